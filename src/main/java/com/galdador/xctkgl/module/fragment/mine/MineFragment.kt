/*
 * Shows the privacy password switch state stored under "password_enabled" in the
 * "private_doc_password" preferences. It refreshes the switch when the view is created, on every
 * resume, and after activity results with result code 100. Request 1002 first turns the password
 * off, then refreshes the switch and shows a toast.
 */
package com.galdador.xctkgl.module.fragment.mine

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.galdador.xctkgl.R
import com.galdador.xctkgl.databinding.FragmentMineBinding
import dagger.hilt.android.AndroidEntryPoint
import inject.ActivityInjector
import util.ToastUtil

@AndroidEntryPoint
class MineFragment : Hilt_MineFragment<FragmentMineBinding>()
{
    fun refreshPasswordSwitch()
    {
        // A missing key reads as false, so the switch shows closed until a password is enabled.
        val enabled = this.requireContext().getSharedPreferences("private_doc_password", Context.MODE_PRIVATE).getBoolean("password_enabled", false)
        binding.ivPasswordSwitch.setImageResource(if (enabled) R.drawable.ic_switch_open else R.drawable.ic_switch_close)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?)
    {
        super.onActivityResult(requestCode, resultCode, data)
        // apply() returns Unit, so the also block runs after the write is queued. The refresh then
        // reads the new false value from the same preferences.
        if (requestCode == 1002 && resultCode == 100) this.requireContext().getSharedPreferences("private_doc_password", Context.MODE_PRIVATE).edit().putBoolean("password_enabled", false).apply().also { this@MineFragment.refreshPasswordSwitch(); ToastUtil.showToast(this, "\u5df2\u5173\u95ed\u79c1\u5bc6\u6587\u6863\u5bc6\u7801") }
        if (requestCode == 1001 && resultCode == 100) this.refreshPasswordSwitch()
    }

    override fun onResume()
    {
        super.onResume()
        // Injection runs before the refresh each time the fragment resumes.
        ActivityInjector.inject(this.requireActivity())
        this.refreshPasswordSwitch()
        // The native ad slot: the ad SDK's stand-in has no native ad to put in it.
        binding.nativeAdView.post { }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?)
    {
        super.onViewCreated(view, savedInstanceState)
        binding.setPage(this)
        this.refreshPasswordSwitch()
    }

    companion object
    {
        const val RESULT_NONE: Int = 0
    }
}

/*
 * Collects a six-digit password one digit at a time and, after a short pause, hands it to
 * PasswordStepRunnable, which drives the set, confirm and verify steps through PasswordViewModel's
 * mode. The companion object holds process-wide unlock state. PasswordStepRunnable sets it before
 * a reward ad, PasswordExitTask clears it after the reward, and onResume clears it when the user
 * comes back without the reward.
 */
package com.galdador.app.module.activity.password

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.activity.viewModels
import com.galdador.xctkgl.databinding.ActivityPasswordBinding
import com.galdador.app.module.activity.password.PasswordViewModel.PasswordMode
import util.ToastUtil

class PasswordActivity : Hilt_PasswordActivity<ActivityPasswordBinding>() {

    // State of a pending unlock of a private folder behind a reward ad
    companion object {
        var unlockInProgress: Boolean = false

        var rewardGranted: Boolean = false

        var pendingFolderPath: String? = null
    }

    val viewModel: PasswordViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.page = this
        binding.viewModel = viewModel

        val modeStr = intent.getStringExtra("extra_mode")
        // A missing extra defaults to SET_FIRST, while an extra that names no PasswordMode makes
        // valueOf throw.
        val mode = PasswordViewModel.PasswordMode.valueOf(modeStr ?: PasswordViewModel.PasswordMode.SET_FIRST.name)
        viewModel.mode = mode
        viewModel.statusText.value = if (mode == PasswordMode.VERIFY) "验证密码" else "设置密码"

        updateHint()
    }

    override fun onResume() {
        super.onResume()
        // Coming back to this screen while an unlock is pending but no reward has arrived means
        // the ad was left early, so the pending target is dropped and the entry is reset.
        if (unlockInProgress && !rewardGranted) {
            pendingFolderPath = null
            unlockInProgress = false
            binding.etPassword.setText("")
            hideTips()
            ToastUtil.showToast("请先观看完视频再进入私密文档", this)
        }
    }

    fun onDigitInput(digit: Int) {
        val current = binding.etPassword.text.toString()
        if (current.length < 6) {
            binding.etPassword.setText(current + digit)
            // Only the sixth digit schedules step 0. The 300 ms delay lets that last digit show
            // before the input is checked or cleared.
            if (binding.etPassword.text.toString().length == 6) {
                Handler(Looper.getMainLooper()).postDelayed(PasswordStepRunnable(this, 0), 300)
            }
        }
    }

    fun showErrorTip(msg: String) {
        binding.layoutSuccessTip.visibility = View.GONE
        binding.tvErrorTip.text = msg
        binding.layoutErrorTip.visibility = View.VISIBLE
    }

    fun showSuccessTip(msg: String) {
        binding.layoutErrorTip.visibility = View.GONE
        binding.tvSuccessTip.text = msg
        binding.layoutSuccessTip.visibility = View.VISIBLE
    }

    fun hideTips() {
        binding.layoutSuccessTip.visibility = View.GONE
        binding.layoutErrorTip.visibility = View.GONE
    }

    fun updateHint() {
        binding.tvPasswordHint.text = when (viewModel.mode) {
            PasswordMode.SET_FIRST -> "请输入密码"
            PasswordMode.SET_SECOND -> "再次输入密码"
            PasswordMode.VERIFY -> "请输入密码"
        }
    }
}

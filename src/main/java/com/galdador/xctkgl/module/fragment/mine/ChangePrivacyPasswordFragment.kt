/*
 * Drives a change-password screen in two phases: first the old password field, then the new and
 * confirm fields once passwordEditable is true. Each field gets a ChangePrivacyPasswordWatcher
 * tagged 0, 1 or 2. The fragment holds two pieces of shared state, errorMessage and
 * passwordEditable. validateInput recomputes errorMessage from that state and the field text, and
 * updateUi renders the error banner, field enablement and the confirm button from it. isSixDigits
 * is the one format rule that both verifyOldPassword and the button check use.
 */
package com.galdador.xctkgl.module.fragment.mine

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import com.galdador.xctkgl.R
import com.galdador.xctkgl.databinding.FragmentChangePrivacyPasswordBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Job
import app.util.AppHelper.verifyPassword

@AndroidEntryPoint
class ChangePrivacyPasswordFragment : Hilt_ChangePrivacyPasswordFragment<FragmentChangePrivacyPasswordBinding>()
{
    /**
     * Shown in the top error banner when non-empty; null or empty hides the banner.
     */
    @JvmField
    var errorMessage: String? = null
    /**
     * False while the old password is being checked; this gates the new-password fields and the
     * confirm button.
     */
    @JvmField
    var passwordEditable: Boolean = false
    var pendingJob: Job? = null
    var loadingDialog: AlertDialog? = null
    /**
     * Checks format first, so verifyPassword is only called for six-digit input; e.g. "12345"
     * returns false without calling it.
     */
    fun verifyOldPassword(original: String): Boolean
    {
        return isSixDigits(original) && verifyPassword(this.requireContext(), original)
    }

    fun updateUi()
    {
        val newPassword = binding.etNewPassword.text?.toString().orEmpty()
        val confirmPassword = binding.etConfirmPassword.text?.toString().orEmpty()
        // Example: "123456" in both fields with passwordEditable true enables the button, while
        // "12345a" fails isSixDigits despite having six characters.
        val canConfirm = this.passwordEditable && isSixDigits(newPassword) && isSixDigits(confirmPassword) && newPassword == confirmPassword
        binding.layoutErrorTop.visibility = if (this.errorMessage.isNullOrEmpty()) View.GONE else View.VISIBLE
        binding.tvErrorTop.text = this.errorMessage.orEmpty()
        binding.etNewPassword.isEnabled = this.passwordEditable
        binding.etConfirmPassword.isEnabled = this.passwordEditable
        binding.btnConfirm.isEnabled = canConfirm
        binding.btnConfirm.setBackgroundResource(if (canConfirm) R.drawable.bg_change_password_confirm_enabled else R.drawable.bg_change_password_confirm_disabled)
    }

    override fun onDestroyView()
    {
        super.onDestroyView()
        // Cancels outstanding work and drops the dialog so neither outlives the destroyed view.
        this.pendingJob?.cancel()
        this.loadingDialog?.dismiss()
        this.loadingDialog = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?)
    {
        super.onViewCreated(view, savedInstanceState)
        binding.setPage(this)
        this.activity?.window?.statusBarColor = ContextCompat.getColor(this.requireContext(), android.R.color.white)
        binding.etOldPassword.addTextChangedListener(
            ChangePrivacyPasswordWatcher(
                this,
                0
            )
        )
        binding.etNewPassword.addTextChangedListener(
            ChangePrivacyPasswordWatcher(
                this,
                1
            )
        )
        binding.etConfirmPassword.addTextChangedListener(
            ChangePrivacyPasswordWatcher(
                this,
                2
            )
        )
        // Renders the initial state before any text changes.
        this.updateUi()
    }

    companion object
    {
        @JvmStatic
        fun validateInput(fragment: ChangePrivacyPasswordFragment)
        {
            // Old-password phase: a six-character entry that still leaves the phase locked gets an
            // error, and shorter input clears it.
            if (!fragment.passwordEditable)
            {
                val oldPassword = fragment.binding.etOldPassword.text?.toString().orEmpty()
                fragment.errorMessage = if (oldPassword.length == 6) "\u539f\u5bc6\u7801\u8f93\u5165\u9519\u8bef\uff0c\u8bf7\u91cd\u65b0\u8f93\u5165" else null
            } else
            {
                fragment.errorMessage = null
                val newPassword = fragment.binding.etNewPassword.text?.toString().orEmpty()
                val confirmPassword = fragment.binding.etConfirmPassword.text?.toString().orEmpty()
                // A mismatch is only reported once both fields have six characters, so partial
                // typing shows no error.
                if (newPassword.length == 6 && confirmPassword.length == 6 && newPassword != confirmPassword) fragment.errorMessage = "\u4e8c\u6b21\u5bc6\u7801\u4e0d\u4e00\u81f4\uff0c\u8bf7\u91cd\u65b0\u8f93\u5165"
            }
            fragment.updateUi()
        }

        fun isSixDigits(value: String): Boolean
        {
            return value.length == 6 && value.all { it.isDigit() }
        }
    }
}

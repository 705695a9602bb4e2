/*
 * Runs one step of the password flow on the main thread, chosen by step. Step 0 checks the six
 * entered digits against the current mode, and steps 1 to 4 are follow-ups that step 0 posts with
 * delays so its tip stays visible first. Each follow-up either finishes the activity, restarts the
 * set flow, starts the reward-ad unlock or clears the input for another try.
 */
package com.galdador.app.module.activity.password

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.lifecycleScope
import app.ui.getApp
import kotlinx.coroutines.launch
import app.util.AppHelper

class PasswordStepRunnable(
    private val activity: PasswordActivity,
    private val step: Int
) : Runnable {

    override fun run() {
        when (step) {
            0 -> {
                val password = activity.binding.etPassword.text.toString()
                when (activity.viewModel.mode) {
                    // The first entry is only stored here. The mode moves to SET_SECOND and the
                    // field is cleared, so the same digits must be typed again.
                    PasswordViewModel.PasswordMode.SET_FIRST -> {
                        activity.viewModel.firstPassword = password
                        activity.viewModel.mode = PasswordViewModel.PasswordMode.SET_SECOND
                        activity.viewModel.statusText.value = "设置密码"
                        activity.binding.etPassword.setText("")
                        activity.updateHint()
                        activity.hideTips()
                    }
                    PasswordViewModel.PasswordMode.SET_SECOND -> {
                        // On a match, only the hash of the password is stored under password_hash
                        // and the password is marked enabled. Step 1 then closes with result 100
                        // after 1.5 s.
                        if (password == activity.viewModel.firstPassword) {
                            val hashed = AppHelper.hashPassword(password)
                            AppHelper.getPasswordPrefs(activity).edit().putString("password_hash", hashed)
                                .apply()
                            AppHelper.setPasswordEnabled(activity, true)
                            activity.showSuccessTip("密码设置成功")
                            Handler(Looper.getMainLooper()).postDelayed(
                                PasswordStepRunnable(
                                    activity,
                                    1
                                ), 1500
                            )
                        } else {
                            // A mismatch discards both entries, and after 2 s step 2 returns to
                            // SET_FIRST.
                            activity.showErrorTip("二次密码不一致，请重新输入")
                            Handler(Looper.getMainLooper()).postDelayed(
                                PasswordStepRunnable(
                                    activity,
                                    2
                                ), 2000
                            )
                        }
                    }
                    PasswordViewModel.PasswordMode.VERIFY -> {
                        if (AppHelper.verifyPassword(activity, password)) {
                            activity.showSuccessTip("验证成功")
                            Handler(Looper.getMainLooper()).postDelayed(
                                PasswordStepRunnable(
                                    activity,
                                    3
                                ), 1000
                            )
                        } else {
                            activity.showErrorTip("密码错误，请重新输入")
                            Handler(Looper.getMainLooper()).postDelayed(
                                PasswordStepRunnable(
                                    activity,
                                    4
                                ), 2000
                            )
                        }
                    }
                }
            }
            1 -> {
                activity.setResult(100)
                activity.finish()
            }
            2 -> {
                activity.viewModel.mode = PasswordViewModel.PasswordMode.SET_FIRST
                activity.viewModel.statusText.value = "设置密码"
                activity.binding.etPassword.setText("")
                activity.updateHint()
                activity.hideTips()
            }
            3 -> {
                // With a target folder, the folder opens only in the reward callback. The
                // companion flags let onResume detect a return without the reward.
                val targetPath = activity.intent.getStringExtra("extra_target_folder_path")
                if (targetPath != null) {
                    PasswordActivity.pendingFolderPath = targetPath
                    PasswordActivity.unlockInProgress = true
                    PasswordActivity.rewardGranted = false
                    // The callback sets rewardGranted before PasswordExitTask runs. Launching in
                    // lifecycleScope means the task is dropped if the activity has already been
                    // destroyed.
                    getApp().iAdConfig.showRewardAd(activity) {
                        PasswordActivity.rewardGranted = true
                        activity.lifecycleScope.launch { PasswordExitTask(activity).execute() }
                    }
                } else {
                    // Without a target folder, a correct password alone finishes with result 100.
                    activity.setResult(100)
                    activity.finish()
                }
            }
            else -> {
                activity.binding.etPassword.setText("")
                activity.hideTips()
            }
        }
    }
}

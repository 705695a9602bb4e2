/*
 * Handles a failed QQ login by printing the error, toasting if the plugin still holds an activity,
 * dismissing the given dialog and logging out.
 */
package com.valvovik.login.qq

import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import util.ToastUtil

/**
 * 登录失败处理
 */
class LoginFailureHandler(private val plugin: LoginPluginQQImpl, private val dialog: QMUITipDialog) {

    suspend operator fun invoke(e: Throwable) {
        e.printStackTrace()
        plugin.activity?.let {
            ToastUtil.showToast("QQ登录失败，请稍后再试", it)
        }


        dialog.dismiss()
        plugin.logout()
    }

}

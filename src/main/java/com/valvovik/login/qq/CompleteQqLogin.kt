package com.valvovik.login.qq

import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import com.valvovik.commonbase.plugin.login.LoginInfo
import com.tencent.connect.UserInfo
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow

/**
 * After QQ's authorisation: QQ's user info is exchanged for the server sign-in; the dialog closes when it is done,
 * a failure is shown and the QQ session cleared.
 */
suspend fun completeQqLogin(plugin: LoginPluginQQImpl, openId: String?, dialog: QMUITipDialog) {
    val userInfoFlow = callbackFlow<LoginInfo> {
        UserInfo(plugin.activity, plugin.tencent.qqToken).getUserInfo(QqLoginUiListener(openId, this, plugin))
        awaitClose()
    }
    flow<Any?> { userInfoFlow.collect(QqLoginCollector(this, plugin)) }
        .catch { LoginFailureHandler(plugin, dialog)(it) }
        .collect()
    dialog.dismiss()
}

/*
 * Checks a restored QQ session and, if it is still valid, logs in to the server again in the
 * background. A non-zero ret shows an expiry toast and stops. Otherwise a callbackFlow wraps the
 * user-info request, and AgreedLoginCollector turns its LoginInfo into a server login. Any
 * exception shows the same toast and logs out.
 */
package com.valvovik.login.qq

import app.ui.getApp
import com.valvovik.commonbase.plugin.login.LoginInfo
import com.tencent.connect.UserInfo
import com.tencent.tauth.DefaultUiListener
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import org.json.JSONObject
import util.ToastUtil

class SessionCheckListener(val plugin: LoginPluginQQImpl) : DefaultUiListener() {
    override fun onComplete(response: Any?) {
        super.onComplete(response)
        response as JSONObject
        if (response.optInt("ret") != 0) {
            ToastUtil.showToast("您的登录信息已过期，请重新登录", getApp())
            return
        }
        GlobalScope.launch {
            val userInfoFlow = callbackFlow<LoginInfo> {
                val tencent = plugin.tencent
                UserInfo(plugin.activity, tencent.qqToken)
                    .getUserInfo(QqLoginUiListener(tencent.openId, this, plugin))
                // Keeps the flow open until QqLoginUiListener closes the producer after success or
                // error.
                awaitClose()
            }
            //QQ用户信息换取服务器登录结果
            flow<Any?> { userInfoFlow.collect(AgreedLoginCollector(this, plugin)) }
                .catch {
                    it.printStackTrace()
                    ToastUtil.showToast("您的登录信息已过期，请重新登录", getApp())
                    plugin.logout()
                }.let {
                    it.collect()
                }
        }
    }
}

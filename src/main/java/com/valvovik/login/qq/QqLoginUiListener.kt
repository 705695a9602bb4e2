/*
 * Bridges the SDK user-info callback into a channel. On success it builds a QQ LoginInfo from the
 * given openId, nickname and avatar and sends it. On error it toasts if an activity is present.
 * Both paths close the producer, so the flow ends.
 */
package com.valvovik.login.qq

import com.valvovik.commonbase.plugin.login.ILoginPlugin
import com.valvovik.commonbase.plugin.login.LoginInfo
import com.tencent.tauth.DefaultUiListener
import com.tencent.tauth.UiError
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.trySendBlocking
import org.json.JSONObject
import util.ToastUtil

/**
 * qq授权登陆回调
 */
class QqLoginUiListener(
    val openId: String?,
    val producer: ProducerScope<LoginInfo>,
    val plugin: LoginPluginQQImpl
) : DefaultUiListener() {
    override fun onComplete(response: Any?) {
        super.onComplete(response)
        response as JSONObject
        // A null openId throws NullPointerException here.
        val info = LoginInfo(openId!!,
            response.optString("nickname"),
            response.optString("figureurl_qq"),
            ILoginPlugin.LoginType.QQ
        )
        producer.trySendBlocking(info)
        producer.close()
    }

    override fun onError(e: UiError?) {
        super.onError(e)
        val activity = plugin.activity
        if (activity!=null){
            ToastUtil.showToast("QQ登录失败，错误码：${e!!.errorCode}", activity)
        }

        producer.close()
    }
}

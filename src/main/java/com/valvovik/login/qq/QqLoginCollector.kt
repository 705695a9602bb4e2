/*
 * Sends each LoginInfo it receives to LoginPlugin.service as a server login using the owner's
 * baseApi, then forwards the returned result downstream.
 */
package com.valvovik.login.qq

import com.valvovik.commonbase.plugin.login.LoginInfo
import com.valvovik.commonbase.plugin.login.LoginPlugin
import kotlinx.coroutines.flow.FlowCollector

class QqLoginCollector(
    val downstream: FlowCollector<Any?>,
    val owner: LoginPluginQQImpl,
) : FlowCollector<LoginInfo> {

    override suspend fun emit(value: LoginInfo) {
        //服务器登陆请求
        val memberUserInfo = LoginPlugin.service.login(owner.baseApi, value)
        downstream.emit(memberUserInfo)
    }

}

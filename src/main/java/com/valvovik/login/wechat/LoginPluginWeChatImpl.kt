package com.valvovik.login.wechat

import android.app.Application
import androidx.activity.ComponentActivity
import com.valvovik.base.data.net.BaseApi
import com.valvovik.commonbase.plugin.login.LoginPlugin
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import javax.inject.Inject
import javax.inject.Singleton
import util.ToastUtil

/**
 * WeChat sign-in through the WeChat open SDK: the WeChat app asks the user and answers to the app's WXEntryActivity.
 */
@Singleton
class LoginPluginWeChatImpl @Inject constructor(
    private val application: Application,
    val baseApi: @JvmSuppressWildcards BaseApi,
) : LoginPlugin() {
    /**
     * Assigned in preInit.
     */
    lateinit var api: IWXAPI

    override fun preInit() {
        api = WXAPIFactory.createWXAPI(application, APP_ID, true)
    }

    override fun init() {
        api.registerApp(APP_ID)
    }

    /**
     * Without the WeChat app nothing can authorise, so the user is told.
     */
    override fun login(activity: ComponentActivity) {
        if (!api.isWXAppInstalled) {
            ToastUtil.showToast("您还未安装微信客户端", activity)
            return
        }
        api.sendReq(SendAuth.Req().apply {
            scope = SCOPE
            state = "login"
        })
    }

    companion object {
        const val APP_ID = "YOUR_WX_APP_ID"
        const val SCOPE = "snsapi_userinfo"
    }
}

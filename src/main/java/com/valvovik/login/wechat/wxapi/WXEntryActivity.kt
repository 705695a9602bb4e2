package com.valvovik.login.wechat.wxapi

import android.app.Activity
import com.valvovik.commonbase.plugin.login.LoginPlugin

/** The activity WeChat answers a sign-in to; it holds the WeChat sign-in plugin. */
class WXEntryActivity : Activity() {
    lateinit var weChatImpl: LoginPlugin
}

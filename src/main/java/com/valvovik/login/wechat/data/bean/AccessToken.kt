package com.valvovik.login.wechat.data.bean

/** WeChat's OAuth access-token answer, as WxApi declares it; no caller reads its fields. */
class AccessToken

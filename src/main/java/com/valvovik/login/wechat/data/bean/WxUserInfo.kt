package com.valvovik.login.wechat.data.bean

/** WeChat's user-info answer, as WxApi declares it; no caller reads its fields. */
class WxUserInfo

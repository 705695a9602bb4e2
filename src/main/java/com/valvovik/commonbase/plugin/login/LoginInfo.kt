package com.valvovik.commonbase.plugin.login

/**
 * The identity a sign-in platform gives: what the server sign-in is asked with.
 */
data class LoginInfo(
    val openid: String,
    val nickname: String?,
    val avatar: String?,
    val loginType: ILoginPlugin.LoginType?
)

package app.wechat

import com.valvovik.login.wechat.data.bean.AccessToken
import com.valvovik.login.wechat.data.bean.WxUserInfo
import retrofit2.http.GET as f_2
import retrofit2.http.Query as t_2

interface WxApi {
    @f_2("https://api.weixin.qq.com/sns/oauth2/access_token?grant_type=authorization_code")
    suspend fun getAccessToken(
        @t_2("code") code: String,
        @t_2("appid") appId: String,
        @t_2("secret") secret: String
    ): AccessToken?

    @f_2("https://api.weixin.qq.com/sns/oauth2/refresh_token?grant_type=refresh_token")
    suspend fun refreshAccessToken(
        @t_2("refresh_token") refreshToken: String,
        @t_2("appid") appId: String
    ): AccessToken?

    @f_2("https://api.weixin.qq.com/sns/userinfo")
    suspend fun getUserInfo(
        @t_2("access_token") accessToken: String,
        @t_2("openid") openId: String
    ): WxUserInfo?
}

/*
 * Declares Retrofit suspend calls for the WeChat OAuth flow: trade an authorization code for a
 * token, refresh that token, then fetch user info with the token and openid.
 */
package app.wechat

import com.valvovik.login.wechat.data.bean.AccessToken
import com.valvovik.login.wechat.data.bean.WxUserInfo
import retrofit2.http.GET
import retrofit2.http.Query

interface WxApi {
    @GET("https://api.weixin.qq.com/sns/oauth2/access_token?grant_type=authorization_code")
    suspend fun getAccessToken(
        @Query("code") code: String,
        @Query("appid") appId: String,
        @Query("secret") secret: String
    ): AccessToken?

    @GET("https://api.weixin.qq.com/sns/oauth2/refresh_token?grant_type=refresh_token")
    suspend fun refreshAccessToken(
        @Query("refresh_token") refreshToken: String,
        @Query("appid") appId: String
    ): AccessToken?

    @GET("https://api.weixin.qq.com/sns/userinfo")
    suspend fun getUserInfo(
        @Query("access_token") accessToken: String,
        @Query("openid") openId: String
    ): WxUserInfo?
}

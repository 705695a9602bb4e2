package com.valvovik.base.data.net

import com.valvovik.base.data.bean.BaseResponse
import com.valvovik.base.data.bean.ChannelGroups
import com.valvovik.base.data.bean.ServiceConfig
import com.valvovik.commonbase.bean.MemberUserInfo
import com.valvovik.commonbase.plugin.login.LoginInfo

/**
 * The app's server.
 */
interface BaseApi {
    fun serviceConfigs(): List<ServiceConfig>

    /**
     * The VIP packages (member rights) on sale for the app [appId] in the channel [channelId].
     */
    suspend fun getChannelGroups(appId: Int, channelId: Int): BaseResponse<List<ChannelGroups>>

    /**
     * The member signed in with a platform identity; null when the server signs nobody in.
     */
    suspend fun login(info: LoginInfo): MemberUserInfo?
}

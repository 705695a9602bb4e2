// A stand-in for the app's server behind BaseApi: it answers from local data and calls no address.
package com.valvovik.base.data.net

import com.valvovik.base.data.bean.BaseResponse
import com.valvovik.base.data.bean.ChannelGroups
import com.valvovik.base.data.bean.ServiceConfig
import com.valvovik.commonbase.bean.MemberUserInfo
import com.valvovik.commonbase.plugin.login.LoginInfo
import java.math.BigDecimal

class LocalBaseApi : BaseApi {
    /**
     * The splash ad is delivered, as the server delivers it to a store build.
     */
    override fun serviceConfigs(): List<ServiceConfig> = listOf(ServiceConfig("splash_ad", true))

    /**
     * A fixed goods list; the year package is the default choice.
     */
    override suspend fun getChannelGroups(appId: Int, channelId: Int) = BaseResponse(
        listOf(
            ChannelGroups(1, true, false, "月度会员", BigDecimal("19.90"), BigDecimal("30"), "", "每月自动续费可取消"),
            ChannelGroups(2, true, true, "年度会员", BigDecimal("68"), BigDecimal("198"), "推荐", "低至5.7元/月"),
            ChannelGroups(3, true, false, "永久会员", BigDecimal("128"), BigDecimal("398"), "限时", "一次购买永久使用")
        )
    )

    /**
     * No user is ever signed in.
     */
    override suspend fun login(info: LoginInfo): MemberUserInfo? = null
}

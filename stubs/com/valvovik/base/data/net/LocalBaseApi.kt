// A stand-in for the app's server behind BaseApi: it answers from local data and calls no address.
package com.valvovik.base.data.net

import com.valvovik.base.data.bean.ServiceConfig

class LocalBaseApi : BaseApi {
    /**
     * The splash ad is delivered, as the server delivers it to a store build.
     */
    override fun serviceConfigs(): List<ServiceConfig> = listOf(ServiceConfig("splash_ad", true))
}

package com.valvovik.base.data.net

import com.valvovik.base.data.bean.ServiceConfig

/**
 * The app's server.
 */
interface BaseApi {
    fun serviceConfigs(): List<ServiceConfig>
}

package com.valvovik.base.config

import com.valvovik.base.data.bean.ServiceConfig
import com.valvovik.base.data.net.BaseApi

/**
 * The app's configuration as the server gives it.
 */
class AppConfig(val baseApi: BaseApi) {
    fun serviceConfigs(): List<ServiceConfig> = baseApi.serviceConfigs()
}

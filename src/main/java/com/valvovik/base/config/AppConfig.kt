package com.valvovik.base.config

import com.valvovik.base.base.BaseApp
import com.valvovik.base.data.bean.ServiceConfig
import com.valvovik.base.data.net.BaseApi
import com.valvovik.base.di.DiModule
import inject.DiResolver

/**
 * The app's configuration as the server gives it.
 */
class AppConfig(val baseApi: BaseApi) {
    fun serviceConfigs(): List<ServiceConfig> = baseApi.serviceConfigs()

    /**
     * The id of the channel the app was shipped through.
     */
    fun getChannelId(): Int = BaseApp.application.channelId

    companion object {
        /**
         * The singleton component's configuration.
         */
        fun getInstance(): AppConfig =
            (DiResolver.resolve(BaseApp.application, DiModule::class.java) as DiModule).appConfigProvider.get()
    }
}

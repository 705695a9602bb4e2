package com.valvovik.base.di

import com.valvovik.base.config.AdRevenueRecorder
import com.valvovik.base.config.AppConfig
import javax.inject.Provider

/**
 * What the base library takes from the app's singleton component.
 */
interface DiModule {
    fun isDebug(): Boolean

    val appConfigProvider: Provider<AppConfig>

    fun adRevenueRecorder(): AdRevenueRecorder
}

package com.valvovik.base.base

import android.content.Context
import androidx.activity.contextaware.OnContextAvailableListener
import com.galdador.app.module.activity.splash.Hilt_SplashActivity
import com.galdador.app.module.activity.splash.SplashActivityMarker

/**
 * The one-time injection of a Hilt activity, once its context is available: kind 3 is the splash. The activity's
 * component implements the activity's injector interface.
 */
class ContextAvailableCallback(val activity: Any, val kind: Int) : OnContextAvailableListener {
    override fun onContextAvailable(context: Context) {
        when (kind) {
            3 -> {
                val splash = activity as Hilt_SplashActivity
                if (!splash.injected) {
                    splash.injected = true
                    splash.generatedComponent() as SplashActivityMarker
                }
            }
        }
    }
}

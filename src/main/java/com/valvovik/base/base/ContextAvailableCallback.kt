/*
 * Runs when the activity's context becomes available. It casts activity to the Hilt base chosen by
 * kind. On the first call only, it sets injected and casts the generated component to that
 * activity's marker interface.
 */
package com.valvovik.base.base

import android.content.Context
import androidx.activity.contextaware.OnContextAvailableListener
import com.galdador.app.module.activity.main.Hilt_MainActivity
import com.galdador.app.module.activity.main.MainActivityMarker
import com.galdador.app.module.activity.password.Hilt_PasswordActivity
import com.galdador.app.module.activity.password.PasswordActivityMarker
import com.galdador.app.module.activity.splash.Hilt_SplashActivity
import com.galdador.app.module.activity.splash.SplashActivityMarker

/**
 * The one-time injection of a Hilt activity once its context is available: kind 1 is the main screen, 2 the
 * password screen, 3 the splash. The activity's component implements the activity's injector interface.
 */
class ContextAvailableCallback(val activity: Any, val kind: Int) : OnContextAvailableListener {
    override fun onContextAvailable(context: Context) {
        // Kinds other than 1, 2 and 3 do nothing.
        when (kind) {
            1 -> {
                // A kind that does not match the activity's class throws ClassCastException here.
                val main = activity as Hilt_MainActivity<*>
                if (!main.injected) {
                    // The flag is set before the component is fetched, so a later call does
                    // nothing even if that cast fails.
                    main.injected = true
                    main.generatedComponent() as MainActivityMarker
                }
            }
            2 -> {
                val password = activity as Hilt_PasswordActivity<*>
                if (!password.injected) {
                    password.injected = true
                    password.generatedComponent() as PasswordActivityMarker
                }
            }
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

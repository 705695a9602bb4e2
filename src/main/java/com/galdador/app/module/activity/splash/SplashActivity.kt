/*
 * Splash screen: Hilt injects it through its generated base class. It names the main activity
 * class for that base and shows the splash layout.
 */
package com.galdador.app.module.activity.splash

import android.os.Bundle
import app.res.LayoutRes
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SplashActivity : Hilt_SplashActivity() {
    override val mainActivityName = "com.galdador.app.module.activity.main.MainActivity"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LayoutRes.activity_splash)
    }
}

package com.valvovik.base.base

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import app.ui.getApp
import com.valvovik.base.config.AppConfig
import com.valvovik.base.di.DiModule
import inject.DiResolver
import kotlin.coroutines.resume
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import prefs.PreferenceUtil

/**
 * The launcher screen. On the first start it asks for consent to the privacy terms; once agreed, it shows the
 * splash ad and goes on to [mainActivityName].
 */
abstract class BaseSplashActivity : AppCompatActivity() {
    /**
     * The class name of the screen that follows the splash.
     */
    abstract val mainActivityName: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycleScope.launch {
            if (PreferenceUtil.defaultPreferences(this@BaseSplashActivity).getBoolean("READ_AND_AGREE", false)) {
                // callState runs as a child of the producer, so the flow completes once it has.
                channelFlow { SplashCheckSuspend(this) }.collect {}
            } else {
                PrivacyDialogSuspend(this@BaseSplashActivity).collect {}
            }
        }
    }
}

/**
 * After consent: the splash ad when the "splash_ad" service config is delivered, then the main screen; the splash
 * finishes.
 */
suspend fun callState(activity: BaseSplashActivity) {
    val appConfig = (DiResolver.resolve(activity, DiModule::class.java) as DiModule).appConfigProvider.get() as AppConfig
    val splashAd = appConfig.serviceConfigs().firstOrNull { it.key_name == "splash_ad" }
    if (splashAd?.is_delivery == true) {
        suspendCancellableCoroutine { continuation ->
            getApp().iAdConfig.showSplash(activity, "splash_ad") { continuation.resume(Unit) }
        }
    }
    activity.startActivity(Intent().setClassName(activity, activity.mainActivityName))
    activity.finish()
}

/*
 * Lifecycle hook that keeps BaseApp.activities in step with created and destroyed activities.
 * After the user has agreed (READ_AND_AGREE), it overlays a text label showing the device id on
 * each new activity's decor view. The app config is resolved once through DiModule at
 * construction, so BaseApp.application must already be set. Whether the label appears depends on
 * the "splash_ad" entry among the service configs.
 */
package com.valvovik.base.base

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.valvovik.base.config.AppConfig
import com.valvovik.base.data.bean.ServiceConfig
import com.valvovik.base.data.net.NetworkConstants
import com.valvovik.base.di.DiModule
import inject.DiResolver
import prefs.PreferenceUtil
import util.DimenUtil

class DebugLabelCallbacks(
    val application: BaseApp
) : ActivityCallbackDispatcher(0) {
    val appConfig: AppConfig =
        (DiResolver.resolve(BaseApp.application, DiModule::class.java) as DiModule)
            .appConfigProvider.get() as AppConfig

    override fun onActivityCreated(activity: Activity, bundle: Bundle?) {
        super.onActivityCreated(activity, bundle)
        application.activities.add(activity)
        val preferenceUtil = PreferenceUtil
        if (preferenceUtil.defaultPreferences(application).getBoolean("READ_AND_AGREE", false)) {
            // Linear search for the first ServiceConfig whose key_name is "splash_ad"; found ends
            // as null when none matches.
            val iterator = (appConfig.serviceConfigs() as Iterable<*>).iterator()
            var found: Any?
            do {
                if (!iterator.hasNext()) {
                    found = null
                    break
                }
                found = iterator.next()
            } while ((found as ServiceConfig).key_name != "splash_ad")
            // Example: an is_delivery of true hides the label, while false, null or no splash_ad
            // entry at all shows it, since null != true.
            val splashAdConfig = found as ServiceConfig?
            // The device id label is shown unless the splash ad is delivered
            if (splashAdConfig?.is_delivery != true) {
                val decorView = activity.window.decorView
                // Decor views that are not FrameLayouts get no label.
                val layout: FrameLayout? = (decorView as? FrameLayout)
                if (layout != null) {
                    val findViewWithTag = layout.findViewWithTag<View>("global_debug_text_view_tag")
                    // The tag lookup skips adding a second label when this decor view already
                    // holds one.
                    if (findViewWithTag == null) {
                        val debugTextView = TextView(activity)
                        val deviceId: String = NetworkConstants.deviceId
                        debugTextView.text = deviceId.L()
                        debugTextView.textSize = 14f
                        debugTextView.setTextColor(-0x666667)
                        debugTextView.tag = "global_debug_text_view_tag"
                        val layoutParams = FrameLayout.LayoutParams(
                            -2,
                            -2
                        )
                        layoutParams.gravity = 8388613
                        layoutParams.topMargin = DimenUtil.dpToPx(52)
                        layoutParams.rightMargin = DimenUtil.dpToPx(20)
                        layout.addView(debugTextView, layoutParams)
                    }
                }
            }
        }
    }

    override fun onActivityDestroyed(activity: Activity) {
        super.onActivityDestroyed(activity)
        application.activities.remove(activity)
    }
}

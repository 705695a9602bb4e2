package ad

import android.app.Activity
import android.content.Context

/**
 * The app's one ad interface; the ad SDK sits behind it.
 */
interface IAdConfig {
    fun initialize(context: Context, appId: String)

    /**
     * Shows the splash ad for [placement] over the activity's content, then calls [onClose] once, also when no
     * ad is shown.
     */
    fun showSplash(activity: Activity, placement: String, onClose: () -> Unit)
}

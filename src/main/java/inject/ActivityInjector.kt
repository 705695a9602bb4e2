package inject

import android.app.Activity

/**
 * Called when a screen comes to the front; nothing in the build takes the activity.
 */
object ActivityInjector {
    @JvmStatic
    fun inject(activity: Activity) {
    }
}

package inject

import android.app.Activity

/**
 * The base library's injection of an activity after Hilt's: the app's components provide every field through Hilt,
 * so nothing is left to fill.
 */
object ActivityInjector {
    fun inject(activity: Activity) {}
}

package ad

import android.app.Activity
import android.content.Context
import androidx.lifecycle.LifecycleOwner

/**
 * The app's one ad interface; the ad SDK sits behind it. An owner is an activity or a fragment.
 */
interface IAdConfig {
    fun initialize(context: Context, appId: String)

    /**
     * Shows the splash ad for [placement] over the activity's content, then calls [onClose] once, also when no
     * ad is shown.
     */
    fun showSplash(activity: Activity, placement: String, onClose: () -> Unit)

    /**
     * Loads the interstitial for [placement] ahead of its show.
     */
    fun loadInterstitial(owner: LifecycleOwner, placement: String)

    /**
     * Shows the interstitial for [placement] when one is loaded, and loads the next.
     */
    fun showInterstitial(owner: LifecycleOwner, placement: String)

    /**
     * Shows a reward ad; [onReward] runs once the ad is closed after the reward was earned.
     */
    fun showRewardAd(owner: LifecycleOwner, onReward: () -> Unit)
}

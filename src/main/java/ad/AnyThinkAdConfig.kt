/*
 * Implements IAdConfig on the AnyThink SDK. initialize starts the SDK, and showSplash loads a
 * splash placement and shows it in the activity's content view. The two interstitial methods share
 * one cached ATInterstitial per placement name, and showRewardAd loads and shows a new reward ad
 * under the fixed placement "reward_ad". activityOf turns each lifecycle owner into its activity.
 * An owner that gives no activity makes the interstitial and reward calls return without doing
 * anything, so a loadInterstitial call made earlier lets a later showInterstitial find an ad that
 * is ready.
 */
package ad

import android.app.Activity
import android.content.Context
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.ATSDK
import com.anythink.core.api.AdError
import com.anythink.interstitial.api.ATInterstitial
import com.anythink.rewardvideo.api.ATRewardVideoAd
import com.anythink.rewardvideo.api.ATRewardVideoListener
import com.anythink.splashad.api.ATSplashAd
import com.anythink.splashad.api.ATSplashAdExtraInfo
import com.anythink.splashad.api.ATSplashAdListener

/**
 * IAdConfig on the AnyThink ad SDK. Placements are named by their keys ("splash_ad", "inters_ad_tab", ...).
 */
class AnyThinkAdConfig : IAdConfig {
    /**
     * Keyed by placement name and kept as long as this config, so every load and show of one
     * placement acts on the same ATInterstitial object.
     */
    private val interstitials = HashMap<String, ATInterstitial>()

    override fun initialize(context: Context, appId: String) {
        ATSDK.init(context, appId, "")
    }

    override fun showSplash(activity: Activity, placement: String, onClose: () -> Unit) {
        // Timeout, no-ad and dismiss callbacks all lead to close. This flag lets onClose run at
        // most once even if more than one of them fires.
        var closed = false
        val close = {
            if (!closed) {
                closed = true
                onClose()
            }
        }
        // lateinit lets the listener, which is built inside the constructor call, refer to
        // splashAd from onAdLoaded.
        lateinit var splashAd: ATSplashAd
        splashAd = ATSplashAd(activity, placement, object : ATSplashAdListener {
            override fun onAdLoaded(isTimeout: Boolean) {
                // A load reported as timed out, or an activity that is already finishing, skips
                // the show and goes straight to onClose. Otherwise the ad is shown into the
                // android.R.id.content view.
                if (isTimeout || activity.isFinishing) close()
                else splashAd.show(activity, activity.findViewById<ViewGroup>(android.R.id.content))
            }

            override fun onAdLoadTimeout() = close()

            override fun onNoAdError(adError: AdError?) = close()

            override fun onAdShow(entity: ATAdInfo?) {}

            override fun onAdClick(entity: ATAdInfo?) {}

            override fun onAdDismiss(entity: ATAdInfo?, splashAdExtraInfo: ATSplashAdExtraInfo?) = close()
        })
        // Only starts loading. Everything after this happens in the listener callbacks.
        splashAd.loadAd()
    }

    override fun loadInterstitial(owner: LifecycleOwner, placement: String) {
        val activity = activityOf(owner) ?: return
        // getOrPut builds the interstitial from the application context on the first use of a
        // placement and returns the cached one afterwards.
        interstitials.getOrPut(placement) { ATInterstitial(activity.applicationContext, placement) }.load()
    }

    override fun showInterstitial(owner: LifecycleOwner, placement: String) {
        val activity = activityOf(owner) ?: return
        val interstitial = interstitials.getOrPut(placement) { ATInterstitial(activity.applicationContext, placement) }
        // With no ad ready, nothing is shown. load runs in both cases, so a later call can find
        // the next ad ready.
        if (interstitial.isAdReady) interstitial.show(activity)
        interstitial.load()
    }

    override fun showRewardAd(owner: LifecycleOwner, onReward: () -> Unit) {
        val activity = activityOf(owner) ?: return
        val rewardAd = ATRewardVideoAd(activity, "reward_ad")
        // Set only by onReward and read on close, so the callback runs only when a reward was
        // reported before closing. A failed load never shows an ad and calls nothing.
        var rewarded = false
        rewardAd.setAdListener(object : ATRewardVideoListener {
            override fun onRewardedVideoAdLoaded() {
                if (!activity.isFinishing) rewardAd.show(activity)
            }

            override fun onRewardedVideoAdFailed(adError: AdError?) {}

            override fun onReward(entity: ATAdInfo?) {
                rewarded = true
            }

            override fun onRewardedVideoAdClosed(entity: ATAdInfo?) {
                if (rewarded) onReward()
            }
        })
        rewardAd.load()
    }

    /**
     * A fragment that is not attached has a null activity, which makes the callers return early.
     */
    private fun activityOf(owner: LifecycleOwner): Activity? = when (owner) {
        is Activity -> owner
        is Fragment -> owner.activity
        else -> null
    }
}

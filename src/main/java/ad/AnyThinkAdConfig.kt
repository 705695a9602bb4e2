package ad

import android.app.Activity
import android.content.Context
import android.view.ViewGroup
import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.ATSDK
import com.anythink.core.api.AdError
import com.anythink.splashad.api.ATSplashAd
import com.anythink.splashad.api.ATSplashAdExtraInfo
import com.anythink.splashad.api.ATSplashAdListener

/**
 * IAdConfig on the AnyThink ad SDK.
 */
class AnyThinkAdConfig : IAdConfig {
    override fun initialize(context: Context, appId: String) {
        ATSDK.init(context, appId, "")
    }

    override fun showSplash(activity: Activity, placement: String, onClose: () -> Unit) {
        var closed = false
        val close = {
            if (!closed) {
                closed = true
                onClose()
            }
        }
        lateinit var splashAd: ATSplashAd
        splashAd = ATSplashAd(activity, placement, object : ATSplashAdListener {
            override fun onAdLoaded(isTimeout: Boolean) {
                if (isTimeout || activity.isFinishing) close()
                else splashAd.show(activity, activity.findViewById<ViewGroup>(android.R.id.content))
            }

            override fun onAdLoadTimeout() = close()

            override fun onNoAdError(adError: AdError?) = close()

            override fun onAdShow(entity: ATAdInfo?) {}

            override fun onAdClick(entity: ATAdInfo?) {}

            override fun onAdDismiss(entity: ATAdInfo?, splashAdExtraInfo: ATSplashAdExtraInfo?) = close()
        })
        splashAd.loadAd()
    }
}

// A stand-in for the AnyThink ad SDK's com.anythink.interstitial.api.ATInterstitial (not served): no interstitial
// ever loads, so none is shown.
package com.anythink.interstitial.api;

import android.app.Activity;
import android.content.Context;

public class ATInterstitial {
    public ATInterstitial(Context context, String placementId) {
    }

    public void load() {
    }

    public boolean isAdReady() {
        return false;
    }

    public void show(Activity activity) {
    }
}

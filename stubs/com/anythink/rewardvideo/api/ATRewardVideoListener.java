// A stand-in for the AnyThink ad SDK's com.anythink.rewardvideo.api.ATRewardVideoListener (not served).
package com.anythink.rewardvideo.api;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;

public interface ATRewardVideoListener {
    void onRewardedVideoAdLoaded();

    void onRewardedVideoAdFailed(AdError adError);

    void onReward(ATAdInfo entity);

    void onRewardedVideoAdClosed(ATAdInfo entity);
}

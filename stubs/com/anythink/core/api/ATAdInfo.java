// A stand-in for the AnyThink ad SDK's com.anythink.core.api.ATAdInfo (not served): an ad that earned nothing.
package com.anythink.core.api;

public class ATAdInfo {
    public double getEcpm() {
        return 0;
    }

    public Double getPublisherRevenue() {
        return 0.0;
    }
}

// A stand-in for the AnyThink ad SDK's com.anythink.core.api.ATSDK (not served): init loads nothing.
package com.anythink.core.api;

import android.content.Context;

public class ATSDK {
    public static void init(Context context, String appId, String appKey) {
    }
}

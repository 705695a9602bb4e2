// A stand-in for the ByteDance live plugin API's LivePluginHelper (not served).
package com.bytedance.android.openliveplugin;

import com.bytedance.android.live.base.api.ILiveInitCallback;

import java.util.ArrayList;

public final class LivePluginHelper {
    private static final ArrayList<ILiveInitCallback> initListeners = new ArrayList<>();

    public static void addInitListener(ILiveInitCallback callback) {
        if (callback != null) initListeners.add(callback);
    }

    public static boolean getStopAppLogOnEnterBackground() {
        return false;
    }

    public static final class LiveInitCallback implements ILiveInitCallback {
        public static final LiveInitCallback INSTANCE = new LiveInitCallback();
    }
}

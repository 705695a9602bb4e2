// A stand-in for the ByteDance live plugin API's ILiveInitCallback (not served).
package com.bytedance.android.live.base.api;

public interface ILiveInitCallback {
}

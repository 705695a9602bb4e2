/*
 * Captures an init callback, host context builder, application, app id and process flag, and when
 * run registers the callback as an init listener, optionally tags the builder to stop applog in
 * the background, then starts plugin live initialization through LiveReflectFacade.
 */
package com.bytedance.android.openliveplugin;

import android.app.Application;

import com.bytedance.android.live.base.api.ILiveHostContextParam;
import com.bytedance.android.live.base.api.ILiveInitCallback;

import java.util.HashMap;

import util.MapUtils;

class LivePluginHelper$1 implements Runnable
{
    public final ILiveInitCallback liveInitCallback;
    public final ILiveHostContextParam.Builder builder;
    public final Application context;
    public final String appId;
    public final boolean runInLiveProcess;
    
    @Override
    public void run() {
        LivePluginHelper.addInitListener(this.liveInitCallback);
        // The extra has to be added before the builder is passed on, or initialization would not
        // see it.
        if (LivePluginHelper.getStopAppLogOnEnterBackground()) {
            final HashMap map = MapUtils.toMap("stop_applog_on_background", "1");
            this.builder.addHostInitExtra(map);
        }
        // Completion goes to the shared LivePluginHelper.LiveInitCallback.INSTANCE; the captured
        // callback is only reached as a listener registered above.
        LiveReflectFacade.initLiveInPlugin(this.context, this.appId, this.builder, this.runInLiveProcess, LivePluginHelper.LiveInitCallback.INSTANCE);
    }
    public LivePluginHelper$1(final ILiveInitCallback callback, final ILiveHostContextParam.Builder builder, final Application application, final String appId, final boolean runInLiveProcess) {
        this.liveInitCallback = callback;
        this.builder = builder;
        this.context = application;
        this.appId = appId;
        this.runInLiveProcess = runInLiveProcess;
    }
}

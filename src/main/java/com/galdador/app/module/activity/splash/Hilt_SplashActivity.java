package com.galdador.app.module.activity.splash;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.valvovik.base.base.BaseSplashActivity;
import com.valvovik.base.base.ContextAvailableCallback;

import dagger.hilt.android.internal.managers.j_2;

import s7.d;

public abstract class Hilt_SplashActivity extends BaseSplashActivity implements u7.b {

    /**
     * The field is volatile so that the first, unlocked null check sees a fully built instance
     * from another thread.
     */
    public volatile dagger.hilt.android.internal.managers.b componentManager;

    public final Object componentManagerLock = new Object();

    public j_2 activityComponentManager;

    public boolean injected = false;

    /**
     * Added in the constructor so the listener is registered before a context first becomes
     * available.
     */
    public Hilt_SplashActivity() {
        addOnContextAvailableListener(new ContextAvailableCallback(this, 3));
    }

    @Override
    public final Object g() {
        return getComponentManager().g();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return d.a(this, super.getDefaultViewModelProviderFactory());
    }

    public final dagger.hilt.android.internal.managers.b getComponentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                // The second null check under the lock prevents two threads from both creating an
                // instance.
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.b(this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Without a u7.b application, activityComponentManager stays null; onDestroy guards
        // against that.
        if (getApplication() instanceof u7.b) {
            activityComponentManager = getComponentManager().b();
            if (activityComponentManager.a()) {
                activityComponentManager.a = getDefaultViewModelCreationExtras();
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (activityComponentManager != null) {
            activityComponentManager.a = null;
        }
    }
}

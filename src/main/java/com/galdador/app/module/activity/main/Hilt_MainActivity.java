package com.galdador.app.module.activity.main;

import android.os.Bundle;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.valvovik.base.base.BaseMainActivity;
import com.valvovik.base.base.ContextAvailableCallback;

import dagger.hilt.android.internal.managers.j_2;

import s7.d;

public abstract class Hilt_MainActivity<T extends ViewDataBinding> extends BaseMainActivity<T> implements u7.b {

    /**
     * The field is volatile so that the unlocked first check in getComponentManager sees a fully
     * built instance set by another thread.
     */
    public volatile dagger.hilt.android.internal.managers.b componentManager;

    public final Object componentManagerLock = new Object();

    public j_2 activityComponentManager;

    public boolean injected = false;

    /**
     * Registering in the constructor means the listener is in place before a context first becomes
     * available.
     */
    public Hilt_MainActivity() {
        addOnContextAvailableListener(new ContextAvailableCallback(this, 1));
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
                // The second check under the lock stops two threads from each creating an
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
        // If the application is not a u7.b, this is skipped and activityComponentManager stays
        // null, which is why onDestroy checks it.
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

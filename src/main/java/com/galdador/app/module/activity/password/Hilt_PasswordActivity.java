package com.galdador.app.module.activity.password;

import android.os.Bundle;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.valvovik.base.base.BaseVmActivity;
import com.valvovik.base.base.ContextAvailableCallback;

import dagger.hilt.android.internal.managers.j_2;

import s7.d;

public abstract class Hilt_PasswordActivity<T extends ViewDataBinding> extends BaseVmActivity<T> implements u7.b {

    /**
     * The field is volatile so that the unlocked first check sees a fully built instance written
     * under the lock by another thread.
     */
    public volatile dagger.hilt.android.internal.managers.b componentManager;

    public final Object componentManagerLock = new Object();

    public j_2 activityComponentManager;

    public boolean injected = false;

    /**
     * The listener is added in the constructor so it exists before a context first becomes
     * available.
     */
    public Hilt_PasswordActivity() {
        addOnContextAvailableListener(new ContextAvailableCallback(this, 2));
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
                // Rechecking inside the lock keeps creation to one instance when threads race.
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
        // This is skipped unless the application is a u7.b; activityComponentManager then stays
        // null, hence the null check in onDestroy.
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

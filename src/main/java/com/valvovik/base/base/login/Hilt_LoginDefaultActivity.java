/*
 * Supplies the login activity's dependency component and its field injection. The constructor
 * registers inject to run once a context is available, and inject asks the lazily built component
 * to fill the fields one time only. onCreate and onDestroy tie the component's saved-state holder
 * to the activity's life.
 */
package com.valvovik.base.base.login;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.valvovik.base.databinding.ActivityLoginDefaultBinding;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Adds a lazily built component and one-time field injection to LoginDefaultActivity, as Hilt would generate it.
 */
public abstract class Hilt_LoginDefaultActivity extends BaseLoginActivity<ActivityLoginDefaultBinding> implements GeneratedComponentManager<Object> {

    /**
     * Volatile, so the double-checked null test in getComponentManager sees a manager that another
     * thread has fully built.
     */
    public volatile ActivityComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    public SavedStateHandleHolder activityComponentManager;

    /**
     * Set before the injector runs, so a second call to inject does nothing.
     */
    public boolean injected = false;

    /**
     * The fields are injected once the context is available, before onCreate wires the login views.
     */
    public Hilt_LoginDefaultActivity() {
        addOnContextAvailableListener(context -> inject());
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory, so view models are created through the component.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final ActivityComponentManager getComponentManager() {
        if (componentManager == null) {
            // Locks only after a first null read; the second test stops two threads from each
            // building a manager.
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    protected void inject() {
        if (!injected) {
            injected = true;
            ((LoginDefaultActivity_GeneratedInjector) generatedComponent()).injectLoginDefaultActivity((LoginDefaultActivity) this);
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The holder is taken only when the application itself holds a component; otherwise the
        // field stays null and onDestroy skips clearing it.
        if (getApplication() instanceof GeneratedComponentManager) {
            activityComponentManager = getComponentManager().getSavedStateHandleHolder();
            if (activityComponentManager.isInvalid()) {
                activityComponentManager.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (activityComponentManager != null) {
            activityComponentManager.clear();
        }
    }
}

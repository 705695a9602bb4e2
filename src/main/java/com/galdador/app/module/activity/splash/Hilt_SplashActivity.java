/*
 * Abstract activity base, with no binding type parameter, that connects the activity to a
 * dependency-injection component. getComponentManager lazily creates the ActivityComponentManager
 * that generatedComponent and onCreate both use. onCreate stores the manager's
 * SavedStateHandleHolder only when the application is itself a GeneratedComponentManager, and
 * onDestroy clears it after the superclass has run.
 */
package com.galdador.app.module.activity.splash;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.valvovik.base.base.BaseSplashActivity;
import com.valvovik.base.base.ContextAvailableCallback;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_SplashActivity extends BaseSplashActivity implements GeneratedComponentManager<Object> {

    public volatile ActivityComponentManager componentManager;

    /**
     * Guards only the creation of componentManager. It is final, so every thread locks the same
     * object.
     */
    public final Object componentManagerLock = new Object();

    public SavedStateHandleHolder activityComponentManager;

    public boolean injected = false;

    public Hilt_SplashActivity() {
        addOnContextAvailableListener(new ContextAvailableCallback(this, 3));
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final ActivityComponentManager getComponentManager() {
        // Once the manager exists, callers return it without locking; the synchronized block runs
        // only while it is still null.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Without a component-holding application, activityComponentManager stays null; onDestroy guards
        // against that.
        if (getApplication() instanceof GeneratedComponentManager) {
            // The holder comes from the lazily created component manager, so this call may be the
            // one that creates it.
            activityComponentManager = getComponentManager().getSavedStateHandleHolder();
            if (activityComponentManager.isInvalid()) {
                activityComponentManager.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (activityComponentManager != null) {
            activityComponentManager.clear();
        }
    }
}

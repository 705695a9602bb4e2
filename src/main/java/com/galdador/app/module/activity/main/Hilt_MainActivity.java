/*
 * Abstract activity base that ties an activity into a dependency-injection component. It lazily
 * builds one ActivityComponentManager per instance, exposes that manager's component, and routes
 * view-model creation through DefaultViewModelFactories. In onCreate it fetches a
 * SavedStateHandleHolder and gives it default creation extras when needed, and onDestroy clears
 * that holder.
 */
package com.galdador.app.module.activity.main;

import android.os.Bundle;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.valvovik.base.base.BaseMainActivity;
import com.valvovik.base.base.ContextAvailableCallback;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_MainActivity<T extends ViewDataBinding> extends BaseMainActivity<T> implements GeneratedComponentManager<Object> {

    /**
     * volatile lets the unlocked null check in getComponentManager see a fully constructed manager
     * once another thread has published it.
     */
    public volatile ActivityComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    public SavedStateHandleHolder activityComponentManager;

    public boolean injected = false;

    public Hilt_MainActivity() {
        // The callback is registered in the constructor, so it is attached before the activity's
        // context becomes available.
        addOnContextAvailableListener(new ContextAvailableCallback(this, 1));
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
        // Double-checked locking. The outer check avoids taking the lock once the manager exists,
        // and the inner check stops two threads that both saw null from building two managers.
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
        // If the application holds no component, this is skipped and activityComponentManager stays
        // null, which is why onDestroy checks it.
        if (getApplication() instanceof GeneratedComponentManager) {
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

/*
 * Abstract base for a view-model-backed activity that joins it to a dependency-injection
 * component. One ActivityComponentManager is created lazily and shared by generatedComponent and
 * onCreate. View models come from the factory that DefaultViewModelFactories builds around the
 * superclass one, and the SavedStateHandleHolder fetched in onCreate is cleared again in
 * onDestroy.
 */
package com.galdador.app.module.activity.password;

import android.os.Bundle;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.valvovik.base.base.BaseVmActivity;
import com.valvovik.base.base.ContextAvailableCallback;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_PasswordActivity<T extends ViewDataBinding> extends BaseVmActivity<T> implements GeneratedComponentManager<Object> {

    /**
     * Created at most once per activity, by getComponentManager. Read it through that method
     * rather than directly, since it stays null until first use.
     */
    public volatile ActivityComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    public SavedStateHandleHolder activityComponentManager;

    public boolean injected = false;

    public Hilt_PasswordActivity() {
        addOnContextAvailableListener(new ContextAvailableCallback(this, 2));
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // final, so subclasses cannot replace this factory. The superclass factory is handed to
        // DefaultViewModelFactories, and what that call returns is what callers receive.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final ActivityComponentManager getComponentManager() {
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
        // This is skipped unless the application holds a component; activityComponentManager then stays
        // null, hence the null check in onDestroy.
        if (getApplication() instanceof GeneratedComponentManager) {
            activityComponentManager = getComponentManager().getSavedStateHandleHolder();
            // Extras are set only while the holder reports itself invalid, so a holder that is
            // already valid keeps what it has.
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

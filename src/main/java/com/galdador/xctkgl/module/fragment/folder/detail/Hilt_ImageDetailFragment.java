package com.galdador.xctkgl.module.fragment.folder.detail;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.valvovik.base.base.BaseBindingFragment;

import viewmodel.HiltViewModelFactoryHelper;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

/**
 * Abstract binding-fragment base for ImageDetailFragment that holds one Hilt fragment component
 * and one wrapped context for the instance's lifetime. Attach runs the superclass attach, checks
 * that the activity has not changed, builds the wrapper, then performs the injector cast once.
 * Inflaters and the default ViewModel factory are both rebuilt around this fragment, so views and
 * ViewModels created through them see Hilt-aware objects.
 */
public abstract class Hilt_ImageDetailFragment<T extends ViewDataBinding> extends BaseBindingFragment<T> implements GeneratedComponentManager<Object> {
    /**
     * Shared by getContext and the activity check in onAttach(Activity). It is written only when
     * null, so it keeps the first attach's host.
     */
    public ContextWrapper componentContext;
    public boolean keepContextWhenDetached;
    /**
     * Volatile, so the unlocked null check in generatedComponent sees a fully built manager once
     * another thread has written it.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Guards the one-time cast in both onAttach overloads; both set it before casting.
     */
    public boolean injected = false;
    public final void initComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Read together with the wrapper, so the flag always reflects the context that was
            // current when the wrapper was made.
            keepContextWhenDetached = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
    @Override
    public final Object generatedComponent() {
        // Double-checked locking: volatile makes the first unlocked check safe, and the lock
        // ensures a single FragmentComponentManager even with concurrent callers.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }
    @Override
    public Context getContext() {
        // Calls super.getContext() to learn whether the fragment is still attached, since
        // componentContext itself is kept after detach.
        if (super.getContext() == null && !keepContextWhenDetached) {
            return null;
        } else {
            initComponentContext();
            return componentContext;
        }
    }
    @NonNull
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory is passed to HiltViewModelFactoryHelper.create together with this
        // fragment; its result becomes the default for ViewModel lookups.
        return HiltViewModelFactoryHelper.create(this, super.getDefaultViewModelProviderFactory());
    }
    @Override
    public final void onAttach(@NonNull Context context) {
        super.onAttach(context);
        initComponentContext();
        if (!injected) {
            injected = true;
            ((ImageDetailFragmentInjector) generatedComponent()).getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
        // Every call wraps the inflater's own context anew, so the inflated views get a wrapper
        // tied to this fragment rather than componentContext.
        return result.cloneInContext(FragmentComponentManager.createContextWrapper(result, this));
    }

    @Override
    public final void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = componentContext;
        // Example: attached to activity A, detached, then attached to activity B, this fails
        // because the kept wrapper still resolves to A.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        if (!injected) {
            injected = true;
            ((ImageDetailFragmentInjector) generatedComponent()).getClass();
        }
    }
}

/*
 * Provides UploadFileFragment's abstract binding-fragment base, which keeps a Hilt fragment
 * component and a context wrapper around this instance. Attaching builds the wrapper from the
 * superclass context, and the first attach casts the component, created under a lock on first
 * request, to UploadFileFragmentInjector. Context, layout inflaters and the default ViewModel
 * factory are all exposed through this fragment. A second attach to another activity is refused,
 * because the kept wrapper would still point at the first one.
 */
package com.galdador.xctkgl.module.fragment.folder.file;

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

public abstract class Hilt_UploadFileFragment<T extends ViewDataBinding> extends BaseBindingFragment<T> implements GeneratedComponentManager<Object> {
    public ContextWrapper componentContext;
    /**
     * Chosen at the moment componentContext is first built and not re-read later, even if the
     * fragment reattaches.
     */
    public boolean keepContextWhenDetached;
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Guards the single cast; setting it first keeps the two onAttach overloads from both casting.
     */
    public boolean injected = false;

    public final void initComponentContext() {
        if (componentContext == null) {
            // super.getContext() avoids re-entering the overridden getContext, which itself calls
            // this method.
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            keepContextWhenDetached = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: volatile makes the unlocked check see a complete FragmentComponentManager, and the
        // lock prevents two from being created.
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
        // A detached fragment returns null unless keepContextWhenDetached is true, in which case
        // it returns the stale wrapper from the first attach.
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
        // Gives ViewModel lookups without an explicit factory the factory built by
        // HiltViewModelFactoryHelper from this fragment and the superclass default.
        return HiltViewModelFactoryHelper.create(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(@NonNull Context context) {
        super.onAttach(context);
        initComponentContext();
        if (!injected) {
            injected = true;
            ((UploadFileFragmentInjector) generatedComponent()).getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
        // A fresh ContextWrapper per call, separate from componentContext.
        return result.cloneInContext(FragmentComponentManager.createContextWrapper(result, this));
    }

    @Override
    public final void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = componentContext;
        // The wrapper read above predates initComponentContext, so the check sees only an earlier
        // attach's activity and passes on the first attach.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        // After a passing check this is a no-op on reattach, because componentContext is already
        // set.
        initComponentContext();
        if (!injected) {
            injected = true;
            ((UploadFileFragmentInjector) generatedComponent()).getClass();
        }
    }
}

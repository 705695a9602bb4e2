/*
 * Gives MediaListFragment a ViewModel-fragment base that carries a Hilt fragment component. The
 * wrapper context is created once, from the superclass context, and returned by getContext. The
 * component manager is created the first time it is asked for. The first attach casts that
 * component to MediaListFragmentInjector, and later attaches only confirm the host activity is
 * unchanged. The default ViewModel factory comes from HiltViewModelFactoryHelper, which receives
 * this fragment and the superclass factory.
 */
package com.galdador.xctkgl.module.fragment.folder.add;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.galdador.xctkgl.module.base.BaseViewModel;
import com.galdador.xctkgl.module.base.BaseViewModelFragment;

import viewmodel.HiltViewModelFactoryHelper;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

/**
 * VB and VM pass straight through to BaseViewModelFragment; this class adds only component and
 * context handling.
 */
public abstract class Hilt_MediaListFragment<VB extends ViewDataBinding, VM extends BaseViewModel> extends BaseViewModelFragment<VB, VM> implements GeneratedComponentManager<Object> {
    public ContextWrapper componentContext;
    public boolean keepContextWhenDetached;
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Not volatile and never reset; it only guards the cast below against running twice on the
     * attach path.
     */
    public boolean injected = false;

    public final void initComponentContext() {
        if (componentContext == null) {
            // Must call super.getContext(): the overridden getContext calls back into this method,
            // and calling it here would loop.
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            keepContextWhenDetached = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: volatile makes the unlocked read safe, and the lock keeps two
        // threads from creating two FragmentComponentManager instances.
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
        // Only a detached fragment with the flag unset gets null; otherwise the wrapper is built
        // if needed and returned.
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
        // Passes both this fragment and the superclass default factory to
        // HiltViewModelFactoryHelper.create, so ViewModels requested without an explicit factory
        // come from its result.
        return HiltViewModelFactoryHelper.create(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(@NonNull Context context) {
        // In androidx, super.onAttach(context) can call the Activity overload below, which may
        // build componentContext and set injected first. Both the null check and the flag then
        // make the steps here no-ops.
        super.onAttach(context);
        initComponentContext();
        if (!injected) {
            injected = true;
            ((MediaListFragmentInjector) generatedComponent()).getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
        // A new ContextWrapper wraps each inflater; componentContext is not reused here.
        return result.cloneInContext(FragmentComponentManager.createContextWrapper(result, this));
    }

    @Override
    public final void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = componentContext;
        // The wrapper is read before initComponentContext runs, so the check compares the activity
        // from an earlier attach with the new one. On the first attach it is null and passes.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        if (!injected) {
            injected = true;
            ((MediaListFragmentInjector) generatedComponent()).getClass();
        }
    }
}

/*
 * FileFragment's abstract binding-fragment base: it creates and keeps one Hilt fragment component
 * and one context wrapper for the instance. onAttach first delegates to the superclass, then
 * builds the wrapper and, on the first attach only, checks that the component implements
 * FileFragmentInjector. getContext returns the wrapper while attached, or after detach when
 * keepContextWhenDetached is set. Inflaters are cloned around fresh wrappers, and ViewModel
 * creation goes through HiltViewModelFactoryHelper.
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

public abstract class Hilt_FileFragment<T extends ViewDataBinding> extends BaseBindingFragment<T> implements GeneratedComponentManager<Object> {
    /**
     * Built from the superclass context on the first attach or getContext call and never replaced
     * afterwards.
     */
    public ContextWrapper componentContext;
    public boolean keepContextWhenDetached;
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Plain boolean, read and written only on the attach path; it is set before the cast.
     */
    public boolean injected = false;

    /**
     * Idempotent: once componentContext is set, repeat calls from getContext or either onAttach do
     * nothing.
     */
    public final void initComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            keepContextWhenDetached = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile read outside the lock avoids locking once set, and
        // the inner check keeps two threads from each building an FragmentComponentManager.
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
        // Null is returned only when the superclass reports no context and the flag was not set
        // when the wrapper was built.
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
        // HiltViewModelFactoryHelper.create gets this fragment and the default factory the
        // superclass would otherwise supply.
        return HiltViewModelFactoryHelper.create(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(@NonNull Context context) {
        // androidx may route super.onAttach(context) through the Activity overload below, so the
        // wrapper and flag may already be set by the time the next lines run.
        super.onAttach(context);
        initComponentContext();
        if (!injected) {
            injected = true;
            ((FileFragmentInjector) generatedComponent()).getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
        // Each inflater gets its own new ContextWrapper; componentContext is left as it is.
        return result.cloneInContext(FragmentComponentManager.createContextWrapper(result, this));
    }

    @Override
    public final void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = componentContext;
        // Skipped as a check when componentContext is still null. Otherwise it compares the
        // activity behind the kept wrapper with the one being attached.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        if (!injected) {
            injected = true;
            ((FileFragmentInjector) generatedComponent()).getClass();
        }
    }
}

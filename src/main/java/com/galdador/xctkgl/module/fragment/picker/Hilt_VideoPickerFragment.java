/*
 * Hilt base for VideoPickerFragment. It substitutes a component-aware ContextWrapper for the
 * fragment's context and inflater, builds the component manager lazily under a lock, and wraps the
 * default ViewModel factory with a Hilt helper. Attach wraps the host context only once, rejects
 * reattachment to another activity, and fetches the component once as VideoPickerFragmentInjector.
 */
package com.galdador.xctkgl.module.fragment.picker;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.valvovik.base.base.BaseBindingFragment;

import viewmodel.HiltViewModelFactoryHelper;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_VideoPickerFragment<T extends ViewDataBinding> extends BaseBindingFragment<T> implements GeneratedComponentManager<Object> {

    /**
     * Built on the first attach and reused afterwards, including after detach when
     * keepDetachedContext allows it.
     */
    public ContextWrapper contextWrapper;

    /**
     * Controls getContext after detach: true returns the kept wrapper, false returns null.
     */
    public boolean keepDetachedContext;

    /**
     * volatile, because generatedComponent reads it before taking the lock.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Set before the component lookup so the paired onAttach overloads perform it once.
     */
    public boolean injected = false;

    public final void initializeComponentContext() {
        if (contextWrapper == null) {
            // Relies on super.getContext() being non-null, so it must run after super.onAttach.
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            keepDetachedContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // The lock is entered only while no manager exists; the inner check keeps racing threads
        // from creating two.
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
        // Null when detached unless keepDetachedContext is true; otherwise the wrapper is created
        // if missing and returned.
        if (super.getContext() == null && !keepDetachedContext) {
            return null;
        }
        initializeComponentContext();
        return contextWrapper;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Inflated views receive the wrapper as context, so they can reach the fragment's
        // component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The Hilt helper wraps the default factory so ViewModels here can be injected.
        return HiltViewModelFactoryHelper.create(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        if (!injected) {
            injected = true;
            // ClassCastException here means the component does not implement
            // VideoPickerFragmentInjector.
            VideoPickerFragmentInjector componentInjector =
                    (VideoPickerFragmentInjector) generatedComponent();
            VideoPickerFragment videoFragment =
                    (VideoPickerFragment) this;
            // nothing to inject; this only fails on a missing component
            componentInjector.getClass();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);

        ContextWrapper wrapper = contextWrapper;
        // False only when an existing wrapper belongs to another activity; for example, wrapped
        // for A and now attaching to B.
        boolean sameActivity = wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity;
        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!injected) {
            injected = true;
            VideoPickerFragmentInjector componentInjector =
                    (VideoPickerFragmentInjector) generatedComponent();
            VideoPickerFragment videoFragment =
                    (VideoPickerFragment) this;
            // nothing to inject; this only fails on a missing component
            componentInjector.getClass();
        }
    }

}

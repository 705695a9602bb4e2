/*
 * Base class that ties the home fragment to a Hilt fragment component, on top of
 * BaseBindingFragment. Attaching stores a component-aware ContextWrapper in componentManager and,
 * the first time only, resolves HomeFragmentEntryPoint from the FragmentComponentManager in
 * generatedComponent, which is built on demand. getContext, onGetLayoutInflater and
 * getDefaultViewModelProviderFactory all route through that wrapper or component, so inflated
 * views and created view models can reach Hilt bindings. initComponentManager reads the host
 * context and therefore depends on super.onAttach having run.
 */
package com.galdador.xctkgl.module.fragment.home;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.valvovik.base.base.BaseBindingFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_HomeFragment<T extends ViewDataBinding> extends BaseBindingFragment<T>
        implements GeneratedComponentManager<Object> {
    /**
     * The context wrapper, despite the name; built on the first attach and kept for the fragment's
     * lifetime.
     */
    public ContextWrapper componentManager;
    /**
     * Captured alongside the wrapper; when true, getContext keeps returning the wrapper after
     * detach.
     */
    public boolean disableGetContextFix;
    /**
     * The lazily built FragmentComponentManager; volatile so other threads see it fully
     * constructed.
     */
    public volatile FragmentComponentManager generatedComponent;
    public final Object componentLock = new Object();
    /**
     * Flipped before the entry point is resolved, so injection happens at most once across both
     * onAttach overloads.
     */
    public boolean injected = false;

    public final void initComponentManager() {
        if (componentManager == null) {
            Context context = super.getContext();
            componentManager = FragmentComponentManager.createContextWrapper(context, this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        if (generatedComponent == null) {
            // Double-checked locking: the first check skips the lock once the manager exists, the
            // second avoids building two.
            synchronized (componentLock) {
                if (generatedComponent == null) {
                    generatedComponent = new FragmentComponentManager(this);
                }
            }
        }
        return generatedComponent.generatedComponent();
    }

    @Override
    public Context getContext() {
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initComponentManager();
        return componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Lets Hilt supply dependencies to view models created with this fragment's default
        // factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentManager();
        if (!injected) {
            injected = true;
            HomeFragmentEntryPoint entryPoint = (HomeFragmentEntryPoint) generatedComponent();
            HomeFragment fragment = (HomeFragment) this;
            // Fails fast if the component is missing; there is nothing to inject
            entryPoint.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views get a component-aware context through the cloned inflater.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Null the first time, so the check below passes; on re-attach it is the wrapper from the
        // earlier activity.
        ContextWrapper wrappedContext = componentManager;

        // The fragment must not be attached again to a different activity.
        Preconditions.checkState(
                wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");

        // Builds the wrapper only if no earlier attach already did.
        initComponentManager();
        if (!injected) {
            injected = true;
            HomeFragmentEntryPoint entryPoint = (HomeFragmentEntryPoint) generatedComponent();
            HomeFragment fragment = (HomeFragment) this;
            entryPoint.getClass();
        }
    }
}

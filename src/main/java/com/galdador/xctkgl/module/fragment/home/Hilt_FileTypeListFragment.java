/*
 * Base class that ties the file-type list fragment to a Hilt fragment component, on top of
 * BaseBindingFragment. On attach it stores a component-aware ContextWrapper in componentManager
 * and, once per instance, resolves FileTypeListFragmentEntryPoint from the
 * FragmentComponentManager held in generatedComponent, which is built lazily. getContext, the
 * layout inflater and the default view model factory all go through that wrapper or component.
 * initComponentManager reads the host context, so it only works after super.onAttach has run.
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

public abstract class Hilt_FileTypeListFragment<T extends ViewDataBinding>
        extends BaseBindingFragment<T> implements GeneratedComponentManager<Object> {
    /**
     * Holds the context wrapper, not a component manager; it is set on the first attach and never
     * cleared.
     */
    public ContextWrapper componentManager;
    /**
     * When true, getContext returns the wrapper even after the host context is gone.
     */
    public boolean disableGetContextFix;
    /**
     * Holds the FragmentComponentManager; volatile so the double-checked creation below is visible
     * across threads.
     */
    public volatile FragmentComponentManager generatedComponent;
    public final Object componentLock = new Object();
    /**
     * Guards against resolving the entry point twice when both onAttach overloads run.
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
            // The lock plus the second null check ensure only one manager is ever assigned, even
            // under concurrent first calls.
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
        // Delegates to the superclass factory but lets Hilt supply dependencies to view models
        // this fragment requests.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentManager();
        if (!injected) {
            injected = true;
            FileTypeListFragmentEntryPoint entryPoint = (FileTypeListFragmentEntryPoint) generatedComponent();
            FileTypeListFragment fragment = (FileTypeListFragment) this;
            // Fails fast if the component is missing; there is nothing to inject
            entryPoint.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The clone carries a component-aware context, so inflated views can resolve Hilt
        // bindings.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Null on the first attach, which lets the check below pass; on a later attach it is the
        // wrapper built for the earlier activity.
        ContextWrapper wrappedContext = componentManager;

        // The fragment must not be attached again to a different activity.
        Preconditions.checkState(
                wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");

        initComponentManager();
        if (!injected) {
            injected = true;
            FileTypeListFragmentEntryPoint entryPoint = (FileTypeListFragmentEntryPoint) generatedComponent();
            FileTypeListFragment fragment = (FileTypeListFragment) this;
            entryPoint.getClass();
        }
    }
}

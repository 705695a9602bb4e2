/*
 * Hilt base for RecycleBinFragment. It wraps the host context in a ContextWrapper that leads to
 * the fragment's component and returns it from getContext and from the layout inflater. It also
 * builds the component manager lazily and routes ViewModel factories through a Hilt helper. Attach
 * creates the wrapper once, rejects reattachment to another activity, and fetches the component
 * once as RecycleBinFragmentInjector.
 */
package com.galdador.xctkgl.module.fragment.mine;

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

public abstract class Hilt_RecycleBinFragment<T extends ViewDataBinding> extends BaseBindingFragment<T> implements GeneratedComponentManager<Object> {

    /**
     * Created once; a later attach keeps this wrapper, and onAttach(Activity) verifies it belongs
     * to the new activity.
     */
    public ContextWrapper contextWrapper;

    /**
     * Once detached, getContext still answers with the wrapper only when this is true.
     */
    public boolean keepDetachedContext;

    /**
     * volatile so a manager assigned inside the lock is seen complete by readers outside it.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Flipped before the lookup so a second onAttach overload in the same attach skips it.
     */
    public boolean injected = false;

    public final void initializeComponentContext() {
        if (contextWrapper == null) {
            // Must follow super.onAttach, because super.getContext() is null before attachment.
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            keepDetachedContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked: the lock is taken only while the manager is still null, and the inner
        // check prevents two managers.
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
        // With no host and keepDetachedContext false this is null; otherwise the wrapper is built
        // if needed and returned.
        if (super.getContext() == null && !keepDetachedContext) {
            return null;
        }
        initializeComponentContext();
        return contextWrapper;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // The clone carries the wrapper, so inflated views can find the fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's helper wraps the default factory so injected ViewModels can be created.
        return HiltViewModelFactoryHelper.create(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        if (!injected) {
            injected = true;
            // A component that does not implement RecycleBinFragmentInjector makes this cast throw
            // ClassCastException.
            RecycleBinFragmentInjector componentInjector = (RecycleBinFragmentInjector)generatedComponent();
            RecycleBinFragment recycleBinFragment = (RecycleBinFragment)this;
            // nothing to inject; this only fails on a missing component
            componentInjector.getClass();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);

        boolean sameActivity = true;
        ContextWrapper wrapper = contextWrapper;
        // Example: a wrapper made for activity A while activity B is attaching gives false, and
        // checkState fails with the message below.
        sameActivity = wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity;
        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!injected) {
            injected = true;
            RecycleBinFragmentInjector componentInjector = (RecycleBinFragmentInjector)generatedComponent();
            RecycleBinFragment recycleBinFragment = (RecycleBinFragment) this;
            // nothing to inject; this only fails on a missing component
            componentInjector.getClass();
        }
    }

}

/*
 * Hilt base for MineFragment. It gives the fragment a context wrapper bound to its component,
 * builds the component manager lazily, and sends ViewModel creation through a Hilt helper. On
 * attach it wraps the host context once and makes sure a kept fragment is not reattached to
 * another activity. It then fetches the component once as MineFragmentInjector.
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

public abstract class Hilt_MineFragment<T extends ViewDataBinding> extends BaseBindingFragment<T> implements GeneratedComponentManager<Object> {

    /**
     * Null until the first attach; later attaches reuse it instead of wrapping the new context.
     */
    public ContextWrapper contextWrapper;

    /**
     * Read from the host context on first attach, and decides what getContext returns once
     * detached.
     */
    public boolean keepDetachedContext;

    /**
     * volatile because generatedComponent reads it outside the lock.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Guards the lookup, since both onAttach overloads can run during one attach.
     */
    public boolean injected = false;

    public final void initializeComponentContext() {
        if (contextWrapper == null) {
            // Needs a non-null super.getContext(), which is why both onAttach methods call this
            // after super.onAttach.
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            keepDetachedContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // The first check avoids locking once the manager exists; the second check keeps a single
        // manager when two threads race.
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
        // Returns null after detach unless keepDetachedContext holds; otherwise the wrapper is
        // returned, created here if needed.
        if (super.getContext() == null && !keepDetachedContext) {
            return null;
        }
        initializeComponentContext();
        return contextWrapper;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Cloning in the wrapper lets views inflated here resolve the fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // ViewModels obtained with the default factory can receive Hilt dependencies.
        return HiltViewModelFactoryHelper.create(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        if (!injected) {
            injected = true;
            // Throws ClassCastException if the component lacks the MineFragmentInjector interface.
            MineFragmentInjector componentInjector = (MineFragmentInjector)generatedComponent();
            MineFragment mineFragment = (MineFragment)this;
            // nothing to inject; this only fails on a missing component
            componentInjector.getClass();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);

        boolean sameActivity = true;
        ContextWrapper wrapper = contextWrapper;
        // True when nothing was wrapped yet or the wrapper's activity is the one attaching now; a
        // fragment moved from activity A to B gives false.
        sameActivity = wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity;
        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!injected) {
            injected = true;
            MineFragmentInjector componentInjector = (MineFragmentInjector)generatedComponent();
            MineFragment mineFragment = (MineFragment) this;
            // nothing to inject; this only fails on a missing component
            componentInjector.getClass();
        }
    }

}

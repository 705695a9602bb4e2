package com.galdador.xctkgl.module.fragment.mine;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.valvovik.base.base.BaseBindingFragment;

import component.GeneratedComponentHolder;
import dagger.hilt.android.internal.managers.h_2;
import dagger.hilt.android.internal.managers.k_2;
import util.ToastUtil;
import viewmodel.HiltViewModelFactoryHelper;

/**
 * Base for MineFragment. It keeps one component and one context wrapper for the fragment's
 * lifetime.
 */
public abstract class Hilt_MineFragment<T extends ViewDataBinding> extends BaseBindingFragment<T> implements GeneratedComponentHolder {

    public k_2 contextWrapper;

    public boolean keepDetachedContext;

    public volatile h_2 componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    /**
     * Runs on every attach but builds the wrapper only the first time. keepDetachedContext is
     * fixed at that moment.
     */
    public final void initializeComponentContext() {
        if (contextWrapper == null) {
            // super.getContext() avoids recursing through the overridden getContext below.
            contextWrapper = new k_2(super.getContext(), this);
            keepDetachedContext = com.bumptech.glide.f_2.f(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile read skips the lock after the first build, and the
        // inner check keeps it to one manager.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new h_2(this);
                }
            }
        }
        return componentManager.g();
    }

    @Override
    public Context getContext() {
        // When detached and keepDetachedContext is false, this is null, matching the plain
        // fragment.
        if (super.getContext() == null && !keepDetachedContext) {
            return null;
        }
        initializeComponentContext();
        return contextWrapper;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        return inflater.cloneInContext(new k_2(inflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return HiltViewModelFactoryHelper.createFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        // The cast runs once per instance. A component not implementing MineFragmentInjector
        // throws ClassCastException here.
        if (!injected) {
            injected = true;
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
        k_2 wrapper = contextWrapper;
        // True on first attach (no wrapper yet) or when the wrapper was built for this same
        // activity.
        sameActivity = wrapper == null || h_2.b(wrapper) == activity;
        ToastUtil.check(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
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

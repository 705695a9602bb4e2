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
 * Base for RecycleBinFragment. It supplies a single component and the context wrapper returned by
 * getContext.
 */
public abstract class Hilt_RecycleBinFragment<T extends ViewDataBinding> extends BaseBindingFragment<T> implements GeneratedComponentHolder {

    public k_2 contextWrapper;

    public boolean keepDetachedContext;

    public volatile h_2 componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    /**
     * Only the first call builds the wrapper, and keepDetachedContext is read from that same
     * context.
     */
    public final void initializeComponentContext() {
        if (contextWrapper == null) {
            // super.getContext() is required here; the overridden getContext would call back into
            // this method.
            contextWrapper = new k_2(super.getContext(), this);
            keepDetachedContext = com.bumptech.glide.f_2.f(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field lets readers skip the lock, and the inner
        // null check prevents a second manager.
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
        // After detach, the old wrapper is still returned only if keepDetachedContext was set.
        if (super.getContext() == null && !keepDetachedContext) {
            return null;
        }
        initializeComponentContext();
        return contextWrapper;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Views inflated by this fragment see a wrapper around the inflater, not the bare host
        // context.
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
        // The injected flag makes the lookup run once even though both onAttach overloads reach
        // this point.
        if (!injected) {
            injected = true;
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
        k_2 wrapper = contextWrapper;
        // False only when an existing wrapper was built for a different activity.
        sameActivity = wrapper == null || h_2.b(wrapper) == activity;
        ToastUtil.check(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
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

package com.galdador.xctkgl.module.fragment.picker;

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
 * Base for ImagePickerFragment. It holds the component, built once, and the wrapped context
 * returned by getContext.
 */
public abstract class Hilt_ImagePickerFragment<T extends ViewDataBinding> extends BaseBindingFragment<T> implements GeneratedComponentHolder {

    public k_2 contextWrapper;

    public boolean keepDetachedContext;

    public volatile h_2 componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    /**
     * The wrapper is created once and reused on later attaches; keepDetachedContext is decided at
     * the same time.
     */
    public final void initializeComponentContext() {
        if (contextWrapper == null) {
            // super.getContext() is used since the overridden getContext calls this method.
            contextWrapper = new k_2(super.getContext(), this);
            keepDetachedContext = com.bumptech.glide.f_2.f(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field makes the unlocked read valid, and the inner
        // check keeps it to one manager.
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
        // A detached fragment returns null unless keepDetachedContext was set when the wrapper was
        // built.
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
        // The injected flag is shared with onAttach(Activity), so the cast to
        // ImagePickerFragmentInjector happens once.
        if (!injected) {
            injected = true;
            ImagePickerFragmentInjector componentInjector =
                    (ImagePickerFragmentInjector) generatedComponent();
            ImagePickerFragment imageFragment =
                    (ImagePickerFragment) this;
            // nothing to inject; this only fails on a missing component
            componentInjector.getClass();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);

        boolean sameActivity = true;
        k_2 wrapper = contextWrapper;
        // True on first attach or when the existing wrapper was built for this activity.
        sameActivity = wrapper == null || h_2.b(wrapper) == activity;
        ToastUtil.check(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!injected) {
            injected = true;
            ImagePickerFragmentInjector componentInjector =
                    (ImagePickerFragmentInjector) generatedComponent();
            ImagePickerFragment imageFragment =
                    (ImagePickerFragment) this;
            // nothing to inject; this only fails on a missing component
            componentInjector.getClass();
        }
    }

}

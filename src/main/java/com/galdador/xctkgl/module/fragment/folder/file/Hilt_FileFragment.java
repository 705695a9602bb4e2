package com.galdador.xctkgl.module.fragment.folder.file;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.valvovik.base.base.BaseBindingFragment;

import component.GeneratedComponentHolder;

import util.ToastUtil;

import viewmodel.HiltViewModelFactoryHelper;

public abstract class Hilt_FileFragment<T extends ViewDataBinding> extends BaseBindingFragment<T> implements GeneratedComponentHolder {
    public dagger.hilt.android.internal.managers.k_2 componentContext;
    public boolean keepContextWhenDetached;
    public volatile dagger.hilt.android.internal.managers.h_2 componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    /**
     * The body runs only while componentContext is null, so keepContextWhenDetached keeps the
     * value from the first call.
     */
    public final void initComponentContext() {
        if (componentContext == null) {
            componentContext = new dagger.hilt.android.internal.managers.k_2(super.getContext(), this);
            keepContextWhenDetached = com.bumptech.glide.f_2.f(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile read outside the lock avoids locking once set, and
        // the inner check keeps two threads from each building an h_2.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.h_2(this);
                }
            }
        }
        return componentManager.g();
    }

    @Override
    public Context getContext() {
        // The flag turns true only alongside componentContext, so this branch never initializes
        // from a null base context.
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
        return HiltViewModelFactoryHelper.createInjectedFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(@NonNull Context context) {
        super.onAttach(context);
        initComponentContext();
        // Both onAttach overloads may fire; this runs the cast once. It throws ClassCastException
        // if the component does not implement FileFragmentInjector.
        if (!injected) {
            injected = true;
            ((FileFragmentInjector) generatedComponent()).getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
        // Each inflater gets its own new k_2; componentContext is left as it is.
        return result.cloneInContext(new dagger.hilt.android.internal.managers.k_2(result, this));
    }

    @Override
    public final void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        // Captured before initComponentContext so an earlier attach's context is checked. It is
        // null the first time, which passes.
        dagger.hilt.android.internal.managers.k_2 contextWrapper = componentContext;
        ToastUtil.checkCondition(contextWrapper == null || dagger.hilt.android.internal.managers.h_2.b(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        if (!injected) {
            injected = true;
            ((FileFragmentInjector) generatedComponent()).getClass();
        }
    }
}

package com.galdador.xctkgl.module.fragment.folder.add;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.valvovik.base.base.BaseBindingFragment;

import component.GeneratedComponentHolder;

import dagger.hilt.android.internal.managers.k_2;

import util.ToastUtil;

import viewmodel.HiltViewModelFactoryHelper;

public abstract class Hilt_AddFileFragment<T extends ViewDataBinding> extends BaseBindingFragment<T> implements GeneratedComponentHolder {
    public k_2 componentContext;
    public boolean keepContextWhenDetached;
    public volatile dagger.hilt.android.internal.managers.h_2 componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;
    /**
     * Runs its body only once, so keepContextWhenDetached is set from whatever super.getContext()
     * returned on that first call.
     */
    public final void initComponentContext() {
        if (componentContext == null) {
            componentContext = new k_2(super.getContext(), this);
            keepContextWhenDetached = com.bumptech.glide.f_2.f(super.getContext());
        }
    }
    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field makes the unlocked read see a finished write,
        // and the lock stops two threads each building an h_2.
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
        // The flag is set true only after componentContext is built, so the else branch never
        // builds it from a null base context.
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
        // Both onAttach overloads may run for one attach. The flag limits the cast to once, and
        // the cast throws ClassCastException if the component does not implement
        // AddFileFragmentInjector.
        if (!injected) {
            injected = true;
            ((AddFileFragmentInjector) generatedComponent()).getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
        return result.cloneInContext(new k_2(result, this));
    }

    @Override
    public final void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        // Read before initComponentContext so the check compares a context from an earlier attach.
        // It is null on the first attach, which passes.
        k_2 contextWrapper = componentContext;
        ToastUtil.checkCondition(contextWrapper == null || dagger.hilt.android.internal.managers.h_2.b(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        if (!injected) {
            injected = true;
            ((AddFileFragmentInjector) generatedComponent()).getClass();
        }
    }
}

package com.galdador.xctkgl.module.fragment.folder.add;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.galdador.xctkgl.module.base.BaseViewModel;
import com.galdador.xctkgl.module.base.BaseViewModelFragment;

import component.GeneratedComponentHolder;

import dagger.hilt.android.internal.managers.k_2;

import util.ToastUtil;

import viewmodel.HiltViewModelFactoryHelper;

public abstract class Hilt_MediaListFragment<VB extends ViewDataBinding, VM extends BaseViewModel> extends BaseViewModelFragment<VB, VM> implements GeneratedComponentHolder {
    public k_2 componentContext;
    public boolean keepContextWhenDetached;
    public volatile dagger.hilt.android.internal.managers.h_2 componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    /**
     * Runs its body only once, so keepContextWhenDetached is fixed by the context present on the
     * first call.
     */
    public final void initComponentContext() {
        if (componentContext == null) {
            componentContext = new k_2(super.getContext(), this);
            keepContextWhenDetached = com.bumptech.glide.f_2.f(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: volatile makes the unlocked read safe, and the lock keeps two
        // threads from creating two h_2 instances.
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
        // keepContextWhenDetached becomes true only together with componentContext, so a detached
        // fragment never builds one from a null base.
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
        // Both onAttach overloads can run; this flag keeps the cast to one time. The cast throws
        // ClassCastException if the component lacks MediaListFragmentInjector.
        if (!injected) {
            injected = true;
            ((MediaListFragmentInjector) generatedComponent()).getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
        // A new k_2 wraps each inflater; componentContext is not reused here.
        return result.cloneInContext(new k_2(result, this));
    }

    @Override
    public final void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        // Taken before initComponentContext so any earlier attach's context is compared. On the
        // first attach it is null and the check passes.
        k_2 contextWrapper = componentContext;
        ToastUtil.checkCondition(contextWrapper == null || dagger.hilt.android.internal.managers.h_2.b(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        if (!injected) {
            injected = true;
            ((MediaListFragmentInjector) generatedComponent()).getClass();
        }
    }
}

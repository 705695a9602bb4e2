/*
 * Provides an abstract binding-fragment base that ties a Hilt fragment component and a wrapped
 * context to AddFileFragment. On attach, initComponentContext builds componentContext once, and
 * the first attach casts the lazily built component to AddFileFragmentInjector. getContext,
 * onGetLayoutInflater and the default ViewModel factory then hand out objects built around this
 * fragment. Because nothing resets componentContext, componentManager or injected, the fragment
 * must not move to a different activity, which onAttach(Activity) checks.
 */
package com.galdador.xctkgl.module.fragment.folder.add;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.valvovik.base.base.BaseBindingFragment;

import viewmodel.HiltViewModelFactoryHelper;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_AddFileFragment<T extends ViewDataBinding> extends BaseBindingFragment<T> implements GeneratedComponentManager<Object> {
    /**
     * Built on first need and never cleared, so every later getContext call and reattach gets this
     * same wrapper.
     */
    public ContextWrapper componentContext;
    /**
     * Read only by getContext: when true, the wrapper is still returned after detach. It is set
     * only in the same step that first builds componentContext.
     */
    public boolean keepContextWhenDetached;
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Set before the cast, so even when both onAttach overloads run for one attach, the cast
     * happens once per instance.
     */
    public boolean injected = false;
    public final void initComponentContext() {
        if (componentContext == null) {
            // Uses super.getContext() rather than this.getContext(), because the getContext
            // override below calls this method and would recurse.
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            keepContextWhenDetached = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field makes the unlocked read see a finished write,
        // and the lock stops two threads each building an FragmentComponentManager.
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
        // Example: once detached with keepContextWhenDetached false, this returns null; with it
        // true, it returns the wrapper built on the first attach.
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
        return HiltViewModelFactoryHelper.create(this, super.getDefaultViewModelProviderFactory());
    }
    @Override
    public final void onAttach(@NonNull Context context) {
        super.onAttach(context);
        initComponentContext();
        if (!injected) {
            injected = true;
            ((AddFileFragmentInjector) generatedComponent()).getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through this inflater get a context wrapped around this fragment rather
        // than the plain host context.
        return result.cloneInContext(FragmentComponentManager.createContextWrapper(result, this));
    }

    @Override
    public final void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = componentContext;
        // Fails only when a wrapper already exists and wraps a different activity, so a first
        // attach or a reattach to the same activity passes.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        if (!injected) {
            injected = true;
            ((AddFileFragmentInjector) generatedComponent()).getClass();
        }
    }
}

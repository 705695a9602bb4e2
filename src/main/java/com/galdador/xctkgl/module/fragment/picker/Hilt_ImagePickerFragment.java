/*
 * Hilt base for ImagePickerFragment. The fragment's context and layout inflater are replaced by a
 * ContextWrapper through which its component can be found. The component manager is created lazily
 * behind a lock, and the default ViewModel factory is wrapped by a Hilt helper. Each attach wraps
 * the host context only once, refuses a different activity, and fetches the component once as
 * ImagePickerFragmentInjector.
 */
package com.galdador.xctkgl.module.fragment.picker;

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

public abstract class Hilt_ImagePickerFragment<T extends ViewDataBinding> extends BaseBindingFragment<T> implements GeneratedComponentManager<Object> {

    /**
     * Stays set across detach; only the first attach builds it.
     */
    public ContextWrapper contextWrapper;

    /**
     * True keeps getContext returning the wrapper after detach; false makes it return null.
     */
    public boolean keepDetachedContext;

    /**
     * volatile so generatedComponent's unlocked read sees a fully built manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * One lookup per fragment instance, even though both onAttach overloads may run for one
     * attach.
     */
    public boolean injected = false;

    public final void initializeComponentContext() {
        if (contextWrapper == null) {
            // Called after super.onAttach so super.getContext() is the host context, not null.
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            keepDetachedContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // Checked once without the lock for speed and again inside it, so only one manager is ever
        // made.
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
        // Detached and keepDetachedContext false gives null; otherwise the wrapper is built if
        // needed and returned.
        if (super.getContext() == null && !keepDetachedContext) {
            return null;
        }
        initializeComponentContext();
        return contextWrapper;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Layouts inflated by this fragment get the wrapper as their context, giving views access
        // to its component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // ViewModels from the default factory are created through Hilt so they can receive
        // dependencies.
        return HiltViewModelFactoryHelper.create(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        if (!injected) {
            injected = true;
            // The cast fails with ClassCastException if the component does not implement
            // ImagePickerFragmentInjector.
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

        ContextWrapper wrapper = contextWrapper;
        // A null wrapper passes. Otherwise it must come from this activity: wrapped for A while B
        // attaches gives false.
        boolean sameActivity = wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity;
        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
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

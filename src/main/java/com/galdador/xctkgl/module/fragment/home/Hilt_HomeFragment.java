package com.galdador.xctkgl.module.fragment.home;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.valvovik.base.base.BaseBindingFragment;

import dagger.hilt.android.internal.managers.h_2;
import dagger.hilt.android.internal.managers.k_2;

/**
 * Abstract base for HomeFragment; the cast in onAttach throws if the runtime type is not
 * HomeFragment.
 */
public abstract class Hilt_HomeFragment<T extends ViewDataBinding> extends BaseBindingFragment<T>
        implements u7.b {
    public k_2 componentManager;
    public boolean disableGetContextFix;
    public volatile h_2 generatedComponent;
    public final Object componentLock = new Object();
    public boolean injected = false;

    /**
     * The null guard keeps the first componentManager and its captured context for the fragment's
     * lifetime.
     */
    public final void initComponentManager() {
        if (componentManager == null) {
            Context context = super.getContext();
            componentManager = new k_2(context, this);
            disableGetContextFix = com.bumptech.glide.f_2.f(super.getContext());
        }
    }

    @Override
    public final Object g() {
        // The volatile field and locked recheck keep concurrent callers from building two
        // components.
        if (generatedComponent == null) {
            synchronized (componentLock) {
                if (generatedComponent == null) {
                    generatedComponent = new h_2(this);
                }
            }
        }
        return generatedComponent.g();
    }

    @Override
    public Context getContext() {
        // Null while detached unless the flag is set; otherwise componentManager is returned
        // instead of the host context.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initComponentManager();
        return componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return s7.d.b(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentManager();
        // The flag makes the lookup happen once even though both onAttach overloads run it.
        if (!injected) {
            injected = true;
            HomeFragmentEntryPoint entryPoint = (HomeFragmentEntryPoint) g();
            HomeFragment fragment = (HomeFragment) this;
            // Fails fast if the component is missing; there is nothing to inject
            entryPoint.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(new k_2(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        k_2 wrappedContext = componentManager;

        // The fragment must not be attached again to a different activity.
        b0.b.l(
                wrappedContext == null || h_2.b(wrappedContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");

        // Runs after the check, because on first attach the check depends on componentManager
        // still being null.
        initComponentManager();
        if (!injected) {
            injected = true;
            HomeFragmentEntryPoint entryPoint = (HomeFragmentEntryPoint) g();
            HomeFragment fragment = (HomeFragment) this;
            entryPoint.getClass();
        }
    }
}

/*
 * Hilt base class that ChangePrivacyPasswordFragment extends to reach its dependency component. On
 * attach it wraps the host context once in a component-aware ContextWrapper. getContext and the
 * layout inflater hand that wrapper out, and the component is looked up once and cast to
 * ChangePrivacyPasswordInjector. The component manager is built lazily under a lock, and ViewModel
 * factories go through a Hilt helper. initializeComponentContext reads super.getContext(), so it
 * runs only after super.onAttach.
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

public abstract class Hilt_ChangePrivacyPasswordFragment<T extends ViewDataBinding> extends BaseBindingFragment<T> implements GeneratedComponentManager<Object> {

    /**
     * Built on first attach and kept afterwards. onAttach(Activity) checks that it still belongs
     * to the activity now attaching.
     */
    public ContextWrapper contextWrapper;
    /**
     * When true, getContext keeps returning the wrapper after the fragment detaches.
     */
    public boolean keepDetachedContext;
    /**
     * volatile, so the double-checked creation in generatedComponent publishes a fully built
     * manager to other threads.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Set before the lookup, so the two onAttach overloads, which can both run for one attach, do
     * it only once.
     */
    public boolean injected = false;

    public final void initializeComponentContext() {
        // Only the first call builds anything; later calls keep the original wrapper and flag.
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.keepDetachedContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // The outer check skips the lock once the manager exists. The inner one stops two threads
        // that both saw null from building two managers.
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
        // When detached, this returns null unless keepDetachedContext is set, in which case the
        // earlier wrapper is returned.
        if (super.getContext() == null && !this.keepDetachedContext) {
            return null;
        }
        initializeComponentContext();
        return this.contextWrapper;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Views inflated by this fragment get a context through which the fragment's component can
        // be found.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so ViewModels created for this fragment can receive Hilt
        // dependencies.
        return HiltViewModelFactoryHelper.create(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        if (!injected) {
            injected = true;
            // The cast throws ClassCastException if the component does not implement the injector
            // interface.
            ChangePrivacyPasswordInjector componentInjector =
                    (ChangePrivacyPasswordInjector) generatedComponent();
            ChangePrivacyPasswordFragment changePrivacyPasswordFragment =
                    (ChangePrivacyPasswordFragment) this;
            // nothing to inject; this only fails on a missing component
            componentInjector.getClass();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);

        boolean sameActivity = true;
        ContextWrapper wrapper = this.contextWrapper;
        // A wrapper left from an earlier attach must belong to this activity; otherwise
        // Preconditions.checkState gets false.
        if (wrapper != null && FragmentComponentManager.findActivity(wrapper) != activity) {
            sameActivity = false;
        }
        // Example: first attached to activity A, later to B. findActivity returns A, sameActivity
        // becomes false and the check fails with the message below.
        Preconditions.checkState(
                sameActivity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!injected) {
            injected = true;
            ChangePrivacyPasswordInjector componentInjector =
                    (ChangePrivacyPasswordInjector) generatedComponent();
            ChangePrivacyPasswordFragment changePrivacyPasswordFragment =
                    (ChangePrivacyPasswordFragment) this;
            // nothing to inject; this only fails on a missing component
            componentInjector.getClass();
        }
    }

}

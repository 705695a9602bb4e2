/*
 * Adds dependency-injection plumbing to a folder fragment base. On attach, it wraps the host
 * context in componentContext and lazily creates the FragmentComponentManager held in
 * componentManager. It casts the component once per instance, without assigning any fields.
 * getContext and onGetLayoutInflater return wrappers bound to this fragment. super.onAttach must
 * come first, because the wrapper reads super.getContext().
 */
package com.galdador.xctkgl.module.fragment.folder;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.valvovik.base.base.BaseBindingFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import viewmodel.HiltViewModelFactoryHelper;

public abstract class Hilt_FolderFragment<T extends ViewDataBinding> extends BaseBindingFragment<T> implements GeneratedComponentManager<Object> {

    public ContextWrapper componentContext;
    /**
     * Set from FragmentGetContextFix only when componentContext is built; when true, getContext
     * still returns the wrapper after detachment.
     */
    public boolean disableGetContextFix;
    /**
     * Volatile so that the unlocked read in generatedComponent sees a fully constructed manager.
     */
    public volatile FragmentComponentManager componentManager;
    // 线程锁
    public final Object componentLock = new Object();
    /**
     * Never reset, so the component lookup runs once per instance.
     */
    public boolean injected = false;

    public final void initializeComponentContext() {
        if (componentContext == null) {
            // Only the first call builds the wrapper; later attaches reuse it.
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // The recheck under componentLock ensures that concurrent first calls create only one
        // manager.
        if (this.componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public Context getContext() {
        // Null only when there is no base context and disableGetContextFix was never set.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        } else {
            initializeComponentContext();
            return componentContext;
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return HiltViewModelFactoryHelper.create(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Passes on the first attach; re-attaching to another activity throws
        // IllegalStateException.
        Preconditions.checkState(
                componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!injected) {
            injected = true;
            // The generated component must implement FolderFragmentEntryPoint, or this cast throws
            // ClassCastException.
            FolderFragmentEntryPoint entryPoint = (FolderFragmentEntryPoint) generatedComponent();
            // Fails with ClassCastException unless the concrete subclass is FolderFragment.
            FolderFragment fragment = (FolderFragment) this;
            // Nothing to inject; only the component is checked for null
            entryPoint.getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Unlike the Activity overload, no same-activity check is done here.
        initializeComponentContext();
        if (!injected) {
            injected = true;
            FolderFragmentEntryPoint entryPoint = (FolderFragmentEntryPoint) generatedComponent();
            FolderFragment fragment = (FolderFragment) this;
            // Nothing to inject; only the component is checked for null
            entryPoint.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through the cloned inflater see this fragment's component-aware context.
        return inflater.cloneInContext(
                FragmentComponentManager.createContextWrapper(inflater, this));
    }
}

/*
 * Base class that connects the music player fragment to a Hilt fragment component, on top of
 * BaseViewModelFragment. Attaching wraps the host context in a component-aware ContextWrapper and,
 * once per instance, resolves MusicPlayerFragmentEntryPoint from a lazily built
 * FragmentComponentManager. getContext, the layout inflater and the default view model factory all
 * go through that wrapper or component, so views and view models the fragment creates can reach
 * Hilt bindings. initializeComponentContext reads the host context, so it has to run after
 * super.onAttach.
 */
package com.galdador.xctkgl.module.fragment.folder.player;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.galdador.xctkgl.module.base.BaseViewModelFragment;
import com.galdador.xctkgl.module.base.BaseViewModel;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_MusicPlayerFragment<VB extends ViewDataBinding, VM extends BaseViewModel>
        extends BaseViewModelFragment<VB, VM> implements GeneratedComponentManager<Object> {
    /**
     * Created once, on the first attach, and kept afterwards, so a later attach can be checked
     * against the activity it wraps.
     */
    public ContextWrapper componentContext;
    /**
     * Set together with the wrapper; when true, getContext keeps handing out the wrapper even
     * while the fragment is detached.
     */
    public boolean disableGetContextFix;
    /**
     * Volatile so the double-checked creation in generatedComponent publishes a fully built
     * manager to other threads.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Shared by both onAttach overloads, so whichever runs first resolves the entry point and the
     * other one skips it.
     */
    public boolean injected = false;

    /**
     * Only the first call does any work; later calls keep the existing wrapper even if the host
     * context has changed.
     */
    public final void initializeComponentContext() {
        if (componentContext == null) {
            Context context = super.getContext();
            componentContext = FragmentComponentManager.createContextWrapper(context, this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            // The unlocked read avoids locking once the manager exists, and the re-check under the
            // lock stops two threads from each building a manager.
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
        // Returns null while detached unless the flag is set; otherwise callers get
        // componentContext, never the raw host context.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so view models obtained through this fragment can receive
        // Hilt-provided dependencies.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // The wrapper must exist before injection and before getContext is used, so it is built
        // right after the host is attached.
        initializeComponentContext();
        if (!injected) {
            injected = true;
            MusicPlayerFragmentEntryPoint entryPoint = (MusicPlayerFragmentEntryPoint) generatedComponent();
            MusicPlayerFragment fragment = (MusicPlayerFragment) this;
            // Fails fast if the component is missing; there is nothing to inject
            entryPoint.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through the cloned inflater see a component-aware context and can resolve
        // Hilt bindings from this fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Read before initializeComponentContext, so it is null on a first attach and the check
        // passes; on a re-attach it holds the earlier wrapper.
        ContextWrapper wrappedContext = componentContext;

        // The fragment must not be attached again to a different activity.
        Preconditions.checkState(
                wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");

        // A no-op when the wrapper already exists from an earlier attach.
        initializeComponentContext();
        if (!injected) {
            injected = true;
            MusicPlayerFragmentEntryPoint entryPoint = (MusicPlayerFragmentEntryPoint) generatedComponent();
            MusicPlayerFragment fragment = (MusicPlayerFragment) this;
            entryPoint.getClass();
        }
    }
}

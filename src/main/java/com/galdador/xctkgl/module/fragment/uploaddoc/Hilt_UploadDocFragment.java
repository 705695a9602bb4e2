/*
 * Adds Hilt injection to a data-binding fragment whose instances are cast to UploadDocFragment.
 * Attaching runs ensureContext to wrap the host context once, and the first onAttach fetches the
 * component through generatedComponent, which creates its FragmentComponentManager lazily under
 * componentLock. The wrapped context is what getContext and the cloned layout inflater return, and
 * ViewModel creation goes through Hilt's default factory.
 */
package com.galdador.xctkgl.module.fragment.uploaddoc;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.valvovik.base.base.BaseBindingFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_UploadDocFragment<T extends ViewDataBinding> extends BaseBindingFragment<T> implements GeneratedComponentManager<Object> {
  /**
   * Hilt context wrapper around the host; stays null until the first attach and is not reset here.
   */
  public ContextWrapper componentContext;

  public boolean disableGetContextFix;

  /**
   * This is volatile so that the unlocked first read in generatedComponent() sees a fully built instance and not a
   * partly constructed one.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  /**
   * Flipped before the lookup so that attaching through either overload performs the component
   * lookup only once.
   */
  public boolean injected = false;

  // Lazily creates the component manager with double-checked locking.
  @Override
  public final Object generatedComponent() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  /**
   * Only the first call does work, so the wrapper and flag come from the context seen at first
   * attach.
   */
  public final void ensureContext() {
    if (componentContext == null) {
      componentContext =
          FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Before attach this returns null, unless disableGetContextFix was set by an earlier
    // ensureContext call.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    ensureContext();
    return componentContext;
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // Fails with IllegalStateException if a wrapper was built for another activity, which happens
    // when a kept instance is attached to a new host.
    Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContext();
    if (!injected) {
      injected = true;
      UploadDocFragmentEntryPoint entryPoint = (UploadDocFragmentEntryPoint) generatedComponent();
      UploadDocFragment fragment = (UploadDocFragment) this;
      entryPoint.getClass();
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureContext();
    if (!injected) {
      injected = true;
      UploadDocFragmentEntryPoint entryPoint = (UploadDocFragmentEntryPoint) generatedComponent();
      UploadDocFragment fragment = (UploadDocFragment) this;
      // No members are declared on the entry point, so nothing is injected; the call would throw
      // NullPointerException only if the component were null.
      entryPoint.getClass();
    }
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Returns a copy of the inflater bound to a component-aware wrapper of its context, used for
    // this fragment's views.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}

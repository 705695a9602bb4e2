/*
 * Adds dependency-injection plumbing to a buy-VIP fragment base. On attach, it wraps the host
 * context in a component-aware wrapper and lazily builds a FragmentComponentManager. It then
 * copies the pay plugin and API from the singleton component into the subclass fields, once per
 * instance. getContext and onGetLayoutInflater return wrappers tied to this fragment.
 * super.onAttach must run before initComponentManager, because the wrapper is built from
 * super.getContext().
 */
package com.galdador.xctkgl.module.activity.vip;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.valvovik.base.base.buyvip.BaseBuyVipFragment;
import com.valvovik.base.base.buyvip.BuyVipViewModel;
import com.valvovik.base.data.net.BaseApi;
import com.valvovik.commonbase.plugin.pay.AliPayPlugin;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import injection.FragmentComponentImpl;
import injection.SingletonComponentImpl;

import java.util.Optional;

import viewmodel.HiltViewModelFactoryHelper;

public abstract class Hilt_BuyVipActivity<T extends ViewDataBinding, VM extends BuyVipViewModel> extends BaseBuyVipFragment<T, VM> implements GeneratedComponentManager<Object> {

    public ContextWrapper componentManager;
    /**
     * Read from FragmentGetContextFix when the wrapper is built; when true, getContext keeps
     * returning the wrapper after the base context is gone.
     */
    public boolean hasHiltContext;
    /**
     * Volatile, so that the unlocked first read in generatedComponent sees a manager fully
     * published by another thread.
     */
    public volatile FragmentComponentManager activityComponent;
    // 线程锁
    public final Object componentLock = new Object();
    /**
     * Never reset here, so fields are assigned on the first attach only, even if onAttach runs
     * again.
     */
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the recheck under componentLock means two racing threads still
        // create only one manager.
        if (this.activityComponent == null) {
            synchronized (componentLock) {
                if (activityComponent == null) {
                    activityComponent = new FragmentComponentManager(this);
                }
            }
        }
        return activityComponent.generatedComponent();
    }

    @Override
    public Context getContext() {
        // hasHiltContext can only be true once the wrapper exists, so in that case the else branch
        // just returns it.
        if (super.getContext() == null && !hasHiltContext) {
            return null;
        } else {
            initComponentManager();
            return componentManager;
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return HiltViewModelFactoryHelper.create(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initComponentManager() {
        if (componentManager == null) {
            // Only the first call builds a wrapper; later calls keep it even if the host changes.
            componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            hasHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void injectMembers() {
        if (!injected) {
            injected = true;

            // The component must implement both BuyVipEntryPoint and FragmentComponentImpl, or
            // these casts throw ClassCastException.
            BuyVipEntryPoint entryPoint = (BuyVipEntryPoint) generatedComponent();

            BuyVipActivity fragment = (BuyVipActivity) this;

            SingletonComponentImpl singletonComponent = ((FragmentComponentImpl) entryPoint).singletonComponent;
            // Optional.of throws NullPointerException if the provider yields null; the WeChat
            // plugin is always left empty.
            fragment.aliPayPlugin = Optional.of((AliPayPlugin) singletonComponent.payPluginProvider.get());
            fragment.wechatPayPlugin = Optional.empty();
            fragment.baseApi = (BaseApi) singletonComponent.baseApiProvider.get();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // The first attach passes because no wrapper exists yet; a later attach to a different
        // activity throws IllegalStateException.
        Preconditions.checkState(
                componentManager == null || FragmentComponentManager.findActivity(componentManager) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        initComponentManager();
        injectMembers();
    }

    @Override
    public final void onAttach(Context context) {
        // Unlike the Activity overload, this path does no same-activity check.
        super.onAttach(context);
        initComponentManager();
        injectMembers();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through this inflater get a context wrapper bound to this fragment.
        return inflater.cloneInContext(
                FragmentComponentManager.createContextWrapper(inflater, this));
    }
}

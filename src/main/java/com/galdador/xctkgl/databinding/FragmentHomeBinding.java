/*
 * Exposes the home layout's recent list and two bindable variables, the page and a view model from
 * the home package. The plain bind and inflate overloads fill in the default binding component and
 * delegate to the deprecated overloads that take a component explicitly. Every path therefore ends
 * in the same library call keyed to fragment_home. Getters return the protected fields as they
 * stand; subclasses provide the setters.
 */
package com.galdador.xctkgl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.res.LayoutRes;

import com.galdador.xctkgl.module.fragment.home.FolderViewModel;
import com.galdador.xctkgl.module.fragment.home.HomeFragment;

/**
 * Base binding for fragment_home. rvRecent is the id'd view exposed to callers.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView rvRecent;

    @Bindable
    protected HomeFragment mPage;

    /**
     * Typed as the FolderViewModel from the home package, not the folder screen's class of the
     * same name.
     */
    @Bindable
    protected FolderViewModel mViewModel;

    public FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView rvRecent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvRecent = rvRecent;
    }

    public static FragmentHomeBinding bind(@NonNull View view) {
        // Delegates to the two-argument overload below with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentHomeBinding)bind(component, view, LayoutRes.fragment_home);
    }

    @Deprecated
    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The explicit component lets a caller supply its own; the non-deprecated inflate passes
        // the default one.
        return (FragmentHomeBinding)inflateInternal(inflater, LayoutRes.fragment_home, root, attachToRoot, component);
    }

    @Nullable
    public HomeFragment getPage() {
        return mPage;
    }

    @Nullable
    public FolderViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setPage(@Nullable HomeFragment page);

    public abstract void setViewModel(@Nullable FolderViewModel viewModel);
}

/*
 * Exposes the download screen's layout as a binding that holds no view fields, only two bindable
 * variables: the hosting fragment and its view model. The static bind and inflate overloads all
 * lead to ViewDataBinding.bind or inflateInternal with LayoutRes.fragment_down_load, filling in
 * the default binding component when none is given. Callers set the page and view model through
 * the abstract setters, and the getters return what was last stored, null before that.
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

import app.res.LayoutRes;

import com.galdador.xctkgl.module.fragment.download.DownLoadFragment;
import com.galdador.xctkgl.module.fragment.download.DownLoadViewModel;

public abstract class FragmentDownLoadBinding extends ViewDataBinding {
    /**
     * Observable property for the fragment; null until setPage is called.
     */
    @Bindable
    protected DownLoadFragment mPage;

    /**
     * Observable property for the view model; null until setViewModel is called.
     */
    @Bindable
    protected DownLoadViewModel mViewModel;

    /**
     * No view references are kept here, so only the component, root and local field count go to
     * the superclass.
     */
    public FragmentDownLoadBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static FragmentDownLoadBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentDownLoadBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component and forwards to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentDownLoadBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentDownLoadBinding)bind(component, view, LayoutRes.fragment_down_load);
    }

    @Deprecated
    @NonNull
    public static FragmentDownLoadBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id tells inflateInternal which layout to inflate, and the cast relies on that
        // layout producing this binding type.
        return (FragmentDownLoadBinding)inflateInternal(inflater, LayoutRes.fragment_down_load, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentDownLoadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentDownLoadBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable Object component) {
        // Root is null and attachToRoot false, so the returned root view is detached until the
        // caller adds it to a parent.
        return (FragmentDownLoadBinding)inflateInternal(inflater, LayoutRes.fragment_down_load, null, false, component);
    }

    @Nullable
    public DownLoadFragment getPage() {
        return mPage;
    }

    @Nullable
    public DownLoadViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setPage(@Nullable DownLoadFragment page);

    public abstract void setViewModel(@Nullable DownLoadViewModel viewModel);
}

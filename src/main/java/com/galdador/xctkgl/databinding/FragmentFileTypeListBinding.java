/*
 * Binding for the file-type list layout. It holds the RecyclerView of files, the tvSort TextView
 * and two bindable variables: the FileTypeListFragment page and the home screen's
 * FileListViewModel, which is a different class from the one used by the folder file list. Every
 * static bind and inflate overload leads to ViewDataBinding.bind or inflateInternal with
 * LayoutRes.fragment_file_type_list, using DataBindingUtil's default component unless a component
 * is given. Concrete subclasses implement the two setters, and the getters return the stored
 * values, null until set.
 */
package com.galdador.xctkgl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.res.LayoutRes;

import com.galdador.xctkgl.module.fragment.home.FileTypeListFragment;
import com.galdador.xctkgl.module.fragment.home.FileListViewModel;

public abstract class FragmentFileTypeListBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView tvSort;

    /**
     * Observable property for the fragment; null until setPage.
     */
    @Bindable
    protected FileTypeListFragment mPage;

    /**
     * Observable property for the view model; null until setViewModel.
     */
    @Bindable
    protected FileListViewModel mViewModel;

    public FragmentFileTypeListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView recyclerView, TextView tvSort) {
        // The superclass is set up before the two views are stored in their final fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.tvSort = tvSort;
    }

    public static FragmentFileTypeListBinding bind(@NonNull View view) {
        // Uses the default component and forwards to the two-argument bind.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentFileTypeListBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component and forwards to the four-argument inflate.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentFileTypeListBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id selects the binding the superclass creates, and the cast assumes it is
        // this type.
        return (FragmentFileTypeListBinding)bind(component, view, LayoutRes.fragment_file_type_list);
    }

    @Deprecated
    @NonNull
    public static FragmentFileTypeListBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates LayoutRes.fragment_file_type_list under root and attaches it only when
        // attachToRoot is true.
        return (FragmentFileTypeListBinding)inflateInternal(inflater, LayoutRes.fragment_file_type_list, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentFileTypeListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentFileTypeListBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable Object component) {
        // Root is null and attachToRoot false, so the returned tree is detached and the caller
        // must add getRoot() to a parent.
        return (FragmentFileTypeListBinding)inflateInternal(inflater, LayoutRes.fragment_file_type_list, null, false, component);
    }

    @Nullable
    public FileTypeListFragment getPage() {
        return mPage;
    }

    @Nullable
    public FileListViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setPage(@Nullable FileTypeListFragment page);

    public abstract void setViewModel(@Nullable FileListViewModel viewModel);
}

/*
 * Binding for the file list layout. It exposes its RecyclerView and two bindable variables, the
 * FileFragment page and the FileListViewModel. Each static bind or inflate overload reaches
 * ViewDataBinding.bind or inflateInternal with LayoutRes.fragment_file, using the default binding
 * component unless one is passed. The page and view model are set through abstract setters that a
 * concrete subclass implements, and the getters return the stored values, null before any set.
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

import com.galdador.xctkgl.module.fragment.folder.file.FileFragment;
import com.galdador.xctkgl.module.fragment.folder.file.FileListViewModel;

public abstract class FragmentFileBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Observable property for the fragment; stays null until setPage.
     */
    @Bindable
    protected FileFragment mPage;

    /**
     * Observable property for the view model; stays null until setViewModel.
     */
    @Bindable
    protected FileListViewModel mViewModel;

    public FragmentFileBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView recyclerView) {
        // The superclass receives the component, root and count of observed fields before the list
        // view is stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    public static FragmentFileBinding bind(@NonNull View view) {
        // Uses the default component and forwards to the two-argument bind.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentFileBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentFileBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id selects which binding the superclass creates, and the cast depends on that
        // being this type.
        return (FragmentFileBinding)bind(component, view, LayoutRes.fragment_file);
    }

    @Deprecated
    @NonNull
    public static FragmentFileBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentFileBinding)inflateInternal(inflater, LayoutRes.fragment_file, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentFileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentFileBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable Object component) {
        // Root is null and attachToRoot false, so the inflated tree stays detached and the caller
        // must attach getRoot().
        return (FragmentFileBinding)inflateInternal(inflater, LayoutRes.fragment_file, null, false, component);
    }

    @Nullable
    public FileFragment getPage() {
        return mPage;
    }

    @Nullable
    public FileListViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setPage(@Nullable FileFragment page);

    public abstract void setViewModel(@Nullable FileListViewModel viewModel);
}

/*
 * Binding for the file management layout, which exposes the folder RecyclerView rvFolders along
 * with two bindable variables, the FileManageFragment page and the FileManageViewModel. The static
 * bind and inflate overloads all call ViewDataBinding.bind or inflateInternal with
 * LayoutRes.fragment_file_manage, and the overloads without a component use DataBindingUtil's
 * default. A concrete subclass implements setPage and setViewModel, and the getters return
 * whatever was last stored, null beforehand.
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

import com.galdador.xctkgl.module.fragment.filemanage.FileManageFragment;
import com.galdador.xctkgl.module.fragment.filemanage.FileManageViewModel;

public abstract class FragmentFileManageBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView rvFolders;

    /**
     * Observable property for the fragment; null until setPage.
     */
    @Bindable
    protected FileManageFragment mPage;

    /**
     * Observable property for the view model; null until setViewModel.
     */
    @Bindable
    protected FileManageViewModel mViewModel;

    public FragmentFileManageBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView rvFolders) {
        // The superclass is set up with the component, root and local field count before rvFolders
        // is stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.rvFolders = rvFolders;
    }

    public static FragmentFileManageBinding bind(@NonNull View view) {
        // Forwards with the default component to the two-argument bind.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentFileManageBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component to the four-argument inflate.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentFileManageBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the superclass which binding to build, and the cast expects this
        // type.
        return (FragmentFileManageBinding)bind(component, view, LayoutRes.fragment_file_manage);
    }

    @Deprecated
    @NonNull
    public static FragmentFileManageBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates LayoutRes.fragment_file_manage under root and attaches the result only when
        // attachToRoot is true.
        return (FragmentFileManageBinding)inflateInternal(inflater, LayoutRes.fragment_file_manage, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentFileManageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentFileManageBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable Object component) {
        // With root null and attachToRoot false the view is returned detached, so the caller must
        // place getRoot() in a container.
        return (FragmentFileManageBinding)inflateInternal(inflater, LayoutRes.fragment_file_manage, null, false, component);
    }

    @Nullable
    public FileManageFragment getPage() {
        return mPage;
    }

    @Nullable
    public FileManageViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setPage(@Nullable FileManageFragment page);

    public abstract void setViewModel(@Nullable FileManageViewModel viewModel);
}

/*
 * Exposes the folder screen's four views with ids (the add and search icons, the sort label and
 * the list) plus two bindable variables, the page and its view model. Subclasses implement the
 * setters. The getters here return the protected fields as they stand, so they are null until a
 * setter has run. inflate builds a new view tree and bind wraps an existing one; both are keyed to
 * fragment_folder and use the default component.
 */
package com.galdador.xctkgl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.res.LayoutRes;

import com.galdador.xctkgl.module.fragment.folder.FolderFragment;
import com.galdador.xctkgl.module.fragment.folder.FolderViewModel;

/**
 * Binding for fragment_folder: search, add, sort, the folder list.
 */
public abstract class FragmentFolderBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imgAdd;

    @NonNull
    public final ImageView imgSearch;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView tvSort;

    @Bindable
    protected FolderFragment mPage;

    @Bindable
    protected FolderViewModel mViewModel;

    public FragmentFolderBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView imgAdd, ImageView imgSearch, RecyclerView recyclerView, TextView tvSort) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgAdd = imgAdd;
        this.imgSearch = imgSearch;
        this.recyclerView = recyclerView;
        this.tvSort = tvSort;
    }

    /**
     * Abstract: each subclass decides how storing the page marks its bindings for refresh.
     */
    public abstract void setPage(@Nullable FolderFragment page);

    public abstract void setViewModel(@Nullable FolderViewModel viewModel);

    @Nullable
    public FolderFragment getPage() {
        return mPage;
    }

    @Nullable
    public FolderViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentFolderBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup root, boolean attachToRoot) {
        // The cast is needed because inflateInternal is called without a type argument; bind casts
        // its result the same way.
        return (FragmentFolderBinding)inflateInternal(inflater, LayoutRes.fragment_folder, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentFolderBinding bind(@NonNull View view) {
        return (FragmentFolderBinding)bind(DataBindingUtil.getDefaultComponent(), view, LayoutRes.fragment_folder);
    }
}

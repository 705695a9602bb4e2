/*
 * Exposes the media list screen's three views with ids: the file list, the empty text and the
 * count text. It also holds page and view model variables typed to MediaListFragment and
 * FolderAddViewModel. The getters return the protected fields, so they read null until a
 * subclass's setter stores a value. inflate and bind both reach the library through
 * fragment_media_list and the default component, and cast the result to this class.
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

import com.galdador.xctkgl.module.fragment.folder.add.FolderAddViewModel;
import com.galdador.xctkgl.module.fragment.folder.add.MediaListFragment;

/**
 * Binding for fragment_media_list: the count, the select-all text, the media list and its empty text.
 */
public abstract class FragmentMediaListBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView rvFile;

    @NonNull
    public final TextView tvEmpty;

    @NonNull
    public final TextView tvNum;

    @Bindable
    protected MediaListFragment mPage;

    @Bindable
    protected FolderAddViewModel mViewModel;

    /**
     * The view arguments arrive in field order (list, empty text, count), and each is stored once
     * in a final field.
     */
    public FragmentMediaListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView rvFile, TextView tvEmpty, TextView tvNum) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvFile = rvFile;
        this.tvEmpty = tvEmpty;
        this.tvNum = tvNum;
    }

    /**
     * Implemented by the subclass, which decides whether storing the page requests a rebind.
     */
    public abstract void setPage(@Nullable MediaListFragment page);

    public abstract void setViewModel(@Nullable FolderAddViewModel viewModel);

    @Nullable
    public MediaListFragment getPage() {
        return mPage;
    }

    @Nullable
    public FolderAddViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentMediaListBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup root, boolean attachToRoot) {
        return (FragmentMediaListBinding)inflateInternal(inflater, LayoutRes.fragment_media_list, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentMediaListBinding bind(@NonNull View view) {
        return (FragmentMediaListBinding)bind(DataBindingUtil.getDefaultComponent(), view, LayoutRes.fragment_media_list);
    }
}

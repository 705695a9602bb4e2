/*
 * Declares the item_folder_grid cell binding as an abstract base with a folder icon image view, a
 * folder name text view and one bindable FolderInfo. The subclass implements setFolder so it can
 * mark the change and rebind, and getFolder returns the stored value. The static inflate and bind
 * overloads inflate or wrap the layout, use DataBindingUtil's default component when none is
 * given, and cast the result to this type.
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

import app.res.LayoutRes;

import com.galdador.xctkgl.data.bean.FolderInfo;

public abstract class ItemFolderGridBinding extends ViewDataBinding {

    /**
     * Set only through the abstract setter; null until a folder is bound.
     */
    @Bindable
    protected FolderInfo mFolder;

    @NonNull
    public final ImageView ivFolderIcon;
    @NonNull
    public final TextView tvFolderName;

    /**
     * _localFieldCount is passed to ViewDataBinding for observable registration; the two views
     * come from the subclass's mapped view array.
     */
    public ItemFolderGridBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivFolderIcon, TextView tvFolderName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivFolderIcon = ivFolderIcon;
        this.tvFolderName = tvFolderName;
    }
    @Nullable
    public FolderInfo getFolder() {
        return mFolder;
    }
    public abstract void setFolder(@Nullable FolderInfo Folder);

    @NonNull
    public static ItemFolderGridBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemFolderGridBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Parent and attach flag are forwarded unchanged, with the default component added.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemFolderGridBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable Object component) {
        return ((ItemFolderGridBinding) (ViewDataBinding.inflateInternal(inflater, LayoutRes.item_folder_grid, null, false, component)));
    }

    @NonNull
    @Deprecated
    public static ItemFolderGridBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup root, boolean attachToRoot,
    @Nullable Object component) {
        return ((ItemFolderGridBinding) (ViewDataBinding.inflateInternal(inflater, LayoutRes.item_folder_grid, root, attachToRoot, component)));
    }

    public static ItemFolderGridBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemFolderGridBinding bind(@NonNull View view,
    @Nullable Object component) {
        // Looks up the binding for an existing view using the item_folder_grid layout id, then
        // casts it to this type.
        return (ItemFolderGridBinding) bind(component, view, LayoutRes.item_folder_grid);
    }
}

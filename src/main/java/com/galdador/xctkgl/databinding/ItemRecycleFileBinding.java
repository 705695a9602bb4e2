/*
 * Declares the binding for a recycle bin row. It exposes the selection ImageView and holds three
 * bindable values: the RecycleBinEntity and the nullable Boolean flags isManage and isSelected.
 * Their setters are abstract, for a subclass to supply. The static inflate and bind overloads pass
 * the default component to deprecated versions. Those use inflateInternal or the base bind with
 * item_recycle_file and cast the result to this type.
 */
package com.galdador.xctkgl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galdador.xctkgl.data.db.entity.RecycleBinEntity;

import app.res.LayoutRes;

public abstract class ItemRecycleFileBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivSelect;
    /**
     * A boxed Boolean, so null is a third state next to true and false; unboxing getIsManage's
     * result throws when it is null.
     */
    @Bindable
    protected Boolean mIsManage;
    /**
     * Also a boxed Boolean; a null from getIsSelected must be checked before it is unboxed.
     */
    @Bindable
    protected Boolean mIsSelected;
    @Bindable
    protected RecycleBinEntity mItem;
    /**
     * Only the selection image is passed in as a field; the row's other views are not exposed
     * through this type.
     */
    public ItemRecycleFileBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivSelect) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivSelect = ivSelect;
    }
    public abstract void setIsManage(@Nullable Boolean IsManage);
    @Nullable
    public Boolean getIsManage() {
        return mIsManage;
    }
    public abstract void setIsSelected(@Nullable Boolean IsSelected);
    @Nullable
    public Boolean getIsSelected() {
        return mIsSelected;
    }
    public abstract void setItem(@Nullable RecycleBinEntity Item);
    @Nullable
    public RecycleBinEntity getItem() {
        // Returns the entity from the last setItem call, or null before one.
        return mItem;
    }
    @NonNull
    public static ItemRecycleFileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the row is added to root or only takes its layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemRecycleFileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemRecycleFileBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemRecycleFileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The inflate overloads end here or in the next method, both naming item_recycle_file.
        return ViewDataBinding.<ItemRecycleFileBinding>inflateInternal(inflater, LayoutRes.item_recycle_file, root, attachToRoot, bindingComponent);
    }
    @NonNull
    @Deprecated
    public static ItemRecycleFileBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ItemRecycleFileBinding>inflateInternal(inflater, LayoutRes.item_recycle_file, null, false, bindingComponent);
    }
    @Deprecated
    public static ItemRecycleFileBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Casts the base bind result for an existing view and the item_recycle_file layout.
        return (ItemRecycleFileBinding)bind(bindingComponent, view, LayoutRes.item_recycle_file);
    }
}

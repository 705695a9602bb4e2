/*
 * Declares the binding for a search result row. It exposes the more button as an ImageView field
 * and holds a FileInfo as a bindable field whose setter a subclass supplies. The short inflate and
 * bind overloads pass the default component to deprecated versions. Those call inflateInternal or
 * the base bind with item_search_file and cast the result to this type.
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

import com.galdador.xctkgl.data.bean.FileInfo;

import app.res.LayoutRes;

public abstract class ItemSearchFileBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivMore;
    @Bindable
    protected FileInfo mItem;
    /**
     * Only the more button is kept as a field, so callers can attach a click handler to it
     * directly.
     */
    public ItemSearchFileBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivMore) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivMore = ivMore;
    }
    public abstract void setItem(@Nullable FileInfo Item);
    @Nullable
    public FileInfo getItem() {
        // Returns the file from the last setItem call, or null before one.
        return mItem;
    }
    @NonNull
    public static ItemSearchFileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the row is added to root or only takes its layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemSearchFileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemSearchFileBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemSearchFileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The inflate overloads end here or in the next method, both naming item_search_file.
        return ViewDataBinding.<ItemSearchFileBinding>inflateInternal(inflater, LayoutRes.item_search_file, root, attachToRoot, bindingComponent);
    }
    @NonNull
    @Deprecated
    public static ItemSearchFileBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ItemSearchFileBinding>inflateInternal(inflater, LayoutRes.item_search_file, null, false, bindingComponent);
    }
    @Deprecated
    public static ItemSearchFileBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Casts the base bind result for an existing view and the item_search_file layout.
        return (ItemSearchFileBinding)bind(bindingComponent, view, LayoutRes.item_search_file);
    }
}

/*
 * Declares the binding for a media picker cell. It exposes the thumbnail, selection mark and
 * duration views as public final fields and holds a MediaItem as a bindable field whose setter a
 * subclass supplies. The static inflate and bind overloads pass the default component to
 * deprecated versions. Those call inflateInternal or the base bind with item_media_picker and cast
 * the result to this type. Callers reach the views through the fields and set the item with
 * setItem.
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

import com.galdador.xctkgl.data.bean.MediaItem;

import app.res.LayoutRes;

public abstract class ItemMediaPickerBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivSelect;
    @NonNull
    public final ImageView ivThumbnail;
    @NonNull
    public final TextView tvDuration;
    @Bindable
    protected MediaItem mItem;
    /**
     * Receives views the subclass has already found, and stores them so that code holding only
     * this base type can reach them.
     */
    public ItemMediaPickerBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivSelect, ImageView ivThumbnail, TextView tvDuration) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivSelect = ivSelect;
        this.ivThumbnail = ivThumbnail;
        this.tvDuration = tvDuration;
    }
    public abstract void setItem(@Nullable MediaItem Item);
    @Nullable
    public MediaItem getItem() {
        // Returns what setItem last stored, or null before any call.
        return mItem;
    }
    @NonNull
    public static ItemMediaPickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the cell is added to root or only takes its layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemMediaPickerBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so no container layout params are applied.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemMediaPickerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemMediaPickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The inflate overloads end here or in the next method, both naming item_media_picker.
        return ViewDataBinding.<ItemMediaPickerBinding>inflateInternal(inflater, LayoutRes.item_media_picker, root, attachToRoot, bindingComponent);
    }
    @NonNull
    @Deprecated
    public static ItemMediaPickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ItemMediaPickerBinding>inflateInternal(inflater, LayoutRes.item_media_picker, null, false, bindingComponent);
    }
    @Deprecated
    public static ItemMediaPickerBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Casts the base bind result for an existing view and the item_media_picker layout.
        return (ItemMediaPickerBinding)bind(bindingComponent, view, LayoutRes.item_media_picker);
    }
}

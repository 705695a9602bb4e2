/*
 * Binds a Float speed value and a LiveData of the selected speed to the item_speed layout. The
 * static inflate and bind methods create or attach the binding, using the default binding
 * component unless one is passed in. The value and the LiveData live in mItem and mSelectedItem,
 * which the getters return. The two setters are abstract, so a concrete subclass decides how each
 * value reaches the view.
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
import androidx.lifecycle.LiveData;

import app.res.LayoutRes;

public abstract class ItemSpeedBinding extends ViewDataBinding {

    @Bindable
    protected Float mItem;
    @Bindable
    protected LiveData<Float> mSelectedItem;

    public ItemSpeedBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static ItemSpeedBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and leaves the root unattached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemSpeedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, LayoutRes.item_speed, null, false, bindingComponent);
    }

    public static ItemSpeedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component; attachToRoot decides whether the root is added to
        // root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemSpeedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, LayoutRes.item_speed, root, attachToRoot, bindingComponent);
    }

    public static ItemSpeedBinding bind(@NonNull View view) {
        // Expects the root view of an item_speed layout; the two-argument form casts the binding
        // found for it.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemSpeedBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ItemSpeedBinding) ViewDataBinding.bind(bindingComponent, view, LayoutRes.item_speed);
    }

    @Nullable
    public Float getItem() {
        return mItem;
    }

    public abstract void setItem(@Nullable Float item);

    @Nullable
    public LiveData<Float> getSelectedItem() {
        return mSelectedItem;
    }

    public abstract void setSelectedItem(@Nullable LiveData<Float> selectedItem);
}

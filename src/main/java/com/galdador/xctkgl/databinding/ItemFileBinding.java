/*
 * Declares the item_file row binding as an abstract base. It exposes the more and select image
 * views, keeps the bound FileInfo item and a LiveData<Boolean> show-select flag, and supplies
 * static inflate and bind factories for that layout. Setters are abstract so the subclass can mark
 * dirty bits and rebind when a variable changes.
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
import androidx.lifecycle.LiveData;

import app.res.LayoutRes;

import com.galdador.xctkgl.data.bean.FileInfo;

public abstract class ItemFileBinding extends ViewDataBinding {

    @Bindable
    protected LiveData<Boolean> mShowSelect;

    @NonNull
    public final ImageView ivMore;
    @NonNull
    public final ImageView ivSelect;
    @Bindable
    protected FileInfo mItem;

    /**
     * _localFieldCount is the number of observables the subclass may register; the two image views
     * come from its mapped view array.
     */
    public ItemFileBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivMore, ImageView ivSelect) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivMore = ivMore;
        this.ivSelect = ivSelect;
    }
    public abstract void setItem(@Nullable FileInfo Item);
    @Nullable
    public FileInfo getItem() {
        return mItem;
    }
    public abstract void setShowSelect(@Nullable LiveData<Boolean> ShowSelect);
    @Nullable
    public LiveData<Boolean> getShowSelect() {
        return mShowSelect;
    }

    @NonNull
    public static ItemFileBinding inflate(@NonNull LayoutInflater inflater) {
        // The short overloads fill in DataBindingUtil's default component and pass through to the
        // deprecated overloads that do the inflating.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemFileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemFileBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable Object component) {
        // Inflates item_file with no parent and without attaching, then casts the result to this
        // type.
        return ((ItemFileBinding) (ViewDataBinding.inflateInternal(inflater, LayoutRes.item_file, null, false, component)));
    }

    @NonNull
    @Deprecated
    public static ItemFileBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup root, boolean attachToRoot,
    @Nullable Object component) {
        return ((ItemFileBinding) (ViewDataBinding.inflateInternal(inflater, LayoutRes.item_file, root, attachToRoot, component)));
    }

    public static ItemFileBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemFileBinding bind(@NonNull View view,
    @Nullable Object component) {
        // Wraps an already inflated view; the layout id tells the data binding lookup which
        // binding to create.
        return (ItemFileBinding) bind(component, view, LayoutRes.item_file);
    }
}

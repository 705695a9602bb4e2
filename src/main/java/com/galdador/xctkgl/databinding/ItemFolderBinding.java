/*
 * Declares the item_folder row binding as an abstract base. It holds a folder's name and
 * description strings, two boxed Boolean flags for select mode and selected state, and the more
 * and select image views. The abstract setters let the generated subclass record which value
 * changed before rebinding, while the getters return the stored field. Static inflate and bind
 * overloads resolve the layout and default component and cast the result to this type.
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

import app.res.LayoutRes;

public abstract class ItemFolderBinding extends ViewDataBinding {

    @Bindable
    protected String mDesc;

    @NonNull
    public final ImageView ivMore;
    @NonNull
    public final ImageView ivSelect;
    /**
     * Boxed so it can be null; ItemFolderBindingImpl unboxes null to false.
     */
    @Bindable
    protected Boolean mIsSelectMode;
    @Bindable
    protected Boolean mIsSelected;
    @Bindable
    protected String mName;

    /**
     * The two image views come from the subclass's mapped view array; _localFieldCount is passed
     * on for observable registration.
     */
    public ItemFolderBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivMore, ImageView ivSelect) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivMore = ivMore;
        this.ivSelect = ivSelect;
    }
    @Nullable
    public String getName() {
        return mName;
    }
    public abstract void setName(@Nullable String Name);
    @Nullable
    public String getDesc() {
        return mDesc;
    }
    public abstract void setDesc(@Nullable String Desc);
    @Nullable
    public Boolean getIsSelectMode() {
        return mIsSelectMode;
    }
    public abstract void setIsSelectMode(@Nullable Boolean IsSelectMode);
    @Nullable
    public Boolean getIsSelected() {
        return mIsSelected;
    }
    public abstract void setIsSelected(@Nullable Boolean IsSelected);

    @NonNull
    public static ItemFolderBinding inflate(@NonNull LayoutInflater inflater) {
        // Falls back to DataBindingUtil's default component before delegating to the deprecated
        // overload.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemFolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemFolderBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller adds the root view itself.
        return ((ItemFolderBinding) (ViewDataBinding.inflateInternal(inflater, LayoutRes.item_folder, null, false, component)));
    }

    @NonNull
    @Deprecated
    public static ItemFolderBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup root, boolean attachToRoot,
    @Nullable Object component) {
        return ((ItemFolderBinding) (ViewDataBinding.inflateInternal(inflater, LayoutRes.item_folder, root, attachToRoot, component)));
    }

    public static ItemFolderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemFolderBinding bind(@NonNull View view,
    @Nullable Object component) {
        // Wraps an already inflated item_folder view instead of inflating a new one.
        return (ItemFolderBinding) bind(component, view, LayoutRes.item_folder);
    }
}

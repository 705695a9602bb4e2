/*
 * Declares the typed handle for the file detail dialog layout: it exposes the cancel text view and
 * holds a FileDetailData item for a concrete subclass to bind to views. Callers get an instance
 * from one of the inflate or bind overloads, each of which ends in the library's inflateInternal
 * or bind with this layout's id, then pass it an item through setItem.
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

import com.galdador.xctkgl.data.bean.FileDetailData;

public abstract class DialogFileDetailBinding extends ViewDataBinding {

    /**
     * Null until an item is set; getItem returns it exactly as last stored.
     */
    @Bindable
    protected FileDetailData mItem;

    @NonNull
    public final TextView tvCancel;
    public DialogFileDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView tvCancel
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvCancel = tvCancel;
    }
    public abstract void setItem(@Nullable FileDetailData Item);
    @Nullable
    public FileDetailData getItem() {
        return mItem;
    }
    @NonNull
    public static DialogFileDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies DataBindingUtil's default component and defers to the deprecated overload,
        // which does the actual inflation.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogFileDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static DialogFileDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DialogFileDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast fails with ClassCastException if the layout id resolves to a binding of another
        // type.
        return ((DialogFileDetailBinding)inflateInternal(inflater, app.res.LayoutRes.dialog_file_detail, root, attachToRoot, component));
    }
    @Deprecated
    @NonNull
    public static DialogFileDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view itself.
        return ((DialogFileDetailBinding)inflateInternal(inflater, app.res.LayoutRes.dialog_file_detail, null, false, component));
    }
    @Deprecated
    public static DialogFileDetailBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogFileDetailBinding)bind(component, view, app.res.LayoutRes.dialog_file_detail);
    }
}

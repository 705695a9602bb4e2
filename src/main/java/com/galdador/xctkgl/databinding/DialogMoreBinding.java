/*
 * Typed handle for the more dialog layout: it exposes six action text views and holds two bindable
 * values, a FileInfo item and a nullable Boolean collect state, which the concrete subclass
 * renders. Callers build it with an inflate or bind overload, then call setItem and setIsCollect;
 * the getters return whatever was last set, including null. Every factory overload ends in
 * inflateInternal or bind with this layout's id.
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

import com.galdador.xctkgl.data.bean.FileInfo;

public abstract class DialogMoreBinding extends ViewDataBinding {

    /**
     * Boxed, so it can be null, which is also its value before any setIsCollect call.
     */
    @Bindable
    protected Boolean mIsCollect;
    @Bindable
    protected FileInfo mItem;

    @NonNull
    public final TextView tvAddCollect;
    @NonNull
    public final TextView tvCancel;
    @NonNull
    public final TextView tvDelete;
    @NonNull
    public final TextView tvDetail;
    @NonNull
    public final TextView tvDownload;
    @NonNull
    public final TextView tvRename;
    /**
     * All six parameters are TextView, so a swap still compiles and silently attaches the wrong
     * view to a field; the subclass must pass them in exactly this order.
     */
    public DialogMoreBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView tvAddCollect
        , TextView tvCancel
        , TextView tvDelete
        , TextView tvDetail
        , TextView tvDownload
        , TextView tvRename
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvAddCollect = tvAddCollect;
        this.tvCancel = tvCancel;
        this.tvDelete = tvDelete;
        this.tvDetail = tvDetail;
        this.tvDownload = tvDownload;
        this.tvRename = tvRename;
    }
    public abstract void setIsCollect(@Nullable Boolean IsCollect);
    @Nullable
    public Boolean getIsCollect() {
        return mIsCollect;
    }
    public abstract void setItem(@Nullable FileInfo Item);
    @Nullable
    public FileInfo getItem() {
        return mItem;
    }
    @NonNull
    public static DialogMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogMoreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static DialogMoreBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DialogMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ((DialogMoreBinding)inflateInternal(inflater, app.res.LayoutRes.dialog_more, root, attachToRoot, component));
    }
    @Deprecated
    @NonNull
    public static DialogMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Uses no parent and does not attach, so the returned root stays detached until the caller
        // adds it.
        return ((DialogMoreBinding)inflateInternal(inflater, app.res.LayoutRes.dialog_more, null, false, component));
    }
    @Deprecated
    public static DialogMoreBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast fails with ClassCastException if bind returns a binding of another type.
        return (DialogMoreBinding)bind(component, view, app.res.LayoutRes.dialog_more);
    }
}

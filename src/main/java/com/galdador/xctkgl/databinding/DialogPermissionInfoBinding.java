/*
 * Typed handle for the permission info dialog layout, exposing title, message, cancel and confirm
 * text views and holding two bindable strings, title and message, which the concrete subclass
 * writes into the matching views. Callers obtain it through an inflate or bind overload, then call
 * setTitle and setMessage in either order; the getters return the last value set, or null before
 * any. All overloads end in inflateInternal or bind with this layout id.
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

public abstract class DialogPermissionInfoBinding extends ViewDataBinding {

    @Bindable
    protected String mMessage;
    @Bindable
    protected String mTitle;

    @NonNull
    public final TextView btnCancel;
    @NonNull
    public final TextView btnConfirm;
    @NonNull
    public final TextView tvMessage;
    @NonNull
    public final TextView tvTitle;
    /**
     * All four parameters are TextView, so their order is the only thing tying each view to its
     * field; the subclass must pass them in this order.
     */
    public DialogPermissionInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView btnCancel
        , TextView btnConfirm
        , TextView tvMessage
        , TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCancel = btnCancel;
        this.btnConfirm = btnConfirm;
        this.tvMessage = tvMessage;
        this.tvTitle = tvTitle;
    }
    public abstract void setMessage(@Nullable String Message);
    @Nullable
    public String getMessage() {
        return mMessage;
    }
    public abstract void setTitle(@Nullable String Title);
    @Nullable
    public String getTitle() {
        return mTitle;
    }
    @NonNull
    public static DialogPermissionInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies DataBindingUtil's default component and defers to the deprecated overload,
        // which does the inflation.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogPermissionInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static DialogPermissionInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DialogPermissionInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ((DialogPermissionInfoBinding)inflateInternal(inflater, app.res.LayoutRes.dialog_permission_info, root, attachToRoot, component));
    }
    @Deprecated
    @NonNull
    public static DialogPermissionInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Parent null and attach false, so the root is returned detached.
        return ((DialogPermissionInfoBinding)inflateInternal(inflater, app.res.LayoutRes.dialog_permission_info, null, false, component));
    }
    @Deprecated
    public static DialogPermissionInfoBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogPermissionInfoBinding)bind(component, view, app.res.LayoutRes.dialog_permission_info);
    }
}

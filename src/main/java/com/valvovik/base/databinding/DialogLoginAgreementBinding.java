/*
 * Gives typed access to the agreement dialog's content text and its cancel and confirm buttons.
 * Each inflate and bind overload falls through to the deprecated ones, which name the
 * dialog_login_agreement layout and cast the data binding result to this type.
 */
package com.valvovik.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class DialogLoginAgreementBinding extends ViewDataBinding {

    @NonNull
    public final TextView cancel;
    @NonNull
    public final TextView confirm;
    @NonNull
    public final TextView content;

    public DialogLoginAgreementBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView cancel
        , TextView confirm
        , TextView content
    ) {
        // The observed-field count goes to the base class; this dialog's concrete binding passes
        // 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.cancel = cancel;
        this.confirm = confirm;
        this.content = content;
    }

    @NonNull
    public static DialogLoginAgreementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component comes from DataBindingUtil and may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogLoginAgreementBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static DialogLoginAgreementBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogLoginAgreementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ((DialogLoginAgreementBinding)inflateInternal(inflater, app.res.LayoutRes.dialog_login_agreement, root, attachToRoot, component));
    }

    @Deprecated
    @NonNull
    public static DialogLoginAgreementBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflating with no parent and no attaching leaves the dialog's root without parent layout
        // params until a window or view takes it.
        return ((DialogLoginAgreementBinding)inflateInternal(inflater, app.res.LayoutRes.dialog_login_agreement, null, false, component));
    }

    @Deprecated
    public static DialogLoginAgreementBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast expects the view to come from dialog_login_agreement.
        return (DialogLoginAgreementBinding)bind(component, view, app.res.LayoutRes.dialog_login_agreement);
    }
}

/*
 * Typed handle for the keep dialog layout: it holds a description text view, a delete button and a
 * keep text view, and binds no data variables, so callers work only with these view fields. Every
 * inflate and bind overload funnels into inflateInternal or bind with this layout id, the shorter
 * ones adding DataBindingUtil's default component.
 */
package com.galdador.xctkgl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public abstract class DialogKeepBinding extends ViewDataBinding {

    @NonNull
    public final QMUIRoundButton btnDelete;
    @NonNull
    public final TextView btnKeep;
    @NonNull
    public final TextView tvDesc;
    /**
     * Two of the three parameters are TextView, so swapping btnKeep and tvDesc would still compile
     * and silently attach each view to the wrong field; the subclass must pass them in exactly
     * this order.
     */
    public DialogKeepBinding(Object _bindingComponent, View _root, int _localFieldCount
        , QMUIRoundButton btnDelete
        , TextView btnKeep
        , TextView tvDesc
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnDelete = btnDelete;
        this.btnKeep = btnKeep;
        this.tvDesc = tvDesc;
    }
    @NonNull
    public static DialogKeepBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogKeepBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static DialogKeepBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DialogKeepBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ((DialogKeepBinding)inflateInternal(inflater, app.res.LayoutRes.dialog_keep, root, attachToRoot, component));
    }
    @Deprecated
    @NonNull
    public static DialogKeepBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false for attach, so the inflated root has no parent until the
        // caller adds it.
        return ((DialogKeepBinding)inflateInternal(inflater, app.res.LayoutRes.dialog_keep, null, false, component));
    }
    @Deprecated
    public static DialogKeepBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogKeepBinding)bind(component, view, app.res.LayoutRes.dialog_keep);
    }
}

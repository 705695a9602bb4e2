/*
 * Gives typed access to the login screen's agreement check box and its QQ and WeChat buttons.
 * Every inflate and bind overload falls through to the deprecated ones, which name the
 * activity_login_default layout and cast the data binding result to this type. The concrete
 * binding that the cast yields is the one the data binding library creates for that layout.
 */
package com.valvovik.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityLoginDefaultBinding extends ViewDataBinding {

    @NonNull
    public final CheckedTextView loginAgreement;
    @NonNull
    public final FrameLayout loginByQq;
    @NonNull
    public final FrameLayout loginByWechat;

    public ActivityLoginDefaultBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CheckedTextView loginAgreement
        , FrameLayout loginByQq
        , FrameLayout loginByWechat
    ) {
        // The count passed up is how many observed fields the binding tracks; the login layout's
        // concrete binding passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.loginAgreement = loginAgreement;
        this.loginByQq = loginByQq;
        this.loginByWechat = loginByWechat;
    }

    @NonNull
    public static ActivityLoginDefaultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component set through DataBindingUtil, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityLoginDefaultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityLoginDefaultBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityLoginDefaultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ((ActivityLoginDefaultBinding)inflateInternal(inflater, app.res.LayoutRes.activity_login_default, root, attachToRoot, component));
    }

    @Deprecated
    @NonNull
    public static ActivityLoginDefaultBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with no attaching leaves the root view without layout params from its
        // layout_ attributes until it is added somewhere.
        return ((ActivityLoginDefaultBinding)inflateInternal(inflater, app.res.LayoutRes.activity_login_default, null, false, component));
    }

    @Deprecated
    public static ActivityLoginDefaultBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast expects the view to come from activity_login_default.
        return (ActivityLoginDefaultBinding)bind(component, view, app.res.LayoutRes.activity_login_default);
    }
}

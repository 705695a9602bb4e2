/*
 * Holds typed references to the views of the change-privacy-password layout: three password
 * fields, their labels, a confirm button and a top error area. It builds them either by inflating
 * that layout or by binding a view tree that already exists. Each static bind and inflate overload
 * ends in ViewDataBinding.bind or inflateInternal with LayoutRes.fragment_change_privacy_password,
 * using the default binding component unless the caller passes one. The fragment attaches itself
 * through setPage, which a concrete subclass implements, and getPage reads the stored mPage back.
 */
package com.galdador.xctkgl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.res.LayoutRes;

import com.galdador.xctkgl.module.fragment.mine.ChangePrivacyPasswordFragment;

public abstract class FragmentChangePrivacyPasswordBinding extends ViewDataBinding {
    @NonNull
    public final TextView btnConfirm;

    @NonNull
    public final EditText etConfirmPassword;

    @NonNull
    public final EditText etNewPassword;

    @NonNull
    public final EditText etOldPassword;

    @NonNull
    public final LinearLayout layoutErrorTop;

    @NonNull
    public final TextView tvErrorTop;

    @NonNull
    public final TextView tvLabelConfirm;

    @NonNull
    public final TextView tvLabelNew;

    @NonNull
    public final TextView tvLabelOld;

    @Bindable
    protected ChangePrivacyPasswordFragment mPage;

    public FragmentChangePrivacyPasswordBinding(Object _bindingComponent, View _root,
        int _localFieldCount, TextView btnConfirm, EditText etConfirmPassword,
        EditText etNewPassword, EditText etOldPassword, LinearLayout layoutErrorTop,
        TextView tvErrorTop, TextView tvLabelConfirm, TextView tvLabelNew, TextView tvLabelOld) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnConfirm = btnConfirm;
        this.etConfirmPassword = etConfirmPassword;
        this.etNewPassword = etNewPassword;
        this.etOldPassword = etOldPassword;
        this.layoutErrorTop = layoutErrorTop;
        this.tvErrorTop = tvErrorTop;
        this.tvLabelConfirm = tvLabelConfirm;
        this.tvLabelNew = tvLabelNew;
        this.tvLabelOld = tvLabelOld;
    }

    /**
     * Binds an already inflated tree with the default component by delegating to the two-argument
     * overload.
     */
    public static FragmentChangePrivacyPasswordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentChangePrivacyPasswordBinding inflate(@NonNull LayoutInflater inflater,
                                                               @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentChangePrivacyPasswordBinding bind(@NonNull View view,
        @Nullable Object component) {
        // Passing the layout id lets the superclass build the binding for this layout, so the
        // result can be cast to this type.
        return (FragmentChangePrivacyPasswordBinding)bind(component, view, LayoutRes.fragment_change_privacy_password);
    }

    @Deprecated
    @NonNull
    public static FragmentChangePrivacyPasswordBinding inflate(@NonNull LayoutInflater inflater,
                                                               @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentChangePrivacyPasswordBinding)inflateInternal(inflater, LayoutRes.fragment_change_privacy_password, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentChangePrivacyPasswordBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, which the overload below turns into root null and attachToRoot
        // false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentChangePrivacyPasswordBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // With root null and attachToRoot false the inflated view is left detached, so the caller
        // must add getRoot() to a container itself.
        return (FragmentChangePrivacyPasswordBinding)inflateInternal(inflater, LayoutRes.fragment_change_privacy_password, null, false, component);
    }

    @Nullable public ChangePrivacyPasswordFragment getPage() { return mPage; }

    public abstract void setPage(@Nullable ChangePrivacyPasswordFragment page);
}

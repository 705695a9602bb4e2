/*
 * Holds the typed view references for the password layout. These are the password input, the error
 * and success tip containers with their texts, a hint text and a title. It also holds bindable
 * PasswordViewModel and PasswordActivity variables. Every inflate overload passes
 * activity_password to ViewDataBinding.inflateInternal, and bind wraps a view that was already
 * inflated. setViewModel and setPage are abstract, so a concrete subclass has to store the
 * variables and schedule the rebind; the getters only return the stored fields.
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

import com.galdador.app.module.activity.password.PasswordActivity;
import com.galdador.app.module.activity.password.PasswordViewModel;

import app.res.LayoutRes;

public abstract class ActivityPasswordBinding extends ViewDataBinding {
  @NonNull
  public final EditText etPassword;

  @NonNull
  public final LinearLayout layoutErrorTip;

  @NonNull
  public final LinearLayout layoutSuccessTip;

  @NonNull
  public final TextView tvErrorTip;

  @NonNull
  public final TextView tvPasswordHint;

  @NonNull
  public final TextView tvSuccessTip;

  @NonNull
  public final TextView tvTitle;

  /**
   * Null until setViewModel runs; getViewModel returns whatever value was stored last.
   */
  @Bindable
  protected PasswordViewModel mViewModel;

  @Bindable
  protected PasswordActivity mPage;

  /**
   * Takes seven views in a fixed order; four of them share the TextView type, so passing them in
   * the wrong order still compiles but wires the wrong views.
   */
  public ActivityPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etPassword, LinearLayout layoutErrorTip, LinearLayout layoutSuccessTip,
      TextView tvErrorTip, TextView tvPasswordHint, TextView tvSuccessTip, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etPassword = etPassword;
    this.layoutErrorTip = layoutErrorTip;
    this.layoutSuccessTip = layoutSuccessTip;
    this.tvErrorTip = tvErrorTip;
    this.tvPasswordHint = tvPasswordHint;
    this.tvSuccessTip = tvSuccessTip;
    this.tvTitle = tvTitle;
  }

  /**
   * Storing mViewModel and triggering a rebind is left to the implementing subclass, as it is for
   * setPage.
   */
  public abstract void setViewModel(@Nullable PasswordViewModel viewModel);

  @Nullable
  public PasswordViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setPage(@Nullable PasswordActivity page);

  @Nullable
  public PasswordActivity getPage() {
    return mPage;
  }

  @NonNull
  public static ActivityPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; with attachToRoot true, the inflated tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPasswordBinding>inflateInternal(inflater, LayoutRes.activity_password, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the root element's layout parameters are not applied until the caller
    // adds the view to a container.
    return ViewDataBinding.<ActivityPasswordBinding>inflateInternal(inflater, LayoutRes.activity_password, null, false, component);
  }

  public static ActivityPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPasswordBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view that was already inflated; the cast assumes it came from activity_password.
    return (ActivityPasswordBinding)bind(component, view, LayoutRes.activity_password);
  }
}

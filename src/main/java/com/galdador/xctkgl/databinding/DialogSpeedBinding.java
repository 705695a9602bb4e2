/*
 * Binds the speed dialog layout to its RecyclerView, rvSpeed. It has no bindable variables. Every
 * public inflate and bind overload passes DataBindingUtil's default component to the deprecated
 * overloads. Those overloads inflate or look up LayoutRes.dialog_speed.
 */
package com.galdador.xctkgl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.res.LayoutRes;

public abstract class DialogSpeedBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvSpeed;

  /**
   * rvSpeed is the only view field. The subclass passes it from slot 1 of its bindings array.
   */
  public DialogSpeedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvSpeed) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvSpeed = rvSpeed;
  }

  /**
   * Gives the same result as the four-argument overload, using the default binding component.
   */
  @NonNull
  public static DialogSpeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogSpeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static DialogSpeedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSpeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, the inflated view is not added to root, and root only supplies
    // layout params.
    return ViewDataBinding.<DialogSpeedBinding>inflateInternal(inflater, LayoutRes.dialog_speed, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogSpeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogSpeedBinding>inflateInternal(inflater, LayoutRes.dialog_speed, null, false, component);
  }

  @Deprecated
  public static DialogSpeedBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because ViewDataBinding.bind returns the base type. The view should be
    // the root of a dialog_speed layout.
    return (DialogSpeedBinding)bind(component, view, LayoutRes.dialog_speed);
  }
}

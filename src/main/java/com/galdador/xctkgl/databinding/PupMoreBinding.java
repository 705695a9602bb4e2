/*
 * Exposes the tvDelete and tvRename LinearLayout rows of the pup_more layout as public final
 * fields. There are no bindable variables. Instances come from inflate, which builds
 * LayoutRes.pup_more, or from bind on an existing view. The overloads without a component argument
 * add DataBindingUtil.getDefaultComponent() and forward to the deprecated ones.
 */
package com.galdador.xctkgl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.res.LayoutRes;

public abstract class PupMoreBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout tvDelete;

  @NonNull
  public final LinearLayout tvRename;

  /**
   * The order is delete then rename. PupMoreBindingImpl passes slots 2 and 1 in that order, so
   * both places must change together.
   */
  public PupMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout tvDelete, LinearLayout tvRename) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDelete = tvDelete;
    this.tvRename = tvRename;
  }

  @NonNull
  public static PupMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PupMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PupMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the new view is added to root as well as returned.
    return ViewDataBinding.<PupMoreBinding>inflateInternal(inflater, LayoutRes.pup_more, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PupMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The view is inflated with no parent, so it stays detached and its root layout params are not
    // applied yet.
    return ViewDataBinding.<PupMoreBinding>inflateInternal(inflater, LayoutRes.pup_more, null, false, component);
  }

  public static PupMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PupMoreBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from pup_more.
    return (PupMoreBinding)bind(component, view, LayoutRes.pup_more);
  }
}

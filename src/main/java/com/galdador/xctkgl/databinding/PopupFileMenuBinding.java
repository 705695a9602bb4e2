/*
 * Exposes the four LinearLayout rows of the popup_file_menu layout, named tvDelete, tvDownload,
 * tvMove and tvRename, as public final fields. There are no bindable variables, so the concrete
 * subclass only fills these fields from its mapped view array. The inflate and bind overloads
 * without a component argument forward to the deprecated ones with
 * DataBindingUtil.getDefaultComponent(), and those call the runtime with
 * LayoutRes.popup_file_menu.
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

public abstract class PopupFileMenuBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout tvDelete;

  @NonNull
  public final LinearLayout tvDownload;

  @NonNull
  public final LinearLayout tvMove;

  @NonNull
  public final LinearLayout tvRename;

  /**
   * The argument order is delete, download, move, rename. PopupFileMenuBindingImpl passes array
   * slots 3, 4, 1, 2 to match, so any reordering here must be mirrored there.
   */
  public PopupFileMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout tvDelete, LinearLayout tvDownload, LinearLayout tvMove, LinearLayout tvRename) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDelete = tvDelete;
    this.tvDownload = tvDownload;
    this.tvMove = tvMove;
    this.tvRename = tvRename;
  }

  @NonNull
  public static PopupFileMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PopupFileMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupFileMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated popup view is added to root as well as returned
    // through the binding.
    return ViewDataBinding.<PopupFileMenuBinding>inflateInternal(inflater, LayoutRes.popup_file_menu, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PopupFileMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the view stays detached and its root layout params are not applied until
    // the caller places it.
    return ViewDataBinding.<PopupFileMenuBinding>inflateInternal(inflater, LayoutRes.popup_file_menu, null, false, component);
  }

  public static PopupFileMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupFileMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // This wraps an existing view instead of inflating a new one. The cast assumes the view was
    // built from popup_file_menu.
    return (PopupFileMenuBinding)bind(component, view, LayoutRes.popup_file_menu);
  }
}

/*
 * Binds the select-folder dialog layout to its views. These are two buttons, an arrow image, a
 * select panel, a folder-select row and a folder-name text. The folder name is held as an
 * ObservableField<String>, and the concrete subclass supplies its setter. Every public inflate and
 * bind overload passes DataBindingUtil's default component to the deprecated overloads. Those
 * overloads inflate or look up LayoutRes.dialog_select_folder and return the typed binding.
 */
package com.galdador.xctkgl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundFrameLayout;

import app.res.LayoutRes;

public abstract class DialogSelectFolderBinding extends ViewDataBinding {
  @NonNull
  public final QMUIRoundButton btnCancel;

  @NonNull
  public final QMUIRoundButton btnConfirm;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final QMUIRoundFrameLayout layoutSelectPanel;

  @NonNull
  public final RelativeLayout llFolderSelect;

  @NonNull
  public final TextView tvFolderName;

  /**
   * Because the field is an ObservableField, calling set on it can update the shown name later
   * without setFolderName being called again. It is null until the subclass's setter runs.
   */
  @Bindable
  protected ObservableField<String> mFolderName;

  /**
   * The views must be passed in this exact order. The subclass hands them over from fixed slots of
   * its bindings array.
   */
  public DialogSelectFolderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QMUIRoundButton btnCancel, QMUIRoundButton btnConfirm, ImageView ivArrow,
      QMUIRoundFrameLayout layoutSelectPanel, RelativeLayout llFolderSelect, TextView tvFolderName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.ivArrow = ivArrow;
    this.layoutSelectPanel = layoutSelectPanel;
    this.llFolderSelect = llFolderSelect;
    this.tvFolderName = tvFolderName;
  }

  public abstract void setFolderName(@Nullable ObservableField<String> folderName);

  @Nullable
  public ObservableField<String> getFolderName() {
    return mFolderName;
  }

  /**
   * Gives the same result as the four-argument overload, using the default binding component.
   */
  @NonNull
  public static DialogSelectFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogSelectFolderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static DialogSelectFolderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSelectFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, the inflated view is not added to root, and root only supplies
    // layout params.
    return ViewDataBinding.<DialogSelectFolderBinding>inflateInternal(inflater, LayoutRes.dialog_select_folder, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogSelectFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogSelectFolderBinding>inflateInternal(inflater, LayoutRes.dialog_select_folder, null, false, component);
  }

  @Deprecated
  public static DialogSelectFolderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because ViewDataBinding.bind returns the base type. The view should be
    // the root of a dialog_select_folder layout.
    return (DialogSelectFolderBinding)bind(component, view, LayoutRes.dialog_select_folder);
  }
}

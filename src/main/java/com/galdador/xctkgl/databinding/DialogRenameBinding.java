/*
 * Binds the rename dialog layout to its views: a cancel button, a confirm button and a text input.
 * It also holds a bindable old-name hint whose setter the concrete subclass supplies. Every public
 * inflate and bind overload passes DataBindingUtil's default component to the deprecated
 * overloads. Those overloads ask ViewDataBinding to inflate or look up LayoutRes.dialog_rename and
 * return the typed binding.
 */
package com.galdador.xctkgl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

import app.res.LayoutRes;

public abstract class DialogRenameBinding extends ViewDataBinding {
  @NonNull
  public final QMUIRoundButton btnCancel;

  @NonNull
  public final QMUIRoundButton btnConfirm;

  @NonNull
  public final EditText inputEt;

  /**
   * Backing field for getOldNameHint. Only the subclass's setOldNameHint writes it, and it stays
   * null until that is called.
   */
  @Bindable
  protected String mOldNameHint;

  /**
   * _localFieldCount is the number of observable fields the subclass listens to. The views must be
   * passed already found in the layout, in the order cancel, confirm, input.
   */
  public DialogRenameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QMUIRoundButton btnCancel, QMUIRoundButton btnConfirm, EditText inputEt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.inputEt = inputEt;
  }

  public abstract void setOldNameHint(@Nullable String oldNameHint);

  @Nullable
  public String getOldNameHint() {
    return mOldNameHint;
  }

  /**
   * Gives the same result as the four-argument overload, using the default binding component.
   */
  @NonNull
  public static DialogRenameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogRenameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static DialogRenameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogRenameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, the inflated view is not added to root, and root only supplies
    // layout params. A null root is allowed.
    return ViewDataBinding.<DialogRenameBinding>inflateInternal(inflater, LayoutRes.dialog_rename, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogRenameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogRenameBinding>inflateInternal(inflater, LayoutRes.dialog_rename, null, false, component);
  }

  @Deprecated
  public static DialogRenameBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because ViewDataBinding.bind returns the base type. The view is expected
    // to be the root of a dialog_rename layout.
    return (DialogRenameBinding)bind(component, view, LayoutRes.dialog_rename);
  }
}

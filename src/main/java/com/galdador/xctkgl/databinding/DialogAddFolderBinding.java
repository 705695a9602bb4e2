/*
 * Holds the views of the dialog_add_folder layout, a text field and two buttons, and offers two
 * ways to get one: inflate builds the layout and its binding together, while bind attaches a
 * binding to a view tree that is already inflated. Both pass the default binding component.
 */
package com.galdador.xctkgl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.layout.QMUIButton;

import app.res.LayoutRes;

/**
 * Binding for the dialog_add_folder layout: the name field and its two buttons.
 */
public abstract class DialogAddFolderBinding extends ViewDataBinding {
  @NonNull
  public final QMUIButton btnCancel;

  @NonNull
  public final QMUIButton btnConfirm;

  @NonNull
  public final EditText inputEt;

  public DialogAddFolderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QMUIButton btnCancel, QMUIButton btnConfirm, EditText inputEt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.inputEt = inputEt;
  }

  @NonNull
  public static DialogAddFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The type argument on inflateInternal types the result, so no cast is needed here; bind below
    // casts its result to this class instead.
    return ViewDataBinding.<DialogAddFolderBinding>inflateInternal(inflater, LayoutRes.dialog_add_folder, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static DialogAddFolderBinding bind(@NonNull View view) {
    return (DialogAddFolderBinding)bind(DataBindingUtil.getDefaultComponent(), view, LayoutRes.dialog_add_folder);
  }
}

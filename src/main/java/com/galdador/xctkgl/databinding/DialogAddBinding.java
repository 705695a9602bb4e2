/*
 * Exposes the add sheet's two text views as fields. The binding is created either by inflating
 * dialog_add or by wrapping a view already inflated from it.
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

import app.res.LayoutRes;

/**
 * Binding for the dialog_add sheet: add an image, add a video.
 */
public abstract class DialogAddBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvAddImage;

  @NonNull
  public final TextView tvAddVideo;

  public DialogAddBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvAddImage, TextView tvAddVideo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAddImage = tvAddImage;
    this.tvAddVideo = tvAddVideo;
  }

  @NonNull
  public static DialogAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot pass straight to the inflater. A non-null root supplies the layout
    // params for the root view, and true also adds the view to that root.
    return ViewDataBinding.<DialogAddBinding>inflateInternal(inflater, LayoutRes.dialog_add, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static DialogAddBinding bind(@NonNull View view) {
    // The layout id lets the default component's mapper choose the implementation that belongs to
    // this layout.
    return (DialogAddBinding)bind(DataBindingUtil.getDefaultComponent(), view, LayoutRes.dialog_add);
  }
}

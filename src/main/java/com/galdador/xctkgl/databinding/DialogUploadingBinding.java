/*
 * Declares the upload-progress dialog binding. It holds handles to a cancel button, a ProgressBar
 * and a progress TextView, plus two bindable inputs: an ObservableInt progress and an Integer
 * total count. Instances come from the static inflate or bind helpers, which use
 * LayoutRes.dialog_uploading. Values enter through the abstract setters, and the getters read them
 * back from the protected fields.
 */
package com.galdador.xctkgl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.layout.QMUIButton;

import app.res.LayoutRes;

public abstract class DialogUploadingBinding extends ViewDataBinding {
  @NonNull
  public final QMUIButton btnCancel;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvProgress;

  /**
   * Because this is an ObservableInt, the subclass can watch it and refresh when the int inside
   * changes, not only when a new holder is set.
   */
  @Bindable
  protected ObservableInt mProgress;

  /**
   * Boxed, so null is a valid value distinct from zero.
   */
  @Bindable
  protected Integer mTotalCount;

  /**
   * The views arrive in the order button, bar, text, and the concrete class must pass its mapped
   * array entries in that order.
   */
  public DialogUploadingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QMUIButton btnCancel, ProgressBar progressBar, TextView tvProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.progressBar = progressBar;
    this.tvProgress = tvProgress;
  }

  public abstract void setProgress(@Nullable ObservableInt progress);

  @Nullable
  public ObservableInt getProgress() {
    return mProgress;
  }

  /**
   * Left abstract; what storing a count triggers is up to the concrete class.
   */
  public abstract void setTotalCount(@Nullable Integer totalCount);

  @Nullable
  public Integer getTotalCount() {
    return mTotalCount;
  }

  /**
   * Fills in the default component and delegates to the four-argument overload.
   */
  @NonNull
  public static DialogUploadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogUploadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static DialogUploadingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates LayoutRes.dialog_uploading through inflateInternal; the overload without a parent
   * passes attachToRoot false.
   */
  @Deprecated
  @NonNull
  public static DialogUploadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogUploadingBinding>inflateInternal(inflater, LayoutRes.dialog_uploading, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogUploadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogUploadingBinding>inflateInternal(inflater, LayoutRes.dialog_uploading, null, false, component);
  }

  /**
   * The cast holds only for a view inflated from dialog_uploading.
   */
  @Deprecated
  public static DialogUploadingBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogUploadingBinding)bind(component, view, LayoutRes.dialog_uploading);
  }
}

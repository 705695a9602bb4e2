/*
 * Base binding for view_file_detail_item that exposes no view fields and carries two bindable
 * strings, content and title. The setters are abstract. The subclass stores the value, marks a
 * dirty bit, notifies observers, and writes the strings into two text views when bindings execute.
 * getContent and getTitle return the stored fields, which are null until set.
 */
package com.galdador.xctkgl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.res.LayoutRes;

public abstract class ViewFileDetailItemBinding extends ViewDataBinding {
  @Bindable
  protected String mContent;

  @Bindable
  protected String mTitle;

  /**
   * Only the standard arguments are passed. The text views stay private in the subclass and are
   * reached only through the two variables.
   */
  public ViewFileDetailItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * null is accepted and is passed on to the text view unchanged on the next pass.
   */
  public abstract void setContent(@Nullable String content);

  @Nullable
  public String getContent() {
    return mContent;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static ViewFileDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewFileDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewFileDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the row is added to root as well as returned.
    return ViewDataBinding.<ViewFileDetailItemBinding>inflateInternal(inflater, LayoutRes.view_file_detail_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewFileDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewFileDetailItemBinding>inflateInternal(inflater, LayoutRes.view_file_detail_item, null, false, component);
  }

  public static ViewFileDetailItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewFileDetailItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from view_file_detail_item.
    return (ViewFileDetailItemBinding)bind(component, view, LayoutRes.view_file_detail_item);
  }
}

/*
 * Connects the fragment_upload_doc layout to its single RecyclerView, rvFiles, and to two bindable
 * variables, the UploadDocFragment page and its UploadDocViewModel. The view reference is set once
 * at construction; the variables change only through abstract setters and are returned unchanged
 * by the getters. Instances come from inflating the layout or from bind on an existing tree, with
 * every path passing LayoutRes.fragment_upload_doc to ViewDataBinding.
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
import androidx.recyclerview.widget.RecyclerView;

import app.res.LayoutRes;

import com.galdador.xctkgl.module.fragment.uploaddoc.UploadDocFragment;
import com.galdador.xctkgl.module.fragment.uploaddoc.UploadDocViewModel;

public abstract class FragmentUploadDocBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvFiles;

  /**
   * Null by Java default until setPage assigns it, as is mViewModel until setViewModel runs.
   */
  @Bindable
  protected UploadDocFragment mPage;

  @Bindable
  protected UploadDocViewModel mViewModel;

  public FragmentUploadDocBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvFiles) {
    // The superclass is constructed first with the component, root and observable-field count,
    // then the RecyclerView reference is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.rvFiles = rvFiles;
  }

  public abstract void setPage(@Nullable UploadDocFragment Page);

  @Nullable
  public UploadDocFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable UploadDocViewModel ViewModel);

  @Nullable
  public UploadDocViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentUploadDocBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentUploadDocBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null root and attachToRoot false via the two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentUploadDocBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root.
    return ViewDataBinding.<FragmentUploadDocBinding>inflateInternal(inflater, LayoutRes.fragment_upload_doc, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentUploadDocBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentUploadDocBinding>inflateInternal(inflater, LayoutRes.fragment_upload_doc, null, false, component);
  }

  public static FragmentUploadDocBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUploadDocBinding bind(@NonNull View view, @Nullable Object component) {
    // A view from another layout yields a binding this cast rejects with ClassCastException.
    return (FragmentUploadDocBinding)ViewDataBinding.bind(component, view, LayoutRes.fragment_upload_doc);
  }
}

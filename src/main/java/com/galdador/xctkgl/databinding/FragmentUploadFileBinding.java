/*
 * Connects the fragment_upload_file layout to typed references for a toolbar, a sort label, a
 * center panel, a RecyclerView and a QMUIButton for uploading, and to two bindable variables: the
 * UploadFileFragment page and a FolderViewModel. The view model type comes from the folder package
 * rather than one named after this page, so whatever FolderViewModel exposes is what the layout
 * can reach. The five view references are fixed at construction, while the variables change only
 * through their abstract setters and are read back by the getters. All inflate and bind routes
 * pass LayoutRes.fragment_upload_file to ViewDataBinding.
 */
package com.galdador.xctkgl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.res.LayoutRes;

import com.qmuiteam.qmui.layout.QMUIButton;
import com.galdador.xctkgl.module.fragment.folder.FolderViewModel;
import com.galdador.xctkgl.module.fragment.folder.file.UploadFileFragment;

public abstract class FragmentUploadFileBinding extends ViewDataBinding {
  @NonNull
  public final QMUIButton btnUpload;

  @NonNull
  public final LinearLayout llCenter;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlToolbar;

  @NonNull
  public final TextView tvSort;

  /**
   * Both bindable fields are null by Java default until their setters assign them; the getters
   * return them as stored.
   */
  @Bindable
  protected UploadFileFragment mPage;

  @Bindable
  protected FolderViewModel mViewModel;

  public FragmentUploadFileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QMUIButton btnUpload, LinearLayout llCenter, RecyclerView recyclerView,
      RelativeLayout rlToolbar, TextView tvSort) {
    // The superclass is built first; the five views are then stored in the order given, which must
    // match the parameter order.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnUpload = btnUpload;
    this.llCenter = llCenter;
    this.recyclerView = recyclerView;
    this.rlToolbar = rlToolbar;
    this.tvSort = tvSort;
  }

  public abstract void setPage(@Nullable UploadFileFragment Page);

  @Nullable
  public UploadFileFragment getPage() {
    return mPage;
  }

  /**
   * Accepts null, in which case getViewModel returns null afterwards.
   */
  public abstract void setViewModel(@Nullable FolderViewModel ViewModel);

  @Nullable
  public FolderViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentUploadFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentUploadFileBinding inflate(@NonNull LayoutInflater inflater) {
    // The two-argument overload passes a null root and attachToRoot false, so the result is not
    // attached to any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentUploadFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is non-null and attachToRoot is false, the tree is built for that parent but not
    // added to it.
    return ViewDataBinding.<FragmentUploadFileBinding>inflateInternal(inflater, LayoutRes.fragment_upload_file, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentUploadFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentUploadFileBinding>inflateInternal(inflater, LayoutRes.fragment_upload_file, null, false, component);
  }

  public static FragmentUploadFileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUploadFileBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view came from fragment_upload_file; another binding class throws
    // ClassCastException.
    return (FragmentUploadFileBinding)ViewDataBinding.bind(component, view, LayoutRes.fragment_upload_file);
  }
}

/*
 * Base binding for view_select_folder_overlay, holding its RecyclerView and two bindable inputs: a
 * List of SelectSortBean and an OnItemClickListener. The setters are abstract, so how the list and
 * listener reach the RecyclerView is left to the concrete subclass. The getters return whatever
 * that subclass stored, which is null until set. Instances come from the inflate overloads, which
 * build LayoutRes.view_select_folder_overlay, or from bind on an existing view. The short
 * overloads add DataBindingUtil.getDefaultComponent().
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

import com.valvovik.base.base.OnItemClickListener;
import com.galdador.xctkgl.data.bean.SelectSortBean;

import app.res.LayoutRes;

import java.util.List;

public abstract class ViewSelectFolderOverlayBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @Bindable
  protected List<SelectSortBean> mList;

  @Bindable
  protected OnItemClickListener mOnItemClick;

  /**
   * recyclerView is the only view passed up. It is final, so it cannot be swapped after
   * construction.
   */
  public ViewSelectFolderOverlayBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  public abstract void setList(@Nullable List<SelectSortBean> list);

  @Nullable
  public List<SelectSortBean> getList() {
    return mList;
  }

  public abstract void setOnItemClick(@Nullable OnItemClickListener onItemClick);

  @Nullable
  public OnItemClickListener getOnItemClick() {
    return mOnItemClick;
  }

  @NonNull
  public static ViewSelectFolderOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewSelectFolderOverlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSelectFolderOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the overlay is added to root as well as returned through the
    // binding.
    return ViewDataBinding.<ViewSelectFolderOverlayBinding>inflateInternal(inflater, LayoutRes.view_select_folder_overlay, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewSelectFolderOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and false, the overlay stays detached until the caller adds it somewhere.
    return ViewDataBinding.<ViewSelectFolderOverlayBinding>inflateInternal(inflater, LayoutRes.view_select_folder_overlay, null, false, component);
  }

  public static ViewSelectFolderOverlayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewSelectFolderOverlayBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the runtime pick the binding for this layout. The cast assumes the view
    // came from view_select_folder_overlay.
    return (ViewSelectFolderOverlayBinding)bind(component, view, LayoutRes.view_select_folder_overlay);
  }
}

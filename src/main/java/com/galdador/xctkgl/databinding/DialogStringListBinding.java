/*
 * Declares the view handles and bindable inputs for the string-list dialog layout, along with
 * static helpers that inflate that layout or attach to an existing view. Callers get an instance
 * from inflate or bind, which go through ViewDataBinding with LayoutRes.dialog_string_list. They
 * then pass a list of SelectSortBean and an OnItemClickListener to the abstract setters. The
 * getters return the protected fields mList and mOnItemClick, which the concrete subclass stores
 * and turns into view updates.
 */
package com.galdador.xctkgl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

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

public abstract class DialogStringListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  /**
   * Holds the last list passed to setList and is returned by getList; it is null until a list is
   * set.
   */
  @Bindable
  protected List<SelectSortBean> mList;

  @Bindable
  protected OnItemClickListener mOnItemClick;

  /**
   * The three view references are final, so they are fixed at construction. _localFieldCount tells
   * the base class how many observable registration slots to reserve.
   */
  public DialogStringListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, TextView tvCancel, TextView tvConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
  }

  /**
   * This setter is abstract, so the concrete binding decides how storing the list leads to a view
   * update.
   */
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

  /**
   * Fills in DataBindingUtil's default component and delegates to the four-argument overload.
   */
  @NonNull
  public static DialogStringListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogStringListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Attaches to a view already inflated from this layout instead of inflating a new one.
   */
  public static DialogStringListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates LayoutRes.dialog_string_list through inflateInternal. When attachToRoot is false,
   * root only supplies layout parameters.
   */
  @Deprecated
  @NonNull
  public static DialogStringListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogStringListBinding>inflateInternal(inflater, LayoutRes.dialog_string_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogStringListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogStringListBinding>inflateInternal(inflater, LayoutRes.dialog_string_list, null, false, component);
  }

  @Deprecated
  public static DialogStringListBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind result is cast here, so the cast holds only for a view inflated from
    // dialog_string_list.
    return (DialogStringListBinding)bind(component, view, LayoutRes.dialog_string_list);
  }
}

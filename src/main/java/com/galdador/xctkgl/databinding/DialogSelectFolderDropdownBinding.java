/*
 * Binds the folder dropdown layout to its single RecyclerView. It also holds two bindable values
 * that the concrete subclass sets: a list of SelectSortBean items and an OnItemClickListener.
 * Every public inflate and bind overload passes DataBindingUtil's default component to the
 * deprecated overloads. Those overloads inflate or look up
 * LayoutRes.dialog_select_folder_dropdown.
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

public abstract class DialogSelectFolderDropdownBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Plain List, not observable. Adding or removing items does not cause a rebind; only calling
   * setList with a list does.
   */
  @Bindable
  protected List<SelectSortBean> mList;

  /**
   * Backing field for getOnItemClick. It is null until setOnItemClick runs, and the subclass
   * passes it to the item binding together with the list.
   */
  @Bindable
  protected OnItemClickListener mOnItemClick;

  /**
   * recyclerView is the only view field. The subclass passes it from slot 1 of its bindings array.
   */
  public DialogSelectFolderDropdownBinding(Object _bindingComponent, View _root,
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

  /**
   * Gives the same result as the four-argument overload, using the default binding component.
   */
  @NonNull
  public static DialogSelectFolderDropdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogSelectFolderDropdownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static DialogSelectFolderDropdownBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSelectFolderDropdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, the inflated view is not added to root, and root only supplies
    // layout params.
    return ViewDataBinding.<DialogSelectFolderDropdownBinding>inflateInternal(inflater, LayoutRes.dialog_select_folder_dropdown, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogSelectFolderDropdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogSelectFolderDropdownBinding>inflateInternal(inflater, LayoutRes.dialog_select_folder_dropdown, null, false, component);
  }

  @Deprecated
  public static DialogSelectFolderDropdownBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because ViewDataBinding.bind returns the base type. The view should be
    // the root of a dialog_select_folder_dropdown layout.
    return (DialogSelectFolderDropdownBinding)bind(component, view, LayoutRes.dialog_select_folder_dropdown);
  }
}

/*
 * Binds one SelectSortBean to the item_select_folder_option layout. The static inflate and bind
 * methods create or attach a binding, either with the default binding component or with one passed
 * in. The item is held in the protected mItem field, which getItem reads. setItem is left
 * abstract, so a concrete subclass decides how a new item reaches the views.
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

import com.galdador.xctkgl.data.bean.SelectSortBean;

import app.res.LayoutRes;

public abstract class ItemSelectFolderOptionBinding extends ViewDataBinding {
  @Bindable
  protected SelectSortBean mItem;

  public ItemSelectFolderOptionBinding(Object _bindingComponent, View _root, int _localFieldCount
      ) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable SelectSortBean item);

  @Nullable
  public SelectSortBean getItem() {
    return mItem;
  }

  /**
   * Uses the default component; when attachToRoot is true, the inflated root is added to root as
   * well as sized against it.
   */
  @NonNull
  public static ItemSelectFolderOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSelectFolderOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelectFolderOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemSelectFolderOptionBinding>inflateInternal(inflater, LayoutRes.item_select_folder_option, null, false, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static ItemSelectFolderOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemSelectFolderOptionBinding>inflateInternal(inflater, LayoutRes.item_select_folder_option, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemSelectFolderOptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelectFolderOptionBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ItemSelectFolderOptionBinding) bind(bindingComponent, view, LayoutRes.item_select_folder_option);
  }
}

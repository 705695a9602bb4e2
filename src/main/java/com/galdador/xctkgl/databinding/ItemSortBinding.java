/*
 * Binds one SelectSortBean to the item_sort layout. Factory methods inflate that layout, or bind
 * an existing view to it, with the default binding component or with one passed in. The bound item
 * is kept in mItem for getItem. Applying a new item through setItem is left to a concrete
 * subclass.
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

public abstract class ItemSortBinding extends ViewDataBinding {
  /**
   * Remains null until setItem runs, so getItem may return null.
   */
  @Bindable
  protected SelectSortBean mItem;

  public ItemSortBinding(Object _bindingComponent, View _root, int _localFieldCount
      ) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable SelectSortBean item);

  @Nullable
  public SelectSortBean getItem() {
    return mItem;
  }

  /**
   * When attachToRoot is true, the inflated root is also added to root; when it is false, root
   * only supplies layout params.
   */
  @NonNull
  public static ItemSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemSortBinding>inflateInternal(inflater, LayoutRes.item_sort, null, false, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static ItemSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemSortBinding>inflateInternal(inflater, LayoutRes.item_sort, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemSortBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSortBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (ItemSortBinding) bind(bindingComponent, view, LayoutRes.item_sort);
  }
}

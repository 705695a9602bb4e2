/*
 * Gives typed access to the views of the item_vip_goods layout and holds two bindable inputs: a
 * single ChannelGroups value and a LiveData holding the selected one. Callers get an instance
 * through inflate, which builds the view tree from LayoutRes.item_vip_goods, or through bind,
 * which wraps a view that is already inflated. The overloads without a component argument forward
 * to the deprecated ones, adding DataBindingUtil.getDefaultComponent(). The setters are abstract,
 * so the subclass decides how a new value marks views for rebinding; the getters only read back
 * the protected fields.
 */
package com.galdador.xctkgl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ReactiveGuide;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.valvovik.base.data.bean.ChannelGroups;

import app.res.LayoutRes;

public abstract class ItemVipGoodsBinding extends ViewDataBinding {
  @NonNull
  public final ReactiveGuide guideLine;

  @NonNull
  public final TextView itemBottom;

  @NonNull
  public final TextView itemOriginal;

  @NonNull
  public final TextView itemPrice;

  @NonNull
  public final TextView itemPriceUnit;

  @NonNull
  public final TextView itemTag;

  @NonNull
  public final TextView itemTitle;

  @Bindable
  protected ChannelGroups mItem;

  /**
   * This field holds the LiveData itself rather than its value, so getSelectedItem hands back the
   * holder and callers must read its current value, which may be null.
   */
  @Bindable
  protected LiveData<ChannelGroups> mSelectedItem;

  /**
   * The seven views arrive already resolved and are stored as final fields, so they stay fixed for
   * the life of the binding.
   */
  public ItemVipGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ReactiveGuide guideLine, TextView itemBottom, TextView itemOriginal, TextView itemPrice,
      TextView itemPriceUnit, TextView itemTag, TextView itemTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideLine = guideLine;
    this.itemBottom = itemBottom;
    this.itemOriginal = itemOriginal;
    this.itemPrice = itemPrice;
    this.itemPriceUnit = itemPriceUnit;
    this.itemTag = itemTag;
    this.itemTitle = itemTitle;
  }

  public abstract void setItem(@Nullable ChannelGroups item);

  @Nullable
  public ChannelGroups getItem() {
    return mItem;
  }

  public abstract void setSelectedItem(@Nullable LiveData<ChannelGroups> selectedItem);

  @Nullable
  public LiveData<ChannelGroups> getSelectedItem() {
    return mSelectedItem;
  }

  @NonNull
  public static ItemVipGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemVipGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVipGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout resource and returns the binding the data binding
    // runtime creates for it. It follows LayoutInflater's rule, so when attachToRoot is true the
    // new view is added to root.
    return ViewDataBinding.<ItemVipGoodsBinding>inflateInternal(inflater, LayoutRes.item_vip_goods, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemVipGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null root and false, the view stays detached, and the layout params on the layout's
    // root element are not resolved against any parent.
    return ViewDataBinding.<ItemVipGoodsBinding>inflateInternal(inflater, LayoutRes.item_vip_goods, null, false, component);
  }

  public static ItemVipGoodsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVipGoodsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the runtime pick the binding for this layout. The cast assumes the view
    // came from item_vip_goods.
    return (ItemVipGoodsBinding)bind(component, view, LayoutRes.item_vip_goods);
  }
}

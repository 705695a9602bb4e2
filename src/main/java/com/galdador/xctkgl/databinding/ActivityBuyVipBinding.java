/*
 * Holds the typed view references for the buy-VIP layout: six views for the two payment choices,
 * the agreement checkbox, the pay button, the goods list and the VIP check text. It also holds two
 * bindable variables, a BuyVipViewModel and a BuyVipActivity page. Every inflate and bind factory
 * routes into ViewDataBinding with the activity_buy_vip layout resource. The abstract setters are
 * implemented by ActivityBuyVipBindingImpl, which stores each variable, marks it dirty and
 * schedules a rebind.
 */
package com.galdador.xctkgl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valvovik.base.base.buyvip.BuyVipViewModel;
import com.qmuiteam.qmui.layout.QMUIButton;
import com.galdador.xctkgl.module.activity.vip.BuyVipActivity;

import app.res.LayoutRes;

public abstract class ActivityBuyVipBinding extends ViewDataBinding {
  @NonNull
  public final CheckedTextView aliPay;

  @NonNull
  public final TextView checkVip;

  @NonNull
  public final CheckedTextView payAgreement;

  @NonNull
  public final QMUIButton payNow;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CheckedTextView wechatPay;

  /**
   * Holds the view model last passed to setVm, and is null until then; getVm returns it and the
   * subclass reads it when it recomputes bindings.
   */
  @Bindable
  protected BuyVipViewModel mVm;

  @Bindable
  protected BuyVipActivity mPage;

  /**
   * Receives views that the subclass has already located; _localFieldCount tells the base class
   * how many observable slots to track, and the subclass passes 1 for the goods LiveData.
   */
  public ActivityBuyVipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckedTextView aliPay, TextView checkVip, CheckedTextView payAgreement,
      QMUIButton payNow, RecyclerView recyclerView, CheckedTextView wechatPay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aliPay = aliPay;
    this.checkVip = checkVip;
    this.payAgreement = payAgreement;
    this.payNow = payNow;
    this.recyclerView = recyclerView;
    this.wechatPay = wechatPay;
  }

  public abstract void setVm(@Nullable BuyVipViewModel vm);

  @Nullable
  public BuyVipViewModel getVm() {
    return mVm;
  }

  public abstract void setPage(@Nullable BuyVipActivity page);

  @Nullable
  public BuyVipActivity getPage() {
    return mPage;
  }

  @NonNull
  public static ActivityBuyVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so callers need none; following LayoutInflater rules,
    // attachToRoot true adds the inflated tree to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBuyVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBuyVipBinding>inflateInternal(inflater, LayoutRes.activity_buy_vip, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBuyVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBuyVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view to
    // a container itself.
    return ViewDataBinding.<ActivityBuyVipBinding>inflateInternal(inflater, LayoutRes.activity_buy_vip, null, false, component);
  }

  public static ActivityBuyVipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBuyVipBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view that was already inflated; the cast relies on that view having come from the
    // activity_buy_vip layout.
    return (ActivityBuyVipBinding)bind(component, view, LayoutRes.activity_buy_vip);
  }
}

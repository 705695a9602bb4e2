/*
 * Connects the fragment_mine layout to typed references for its avatar image, password-switch
 * icon, login row, ad container, progress bar and name text, and to one bindable MineFragment
 * variable. An instance comes either from an inflate overload, which builds the view tree, or from
 * bind, which wraps a view tree already inflated from that layout; both routes end in a
 * ViewDataBinding call given LayoutRes.fragment_mine. The view references are fixed once the
 * constructor runs, while the page variable changes only through the abstract setPage, and getPage
 * reads back whatever was stored.
 */
package com.galdador.xctkgl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.res.LayoutRes;

import com.qmuiteam.qmui.widget.QMUIProgressBar;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.galdador.xctkgl.module.fragment.mine.MineFragment;

public abstract class FragmentMineBinding extends ViewDataBinding {
  @NonNull
  public final QMUIRadiusImageView imgAvatar;

  @NonNull
  public final ImageView ivPasswordSwitch;

  @NonNull
  public final LinearLayout llLogin;

  @NonNull
  public final FrameLayout nativeAdView;

  @NonNull
  public final QMUIProgressBar progressBar;

  @NonNull
  public final TextView tvName;

  /**
   * Page object that layout expressions can refer to; it is null by Java default unless a setter
   * assigns it, so getPage can return null.
   */
  @Bindable
  protected MineFragment mPage;

  public FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QMUIRadiusImageView imgAvatar, ImageView ivPasswordSwitch, LinearLayout llLogin,
      FrameLayout nativeAdView, QMUIProgressBar progressBar, TextView tvName) {
    // _localFieldCount tells ViewDataBinding how many observable fields the layout's expressions
    // watch, so it must match the layout rather than be chosen freely.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgAvatar = imgAvatar;
    this.ivPasswordSwitch = ivPasswordSwitch;
    this.llLogin = llLogin;
    this.nativeAdView = nativeAdView;
    this.progressBar = progressBar;
    this.tvName = tvName;
  }

  public abstract void setPage(@Nullable MineFragment Page);

  @Nullable
  public MineFragment getPage() {
    return mPage;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes DataBindingUtil.getDefaultComponent(), so this call gives the same result as the
    // four-argument overload given that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, which inflates with a null root and attachToRoot
    // false, so the caller must add the returned root view to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new tree is added to root; with a null root nothing is attached
    // and layout params from a parent are not applied.
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, LayoutRes.fragment_mine, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, LayoutRes.fragment_mine, null, false, component);
  }

  public static FragmentMineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMineBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from fragment_mine; if ViewDataBinding returns a binding
    // of another class, the cast throws ClassCastException.
    return (FragmentMineBinding)ViewDataBinding.bind(component, view, LayoutRes.fragment_mine);
  }
}

/*
 * Declares the add-file fragment binding. It holds handles to a toolbar RelativeLayout, a
 * TabLayout and a QMUIViewPager, plus two bindable inputs: the AddFileFragment page and a
 * FolderAddViewModel. Callers get it from inflate or bind, which use LayoutRes.fragment_add_file
 * through ViewDataBinding, and then pass both inputs to the abstract setters. The getters return
 * the protected fields, which stay null until set.
 */
package com.galdador.xctkgl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.qmuiteam.qmui.widget.QMUIViewPager;
import com.galdador.xctkgl.module.fragment.folder.add.AddFileFragment;
import com.galdador.xctkgl.module.fragment.folder.add.FolderAddViewModel;

import app.res.LayoutRes;

public abstract class FragmentAddFileBinding extends ViewDataBinding {
  /**
   * Public final view handles, assigned once in the constructor.
   */
  @NonNull
  public final RelativeLayout rlToolbar;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final QMUIViewPager viewPager;

  /**
   * Set through setPage and read back by getPage; it is null until set.
   */
  @Bindable
  protected AddFileFragment mPage;

  /**
   * Set through setViewModel and read back by getViewModel; it is null until set.
   */
  @Bindable
  protected FolderAddViewModel mViewModel;

  /**
   * _localFieldCount goes to the base class, which sizes its table of observable registrations
   * from it.
   */
  public FragmentAddFileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rlToolbar, TabLayout tabLayout, QMUIViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlToolbar = rlToolbar;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  /**
   * Abstract; the concrete subclass stores the page and decides what it refreshes.
   */
  public abstract void setPage(@Nullable AddFileFragment page);

  @Nullable
  public AddFileFragment getPage() {
    return mPage;
  }

  /**
   * Abstract like setPage; the subclass decides how a new view model reaches the views.
   */
  public abstract void setViewModel(@Nullable FolderAddViewModel viewModel);

  @Nullable
  public FolderAddViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses DataBindingUtil's default component and delegates to the four-argument overload.
   */
  @NonNull
  public static FragmentAddFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAddFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps an already-inflated view instead of creating one.
   */
  public static FragmentAddFileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate path reaches inflateInternal with LayoutRes.fragment_add_file; attachToRoot
   * controls whether the new view is added to root.
   */
  @Deprecated
  @NonNull
  public static FragmentAddFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAddFileBinding>inflateInternal(inflater, LayoutRes.fragment_add_file, root, attachToRoot, component);
  }

  /**
   * Passes no parent and never attaches, so the caller adds the root view itself.
   */
  @Deprecated
  @NonNull
  public static FragmentAddFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAddFileBinding>inflateInternal(inflater, LayoutRes.fragment_add_file, null, false, component);
  }

  /**
   * Casts the base result, so the view must come from fragment_add_file.
   */
  @Deprecated
  public static FragmentAddFileBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentAddFileBinding)bind(component, view, LayoutRes.fragment_add_file);
  }
}

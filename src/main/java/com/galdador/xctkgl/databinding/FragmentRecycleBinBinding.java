/*
 * Connects the fragment_recycle_bin layout to typed references for a toolbar, a RecyclerView, a
 * center panel and a bottom bar holding delete and restore rows, and to two bindable variables,
 * the RecycleBinFragment page and its RecycleBinViewModel. Construction stores the six view
 * references once; after that only the two variables change, each through its own abstract setter,
 * with matching getters returning the stored fields. Callers get an instance from an inflate
 * overload, which builds the tree, or from bind on a tree already inflated from this layout; all
 * routes hand LayoutRes.fragment_recycle_bin to ViewDataBinding.
 */
package com.galdador.xctkgl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.res.LayoutRes;

import com.galdador.xctkgl.module.fragment.mine.RecycleBinFragment;
import com.galdador.xctkgl.module.fragment.mine.RecycleBinViewModel;

public abstract class FragmentRecycleBinBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llCenter;

  @NonNull
  public final LinearLayout llDelete;

  @NonNull
  public final LinearLayout llRestore;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlToolbar;

  /**
   * Both bindable fields are null by Java default until their setters assign them, so getPage and
   * getViewModel may return null.
   */
  @Bindable
  protected RecycleBinFragment mPage;

  @Bindable
  protected RecycleBinViewModel mViewModel;

  public FragmentRecycleBinBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llBottom, LinearLayout llCenter, LinearLayout llDelete, LinearLayout llRestore,
      RecyclerView recyclerView, RelativeLayout rlToolbar) {
    // The four LinearLayout parameters are matched by position only, so swapping any two of
    // llBottom, llCenter, llDelete and llRestore would still compile but point each field at the
    // wrong view.
    super(_bindingComponent, _root, _localFieldCount);
    this.llBottom = llBottom;
    this.llCenter = llCenter;
    this.llDelete = llDelete;
    this.llRestore = llRestore;
    this.recyclerView = recyclerView;
    this.rlToolbar = rlToolbar;
  }

  public abstract void setPage(@Nullable RecycleBinFragment Page);

  @Nullable
  public RecycleBinFragment getPage() {
    return mPage;
  }

  /**
   * Setting the view model does not touch mPage; page and view model are stored separately and
   * either may be set first.
   */
  public abstract void setViewModel(@Nullable RecycleBinViewModel ViewModel);

  @Nullable
  public RecycleBinViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentRecycleBinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil.getDefaultComponent() and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentRecycleBinBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes through the two-argument overload, which passes a null root and attachToRoot false,
    // leaving the returned root unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRecycleBinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRecycleBinBinding>inflateInternal(inflater, LayoutRes.fragment_recycle_bin, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentRecycleBinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRecycleBinBinding>inflateInternal(inflater, LayoutRes.fragment_recycle_bin, null, false, component);
  }

  public static FragmentRecycleBinBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRecycleBinBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of ViewDataBinding.bind is cast to this class; a binding for another layout would
    // throw ClassCastException here.
    return (FragmentRecycleBinBinding)ViewDataBinding.bind(component, view, LayoutRes.fragment_recycle_bin);
  }
}

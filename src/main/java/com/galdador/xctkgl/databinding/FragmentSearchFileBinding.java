/*
 * Connects the fragment_search_file layout to typed references for a search input, a FlowView, a
 * history row, a list container and a RecyclerView, and to two bindable variables, the
 * SearchFileFragment page and its SearchViewModel. View references are set once in the constructor
 * and never reassigned; the two variables change only through their abstract setters and are read
 * back by the getters. Instances are obtained by inflating the layout through the inflate
 * overloads or by calling bind on a tree already inflated from it, and each route passes
 * LayoutRes.fragment_search_file to ViewDataBinding.
 */
package com.galdador.xctkgl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.res.LayoutRes;

import com.galdador.xctkgl.module.fragment.search.SearchFileFragment;
import com.galdador.xctkgl.module.fragment.search.SearchViewModel;
import com.galdador.xctkgl.view.FlowView;

public abstract class FragmentSearchFileBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flList;

  @NonNull
  public final FlowView flow;

  @NonNull
  public final EditText inputEt;

  @NonNull
  public final LinearLayout llHistory;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Null by Java default until setPage assigns it; the same holds for mViewModel below.
   */
  @Bindable
  protected SearchFileFragment mPage;

  @Bindable
  protected SearchViewModel mViewModel;

  public FragmentSearchFileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flList, FlowView flow, EditText inputEt, LinearLayout llHistory,
      RecyclerView recyclerView) {
    // Views are passed by position: flList, flow, inputEt, llHistory, recyclerView must arrive in
    // this order, and since each has a distinct type the compiler rejects most mix-ups.
    super(_bindingComponent, _root, _localFieldCount);
    this.flList = flList;
    this.flow = flow;
    this.inputEt = inputEt;
    this.llHistory = llHistory;
    this.recyclerView = recyclerView;
  }

  public abstract void setPage(@Nullable SearchFileFragment Page);

  @Nullable
  public SearchFileFragment getPage() {
    return mPage;
  }

  /**
   * Replaces the stored view model; a null argument is allowed and getViewModel then returns null.
   */
  public abstract void setViewModel(@Nullable SearchViewModel ViewModel);

  @Nullable
  public SearchViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSearchFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default binding component and defers to the overload that does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSearchFileBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the delegate inflates with a null root and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSearchFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false the caller is responsible for adding the returned root view to a
    // container.
    return ViewDataBinding.<FragmentSearchFileBinding>inflateInternal(inflater, LayoutRes.fragment_search_file, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentSearchFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSearchFileBinding>inflateInternal(inflater, LayoutRes.fragment_search_file, null, false, component);
  }

  public static FragmentSearchFileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSearchFileBinding bind(@NonNull View view, @Nullable Object component) {
    // Casting fails with ClassCastException if the view belongs to a layout with a different
    // binding class.
    return (FragmentSearchFileBinding)ViewDataBinding.bind(component, view, LayoutRes.fragment_search_file);
  }
}

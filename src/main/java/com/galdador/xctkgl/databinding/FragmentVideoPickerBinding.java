/*
 * Connects the fragment_video_picker layout to a back icon, a RecyclerView of videos and a done
 * label, and to two bindable variables, the VideoPickerFragment page and its VideoPickerViewModel.
 * View references are stored once by the constructor; the variables change only through abstract
 * setters and are returned as stored by the getters. Callers either inflate the layout through an
 * inflate overload or wrap an already inflated tree with bind, and both routes pass
 * LayoutRes.fragment_video_picker to ViewDataBinding.
 */
package com.galdador.xctkgl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.res.LayoutRes;

import com.galdador.xctkgl.module.fragment.picker.VideoPickerFragment;
import com.galdador.xctkgl.module.fragment.picker.VideoPickerViewModel;

public abstract class FragmentVideoPickerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rvVideos;

  @NonNull
  public final TextView tvDone;

  /**
   * Null by Java default until setPage assigns it; mViewModel likewise stays null until
   * setViewModel runs.
   */
  @Bindable
  protected VideoPickerFragment mPage;

  @Bindable
  protected VideoPickerViewModel mViewModel;

  public FragmentVideoPickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, RecyclerView rvVideos, TextView tvDone) {
    // The count given to ViewDataBinding must match the layout's observed fields; the three view
    // references follow in parameter order.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.rvVideos = rvVideos;
    this.tvDone = tvDone;
  }

  public abstract void setPage(@Nullable VideoPickerFragment Page);

  @Nullable
  public VideoPickerFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable VideoPickerViewModel ViewModel);

  @Nullable
  public VideoPickerViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentVideoPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default binding component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentVideoPickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent: the delegate passes a null root and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentVideoPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree becomes a child of root.
    return ViewDataBinding.<FragmentVideoPickerBinding>inflateInternal(inflater, LayoutRes.fragment_video_picker, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentVideoPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentVideoPickerBinding>inflateInternal(inflater, LayoutRes.fragment_video_picker, null, false, component);
  }

  public static FragmentVideoPickerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVideoPickerBinding bind(@NonNull View view, @Nullable Object component) {
    // A binding of a different class returned for this view fails the cast with
    // ClassCastException.
    return (FragmentVideoPickerBinding)ViewDataBinding.bind(component, view, LayoutRes.fragment_video_picker);
  }
}

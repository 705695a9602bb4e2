/*
 * Gives the image picker screen its typed views, its page and view model variables, and six
 * factory overloads. The four inflate overloads and two bind overloads form chains. Each
 * non-deprecated overload supplies the default binding component and forwards to a deprecated
 * overload that takes the component. Only those deprecated overloads reach the library, keyed to
 * fragment_image_picker.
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

import com.galdador.xctkgl.module.fragment.picker.ImagePickerFragment;
import com.galdador.xctkgl.module.fragment.picker.ImagePickerViewModel;

/**
 * Binding for fragment_image_picker. It holds the back icon, image list and done label as final
 * fields set once. Page and view model are null until their abstract setters are called.
 */
public abstract class FragmentImagePickerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rvImages;

  @NonNull
  public final TextView tvDone;

  @Bindable
  protected ImagePickerFragment mPage;

  @Bindable
  protected ImagePickerViewModel mViewModel;

  public FragmentImagePickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, RecyclerView rvImages, TextView tvDone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.rvImages = rvImages;
    this.tvDone = tvDone;
  }

  /**
   * The parameter is spelled Page; the subclass's override stores it in mPage.
   */
  public abstract void setPage(@Nullable ImagePickerFragment Page);

  @Nullable
  public ImagePickerFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable ImagePickerViewModel ViewModel);

  @Nullable
  public ImagePickerViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentImagePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentImagePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentImagePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument lets inflateInternal return this class without a cast.
    return ViewDataBinding.<FragmentImagePickerBinding>inflateInternal(inflater, LayoutRes.fragment_image_picker, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentImagePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and attachToRoot false, so the caller must add the returned root view to
    // a parent itself.
    return ViewDataBinding.<FragmentImagePickerBinding>inflateInternal(inflater, LayoutRes.fragment_image_picker, null, false, component);
  }

  public static FragmentImagePickerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentImagePickerBinding bind(@NonNull View view, @Nullable Object component) {
    // Calls ViewDataBinding's static bind by its qualified name and casts the result to this
    // class.
    return (FragmentImagePickerBinding)ViewDataBinding.bind(component, view, LayoutRes.fragment_image_picker);
  }
}

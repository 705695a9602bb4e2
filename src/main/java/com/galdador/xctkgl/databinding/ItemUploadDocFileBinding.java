/*
 * Binds a FileInfo item and a Boolean showSelect flag to the item_upload_doc_file layout, and
 * exposes its two ImageViews, ivMore and ivSelect, as public fields for direct use. The static
 * inflate and bind methods create or attach the binding, using the default binding component
 * unless one is given. The two values are kept in protected fields that the getters read. The
 * setters are abstract, so how the values reach the views is decided by a concrete subclass.
 */
package com.galdador.xctkgl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galdador.xctkgl.data.bean.FileInfo;

import app.res.LayoutRes;

public abstract class ItemUploadDocFileBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivSelect;

  @Bindable
  protected FileInfo mItem;

  @Bindable
  protected Boolean mShowSelect;

  /**
   * Passes the shared state to ViewDataBinding and keeps the two image views supplied by the
   * caller.
   */
  public ItemUploadDocFileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivMore, ImageView ivSelect) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMore = ivMore;
    this.ivSelect = ivSelect;
  }

  public abstract void setItem(@Nullable FileInfo item);

  @Nullable
  public FileInfo getItem() {
    return mItem;
  }

  public abstract void setShowSelect(@Nullable Boolean showSelect);

  @Nullable
  public Boolean getShowSelect() {
    return mShowSelect;
  }

  @NonNull
  public static ItemUploadDocFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated root is added to root; when it is false, root only
    // sizes it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemUploadDocFileBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUploadDocFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemUploadDocFileBinding>inflateInternal(inflater, LayoutRes.item_upload_doc_file, null, false, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static ItemUploadDocFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemUploadDocFileBinding>inflateInternal(inflater, LayoutRes.item_upload_doc_file, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemUploadDocFileBinding bind(@NonNull View view) {
    // The view must be the root of an item_upload_doc_file layout; the two-argument form casts the
    // binding found for it.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUploadDocFileBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (ItemUploadDocFileBinding) ViewDataBinding.bind(bindingComponent, view, LayoutRes.item_upload_doc_file);
  }
}

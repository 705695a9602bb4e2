/*
 * Connects the fragment_music_player layout to one ImageView, ivCd, and to three bindable
 * variables: an AppGlobals store, the PlayerViewModel and the MusicPlayerFragment page. The three
 * variables are independent of each other: each has its own abstract setter for a concrete
 * subclass to implement and a getter that returns the stored field, so layout expressions see each
 * value only after its own setter has run. Instances come from the inflate overloads or from bind
 * on an already inflated tree, and every path passes LayoutRes.fragment_music_player to
 * ViewDataBinding.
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

import app.dialog.binding.AppGlobals;
import app.res.LayoutRes;

import com.galdador.xctkgl.module.fragment.folder.player.MusicPlayerFragment;
import com.galdador.xctkgl.module.fragment.folder.player.PlayerViewModel;

public abstract class FragmentMusicPlayerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCd;

  /**
   * Each of these three bindable fields is null by Java default until assigned, and the getters
   * return them without a check, so callers must handle null.
   */
  @Bindable
  protected AppGlobals mMusicStore;

  @Bindable
  protected PlayerViewModel mViewModel;

  @Bindable
  protected MusicPlayerFragment mPage;

  public FragmentMusicPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCd) {
    // The count handed to ViewDataBinding sizes its tracking of observable fields used by the
    // layout; the single view reference is stored after the superclass is set up.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCd = ivCd;
  }

  public abstract void setMusicStore(@Nullable AppGlobals MusicStore);

  @Nullable
  public AppGlobals getMusicStore() {
    return mMusicStore;
  }

  public abstract void setViewModel(@Nullable PlayerViewModel ViewModel);

  @Nullable
  public PlayerViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setPage(@Nullable MusicPlayerFragment Page);

  @Nullable
  public MusicPlayerFragment getPage() {
    return mPage;
  }

  @NonNull
  public static FragmentMusicPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMusicPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent: the two-argument overload passes a null root and attachToRoot
    // false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMusicPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMusicPlayerBinding>inflateInternal(inflater, LayoutRes.fragment_music_player, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentMusicPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMusicPlayerBinding>inflateInternal(inflater, LayoutRes.fragment_music_player, null, false, component);
  }

  public static FragmentMusicPlayerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMusicPlayerBinding bind(@NonNull View view, @Nullable Object component) {
    // A binding returned for a different layout would fail this cast with ClassCastException.
    return (FragmentMusicPlayerBinding)ViewDataBinding.bind(component, view, LayoutRes.fragment_music_player);
  }
}

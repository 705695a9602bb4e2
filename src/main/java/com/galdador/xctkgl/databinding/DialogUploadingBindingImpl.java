/*
 * Keeps the upload dialog's ProgressBar in step with an ObservableInt. setProgress registers a
 * listener on the holder in slot 0, stores the holder, sets dirty bit 0x1 and requests a rebind.
 * Later set calls on that holder reach onFieldChange, which sets the same bit. executeBindings
 * clears the mask and, when bit 0x1 or the full-refresh bit 0x4 is set, reads the int and writes
 * it to the bar. setTotalCount only stores its value, and this class binds no values to the
 * progress TextView or the cancel button.
 */
package com.galdador.xctkgl.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import app.res.ViewIds;

public class DialogUploadingBindingImpl extends DialogUploadingBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;        @Nullable
  private static final SparseIntArray sViewsWithIds;        static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The text view and button fill slots 2 and 3; slot 0 is the root layout and slot 1 the
    // ProgressBar.
    sViewsWithIds.put(ViewIds.tv_progress, 2);
    sViewsWithIds.put(ViewIds.btn_cancel, 3);
  }

  // views
  @NonNull
  private final com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout mboundView0;

  // state
  private long mDirtyFlags = -1L;

  public DialogUploadingBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private DialogUploadingBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 1 reserves the single registration slot that setProgress uses. The
    // array entries are reordered here to match the base constructor's button, bar, text order.
    super(bindingComponent, root, 1, (com.qmuiteam.qmui.layout.QMUIButton) bindings[3], (android.widget.ProgressBar) bindings[1]
        , (android.widget.TextView) bindings[2]);
    this.mboundView0 = (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.progressBar.setTag(null);
    setRootTag(root);
    // Bit 0x4 forces the first pass, so the bar starts at the current progress, or at 0 if none is
    // set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Id 19 routes to setProgress and id 24 to setTotalCount; any other id returns false.
    if (19 == variableId) {
      setProgress((androidx.databinding.ObservableInt) variable);
    }
    else if (24 == variableId) {
      setTotalCount((java.lang.Integer) variable);
    }
    else {
      variableSet = false;
    }
        return variableSet;
  }

  @Override
  public void setProgress(@Nullable ObservableInt Progress) {
    // Registering before storing moves the slot 0 listener from any previous holder to the new
    // one.
    updateRegistration(0, Progress);
    this.mProgress = Progress;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(19);
    super.requestRebind();
  }
  @Override
  public void setTotalCount(@Nullable Integer TotalCount) {
    // Only the field is written; no dirty bit is set and no rebind is requested.
    this.mTotalCount = TotalCount;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot 0 is the only registered observable, so any other slot id returns false.
    switch (localFieldId) {
      case 0 :
        return onChangeProgress((androidx.databinding.ObservableInt) object, fieldId);
    }
    return false;
  }
  private boolean onChangeProgress(androidx.databinding.ObservableInt Progress, int fieldId) {
    // Only field id 0 sets bit 0x1; returning true tells the base class a rebind is needed.
    if (fieldId == 0) {
      synchronized(this) {
              mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The mask is taken and cleared under the lock, so a change arriving mid-pass sets a fresh
      // bit.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // localize variables for thread safety
    androidx.databinding.ObservableInt progress = mProgress;
    int progressProgressInt = 0;


    // 0x5 is bit 0x1 (progress) plus bit 0x4 (full refresh). For example, progress.set(40) sets
    // 0x1; 0x1 & 0x5 is nonzero, so the bar gets 40.
    if ((dirtyFlags & 0x5L) != 0) {

      // With no holder, progressProgressInt keeps its default and the bar is set to 0.
      if (progress != null) {
        progressProgressInt = progress.get();
      }
    }
    if ((dirtyFlags & 0x5L) != 0) {

      this.progressBar.setProgress(progressProgressInt);
    }
  }
}

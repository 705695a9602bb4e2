/*
 * Binds one string to the tip dialog's message TextView using a two-bit dirty mask: 0x1 for the
 * tip and 0x2 for a full refresh. setTip stores the text, sets its bit, announces the change and
 * requests a rebind. executeBindings then copies and clears the mask, and writes the text if
 * either bit is set. The buttons are mapped through sViewsWithIds and handed to the base class,
 * but this class binds no values to them.
 */
package com.galdador.xctkgl.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.res.ViewIds;

public class DialogTipBindingImpl extends DialogTipBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;        @Nullable
  private static final SparseIntArray sViewsWithIds;        static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The buttons take slots 2 and 3; slot 0 is the root layout and slot 1 the message TextView.
    sViewsWithIds.put(ViewIds.btn_cancel, 2);
    sViewsWithIds.put(ViewIds.btn_confirm, 3);
  }

  // views
  @NonNull
  private final com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout mboundView0;
  @NonNull
  private final android.widget.TextView mboundView1;

  // state
  private long mDirtyFlags = -1L;

  public DialogTipBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private DialogTipBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots 2 and 3 become btnCancel and btnConfirm. A local field count of 0 means no observables
    // are watched.
    super(bindingComponent, root, 0, (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[2], (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[3]
        );
    this.mboundView0 = (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    // Tags are cleared after mapping, and the root is then tagged with this binding so the binding
    // can be found from it.
    this.mboundView1.setTag(null);
    setRootTag(root);
    // Starts with bit 0x2 so the first pass writes the text even if setTip is never called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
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
    // Only id 22 is accepted, which is the id setTip notifies; any other id returns false.
    if (22 == variableId) {
      setTip((java.lang.String) variable);
    }
    else {
      variableSet = false;
    }
        return variableSet;
  }

  @Override
  public void setTip(@Nullable String Tip) {
    this.mTip = Tip;
    synchronized(this) {
        // Bit 0x1 marks the tip as changed.
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(22);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Taking and clearing the mask in one locked step keeps a concurrent setTip from being lost:
      // it sets a new bit for the next pass.
      mDirtyFlags = 0;
    }
    // localize variables for thread safety
    java.lang.String tip = mTip;

    // 0x3 covers both bits. For example, after setTip alone the mask is 0x1, and 0x1 & 0x3 is
    // nonzero. A null tip is passed straight to the adapter.
    if ((dirtyFlags & 0x3L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, tip);
    }
  }
}

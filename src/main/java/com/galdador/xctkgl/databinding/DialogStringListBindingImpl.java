/*
 * Implements the string-list dialog binding by recording changed inputs in a bit mask and applying
 * them to the RecyclerView in one pass. Each setter stores its value, sets its bit, announces the
 * change and requests a rebind. invalidateAll sets a separate bit that forces a full pass.
 * executeBindings takes and clears the mask under the object lock, then calls
 * ViewBindingUtils.bindItems with the current list, the item_sort layout and the click listener.
 * The constructor maps the layout's four views into an array, hands three of them to the base
 * class, and ends with invalidateAll.
 */
package com.galdador.xctkgl.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valvovik.base.base.OnItemClickListener;
import com.galdador.xctkgl.data.bean.SelectSortBean;

import app.res.LayoutRes;
import app.res.ViewIds;

import java.util.List;

public class DialogStringListBindingImpl extends DialogStringListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;        @Nullable
  private static final SparseIntArray sViewsWithIds;        static {
    // sViewsWithIds puts the cancel and confirm text views in slots 2 and 3. Slots 0 and 1, the
    // root layout and the RecyclerView, are filled without this table.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds.tv_cancel, 2);
    sViewsWithIds.put(ViewIds.tv_confirm, 3);
  }

  // views
  @NonNull
  private final com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout mboundView0;

  // state
  private long mDirtyFlags = -1L;

  public DialogStringListBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings returns a four-slot array: 0 is the root layout, 1 the RecyclerView, and 2 and 3
    // the two text views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private DialogStringListBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (androidx.recyclerview.widget.RecyclerView) bindings[1], (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]);
    this.mboundView0 = (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout) bindings[0];
    // The tags on mapped views are cleared, and setRootTag then tags the root with this binding so
    // the binding can be found from that view.
    this.mboundView0.setTag(null);
    this.recyclerView.setTag(null);
    setRootTag(root);
    // Sets the full-refresh bit so the list is bound on the first pass even if no setter is ever
    // called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assignment rather than OR drops bits 0x1 and 0x2. Nothing is lost, because 0x4 alone
        // already passes the 0x7 check in executeBindings.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit means a pass is still owed, including the -1 start value.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Id 15 routes to setOnItemClick and id 10 to setList, the same ids those setters send to
    // notifyPropertyChanged. Any other id returns false.
    if (15 == variableId) {
      setOnItemClick((com.valvovik.base.base.OnItemClickListener) variable);
    }
    else if (10 == variableId) {
      setList((java.util.List<com.galdador.xctkgl.data.bean.SelectSortBean>) variable);
    }
    else {
      variableSet = false;
    }
        return variableSet;
  }

  @Override
  public void setList(@Nullable List<SelectSortBean> List) {
    this.mList = List;
    synchronized(this) {
        // Bit 0x2 marks the list. ORing under the lock keeps bits that other threads set between
        // passes.
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(10);
    super.requestRebind();
  }

  @Override
  public void setOnItemClick(@Nullable OnItemClickListener OnItemClick) {
    this.mOnItemClick = OnItemClick;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(15);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observables are registered (the local field count is 0), so no field change ever needs
    // handling.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // The mask is read and zeroed in one locked step. A setter that runs after this point sets a
    // fresh bit and gets its own pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // localize variables for thread safety
    com.valvovik.base.base.OnItemClickListener onItemClick = mOnItemClick;
    java.util.List<com.galdador.xctkgl.data.bean.SelectSortBean> list = mList;

    // 0x7 covers all three bits. For example, after setList alone the mask is 0x2, and 0x2 & 0x7
    // is nonzero, so the list is rebound.
    if ((dirtyFlags & 0x7L) != 0) {

        // The list and listener were copied into locals above, so both values come from the same
        // moment. null is passed as the fourth argument.
        com.valvovik.base.util.ViewBindingUtils.bindItems(this.recyclerView, LayoutRes.item_sort, list, null, onItemClick);
    }
  }
}

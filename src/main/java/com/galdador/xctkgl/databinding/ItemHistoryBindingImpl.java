/*
 * Shows a history entry's title as the text of the row's root TextView. setItem stores the entity,
 * sets bit 0x2L and requests a rebind, and invalidateAll sets 0x4L. executeBindings takes and
 * clears the bits under the lock and writes the title when either bit is set. The click listener
 * is only stored by its setter: it marks nothing dirty, and executeBindings does not read it.
 */
package com.galdador.xctkgl.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.galdador.xctkgl.data.db.entity.QueryHistoryEntity;

public class ItemHistoryBindingImpl extends ItemHistoryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Nothing is looked up by id, since the only view is the root in slot 0.
        sViewsWithIds = null;
    }
    @NonNull
    private final TextView mboundView0;

    // flag 1 (0x2L): item, flag 2 (0x4L): full rebind
    private long mDirtyFlags = -1L;

    public ItemHistoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot, holding the root TextView.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (TextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks a full rebind, so the first pass writes the text even before setItem is called.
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
        // Routes id 16 to the listener and id 9 to the item; any other id returns false.
        if (16 == variableId) {
            setOnItemClickListener((View.OnClickListener) variable);
        }
        else if (9 == variableId) {
            setItem((QueryHistoryEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable QueryHistoryEntity Item) {
        this.mItem = Item;
        synchronized(this) {
            // ORs in the item bit, so a pending full-rebind bit is kept.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setOnItemClickListener(@Nullable View.OnClickListener OnItemClickListener) {
        this.mOnItemClickListener = OnItemClickListener;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags under the lock, so an item set during this pass schedules
            // a new pass instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        QueryHistoryEntity Item = mItem;
        // (mItem != null) ? mItem.title : null
        String ItemTitle = null;

        // The 0x6L mask covers both bits, so 0x2L, 0x4L or 0x6L all rewrite the text. A null item
        // writes null, which blanks the row.
        if ((dirtyFlags & 0x6L) != 0) {
            if (Item != null) {
                ItemTitle = Item.getTitle();
            }

            TextViewBindingAdapter.setText(this.mboundView0, ItemTitle);
        }
    }
}

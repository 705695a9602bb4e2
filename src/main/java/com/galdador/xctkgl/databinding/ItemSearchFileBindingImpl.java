/*
 * Fills a search result row from a FileInfo. The file icon is set through AppHelper.bindFileIcon,
 * and the name and size go into two text views, while the more button is only found and exposed.
 * setItem stores the file, sets bit 0x1L and requests a rebind, and invalidateAll sets 0x2L.
 * executeBindings takes and clears the flags under the lock and, when either bit is set, updates
 * all three views in one pass.
 */
package com.galdador.xctkgl.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.galdador.xctkgl.data.bean.FileInfo;

import app.res.ViewIds;
import app.util.AppHelper;

public class ItemSearchFileBindingImpl extends ItemSearchFileBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the more button is looked up by id, into slot 4; slots 0 to 3 are the root and the
        // three bound views.
        sViewsWithIds.put(ViewIds.iv_more, 4);
    }
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final QMUIRadiusImageView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;

    // flag 0 (0x1L): item, flag 1 (0x2L): full rebind
    private long mDirtyFlags = -1L;

    public ItemSearchFileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root, icon, name and size views at 0 to 3, and the more button at 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemSearchFileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[4]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tags that mapBindings used to find each view, for the root and for all three
        // bound children.
        this.mboundView0.setTag(null);
        this.mboundView1 = (QMUIRadiusImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Marks a full rebind so the first pass sets the icon and texts even before an item
        // exists.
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
        // Accepts only variable id 9; any other id returns false.
        if (9 == variableId) {
            setItem((FileInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable FileInfo Item) {
        this.mItem = Item;
        synchronized(this) {
            // ORs in the item bit, so a pending full-rebind bit is kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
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
            // Takes and clears the flags under the lock, so a setItem during this pass sets new
            // bits and schedules another pass.
            mDirtyFlags = 0;
        }
        FileInfo Item = mItem;
        // (mItem != null) ? mItem.name : null
        String ItemNameMItemNull = null;
        // (mItem != null) ? mItem.size : null
        String ItemSizeMItemNull = null;

        // With flags 0x1L after setItem, 0x2L after invalidateAll or 0x3L after both, the 0x3L
        // mask is nonzero and all three views are rewritten together.
        if ((dirtyFlags & 0x3L) != 0) {
            if (Item != null) {
                ItemNameMItemNull = Item.getName();

                // The size comes from the item as a String and is shown as given.
                ItemSizeMItemNull = Item.getSize();
            }

            // Gets the item itself rather than a derived value, so it is also called with null
            // when no file is set, while both texts become null.
            AppHelper.bindFileIcon(this.mboundView1, Item);
            TextViewBindingAdapter.setText(this.mboundView2, ItemNameMItemNull);
            TextViewBindingAdapter.setText(this.mboundView3, ItemSizeMItemNull);
        }
    }
}

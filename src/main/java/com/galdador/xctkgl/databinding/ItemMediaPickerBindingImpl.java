/*
 * Links the media picker cell's views to its binding without binding any data to them. The
 * constructor finds the thumbnail, selection and duration views by id and hands them to the base
 * class. setItem only stores the item for getItem: it marks nothing dirty and requests no rebind.
 * invalidateAll and executeBindings still run the dirty-flag cycle, so hasPendingBindings reports
 * true until the first pass clears the flags.
 */
package com.galdador.xctkgl.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galdador.xctkgl.data.bean.MediaItem;

import app.res.ViewIds;

public class ItemMediaPickerBindingImpl extends ItemMediaPickerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Fills slots 1 to 3. The constructor passes slot 2 as ivSelect, slot 1 as ivThumbnail and
        // slot 3 as tvDuration, so the order of the super arguments differs from the slot order.
        sViewsWithIds.put(ViewIds.iv_thumbnail, 1);
        sViewsWithIds.put(ViewIds.iv_select, 2);
        sViewsWithIds.put(ViewIds.tv_duration, 3);
    }
    @NonNull
    private final FrameLayout mboundView0;

    /**
     * Starts with every bit set; only invalidateAll later sets a bit, 0x2L.
     */
    private long mDirtyFlags = -1L;

    public ItemMediaPickerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root FrameLayout at 0, plus the three views found by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemMediaPickerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (ImageView) bindings[1]
            , (TextView) bindings[3]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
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
            setItem((MediaItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable MediaItem Item) {
        this.mItem = Item;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // nothing is bound from variables; only the dirty state is cleared
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}

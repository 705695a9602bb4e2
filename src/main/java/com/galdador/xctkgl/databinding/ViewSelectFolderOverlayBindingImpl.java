/*
 * Binds a folder-selection overlay: a rounded root layout that holds a RecyclerView filled from a
 * SelectSortBean list with an item click listener. Each setter stores its value, sets a dirty bit,
 * notifies its property id and requests a rebind. executeBindings then snapshots and clears the
 * bits under the instance lock and, if any bit is set, passes the current list and listener to
 * ViewBindingUtils.bindItems with the option item layout.
 */
package com.galdador.xctkgl.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.res.LayoutRes;

import com.valvovik.base.base.OnItemClickListener;
import com.valvovik.base.util.ViewBindingUtils;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.galdador.xctkgl.data.bean.SelectSortBean;

import java.util.List;

public class ViewSelectFolderOverlayBindingImpl extends ViewSelectFolderOverlayBinding {
    
    /**
     * Both lookup tables are null because this layout has no included layouts and no views looked
     * up by id.
     */
    @Nullable
    private static final IncludedLayouts sIncludes;
    
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        
        sViewsWithIds = null;
        
    }
    
    
    @NonNull
    private final QMUIRoundLinearLayout mboundView0;
    
    /**
     * Starts at -1 (all bits set), so a bind is pending before any setter runs. Bit 0x1 is the
     * listener, 0x2 the list and 0x4 a full invalidation.
     */
    private long mDirtyFlags = -1L;

    
    public ViewSelectFolderOverlayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two views are mapped: index 0 is the root layout and index 1 is the RecyclerView, which
        // the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    
    
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and resetting under the same lock the setters use means a bit set concurrently
        // is handled either in this pass or in the next, and is never dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OnItemClickListener javaLangObjectOnItemClick = mOnItemClick;
        List<SelectSortBean> javaLangObjectList = mList;

        // The 0x7 mask covers every bit, so any single change rebinds with both current values;
        // for example, a dirty value of 0x2 after setList still passes the current listener.
        if ((dirtyFlags & 0x7L) != 0) {
            ViewBindingUtils.bindItems(recyclerView, LayoutRes.item_select_folder_option,
                        javaLangObjectList, null, javaLangObjectOnItemClick);
        }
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
    public void invalidateAll() {
        synchronized(this) {
            // This assigns rather than ORs, replacing any pending bits, but 0x4 alone still passes
            // the 0x7 mask.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }
    
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 15 and 10 match the ids the setters notify. Any other id returns false, which tells
        // the caller the variable does not belong to this layout.
        if (15 == variableId) {
            
            setOnItemClick((OnItemClickListener) variable);
        }
        else if (10 == variableId) {
            
            setList((List<SelectSortBean>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnItemClick(@Nullable OnItemClickListener OnItemClick) {
        
        this.mOnItemClick = OnItemClick;
        synchronized(this) {
            // The field is written before the lock is taken; only the dirty bit is set under the
            // lock.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    
    @Override
    public void setList(@Nullable List<SelectSortBean> List) {
        
        this.mList = List;
        synchronized(this) {
            // Mark only the list dirty. A null list is stored and passed to bindItems as
            // is.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the superclass receives 0), so a field change never
        // triggers a rebind here.
        return false;
    }
    
    
    private ViewSelectFolderOverlayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        
        // Schedules the first bind, so bindItems runs even if neither setter is called, and then
        // receives null for both values.
        invalidateAll();
    }

}

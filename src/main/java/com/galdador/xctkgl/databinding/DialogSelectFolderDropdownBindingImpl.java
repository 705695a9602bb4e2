/*
 * Concrete dropdown binding that fills the RecyclerView from the list and the click listener.
 * setList and setOnItemClick each store their value, set a dirty bit, notify their property id and
 * request a rebind. executeBindings clears the flags and, when any bit was set, passes the current
 * list and listener together to ViewBindingUtils.bindItems.
 */
package com.galdador.xctkgl.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valvovik.base.base.OnItemClickListener;

public class DialogSelectFolderDropdownBindingImpl extends DialogSelectFolderDropdownBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No view needs an id lookup. recyclerView reaches slot 1 through its binding tag in the
        // layout.
        sViewsWithIds = null;
    }
    @NonNull
    private final com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout rootLayout;
    // bit 0x1: onItemClick changed, bit 0x2: list changed, bit 0x4: full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public DialogSelectFolderDropdownBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 slots: the root at 0 and the RecyclerView at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private DialogSelectFolderDropdownBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields. Neither the list nor the listener is registered for
        // change callbacks.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.rootLayout = (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x4 is set, and it falls inside the 0x7 mask in executeBindings, so a full
                // invalidate rebinds the items.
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
        // 15 selects the click listener and 10 selects the list. Any other id returns false.
        if (15 == variableId) {
            setOnItemClick((OnItemClickListener) variable);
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
    public void setList(@Nullable java.util.List<com.galdador.xctkgl.data.bean.SelectSortBean> List) {
        this.mList = List;
        synchronized(this) {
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
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OnItemClickListener onItemClick = mOnItemClick;
        java.util.List<com.galdador.xctkgl.data.bean.SelectSortBean> list = mList;
        // For example, calling setList alone leaves the flags at 0x2, and 0x2 & 0x7 is nonzero.
        // The rebind then runs with the new list and whatever listener is currently stored.
        if ((dirtyFlags & 0x7L) != 0) {

            // The list and the listener are always passed together, so changing only the listener
            // also rebinds the items. The row layout is item_select_folder_option.
            com.valvovik.base.util.ViewBindingUtils.bindItems(this.recyclerView, app.res.LayoutRes.item_select_folder_option, list, null, onItemClick);
        }
    }
}

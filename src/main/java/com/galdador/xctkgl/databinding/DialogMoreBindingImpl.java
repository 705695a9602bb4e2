/*
 * Renders a FileInfo and a collect flag into the more dialog: the item fills a thumbnail and two
 * text views, and the flag picks the label and start icon of the collect toggle. Each setter
 * stores its value, sets its own dirty bit under the lock and requests a rebind; executeBindings
 * later takes and clears all bits in one step and refreshes only the views whose bit group was
 * marked. Bit 0x1 tracks the item, 0x2 the flag and 0x4 a full invalidate, so the masks 0x5 and
 * 0x6 each include the full-refresh bit.
 */
package com.galdador.xctkgl.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class DialogMoreBindingImpl extends DialogMoreBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 5 to 9 hold the five action views found by id; slots 0 to 4 come from the layout's
        // own binding tags, which is why slot 4 becomes tvAddCollect without an entry here.
        sViewsWithIds.put(app.res.ViewIds.tv_detail, 5);
        sViewsWithIds.put(app.res.ViewIds.tv_download, 6);
        sViewsWithIds.put(app.res.ViewIds.tv_rename, 7);
        sViewsWithIds.put(app.res.ViewIds.tv_delete, 8);
        sViewsWithIds.put(app.res.ViewIds.tv_cancel, 9);
    }
    // views
    @NonNull
    private final com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout mboundView0;
    @NonNull
    private final com.qmuiteam.qmui.widget.QMUIRadiusImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public DialogMoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots, one more than the highest slot, 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private DialogMoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.qmuiteam.qmui.widget.QMUIRadiusImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        // tvAddCollect is the only public view cleared here, and it is the only one whose content
        // executeBindings sets.
        this.tvAddCollect.setTag(null);
        setRootTag(root);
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
        // Any other id leaves both fields untouched and returns false.
        if (9 == variableId) {
            setItem((com.galdador.xctkgl.data.bean.FileInfo) variable);
        }
        else if (5 == variableId) {
            setIsCollect((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.galdador.xctkgl.data.bean.FileInfo Item) {
        this.mItem = Item;
        synchronized(this) {
            // Example: setItem alone leaves 0x1; in executeBindings 0x1 & 0x5 is nonzero, so name,
            // size and thumbnail refresh, while 0x1 & 0x6 is zero, so the collect toggle is left
            // as is.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setIsCollect(@Nullable java.lang.Boolean IsCollect) {
        this.mIsCollect = IsCollect;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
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
            // Snapshot and reset happen together under the lock, so a setter that runs during
            // binding sets a fresh bit and makes its own rebind request instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galdador.xctkgl.data.bean.FileInfo item = mItem;
        java.lang.String itemName = null;
        java.lang.String itemSize = null;
        java.lang.Boolean isCollect = mIsCollect;
        java.lang.String addCollectText = null;
        android.graphics.drawable.Drawable addCollectDrawable = null;

        if ((dirtyFlags & 0x5L) != 0) {
                // With a null item the name and size stay null and are still written, and
                // bindFileThumbnail receives the null item.
                if (item != null) {
                    // read item.name
                    itemName = item.getName();
                    // read item.size
                    itemSize = item.getSize();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
                // read isCollect
                boolean isCollectValue = androidx.databinding.ViewDataBinding.safeUnbox(isCollect);
            if((dirtyFlags & 0x6L) != 0) {
                if(isCollectValue) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }
            // label and icon of the collect toggle follow the current collect state
            addCollectText = isCollectValue ? "\u53d6\u6d88\u6536\u85cf" : "\u6dfb\u52a0\u6536\u85cf";
            // Icons are resolved through tvAddCollect's context each time the flag is dirty:
            // ic_add_collect_s when true, ic_add_collect_n when false.
            addCollectDrawable = isCollectValue ? androidx.appcompat.content.res.AppCompatResources.getDrawable(tvAddCollect.getContext(), app.res.DrawableRes.ic_add_collect_s) : androidx.appcompat.content.res.AppCompatResources.getDrawable(tvAddCollect.getContext(), app.res.DrawableRes.ic_add_collect_n);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            app.util.AppHelper.bindFileThumbnail(this.mboundView1, item);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemSize);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.tvAddCollect, addCollectDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddCollect, addCollectText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

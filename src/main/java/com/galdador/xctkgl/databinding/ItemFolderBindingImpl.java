/*
 * Binds one folder row from four plain variables. Name and description go to two text views,
 * isSelected picks the select icon, and isSelectMode chooses whether the more or the select icon
 * shows. None of them is observable, so changes arrive only through the setters; each sets its own
 * dirty bit, notifies its id and requests a rebind. executeBindings clears the flags once and
 * updates only the views whose bits are set, treating a null Boolean as false.
 */
package com.galdador.xctkgl.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import adapter.ImageBindingAdapters;
import app.res.DrawableRes;

import com.valvovik.base.util.ViewBindingUtils;

public class ItemFolderBindingImpl extends ItemFolderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    /**
     * Bits are 0x1 isSelected, 0x2 isSelectMode, 0x4 name, 0x8 desc and 0x10 full rebind; 0x20 and
     * 0x40 are set only inside executeBindings.
     */
    private long mDirtyFlags = -1L;

    public ItemFolderBindingImpl(@Nullable DataBindingComponent __binding, @NonNull View __view) {
        this(__binding, __view, ViewDataBinding.mapBindings(__binding, __view, 5, sIncludes, sViewsWithIds));
    }

    private ItemFolderBindingImpl(DataBindingComponent __binding, View __root, Object[] __boundViews) {
        // Local field count 0 means nothing is observed, so onFieldChange always returns false.
        super(__binding, __root, 0, (ImageView) __boundViews[3], (ImageView) __boundViews[4]);
        ivMore.setTag(null);
        ivSelect.setTag(null);
        this.mboundView0 = (LinearLayout) __boundViews[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) __boundViews[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) __boundViews[2];
        this.mboundView2.setTag(null);
        setRootTag(__root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids 8, 7, 13 and 2 match those passed to notifyPropertyChanged in the setters; any other
        // id returns false.
        if (8 == variableId) {
            setIsSelected((Boolean) variable);
        } else if (7 == variableId) {
            setIsSelectMode((Boolean) variable);
        } else if (13 == variableId) {
            setName((String) variable);
        } else if (2 == variableId) {
            setDesc((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setIsSelected(@Nullable Boolean IsSelected) {
        this.mIsSelected = IsSelected;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public void setIsSelectMode(@Nullable Boolean IsSelectMode) {
        this.mIsSelectMode = IsSelectMode;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void setName(@Nullable String Name) {
        this.mName = Name;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public void setDesc(@Nullable String Desc) {
        this.mDesc = Desc;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock means a setter that runs during this pass
        // marks its bit for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean isSelected = mIsSelected;
        Boolean isSelectMode = mIsSelectMode;
        String name = mName;
        String desc = mDesc;
        boolean unboxIsSelectedValue = false;
        Drawable selectDrawable = null;
        // 0x11 is isSelected plus full rebind. For example, setIsSelected(true) sets only 0x1, so
        // the icon is reloaded as ic_select_s while text and visibility keep their values.
        if ((dirtyFlags & 0x11L) != 0) {
            unboxIsSelectedValue = ViewDataBinding.safeUnbox(isSelected);
            if ((dirtyFlags & 0x11L) != 0) {
                if (unboxIsSelectedValue) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
            Context ivSelectGetContext = ivSelect.getContext();
            int selectIconRes = (unboxIsSelectedValue ? DrawableRes.ic_select_s : DrawableRes.ic_select_n);
            selectDrawable = AppCompatResources.getDrawable(ivSelectGetContext, selectIconRes);
        }
        boolean unboxIsSelectModeValue = false;
        boolean notSelectModeValue = false;
        if ((dirtyFlags & 0x12L) != 0) {
            // A null isSelectMode unboxes to false, so ivMore shows and ivSelect hides; true swaps
            // them.
            unboxIsSelectModeValue = ViewDataBinding.safeUnbox(isSelectMode);
            notSelectModeValue = ViewDataBinding.safeUnbox(Boolean.valueOf(!unboxIsSelectModeValue));
        }
        if ((dirtyFlags & 0x12L) != 0) {
            ViewBindingUtils.setVisible(this.ivMore, notSelectModeValue);
            ViewBindingUtils.setVisible(this.ivSelect, unboxIsSelectModeValue);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            ImageBindingAdapters.bindImageDrawable(this.ivSelect, selectDrawable);
        }
        // Name and description each have their own bit, so setting one does not rewrite the other
        // text view.
        if ((dirtyFlags & 0x14L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, name);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, desc);
        }
    }
}

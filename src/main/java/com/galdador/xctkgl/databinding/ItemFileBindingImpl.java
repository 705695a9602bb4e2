/*
 * Binds one file row: thumbnail, name and size come from a FileInfo, the select icon follows the
 * item's ObservableBoolean selected state, and a LiveData flag decides whether the more or the
 * select icon shows. Setters and the two change callbacks only set dirty bits and request a
 * rebind. executeBindings then reads the bits and touches just the views whose inputs changed. The
 * selected observable is registered as local field 0 and the show-select LiveData as field 1, and
 * onFieldChange routes each back to its own bit.
 */
package com.galdador.xctkgl.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import adapter.ImageBindingAdapters;
import app.util.AppHelper;
import app.res.DrawableRes;

import com.valvovik.base.util.ViewBindingUtils;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.galdador.xctkgl.data.bean.FileInfo;

public class ItemFileBindingImpl extends ItemFileBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final QMUIRoundLinearLayout mboundView0;
    @NonNull
    private final QMUIRadiusImageView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    /**
     * Bits are 0x1 for item.selected, 0x2 for showSelect, 0x4 for item and 0x8 for a full rebind;
     * 0x10 and 0x20 are set only inside executeBindings.
     */
    private long mDirtyFlags = -1L;

    public ItemFileBindingImpl(@Nullable DataBindingComponent __binding, @NonNull View __view) {
        this(__binding, __view, ViewDataBinding.mapBindings(__binding, __view, 6, sIncludes, sViewsWithIds));
    }

    private ItemFileBindingImpl(DataBindingComponent __binding, View __root, Object[] __boundViews) {
        // Two local fields: 0 for the selected observable and 1 for the show-select LiveData.
        super(__binding, __root, 2, (ImageView) __boundViews[4], (ImageView) __boundViews[5]);
        ivMore.setTag(null);
        ivSelect.setTag(null);
        this.mboundView0 = (QMUIRoundLinearLayout) __boundViews[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (QMUIRadiusImageView) __boundViews[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) __boundViews[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) __boundViews[3];
        this.mboundView3.setTag(null);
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
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (9 == variableId) {
            setItem((FileInfo) variable);
        } else if (21 == variableId) {
            setShowSelect((LiveData<Boolean>) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable FileInfo Item) {
        this.mItem = Item;
        synchronized (this) {
            // Bit 0x4 falls in masks 0xd and 0xc, so a new item refreshes the select icon,
            // thumbnail, name and size but leaves visibility alone.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void setShowSelect(@Nullable LiveData<Boolean> ShowSelect) {
        // The LiveData registration is moved to the new value before it is stored, so its
        // emissions reach onFieldChange as local field 1.
        updateLiveDataRegistration(1, ShowSelect);
        this.mShowSelect = ShowSelect;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            case 0:
                return onChangeItemSelected((ObservableBoolean) object, fieldId);
            case 1:
                return onChangeShowSelect((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeItemSelected(ObservableBoolean ItemSelected, int fieldId) {
        // Only fieldId 0 marks the bit; a change reported under another property id is ignored and
        // returns false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeShowSelect(LiveData<Boolean> ShowSelect, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String itemName = null;
        boolean itemSelectedGet = false;
        FileInfo item = mItem;
        LiveData<Boolean> showSelect = mShowSelect;
        ObservableBoolean itemSelected = null;
        String itemSize = null;
        Drawable selectDrawable = null;
        // 0xd covers selected (0x1), item (0x4) and full rebind (0x8). For example, toggling
        // selected sets only 0x1, so the icon is reloaded while the 0xc text block is skipped.
        if ((dirtyFlags & 0xdL) != 0) {
            if (item != null) {
                itemSelected = item.getSelected();
            }
            // Points field 0 at the current item's selected observable on every pass, so a new
            // item's flag is the one watched.
            updateRegistration(0, itemSelected);
            if (itemSelected != null) {
                itemSelectedGet = itemSelected.get();
            } else {
                // A null item or selected observable counts as unselected, giving the ic_select_n
                // icon.
                itemSelectedGet = false;
            }
            if ((dirtyFlags & 0xdL) != 0) {
                if (itemSelectedGet) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
            selectDrawable = AppCompatResources.getDrawable(ivSelect.getContext(), itemSelectedGet ? DrawableRes.ic_select_s : DrawableRes.ic_select_n);
            if ((dirtyFlags & 0xcL) != 0) {
                if (item != null) {
                    itemName = item.getName();
                    itemSize = item.getSize();
                }
            }
        }
        boolean showSelectValue = false;
        boolean hideSelectValue = false;
        if ((dirtyFlags & 0xaL) != 0) {
            // 0xa is showSelect (0x2) plus full rebind (0x8). A null LiveData or null value
            // unboxes to false, so ivMore shows and ivSelect hides; true swaps them.
            showSelectValue = ViewDataBinding.safeUnbox(showSelect != null ? showSelect.getValue() : null);
            hideSelectValue = ViewDataBinding.safeUnbox(Boolean.valueOf(!showSelectValue));
        }
        if ((dirtyFlags & 0xaL) != 0) {
            ViewBindingUtils.setVisible(this.ivMore, hideSelectValue);
            ViewBindingUtils.setVisible(this.ivSelect, showSelectValue);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            ImageBindingAdapters.bindImageDrawable(this.ivSelect, selectDrawable);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // The thumbnail helper receives the item itself, which is null when no item has been
            // set.
            AppHelper.bindFileThumbnail(this.mboundView1, item);
            TextViewBindingAdapter.setText(this.mboundView2, itemName);
            TextViewBindingAdapter.setText(this.mboundView3, itemSize);
        }
    }
}

/*
 * Keeps a TextView inside a LinearLayout in step with a SelectSortBean: the text comes from
 * AppHelper.setSortBeanText, and the colour follows the bean's ObservableBoolean isSelect. Changes
 * mark bits in mDirtyFlags: 0x1 when isSelect fires, 0x2 when setItem replaces the item, and 0x4
 * for a full refresh. Each change then requests a rebind. executeBindings takes and clears those
 * bits, re-observes the current isSelect, and updates only what the bits call for.
 */
package com.galdador.xctkgl.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.galdador.xctkgl.data.bean.SelectSortBean;

import app.res.ColorRes;
import app.util.AppHelper;

public class ItemSelectFolderOptionBindingImpl extends ItemSelectFolderOptionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ItemSelectFolderOptionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 is the number of tagged views: the root LinearLayout at index 0 and the TextView
        // at index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ItemSelectFolderOptionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, index 0, which executeBindings uses to observe the item's
        // isSelect.
        super(bindingComponent, root, 1);
        this.mboundView0 = (LinearLayout) ((Object) bindings[0]);
        // Clears the tags that mapBindings used to find the views, leaving the tags free for other
        // use.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) ((Object) bindings[1]);
        this.mboundView1.setTag(null);
        // Stores this binding on the root so it can be found again from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 0x4 lies inside both masks used in executeBindings (0x7 and
            // 0x6), so it alone forces the colour and the text to be rebound.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any change waits for executeBindings, which is the only place the bits
            // are cleared.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 9 belongs to this layout; any other id returns false and the value is
        // ignored. A value that is not a SelectSortBean fails the cast.
        if (9 == variableId) {
            setItem((SelectSortBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable SelectSortBean Item) {
        this.mItem = Item;
        synchronized (this) {
            // Bit 0x2 matches both masks, so a new item updates both the text and the colour.
            mDirtyFlags |= 0x2L;
        }
        // Tells property-changed callbacks about id 9 before the rebind is scheduled.
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeItemIsSelect((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeItemIsSelect(ObservableBoolean ItemIsSelect, int fieldId) {
        // Field id 0 means the whole observable changed, which is how an ObservableBoolean reports
        // a new value; it marks only 0x1.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Takes and clears the bits under the lock, so a change that arrives during binding
            // sets fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SelectSortBean item = mItem;
        int ItemIsSelectGetColorColorPrimaryColor33 = 0;
        boolean ItemIsSelectGet = false;
        ObservableBoolean itemIsSelect = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (item != null) {
                    // read item.isSelect()
                    itemIsSelect = item.isSelect();
                }
                // Moves slot 0 onto the current isSelect, so later flips come back through
                // onFieldChange; a null item or null isSelect leaves nothing observed.
                updateRegistration(0, itemIsSelect);


                // With no item or no isSelect, the flag stays false and the unselected colour is
                // used.
                if (itemIsSelect != null) {
                    // read item.isSelect().get()
                    ItemIsSelectGet = itemIsSelect.get();
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(ItemIsSelectGet) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read ItemIsSelectGet ? @color/color_primary : @color/color_33
                ItemIsSelectGetColorColorPrimaryColor33 = ItemIsSelectGet ? getColorFromResource(mboundView1, ColorRes.color_primary) : getColorFromResource(mboundView1, ColorRes.color_33);
        }

        // Example: when only isSelect flips, the bits are 0x1; 0x1 & 0x7 is nonzero, so the colour
        // updates, while 0x1 & 0x6 is 0, so the text is left alone.
        if ((dirtyFlags & 0x7L) != 0) {

            this.mboundView1.setTextColor(ItemIsSelectGetColorColorPrimaryColor33);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Runs after an item change or a full refresh, and can receive a null item.
            AppHelper.setSortBeanText(this.mboundView1, item);
        }
    }
}

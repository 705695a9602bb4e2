/*
 * Shows a SelectSortBean in a TextView inside a LinearLayout, with the text from
 * AppHelper.setSortBeanText and a colour that follows the bean's ObservableBoolean isSelect. The
 * setters and change callbacks set bits in mDirtyFlags and request a rebind: 0x1 for an isSelect
 * change, 0x2 for a new item, and 0x4 for a full refresh. executeBindings consumes the bits,
 * re-observes isSelect, and updates the colour and the text separately.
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

public class ItemSortBindingImpl extends ItemSortBinding {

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

    public ItemSortBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two tagged views are mapped: index 0 is the root LinearLayout and index 1 is the
        // TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ItemSortBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, index 0, for the current item's isSelect.
        super(bindingComponent, root, 1);
        this.mboundView0 = (LinearLayout) ((Object) bindings[0]);
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) ((Object) bindings[1]);
        this.mboundView1.setTag(null);
        // Links the binding to its root view so it can be looked up from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 matches both the 0x7 and 0x6 masks, so one refresh resets the colour and the
            // text together.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 9 is the only variable accepted here; for other ids it returns false and nothing
        // changes.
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
            // Marks the item as replaced; 0x2 is inside both masks.
            mDirtyFlags |= 0x2L;
        }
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
        // Only a whole-object change (field id 0), as an ObservableBoolean sends on set, marks bit
        // 0x1.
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
            // The bits are swapped to 0 under the lock so concurrent changes are kept for a later
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SelectSortBean item = mItem;
        int ItemIsSelectGetColorColorPrimaryColorAppTvColor = 0;
        boolean ItemIsSelectGet = false;
        ObservableBoolean itemIsSelect = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (item != null) {
                    // read item.isSelect()
                    itemIsSelect = item.isSelect();
                }
                // Re-targets slot 0 at the present isSelect; passing null stops observing the
                // previous one.
                updateRegistration(0, itemIsSelect);


                // Without an item or an isSelect value, the flag stays false.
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


                // read ItemIsSelectGet ? @color/color_primary : @color/app_tv_color
                ItemIsSelectGetColorColorPrimaryColorAppTvColor = ItemIsSelectGet ? getColorFromResource(mboundView1, ColorRes.color_primary) : getColorFromResource(mboundView1, ColorRes.app_tv_color);
        }

        // Example: a new item gives bits 0x2, and 0x2 & 0x7 = 0x2, so the colour is set; an
        // isSelect flip alone, 0x1, also passes this test.
        if ((dirtyFlags & 0x7L) != 0) {

            this.mboundView1.setTextColor(ItemIsSelectGetColorColorPrimaryColorAppTvColor);
        }
        // 0x6 excludes 0x1, so an isSelect flip does not reset the text; a new item or a refresh
        // does, and the item may be null.
        if ((dirtyFlags & 0x6L) != 0) {

            AppHelper.setSortBeanText(this.mboundView1, item);
        }
    }
}

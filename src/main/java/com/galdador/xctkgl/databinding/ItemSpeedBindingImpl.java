/*
 * Shows one speed value in a TextView as text such as "1.5X", coloured white when it equals the
 * value held by the selected-speed LiveData and grey otherwise. setItem sets bit 0x2 in
 * mDirtyFlags. setSelectedItem, and any later change to that LiveData's value, set bit 0x1.
 * invalidateAll sets 0x4. Each of these requests a rebind, and executeBindings reads and clears
 * the bits, recomputing the text only for 0x2 or 0x4 and the colour for any bit.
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
import androidx.lifecycle.LiveData;

public class ItemSpeedBindingImpl extends ItemSpeedBinding {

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
    private final TextView mboundView0;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ItemSpeedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // A single tagged view, the root TextView, is mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private ItemSpeedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local slot, index 0, is used to observe the selected-speed LiveData.
        super(bindingComponent, root, 1);
        this.mboundView0 = (TextView) ((Object) bindings[0]);
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 passes both masks in executeBindings, so the text and the colour are both
            // rebound.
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
        // Id 9 sets the speed and id 20 sets the LiveData; any other id returns false.
        if (9 == variableId) {
            setItem((Float) variable);
        } else if (20 == variableId) {
            setSelectedItem((LiveData<Float>) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable Float Item) {
        this.mItem = Item;
        synchronized (this) {
            // 0x2 leads to both a new label and a new colour.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void setSelectedItem(@Nullable LiveData<Float> SelectedItem) {
        // Observes the new LiveData in slot 0 before storing it; value changes reach
        // onChangeSelectedItem only while the binding has a lifecycle owner.
        updateLiveDataRegistration(0, SelectedItem);
        this.mSelectedItem = SelectedItem;
        synchronized (this) {
            // Bit 0x1 only recolours, because the label depends solely on the speed.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeSelectedItem((LiveData<Float>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeSelectedItem(LiveData<Float> SelectedItem, int fieldId) {
        // A LiveData value change arrives as field id 0 and sets only 0x1.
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
        String itemToStringXItem = null;
        synchronized (this) {
            // Snapshot and reset under the lock, so changes made during binding set bits for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Float item = mItem;
        LiveData<Float> selectedItem = mSelectedItem;
        int itemSelectedItemGetBoxingSelectedItemTextview1CColorWhiteColor666666 = 0;
        boolean itemSelectedItemGetBoxingSelectedItem = false;
        Float selectedItemGet = null;

        if ((dirtyFlags & 0x7L) != 0) {

            if ((dirtyFlags & 0x6L) != 0) {
                    // speed label, e.g. "1.5X"
                    itemToStringXItem = item + "X";
            }

                if (selectedItem != null) {
                    // read selectedItem.getValue()
                    selectedItemGet = selectedItem.getValue();
                }


                if (item != null) {
                    // the item is selected when it equals the current value
                    itemSelectedItemGetBoxingSelectedItem = item.equals(selectedItemGet);
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(itemSelectedItemGetBoxingSelectedItem) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // white when selected, grey (#999999) otherwise
                itemSelectedItemGetBoxingSelectedItemTextview1CColorWhiteColor666666 = itemSelectedItemGetBoxingSelectedItem ? 0xFFFFFFFF : 0xFF999999;
        }

        // Example: when only the LiveData changes, the bits are 0x1, and 0x1 & 0x6 = 0, so the
        // label is kept as it is.
        if ((dirtyFlags & 0x6L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView0, itemToStringXItem);
        }
        // Any of the three bits passes 0x7, so each change recolours the text.
        if ((dirtyFlags & 0x7L) != 0) {

            this.mboundView0.setTextColor(itemSelectedItemGetBoxingSelectedItemTextview1CColorWhiteColor666666);
        }
    }
}

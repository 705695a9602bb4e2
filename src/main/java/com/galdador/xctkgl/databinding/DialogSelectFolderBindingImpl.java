/*
 * Concrete select-folder binding that keeps tvFolderName showing the current folder name.
 * setFolderName registers the ObservableField as local field 0, sets dirty bit 0x1, notifies
 * property id 4 and requests a rebind. Later set calls on that field arrive through onFieldChange
 * and onChangeFolderName, which also set bit 0x1. executeBindings takes a copy of the flags,
 * clears them, reads the field's value and writes it to the text view.
 */
package com.galdador.xctkgl.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.res.ViewIds;

public class DialogSelectFolderBindingImpl extends DialogSelectFolderBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // tvFolderName has no entry here. It takes slot 1 through its binding tag in the layout,
        // which is why the constructor clears its tag as well.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ViewIds.layout_select_panel, 2);
        sViewsWithIds.put(ViewIds.ll_folder_select, 3);
        sViewsWithIds.put(ViewIds.iv_arrow, 4);
        sViewsWithIds.put(ViewIds.btn_cancel, 5);
        sViewsWithIds.put(ViewIds.btn_confirm, 6);
    }
    @NonNull
    private final com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout rootLayout;
    // bit 0x1: folderName changed, bit 0x2: full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public DialogSelectFolderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: the root, tvFolderName and the five views mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DialogSelectFolderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observable field, folderName, which is registered later at local id
        // 0.
        super(bindingComponent, root, 1
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[5]
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundFrameLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvFolderName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x2 is set, but the 0x3 mask in executeBindings still includes it, so a
                // full invalidate rereads the folder name.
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
        if (4 == variableId) {
            setFolderName((androidx.databinding.ObservableField<java.lang.String>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFolderName(@Nullable androidx.databinding.ObservableField<java.lang.String> FolderName) {
        // This drops the listener on any previous field and listens to the new one under local id
        // 0. Changes to a replaced field then no longer trigger rebinds, and passing null just
        // unregisters.
        updateRegistration(0, FolderName);
        this.mFolderName = FolderName;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // 4 is the same id that setVariable accepts, so listeners on this binding hear about the
        // new field.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Case 0 matches the local id that setFolderName passes to updateRegistration.
                return onChangeFolderName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFolderName(androidx.databinding.ObservableField<java.lang.String> FolderName, int fieldId) {
        // ObservableField.set reports field id 0, meaning the whole value changed. Other ids do
        // not mark the binding dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock means that a change arriving while binding
        // runs sets new flags and gets its own rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> folderName = mFolderName;
        java.lang.String folderNameGet = null;

        // For example, after setFolderName the flags are 0x1, and 0x1 & 0x3 is nonzero, so the
        // value is read. The value is also read after invalidateAll, which leaves 0x2.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null field leaves folderNameGet null, and that null is what gets passed to
                // setText.
                if (folderName != null) {
                    // read folderName.get()
                    folderNameGet = folderName.get();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFolderName, folderNameGet);
        }
    }
}

/*
 * Concrete rename-dialog binding. Its constructor fills the base class's view fields from the
 * array that mapBindings builds, then schedules a first rebind. setVariable routes variable id 14
 * to setOldNameHint. executeBindings writes nothing to any view; it only clears mDirtyFlags, so
 * after the first rebind hasPendingBindings reports false.
 */
package com.galdador.xctkgl.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.res.ViewIds;

public class DialogRenameBindingImpl extends DialogRenameBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to slots in the array that mapBindings fills. Slot 0 is the root, then
        // input is 1, cancel is 2 and confirm is 3.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ViewIds.input_et, 1);
        sViewsWithIds.put(ViewIds.btn_cancel, 2);
        sViewsWithIds.put(ViewIds.btn_confirm, 3);
    }
    @NonNull
    private final com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout rootLayout;
    /**
     * Every bit starts set, so hasPendingBindings is true from the moment of construction.
     * invalidateAll in the constructor then narrows the flags to 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public DialogRenameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the size of the bindings array: the root plus the three views mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DialogRenameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor takes cancel, confirm, input, so slots 2, 3 and 1 are passed in
        // that order. The 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[2]
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[3]
            , (android.widget.EditText) bindings[1]
            );
        this.rootLayout = (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout) bindings[0];
        // The layout tag that mapBindings read from the root is cleared. setRootTag then stores
        // this binding on the root so that bind can find it later.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags against executeBindings clearing it at the same moment.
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
        // 14 is the only id this binding accepts. Any other id returns false so the caller knows
        // nothing was set.
        if (14 == variableId) {
            setOldNameHint((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOldNameHint(@Nullable String OldNameHint) {
        this.mOldNameHint = OldNameHint;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered here, so no field callback ever asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No view in this layout takes a variable's value, so a rebind only clears the pending
            // flags.
            mDirtyFlags = 0;
        }
    }
}

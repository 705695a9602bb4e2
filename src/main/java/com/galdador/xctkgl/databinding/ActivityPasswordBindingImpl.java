/*
 * Connects the password screen's views to a PasswordViewModel and a PasswordActivity. The
 * constructor maps 18 view slots, creates one ClickCallback per key and calls invalidateAll, so
 * the first executeBindings sets the title and attaches the key listeners. After that,
 * setViewModel or a change in the observed status LiveData sets a dirty bit, and executeBindings
 * reruns only the steps those bits cover. Key clicks go through _internalCallbackOnClick, which
 * reads the page at click time.
 */
package com.galdador.xctkgl.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import callback.ClickCallback;
import callback.InternalClickHandler;

import com.galdador.app.module.activity.password.PasswordActivity;
import com.galdador.app.module.activity.password.PasswordViewModel;
import com.galdador.xctkgl.R;

/**
 * Binds the password screen: the title follows viewModel.statusText (local field 0); keys 2..10 are the
 * digits 1 to 9 and key 11 is 0, each passing its digit to page.onDigitInput.
 */
public class ActivityPasswordBindingImpl extends ActivityPasswordBinding implements InternalClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 12 to 17 are found by id. Slots 0 to 11 (the root, the title and the ten keys) are
        // the views that are not in this map.
        sViewsWithIds.put(R.id.tv_password_hint, 12);
        sViewsWithIds.put(R.id.et_password, 13);
        sViewsWithIds.put(R.id.layout_error_tip, 14);
        sViewsWithIds.put(R.id.tv_error_tip, 15);
        sViewsWithIds.put(R.id.layout_success_tip, 16);
        sViewsWithIds.put(R.id.tv_success_tip, 17);
    }

    @NonNull
    private final LinearLayout mboundView0;
    private final TextView[] keys = new TextView[10];
    private final View.OnClickListener[] keyCallbacks = new View.OnClickListener[10];
    /**
     * Dirty bits: 0x1 means the status LiveData changed, 0x2 means the view model was replaced and
     * 0x8 means a full invalidate. The starting value of -1 is overwritten by invalidateAll in the
     * constructor.
     */
    private long mDirtyFlags = -1L;

    public ActivityPasswordBindingImpl(@Nullable DataBindingComponent __binding, @NonNull View __view) {
        this(__binding, __view, ViewDataBinding.mapBindings(__binding, __view, 18, sIncludes, sViewsWithIds));
    }

    private ActivityPasswordBindingImpl(DataBindingComponent __binding, View __root, Object[] __boundViews) {
        // A local field count of 1 reserves observer slot 0 for the statusText LiveData that
        // executeBindings registers.
        super(__binding, __root, 1, (EditText) __boundViews[13], (LinearLayout) __boundViews[14],
                (LinearLayout) __boundViews[16], (TextView) __boundViews[15], (TextView) __boundViews[12],
                (TextView) __boundViews[17], (TextView) __boundViews[1]);
        this.mboundView0 = (LinearLayout) __boundViews[0];
        this.mboundView0.setTag(null);
        tvTitle.setTag(null);
        // keys[i] comes from slot i + 2 and its callback carries source id i + 1, so keys[0] sends
        // 1 and keys[9] sends 10.
        for (int i = 0; i < 10; i++) {
            keys[i] = (TextView) __boundViews[i + 2];
            keys[i].setTag(null);
            // Source ids 1..9 are the digits 1..9; source id 10 is the 0 key.
            keyCallbacks[i] = new ClickCallback(this, i + 1);
        }
        setRootTag(__root);
        invalidateAll();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        PasswordActivity page = this.mPage;
        if (page != null) {
            // sourceId % 10 turns source id 10 into the digit 0 and leaves 1 to 9 unchanged. When
            // no page is set, the click is dropped.
            page.onDigitInput(sourceId % 10);
        }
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
            // This assigns rather than ORs. 0x8 lies inside the title mask 0xB, so this one bit
            // reruns both the title step and the listener step.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 25 and 17 are BR.viewModel and BR.page. Any other id returns false, which tells the
        // caller this binding has no such variable.
        if (25 == variableId) {
            setViewModel((PasswordViewModel) variable);
        } else if (17 == variableId) {
            setPage((PasswordActivity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable PasswordViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public void setPage(@Nullable PasswordActivity Page) {
        // Sets no dirty bit and requests no rebind. No bound expression reads the page, and the
        // click handler fetches mPage only when a key is pressed.
        this.mPage = Page;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 (the statusText LiveData) is observed, and fieldId 0 is the
        // whole-value change. Returning true makes the base class schedule a rebind.
        if (localFieldId == 0 && fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are copied and cleared under the lock. A change that arrives during this
            // pass therefore sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PasswordViewModel viewModel = mViewModel;
        String statusText = null;
        // Example: after setViewModel the flags are 0x2. Since 0x2 & 0xB = 0x2 the title rebinds,
        // and since 0x2 & 0x8 = 0 the listeners are left alone.
        if ((dirtyFlags & 0xBL) != 0) {
            MutableLiveData<String> viewModelStatusText = viewModel != null ? viewModel.getStatusText() : null;
            // Moves observer slot 0 to the current view model's LiveData and drops the old one. A
            // null view model or null LiveData leaves the title text null.
            updateLiveDataRegistration(0, viewModelStatusText);
            statusText = viewModelStatusText != null ? viewModelStatusText.getValue() : null;
            TextViewBindingAdapter.setText(tvTitle, statusText);
        }
        // Listeners are attached only on a full invalidate, because the callbacks are created once
        // in the constructor and never change.
        if ((dirtyFlags & 0x8L) != 0) {
            for (int i = 0; i < 10; i++) {
                keys[i].setOnClickListener(keyCallbacks[i]);
            }
        }
    }
}

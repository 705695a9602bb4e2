/*
 * Concrete binding for the image picker. It maps the layout's views once, then wires the back icon
 * and the done label to click callbacks that report a source id back to _internalCallbackOnClick.
 * Those callbacks read mPage at click time, so setting the page after construction is enough. A
 * long of dirty flags, guarded by synchronized (this), records what needs rebinding.
 * executeBindings takes and clears the flags, and only the full-refresh bit 0x4 installs the
 * listeners.
 */
package com.galdador.xctkgl.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import callback.ClickCallback;
import callback.InternalClickHandler;
import app.res.ViewIds;
import util.ToastUtil;

import com.valvovik.base.base.BaseFragment;
import com.valvovik.base.util.ViewBindingUtils;
import com.galdador.xctkgl.module.fragment.picker.ImagePickerFragment;
import com.galdador.xctkgl.module.fragment.picker.ImagePickerViewModel;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/**
 * Binds the image picker screen. It is its own InternalClickHandler, so both click listeners call
 * back into _internalCallbackOnClick with their source id.
 */
public class FragmentImagePickerBindingImpl extends FragmentImagePickerBinding implements InternalClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only the list is found by id. It lands at index 3 of the bound-views array, after the
        // root (0), the back icon (1) and the done label (2).
        sViewsWithIds.put(ViewIds.rv_images, 3);
    }
    /**
     * Source id 2, attached to tvDone; mCallback4 below has source id 1 and is attached to ivBack.
     */
    @Nullable
    private final View.OnClickListener mCallback5;
    @Nullable
    private final View.OnClickListener mCallback4;

    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to 0x4.
     */
    private long mDirtyFlags = -1L;

    public FragmentImagePickerBindingImpl(@Nullable DataBindingComponent __binding, @NonNull View __view) {
        // 4 is the number of bound views mapBindings collects, indices 0 to 3.
        this(__binding, __view, ViewDataBinding.mapBindings(__binding, __view, 4, sIncludes, sViewsWithIds));
    }

    private FragmentImagePickerBindingImpl(DataBindingComponent __binding, View __root, Object[] __boundViews) {
        super(__binding, __root, 0, (ImageView) __boundViews[1], (RecyclerView) __boundViews[3], (TextView) __boundViews[2]);
        // Clears the tags that mapBindings used to locate these views.
        ivBack.setTag(null);
        this.mboundView0 = (LinearLayout) __boundViews[0];
        this.mboundView0.setTag(null);
        tvDone.setTag(null);
        setRootTag(__root);
        mCallback5 = new ClickCallback(this, 2);
        mCallback4 = new ClickCallback(this, 1);
        // Sets the full-refresh bit and requests a rebind, so the click listeners are installed on
        // the first pass.
        invalidateAll();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // Back icon: finishes the host activity; with no page set, the click does nothing.
                BaseFragment mPage = this.mPage;
                if (mPage != null) {
                    mPage.finishHostActivity();
                }
                break;
            }
            case 2: {
                ImagePickerFragment mPage = this.mPage;
                if (mPage != null) {
                    // A done tap with nothing selected only shows the toast and leaves the screen
                    // open.
                    if (mPage.getViewModel().selectedImages.isEmpty()) {
                        ToastUtil.showToast(mPage, "请选择图片");
                    } else {
                        Function1 listener = ImagePickerFragment.resultCallback;
                        if (listener != null) {
                            // toList hands the listener a copy, so later changes to selectedImages
                            // do not reach it.
                            listener.invoke(CollectionsKt.toList(mPage.getViewModel().selectedImages));
                        }
                        // Cleared after use, so a later done tap finds no listener unless one has
                        // been set anew.
                        ImagePickerFragment.resultCallback = null;
                        mPage.finishHostActivity();
                    }
                }
                break;
            }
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
            // Replaces the flags rather than ORing into them; 0x4 alone is the bit executeBindings
            // acts on.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 17 routes to setPage and 25 to setViewModel. Any other id returns false, telling the
        // caller the variable does not belong to this layout.
        if (17 == variableId) {
            setPage((ImagePickerFragment) variable);
        } else if (25 == variableId) {
            setViewModel((ImagePickerViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPage(@Nullable ImagePickerFragment Page) {
        this.mPage = Page;
        synchronized (this) {
            // Bit 0x1 marks the page, but executeBindings tests only 0x4. This rebind therefore
            // leaves the listeners as they are, which works because they read mPage at click time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable ImagePickerViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copy and clear under the lock, so a flag that a setter raises during binding is kept
            // for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x4L) != 0) {
            ViewBindingUtils.setOnClick(this.ivBack, mCallback4);
            ViewBindingUtils.setOnClick(this.tvDone, mCallback5);
        }
    }
}

/*
 * Wires the video picker layout's back and done views to click handling. The constructor maps the
 * inflated views, creates one ClickCallback per button with source ids 1 and 2, and calls
 * invalidateAll. Its 0x4 bit makes the first executeBindings attach those callbacks. A click comes
 * back through _internalCallbackOnClick, which reads the page when the click fires, so the page
 * set by setPage is never bound into a view. The page and the static
 * VideoPickerFragment.resultCallback are the state shared with the fragment.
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
import com.galdador.xctkgl.module.fragment.picker.VideoPickerFragment;
import com.galdador.xctkgl.module.fragment.picker.VideoPickerViewModel;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/**
 * Binds the video picker screen. It is its own InternalClickHandler, so both click listeners call
 * back into _internalCallbackOnClick with their source id.
 */
public class FragmentVideoPickerBindingImpl extends FragmentVideoPickerBinding implements InternalClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The recycler view has no binding expression, so it is found by id and stored at slot 3
        // of the mapped-view array; slots 0 to 2 hold the tagged layout, back and done views.
        sViewsWithIds.put(ViewIds.rv_videos, 3);
    }
    @Nullable
    private final View.OnClickListener mCallback5;
    @Nullable
    private final View.OnClickListener mCallback4;

    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Dirty bits are 0x1 for a page change and 0x4 for a full rebind; the field starts at -1 (all
     * set) until the constructor's invalidateAll replaces it with 0x4.
     */
    private long mDirtyFlags = -1L;

    public FragmentVideoPickerBindingImpl(@Nullable DataBindingComponent __binding, @NonNull View __view) {
        this(__binding, __view, ViewDataBinding.mapBindings(__binding, __view, 4, sIncludes, sViewsWithIds));
    }

    private FragmentVideoPickerBindingImpl(DataBindingComponent __binding, View __root, Object[] __boundViews) {
        // Local field count 0 means nothing observable is registered. Slots 1, 3 and 2 become the
        // back image, the list and the done text, in the order the base constructor takes them.
        super(__binding, __root, 0, (ImageView) __boundViews[1], (RecyclerView) __boundViews[3], (TextView) __boundViews[2]);
        ivBack.setTag(null);
        this.mboundView0 = (LinearLayout) __boundViews[0];
        this.mboundView0.setTag(null);
        tvDone.setTag(null);
        setRootTag(__root);
        // listeners
        mCallback5 = new ClickCallback(this, 2);
        mCallback4 = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // 1: back button, 2: done button
        switch(sourceId) {
            case 1: {
                BaseFragment mPage = this.mPage;
                if (mPage != null) {
                    mPage.finishHostActivity();
                }
                break;
            }
            case 2: {
                VideoPickerFragment mPage = this.mPage;
                if (mPage != null) {
                    // With nothing selected, only a toast is shown; the page stays open and
                    // resultCallback is kept for a later Done.
                    if (mPage.getViewModel().selectedVideos.isEmpty()) {
                        ToastUtil.showToast(mPage, "请选择视频");
                    } else {
                        Function1 listener = VideoPickerFragment.resultCallback;
                        if (listener != null) {
                            // The listener gets a separate list built by toList rather than the
                            // view model's own selectedVideos collection.
                            listener.invoke(CollectionsKt.toList(mPage.getViewModel().selectedVideos));
                        }
                        // This runs after the call, even when the callback was already null, so
                        // one registration is delivered once; it must be set again before the next
                        // pick.
                        VideoPickerFragment.resultCallback = null;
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
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 17 and 25 are the page and view model ids, matching the id passed to
        // notifyPropertyChanged in setPage; any other id returns false.
        if (17 == variableId) {
            setPage((VideoPickerFragment) variable);
        } else if (25 == variableId) {
            setViewModel((VideoPickerViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPage(@Nullable VideoPickerFragment Page) {
        // Sets bit 0x1, which executeBindings ignores, so the rebind does no view work; clicks
        // still see the new page because they read mPage when they fire.
        this.mPage = Page;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable VideoPickerViewModel ViewModel) {
        // The view model is only stored, with no dirty bit, notification or rebind; the done
        // branch reads the view model through the page instead.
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
            // Flags are copied and zeroed under the lock, so a setter that runs meanwhile marks
            // its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are attached only on a full rebind; they need no refresh when the page
        // changes.
        if ((dirtyFlags & 0x4L) != 0) {
            ViewBindingUtils.setOnClick(this.ivBack, mCallback4);
            ViewBindingUtils.setOnClick(this.tvDone, mCallback5);
        }
    }
}

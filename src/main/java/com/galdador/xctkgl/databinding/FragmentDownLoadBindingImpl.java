/*
 * Concrete binding for the download layout, which binds a single FrameLayout root and writes
 * nothing to it. The constructor maps the root, tags it and calls invalidateAll, which sets the
 * one dirty bit this class uses and requests a rebind. executeBindings only clears that bit, and
 * the page and view model setters just store their values. So after the first binding pass
 * hasPendingBindings stays false whatever variables are set later.
 */
package com.galdador.xctkgl.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galdador.xctkgl.module.fragment.download.DownLoadFragment;
import com.galdador.xctkgl.module.fragment.download.DownLoadViewModel;

public class FragmentDownLoadBindingImpl extends FragmentDownLoadBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Starts with every bit set; the constructor's invalidateAll call replaces that with 0x4
     * before any binding pass.
     */
    private long mDirtyFlags = -1;
    @NonNull
    private final FrameLayout mboundView0;

    public FragmentDownLoadBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers one view, the root, into bindings[0]; there are no included layouts
        // and no extra id map.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private FragmentDownLoadBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (FrameLayout) bindings[0];
        // Clears the tag the layout placed on the root view before setRootTag tags it with this
        // binding.
        this.mboundView0.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is the only bit this class ever sets; executeBindings resets it to 0, so
            // hasPendingBindings is true only until that pass.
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
        // Id 17 selects the page and id 25 the view model; any other id leaves the binding
        // unchanged and returns false.
        if (17 == variableId) {
            setPage((DownLoadFragment) variable);
        } else if (25 == variableId) {
            setViewModel((DownLoadViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPage(@Nullable DownLoadFragment Page) {
        // Only stores the fragment: no dirty bit is set and no rebind is requested, since
        // executeBindings writes no view.
        this.mPage = Page;
    }

    @Override
    public void setViewModel(@Nullable DownLoadViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    public void executeBindings() {
        // Touches no view; it only clears the pending bits so hasPendingBindings turns false.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass was given a local field count of 0, so no observed field exists and every
        // change reports that no rebind is needed.
        return false;
    }
}

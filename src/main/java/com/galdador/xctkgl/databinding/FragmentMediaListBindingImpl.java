/*
 * Concrete binding for the media list. It maps five views, keeps the root and the select-all text,
 * and routes that text's clicks to a SelectAllListener that shares the current page. Setters and
 * invalidateAll set bits in mDirtyFlags under synchronized (this). executeBindings takes the bits,
 * clears them, and rebinds the click when the page bit 0x1 or the full-refresh bit 0x4 is set.
 */
package com.galdador.xctkgl.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galdador.xctkgl.module.fragment.folder.add.FolderAddViewModel;
import com.galdador.xctkgl.module.fragment.folder.add.MediaListFragment;

/**
 * Binds the select-all text (binding_1) to SelectAllListener for the page; the count, list and
 * empty text are set by the page itself.
 */
public class FragmentMediaListBindingImpl extends FragmentMediaListBinding {

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Views with ids sit at indices 2 to 4, matching the constructor's casts; index 0 is the
        // root and index 1 is the select-all text.
        sViewsWithIds.put(app.res.ViewIds.tv_num, 2);
        sViewsWithIds.put(app.res.ViewIds.rv_file, 3);
        sViewsWithIds.put(app.res.ViewIds.tv_empty, 4);
    }
    @NonNull
    private final android.widget.TextView mboundView1;
    /**
     * One listener object lives as long as the binding; executeBindings only swaps its fragment
     * field.
     */
    private final SelectAllListener mSelectAll = new SelectAllListener();

    public FragmentMediaListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the bound-view count, indices 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private FragmentMediaListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order is list (3), empty text (4), count (2), matching the parent constructor's
        // parameters.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        ((View) bindings[0]).setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Narrows the flags, which start as all ones, to 0x4 and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // 17 goes to setPage and 25 to setViewModel; other ids return false.
        if (17 == variableId) {
            setPage((MediaListFragment) variable);
        } else if (25 == variableId) {
            setViewModel((FolderAddViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    public void setPage(@Nullable MediaListFragment Page) {
        this.mPage = Page;
        synchronized(this) {
            // Bit 0x1 is one of the two bits executeBindings tests, so a new page rebinds the
            // click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    public void setViewModel(@Nullable FolderAddViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x5 covers both the page bit and the full-refresh bit; a pass with neither leaves the
        // listener alone.
        if ((dirtyFlags & 0x5L) != 0) {
            mSelectAll.fragment = mPage;
            // With no page the listener is removed, so the text stops responding. With a page, the
            // lambda calls onAction on the shared listener, which now holds that page.
            this.mboundView1.setOnClickListener(mPage != null ? v -> mSelectAll.onAction() : null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

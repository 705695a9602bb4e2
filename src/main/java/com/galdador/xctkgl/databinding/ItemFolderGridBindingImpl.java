/*
 * Binds a FolderInfo to a folder grid cell: the folder's name goes into tvFolderName, while the
 * icon ImageView is only found and exposed through the base class. setFolder and invalidateAll
 * record what changed as bits in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits under the lock and rewrites the text when either bit is set. The constructor
 * calls invalidateAll, so the first pass writes the label even when no folder has been set.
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
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.galdador.xctkgl.data.bean.FolderInfo;

import app.res.ViewIds;

public class ItemFolderGridBindingImpl extends ItemFolderGridBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Puts the icon's view id into slot 2 of the bindings array, which the private constructor
        // casts to ImageView.
        sViewsWithIds.put(ViewIds.iv_folder_icon, 2);
    }
    @NonNull
    private final LinearLayout mboundView0;

    // flag 0 (0x1L): folder, flag 1 (0x2L): full rebind
    private long mDirtyFlags = -1L;

    public ItemFolderGridBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for a 3-slot array: slot 0 is the root LinearLayout, slot 1 the name TextView and
        // slot 2 the icon.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemFolderGridBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (TextView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tags that mapBindings used to find these views.
        this.mboundView0.setTag(null);
        this.tvFolderName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because a full rebind already covers the folder bit
                // under the 0x3L mask.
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
        // Accepts only variable id 3; any other id returns false, so the caller can tell that this
        // layout has no such variable.
        if (3 == variableId) {
            setFolder((FolderInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFolder(@Nullable FolderInfo Folder) {
        this.mFolder = Folder;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under the lock means a setFolder call during this pass sets
            // fresh bits and schedules another pass, so it is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FolderInfo Folder = mFolder;
        // (mFolder != null) ? mFolder.name : null
        String FolderNameMFolderNull = null;

        // After setFolder alone the flags are 0x1L, and after invalidateAll they are 0x2L; either
        // ANDed with 0x3L is nonzero. A null folder passes null text, which blanks the label.
        if ((dirtyFlags & 0x3L) != 0) {
            if (Folder != null) {
                FolderNameMFolderNull = Folder.getName();
            }

            TextViewBindingAdapter.setText(this.tvFolderName, FolderNameMFolderNull);
        }
    }
}

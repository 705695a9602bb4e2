/*
 * Concrete binding for view_file_detail_item that copies content into the first text view and
 * title into the second. Each setter stores its value, ORs its bit into mDirtyFlags under the
 * lock, notifies its property id and requests a rebind. executeBindings then takes and clears the
 * flags in one locked step, and updates only the views whose bit, or the invalidate-all bit, is
 * set. setVariable routes ids 1 and 23 to these setters.
 */
package com.galdador.xctkgl.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ViewFileDetailItemBindingImpl extends ViewFileDetailItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id map is needed here. The three slots mapBindings fills are the root and the two
        // bound text views.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ViewFileDetailItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ViewFileDetailItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate-all bit, above content (0x1) and title (0x2), and
                // executeBindings treats it as dirtying both.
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
        boolean variableSet = true;
        // 1 and 23 are the same ids the setters pass to notifyPropertyChanged. Any other id leaves
        // variableSet false.
        if (1 == variableId) {
            setContent((String) variable);
        }
        else if (23 == variableId) {
            setTitle((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setContent(@Nullable String Content) {
        this.mContent = Content;
        // The bit is set under the lock that executeBindings uses to read and clear the flags, so
        // a set that races a pass is not lost.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means setter calls made after this point raise fresh
        // bits and request another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String content = mContent;
        java.lang.String title = mTitle;
        // This mask covers title (0x2) and invalidate-all (0x4). For example, after only setTitle,
        // dirtyFlags is 0x2: 0x2&0x6 is nonzero, so mboundView2 updates, while 0x2&0x5 is 0, so
        // mboundView1 is skipped.
        long dirtyFlagsOrAll = dirtyFlags & 0x6L;
        // This mask covers content (0x1) and invalidate-all (0x4). After invalidateAll, dirtyFlags
        // is 0x4 and both masks are nonzero, so both views are written.
        long dirtyFlagsAndContent = dirtyFlags & 0x5L;
        if (dirtyFlagsAndContent != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, content);
        }
        if ((dirtyFlagsOrAll) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, title);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): content
        flag 1 (0x2L): title
    flag mapping end*/
}

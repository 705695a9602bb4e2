/*
 * Drives the file list layout from a FileListViewModel: the folder title goes into a TextView, and
 * the file list decides whether the RecyclerView or an empty-state view is visible. Setters and
 * LiveData callbacks set bits in mDirtyFlags and request a rebind. executeBindings then takes and
 * clears those bits under the lock and refreshes only the views whose bits are set. Both LiveData
 * sources are re-registered on each pass that touches them, so replacing the view model switches
 * observation to its new LiveData. Clicks on the back image and the add text go through
 * ClickCallback into _internalCallbackOnClick, which acts on the page stored at click time.
 */
package com.galdador.xctkgl.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.valvovik.base.util.ViewBindingUtils;
import com.galdador.xctkgl.data.bean.FileInfo;
import com.galdador.xctkgl.module.fragment.folder.file.FileAddActionHandler;
import com.galdador.xctkgl.module.fragment.folder.file.FileFragment;
import com.galdador.xctkgl.module.fragment.folder.file.FileListViewModel;

import app.ui.ViewUtilsKt;

import callback.ClickCallback;
import callback.InternalClickHandler;

import java.util.List;

public class FragmentFileBindingImpl extends FragmentFileBinding implements InternalClickHandler {

    /**
     * No included layouts and no id map, so mapBindings finds views only by their layout tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    // 0x1: folder title, 0x2: file list, 0x4: page, 0x8: view model, 0x10: initial binding
    private long mDirtyFlags = -1;
    /**
     * The next five fields are the tagged views from bindings 0 to 5; index 4, the RecyclerView,
     * is held by the superclass instead.
     */
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final LinearLayout mboundView5;

    /**
     * Both listeners are created once in the constructor and attached only on the first binding
     * pass.
     */
    @Nullable
    private final View.OnClickListener mCallback21;
    @Nullable
    private final View.OnClickListener mCallback22;

    public FragmentFileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six tagged views are mapped into bindings, indices 0 to 5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private FragmentFileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2 matches the two LiveData slots: 0 for the folder title and 1 for the
        // file list.
        super(bindingComponent, root, 2
                , (RecyclerView) bindings[4]
        );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        // Each bound view's layout tag is cleared so the root tag set next identifies this
        // binding.
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Ids 1 and 2 match the cases handled in _internalCallbackOnClick.
        mCallback21 = new ClickCallback(this, 1);
        mCallback22 = new ClickCallback(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces all bits with the initial-binding bit alone, which makes the next pass
            // attach listeners and refresh both the title and the list views.
            mDirtyFlags = 0x10L;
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
        // Id 17 stores the page and id 25 the view model; any other id returns false.
        if (17 == variableId) {
            setPage((FileFragment) variable);
        } else if (25 == variableId) {
            setViewModel((FileListViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPage(@Nullable FileFragment Page) {
        // The page adds bit 0x4, which lies outside every mask that executeBindings tests, so a
        // new page causes a rebind that writes no view; click handling reads mPage directly.
        this.mPage = Page;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable FileListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x8 is part of both the title mask 0x19 and the list mask 0x1a, so a new view
            // model refreshes both.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration, so slot 0 is the title and
        // slot 1 is the list; other slots are ignored.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelFolderTitle((MutableLiveData<String>) object, fieldId);
            case 1:
                return onChangeViewModelFileInfoList((LiveData<List<FileInfo>>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelFolderTitle(MutableLiveData<String> ViewModelFolderTitle, int fieldId) {
        // Only fieldId 0, a change of the LiveData value itself, marks the title dirty; any other
        // id returns false so no rebind follows.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelFileInfoList(LiveData<List<FileInfo>> ViewModelFileInfoList, int fieldId) {
        // Same rule as the title: only fieldId 0 sets the list bit.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The bits are read and cleared together under the lock, so a change that arrives during
        // the pass sets fresh bits for the next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveData<List<FileInfo>> viewModelFileInfoList = null;
        List<FileInfo> viewModelFileInfoListValue = null;
        String viewModelFolderTitleGetValue = null;
        LiveData<String> viewModelFolderTitle = null;
        FileListViewModel viewModel = mViewModel;
        int viewModelFileInfoListIsEmptyViewGONEViewVISIBLE = 0;
        boolean viewModelFileInfoListIsEmpty = false;
        int viewModelFileInfoListIsEmptyViewVISIBLEViewGONE = 0;

        // 0x1b covers title, list, view model and initial binding; a page-only change (0x4) skips
        // all lookups.
        if ((dirtyFlags & 0x1bL) != 0) {
            if ((dirtyFlags & 0x19L) != 0) {
                if (viewModel != null) {
                    viewModelFolderTitle = viewModel.getFolderTitle();
                }
                // Registration runs even when viewModelFolderTitle is null, which stops observing
                // the previous LiveData.
                updateLiveDataRegistration(0, viewModelFolderTitle);
                if (viewModelFolderTitle != null) {
                    viewModelFolderTitleGetValue = viewModelFolderTitle.getValue();
                }
            }
            // 0x1a is list, view model and initial binding; for example, a list update alone (0x2)
            // skips the title work above.
            if ((dirtyFlags & 0x1aL) != 0) {
                if (viewModel != null) {
                    viewModelFileInfoList = viewModel.getExposedFiles();
                }
                updateLiveDataRegistration(1, viewModelFileInfoList);
                if (viewModelFileInfoList != null) {
                    viewModelFileInfoListValue = viewModelFileInfoList.getValue();
                }
                // A null LiveData or null value leaves viewModelFileInfoListIsEmpty false, so the
                // list is shown and the empty view hidden.
                if (viewModelFileInfoListValue != null) {
                    viewModelFileInfoListIsEmpty = viewModelFileInfoListValue.isEmpty();
                }
                if (viewModelFileInfoListIsEmpty) {
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x100L;
                }
                // empty list: hide the list and show the empty view
                viewModelFileInfoListIsEmptyViewGONEViewVISIBLE = ((viewModelFileInfoListIsEmpty) ? (8) : (0));
                // 8 is View.GONE and 0 is View.VISIBLE; for an empty list the RecyclerView gets 8
                // and mboundView5 gets 0.
                viewModelFileInfoListIsEmptyViewVISIBLEViewGONE = ((viewModelFileInfoListIsEmpty) ? (0) : (8));
            }
        }

        // Listeners are attached only when the initial-binding bit is set, since the callbacks
        // never change.
        if ((dirtyFlags & 0x10L) != 0) {
            ViewBindingUtils.setOnClick(this.mboundView1, mCallback21);
            ViewBindingUtils.setOnClick(this.mboundView3, mCallback22);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // A null title, from a missing view model or LiveData value, is passed on as null.
            TextViewBindingAdapter.setText(this.mboundView2, viewModelFolderTitleGetValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // The two visibilities are always opposite, so exactly one of mboundView5 and
            // recyclerView is visible.
            ViewBindingUtils.setVisibility(viewModelFileInfoListIsEmptyViewVISIBLEViewGONE, this.mboundView5);
            ViewBindingUtils.setVisibility(viewModelFileInfoListIsEmptyViewGONEViewVISIBLE, this.recyclerView);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // The page is read when the click happens, so a page set after binding still receives
        // clicks.
        FileFragment page = mPage;
        boolean pageJavaLangObjectNull = false;
        pageJavaLangObjectNull = (page) != (null);
        // With no page set, both clicks do nothing.
        if (pageJavaLangObjectNull) {
            switch(sourceId) {
                case 2: {
                    // Add action: shows the permission dialog with a FileAddActionHandler built
                    // from the page and the value 2.
                    ViewUtilsKt.showPermissionDialog(page, new FileAddActionHandler(page, 2));
                    break;
                }
                case 1: {
                    // Back action: asks the page to finish its host activity.
                    page.finishHostActivity();
                    break;
                }
            }
        }
    }
}

/*
 * Binds the file-management layout to a FileManageFragment page and a FileManageViewModel. The
 * view model's folderList LiveData is observed at local field 0, and whether its value is empty
 * decides if the list or the empty-view container is shown. Setters and LiveData changes set dirty
 * bits and request a rebind. executeBindings then applies both visibilities and, on a full rebind,
 * the single click listener. That click builds and shows a dialog for DialogAddFolderBinding,
 * using the page read at click time.
 */
package com.galdador.xctkgl.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.RecyclerView
import com.valvovik.base.util.ViewBindingUtils
import com.galdador.xctkgl.data.bean.FolderInfo
import com.galdador.xctkgl.module.fragment.filemanage.FileManageCallback
import com.galdador.xctkgl.module.fragment.filemanage.FileManageFragment
import com.galdador.xctkgl.module.fragment.filemanage.FileManageViewModel
import com.galdador.xctkgl.module.fragment.folder.file.FileDialogCallback
import app.dialog.binding.DialogBinderFactory
import app.ui.dialog.ConfigDialogFragment
import util.ToastUtil
import com.belrenor.util.GeneralUtils
import callback.ClickCallback
import callback.InternalClickHandler

open class FragmentFileManageBindingImpl : FragmentFileManageBinding, InternalClickHandler {

    //--------------------------------------------- Class Variables ---------------------------------------------//
    
    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts?
        private val sViewsWithIds: SparseIntArray?
        
        init {
            // There are no id-only views, so every view is found by its tag. This gives four
            // slots: root FrameLayout, TextView, RecyclerView and empty-view LinearLayout.
            sIncludes = null
            sViewsWithIds = null
        }
    }
    
    /**
     * Starts with all bits set until invalidateAll narrows it to 0x8. Bits: 0x1 folderList
     * changed, 0x2 page set, 0x4 view model set, 0x8 full rebind.
     */
    private var mDirtyFlags = -1L
    
    
    private val mCallback3: View.OnClickListener?
    
    //--------------------------------------------- View Binding Objects ---------------------------------------------//
    
    private val mboundView0: FrameLayout
    private val mboundView1: TextView
    private val mboundView3: LinearLayout
    
    //--------------------------------------------- Constructors ---------------------------------------------//
    
    constructor(bindingComponent: DataBindingComponent?, root: View)
        : this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds))
    
    /**
     * The 1 passed to super is the single observed field, folderList at local field id 0.
     */
    private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>)
        : super(bindingComponent, root, 1
            , bindings[2] as RecyclerView) {
        mboundView0 = bindings[0] as FrameLayout
        mboundView0.tag = null
        mboundView1 = bindings[1] as TextView
        mboundView1.tag = null
        mboundView3 = bindings[3] as LinearLayout
        mboundView3.tag = null
        // rvFolders is also located by tag, so its tag is cleared like the others.
        rvFolders.tag = null
        setRootTag(root)
        // There is only one callback, so _internalCallbackOnClick does not look at sourceId.
        mCallback3 = ClickCallback(this, 1)
        invalidateAll()
    }
    
    //--------------------------------------------- Public Methods ---------------------------------------------//
    
    public override fun invalidateAll() {
        synchronized(this) {
            // 0x8 lies inside the 0xd mask, so this bit alone re-applies the listener and both
            // visibilities.
            mDirtyFlags = 0x8L
        }
        requestRebind()
    }
    
    public override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }
    
    public override fun setVariable(variableId: Int, variable: Any?): Boolean  {
        var variableSet: Boolean = true
        when (variableId) {
            17 ->
                setPage(variable as FileManageFragment?)
            25 ->
                setViewModel(variable as FileManageViewModel?)
            else ->
                variableSet = false
        }
        return variableSet
    }
    
    /**
     * Bit 0x2 is never tested in executeBindings; the page matters only when the click runs.
     */
    public override fun setPage(Page: FileManageFragment?) {
        mPage = Page
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2L
        }
        notifyPropertyChanged(17)
        super.requestRebind()
    }
    /**
     * Bit 0x4 makes the next pass re-read folderList, move the observer to the new LiveData and
     * recompute visibility.
     */
    public override fun setViewModel(ViewModel: FileManageViewModel?) {
        mViewModel = ViewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x4L
        }
        notifyPropertyChanged(25)
        super.requestRebind()
    }
    
    //--------------------------------------------- Methods ---------------------------------------------//

    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean  {
        // Only folderList at field 0 is observed; any other id reports no change.
        when (localFieldId) {
            0 -> {
                return onChangeViewModelFolderList(`object` as LiveData<List<FolderInfo>>?, fieldId)
            }
        }
        return false
    }
    private fun onChangeViewModelFolderList(ViewModelFolderList: LiveData<List<FolderInfo>>?, fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x1L
                }
                return true
            }
        }
        return false
    }
    
    public override fun executeBindings() {
        // Flags are taken and cleared under the lock, so a change arriving during this pass
        // triggers another pass.
        var dirtyFlags = 0L
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        val viewModel = mViewModel
        // 0xd covers the folderList (0x1), view model (0x4) and full rebind (0x8) bits, which are
        // the inputs to both visibilities. The page bit is excluded.
        val viewModelDirtyFlags = dirtyFlags and 0xdL
        // visibility of rvFolders
        var androidxDatabindingViewDataBindingSafeUnboxViewModelFolderListCountInt: Int = 0
        // visibility of the empty view
        var androidxDatabindingViewDataBindingSafeUnboxViewModelFolderListCountInt1: Int = 0

        if (viewModelDirtyFlags != 0L) {
            var ViewModelFolderListValue: List<FolderInfo>? = null
            var androidxDatabindingViewDataBindingSafeUnboxViewModelFolderList: LiveData<List<FolderInfo>>? = null

            if (viewModel != null) {
                // read viewModel.folderList
                androidxDatabindingViewDataBindingSafeUnboxViewModelFolderList = viewModel.folderList
            }
            // Also runs with a null view model, so the observer always follows whichever LiveData
            // is current.
            updateLiveDataRegistration(0, androidxDatabindingViewDataBindingSafeUnboxViewModelFolderList)

            // If the view model, LiveData or value is null, isEmpty below falls back to false, so
            // rvFolders is shown and the empty view hidden. An empty list shows the empty view and
            // hides rvFolders. A list of two folders does the reverse.
            if (androidxDatabindingViewDataBindingSafeUnboxViewModelFolderList != null) {
                // read viewModel.folderList.value
                ViewModelFolderListValue = androidxDatabindingViewDataBindingSafeUnboxViewModelFolderList.value
            }

            // read viewModel.folderList.value.empty
            val ViewModelFolderListIsEmpty: Boolean = if (ViewModelFolderListValue != null) {
                ViewModelFolderListValue.isEmpty()
            } else {
                false
            }

            if (viewModelDirtyFlags != 0L) {
                if (ViewModelFolderListIsEmpty) {
                        dirtyFlags = dirtyFlags or 0x20L
                }
                else {
                        dirtyFlags = dirtyFlags or 0x10L
                }
            }

            // read viewModel.folderList.value.empty ? View.VISIBLE : View.GONE
            androidxDatabindingViewDataBindingSafeUnboxViewModelFolderListCountInt1 = (if (ViewModelFolderListIsEmpty) View.VISIBLE else View.GONE)

            if ((dirtyFlags and 0xdL) != 0L) {
                if (!ViewModelFolderListIsEmpty) {
                        dirtyFlags = dirtyFlags or 0x80L
                }
                else {
                        dirtyFlags = dirtyFlags or 0x40L
                }
            }

            // read viewModel.folderList.value.empty ? View.GONE : View.VISIBLE
            androidxDatabindingViewDataBindingSafeUnboxViewModelFolderListCountInt = (if (ViewModelFolderListIsEmpty) View.GONE else View.VISIBLE)
        }
        // The click listener is attached only on a full rebind.
        if ((dirtyFlags and 0x8L) != 0L) {
                // api target 1

                ViewBindingUtils.setOnClick(this.mboundView1, mCallback3)
        }

        // The two values are always opposite, so after each pass exactly one of the empty view and
        // rvFolders is visible.
        if ((dirtyFlags and 0xdL) != 0L) {
                // api target 1

                ViewBindingUtils.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelFolderListCountInt1, this.mboundView3)
                ViewBindingUtils.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelFolderListCountInt, this.rvFolders)
        }
    }
    // Listener Stub Implementations
    final override fun _internalCallbackOnClick(sourceId: Int, callbackArg: View): Unit  {
        // Every click lands here because only one callback exists. Nothing happens while mPage is
        // null.
        val page = mPage
        if (page != null) {
            // shows the "add folder" dialog
            val activity = page.requireActivity()
            // FileManageCallback is built with the page and handed to DialogBinderFactory along
            // with the activity. Both reach the dialog through FileDialogCallback once its binding
            // is ready.
            val onClickConfirm = FileManageCallback(page, 2)
            val dialogBinder = DialogBinderFactory(2, activity, onClickConfirm)
            val manager = ToastUtil.fragmentManagerOf(activity)
            val config = GeneralUtils.createDialogConfig(manager, "fragmentManager", DialogAddFolderBinding::class.java, "clazz")
            config.bindingClassName = DialogAddFolderBinding::class.java.name
            config.widthRatio = 0.8f
            val dialogCallback = FileDialogCallback(4, dialogBinder)
            val tag = GeneralUtils.currentTimeString(config, "config")
            val dialog = ConfigDialogFragment()
            GeneralUtils.setDialogArguments("dialog_config", config, dialog)
            dialog.onBindingReady = dialogCallback
            dialog.onDismissListener = null
            // If show throws, the stack trace is printed and the exception is swallowed, so no
            // dialog appears.
            try {
                dialog.show(manager, tag)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
    // Listener Stub Implementations
}

/*
 * Connects the add-file layout to an AddFileFragment page and a FolderAddViewModel. Setters and
 * LiveData changes only OR bits into mDirtyFlags and request a rebind. executeBindings later takes
 * and clears those bits under the lock and updates only the views they cover. The Button's alpha
 * comes from the view model's selectedItems, which is observed at local field 0 so each new value
 * re-enters onFieldChange. Both click callbacks reach _internalCallbackOnClick, which reads mPage
 * only when the click happens.
 */
package com.galdador.xctkgl.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.MutableLiveData
import com.google.android.material.tabs.TabLayout
import com.valvovik.base.base.CallbackDispatcher
import com.valvovik.base.util.ViewBindingUtils
import com.qmuiteam.qmui.widget.QMUIViewPager
import com.galdador.xctkgl.data.bean.FileInfo
import com.galdador.xctkgl.module.fragment.folder.add.AddFileFragment
import com.galdador.xctkgl.module.fragment.folder.add.FolderAddViewModel
import com.galdador.xctkgl.module.fragment.folder.file.FileDialogCallback
import app.dialog.binding.KeepDialogBinder
import app.res.ViewIds
import app.ui.dialog.ConfigDialogFragment
import util.ToastUtil
import com.belrenor.util.GeneralUtils
import callback.ClickCallback
import callback.InternalClickHandler

/**
 * Binds the add-file screen. Back and import clicks go to the page, and the import button's alpha
 * follows viewModel.selectedItems.
 */
open class FragmentAddFileBindingImpl : FragmentAddFileBinding, InternalClickHandler {

    //--------------------------------------------- Class Variables ---------------------------------------------//
    
    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts?
        private val sViewsWithIds: SparseIntArray
        
        /**
         * Views that have ids but no binding expression get fixed slots 3 to 5 in the bindings
         * array. Slots 0 to 2 are the tagged views that carry expressions, giving six slots in
         * total.
         */
        init {
            sIncludes = null
            sViewsWithIds = SparseIntArray().apply {
                put(ViewIds.rl_toolbar, 3)
                put(ViewIds.tabLayout, 4)
                put(ViewIds.viewPager, 5)
            }
        }
    }
    
    /**
     * Starts with every bit set until the constructor's invalidateAll narrows it to 0x8. Bits: 0x1
     * selectedItems changed, 0x2 page set, 0x4 view model set, 0x8 full rebind.
     */
    private var mDirtyFlags = -1L
    
    
    /**
     * Created once in the constructor; ids 1 and 2 are the sourceId values matched in
     * _internalCallbackOnClick.
     */
    private val mCallback59: View.OnClickListener?
    private val mCallback60: View.OnClickListener?
    
    //--------------------------------------------- View Binding Objects ---------------------------------------------//
    
    private val mboundView0: FrameLayout
    private val mboundView1: ImageView
    private val mboundView2: Button
    
    //--------------------------------------------- Constructors ---------------------------------------------//
    
    constructor(bindingComponent: DataBindingComponent?, root: View)
        : this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds))
    
    /**
     * The 1 passed to super is the count of observed fields, matching the single LiveData
     * registered at local field id 0.
     */
    private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>)
        : super(bindingComponent, root, 1
            , bindings[3] as RelativeLayout
            , bindings[4] as TabLayout
            , bindings[5] as QMUIViewPager) {
        // The tags were only needed to locate the views in mapBindings and are cleared once each
        // view is held in a field.
        mboundView0 = bindings[0] as FrameLayout
        mboundView0.tag = null
        mboundView1 = bindings[1] as ImageView
        mboundView1.tag = null
        mboundView2 = bindings[2] as Button
        mboundView2.tag = null
        setRootTag(root)
        // The callbacks must exist before invalidateAll, because the first executeBindings
        // attaches them.
        mCallback59 = ClickCallback(this, 1)
        mCallback60 = ClickCallback(this, 2)
        invalidateAll()
    }
    
    //--------------------------------------------- Public Methods ---------------------------------------------//
    
    public override fun invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs. 0x8 falls inside the 0xd mask of executeBindings, so this
            // bit alone re-applies both the click listeners and the alpha.
            mDirtyFlags = 0x8L
        }
        requestRebind()
    }
    
    public override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }
    
    /**
     * 17 routes to setPage and 25 to setViewModel. Any other id returns false, so the caller can
     * tell the variable does not belong to this layout.
     */
    public override fun setVariable(variableId: Int, variable: Any?): Boolean  {
        var variableSet: Boolean = true
        when (variableId) {
            17 ->
                setPage(variable as AddFileFragment?)
            25 ->
                setViewModel(variable as FolderAddViewModel?)
            else ->
                variableSet = false
        }
        return variableSet
    }
    
    /**
     * Sets bit 0x2, which no branch of executeBindings tests. The page is read only when a click
     * runs, so no view needs redrawing.
     */
    public override fun setPage(Page: AddFileFragment?) {
        mPage = Page
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2L
        }
        notifyPropertyChanged(17)
        super.requestRebind()
    }
    /**
     * Bit 0x4 is inside the 0xd mask, so a new view model re-reads selectedItems, moves the
     * LiveData registration to it and recomputes the alpha.
     */
    public override fun setViewModel(ViewModel: FolderAddViewModel?) {
        mViewModel = ViewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x4L
        }
        notifyPropertyChanged(25)
        super.requestRebind()
    }
    
    //--------------------------------------------- Methods ---------------------------------------------//
    
    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean  {
        // Only local field 0, the selectedItems LiveData, is observed; any other id reports no
        // change.
        when (localFieldId) {
            0 -> {
                return onChangeViewModelTotalSelectedFiles(`object` as MutableLiveData<List<FileInfo>>?, fieldId)
            }
        }
        return false
    }
    private fun onChangeViewModelTotalSelectedFiles(ViewModelTotalSelectedFiles: MutableLiveData<List<FileInfo>>?, fieldId: Int): Boolean {
        // Field id 0 means the LiveData value itself changed. Marking 0x1 and returning true lets
        // the library schedule executeBindings.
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
        // The flags are copied and cleared under the same lock the setters use. A change that
        // arrives during this pass sets a fresh bit and causes another pass, so it is not lost.
        var dirtyFlags = 0L
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        val viewModel = mViewModel
        // 0xd combines the selectedItems (0x1), view model (0x4) and full rebind (0x8) bits. The
        // page bit 0x2 is left out because the alpha does not depend on the page.
        val viewModelDirtyFlags = dirtyFlags and 0xdL
        val viewModelTotalSelectedFilesCountViewModelAlphaFloat: Float

        if (viewModelDirtyFlags != 0L) {
            var ViewModelTotalSelectedFilesValue: List<FileInfo>? = null
            var androidxDatabindingViewDataBindingSafeUnboxViewModelTotalSelectedFiles: MutableLiveData<MutableList<FileInfo>>? = null
            var ViewModelTotalSelectedFilesIsEmpty: Boolean = false

            if (viewModel != null) {
                // read viewModel.selectedItems
                androidxDatabindingViewDataBindingSafeUnboxViewModelTotalSelectedFiles = viewModel.selectedItems
            }
            // Also runs when the view model is null, so the field-0 observer always follows
            // whichever LiveData the current view model exposes.
            updateLiveDataRegistration(0, androidxDatabindingViewDataBindingSafeUnboxViewModelTotalSelectedFiles)

            if (androidxDatabindingViewDataBindingSafeUnboxViewModelTotalSelectedFiles != null) {
                // read viewModel.selectedItems.value
                ViewModelTotalSelectedFilesValue = androidxDatabindingViewDataBindingSafeUnboxViewModelTotalSelectedFiles.value
            }

            // A null view model, LiveData or list leaves isEmpty false, so the button stays at
            // 1.0f. Only a non-null empty list gives 0.3f.
            if (ViewModelTotalSelectedFilesValue != null) {
                // read viewModel.selectedItems.value.empty
                ViewModelTotalSelectedFilesIsEmpty = ViewModelTotalSelectedFilesValue.isEmpty()
            }

            if (viewModelDirtyFlags != 0L) {
                if (ViewModelTotalSelectedFilesIsEmpty) {
                    dirtyFlags = dirtyFlags or 0x20L
                }
                else {
                    dirtyFlags = dirtyFlags or 0x10L
                }
            }

            // the import button is dimmed while nothing is selected
            viewModelTotalSelectedFilesCountViewModelAlphaFloat = (if (ViewModelTotalSelectedFilesIsEmpty) 0.3f else 1.0f)
        }
        else {
            // Only satisfies definite assignment. setAlpha below runs under the same 0xd test, so
            // this value never reaches the button.
            viewModelTotalSelectedFilesCountViewModelAlphaFloat = 0.0f
        }
        // Listeners are attached only on a full rebind. They need no page or view model, because
        // both are read inside the click handler.
        if ((dirtyFlags and 0x8L) != 0L) {
                // api target 1

                ViewBindingUtils.setOnClick(this.mboundView1, mCallback59)
                ViewBindingUtils.setOnClick(this.mboundView2, mCallback60)
        }
        if ((dirtyFlags and 0xdL) != 0L) {
                // api target 11

                if (ViewDataBinding.getBuildSdkInt() >= 11) {

                        mboundView2.setAlpha(viewModelTotalSelectedFilesCountViewModelAlphaFloat)
                }
        }
    }
    // Listener Stub Implementations
    final override fun _internalCallbackOnClick(sourceId: Int, callbackArg: View): Unit  {
        // Each branch reads mPage at click time and does nothing while it is null.
        when(sourceId) {
            1 -> {
                val page = mPage
                if (page != null) {
                    page.finishHostActivity()
                }
            }
            2 -> {
                val page = mPage
                if (page != null) {
                    // read page.viewModel.selectedItems.value
                    val listenerSelectedItems: List<FileInfo>? = page.viewModel.selectedItems.value

                    // A null or empty selection shows a toast. More than 100 items shows a
                    // different toast and opens nothing. Example: 101 files are rejected, while
                    // 100 open the dialog.
                    if (listenerSelectedItems != null && !listenerSelectedItems.isEmpty()) {
                        if (listenerSelectedItems.size > 100) {
                            ToastUtil.showToast(page, "一次性导入文件数量不能超过100个")
                        }
                        else {
                            val activity = page.requireActivity()
                            // The count is captured as an Int here, so later changes to the
                            // selection do not alter what was passed into KeepDialogBinder.
                            val listenerSelectedItemsCount: Int = listenerSelectedItems.size
                            val keep = CallbackDispatcher(4, page)
                            val keepDialogBinder = KeepDialogBinder(listenerSelectedItemsCount, keep)
                            val manager = ToastUtil.fragmentManagerOf(activity)
                            val config = GeneralUtils.createDialogConfig(manager, "fragmentManager", DialogKeepBinding::class.java, "clazz")
                            config.bindingClassName = DialogKeepBinding::class.java.name
                            config.widthRatio = 0.8f
                            val dialogCallback = FileDialogCallback(4, keepDialogBinder)
                            val tag = GeneralUtils.currentTimeString(config, "config")
                            val dialog = ConfigDialogFragment()
                            GeneralUtils.setDialogArguments("dialog_config", config, dialog)
                            // The FileDialogCallback wrapping the binder is handed to
                            // onBindingReady, and no dismiss listener is set.
                            dialog.onBindingReady = dialogCallback
                            dialog.onDismissListener = null
                            // If show throws, the stack trace is printed and the exception is
                            // swallowed, so no dialog appears.
                            try {
                                dialog.show(manager, tag)
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    }
                    else {
                        ToastUtil.showToast(page, "请先选择文件")
                    }
                }
            }
        }
    }
    // Listener Stub Implementations
}

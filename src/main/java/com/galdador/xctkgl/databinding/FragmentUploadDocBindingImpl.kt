/*
 * Binds the upload-document layout to an UploadDocViewModel and an UploadDocFragment page. It
 * keeps tab text colours, the manage button text, the selected-count label, the select-all
 * checkbox and the empty-or-list visibility in step with five LiveData fields. Setting either
 * variable, or any change in one of those LiveData, ORs a bit into mDirtyFlags and requests a
 * rebind. executeBindings then takes and clears the bits and refreshes only the view groups whose
 * mask matches. Nine click listeners carry ids 1 to 9, which _internalCallbackOnClick switches on,
 * reading the page at click time to change tabs, toggle edit mode, select all, move, delete or
 * remove files.
 */
package com.galdador.xctkgl.databinding

import android.graphics.drawable.Drawable
import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.ImageViewBindingAdapter
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.RecyclerView
import app.dialog.binding.DialogBinderFactory
import app.res.ColorRes
import app.res.DrawableRes
import app.ui.dialog.ConfigDialogFragment
import app.ui.getApp
import callback.ClickCallback
import callback.InternalClickHandler
import com.valvovik.base.util.ViewBindingUtils
import com.nopever.viewx.data.DialogConfig
import com.belrenor.util.GeneralUtils
import com.galdador.xctkgl.data.bean.FileInfo
import com.galdador.xctkgl.module.fragment.filemanage.FileManageAction
import com.galdador.xctkgl.module.fragment.folder.file.FileDialogCallback
import com.galdador.xctkgl.module.fragment.mine.MineActionFunction
import com.galdador.xctkgl.module.fragment.uploaddoc.UploadDocFragment
import com.galdador.xctkgl.module.fragment.uploaddoc.UploadDocViewModel
import util.FileNameUtils
import util.ToastUtil

/**
 * The 5 passed to the superclass is the number of local observable slots (0 to 4), one per
 * LiveData watched in executeBindings. mapBindings fills a 15-slot array by view index. Slot 6 is
 * the RecyclerView handed to the superclass as rvFiles, which is why there is no mboundView6
 * field.
 */
class FragmentUploadDocBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    variables: Array<Any?>
) : FragmentUploadDocBinding(bindingComponent, root, 5, variables[6] as RecyclerView), InternalClickHandler {

    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds)
    )

    /**
     * Bit layout: 1 tab, 2 selectedCount, 4 files, 8 allSelected, 16 editMode, 32 page, 64
     * viewModel, 128 full invalidate. It starts as all ones, but init replaces it with 128 through
     * invalidateAll.
     */
    private var mDirtyFlags: Long = -1L
    private val mboundView0: FrameLayout
    private val mboundView1: TextView
    private val mboundView10: ImageView
    private val mboundView11: TextView
    private val mboundView12: LinearLayout
    private val mboundView13: LinearLayout
    private val mboundView14: LinearLayout
    private val mboundView2: TextView
    private val mboundView3: TextView
    private val mboundView4: TextView
    private val mboundView5: TextView
    private val mboundView7: LinearLayout
    private val mboundView8: LinearLayout
    private val mboundView9: LinearLayout
    /**
     * Each callback is built with this binding and a number, and that number picks the branch
     * taken in _internalCallbackOnClick, so the number, not the field name, decides the action.
     */
    private val mCallback35: View.OnClickListener?
    private val mCallback30: View.OnClickListener?
    private val mCallback36: View.OnClickListener?
    private val mCallback32: View.OnClickListener?
    private val mCallback31: View.OnClickListener?
    private val mCallback37: View.OnClickListener?
    private val mCallback33: View.OnClickListener?
    private val mCallback38: View.OnClickListener?
    private val mCallback34: View.OnClickListener?

    init {
        this.mboundView0 = variables[0] as FrameLayout
        // Clearing the tag that mapBindings used to locate each view leaves the views free for
        // other tag use.
        this.mboundView0.setTag(null)
        this.mboundView1 = variables[1] as TextView
        this.mboundView1.setTag(null)
        this.mboundView10 = variables[10] as ImageView
        this.mboundView10.setTag(null)
        this.mboundView11 = variables[11] as TextView
        this.mboundView11.setTag(null)
        this.mboundView12 = variables[12] as LinearLayout
        this.mboundView12.setTag(null)
        this.mboundView13 = variables[13] as LinearLayout
        this.mboundView13.setTag(null)
        this.mboundView14 = variables[14] as LinearLayout
        this.mboundView14.setTag(null)
        this.mboundView2 = variables[2] as TextView
        this.mboundView2.setTag(null)
        this.mboundView3 = variables[3] as TextView
        this.mboundView3.setTag(null)
        this.mboundView4 = variables[4] as TextView
        this.mboundView4.setTag(null)
        this.mboundView5 = variables[5] as TextView
        this.mboundView5.setTag(null)
        this.mboundView7 = variables[7] as LinearLayout
        this.mboundView7.setTag(null)
        this.mboundView8 = variables[8] as LinearLayout
        this.mboundView8.setTag(null)
        this.mboundView9 = variables[9] as LinearLayout
        this.mboundView9.setTag(null)
        this.rvFiles.setTag(null)
        // setRootTag ties this binding to the root view so it can later be looked up from that
        // view.
        setRootTag(root)

        // The callbacks are created before invalidateAll so the first executeBindings, with bit
        // 128 set, can attach them.
        this.mCallback35 = ClickCallback(this, 6)
        this.mCallback30 = ClickCallback(this, 1)
        this.mCallback36 = ClickCallback(this, 7)
        this.mCallback32 = ClickCallback(this, 3)
        this.mCallback31 = ClickCallback(this, 2)
        this.mCallback37 = ClickCallback(this, 8)
        this.mCallback33 = ClickCallback(this, 4)
        this.mCallback38 = ClickCallback(this, 9)
        this.mCallback34 = ClickCallback(this, 5)
        // Setting only bit 128 still makes every mask in executeBindings match, because each one
        // includes 0x80, so the first pass fills every view.
        this.invalidateAll()
    }

    /**
     * Bit 32 appears in no mask in executeBindings, so a new page triggers no view refresh. The
     * page is only read when a click arrives, and a null page makes every click a no-op.
     */
    override fun setPage(page: UploadDocFragment?) {
        mPage = page
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 32
        }
        // 17 and 25 are the variable ids that setVariable also maps to page and viewModel.
        notifyPropertyChanged(17)
        super.requestRebind()
    }

    /**
     * Bit 64 is part of every LiveData mask (0xc1, 0xc2, 0xc4, 0xc8, 0xd0). Setting a view model
     * therefore re-reads all five LiveData fields and moves their observers to the new model's
     * instances.
     */
    override fun setViewModel(viewModel: UploadDocViewModel?) {
        mViewModel = viewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 64
        }
        notifyPropertyChanged(25)
        super.requestRebind()
    }

    /**
     * Returns false for any id other than 17 or 25, so the caller can tell that this layout has no
     * such variable. A wrongly typed value fails in the cast.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        if (17 == variableId) {
            setPage(variable as UploadDocFragment?)
        } else {
            if (25 != variableId) {
                return false
            }
            setViewModel(variable as UploadDocViewModel?)
        }
        return true
    }

    /**
     * Returns true while any bit is still waiting for executeBindings to consume it.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    /**
     * Assigning rather than ORing drops any partial bits, because 128 alone already forces every
     * group to refresh.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 128L
        }
        requestRebind()
    }

    /**
     * localFieldId is the slot passed to updateLiveDataRegistration in executeBindings (0 tab, 1
     * selectedCount, 2 files, 3 allSelected, 4 editMode). An unknown slot returns false and
     * nothing is marked dirty.
     */
    public override fun onFieldChange(localFieldId: Int, observable: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> return onChangeViewModelCurrentTab(observable as LiveData<UploadDocViewModel.Tab>?, fieldId)
            1 -> return onChangeViewModelSelectedCount(observable as LiveData<Int>?, fieldId)
            2 -> return onChangeViewModelFileList(observable as LiveData<List<FileInfo>>?, fieldId)
            3 -> return onChangeViewModelAllSelected(observable as LiveData<Boolean>?, fieldId)
            4 -> return onChangeViewModelManageMode(observable as LiveData<Boolean>?, fieldId)
        }
        return false
    }

    /**
     * Only fieldId 0, the whole-object change that a LiveData observer reports, marks bit 1. The
     * return value tells the caller whether a rebind is needed.
     */
    private fun onChangeViewModelCurrentTab(data: LiveData<UploadDocViewModel.Tab>?, fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) { mDirtyFlags = mDirtyFlags or 1 }
        return true
    }

    /**
     * Same rule as the tab handler, for bit 2, which drives only the selected-count label.
     */
    private fun onChangeViewModelSelectedCount(data: LiveData<Int>?, fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) { mDirtyFlags = mDirtyFlags or 2 }
        return true
    }

    /**
     * Same rule for bit 4, which drives the empty layout and the list visibility.
     */
    private fun onChangeViewModelFileList(data: LiveData<List<FileInfo>>?, fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) { mDirtyFlags = mDirtyFlags or 4 }
        return true
    }

    /**
     * Same rule for bit 8, which drives only the select-all checkbox drawable.
     */
    private fun onChangeViewModelAllSelected(data: LiveData<Boolean>?, fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) { mDirtyFlags = mDirtyFlags or 8 }
        return true
    }

    /**
     * Same rule for bit 16, which drives the manage button text and the header row visibility.
     */
    private fun onChangeViewModelManageMode(data: LiveData<Boolean>?, fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) { mDirtyFlags = mDirtyFlags or 16 }
        return true
    }

    /**
     * The ad in branches 7 and 9 is shown before the selection check, so it appears even when
     * nothing is selected. Branch 8 shows no ad.
     */
    override fun _internalCallbackOnClick(sourceId: Int, v: View?) {
        when (sourceId) {
            7 -> {
                val page = this.mPage
                if (page != null) {
                    getApp().iAdConfig.showInterstitial(page, "inters_ad_page")
                    // With an empty selection a toast asks the user to choose files and no dialog
                    // is built.
                    val selectedItems = page.viewModel.getSelectedItems()
                    if (selectedItems.isEmpty()) {
                        ToastUtil.showToast(page, "请选择文件")
                        return
                    }
                    val activity = page.requireActivity()
                    val folderList = page.viewModel.getFolderNames()
                    // The dialog lists the folders from getFolderNames. The chosen folder and the
                    // selected files are handled by FileManageAction.
                    val confirmAction = FileManageAction(10, page, selectedItems)
                    val listener = DialogBinderFactory(3, folderList, confirmAction)
                    val manager = ToastUtil.fragmentManagerOf(activity)
                    // The config names the folder-picker binding class and sets the dialog width
                    // ratio to 0.8. It is then stored into the dialog's arguments under
                    // "dialog_config" before show.
                    val config: DialogConfig = GeneralUtils.createDialogConfig(
                        manager, "fragmentManager", DialogSelectFolderBinding::class.java, "clazz"
                    )
                    config.bindingClassName = DialogSelectFolderBinding::class.java.name
                    config.widthRatio = 0.8f
                    val bindListener = FileDialogCallback(4, listener)
                    // The result is used only as the fragment tag passed to show.
                    val tag = GeneralUtils.currentTimeString(config, "config")
                    val dialog = ConfigDialogFragment()
                    GeneralUtils.setDialogArguments("dialog_config", config, dialog)
                    // onBindingReady receives the listener that carries the folder list and the
                    // move action. Without it the dialog would inflate with no folders bound.
                    dialog.onBindingReady = bindListener
                    dialog.onDismissListener = null
                    // If show throws, for example after the fragment state has been saved, the
                    // trace is printed and no dialog appears.
                    try {
                        dialog.show(manager, tag)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
            8 -> {
                val page = this.mPage
                if (page != null) {
                    val viewModel = page.viewModel
                    val selectedItems = viewModel.getSelectedItems()
                    if (selectedItems.isEmpty()) {
                        ToastUtil.showToast(page, "请选择文件")
                        return
                    }
                    val activity = page.requireActivity()
                    // The tip dialog shows a delete confirmation, and MineActionFunction receives
                    // the selected items to act on once the user confirms. The rest of the dialog
                    // setup mirrors branch 7.
                    val confirmAction = MineActionFunction(page, selectedItems, 1)
                    val listener = DialogBinderFactory(1, "确定删除选中的数据？", confirmAction)
                    val manager = ToastUtil.fragmentManagerOf(activity)
                    val config: DialogConfig = GeneralUtils.createDialogConfig(
                        manager, "fragmentManager", DialogTipBinding::class.java, "clazz"
                    )
                    config.bindingClassName = DialogTipBinding::class.java.name
                    config.widthRatio = 0.8f
                    val bindListener = FileDialogCallback(4, listener)
                    val tag = GeneralUtils.currentTimeString(config, "config")
                    val dialog = ConfigDialogFragment()
                    GeneralUtils.setDialogArguments("dialog_config", config, dialog)
                    dialog.onBindingReady = bindListener
                    dialog.onDismissListener = null
                    try {
                        dialog.show(manager, tag)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
            9 -> {
                val page = this.mPage
                if (page != null) {
                    getApp().iAdConfig.showInterstitial(page, "inters_ad_page")
                    val viewModel = page.viewModel
                    val selectedItems = viewModel.getSelectedItems()
                    if (selectedItems.isEmpty()) {
                        ToastUtil.showToast(page, "请选择文件")
                        return
                    }
                    // Unlike branch 8, this removes the selected files at once with no
                    // confirmation dialog.
                    viewModel.removeFiles(selectedItems)
                }
            }
            1 -> {
                val page = this.mPage
                if (page != null) {
                    val viewModel = page.viewModel
                    // A null edit mode counts as false, so the first tap turns edit mode on.
                    val currentEdit = page.viewModel.editMode.value ?: false
                    viewModel.setEditMode(!currentEdit)
                }
            }
            3 -> {
                val page = this.mPage
                if (page != null) {
                    // The tab branches only set the tab. The colour change follows from the tab
                    // LiveData marking bit 1 and the next executeBindings.
                    page.viewModel.setTab(UploadDocViewModel.Tab.ALL)
                }
            }
            6 -> {
                val page = this.mPage
                if (page != null) {
                    val viewModel = page.viewModel
                    // Example: allSelected null or false gives newValue true, and every file is
                    // marked selected. A second tap then clears them all. A null file list loops
                    // over nothing.
                    val newValue = !(viewModel.allSelected.value ?: false)
                    val files = viewModel.files.value ?: emptyList()
                    for (file in files) {
                        file.selected.set(newValue)
                    }

                    // updateSelectionState is called after the loop so the view model can
                    // recompute its derived selection state from the files just changed.
                    // notifyDataSetChanged then redraws every row.
                    viewModel.updateSelectionState()
                    page.mAdapter.notifyDataSetChanged()
                }
            }
            2 -> {
                val page = this.mPage
                if (page != null) {
                    page.viewModel.setTab(UploadDocViewModel.Tab.RECENT)
                }
            }
            5 -> {
                val page = this.mPage
                if (page != null) {
                    page.viewModel.setTab(UploadDocViewModel.Tab.VIDEO)
                }
            }
            4 -> {
                val page = this.mPage
                if (page != null) {
                    page.viewModel.setTab(UploadDocViewModel.Tab.IMAGE)
                }
            }
        }
    }

    override fun executeBindings() {
        var dirty: Long
        // Taking and zeroing the flags under the same lock the setters use means any change that
        // arrives during this pass sets new bits for the next pass instead of being lost.
        synchronized(this) {
            dirty = mDirtyFlags
            mDirtyFlags = 0
        }

        // live data values
        var currentTab: UploadDocViewModel.Tab? = null
        var selectedCount: Int? = null
        var files: List<*>? = null
        var allSelected = false
        var manageMode = false

        // derived
        var currentTabIsAll = false
        var currentTabIsVideo = false
        var currentTabIsImage = false
        var currentTabIsRecent = false

        // view visibility / drawables / text
        var tabAllTextColor = 0
        var tabVideoTextColor = 0
        var tabImageTextColor = 0
        var tabRecentTextColor = 0

        var checkboxDrawable: Drawable? = null
        var selectedCountText: String? = null
        var filesVisibility = View.GONE
        var emptyLayoutVisibility = View.GONE
        var headerElementsVisibility = View.GONE
        var manageButtonText: String? = null

        val vm = mViewModel

        // Tab-related color work
        if ((dirty and 0xc1L) != 0L) {
            var liveDataTab: LiveData<*>? = null
            if (vm != null) liveDataTab = vm.tab
            // Slot 0 moves the observer to the current tab LiveData. Passing null when there is no
            // view model drops the old observer.
            updateLiveDataRegistration(0, liveDataTab)
            if (liveDataTab != null) currentTab = liveDataTab.value as UploadDocViewModel.Tab?

            currentTabIsAll = currentTab == UploadDocViewModel.Tab.ALL
            currentTabIsVideo = currentTab == UploadDocViewModel.Tab.VIDEO
            currentTabIsImage = currentTab == UploadDocViewModel.Tab.IMAGE
            currentTabIsRecent = currentTab == UploadDocViewModel.Tab.RECENT

            if ((dirty and 0xc1L) != 0L) {
                dirty = dirty or (if (currentTabIsAll) 0x800L else 0x400L)
            }
            if ((dirty and 0xc1L) != 0L) {
                dirty = dirty or (if (currentTabIsVideo) 0x200000L else 0x100000L)
            }
            if ((dirty and 0xc1L) != 0L) {
                dirty = dirty or (if (currentTabIsImage) 0x200L else 0x100L)
            }
            if ((dirty and 0xc1L) != 0L) {
                dirty = dirty or (if (currentTabIsRecent) 0x2000000L else 0x1000000L)
            }

            // Only the tab equal to currentTab gets app_tv_color, and the other three get
            // color_ff8e8e93. A null tab gives all four the second colour.
            tabAllTextColor = getColorFromResource(mboundView3, if (currentTabIsAll) ColorRes.app_tv_color else ColorRes.color_ff8e8e93)
            tabVideoTextColor = getColorFromResource(mboundView5, if (currentTabIsVideo) ColorRes.app_tv_color else ColorRes.color_ff8e8e93)
            tabImageTextColor = getColorFromResource(mboundView4, if (currentTabIsImage) ColorRes.app_tv_color else ColorRes.color_ff8e8e93)
            tabRecentTextColor = getColorFromResource(mboundView2, if (currentTabIsRecent) ColorRes.app_tv_color else ColorRes.color_ff8e8e93)
        }

        // selected count
        if ((dirty and 0xc2L) != 0L) {
            var liveDataCount: LiveData<*>? = null
            if (vm != null) liveDataCount = vm.selectedCount
            updateLiveDataRegistration(1, liveDataCount)
            if (liveDataCount != null) selectedCount = liveDataCount.value as Int?
            // a missing count is shown as "null", as String.valueOf does
            selectedCountText = FileNameUtils.concat("已选择 " + selectedCount.toString(), " 个文件")
        }

        // files
        if ((dirty and 0xc4L) != 0L) {
            var liveDataFiles: LiveData<*>? = null
            if (vm != null) liveDataFiles = vm.files
            updateLiveDataRegistration(2, liveDataFiles)
            if (liveDataFiles != null) files = liveDataFiles.value as List<*>?

            val isEmpty = files?.isEmpty() ?: false
            if ((dirty and 0xc4L) != 0L) {
                dirty = dirty or (if (isEmpty) 0x2000L else 0x1000L)
            }
            // Example: an empty list shows mboundView7 and hides rvFiles. A list of three files
            // does the reverse, so exactly one of the two is visible.
            emptyLayoutVisibility = if (isEmpty) View.VISIBLE else View.GONE

            if ((dirty and 0xc4L) != 0L) {
                dirty = dirty or (if (!isEmpty) 0x20000L else 0x10000L)
            }
            filesVisibility = if (isEmpty) View.GONE else View.VISIBLE
        }

        // allSelected
        if ((dirty and 0xc8L) != 0L) {
            var liveDataAllSelected: LiveData<*>? = null
            if (vm != null) liveDataAllSelected = vm.allSelected
            updateLiveDataRegistration(3, liveDataAllSelected)
            // safeUnbox turns a missing value into false, so the checkbox starts unselected.
            allSelected = ViewDataBinding.safeUnbox(liveDataAllSelected?.value as Boolean?)

            if ((dirty and 0xc8L) != 0L) {
                dirty = dirty or (if (allSelected) 0x800000L else 0x400000L)
            }
            // Both branches pass the same context; only the drawable resource depends on
            // allSelected.
            checkboxDrawable = AppCompatResources.getDrawable(
                if (allSelected) mboundView10.context else mboundView10.context,
                if (allSelected) DrawableRes.ic_checkbox_selected else DrawableRes.ic_checkbox_unselected
            )
        }

        // editMode
        if ((dirty and 0xd0L) != 0L) {
            var liveDataManageMode: LiveData<*>? = null
            if (vm != null) liveDataManageMode = vm.editMode
            updateLiveDataRegistration(4, liveDataManageMode)
            // A null edit mode unboxes to false, giving the "管理" text and a hidden header row.
            manageMode = ViewDataBinding.safeUnbox(liveDataManageMode?.value as Boolean?)

            if ((dirty and 0xd0L) != 0L) {
                dirty = dirty or (if (manageMode) 0x88000L else 0x44000L)
            }

            manageButtonText = if (manageMode) "完成" else "管理"
            headerElementsVisibility = if (manageMode) View.VISIBLE else View.GONE
        }

        // databinding text/visibility updates
        if ((dirty and 0xd0L) != 0L) {
            TextViewBindingAdapter.setText(mboundView1, manageButtonText)
            // mboundView8 follows edit mode, while mboundView12 to 14, which hold the move, delete
            // and remove listeners, are not toggled here.
            ViewBindingUtils.setVisibility(headerElementsVisibility, mboundView8)
        }
        if ((dirty and 0xc8L) != 0L) {
            ImageViewBindingAdapter.setImageDrawable(mboundView10, checkboxDrawable)
        }
        if ((dirty and 0xc2L) != 0L) {
            TextViewBindingAdapter.setText(mboundView11, selectedCountText)
        }
        if ((dirty and 0xc1L) != 0L) {
            // mboundView2 to 5 are the recent, all, image and video tab labels, and their click
            // ids 2 to 5 select the same tabs.
            mboundView2.setTextColor(tabRecentTextColor)
            mboundView3.setTextColor(tabAllTextColor)
            mboundView4.setTextColor(tabImageTextColor)
            mboundView5.setTextColor(tabVideoTextColor)
        }
        if ((dirty and 0xc4L) != 0L) {
            ViewBindingUtils.setVisibility(emptyLayoutVisibility, mboundView7)
            ViewBindingUtils.setVisibility(filesVisibility, rvFiles)
        }

        // The listeners do not depend on any variable, since they read mPage at click time. They
        // are attached only on a full invalidate, not on every variable change.
        if ((dirty and 0x80L) != 0L) {
            // listeners
            ViewBindingUtils.setOnClick(mboundView1, mCallback30)
            ViewBindingUtils.setOnClick(mboundView12, mCallback36)
            ViewBindingUtils.setOnClick(mboundView13, mCallback37)
            ViewBindingUtils.setOnClick(mboundView14, mCallback38)
            ViewBindingUtils.setOnClick(mboundView2, mCallback31)
            ViewBindingUtils.setOnClick(mboundView3, mCallback32)
            ViewBindingUtils.setOnClick(mboundView4, mCallback33)
            ViewBindingUtils.setOnClick(mboundView5, mCallback34)
            ViewBindingUtils.setOnClick(mboundView9, mCallback35)
        }
    }

    companion object {
        /**
         * Both are null: the layout maps no included layouts and no views that carry only an id,
         * so every view comes from the 15 bound slots.
         */
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        private val sViewsWithIds: SparseIntArray? = null
    }
}

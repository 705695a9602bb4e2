/*
 * Binds the folder screen layout to a FolderFragment page and a FolderViewModel, showing the sort
 * label and either the file list or an empty-state text. Setters and LiveData callbacks OR bits
 * into mDirtyFlags and ask for a rebind. executeBindings takes and clears the bits and updates
 * only the views those bits select. The sort and files LiveData are registered under local field
 * ids 0 and 1, matching onFieldChange. Clicks on the search image, the add image and the sort
 * label go by source id to _internalCallbackOnClick, which starts a search screen or shows one of
 * two bottom dialogs.
 */
package com.galdador.xctkgl.databinding

import app.util.AppHelper
import android.content.Intent
import android.os.Bundle
import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import callback.ClickCallback
import callback.InternalClickHandler
import com.valvovik.base.base.FragmentAttachActivity
import com.valvovik.base.util.FragmentContextUtil
import com.valvovik.base.util.ViewBindingUtils
import com.belrenor.util.GeneralUtils
import com.galdador.xctkgl.data.bean.SortType
import com.galdador.xctkgl.module.fragment.folder.FolderActionHandler
import com.galdador.xctkgl.module.fragment.folder.FolderActions
import com.galdador.xctkgl.module.fragment.folder.FolderFragment
import com.galdador.xctkgl.module.fragment.folder.FolderViewModel
import com.galdador.xctkgl.module.fragment.folder.file.FileDialogCallback
import app.dialog.binding.DialogButtonsBinder
import app.dialog.binding.RenameDialogBinder
import registry.FileTypeRegistry
import util.ToastUtil
import app.ui.dialog.ConfigDialogFragment
import java.io.File

/**
 * The 2 passed up is the number of observable local fields (sort and files); binding indices 2, 1,
 * 4 and 3 become the inherited imgAdd, imgSearch, recyclerView and tvSort.
 */
class FragmentFolderBindingImpl private constructor(
    component: DataBindingComponent?,
    view: View,
    binding: Array<Any?>
) : FragmentFolderBinding(
    component,
    view,
    2,
    binding[2] as ImageView,
    binding[1] as ImageView,
    binding[4] as RecyclerView,
    binding[3] as TextView
), InternalClickHandler {
    private companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        private val sViewsWithIds: SparseIntArray? = null
    }

    /**
     * mapBindings gathers 6 views into an array indexed 0 to 5, which is cast by position here and
     * in the init block.
     */
    constructor(component: DataBindingComponent?, view: View) : this(
        component,
        view,
        ViewDataBinding.mapBindings(component, view, 6, sIncludes, sViewsWithIds)
    )

    // Bits 0x1-0x2: live data fields, 0x4: page, 0x8: view model, 0x10: full rebind
    private var mDirtyFlags: Long = -1

    private val mboundView0: FrameLayout
    private val mCallback14: View.OnClickListener?
    private val mCallback15: View.OnClickListener?
    private val mboundView5: TextView
    private val mCallback13: View.OnClickListener?

    init {
        // The remaining bound views are assigned in this block before their tags are cleared, and
        // every field is set before invalidateAll asks for the first pass.
        imgAdd.tag = null
        imgSearch.tag = null
        mboundView0 = binding[0] as FrameLayout
        mboundView0.tag = null
        mboundView5 = binding[5] as TextView
        mboundView5.tag = null
        recyclerView.tag = null
        tvSort.tag = null
        setRootTag(view)
        // listeners
        mCallback14 = ClickCallback(this, 2)
        mCallback15 = ClickCallback(this, 3)
        // Source ids are 1 for search (mCallback13), 2 for add (mCallback14) and 3 for sort
        // (mCallback15); they must match both the cases in _internalCallbackOnClick and the
        // setOnClick pairs in executeBindings.
        mCallback13 = ClickCallback(this, 1)
        invalidateAll()
    }

    override fun invalidateAll() {
        synchronized(this) {
            // 16 is the full-rebind bit 0x10, which every mask in executeBindings includes, so the
            // next pass binds the data views and all three listeners.
            mDirtyFlags = 16
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            // True while any bit is set, including the page bit 0x4, which executeBindings never
            // tests.
            return mDirtyFlags != 0.toLong()
        }
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        // 17 and 25 are the variable ids for page and viewModel; any other id returns false so the
        // caller knows this layout lacks that variable.
        if (17 == variableId) {
            setPage(variable as FolderFragment?)
        } else if (25 == variableId) {
            setViewModel(variable as FolderViewModel?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    override fun setPage(Page: FolderFragment?) {
        this.mPage = Page
        synchronized(this) {
            // Bit 0x4 is outside mask 0x1b, so changing the page by itself updates no view; clicks
            // read mPage when they happen.
            mDirtyFlags = mDirtyFlags or 4
        }
        notifyPropertyChanged(17)
        super.requestRebind()
    }

    override fun setViewModel(ViewModel: FolderViewModel?) {
        this.mViewModel = ViewModel
        synchronized(this) {
            // Bit 0x8 lies in both data masks 0x19 and 0x1a, so a new view model makes the next
            // pass re-read and re-register both sort and files.
            mDirtyFlags = mDirtyFlags or 0x8
        }
        notifyPropertyChanged(25)
        super.requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        // localFieldId is the slot given to updateLiveDataRegistration; returning true lets the
        // framework schedule a rebind, false ignores the event.
        when (localFieldId) {
            0 -> {
                return onChangeViewModelMCurrentSort(
                    `object` as MutableLiveData<SortType?>?,
                    fieldId
                )
            }

            1 -> {
                return onChangeViewModelFolderList(
                    `object` as LiveData<MutableList<File?>?>?,
                    fieldId
                )
            }

            else -> return false
        }
    }

    private fun onChangeViewModelMCurrentSort(
        viewModelMCurrentSort: MutableLiveData<SortType?>?,
        fieldId: Int
    ): Boolean {
        // Only fieldId 0 counts as a change; any other id leaves the flags untouched and reports
        // the event as unhandled.
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1
        }
        return true
    }

    private fun onChangeViewModelFolderList(
        viewModelFolderList: LiveData<MutableList<File?>?>?,
        fieldId: Int
    ): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2
        }
        return true
    }

    override fun _internalCallbackOnClick(sourceId: Int, callbackArg_0: View?) {
        val Page = this.mPage
        when (sourceId) {
            // Sort label: builds a string-list dialog from FileTypeRegistry.fileTypes and the
            // current sort, with FolderActionHandler(Page, 2) as its callback. The sort is read
            // from Page.viewModel when clicked, not from the bound mViewModel, and nothing opens
            // if the page or the sort value is null.
            3 -> {
                if (Page != null) {
                    val viewModelMCurrentSort = Page.viewModel.sortType.value
                    if (viewModelMCurrentSort != null) {
                        val activity = Page.requireActivity()
                        val list = FileTypeRegistry.fileTypes
                        val fileDialogCallback = FolderActionHandler(Page, 2)
                        val fileSortDialogBinder =
                            RenameDialogBinder(list, viewModelMCurrentSort, fileDialogCallback, 1)
                        val fragmentManager = ToastUtil.fragmentManagerOf(activity)
                        val config = GeneralUtils.createDialogConfig(
                            fragmentManager,
                            "fragmentManager",
                            DialogStringListBinding::class.java,
                            "clazz"
                        )
                        // bindingClassName and bottomStyle are set directly on the returned
                        // config, whatever createDialogConfig already put there.
                        config.bindingClassName = DialogStringListBinding::class.java.name
                        config.bottomStyle = true
                        // The binder reaches the dialog only through onBindingReady, so this
                        // wrapper must be set before show is called.
                        val dialogCallback = FileDialogCallback(4, fileSortDialogBinder)
                        val tag = GeneralUtils.currentTimeString(config, "config")
                        val dialog = ConfigDialogFragment()
                        GeneralUtils.setDialogArguments("dialog_config", config, dialog)
                        dialog.onBindingReady = dialogCallback
                        dialog.onDismissListener = null
                        // If showing fails, for example after the fragment manager has saved its
                        // state, the exception is printed and swallowed, so the click does
                        // nothing.
                        try {
                            dialog.show(fragmentManager, tag)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
            }

            // Search image: starts FragmentAttachActivity with a null FILE_PATH extra and a
            // fragmentClass extra that holds the search fragment's class name as a string.
            1 -> {
                if (Page != null) {
                    val mFragment = Page
                    var extras: Bundle? = bundleOf("FILE_PATH" to null)
                    val intent =
                        Intent(
                            FragmentContextUtil.contextOf(mFragment),
                            FragmentAttachActivity::class.java
                        )
                    if (extras == null) {
                        extras = Bundle()
                    }
                    extras.putSerializable(
                        "fragmentClass",
                        "com.galdador.xctkgl.module.fragment.search.SearchFileFragment"
                    )
                    intent.putExtras(extras)
                    mFragment.startActivity(intent, null)
                }
            }

            // Add image: shows a bottom DialogAddBinding dialog whose binder gets
            // FolderActions(Page, 0) and FolderActions(Page, 1), both tied to the same page; a
            // null page makes the click a no-op.
            2 -> {
                if (Page != null) {
                    val activity = Page.requireActivity()
                    val folderActions = FolderActions(Page, 0)
                    val folderActions1 = FolderActions(Page, 1)
                    val dialogButtonsBinder =
                        DialogButtonsBinder(folderActions, folderActions1, 0)
                    val fragmentManager = ToastUtil.fragmentManagerOf(activity)
                    val config = GeneralUtils.createDialogConfig(
                        fragmentManager,
                        "fragmentManager",
                        DialogAddBinding::class.java,
                        "clazz"
                    )
                    config.bindingClassName = DialogAddBinding::class.java.name
                    config.bottomStyle = true
                    val dialogCallback = FileDialogCallback(4, dialogButtonsBinder)
                    val tag = GeneralUtils.currentTimeString(config, "config")
                    val dialog = ConfigDialogFragment()
                    GeneralUtils.setDialogArguments("dialog_config", config, dialog)
                    dialog.onBindingReady = dialogCallback
                    // A null dismiss listener means nothing runs on this side when the dialog
                    // closes.
                    dialog.onDismissListener = null
                    try {
                        dialog.show(fragmentManager, tag)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }

    override fun executeBindings() {
        // The flags are read and cleared under the lock, so bits that callbacks set during this
        // pass are kept for the next pass.
        val value: Long = synchronized(this) {
            val flags = mDirtyFlags
            mDirtyFlags = 0
            flags
        }
        val viewModel = this.mViewModel
        var viewModelIsFolderListEmpty = false
        var list: List<*>? = null
        // Unlike the file-type binding, the defaults are set up front. They are applied only under
        // the same masks that compute them, so a default never reaches a view on a pass that
        // skipped its read.
        var viewModelMCurrentSort: SortType? = null
        var viewModelIsFolderListNotEmpty = false
        // 0x1b is every bit except the page bit 0x4. Example: setViewModel gives value 0x8, which
        // hits both 0x19 and 0x1a, so both LiveData are re-registered and both groups of views
        // refreshed.
        if ((value and 0x1b) != 0.toLong()) {
            if ((value and 0x19) != 0.toLong()) {
                val sortTypeData = viewModel?.sortType
                // A null view model registers null here, which drops the observer on slot 0, so an
                // old view model no longer triggers rebinds.
                updateLiveDataRegistration(0, sortTypeData)
                if (sortTypeData != null) {
                    viewModelMCurrentSort = sortTypeData.value
                } else {
                    viewModelMCurrentSort = null
                }
            }
            if ((value and 0x1a) != 0.toLong()) {
                val viewModelFolderList = viewModel?.files
                updateLiveDataRegistration(1, viewModelFolderList)
                if (viewModelFolderList != null) {
                    list = viewModelFolderList.value
                }
                // With a null list the empty flag stays false, so the empty-state text is hidden
                // and the recycler shown; only an empty list reverses the two.
                if (list != null) {
                    viewModelIsFolderListEmpty = list.isEmpty()
                }
                viewModelIsFolderListNotEmpty = !viewModelIsFolderListEmpty
            }
        }
        // The callbacks never change, so the three listeners are attached only on a full rebind.
        if ((value and 0x10) != 0.toLong()) {
            ViewBindingUtils.setOnClick(imgAdd, mCallback14)
            ViewBindingUtils.setOnClick(imgSearch, mCallback13)
            ViewBindingUtils.setOnClick(tvSort, mCallback15)
        }
        if ((value and 0x1a) != 0.toLong()) {
            ViewBindingUtils.setVisible(mboundView5, viewModelIsFolderListEmpty)
            ViewBindingUtils.setVisible(recyclerView, viewModelIsFolderListNotEmpty)
        }
        // Example: the sort LiveData changes, onChangeViewModelMCurrentSort sets 0x1, the pass
        // runs with value 0x1, and only the sort label is redrawn while the visibility block is
        // skipped.
        if ((value and 0x19) != 0.toLong()) {
            AppHelper.setSortTypeText(tvSort, viewModelMCurrentSort)
        }
    }
}

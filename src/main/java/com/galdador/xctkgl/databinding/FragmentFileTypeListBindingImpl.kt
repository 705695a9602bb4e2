/*
 * Binds the file-type list screen layout to a FileTypeListFragment page and a FileListViewModel,
 * showing a title, the current sort label and either the item list or an empty-state text. Setters
 * and LiveData change callbacks only OR bits into mDirtyFlags and ask for a rebind.
 * executeBindings later takes and clears those bits and touches only the views whose bits are set.
 * The three LiveData sources are registered under local field ids 0 to 2, which must match the
 * cases in onFieldChange. Clicks on the back image and the sort label reach
 * _internalCallbackOnClick, which reads the page when the click happens.
 */
package com.galdador.xctkgl.databinding

import com.galdador.xctkgl.module.fragment.folder.file.FileDialogCallback
import app.util.AppHelper
import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import callback.ClickCallback
import callback.InternalClickHandler
import com.valvovik.base.util.ViewBindingUtils
import androidx.core.os.bundleOf
import com.nopever.viewx.data.DialogConfig
import com.galdador.xctkgl.data.bean.FileInfo
import com.galdador.xctkgl.data.bean.SortType
import com.galdador.xctkgl.module.fragment.home.FileListViewModel
import com.galdador.xctkgl.module.fragment.home.FileTypeListCallback
import com.galdador.xctkgl.module.fragment.home.FileTypeListFragment
import app.dialog.binding.RenameDialogBinder
import registry.FileTypeRegistry
import util.ToastUtil
import app.ui.dialog.ConfigDialogFragment

/**
 * The 3 passed up is the number of observable local fields (sort, title, items); binding[4] and
 * binding[3] become the inherited recyclerView and tvSort.
 */
class FragmentFileTypeListBindingImpl private constructor(
    component: DataBindingComponent?,
    view: View,
    binding: Array<Any?>
) : FragmentFileTypeListBinding(component, view, 3, binding[4] as RecyclerView, binding[3] as TextView),
    InternalClickHandler {
    private companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        private val sViewsWithIds: SparseIntArray? = null
    }

    /**
     * mapBindings gathers 6 views into an array indexed 0 to 5, which the private constructor and
     * the field initializers below cast by position.
     */
    constructor(component: DataBindingComponent?, view: View) : this(
        component,
        view,
        ViewDataBinding.mapBindings(component, view, 6, sIncludes, sViewsWithIds)
    )

    // Bits 0x1-0x4: live data fields, 0x8: page, 0x10: view model, 0x20: full rebind
    private var mDirtyFlags: Long = -1

    private val mboundView0: FrameLayout = binding[0] as FrameLayout
    private val mCallback23: View.OnClickListener?
    private val mCallback24: View.OnClickListener?
    private val mboundView1: ImageView = binding[1] as ImageView
    private val mboundView2: TextView = binding[2] as TextView
    private val mboundView5: TextView = binding[5] as TextView

    init {
        // By this point every view is held in a field, so the tags used to find them during
        // mapping are cleared.
        mboundView0.tag = null
        mboundView1.tag = null
        mboundView2.tag = null
        mboundView5.tag = null
        recyclerView.tag = null
        tvSort.tag = null
        setRootTag(view)
        // listeners
        mCallback23 = ClickCallback(this, 1)
        // Ids 1 and 2 are the sourceId values _internalCallbackOnClick switches on: 1 for the
        // image in mboundView1, 2 for the sort label.
        mCallback24 = ClickCallback(this, 2)
        // Replaces the initial -1 with the full-rebind bit 0x20, which every mask in
        // executeBindings includes, so the first pass binds all views and the listeners.
        invalidateAll()
    }

    /**
     * Any partial bits already set are overwritten, since 0x20 alone already selects every update.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 32
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0.toLong()
        }
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        // 17 and 25 are the variable ids for page and viewModel; any other id returns false so the
        // caller knows this layout lacks that variable.
        if (17 == variableId) {
            setPage(variable as FileTypeListFragment?)
        } else if (25 == variableId) {
            setViewModel(variable as FileListViewModel?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    override fun setPage(Page: FileTypeListFragment?) {
        this.mPage = Page
        synchronized(this) {
            // Bit 0x8 is outside mask 0x37, so a new page by itself rebinds no view; the page is
            // only read when a click arrives.
            mDirtyFlags = mDirtyFlags or 8
        }
        notifyPropertyChanged(17)
        super.requestRebind()
    }

    override fun setViewModel(ViewModel: FileListViewModel?) {
        this.mViewModel = ViewModel
        synchronized(this) {
            // Bit 0x10 lies in all three data masks, so a new view model makes the next pass
            // re-read and re-register sort, title and items.
            mDirtyFlags = mDirtyFlags or 0x10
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
                return onChangeViewModelMTitle(
                    `object` as MutableLiveData<String?>?,
                    fieldId
                )
            }

            2 -> {
                return onChangeViewModelFileInfoList(
                    `object` as LiveData<MutableList<FileInfo?>?>?,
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

    private fun onChangeViewModelMTitle(
        viewModelMTitle: MutableLiveData<String?>?,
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

    private fun onChangeViewModelFileInfoList(
        viewModelFileInfoList: LiveData<MutableList<FileInfo?>?>?,
        fieldId: Int
    ): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x4
        }
        return true
    }

    override fun _internalCallbackOnClick(sourceId: Int, callbackArg_0: View?) {
        val Page = this.mPage
        when (sourceId) {
            // Sort label: builds a bottom-style string-list dialog from FileTypeRegistry.fileTypes
            // and the current sort. It reads the sort from Page.viewModel, not from the bound
            // mViewModel, and opens nothing if the page or the sort value is null.
            2 -> {
                if (Page != null) {
                    val viewModelMCurrentSort = Page.viewModel.sortType.value
                    if (viewModelMCurrentSort != null) {
                        val activity = Page.requireActivity()
                        val list = FileTypeRegistry.fileTypes
                        val fileDialogCallback = FileTypeListCallback<SortType>(Page, 4)
                        val fileSortDialogBinder =
                            RenameDialogBinder(list, viewModelMCurrentSort, fileDialogCallback, 1)
                        val fragmentManager = ToastUtil.fragmentManagerOf(activity)
                        val config = DialogConfig()
                        config.bindingClassName = DialogStringListBinding::class.java.name
                        config.bottomStyle = true
                        // A millisecond timestamp gives each shown dialog its own fragment tag.
                        val tag = System.currentTimeMillis().toString()
                        val dialog = ConfigDialogFragment()
                        dialog.arguments = bundleOf("dialog_config" to config)
                        dialog.onBindingReady = FileDialogCallback(4, fileSortDialogBinder)
                        dialog.onDismissListener = null
                        // If showing fails, for example on a fragment manager whose state is
                        // already saved, the exception is printed and swallowed, so the click
                        // simply does nothing.
                        try {
                            dialog.show(fragmentManager, tag)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
            }

            // Back image: finishes the host activity; with a null page the click has no effect.
            1 -> {
                if (Page != null) {
                    Page.finishHostActivity()
                }
            }
        }
    }

    override fun executeBindings() {
        // The flags are read and cleared under the lock, so bits that change callbacks set during
        // this pass are kept for the next pass and not lost.
        val value: Long = synchronized(this) {
            val flags = mDirtyFlags
            mDirtyFlags = 0
            flags
        }
        val viewModel = this.mViewModel
        var list: List<*>? = null
        val viewModelMCurrentSort: SortType?
        val viewModelMTitle: String?
        var viewModelIsFileInfoListEmpty = false
        var viewModelIsFileInfoListNotEmpty = false
        // 0x37 is every bit except the page bit 0x8. For value 0x8 the data reads are skipped and
        // title and sort stay null, but none of the view updates below runs for 0x8, so no view
        // gets those nulls.
        if ((value and 0x37) != 0.toLong()) {
            if ((value and 0x31) != 0.toLong()) {
                val sortTypeData = viewModel?.sortType
                // When the view model is null, registering a null LiveData drops the observer on
                // slot 0, so a replaced view model stops driving this view.
                updateLiveDataRegistration(0, sortTypeData)
                if (sortTypeData != null) {
                    viewModelMCurrentSort = sortTypeData.value
                } else {
                    viewModelMCurrentSort = null
                }
            } else {
                viewModelMCurrentSort = null
            }
            // Example: the title LiveData changes, onChangeViewModelMTitle sets 0x2, the pass runs
            // with value 0x2, and only this branch and the setText below run.
            if ((value and 0x32) != 0.toLong()) {
                val titleData = viewModel?.title
                updateLiveDataRegistration(1, titleData)
                if (titleData != null) {
                    viewModelMTitle = titleData.value
                } else {
                    viewModelMTitle = null
                }
            } else {
                viewModelMTitle = null
            }
            if ((value and 0x34) != 0.toLong()) {
                val viewModelFileInfoList = viewModel?.itemsView
                updateLiveDataRegistration(2, viewModelFileInfoList)
                if (viewModelFileInfoList != null) {
                    list = viewModelFileInfoList.value
                }
                // With a null list the empty flag stays false, so the empty-state text is hidden
                // and the recycler shown; only an empty list reverses the two.
                if (list != null) {
                    viewModelIsFileInfoListEmpty = list.isEmpty()
                }
                viewModelIsFileInfoListNotEmpty = !viewModelIsFileInfoListEmpty
            }
        } else {
            viewModelMTitle = null
            viewModelMCurrentSort = null
        }
        // The callbacks never change, so listeners are attached only on a full rebind.
        if ((value and 0x20) != 0.toLong()) {
            ViewBindingUtils.setOnClick(mboundView1, mCallback23)
            ViewBindingUtils.setOnClick(tvSort, mCallback24)
        }
        if ((value and 0x32) != 0.toLong()) {
            TextViewBindingAdapter.setText(mboundView2, viewModelMTitle)
        }
        if ((value and 0x34) != 0.toLong()) {
            ViewBindingUtils.setVisible(mboundView5, viewModelIsFileInfoListEmpty)
            ViewBindingUtils.setVisible(recyclerView, viewModelIsFileInfoListNotEmpty)
        }
        if ((value and 0x31) != 0.toLong()) {
            AppHelper.setSortTypeText(tvSort, viewModelMCurrentSort)
        }
    }
}

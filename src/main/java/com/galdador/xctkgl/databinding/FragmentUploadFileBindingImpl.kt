/*
 * Binds the upload-file screen to an UploadFileFragment page and a FolderViewModel, and updates
 * only the views whose inputs changed. Setting either variable, or a change in the view model's
 * sortType or files LiveData, ORs a bit into mDirtyFlags and requests a rebind. executeBindings
 * then takes and clears that mask under the lock. The sort text follows sortType, while the empty
 * text and the list visibility follow files. Three click listeners go through
 * _internalCallbackOnClick, which reads the page at click time to close the host, open the sort
 * dialog or start the add-file screen.
 */
package com.galdador.xctkgl.databinding

import android.content.Context
import android.content.Intent
import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import app.dialog.binding.RenameDialogBinder
import app.res.ViewIds
import app.ui.dialog.ConfigDialogFragment
import app.util.AppHelper
import callback.ClickCallback
import callback.InternalClickHandler
import com.valvovik.base.base.FragmentAttachActivity
import com.valvovik.base.util.FragmentContextUtil
import com.valvovik.base.util.ViewBindingUtils
import com.nopever.viewx.data.DialogConfig
import com.qmuiteam.qmui.layout.QMUIButton
import com.belrenor.util.GeneralUtils
import com.galdador.xctkgl.data.bean.SortType
import com.galdador.xctkgl.module.fragment.folder.FolderViewModel
import com.galdador.xctkgl.module.fragment.folder.file.FileDialogCallback
import com.galdador.xctkgl.module.fragment.folder.file.UploadFileCallback
import com.galdador.xctkgl.module.fragment.folder.file.UploadFileFragment
import util.ToastUtil
import registry.FileTypeRegistry
import java.io.File

/**
 * Mapped slots 5, 7, 3, 6 and 2 go to the base binding's fields. The count 2 tells the base there
 * are two observable slots, matching the sortType and files LiveData registrations.
 */
class FragmentUploadFileBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>,
) : FragmentUploadFileBinding(
        bindingComponent,
        root,
        2,
        bindings[5] as QMUIButton,
        bindings[7] as LinearLayout,
        bindings[3] as RecyclerView,
        bindings[6] as RelativeLayout,
        bindings[2] as TextView,
    ),
    InternalClickHandler {
    /**
     * Bits: 1 sortType LiveData, 2 files LiveData, 4 page, 8 viewModel, 16 full refresh. The
     * initial -1 is replaced by 16 when init calls invalidateAll.
     */
    private var mDirtyFlags: Long = -1
    private val mboundView0: RelativeLayout
    private val mboundView1: ImageView
    private val mboundView4: TextView
    /**
     * Built once in init with ids 2, 3 and 1, each forwarding its id to _internalCallbackOnClick.
     * They are attached to views only on a full refresh.
     */
    private val mCallback7: View.OnClickListener?
    private val mCallback8: View.OnClickListener?
    private val mCallback6: View.OnClickListener?

    constructor(
        bindingComponent: DataBindingComponent?,
        root: View,
    ) : this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds),
    )

    /**
     * Clears the tags mapBindings used to locate views, then attaches this binding to the root.
     */
    init {
        this.btnUpload.tag = null
        this.mboundView0 = bindings[0] as RelativeLayout
        this.mboundView0.tag = null
        this.mboundView1 = bindings[1] as ImageView
        this.mboundView1.tag = null
        this.mboundView4 = bindings[4] as TextView
        this.mboundView4.tag = null
        this.recyclerView.tag = null
        this.tvSort.tag = null
        setRootTag(root)
        this.mCallback7 = ClickCallback(this, 2)
        this.mCallback8 = ClickCallback(this, 3)
        this.mCallback6 = ClickCallback(this, 1)
        // Setting the mask to 16 makes the first executeBindings run every branch, attaching the
        // listeners and reading both LiveData values.
        invalidateAll()
    }

    override fun _internalCallbackOnClick(
        id: Int,
        v: View,
    ) {
        // Ids follow the callbacks: 1 is the back image, 2 the sort text, 3 the upload button.
        // Every branch does nothing when no page is set.
        when (id) {
            1 -> {
                val page = this.mPage
                if (page != null) {
                    page.finishHostActivity()
                }
            }

            2 -> {
                val page = this.mPage
                if (page != null) {
                    // Reads the sort through the page's own viewModel, not mViewModel, and opens
                    // no dialog while its value is null.
                    val value = page.viewModel.sortType.value
                    if (value != null) {
                        val activity: FragmentActivity = page.requireActivity()
                        val list = FileTypeRegistry.fileTypes
                        val onConfirm = UploadFileCallback(page, 0)
                        // The dialog's list binder is built from the registry's file types, the
                        // current sort and an UploadFileCallback on the page.
                        val listener = RenameDialogBinder(list, value, onConfirm, 1)
                        val manager: FragmentManager = ToastUtil.fragmentManagerOf(activity)
                        val config: DialogConfig =
                            GeneralUtils.createDialogConfig(
                                manager,
                                "fragmentManager",
                                DialogStringListBinding::class.java,
                                "clazz",
                            )
                        // The config names DialogStringListBinding as the layout binding and asks
                        // for bottom style. It reaches ConfigDialogFragment as its "dialog_config"
                        // argument, and FileDialogCallback wrapping the list binder becomes
                        // onBindingReady.
                        config.bindingClassName = DialogStringListBinding::class.java.name
                        config.bottomStyle = true
                        val binder = FileDialogCallback(4, listener)
                        val tag: String = GeneralUtils.currentTimeString(config, "config")
                        val dialog = ConfigDialogFragment()
                        GeneralUtils.setDialogArguments("dialog_config", config, dialog)
                        dialog.onBindingReady = binder
                        dialog.onDismissListener = null
                        // An exception from show, such as the one DialogFragment.show throws after
                        // the manager has saved state, is printed and dropped, so the tap then has
                        // no visible effect.
                        try {
                            dialog.show(manager, tag)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
            }

            3 -> {
                val page = this.mPage
                if (page != null) {
                    val currentFolder = page.viewModel.pending.value
                    // A pending folder is required: without one a toast is shown and no screen
                    // starts.
                    if (currentFolder != null) {
                        val bundle = bundleOf("FILE_PATH" to currentFolder)
                        val context: Context = FragmentContextUtil.contextOf(page)
                        val intent = Intent(context, FragmentAttachActivity::class.java)
                        // The target fragment is given as a class-name string, so renaming or
                        // moving AddFileFragment is not caught by the compiler; FILE_PATH carries
                        // the pending folder.
                        bundle.putSerializable(
                            "fragmentClass",
                            "com.galdador.xctkgl.module.fragment.folder.add.AddFileFragment",
                        )
                        intent.putExtras(bundle)
                        page.startActivity(intent, null)
                    } else {
                        ToastUtil.showToast(page, "请选择你要上传的文件夹")
                    }
                }
            }

            else -> {}
        }
    }

    /**
     * The page is read only when a click happens, so bit 4 is in no mask in executeBindings and
     * setting it redraws nothing.
     */
    override fun setPage(page: UploadFileFragment?) {
        this.mPage = page
        synchronized(this) {
            this.mDirtyFlags = this.mDirtyFlags or 4
        }
        notifyPropertyChanged(17)
        super.requestRebind()
    }

    /**
     * Bit 8 is in masks 25 and 26, so a new view model re-registers and re-reads both LiveData
     * fields.
     */
    override fun setViewModel(viewModel: FolderViewModel?) {
        this.mViewModel = viewModel
        synchronized(this) {
            this.mDirtyFlags = this.mDirtyFlags or 8
        }
        notifyPropertyChanged(25)
        super.requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return if (this.mDirtyFlags != 0L) {
                true
            } else {
                false
            }
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 16
        }
        requestRebind()
    }

    /**
     * localFieldId is the slot given to updateLiveDataRegistration: 0 for sortType, 1 for files.
     * Returning true makes the framework schedule a rebind.
     */
    public override fun onFieldChange(
        localFieldId: Int,
        `object`: Any?,
        fieldId: Int,
    ): Boolean {
        return when (localFieldId) {
            0 -> onChangeViewModelMCurrentSort(`object` as MutableLiveData<SortType>?, fieldId)
            1 -> onChangeViewModelFolderList(`object` as LiveData<List<File>>?, fieldId)
            else -> false
        }
    }

    private fun onChangeViewModelMCurrentSort(
        viewModelMCurrentSort: MutableLiveData<SortType>?,
        fieldId: Int,
    ): Boolean {
        // Only fieldId 0 counts as a change and sets bit 1; other ids return false.
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    this.mDirtyFlags = this.mDirtyFlags or 1
                }
                return true
            }
        }
        return false
    }

    private fun onChangeViewModelFolderList(
        viewModelFolderList: LiveData<List<File>>?,
        fieldId: Int,
    ): Boolean {
        // Same rule as the sort handler, but it sets bit 2 for the files list.
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    this.mDirtyFlags = this.mDirtyFlags or 2
                }
                return true
            }
        }
        return false
    }

    public override fun executeBindings() {
        val dirtyFlags: Long
        // Taking and clearing the mask together means bits set by a setter during this pass are
        // kept for the next pass instead of lost.
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags
            this.mDirtyFlags = 0L
        }
        val sortType: SortType?
        val emptyUpload: Boolean
        var emptyFolder = false
        var folders: List<*>? = null
        val viewModel = this.mViewModel
        // 27 = 16|8|2|1, 25 = 16|8|1 (sort) and 26 = 16|8|2 (files). Example: only files changed,
        // so flags = 2. Then 2&25 is 0, sortType stays null and the sort text is untouched, while
        // 2&26 is nonzero, so files is re-registered and read.
        if ((dirtyFlags and 27) != 0L) {
            if ((dirtyFlags and 25) != 0L) {
                val viewModelMCurrentSortLiveData =
                    if (viewModel != null) viewModel.sortType else null
                // Re-registering on each pass moves the observer to the current view model's
                // LiveData; null removes it.
                this.updateLiveDataRegistration(0, viewModelMCurrentSortLiveData)
                sortType = viewModelMCurrentSortLiveData?.value
            } else {
                sortType = null
            }
            if ((dirtyFlags and 26) != 0L) {
                val viewModelFolderList =
                    if (viewModel != null) viewModel.files else null
                this.updateLiveDataRegistration(1, viewModelFolderList)
                if (viewModelFolderList != null) {
                    folders = viewModelFolderList.value
                }
                // A null list leaves emptyFolder false, so the list shows and the empty text
                // hides. Only a non-null empty list flips them: files = [] gives emptyFolder true
                // and emptyUpload false.
                if (folders != null) {
                    emptyFolder = folders.isEmpty()
                }
                emptyUpload = !emptyFolder
            } else {
                emptyUpload = false
            }
        } else {
            emptyUpload = false
            sortType = null
        }
        if ((dirtyFlags and 16) != 0L) {
            ViewBindingUtils.setOnClick(this.btnUpload, this.mCallback8)
            ViewBindingUtils.setOnClick(this.mboundView1, this.mCallback6)
            ViewBindingUtils.setOnClick(this.tvSort, this.mCallback7)
        }
        if ((dirtyFlags and 26) != 0L) {
            ViewBindingUtils.setVisible(this.mboundView4, emptyFolder)
            ViewBindingUtils.setVisible(this.recyclerView, emptyUpload)
        }
        if ((dirtyFlags and 25) != 0L) {
            // Receives null when the view model or its sort value is null.
            AppHelper.setSortTypeText(this.tvSort, sortType)
        }
    }

    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        private val sViewsWithIds: SparseIntArray?

        init {
            // Views that have ids but no expressions, with their mapped slots: rl_toolbar at 6 and
            // ll_center at 7.
            sViewsWithIds = SparseIntArray()
            sViewsWithIds.put(ViewIds.rl_toolbar, 6)
            sViewsWithIds.put(ViewIds.ll_center, 7)
        }
    }

    override fun setVariable(
        variableId: Int,
        variableValue: Any?,
    ): Boolean {
        // Returns false for ids this layout does not declare, so the caller can tell nothing was
        // set.
        when (variableId) {
            17 -> setPage(variableValue as UploadFileFragment?)
            25 -> setViewModel(variableValue as FolderViewModel?)
            else -> return false
        }
        return true
    }
}

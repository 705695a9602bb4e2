/*
 * Binds the home screen layout: it caches nine mapped views, attaches six click listeners, and
 * switches between the recent-files list and an empty-state view using the view model's
 * recentFiles LiveData. Setters and LiveData change callbacks only OR bits into mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits under the lock, then updates
 * only the views the bits cover. Each click reaches _internalCallbackOnClick through a
 * ClickCallback carrying a source id from 1 to 6, and every branch there acts through the page
 * fragment stored in mPage.
 */
package com.galdador.xctkgl.databinding

import app.ui.showPermissionDialog
import com.galdador.xctkgl.module.fragment.home.HomeLauncherAction
import com.galdador.xctkgl.module.fragment.folder.file.FileDialogCallback
import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioGroup
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import callback.ClickCallback
import callback.InternalClickHandler
import com.valvovik.base.util.ViewBindingUtils
import androidx.core.os.bundleOf
import com.nopever.viewx.data.DialogConfig
import com.galdador.xctkgl.data.bean.FileInfo
import com.galdador.xctkgl.module.fragment.home.FolderViewModel
import com.galdador.xctkgl.module.fragment.home.HomeFragment
import com.galdador.xctkgl.module.fragment.home.HomeResultCallback
import app.dialog.binding.DialogBinderFactory
import util.ToastUtil
import app.res.ViewIds
import app.ui.dialog.ConfigDialogFragment

/**
 * Mapped view 7 is handed to the superclass as the RecyclerView (rvRecent), which is why there is
 * no mboundView7 field.
 */
class FragmentHomeBindingImpl private constructor(
    component: DataBindingComponent?,
    view: View,
    bindings: Array<Any?>
) : FragmentHomeBinding(component, view, 1, bindings[7] as RecyclerView), InternalClickHandler {
    /**
     * Collects the 9 mapped views of the layout into an array, indexed the way the private
     * constructor reads it.
     */
    constructor(component: DataBindingComponent?, view: View) : this(
        component,
        view,
        ViewDataBinding.mapBindings(component, view, 9, sIncludes, sViewsWithIds)
    )

    /**
     * Pending-update bits: 0x1 for a recentFiles value change, 0x2 for a page set, 0x4 for a view
     * model set and 0x8 for full invalidation. After init, every read and write happens under
     * synchronized(this).
     */
    private var mDirtyFlags: Long

    /**
     * Each listener is a ClickCallback pointing back at this binding, with the source id assigned
     * in init: mCallback39 gets 1, and so on in order up to mCallback44, which gets 6.
     */
    private val mCallback44: View.OnClickListener?
    private val mCallback40: View.OnClickListener?
    private val mCallback43: View.OnClickListener?
    private val mCallback41: View.OnClickListener?
    private val mCallback39: View.OnClickListener?
    private val mCallback42: View.OnClickListener?

    private val mboundView0: LinearLayout
    private val mboundView1: LinearLayout
    private val mboundView2: LinearLayout
    private val mboundView3: LinearLayout
    private val mboundView4: LinearLayout
    private val mboundView5: TextView
    private val mboundView6: ImageView
    private val mboundView8: LinearLayout

    /**
     * Clears the binding tags on the cached views and the root. The -1 written first is then
     * replaced by invalidateAll with 0x8, so the first bind both attaches listeners and evaluates
     * recentFiles.
     */
    init {
        mDirtyFlags = -1L
        mboundView0 = bindings[0] as LinearLayout
        mboundView0.tag = null
        mboundView1 = bindings[1] as LinearLayout
        mboundView1.tag = null
        mboundView2 = bindings[2] as LinearLayout
        mboundView2.tag = null
        mboundView3 = bindings[3] as LinearLayout
        mboundView3.tag = null
        mboundView4 = bindings[4] as LinearLayout
        mboundView4.tag = null
        mboundView5 = bindings[5] as TextView
        mboundView5.tag = null
        mboundView6 = bindings[6] as ImageView
        mboundView6.tag = null
        mboundView8 = bindings[8] as LinearLayout
        mboundView8.tag = null
        rvRecent.tag = null
        setRootTag(view)
        mCallback39 = ClickCallback(this, 1)
        mCallback43 = ClickCallback(this, 5)
        mCallback44 = ClickCallback(this, 6)
        mCallback41 = ClickCallback(this, 3)
        mCallback42 = ClickCallback(this, 4)
        mCallback40 = ClickCallback(this, 2)
        invalidateAll()
    }

    /**
     * Overwrites the flags with exactly 0x8 rather than OR-ing it in. That is still enough for a
     * full refresh, because 0x8 is part of both masks in executeBindings (0x8 and 0xd).
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x8L
        }
        requestRebind()
    }

    /**
     * Returns true from the moment a setter or LiveData change sets a bit until executeBindings
     * clears the flags.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    /**
     * Variable id 17 goes to setPage and 25 to setViewModel. Any other id returns false, telling
     * the caller this layout has no such variable.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            17 -> {
                setPage(variable as HomeFragment?)
            }
            25 -> {
                setViewModel(variable as FolderViewModel?)
            }
            else -> return false
        }
        return true
    }

    /**
     * Bit 0x2 is not part of any mask in executeBindings, so setting only the page updates no
     * view. The new page is read from mPage when the next click arrives.
     */
    override fun setPage(Page: HomeFragment?) {
        mPage = Page
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2L
        }
        notifyPropertyChanged(17)
        super.requestRebind()
    }

    /**
     * Bit 0x4 lies inside mask 0xd, so the next bind reads recentFiles from the new view model and
     * moves observation slot 0 to that LiveData.
     */
    override fun setViewModel(ViewModel: FolderViewModel?) {
        mViewModel = ViewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x4L
        }
        notifyPropertyChanged(25)
        super.requestRebind()
    }

    /**
     * Local field 0 is the only slot registered in executeBindings (recentFiles). Any other slot
     * returns false, so no rebind is requested for it.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                return onChangeViewModelRecentFilesLiveData(
                    `object` as MutableLiveData<List<FileInfo>>?, fieldId
                )
            }
        }
        return false
    }

    /**
     * Only fieldId 0, meaning the LiveData value itself, sets bit 0x1 and returns true to ask for
     * a rebind.
     */
    private fun onChangeViewModelRecentFilesLiveData(
        viewModelRecentFilesLiveData: MutableLiveData<List<FileInfo>>?,
        fieldId: Int
    ): Boolean {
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

    /**
     * The flags are copied and zeroed inside the lock, so bits set while the views are being
     * updated stay pending for the next pass.
     */
    override fun executeBindings() {
        var dirtyFlags = 0L
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val viewModelRecentFilesLiveDataGetValue: List<FileInfo>?
        val recentFilesNotEmpty: Boolean
        var viewModelRecentFilesLiveDataGetValueEmpty: Boolean = false
        val viewModel: FolderViewModel?
        var viewModelRecentFilesLiveData: MutableLiveData<List<FileInfo>>? = null
        viewModel = mViewModel
        // Mask 0xd is 0x1, 0x4 and 0x8 combined: this branch runs after a list change, a view
        // model change or a full invalidation, but not after a page-only change.
        if ((dirtyFlags and 0xdL) != 0L) {
            if (viewModel != null) {
                viewModelRecentFilesLiveData = viewModel.recentFiles
            }
            // Ties observation slot 0 to the current LiveData, so its updates arrive in
            // onFieldChange as localFieldId 0.
            updateLiveDataRegistration(0, viewModelRecentFilesLiveData)
            if (viewModelRecentFilesLiveData != null) {
                viewModelRecentFilesLiveDataGetValue = viewModelRecentFilesLiveData.value
            } else {
                viewModelRecentFilesLiveDataGetValue = null
            }
            // A null list leaves the empty flag false, so it behaves like a 3-item list: rvRecent
            // is visible and mboundView8 is hidden. Only an empty list shows mboundView8 and hides
            // rvRecent.
            if (viewModelRecentFilesLiveDataGetValue != null) {
                viewModelRecentFilesLiveDataGetValueEmpty = viewModelRecentFilesLiveDataGetValue.isEmpty()
            }
            recentFilesNotEmpty = !viewModelRecentFilesLiveDataGetValueEmpty
        } else {
            // The value set here is never read, because the visibility block below checks the same
            // 0xd mask.
            recentFilesNotEmpty = false
        }
        // Listeners never change after init, so they are attached only on a full invalidation.
        if ((dirtyFlags and 0x8L) != 0L) {
            ViewBindingUtils.setOnClick(mboundView1, mCallback39)
            ViewBindingUtils.setOnClick(mboundView2, mCallback40)
            ViewBindingUtils.setOnClick(mboundView3, mCallback41)
            ViewBindingUtils.setOnClick(mboundView4, mCallback42)
            ViewBindingUtils.setOnClick(mboundView5, mCallback43)
            ViewBindingUtils.setOnClick(mboundView6, mCallback44)
        }
        if ((dirtyFlags and 0xdL) != 0L) {
            // the empty-state view and the recent list are shown alternately
            ViewBindingUtils.setVisible(mboundView8, viewModelRecentFilesLiveDataGetValueEmpty)
            ViewBindingUtils.setVisible(rvRecent, recentFilesNotEmpty)
        }
    }

    // Listener Stub Implementations
    override fun _internalCallbackOnClick(sourceId: Int, callbackArg: View?) {
        when (sourceId) {
            // Ids 2, 3 and 4 each pass a HomeLauncherAction to showPermissionDialog, with codes 2,
            // 3 and 1 respectively. With no page set, nothing happens.
            2 -> mPage?.let { page -> page.showPermissionDialog(HomeLauncherAction(page, 2)) }
            3 -> mPage?.let { page -> page.showPermissionDialog(HomeLauncherAction(page, 3)) }
            4 -> mPage?.let { page -> page.showPermissionDialog(HomeLauncherAction(page, 1)) }
            // Ids 5 and 6 run identical code. Nothing happens when no page is set or the activity
            // has no RadioGroup with that id.
            5 -> {
                val page = mPage
                if (page != null) {
                    // switch the host activity's radio group to its third entry
                    val group = page.requireActivity().findViewById<RadioGroup>(ViewIds.radio_group)
                    if (group != null) {
                        group.check(group.getChildAt(2).id)
                    }
                }
            }
            6 -> {
                val page = mPage
                if (page != null) {
                    val group = page.requireActivity().findViewById<RadioGroup>(ViewIds.radio_group)
                    if (group != null) {
                        group.check(group.getChildAt(2).id)
                    }
                }
            }
            // Id 1 opens a dialog whose content binding is DialogAddFolderBinding, shown at 0.8 of
            // the width.
            1 -> {
                val page = mPage
                if (page != null) {
                    val activity = page.requireActivity()
                    // The result callback and the FileDialogCallback below both carry code 4. The
                    // factory also receives the activity and this callback.
                    val callback = HomeResultCallback(page, 4)
                    val dialog = DialogBinderFactory(2, activity, callback)
                    val fragmentManager = ToastUtil.fragmentManagerOf(activity)
                    val config = DialogConfig().apply {
                        bindingClassName = DialogAddFolderBinding::class.java.name
                        widthRatio = 0.8f
                    }
                    // The tag is the current time in milliseconds, so each dialog shown gets its
                    // own tag.
                    val fragmentTag = System.currentTimeMillis().toString()
                    val dialogFragment = ConfigDialogFragment()
                    dialogFragment.arguments = bundleOf("dialog_config" to config)
                    dialogFragment.onBindingReady = FileDialogCallback(4, dialog)
                    dialogFragment.onDismissListener = null
                    // An exception thrown by show() is only printed, so a failed show leaves the
                    // home screen unchanged.
                    try {
                        dialogFragment.show(fragmentManager, fragmentTag)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }

    /**
     * No included layouts and no id-only views, so mapBindings collects only the tagged views.
     */
    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        private val sViewsWithIds: SparseIntArray? = null

    }
}

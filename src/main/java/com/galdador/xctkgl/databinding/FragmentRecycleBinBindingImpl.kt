/*
 * Binds a recycle-bin screen's views to a RecycleBinViewModel and a RecycleBinFragment page, and
 * routes clicks on two header views back to them. Setters and LiveData change callbacks only OR
 * bits into mDirtyFlags and request a rebind. executeBindings later takes and clears those bits
 * under the lock and updates only the views whose bits are set. Bit 0x01 tracks entities, 0x02
 * loading, 0x04 the page, 0x08 the view model and 0x10 a full invalidation. Clicks arrive through
 * two ClickCallback instances carrying source ids 1 and 2 into _internalCallbackOnClick, which
 * reads mPage and mViewModel at click time.
 */
package com.galdador.xctkgl.databinding

import com.galdador.xctkgl.module.fragment.folder.file.FileDialogCallback
import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import callback.ClickCallback
import callback.InternalClickHandler
import com.valvovik.base.util.ViewBindingUtils
import com.belrenor.util.GeneralUtils
import com.galdador.xctkgl.data.db.entity.RecycleBinEntity
import com.galdador.xctkgl.module.fragment.mine.RecycleBinConfirmAction
import com.galdador.xctkgl.module.fragment.mine.RecycleBinFragment
import com.galdador.xctkgl.module.fragment.mine.RecycleBinViewModel
import app.dialog.binding.DialogBinderFactory
import util.ToastUtil
import app.ui.dialog.ConfigDialogFragment
import app.res.ColorRes
import app.res.ViewIds

/**
 * The superclass receives 2 as its count of observed LiveData slots (slots 0 and 1 used in
 * executeBindings) and the views at binding indexes 5, 7, 9, 8, 3 and 6 for its view fields.
 */
class FragmentRecycleBinBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : FragmentRecycleBinBinding(
    bindingComponent,
    root,
    2,
    bindings[5] as LinearLayout?,
    bindings[7] as LinearLayout?,
    bindings[9] as LinearLayout?,
    bindings[8] as LinearLayout?,
    bindings[3] as RecyclerView?,
    bindings[6] as RelativeLayout?
), InternalClickHandler {
    /**
     * Starts with every bit set, but init at once replaces it with 0x10 through invalidateAll.
     * That bit matches every mask in executeBindings, so the first bind runs every block.
     */
    private var mDirtyFlags: Long = -1L

    private val mboundView0: RelativeLayout
    private val mboundView1: ImageView
    private val mboundView2: TextView
    private val mboundView4: TextView
    /**
     * Created once in init: mCallback28 reports source id 1 and mCallback29 source id 2. They are
     * attached to views only on a full invalidation.
     */
    private val mCallback29: View.OnClickListener?
    private val mCallback28: View.OnClickListener?

    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds)
    )

    /**
     * Clearing the tags that mapBindings used to find views, then tagging the root, must come
     * before invalidateAll, which schedules the first bind.
     */
    init {
        llBottom.tag = null
        mboundView0 = bindings[0] as RelativeLayout
        mboundView0.tag = null
        mboundView1 = bindings[1] as ImageView
        mboundView1.tag = null
        mboundView2 = bindings[2] as TextView
        mboundView2.tag = null
        mboundView4 = bindings[4] as TextView
        mboundView4.tag = null
        recyclerView.tag = null
        setRootTag(root)
        mCallback29 = ClickCallback(this, 2)
        mCallback28 = ClickCallback(this, 1)
        invalidateAll()
    }

    public override fun invalidateAll() {
        synchronized(this) {
            // Replaces rather than ORs the flags, because 0x10 alone already selects every block
            // in executeBindings.
            mDirtyFlags = 0x10L
        }
        requestRebind()
    }

    /**
     * Reports pending work whenever any dirty bit is still set, that is, until executeBindings has
     * cleared them.
     */
    public override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    /**
     * Variable id 17 goes to setPage and 25 to setViewModel. A non-null value of another type
     * makes the cast throw ClassCastException, and any other id returns false.
     */
    public override fun setVariable(variableId: Int, value: Any?): Boolean {
        var variableSet = true
        if (17 == variableId) {
            setPage(value as RecycleBinFragment?)
        } else if (25 == variableId) {
            setViewModel(value as RecycleBinViewModel?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    /**
     * The page is read only by click handling. Bit 0x04 is in no mask of executeBindings, so this
     * rebind changes no view.
     */
    override fun setPage(Page: RecycleBinFragment?) {
        this.mPage = Page
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x04L
        }
        notifyPropertyChanged(17)
        super.requestRebind()
    }

    /**
     * Bit 0x08 is part of masks 0x19 and 0x1a, so a new view model re-registers both LiveData
     * observers and recomputes every dependent view.
     */
    override fun setViewModel(ViewModel: RecycleBinViewModel?) {
        this.mViewModel = ViewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x08L
        }
        notifyPropertyChanged(25)
        super.requestRebind()
    }

    @Suppress("UNCHECKED_CAST")
    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                return onChangeViewModelMRecyclerFileList(
                    `object` as MutableLiveData<List<RecycleBinEntity>>?,
                    fieldId
                )
            }

            1 -> {
                return onChangeViewModelMManage(`object` as MutableLiveData<Boolean>?, fieldId)
            }
        }
        return false
    }

    private fun onChangeViewModelMManage(data: MutableLiveData<Boolean>?, fieldId: Int): Boolean {
        // Field id 0 means the LiveData value itself changed; that sets the loading bit 0x02.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x02L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelMRecyclerFileList(
        data: MutableLiveData<List<RecycleBinEntity>>?,
        fieldId: Int
    ): Boolean {
        // Field id 0 means the entities value changed; that sets bit 0x01.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x01L
            }
            return true
        }
        return false
    }

    public override fun executeBindings() {
        // Copying the flags and zeroing them inside the lock means a change that arrives during
        // this bind sets fresh bits for a later pass instead of being lost.
        var dirtyFlags = 0L
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        val viewModel = mViewModel
        var viewModelEntitiesIsEmptyBoolean1 = false
        var pageText: String? = null
        val viewModelEntitiesIsEmpty: Boolean
        val viewModelEntitiesIsEmptyBoolean: Boolean
        val viewModelEntitiesGetValueIsEmptyLoadingBooleanViewIntMboundView2GetColorLoadingBooleanViewInt: Int
        // 0x1b covers every bit that feeds a computed value. When only the page bit 0x04 is set,
        // all values fall to defaults and no view block below runs.
        if ((dirtyFlags and 0x1bL) != 0L) {
            if ((dirtyFlags and 0x19L) != 0L) {
                // updateLiveDataRegistration moves the slot-0 observer to the current entities
                // LiveData, or drops it when the view model is null. A null list counts as
                // non-empty, so mboundView4 stays hidden and the recycler is shown. An empty list
                // gives the reverse.
                val viewModelEntities = viewModel?.entities
                updateLiveDataRegistration(0, viewModelEntities)
                val viewModelEntitiesGetValue = viewModelEntities?.value
                viewModelEntitiesIsEmpty = viewModelEntitiesGetValue?.isEmpty() ?: false
                viewModelEntitiesIsEmptyBoolean = !viewModelEntitiesIsEmpty
            } else {
                viewModelEntitiesIsEmpty = false
                viewModelEntitiesIsEmptyBoolean = false
            }
            val manageFlags = dirtyFlags and 0x1aL
            if (manageFlags != 0L) {
                val viewModelLoading = viewModel?.loading
                updateLiveDataRegistration(1, viewModelLoading)
                // The loading value lands in viewModelEntitiesIsEmptyBoolean1, with safeUnbox
                // turning null into false. When true, mboundView2 gets color_primary and the first
                // literal label; when false, it gets app_tv_color and the second label.
                viewModelEntitiesIsEmptyBoolean1 = ViewDataBinding.safeUnbox(viewModelLoading?.value)
                if (manageFlags != 0L) {
                    dirtyFlags = dirtyFlags or (if (viewModelEntitiesIsEmptyBoolean1) 320L else 160L)
                }
                viewModelEntitiesGetValueIsEmptyLoadingBooleanViewIntMboundView2GetColorLoadingBooleanViewInt =
                    ViewDataBinding.getColorFromResource(
                        mboundView2,
                        if (viewModelEntitiesIsEmptyBoolean1) ColorRes.color_primary else ColorRes.app_tv_color
                    )
                pageText =
                    if (viewModelEntitiesIsEmptyBoolean1) "全选" else "清空"
            } else {
                viewModelEntitiesGetValueIsEmptyLoadingBooleanViewIntMboundView2GetColorLoadingBooleanViewInt = 0
            }
        } else {
            viewModelEntitiesGetValueIsEmptyLoadingBooleanViewIntMboundView2GetColorLoadingBooleanViewInt = 0
            viewModelEntitiesIsEmpty = false
            viewModelEntitiesIsEmptyBoolean = false
        }

        // The bottom bar and mboundView2 update together. pageText and the colour are only
        // computed when this same 0x1a mask matched above, so they are never applied stale.
        if ((dirtyFlags and 0x1aL) != 0L) {
            ViewBindingUtils.setVisible(llBottom, viewModelEntitiesIsEmptyBoolean1)
            TextViewBindingAdapter.setText(mboundView2, pageText)
            mboundView2.setTextColor(viewModelEntitiesGetValueIsEmptyLoadingBooleanViewIntMboundView2GetColorLoadingBooleanViewInt)
        }
        // Listeners are attached only on a full invalidation, because the callback objects never
        // change.
        if ((dirtyFlags and 0x10L) != 0L) {
            ViewBindingUtils.setOnClick(mboundView1, mCallback28)
            ViewBindingUtils.setOnClick(mboundView2, mCallback29)
        }
        // For a loaded list the two visibilities are opposites. For example, two entities hide
        // mboundView4 and show the recycler.
        if ((dirtyFlags and 0x19L) != 0L) {
            ViewBindingUtils.setVisible(mboundView4, viewModelEntitiesIsEmpty)
            ViewBindingUtils.setVisible(recyclerView, viewModelEntitiesIsEmptyBoolean)
        }
    }

    // 1: leave manage mode or close the page, 2: select all in manage mode, otherwise empty the bin
    override fun _internalCallbackOnClick(sourceId: Int, view: View?) {
        // Source 1 comes from mCallback28 on mboundView1 and source 2 from mCallback29 on
        // mboundView2. Any other id does nothing.
        if (sourceId != 1) {
            if (sourceId == 2) {
                val Page = mPage
                val viewModel = mViewModel
                if (viewModel != null) {
                    val viewModelLoading = viewModel.loading
                    if (viewModelLoading != null) {
                        val viewModelLoadingBoolean: Boolean = viewModelLoading.value!!
                        if (viewModelLoadingBoolean) {
                            if (Page != null) {
                                val adapter = Page.mAdapter
                                // Clears the selection before refilling it, so repeated presses
                                // leave exactly the ids of the adapter's current list.
                                // notifyDataSetChanged then redraws every row.
                                val selectedIds = adapter.selectedIds
                                selectedIds.clear()
                                val currentList = adapter.currentList
                                for (entity in currentList) {
                                    selectedIds.add(entity.id)
                                }
                                adapter.notifyDataSetChanged()
                            }
                        } else if (Page != null) {
                            // Reads the list from the page's own view model, not from mViewModel.
                            // A null list does nothing and an empty one only shows a toast.
                            val value = Page.viewModel.entities.value
                            if (value != null) {
                                if (value.isEmpty()) {
                                    ToastUtil.showToast(Page, "\u56de\u6536\u7ad9\u5df2\u7a7a")
                                } else {
                                    val activity = Page.requireActivity()
                                    // ArrayList(value) copies the list, so the confirm action
                                    // keeps the entities present at click time even if the
                                    // LiveData changes later.
                                    val onClickConfirm = RecycleBinConfirmAction(Page, ArrayList(value), 1)
                                    val listener = DialogBinderFactory(
                                        1,
                                        "\u786e\u5b9a\u5f7b\u5e95\u5220\u9664\u6240\u6709\u6587\u4ef6\u5417",
                                        onClickConfirm
                                    )
                                    val manager = ToastUtil.fragmentManagerOf(activity)
                                    val config = GeneralUtils.createDialogConfig(
                                        manager, "fragmentManager",
                                        DialogTipBinding::class.java, "clazz"
                                    )
                                    // The dialog is inflated as DialogTipBinding at width ratio
                                    // 0.8f. The DialogBinderFactory listener is wrapped in
                                    // FileDialogCallback with 4 and attached as onBindingReady
                                    // before show.
                                    config.bindingClassName = DialogTipBinding::class.java.name
                                    config.widthRatio = 0.8f
                                    val callback = listener
                                    val tag = GeneralUtils.currentTimeString(config, "config")
                                    val dialog = ConfigDialogFragment()
                                    GeneralUtils.setDialogArguments("dialog_config", config, dialog)
                                    dialog.onBindingReady = FileDialogCallback(4, callback)
                                    dialog.onDismissListener = null
                                    // Any exception from show, such as one raised after the
                                    // activity has saved its state, is printed instead of crashing
                                    // the click.
                                    try {
                                        dialog.show(manager, tag)
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                    }
                                }
                            }
                        }
                    }
                }
            }
        } else {
            val Page = mPage
            if (Page != null) {
                // While loading is true, the press only sets it to false, which hides the bottom
                // bar on the next bind through slot 1. Otherwise the hosting activity is finished
                // if the page is still attached.
                if (Page.viewModel.loading.value == true) {
                    Page.viewModel.loading.value = false
                } else {
                    val activity = Page.activity
                    if (activity != null)
                        activity.finish()
                }
            }
        }
    }

    companion object {
        /**
         * sViewsWithIds maps views that have ids but no binding expressions to indexes 6 through 9
         * of the 10-slot array that mapBindings fills. There are no included layouts.
         */
        private val sIncludes: ViewDataBinding.IncludedLayouts?
        private val sViewsWithIds: SparseIntArray?

        init {
            sIncludes = null
            sViewsWithIds = SparseIntArray()
            sViewsWithIds.put(ViewIds.rl_toolbar, 6)
            sViewsWithIds.put(ViewIds.ll_center, 7)
            sViewsWithIds.put(ViewIds.ll_restore, 8)
            sViewsWithIds.put(ViewIds.ll_delete, 9)
        }
    }
}

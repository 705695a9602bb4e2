/*
 * Binds a file-search screen's views to a SearchViewModel and a SearchFileFragment page, and
 * handles clicks on four views. LiveData changes and setters OR bits into mDirtyFlags: 0x01
 * inputIsNull, 0x02 searchResultList, 0x04 queryHistoryList, 0x08 page, 0x10 view model and 0x20
 * full invalidation. Each also requests a rebind. executeBindings clears those bits under the lock
 * and refreshes only the views tied to them. Clicks carry source ids 1 to 4 into
 * _internalCallbackOnClick, which acts through mPage, its binding and its view model.
 */
package com.galdador.xctkgl.databinding

import com.valvovik.base.base.DispatchFunction
import com.galdador.xctkgl.module.fragment.folder.file.FileDialogCallback
import android.util.SparseIntArray
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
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
import com.galdador.xctkgl.data.db.entity.QueryHistoryEntity
import com.galdador.xctkgl.module.fragment.search.InsertHistoryAction
import com.galdador.xctkgl.module.fragment.search.SearchFileFragment
import com.galdador.xctkgl.module.fragment.search.SearchViewModel
import com.galdador.xctkgl.module.fragment.search.SearchViewModelCallback
import com.galdador.xctkgl.view.FlowView
import app.dialog.binding.DialogBinderFactory
import util.ToastUtil
import app.ui.dialog.ConfigDialogFragment
import app.res.ViewIds

/**
 * The superclass receives 3 as its count of observed LiveData slots and the views at binding
 * indexes 11, 10, 8, 9 and 6.
 */
class FragmentSearchFileBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : FragmentSearchFileBinding(
    bindingComponent,
    root,
    3,
    bindings[11] as FrameLayout?,
    bindings[10] as FlowView?,
    bindings[8] as EditText?,
    bindings[9] as LinearLayout?,
    bindings[6] as RecyclerView?
), InternalClickHandler {
    /**
     * Starts with every bit set, but init resets it to 0x20, which matches every mask in
     * executeBindings.
     */
    private var mDirtyFlags: Long = -1L

    private val mboundView0: FrameLayout
    private val mboundView1: ImageView
    private val mboundView2: ImageView
    private val mboundView3: TextView
    private val mboundView4: LinearLayout
    private val mboundView5: ImageView
    private val mboundView7: TextView
    /**
     * Created once in init: mCallback9 sends source 1, mCallback10 source 2, mCallback11 source 3
     * and mCallback12 source 4.
     */
    private val mCallback11: View.OnClickListener?
    private val mCallback12: View.OnClickListener?
    private val mCallback10: View.OnClickListener?
    private val mCallback9: View.OnClickListener?

    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds)
    )

    /**
     * Clearing binding tags and tagging the root come before invalidateAll, which schedules the
     * first bind.
     */
    init {
        mboundView0 = bindings[0] as FrameLayout
        mboundView0.tag = null
        mboundView1 = bindings[1] as ImageView
        mboundView1.tag = null
        mboundView2 = bindings[2] as ImageView
        mboundView2.tag = null
        mboundView3 = bindings[3] as TextView
        mboundView3.tag = null
        mboundView4 = bindings[4] as LinearLayout
        mboundView4.tag = null
        mboundView5 = bindings[5] as ImageView
        mboundView5.tag = null
        mboundView7 = bindings[7] as TextView
        mboundView7.tag = null
        recyclerView.tag = null
        setRootTag(root)
        mCallback11 = ClickCallback(this, 3)
        mCallback12 = ClickCallback(this, 4)
        mCallback10 = ClickCallback(this, 2)
        mCallback9 = ClickCallback(this, 1)
        invalidateAll()
    }

    public override fun invalidateAll() {
        synchronized(this) {
            // 0x20 alone triggers every block, so no other bit needs keeping.
            mDirtyFlags = 0x20L
        }
        requestRebind()
    }

    public override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    /**
     * Variable id 17 routes to setPage and 25 to setViewModel. Every other id returns false, and a
     * mistyped non-null value fails its cast.
     */
    public override fun setVariable(variableId: Int, value: Any?): Boolean {
        var variableSet = true
        if (17 == variableId) {
            setPage(value as SearchFileFragment?)
        } else if (25 == variableId) {
            setViewModel(value as SearchViewModel?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    /**
     * Bit 0x08 appears in no mask of executeBindings, so a new page changes no view; the page is
     * read only when a click arrives.
     */
    override fun setPage(Page: SearchFileFragment?) {
        this.mPage = Page
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x08L
        }
        notifyPropertyChanged(17)
        super.requestRebind()
    }

    /**
     * Bit 0x10 is in masks 0x31, 0x32 and 0x34, so all three LiveData registrations move to the
     * new view model.
     */
    override fun setViewModel(ViewModel: SearchViewModel?) {
        this.mViewModel = ViewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x10L
        }
        notifyPropertyChanged(25)
        super.requestRebind()
    }

    @Suppress("UNCHECKED_CAST")
    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                return onChangeViewModelMInputIsNull(`object` as MutableLiveData<Boolean>?, fieldId)
            }

            1 -> {
                return onChangeViewModelMSearchResultList(
                    `object` as MutableLiveData<List<FileInfo>>?,
                    fieldId
                )
            }

            2 -> {
                return onChangeViewModelMQueryHistoryList(
                    `object` as MutableLiveData<List<QueryHistoryEntity>>?,
                    fieldId
                )
            }
        }
        return false
    }

    private fun onChangeViewModelMInputIsNull(
        viewModelInputIsNull: MutableLiveData<Boolean>?,
        fieldId: Int
    ): Boolean {
        // Field id 0 means the value changed; that sets bit 0x01.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x01L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelMQueryHistoryList(
        viewModelQueryHistoryList: MutableLiveData<List<QueryHistoryEntity>>?,
        fieldId: Int
    ): Boolean {
        // Field id 0 means the value changed; that sets bit 0x04.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x04L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelMSearchResultList(
        viewModelSearchResultList: MutableLiveData<List<FileInfo>>?,
        fieldId: Int
    ): Boolean {
        // Field id 0 means the value changed; that sets bit 0x02.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x02L
            }
            return true
        }
        return false
    }

    public override fun executeBindings() {
        // Flags are copied and zeroed inside the lock, so an update that races with this bind
        // schedules another pass.
        var dirtyFlags = 0L
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        val viewModel = mViewModel
        val isHistoryListIsEmptyBoolean: Boolean
        val isResultListIsEmptyBoolean: Boolean
        val viewModelInputIsNullBooleanViewBoolean: Boolean
        val viewModelSearchResultListIsEmptyBoolean: Boolean
        // 0x37 is every bit except the page bit, so a page-only change skips all computation and
        // all view blocks.
        if ((dirtyFlags and 0x37L) != 0L) {
            if ((dirtyFlags and 0x31L) != 0L) {
                // mboundView2 is shown unless inputIsNull holds true. A null view model or null
                // value unboxes to false, so the view stays visible; a value of true hides it.
                val viewModelInputIsNull = viewModel?.inputIsNull
                updateLiveDataRegistration(0, viewModelInputIsNull)
                viewModelInputIsNullBooleanViewBoolean = ViewDataBinding.safeUnbox(
                    !ViewDataBinding.safeUnbox(viewModelInputIsNull?.value)
                )
            } else {
                viewModelInputIsNullBooleanViewBoolean = false
            }
            if ((dirtyFlags and 0x32L) != 0L) {
                // A null list counts as non-empty, so mboundView7 is hidden and the recycler
                // shown. An empty list flips both, and three results show the recycler.
                val viewModelSearchResultList = viewModel?.searchResultList
                updateLiveDataRegistration(1, viewModelSearchResultList)
                val viewModelSearchResultListValue = viewModelSearchResultList?.value
                viewModelSearchResultListIsEmptyBoolean = viewModelSearchResultListValue?.isEmpty() ?: false
                isResultListIsEmptyBoolean = !viewModelSearchResultListIsEmptyBoolean
            } else {
                viewModelSearchResultListIsEmptyBoolean = false
                isResultListIsEmptyBoolean = false
            }
            if ((dirtyFlags and 0x34L) != 0L) {
                // mboundView4 shows when the history list is non-empty or null, and hides only for
                // an empty list.
                val viewModelQueryHistoryList = viewModel?.queryHistoryList
                updateLiveDataRegistration(2, viewModelQueryHistoryList)
                val viewModelQueryHistoryListValue = viewModelQueryHistoryList?.value
                isHistoryListIsEmptyBoolean = !(viewModelQueryHistoryListValue?.isEmpty() ?: false)
            } else {
                isHistoryListIsEmptyBoolean = false
            }
        } else {
            isHistoryListIsEmptyBoolean = false
            viewModelSearchResultListIsEmptyBoolean = false
            viewModelInputIsNullBooleanViewBoolean = false
            isResultListIsEmptyBoolean = false
        }
        // Listeners are set only on a full invalidation, since the callback objects are fixed.
        if ((dirtyFlags and 0x20L) != 0L) {
            ViewBindingUtils.setOnClick(mboundView1, mCallback9)
            ViewBindingUtils.setOnClick(mboundView2, mCallback10)
            ViewBindingUtils.setOnClick(mboundView3, mCallback11)
            ViewBindingUtils.setOnClick(mboundView5, mCallback12)
        }
        if ((dirtyFlags and 0x31L) != 0L) {
            ViewBindingUtils.setVisible(mboundView2, viewModelInputIsNullBooleanViewBoolean)
        }
        if ((dirtyFlags and 0x34L) != 0L) {
            ViewBindingUtils.setVisible(mboundView4, isHistoryListIsEmptyBoolean)
        }
        if ((dirtyFlags and 0x32L) != 0L) {
            ViewBindingUtils.setVisible(mboundView7, viewModelSearchResultListIsEmptyBoolean)
            ViewBindingUtils.setVisible(recyclerView, isResultListIsEmptyBoolean)
        }
    }

    // 1: back, 2: clear the input, 3: search, 4: delete all history
    override fun _internalCallbackOnClick(sourceId: Int, view: View?) {
        // Sources are tested in the order 1, 2, 3, 4. An id outside that range falls through every
        // check and does nothing.
        if (sourceId != 1) {
            if (sourceId != 2) {
                var manager: InputMethodManager? = null
                if (sourceId != 3) {
                    if (sourceId == 4) {
                        val Page = mPage
                        if (Page != null) {
                            // The dialog opens only for a non-null, non-empty history list.
                            // Otherwise the press is ignored without any message.
                            val value: Collection<*>? = Page.viewModel.queryHistoryList.value
                            if (value != null && !value.isEmpty()) {
                                val activity = Page.requireActivity()
                                // DispatchFunction(13, Page) becomes the confirm action of a
                                // DialogBinderFactory with the escaped prompt. That factory is
                                // then wrapped by FileDialogCallback(4, ...) as onBindingReady.
                                val onClickConfirm = DispatchFunction(13, Page)
                                val listener = DialogBinderFactory(
                                    1,
                                    "\u662f\u5426\u5220\u9664\u5168\u90e8\u5386\u53f2\u8bb0\u5f55",
                                    onClickConfirm
                                )
                                val fragmentManager = ToastUtil.fragmentManagerOf(activity)
                                val config = DialogConfig()
                                config.bindingClassName = DialogTipBinding::class.java.name
                                config.widthRatio = 0.8f
                                // The tag is the current time in milliseconds as text, so separate
                                // presses normally get different tags.
                                val tag = System.currentTimeMillis().toString()
                                val dialog = ConfigDialogFragment()
                                // The config travels in the fragment arguments under the key
                                // dialog_config.
                                dialog.arguments = bundleOf("dialog_config" to config)
                                dialog.onBindingReady = FileDialogCallback(4, listener)
                                dialog.onDismissListener = null
                                // An exception from show is printed rather than allowed to crash
                                // the click.
                                try {
                                    dialog.show(fragmentManager, tag)
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            }
                        }
                    }
                } else {
                    val Page = mPage
                    if (Page != null) {
                        // Input is trimmed first, so text made only of whitespace counts as empty
                        // and only triggers the toast; for example, "  a " searches for "a".
                        val inputString =
                            Page.binding.inputEt.text.toString().trim()
                        if (inputString.length == 0) {
                            ToastUtil.showToast(Page, "\u641c\u7d22\u5185\u5bb9\u4e0d\u80fd\u4e3a\u7a7a")
                        } else {
                            val viewModel = Page.viewModel
                            // launch receives a block running InsertHistoryAction for the trimmed
                            // text. The returned object gets SearchViewModelCallback confirm and
                            // cancel actions built with 3 and 4. search then runs with the same
                            // text, and the page swaps the history panel for the result list.
                            val callbacks = viewModel.launch { InsertHistoryAction(viewModel, inputString)() }
                            callbacks.confirmAction = SearchViewModelCallback(viewModel, 3)
                            callbacks.cancelAction = SearchViewModelCallback(viewModel, 4)
                            Page.viewModel.search(inputString)
                            Page.binding.llHistory.visibility = View.GONE
                            Page.binding.flList.visibility = View.VISIBLE
                            val inputEt: View = Page.binding.inputEt
                            // If the service is not an InputMethodManager the keyboard is left
                            // alone, but focus is still cleared.
                            val systemService = inputEt.context.getSystemService(Context.INPUT_METHOD_SERVICE)
                            if (systemService is InputMethodManager) {
                                manager = systemService
                            }
                            if (manager != null) {
                                manager.hideSoftInputFromWindow(inputEt.windowToken, 0)
                            }
                            // Focus is cleared whether or not a keyboard manager was found.
                            Page.binding.inputEt.clearFocus()
                        }
                    }
                }
            } else {
                val Page = mPage
                if (Page != null) {
                    // Empties the EditText in place through the page's binding, keeping the same
                    // Editable.
                    Page.binding.inputEt.text.clear()
                }
            }
        } else {
            val Page = mPage
            if (Page != null) {
                Page.navigateBack()
            }
        }
    }

    companion object {
        /**
         * Indexes 8 through 11 belong to views with ids but no binding expressions. mapBindings
         * fills 12 slots, with no included layouts.
         */
        private val sIncludes: ViewDataBinding.IncludedLayouts?
        private val sViewsWithIds: SparseIntArray?

        init {
            sIncludes = null
            sViewsWithIds = SparseIntArray()
            sViewsWithIds.put(ViewIds.input_et, 8)
            sViewsWithIds.put(ViewIds.ll_history, 9)
            sViewsWithIds.put(ViewIds.flow, 10)
            sViewsWithIds.put(ViewIds.fl_list, 11)
        }
    }
}

package com.galdador.xctkgl.databinding

import android.graphics.drawable.Drawable
import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.MutableLiveData
import callback.ClickCallback
import callback.InternalClickHandler
import com.bumptech.glide.Glide
import com.valvovik.base.util.ViewBindingUtils
import com.luck.picture.lib.photoview.PhotoView
import com.galdador.xctkgl.module.fragment.folder.detail.ImageDetailFragment
import com.galdador.xctkgl.module.fragment.folder.detail.ImageDetailViewModel

/**
 * Maps four tagged views; index 3 is the photo view given to the base class, and the 2 reserves
 * observer slots 0 (file name) and 1 (file path).
 */
class FragmentImageDetailBindingImpl private constructor(
    component: DataBindingComponent?,
    view: View,
    bindings: Array<Any?>
) : FragmentImageDetailBinding(component, view, 2, bindings[3] as PhotoView), InternalClickHandler {
    constructor(component: DataBindingComponent?, view: View) : this(component, view, ViewDataBinding.mapBindings(component, view, 4, sIncludes, sViewsWithIds))

    /**
     * Bits: 0x1 file name changed, 0x2 file path changed, 0x4 page set, 0x8 view model set, 0x10
     * full rebind.
     */
    private var mDirtyFlags: Long

    private val mCallback45: View.OnClickListener?

    private val mboundView0: FrameLayout
    private val mboundView1: ImageView
    private val mboundView2: TextView

    init {
        mDirtyFlags = -1L
        mboundView0 = bindings[0] as FrameLayout
        mboundView0.setTag(null
        )
        mboundView1 = bindings[1] as ImageView
        mboundView1.setTag(null
        )
        mboundView2 = bindings[2] as TextView
        mboundView2.setTag(null
        )
        photoView.setTag(null
        )
        setRootTag(view)
        mCallback45 = ClickCallback(this, 1)
        invalidateAll()
    }

    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x10L
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            17 -> {
                setPage(variable as ImageDetailFragment?
                )
            }
            25 -> {
                setViewModel(variable as ImageDetailViewModel?
                )
            }
            else -> return false
        }
        return true
    }

    override fun setPage(Page: ImageDetailFragment?) {
        mPage = Page
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x4L
        }
        notifyPropertyChanged(17)
        super.requestRebind()
    }

    override fun setViewModel(ViewModel: ImageDetailViewModel?) {
        mViewModel = ViewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x8L
        }
        notifyPropertyChanged(25)
        super.requestRebind()
    }

    /**
     * Slot ids match the updateLiveDataRegistration calls: 0 is the file name, 1 the file path.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                return onChangeViewModelFileName(`object` as MutableLiveData<String>?, fieldId
                )
            }
            1 -> {
                return onChangeViewModelFilePath(`object` as MutableLiveData<String>?, fieldId
                )
            }
        }
        return false
    }

    private fun onChangeViewModelFileName(viewModelFileName: MutableLiveData<String>?, fieldId: Int): Boolean {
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

    private fun onChangeViewModelFilePath(viewModelFilePath: MutableLiveData<String>?, fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x2L
                }
                return true
            }
        }
        return false
    }

    /**
     * The lock only snapshots and clears the flags; view updates run outside it.
     */
    override fun executeBindings() {
        var dirtyFlags = 0L
        var viewModelFileNameGetValue: String? = null
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val viewModelFilePathGetValue: String?
        var viewModelFileNameLiveData: MutableLiveData<String>? = null
        var viewModelFilePathLiveData: MutableLiveData<String>? = null
        val viewModel: ImageDetailViewModel? = mViewModel
        // 0x1b is the union of the two masks below, skipping both LiveData reads when only the
        // page bit 0x4 is set.
        if ((dirtyFlags and 0x1bL) != 0L) {
            // 0x19 is 0x1 | 0x8 | 0x10, so the name is re-read only when it changed, the view
            // model changed or everything is rebound; a path change alone leaves the text alone.
            if ((dirtyFlags and 0x19L) != 0L) {
                if (viewModel != null) {
                    viewModelFileNameLiveData = viewModel.fileName
                }
                updateLiveDataRegistration(0, viewModelFileNameLiveData)
                if (viewModelFileNameLiveData != null) {
                    viewModelFileNameGetValue = viewModelFileNameLiveData.value
                }
            }
            // 0x1a is 0x2 | 0x8 | 0x10; a name change alone does not reload the image.
            if ((dirtyFlags and 0x1aL) != 0L) {
                if (viewModel != null) {
                    viewModelFilePathLiveData = viewModel.filePath
                }
                updateLiveDataRegistration(1, viewModelFilePathLiveData)
                if (viewModelFilePathLiveData != null) {
                    viewModelFilePathGetValue = viewModelFilePathLiveData.value
                } else {
                    viewModelFilePathGetValue = null
                }
            } else {
                viewModelFilePathGetValue = null
            }
        } else {
            viewModelFilePathGetValue = null
        }
        if ((dirtyFlags and 0x10L) != 0L) {
            ViewBindingUtils.bindClick(mboundView1, mCallback45)
        }
        if ((dirtyFlags and 0x19L) != 0L) {
            // A null name, such as when there is no view model, sets null text on the view.
            TextViewBindingAdapter.setText(this.mboundView2, viewModelFileNameGetValue)
        }
        if ((dirtyFlags and 0x1aL) != 0L) {
            val photoView = this.photoView
            // load the image from its path, or clear the view when there is none
            if (viewModelFilePathGetValue != null) {
                Glide.with(photoView).load(viewModelFilePathGetValue).placeholder(null as Drawable?).error(null as Drawable?).into(photoView)
            } else {
                photoView.setImageDrawable(null)
            }
        }
    }

    // Listener Stub Implementations
    override fun _internalCallbackOnClick(sourceId: Int, callbackArg: View?) {
        // Only one listener exists, so sourceId is not checked; with no page set the click does
        // nothing.
        mPage?.finishHostActivity()
    }

    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        private val sViewsWithIds: SparseIntArray? = null

    }
}

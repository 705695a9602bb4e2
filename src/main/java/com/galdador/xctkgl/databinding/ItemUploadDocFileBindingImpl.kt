/*
 * Binds one upload-list row to a FileInfo item and a showSelect flag. It also observes the item's
 * selected ObservableBoolean, so toggling it redraws only the check icon. mDirtyFlags bits are 1
 * selected, 2 item, 4 showSelect and 8 full refresh; the setters and onFieldChange set them.
 * executeBindings takes and clears the mask and re-registers the selected observable when the item
 * or selection changed. It then updates the select icon's image and visibility, the file icon, the
 * name, the size and a date from the file's last-modified time.
 */
package com.galdador.xctkgl.databinding

import android.graphics.drawable.Drawable
import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.databinding.DataBindingComponent
import androidx.databinding.ObservableBoolean
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.ImageViewBindingAdapter
import androidx.databinding.adapters.TextViewBindingAdapter
import app.res.DrawableRes
import app.res.ViewIds
import app.util.AppHelper
import com.valvovik.base.util.ViewBindingUtils
import com.qmuiteam.qmui.widget.QMUIRadiusImageView
import com.galdador.xctkgl.data.bean.FileInfo
import java.io.File
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * One observable slot is declared for the selected registration. Slot 6 is the iv_more view mapped
 * through sViewsWithIds.
 */
class ItemUploadDocFileBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>,
) : ItemUploadDocFileBinding(bindingComponent, root, 1, bindings[6] as ImageView, bindings[1] as ImageView) {
    private var mDirtyFlags: Long = -1
    private val mboundView0: LinearLayout
    private var mboundView2: QMUIRadiusImageView
    private var mboundView3: TextView
    private var mboundView4: TextView
    private var mboundView5: TextView

    constructor(
        bindingComponent: DataBindingComponent?,
        root: View,
    ) : this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds),
    )

    init {
        this.ivSelect.tag = null
        this.mboundView0 = bindings[0] as LinearLayout
        this.mboundView0.tag = null
        this.mboundView2 = bindings[2] as QMUIRadiusImageView
        this.mboundView2.tag = null
        this.mboundView3 = bindings[3] as TextView
        this.mboundView3.tag = null
        this.mboundView4 = bindings[4] as TextView
        this.mboundView4.tag = null
        this.mboundView5 = bindings[5] as TextView
        this.mboundView5.tag = null
        setRootTag(root)
        invalidateAll()
    }

    override fun setItem(item: FileInfo?) {
        this.mItem = item
        synchronized(this) {
            this.mDirtyFlags = this.mDirtyFlags or 2
        }
        notifyPropertyChanged(9)
        super.requestRebind()
    }

    override fun setShowSelect(showSelect: Boolean?) {
        this.mShowSelect = showSelect
        synchronized(this) {
            this.mDirtyFlags = this.mDirtyFlags or 4
        }
        notifyPropertyChanged(21)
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
            // Bit 8 is in masks 10, 11 and 12, so the first pass fills every view and registers
            // the observable.
            this.mDirtyFlags = 8
        }
        requestRebind()
    }

    public override fun onFieldChange(
        localFieldId: Int,
        `object`: Any?,
        fieldId: Int,
    ): Boolean {
        return when (localFieldId) {
            // Slot 0 is the item's selected field registered in executeBindings. fieldId 0 sets
            // bit 1 and returns true so the framework rebinds.
            0 -> onChangeItemSelected(`object` as ObservableBoolean?, fieldId)
            else -> false
        }
    }

    private fun onChangeItemSelected(
        itemSelected: ObservableBoolean?,
        fieldId: Int,
    ): Boolean {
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

    public override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags
            this.mDirtyFlags = 0L
        }
        val path: String?
        val name: String?
        val size: String?
        var selected: ObservableBoolean? = null
        var drawable: Drawable? = null
        // Starts as 0, which is View.VISIBLE, and becomes GONE when showSelect is false or null.
        var visibility = 0
        val item = this.mItem
        val showSelect = this.mShowSelect
        // 11 = 8|2|1 icon image, 10 = 8|2 texts, 12 = 8|4 visibility. Example: the user toggles
        // selected, so flags = 1. Then 1&11 rebuilds the drawable, 1&10 is 0 so path, name and
        // size stay null and no text is rewritten, and 1&12 is 0 so visibility is kept.
        val itemFlags = dirtyFlags and 11
        if (itemFlags != 0L) {
            if ((dirtyFlags and 10) != 0L && item != null) {
                path = item.path
                name = item.name
                size = item.size
            } else {
                path = null
                name = null
                size = null
            }
            if (item != null) {
                selected = item.selected
            }
            // Registering on each pass moves the listener to the current item's selected field;
            // with no item, null removes it.
            this.updateRegistration(0, selected)
            // A missing item or selected field counts as unchecked and gives the unselected icon.
            val isChecked =
                if (selected != null) {
                    selected.get()
                } else {
                    false
                }
            if (itemFlags != 0L) {
                dirtyFlags = dirtyFlags or (if (isChecked) 32L else 16L)
            }
            drawable = AppCompatResources.getDrawable(
                this.ivSelect.context,
                (if (isChecked) DrawableRes.ic_media_selected else DrawableRes.ic_media_unselected),
            )
        } else {
            size = null
            path = null
            name = null
        }
        val showSelectFlags = dirtyFlags and 12
        if (showSelectFlags != 0L) {
            // A null showSelect unboxes to false, which hides the icon.
            val showIcon = ViewDataBinding.safeUnbox(showSelect)
            if (showSelectFlags != 0L) {
                dirtyFlags = dirtyFlags or (if (showIcon) 128L else 64L)
            }
            if (!showIcon) {
                visibility = View.GONE
            }
        }
        if ((dirtyFlags and 12) != 0L) {
            ViewBindingUtils.setVisibility(visibility, this.ivSelect)
        }
        if ((dirtyFlags and 11) != 0L) {
            ImageViewBindingAdapter.setImageDrawable(this.ivSelect, drawable)
        }
        if ((dirtyFlags and 10) != 0L) {
            // bindFileIcon receives the raw item, which is null once the item is cleared, while
            // the name and size texts are cleared alongside it.
            AppHelper.bindFileIcon(this.mboundView2, item)
            TextViewBindingAdapter.setText(this.mboundView3, name)
            TextViewBindingAdapter.setText(this.mboundView4, size)
            val mboundView5 = this.mboundView5
            // The date text is written only for a non-blank path; otherwise it is cleared.
            // A missing file gives lastModified 0, which formats as the epoch date in the
            // default time zone.
            if (path != null && !path.isBlank()) {
                mboundView5.text =
                    SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(File(path).lastModified())
            } else {
                mboundView5.text = null
            }
        }
    }

    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        private val sViewsWithIds: SparseIntArray?

        init {
            sViewsWithIds = SparseIntArray()
            sViewsWithIds.put(ViewIds.iv_more, 6)
        }
    }

    override fun setVariable(
        variableId: Int,
        variableValue: Any?,
    ): Boolean {
        // Ids 9 and 21 match the ids passed to notifyPropertyChanged by setItem and setShowSelect;
        // others return false.
        when (variableId) {
            9 -> setItem(variableValue as FileInfo?)
            21 -> setShowSelect(variableValue as Boolean?)
            else -> return false
        }
        return true
    }
}

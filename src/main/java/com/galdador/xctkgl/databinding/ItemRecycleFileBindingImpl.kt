/*
 * Binds one recycle-bin row to a RecycleBinEntity item and two flags, isSelected and isManage. It
 * observes no fields, so only the three setters mark it dirty. Each setter ORs its bit into
 * mDirtyFlags (1 selected, 2 manage, 4 item, 8 full refresh) and requests a rebind.
 * executeBindings takes and clears the mask, then updates only the matching views: the select
 * icon's image, its visibility, and the thumbnail with the name and size texts.
 */
package com.galdador.xctkgl.databinding

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import app.res.DrawableRes
import com.bumptech.glide.Glide
import com.valvovik.base.util.ViewBindingUtils
import com.qmuiteam.qmui.widget.QMUIRadiusImageView
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout
import com.galdador.xctkgl.data.db.entity.RecycleBinEntity
import com.bumptech.glide.load.resource.bitmap.VideoDecoder
import adapter.ImageBindingAdapters

/**
 * Five views are mapped and slot 4 goes to the base binding. Zero observable slots are declared,
 * which is why onFieldChange always returns false.
 */
class ItemRecycleFileBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>,
) : ItemRecycleFileBinding(bindingComponent, root, 0, bindings[4] as ImageView) {
    private var mDirtyFlags: Long = -1
    private val mboundView0: QMUIRoundLinearLayout
    private var mboundView1: QMUIRadiusImageView
    private var mboundView2: TextView
    private var mboundView3: TextView

    constructor(
        bindingComponent: DataBindingComponent?,
        root: View,
    ) : this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds))

    init {
        this.ivSelect.tag = null
        this.mboundView0 = bindings[0] as QMUIRoundLinearLayout
        this.mboundView0.tag = null
        this.mboundView1 = bindings[1] as QMUIRadiusImageView
        this.mboundView1.tag = null
        this.mboundView2 = bindings[2] as TextView
        this.mboundView2.tag = null
        this.mboundView3 = bindings[3] as TextView
        this.mboundView3.tag = null
        setRootTag(root)
        invalidateAll()
    }

    override fun setIsManage(isManage: Boolean?) {
        this.mIsManage = isManage
        synchronized(this) {
            this.mDirtyFlags = this.mDirtyFlags or 2
        }
        notifyPropertyChanged(6)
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
            // Bit 8 is in every mask (9, 10, 12), so the first pass fills every view.
            this.mDirtyFlags = 8
        }
        requestRebind()
    }

    override fun setIsSelected(isSelected: Boolean?) {
        this.mIsSelected = isSelected
        synchronized(this) {
            this.mDirtyFlags = this.mDirtyFlags or 1
        }
        notifyPropertyChanged(8)
        super.requestRebind()
    }

    public override fun onFieldChange(
        localFieldId: Int,
        `object`: Any?,
        fieldId: Int,
    ): Boolean {
        return false
    }

    public override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags
            this.mDirtyFlags = 0L
        }
        val isSelected = this.mIsSelected
        val isManage = this.mIsManage
        val item = this.mItem
        // 9 = 8|1 select icon, 10 = 8|2 manage visibility, 12 = 8|4 item. Example:
        // setIsSelected(true) alone gives flags 1. Then 1&9 picks ic_select_s, and 1&10 and 1&12
        // are 0, so visibility and item views keep their state.
        val selectedFlags = dirtyFlags and 9
        var name: String? = null
        val drawable: Drawable?
        if (selectedFlags != 0L) {
            // A null isSelected unboxes to false and gives the unselected icon.
            val selected = ViewDataBinding.safeUnbox(isSelected)
            if (selectedFlags != 0L) {
                dirtyFlags = dirtyFlags or (if (selected) 32L else 16L)
            }
            val context: Context
            val iconRes: Int
            if (selected) {
                context = ivSelect.context
                iconRes = DrawableRes.ic_select_s
            } else {
                context = ivSelect.context
                iconRes = DrawableRes.ic_select_n
            }
            drawable = AppCompatResources.getDrawable(context, iconRes)
        } else {
            drawable = null
        }
        val manageFlags = dirtyFlags and 10
        // A null isManage also unboxes to false, which hides ivSelect.
        val manage = if (manageFlags != 0L) ViewDataBinding.safeUnbox(isManage) else false
        val itemFlags = dirtyFlags and 12
        val size: String?
        if (itemFlags != 0L && item != null) {
            name = item.name
            size = item.size
        } else {
            size = null
        }
        if (manageFlags != 0L) {
            ViewBindingUtils.setVisible(this.ivSelect, manage)
        }
        if ((dirtyFlags and 9) != 0L) {
            ImageBindingAdapters.bindImageDrawable(this.ivSelect, drawable)
        }
        if (itemFlags != 0L) {
            val imageView = this.mboundView1
            if (item != null) {
                val path = item.path
                // The branch follows the declaration order of item.type's enum, so reordering its
                // constants changes which loader a row uses. 0 loads the path as an image. 1
                // decodes the video frame at 1,000,000 microseconds, one second in, as a bitmap. 2
                // shows the audio icon, and any other value the launcher icon.
                when (item.type.ordinal) {
                    0 -> Glide.with(imageView).load(path).centerCrop().into(imageView)
                    1 ->
                        Glide.with(imageView).asBitmap().load(path)
                            .set(VideoDecoder.TARGET_FRAME, 1000000L)
                            .centerCrop()
                            .into(imageView)
                    2 -> imageView.setImageResource(DrawableRes.file_audio)
                    else -> imageView.setImageResource(DrawableRes.ic_launcher)
                }
            }
            TextViewBindingAdapter.setText(this.mboundView2, name)
            TextViewBindingAdapter.setText(this.mboundView3, size)
        }
    }

    override fun setItem(item: RecycleBinEntity?) {
        this.mItem = item
        synchronized(this) {
            this.mDirtyFlags = this.mDirtyFlags or 4
        }
        notifyPropertyChanged(9)
        super.requestRebind()
    }

    override fun setVariable(
        variableId: Int,
        variableValue: Any?,
    ): Boolean {
        // Ids 8, 6 and 9 match the ids each setter passes to notifyPropertyChanged; unknown ids
        // return false.
        when (variableId) {
            8 -> setIsSelected(variableValue as Boolean?)
            6 -> setIsManage(variableValue as Boolean?)
            9 -> setItem(variableValue as RecycleBinEntity?)
            else -> return false
        }
        return true
    }

    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        private val sViewsWithIds: SparseIntArray? = null
    }
}

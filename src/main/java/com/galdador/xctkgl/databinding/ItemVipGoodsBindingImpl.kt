/*
 * Binds one VIP goods row to a ChannelGroups item and to a LiveData that holds the selected item.
 * Setters and LiveData change callbacks record what changed as bits in mDirtyFlags and request a
 * rebind. executeBindings then takes and clears those bits under the lock and updates only the
 * views they cover. Bit 1 stands for the selected item, bit 2 for the item and bit 4 for a full
 * refresh. Item text is rewritten on bit 2 or 4, and the row's selected state on any of the three.
 */
package com.galdador.xctkgl.databinding

import android.text.TextUtils
import android.util.SparseIntArray
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ReactiveGuide
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.LiveData
import com.valvovik.base.data.bean.ChannelGroups
import com.valvovik.base.util.ViewBindingUtils
import java.math.BigDecimal
import java.text.NumberFormat
import app.res.ViewIds

/**
 * The bindings array is indexed by the slots from mapBindings; slots 2 to 8 go to the parent as
 * its named views, and slots 0 and 1 stay private here.
 */
class ItemVipGoodsBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : ItemVipGoodsBinding(
    bindingComponent, root, 1,
    bindings[8] as ReactiveGuide,
    bindings[5] as TextView,
    bindings[4] as TextView,
    bindings[2] as TextView,
    bindings[7] as TextView,
    bindings[6] as TextView,
    bindings[3] as TextView
) {

    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds)
    )

    /**
     * Starts with every bit set; the init block replaces this with 4 through invalidateAll, so the
     * first executeBindings fills all views.
     */
    private var mDirtyFlags: Long = -1

    private val mboundView0: ConstraintLayout

    private val mboundView1: ConstraintLayout

    init {
        this.itemBottom.tag = null
        this.itemOriginal.tag = null
        this.itemPrice.tag = null
        this.itemTag.tag = null
        this.itemTitle.tag = null
        this.mboundView0 = bindings[0] as ConstraintLayout
        this.mboundView0.tag = null
        this.mboundView1 = bindings[1] as ConstraintLayout
        this.mboundView1.tag = null
        setRootTag(root)
        invalidateAll()
    }

    /**
     * Only fieldId 0 sets the selected-item bit and returns true; any other id returns false.
     */
    private fun onChangeSelectedItem(selectedItem: LiveData<ChannelGroups>?, fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            this.mDirtyFlags = this.mDirtyFlags or 1
        }
        return true
    }


    override fun executeBindings() {
        var dirtyFlags: Long
        val lowerText: String?
        val upperText: String?
        val groupName: String?
        val originalPriceText: String?
        val actual_price: BigDecimal?
        val paintFlag: Int
        val tagVisibility: Int
        val layoutSelected: Boolean
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags
            this.mDirtyFlags = 0L
        }
        val item = this.mItem
        val selectedItem = this.mSelectedItem
        // Mask 7 means any tracked change; mask 6 means the item changed or a full refresh is
        // pending, the only cases that reread the item's fields.
        if ((dirtyFlags and 7L) != 0L) {
            val itemDirty = dirtyFlags and 6L
            if (itemDirty != 0L) {
                val originalPrice: BigDecimal?
                if (item != null) {
                    lowerText = item.lower_text
                    actual_price = item.actual_price
                    paintFlag = item.priceStylePaintFlag()
                    upperText = item.upper_text
                    originalPrice = item.original_price
                    groupName = item.group_name
                } else {
                    originalPrice = null
                    lowerText = null
                    actual_price = null
                    paintFlag = 0
                    upperText = null
                    groupName = null
                }
                val isEmpty = TextUtils.isEmpty(upperText)
                originalPriceText = "￥" + originalPrice
                if (itemDirty != 0L) {
                    dirtyFlags = dirtyFlags or (if (isEmpty) 16L else 8L)
                }
                // The tag becomes INVISIBLE when there is no upper text
                tagVisibility = if (isEmpty) 4 else 0
            } else {
                originalPriceText = null
                tagVisibility = 0
                lowerText = null
                actual_price = null
                paintFlag = 0
                upperText = null
                groupName = null
            }
            // This is an identity check: the row is selected only when the LiveData holds this
            // exact instance, so an equal but different object stays unselected.
            layoutSelected = selectedItem?.value === item
        } else {
            layoutSelected = false
            upperText = null
            originalPriceText = null
            tagVisibility = 0
            groupName = null
            paintFlag = 0
            lowerText = null
            actual_price = null
        }
        if ((dirtyFlags and 6L) != 0L) {
            TextViewBindingAdapter.setText(this.itemBottom, lowerText)
            TextViewBindingAdapter.setText(this.itemOriginal, originalPriceText)
            this.itemOriginal.paintFlags = paintFlag
            // A present price is formatted with the default-locale NumberFormat, so 1234.5 becomes
            // "1,234.5" in a US locale; a null price clears the text.
            if (actual_price != null) {
                TextViewBindingAdapter.setText(this.itemPrice, NumberFormat.getInstance().format(actual_price))
            } else {
                val priceText = actual_price?.toString() ?: ""
                TextViewBindingAdapter.setText(this.itemPrice, priceText)
            }
            val priceView = this.itemPrice
            // Keeps the cursor at the end if the price view is an EditText.
            if (priceView is EditText) {
                priceView.setSelection(priceView.length())
            }
            TextViewBindingAdapter.setText(this.itemTag, upperText)
            ViewBindingUtils.setVisibility(tagVisibility, this.itemTag)
            TextViewBindingAdapter.setText(this.itemTitle, groupName)
        }
        if ((dirtyFlags and 7L) != 0L) {
            this.mboundView1.isSelected = layoutSelected
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return this.mDirtyFlags != 0L
        }
    }

    /**
     * Sets only bit 4 and drops any pending bits; that is enough because both masks 6 and 7
     * include it.
     */
    override fun invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 4L
        }
        super.requestRebind()
    }

    public override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
        // Local field 0 is the selectedItem LiveData registered in setSelectedItem; changes from
        // any other local field are ignored.
        return if (localFieldId != 0) false else this.onChangeSelectedItem(obj as LiveData<ChannelGroups>?, fieldId)
    }

    override fun setItem(item: ChannelGroups?) {
        this.mItem = item
        synchronized(this) {
            this.mDirtyFlags = mDirtyFlags or 2
        }
        super.notifyPropertyChanged(9)
        super.requestRebind()
    }

    override fun setSelectedItem(selectedItem: LiveData<ChannelGroups>?) {
        // Registering under local field 0 makes value changes of the LiveData come back through
        // onFieldChange.
        super.updateLiveDataRegistration(0, selectedItem)
        this.mSelectedItem = selectedItem
        synchronized(this) {
            this.mDirtyFlags = this.mDirtyFlags or 1
        }
        super.notifyPropertyChanged(20)
        super.requestRebind()
    }

    /**
     * Ids 9 and 20 map to the item and the selected item; any other id returns false, telling the
     * caller this binding has no such variable.
     */
    override fun setVariable(variableId: Int, obj: Any?): Boolean {
        if (9 == variableId) {
            setItem(obj as ChannelGroups?)
            return true
        }
        if (20 != variableId) {
            return false
        }
        setSelectedItem(obj as LiveData<ChannelGroups>?)
        return true
    }

    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null

        /**
         * Maps the price unit and guide line view ids to binding slots 7 and 8, which the primary
         * constructor reads.
         */
        private val sViewsWithIds: SparseIntArray = SparseIntArray()

        init {
            sViewsWithIds.put(ViewIds.item_price_unit, 7)
            sViewsWithIds.put(ViewIds.guide_line, 8)
        }
    }
}

/*
 * Binds a FileDetailData item onto a file-detail dialog: a preview image, the name, a
 * duration-and-time line, the size and three included detail rows. setItem and invalidateAll set
 * bits in mDirtyFlags and request a rebind; executeBindings later takes and clears those bits
 * under a lock and updates only the views whose bits are set. Bit 0x1 means the item changed, 0x2
 * means a full refresh, which is the only case that writes the row titles, and 0x4/0x8 record
 * within one pass whether the item lacks or has a duration. The included rows are kept in step by
 * forwarding invalidation, pending checks, the lifecycle owner and execution to them.
 */
package com.galdador.xctkgl.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.LifecycleOwner
import com.bumptech.glide.Glide
import com.qmuiteam.qmui.widget.QMUIRadiusImageView
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout
import com.galdador.xctkgl.R
import com.galdador.xctkgl.data.bean.FileDetailData
import com.galdador.xctkgl.data.bean.FileType
import com.bumptech.glide.load.resource.bitmap.VideoDecoder
import util.FileNameUtils

open class DialogFileDetailBindingImpl : DialogFileDetailBinding {
  private val mboundView0: QMUIRoundLinearLayout

  private val mboundView1: QMUIRadiusImageView

  private val mboundView2: TextView

  private val mboundView3: TextView

  private val mboundView4: TextView

  private val mboundView5: LinearLayout

  /**
   * The three included detail rows, filled from binding slots 6, 7 and 8, which the companion's
   * include table assigns.
   */
  private val mboundView51: ViewFileDetailItemBinding?

  private val mboundView52: ViewFileDetailItemBinding?

  private val mboundView53: ViewFileDetailItemBinding?
  private var mDirtyFlags: Long = -1


  /**
   * mapBindings fills ten slots, matching the size of sIncludes; the index of each slot is fixed
   * by the layout and by the two companion tables.
   */
  public constructor(bindingComponent: DataBindingComponent?, root: View) : this(bindingComponent, root,
      mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds))
  /**
   * Slot 9 is the view with id tv_cancel, as mapped in sViewsWithIds, and it goes to the base
   * binding.
   */
  private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>) : super(bindingComponent, root,
      0, bindings[9] as TextView?) {
    this.mboundView0 = bindings[0] as QMUIRoundLinearLayout
    this.mboundView0.setTag(null)
    this.mboundView1 = bindings[1] as QMUIRadiusImageView
    this.mboundView1.setTag(null)
    this.mboundView2 = bindings[2] as TextView
    this.mboundView2.setTag(null)
    this.mboundView3 = bindings[3] as TextView
    this.mboundView3.setTag(null)
    this.mboundView4 = bindings[4] as TextView
    this.mboundView4.setTag(null)
    this.mboundView5 = bindings[5] as LinearLayout
    this.mboundView5.setTag(null)
    this.mboundView51 = bindings[6] as ViewFileDetailItemBinding?
    setContainedBinding(this.mboundView51)
    this.mboundView52 = bindings[7] as ViewFileDetailItemBinding?
    setContainedBinding(this.mboundView52)
    this.mboundView53 = bindings[8] as ViewFileDetailItemBinding?
    setContainedBinding(this.mboundView53)
    setRootTag(root)
    invalidateAll()
  }

  public override fun invalidateAll() {
    synchronized(this) {
      // Assigns rather than ORs, so a full refresh replaces any pending item bit; bit 0x2 still
      // passes the 0x3 checks in executeBindings, so the item views are redrawn as well.
      mDirtyFlags = 0x2L 
    }
    mboundView51!!.invalidateAll()
    mboundView52!!.invalidateAll()
    mboundView53!!.invalidateAll()
    requestRebind()
  }

  /**
   * Reports pending work if this binding or any included row still has something to bind.
   */
  public override fun hasPendingBindings(): Boolean {
    synchronized(this) {
      if (mDirtyFlags != 0L) {
        return true
      }
    }
    if (mboundView51!!.hasPendingBindings()) {
      return true
    }
    if (mboundView52!!.hasPendingBindings()) {
      return true
    }
    if (mboundView53!!.hasPendingBindings()) {
      return true
    }
    return false
  }

  public override fun setVariable(variableId: Int, variable: Any?): Boolean  {
    var variableSet: Boolean = true
    // 9 is the only variable id this binding accepts, the same id used with notifyPropertyChanged
    // in setItem; any other id returns false.
    if (9 == variableId) {
      setItem(variable as FileDetailData?)
    } else {
      variableSet = false
    }
    return variableSet
  }

  public override fun setItem(Item: FileDetailData?) {
    this.mItem = Item
    synchronized(this) {
      mDirtyFlags = mDirtyFlags or 0x1L
    }
    notifyPropertyChanged(9)
    super.requestRebind()
  }



  /**
   * Copying and zeroing the flags under the lock means a change that arrives during this pass sets
   * fresh bits and gets its own rebind.
   */
  public override fun executeBindings() {
    var dirtyFlags: Long = 0
    synchronized(this) {
      dirtyFlags = mDirtyFlags
      mDirtyFlags = 0
    }
    var modifyTime: String? = null
    var item: FileDetailData? = mItem
    var durationAndTime: String? = null
    var itemName: String? = null
    var itemParentName: String? = null
    var itemDuration: String? = null
    var itemSize: String? = null
    var hasDuration: Boolean = false
    // Mask 0x3 is true when either the item changed or a full refresh was asked for.
    if ((dirtyFlags and 0x3L) != 0L) {



        if (item != null) {
          // read item.modifyTime
          modifyTime = item.modifyTime
          // read item.name
          itemName = item.name
          // read item.size
          itemSize = item.size
          // read item.parentName
          itemParentName = item.parentName
          // read item.duration
          itemDuration = item.duration
        }
      // When item is null, itemDuration stays null, so the case without a duration is chosen and
      // every text field is set to null.
      hasDuration = itemDuration != null
      if ((dirtyFlags and 0x3L) != 0L) {
          if (hasDuration) {
              dirtyFlags = dirtyFlags or 0x8L
          }
          else {
              dirtyFlags = dirtyFlags or 0x4L
          }
      }
    }
    if ((dirtyFlags and 0x8L) != 0L) {
      // The duration, a space and the modify time are joined through FileNameUtils.concat in that
      // order.
      durationAndTime = FileNameUtils.concat(FileNameUtils.concat(itemDuration, " "), modifyTime)
    }
    // without a duration only the modification time is shown
    if ((dirtyFlags and 0x3L) != 0L) {
          if (!hasDuration) {
              durationAndTime = modifyTime
          }
    }
    if ((dirtyFlags and 0x3L) != 0L) {
        // images and videos are previewed through Glide, other types get a fixed icon
        if (item != null) {
            when (item.type) {
                FileType.IMG -> Glide.with(this.mboundView1).load(item.path).centerCrop().into(this.mboundView1)
                // TARGET_FRAME is given in microseconds, so 1000000 takes the frame at one second
                // into the video.
                FileType.VIDEO -> Glide.with(this.mboundView1).asBitmap().load(item.path)
                    .set(VideoDecoder.TARGET_FRAME, 1000000L).centerCrop().into(this.mboundView1)
                FileType.AUDIO -> this.mboundView1.setImageResource(R.drawable.file_audio)
                else -> this.mboundView1.setImageResource(R.drawable.ic_launcher)
            }
        }
        // A null item clears these texts, while the image keeps whatever it showed before.
        TextViewBindingAdapter.setText(this.mboundView2, itemName)
        TextViewBindingAdapter.setText(this.mboundView3, durationAndTime)
        TextViewBindingAdapter.setText(this.mboundView4, itemSize)
    }
    if ((dirtyFlags and 0x2L) != 0L) {
        // The titles are constant, so they are written only on a full refresh (bit 0x2) and not on
        // every item change.
        mboundView51!!.setTitle("文件位置")
        mboundView52!!.setTitle("创建时间")
        mboundView53!!.setTitle("修改时间")
    }
    if ((dirtyFlags and 0x3L) != 0L) {
        // Each included row receives its content here and is bound by the executeBindingsOn calls
        // that follow.
        mboundView51!!.setContent(itemParentName)
        mboundView52!!.setContent(modifyTime)
        mboundView53!!.setContent(modifyTime)
    }
    // Runs the included rows' pending bindings now, so they are drawn in the same pass as the
    // parent.
    ViewDataBinding.executeBindingsOn(mboundView51!!)
    ViewDataBinding.executeBindingsOn(mboundView52!!)
    ViewDataBinding.executeBindingsOn(mboundView53!!)
  }
  /**
   * The included rows get the same lifecycle owner, so any LiveData they observe follows this
   * dialog's lifecycle.
   */
  public override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
    super.setLifecycleOwner(lifecycleOwner)
    mboundView51!!.setLifecycleOwner(lifecycleOwner)
    mboundView52!!.setLifecycleOwner(lifecycleOwner)
    mboundView53!!.setLifecycleOwner(lifecycleOwner)
  }
  /**
   * The base constructor was given 0 observed fields, so no field changes arrive here.
   */
  public override fun onFieldChange(localFieldId: Int, changedObject: Any?, fieldId: Int): Boolean {
    return false
  }
  companion object {
    private val sIncludes: ViewDataBinding.IncludedLayouts
    private val sViewsWithIds: SparseIntArray
    init {
        sIncludes = ViewDataBinding.IncludedLayouts(10)
        // Places three copies of view_file_detail_item inside the LinearLayout in slot 5 and puts
        // their bindings in slots 6, 7 and 8.
        sIncludes.setIncludes(5, 
            arrayOf<String>("view_file_detail_item", "view_file_detail_item", "view_file_detail_item"),
            intArrayOf(6, 7, 8),
            intArrayOf(R.layout.view_file_detail_item, R.layout.view_file_detail_item, R.layout.view_file_detail_item))
        sViewsWithIds = SparseIntArray()
        sViewsWithIds.put(R.id.tv_cancel, 9)
    }
  }
}

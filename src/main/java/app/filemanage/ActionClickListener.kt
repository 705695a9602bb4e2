/*
 * Handles a click in one of three roles chosen by kind, casting its three untyped constructor
 * arguments to what that role needs, so a mismatched argument fails with ClassCastException only
 * when the view is clicked. Kind 0 serves recycle-bin rows, kind 1 closes a folder picker, and any
 * other kind applies a sort choice.
 */
package app.filemanage

import android.view.View
import com.galdador.xctkgl.data.bean.SelectSortBean
import com.galdador.xctkgl.data.bean.SortType
import com.galdador.xctkgl.data.db.entity.RecycleBinEntity
import com.galdador.xctkgl.databinding.DialogSelectFolderBinding
import app.dialog.binding.PopupMenuHelper
import app.ui.dialog.ConfigDialogFragment
import kotlin.jvm.internal.Ref

/** 按 kind 分发的点击监听 */
class ActionClickListener(
    private val kind: Int,
    private val owner: Any,
    private val state: Any,
    private val extra: Any,
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                val adapter = owner as RecycleBinAdapter
                val entity = extra as RecycleBinEntity
                if (adapter.isManage) {
                    val holder = state as RecycleFileViewHolder
                    val selected = holder.adapter.selectedIds
                    // Toggles the id: clicking an already selected row deselects it, so two clicks
                    // restore the original set.
                    if (selected.contains(entity.id)) selected.remove(entity.id) else selected.add(entity.id)
                    // Rebinds only this row so its isSelected binding reflects the changed set.
                    holder.adapter.notifyItemChanged(holder.adapterPosition)
                } else {
                    adapter.onItemClick(entity)
                }
            }
            1 -> {
                @Suppress("UNCHECKED_CAST")
                PopupMenuHelper.hideFolderOverlay(
                    state as Ref.ObjectRef<View?>,
                    extra as DialogSelectFolderBinding
                )
                (owner as ConfigDialogFragment).dismiss()
            }
            else -> {
                // Takes the first entry whose isSelect is set. With none selected, !! throws
                // NullPointerException before the callback or the dismiss run.
                @Suppress("UNCHECKED_CAST")
                val selected = (state as ArrayList<SelectSortBean>)
                    .firstOrNull { it.isSelect.get() }!!.sortType
                (owner as (SortType) -> Unit)(selected)
                (extra as ConfigDialogFragment).dismiss()
            }
        }
    }
}

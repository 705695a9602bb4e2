/*
 * Lists recycle-bin entities with ItemRecycleFileBinding, diffed by id. When isManage is set,
 * ActionClickListener kind 0 toggles ids in selectedIds instead of calling onItemClick, and
 * LongClickListener kind 1 stops calling onLongClick.
 */
package app.filemanage

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.galdador.xctkgl.data.db.entity.RecycleBinEntity
import com.galdador.xctkgl.databinding.ItemRecycleFileBinding
import com.galdador.xctkgl.module.fragment.mine.RecycleBinItemAction

class RecycleBinAdapter(
    val onItemClick: RecycleBinItemAction,
    val onLongClick: RecycleBinItemAction
) : ListAdapter<RecycleBinEntity, RecycleFileViewHolder>(RecycleBinDiffCallback) {

    /**
     * This is a plain property, so rows show a new value only after they are rebound.
     */
    var isManage = false
    /**
     * Ids of checked entries. The set is not cleared on list updates, so an id no longer in
     * currentList stays here but is skipped by getSelectedItems.
     */
    val selectedIds = mutableSetOf<Long>()

    /**
     * Returns entries in current list order. For example, selectedIds {7, 3} over the list [3, 5,
     * 7] gives [3, 7].
     */
    fun getSelectedItems(): ArrayList<RecycleBinEntity> =
        currentList.filterTo(ArrayList()) { it.id in selectedIds }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecycleFileViewHolder =
        RecycleFileViewHolder(
            this,
            ItemRecycleFileBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )

    override fun onBindViewHolder(holder: RecycleFileViewHolder, position: Int) {
        val item = getItem(position)
        holder.binding.item = item
        holder.binding.isManage = isManage
        holder.binding.isSelected = item.id in selectedIds

        val adapter = holder.adapter
        holder.binding.root.setOnClickListener(ActionClickListener(0, adapter, holder, item))
        holder.binding.root.setOnLongClickListener(LongClickListener(1, adapter, item))
        holder.binding.executePendingBindings()
    }
}

/*
 * Identifies recycle-bin rows by entity id and redraws a row whenever the old and new entities are
 * not equal.
 */
package app.filemanage

import androidx.recyclerview.widget.DiffUtil
import com.galdador.xctkgl.data.db.entity.RecycleBinEntity

object RecycleBinDiffCallback : DiffUtil.ItemCallback<RecycleBinEntity>() {
    override fun areItemsTheSame(oldItem: RecycleBinEntity, newItem: RecycleBinEntity): Boolean =
        oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: RecycleBinEntity, newItem: RecycleBinEntity): Boolean =
        oldItem == newItem
}

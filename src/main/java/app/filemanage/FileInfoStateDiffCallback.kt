/*
 * Diffs FileInfo by path. Contents match only when the objects are equal and their selected and
 * collected flags hold the same current values.
 */
package app.filemanage

import androidx.recyclerview.widget.DiffUtil
import com.galdador.xctkgl.data.bean.FileInfo

object FileInfoStateDiffCallback : DiffUtil.ItemCallback<FileInfo>() {
    override fun areItemsTheSame(oldItem: FileInfo, newItem: FileInfo): Boolean =
        oldItem.path == newItem.path

    override fun areContentsTheSame(oldItem: FileInfo, newItem: FileInfo): Boolean =
        oldItem == newItem && oldItem.selected.get() == newItem.selected.get() &&
            oldItem.collected.get() == newItem.collected.get()
}

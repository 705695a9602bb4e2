/*
 * Diffs FileInfo by path for identity. A row counts as unchanged when its name and the current
 * value of its selected flag both match.
 */
package app.filemanage

import androidx.recyclerview.widget.DiffUtil
import com.galdador.xctkgl.data.bean.FileInfo

object FileInfoDiffCallback : DiffUtil.ItemCallback<FileInfo>() {
    override fun areItemsTheSame(oldItem: FileInfo, newItem: FileInfo): Boolean =
        oldItem.path == newItem.path

    override fun areContentsTheSame(oldItem: FileInfo, newItem: FileInfo): Boolean =
        oldItem.name == newItem.name && oldItem.selected.get() == newItem.selected.get()
}

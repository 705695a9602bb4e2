/*
 * Diffs File rows for FileListAdapter. The same absolute path means the same item, and an
 * unchanged modification time as well means there is nothing to redraw.
 */
package app.filemanage

import androidx.recyclerview.widget.DiffUtil
import java.io.File

object FileDiffCallback : DiffUtil.ItemCallback<File>() {
    override fun areItemsTheSame(oldItem: File, newItem: File): Boolean =
        oldItem.absolutePath == newItem.absolutePath

    override fun areContentsTheSame(oldItem: File, newItem: File): Boolean =
        oldItem.absolutePath == newItem.absolutePath &&
            oldItem.lastModified() == newItem.lastModified()
}

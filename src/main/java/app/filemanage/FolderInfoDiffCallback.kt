/*
 * Identifies folders by path and treats a row as unchanged only when FolderInfo equality holds
 * between old and new.
 */
package app.filemanage

import androidx.recyclerview.widget.DiffUtil
import com.galdador.xctkgl.data.bean.FolderInfo

object FolderInfoDiffCallback : DiffUtil.ItemCallback<FolderInfo>() {
    override fun areItemsTheSame(oldItem: FolderInfo, newItem: FolderInfo): Boolean =
        oldItem.path == newItem.path

    override fun areContentsTheSame(oldItem: FolderInfo, newItem: FolderInfo): Boolean =
        oldItem == newItem
}

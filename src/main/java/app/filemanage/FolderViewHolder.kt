/*
 * Holds an ItemFolderBinding for FileListAdapter rows and gives direct access to ivMore.
 */
package app.filemanage

import androidx.recyclerview.widget.RecyclerView
import com.galdador.xctkgl.databinding.ItemFolderBinding

class FolderViewHolder(val binding: ItemFolderBinding) : RecyclerView.ViewHolder(binding.root)

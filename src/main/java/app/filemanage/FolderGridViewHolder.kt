/*
 * Carries the owning FolderGridAdapter beside the binding, so listeners set at bind time reach its
 * callbacks through the holder.
 */
package app.filemanage

import androidx.recyclerview.widget.RecyclerView
import com.galdador.xctkgl.databinding.ItemFolderGridBinding

class FolderGridViewHolder(
    val adapter: FolderGridAdapter,
    val binding: ItemFolderGridBinding
) : RecyclerView.ViewHolder(binding.root)

/*
 * Keeps a reference to RecycleBinAdapter so the row's click listener can update selectedIds and
 * notify this holder's position.
 */
package app.filemanage

import androidx.recyclerview.widget.RecyclerView
import com.galdador.xctkgl.databinding.ItemRecycleFileBinding

class RecycleFileViewHolder(
    val adapter: RecycleBinAdapter,
    val binding: ItemRecycleFileBinding
) : RecyclerView.ViewHolder(binding.root)

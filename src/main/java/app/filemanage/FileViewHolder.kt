/*
 * Holds an ItemFileBinding so FileInfoAdapter can set the item and listeners on each rebind.
 */
package app.filemanage

import androidx.recyclerview.widget.RecyclerView
import com.galdador.xctkgl.databinding.ItemFileBinding

class FileViewHolder(val binding: ItemFileBinding) : RecyclerView.ViewHolder(binding.root)

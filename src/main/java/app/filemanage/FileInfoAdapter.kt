/*
 * Lists FileInfo items with ItemFileBinding and diffs them with FileInfoDiffCallback. Each bind
 * sets the item and attaches FileClickListener instances that call the two constructor lambdas:
 * kind 0 on the more icon and kind 1 on the whole row.
 */
package app.filemanage

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import app.res.ViewIds
import com.galdador.xctkgl.data.bean.FileInfo
import com.galdador.xctkgl.databinding.ItemFileBinding

class FileInfoAdapter(
    val onItemClick: (FileInfo) -> Unit,
    val onMoreClick: (View, FileInfo) -> Unit,
) : ListAdapter<FileInfo, FileViewHolder>(FileInfoDiffCallback) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FileViewHolder =
        FileViewHolder(ItemFileBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: FileViewHolder, position: Int) {
        val info = getItem(position)
        holder.binding.item = info

        // The safe call skips the more listener when the layout has no view with that id.
        holder.binding.root.findViewById<View>(ViewIds.iv_more)?.setOnClickListener(FileClickListener(this, info, 0))
        holder.itemView.setOnClickListener(FileClickListener(this, info, 1))

        holder.binding.executePendingBindings()
    }
}

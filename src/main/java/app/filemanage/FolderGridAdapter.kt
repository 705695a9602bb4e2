/*
 * Shows FolderInfo entries in a grid with ItemFolderGridBinding, diffed by path. Each bind picks
 * an icon from the folder type and sends a tap to onItemClick. It also attaches LongClickListener
 * kind 0, which calls onItemLongClick only for folders that are not system folders.
 */
package app.filemanage

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import app.res.DrawableRes
import com.galdador.xctkgl.data.bean.FolderInfo
import com.galdador.xctkgl.data.bean.FolderType
import com.galdador.xctkgl.databinding.ItemFolderGridBinding
import com.galdador.xctkgl.module.fragment.filemanage.FileManageCallback
import com.galdador.xctkgl.module.fragment.filemanage.FolderMenuCallback

class FolderGridAdapter(
    val onItemClick: FileManageCallback,
    val onItemLongClick: FolderMenuCallback
) : ListAdapter<FolderInfo, FolderGridViewHolder>(FolderInfoDiffCallback) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FolderGridViewHolder =
        FolderGridViewHolder(
            this,
            ItemFolderGridBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )

    override fun onBindViewHolder(holder: FolderGridViewHolder, position: Int) {
        val item = getItem(position)
        holder.binding.folder = item

        // The when is used as an expression with no else, so it must cover every FolderType value;
        // a new value will not compile until it gets an icon.
        val iconRes = when (item.folderType) {
            FolderType.DEFAULT -> DrawableRes.ic_doc_default
            FolderType.PRIVATE -> DrawableRes.ic_doc_private
            FolderType.CUSTOM -> DrawableRes.ic_doc_new
        }
        holder.binding.ivFolderIcon.setImageResource(iconRes)

        val adapter = holder.adapter
        holder.binding.root.setOnClickListener { adapter.onItemClick(item) }
        // The listener returns false for system folders, which leaves the long press unconsumed.
        holder.binding.root.setOnLongClickListener(LongClickListener(0, item, adapter))
        holder.binding.executePendingBindings()
    }
}

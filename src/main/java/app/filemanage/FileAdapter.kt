/*
 * A ListAdapter of FileInfo rows compared by FileInfoStateDiffCallback. Each bind sets the row's
 * item, shows its selection icon when isEditMode is on, and wires the more button, click and long
 * click to that row's FileInfo.
 */
package app.filemanage

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.galdador.xctkgl.data.bean.FileInfo
import com.galdador.xctkgl.databinding.ItemUploadDocFileBinding

/**
 * Rows of the upload-doc list; in edit mode each row shows its selection icon.
 */
class FileAdapter(
    val onItemClick: (FileInfo) -> Unit,
    val onItemLongClick: (FileInfo) -> Unit,
    val onMoreClick: (View, FileInfo) -> Unit,
) : ListAdapter<FileInfo, FileAdapter.Holder>(FileInfoStateDiffCallback) {

    /**
     * Read only in onBindViewHolder. Changing it does not rebind rows already on screen, so they
     * keep the old state until they are bound again.
     */
    var isEditMode = false

    class Holder(val binding: ItemUploadDocFileBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(ItemUploadDocFileBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        /**
         * Listeners are set again on every bind, so a recycled holder calls back with its current
         * file and not with the one it showed before.
         */
        val info = getItem(position)
        holder.binding.item = info
        holder.binding.showSelect = isEditMode
        holder.binding.ivMore.setOnClickListener { onMoreClick(it, info) }
        holder.itemView.setOnClickListener { onItemClick(info) }
        /**
         * Returning true consumes the long press, so no plain click follows it.
         */
        holder.itemView.setOnLongClickListener { onItemLongClick(info); true }
        /**
         * Applies the binding variables at once, so a recycled row does not show its old file for
         * a frame.
         */
        holder.binding.executePendingBindings()
    }
}

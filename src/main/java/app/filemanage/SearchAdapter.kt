/*
 * A ListAdapter of FileInfo search results compared by FileInfoDiffCallback. Each bind sets the
 * row's item and wires a row click and a more-button click to that row's file.
 */
package app.filemanage

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.galdador.xctkgl.data.bean.FileInfo
import com.galdador.xctkgl.databinding.ItemSearchFileBinding

/**
 * Rows of item_search_file: a row click opens the file, the more button hands its view and the
 * file to onMoreClick.
 */
class SearchAdapter(
    val onItemClick: (FileInfo) -> Unit,
    val onMoreClick: (View, FileInfo) -> Unit,
) : ListAdapter<FileInfo, SearchAdapter.ViewHolder>(FileInfoDiffCallback) {

    class ViewHolder(val binding: ItemSearchFileBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(ItemSearchFileBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        /**
         * Each bind reads the file and sets new listeners, so a recycled holder reports the file
         * it shows now.
         */
        val info = getItem(position)
        holder.binding.item = info
        /**
         * Passes the tapped more-button view itself together with the file.
         */
        holder.binding.ivMore.setOnClickListener { onMoreClick(it, info) }
        holder.itemView.setOnClickListener { onItemClick(info) }
        /**
         * Applies item at once, so a reused row does not briefly show an earlier result.
         */
        holder.binding.executePendingBindings()
    }
}

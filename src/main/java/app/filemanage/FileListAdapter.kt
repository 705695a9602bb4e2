/*
 * Lists directories as File rows with ItemFolderBinding. Each bind builds a description from the
 * child count and modification time, highlights the row equal to selectedFile, and attaches
 * FileEntryClickListener for the more icon and for the row.
 */
package app.filemanage

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.galdador.xctkgl.databinding.ItemFolderBinding
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class FileListAdapter(
    val isSelectMode: Boolean,
    val onFileSelected: (File) -> Any?,
    val onItemClick: (File) -> Any?,
    val onMoreClick: (View, File) -> Any?
) : ListAdapter<File, FolderViewHolder>(FileDiffCallback) {

    /**
     * Set by FileEntryClickListener on a row click outside select mode. Null means no row is
     * highlighted.
     */
    var selectedFile: File? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FolderViewHolder {
        val binding =
            ItemFolderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return FolderViewHolder(binding)
    }

    override fun onBindViewHolder(holder: FolderViewHolder, position: Int) {
        val file = getItem(position)
        holder.binding.name = file.name
        // listFiles returns null for a non-directory or an unreadable path, and that case is shown
        // as 0 items.
        val itemCount = file.listFiles()?.size ?: 0
        val formattedTime = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA)
            .format(Date(file.lastModified()))
        holder.binding.desc = "${itemCount}项 $formattedTime"
        holder.binding.isSelectMode = isSelectMode
        // Compared with File equality, which checks the path, so a new File object for the same
        // path still counts as selected.
        holder.binding.isSelected = selectedFile == file

        holder.binding.ivMore.setOnClickListener(FileEntryClickListener(this, file, 0))
        holder.itemView.setOnClickListener(FileEntryClickListener(this, file, 1))
    }
}

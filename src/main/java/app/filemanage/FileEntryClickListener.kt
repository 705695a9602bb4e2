/*
 * Routes FileListAdapter row clicks. Kind 0 opens the more menu, and other kinds either record a
 * selection or open the file, depending on isSelectMode.
 */
package app.filemanage

import android.view.View
import java.io.File

/** 文件列表单项点击监听（区分"更多按钮"和"整行点击"） */
class FileEntryClickListener(
    private val adapter: FileListAdapter,
    private val file: File,
    private val kind: Int,
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> adapter.onMoreClick(view, file)
            else -> if (!adapter.isSelectMode) {
                adapter.selectedFile = file
                // Redraws every row because the previously selected row must also lose its
                // highlight.
                adapter.notifyDataSetChanged()
                adapter.onFileSelected(file)
            } else {
                adapter.onItemClick(file)
            }
        }
    }
}

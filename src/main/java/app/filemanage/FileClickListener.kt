/*
 * Forwards a file-list click to FileInfoAdapter: kind 0 goes to onMoreClick with the clicked view,
 * and every other kind goes to onItemClick.
 */
package app.filemanage

import android.view.View
import com.galdador.xctkgl.data.bean.FileInfo

/** 文件列表单项点击监听 */
class FileClickListener(
    private val adapter: FileInfoAdapter,
    private val info: FileInfo,
    private val kind: Int,
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> adapter.onMoreClick(view, info)
            else -> adapter.onItemClick(info)
        }
    }
}

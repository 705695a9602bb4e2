/*
 * Handles long presses in two roles chosen by kind and casts its untyped arguments to match. Kind
 * 0 takes a FolderInfo and its FolderGridAdapter. Any other kind takes a RecycleBinAdapter and the
 * pressed entity.
 */
package app.filemanage

import android.view.View
import com.galdador.xctkgl.data.bean.FolderInfo
import com.galdador.xctkgl.data.db.entity.RecycleBinEntity

/** 列表单项长按监听 — 文件夹项仅非系统目录响应 */
class LongClickListener(
    private val kind: Int,
    private val source: Any,
    private val payload: Any,
) : View.OnLongClickListener {
    override fun onLongClick(view: View): Boolean {
        return when (kind) {
            0 -> {
                val info = source as FolderInfo
                // System folders return false, so the press is not consumed.
                if (!info.isSystemFolder()) {
                    (payload as FolderGridAdapter).onItemLongClick(info, view)
                    true
                } else {
                    false
                }
            }
            else -> {
                val adapter = source as RecycleBinAdapter
                if (!adapter.isManage) {
                    adapter.onLongClick(payload as RecycleBinEntity)
                }
                // The press is consumed even in manage mode, where nothing is called, so it does
                // not also count as a click.
                true
            }
        }
    }
}

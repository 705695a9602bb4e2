/*
 * Renames a file in its directory to a typed base name plus the file's existing suffix. It reports
 * empty input, an existing target, success or failure through toasts, and onRenamed runs only on
 * success.
 */
package app.dialog.binding

import androidx.fragment.app.FragmentActivity
import util.ToastUtil
import util.FileNameUtils
import com.galdador.xctkgl.data.bean.FileInfo
import java.io.File

class RenameAction(
    private val activity: FragmentActivity,
    private val fileInfo: FileInfo,
    private val file: File,
    private val onRenamed: () -> Unit
) : (String) -> Unit {
    override fun invoke(inputName: String) {
        when {
            inputName.isEmpty() -> ToastUtil.showToast("名称不能为空", activity)
            else -> {
                val newName = FileNameUtils.concat(inputName, ".", fileInfo.suffix)
                // The target's directory comes from fileInfo.path, while the file that gets moved
                // is the given file.
                val targetFile = File(File(fileInfo.path).parent, newName)
                when {
                    // An existing target is never overwritten.
                    targetFile.exists() -> ToastUtil.showToast("目标文件名已存在", activity)
                    // renameTo reports failure by returning false, not by throwing. A name with a
                    // separator would move the file, so it fails too.
                    File.separatorChar !in newName && file.renameTo(targetFile) -> {
                        ToastUtil.showToast("重命名成功", activity)
                        onRenamed()
                    }
                    else -> ToastUtil.showToast("重命名失败", activity)
                }
            }
        }
    }
}

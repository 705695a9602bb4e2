/*
 * Moves files into a hidden recycle folder under the app's external files directory by renaming
 * them, then records each move through recycleBinDao. Items are handled independently: missing
 * files are skipped and exceptions are only logged. The success count is reported on Main once all
 * items are done.
 */
package com.galdador.xctkgl.module.fragment.home

import com.galdador.xctkgl.data.bean.FileInfo
import com.galdador.xctkgl.data.db.entity.RecycleBinEntity
import java.io.File
import util.FileUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class MoveFilesToRecycleBin(
    private val viewModel: FolderViewModel,
    private val items: List<FileInfo>,
) {
    suspend fun execute() {
        val recycleBinDir = File(viewModel.application.getExternalFilesDir(null), ".recycle_bin")
        if (!recycleBinDir.exists()) {
            recycleBinDir.mkdirs()
        }

        var successCount = 0
        for (item in items) {
            try {
                val file = File(item.path)
                if (!file.exists()) {
                    continue
                }

                val newFile = FileUtils.recycleBinFile(recycleBinDir, file.name)
                // renameTo reports failure by returning false rather than throwing, so such items
                // get no row and are not counted.
                val success = file.renameTo(newFile)
                if (success) {
                    // Stores the new bin location next to the original path, name, type, size and
                    // the move time.
                    val recycleBinEntity = RecycleBinEntity(
                        newFile.absolutePath,
                        item.type,
                        item.path,
                        item.name,
                        item.size,
                        System.currentTimeMillis(),
                    )
                    // Runs only after a successful rename; if it throws, the file stays in the bin
                    // without a row and is not counted.
                    viewModel.recycleBinDao.insert(recycleBinEntity)
                    successCount++
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        withContext(Dispatchers.Main) {
            // Skipped and failed items are excluded: for example, three items with one missing
            // report 2.
            viewModel.notifyDeleteResult(successCount)
        }
    }
}

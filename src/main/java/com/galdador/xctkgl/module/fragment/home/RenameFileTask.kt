/*
 * Renames an entry either on disk or only in the collection database, chosen by
 * viewModel.fileType. execute is a CoroutineScope extension so that callbacks can be launched on
 * Main from that scope, while the rename and reload run on the caller's context. Both branches
 * build the name as newName + "." + suffix and call viewModel.load() after a successful change.
 */
package com.galdador.xctkgl.module.fragment.home

import androidx.room.CoroutinesRoom
import app.database.CollectFileDaoImpl
import app.database.CollectFileRenameTask
import com.galdador.xctkgl.data.bean.FileInfo
import com.galdador.xctkgl.data.bean.FileType
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import util.FileNameUtils

internal class RenameFileTask(
    private val viewModel: FileListViewModel,
    private val newName: String,
    private val fileInfo: FileInfo,
    private val callback: (Boolean, String?) -> Unit,
) {
    suspend fun CoroutineScope.execute() {
        if (viewModel.fileType.value != FileType.COLLECT) {
            val currentFile = File(fileInfo.path)
            val newFileName = FileNameUtils.concat(newName, ".", fileInfo.suffix)
            val newFile = File(currentFile.parent, newFileName)

            // An existing target gets the name-exists callback, and nothing is renamed or
            // reloaded.
            if (newFile.exists()) {
                launch(Dispatchers.Main) {
                    invokeNameExistsCallback(callback)
                }
                return
            }

            // A separator in the new name short-circuits to false before renameTo, so the file
            // cannot be moved into another directory; for example "a/b" with suffix "txt" reports
            // failure.
            val isSuccess = File.separatorChar !in newFileName && currentFile.renameTo(newFile)
            if (isSuccess) {
                viewModel.load()
            }
            launch(Dispatchers.Main) {
                callback(isSuccess, if (isSuccess) null else "物理重命名失败")
            }
        } else {
            val newFileName = FileNameUtils.concat(newName, ".", fileInfo.suffix)
            val dao = viewModel.collectDao as CollectFileDaoImpl
            // The true argument runs CollectFileRenameTask inside a Room transaction, keyed by the
            // stored path.
            CoroutinesRoom.execute(
                dao.__db,
                true,
                CollectFileRenameTask(dao, newFileName, fileInfo.path),
            )
            viewModel.load()
            // Success is reported whenever the database call returns without throwing.
            launch(Dispatchers.Main) {
                invokeSuccessCallback(callback)
            }
        }
    }
}

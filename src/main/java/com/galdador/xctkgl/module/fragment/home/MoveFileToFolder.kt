/*
 * Moves a file into a named folder under rootDir, creating the folder if needed, and reports the
 * result on the main thread.
 */
package com.galdador.xctkgl.module.fragment.home

import com.galdador.xctkgl.data.bean.FileInfo
import java.io.File
import util.FileUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 把文件移动到根目录下的指定文件夹
 */
suspend fun FolderViewModel.moveFile(
    fileInfo: FileInfo,
    folderName: String,
) {
    // Any exception thrown here is shown as a failure toast instead of propagating.
    try {
        val fromFile = File(fileInfo.path)
        val toDir = File(rootDir(), folderName)
        if (!toDir.exists()) {
            toDir.mkdirs()
        }
        val toFile = File(toDir, fromFile.name)
        val success = FileUtils.moveUnlessTaken(fromFile, toFile)
        withContext(Dispatchers.Main) {
            notifyMoveResult(success)
        }
    } catch (e: Exception) {
        withContext(Dispatchers.Main) {
            notifyMoveFailure(e)
        }
    }
}

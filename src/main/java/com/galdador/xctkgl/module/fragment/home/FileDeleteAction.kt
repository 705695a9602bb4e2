/*
 * Deletes a collect record or a file on disk, reloads the list on success, and reports the outcome
 * on the main thread.
 */
package com.galdador.xctkgl.module.fragment.home

import androidx.room.CoroutinesRoom
import com.galdador.xctkgl.data.bean.FileInfo
import com.galdador.xctkgl.data.bean.FileType
import app.database.CollectFileDaoImpl
import app.database.CollectFileDeleteByPathTask
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * 删除文件；收藏列表只删除收藏记录，结果在主线程回调
 */
suspend fun FileListViewModel.deleteFile(
    scope: CoroutineScope,
    fileInfo: FileInfo,
    callback: (Boolean) -> Unit,
) {
    var deleted = true
    // In the collect view only the record with this path is removed, inside a transaction, so
    // deleted stays true.
    if (fileType.value == FileType.COLLECT) {
        val dao = collectDao as CollectFileDaoImpl
        CoroutinesRoom.execute(dao.__db, true, CollectFileDeleteByPathTask(dao, fileInfo.path))
    } else {
        val file = File(fileInfo.path)
        deleted = if (file.isDirectory) {
            // This can return false after removing part of the tree.
            file.deleteRecursively()
        } else {
            file.delete()
        }
    }
    if (deleted) {
        load()
    }
    // The callback runs on Main even after a failed delete.
    scope.launch(Dispatchers.Main) {
        callback(deleted)
    }
}

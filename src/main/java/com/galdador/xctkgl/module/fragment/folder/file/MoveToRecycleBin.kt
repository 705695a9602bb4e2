/*
 * Moves each existing file into a hidden .recycle_bin folder under the app's external files
 * directory. It records each file's old and new paths in the recycle-bin table. A toast on the
 * main thread then reports the outcome, and the list is reloaded when at least one file moved.
 */
package com.galdador.xctkgl.module.fragment.folder.file

import util.FileUtils
import util.ToastUtil
import com.galdador.xctkgl.data.bean.FileInfo
import com.galdador.xctkgl.data.db.entity.RecycleBinEntity
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 移动文件到回收站
 * @param files 要移动的文件列表
 */
internal suspend fun FileListViewModel.moveFilesToRecycleBin(files: List<FileInfo>) {
    val recycleBinDir = File(app.getExternalFilesDir(null), ".recycle_bin")
    if (!recycleBinDir.exists()) {
        recycleBinDir.mkdirs()
    }

    var successCount = 0
    files.forEach { fileInfo ->
        val sourceFile = File(fileInfo.path)
        if (sourceFile.exists()) {
            val recycleFile = FileUtils.recycleBinFile(recycleBinDir, sourceFile.name)
            // renameTo returns false instead of throwing, for example across file systems; such
            // files stay in place and get no database row.
            if (sourceFile.renameTo(recycleFile)) {
                val recycleBinEntity = RecycleBinEntity(
                    path = recycleFile.absolutePath,
                    type = fileInfo.type,
                    originalPath = fileInfo.path,
                    name = fileInfo.name,
                    size = fileInfo.size,
                    deleteTimestamp = System.currentTimeMillis()
                )
                // A row is written only after its rename succeeds, so each row points to a file
                // that was actually moved.
                recycleBinDao.insert(recycleBinEntity)
                successCount++
            }
        }
    }

    withContext(Dispatchers.Main) {
        // A partial failure still shows the success message, since only a zero count reports
        // failure.
        if (successCount > 0) {
            ToastUtil.showToast("已移至回收站", app)
            loadFiles()
        } else {
            ToastUtil.showToast("删除失败", app)
        }
    }
}

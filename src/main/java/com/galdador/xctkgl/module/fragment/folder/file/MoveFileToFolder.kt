package com.galdador.xctkgl.module.fragment.folder.file

import com.galdador.xctkgl.data.bean.FileInfo
import util.FileUtils
import util.ToastUtil
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 移动文件到指定文件夹
 * @param fileInfo 要移动的文件
 * @param targetFolderName 目标文件夹名
 */
internal suspend fun FileListViewModel.moveFileToFolder(fileInfo: FileInfo, targetFolderName: String) {
    val sourceFile = File(fileInfo.path)
    // The target folder is a sibling of the current directory, or of the source's parent when no
    // directory is set.
    val parentDir = filePath.value?.parentFile ?: sourceFile.parentFile
    val targetDir = File(parentDir, targetFolderName)

    if (!targetDir.exists()) {
        targetDir.mkdirs()
    }

    val targetFile = File(targetDir, sourceFile.name)
    // renameTo reports failure by returning false rather than throwing; a taken name fails too.
    val success = FileUtils.moveUnlessTaken(sourceFile, targetFile)

    withContext(Dispatchers.Main) {
        if (success) {
            ToastUtil.showToast("移动成功", app)
            loadFiles()
        } else {
            ToastUtil.showToast("移动失败", app)
        }
    }
}

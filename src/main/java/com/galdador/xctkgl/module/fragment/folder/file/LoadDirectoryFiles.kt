/*
 * Builds the file list for the directory held in filePath, skipping subdirectories. It shows the
 * directory's name through keyword and publishes the list sorted by the chosen order. It returns
 * without any update when filePath is null.
 */
package com.galdador.xctkgl.module.fragment.folder.file

import com.galdador.xctkgl.data.bean.FileInfo
import com.galdador.xctkgl.data.bean.SortType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import util.FileUtils
import java.io.File

/**
 * 加载当前目录的文件列表，支持排序
 */
internal suspend fun FileListViewModel.loadDirectoryFiles() {
    val directory = filePath.value ?: return
    val directoryName = directory.name

    /* 获取当前目录下的所有文件 */
    val files = directory.listFiles()?.filter { !it.isDirectory }?.mapNotNull {
            val fileExtension = it.extension.lowercase()
            FileInfo(
                path = it.absolutePath,
                type = FileUtils.getFileType(fileExtension),
                name = it.name,
                suffix = fileExtension,
                size = FileUtils.formatFileSize(it.length()),
                length = it.length()
            )
        } ?: emptyList()

    withContext(Dispatchers.Main) {
        /* 更新当前文件夹名称 */
        keyword.value = directoryName
    }

    /* 获取排序类型并排序 */
    val sortedFiles = when (sortType.value ?: SortType.TIME_DESC) {
        SortType.TIME_DESC -> files.sortedByDescending { File(it.path).lastModified() }
        SortType.TIME_ASC -> files.sortedBy { File(it.path).lastModified() }
        SortType.SIZE_DESC -> files.sortedByDescending { it.length }
        SortType.SIZE_ASC -> files.sortedBy { it.length }
        else -> files
    }

    /* 设置到 LiveData 中 */
    filesLiveData.postValue(sortedFiles)
}

package com.galdador.xctkgl.module.fragment.folder.file

import com.galdador.xctkgl.data.bean.FileInfo
import com.galdador.xctkgl.data.bean.SortType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import util.FileUtils

/**
 * 加载当前目录的文件列表，支持排序
 */
private suspend fun FileListViewModel.loadDirectoryFiles() {
    val directory = filePath.value ?: return
    val directoryName = directory.name

    /* 获取当前目录下的所有文件 */
    val files = directory.listFiles()?.filter { !it.isDirectory }?.mapNotNull {
            // A null listFiles() (not a directory, or unreadable) becomes an empty list;
            // subdirectories are dropped.
            val fileExtension = it.extension.lowercase()
            FileInfo(
                path = it.absolutePath,
                type = FileUtils.getFileType(fileExtension),
                name = it.name,
                extension = fileExtension,
                size = FileUtils.formatFileSize(it.length()),
                lastModified = it.length()
            )
        } ?: emptyList()

    // keyword is set through value, so this switch to Main is required; filesLiveData uses
    // postValue instead.
    withContext(Dispatchers.Main) {
        /* 更新当前文件夹名称 */
        keyword.value = directoryName
    }

    /* 获取排序类型并排序 */
    val sortedFiles = when (sortType.value ?: SortType.TIME_DESC) {
        // A null sort type falls back to TIME_DESC, and other types keep the listing order.
        SortType.TIME_DESC -> files.sortedByDescending { it.lastModified }
        SortType.TIME_ASC -> files.sortedBy { it.lastModified }
        SortType.SIZE_DESC -> files.sortedByDescending { it.size }
        SortType.SIZE_ASC -> files.sortedBy { it.size }
        else -> files
    }

    /* 设置到 LiveData 中 */
    filesLiveData.postValue(sortedFiles)
}

/*
 * Walks the root folder and keeps the files that both predicates accept. It sorts them in the
 * chosen order and posts them as FileInfo items with readable sizes.
 */
package com.galdador.xctkgl.module.fragment.home

import com.valvovik.base.base.CallbackDispatcher
import com.valvovik.base.base.buyvip.MultiFunctionMapper
import java.io.File
import com.galdador.xctkgl.data.bean.FileInfo
import com.galdador.xctkgl.data.bean.SortType
import kotlin.math.log10
import kotlin.math.pow

suspend fun FileListViewModel.loadFileList() {
    // With no file type nothing is loaded and items keep their old value, while a missing sort
    // falls back to newest first.
    val currentType = fileType.value ?: return
    val sort = sortType.value ?: SortType.TIME_DESC

    val baseDir = rootFolder
    // A missing or non-directory root posts an empty list instead of walking.
    if (!baseDir.exists() || baseDir.isDirectory.not()) {
        items.postValue(emptyList())
        return
    }

    val list = baseDir
        .walkTopDown()
        .filter(MultiFunctionMapper(4) as (File) -> Boolean)
        .filter(CallbackDispatcher(7, currentType) as (File) -> Boolean)
        .toList()

    val sorted = when (sort) {
        SortType.TIME_DESC -> list.sortedByDescending { it.lastModified() }
        SortType.TIME_ASC -> list.sortedBy { it.lastModified() }
        SortType.SIZE_DESC -> list.sortedByDescending { it.length() }
        SortType.SIZE_ASC -> list.sortedBy { it.length() }
    }

    items.postValue(sorted.map { f ->
        val extension = f.extension.lowercase()
        val length = f.length()
        // 按 1024 进位换算成可读的大小
        val size = if (length <= 0L) {
            "0B"
        } else {
            val units = arrayOf("B", "KB", "MB", "GB", "TB")
            val bytes = length.toDouble()
            // digitGroups is the power of 1024 that does not exceed the length: 1536 bytes gives a
            // log base 1024 of about 1.06, so 1, and prints as 1.50 KB.
            val digitGroups = (log10(bytes) / log10(1024.0)).toInt()
            String.format("%.2f %s", bytes / 1024.0.pow(digitGroups), units[digitGroups])
        }
        FileInfo(
            path = f.absolutePath,
            type = currentType,
            name = f.name,
            suffix = extension,
            size = size,
            length = f.length()
        )
    })
}

/*
 * Snapshots a file's absolute path, modification time and the view model's calculateSize result
 * once, at construction.
 */
package com.galdador.xctkgl.module.fragment.folder

import java.io.File

/**
 * 文件信息：绝对路径、修改时间与大小。
 */
class FolderEntry(
    file: File,
    viewModel: FolderViewModel,
) {
    val file = File(file.absolutePath)
    val lastModified = file.lastModified()

    init {
        // 结果未使用
        file.listFiles()
    }

    val size = viewModel.calculateSize(file)
}

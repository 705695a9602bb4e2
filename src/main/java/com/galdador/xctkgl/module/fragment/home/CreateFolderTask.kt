/*
 * Creates a folder with the given name inside the view model's current directory, using its root
 * directory when none is set, and reports the outcome on the main thread.
 */
package com.galdador.xctkgl.module.fragment.home

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

class CreateFolderTask(
    private val folderViewModel: FolderViewModel,
    private val name: String,
    private val onResult: (Boolean, String) -> Unit
) {

    suspend fun execute() {
        if (folderViewModel.currentDir == null) folderViewModel.currentDir = folderViewModel.rootDir()
        val folder = File(folderViewModel.currentDir, name)
        if (folder.exists()) {
            withContext(Dispatchers.Main) {
                onResult(false, "文件夹已存在")
            }
            return
        }
        // A name containing the platform separator fails without calling mkdirs, so a name like
        // a/b cannot create nested folders.
        val success = File.separatorChar !in name && folder.mkdirs() // 尝试创建文件夹
        withContext(Dispatchers.Main) {
            if (success) {
                folderViewModel.refresh()
                onResult(true, "创建成功")
            } else onResult(false, "创建失败，请检查权限")
        }
    }
}

/*
 * Deletes a folder with all its contents, then reports through onResult on the main dispatcher,
 * calling loadFolders first only on success.
 */
package com.galdador.xctkgl.module.fragment.filemanage

import com.galdador.xctkgl.data.bean.FolderInfo

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 执行删除文件夹的具体逻辑。
 */
class DeleteFolderTask(
    private val folder: FolderInfo,
    private val viewModel: FileManageViewModel,
    private val onResult: (Boolean, String) -> Unit
) {
    suspend fun run() {
        try {
            // deleteRecursively returns false if anything could not be removed, so a partly
            // deleted folder still reports failure.
            val deleted = folder.file.deleteRecursively()
            withContext(Dispatchers.Main) {
                if (deleted) {
                    viewModel.loadFolders()
                    onResult(true, "删除成功")
                } else {
                    onResult(false, "删除失败")
                }
            }
        } catch (e: Exception) {
            withContext(Dispatchers.Main) { onResult(false, "删除失败: ${e.message}") }
        }
    }
}

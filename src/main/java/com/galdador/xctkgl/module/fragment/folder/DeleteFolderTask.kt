/*
 * Deletes a file or a whole directory tree and reports the outcome to onResult, always from a
 * coroutine launched on the main dispatcher of the view model's scope; a successful delete calls
 * loadFiles before the callback.
 */
package com.galdador.xctkgl.module.fragment.folder

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.io.File

/**
 * 删除文件夹任务：执行删除操作并在主线程回调结果
 */
suspend fun deleteFolderTask(
    file: File,
    viewModel: FolderViewModel,
    onResult: (success: Boolean, message: String) -> Unit
) {
    try {
        if (!file.exists()) {
            viewModel.viewModelScope.launch(Dispatchers.Main) {
                onResult(false, "文件夹不存在")
            }
            return
        }

        // deleteRecursively empties a directory before removing it, since a plain delete fails on
        // a non-empty one.
        val success = if (file.isDirectory) file.deleteRecursively() else file.delete()

        viewModel.viewModelScope.launch(Dispatchers.Main) {
            if (success) {
                viewModel.loadFiles()
                onResult(true, "删除文件夹成功")
            } else {
                onResult(false, "删除失败")
            }
        }
    } catch (e: Exception) {
        // Any exception from exists or delete is reported as a failure carrying its message.
        viewModel.viewModelScope.launch(Dispatchers.Main) {
            onResult(false, "删除失败: ${e.message}")
        }
    }
}

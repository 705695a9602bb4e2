/*
 * Adds renaming to FolderViewModel. The file work runs on the IO dispatcher, and every outcome
 * reaches onResult on the main dispatcher as a success flag plus a message.
 */
package com.galdador.xctkgl.module.fragment.folder

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.io.File

fun FolderViewModel.renameFile(file: File, newName: String, onResult: (Boolean, String) -> Unit) {
    viewModelScope.launch(Dispatchers.IO) {
        try {
            val newFile = File(file.parent, newName)
            // If the target name already exists, the method reports failure without trying the
            // rename.
            if (newFile.exists()) {
                viewModelScope.launch(Dispatchers.Main) {
                    onResult(false, "文件名已存在")
                }
                return@launch
            }
            // Names containing the path separator are refused before renameTo, so the file stays
            // in its parent folder.
            val success = File.separatorChar !in newName && file.renameTo(newFile)
            viewModelScope.launch(Dispatchers.Main) {
                if (success) {
                    loadFiles()  // 重新加载文件列表（保持当前目录）
                    onResult(true, "重命名成功")
                } else {
                    onResult(false, "重命名失败")
                }
            }
        } catch (e: Exception) {
            viewModelScope.launch(Dispatchers.Main) {
                onResult(false, "重命名失败: ${e.message}")
            }
        }
    }
}

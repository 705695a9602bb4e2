/*
 * Deletes the file or directory at fileInfo.path and reports the outcome through a notifier
 * launched on the main dispatcher in the view model's scope, so onResult runs on the main thread
 * while the deletion runs in the caller's context.
 */
package com.galdador.xctkgl.module.fragment.search

import androidx.lifecycle.viewModelScope
import com.galdador.xctkgl.data.bean.FileInfo
import java.io.File
import kotlin.io.deleteRecursively
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class DeleteFileAction(
    private val viewModel: SearchViewModel,
    private val fileInfo: FileInfo,
    private val onResult: (Boolean, String) -> Unit
) {
    suspend operator fun invoke() {
        try {
            val file = File(fileInfo.path)
            if (!file.exists()) {
                viewModel.viewModelScope.launch(Dispatchers.Main) { FileMissingNotifier(onResult).invoke() }
                return
            }
            // deleteRecursively returns false if any entry fails, and entries already removed stay
            // removed.
            val deleted = if (file.isDirectory) file.deleteRecursively() else file.delete()
            viewModel.viewModelScope.launch(Dispatchers.Main) { DeleteResultNotifier(deleted, onResult).invoke() }
        } catch (e: Exception) {
            viewModel.viewModelScope.launch(Dispatchers.Main) { DeleteErrorNotifier(onResult, e).invoke() }
        }
    }
}

/*
 * Renames fileInfo's file inside its own directory, keeping its suffix, and reports conflict,
 * result or exception through notifiers launched on the main dispatcher in the view model's scope.
 */
package com.galdador.xctkgl.module.fragment.search

import androidx.lifecycle.viewModelScope
import com.galdador.xctkgl.data.bean.FileInfo
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class RenameFileAction(
    private val newName: String,
    private val fileInfo: FileInfo,
    private val viewModel: SearchViewModel,
    private val onResult: (Boolean, String) -> Unit
) {
    suspend operator fun invoke() {
        try {
            // For newName "report" and suffix "pdf" the target is "report.pdf"; an empty suffix
            // leaves "report.".
            val target = "$newName.${fileInfo.suffix}"
            val source = File(fileInfo.path)
            val dest = File(source.parent, target)
            if (dest.exists()) {
                viewModel.viewModelScope.launch(Dispatchers.Main) { RenameConflictNotifier(onResult).invoke() }
                return
            }
            // A target containing a path separator fails without calling renameTo, so the file
            // cannot leave its directory.
            val renamed = File.separatorChar !in target && source.renameTo(dest)
            viewModel.viewModelScope.launch(Dispatchers.Main) { RenameResultNotifier(renamed, onResult).invoke() }
        } catch (e: Exception) {
            viewModel.viewModelScope.launch(Dispatchers.Main) { RenameErrorNotifier(onResult, e).invoke() }
        }
    }
}

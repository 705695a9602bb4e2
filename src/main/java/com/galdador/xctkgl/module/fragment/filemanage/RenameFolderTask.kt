/*
 * Checks a new folder name and renames a folder's directory under the view model's root, then
 * reports the outcome to the caller on the main thread. The checks run in a fixed order: blank
 * name, reserved name, path characters, then an existing target. The first check that fails sends
 * its own callback and returns, so the rename is never attempted.
 */
package com.galdador.xctkgl.module.fragment.filemanage

import com.galdador.xctkgl.data.bean.FolderInfo
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun renameFolderTask(
    newName: String,
    viewModel: FileManageViewModel,
    folder: FolderInfo,
    onResult: (Boolean, String) -> Unit,
) {
    if (newName.isBlank()) {
        withContext(Dispatchers.Main) { EmptyNameCallback(onResult).run() }
        return
    }
    if (newName == "默认文档" || newName == "私密文档") {
        withContext(Dispatchers.Main) { DuplicateNameCallback(onResult).run() }
        return
    }
    // A separator would make a nested path, and "." or ".." would point at the root or its parent,
    // so these cases are reported as a plain failure.
    if (newName.contains(File.separatorChar) || newName == "." || newName == "..") {
        withContext(Dispatchers.Main) { RenameResultCallback(false, viewModel, onResult).run() }
        return
    }
    val newFile = File(viewModel.rootDir, newName)
    // Renaming a folder to its current name also stops here, because that path already exists.
    if (newFile.exists()) {
        withContext(Dispatchers.Main) { NameExistsCallback(onResult).run() }
        return
    }
    // renameTo reports failure through its Boolean result, and that flag goes straight to the
    // result callback.
    val success = folder.file.renameTo(newFile)
    withContext(Dispatchers.Main) { RenameResultCallback(success, viewModel, onResult).run() }
}

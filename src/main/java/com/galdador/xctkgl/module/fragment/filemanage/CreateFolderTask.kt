package com.galdador.xctkgl.module.fragment.filemanage

import java.io.File

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 执行创建文件夹的具体逻辑。
 */
class CreateFolderTask(
    private val name: String,
    private val viewModel: FileManageViewModel,
    private val onResult: (Boolean, String) -> Unit
) {
    /**
     * Checks run in order: blank name, reserved name, existing path. The first failing check
     * reports on the main thread and stops.
     */
    suspend fun run() {
        if (name.isBlank()) {
            withContext(Dispatchers.Main, EmptyFolderNameLambda(onResult))
            return
        }
        // These two names are reserved because LoadFoldersTask always creates them and lists them
        // apart from custom folders.
        if (name == "默认文档" || name == "私密文档") {
            withContext(Dispatchers.Main, SystemFolderNameConflictLambda(onResult))
            return
        }
        val newFolder = File(viewModel.rootDir, name)
        if (newFolder.exists()) {
            withContext(Dispatchers.Main, FolderExistsLambda(onResult))
            return
        }
        // mkdirs returns false when creation fails, and that result is still reported. A name with
        // a separator fails, as it would reach into another folder.
        val success = File.separatorChar !in name && newFolder.mkdirs()
        withContext(Dispatchers.Main, CreateFolderResultLambda(success, viewModel, onResult))
    }
}

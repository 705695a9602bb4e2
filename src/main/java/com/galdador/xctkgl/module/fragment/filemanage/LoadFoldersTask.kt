/*
 * Builds the folder list under rootDir and posts it to the view model: the two fixed folders come
 * first, created if missing, followed by each custom directory in listFiles order.
 */
package com.galdador.xctkgl.module.fragment.filemanage

import com.galdador.xctkgl.data.bean.FolderInfo
import com.galdador.xctkgl.data.bean.FolderType

import java.io.File

/**
 * 执行加载所有文件夹（默认、私密、自定义）的具体逻辑。
 */
class LoadFoldersTask(private val viewModel: FileManageViewModel) {
    suspend fun run() {
        val defaultFolder = File(viewModel.rootDir, "默认文档")
        val privateFolder = File(viewModel.rootDir, "私密文档")
        listOf(defaultFolder, privateFolder).forEach { if (!it.exists()) it.mkdirs() }
        val allFolders = mutableListOf<FolderInfo>()
        allFolders.add(FolderInfo("默认文档", defaultFolder.absolutePath, FolderType.DEFAULT, defaultFolder))
        allFolders.add(FolderInfo("私密文档", privateFolder.absolutePath, FolderType.PRIVATE, privateFolder))
        // listFiles returns null if rootDir is not a directory or cannot be read, leaving only the
        // two fixed entries.
        val customFolders = viewModel.rootDir.listFiles(DirectoryFilter(0)) ?: emptyArray()
        customFolders.forEach {
            allFolders.add(FolderInfo(it.name, it.absolutePath, FolderType.CUSTOM, it))
        }
        viewModel._folders.postValue(allFolders)
    }
}

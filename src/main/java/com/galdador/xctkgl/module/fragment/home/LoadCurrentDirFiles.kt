/*
 * Posts a directory's entries that pass DirectoryFilter(3) to recycleItems. If no target is given,
 * it uses currentDir, which is first set from rootDir when unset.
 */
package com.galdador.xctkgl.module.fragment.home

import com.galdador.xctkgl.module.fragment.filemanage.DirectoryFilter
import java.io.File

class LoadCurrentDirFiles(private val viewModel: FolderViewModel, private val targetDir: File?) {

    suspend operator fun invoke() {
        viewModel.createDefaultFolders()
        if (viewModel.currentDir == null) viewModel.currentDir = viewModel.rootDir()
        val dir = targetDir ?: viewModel.currentDir!!
        // When listFiles returns null, an empty list is posted.
        val files = dir.listFiles(DirectoryFilter(3)) ?: emptyArray()
        viewModel.recycleItems.postValue(files.map { File(it.absolutePath) })
    }
}

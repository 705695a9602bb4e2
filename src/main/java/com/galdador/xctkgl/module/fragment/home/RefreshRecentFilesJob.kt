/*
 * Collects files under rootDir that RecentFileFilter accepts, on the IO dispatcher. It sorts them
 * newest first and wraps each as a FileInfo whose collected flag comes from collectDao. The list
 * is then assigned to recentFiles after withContext returns.
 */
package com.galdador.xctkgl.module.fragment.home

import com.galdador.xctkgl.data.bean.FileInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.ArrayList
import util.FileUtils

class RefreshRecentFilesJob(private val viewModel: FolderViewModel) {
    suspend operator fun invoke() {
        val results = withContext(Dispatchers.IO) {
            viewModel.createDefaultFolders()
            // The cutoff is 604,800,000 ms (seven days) before now.
            val cutoffTime = System.currentTimeMillis() - 7 * 24 * 60 * 60 * 1000L
            val list = ArrayList<FileInfo>()
            val recentFiles = viewModel.rootDir().walkTopDown()
                .filter(RecentFileFilter(cutoffTime))
                .sortedByDescending { it.lastModified() }
            for (file in recentFiles) {
                val extension = file.extension.lowercase()
                val fileInfo = FileInfo(file.absolutePath, FileUtils.getFileType(extension), file.name, extension,
                    FileUtils.formatFileSize(file.length()), file.length())
                fileInfo.collected.set(viewModel.collectDao.isCollected(fileInfo.path))
                list.add(fileInfo)
            }
            list
        }
        viewModel.recentFiles.value = results
    }
}

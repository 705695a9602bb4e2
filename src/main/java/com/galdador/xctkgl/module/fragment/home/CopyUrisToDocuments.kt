/*
 * Copies each content URI's stream into a fixed subfolder of viewModel.rootDir(), naming each file
 * by queryDisplayName. File I/O runs on the caller's dispatcher, while progress callbacks and
 * error toasts switch to Main. A failure on one URI shows a toast and the loop goes on with the
 * next one.
 */
package com.galdador.xctkgl.module.fragment.home

import android.content.Context
import android.net.Uri
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import util.ToastUtil

internal class CopyUrisToDocuments(
    private val viewModel: FolderViewModel,
    private val uris: List<Uri>,
    private val context: Context,
    private val onProgress: (Int, Int) -> Unit,
) {
    suspend fun execute() {
        viewModel.createDefaultFolders()
        val defaultDocumentsDir = File(viewModel.rootDir(), "默认文档")

        if (!defaultDocumentsDir.exists()) {
            defaultDocumentsDir.mkdirs()
        }

        for ((index, uri) in uris.withIndex()) {
            try {
                // A null stream skips the URI silently, with no file, no progress call and no
                // toast.
                context.contentResolver.openInputStream(uri)?.use { input ->
                    val file = File(defaultDocumentsDir, viewModel.queryDisplayName(context, uri))
                    // The canonical check rejects display names that resolve outside the folder;
                    // the appended separator also stops a sibling folder whose name merely starts
                    // with the same text from passing.
                    if (!file.canonicalPath.startsWith(defaultDocumentsDir.canonicalPath + File.separator)) {
                        throw IOException("无效的文件名")
                    }
                    // An existing file of the same name is truncated and overwritten.
                    FileOutputStream(file).use { output ->
                        input.copyTo(output)
                    }
                    // Progress is 1-based: the second of three URIs reports (2, 3).
                    val currentIndex = index + 1
                    withContext(Dispatchers.Main) {
                        onProgress(currentIndex, uris.size)
                    }
                }
            } catch (e: Exception) {
                withContext(Dispatchers.Main) {
                    ToastUtil.showToast("文件上传失败: " + e.message, viewModel.application)
                }
            }
        }
    }
}

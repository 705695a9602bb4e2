package com.galdador.xctkgl.module.fragment.home

import android.media.MediaScannerConnection
import android.os.Environment
import util.ToastUtil
import com.galdador.xctkgl.data.bean.FileInfo
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CopyFilesToDownloads(private val viewModel: FolderViewModel, private val items: List<FileInfo>) {

    suspend operator fun invoke() {
        val downloadsDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
        if (!downloadsDir.exists()) downloadsDir.mkdirs()
        var successCount = 0
        var failCount = 0
        for (item in items) {
            try {
                val srcFile = File(item.path)
                // Missing sources are skipped silently and never count toward success.
                if (!srcFile.exists()) continue
                var destFile = File(downloadsDir, item.name)
                // avoid overwriting an existing file of the same name
                if (destFile.exists()) {
                    val base = item.name.substringBeforeLast(".")
                    // With no dot, ext is empty and no extension is appended, so "readme" becomes
                    // "readme_<millis>".
                    val ext = item.name.substringAfterLast(".", "")
                    destFile = File(downloadsDir, if (ext.isEmpty()) "${base}_${System.currentTimeMillis()}" else "${base}_${System.currentTimeMillis()}.${ext}")
                }
                try {
                    srcFile.inputStream().use { input -> destFile.outputStream().use { output -> input.copyTo(output) } }
                } catch (e: Exception) {
                    destFile.delete()
                    throw e
                }
                // Only non-empty copies are scanned and counted, so an empty source never counts
                // as success.
                if (destFile.exists() && destFile.length() > 0) {
                    MediaScannerConnection.scanFile(
                        viewModel.app, arrayOf(destFile.absolutePath), null, null)
                    successCount++
                }
            } catch (e: Exception) { e.printStackTrace(); failCount++ }
        }
        // One copied file is enough to post the Downloads path; the toast appears when
        // nothing was copied or any copy failed.
        withContext(Dispatchers.Main) {
            if (successCount > 0) viewModel.foldersView.postValue(downloadsDir.absolutePath)
            if (successCount == 0 || failCount > 0) ToastUtil.showToast("下载失败", viewModel.app)
        }
    }
}

/*
 * Copies each listed file that still exists into the public Downloads directory, leaving the
 * source in place, and reports how many copies were made. A name already present in Downloads gets
 * a millisecond timestamp before its extension. Each copy is handed to the media scanner, and the
 * final count is set on saveResultLiveData from the main thread.
 */
package com.galdador.xctkgl.module.fragment.folder.file

import android.media.MediaScannerConnection
import android.os.Environment
import com.galdador.xctkgl.data.bean.FileInfo
import java.io.File
import kotlin.io.copyTo
import kotlin.io.use
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 复制文件到Downloads目录，不删除原文件
 * @param files 要复制的文件列表
 */
internal suspend fun FileListViewModel.copyFilesToDownloads(files: List<FileInfo>) {
    val downloadsDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
    if (!downloadsDir.exists()) {
        downloadsDir.mkdirs()
    }

    var copiedCount = 0
    files.forEach { file ->
        val sourceFile = File(file.path)
        // Paths that no longer exist are skipped and not counted, so the reported total can be
        // smaller than files.size.
        if (sourceFile.exists()) {
            val destFile = File(downloadsDir, file.name)

            // 处理文件名冲突
            val finalDest = if (destFile.exists()) {
                // For "a.tar.gz" a clash gives "a.tar_<millis>.gz"; a name without a dot gets
                // only the suffix.
                val nameWithoutExt = file.name.substringBeforeLast('.')
                val extension = file.name.substringAfterLast('.', "")
                val suffix = if (extension.isEmpty()) "" else ".$extension"
                File(downloadsDir, "${nameWithoutExt}_${System.currentTimeMillis()}$suffix")
            } else {
                destFile
            }

            // 复制文件
            sourceFile.inputStream().use { input ->
                finalDest.outputStream().use { output ->
                    input.copyTo(output)
                }
            }

            // 通知媒体库更新
            MediaScannerConnection.scanFile(
                app, arrayOf(finalDest.absolutePath), null, null
            )

            // The count rises only after a full copy; an I/O exception from the copy leaves the
            // function, and no result is posted.
            copiedCount++
        }
    }

    withContext(Dispatchers.Main) {
        // setValue must run on the main thread, hence the Main context; zero is posted when
        // nothing was copied.
        saveResultLiveData.value = copiedCount
    }
}

package com.galdador.xctkgl.module.fragment.folder.file

import android.content.Context
import android.media.MediaScannerConnection
import android.provider.OpenableColumns
import com.galdador.xctkgl.data.bean.MediaItem
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import util.FileNameUtils

// Copies every media item into the target folder, registers each copy with the
// media scanner and then runs onComplete on the main thread.
internal fun copyMediaItems(
    items: List<MediaItem>,
    viewModel: FileListViewModel,
    context: Context,
    targetFolder: File,
    onComplete: () -> Unit
): suspend CoroutineScope.() -> Unit = {
    items.forEach { media ->
        val uri = media.uri
        // The timestamp name is only a fallback. It stays when the query returns null, no row, or
        // no DISPLAY_NAME column.
        var fileName =
            FileNameUtils.generateName(System.currentTimeMillis(), "file_")
        context.contentResolver.query(uri, null, null, null, null)?.use { cursor ->
            if (cursor.moveToFirst()) {
                val index = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                if (index >= 0) fileName = cursor.getString(index)
            }
        }
        // If openInputStream returns null, the item is skipped and nothing is written or scanned.
        context.contentResolver.openInputStream(media.uri)?.use { input ->
            // Only the last path segment of the display name is used, so it cannot leave the target folder
            val targetFile = File(targetFolder, File(fileName).name)

            // An existing file with the same name in the target folder is truncated and
            // overwritten.
            targetFile.outputStream().use { output ->
                input.copyTo(output)
            }
            // The output stream is already closed here, so the scanner sees the complete file.
            MediaScannerConnection.scanFile(
                viewModel.app,
                arrayOf(targetFile.absolutePath),
                null,
                null
            )
        }
    }
    withContext(Dispatchers.Main) { onComplete() }
}

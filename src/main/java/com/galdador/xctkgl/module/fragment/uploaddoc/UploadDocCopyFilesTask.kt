/*
 * Copies the given files into the public Downloads folder on a background coroutine and renames a
 * file when its name is already taken there. It then switches to the main thread to run either the
 * success or the failure continuation. Each copied file goes to the media scanner so that other
 * apps can see it. Items are processed one at a time, and the first exception stops the loop.
 * Files copied before that exception stay in Downloads, while the failure continuation reports the
 * error.
 */
package com.galdador.xctkgl.module.fragment.uploaddoc

import android.media.MediaScannerConnection
import android.os.Environment
import com.galdador.xctkgl.data.bean.FileInfo
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class UploadDocCopyFilesTask(private val viewModel: UploadDocViewModel, private val items: List<FileInfo>) {
   suspend operator fun invoke() {
      try {
         val downloadDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
         if (!downloadDir.exists()) {
            downloadDir.mkdirs()
         }

         for (info in this.items) {
            val src = File(info.path)
            // An item whose source path no longer exists is skipped without error.
            if (src.exists()) {
               var dest = File(downloadDir, info.name)
               if (dest.exists()) {
                  // Avoid overwriting an existing file by appending a timestamp
                  val name = info.name.substringBeforeLast(".", info.name)
                  val ext = info.name.substringAfterLast(".", "")
                  // For example, "report.pdf" becomes "report_1700000000000.pdf", and "notes"
                  // becomes "notes_1700000000000".
                  val newName = if (ext.isEmpty()) "${name}_${System.currentTimeMillis()}" else "${name}_${System.currentTimeMillis()}.${ext}"
                  dest = File(downloadDir, newName)
               }

               try {
                  FileInputStream(src).use { input ->
                     FileOutputStream(dest).use { output ->
                        input.copyTo(output)
                     }
                  }
               } catch (e: Exception) {
                  // Removes the partly written destination before rethrowing to the outer catch,
                  // which ends the loop.
                  dest.delete()
                  throw e
               }

               MediaScannerConnection.scanFile(this.viewModel.app, arrayOf(dest.absolutePath), null, null)
            }
         }

         // This line is reached only when every item was either copied or skipped.
         this.viewModel.messages.postValue("success")
         withContext(Dispatchers.Main) { UploadDocCopySuccessContinuation(viewModel)() }
      } catch (e: Exception) {
         withContext(Dispatchers.Main) { UploadDocCopyFailureContinuation(viewModel, e)() }
      }
   }
}

/*
 * Copies each selected file that exists into the target folder under its own name, deleting the
 * source when isKeep is false.
 */
package com.galdador.xctkgl.module.fragment.folder.add

import com.galdador.xctkgl.data.bean.FileInfo
import java.io.File

suspend fun copyFiles(
    selectedFiles: List<FileInfo>,
    targetFolder: File,
    isKeep: Boolean,
) {
    selectedFiles.forEach { selectedFile ->
        val sourceFile = File(selectedFile.path)
        if (sourceFile.exists()) {
            val targetFile = File(targetFolder, sourceFile.name)
            // If a file with the same name already exists, copyTo throws, and the remaining files
            // are not processed.
            sourceFile.copyTo(targetFile)

            if (!isKeep) {
                sourceFile.delete()
            }
        }
    }
}

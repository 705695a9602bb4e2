/*
 * Pairs a folder's name, path and File with its FolderType.
 */
package com.galdador.xctkgl.data.bean

import java.io.File

/**
 * Description: Folder info
 */

data class FolderInfo(
    val name: String, val path: String, val folderType: FolderType, val file: File
){
    /**
     * Only CUSTOM folders count as non-system.
     */
    fun isSystemFolder() = folderType != FolderType.CUSTOM
}

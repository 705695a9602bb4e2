package com.galdador.xctkgl.module.fragment.home

import java.io.File

// Accepts files modified after the cutoff that are not inside the private documents folder
class RecentFileFilter(private val cutoffTime: Long) : (File) -> Boolean {
    /**
     * Separators on both sides match only a whole path segment, not names that merely contain the
     * word.
     */
    override fun invoke(file: File): Boolean = file.isFile && file.lastModified() > cutoffTime &&
            !file.absolutePath.contains("${File.separator}私密文档${File.separator}")
}

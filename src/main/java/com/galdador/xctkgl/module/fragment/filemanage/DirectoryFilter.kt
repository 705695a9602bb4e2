/*
 * Accepts only directories; mode 0 also rejects the two fixed folder names so only custom folders
 * pass, while every other mode accepts any directory.
 */
package com.galdador.xctkgl.module.fragment.filemanage

import java.io.File
import java.io.FileFilter

/**
 * 文件夹过滤器，支持多种过滤模式。
 */
class DirectoryFilter(val mode: Int) : FileFilter {
    override fun accept(pathname: File): Boolean {
        return when (mode) {
            0 -> pathname.isDirectory && pathname.name != "默认文档" && pathname.name != "私密文档" // 过滤自定义文件夹
            1 -> pathname.isDirectory // 所有文件夹
            2 -> pathname.isDirectory
            3 -> pathname.isDirectory
            else -> pathname.isDirectory
        }
    }
}

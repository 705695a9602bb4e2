package com.galdador.xctkgl.data.bean

import java.io.File

/**
 * 用来保存file与file大小额外数据状态类
 */
data class FileItem(
    val file: File,
    val size: Long,
    val lastModified: Long
)

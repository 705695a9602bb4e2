package com.galdador.xctkgl.data.bean

/**
 * 文件详情中的数据
 */
data class FileDetailData(
    val name: String,
    val path: String,
    val size: String,
    val parentName: String,
    val modifyTime: String,
    val type: FileType,
    val duration: String? = null,
)

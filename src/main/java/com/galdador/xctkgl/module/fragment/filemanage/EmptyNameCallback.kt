/*
 * Reports an empty folder name as a failure through onResult.
 */
package com.galdador.xctkgl.module.fragment.filemanage

/**
 * 空名回调，处理名称为空的情况。
 */
class EmptyNameCallback(private val onResult: (Boolean, String) -> Unit) {
    suspend fun run() { onResult(false, "文件夹名称不能为空") }
}

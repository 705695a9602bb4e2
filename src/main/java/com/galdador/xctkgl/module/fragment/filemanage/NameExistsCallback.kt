/*
 * Reports an already existing folder name as a failure via onResult.
 */
package com.galdador.xctkgl.module.fragment.filemanage

/**
 * 名称存在回调，通知用户文件夹名称已存在。
 */
class NameExistsCallback(private val onResult: (Boolean, String) -> Unit) {
    suspend fun run() { onResult(false, "文件夹名称已存在") }
}

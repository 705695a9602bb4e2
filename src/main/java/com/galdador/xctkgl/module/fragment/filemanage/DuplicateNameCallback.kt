/*
 * Reports a clash with a system folder name as a failure through onResult.
 */
package com.galdador.xctkgl.module.fragment.filemanage

/**
 * 重复名回调，处理与系统文件夹名冲突的情况。
 */
class DuplicateNameCallback(private val onResult: (Boolean, String) -> Unit) {
    suspend fun run() { onResult(false, "文件夹名称不能与系统文件夹重复") }
}

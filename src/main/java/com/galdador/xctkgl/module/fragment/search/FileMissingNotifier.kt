/*
 * Reports a failed result stating that the file does not exist.
 */
package com.galdador.xctkgl.module.fragment.search

class FileMissingNotifier(
    private val onResult: (Boolean, String) -> Unit
) {
    suspend operator fun invoke() {
        onResult(false, "文件不存在")
    }
}

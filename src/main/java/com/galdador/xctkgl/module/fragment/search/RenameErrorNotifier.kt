/*
 * Reports a failed rename to onResult, with the exception's message appended to the text.
 */
package com.galdador.xctkgl.module.fragment.search

class RenameErrorNotifier(
    private val onResult: (Boolean, String) -> Unit,
    private val e: Exception
) {
    suspend operator fun invoke() {
        onResult(false, "重命名失败: ${e.message}")
    }
}

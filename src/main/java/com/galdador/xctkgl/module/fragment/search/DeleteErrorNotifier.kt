/*
 * Reports a failed delete to onResult, with the exception's message appended to the text.
 */
package com.galdador.xctkgl.module.fragment.search

class DeleteErrorNotifier(
    private val onResult: (Boolean, String) -> Unit,
    private val e: Exception
) {
    suspend operator fun invoke() {
        onResult(false, "删除失败: ${e.message}")
    }
}

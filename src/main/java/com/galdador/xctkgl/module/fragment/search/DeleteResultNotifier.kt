/*
 * Maps the delete flag to onResult: true with a success message, false with a failure message.
 */
package com.galdador.xctkgl.module.fragment.search

class DeleteResultNotifier(
    private val deleted: Boolean,
    private val onResult: (Boolean, String) -> Unit
) {
    suspend operator fun invoke() {
        if (deleted) onResult(true, "删除成功") else onResult(false, "删除失败")
    }
}

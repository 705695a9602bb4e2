/*
 * Maps the rename flag to onResult: true with a success message, false with a failure message.
 */
package com.galdador.xctkgl.module.fragment.search

class RenameResultNotifier(
    private val renamed: Boolean,
    private val onResult: (Boolean, String) -> Unit
) {
    suspend operator fun invoke() {
        if (renamed) onResult(true, "重命名成功") else onResult(false, "重命名失败")
    }
}

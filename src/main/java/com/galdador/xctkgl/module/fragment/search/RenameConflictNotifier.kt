/*
 * Reports a failed rename because the target name already exists.
 */
package com.galdador.xctkgl.module.fragment.search

class RenameConflictNotifier(
    private val onResult: (Boolean, String) -> Unit
) {
    suspend operator fun invoke() {
        onResult(false, "目标文件名已存在")
    }
}

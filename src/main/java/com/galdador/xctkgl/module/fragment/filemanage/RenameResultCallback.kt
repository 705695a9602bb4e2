/*
 * Turns a rename outcome into an onResult message, calling viewModel.loadFolders before reporting
 * success and skipping it on failure.
 */
package com.galdador.xctkgl.module.fragment.filemanage

/**
 * 重命名结果回调，通知用户重命名是否成功。
 */
class RenameResultCallback(private val success: Boolean, private val viewModel: FileManageViewModel, private val onResult: (Boolean, String) -> Unit) {
    suspend fun run() {
        if (success) {
            viewModel.loadFolders()
            onResult(true, "重命名成功")
        } else {
            onResult(false, "重命名失败")
        }
    }
}

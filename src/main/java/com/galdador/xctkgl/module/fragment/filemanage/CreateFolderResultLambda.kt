/*
 * Builds a coroutine block that reports a folder-creation result: on success it reloads the
 * folders before calling the callback with true.
 */
package com.galdador.xctkgl.module.fragment.filemanage

import kotlinx.coroutines.CoroutineScope

val CreateFolderResultLambda:
    (Boolean, FileManageViewModel, (Boolean, String) -> Unit) -> (suspend CoroutineScope.() -> Unit) =
    { success, viewModel, onResult ->
        {
            if (success) {
                viewModel.loadFolders()
                onResult(true, "创建成功")
            } else {
                onResult(false, "创建失败，请检查权限")
            }
        }
    }

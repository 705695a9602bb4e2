/*
 * Builds a coroutine block that reports an empty folder name as failure through the callback.
 */
package com.galdador.xctkgl.module.fragment.filemanage

import kotlinx.coroutines.CoroutineScope

val EmptyFolderNameLambda: ((Boolean, String) -> Unit) -> (suspend CoroutineScope.() -> Unit) = { onResult ->
    {
        onResult(false, "文件夹名称不能为空")
    }
}

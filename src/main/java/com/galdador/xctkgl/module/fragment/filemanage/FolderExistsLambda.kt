/*
 * Builds a coroutine block that reports, as failure, that the folder already exists.
 */
package com.galdador.xctkgl.module.fragment.filemanage

import kotlinx.coroutines.CoroutineScope

val FolderExistsLambda: ((Boolean, String) -> Unit) -> (suspend CoroutineScope.() -> Unit) = { onResult ->
    {
        onResult(false, "文件夹已存在")
    }
}

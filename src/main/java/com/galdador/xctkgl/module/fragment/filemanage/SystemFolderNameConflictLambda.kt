/*
 * Builds a coroutine block that reports, as failure, a folder name that matches a system folder.
 */
package com.galdador.xctkgl.module.fragment.filemanage

import kotlinx.coroutines.CoroutineScope

val SystemFolderNameConflictLambda: ((Boolean, String) -> Unit) -> (suspend CoroutineScope.() -> Unit) = { onResult ->
    {
        onResult(false, "文件夹名称不能与系统文件夹重复")
    }
}

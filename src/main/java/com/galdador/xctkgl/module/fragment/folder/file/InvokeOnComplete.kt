/*
 * Runs the callback directly in the caller's coroutine, with no thread switch.
 */
package com.galdador.xctkgl.module.fragment.folder.file

/**
 * 执行文件操作完成后的回调
 */
private suspend fun invokeOnComplete(onComplete: () -> Unit) {
    onComplete()
}

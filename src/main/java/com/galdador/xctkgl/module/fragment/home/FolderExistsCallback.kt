/*
 * Each run reports false with a fixed message to the callback.
 */
package com.galdador.xctkgl.module.fragment.home

class FolderExistsCallback(private val onResult: (Boolean, String) -> Unit)
{
    suspend fun run()
    {
        this.onResult(false, "\u6587\u4ef6\u5939\u5df2\u5b58\u5728")
    }
}

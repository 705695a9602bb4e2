/*
 * Reports failure to a callback with a fixed name-already-exists message.
 */
package com.galdador.xctkgl.module.fragment.home

fun invokeNameExistsCallback(callback: (Boolean, String?) -> Unit) {
    callback(false, "目标文件名已存在")
}

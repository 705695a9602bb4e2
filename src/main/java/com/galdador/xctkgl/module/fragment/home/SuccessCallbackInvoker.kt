/*
 * Reports success to a result callback, passing null as the message.
 */
package com.galdador.xctkgl.module.fragment.home

fun invokeSuccessCallback(callback: (Boolean, String?) -> Unit) {
    callback(true, null)
}

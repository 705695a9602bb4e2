/*
 * Holds a Boolean callback and its argument for a later suspending call.
 */
package com.galdador.xctkgl.module.fragment.home

class InvokeBooleanCallback(private val callback: (Boolean) -> Unit, private val success: Boolean) {
    suspend operator fun invoke() = callback(success)
}

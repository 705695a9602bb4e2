/*
 * Adapts a one-argument function into a LiveData Observer whose onChanged forwards each value to
 * that function. Through FunctionAdapter it exposes the wrapped function as its delegate, and
 * equals and hashCode go by that function. As a result, observer registries keyed by equality
 * treat two wrappers around one function as the same observer. The kind value picks a branch in
 * each member, but every branch does the same thing.
 */
package com.galdador.xctkgl.module.fragment.folder

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 * 将 Function1 包装为 Observer；equals/hashCode 以内部 Function1 为准。
 */
class FunctionObserver(val kind: Int, function: Function1<Any?, Any?>) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(t: Any?) {
        when (kind) {
            0 -> function.invoke(t)
            1 -> function.invoke(t)
            2 -> function.invoke(t)
            3 -> function.invoke(t)
            4 -> function.invoke(t)
            5 -> function.invoke(t)
            else -> function.invoke(t)
        }
    }
    /**
     * This is assigned in the init block below and read by onChanged, getFunctionDelegate and the
     * equality members.
     */
    val function: Function1<Any?, Any?>
    override fun getFunctionDelegate(): Function<*> {
            return when (kind) {
                0 -> function
                1 -> function
                2 -> function
                3 -> function
                4 -> function
                5 -> function
                else -> function
            }
        }
    init {
        when (kind) {
            1 -> this.function = function
            2 -> this.function = function
            3 -> this.function = function
            4 -> this.function = function
            5 -> this.function = function
            6 -> this.function = function
            else -> this.function = function
        }
    }
    /**
     * Hashes the same function that equals compares, which keeps hashing consistent with equality.
     */
    override fun hashCode(): Int {
        return when (kind) {
            0 -> function.hashCode()
            1 -> function.hashCode()
            2 -> function.hashCode()
            3 -> function.hashCode()
            4 -> function.hashCode()
            5 -> function.hashCode()
            else -> function.hashCode()
        }
    }
    /**
     * Matches any Observer that is also a FunctionAdapter whose delegate equals this function, not
     * only another FunctionObserver.
     */
    override fun equals(other: Any?): Boolean {
        return when (kind) {
            0 -> other is Observer<*> && other is FunctionAdapter && function == other.functionDelegate
            1 -> other is Observer<*> && other is FunctionAdapter && function == other.functionDelegate
            2 -> other is Observer<*> && other is FunctionAdapter && function == other.functionDelegate
            3 -> other is Observer<*> && other is FunctionAdapter && function == other.functionDelegate
            4 -> other is Observer<*> && other is FunctionAdapter && function == other.functionDelegate
            5 -> other is Observer<*> && other is FunctionAdapter && function == other.functionDelegate
            else -> other is Observer<*> && other is FunctionAdapter && function == other.functionDelegate
        }
    }
}

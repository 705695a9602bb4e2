/*
 * Wraps one of five callback types as a LiveData Observer and forwards each change to the wrapped
 * function. The public constructor used sets kind, and kind decides which cast is applied. It
 * implements FunctionAdapter, with equality and hashing based on the wrapped function, so two
 * adapters around the same callback are equal and hash alike.
 */
package com.galdador.xctkgl.module.fragment.filemanage

import androidx.lifecycle.Observer
import com.galdador.xctkgl.module.fragment.folder.file.FileFragmentCallback
import com.galdador.xctkgl.module.fragment.picker.ImagePickerCallback
import com.galdador.xctkgl.module.fragment.picker.VideoPickerCallback
import kotlin.jvm.internal.FunctionAdapter

/**
 * The constructor is private so that kind can only come from the typed constructors and always
 * matches the function's type.
 */
class FunctionObserverAdapter private constructor(
    val kind: Int,
    val function: Function1<*, *>,
) : Observer<Any?>, FunctionAdapter {
    constructor(function: FileManageCallback) : this(0, function)
    constructor(function: FileManageAction) : this(1, function)
    constructor(function: FileFragmentCallback) : this(2, function)
    constructor(function: ImagePickerCallback) : this(3, function)
    constructor(function: VideoPickerCallback) : this(4, function)

    override fun onChanged(value: Any?) {
        // Any kind other than 0 to 3 is treated as a video picker callback; the constructors only
        // ever produce kind 4 for that case.
        when (kind) {
            0 -> (function as FileManageCallback).invoke(value)
            1 -> (function as FileManageAction).invoke(value)
            2 -> (function as FileFragmentCallback).invoke(value)
            3 -> (function as ImagePickerCallback).invoke(value)
            else -> (function as VideoPickerCallback).invoke(value)
        }
    }


    override fun getFunctionDelegate(): Function<*> = when (kind) {
        0 -> function as FileManageCallback
        1 -> function as FileManageAction
        2 -> function as FileFragmentCallback
        3 -> function as ImagePickerCallback
        else -> function as VideoPickerCallback
    }

    /**
     * Equality ignores the other adapter's kind and only compares its function delegate with this
     * function.
     */
    override fun equals(other: Any?): Boolean = when (kind) {
        0 -> other is Observer<*> && other is FunctionAdapter && function == other.getFunctionDelegate()
        1 -> other is Observer<*> && other is FunctionAdapter && function == other.getFunctionDelegate()
        2 -> other is Observer<*> && other is FunctionAdapter && function == other.getFunctionDelegate()
        3 -> other is Observer<*> && other is FunctionAdapter && function == other.getFunctionDelegate()
        else -> other is Observer<*> && other is FunctionAdapter && function ==
                other.getFunctionDelegate()
    }

    override fun hashCode(): Int = when (kind) {
        0 -> function.hashCode()
        1 -> function.hashCode()
        2 -> function.hashCode()
        3 -> function.hashCode()
        else -> function.hashCode()
    }
}

package com.nopever.viewx.data

import android.os.Parcelable
import android.view.Gravity
import android.view.ViewGroup
import kotlinx.parcelize.Parcelize

/**
 * What ConfigDialogFragment shows and how: the content (a layout id or a binding class name), the
 * style (bottom sheet or plain dialog) and the plain dialog's window size and place.
 */
@Parcelize
class DialogConfig(
    var layoutId: Int = 0,
    var bindingClassName: String? = null,
    var bottomStyle: Boolean = false,
    var width: Int = ViewGroup.LayoutParams.WRAP_CONTENT,
    var widthPercent: Float = 0f,
    var height: Int = ViewGroup.LayoutParams.WRAP_CONTENT,
    var heightPercent: Float = 0f,
    var alpha: Float = 1f,
    var dimAmount: Float = 0.5f,
    var customPosition: Boolean = false,
    var gravity: Int = Gravity.CENTER,
    var offsetX: Int = 0,
    var offsetY: Int = 0,
    var animationStyle: Int = 0,
    var cancelable: Boolean = true,
    var cancelOnTouchOutside: Boolean = true,
) : Parcelable

package com.nopever.viewx.data

import android.os.Parcelable
import android.view.Gravity
import android.view.ViewGroup
import kotlinx.parcelize.Parcelize

/**
 * How ConfigDialogFragment shows its dialog: the content (a layout id or a binding class name), the style
 * (bottom sheet or plain), the window size as pixels or as a share of the screen, position and dismissal.
 */
@Parcelize
data class DialogConfig(
    var layoutId: Int = 0,
    var bindingClassName: String? = null,
    var bottomStyle: Boolean = false,
    var width: Int = ViewGroup.LayoutParams.WRAP_CONTENT,
    var height: Int = ViewGroup.LayoutParams.WRAP_CONTENT,
    var widthPercent: Float = 0f,
    var heightPercent: Float = 0f,
    var alpha: Float = 1f,
    var dimAmount: Float = 0.5f,
    var gravity: Int = Gravity.CENTER,
    var customPosition: Boolean = false,
    var offsetX: Int = 0,
    var offsetY: Int = 0,
    var animationStyle: Int = 0,
    var cancelable: Boolean = true,
    var cancelOnTouchOutside: Boolean = true,
) : Parcelable

package com.belrenor.listener

import android.content.Context
import com.vendor.display.DisplayHelper

object TipCancelListener {
    /** [dp] in pixels, as the text a size is written with. */
    @JvmStatic
    fun formatDp(context: Context, dp: Float): String = DisplayHelper.dpToPx(context, dp).toString()
}

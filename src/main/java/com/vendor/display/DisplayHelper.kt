package com.vendor.display

import android.content.Context

object DisplayHelper {
    /** [dp] in pixels of the context's screen, rounded. */
    @JvmStatic
    fun dpToPx(context: Context, dp: Float): Int = (dp * context.resources.displayMetrics.density + 0.5f).toInt()
}

package com.galdador.xctkgl.view

import android.content.Context
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.graphics.ColorUtils

/**
 * A TextView whose text is painted with a left-to-right gradient from its text colour to a lighter shade.
 */
class GradientTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle,
) : AppCompatTextView(context, attrs, defStyleAttr) {

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        val start = currentTextColor
        val end = ColorUtils.blendARGB(start, Color.WHITE, 0.5f)
        paint.shader = if (w > 0) LinearGradient(0f, 0f, w.toFloat(), 0f, start, end, Shader.TileMode.CLAMP) else null
    }
}

/*
 * Shows a text label with a grey chevron. init sets the padding and text style, and onDraw paints
 * the chevron after the text.
 */
package com.hfarl.widget.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView

/**
 * A row of a menu list: its android:text as the label on the left and an arrow on the right.
 */
class ListMenuItem @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : AppCompatTextView(context, attrs) {
    private val density = resources.displayMetrics.density
    private val arrowPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.parseColor("#FFBBBBBB")
        style = Paint.Style.STROKE
        strokeWidth = 1.5f * density
    }

    init {
        gravity = Gravity.CENTER_VERTICAL
        val pad = (16 * density).toInt()
        // The 32dp right padding keeps the text clear of the chevron, which is drawn 16dp in from
        // the right edge.
        setPadding(pad, 0, pad * 2, 0)
        setTextColor(Color.parseColor("#FF1A1A1A"))
        textSize = 15f
        isClickable = true
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val x = width - 16 * density
        val cy = height / 2f
        // Each arm runs 4dp back and 4dp up or down from the tip. At density 2 and width 400, the
        // tip is at x 368 and the arms start at 360.
        val d = 4 * density
        canvas.drawLine(x - d, cy - d, x, cy, arrowPaint)
        canvas.drawLine(x, cy, x - d, cy + d, arrowPaint)
    }
}

/*
 * Extends LinkMovementMethod so that a finger lifted away from any ClickableSpan is handled by
 * onTextClick and consumed. Every other event, including lifts on a link, goes to the base class,
 * which opens the link.
 */
package app.login.ui

import android.text.Spannable
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.MotionEvent
import android.widget.TextView

/**
 * Link taps open their link; a tap beside the links goes to [onTextClick] (e.g. ticks the agreement box).
 */
class ClickableLinkMovementMethod(private val onTextClick: (TextView) -> Any?) : LinkMovementMethod() {
    override fun onTouchEvent(widget: TextView, buffer: Spannable, event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_UP) {
            // Turns touch coordinates into layout coordinates by removing padding and adding
            // scroll. A touch at x 120 with left padding 20 and no scroll is x 100 in the layout.
            val x = event.x.toInt() - widget.totalPaddingLeft + widget.scrollX
            val y = event.y.toInt() - widget.totalPaddingTop + widget.scrollY
            val layout = widget.layout
            val offset = layout?.getOffsetForHorizontal(layout.getLineForVertical(y), x.toFloat())
            // A TextView not yet laid out has no layout and no offset, so the tap counts as beside
            // the links.
            if (offset == null || buffer.getSpans(offset, offset, ClickableSpan::class.java).isEmpty()) {
                onTextClick(widget)
                // Returning true keeps the base class from also handling this lift.
                return true
            }
        }
        return super.onTouchEvent(widget, buffer, event)
    }
}

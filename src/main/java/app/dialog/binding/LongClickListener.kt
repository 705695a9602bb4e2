package app.dialog.binding

import android.view.View

/** Consumes a long press and does nothing with it. */
class LongClickListener : View.OnLongClickListener {
    override fun onLongClick(v: View): Boolean = true
}

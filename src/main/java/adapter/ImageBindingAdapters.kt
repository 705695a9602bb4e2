/*
 * Sets an ImageView's drawable from a binding, and a null drawable clears the image.
 */
package adapter

import android.graphics.drawable.Drawable
import android.widget.ImageView

/**
 * Binding adapters for images.
 */
object ImageBindingAdapters {

    @JvmStatic
    fun bindImageDrawable(view: ImageView, drawable: Drawable?) {
        view.setImageDrawable(drawable)
    }
}

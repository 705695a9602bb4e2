package adapter

import android.graphics.drawable.Drawable
import android.widget.ImageView

/** Image binding adapters the bindings call. */
object ImageBindingAdapters {
    @JvmStatic
    fun setImageDrawable(view: ImageView, drawable: Drawable?) {
        view.setImageDrawable(drawable)
    }
}

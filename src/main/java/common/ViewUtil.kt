package common

import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar

object ViewUtil {
    /**
     * The first Toolbar in the view's tree, the view itself included, searched depth first; null
     * when there is none.
     */
    @JvmStatic
    fun findToolbar(view: View): View? {
        if (view is Toolbar) return view
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) {
                findToolbar(view.getChildAt(i))?.let { return it }
            }
        }
        return null
    }
}

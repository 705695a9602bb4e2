/*
 * Converts dp to pixels with the system density, rounding: 3 dp at 2.75 gives 8.
 */
package util

import android.content.res.Resources

object DimenUtil {
    fun dpToPx(dp: Int): Int = (dp * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
}

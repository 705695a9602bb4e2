/*
 * A Toolbar that, on each configuration change, reapplies the AppCompat title and subtitle text
 * appearances and recomputes its height from the theme's actionBarSize. The resolved pixel height
 * becomes both minimumHeight and Toolbar's private mMaxButtonHeight. That field is written through
 * a reflected Field that MaxButtonHeightFieldProvider supplies once per instance.
 */
package app.ui.toolbar

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.util.TypedValue
import androidx.appcompat.R
import androidx.appcompat.widget.Toolbar
import app.threading.MainThread
import app.typedvalue.ThreadTypedValues
import app.ui.assertDimension
import java.lang.reflect.Field

class ThemedToolbar @JvmOverloads constructor(
    context: Context,
    defStyleAttr: Int = R.attr.toolbarStyle,
) : Toolbar(context, null, defStyleAttr) {

    /**
     * Resolved on first use with no lazy lock, so the reflective lookup happens once per instance.
     */
    private val maxButtonHeightField by lazy(LazyThreadSafetyMode.NONE, MaxButtonHeightFieldProvider)
    /**
     * The provider's result is the Field returned by getDeclaredField, cast back here so that set
     * can be called on it.
     */
    private val maxBtHeightField get() = maxButtonHeightField as Field

    @SuppressLint("PrivateResource")
    override fun onConfigurationChanged(newConfig: Configuration?) {
        super.onConfigurationChanged(newConfig)

        setTitleTextAppearance(context, R.style.TextAppearance_Widget_AppCompat_Toolbar_Title)
        setSubtitleTextAppearance(context, R.style.TextAppearance_Widget_AppCompat_Toolbar_Subtitle)

        val actionBarSize = R.attr.actionBarSize
        // The main thread uses its own TypedValue; other threads share one under a lock
        val toolbarHeight: Int
        // An unresolvable attribute throws NotFoundException in both branches. The main thread
        // reuses ThreadTypedValues.mainValue without locking, while any other thread holds
        // sharedValue's monitor for the whole resolve-and-convert step.
        if (MainThread.mainThread === Thread.currentThread()) {
            val typedValue = ThreadTypedValues.mainValue
            if (!context.theme.resolveAttribute(actionBarSize, typedValue, true)) {
                throw Resources.NotFoundException("Couldn't resolve attribute resource #0x"
                        + Integer.toHexString(actionBarSize) + " from the theme of this Context.")
            }
            assertDimension(typedValue)
            // Converts the complex dimension to whole pixels, so 56dp at density 3.0 gives 168.
            toolbarHeight = TypedValue.complexToDimensionPixelSize(typedValue.data, context.resources.displayMetrics)
        } else {
            val typedValue = ThreadTypedValues.sharedValue
            toolbarHeight = synchronized(typedValue) {
                if (!context.theme.resolveAttribute(actionBarSize, typedValue, true)) {
                    throw Resources.NotFoundException("Couldn't resolve attribute resource #0x"
                            + Integer.toHexString(actionBarSize) + " from the theme of this Context.")
                }
                assertDimension(typedValue)
                TypedValue.complexToDimensionPixelSize(typedValue.data, context.resources.displayMetrics)
            }
        }

        minimumHeight = toolbarHeight
        maxBtHeightField.set(this, toolbarHeight)
    }
}

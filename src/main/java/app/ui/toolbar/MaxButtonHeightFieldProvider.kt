/*
 * Supplies Toolbar's private mMaxButtonHeight field, made accessible, as a lazy initializer.
 */
package app.ui.toolbar

import androidx.appcompat.widget.Toolbar
import java.lang.reflect.AccessibleObject

object MaxButtonHeightFieldProvider : () -> AccessibleObject {
    override fun invoke(): AccessibleObject = Toolbar::class.java.getDeclaredField("mMaxButtonHeight").apply {
        isAccessible = true
    }
}

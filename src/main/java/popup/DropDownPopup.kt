package popup

import android.view.Gravity
import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.viewbinding.ViewBinding
import app.ui.dialog.ConfigDialogFragment
import com.nopever.viewx.data.DialogConfig

/**
 * A small menu shown as a ConfigDialogFragment just below an anchor view.
 */
class DropDownPopup(private val fragmentManager: FragmentManager) {
    val config = DialogConfig(customPosition = true, gravity = Gravity.TOP or Gravity.START, dimAmount = 0f)
    private var callback: ((ViewBinding, ConfigDialogFragment) -> Unit)? = null
    private var anchor: View? = null
    private var alignRight = false

    fun setLayout(bindingClass: Class<out ViewBinding>) {
        config.bindingClassName = bindingClass.name
    }

    /** With isOffset the popup's right edge lines up with the anchor's right edge. */
    fun attach(anchor: View, isOffset: Boolean) {
        this.anchor = anchor
        alignRight = isOffset
    }

    fun setCallback(callback: (ViewBinding, ConfigDialogFragment) -> Unit) {
        this.callback = callback
    }

    fun show() {
        anchor?.let {
            val location = IntArray(2)
            it.getLocationOnScreen(location)
            config.offsetX = if (alignRight && config.width > 0) location[0] + it.width - config.width else location[0]
            config.offsetY = location[1] + it.height
        }
        val dialog = ConfigDialogFragment()
        dialog.arguments = android.os.Bundle().apply { putParcelable("dialog_config", config) }
        dialog.onBindingReady = callback
        dialog.show(fragmentManager, config.bindingClassName)
    }
}

package popup

import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.viewbinding.ViewBinding
import app.ui.dialog.ConfigDialogFragment
import com.nopever.viewx.data.DialogConfig

/**
 * A small menu window dropped under (or over) an anchor view: a ConfigDialogFragment at the anchor's
 * place on screen, without dimming, showing the given binding and bound by the callback.
 */
class DropDownPopup(private val manager: FragmentManager) {
    val config = DialogConfig(customPosition = true, gravity = Gravity.TOP or Gravity.START, dimAmount = 0f)
    private var callback: ((ViewBinding, ConfigDialogFragment) -> Unit)? = null

    fun setLayout(bindingClass: Class<out ViewBinding>) {
        config.bindingClassName = bindingClass.name
    }

    /** With isOffset the window starts at the anchor's bottom edge, else at its top. */
    fun attach(anchor: View, isOffset: Boolean) {
        val location = IntArray(2)
        anchor.getLocationOnScreen(location)
        config.offsetX = location[0]
        config.offsetY = location[1] + if (isOffset) anchor.height else 0
    }

    fun setCallback(callback: (ViewBinding, ConfigDialogFragment) -> Unit) {
        this.callback = callback
    }

    fun show() {
        val dialog = ConfigDialogFragment()
        dialog.arguments = Bundle().apply { putParcelable("dialog_config", config) }
        dialog.onBindingReady = callback
        try {
            dialog.show(manager, System.currentTimeMillis().toString())
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}

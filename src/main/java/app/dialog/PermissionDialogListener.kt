/*
 * Wires the cancel and confirm buttons of the permission layout to onCancel and onConfirm.
 */
package app.dialog

import androidx.viewbinding.ViewBinding
import app.ui.dialog.ConfigDialogFragment
import com.galdador.xctkgl.databinding.DialogPermissionInfoBinding

/** Binds the storage-permission explainer: each button closes the dialog, then runs its action. */
class PermissionDialogListener(
    val kind: Int,
    val onCancel: () -> Any?,
    val onConfirm: () -> Unit,
) : (ViewBinding, ConfigDialogFragment) -> Unit {
    override fun invoke(binding: ViewBinding, dialog: ConfigDialogFragment) {
        // Smart-casts the binding. A binding for any other layout throws ClassCastException before
        // any listener is set.
        binding as DialogPermissionInfoBinding
        binding.btnCancel.setOnClickListener {
            // Dismisses before running the action, so anything the action opens appears after this
            // dialog has started closing.
            dialog.dismiss()
            onCancel()
        }
        binding.btnConfirm.setOnClickListener {
            dialog.dismiss()
            onConfirm()
        }
    }
}

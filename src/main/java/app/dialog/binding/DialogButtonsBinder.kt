package app.dialog.binding

import androidx.viewbinding.ViewBinding
import app.ui.dialog.ConfigDialogFragment
import com.galdador.xctkgl.databinding.DialogAddBinding
import com.galdador.xctkgl.databinding.PupMoreBinding

/**
 * Two actions on two buttons, each dismissing first: kind 0 the add sheet (image, video), kind 1 the
 * more menu (delete, rename).
 */
class DialogButtonsBinder(
    private val first: () -> Unit,
    private val second: () -> Unit,
    private val kind: Int,
) : (ViewBinding, ConfigDialogFragment) -> Unit {

    override fun invoke(binding: ViewBinding, dialog: ConfigDialogFragment) {
        val (firstView, secondView) = if (kind == 0) {
            (binding as DialogAddBinding).let { it.tvAddImage to it.tvAddVideo }
        } else {
            (binding as PupMoreBinding).let { it.tvDelete to it.tvRename }
        }
        firstView.setOnClickListener {
            dialog.dismiss()
            first()
        }
        secondView.setOnClickListener {
            dialog.dismiss()
            second()
        }
    }
}

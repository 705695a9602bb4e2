package app.dialog.binding

import androidx.viewbinding.ViewBinding
import app.ui.dialog.ConfigDialogFragment
import com.galdador.xctkgl.databinding.DialogTipBinding

/**
 * Fills a ConfigDialogFragment's binding once it is ready. Kind 1: a dialog_tip showing [arg] as its tip;
 * cancel closes it, confirm closes it and runs [action].
 */
class DialogBinderFactory(
    val kind: Int,
    val arg: Any?,
    val action: Any?,
) : (ViewBinding, ConfigDialogFragment) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(binding: ViewBinding, dialog: ConfigDialogFragment) {
        when (kind) {
            1 -> {
                binding as DialogTipBinding
                binding.tip = arg as String
                binding.btnCancel.setOnClickListener { dialog.dismiss() }
                binding.btnConfirm.setOnClickListener {
                    dialog.dismiss()
                    (action as () -> Unit).invoke()
                }
            }

            else -> throw IllegalArgumentException("no dialog binder of kind $kind")
        }
    }
}

/*
 * Writes count into the dialog's description and maps the two buttons to onChoice(true) and
 * onChoice(false). The return value of onChoice is ignored.
 */
package app.dialog.binding

import androidx.viewbinding.ViewBinding
import app.ui.dialog.ConfigDialogFragment
import com.galdador.xctkgl.databinding.DialogKeepBinding

/** The keep-originals question for count files: keep hands true on, delete false. */
class KeepDialogBinder(
    private val count: Int,
    private val onChoice: (Boolean) -> Any?,
) : (ViewBinding, ConfigDialogFragment) -> Unit {

    override fun invoke(binding: ViewBinding, dialog: ConfigDialogFragment) {
        (binding as DialogKeepBinding).apply {
            // Says that count files were selected and asks whether to keep the originals after
            // import. With count 3, the sentence begins "已选择3个文件".
            tvDesc.text = "已选择${count}个文件，导入后是否保留原文件？"
            btnKeep.setOnClickListener {
                dialog.dismiss()
                onChoice(true)
            }
            btnDelete.setOnClickListener {
                dialog.dismiss()
                onChoice(false)
            }
        }
    }
}

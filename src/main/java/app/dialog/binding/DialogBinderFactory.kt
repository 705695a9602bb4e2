package app.dialog.binding

import android.view.View
import androidx.databinding.ObservableField
import androidx.viewbinding.ViewBinding
import app.ui.dialog.ConfigDialogFragment
import com.galdador.xctkgl.data.bean.SelectSortBean
import com.galdador.xctkgl.databinding.DialogAddFolderBinding
import com.galdador.xctkgl.databinding.DialogSelectFolderBinding
import com.galdador.xctkgl.databinding.DialogTipBinding
import com.galdador.xctkgl.databinding.PupMoreBinding
import kotlin.jvm.internal.Ref
import util.ToastUtil

/**
 * Binds a dialog's views once ConfigDialogFragment has inflated them. kind 1: a tip (arg is the
 * text, callback runs on confirm); kind 2: the add-folder dialog (callback gets the typed name); kind 3: the
 * folder choice (arg lists the names, callback gets the chosen one); kind 4: the
 * pup_more menu (arg renames, callback deletes).
 */
@Suppress("UNCHECKED_CAST")
class DialogBinderFactory(
    private val kind: Int,
    private val arg: Any?,
    private val callback: Any,
) : (ViewBinding, ConfigDialogFragment) -> Unit {
    override fun invoke(binding: ViewBinding, dialog: ConfigDialogFragment) {
        when (kind) {
            1 -> {
                binding as DialogTipBinding
                binding.tip = arg as String
                binding.btnCancel.setOnClickListener { dialog.dismiss() }
                binding.btnConfirm.setOnClickListener {
                    dialog.dismiss()
                    (callback as () -> Any?).invoke()
                }
            }

            3 -> {
                binding as DialogSelectFolderBinding
                // The first folder is chosen at the start; the overlay list changes the choice.
                val names = arg as List<String>
                val items = ArrayList(names.map { SelectSortBean(it, it == names.firstOrNull()) })
                val selectedRef = Ref.ObjectRef<String?>().apply { element = names.firstOrNull() }
                val selectedName = ObservableField(names.firstOrNull() ?: "")
                val overlayRef = Ref.ObjectRef<View?>()
                binding.folderName = selectedName
                binding.llFolderSelect.setOnClickListener(FolderSelectClickListener(items, overlayRef, binding, items, selectedRef, selectedName))
                binding.root.addOnAttachStateChangeListener(FolderOverlayDetachListener(overlayRef, binding))
                binding.btnCancel.setOnClickListener { dialog.dismiss() }
                binding.btnConfirm.setOnClickListener {
                    dialog.dismiss()
                    selectedRef.element?.let { (callback as (String) -> Unit).invoke(it) }
                }
            }

            4 -> {
                binding as PupMoreBinding
                binding.tvRename.setOnClickListener {
                    dialog.dismiss()
                    (arg as () -> Any?).invoke()
                }
                binding.tvDelete.setOnClickListener {
                    dialog.dismiss()
                    (callback as () -> Any?).invoke()
                }
            }

            else -> {
                binding as DialogAddFolderBinding
                binding.btnCancel.setOnClickListener { dialog.dismiss() }
                binding.btnConfirm.setOnClickListener {
                    val name = binding.inputEt.text.toString().trim()
                    // A blank name keeps the dialog open.
                    if (name.isEmpty()) {
                        ToastUtil.showToast("文件夹名称不能为空", dialog.requireContext())
                    } else {
                        dialog.dismiss()
                        (callback as (String) -> Unit).invoke(name)
                    }
                }
            }
        }
    }
}

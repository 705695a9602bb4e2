/*
 * Binds one of four dialog layouts. kind picks the binding type to cast to and decides how first
 * and second are read, as text, a list of names or callbacks. The caller must pass values that fit
 * the kind. A mismatch throws ClassCastException when the dialog binds (for casts of first) or
 * when a button is tapped (for casts of second). In kind 3, the chosen folder is held in shared
 * ref boxes that the select-row listener, the cancel listener, the detach listener and the confirm
 * lambda can all reach.
 */
package app.dialog.binding

import android.view.View
import androidx.databinding.ObservableField
import androidx.viewbinding.ViewBinding
import app.filemanage.ActionClickListener
import util.ToastUtil
import app.ui.dialog.ConfigDialogFragment
import com.galdador.xctkgl.data.bean.SelectSortBean
import com.galdador.xctkgl.databinding.DialogAddFolderBinding
import com.galdador.xctkgl.databinding.DialogSelectFolderBinding
import com.galdador.xctkgl.databinding.DialogTipBinding
import com.galdador.xctkgl.databinding.PupMoreBinding
import kotlin.jvm.internal.Ref

/**
 * Binds a dialog by kind: 1 tip (text, confirm), 2 new folder (activity, confirm with the name),
 * 3 choose a folder (names, confirm with the chosen one), 4 more menu (rename, delete).
 * Every button dismisses the dialog first.
 */
@Suppress("UNCHECKED_CAST")
class DialogBinderFactory(
    private val kind: Int,
    private val first: Any,
    private val second: Any,
) : (ViewBinding, ConfigDialogFragment) -> Unit {

    /**
     * Kinds 1 to 3 have their own branches. Every other value, not only 4, falls to the more-menu
     * branch.
     */
    override fun invoke(binding: ViewBinding, dialog: ConfigDialogFragment) {
        when (kind) {
            1 -> (binding as DialogTipBinding).apply {
                tip = first as String
                btnCancel.setOnClickListener { dialog.dismiss() }
                btnConfirm.setOnClickListener {
                    dialog.dismiss()
                    (second as () -> Unit)()
                }
            }
            2 -> (binding as DialogAddFolderBinding).apply {
                btnCancel.setOnClickListener { dialog.dismiss() }
                btnConfirm.setOnClickListener {
                    // Trimmed, so a name made only of spaces counts as empty.
                    val name = inputEt.text.toString().trim()
                    // A blank name keeps the dialog open.
                    if (name.isEmpty()) {
                        // Shows a toast saying the folder name cannot be empty.
                        ToastUtil.showToast("文件夹名称不能为空", dialog.requireContext())
                        return@setOnClickListener
                    }
                    dialog.dismiss()
                    (second as (String) -> Unit)(name)
                }
            }
            3 -> (binding as DialogSelectFolderBinding).apply {
                // The first folder is chosen at the start; the overlay list changes the choice.
                val names = first as List<String>
                // Marks each name selected only if it equals the first one. For ["A", "B"], A
                // starts selected. For ["A", "B", "A"], both A entries do.
                val items = ArrayList(names.map { SelectSortBean(it, it == names.firstOrNull()) })
                // Ref boxes let the separate listener objects and the confirm lambda share the
                // chosen name and the overlay view. An empty list leaves the choice null.
                val selectedRef = Ref.ObjectRef<String?>().apply { element = names.firstOrNull() }
                val overlayRef = Ref.ObjectRef<View?>()
                // Falls back to an empty string for an empty list, because the layout's folderName
                // variable needs a value.
                val selectedName = ObservableField(names.firstOrNull() ?: "")
                folderName = selectedName
                llFolderSelect.setOnClickListener(
                    FolderSelectClickListener(items, overlayRef, this, items, selectedRef, selectedName)
                )
                root.addOnAttachStateChangeListener(FolderOverlayDetachListener(overlayRef, this))
                btnCancel.setOnClickListener(ActionClickListener(1, dialog, overlayRef, this))
                btnConfirm.setOnClickListener {
                    // Nothing happens until a folder is chosen.
                    val chosen = selectedRef.element ?: return@setOnClickListener
                    // The shared overlay ref is handed to hideFolderOverlay before the dialog is
                    // dismissed and the chosen name is passed on.
                    PopupMenuHelper.hideFolderOverlay(overlayRef, this)
                    dialog.dismiss()
                    (second as (String) -> Unit)(chosen)
                }
            }
            else -> (binding as PupMoreBinding).apply {
                // In this menu, first is the rename action and second is the delete action, the
                // reverse of the order used in DialogButtonsBinder.
                tvRename.setOnClickListener {
                    dialog.dismiss()
                    (first as () -> Unit)()
                }
                tvDelete.setOnClickListener {
                    dialog.dismiss()
                    (second as () -> Unit)()
                }
            }
        }
    }
}

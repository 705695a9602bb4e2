/*
 * Binds the rename dialog when kind is 0 and the sort list for every other kind. first, second and
 * onConfirm are cast by kind, so values that don't fit that kind throw ClassCastException at bind
 * time or on confirm.
 */
package app.dialog.binding

import androidx.viewbinding.ViewBinding
import app.filemanage.ActionClickListener
import app.ui.dialog.ConfigDialogFragment
import com.galdador.xctkgl.data.bean.SelectSortBean
import com.galdador.xctkgl.data.bean.SortType
import com.galdador.xctkgl.databinding.DialogRenameBinding
import com.galdador.xctkgl.databinding.DialogStringListBinding
import com.galdador.xctkgl.module.fragment.folder.add.AdapterClickHandler

/**
 * Kind 0 binds the rename dialog (old name as hint, confirm with the typed name); kind 1 the sort list
 * (options, current sort, confirm with the checked one).
 */
@Suppress("UNCHECKED_CAST")
class RenameDialogBinder(
    private val first: Any,
    private val second: Any,
    private val onConfirm: Any,
    private val kind: Int,
) : (ViewBinding, ConfigDialogFragment) -> Unit {

    override fun invoke(binding: ViewBinding, dialog: ConfigDialogFragment) {
        if (kind == 0) {
            (binding as DialogRenameBinding).apply {
                // first must be a String here. It is shown through the layout's oldNameHint
                // variable.
                oldNameHint = first as String
                btnCancel.setOnClickListener { dialog.dismiss() }
                btnConfirm.setOnClickListener {
                    // The typed name is trimmed but not checked, so an empty string is passed on,
                    // unlike the new-folder branch in DialogBinderFactory.
                    dialog.dismiss()
                    (onConfirm as (String) -> Unit)(inputEt.text.toString().trim())
                }
            }
        } else {
            (binding as DialogStringListBinding).apply {
                val options = first as ArrayList<SelectSortBean>
                val current = second as SortType
                // Sets each option's flag from the comparison, so only options whose sortType
                // equals current start selected. A choice left over from a reused list is cleared.
                options.forEach { it.isSelect.set(it.sortType == current) }
                list = options
                onItemClick = AdapterClickHandler(2, options)
                tvCancel.setOnClickListener { dialog.dismiss() }
                // The checked option is not read here. The confirm listener receives onConfirm,
                // the options and the dialog.
                tvConfirm.setOnClickListener(ActionClickListener(2, onConfirm, options, dialog))
            }
        }
    }
}

package app.dialog.binding

import androidx.viewbinding.ViewBinding
import app.ui.dialog.ConfigDialogFragment
import com.galdador.xctkgl.data.bean.SelectSortBean
import com.galdador.xctkgl.data.bean.SortType
import com.galdador.xctkgl.databinding.DialogRenameBinding
import com.galdador.xctkgl.databinding.DialogStringListBinding
import com.valvovik.base.base.OnItemClickListener
import com.galdador.xctkgl.module.fragment.search.SearchTextWatcher

/**
 * kind 0 binds the rename dialog: the old name is the hint and the start text, confirm is enabled
 * only for a non-blank name and hands the trimmed name to the callback. kind 1 binds the sort
 * sheet: the sort choices with the current one marked, one choice at a time, confirm hands the
 * marked SortType to the callback.
 */
@Suppress("UNCHECKED_CAST")
class RenameDialogBinder(
    private val first: Any?,
    private val second: Any?,
    private val callback: Any,
    private val kind: Int,
) : (ViewBinding, ConfigDialogFragment) -> Unit {
    override fun invoke(binding: ViewBinding, dialog: ConfigDialogFragment) {
        if (kind == 1) {
            binding as DialogStringListBinding
            val list = (first as List<SelectSortBean>).onEach { it.isSelect.set(it.sortType == second as SortType) }
            binding.list = list
            binding.onItemClick = OnItemClickListener { _, _, item, _ ->
                list.forEach { it.isSelect.set(false) }
                (item as SelectSortBean).isSelect.set(true)
            }
            binding.tvCancel.setOnClickListener { dialog.dismiss() }
            binding.tvConfirm.setOnClickListener {
                dialog.dismiss()
                list.firstOrNull { it.isSelect.get() }?.let { (callback as (SortType) -> Unit).invoke(it.sortType) }
            }
            return
        }
        binding as DialogRenameBinding
        val oldName = first as String
        binding.oldNameHint = oldName
        binding.inputEt.addTextChangedListener(SearchTextWatcher(1, binding))
        binding.inputEt.setText(oldName)
        binding.btnCancel.setOnClickListener { dialog.dismiss() }
        binding.btnConfirm.setOnClickListener {
            dialog.dismiss()
            (callback as (String) -> Unit).invoke(binding.inputEt.text.toString().trim())
        }
    }
}

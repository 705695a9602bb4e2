/*
 * Pairs each of the four rows in PopupFileMenuBinding with its action and gives each row one click
 * listener.
 */
package app.dialog.binding

import androidx.viewbinding.ViewBinding
import app.ui.dialog.ConfigDialogFragment
import com.galdador.xctkgl.databinding.PopupFileMenuBinding

/** The file menu's four rows, each closing the menu and running its action. */
class FileMenuBinder(
    private val onClickMove: () -> Unit,
    private val onClickRename: () -> Unit,
    private val onClickDelete: () -> Unit,
    private val onClickDownload: () -> Unit,
) : (ViewBinding, ConfigDialogFragment) -> Unit {

    override fun invoke(binding: ViewBinding, dialog: ConfigDialogFragment) {
        binding as PopupFileMenuBinding
        // Listing row-and-action pairs applies the same dismiss-then-act listener to all four.
        // Destructuring takes each pair apart.
        listOf(binding.tvMove to onClickMove, binding.tvRename to onClickRename,
            binding.tvDelete to onClickDelete, binding.tvDownload to onClickDownload).forEach { (row, action) ->
            row.setOnClickListener {
                // Dismisses before the action, so a dialog or screen opened by the action comes
                // after the menu has started closing.
                dialog.dismiss()
                action()
            }
        }
    }
}

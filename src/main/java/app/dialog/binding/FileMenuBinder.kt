package app.dialog.binding

import androidx.viewbinding.ViewBinding
import app.ui.dialog.ConfigDialogFragment
import com.galdador.xctkgl.databinding.PopupFileMenuBinding

/**
 * Binds the four items of popup_file_menu; each closes the popup and runs its action.
 */
class FileMenuBinder(
    private val onClickMove: () -> Unit,
    private val onClickRename: () -> Unit,
    private val onClickDelete: () -> Unit,
    private val onClickDownload: () -> Unit,
) : (ViewBinding, ConfigDialogFragment) -> Unit {
    override fun invoke(binding: ViewBinding, dialog: ConfigDialogFragment) {
        binding as PopupFileMenuBinding
        binding.tvMove.setOnClickListener { dialog.dismiss(); onClickMove() }
        binding.tvRename.setOnClickListener { dialog.dismiss(); onClickRename() }
        binding.tvDelete.setOnClickListener { dialog.dismiss(); onClickDelete() }
        binding.tvDownload.setOnClickListener { dialog.dismiss(); onClickDownload() }
    }
}

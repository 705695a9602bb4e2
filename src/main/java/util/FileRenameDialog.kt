/*
 * Builds a ConfigDialogFragment for the rename layout at 80% of the width, binds it through
 * RenameDialogBinder and RenameAction, and shows it on the activity's fragment manager.
 */
package util

import androidx.fragment.app.FragmentActivity
import app.dialog.binding.RenameAction
import app.dialog.binding.RenameDialogBinder
import app.ui.dialog.ConfigDialogFragment
import com.galdador.xctkgl.data.bean.FileInfo
import com.galdador.xctkgl.databinding.DialogRenameBinding
import com.nopever.viewx.data.DialogConfig
import java.io.File

/** The file menu's rename: dialog_rename with the name (without suffix) as hint; RenameAction renames, then onRenamed runs. */
fun FileUtils.showRenameDialog(activity: FragmentActivity, info: FileInfo, file: File, onRenamed: () -> Any?) {
    val config = DialogConfig(bindingClassName = DialogRenameBinding::class.java.name, widthRatio = 0.8f)
    val dialog = ConfigDialogFragment()
    dialog.arguments = android.os.Bundle().apply { putParcelable("dialog_config", config) }
    // The binder gets the name without its extension as the hint; onRenamed runs from
    // RenameAction's callback.
    dialog.onBindingReady = RenameDialogBinder(file.nameWithoutExtension, activity, RenameAction(activity, info, file) { onRenamed() }, 0)
    try {
        // The current time in milliseconds is the fragment tag; a failure to show is only printed.
        dialog.show(ToastUtil.fragmentManagerOf(activity), System.currentTimeMillis().toString())
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

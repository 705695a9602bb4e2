/*
 * Adapts two-argument callbacks, such as a list item's more button or a dialog's binding-ready
 * hook, to several screens, with kind deciding how p1, p2 and target are cast. Kinds 0 and 3 show
 * the same file popup menu for FileFragment or UploadDocFragment, kind 2 fills the video player's
 * playback speed list, and any other kind forwards the binding and dialog to a function stored in
 * target. Every branch uses unchecked casts, so a kind that does not match its target and argument
 * types fails with a ClassCastException when invoked.
 */
package com.galdador.xctkgl.module.fragment.folder.file

import android.view.View
import androidx.viewbinding.ViewBinding
import app.ui.dialog.ConfigDialogFragment
import com.valvovik.base.util.ViewBindingUtils
import com.galdador.xctkgl.R
import com.galdador.xctkgl.data.bean.FileInfo
import com.galdador.xctkgl.databinding.DialogSpeedBinding
import com.galdador.xctkgl.module.fragment.filemanage.FileManageAction
import com.galdador.xctkgl.module.fragment.folder.add.AdapterClickHandler
import com.galdador.xctkgl.module.fragment.folder.player.VideoPlayerActivity
import com.galdador.xctkgl.module.fragment.uploaddoc.UploadDocDialogAction
import com.galdador.xctkgl.module.fragment.uploaddoc.UploadDocFragment
import util.ToastUtil
import app.dialog.binding.PopupMenuHelper
import java.io.File

class FileDialogCallback(
    val kind: Int,
    val target: Any
) : (Any, Any) -> Unit {
    override fun invoke(p1: Any, p2: Any) {
        when (kind) {
            0 -> {
                val view = p1 as View
                val item = p2 as FileInfo
                val file = File(item.path)
                val fragment = target as FileFragment
                // The four menu actions map to FileItemActionHandler kind 1 (folder select
                // dialog), FileOpenAction kind 0 (rename), kind 2 (delete confirmation) and kind 3
                // (save to album).
                PopupMenuHelper.showFileMenu(
                    fragment.requireActivity(),
                    view,
                    FileItemActionHandler(fragment, item, 1),
                    FileOpenAction(fragment, file, item, 0),
                    FileItemActionHandler(fragment, item, 2),
                    FileItemActionHandler(fragment, item, 3)
                )
            }

            1 -> {
                val view = p1 as View
                val item = p2 as File
                // The casts of p1 and p2 still run, so this branch fails if the arguments are not
                // a View and a File.
                ToastUtil.showToast(target as UploadFileFragment, "更多按钮")
            }

            2 -> {
                val binding = p1 as DialogSpeedBinding
                val dialog = p2 as ConfigDialogFragment
                val rvSpeed = binding.rvSpeed
                val speedLayout = R.layout.item_speed
                val activity = target as VideoPlayerActivity
                // The activity's current speed state is passed to the item layout as a binding
                // variable under id 20, next to the list of speed options.
                val speedVariables = mapOf(20 to activity.speedState)
                // Tapping an item is routed through AdapterClickHandler to FileManageAction kind
                // 5, which receives both the activity and the open dialog.
                val onItemClick = FileManageAction(5, activity, dialog)
                ViewBindingUtils.bindItems(rvSpeed, speedLayout, activity.speedOptions, speedVariables, AdapterClickHandler(1, onItemClick))
            }

            3 -> {
                val view = p1 as View
                val item = p2 as FileInfo
                val fragment = target as UploadDocFragment
                val file = File(item.path)
                // Each action here is a lambda that builds a new UploadDocDialogAction only when
                // the menu entry is chosen. Rename uses FileOpenAction kind 2, which falls into
                // that class's UploadDocFragment branch.
                PopupMenuHelper.showFileMenu(
                    fragment.requireActivity(),
                    view,
                    { UploadDocDialogAction(fragment, item, 3)() },
                    FileOpenAction(fragment, file, item, 2),
                    { UploadDocDialogAction(fragment, item, 0)() },
                    { UploadDocDialogAction(fragment, item, 1)() }
                )
            }

            else -> {
                // Used as the binding-ready adapter for dialogs built in this package, where
                // target is the dialog's binder.
                val binding = p1 as ViewBinding
                val dialog = p2 as ConfigDialogFragment
                ((target as (ViewBinding, ConfigDialogFragment) -> Unit)).invoke(binding, dialog)
            }
        }
    }
}

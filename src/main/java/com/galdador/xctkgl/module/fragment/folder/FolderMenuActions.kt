/*
 * Handles renaming and deleting one folder, picked by a mode number, and a third mode carries out
 * the deletion itself. Rename and delete first refuse the fixed folder named 我的文件 with a toast.
 * Otherwise each builds a ConfigDialogFragment the same way FolderActions builds its add dialog,
 * with only the binding class and binder changed. The delete dialog's confirm action is another
 * instance of this class in mode 2, so confirming runs the else branch, which starts
 * deleteFolderTask on the IO dispatcher and passes a FolderCallback for the result.
 */
package com.galdador.xctkgl.module.fragment.folder

import androidx.lifecycle.viewModelScope
import app.dialog.binding.DialogBinderFactory
import app.dialog.binding.RenameDialogBinder
import com.belrenor.util.GeneralUtils
import com.galdador.xctkgl.databinding.DialogRenameBinding
import com.galdador.xctkgl.databinding.DialogTipBinding
import com.galdador.xctkgl.module.fragment.filemanage.FileManageAction
import com.galdador.xctkgl.module.fragment.folder.file.FileDialogCallback
import util.ToastUtil
import app.ui.dialog.ConfigDialogFragment
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class FolderMenuActions(private val file: File, private val fragment: FolderFragment, private val mode: Int) : () -> Unit {
    /**
     * Shortcut for the deletion mode: the fragment comes before the file, and the mode is fixed to
     * 2.
     */
    constructor(fragment: FolderFragment, file: File) : this(file, fragment, 2)

    override fun invoke() {
        when (mode) {
            1 -> {
                // The check looks only at the name, so any folder with this name is protected,
                // whatever its parent directory.
                if (file.name == "我的文件") ToastUtil.showToast(fragment, "不可修改")
                else {
                    val activity = fragment.requireActivity()
                    val name = file.name
                    val onClickConfirm = FileManageAction(1, fragment, file)
                    // The rename dialog is filled in with the folder's current name, and the
                    // confirm handler gets the same fragment and file.
                    val binder = RenameDialogBinder(name, activity, onClickConfirm, 0)
                    val manager = ToastUtil.fragmentManagerOf(activity)
                    val config = GeneralUtils.createDialogConfig(
                        manager, "fragmentManager",
                        DialogRenameBinding::class.java, "clazz"
                    )
                    config.bindingClassName = DialogRenameBinding::class.java.name
                    config.widthRatio = 0.8f
                    val callback = FileDialogCallback(4, binder)
                    val tag = GeneralUtils.currentTimeString(config, "config")
                    val dialogFragment = ConfigDialogFragment()
                    GeneralUtils.setDialogArguments("dialog_config", config, dialogFragment)
                    dialogFragment.onBindingReady = callback
                    dialogFragment.onDismissListener = null
                    // As with the add dialog, a failure to show is printed and the menu action
                    // ends without a dialog.
                    try {
                        dialogFragment.show(manager, tag)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }

            0 -> {
                if (file.name == "我的文件") ToastUtil.showToast(fragment, "不可删除")
                else {
                    val activity = fragment.requireActivity()
                    // Built with the secondary constructor, so confirming runs the mode 2 branch
                    // below instead of reopening this dialog.
                    val onClickConfirm = FolderMenuActions(fragment, file)
                    val binder = DialogBinderFactory(1, "是否确认删除该文件夹吗？", onClickConfirm)
                    val manager = ToastUtil.fragmentManagerOf(activity)
                    val config = GeneralUtils.createDialogConfig(
                        manager, "fragmentManager",
                        DialogTipBinding::class.java, "clazz"
                    )
                    config.bindingClassName = DialogTipBinding::class.java.name
                    config.widthRatio = 0.8f
                    val callback = FileDialogCallback(4, binder)
                    val tag = GeneralUtils.currentTimeString(config, "config")
                    val dialogFragment = ConfigDialogFragment()
                    GeneralUtils.setDialogArguments("dialog_config", config, dialogFragment)
                    dialogFragment.onBindingReady = callback
                    dialogFragment.onDismissListener = null
                    try {
                        dialogFragment.show(manager, tag)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }

            else -> {
                val viewModel = fragment.viewModel
                val onResult = FolderCallback(fragment, 1)
                // The deletion runs in the view model's scope, not the fragment's, so it keeps
                // going if the fragment's view is destroyed and is cancelled only when the model
                // is cleared.
                viewModel.viewModelScope.launch(Dispatchers.IO) {
                    deleteFolderTask(
                        file,
                        viewModel,
                        onResult
                    )
                }
            }
        }
    }
}

package com.galdador.xctkgl.module.fragment.search

import androidx.lifecycle.viewModelScope
import app.ui.dialog.ConfigDialogFragment
import com.belrenor.helper.DialogHelper
import com.galdador.xctkgl.data.bean.FileInfo
import com.galdador.xctkgl.databinding.DialogRenameBinding
import com.galdador.xctkgl.databinding.DialogTipBinding
import com.galdador.xctkgl.module.fragment.filemanage.FileManageAction
import com.galdador.xctkgl.module.fragment.folder.file.FileDialogCallback
import app.dialog.binding.DialogBinderFactory
import app.dialog.binding.RenameDialogBinder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.text.StringsKt
import util.ToastUtil

/**
 * Mode 0 asks to confirm deletion, 1 opens the rename dialog, and any other value deletes the
 * file.
 */
class FileActionCallback(
    val fragment: SearchFileFragment,
    val fileInfo: FileInfo,
    val mode: Int
): Function0<Unit> {
    /**
     * The swapped parameter order distinguishes this overload, which always builds mode 1.
     */
    constructor(fileInfo: FileInfo, fragment: SearchFileFragment): this(
        fragment = fragment,
        fileInfo = fileInfo,
        mode = 1
    )
    
    override fun invoke() {
        when (mode) {
            0 -> {
                val activity = fragment.requireActivity()
                // Mode 2 falls into the else branch, so confirming runs the actual deletion.
                val onConfirm = FileActionCallback(fragment, fileInfo, 2)
                val listener = DialogBinderFactory(1, "是否确认删除该文件？", onConfirm)
                val manager = ToastUtil.fragmentManagerOf(activity)
                val config = DialogHelper.createConfig(manager, "fragmentManager", DialogTipBinding::class.java, "clazz")
                config.bindingClassName = DialogTipBinding::class.java.name
                config.widthRatio = 0.8f
                val binder = FileDialogCallback(4, listener)
                val tag = DialogHelper.tagOf(config, "config")
                val dialog = ConfigDialogFragment()
                DialogHelper.putConfig("dialog_config", config, dialog)
                dialog.viewBinder = binder
                dialog.dismissListener = null
                // If show throws, the error is only printed; no dialog appears and nothing is
                // retried.
                try {
                    dialog.show(manager, tag)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            1 -> {
                val oldName = StringsKt.K(fileInfo.name)
                val activity = fragment.requireActivity()
                val onConfirm = FileManageAction(8, fragment, fileInfo)
                val listener = RenameDialogBinder(oldName, activity, onConfirm, 0)
                val manager = ToastUtil.fragmentManagerOf(activity)
                val config = DialogHelper.createConfig(manager, "fragmentManager", DialogRenameBinding::class.java, "clazz")
                config.bindingClassName = DialogRenameBinding::class.java.name
                config.widthRatio = 0.8f
                val binder = FileDialogCallback(4, listener)
                val tag = DialogHelper.tagOf(config, "config")
                val dialog = ConfigDialogFragment()
                DialogHelper.putConfig("dialog_config", config, dialog)
                dialog.viewBinder = binder
                dialog.dismissListener = null
                try {
                    dialog.show(manager, tag)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            else -> {
                val viewModel = fragment.viewModel
                // Mode 0 toasts the message and, on success, reruns the search with the current
                // input.
                val onResult = SearchFileActionHandler(fragment, 0)
                // Deletion runs on the IO dispatcher in the view model's scope, so it is tied to
                // the view model rather than the fragment view.
                viewModel.viewModelScope.launch(
                    Dispatchers.IO,
                    block = DeleteFileTask(fileInfo, viewModel, onResult, null)
                )
            }
        }
    }
}

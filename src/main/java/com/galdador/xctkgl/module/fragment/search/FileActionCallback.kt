/*
 * Runs one of three actions on a search result, chosen by mode: 0 shows a delete confirmation
 * dialog, 1 shows a rename dialog, and any other value deletes the file. The confirmation dialog's
 * confirm action is a new instance of this class with mode 2, so deletion runs only after the user
 * confirms or when a caller passes a mode other than 0 or 1. Rename and delete both run on the
 * view model's scope with Dispatchers.IO. Each reports its result to a SearchFileActionHandler,
 * which can rerun the current search.
 */
package com.galdador.xctkgl.module.fragment.search

import com.galdador.xctkgl.module.fragment.folder.file.FileDialogCallback
import androidx.lifecycle.viewModelScope
import app.ui.dialog.ConfigDialogFragment
import androidx.core.os.bundleOf
import com.nopever.viewx.data.DialogConfig
import com.galdador.xctkgl.data.bean.FileInfo
import com.galdador.xctkgl.databinding.DialogRenameBinding
import com.galdador.xctkgl.databinding.DialogTipBinding
import app.dialog.binding.DialogBinderFactory
import app.dialog.binding.RenameDialogBinder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import util.ToastUtil

class FileActionCallback(
    val fragment: SearchFileFragment,
    val fileInfo: FileInfo,
    val mode: Int
): Function0<Unit> {
    /**
     * Shorthand for the rename action (mode 1). The popup menu in SearchFileActionHandler uses it
     * for its second entry.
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
                // Mode 2 falls to the else branch, so confirming the dialog is what starts the
                // deletion.
                val onConfirm = FileActionCallback(fragment, fileInfo, 2)
                val listener = DialogBinderFactory(1, "是否确认删除该文件？", onConfirm)
                val manager = ToastUtil.fragmentManagerOf(activity)
                val config = DialogConfig()
                config.bindingClassName = DialogTipBinding::class.java.name
                config.widthRatio = 0.8f
                // A millisecond timestamp gives each shown dialog its own fragment tag.
                val tag = System.currentTimeMillis().toString()
                val dialog = ConfigDialogFragment()
                dialog.arguments = bundleOf("dialog_config" to config)
                dialog.onBindingReady = FileDialogCallback(4, listener)
                dialog.onDismissListener = null
                // Any exception from show is only printed, so the action does nothing instead of
                // crashing the screen.
                try {
                    dialog.show(manager, tag)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            1 -> {
                // Only the text before the last dot is offered for editing, so "a.b.pdf" becomes
                // "a.b". A name with no dot is used whole.
                val oldName = fileInfo.name.substringBeforeLast(".")
                val activity = fragment.requireActivity()
                val onConfirm = { name: String ->
                    if (name.length == 0) {
                        ToastUtil.showToast(fragment, "名称不能为空")
                    } else {
                        val viewModel = fragment.viewModel
                        val finish = SearchFileActionHandler(fragment, 1)
                        // The rename runs off the main thread. Handler mode 1 receives its result
                        // and may refresh the search.
                        viewModel.viewModelScope.launch(Dispatchers.IO) { RenameFileAction(name, fileInfo, viewModel, finish)() }
                    }
                    Unit
                }
                val listener = RenameDialogBinder(oldName, activity, onConfirm, 0)
                val manager = ToastUtil.fragmentManagerOf(activity)
                val config = DialogConfig()
                config.bindingClassName = DialogRenameBinding::class.java.name
                config.widthRatio = 0.8f
                val tag = System.currentTimeMillis().toString()
                val dialog = ConfigDialogFragment()
                dialog.arguments = bundleOf("dialog_config" to config)
                dialog.onBindingReady = FileDialogCallback(4, listener)
                dialog.onDismissListener = null
                try {
                    dialog.show(manager, tag)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            else -> {
                val viewModel = fragment.viewModel
                val onResult = SearchFileActionHandler(fragment, 0)
                // Handler mode 0 receives the deletion's result.
                viewModel.viewModelScope.launch(Dispatchers.IO) { DeleteFileAction(viewModel, fileInfo, onResult)() }
            }
        }
    }
}

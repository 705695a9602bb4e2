/*
 * Turns a file action into a zero-argument callback chosen by mode. A mode-0 callback shows a tip
 * dialog and gives DialogBinderFactory a new mode-2 callback for the same file, so running that
 * inner callback deletes the file. Mode 1 shows a rename dialog. Both dialogs are built the same
 * way: a DialogConfig naming the binding class at 80% width is bundled into a
 * ConfigDialogFragment, and FileDialogCallback wires in the binder. Rename and delete both run on
 * the IO dispatcher in the fragment view model's scope.
 */
package com.galdador.xctkgl.module.fragment.home

import com.galdador.xctkgl.module.fragment.folder.file.FileDialogCallback
import androidx.lifecycle.viewModelScope
import app.dialog.binding.DialogBinderFactory
import app.dialog.binding.RenameDialogBinder
import app.ui.dialog.ConfigDialogFragment
import util.ToastUtil
import androidx.core.os.bundleOf
import com.nopever.viewx.data.DialogConfig
import com.galdador.xctkgl.data.bean.FileInfo
import com.galdador.xctkgl.data.bean.FileType
import com.galdador.xctkgl.databinding.DialogRenameBinding
import com.galdador.xctkgl.databinding.DialogTipBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

// mode 0: confirm dialog, 1: rename dialog, otherwise: delete the file
class FileActionCallback(val fragment: FileTypeListFragment, val fileInfo: FileInfo, val mode: Int): () -> Unit {

    /**
     * This secondary constructor always sets mode 1, so it always builds a rename callback.
     */
    constructor(fileInfo: FileInfo, fragment: FileTypeListFragment) : this(fragment, fileInfo, 1)

    override fun invoke() {
        when (mode) {
            0 -> {
                // The prompt follows the list being shown: in the COLLECT list it asks to cancel
                // the favourite, and in any other list it asks to delete the file physically.
                val tipString = if (fragment.viewModel.fileType.value == FileType.COLLECT) "确认取消收藏？" else "确认物理删除该文件？"
                val dialogActivity = fragment.requireActivity()
                val listener = DialogBinderFactory(1, tipString, FileActionCallback(fragment, fileInfo, 2))
                val manager = ToastUtil.fragmentManagerOf(dialogActivity)
                val config = DialogConfig()
                config.bindingClassName = DialogTipBinding::class.java.name
                config.widthRatio = 0.8f
                // The current time in milliseconds serves as the fragment tag, so two dialogs
                // shown in separate milliseconds get different tags.
                val tag = System.currentTimeMillis().toString()
                val dialog = ConfigDialogFragment()
                dialog.arguments = bundleOf("dialog_config" to config)
                dialog.onBindingReady = FileDialogCallback(4, listener)
                dialog.onDismissListener = null
                // If show throws, the stack trace is printed, no dialog appears and nothing else
                // happens.
                try {
                    dialog.show(manager, tag)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            1 -> {
                // Only the last extension is dropped, so "a.b.txt" is prefilled as "a.b", and a
                // name with no dot is shown whole.
                val oldName = fileInfo.name.substringBeforeLast(".")
                val dialogActivity = fragment.requireActivity()
                val onConfirm = { name: String ->
                    if (name.length == 0) {
                        ToastUtil.showToast(fragment, "名称不能为空")
                    } else {
                        val viewModel = fragment.viewModel
                        // Launching in viewModelScope ties the rename to the view model's lifetime
                        // instead of the fragment's.
                        viewModel.viewModelScope.launch(Dispatchers.IO) {
                            RenameFileTask(viewModel, name, fileInfo, FileTypeListActionHandler(fragment, 1)).run { execute() }
                        }
                    }
                    Unit
                }
                val listener = RenameDialogBinder(oldName, dialogActivity, onConfirm, 0)
                val manager = ToastUtil.fragmentManagerOf(dialogActivity)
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
                with(fragment) {
                    viewModel.viewModelScope.launch(Dispatchers.IO) {
                        // In this call, "this" is the launched CoroutineScope, while this@with
                        // passes the fragment to FileTypeListCallback.
                        viewModel.deleteFile(this, fileInfo, FileTypeListCallback(this@with, 1))
                    }
                }
            }
        }
    }
}

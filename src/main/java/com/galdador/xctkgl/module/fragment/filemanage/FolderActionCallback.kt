/*
 * Carries out a rename or delete on one folder picked from the popup menu, with the mode choosing
 * the step. Mode 0 shows an interstitial and opens a rename dialog whose confirm goes to
 * FileManageAction. Mode 1 opens a confirmation dialog whose confirm builds a new instance of this
 * class in mode 2. Mode 2, and any higher mode, performs the delete. Delete results, including the
 * refusal for system folders, are reported through FolderMenuCallback mode 1, which toasts the
 * message.
 */
package com.galdador.xctkgl.module.fragment.filemanage

import androidx.lifecycle.viewModelScope
import app.dialog.binding.DialogBinderFactory
import app.dialog.binding.RenameDialogBinder
import com.belrenor.util.GeneralUtils
import com.galdador.xctkgl.data.bean.FolderInfo
import com.galdador.xctkgl.databinding.DialogRenameBinding
import com.galdador.xctkgl.databinding.DialogTipBinding
import com.galdador.xctkgl.module.fragment.folder.file.FileDialogCallback
import app.ui.dialog.ConfigDialogFragment
import app.ui.getApp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import util.ToastUtil

class FolderActionCallback(
    private val fragment: FileManageFragment,
    private val folder: FolderInfo,
    private val mode: Int
) : () -> Unit {

    override fun invoke() {
        when (mode) {
            0 -> {
                // Rename: interstitial ad first, then the rename dialog
                getApp().iAdConfig.showInterstitial(fragment, "inters_ad_page")
                val activity = fragment.requireActivity()
                val oldName = folder.name
                val onClickConfirm = FileManageAction(0, fragment, folder)
                val renameBinder = RenameDialogBinder(oldName, activity, onClickConfirm, 0)
                val manager = ToastUtil.fragmentManagerOf(activity)
                val config = GeneralUtils.createDialogConfig(manager, "fragmentManager", DialogRenameBinding::class.java, "clazz")
                config.bindingClassName = DialogRenameBinding::class.java.name
                config.widthRatio = 0.8f
                val bindCallback = FileDialogCallback(4, renameBinder)
                val tag = GeneralUtils.currentTimeString(config, "config")
                val renameDialog = ConfigDialogFragment()
                GeneralUtils.setDialogArguments("dialog_config", config, renameDialog)
                // The binder has to be attached before show so it is in place when the dialog's
                // binding becomes ready.
                renameDialog.onBindingReady = bindCallback
                renameDialog.onDismissListener = null
                // If show throws, the exception is only printed and no rename dialog appears.
                try {
                    renameDialog.show(manager, tag)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            1 -> {
                // Delete: ask for confirmation first
                val activity = fragment.requireActivity()
                // Confirming builds this class again with mode 2, so the delete runs only after
                // the user agrees in the dialog.
                val onClickConfirm = FolderActionCallback(fragment, folder, 2)
                val tipBinder = DialogBinderFactory(1, "确定删除该文件夹？", onClickConfirm)
                val manager = ToastUtil.fragmentManagerOf(activity)
                val config = GeneralUtils.createDialogConfig(manager, "fragmentManager", DialogTipBinding::class.java, "clazz")
                config.bindingClassName = DialogTipBinding::class.java.name
                config.widthRatio = 0.8f
                val bindCallback = FileDialogCallback(4, tipBinder)
                val tag = GeneralUtils.currentTimeString(config, "config")
                val tipDialog = ConfigDialogFragment()
                GeneralUtils.setDialogArguments("dialog_config", config, tipDialog)
                tipDialog.onBindingReady = bindCallback
                tipDialog.onDismissListener = null
                try {
                    tipDialog.show(manager, tag)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            else -> {
                val viewModel = fragment.viewModel
                val callback = FolderMenuCallback(fragment, 1)
                // System folders are rejected before any IO work. They report false with a message
                // through the same callback the delete task uses.
                if (folder.isSystemFolder()) {
                    callback(false, "系统文件夹不可删除")
                } else {
                    // Deletion runs on Dispatchers.IO in viewModelScope, and the task reports its
                    // Boolean and message back through the callback.
                    viewModel.viewModelScope.launch(Dispatchers.IO) {
                        DeleteFolderTask(folder, viewModel, callback).run()
                    }
                }
            }
        }
    }
}

/*
 * Builds the per-file dialogs and actions for the upload-doc screen, with invoke choosing the
 * branch by mode. The confirm-delete and folder-picker branches follow the same steps. A
 * DialogBinderFactory wrapped in FileDialogCallback(4, …) becomes onBindingReady on a
 * ConfigDialogFragment, whose config argument carries the binding class and a 0.8 width ratio. The
 * dialog is then shown under a tag from GeneralUtils.currentTimeString. Every branch returns Unit.
 */
package com.galdador.xctkgl.module.fragment.uploaddoc

import app.ui.getApp
import app.dialog.binding.DialogBinderFactory
import com.belrenor.util.GeneralUtils
import com.galdador.xctkgl.data.bean.FileInfo
import com.galdador.xctkgl.databinding.DialogSelectFolderBinding
import com.galdador.xctkgl.databinding.DialogTipBinding
import com.galdador.xctkgl.module.fragment.filemanage.FileManageAction
import com.galdador.xctkgl.module.fragment.folder.file.FileDialogCallback
import app.ui.dialog.ConfigDialogFragment
import util.ToastUtil
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Dispatches on mode: 0 asks to confirm a delete, 1 saves the file to Downloads after an interstitial ad, 2
 * moves it to the recycle bin, any other value shows a folder picker.
 */
class UploadDocDialogAction(val fragment: UploadDocFragment, val info: FileInfo, val mode: Int) : () -> Any? {
   override fun invoke(): Any? {
      when (this.mode) {
         0 -> {
            val dialogLauncher = fragment.requireActivity()
            // Confirming re-enters this class in mode 2, so the file reaches the recycle bin only
            // after the user agrees.
            val confirmAction = UploadDocDialogAction(fragment, info, 2)
            val factory = DialogBinderFactory(1, "确定删除选中的数据？", confirmAction)
            val fm = ToastUtil.fragmentManagerOf(dialogLauncher)
            val config = GeneralUtils.createDialogConfig(fm, "fragmentManager", DialogTipBinding::class.java, "clazz")
            config.bindingClassName = DialogTipBinding::class.java.name
            config.widthRatio = 0.8f
            val bindCallback = FileDialogCallback(4, factory)
            val dialogTag = GeneralUtils.currentTimeString(config, "config")
            val dialog = ConfigDialogFragment()
            GeneralUtils.setDialogArguments("dialog_config", config, dialog)
            dialog.onBindingReady = bindCallback
            dialog.onDismissListener = null
            try {
               // If show fails, the error is only logged, and the action still returns Unit.
               dialog.show(fm, dialogTag)
            } catch (e: Exception) {
               e.printStackTrace()
            }

            return Unit
         }

         1 -> {
            // The ad is requested first, then the copy starts in the same call.
            getApp().iAdConfig.showInterstitial(fragment, "inters_ad_page")

            // The copy runs on Dispatchers.IO inside viewModelScope, so this call does not wait
            // for it, and it is cancelled if the view model is cleared. The task itself switches
            // to the main thread to report its outcome.
            fragment.viewModel.viewModelScope.launch(Dispatchers.IO) { UploadDocCopyFilesTask(fragment.viewModel, listOf(info))() }
            return Unit
         }

         2 -> {
            // A one-item list is passed, so a single delete uses the same view model call that
            // takes a list.
            fragment.viewModel.moveToRecycleBin(listOf(this.info))
            return Unit
         }

         else -> {
            getApp().iAdConfig.showInterstitial(fragment, "inters_ad_page")

            val dialogLauncher = fragment.requireActivity()
            // Folder names are read once, at the moment the picker opens.
            val folderList = fragment.viewModel.getFolderNames()
            val confirmAction = FileManageAction(9, fragment, info)
            val factory = DialogBinderFactory(3, folderList, confirmAction)
            val fm = ToastUtil.fragmentManagerOf(dialogLauncher)
            val config = GeneralUtils.createDialogConfig(fm, "fragmentManager", DialogSelectFolderBinding::class.java, "clazz")
            config.bindingClassName = DialogSelectFolderBinding::class.java.name
            config.widthRatio = 0.8f
            val bindCallback = FileDialogCallback(4, factory)
            val dialogTag = GeneralUtils.currentTimeString(config, "config")
            val dialog = ConfigDialogFragment()
            GeneralUtils.setDialogArguments("dialog_config", config, dialog)
            dialog.onBindingReady = bindCallback
            dialog.onDismissListener = null

            // As with the delete dialog, a failed show is only logged.
            try {
               dialog.show(fm, dialogTag)
            } catch (e: Exception) {
               e.printStackTrace()
            }

            return Unit
         }
      }
   }
}

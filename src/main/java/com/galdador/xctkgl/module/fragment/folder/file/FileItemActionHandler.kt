/*
 * Runs one action on a single FileInfo shown in a FileFragment, picked by kind: move it to the
 * recycle bin, pick a folder to move it to, confirm deletion, or save it to the album. The two
 * dialog kinds build a ConfigDialogFragment the same way: create a config from the binding class,
 * set its width ratio, attach a binder through FileDialogCallback kind 4, and show it with a tag
 * made from the config. The delete dialog's confirm button is another handler of kind 0, so
 * confirming moves the file to the recycle bin rather than running a separate delete. Kinds 1 and
 * 3 show an interstitial ad first.
 */
package com.galdador.xctkgl.module.fragment.folder.file

import app.ui.dialog.ConfigDialogFragment
import com.belrenor.util.GeneralUtils
import com.galdador.xctkgl.data.bean.FileInfo
import com.galdador.xctkgl.databinding.DialogSelectFolderBinding
import com.galdador.xctkgl.databinding.DialogTipBinding
import com.galdador.xctkgl.module.fragment.filemanage.DirectoryFilter
import com.galdador.xctkgl.module.fragment.filemanage.FileManageAction
import util.ToastUtil
import app.dialog.binding.DialogBinderFactory
import app.ui.getApp

class FileItemActionHandler(
    val fragment: FileFragment,
    val info: FileInfo,
    val kind: Int
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> fragment.viewModel.moveToRecycleBin(listOf(info))
            1 -> {
                getApp().iAdConfig.showInterstitial(fragment, "inters_ad_page")
                val activity = fragment.requireActivity()
                // names of the entries beside the current folder
                val parentFile = fragment.viewModel.filePath.value?.parentFile
                // If the current path or its parent is null, the list is empty. File.listFiles
                // returns null when the parent is not a readable directory, and orEmpty turns that
                // into an empty list too. For example, a parent holding entries A and B that pass
                // DirectoryFilter(2) gives ["A", "B"], and distinct drops repeated names.
                val folderList = if (parentFile != null) {
                    parentFile.listFiles(DirectoryFilter(2))?.map { it.name }.orEmpty().distinct()
                } else {
                    emptyList()
                }
                // FileManageAction kind 4 receives the fragment and this item, so the folder
                // picked in the dialog is applied to this file.
                val onClickConfirm = FileManageAction(4, fragment, info)
                val listener = DialogBinderFactory(3, folderList, onClickConfirm)
                val manager = ToastUtil.fragmentManagerOf(activity)
                val config = GeneralUtils.createDialogConfig(
                    manager, "fragmentManager",
                    DialogSelectFolderBinding::class.java, "clazz"
                )
                config.bindingClassName = DialogSelectFolderBinding::class.java.name
                config.widthRatio = 0.8f
                val onBind = FileDialogCallback(4, listener)
                val tag = GeneralUtils.currentTimeString(config, "config")
                val dialog = ConfigDialogFragment()
                GeneralUtils.setDialogArguments("dialog_config", config, dialog)
                dialog.onBindingReady = onBind
                dialog.onDismissListener = null
                try {
                    // As with the other dialogs here, a failed show is printed and dropped, so
                    // nothing is shown to the user.
                    dialog.show(manager, tag)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            2 -> {
                val activity = fragment.requireActivity()
                // Confirming re-enters this class with kind 0, so the file goes through
                // moveToRecycleBin.
                val onClickConfirm = FileItemActionHandler(fragment, info, 0)
                val listener = DialogBinderFactory(1, "确定删除该文件？", onClickConfirm)
                val manager = ToastUtil.fragmentManagerOf(activity)
                val config = GeneralUtils.createDialogConfig(
                    manager, "fragmentManager",
                    DialogTipBinding::class.java, "clazz"
                )
                config.bindingClassName = DialogTipBinding::class.java.name
                config.widthRatio = 0.8f
                val onBind = FileDialogCallback(4, listener)
                val tag = GeneralUtils.currentTimeString(config, "config")
                val dialog = ConfigDialogFragment()
                GeneralUtils.setDialogArguments("dialog_config", config, dialog)
                dialog.onBindingReady = onBind
                dialog.onDismissListener = null
                try {
                    dialog.show(manager, tag)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            else -> {
                // This else branch covers kind 3 from the popup menu and any other unmatched kind
                // value.
                getApp().iAdConfig.showInterstitial(fragment, "inters_ad_page")
                fragment.viewModel.saveToAlbum(listOf(info))
            }
        }
    }
}

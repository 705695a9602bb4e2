/*
 * Runs one of three folder-screen actions, picked by a mode number, when called as a no-argument
 * function. Mode 0 shows a permission dialog, mode 1 opens the add-folder dialog, and any other
 * mode opens the upload screen once folders exist. To build the dialog, the code fills a config
 * with the binding class and width, stores it in a ConfigDialogFragment's arguments, and sets a
 * binding callback before showing it.
 */
package com.galdador.xctkgl.module.fragment.folder

import android.content.Intent
import android.os.Bundle
import app.dialog.binding.DialogBinderFactory
import com.valvovik.base.base.FragmentAttachActivity
import com.valvovik.base.util.FragmentContextUtil
import com.belrenor.util.GeneralUtils
import com.galdador.xctkgl.databinding.DialogAddFolderBinding
import com.galdador.xctkgl.module.fragment.folder.file.FileDialogCallback
import util.ToastUtil
import app.ui.dialog.ConfigDialogFragment
import app.ui.showPermissionDialog

class FolderActions(private val fragment: FolderFragment, private val mode: Int) : () -> Unit {
    override fun invoke() {
        when (mode) {
            0 -> {
                // The action handed to the permission dialog is this class in mode 2, which is the
                // upload branch below.
                fragment.showPermissionDialog(FolderActions(fragment, 2))
            }

            1 -> {
                val activity = fragment.requireActivity()
                val onClickConfirm = FolderActionHandler(fragment, 4)
                val binder = DialogBinderFactory(2, activity, onClickConfirm)
                val manager = ToastUtil.fragmentManagerOf(activity)
                val config = GeneralUtils.createDialogConfig(
                    manager, "fragmentManager",
                    DialogAddFolderBinding::class.java, "clazz"
                )
                config.bindingClassName = DialogAddFolderBinding::class.java.name
                config.widthRatio = 0.8f
                val callback = FileDialogCallback(4, binder)
                val tag = GeneralUtils.currentTimeString(config, "config")
                val dialogFragment = ConfigDialogFragment()
                GeneralUtils.setDialogArguments("dialog_config", config, dialogFragment)
                dialogFragment.onBindingReady = callback
                dialogFragment.onDismissListener = null
                // If showing the dialog fails, for example after the activity has saved its state,
                // the error is printed and swallowed, so the tap does nothing.
                try {
                    dialogFragment.show(manager, tag)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            else -> {
                val files = fragment.viewModel.files.value
                // A null value, meaning nothing has loaded yet, and an empty list both lead to the
                // toast asking the user to create a folder first.
                if (files.isNullOrEmpty()) ToastUtil.showToast(fragment, "请先新建文件夹")
                else {
                    val intent = Intent(FragmentContextUtil.contextOf(fragment), FragmentAttachActivity::class.java)
                    val bundle = Bundle()
                    // The upload fragment is named by its class name string under the
                    // fragmentClass key, not passed as a Class object.
                    bundle.putSerializable(
                        "fragmentClass",
                        "com.galdador.xctkgl.module.fragment.folder.file.UploadFileFragment"
                    )
                    intent.putExtras(bundle)
                    fragment.startActivity(intent, null)
                }
            }
        }
    }
}

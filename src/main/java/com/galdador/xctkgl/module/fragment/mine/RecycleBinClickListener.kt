/*
 * Click handler for the recycle-bin screen's two bulk buttons: kind 0 asks to restore the
 * adapter's selected items, and any other kind asks to delete them for good. With nothing selected
 * it shows a toast and stops. Otherwise it builds a confirmation dialog whose confirm action is a
 * RecycleBinConfirmAction holding the same selection, with kind 0 for restore and 1 for delete.
 * Both branches then set up a ConfigDialogFragment with a DialogTipBinding layout, store its
 * config under "dialog_config" and show it on the activity's fragment manager.
 */
package com.galdador.xctkgl.module.fragment.mine

import com.galdador.xctkgl.module.fragment.folder.file.FileDialogCallback
import android.view.View

import app.dialog.binding.DialogBinderFactory

import com.belrenor.util.GeneralUtils
import com.galdador.xctkgl.databinding.DialogTipBinding

import util.ToastUtil

import app.ui.dialog.ConfigDialogFragment

class RecycleBinClickListener(
    val fragment: RecycleBinFragment,
    val kind: Int,
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                val adapter = fragment.mAdapter
                // The list read here is the one the confirm action later works on, so it holds
                // what was selected when the button was pressed.
                val selectedItems = adapter.getSelectedItems()
                if (selectedItems.isEmpty()) {
                    ToastUtil.showToast(fragment, "请选择要恢复的文件")
                } else {
                    val activity = fragment.requireActivity()
                    // Kind 0 makes the confirmed action restore these entities.
                    val createAction = RecycleBinConfirmAction(fragment, selectedItems, 0)
                    val listener = DialogBinderFactory(1, "确定要恢复选中的文件吗", createAction)
                    val manager = ToastUtil.fragmentManagerOf(activity)
                    val config = GeneralUtils.createDialogConfig(
                        manager, "fragmentManager",
                        DialogTipBinding::class.java, "clazz"
                    )
                    // Both fields are set before the config is stored in the dialog's arguments at
                    // setDialogArguments, so the stored config carries them.
                    config.bindingClassName = DialogTipBinding::class.java.name
                    config.widthRatio = 0.8f
                    // Wraps the confirm listener and becomes the dialog's onBindingReady hook.
                    val binder = FileDialogCallback(4, listener)
                    val tag = GeneralUtils.currentTimeString(config, "config")
                    val dialog = ConfigDialogFragment()
                    GeneralUtils.setDialogArguments("dialog_config", config, dialog)
                    dialog.onBindingReady = binder
                    dialog.onDismissListener = null
                    // DialogFragment.show can throw, for example after the activity has saved its
                    // state. The exception is only printed, no dialog appears and the selection
                    // stays as it was.
                    try {
                        dialog.show(manager, tag)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }

            else -> {
                val adapter = fragment.mAdapter
                val selectedItems = adapter.getSelectedItems()
                if (selectedItems.isEmpty()) {
                    ToastUtil.showToast(fragment, "请选择要恢复的文件")
                } else {
                    val activity = fragment.requireActivity()
                    // Kind 1 makes the confirmed action delete the entities' files rather than
                    // restore them.
                    val createAction = RecycleBinConfirmAction(fragment, selectedItems, 1)
                    val listener = DialogBinderFactory(1, "确定要彻底删除选中的文件吗", createAction)
                    val manager = ToastUtil.fragmentManagerOf(activity)
                    val config = GeneralUtils.createDialogConfig(
                        manager, "fragmentManager",
                        DialogTipBinding::class.java, "clazz"
                    )
                    config.bindingClassName = DialogTipBinding::class.java.name
                    config.widthRatio = 0.8f
                    val binder = FileDialogCallback(4, listener)
                    val tag = GeneralUtils.currentTimeString(config, "config")
                    val dialog = ConfigDialogFragment()
                    GeneralUtils.setDialogArguments("dialog_config", config, dialog)
                    dialog.onBindingReady = binder
                    dialog.onDismissListener = null
                    try {
                        dialog.show(manager, tag)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }
}

/*
 * Runs one of several actions on a FileFragment, picked by the integer kind: reload the file list,
 * show an upload-complete toast and then reload, open a bottom-style add dialog, or launch the
 * image or video picker. The add dialog wires its two buttons to new handlers of kinds 3 and 4, so
 * a button press comes back into this class. The picker branches store a callback in the picker
 * class's static resultCallback before starting the host activity, so the result path back to this
 * fragment is set up before the picker opens.
 */
package com.galdador.xctkgl.module.fragment.folder.file

import android.content.Intent
import android.os.Bundle
import app.ui.dialog.ConfigDialogFragment
import com.valvovik.base.base.FragmentAttachActivity
import com.valvovik.base.util.FragmentContextUtil
import com.belrenor.util.GeneralUtils
import com.galdador.xctkgl.databinding.DialogAddBinding
import com.galdador.xctkgl.module.fragment.picker.ImagePickerFragment
import com.galdador.xctkgl.module.fragment.picker.VideoPickerFragment
import util.ToastUtil
import app.dialog.binding.DialogButtonsBinder

class FileAddActionHandler(
    val fragment: FileFragment,
    val kind: Int
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> fragment.viewModel.loadFiles()
            1 -> {
                ToastUtil.showToast(fragment, "上传完成")
                fragment.viewModel.loadFiles()
            }

            2 -> {
                val activity = fragment.requireActivity()
                // Each button gets its own handler instance, so clicking a button later runs kind
                // 3 (image picker) or kind 4 (video picker) on the same fragment.
                val onClickAddImage = FileAddActionHandler(fragment, 3)
                val onClickAddMedia = FileAddActionHandler(fragment, 4)
                val listener = DialogButtonsBinder(onClickAddImage, onClickAddMedia, 0)
                val manager = ToastUtil.fragmentManagerOf(activity)
                val config = GeneralUtils.createDialogConfig(
                    manager, "fragmentManager",
                    DialogAddBinding::class.java, "clazz"
                )
                // The binding class name is set on the config as well, next to the class passed to
                // createDialogConfig.
                config.bindingClassName = DialogAddBinding::class.java.name
                config.bottomStyle = true
                // Kind 4 reaches FileDialogCallback's fallback branch, which passes the inflated
                // binding and the dialog straight to the buttons binder.
                val onBind = FileDialogCallback(4, listener)
                val tag = GeneralUtils.currentTimeString(config, "config")
                val dialog = ConfigDialogFragment()
                GeneralUtils.setDialogArguments("dialog_config", config, dialog)
                dialog.onBindingReady = onBind
                dialog.onDismissListener = null
                // DialogFragment.show can throw, for example after the activity has saved its
                // state, and this catch only prints the error, so the dialog then just does not
                // appear.
                try {
                    dialog.show(manager, tag)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            // resultCallback is one static slot, so each launch replaces whatever callback was
            // stored there before.
            3 -> {
                //打开图片选择页面
                ImagePickerFragment.resultCallback = FileFragmentCallback(fragment, 2)
                val context = FragmentContextUtil.contextOf(fragment)
                val intent = Intent(context, FragmentAttachActivity::class.java)
                val bundle = Bundle()
                // The fragment to host is given as its fully qualified class name string under the
                // key fragmentClass, not as a Class object.
                bundle.putSerializable(
                    "fragmentClass",
                    "com.galdador.xctkgl.module.fragment.picker.ImagePickerFragment"
                )
                intent.putExtras(bundle)
                fragment.startActivity(intent, null)
            }

            else -> {
                // This else branch handles kind 4, which the add dialog uses, and also any other
                // kind value not matched above.
                VideoPickerFragment.resultCallback = FileFragmentCallback(fragment, 1)
                val context = FragmentContextUtil.contextOf(fragment)
                val intent = Intent(context, FragmentAttachActivity::class.java)
                val bundle = Bundle()
                bundle.putSerializable(
                    "fragmentClass",
                    "com.galdador.xctkgl.module.fragment.picker.VideoPickerFragment"
                )
                intent.putExtras(bundle)
                fragment.startActivity(intent, null)
            }
        }
    }
}

/*
 * Handles two-argument callbacks for the file manager screen. Modes 0, 1 and any mode above 2
 * expect a Boolean and a message, and they toast the message whatever the Boolean is. Mode 2
 * expects a folder and an anchor view and opens a drop-down menu of rename and delete actions for
 * that folder.
 */
package com.galdador.xctkgl.module.fragment.filemanage

import android.view.View
import app.dialog.binding.DialogBinderFactory
import com.galdador.xctkgl.data.bean.FolderInfo
import com.galdador.xctkgl.databinding.PupMoreBinding
import popup.DropDownPopup
import util.DimenUtil
import util.ToastUtil

class FolderMenuCallback(
    private val fragment: FileManageFragment,
    private val mode: Int
) : (Any?, Any?) -> Unit {

    override fun invoke(p1: Any?, p2: Any?) {
        when (mode) {
            0 -> {
                // The cast only checks that p1 is a non-null Boolean; its value never changes
                // which message is shown.
                p1 as Boolean
                val message = p2 as String
                ToastUtil.showToast(fragment, message)
            }
            1 -> {
                p1 as Boolean
                val message = p2 as String
                ToastUtil.showToast(fragment, message)
            }
            2 -> {
                val folderInfo = p1 as FolderInfo
                val anchorView = p2 as View

                // System folders get no menu, so this path never offers rename or delete for them.
                if (folderInfo.isSystemFolder()) return

                val activity = fragment.requireActivity()
                val renameAction = FolderActionCallback(fragment, folderInfo, 0)
                val deleteAction = FolderActionCallback(fragment, folderInfo, 1)
                // The rename action uses mode 0 and the delete action uses mode 1 of
                // FolderActionCallback, and both are bound to this folder.
                val menuBinder = DialogBinderFactory(4, renameAction, deleteAction)
                val manager = ToastUtil.fragmentManagerOf(activity)
                val popupBuilder = DropDownPopup(manager)
                popupBuilder.setLayout(PupMoreBinding::class.java)
                popupBuilder.attach(anchorView, isOffset = true)
                // The popup width is fixed at 150 dp, converted to pixels for the device's
                // density.
                popupBuilder.config.width = DimenUtil.dpToPx(150)
                popupBuilder.setCallback(menuBinder)
                popupBuilder.show()
            }
            else -> {
                p1 as Boolean
                val message = p2 as String
                ToastUtil.showToast(fragment, message)
            }
        }
    }
}

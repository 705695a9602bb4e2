/*
 * Handles two-argument callbacks for the folder screen, with the type fixed at construction. Types
 * 0, 1 and 2 read a Boolean and a message and show the message as a toast whatever the Boolean
 * holds. Any other type shows the more menu for a file, anchored at a view.
 */
package com.galdador.xctkgl.module.fragment.folder

import android.view.View
import androidx.fragment.app.FragmentActivity
import app.dialog.binding.PopupMenuHelper
import util.ToastUtil
import java.io.File

/**
 * 文件夹页面的双参数回调，按 [type] 分派。
 */
class FolderCallback(val fragment: FolderFragment, val type: Int) : Function2<Any, Any, Unit> {
    override fun invoke(p1: Any, p2: Any) {
        when (type) {
            0 -> { // createFolder callback: { success: Boolean, message: String }
                val success = p1 as Boolean
                val message = p2 as String
                if (success) ToastUtil.showToast(fragment, message) else ToastUtil.showToast(fragment, message)
            }
            1 -> { // { success: Boolean, message: String }
                // The bare cast still checks that p1 is a Boolean and throws ClassCastException
                // otherwise.
                p1 as Boolean
                val message = p2 as String
                ToastUtil.showToast(fragment, message)
            }
            2 -> { // { success: Boolean, message: String }
                p1 as Boolean
                val message = p2 as String
                ToastUtil.showToast(fragment, message)
            }
            else -> { // { view: View, file: File }：弹出更多菜单
                val view = p1 as View
                val file = p2 as File
                val activity: FragmentActivity = fragment.requireActivity()
                // Both menu actions share the file and fragment and differ only by type, 0 and 1.
                PopupMenuHelper.showMoreMenu(activity, view,
                    FolderMenuActions(file, fragment, 0),
                    FolderMenuActions(file, fragment, 1))
            }
        }
        return Unit
    }
}

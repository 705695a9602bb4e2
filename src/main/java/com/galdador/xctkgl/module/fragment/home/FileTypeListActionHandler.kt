/*
 * Turns fragment events into a two-argument function whose meaning depends on kind. Kind 0 treats
 * the arguments as an anchor view and a file and shows the file's more-actions popup. Any other
 * kind treats them as a success flag and an optional message, and shows a toast.
 */
package com.galdador.xctkgl.module.fragment.home

import android.view.View
import com.galdador.xctkgl.data.bean.FileInfo
import app.dialog.binding.PopupMenuHelper
import util.ToastUtil

// action
class FileTypeListActionHandler<T1, T2>(
    private val fragment: FileTypeListFragment,
    private val kind: Int,
) : Function2<T1, T2, Unit> {

    override fun invoke(p1: T1, p2: T2) {
        when (kind) {
            0 -> {
                p1 as View
                p2 as FileInfo
                PopupMenuHelper.showMoreMenu(
                    fragment.requireActivity(),
                    p1,
                    FileActionCallback(fragment, p2, 0),
                    FileActionCallback(p2, fragment)
                )
            }

            else -> {
                p1 as Boolean
                p2 as String?
                if (p1) {
                    ToastUtil.showToast(fragment, "重命名成功")
                } else {
                    // A null message falls back to a generic failure text.
                    ToastUtil.showToast(fragment, if (p2 == null) "操作失败" else p2)
                }
            }
        }
    }
}

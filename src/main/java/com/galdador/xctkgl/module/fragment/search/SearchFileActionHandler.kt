/*
 * Reacts to file action results and to an item's "more" button, chosen by mode. Modes 0 and 1 both
 * expect a Boolean success flag and a String message. They show the message and, on success, rerun
 * the search for the trimmed input. Any other mode expects an anchor View and a FileInfo, and
 * opens a popup menu offering delete confirmation and rename.
 */
package com.galdador.xctkgl.module.fragment.search

import android.view.View
import com.galdador.xctkgl.data.bean.FileInfo
import app.dialog.binding.PopupMenuHelper
import util.ToastUtil

class SearchFileActionHandler(
    val fragment: SearchFileFragment,
    val mode: Int,
) : Function2<Any?, Any?, Unit> {
    override fun invoke(v1: Any?, v2: Any?) {
        when (mode) {
            0, 1 -> {
                // The casts throw if the caller passes other types, so each mode's argument order
                // is fixed.
                val (success, message) = v1 as Boolean to v2 as String
                ToastUtil.showToast(fragment, message)
                if (success) {
                    fragment.binding.inputEt.text.toString().trim()
                        .let {
                            // An empty search box skips the refresh, so the result list is left as
                            // it is.
                            if (it.isNotEmpty()) {
                                fragment.viewModel.search(it)
                            }
                        }
                }
            }

            else -> {
                // The fragment's adapter uses this branch (mode 2) for the per-item menu.
                val (anchor, fileInfo) = v1 as View to v2 as FileInfo
                PopupMenuHelper.showMoreMenu(
                    fragment.requireActivity(),
                    anchor,
                    FileActionCallback(fragment, fileInfo, 0),
                    FileActionCallback(fileInfo, fragment),
                )
            }
        }
    }
}

/*
 * Adapts two-argument callbacks from the home screen, choosing the behaviour by kind. Kind 0
 * reports an outcome as a toast and refreshes the folder view on success. Any other kind opens the
 * per-file popup menu anchored at a view. Both arguments are untyped, so callers must pass the
 * types each kind expects or the casts throw.
 */
package com.galdador.xctkgl.module.fragment.home

import android.view.View
import com.galdador.xctkgl.data.bean.FileInfo
import app.dialog.binding.PopupMenuHelper
import com.galdador.xctkgl.module.fragment.folder.file.FileOpenAction
import util.ToastUtil
import java.io.File

class HomeDialogCallback(
    private val fragment: HomeFragment,
    private val kind: Int
) : (Any, Any) -> Unit {
    override fun invoke(p1: Any, p2: Any) {
        when (kind) {
            0 -> {
                // Kind 0 expects (Boolean, String): the outcome and the message, which is shown
                // whether or not it succeeded.
                val success = p1 as Boolean
                ToastUtil.showToast(fragment, p2 as String)
                if (success) {
                    fragment.viewModel.refresh()
                }
            }

            else -> {
                val anchorView = p1 as View
                val item = p2 as FileInfo
                val file = File(item.path)
                // Passes, in order, HomeFileActionCallback kind 0, FileOpenAction, kind 1 and kind
                // 2: the folder picker, open, confirm-then-delete and save to Downloads.
                PopupMenuHelper.showFileMenu(
                    fragment.requireActivity(),
                    anchorView,
                    HomeFileActionCallback(fragment, item, 0),
                    FileOpenAction(fragment, file, item, 1),
                    HomeFileActionCallback(
                        fragment,
                        item, 1
                    ),
                    HomeFileActionCallback(fragment, item, 2)
                )
            }
        }
    }
}

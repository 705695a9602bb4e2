package com.galdador.xctkgl.module.fragment.mine


import android.view.Gravity
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope

import callback.CallbackFunction

import com.hjq.permissions.XXPermissions
import com.qmuiteam.qmui.R
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.galdador.xctkgl.data.db.entity.RecycleBinEntity
import com.galdador.xctkgl.module.fragment.uploaddoc.UploadDocFragment

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import listener.RequestCallback

/**
 * Runs one of three actions chosen by kind: 0 removes recycle-bin entries, 1 starts an upload,
 * anything else runs an action behind the storage permission. The fragment and payload casts throw
 * ClassCastException if their types don't match kind.
 */
class MineActionFunction(
    val fragment: Fragment,
    val payload: Any,
    val kind: Int,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> {
                val fragment = fragment as RecycleBinFragment
                val entities = payload as List<RecycleBinEntity>
                val viewModel = fragment.viewModel
                // Runs on the IO dispatcher inside viewModelScope, so the work is cancelled when
                // the view model is cleared. Files and rows go, then the list reloads.
                viewModel.viewModelScope.launch(Dispatchers.IO) {
                    viewModel.deleteEntities(entities)
                }
            }

            1 -> {
                (fragment as UploadDocFragment).viewModel.moveToRecycleBin(payload as List<com.galdador.xctkgl.data.bean.FileInfo>)
            }

            else -> {
                val context = fragment.requireContext()
                // This is the single permission that is checked here and requested below.
                val permissions = listOf("android.permission.MANAGE_EXTERNAL_STORAGE")
                val action = payload as () -> Unit
                // onGranted wraps the caller's action. onDenied gets the permission list and
                // context.
                val onGranted = CallbackFunction(5, action, fragment)
                val onDenied = CallbackFunction(6, permissions, context)
                val message = "存储权限说明：\n导入文件需要申请存储权限，拒绝后将无法使用此功能"
                if (XXPermissions.isGranted(context, permissions)) {
                    // When the permission is already held, the request and dialog are skipped. The
                    // call uses the same (permissions, allGranted) shape as a granted result, and
                    // toMutableList passes a new list, not the shared one.
                    onGranted.invoke(permissions.toMutableList(), true)
                } else {
                    // The explanation dialog shown while the system permission request is open:
                    // the explanation as its title, no actions, no skin manager.
                    val permissionDialog = QMUIDialog.MessageDialogBuilder(context).setTitle(message)
                        .setSkinManager(null).create(R.style.QMUI_Dialog)
                    // The explanation dialog
                    // can't be dismissed by back or an outside touch while the request is pending.
                    permissionDialog.setCancelable(false)
                    permissionDialog.setCanceledOnTouchOutside(false)
                    // The dialog is shown before the request starts. It is handed to
                    // RequestCallback together with both callbacks.
                    permissionDialog.show()
                    val window = permissionDialog.window
                    if (window != null) {
                        window.setGravity(Gravity.TOP or Gravity.CENTER_HORIZONTAL)
                    }
                    XXPermissions.with(context).permission(permissions)
                        .request(RequestCallback(7, permissionDialog, onGranted, onDenied))
                }
            }
        }
    }
}

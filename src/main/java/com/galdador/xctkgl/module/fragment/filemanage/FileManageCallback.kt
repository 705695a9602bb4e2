/*
 * Routes one-argument callbacks for the file manager screen. The constructor mode decides how the
 * argument is cast and used: mode 0 submits a folder list to the adapter, mode 1 handles a
 * reward-ad result, mode 2 creates a folder on the IO dispatcher, and any other mode opens a
 * clicked folder. Private folders pass through a password or reward-ad gate. That gate writes
 * selectedFolder, pendingVideoUnlock and videoWatched on the fragment, and the reward result later
 * comes back through mode 1. Dialogs are built from a config, given arguments and a binding
 * callback, then shown.
 */
package com.galdador.xctkgl.module.fragment.filemanage

import android.content.Context
import android.content.Intent
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.dialog.binding.DialogBinderFactory
import com.valvovik.base.base.DispatchFunction
import com.belrenor.util.GeneralUtils
import com.galdador.xctkgl.data.bean.FolderInfo
import com.galdador.xctkgl.data.bean.FolderType
import com.galdador.xctkgl.databinding.DialogTipBinding
import com.galdador.xctkgl.module.fragment.folder.file.FileDialogCallback
import app.ui.dialog.ConfigDialogFragment
import app.ui.getApp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import util.FileOpenHelper
import util.ToastUtil

class FileManageCallback(
    private val fragment: FileManageFragment,
    private val mode: Int
) : (Any?) -> Unit {

    /**
     * The argument's runtime type must match the mode. A wrong type makes the cast throw
     * ClassCastException, and a null makes it throw NullPointerException.
     */
    override fun invoke(p1: Any?) {
        when (mode) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val folderList = p1 as List<FolderInfo>
                fragment.mAdapter.submitList(folderList)
            }
            1 -> {
                val isSuccess = p1 as Boolean
                if (isSuccess) {
                    fragment.videoWatched = true
                    // PendingFolderResetLambda is deferred until the fragment's lifecycle reaches
                    // RESUMED, and the flags above are already set when it runs.
                    fragment.lifecycleScope.launchWhenResumed(PendingFolderResetLambda(fragment))
                } else {
                    ToastUtil.showToast(fragment, "激励视频加载失败，请稍后重试")
                    // On failure all three unlock fields are cleared, so the next private-folder
                    // click starts with no pending unlock.
                    fragment.selectedFolder = null
                    fragment.pendingVideoUnlock = false
                    fragment.videoWatched = false
                }
            }
            2 -> {
                val folderName = p1 as String
                val viewModel = fragment.viewModel
                // Mode 3 falls to FolderMenuCallback's else branch, which toasts the message the
                // task reports.
                val callback = FolderMenuCallback(fragment, 3)
                // Creation runs on Dispatchers.IO inside viewModelScope, so it is tied to the
                // ViewModel's lifetime rather than the fragment's.
                viewModel.viewModelScope.launch(Dispatchers.IO) {
                    CreateFolderTask(folderName, viewModel, callback).run()
                }
            }
            else -> {
                val folderInfo = p1 as FolderInfo
                // DEFAULT and CUSTOM folders open directly. Only PRIVATE goes through the gate in
                // handlePrivateFolderClick.
                when (folderInfo.folderType) {
                    FolderType.DEFAULT -> FileOpenHelper.openFile(fragment, folderInfo.file)
                    FolderType.PRIVATE -> handlePrivateFolderClick(fragment, folderInfo)
                    FolderType.CUSTOM -> FileOpenHelper.openFile(fragment, folderInfo.file)
                }
            }
        }
    }

    // Without a password the folder is unlocked by a reward ad; otherwise the password has to be verified
    // or, if none is stored yet, the user is asked to set one.
    private fun handlePrivateFolderClick(fragment: FileManageFragment, folderInfo: FolderInfo) {
        val prefs = fragment.requireContext()
            .getSharedPreferences("private_doc_password", Context.MODE_PRIVATE)
        val passwordEnabled = prefs.getBoolean("password_enabled", false)

        // The default is false, so a missing preference takes the ad path even when a password
        // hash is stored.
        if (!passwordEnabled) {
            fragment.selectedFolder = folderInfo
            fragment.pendingVideoUnlock = true
            fragment.videoWatched = false
            // The reward completion always reports true into mode 1. The three fields set just
            // above must already be in place before the ad is shown.
            val onReward = FileManageCallback(fragment, 1)
            getApp().iAdConfig.showRewardAd(fragment) { onReward(true) }
            return
        }

        val storedHash = fragment.requireContext()
            .getSharedPreferences("private_doc_password", Context.MODE_PRIVATE)
            .getString("password_hash", null)

        // With the password enabled, a stored hash leads to verification and a missing hash leads
        // to a prompt to set one.
        if (storedHash != null) {
            val context = fragment.requireContext()
            val targetFolderPath = folderInfo.file.absolutePath
            // setClassName with a Context uses this app's own package name, so the activity is
            // looked up by this class name within that package.
            val intent = Intent().setClassName(context, "com.galdador.app.module.activity.password.PasswordActivity").apply {
                putExtra("extra_mode", "VERIFY")
                putExtra("extra_target_folder_path", targetFolderPath)
            }
            context.startActivity(intent)
        } else {
            val activity = fragment.requireActivity()
            val onClickConfirm = DispatchFunction(5, fragment)
            val tipBinder = DialogBinderFactory(1, "私密文档密码未设置，是否前往设置？", onClickConfirm)
            val manager = ToastUtil.fragmentManagerOf(activity)
            val config = GeneralUtils.createDialogConfig(manager, "fragmentManager", DialogTipBinding::class.java, "clazz")
            config.bindingClassName = DialogTipBinding::class.java.name
            config.widthRatio = 0.8f
            val bindCallback = FileDialogCallback(4, tipBinder)
            val tag = GeneralUtils.currentTimeString(config, "config")
            val tipDialog = ConfigDialogFragment()
            GeneralUtils.setDialogArguments("dialog_config", config, tipDialog)
            // The binding callback is attached before show, and no dismiss listener is registered.
            tipDialog.onBindingReady = bindCallback
            tipDialog.onDismissListener = null
            // If show throws, the exception is only printed and the user sees no prompt.
            try {
                tipDialog.show(manager, tag)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}

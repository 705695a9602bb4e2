/*
 * Single function object whose invoke runs one of many small actions, chosen by kind, against
 * target cast to the type that action expects; BaseApp uses kind 0 as its lazy initializer for the
 * background observer. A null target, or one of the wrong type for its kind, throws at the cast.
 * Side-effect cases return Unit, and the others return a value such as a directory, string,
 * fragment, dialog config or API object. Any kind not listed, including negative ones, is treated
 * as a WXEntryActivity and returns its WeChat plugin's api.
 */
package com.valvovik.base.base

import android.content.Intent
import androidx.fragment.app.Fragment
import callback.ActionCallback
import com.valvovik.base.base.buyvip.BaseBuyVipFragment
import com.valvovik.base.base.buyvip.PayChannelFlow
import com.valvovik.base.data.bean.ChannelGroups
import com.valvovik.base.page.ArgumentFragment
import com.valvovik.base.page.WebActivity
import com.valvovik.login.wechat.LoginPluginWeChatImpl
import com.valvovik.login.wechat.wxapi.WXEntryActivity
import com.nopever.viewx.data.DialogConfig
import com.galdador.app.module.activity.main.MainViewModel
import com.galdador.app.module.activity.password.PasswordActivity
import com.galdador.xctkgl.module.fragment.filemanage.FileManageFragment
import com.galdador.xctkgl.module.fragment.filemanage.FileManageViewModel
import com.galdador.xctkgl.module.fragment.folder.add.AddFileFragment
import com.galdador.xctkgl.module.fragment.folder.add.MediaListFragment
import com.galdador.xctkgl.module.fragment.folder.player.VideoPlayerActivity
import com.galdador.xctkgl.module.fragment.home.FileListViewModel
import com.galdador.xctkgl.module.fragment.home.FolderViewModel
import com.galdador.xctkgl.module.fragment.search.ClearHistoryAction
import com.galdador.xctkgl.module.fragment.search.SearchFileFragment
import com.galdador.xctkgl.module.fragment.search.SearchViewModel
import com.galdador.xctkgl.module.fragment.search.SearchViewModelCallback
import com.galdador.xctkgl.module.fragment.uploaddoc.UploadDocFragment
import com.galdador.xctkgl.module.fragment.uploaddoc.UploadDocViewModel
import app.ui.dialog.ConfigDialogFragment
import util.ToastUtil

// Shared lambda bodies, selected by [kind] and applied to [target].
class DispatchFunction(
    val kind: Int,
    val target: Any?,
) : () -> Any? {
    override fun invoke(): Any? {
        return when (kind) {
            0 -> BackgroundLifecycleObserver(target as BaseApp)
            1 -> {
                target as BaseBuyVipFragment<*, *>
                // When nothing is selected, a toast is shown and nothing else happens; otherwise
                // payment runs under runWithTip through PayChannelFlow with the selected
                // ChannelGroups.
                val channelGroups = target.getBuyVipViewModel().selectedGoods.value as ChannelGroups?
                if (channelGroups == null) {
                    ToastUtil.showToast(target, "请先选择会员套餐")
                    Unit
                } else {
                    target.runWithTip("正在支付") { PayChannelFlow(target, channelGroups).start(this) }
                    Unit
                }
            }
            // Throws when the arguments carry no "way" string, because of !!.
            2 -> (target as ArgumentFragment).requireArguments().getString("way")!!
            // Returns null when the intent has no "url" extra.
            3 -> (target as WebActivity).requireActivity().intent.getStringExtra("url")
            4 -> {
                val viewModel = target as MainViewModel
                // Cases 4, 6, 7, 11, 12 and 16 all return the app's "MyFiles" external files
                // directory, falling back to the internal filesDir when getExternalFilesDir
                // returns null.
                viewModel.application.getExternalFilesDir("MyFiles")
                    ?: viewModel.application.filesDir
            }
            5 -> {
                val context = (target as FileManageFragment).requireContext()
                val intent = Intent(context, PasswordActivity::class.java)
                // Opens PasswordActivity in "SET_FIRST" mode, started from the fragment's context.
                intent.putExtra("extra_mode", "SET_FIRST")
                context.startActivity(intent)
                Unit
            }
            6 -> {
                val viewModel = target as FileManageViewModel
                viewModel.application.getExternalFilesDir("MyFiles")
                    ?: viewModel.application.filesDir
            }
            7 -> {
                target as com.galdador.xctkgl.module.fragment.folder.FolderViewModel
                target.app.getExternalFilesDir("MyFiles") ?: target.app.filesDir
            }
            8 -> {
                target as AddFileFragment
                ToastUtil.showToast(target, "导入成功")
                // The toast is shown before the host activity is finished.
                target.finishHostActivity()
                Unit
            }
            // Throws IllegalStateException when the fragment has no parent fragment.
            9 -> (target as MediaListFragment).requireParentFragment()
            // Sets the player controller's auto-hide timeout to 2000 ms.
            10 -> {
                (target as VideoPlayerActivity).binding.playerView.setControllerShowTimeoutMs(2000)
                Unit
            }
            11 -> {
                target as FileListViewModel
                (target.application.getExternalFilesDir("MyFiles")
                    ?: target.application.filesDir)
            }
            12 -> {
                target as FolderViewModel
                (target.application.getExternalFilesDir("MyFiles")
                    ?: target.application.filesDir)
            }
            13 -> {
                target as SearchFileFragment
                val viewModel = target.viewModel
                // Handlers are attached after launch returns: callback kind 0 on success, 1 on error.
                val request = viewModel.launch { ClearHistoryAction(viewModel)() }
                // Both callbacks wrap the same viewModel and differ only by kind.
                request.confirmAction = SearchViewModelCallback(viewModel, 0)
                request.cancelAction = SearchViewModelCallback(viewModel, 1)
                Unit
            }
            14 -> {
                target as SearchViewModel
                // Path precedence is the saved "FILE_PATH" first, then the external "MyFiles"
                // path, then the internal filesDir path, returned as a String unlike the File
                // cases.
                target.savedState.get<String>("FILE_PATH")
                    ?: target.application.getExternalFilesDir("MyFiles")?.absolutePath
                    ?: target.application.filesDir.absolutePath
            }
            // Reloads the upload view model's file list.
            15 -> {
                (target as UploadDocFragment).viewModel.loadFiles()
                Unit
            }
            16 -> {
                target as UploadDocViewModel
                target.app.getExternalFilesDir("MyFiles") ?: target.app.filesDir
            }
            17 -> {
                (target as ActionCallback).onAction()
                Unit
            }
            // A missing arguments bundle or "dialog_config" entry falls back to a default
            // DialogConfig().
            18 -> (target as ConfigDialogFragment).arguments?.getParcelable<DialogConfig>("dialog_config") ?: DialogConfig()
            19 -> {
                target as Fragment
                // requireContext throws if the fragment is not attached.
                ToastUtil.showToast("您已取消权限申请", target.requireContext())
                Unit
            }
            else -> ((target as WXEntryActivity).weChatImpl as LoginPluginWeChatImpl).api
        }
    }
}

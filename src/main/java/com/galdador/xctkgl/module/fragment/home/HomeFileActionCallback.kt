/*
 * Runs one action on a single file from the home screen, chosen by kind. The dialog kinds build a
 * ConfigDialogFragment from a DialogConfig that names a binding class. Each hands a
 * DialogBinderFactory listener to it through FileDialogCallback and shows it under a timestamp
 * tag. File work is launched in the view model's scope on the IO dispatcher and is not awaited.
 * Kinds 0 and 2 request an interstitial first.
 */
package com.galdador.xctkgl.module.fragment.home

import com.galdador.xctkgl.module.fragment.folder.file.FileDialogCallback
import androidx.lifecycle.viewModelScope
import app.ui.dialog.ConfigDialogFragment
import com.galdador.xctkgl.data.bean.FileInfo
import com.galdador.xctkgl.databinding.DialogSelectFolderBinding
import com.galdador.xctkgl.databinding.DialogTipBinding
import androidx.core.os.bundleOf
import com.nopever.viewx.data.DialogConfig
import app.dialog.binding.DialogBinderFactory
import app.ui.getApp
import util.ToastUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class HomeFileActionCallback(
    private val fragment: HomeFragment,
    private val fileInfo: FileInfo,
    private val kind: Int
) : () -> Unit {
    /**
     * 0 opens the folder picker, 1 asks before deleting, 2 saves a copy to Downloads, and any other
     * kind deletes at once. Kind 1 confirms through a new instance with kind 3, so deletion runs only after the
     * user accepts.
     */
    override fun invoke() {
        when (kind) {
            0 -> {
                getApp().iAdConfig.showInterstitial(fragment, "inters_ad_page")
                // Folder choices are taken from recycleItems' names, with blanks and repeats
                // removed; a null or empty list leaves only the two defaults. Example: ["a", "",
                // "a", "默认文档"] becomes ["a", "默认文档"], then folders is [默认文档, 私密文档, a].
                val items = fragment.viewModel.recycleItems.value.orEmpty()
                    .map { it.name }
                    .filter { it.isNotBlank() }
                    .distinct()

                // The two default folders always come first
                val folders = buildList {
                    add("默认文档")
                    add("私密文档")
                    addAll(
                        items.filterNot { it == "默认文档" || it == "私密文档" }
                    )
                }

                val activity = fragment.requireActivity()
                // The explicit Unit gives the lambda the type (String) -> Unit; moveFile runs on
                // IO and the dialog does not wait for it.
                val onClickConfirm = { target: String ->
                    fragment.viewModel.viewModelScope.launch(Dispatchers.IO) { fragment.viewModel.moveFile(fileInfo, target) }
                    Unit
                }
                val listener = DialogBinderFactory(3, folders, onClickConfirm)
                val fragmentManager = ToastUtil.fragmentManagerOf(activity)
                val config = DialogConfig()
                config.bindingClassName = DialogSelectFolderBinding::class.java.name
                config.widthRatio = 0.8f
                // The tag comes from the current millisecond, so two dialogs shown in the same
                // millisecond would share a tag.
                val tag = System.currentTimeMillis().toString()
                val dialog = ConfigDialogFragment()
                dialog.arguments = bundleOf("dialog_config" to config)
                dialog.onBindingReady = FileDialogCallback(4, listener)
                dialog.onDismissListener = null
                // FragmentManager throws IllegalStateException if show runs after state is saved;
                // catching it makes the tap do nothing instead of crashing.
                try {
                    dialog.show(fragmentManager, tag)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            1 -> {
                val activity = fragment.requireActivity()
                // Kind 3 has no branch of its own, so it falls to else and moves the file to the
                // recycle bin only after the user confirms.
                val onClickConfirm = HomeFileActionCallback(
                    fragment,
                    fileInfo,
                    3
                )
                val listener = DialogBinderFactory(
                    1,
                    "确定删除选中的数据？",
                    onClickConfirm
                )
                val fragmentManager = ToastUtil.fragmentManagerOf(activity)
                val config = DialogConfig()
                config.bindingClassName = DialogTipBinding::class.java.name
                config.widthRatio = 0.8f
                val tag = System.currentTimeMillis().toString()
                val dialog = ConfigDialogFragment()
                dialog.arguments = bundleOf("dialog_config" to config)
                dialog.onBindingReady = FileDialogCallback(4, listener)
                dialog.onDismissListener = null
                try {
                    dialog.show(fragmentManager, tag)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            2 -> {
                getApp().iAdConfig.showInterstitial(fragment, "inters_ad_page")
                val viewModel = fragment.viewModel
                val items = listOf(fileInfo)
                // Wrapped in a one-item list because the task takes a list.
                viewModel.viewModelScope.launch(Dispatchers.IO) { CopyFilesToDownloads(viewModel, items)() }
            }

            else -> {
                val viewModel = fragment.viewModel
                val items = listOf(fileInfo)
                // Reached by kind 3 from the confirm dialog and by any other unlisted kind; no
                // interstitial is shown on this path.
                viewModel.viewModelScope.launch(Dispatchers.IO) { MoveFilesToRecycleBin(viewModel, items).execute() }
            }
        }
    }
}

/*
 * Opens the rename dialog for a file, with kind deciding which fragment type the stored fragment
 * is cast to and which callback the dialog gets when it finishes. For FileFragment the callback is
 * FileAddActionHandler kind 0, which reloads the file list. Kind 1 (HomeFragment) and the fallback
 * (UploadDocFragment) show an interstitial ad before the dialog, but kind 0 does not. Passing a
 * fragment that does not match the kind throws a ClassCastException.
 */
package com.galdador.xctkgl.module.fragment.folder.file

import app.ui.getApp
import com.valvovik.base.base.BaseBindingFragment
import com.valvovik.base.base.DispatchFunction
import com.galdador.xctkgl.data.bean.FileInfo
import com.galdador.xctkgl.module.fragment.home.HomeFragment
import com.galdador.xctkgl.module.fragment.home.HomeLauncherAction
import com.galdador.xctkgl.module.fragment.uploaddoc.UploadDocFragment
import util.FileUtils
import util.showRenameDialog
import java.io.File

class FileOpenAction(
    val fragment: BaseBindingFragment<*>,
    val file: File,
    val info: FileInfo,
    val kind: Int
): () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> {
                (fragment as FileFragment).apply {
                    FileUtils.showRenameDialog(requireActivity(), info, file, FileAddActionHandler(this, 0))
                }
            }
            1 -> {
                (fragment as HomeFragment).apply {
                    getApp().iAdConfig.showInterstitial(this, "inters_ad_page")
                    FileUtils.showRenameDialog(requireActivity(), info, file, HomeLauncherAction(this, 0))
                }
            }
            else -> {
                (fragment as UploadDocFragment).apply {
                    getApp().iAdConfig.showInterstitial(this, "inters_ad_page")
                    FileUtils.showRenameDialog(
                        requireActivity(),
                        info,
                        file,
                        DispatchFunction(15, this)
                    )
                }
            }
        }
    }
}

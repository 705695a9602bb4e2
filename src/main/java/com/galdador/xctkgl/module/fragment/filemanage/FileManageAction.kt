/*
 * Routes one incoming value to one of many handlers chosen by kind; owner and payload are untyped,
 * and each branch casts them to the types it expects. Rename branches validate the name, then
 * launch work on the view model's scope with Dispatchers.IO. List branches push results into
 * LiveData or refresh an adapter. Move branches hand a target folder to a view model. The fallback
 * branch loads and shows interstitial ads keyed by the lifecycle owner's class.
 */
package com.galdador.xctkgl.module.fragment.filemanage

import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.valvovik.base.base.BaseApp
import com.galdador.xctkgl.data.bean.FileInfo
import com.galdador.xctkgl.data.bean.FileType
import com.galdador.xctkgl.data.bean.FolderInfo
import com.galdador.xctkgl.module.fragment.folder.FolderCallback
import com.galdador.xctkgl.module.fragment.folder.FolderFragment
import com.galdador.xctkgl.module.fragment.folder.renameFile
import com.galdador.xctkgl.module.fragment.folder.add.MediaListAdapter
import com.galdador.xctkgl.module.fragment.folder.add.FolderAddViewModel
import com.galdador.xctkgl.module.fragment.folder.add.MediaListFragment
import com.galdador.xctkgl.module.fragment.folder.file.FileFragment
import com.galdador.xctkgl.module.fragment.folder.file.moveFileToFolder
import com.galdador.xctkgl.module.fragment.folder.player.VideoPlayerActivity
import com.galdador.xctkgl.module.fragment.home.FileTypeListActionHandler
import com.galdador.xctkgl.module.fragment.home.FileTypeListFragment
import com.galdador.xctkgl.module.fragment.home.HomeFragment
import com.galdador.xctkgl.module.fragment.home.moveFile
import com.galdador.xctkgl.module.fragment.home.RenameFileTask
import com.galdador.xctkgl.module.fragment.search.RenameFileAction
import com.galdador.xctkgl.module.fragment.search.SearchFileActionHandler
import com.galdador.xctkgl.module.fragment.search.SearchFileFragment
import com.galdador.xctkgl.module.fragment.uploaddoc.UploadDocFragment
import app.ui.dialog.ConfigDialogFragment
import util.ToastUtil
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * kind fixes which casts invoke applies, so owner and payload must match that kind's types or
 * invoke throws ClassCastException.
 */
class FileManageAction(val kind: Int, val owner: Any?, val payload: Any?) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                val name = value as String
                val fragment = owner as FileManageFragment
                val viewModel = fragment.viewModel
                val finish = FolderMenuCallback(fragment, 0)
                val folder = payload as FolderInfo
                // A system folder is refused synchronously through the menu callback and no
                // coroutine is started.
                if (folder.isSystemFolder()) {
                    finish.invoke(false, "系统文件夹不可重命名")
                } else {
                    // The rename runs on the IO dispatcher within viewModelScope, so it is
                    // cancelled when the view model is cleared.
                    viewModel.viewModelScope.launch(
                        Dispatchers.IO,
                    ) { renameFolderTask(name, viewModel, folder, finish) }
                }
            }
            1 -> {
                val name = value as String
                val fragment = owner as FolderFragment
                val viewModel = fragment.viewModel
                val finish = FolderCallback(fragment, 2)
                val file = payload as File
                viewModel.renameFile(file, name, finish)
            }
            2 -> {
                val list = value as List<*>
                // A file type with no entry in resultsByType yields null, and then no value is
                // set.
                val liveData = (owner as FolderAddViewModel).resultsByType[payload as FileType]
                        as MutableLiveData<List<FileInfo>>?
                liveData?.value = list as List<FileInfo>
            }
            3 -> {
                val list = value as List<*>
                val fragment = owner as MediaListFragment
                // Each new list turns multi-select off before the adapter gets the new files.
                fragment.multiSelect = false
                (payload as MediaListAdapter).apply {
                    files = list
                    notifyDataSetChanged()
                }
                // For example, three files show "3项" and hide the empty view, while zero files
                // show "0项" and reveal it.
                fragment.binding.tvNum.text = list.size.toString() + "项"
                fragment.binding.tvEmpty.visibility = if (list.isNotEmpty()) View.GONE else View.VISIBLE
            }
            4 -> {
                val target = value as String
                val viewModel = (owner as FileFragment).viewModel
                val file = payload as FileInfo
                viewModel.viewModelScope.launch(Dispatchers.IO) {
                    viewModel.moveFileToFolder(file, target)
                }
            }
            5 -> {
                val speed = value as Float
                val activity = owner as VideoPlayerActivity
                val player = activity.player
                // With no player the speed is not applied, but the speed state is still updated
                // and the dialog still dismissed.
                player?.setPlaybackSpeed(speed)
                activity.speedState.value = speed
                (payload as ConfigDialogFragment).dismiss()
            }
            6 -> {
                val name = value as String
                val fragment = owner as FileTypeListFragment
                // Only a zero-length name is refused with a toast; a name of spaces passes this
                // check.
                if (name.length == 0) {
                    ToastUtil.showToast(fragment, "名称不能为空")
                } else {
                    val viewModel = fragment.viewModel
                    val finish = FileTypeListActionHandler<Boolean, String?>(fragment, 1)
                    val file = payload as FileInfo
                    viewModel.viewModelScope.launch(Dispatchers.IO) {
                        RenameFileTask(viewModel, name, file, finish).run { execute() }
                    }
                }
            }
            7 -> {
                val target = value as String
                val viewModel = (owner as HomeFragment).viewModel
                val file = payload as FileInfo
                viewModel.viewModelScope.launch(Dispatchers.IO) { viewModel.moveFile(file, target) }
            }
            8 -> {
                val name = value as String
                val fragment = owner as SearchFileFragment
                // Same check as the file-type rename: an empty name shows a toast and nothing is
                // launched.
                if (name.length == 0) {
                    ToastUtil.showToast(fragment, "名称不能为空")
                } else {
                    val viewModel = fragment.viewModel
                    val finish = SearchFileActionHandler(
                        fragment,
                        1
                    )
                    val file = payload as FileInfo
                    viewModel.viewModelScope.launch(Dispatchers.IO) {
                        RenameFileAction(name, file, viewModel, finish)()
                    }
                }
            }
            // A single file is wrapped in a one-element list so it uses the same moveToFolder call
            // as the list move; no coroutine is launched here.
            9 -> {
                val target = value as String
                (owner as UploadDocFragment).viewModel.moveToFolder(
                    target,
                    listOf(payload as FileInfo)
                )
            }
            // The payload list is handed over as a whole, moving every selected file to the
            // target.
            10 -> {
                val target = value as String
                (owner as UploadDocFragment).viewModel.moveToFolder(
                    target,
                    payload as ArrayList<FileInfo>
                )
            }
            else -> {
                // In the fallback both owner and payload are maps keyed by the lifecycle owner's
                // runtime class: owner gives the placement to preload, payload the placement to
                // show.
                val lifecycleOwner = value as LifecycleOwner
                val ownerClass = lifecycleOwner.javaClass
                val ownerMap = owner as Map<*, *>
                val ownerPlacement = ownerMap[ownerClass] as String?
                ownerPlacement?.let {
                    BaseApp.application.iAdConfig.loadInterstitial(lifecycleOwner, it)
                }
                // Loading and showing are independent, so a class found in only one map triggers
                // only that step.
                val payloadPlacement = (payload as Map<*, *>)[ownerClass] as String?
                payloadPlacement?.let {
                    BaseApp.application.iAdConfig.showInterstitial(lifecycleOwner, it)
                }
            }
        }
    }
}

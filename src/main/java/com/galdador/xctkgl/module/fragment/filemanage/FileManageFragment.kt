/*
 * Shows folders in a grid and makes opening a private folder depend on watching a video. Folder
 * data comes from the view model's folderList and reaches the adapter through callbacks. onResume
 * reloads the folders and, on a pending unlock, checks videoWatched.
 */
package com.galdador.xctkgl.module.fragment.filemanage

import app.filemanage.FolderGridAdapter
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.galdador.xctkgl.data.bean.FolderInfo
import com.galdador.xctkgl.databinding.FragmentFileManageBinding
import dagger.hilt.android.AndroidEntryPoint
import util.ToastUtil

@AndroidEntryPoint
class FileManageFragment : Hilt_FileManageFragment<FragmentFileManageBinding>() {

    val viewModel : FileManageViewModel by viewModels()
    lateinit var mAdapter : FolderGridAdapter
    /**
     * True while the unlock of selectedFolder waits for the video; onResume resets it and clears
     * the folder when videoWatched is false.
     */
    var pendingVideoUnlock = false
    var selectedFolder : FolderInfo? = null
    /**
     * onResume reads this flag but never clears it.
     */
    var videoWatched = false

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the list is refreshed each time the fragment returns to the
        // foreground.
        viewModel.loadFolders()
        // Returning without having watched the whole video cancels the pending private-folder unlock
        if (pendingVideoUnlock && !videoWatched) {
            pendingVideoUnlock = false
            selectedFolder = null
            ToastUtil.showToast(this, "请先观看完视频再进入私密文档")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireBinding().page = this
        requireBinding().viewModel = viewModel

        // A new adapter is built for each view; the lateinit field must not be read before this
        // runs.
        mAdapter = FolderGridAdapter(FileManageCallback(this, 3), FolderMenuCallback(this, 2))
        requireBinding().rvFolders.adapter = mAdapter

        // Observing with viewLifecycleOwner ends the subscription when the view is destroyed, so a
        // recreated view does not get a duplicate observer.
        viewModel.folderList.observe(viewLifecycleOwner, FunctionObserverAdapter(FileManageCallback(this, 0)))
    }
}

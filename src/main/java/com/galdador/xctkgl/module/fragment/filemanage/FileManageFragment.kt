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

    private val viewModel : FileManageViewModel by viewModels()
    private lateinit var mAdapter : FolderGridAdapter
    private var pendingVideoUnlock = false
    private var selectedFolder : FolderInfo? = null
    private var videoWatched = false

    override fun onResume() {
        super.onResume()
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

        mAdapter = FolderGridAdapter(
            onItemClick = { folder ->
                selectedFolder = folder
                pendingVideoUnlock = folder.isSecret
            },
            onItemLongClick = { folder -> selectedFolder = folder }
        )
        requireBinding().rvFolders.adapter = mAdapter

        viewModel.result.observe(viewLifecycleOwner) { folders ->
            mAdapter.submitList(folders)
        }
    }
}

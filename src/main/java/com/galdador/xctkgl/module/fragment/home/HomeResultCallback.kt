/*
 * Handles a single-argument result from the home screen, choosing by kind what to do with it. It
 * can show search results, upload picked media, confirm a gallery save, open a file by its type,
 * or create a folder. The argument is cast without checks, so each caller must pass the type its
 * kind expects.
 */
package com.galdador.xctkgl.module.fragment.home

import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import com.galdador.xctkgl.data.bean.FileInfo
import com.galdador.xctkgl.data.bean.FileType
import com.galdador.xctkgl.data.bean.MediaItem
import util.AudioOpener
import util.ToastUtil
import util.VideoOpener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import navigation.ImageNavigator

class HomeResultCallback(
    private val fragment: HomeFragment,
    private val kind: Int
) : (Any) -> Unit {
    override fun invoke(p1: Any) {
        when (kind) {
            // Kind 0 replaces the search adapter's contents with the given list.
            0 -> fragment.mSearchAdapter.submitList(p1 as List<FileInfo>)

            1 -> {
                val items = p1 as List<MediaItem>
                // An empty selection starts nothing; the upload runs in lifecycleScope and is
                // cancelled when the fragment's lifecycle is destroyed.
                if (items.isNotEmpty()) {
                    fragment.lifecycleScope.launch { UploadItemsTask(fragment, items).run() }
                }
            }

            2 -> ToastUtil.showToast(fragment, "已成功保存到系统相册")

            3 -> {
                val fileInfo = p1 as FileInfo
                // Any other type, COLLECT for example, does nothing.
                when (fileInfo.type) {
                    FileType.IMG -> {
                        ImageNavigator.open(fragment, fileInfo.path, fileInfo.name)
                    }

                    FileType.VIDEO -> {
                        VideoOpener.open(fragment.requireContext(), fileInfo)
                    }

                    FileType.AUDIO -> {
                        AudioOpener.open(fragment, fileInfo)
                    }

                    else -> {}
                }
            }

            4 -> {
                val folderName = p1 as String
                val viewModel = fragment.viewModel
                // This callback shows the message and refreshes the folder view when creation
                // succeeds.
                val onResult = HomeDialogCallback(fragment, 0)
                viewModel.viewModelScope.launch(Dispatchers.IO) {
                    CreateFolderTask(viewModel, folderName, onResult).execute()
                }
            }

            else -> {
                // Serves kind 5 from the video picker, with the same handling as kind 1.
                val items = p1 as List<MediaItem>
                if (items.isNotEmpty()) {
                    fragment.lifecycleScope.launch { UploadItemsTask(fragment, items).run() }
                }
            }
        }
    }
}

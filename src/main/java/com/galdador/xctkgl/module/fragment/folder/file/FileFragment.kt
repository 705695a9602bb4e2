/*
 * Shows a folder's files in a list and copies user-picked media into that folder. onViewCreated
 * binds the fragment and view model to the layout and installs an adapter whose callbacks lead
 * back here. It then observes the file list and toast events before asking the view model to load.
 * uploadFiles checks how many items were picked and runs the copy on the IO dispatcher in the view
 * model's scope.
 */
package com.galdador.xctkgl.module.fragment.folder.file

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import app.filemanage.FileInfoAdapter
import util.ToastUtil
import com.galdador.xctkgl.data.bean.MediaItem
import com.galdador.xctkgl.databinding.FragmentFileBinding
import com.galdador.xctkgl.module.fragment.filemanage.FunctionObserverAdapter
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@AndroidEntryPoint
class FileFragment : Hilt_FileFragment<FragmentFileBinding>() {

    val viewModel: FileListViewModel by viewModels()

    lateinit var mAdapter: FileInfoAdapter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.apply {
            page = this@FileFragment
            viewModel = this@FileFragment.viewModel
            lifecycleOwner = viewLifecycleOwner

            // The adapter is assigned before any observer is registered, because the mode 3
            // callback writes into mAdapter when a list arrives.
            mAdapter = FileInfoAdapter(FileFragmentCallback(this@FileFragment, 0), FileDialogCallback(0, this@FileFragment)).also {
                recyclerView.adapter = it
            }
            // Mode 3 falls through to the callback's default branch, which submits the list to
            // mAdapter.
            this@FileFragment.viewModel.exposedFiles.observe(viewLifecycleOwner, FunctionObserverAdapter(FileFragmentCallback(this@FileFragment, 3)))
            this@FileFragment.viewModel.toastEvent.observe(viewLifecycleOwner) { ToastUtil.showToast(this@FileFragment, it) }
            // Loading starts only after both observers exist, so the first result reaches the
            // adapter.
            this@FileFragment.viewModel.loadFiles()
        }
    }

    fun uploadFiles(files: List<MediaItem>) {
        if (files.isNotEmpty()) {
            // Only selections of 1 to 9 items are copied; 10 or more only show a toast.
            if (files.size <= 9) {
                // With no folder path yet, the upload silently does nothing.
                val filePath = viewModel.filePath.value ?: return
                val context = requireContext()
                val onComplete = FileAddActionHandler(this, 1)
                // Because the copy runs in viewModelScope, destroying the fragment's view does not
                // cancel it.
                viewModel.viewModelScope.launch(Dispatchers.IO, block = copyMediaItems(files, viewModel, context, filePath, onComplete))
            } else {
                ToastUtil.showToast(this, "单次最多只能上传9个文件")
            }
        } else {
            ToastUtil.showToast(this, "请选择文件")
        }
    }
}

package com.galdador.xctkgl.module.fragment.home

import adapter.SearchAdapter
import android.app.Activity
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.galdador.xctkgl.data.bean.FileType
import com.galdador.xctkgl.databinding.FragmentHomeBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import util.ToastUtil

@AndroidEntryPoint
class HomeFragment : BaseTypeFragment<FragmentHomeBinding>() {

    val viewModel by viewModels<FolderViewModel>()

    lateinit var mSearchAdapter: SearchAdapter

    /**
     * Purge runs before refresh on every resume, so the list is rebuilt each time the fragment
     * comes back.
     */
    override fun onResume() {
        super.onResume()
        viewModel.purge()
        viewModel.refresh()
    }

    /**
     * Only a RESULT_OK result with a non-null Uri reaches uploadFiles, as a one-item list; a
     * cancelled pick does nothing.
     */
    val filePickerLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result -> result.takeIf { it.resultCode == Activity.RESULT_OK }?.data?.data?.let { uploadFiles(listOf(it)) } }

    /**
     * An empty list or more than 9 Uris shows a toast and returns before any upload starts: 9 Uris
     * pass, 10 do not.
     */
    fun uploadFiles(uris: List<Uri>) {
        if (uris.isEmpty()) ToastUtil.showToast(this, "未选择文件").also { return }
        if (uris.size > 9) ToastUtil.showToast(this, "单次最多只能上传9个文件").also { return }
        lifecycleScope.launch { UploadUrisTask(this@HomeFragment, uris).execute() }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.page = this
        binding.viewModel = viewModel
        // Clicking a folder result makes it the new root; other file types are ignored.
        mSearchAdapter = SearchAdapter(
            { result -> if (result.type == FileType.FOLDER) FolderViewModel.setupFolderRootDirectory(viewModel, result.path) },
            { action, result ->
                if (action == DialogAction.DISMISS) return@SearchAdapter
                lifecycleScope.launch { FolderViewModel.renameFolder(viewModel, result, action.content) }
            }
        )
        binding.rvRecent.adapter = mSearchAdapter
        viewModel.folders.observe(viewLifecycleOwner) { files ->
            viewModel.currentRootInfo = files[0]
            viewModel.parentDirsInfo = files[1]
        }
        viewModel.foldersView.observe(viewLifecycleOwner) { files ->
            mSearchAdapter.submitList(files)
        }
    }

}

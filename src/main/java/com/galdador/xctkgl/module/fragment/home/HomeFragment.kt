/*
 * Shows recent files through a search adapter and folder state from FolderViewModel, and uploads
 * files the user picks. Each time the fragment resumes, the view model is purged and refreshed.
 * Picked URIs flow from filePickerLauncher into uploadFiles, which checks the count before
 * starting UploadUrisTask in lifecycleScope.
 */
package com.galdador.xctkgl.module.fragment.home

import app.filemanage.SearchAdapter
import android.app.Activity
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.galdador.xctkgl.databinding.FragmentHomeBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import util.ToastUtil

@AndroidEntryPoint
class HomeFragment : Hilt_HomeFragment<FragmentHomeBinding>() {

    val viewModel by viewModels<FolderViewModel>()

    lateinit var mSearchAdapter: SearchAdapter

    override fun onResume() {
        super.onResume()
        viewModel.purge()
        viewModel.refresh()
    }

    /**
     * Only a RESULT_OK result reaches uploadFiles: a multiple pick comes in clipData, a single one
     * in data; a cancelled pick does nothing.
     */
    val filePickerLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        result.takeIf { it.resultCode == Activity.RESULT_OK }?.data?.let { data ->
            val clip = data.clipData
            // Picking three files fills clipData with three items, giving three URIs. A single
            // pick without clipData gives a one-element list, or an empty list when data is null.
            uploadFiles(if (clip != null) List(clip.itemCount) { clip.getItemAt(it).uri } else listOfNotNull(data.data))
        }
    }

    fun uploadFiles(uris: List<Uri>) {
        // Each also block returns after its toast, so a count of 0 or more than 9 never starts an
        // upload, while exactly 9 is accepted.
        if (uris.isEmpty()) ToastUtil.showToast(this, "未选择文件").also { return }
        if (uris.size > 9) ToastUtil.showToast(this, "单次最多只能上传9个文件").also { return }
        lifecycleScope.launch { UploadUrisTask(this@HomeFragment, uris).run() }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.page = this
        binding.viewModel = viewModel
        // A row opens its file by type; its more button opens the file menu.
        mSearchAdapter = SearchAdapter(HomeResultCallback(this, 3), HomeDialogCallback(this, 1))
        binding.rvRecent.adapter = mSearchAdapter
        viewModel.recentFiles.observe(viewLifecycleOwner) { files -> HomeResultCallback(this, 0)(files) }
        viewModel.foldersView.observe(viewLifecycleOwner) { path -> HomeResultCallback(this, 2)(path) }
    }

}

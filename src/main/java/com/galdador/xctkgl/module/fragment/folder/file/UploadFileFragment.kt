/*
 * Lists a folder's files through FolderViewModel in a FileListAdapter and reloads them each time
 * the fragment resumes. Adapter callbacks and observers are UploadFileCallback instances told
 * apart by their mode number. The view model's files and sortType are both observed. An
 * interstitial ad is requested once per view creation.
 */
package com.galdador.xctkgl.module.fragment.folder.file

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import app.filemanage.FileListAdapter
import app.ui.getApp
import com.galdador.xctkgl.databinding.FragmentUploadFileBinding
import com.galdador.xctkgl.module.fragment.folder.FolderViewModel
import com.galdador.xctkgl.module.fragment.folder.FunctionObserver
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class UploadFileFragment : Hilt_UploadFileFragment<FragmentUploadFileBinding>() {

    val viewModel: FolderViewModel by viewModels()

    lateinit var mAdapter: FileListAdapter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.apply {
            page = this@UploadFileFragment
            viewModel = this@UploadFileFragment.viewModel

            // The adapter is assigned before the two observers below are registered.
            mAdapter = FileListAdapter(false, UploadFileCallback(this@UploadFileFragment, 1), UploadFileCallback(this@UploadFileFragment, 2), FileDialogCallback(1, this@UploadFileFragment)).also {
                recyclerView.adapter = it
            }
            this@UploadFileFragment.viewModel.files.observe(viewLifecycleOwner, FunctionObserver(1, UploadFileCallback(this@UploadFileFragment, 3)))
            // Sort type changes get their own observer, separate from the one that watches the
            // file list.
            this@UploadFileFragment.viewModel.sortType.observe(viewLifecycleOwner, FunctionObserver(1, UploadFileCallback(this@UploadFileFragment, 4)))
        }
        //广告
        getApp().iAdConfig.showInterstitial(this, "inters_ad_page")
    }

    override fun onResume() {
        super.onResume()
        // onResume also runs after onViewCreated, so this call covers the first load after the
        // observers exist and each later return to the screen.
        viewModel.loadFiles()
    }
}

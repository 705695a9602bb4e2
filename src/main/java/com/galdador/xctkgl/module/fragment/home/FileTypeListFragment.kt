/*
 * Shows a file list backed by FileListViewModel. The adapter is built with FileTypeListCallback
 * and FileTypeListActionHandler. List and sort-type updates are forwarded to FileTypeListCallback
 * instances created with different integer arguments. Data is loaded when the view is created and
 * on every resume.
 */
package com.galdador.xctkgl.module.fragment.home

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.galdador.xctkgl.databinding.FragmentFileTypeListBinding
import dagger.hilt.android.AndroidEntryPoint
import app.filemanage.FileInfoAdapter
import app.ui.getApp
import com.galdador.xctkgl.data.bean.FileInfo
import com.galdador.xctkgl.data.bean.SortType

@AndroidEntryPoint
class FileTypeListFragment : Hilt_FileTypeListFragment<FragmentFileTypeListBinding>() {

    val viewModel by viewModels<FileListViewModel>()
    lateinit var mAdapter: FileInfoAdapter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.page = this
        binding.viewModel = viewModel
        mAdapter = FileInfoAdapter(FileTypeListCallback(this, 0), FileTypeListActionHandler(this, 0))
        binding.recyclerView.adapter = mAdapter
        // A new callback object is built for each emission and invoked directly with the list.
        viewModel.itemsView.observe(viewLifecycleOwner) { FileTypeListCallback<List<FileInfo>>(this, 2)(it) }
        viewModel.sortType.observe(viewLifecycleOwner) {
            FileTypeListCallback<SortType>(this, 3)(it)
        }
        // On first display, onResume calls load again, so the data loads twice.
        viewModel.load()
        // 页面插屏广告
        // The interstitial is requested each time the view is created.
        getApp().iAdConfig.showInterstitial(this, "inters_ad_page")
    }

    override fun onResume() {
        super.onResume()
        viewModel.load()
    }
}

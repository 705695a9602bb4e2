/*
 * Shows the folder list in a RecyclerView and binds the layout to this fragment and its
 * FolderViewModel. Changes to the file list and to the sort type are observed with the view
 * lifecycle, and each is passed to FolderActionHandler under its own mode. The files are reloaded
 * every time the fragment resumes, including when the user comes back from another screen.
 */
package com.galdador.xctkgl.module.fragment.folder

import app.filemanage.FileListAdapter
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.valvovik.base.base.buyvip.MultiFunctionMapper
import com.galdador.xctkgl.databinding.FragmentFolderBinding

class FolderFragment : Hilt_FolderFragment<FragmentFolderBinding>() {
    val viewModel by viewModels<FolderViewModel>()
    /**
     * Set in onViewCreated; reading it before then throws.
     */
    lateinit var mAdapter: FileListAdapter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getBinding().also {
            it.page = this
            it.viewModel = viewModel
            mAdapter = FileListAdapter(true, MultiFunctionMapper(3), FolderActionHandler(this, 3), FolderCallback(this, 3))
            it.recyclerView.adapter = mAdapter
        }

        // Observing with viewLifecycleOwner removes the observer when the view is destroyed, so a
        // recreated view does not get duplicate observers.
        viewModel.files.observe(
            viewLifecycleOwner, FunctionObserver(0, FolderActionHandler(this, 0))
        )

        viewModel.sortType.observe(
            viewLifecycleOwner, FunctionObserver(0, FolderActionHandler(this, 1))
        )
    }

    override fun onResume() {
        super.onResume()
        viewModel.loadFiles()
    }

}

/*
 * Screen listing the documents from UploadDocViewModel in a file adapter. onViewCreated binds the
 * page and view model to the layout, builds the adapter and forwards files, edit-mode changes and
 * messages, each to UploadDocItemCallback with its own number, then loads; onResume loads again,
 * so the list is re-read whenever the screen returns.
 */
package com.galdador.xctkgl.module.fragment.uploaddoc

import app.filemanage.FileAdapter
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.galdador.xctkgl.databinding.FragmentUploadDocBinding
import com.galdador.app.module.activity.main.MainActivity
import com.galdador.xctkgl.module.fragment.folder.file.FileDialogCallback
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class UploadDocFragment : Hilt_UploadDocFragment<FragmentUploadDocBinding>() {

    val viewModel by viewModels<UploadDocViewModel>()
    /**
     * Assigned in onViewCreated; the click lambdas read it only when an item is tapped, after it
     * is set.
     */
    lateinit var mAdapter: FileAdapter

    /**
     * Shows the host's radio group again when this view goes; under any other activity the as?
     * cast yields null and nothing happens.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        (activity as? MainActivity)?.let { mainActivity ->
            mainActivity.binding.radioGroup.visibility = View.VISIBLE
        }
    }

    override fun onResume() {
        super.onResume()
        viewModel.loadFiles()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.page = this
        binding.viewModel = viewModel
        // In edit mode a tap toggles the selection, else it opens the file; a long press starts
        // edit mode with that file selected, and the more icon opens the item popup.
        mAdapter = FileAdapter(
            { fileInfo -> UploadDocItemCallback(this, if (mAdapter.isEditMode) 4 else 3)(fileInfo) },
            { fileInfo -> viewModel.setEditMode(true); UploadDocItemCallback(this, 4)(fileInfo) },
            FileDialogCallback(3, this)
        )
        binding.rvFiles.adapter = mAdapter
        // Observers are tied to the view's lifecycle, so they stop when onDestroyView runs and are
        // added anew with each new view.
        viewModel.files.observe(viewLifecycleOwner) { files ->
            UploadDocItemCallback(this, 0)(files)
        }
        viewModel.editMode.observe(viewLifecycleOwner) { editMode ->
            UploadDocItemCallback(this, 1)(editMode)
        }
        viewModel.messages.observe(viewLifecycleOwner) { message ->
            UploadDocItemCallback(this, 2)(message)
        }
        viewModel.loadFiles()
    }

}

package com.galdador.xctkgl.module.fragment.uploaddoc

import app.filemanage.FileAdapter
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.fragment.app.viewModels
import com.galdador.xctkgl.databinding.FragmentUploadDocBinding
import com.galdador.app.module.activity.main.MainActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class UploadDocFragment : Hilt_UploadDocFragment<FragmentUploadDocBinding>() {

    val viewModel by viewModels<UploadDocViewModel>()
    lateinit var mAdapter: FileAdapter

    /**
     * Shows the host's radio group again when this view goes; under any other activity this does
     * nothing.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        (activity as? MainActivity)?.let { mainActivity ->
            mainActivity.binding.radioGroup.visibility = View.VISIBLE
        }
    }

    /**
     * This also runs after onViewCreated on first display, so files load twice then.
     */
    override fun onResume() {
        super.onResume()
        viewModel.loadFiles()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.page = this
        binding.viewModel = viewModel
        // Tap toggles selection, long press goes to onItemLongClick, and the third callback
        // uploads.
        mAdapter = FileAdapter(
            { fileInfo -> viewModel.toggleSelected(fileInfo) },
            { fileInfo -> viewModel.onItemLongClick(fileInfo) },
            { fileInfo -> viewModel.uploadFile(fileInfo) }
        )
        binding.rvFiles.adapter = mAdapter
        // Observers are tied to the view lifecycle, so a recreated view never gets duplicates.
        viewModel.filesState.observe(viewLifecycleOwner) { files ->
            mAdapter.submitList(files)
        }
        viewModel.editModeState.observe(viewLifecycleOwner) { editMode ->
            mAdapter.setEditMode(editMode)
        }
        viewModel.messages.observe(viewLifecycleOwner) { message ->
            Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
        }
        viewModel.loadFiles()
    }

}

/*
 * Lists the files of one type, read from the "FILE_TYPE" argument that FileTypePagerAdapter sets.
 * It falls back to images when that argument is missing. The view model is scoped to the parent
 * fragment, so all pages share one FolderAddViewModel with AddFileFragment. The files arrive as
 * observed data from loadFilesByType and reach the list adapter through FileManageAction.
 */
package com.galdador.xctkgl.module.fragment.folder.add

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.galdador.xctkgl.R
import com.galdador.xctkgl.data.bean.FileType
import com.galdador.xctkgl.databinding.FragmentMediaListBinding
import com.galdador.xctkgl.module.fragment.filemanage.FileManageAction
import com.galdador.xctkgl.module.fragment.filemanage.FunctionObserverAdapter

class MediaListFragment : Hilt_MediaListFragment<FragmentMediaListBinding, FolderAddViewModel>() {

    /**
     * requireParentFragment() throws unless this fragment is attached under a parent fragment.
     */
    private val sharedViewModel: FolderAddViewModel by viewModels(ownerProducer = { requireParentFragment() })

    var fileType: FileType = FileType.IMG

    var multiSelect: Boolean = false

    override fun getViewModel(): FolderAddViewModel = sharedViewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getBinding().page = this@MediaListFragment
        getBinding().viewModel = getViewModel()
        // A missing argument, or one that is not a FileType, gives FileType.IMG.
        fileType = arguments?.getSerializable("FILE_TYPE") as? FileType ?: FileType.IMG
        val mediaListAdapter = MediaListAdapter().apply {
            extras = mapOf(21 to this@MediaListFragment.getViewModel().isLoading)
            this.viewIds = mutableListOf(R.id.iv_select)
            this.clickHandler = AdapterClickHandler(0, this@MediaListFragment)
        }
        getBinding().rvFile.adapter = mediaListAdapter
        // Observing with viewLifecycleOwner stops updates once this page's view is destroyed.
        getViewModel().loadFilesByType(fileType).observe(
            viewLifecycleOwner,
            FunctionObserverAdapter(
                FileManageAction(
                    3,
                    this@MediaListFragment,
                    mediaListAdapter
                )
            )
        )
    }

}

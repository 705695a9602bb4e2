/*
 * Handles one callback argument according to the type fixed at construction. Type 0 posts a
 * changed sort type, 1 sets the view model's pending file, 3 submits a file list to the adapter,
 * and any type above 3 reloads files. An argument of another class fails its cast with
 * ClassCastException.
 */
package com.galdador.xctkgl.module.fragment.folder.file

import com.galdador.xctkgl.data.bean.SortType
import java.io.File

class UploadFileCallback(
    private val fragment: UploadFileFragment,
    private val type: Int
) : Function1<Any?, Unit> {


    override fun invoke(arg: Any?) = when (type) {
        0 -> {
            val sortType = arg as SortType
            val sortTypeData = fragment.viewModel.sortType
            // Posting only on a change keeps observers from reloading for the same sort order.
            if (sortType != sortTypeData.value)
                sortTypeData.postValue(sortType)
            Unit
        }

        1 -> {
            val file = arg as File
            fragment.viewModel.pending.value = file
            Unit
        }

        2 -> {
            val file = arg as File
            Unit
        }

        3 -> {
            val files = arg as List<File>
            fragment.mAdapter.submitList(files)
            fragment.mAdapter.notifyDataSetChanged()
            Unit

        }

        else -> {
            val sortType = arg as SortType
            fragment.viewModel.loadFiles()
            Unit
        }
    }
}

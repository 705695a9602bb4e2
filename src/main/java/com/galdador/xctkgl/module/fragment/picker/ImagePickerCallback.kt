/*
 * Serves as one function object that the image picker fragment gives both to its adapter for item
 * clicks and to its LiveData observer for loaded lists. The mode fixed at construction decides how
 * the untyped argument is cast. A click updates both the view model's selection list and the
 * item's own flag, then redraws only that row.
 */
package com.galdador.xctkgl.module.fragment.picker

import com.galdador.xctkgl.data.bean.MediaItem
import util.ToastUtil

/**
 * Mode 0 toggles the selection of a clicked item, any other mode submits a new list to the adapter.
 */
class ImagePickerCallback(val fragment: ImagePickerFragment, val mode: Int) : (Any?) -> Unit {

    override fun invoke(data: Any?) {
        when (mode) {
            0 -> {
                val mediaItem = data as MediaItem
                val viewModel = fragment.viewModel
                if (mediaItem.isSelected) {
                    viewModel.selectedImages.remove(mediaItem)
                    mediaItem.isSelected = false
                } else {
                    // Caps the selection at 9. With 9 already chosen, another click only shows a
                    // toast and changes nothing.
                    if (viewModel.selectedImages.size >= 9) {
                        ToastUtil.showToast(fragment, "单次最多只能上传9个文件")
                        return
                    }
                    viewModel.selectedImages.add(mediaItem)
                    mediaItem.isSelected = true
                }
                val adapter = fragment.adapter
                val index = adapter.currentList.indexOfFirst { it.id == mediaItem.id }
                if (index >= 0) {
                    adapter.notifyItemChanged(index)
                }
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                val imageItems = data as List<MediaItem>
                fragment.adapter.submitList(imageItems)
            }
        }
    }
}

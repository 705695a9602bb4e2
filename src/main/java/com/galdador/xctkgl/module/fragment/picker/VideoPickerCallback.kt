/*
 * Handles the video picker in two ways. A click from the adapter toggles the item in the view
 * model's selectedVideos and redraws one row. A loaded list replaces the adapter's contents.
 */
package com.galdador.xctkgl.module.fragment.picker

import com.galdador.xctkgl.data.bean.MediaItem
import util.ToastUtil

/**
 * ImagePickerCallback for the video picker: mode 0 toggles a clicked video, any other mode submits
 * a new list to the adapter.
 */
class VideoPickerCallback(val fragment: VideoPickerFragment, val mode: Int) : (Any?) -> Unit {

    override fun invoke(data: Any?) {
        when (mode) {
            0 -> {
                val mediaItem = data as MediaItem
                val selected = fragment.viewModel.selectedVideos
                if (mediaItem.isSelected) {
                    selected.remove(mediaItem)
                    mediaItem.isSelected = false
                } else {
                    // With nine chosen, a tenth pick shows a toast and returns before anything
                    // changes. Removal is never limited.
                    if (selected.size >= 9) {
                        ToastUtil.showToast(fragment, "单次最多只能上传9个文件")
                        return
                    }
                    selected.add(mediaItem)
                    mediaItem.isSelected = true
                }
                // The item is found by id, not by instance. The index is -1 when the item is no
                // longer in the list, and then no row is redrawn.
                val index = fragment.adapter.currentList.indexOfFirst { it.id == mediaItem.id }
                if (index >= 0) {
                    fragment.adapter.notifyItemChanged(index)
                }
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                fragment.adapter.submitList(data as List<MediaItem>)
            }
        }
    }
}

/*
 * Turns one untyped callback into one of several fragment actions, chosen by mode. Mode 0 opens a
 * tapped file, modes 1 and 2 upload a media list, and any other mode submits a list to the
 * adapter.
 */
package com.galdador.xctkgl.module.fragment.folder.file

import util.AudioOpener
import util.VideoOpener
import com.galdador.xctkgl.data.bean.FileInfo
import com.galdador.xctkgl.data.bean.FileType
import com.galdador.xctkgl.data.bean.MediaItem
import navigation.ImageNavigator

class FileFragmentCallback(val fragment: FileFragment, val mode: Int) : Function1<Any?, Unit> {

    /**
     * p1 is cast without a check, so a value of the wrong type for the mode throws
     * ClassCastException.
     */
    override fun invoke(p1: Any?) {
        when (mode) {
            // Item click: open the file by its type
            0 -> {
                val item = p1 as FileInfo
                fragment.apply {
                    // Types other than IMG, VIDEO and AUDIO are ignored.
                    when (item.type) {
                        FileType.IMG -> ImageNavigator.open(fragment, item.path, item.name)
                        FileType.VIDEO -> VideoOpener.open(requireContext(), item)
                        FileType.AUDIO -> AudioOpener.open(fragment, item)
                        else -> {}
                    }
                }
            }
            1, 2 -> fragment.apply { uploadFiles(p1 as List<MediaItem>) }
            else -> fragment.mAdapter.submitList(p1 as List<FileInfo>)
        }
    }
}

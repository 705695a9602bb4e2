package com.galdador.xctkgl.module.fragment.home

import com.galdador.xctkgl.data.bean.MediaItem
import util.ToastUtil

class UploadItemsTask(private val fragment: HomeFragment, private val items: List<MediaItem>)
{
    suspend fun run()
    {
        // Same flow as UploadUrisTask, but each item is mapped to its uri and UploadCallback(1) is
        // passed.
        this.fragment.getViewModel().copyUrisToDocuments(this.fragment.requireContext(), this.items.map { it.uri }, UploadCallback(1))
        ToastUtil.showToast(this.fragment, "\u4e0a\u4f20\u5b8c\u6210")
        this.fragment.getViewModel().purge()
    }
}

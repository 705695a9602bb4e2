package com.galdador.xctkgl.module.fragment.home

import com.galdador.xctkgl.data.bean.MediaItem
import util.ToastUtil

class UploadItemsTask(private val fragment: HomeFragment, private val items: List<MediaItem>)
{
    suspend fun run()
    {
        // Same flow as UploadUrisTask, but each item is mapped to its uri and NoOpFunction2(1) is
        // passed.
        CopyUrisToDocuments(this.fragment.viewModel, this.items.map { it.uri }, this.fragment.requireContext(), NoOpFunction2(1) as (Int, Int) -> Unit).execute()
        ToastUtil.showToast(this.fragment, "\u4e0a\u4f20\u5b8c\u6210")
        this.fragment.viewModel.purge()
    }
}

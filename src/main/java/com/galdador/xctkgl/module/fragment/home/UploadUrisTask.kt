/*
 * Copies the uris via CopyUrisToDocuments with the fragment's view model and context, then toasts
 * a fixed message and purges the view model.
 */
package com.galdador.xctkgl.module.fragment.home

import android.net.Uri
import util.ToastUtil

class UploadUrisTask(private val fragment: HomeFragment, private val uris: List<Uri>)
{
    suspend fun run()
    {
        CopyUrisToDocuments(this.fragment.viewModel, this.uris, this.fragment.requireContext(), NoOpFunction2(0) as (Int, Int) -> Unit).execute()
        ToastUtil.showToast(this.fragment, "\u4e0a\u4f20\u5b8c\u6210")
        this.fragment.viewModel.purge()
    }
}

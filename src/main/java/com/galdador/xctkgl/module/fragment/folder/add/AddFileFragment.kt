/*
 * Shows a tabbed pager with one media-list page per file type held in the view model, filling that
 * list with image, video and audio when it is empty. It binds itself and the view model into the
 * layout, then sets up the pager adapter and tab layout, and then the tab views. The adapter reads
 * the same list, so the list must be filled before the adapter is set. Finally it requests an
 * interstitial ad.
 */
package com.galdador.xctkgl.module.fragment.folder.add

import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.ui.getApp
import com.valvovik.base.base.BaseApp
import com.galdador.xctkgl.data.bean.FileType
import com.galdador.xctkgl.databinding.FragmentAddFileBinding
import app.dialog.binding.LongClickListener

class AddFileFragment : Hilt_AddFileFragment<FragmentAddFileBinding>() {

    val viewModel: FolderAddViewModel by viewModels()

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        getBinding().page = this@AddFileFragment
        getBinding().viewModel = viewModel
        val fileTypes = viewModel.fileTypes
        // Filling only when empty stops the types being added twice when the view is recreated but
        // the view model is kept.
        if (fileTypes.isEmpty()) {
            fileTypes.add(FileType.IMG)
            fileTypes.add(FileType.VIDEO)
            fileTypes.add(FileType.AUDIO)
        }
        // With the default three types the limit is 3, so every page stays alive and switching
        // tabs does not rebuild the lists.
        getBinding().viewPager.offscreenPageLimit = viewModel.fileTypes.size
        getBinding().viewPager.adapter =
            FileTypePagerAdapter(
                this@AddFileFragment,
                childFragmentManager
            )
        getBinding().tabLayout.setupWithViewPager(getBinding().viewPager)
        // Replace the long-click handling of every tab view
        getBinding().tabLayout.getChildAt(0).apply {
            if (this is ViewGroup) {
                for (i in 0 until childCount) {
                    val tabView = getChildAt(i)
                    tabView.setOnLongClickListener(LongClickListener())
                    if (Build.VERSION.SDK_INT >= 26) {
                        tabView.tooltipText = null
                    }
                }
            }
        }
        BaseApp.channelIds
        getApp().iAdConfig.showInterstitial(this@AddFileFragment, "inters_ad_page")
    }

}

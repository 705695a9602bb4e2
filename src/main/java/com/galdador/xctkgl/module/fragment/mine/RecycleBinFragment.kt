/*
 * Shows the recycle bin list. On view creation it starts an expiry purge on the IO dispatcher and
 * builds the adapter from two item actions. Entity and loading updates are passed to further item
 * actions, restore and delete clicks go to listeners keyed 0 and 1, and an interstitial ad is
 * requested last.
 */
package com.galdador.xctkgl.module.fragment.mine

import app.filemanage.RecycleBinAdapter
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import app.ui.getApp
import com.valvovik.base.base.BaseApp
import com.galdador.xctkgl.data.bean.FileInfo
import com.galdador.xctkgl.data.db.entity.RecycleBinEntity
import com.galdador.xctkgl.databinding.FragmentRecycleBinBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@AndroidEntryPoint
class RecycleBinFragment : Hilt_RecycleBinFragment<FragmentRecycleBinBinding>() {

    val viewModel by viewModels<RecycleBinViewModel>()

    lateinit var mAdapter: RecycleBinAdapter

    override fun onViewCreated(
        view: View, savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        binding.page = this
        binding.viewModel = viewModel

        // This runs in the view model's scope rather than the view's, and the purge is not awaited
        // before the observers below are attached.
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            viewModel.purgeExpired()
        }

        // The adapter must exist before the entities observer below fires, since that observer
        // submits to the lateinit field.
        mAdapter = RecycleBinAdapter(RecycleBinItemAction(this, 0), RecycleBinItemAction(this, 1))
        binding.recyclerView.adapter = mAdapter

        // Both observers use the view lifecycle owner, so they stop when the view is destroyed
        // rather than when the fragment is.
        viewModel.entities.observe(this.viewLifecycleOwner) { items ->
            RecycleBinItemAction(this, 2)(items)
        }
        viewModel.loading.observe(this.viewLifecycleOwner) { isLoading ->
            RecycleBinItemAction(this, 3)(isLoading)
        }

        binding.llRestore.setOnClickListener(RecycleBinClickListener(this, 0))
        binding.llDelete.setOnClickListener(RecycleBinClickListener(this, 1))

        BaseApp.channelIds
        // Show interstitial ad
        getApp().iAdConfig.showInterstitial(this, "inters_ad_page")
    }

    private fun selectionChange(size: Int) {
    }

    private fun previewClick(position: Int, view: View?) {
    }

    companion object {

        fun toFileInfo(entity: RecycleBinEntity): FileInfo {
            // The suffix is the lowercased text after the last dot, or empty when the name has no
            // dot; for "Photo.JPG" it is "jpg".
            return FileInfo(
                path = entity.path, type = entity.type, name = entity.name,
                suffix = entity.name.substringAfterLast('.', "").lowercase(), size = entity.size
            )
        }
    }
}

/*
 * Shows one image's detail screen. Once the view is created, the fragment and its
 * ImageDetailViewModel are set as binding variables for the layout to use.
 */
package com.galdador.xctkgl.module.fragment.folder.detail

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.galdador.xctkgl.databinding.FragmentImageDetailBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ImageDetailFragment :
    Hilt_ImageDetailFragment<FragmentImageDetailBinding>() {

    /**
     * viewModels() scopes the model to this fragment. Its SavedStateHandle therefore starts from
     * this fragment's arguments.
     */
    private val viewModel: ImageDetailViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.page = this
        binding.viewModel = viewModel
    }

}

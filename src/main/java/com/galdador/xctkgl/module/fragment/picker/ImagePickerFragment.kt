/*
 * Hosts the image picker. It binds itself and its view model to the layout, gives a new adapter a
 * click-mode callback, observes the view model's images with a list-mode callback, then loads the
 * images on the IO dispatcher.
 */
package com.galdador.xctkgl.module.fragment.picker

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.galdador.xctkgl.data.bean.MediaItem
import com.galdador.xctkgl.databinding.FragmentImagePickerBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers

@AndroidEntryPoint
class ImagePickerFragment : Hilt_ImagePickerFragment<FragmentImagePickerBinding>() {

    companion object {

        @JvmField
        var resultCallback: ((List<MediaItem>) -> Unit)? = null
    }

    val viewModel: ImagePickerViewModel by viewModels()

    lateinit var adapter: MediaPickerAdapter

    override fun onDestroy() {
        super.onDestroy()
        // Clears the companion-held callback when this fragment is destroyed, since a static field
        // would otherwise outlive it.
        resultCallback = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.page = this
        binding.viewModel = viewModel
        adapter = MediaPickerAdapter(ImagePickerCallback(this, 0))
        binding.rvImages.adapter = adapter
        // The adapter is assigned above first because the list-mode callback submits each arriving
        // list to fragment.adapter.
        viewModel.images.observe(viewLifecycleOwner, Observer(ImagePickerCallback(this, 1)))
        viewModel.launch(Dispatchers.IO) { viewModel.loadImages() }
    }
}

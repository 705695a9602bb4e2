/*
 * Hosts the video picker. It binds itself and its view model to the layout, gives a new adapter a
 * VideoPickerCallback in mode 0 and observes the view model's videos with one in mode 1, then
 * loads the videos on the IO dispatcher.
 */
package com.galdador.xctkgl.module.fragment.picker

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.galdador.xctkgl.data.bean.MediaItem
import com.galdador.xctkgl.databinding.FragmentVideoPickerBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers

@AndroidEntryPoint
class VideoPickerFragment : Hilt_VideoPickerFragment<FragmentVideoPickerBinding>() {

    companion object {

        @JvmField
        var resultCallback: ((List<MediaItem>) -> Unit)? = null
    }

    val viewModel: VideoPickerViewModel by viewModels()

    lateinit var adapter: MediaPickerAdapter

    override fun onDestroy() {
        super.onDestroy()
        // Clears the companion-held result callback on destroy, since the static field would
        // otherwise outlive this fragment.
        resultCallback = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.page = this
        binding.viewModel = viewModel
        // Assigned before the observer below is registered, so the lateinit field is already set
        // for anything that reads it.
        adapter = MediaPickerAdapter(VideoPickerCallback(this, 0))
        binding.rvVideos.adapter = adapter
        viewModel.videos.observe(viewLifecycleOwner, Observer(VideoPickerCallback(this, 1)))
        viewModel.launch(Dispatchers.IO) { viewModel.loadVideos() }
    }
}

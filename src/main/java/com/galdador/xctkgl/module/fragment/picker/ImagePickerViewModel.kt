package com.galdador.xctkgl.module.fragment.picker

import android.app.Application
import android.provider.MediaStore
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.galdador.xctkgl.data.bean.MediaItem
import com.galdador.xctkgl.module.base.BaseViewModel

/**
 * The device's images, newest first, and the ones picked so far.
 */
class ImagePickerViewModel(app: Application) : BaseViewModel(app) {

    private val _images = MutableLiveData<List<MediaItem>>()
    val images: LiveData<List<MediaItem>> get() = _images

    @JvmField
    val selectedImages: MutableList<MediaItem> = mutableListOf()

    /** Runs off the main thread; the list is posted. */
    fun loadImages() {
        _images.postValue(queryMedia(application, MediaStore.Images.Media.EXTERNAL_CONTENT_URI, false))
    }
}

package com.galdador.xctkgl.module.fragment.picker

import android.app.Application
import android.content.ContentUris
import android.content.Context
import android.net.Uri
import android.provider.MediaStore
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.galdador.xctkgl.data.bean.MediaItem
import com.galdador.xctkgl.module.base.BaseViewModel

/**
 * The device's videos, newest first, and the ones picked so far.
 */
class VideoPickerViewModel(app: Application) : BaseViewModel(app) {

    private val _videos = MutableLiveData<List<MediaItem>>()
    val videos: LiveData<List<MediaItem>> get() = _videos

    @JvmField
    val selectedVideos: MutableList<MediaItem> = mutableListOf()

    /** Runs off the main thread; the list is posted. */
    fun loadVideos() {
        _videos.postValue(queryMedia(application, MediaStore.Video.Media.EXTERNAL_CONTENT_URI, true))
    }
}

/**
 * One MediaItem a row of the MediaStore table at [contentUri]; a null cursor gives an empty list.
 */
internal fun queryMedia(context: Context, contentUri: Uri, withDuration: Boolean): List<MediaItem> {
    val projection = mutableListOf(MediaStore.MediaColumns._ID, MediaStore.MediaColumns.DISPLAY_NAME, MediaStore.MediaColumns.MIME_TYPE)
    if (withDuration) projection.add(MediaStore.Video.VideoColumns.DURATION)
    val items = mutableListOf<MediaItem>()
    context.contentResolver.query(contentUri, projection.toTypedArray(), null, null, "${MediaStore.MediaColumns.DATE_ADDED} DESC")?.use { cursor ->
        while (cursor.moveToNext()) {
            val id = cursor.getLong(0)
            items.add(
                MediaItem(
                    uri = ContentUris.withAppendedId(contentUri, id),
                    id = id,
                    displayName = cursor.getString(1) ?: "",
                    duration = if (withDuration) cursor.getLong(3) else 0,
                    mimeType = cursor.getString(2) ?: ""
                )
            )
        }
    }
    return items
}

package com.galdador.xctkgl.data.bean

import android.net.Uri

/**
 * Description: Media info
 */

data class MediaItem(
    val uri: Uri,
    val id: Long,
    val displayName: String,
    val duration: Long = 0,
    val mimeType: String,
    var isSelected: Boolean = false
)

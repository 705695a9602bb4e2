/*
 * Enumerates parcelable file categories, each carrying a display label in desc.
 */
package com.galdador.xctkgl.data.bean

import kotlinx.parcelize.Parcelize
import android.os.Parcelable

/**
 * Description: The type of file
 */
@Parcelize
enum class FileType(val desc: String) : Parcelable {
    IMG("图片"), VIDEO("视频"), AUDIO("音频"), COLLECT("收藏"), OTHER("其他")
}

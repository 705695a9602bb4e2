/*
 * A Parcelable file record whose constructor fields are written to the parcel and used for data
 * class equality. The selected and collected flags sit outside both, so a copy or an unparcelled
 * instance starts with fresh false flags.
 */
package com.galdador.xctkgl.data.bean

import android.os.Parcelable

import androidx.databinding.ObservableBoolean

import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

@Parcelize
data class FileInfo(
    //文件路径
    val path: String,
    //文件类型
    val type: FileType,
    //文件名称
    val name: String,
    //文件后缀
    val suffix: String,
    //文件大小
    var size: String = "",
    //文件长度
    val length: Long = 0
) : Parcelable {

    //文件是否被选中
    @IgnoredOnParcel
    val selected = ObservableBoolean(false)

    //文件是否被收藏
    @IgnoredOnParcel
    val collected = ObservableBoolean(false)
}

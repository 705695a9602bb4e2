/*
 * An immutable value holding one path, compared by that path under data class equality.
 */
package com.galdador.xctkgl.data.bean

data class AudioCover(
    val path:String,
)

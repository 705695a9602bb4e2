/*
 * Room row for a file moved to the recycle bin, keeping its current and original paths, its type,
 * its size text and its deletion time.
 */
package com.galdador.xctkgl.data.db.entity

import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.galdador.xctkgl.data.bean.FileType
import kotlinx.parcelize.Parcelize

@Parcelize
@Entity
data class RecycleBinEntity(
    @PrimaryKey(autoGenerate = true)
    val id: Long,
    val path: String,
    val originalPath: String,
    val name: String,
    val type: FileType,
    val size: String,
    val deleteTimestamp: Long
) :
    Parcelable {
    /**
     * Passes id 0 so that Room assigns a new id on insert; type comes before originalPath here,
     * unlike in the primary constructor.
     */
    constructor(
        path: String,
        type: FileType,
        originalPath: String,
        name: String,
        size: String,
        deleteTimestamp: Long
    ) : this(
        0,
        path,
        originalPath,
        name,
        type,
        size,
        deleteTimestamp
    )
}

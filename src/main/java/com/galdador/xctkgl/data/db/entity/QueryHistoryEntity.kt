package com.galdador.xctkgl.data.db.entity

import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey
import kotlinx.parcelize.Parcelize

/**
 * An id of 0 makes Room assign a new key on insert.
 */
@Parcelize
@Entity
data class QueryHistoryEntity(
    @PrimaryKey(autoGenerate = true)
    val id: Long,
    val title: String
) :
    Parcelable

/*
 * Parcelable sort option whose selection flag is observable for data binding.
 */
package com.galdador.xctkgl.data.bean

import android.os.Parcelable
import androidx.databinding.ObservableBoolean
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

/**
 * Description: Selected sort bean
 */
@Parcelize
data class SelectSortBean(val sortType: SortType, val name: String = "") : Parcelable {
    /**
     * Not parceled, so an unparceled copy starts unselected.
     */
    @IgnoredOnParcel
    var isSelect = ObservableBoolean(false) // 是否选中

    /**
     * Defaults the sort type to TIME_DESC.
     */
    constructor(name: String, isSelected: Boolean) : this(
        SortType.TIME_DESC, name
    ) {
        this.isSelect.set(isSelected)
    }
}

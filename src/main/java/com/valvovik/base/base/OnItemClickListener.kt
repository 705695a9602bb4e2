package com.valvovik.base.base

import android.view.View

/**
 * A click on the row [root] of a bound list: [v] is the clicked view, [item] the row's item.
 */
interface OnItemClickListener<T> {
    fun onChannelGroupClick(root: View, v: View, item: T, position: Int)
}

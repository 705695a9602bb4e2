/*
 * Tells the adapter's list differ how to match media items. Two items count as the same row when
 * their ids match, and that row is redrawn when the items are no longer equal.
 */
package com.galdador.xctkgl.module.fragment.picker

import androidx.recyclerview.widget.DiffUtil
import com.galdador.xctkgl.data.bean.MediaItem

object MediaItemDiffCallback : DiffUtil.ItemCallback<MediaItem>() {

    override fun areItemsTheSame(oldItem: MediaItem, newItem: MediaItem): Boolean {
        return oldItem.id == newItem.id // 判断两个对象是否是同一条数据
    }

    override fun areContentsTheSame(oldItem: MediaItem, newItem: MediaItem): Boolean {
        return oldItem == newItem // 判断同一数据内容是否一样
    }
}

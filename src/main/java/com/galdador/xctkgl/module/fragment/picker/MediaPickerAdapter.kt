/*
 * Binds MediaItem rows into a grid. onBindViewHolder fills the thumbnail, selection mark, duration
 * and click from the item at that position. Flipping an item's isSelected and calling
 * notifyItemChanged reruns this bind, which is how the mark refreshes.
 */
package com.galdador.xctkgl.module.fragment.picker

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import app.res.DrawableRes
import com.bumptech.glide.Glide
import com.galdador.xctkgl.data.bean.MediaItem
import com.galdador.xctkgl.databinding.ItemMediaPickerBinding

/**
 * Grid of images or videos; a tap hands the item to [onItemClick]. The row binding binds nothing
 * itself, so the views are filled here.
 */
class MediaPickerAdapter(private val onItemClick: (Any?) -> Unit) :
    ListAdapter<MediaItem, MediaViewHolder>(MediaItemDiffCallback) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MediaViewHolder {
        val binding = ItemMediaPickerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MediaViewHolder(this, binding)
    }

    override fun onBindViewHolder(holder: MediaViewHolder, position: Int) {
        val item = getItem(position)
        val binding = holder.binding
        binding.item = item
        // Glide is keyed to the image view, so a recycled row's earlier load is replaced by this
        // one.
        Glide.with(binding.ivThumbnail).load(item.uri).centerCrop().into(binding.ivThumbnail)
        binding.ivSelect.setImageResource(if (item.isSelected) DrawableRes.ic_media_selected else DrawableRes.ic_media_unselected)
        // Images come with duration 0, so only videos show the label. Example: 125000 ms gives 125
        // s and "02:05".
        if (item.duration > 0) {
            val seconds = item.duration / 1000
            binding.tvDuration.text = String.format("%02d:%02d", seconds / 60, seconds % 60)
            binding.tvDuration.visibility = View.VISIBLE
        } else {
            binding.tvDuration.visibility = View.GONE
        }
        // This is set on every bind, because a recycled holder must report the item now at its
        // position.
        binding.root.setOnClickListener { onItemClick(item) }
    }
}

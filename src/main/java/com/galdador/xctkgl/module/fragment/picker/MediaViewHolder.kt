/*
 * Holds one media row's binding together with a reference to its adapter.
 */
package com.galdador.xctkgl.module.fragment.picker

import androidx.recyclerview.widget.RecyclerView
import com.galdador.xctkgl.databinding.ItemMediaPickerBinding

class MediaViewHolder(val adapter: MediaPickerAdapter, val binding: ItemMediaPickerBinding) : RecyclerView.ViewHolder(binding.root)

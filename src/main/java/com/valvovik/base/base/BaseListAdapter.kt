package com.valvovik.base.base

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

/**
 * Rows of one binding layout: each row's binding gets its item as variable 9 (item) plus the fixed
 * variables; a row click goes to onItemClick.
 */
open class BaseListAdapter(private val layoutId: Int) : RecyclerView.Adapter<BaseListAdapter.ViewHolder>() {
    var variables: Map<Int, Any?>? = null
    var onItemClick: OnItemClickListener? = null
    var items: List<*>? = null

    class ViewHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)

    @SuppressLint("NotifyDataSetChanged")
    fun submitList(list: List<*>?) {
        items = list
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items?.size ?: 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), layoutId, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items?.get(position)
        holder.binding.setVariable(9, item)
        variables?.forEach { (id, value) -> holder.binding.setVariable(id, value) }
        holder.binding.root.setOnClickListener { onItemClick?.onItemClick(holder.binding.root, it, item, holder.bindingAdapterPosition) }
        holder.binding.executePendingBindings()
    }
}

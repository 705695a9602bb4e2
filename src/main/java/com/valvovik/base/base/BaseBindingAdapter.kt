package com.valvovik.base.base

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.galdador.xctkgl.BR

/**
 * A list whose rows are the binding layout getLayoutId(): each row gets its item as `item` and the
 * extras (variable id to value); clicks on the row and on the views named in viewIds go to the
 * item click listener.
 */
abstract class BaseBindingAdapter : RecyclerView.Adapter<BaseBindingAdapter.BindingHolder>() {
    var viewIds: MutableList<Int> = mutableListOf()

    abstract fun getItems(): List<*>?
    abstract fun getExtras(): Map<*, *>?
    abstract fun getItemClickListener(): OnItemClickListener?
    abstract fun getLayoutId(): Int

    class BindingHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int = getItems()?.size ?: 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingHolder =
        BindingHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), getLayoutId(), parent, false))

    override fun onBindViewHolder(holder: BindingHolder, position: Int) {
        val item = getItems()!![position]
        holder.binding.setVariable(BR.item, item)
        getExtras()?.forEach { (id, value) -> holder.binding.setVariable(id as Int, value) }
        val root = holder.binding.root
        val click = View.OnClickListener { v ->
            getItemClickListener()?.onItemClick(root, v, item, holder.bindingAdapterPosition)
        }
        root.setOnClickListener(click)
        viewIds.forEach { root.findViewById<View>(it)?.setOnClickListener(click) }
        holder.binding.executePendingBindings()
    }
}

/*
 * Binding adapters that set a view's visibility, clicks and enabled state, and fill a RecyclerView
 * with one data-bound layout per item, reusing the adapter already on the view.
 */
package com.valvovik.base.util

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import callback.ActionCallback
import com.valvovik.base.base.OnItemClickListener

/**
 * The binding adapters the layouts' bindings call.
 */
object ViewBindingUtils {
    @JvmStatic
    fun setVisibility(visibility: Int, view: View) {
        view.visibility = visibility
    }

    @JvmStatic
    fun setOnClick(view: View, listener: View.OnClickListener?) {
        view.setOnClickListener(listener)
    }

    /** A click runs the action; null clears the click. */
    @JvmStatic
    fun bindAction(view: View, action: ActionCallback?) {
        view.setOnClickListener(action?.let { View.OnClickListener { _ -> it.onAction() } })
    }

    @JvmStatic
    fun setEnabled(view: View, enabled: Boolean) {
        view.isEnabled = enabled
    }

    /** VISIBLE when visible, otherwise GONE. */
    @JvmStatic
    fun setVisible(view: View, visible: Boolean) {
        view.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * Shows [items] in [view], each row the binding of [layoutId] with the row's item as variable 9 (item) and
     * [variables] (binding variable id to value) set; a row click goes to [listener].
     */
    @JvmStatic
    fun <T> bindItems(view: RecyclerView, layoutId: Int, items: List<T>?, variables: Map<*, *>?, listener: OnItemClickListener?) {
        // An adapter already on the view is kept with its first layoutId; a later call with
        // another layoutId does not change the rows.
        @Suppress("UNCHECKED_CAST")
        val adapter = view.adapter as? BoundItemsAdapter<T> ?: BoundItemsAdapter<T>(layoutId).also { view.adapter = it }
        adapter.variables = variables
        adapter.listener = listener
        // A null list shows no rows; each call redraws all rows, since setItems notifies a full
        // change.
        adapter.setItems(items.orEmpty())
    }

    class BoundItemsAdapter<T>(private val layoutId: Int) : RecyclerView.Adapter<BoundItemsAdapter.Holder>() {
        var variables: Map<*, *>? = null
        var listener: OnItemClickListener? = null
        private var items: List<T> = emptyList()

        @SuppressLint("NotifyDataSetChanged")
        fun setItems(items: List<T>) {
            this.items = items
            notifyDataSetChanged()
        }

        override fun getItemCount() = items.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
            val binding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(parent.context), layoutId, parent, false)
            // The row binding takes the parent's view-tree lifecycle owner, so LiveData in the row
            // layout updates; it is null when the tree has none.
            binding.lifecycleOwner = parent.findViewTreeLifecycleOwner()
            return Holder(binding)
        }

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val item = items[position]
            // The item is set before the extra variables, so an entry with the same id replaces
            // it; the keys must be Int binding ids, or the cast fails.
            holder.binding.setVariable(9, item)
            variables?.forEach { (id, value) -> holder.binding.setVariable(id as Int, value) }
            // Applies the values now rather than on the next frame, so a recycled row does not
            // draw its previous item.
            holder.binding.executePendingBindings()
            // The listener sits on the root, so root and the clicked view are the same view; the
            // item is the one bound here, and the position is read at click time, -1 once the row
            // has left the adapter.
            holder.binding.root.setOnClickListener { listener?.onItemClick(holder.binding.root, it, item, holder.bindingAdapterPosition) }
        }

        class Holder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)
    }
}

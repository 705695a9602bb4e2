package com.valvovik.base.util

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.valvovik.base.base.BaseListAdapter
import com.valvovik.base.base.OnItemClickListener

/**
 * Binding adapters the generated bindings call for clicks and visibility.
 */
object ViewBindingUtils {

    @JvmStatic
    fun setOnClick(view: View, listener: View.OnClickListener?) {
        view.setOnClickListener(listener)
    }

    /**
     * Shows list in recyclerView, one layoutId row per item, through a BaseListAdapter that is kept
     * across rebinds.
     */
    @JvmStatic
    fun bindRecyclerView(recyclerView: RecyclerView, layoutId: Int, list: List<*>?, variables: Map<Int, Any?>?, onItemClick: OnItemClickListener?) {
        val adapter = recyclerView.adapter as? BaseListAdapter ?: BaseListAdapter(layoutId).also { recyclerView.adapter = it }
        adapter.variables = variables
        adapter.onItemClick = onItemClick
        adapter.submitList(list)
    }

    /** VISIBLE when visible, otherwise GONE. */
    @JvmStatic
    fun setVisible(view: View, visible: Boolean) {
        view.visibility = if (visible) View.VISIBLE else View.GONE
    }
}

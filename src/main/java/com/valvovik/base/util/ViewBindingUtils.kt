package com.valvovik.base.util

import android.view.View
import callback.ActionCallback

/** Binding adapters the generated bindings call. */
object ViewBindingUtils {

    @JvmStatic
    fun bindClick(view: View, listener: View.OnClickListener?) {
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
}

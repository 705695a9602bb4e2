package com.galdador.xctkgl.module.fragment.search

import android.view.View
import callback.InternalClickHandler
import com.galdador.xctkgl.data.db.entity.QueryHistoryEntity

/**
 * Click listeners of the app, chosen by kind. kind 3: a history chip of the search page puts its
 * title into the input and searches it as the search button does.
 */
class HistoryChipClickListener(private val kind: Int, private val first: Any?, private val second: Any?) : View.OnClickListener {
    override fun onClick(view: View) {
        val fragment = first as SearchFileFragment
        val history = second as QueryHistoryEntity
        fragment.binding.inputEt.setText(history.title)
        // Source 3 of the page's binding is its search button.
        (fragment.binding as InternalClickHandler)._internalCallbackOnClick(3, view)
    }
}

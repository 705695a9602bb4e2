/*
 * Applies values from LiveData observers and adapter events to the fragment's views, with mode
 * choosing the handling. Mode 0 replaces the history chips: it clears the flow layout and inflates
 * one TextView per history entry. Modes 1 and 3 submit a possibly null FileInfo list to the
 * adapter. Mode 2 opens a tapped file with an image, video or audio opener. Each mode casts its
 * argument, so a caller that passes the wrong type causes a ClassCastException.
 */
package com.galdador.xctkgl.module.fragment.search

import android.view.LayoutInflater
import android.widget.TextView
import com.galdador.xctkgl.R
import com.galdador.xctkgl.data.bean.FileInfo
import com.galdador.xctkgl.data.bean.FileType
import com.galdador.xctkgl.data.db.entity.QueryHistoryEntity
import navigation.ImageNavigator
import util.AudioOpener
import util.VideoOpener

class SearchUiCallback(
    val fragment: SearchFileFragment,
    val mode: Int,
) : Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        when (mode) {
            0 ->
                with(value as List<QueryHistoryEntity>) {
                    // Clearing first keeps chips from piling up each time the history list
                    // changes. An empty list leaves the flow layout empty.
                    fragment.binding.flow.removeAllViews()
                    forEach {
                        // Inflating with attachToRoot false applies the flow layout's parameters.
                        // The explicit addView below then adds the chip once.
                        val view = LayoutInflater.from(fragment.requireContext())
                            .inflate(R.layout.item_history, fragment.binding.flow, false) as TextView
                        view.text = it.title
                        // The entry's own chip listener, in its mode 3, handles the tap.
                        view.setOnClickListener(HistoryChipClickListener(3, fragment, it))
                        fragment.binding.flow.addView(view)
                    }
                }

            1 ->
                fragment.mSearchAdapter.submitList(value as List<FileInfo>?)

            2 ->
                with(value as FileInfo) {
                    // Files of any other type are ignored when tapped.
                    when (type) {
                        FileType.IMG ->
                            ImageNavigator.open(fragment, path, name)

                        FileType.VIDEO ->
                            VideoOpener.open(fragment.requireContext(), this)

                        FileType.AUDIO ->
                            AudioOpener.open(fragment, this)

                        else -> {}
                    }
                }

            else ->
                fragment.mSearchAdapter.submitList(value as List<FileInfo>?)
        }
    }
}

/*
 * A search screen fragment. It binds itself and its view model into the layout, then wires
 * LiveData observers to SearchUiCallback instances. The history list rebuilds a row of chips, and
 * the search results feed a list adapter whose item taps and menu taps also go through callbacks.
 * Typing is handled by a text watcher, and each resume reloads the view model's data.
 */
package com.galdador.xctkgl.module.fragment.search

import app.filemanage.SearchAdapter
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import app.ui.getApp
import com.galdador.xctkgl.databinding.FragmentSearchFileBinding
import com.galdador.xctkgl.module.fragment.folder.FunctionObserver
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SearchFileFragment : Hilt_SearchFileFragment<FragmentSearchFileBinding>() {

    val viewModel: SearchViewModel by viewModels()
    lateinit var mSearchAdapter: SearchAdapter

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not only the first, so returning to the screen reloads the data.
        viewModel.launchLoad()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.apply {
            // Layout binding expressions get the fragment and view model through these variables.
            page = this@SearchFileFragment
            viewModel = this@SearchFileFragment.viewModel
        }

        // Callback mode 0 rebuilds the history chips from the history list.
        viewModel.queryHistoryList.observe(viewLifecycleOwner, FunctionObserver(5, SearchUiCallback(this, 0)))

        // 初始化Adapter
        mSearchAdapter = SearchAdapter(
            SearchUiCallback(this, 2),
            SearchFileActionHandler(this, 2),
        )
        // The adapter must be assigned before the result observers below are added. LiveData can
        // deliver its current value as soon as the view is started, and callback modes 1 and 3
        // read mSearchAdapter, which is lateinit.
        binding.recyclerView.adapter = mSearchAdapter

        viewModel.searchResultList.observe(viewLifecycleOwner, FunctionObserver(5, SearchUiCallback(this, 3)))

        // Both result observers submit the same list to the adapter.
        viewModel.searchResultList.observe(viewLifecycleOwner, FunctionObserver(5, SearchUiCallback(this, 1)))

        binding.inputEt.addTextChangedListener(SearchTextWatcher(0, this))

        getApp().iAdConfig.showInterstitial(this, "inters_ad_page")
    }
}

/*
 * Hosts the download screen: once the view exists, the fragment passes itself and its view model
 * to the generated binding, so layout expressions can reach both.
 */
package com.galdador.xctkgl.module.fragment.download

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.galdador.xctkgl.databinding.FragmentDownLoadBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DownLoadFragment : Hilt_DownLoadFragment<FragmentDownLoadBinding>() {

    /**
     * Scoped to this fragment through viewModels(), so it outlives configuration changes but not
     * the fragment's removal.
     */
    private val viewModel : DownLoadViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireBinding().page = this
        requireBinding().viewModel = viewModel
    }
}

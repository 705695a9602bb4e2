package com.valvovik.base.page

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.Fragment

/**
 * The in-app web page, hosted by FragmentAttachActivity: loads the host intent's "url" in a WebView,
 * following links inside it.
 */
class WebActivity : Fragment() {
    val url: String? by lazy { requireActivity().intent.getStringExtra("url") }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        WebView(requireContext()).apply { webViewClient = WebViewClient() }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        url?.let { (view as WebView).loadUrl(it) }
    }
}

/*
 * Builds its single centred text view in code, with no layout file, from the package manager's
 * label and version name.
 */
package com.valvovik.base.page

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment

/** The about page: the app's name and version. */
class AboutFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        val info = context.packageManager.getPackageInfo(context.packageName, 0)
        return TextView(context).apply {
            gravity = Gravity.CENTER
            textSize = 16f
            // The second line reads 版本 and the version name, with nothing after it when the
            // package has none; textSize is in sp.
            text = "${context.applicationInfo.loadLabel(context.packageManager)}\n版本 ${info.versionName ?: ""}"
        }
    }
}

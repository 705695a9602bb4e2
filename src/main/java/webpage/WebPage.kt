/*
 * Opens a URL in the app by starting the fragment-hosting activity with the web page class and the
 * url as extras.
 */
package webpage

import android.content.Intent
import androidx.fragment.app.Fragment

/**
 * Opens [url] in the in-app web page.
 */
fun Fragment.hrefInside(url: String) {
    val intent = Intent().setClassName(requireContext(), "com.valvovik.base.base.FragmentAttachActivity")
    intent.putExtra("fragmentClass", "com.valvovik.base.page.WebActivity")
    intent.putExtra("url", url)
    startActivity(intent)
}

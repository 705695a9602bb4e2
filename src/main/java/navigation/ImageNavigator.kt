/*
 * Opens the image detail screen from a fragment. The path and name go into extras, and
 * fragmentAttachIntent wraps the detail fragment's class name into the intent this fragment
 * starts.
 */
package navigation

import android.os.Bundle
import androidx.fragment.app.Fragment
import util.fragmentAttachIntent

/** Shows an image in ImageDetailFragment, which reads FILE_PATH and FILE_NAME. */
object ImageNavigator {

    @JvmStatic
    fun open(fragment: Fragment, path: String, name: String) {
        val extras = Bundle().apply {
            putString("FILE_PATH", path)
            putString("FILE_NAME", name)
        }
        // requireContext throws when the fragment is not attached, so call open only while it is.
        fragment.startActivity(
            fragmentAttachIntent(fragment.requireContext(), "com.galdador.xctkgl.module.fragment.folder.detail.ImageDetailFragment", extras)
        )
    }
}

package util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import java.io.File

/** FragmentAttachActivity hosting the fragment named by class name, with the extras as its arguments. */
internal fun fragmentAttachIntent(context: Context, fragmentClass: String, extras: Bundle): Intent {
    extras.putSerializable("fragmentClass", fragmentClass)
    return Intent().setClassName(context, "com.valvovik.base.base.FragmentAttachActivity").putExtras(extras)
}

/** Opens a folder: FileFragment listing the files of the folder given under FILE_PATH. */
object FileOpenHelper {

    private const val FILE_FRAGMENT = "com.galdador.xctkgl.module.fragment.folder.file.FileFragment"

    @JvmStatic
    fun openFile(fragment: Fragment, folder: File) {
        fragment.startActivity(folderIntent(fragment.requireContext(), folder))
    }

    @JvmStatic
    fun openFile(activity: Activity, folder: File) {
        activity.startActivity(folderIntent(activity, folder))
    }

    private fun folderIntent(context: Context, folder: File): Intent =
        fragmentAttachIntent(context, FILE_FRAGMENT, Bundle().apply { putSerializable("FILE_PATH", folder) })
}

/*
 * Starts a home-screen action chosen by kind. Kind 0 purges through the folder view model, and
 * kind 1 and the default open a picker fragment inside FragmentAttachActivity. Kind 2 opens the
 * system document picker. For the picker fragments, a HomeResultCallback is stored in the picker
 * class's resultCallback before the activity starts, so the picked items come back to this
 * fragment. That slot belongs to the class, so the callback set last is the one used.
 */
package com.galdador.xctkgl.module.fragment.home

import android.content.Intent
import android.os.Bundle
import com.valvovik.base.base.FragmentAttachActivity
import com.valvovik.base.util.FragmentContextUtil
import com.galdador.xctkgl.module.fragment.picker.ImagePickerFragment
import com.galdador.xctkgl.module.fragment.picker.VideoPickerFragment

class HomeLauncherAction(
    private val fragment: HomeFragment,
    private val kind: Int
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> fragment.viewModel.purge()

            1 -> {
                // HomeResultCallback has no branch for 5, so it falls to else and uploads the
                // picked items, the same as kind 1 used for images.
                val callback = HomeResultCallback(fragment, 5)
                VideoPickerFragment.resultCallback = callback
                val context = FragmentContextUtil.contextOf(fragment)
                val intent = Intent(context, FragmentAttachActivity::class.java)
                val bundle = Bundle()
                // The fragment class is given by name as a string, so moving or renaming the
                // picker breaks this launch with no compile error.
                bundle.putSerializable(
                    "fragmentClass",
                    "com.galdador.xctkgl.module.fragment.picker.VideoPickerFragment"
                )
                intent.putExtras(bundle)
                fragment.startActivity(intent, null)
            }

            2 -> {
                val intent = Intent(Intent.ACTION_OPEN_DOCUMENT).apply {
                    addCategory(Intent.CATEGORY_OPENABLE)
                    type = "*/*"
                    putExtra(
                        Intent.EXTRA_MIME_TYPES,
                        arrayOf("image/*", "video/*")
                    )
                    putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
                }
                // The result arrives in the callback registered for filePickerLauncher, which must
                // be registered before the fragment reaches STARTED.
                fragment.filePickerLauncher.launch(intent)
            }

            else -> {
                val callback = HomeResultCallback(fragment, 1)
                ImagePickerFragment.resultCallback = callback
                val context = FragmentContextUtil.contextOf(fragment)
                val intent = Intent(context, FragmentAttachActivity::class.java)
                val bundle = Bundle()
                bundle.putSerializable(
                    "fragmentClass",
                    "com.galdador.xctkgl.module.fragment.picker.ImagePickerFragment"
                )
                intent.putExtras(bundle)
                fragment.startActivity(intent, null)
            }
        }
    }
}

/*
 * Builds the launch intent with the fragment class name under fragmentClass, runs the activity
 * through setup, and returns it paired with the fragment at android.R.id.content.
 */
package com.galdador.xctkgl.mine

import android.content.Intent
import android.os.Bundle
import android.os.Looper
import androidx.fragment.app.Fragment
import com.valvovik.base.base.FragmentAttachActivity
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Hosts a fragment of the mine area in FragmentAttachActivity, as the app opens it. */
@Suppress("UNCHECKED_CAST")
fun <F : Fragment> hostMine(fragmentClass: Class<F>): Pair<FragmentAttachActivity, F> {
    val extras = Bundle().apply { putSerializable("fragmentClass", fragmentClass.name) }
    val intent = Intent(RuntimeEnvironment.getApplication(), FragmentAttachActivity::class.java).putExtras(extras)
    val activity = Robolectric.buildActivity(FragmentAttachActivity::class.java, intent).setup().get()
    // Drains main-thread work posted during setup before the caller looks at the fragment.
    shadowOf(Looper.getMainLooper()).idle()
    return activity to activity.supportFragmentManager.findFragmentById(android.R.id.content) as F
}

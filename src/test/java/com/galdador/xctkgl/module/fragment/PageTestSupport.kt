package com.galdador.xctkgl.module.fragment

import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.ui.dialog.ConfigDialogFragment
import com.valvovik.base.base.FragmentAttachActivity
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

fun myFiles(): File = RuntimeEnvironment.getApplication().getExternalFilesDir("MyFiles")!!

fun writeFile(relative: String, text: String = "x", ageMillis: Long = 0): File =
    File(myFiles(), relative).apply {
        parentFile!!.mkdirs()
        writeText(text)
        setLastModified(System.currentTimeMillis() - ageMillis)
    }

/** Hosts the fragment as the app does: FragmentAttachActivity with the class name and arguments as extras. */
fun <F : Fragment> host(fragmentClass: Class<F>, extras: Bundle = Bundle()): F {
    extras.putSerializable("fragmentClass", fragmentClass.name)
    val intent = Intent(RuntimeEnvironment.getApplication(), FragmentAttachActivity::class.java).putExtras(extras)
    val activity = Robolectric.buildActivity(FragmentAttachActivity::class.java, intent).setup().get()
    @Suppress("UNCHECKED_CAST")
    return activity.supportFragmentManager.findFragmentById(android.R.id.content) as F
}

/** Runs the main loop until the condition holds (work on the IO dispatcher posts back to it). */
fun waitFor(condition: () -> Boolean) {
    val until = System.currentTimeMillis() + 5000
    while (System.currentTimeMillis() < until) {
        shadowOf(Looper.getMainLooper()).idle()
        if (condition()) return
        Thread.sleep(10)
    }
    throw AssertionError("condition not met in time")
}

fun View.withText(text: String): View? {
    if (this is TextView && this.text.toString() == text) return this
    if (this is ViewGroup) for (i in 0 until childCount) getChildAt(i).withText(text)?.let { return it }
    return null
}

/** The dialog or popup the page shows last, with its binding. */
inline fun <reified B> Fragment.shownDialog(): B {
    waitFor { parentFragmentManager.fragments.any { it is ConfigDialogFragment && it.binding is B } }
    return parentFragmentManager.fragments.filterIsInstance<ConfigDialogFragment>().last { it.binding is B }.binding as B
}

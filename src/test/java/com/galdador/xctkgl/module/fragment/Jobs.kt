/*
 * Builds view models without any fragment by constructing the generated ViewModelComponentImpl
 * directly over the app's singleton component. It also polls the main looper so callers can wait
 * for the view models' background results and toasts.
 */
package com.galdador.xctkgl.module.fragment

import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.galdador.xctkgl.Hilt_App
import injection.SingletonComponentImpl
import injection.ViewModelComponentImpl
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File

/** Test helpers: the app's view models as its ViewModelComponent builds them, and waiting for their IO work. */
object Jobs {
    val app get() = RuntimeEnvironment.getApplication()
    val myFiles: File get() = app.getExternalFilesDir("MyFiles")!!

    @Suppress("UNCHECKED_CAST")
    fun <T : ViewModel> viewModel(cls: Class<T>, handle: SavedStateHandle = SavedStateHandle()): T =
        ViewModelComponentImpl((app as Hilt_App).generatedComponent() as SingletonComponentImpl, handle)
            .hiltViewModelMap[cls]!!.get() as T

    fun await(done: () -> Boolean) {
        val until = System.currentTimeMillis() + 5000
        while (!done() && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        // A condition that is still false after five seconds throws IllegalStateException instead
        // of letting the caller go on.
        check(done()) { "timed out" }
    }

    fun awaitToast(text: String) = await { ShadowToast.getTextOfLatestToast() == text }
}

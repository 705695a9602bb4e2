/*
 * Opens an image through ImageNavigator.open from a bare fragment, then checks that
 * ImageDetailFragment shows the image and its name and that the close control finishes the page.
 * The opener activity only supplies a fragment and records the started intent. The detail page
 * lives in a second FragmentAttachActivity built from shadowOf(opener).nextStartedActivity, so the
 * open call has to come before that build.
 */
package com.galdador.xctkgl.module.fragment.folder.detail

import android.graphics.Bitmap
import android.graphics.Color
import android.os.Looper
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.valvovik.base.base.FragmentAttachActivity
import navigation.ImageNavigator
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ImageDetailFragmentTest {
    @Test
    fun showsTheImageAndItsNameThenCloses() {
        val opener = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val file = File(opener.filesDir, "a.png")
        // Writes a real 8 by 8 red PNG so the view has decodable content; the native graphics mode
        // on the class lets the bitmap be encoded and decoded for real.
        file.outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }.compress(Bitmap.CompressFormat.PNG, 100, it) }
        val fragment = Fragment()
        opener.supportFragmentManager.beginTransaction().add(fragment, "f").commitNow()
        ImageNavigator.open(fragment, file.path, "a.png")

        val activity = Robolectric.buildActivity(FragmentAttachActivity::class.java, shadowOf(opener).nextStartedActivity).setup().get()
        val page = activity.supportFragmentManager.findFragmentById(android.R.id.content) as ImageDetailFragment
        val binding = page.requireBinding()
        // The drawable is not set by setup itself: this polls up to 100 times, sleeping 20 ms and
        // draining the main looper each round, so about 2 s at most before the assert below.
        for (i in 0 until 100) {
            if (binding.photoView.drawable != null) break
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertNotNull(binding.photoView.drawable)
        // The layout is reached by position: the root's second child is the bar, its first child
        // the close control and its second the title text.
        val bar = (binding.root as ViewGroup).getChildAt(1) as ViewGroup
        assertEquals("a.png", (bar.getChildAt(1) as TextView).text.toString())
        bar.getChildAt(0).performClick()
        assertTrue(activity.isFinishing)
    }
}

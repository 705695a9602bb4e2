/*
 * Robolectric tests of the two openers, a folder through FileOpenHelper and an image through
 * ImageNavigator from a fragment. Each one starts the hosting activity with the fragment class,
 * the path and, for the image, the file name as extras. Each test reads the intent back as the
 * shadow activity's next started activity.
 */
package util

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import navigation.ImageNavigator
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

@RunWith(RobolectricTestRunner::class)
class OpenersTest {
    @Test
    fun folderOpensFileFragmentWithItsPath() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val folder = File(activity.filesDir, "MyFiles/默认文档")
        FileOpenHelper.openFile(activity, folder)
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals("com.valvovik.base.base.FragmentAttachActivity", intent.component!!.className)
        assertEquals("com.galdador.xctkgl.module.fragment.folder.file.FileFragment", intent.getStringExtra("fragmentClass"))
        // The folder comes back as a Serializable File and is compared with File equality, while
        // the image path travels as a plain String.
        assertEquals(folder, intent.getSerializableExtra("FILE_PATH"))
    }

    @Test
    fun imageOpensImageDetailWithPathAndName() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = Fragment()
        // commitNow attaches the fragment at once, so ImageNavigator can start an activity from it
        // before the intent is read.
        activity.supportFragmentManager.beginTransaction().add(fragment, "f").commitNow()
        ImageNavigator.open(fragment, "/x/a.png", "a.png")
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals("com.galdador.xctkgl.module.fragment.folder.detail.ImageDetailFragment", intent.getStringExtra("fragmentClass"))
        assertEquals("/x/a.png", intent.getStringExtra("FILE_PATH"))
        assertEquals("a.png", intent.getStringExtra("FILE_NAME"))
    }
}

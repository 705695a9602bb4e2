/*
 * Opens an audio file through AudioOpener, builds the FragmentAttachActivity it started, and
 * checks MusicPlayerFragment against the controller supplied by PlaybackControllerTest. The player
 * starts playing, and the middle button toggles between pause and play. Closing the page finishes
 * the host, and the state is stopped once the host is paused and stopped. Views are found by child
 * position under the binding root, so any change to the layout order breaks these lookups.
 */
package com.galdador.xctkgl.module.fragment.folder.player

import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.galdador.xctkgl.data.bean.FileInfo
import com.galdador.xctkgl.data.bean.FileType
import com.valvovik.base.base.FragmentAttachActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import playback.PlaybackControllerTest
import snow.player.PlaybackState
import util.AudioOpener

@RunWith(RobolectricTestRunner::class)
class MusicPlayerFragmentTest {
    @Test
    fun playsTheFileTogglesThroughItsButtonAndStopsOnClose() {
        // PlaybackControllerTest supplies the controller, the WAV file and the idleUntil wait used
        // below.
        val setup = PlaybackControllerTest()
        val vm = setup.controller()
        val file = setup.writeWav()
        val opener = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = Fragment()
        opener.supportFragmentManager.beginTransaction().add(fragment, "f").commitNow()
        AudioOpener.open(fragment, FileInfo(file.path, FileType.AUDIO, file.name, "wav"))

        val host = Robolectric.buildActivity(FragmentAttachActivity::class.java, shadowOf(opener).nextStartedActivity).setup()
        val page = host.get().supportFragmentManager.findFragmentById(android.R.id.content) as MusicPlayerFragment
        val views = (page.requireBinding().root as ViewGroup).getChildAt(0) as ViewGroup
        val buttons = views.getChildAt(5) as ViewGroup
        // Waits for both playback and the title; the title is expected to read tone.wav, the name
        // of the file writeWav makes.
        setup.idleUntil { vm.playbackState.value == PlaybackState.PLAYING && (views.getChildAt(2) as TextView).text.toString() == "tone.wav" }
        // The duration label reads 01:00, one minute, for the written tone.
        assertEquals("01:00", ((views.getChildAt(4) as ViewGroup).getChildAt(2) as TextView).text.toString())
        // The buttons on either side of the toggle are disabled here, with a single file opened.
        assertFalse(buttons.getChildAt(0).isEnabled)
        assertFalse(buttons.getChildAt(2).isEnabled)

        buttons.getChildAt(1).performClick()
        assertEquals(PlaybackState.PAUSED, vm.playbackState.value)
        buttons.getChildAt(1).performClick()
        setup.idleUntil { vm.playbackState.value == PlaybackState.PLAYING }

        views.getChildAt(0).performClick()
        assertTrue(host.get().isFinishing)
        // The stopped state is asserted only after pause and stop run on the host, not right after
        // finishing.
        host.pause().stop()
        assertEquals(PlaybackState.STOPPED, vm.playbackState.value)
    }
}

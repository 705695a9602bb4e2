/*
 * Checks VideoPlayerActivity under Robolectric, using a generated silent WAV as its media. The
 * media item and title match the file, and a held touch on the player view plays at double speed
 * until it is released. The lock control blocks that gesture and hides itself, back finishes the
 * activity, and a row of the speed dialog sets the player speed. start() opens the clip through
 * VideoOpener from a plain activity and builds the player activity from the started intent, so
 * each test gets a fresh pair.
 */
package com.galdador.xctkgl.module.fragment.folder.player

import androidx.media3.common.Player
import playback.PlaybackControllerTest
import android.net.Uri
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.fragment.app.FragmentActivity
import app.ui.dialog.ConfigDialogFragment
import com.galdador.xctkgl.data.bean.FileInfo
import com.galdador.xctkgl.data.bean.FileType
import com.galdador.xctkgl.databinding.DialogSpeedBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import util.VideoOpener
import java.io.File
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class VideoPlayerActivityTest {

    /** A 10 s silent mono 16-bit 8 kHz WAV: a media file ExoPlayer plays under Robolectric. */
    private fun writeClip(dir: File): File {
        // 8000 samples a second for 10 s gives 80,000 samples of two bytes each, after a 44-byte
        // header: 160,044 bytes in all.
        val samples = 8000 * 10
        val buf = ByteBuffer.allocate(44 + samples * 2).order(ByteOrder.LITTLE_ENDIAN)
        // Header fields in order: RIFF size (36 plus the data size), a 16-byte fmt chunk, format 1
        // (PCM), one channel, 8000 Hz, byte rate 16000 (8000 times 2), block align 2, 16 bits,
        // then the data size; the sample bytes stay zero, which is silence.
        buf.put("RIFF".toByteArray()).putInt(36 + samples * 2).put("WAVEfmt ".toByteArray())
            .putInt(16).putShort(1).putShort(1).putInt(8000).putInt(16000).putShort(2).putShort(16)
            .put("data".toByteArray()).putInt(samples * 2)
        return File(dir, "clip.wav").apply { writeBytes(buf.array()) }
    }

    /**
     * Borrows the looper-driving wait from a fresh PlaybackControllerTest instance.
     */
    private fun idleUntil(done: () -> Boolean) = PlaybackControllerTest().idleUntil(done)

    private fun start(): VideoPlayerActivity {
        val opener = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val clip = writeClip(opener.filesDir)
        VideoOpener.open(opener, FileInfo(clip.path, FileType.VIDEO, clip.name, "wav"))
        // The player activity is built from the intent VideoOpener started, so the test follows
        // however VideoOpener packs the file into it.
        return Robolectric.buildActivity(VideoPlayerActivity::class.java, shadowOf(opener).nextStartedActivity).setup().get()
    }

    @Test
    fun playsTheFileAndLongPressPlaysAtDoubleSpeed() {
        val activity = start()
        // Under Robolectric the clip may run to its end between two looks: played in a loop it stays playing.
        val player = activity.player!!.apply { repeatMode = Player.REPEAT_MODE_ONE }
        assertEquals(Uri.fromFile(File(activity.filesDir, "clip.wav")), player.currentMediaItem!!.localConfiguration!!.uri)
        assertEquals("clip.wav", activity.binding.tvTitle.text.toString())
        idleUntil { player.isPlaying }

        val view = activity.binding.playerView
        val down = SystemClock.uptimeMillis()
        // A press with no release yet; one second of main-looper time lets the long-press timeout
        // pass.
        view.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 100f, 100f, 0))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(2.0f, player.playbackParameters.speed)
        assertEquals(View.VISIBLE, activity.binding.tvSpeedTip.visibility)

        // The release reuses the same down time, so it ends the same gesture and speed goes back
        // to 1.0.
        view.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 100f, 100f, 0))
        assertEquals(1.0f, player.playbackParameters.speed)
        assertEquals(View.GONE, activity.binding.tvSpeedTip.visibility)
    }

    @Test
    fun lockedScreenIgnoresLongPressAndBackCloses() {
        val activity = start()
        // Under Robolectric the clip may run to its end between two looks: played in a loop it stays playing.
        val player = activity.player!!.apply { repeatMode = Player.REPEAT_MODE_ONE }
        idleUntil { player.isPlaying }
        // Locks first; the held press below, given 4 s, must leave the speed at 1.0, and by then
        // the lock icon is hidden.
        activity.binding.ivLock.performClick()
        val down = SystemClock.uptimeMillis()
        activity.binding.playerView.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 100f, 100f, 0))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4))
        assertEquals(1.0f, player.playbackParameters.speed)
        assertEquals(View.GONE, activity.binding.ivLock.visibility)
        activity.onBackPressedDispatcher.onBackPressed()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun pickingASpeedInTheSpeedDialogSetsThePlayersSpeed() {
        val activity = start()
        // The speed control is looked up by id inside the player view rather than through the
        // activity binding.
        activity.binding.playerView.findViewById<View>(app.res.ViewIds.tv_speed)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = activity.supportFragmentManager.fragments.filterIsInstance<ConfigDialogFragment>().single()
        val list = (dialog.binding as DialogSpeedBinding).rvSpeed
        // Measuring and laying the list out at 1000 by 2000 creates view holders, so a row can be
        // found by adapter position.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1000, 2000)
        // The row for 1.5 is found from its index in speedOptions, so the test follows that list's
        // order.
        list.findViewHolderForAdapterPosition(activity.speedOptions.indexOf(1.5f))!!.itemView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1.5f, activity.player!!.playbackParameters.speed)
        assertEquals(1.5f, activity.speedState.value)
        // The dialog counts as dismissed if it is being removed or is already detached.
        assertTrue(dialog.isRemoving || !dialog.isAdded)
    }
}

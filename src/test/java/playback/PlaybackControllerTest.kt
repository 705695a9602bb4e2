/*
 * Runs the music player controller against a real PlayerClient and MyPlayerService under
 * Robolectric, playing a generated WAV tone. controller() builds PlaybackController by hand: it
 * seeds every LiveData from the client's current state, creates the listeners and two progress
 * clocks, and registers the listeners with the client, so later player events update the LiveData.
 * The test sets a one-item playlist and waits with idleUntil for playback to start. It then checks
 * pause, a seek from the seek bar's release, and stop, each through the controller's LiveData.
 */
package playback

import android.os.Looper
import android.widget.SeekBar
import androidx.lifecycle.MutableLiveData
import app.dialog.binding.AppGlobals
import com.galdador.xctkgl.databinding.SeekStopListener
import com.galdador.xctkgl.module.fragment.service.MyPlayerService
import java.io.File
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import snow.player.PlaybackState
import snow.player.PlayerClient
import snow.player.R
import snow.player.audio.MusicItem
import snow.player.playlist.Playlist
import snow.player.util.ProgressClock

@RunWith(RobolectricTestRunner::class)
class PlaybackControllerTest {
    private val app = RuntimeEnvironment.getApplication()

    /** A 60 s mono 16-bit 8 kHz WAV of a 440 Hz tone. */
    fun writeWav(): File {
        // The header is 44 bytes. The RIFF size is 36 plus the data bytes, and the 16-byte fmt
        // chunk gives PCM (1), one channel, 8000 Hz, a byte rate of 8000 × 2 = 16000, a block
        // align of 2 and 16 bits. 480,000 samples make 960,000 data bytes, or 60 s.
        val rate = 8000
        val samples = rate * 60
        val buf = ByteBuffer.allocate(44 + samples * 2).order(ByteOrder.LITTLE_ENDIAN)
        buf.put("RIFF".toByteArray()).putInt(36 + samples * 2).put("WAVEfmt ".toByteArray())
            .putInt(16).putShort(1).putShort(1).putInt(rate).putInt(rate * 2).putShort(2).putShort(16)
            .put("data".toByteArray()).putInt(samples * 2)
        // Each sample is sin(2π · 440 · i / 8000) scaled by 8000, well inside the 16-bit range of
        // ±32767.
        for (i in 0 until samples) buf.putShort((Math.sin(i * 2 * Math.PI * 440 / rate) * 8000).toInt().toShort())
        return File(app.cacheDir, "tone.wav").apply { writeBytes(buf.array()) }
    }

    /** MainActivity's player set-up (MainActivity.kt:158-330), with the client connected. */
    fun controller(): PlaybackController {
        // The globals are set before anything else, so code that reaches the app or the controller
        // through AppGlobals finds these objects.
        AppGlobals.app = app
        val vm = PlaybackController()
        AppGlobals.playerViewModel = vm
        val player = PlayerClient.newInstance(app, MyPlayerService::class.java)
        // Connecting starts binding to the service; the connected LiveData seeded below reads the
        // state at this moment.
        player.mMediaBrowser.connect()
        vm.player = player
        vm.defaultTitle = app.getString(R.string.snow_music_item_unknown_title)
        vm.defaultArtist = app.getString(R.string.snow_music_item_unknown_artist)
        vm.defaultAlbum = app.getString(R.string.snow_music_item_unknown_album)
        vm.title = MutableLiveData(vm.defaultTitle); vm.artist = MutableLiveData(vm.defaultArtist)
        vm.album = MutableLiveData(vm.defaultAlbum); vm.iconUri = MutableLiveData(player.playingMusicItem?.iconUri ?: "")
        // Durations and progress are kept in seconds: the client's milliseconds divided by 1000.
        vm.duration = MutableLiveData(player.playingMusicItemDuration / 1000); vm.playProgress = MutableLiveData(vm.playProgressSeconds())
        vm.bufferedProgress = MutableLiveData(player.bufferedProgress / 1000); vm.playing = MutableLiveData(player.t())
        vm.sleepTimerTime = MutableLiveData((player.sleepTimerTime / 1000L).toInt())
        vm.sleepTimerProgress = MutableLiveData((player.sleepTimerElapsedTime / 1000L).toInt())
        vm.playPosition = MutableLiveData(player.playPosition); vm.playMode = MutableLiveData(player.playMode)
        vm.speed = MutableLiveData(player.speed); vm.playbackState = MutableLiveData(player.playbackState)
        vm.stalled = MutableLiveData(player.isStalled); vm.connected = MutableLiveData(player.mMediaBrowser.isConnected)
        vm.preparing = MutableLiveData(player.isPreparing); vm.errorMessage = MutableLiveData(player.errorMessage)
        vm.playingMusicItem = MutableLiveData(player.playingMusicItem)
        vm.playingNoStalled = MutableLiveData(player.isPlaying && !player.isStalled)
        vm.sleepTimerStarted = MutableLiveData(player.v()); vm.volume = MutableLiveData(player.volume)
        vm.stateListener = StateListener(vm); vm.progressListener = ProgressListener(vm)
        vm.bufferingListener = BufferingListener(vm); vm.sleepListener = SleepListener(vm)
        vm.modeListener = ModeListener(vm); vm.songListener = SongListener(vm)
        vm.playlistListener = PlaylistListener(vm); vm.preparedListener = PreparedListener(vm)
        vm.queueListener = QueueListener(vm); vm.errorListener = ErrorListener(vm)
        vm.stalledListener = StalledListener(vm); vm.connectStateListener = ConnectStateListener(vm)
        vm.volumeListener = VolumeListener(vm); vm.completionListener = CompletionListener(vm)
        // Each clock gets its own ClockCallback, told apart by 0 and 1.
        vm.progressUpdater = ProgressClock(false, ClockCallback(vm, 0)).also { it.b = true }
        vm.timerUpdater = ProgressClock(true, ClockCallback(vm, 1))
        player.L.add(vm.stateListener); player.D(vm.stateListener)
        player.N.add(vm.progressListener); player.E(vm.progressListener)
        player.O.add(vm.bufferingListener); player.B(vm.bufferingListener)
        player.U.add(vm.sleepListener); player.K(vm.sleepListener)
        player.P.add(vm.modeListener); player.y(vm.modeListener)
        player.K.add(vm.songListener); player.A(vm.songListener)
        player.b(vm.playlistListener)
        player.S.add(vm.preparedListener); player.M(vm.preparedListener)
        player.M.add(vm.queueListener); player.H(vm.queueListener)
        player.J.add(vm.errorListener); player.L(vm.errorListener)
        player.I.add(vm.stalledListener); player.G(vm.stalledListener)
        // The connect-state listener is also called once now, with the current connection, so
        // connected matches the state even if it changed after seeding.
        player.V.add(vm.connectStateListener); vm.connectStateListener.onConnectStateChanged(player.mMediaBrowser.isConnected)
        player.T.add(vm.volumeListener)
        player.c(vm.completionListener)
        // Set last, after every field and listener is in place.
        vm.isInitialized = true
        return vm
    }

    /** Runs the main looper (and the clock) in 10 ms steps until done() holds, ExoPlayer's threads working between. */
    fun idleUntil(done: () -> Boolean) {
        // Waits up to 30 s and throws on timeout. Each pass moves the main looper's clock on by 10
        // ms, so delayed tasks such as clock ticks come due.
        val deadline = System.currentTimeMillis() + 30_000
        while (System.currentTimeMillis() < deadline) {
            if (done()) return
            Thread.sleep(2)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
        }
        throw AssertionError("timed out")
    }

    @Test
    fun oneItemPlaylistPlaysAndPauses() {
        val vm = controller()
        val file = writeWav()
        // As MusicPlayerFragment.onViewCreated builds it.
        val item = MusicItem().apply {
            // musicId is the path's hash as a string. duration is 0 with delayDuration set, so the
            // 60 checked later comes from the file once it is prepared.
            musicId = file.path.hashCode().toString(); title = file.name
            artist = app.getString(R.string.snow_music_item_unknown_artist); album = ""; uri = file.path; iconUri = ""
            duration = 0; forbidSeek = false; extra = null; delayDuration = true
        }
        // Index 0 with play set to true; preparing is already true right after the call, before
        // any idling.
        vm.player.setPlaylist(Playlist("", arrayListOf(item), true, null), 0, true)
        assertEquals(true, vm.preparing.value)
        idleUntil { vm.playbackState.value == PlaybackState.PLAYING && vm.preparing.value == false }
        assertEquals(item, vm.playingMusicItem.value)
        assertEquals("tone.wav", vm.title.value)
        // 60 s from the file: its millisecond duration divided by 1000.
        assertEquals(60, vm.duration.value)
        assertEquals(false, vm.preparing.value)
        assertEquals(true, vm.connected.value)
        assertEquals(true, vm.playing.value)

        // playPause updates the state and playing LiveData at once, with no idling needed.
        vm.player.playPause()
        assertEquals(PlaybackState.PAUSED, vm.playbackState.value)
        assertEquals(false, vm.playing.value)
        // Two seconds of looper time pass, and the state must still be PAUSED.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertEquals(PlaybackState.PAUSED, vm.playbackState.value)
        // The progress clock stands still: the progress shown is the client's.
        assertEquals(vm.player.playProgress / 1000, vm.playProgress.value)

        // The seek bar's release seeks to its progress, in seconds.
        val bar = SeekBar(app).apply { max = 3; progress = 2 }
        SeekStopListener().apply { controller = vm }.onStopTrackingTouch(bar)
        idleUntil { vm.playProgress.value == 2 }
        assertTrue(vm.player.playProgress >= 2000)

        // As MusicPlayerFragment.onStop leaves.
        vm.player.stop()
        // stop sets the state and resets the shown progress to 0 at once.
        assertEquals(PlaybackState.STOPPED, vm.playbackState.value)
        assertEquals(0, vm.playProgress.value)
    }
}

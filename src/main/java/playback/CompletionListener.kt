package playback

import snow.player.PlayerClient
import snow.player.audio.MusicItem

/** The item has played to its end: the progress stops at its duration. */
class CompletionListener(private val controller: PlaybackController) : PlayerClient.OnCompletionListener {
    override fun onCompletion(musicItem: MusicItem?) {
        controller.progressUpdater.cancel()
        controller.playProgress.value = controller.duration.value
    }
}

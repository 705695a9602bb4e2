package playback

import snow.player.PlayerClient

/** A seek has completed: the progress is shown from the new position. */
class ProgressListener(private val controller: PlaybackController) : PlayerClient.OnSeekCompleteListener {
    override fun onSeekComplete(progress: Int, updateTime: Long, stalled: Boolean) {
        controller.syncProgress()
    }
}

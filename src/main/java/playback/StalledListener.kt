package playback

import snow.player.PlaybackState
import snow.player.PlayerClient

/** Playback stalls or goes on: the progress clock stops or runs with it. */
class StalledListener(private val controller: PlaybackController) : PlayerClient.OnStalledChangeListener {
    override fun onStalledChanged(stalled: Boolean, playProgress: Int, updateTime: Long) {
        controller.stalled.value = stalled
        controller.playingNoStalled.value = controller.player.playbackState == PlaybackState.PLAYING && !stalled
        controller.syncProgress()
    }
}

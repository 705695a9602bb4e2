/*
 * Copies each playback-state change into the controller, derives playingNoStalled from it, then
 * resyncs the progress display.
 */
package playback

import snow.player.PlaybackState
import snow.player.PlayerClient

class StateListener(private val controller: PlaybackController) : PlayerClient.OnPlaybackStateChangeListener {
    override fun onPlaybackStateChanged(state: PlaybackState, stalled: Boolean) {
        controller.playbackState.value = state
        controller.stalled.value = stalled
        controller.playing.value = controller.player.t()
        // Uses the reported state directly, where StalledListener reads the player's current
        // state.
        controller.playingNoStalled.value = state == PlaybackState.PLAYING && !stalled
        controller.syncProgress()
    }
}

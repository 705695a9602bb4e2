/*
 * Publishes the player's play mode to the controller's playMode LiveData whenever it changes.
 */
package playback

import snow.player.PlayMode
import snow.player.PlayerClient

class ModeListener(private val controller: PlaybackController) : PlayerClient.OnPlayModeChangeListener {
    override fun onPlayModeChanged(playMode: PlayMode) {
        controller.playMode.value = playMode
    }
}

/*
 * Each play-position change writes its index into the controller's playPosition, the same field
 * PlaylistListener writes.
 */
package playback

import snow.player.PlayerClient

class QueueListener(private val controller: PlaybackController) : PlayerClient.OnPlayPositionChangeListener {
    override fun onPlayPositionChanged(position: Int) {
        controller.playPosition.value = position
    }
}

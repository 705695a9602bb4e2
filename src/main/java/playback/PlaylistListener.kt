/*
 * Each playlist change writes its reported position into the controller's playPosition, which
 * QueueListener also writes.
 */
package playback

import snow.player.PlayerClient

class PlaylistListener(private val controller: PlaybackController) : PlayerClient.OnPlaylistChangeListener {
    override fun onPlaylistChanged(position: Int) {
        controller.playPosition.value = position
    }
}

/*
 * Mirrors the player's connection state into the controller's connected LiveData on each change.
 */
package playback

import snow.player.PlayerClient

class ConnectStateListener(private val controller: PlaybackController) : PlayerClient.OnConnectStateChangeListener {
    override fun onConnectStateChanged(connected: Boolean) {
        controller.connected.value = connected
    }
}

package playback

import snow.player.PlayerClient

/**
 * The player's connect callbacks of the main screen, by kind (10: the connect itself, 11: once connected); the
 * screen's player state is set up before either runs, so a connection asks for nothing more.
 */
class PlayerConnectCallback(private val kind: Int) : PlayerClient.OnConnectCallback {
    override fun onConnected(success: Boolean) = connected()

    companion object {
        @JvmStatic
        fun connected() {
        }
    }
}

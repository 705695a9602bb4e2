/*
 * Publishes each player error message to errorMessage, replacing the one shown before.
 */
package playback

import snow.player.PlayerClient

class ErrorListener(private val controller: PlaybackController) : PlayerClient.OnErrorListener {
    override fun onError(errorMessage: String) {
        controller.errorMessage.value = errorMessage
    }
}

/*
 * Forwards the player's buffered progress to the controller in whole seconds.
 */
package playback

import snow.player.PlayerClient

class BufferingListener(private val controller: PlaybackController) : PlayerClient.OnBufferedProgressChangeListener {
    override fun onBufferedProgressChanged(bufferedProgress: Int) {
        // Integer division truncates, e.g. 2999 becomes 2.
        controller.bufferedProgress.value = bufferedProgress / 1000
    }
}

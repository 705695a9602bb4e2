/*
 * Copies each volume change the player reports into the controller's volume field.
 */
package playback

import snow.player.PlayerClient

class VolumeListener(private val controller: PlaybackController) : PlayerClient.OnVolumeChangeListener {
    override fun onVolumeChanged(volume: Float) {
        controller.volume.value = volume
    }
}

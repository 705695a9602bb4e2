package playback

import snow.player.PlayerClient

/** Preparing starts or ends; at the end the duration is known. */
class PreparedListener(private val controller: PlaybackController) : PlayerClient.OnPrepareListener {
    override fun onPrepareStateChanged(preparing: Boolean, duration: Int) {
        controller.preparing.value = preparing
        controller.playing.value = controller.player.t()
        controller.duration.value = duration / 1000
    }
}

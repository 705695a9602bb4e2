package playback

import snow.player.util.ProgressClock

/** kind 0: the play progress clock; 1: the sleep timer clock. */
class ClockCallback(private val controller: PlaybackController, private val kind: Int) : ProgressClock.Callback {
    override fun onUpdateProgress(progressSec: Int, durationSec: Int) {
        if (kind == 0) {
            controller.playProgress.value = progressSec
        } else {
            controller.sleepTimerProgress.value = progressSec
        }
    }
}

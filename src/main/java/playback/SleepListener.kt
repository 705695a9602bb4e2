/*
 * Mirrors the sleep timer's state into the controller in whole seconds, and starts or cancels the
 * controller's timerUpdater to match.
 */
package playback

import android.os.SystemClock
import snow.player.PlayerClient

class SleepListener(private val controller: PlaybackController) : PlayerClient.OnSleepTimerStateChangeListener {
    override fun onSleepTimerStateChanged(started: Boolean, time: Long, elapsedTime: Long) {
        controller.sleepTimerStarted.value = started
        // Integer division truncates, so 90 500 ms shows as 90.
        controller.sleepTimerTime.value = (time / 1000).toInt()
        controller.sleepTimerProgress.value = (elapsedTime / 1000).toInt()
        if (started) {
            // The updater gets the raw millisecond values, not the second-rounded ones set above.
            controller.timerUpdater.start(elapsedTime.toInt(), time.toInt(), 1f, SystemClock.elapsedRealtime())
        } else {
            controller.timerUpdater.cancel()
        }
    }
}

/*
 * Turns touch gestures on the player into playback actions, reading and writing state held on the
 * activity. A long press while playing and unlocked switches to 2x speed and disables the
 * controller. Vertical drags change window brightness on the left half and music stream volume on
 * the right half. A single tap toggles the controller, or briefly shows the lock icon when locked.
 * Drag starting values are captured on the first scroll while they still hold -1.
 */
package com.galdador.xctkgl.module.fragment.folder.player

import android.media.AudioManager
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import app.res.DrawableRes
import kotlin.math.abs

// 手势监听（长按倍速、滑动亮度/音量、单击显隐控制器）
class PlayerGestureListener(
    val activity: VideoPlayerActivity
) : GestureDetector.SimpleOnGestureListener() {

    override fun onLongPress(e: MotionEvent) {
        if (!activity.locked && activity.player?.isPlaying == true) {
            activity.speedPressed = true
            activity.player?.setPlaybackSpeed(2.0f)
            activity.binding.tvSpeedTip.visibility = View.VISIBLE
            activity.binding.playerView.useController = false
        }
    }

    override fun onScroll(
        e1: MotionEvent?,
        e2: MotionEvent,
        distanceX: Float,
        distanceY: Float
    ): Boolean {
        if (!activity.locked && e1 != null) {
            // Positive when the finger moves up, so upward drags raise brightness or volume.
            val deltaY = e1.y - e2.y
            val deltaX = abs(e1.x - e2.x)
            // Mostly horizontal drags return false and are left unhandled; for example, 30 px
            // sideways with 20 px vertical counts as horizontal.
            if (deltaX >= abs(deltaY)) return false
            val isLeft = e1.x < activity.screenWidth / 2
            // 左边：亮度
            // 右边：音量
            if (isLeft) {
                if (activity.brightnessStartValue == -1f) {
                    activity.brightnessStartValue = activity.window.attributes.screenBrightness
                    // A negative window brightness means the system setting is in effect, so 0.5
                    // is used as the starting point.
                    if (activity.brightnessStartValue < 0) activity.brightnessStartValue = 0.5f
                }
                val brightness =
                    (activity.brightnessStartValue + deltaY / activity.screenHeight).coerceIn(0.01f, 1f)
                val params = activity.window.attributes
                params.screenBrightness = brightness
                activity.window.attributes = params
                activity.showCenterTip(DrawableRes.icon_brightness, "${(brightness * 100).toInt()}%")
            } else {
                if (activity.volumeStartValue == -1) activity.volumeStartValue =
                    activity.audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)
                // With maxVolume 15, dragging up half the height gives 7.5, which truncates to 7
                // steps.
                val offset = (deltaY / activity.screenHeight * activity.maxVolume).toInt()
                val newVol = (activity.volumeStartValue + offset).coerceIn(0, activity.maxVolume)
                activity.audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, newVol, 0)
                activity.showCenterTip(DrawableRes.icon_volume, "${newVol * 100 / activity.maxVolume}%")
            }
            return true
        }
        return false
    }

    override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
        if (activity.locked) {
            activity.binding.ivLock.visibility = View.VISIBLE
            activity.binding.ivLock.removeCallbacks(activity.hideLockRunnable)
            // Re-posting restarts the three-second timer, so repeated taps keep the lock icon
            // visible.
            activity.binding.ivLock.postDelayed(activity.hideLockRunnable, 3_000)
        } else {
            if (activity.binding.playerView.isControllerFullyVisible)
                activity.binding.playerView.hideController()
            else activity.binding.playerView.showController()
        }
        return true
    }
}

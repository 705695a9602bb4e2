/*
 * Keeps the player's custom controls in step with playback by swapping the play button icon when
 * playing starts or stops and rewriting the speed label when playback parameters change. Each
 * event looks its view up inside the player view again, and a view that is not found is skipped.
 */
package com.galdador.xctkgl.module.fragment.folder.player

import android.widget.ImageView
import android.widget.TextView
import androidx.media3.common.PlaybackParameters
import androidx.media3.common.Player
import app.res.DrawableRes
import app.res.ViewIds

// Player 事件监听：更新控制器的播放按钮图标与倍速文本
class PlayerEventListener(
    val activity: VideoPlayerActivity
) : Player.Listener {

    override fun onIsPlayingChanged(isPlaying: Boolean) {
        super.onIsPlayingChanged(isPlaying)
        activity.binding.playerView.findViewById<ImageView>(ViewIds.iv_play)
            ?.setImageResource(
                if (isPlaying) DrawableRes.exo_styled_controls_pause
                else DrawableRes.exo_styled_controls_play
            )
    }

    override fun onPlaybackParametersChanged(playbackParameters: PlaybackParameters) {
        super.onPlaybackParametersChanged(playbackParameters)
        // The speed is printed as the raw float, so double speed shows as "2.0x".
        activity.binding.playerView.findViewById<TextView>(ViewIds.tv_speed)
            ?.text = "${playbackParameters.speed}x"
    }
}

/*
 * Handles the end of a seek-bar drag. If the player forbids seeking, the dragged value is
 * discarded and the display follows the player's own position; otherwise the bar value is scaled
 * up and passed to seekTo.
 */
package com.galdador.xctkgl.databinding;

import android.widget.SeekBar;

import androidx.databinding.adapters.SeekBarBindingAdapter;

import playback.PlaybackController;

public final class SeekStopListener implements SeekBarBindingAdapter.OnStopTrackingTouch {

     public PlaybackController controller;

    @Override
    public final void onStopTrackingTouch(final SeekBar seekBar) {

        
        if ( controller .isInitialized) {
            if ( controller.player.isForbidSeek()) {
                if ( controller.player.isPlaying() &&  !controller.player.isStalled()) {
                    final snow.player.util.ProgressClock clock =  controller.progressUpdater;
                    final int progress = controller.player.getPlayProgress();
                    final long progressTime = controller.player.getPlayProgressUpdateTime();
                    // Playing and not stalled: the clock restarts from the last reported progress,
                    // duration and speed, and from the time that progress was recorded.
                    clock.start(progress, controller.player.getPlayingMusicItemDuration(), controller.player.getSpeed(), progressTime);
                }
                else {
                    // Paused or stalled: the position is published once, using integer division,
                    // so a progress of 65432 shows as 65.
                    controller.playProgress.setValue(controller.player.getPlayProgress() / 1000);
                }
            }
            else {
                // Bar units are player progress divided by 1000, so this reverses the scaling; for
                // example, bar value 65 seeks to 65000.
                final int position = seekBar.getProgress() * 1000;
                if ( controller.isInitialized) {
                    controller.progressUpdater.cancel();
                    controller.player.seekTo(position);
                }
            }
        }
    }
}

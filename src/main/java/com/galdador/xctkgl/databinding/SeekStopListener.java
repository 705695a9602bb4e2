package com.galdador.xctkgl.databinding;

import android.widget.SeekBar;

import androidx.databinding.adapters.SeekBarBindingAdapter;

import playback.PlaybackController;

public final class SeekStopListener implements SeekBarBindingAdapter.OnStopTrackingTouch {

     public PlaybackController controller;

    @Override
    public final void onStopTrackingTouch(final SeekBar seekBar) {

        
        if ( controller .ready) {
            // The two branches convert units in opposite directions. Seeking sends the bar's
            // progress times 1000; resyncing sends h() divided by 1000.
            if ( controller.playerClient.q()) {
                if ( controller.playerClient.r() &&  !controller.playerClient.u()) {
                    final snow.player.util.b clock =  controller.progressClock;
                    final int progress = controller.playerClient.h();
                    final long progressTime = controller.playerClient.i();
                    clock.b(progress, controller.playerClient.l(), controller.playerClient.o(), progressTime);
                }
                else {
                    // Integer division truncates: 42999 / 1000 sets playProgress to 42.
                    controller.playProgress.setValue(controller.playerClient.h() / 1000);
                }
            }
            else {
                // Bar progress 42 becomes 42000 for seekTo. A value above Integer.MAX_VALUE / 1000
                // would overflow the int.
                final int position = seekBar.getProgress() * 1000;
                if ( controller.ready) {
                    controller.progressClock.a();
                    controller.playerClient.seekTo(position);
                }
            }
        }
    }
}

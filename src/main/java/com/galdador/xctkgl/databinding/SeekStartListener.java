/*
 * Cancels the controller's progress clock when a seek-bar drag begins; SeekStopListener decides on
 * release whether to seek or to restart that clock.
 */
package com.galdador.xctkgl.databinding;

import android.widget.SeekBar;

import androidx.databinding.adapters.SeekBarBindingAdapter;

import playback.PlaybackController;

public final class SeekStartListener implements SeekBarBindingAdapter.OnStartTrackingTouch {

     public PlaybackController controller;

    @Override
    public final void onStartTrackingTouch(final SeekBar seekBar) {

        
        // An uninitialized controller is left untouched, so the drag start has no effect until
        // initialization.
        if ( controller.isInitialized) {
            controller.progressUpdater.cancel();
        }
    }
}

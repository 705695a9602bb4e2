/*
 * Skips to the previous item on an action callback, using the AppGlobals controller and acting
 * only once that controller is initialized.
 */
package com.galdador.xctkgl.databinding;

import playback.PlaybackController;

import app.dialog.binding.AppGlobals;

import callback.ActionCallback;

public final class SkipPreviousListener implements ActionCallback {

     public AppGlobals player;

    @Override
    public final void onAction() {

        
        // A null player field fails here with NullPointerException, before the static controller
        // lookup runs.
        player.getClass();
        final PlaybackController playerViewModel =  AppGlobals.getPlayerViewModel();
        if ( playerViewModel .isInitialized) {
            playerViewModel.player.skipToPrevious();
        }
    }
}

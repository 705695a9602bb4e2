/*
 * Skips to the next item on an action callback, using the AppGlobals controller and acting only
 * once that controller is initialized.
 */
package com.galdador.xctkgl.databinding;

import playback.PlaybackController;

import app.dialog.binding.AppGlobals;

import callback.ActionCallback;

public final class SkipNextListener implements ActionCallback {

     public AppGlobals player;

    @Override
    public final void onAction() {

        
        // A null player field fails here with NullPointerException, before the static controller
        // lookup runs.
        player.getClass();
        final PlaybackController playerViewModel2 =  AppGlobals.getPlayerViewModel();
        if ( playerViewModel2 .isInitialized) {
            playerViewModel2.player.skipToNext();
        }
    }
}

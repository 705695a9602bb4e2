/*
 * Toggles playback on an action callback: it fetches the shared PlaybackController from AppGlobals
 * and calls playPause on its player only after the controller reports that it is initialized.
 */
package com.galdador.xctkgl.databinding;

import playback.PlaybackController;

import app.dialog.binding.AppGlobals;

import callback.ActionCallback;

public final class PlayPauseListener implements ActionCallback {

     public AppGlobals player;

    @Override
    public final void onAction() {

        
        // This only dereferences player, so if the field is unassigned the call fails here with
        // NullPointerException, even though the lookup below is static.
        player.getClass();
        final PlaybackController playerViewModel =  AppGlobals.getPlayerViewModel();
        if ( playerViewModel .isInitialized) {
            playerViewModel.player.playPause();
        }
    }
}

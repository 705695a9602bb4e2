/*
 * Back-press handler for the video player: in landscape a back press only rotates the screen to
 * portrait, and only a back press in portrait finishes the activity.
 */
package com.galdador.xctkgl.module.fragment.folder.player;

import android.content.pm.ActivityInfo;
import android.content.res.Configuration;

import androidx.activity.OnBackPressedCallback;

public final class VideoPlayerBackCallback extends OnBackPressedCallback {

    public final VideoPlayerActivity activity;

    public VideoPlayerBackCallback(VideoPlayerActivity activity) {
        // Created enabled, so it intercepts back presses as soon as it is registered.
        super(true);
        this.activity = activity;
    }

    @Override
    public final void handleOnBackPressed() {
        if (activity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } else {
            activity.finish();
        }
    }
}

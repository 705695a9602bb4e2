/*
 * Relays an action callback to handleAction on the fragment field, which must be assigned before
 * onAction because it is used without a null check.
 */
package com.galdador.xctkgl.databinding;

import com.galdador.xctkgl.module.fragment.folder.player.MusicPlayerFragment;

import callback.ActionCallback;

public final class FragmentActionListener implements ActionCallback {

     public MusicPlayerFragment fragment;

    @Override
    public final void onAction() {

        fragment.handleAction();
    }
}

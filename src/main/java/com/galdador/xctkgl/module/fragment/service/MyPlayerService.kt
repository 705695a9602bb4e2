/*
 * Player service whose per-track factory wraps a fresh ExoPlayer, loaded with the track's URI, in
 * an ExoMusicPlayer.
 */
package com.galdador.xctkgl.module.fragment.service

import android.content.Context
import android.net.Uri
import android.os.Looper
import androidx.media3.common.C
import androidx.media3.common.MediaItem
import androidx.media3.exoplayer.ExoPlayer
import snow.player.PlayerService
import snow.player.annotation.PersistenceId
import snow.player.audio.MusicItem
import snow.player.audio.MusicPlayer
import snow.player.exo.ExoMusicPlayer

@PersistenceId("MyPlayerService")
class MyPlayerService : PlayerService() {

    override fun e(context: Context, musicItem: MusicItem, uri: Uri): MusicPlayer {
        val mediaItem = MediaItem.fromUri(uri)
        return ExoMusicPlayer().also {
            it.volume = 1f
            it.listener = ExoMusicPlayer.EventListener(it)
            // Network wake mode keeps wake and Wi-Fi locks during playback, and the player's
            // callbacks run on the main looper.
            it.player = ExoPlayer.Builder(context).setWakeMode(C.WAKE_MODE_NETWORK).setLooper(Looper.getMainLooper()).build()
            // The listener is registered before the item is set, so events from loading it reach
            // the wrapper.
            it.player.addListener(it.listener)
            it.player.setMediaItem(mediaItem)
        }
    }
}

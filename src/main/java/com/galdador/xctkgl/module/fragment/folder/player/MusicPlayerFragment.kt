/*
 * Plays one file passed in the fragment arguments through the shared player view model in
 * AppGlobals. When the view is created, the FileInfo under "FILE_INFO" replaces AppGlobals.items
 * and becomes a one-track playlist that starts at index 0. When the fragment stops, that same
 * player is stopped. Both steps do nothing while the shared player view model is not initialized.
 */
package com.galdador.xctkgl.module.fragment.folder.player

import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.galdador.xctkgl.data.bean.FileInfo
import com.galdador.xctkgl.databinding.FragmentMusicPlayerBinding
import com.galdador.xctkgl.module.base.BaseViewModel
import dagger.hilt.android.AndroidEntryPoint
import snow.player.R
import snow.player.audio.MusicItem
import snow.player.playlist.Playlist
import app.dialog.binding.AppGlobals

@AndroidEntryPoint
class MusicPlayerFragment :
    Hilt_MusicPlayerFragment<FragmentMusicPlayerBinding, PlayerViewModel>() {

    private val viewModel by viewModels<PlayerViewModel>()
    override fun getViewModel(): BaseViewModel = viewModel

    /**
     * The close button: leaves the player; onStop then stops playback.
     */
    fun handleAction() {
        finishHostActivity()
    }

    override fun onStop() {
        super.onStop()
        // This is checked before reading playerViewModel; with no shared player view model there
        // is nothing to stop.
        if (AppGlobals.hasPlayerViewModel()) {
            val controller = AppGlobals.playerViewModel
            // A player view model that exists but is not yet initialized has nothing to stop,
            // so the stop is skipped.
            if (!controller.isInitialized) {
                return
            }
            controller.player.stop()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.page = this
        binding.viewModel = viewModel
        binding.musicStore = AppGlobals
        // From API 33 the typed getParcelable is used, and older versions fall back to the
        // deprecated untyped call. A missing argument leaves fileInfo null, and then nothing is
        // played.
        val fileInfo: FileInfo? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments?.getParcelable("FILE_INFO", FileInfo::class.java)
        } else {
            @Suppress("DEPRECATION")
            arguments?.getParcelable("FILE_INFO")
        }

        fileInfo?.let { file ->
            val items = AppGlobals.items
            items.clear()
            items.add(file)
            val musics = arrayListOf<MusicItem>()
            musics.add(
                MusicItem().apply {
                    // The id comes from the path's hash, so the same path always yields the same
                    // id.
                    musicId = file.path.hashCode().toString()
                    title = file.name
                    artist = AppGlobals.app.getString(R.string.snow_music_item_unknown_artist)
                    album = ""
                    uri = file.path
                    iconUri = ""
                    duration = 0
                    forbidSeek = false
                    extra = null
                    delayDuration = true
                }
            )
            val playlist = Playlist("", musics, true, null)
            val controller = AppGlobals.playerViewModel
            if (controller.isInitialized) {
                controller.player.setPlaylist(playlist, 0, true)
            }
        }
    }
}

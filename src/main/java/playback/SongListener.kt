package playback

import snow.player.PlayerClient
import snow.player.audio.MusicItem

/** A new item is playing: its texts (the defaults where it has none), duration and progress are shown. */
class SongListener(private val controller: PlaybackController) : PlayerClient.OnPlayingMusicItemChangeListener {
    override fun onPlayingMusicItemChanged(musicItem: MusicItem?, position: Int, playProgress: Int) {
        controller.playingMusicItem.value = musicItem
        controller.title.value = musicItem?.title?.ifEmpty { null } ?: controller.defaultTitle
        controller.artist.value = musicItem?.artist?.ifEmpty { null } ?: controller.defaultArtist
        controller.album.value = musicItem?.album?.ifEmpty { null } ?: controller.defaultAlbum
        controller.iconUri.value = musicItem?.iconUri ?: ""
        controller.duration.value = (musicItem?.duration ?: 0) / 1000
        controller.progressUpdater.cancel()
        controller.playProgress.value = playProgress / 1000
    }
}

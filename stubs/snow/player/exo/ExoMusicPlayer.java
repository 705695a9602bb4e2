// A stand-in for SnowPlayer's snow.player.exo.ExoMusicPlayer (JitPack only, not served): a MusicPlayer on a media3
// ExoPlayer. The caller builds the ExoPlayer, sets it with its listener and volume, and sets the media item.
package snow.player.exo;

import androidx.media3.common.C;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.Player;
import androidx.media3.exoplayer.ExoPlayer;

import snow.player.audio.MusicPlayer;

/**
 * Drives a media3 ExoPlayer that the caller builds and assigns to player; prepare sets its volume
 * and a preparing flag. The nested EventListener turns the first READY after prepare into
 * onPrepared, later READY or BUFFERING into onStalled, ENDED into onCompletion, seeks into
 * onSeekComplete and errors into onError.
 */
public class ExoMusicPlayer implements MusicPlayer {
    public float volume = 1f;
    public Player.Listener listener;
    public ExoPlayer player;
    private OnEventListener eventListener;
    private boolean preparing;

    @Override
    public void prepare() {
        preparing = true;
        player.setVolume(volume);
        player.prepare();
    }

    @Override
    public void start() {
        player.play();
    }

    @Override
    public void pause() {
        player.pause();
    }

    @Override
    public void stop() {
        player.stop();
    }

    @Override
    public void release() {
        player.removeListener(listener);
        player.release();
    }

    @Override
    public void seekTo(int pos) {
        player.seekTo(pos);
    }

    @Override
    public int getDuration() {
        long duration = player.getDuration();
        return duration == C.TIME_UNSET ? 0 : (int) duration;
    }

    @Override
    public int getProgress() {
        return (int) player.getCurrentPosition();
    }

    @Override
    public int getBufferedProgress() {
        return (int) player.getBufferedPosition();
    }

    @Override
    public void setOnEventListener(OnEventListener listener) {
        eventListener = listener;
    }

    /** The ExoPlayer events, told on to the OnEventListener. */
    public static class EventListener implements Player.Listener {
        private final ExoMusicPlayer musicPlayer;

        public EventListener(ExoMusicPlayer musicPlayer) {
            this.musicPlayer = musicPlayer;
        }

        @Override
        public void onPlaybackStateChanged(int state) {
            OnEventListener listener = musicPlayer.eventListener;
            if (listener == null) {
                return;
            }
            if (musicPlayer.preparing) {
                if (state == Player.STATE_READY) {
                    musicPlayer.preparing = false;
                    listener.onPrepared();
                }
            } else if (state == Player.STATE_READY || state == Player.STATE_BUFFERING) {
                listener.onStalled(state == Player.STATE_BUFFERING);
            } else if (state == Player.STATE_ENDED) {
                listener.onCompletion();
            }
        }

        @Override
        public void onPositionDiscontinuity(Player.PositionInfo oldPosition, Player.PositionInfo newPosition, int reason) {
            if (reason == Player.DISCONTINUITY_REASON_SEEK && musicPlayer.eventListener != null) {
                musicPlayer.eventListener.onSeekComplete();
            }
        }

        @Override
        public void onPlayerError(PlaybackException error) {
            if (musicPlayer.eventListener != null) {
                musicPlayer.eventListener.onError(error.getMessage());
            }
        }
    }
}

/*
 * Holds the player's state as LiveData for the UI and owns the listeners and clocks that keep it
 * current. The listener classes write into its fields, and the two ProgressClocks tick the play
 * and sleep-timer progress. playProgressSeconds and syncProgress work from the player's last
 * reported progress and its update time, so the shown progress moves between player updates.
 * onCleared removes the listeners and stops the clocks, but only once isInitialized is true.
 */
package playback;

import android.os.SystemClock;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import snow.player.PlayMode;
import snow.player.PlaybackState;
import snow.player.PlayerClient;
import snow.player.audio.MusicItem;
import snow.player.util.ProgressClock;

/**
 * The music player's state for the UI, one per MainActivity (which fills it in once: player, defaults, LiveData,
 * listeners, then isInitialized). Times in the LiveData are whole seconds.
 */
public class PlaybackController extends ViewModel {
    /**
     * Until this is set, the listener, clock and player fields can still be null, which is why
     * onCleared returns early while it is false.
     */
    public boolean isInitialized;
    public boolean isCleared;
    /** Disconnect the player when this view model is cleared. */
    public boolean autoDisconnect;
    public PlayerClient player;
    public String defaultTitle;
    public String defaultArtist;
    public String defaultAlbum;
    public MutableLiveData<String> title;
    public MutableLiveData<String> artist;
    public MutableLiveData<String> album;
    public MutableLiveData<String> iconUri;
    public MutableLiveData<Integer> duration;
    public MutableLiveData<Integer> playProgress;
    public MutableLiveData<Integer> bufferedProgress;
    public MutableLiveData<Boolean> playing;
    public MutableLiveData<Integer> sleepTimerTime;
    public MutableLiveData<Integer> sleepTimerProgress;
    public MutableLiveData<Integer> playPosition;
    public MutableLiveData<PlayMode> playMode;
    public MutableLiveData<Float> speed;
    public MutableLiveData<PlaybackState> playbackState;
    public MutableLiveData<Boolean> stalled;
    public MutableLiveData<Boolean> connected;
    public MutableLiveData<Boolean> preparing;
    public MutableLiveData<String> errorMessage;
    public MutableLiveData<MusicItem> playingMusicItem;
    /** Playing and not stalled. */
    public MutableLiveData<Boolean> playingNoStalled;
    public MutableLiveData<Boolean> sleepTimerStarted;
    public MutableLiveData<Float> volume;
    public StateListener stateListener;
    public ProgressListener progressListener;
    public BufferingListener bufferingListener;
    public SleepListener sleepListener;
    public ModeListener modeListener;
    public SongListener songListener;
    public PlaylistListener playlistListener;
    public PreparedListener preparedListener;
    public QueueListener queueListener;
    public ErrorListener errorListener;
    public StalledListener stalledListener;
    public ConnectStateListener connectStateListener;
    public VolumeListener volumeListener;
    public CompletionListener completionListener;
    public ProgressClock progressUpdater;
    public ProgressClock timerUpdater;

    /** The play progress now, in seconds: counted on from the last update while playing. */
    public int playProgressSeconds() {
        long progress = player.getPlayProgress();
        if (player.isPlaying() && !player.isStalled()) {
            // Adds the real time passed since the player's last update, scaled by speed. For
            // example, a progress of 10000 with 2000 elapsed at speed 1.5 gives 13000, returned as
            // 13.
            progress += (long) ((SystemClock.elapsedRealtime() - player.getPlayProgressUpdateTime()) * player.getSpeed());
            // The cap applies only when the duration is above zero, so an unknown duration leaves
            // the estimate uncapped.
            if (player.getPlayingMusicItemDuration() > 0) {
                progress = Math.min(progress, player.getPlayingMusicItemDuration());
            }
        }
        return (int) (progress / 1000);
    }

    /** Restarts the progress clock while playing; otherwise stops it and shows the progress as it stands. */
    void syncProgress() {
        if (player.isPlaying() && !player.isStalled()) {
            // The clock counts on from the same progress, update time and speed that
            // playProgressSeconds uses, so both agree.
            progressUpdater.start(player.getPlayProgress(), player.getPlayingMusicItemDuration(), player.getSpeed(), player.getPlayProgressUpdateTime());
        } else {
            progressUpdater.cancel();
            // When paused or stalled, the shown value is the last reported progress with no time
            // added.
            playProgress.setValue(player.getPlayProgress() / 1000);
        }
    }

    @Override
    protected void onCleared() {
        isCleared = true;
        // Setup never finished, so nothing was registered and there is nothing to remove.
        if (!isInitialized) {
            return;
        }
        progressUpdater.cancel();
        timerUpdater.cancel();
        // Each listener is taken off the player list it was added to, so the player stops holding
        // this view model through it.
        player.L.remove(stateListener);
        player.N.remove(progressListener);
        player.O.remove(bufferingListener);
        player.U.remove(sleepListener);
        player.P.remove(modeListener);
        player.K.remove(songListener);
        player.S.remove(preparedListener);
        player.M.remove(queueListener);
        player.J.remove(errorListener);
        player.I.remove(stalledListener);
        player.V.remove(connectStateListener);
        player.T.remove(volumeListener);
        // Only with autoDisconnect does the media browser disconnect; otherwise the connection
        // outlives this view model.
        if (autoDisconnect) {
            player.mMediaBrowser.disconnect();
        }
    }
}

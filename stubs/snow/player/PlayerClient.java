// A stand-in for SnowPlayer's snow.player.PlayerClient (JitPack only, not served). The real client binds a
// MediaBrowserService and keeps its state with MMKV; this one makes the PlayerService in-process on connect, asks it
// for one MusicPlayer per item and drives that on the main thread. The getters and the fields the code reaches
// (mMediaBrowser, mConnectCallback, mConnecting) bear SnowPlayer's names; the rest the code calls by its shipped
// letters: t() and v(), the listener lists (L, N, O, U, P, K, S, M, J, I, V, T) and the calls that tell a listener
// the current state (D, E, B, K, y, A, M, H, L, G; b and c also add it); E = callbacks run once connected.
package snow.player;

import android.content.Context;
import android.net.Uri;
import android.os.SystemClock;

import java.util.ArrayList;
import java.util.List;

import snow.player.audio.MusicItem;
import snow.player.audio.MusicPlayer;
import snow.player.playlist.Playlist;

public class PlayerClient {
    private final Context context;
    private final Class<? extends PlayerService> serviceClass;
    public final Browser mMediaBrowser = new Browser();
    public OnConnectCallback mConnectCallback;
    public boolean mConnecting;
    public final ConnectCallbacks E = new ConnectCallbacks();
    public final List<OnPlaybackStateChangeListener> L = new ArrayList<>();
    public final List<OnSeekCompleteListener> N = new ArrayList<>();
    public final List<OnBufferedProgressChangeListener> O = new ArrayList<>();
    public final List<OnSleepTimerStateChangeListener> U = new ArrayList<>();
    public final List<OnPlayModeChangeListener> P = new ArrayList<>();
    public final List<OnPlayingMusicItemChangeListener> K = new ArrayList<>();
    public final List<OnPrepareListener> S = new ArrayList<>();
    public final List<OnPlayPositionChangeListener> M = new ArrayList<>();
    public final List<OnErrorListener> J = new ArrayList<>();
    public final List<OnStalledChangeListener> I = new ArrayList<>();
    public final List<OnConnectStateChangeListener> V = new ArrayList<>();
    public final List<OnVolumeChangeListener> T = new ArrayList<>();
    private final List<OnPlaylistChangeListener> playlistListeners = new ArrayList<>();
    private final List<OnCompletionListener> completionListeners = new ArrayList<>();

    private PlayerService service;
    private Playlist playlist;
    private int position;
    private MusicItem item;
    private MusicPlayer engine;
    private PlaybackState state = PlaybackState.NONE;
    private boolean stalled;
    private boolean preparing;
    private boolean playOnPrepared;
    private String errorMessage = "";
    private int progress;
    private long updateTime = SystemClock.elapsedRealtime();

    private PlayerClient(Context context, Class<? extends PlayerService> serviceClass) {
        this.context = context.getApplicationContext();
        this.serviceClass = serviceClass;
    }

    public static PlayerClient newInstance(Context context, Class<? extends PlayerService> playerService) {
        return new PlayerClient(context, playerService);
    }

    /** The connection to the player service (MediaBrowserCompat in the real client). */
    public final class Browser {
        private boolean connected;

        public boolean isConnected() {
            return connected;
        }

        /**
         * Unlike MediaBrowserCompat, whose connect returns before the service answers, this builds
         * the service through its no-argument constructor. It then runs the connect callback, the
         * V listeners and the queued E callbacks before returning. A service class without that
         * constructor throws IllegalStateException.
         */
        public void connect() {
            if (connected) {
                return;
            }
            try {
                service = serviceClass.getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
            connected = true;
            mConnecting = false;
            if (mConnectCallback != null) {
                mConnectCallback.onConnected(true);
            }
            for (OnConnectStateChangeListener listener : new ArrayList<>(V)) {
                listener.onConnectStateChanged(true);
            }
            E.run();
        }

        public void disconnect() {
            if (!connected) {
                return;
            }
            releaseEngine();
            connected = false;
            for (OnConnectStateChangeListener listener : new ArrayList<>(V)) {
                listener.onConnectStateChanged(false);
            }
        }
    }

    /** Callbacks that run once the client is connected (at once when it already is). */
    public final class ConnectCallbacks {
        private final List<OnConnectCallback> pending = new ArrayList<>();

        public void a(OnConnectCallback callback) {
            if (mMediaBrowser.connected) {
                callback.onConnected(true);
            } else {
                pending.add(callback);
            }
        }

        void run() {
            for (OnConnectCallback callback : new ArrayList<>(pending)) {
                callback.onConnected(true);
            }
            pending.clear();
        }
    }

    // ── state, by the shipped letters ──

    /** playing music item */
    public MusicItem getPlayingMusicItem() {
        return item;
    }

    /** playing music item's duration, ms */
    public int getPlayingMusicItemDuration() {
        return item == null ? 0 : item.duration;
    }

    /** buffered progress, ms */
    public int getBufferedProgress() {
        return engine == null ? 0 : engine.getBufferedProgress();
    }

    /** playing, or preparing to play */
    public boolean t() {
        return state == PlaybackState.PLAYING || (preparing && playOnPrepared);
    }

    /** sleep timer time, ms */
    public long getSleepTimerTime() {
        // There is no sleep timer: this and getSleepTimerElapsedTime give 0, v() gives false and
        // the U listeners are never called, whereas SnowPlayer reports a running timer.
        return 0;
    }

    /** sleep timer elapsed time, ms */
    public long getSleepTimerElapsedTime() {
        return 0;
    }

    /** play position in the playlist */
    public int getPlayPosition() {
        return position;
    }

    /** play mode */
    public PlayMode getPlayMode() {
        // Always PLAYLIST_LOOP, and the P listeners are never called, whereas SnowPlayer lets the
        // play mode change.
        return PlayMode.PLAYLIST_LOOP;
    }

    /** speed */
    public float getSpeed() {
        // Speed and volume are fixed at 1 and the T listeners are never called, whereas SnowPlayer
        // lets both be set.
        return 1f;
    }

    /** playback state */
    public PlaybackState getPlaybackState() {
        return state;
    }

    /** stalled */
    public boolean isStalled() {
        return stalled;
    }

    /** preparing */
    public boolean isPreparing() {
        return preparing;
    }

    /** error message */
    public String getErrorMessage() {
        return errorMessage;
    }

    /** playing */
    public boolean isPlaying() {
        return state == PlaybackState.PLAYING;
    }

    /** sleep timer started: the stand-in has no sleep timer */
    public boolean v() {
        return false;
    }

    /** volume */
    public float getVolume() {
        return 1f;
    }

    /** forbid seek */
    public boolean isForbidSeek() {
        return item != null && item.forbidSeek;
    }

    /** play progress, ms, as of getPlayProgressUpdateTime() */
    public int getPlayProgress() {
        return progress;
    }

    /** play progress update time (SystemClock.elapsedRealtime) */
    public long getPlayProgressUpdateTime() {
        return updateTime;
    }

    // ── tell one listener the current state ──

    public void D(OnPlaybackStateChangeListener listener) {
        listener.onPlaybackStateChanged(state, stalled);
    }

    public void E(OnSeekCompleteListener listener) {
        listener.onSeekComplete(progress, updateTime, stalled);
    }

    public void B(OnBufferedProgressChangeListener listener) {
        listener.onBufferedProgressChanged(getBufferedProgress());
    }

    public void K(OnSleepTimerStateChangeListener listener) {
        listener.onSleepTimerStateChanged(v(), getSleepTimerTime(), getSleepTimerElapsedTime());
    }

    public void y(OnPlayModeChangeListener listener) {
        listener.onPlayModeChanged(getPlayMode());
    }

    public void A(OnPlayingMusicItemChangeListener listener) {
        listener.onPlayingMusicItemChanged(item, position, progress);
    }

    public void b(OnPlaylistChangeListener listener) {
        if (!playlistListeners.contains(listener)) {
            playlistListeners.add(listener);
            listener.onPlaylistChanged(position);
        }
    }

    public void M(OnPrepareListener listener) {
        listener.onPrepareStateChanged(preparing, getPlayingMusicItemDuration());
    }

    public void H(OnPlayPositionChangeListener listener) {
        listener.onPlayPositionChanged(position);
    }

    public void L(OnErrorListener listener) {
        listener.onError(errorMessage);
    }

    public void G(OnStalledChangeListener listener) {
        listener.onStalledChanged(stalled, progress, updateTime);
    }

    public void c(OnCompletionListener listener) {
        if (!completionListeners.contains(listener)) {
            completionListeners.add(listener);
        }
    }

    // ── commands ──

    public void setPlaylist(Playlist playlist, int position, boolean play) {
        releaseEngine();
        this.playlist = playlist;
        this.position = position;
        for (OnPlaylistChangeListener listener : new ArrayList<>(playlistListeners)) {
            listener.onPlaylistChanged(position);
        }
        switchItem(position, play);
    }

    public void playPause() {
        if (t()) {
            pause();
        } else {
            play();
        }
    }

    public void play() {
        if (!mMediaBrowser.connected || item == null) {
            return;
        }
        if (engine == null) {
            prepare(true);
        } else if (preparing) {
            playOnPrepared = true;
        } else {
            engine.start();
            setState(PlaybackState.PLAYING);
        }
    }

    public void pause() {
        playOnPrepared = false;
        if (engine != null && state == PlaybackState.PLAYING) {
            engine.pause();
            setState(PlaybackState.PAUSED);
        }
    }

    public void stop() {
        releaseEngine();
        progress = 0;
        setState(PlaybackState.STOPPED);
    }

    public void seekTo(int progress) {
        if (item == null || item.forbidSeek) {
            return;
        }
        if (engine != null && !preparing) {
            engine.seekTo(progress);
        } else {
            this.progress = progress;
            updateTime = SystemClock.elapsedRealtime();
            notifySeekComplete();
        }
    }

    public void skipToNext() {
        skipBy(1, true);
    }

    public void skipToPrevious() {
        skipBy(-1, true);
    }

    private void skipBy(int step, boolean play) {
        if (playlist == null || playlist.size() == 0) {
            return;
        }
        releaseEngine();
        switchItem((position + step + playlist.size()) % playlist.size(), play);
    }

    private void switchItem(int position, boolean play) {
        this.position = position;
        item = playlist.size() > position ? playlist.get(position) : null;
        progress = 0;
        updateTime = SystemClock.elapsedRealtime();
        for (OnPlayingMusicItemChangeListener listener : new ArrayList<>(K)) {
            listener.onPlayingMusicItemChanged(item, position, 0);
        }
        for (OnPlayPositionChangeListener listener : new ArrayList<>(M)) {
            listener.onPlayPositionChanged(position);
        }
        if (play) {
            play();
        }
    }

    private void prepare(boolean playOnPrepared) {
        this.playOnPrepared = playOnPrepared;
        engine = service.e(context, item, Uri.parse(item.uri));
        engine.setOnEventListener(new EngineListener(engine));
        setPreparing(true);
        engine.prepare();
    }

    private void releaseEngine() {
        if (engine != null) {
            engine.release();
            engine = null;
        }
        stalled = false;
        if (preparing) {
            setPreparing(false);
        }
    }

    private void setPreparing(boolean preparing) {
        this.preparing = preparing;
        for (OnPrepareListener listener : new ArrayList<>(S)) {
            listener.onPrepareStateChanged(preparing, getPlayingMusicItemDuration());
        }
    }

    private void setState(PlaybackState state) {
        if (engine != null) {
            progress = engine.getProgress();
        }
        updateTime = SystemClock.elapsedRealtime();
        this.state = state;
        for (OnPlaybackStateChangeListener listener : new ArrayList<>(L)) {
            listener.onPlaybackStateChanged(state, stalled);
        }
    }

    private void notifySeekComplete() {
        for (OnSeekCompleteListener listener : new ArrayList<>(N)) {
            listener.onSeekComplete(progress, updateTime, stalled);
        }
    }

    /** The events of the current engine; those of an engine already released are dropped. */
    private final class EngineListener implements MusicPlayer.OnEventListener {
        private final MusicPlayer player;

        EngineListener(MusicPlayer player) {
            this.player = player;
        }

        @Override
        public void onPrepared() {
            if (player != engine) {
                return;
            }
            if (item.delayDuration || item.duration <= 0) {
                item.duration = engine.getDuration();
            }
            setPreparing(false);
            for (OnBufferedProgressChangeListener listener : new ArrayList<>(O)) {
                listener.onBufferedProgressChanged(getBufferedProgress());
            }
            if (playOnPrepared) {
                engine.start();
                setState(PlaybackState.PLAYING);
            } else {
                setState(PlaybackState.PAUSED);
            }
        }

        @Override
        public void onStalled(boolean stalled) {
            if (player != engine) {
                return;
            }
            PlayerClient.this.stalled = stalled;
            progress = engine.getProgress();
            updateTime = SystemClock.elapsedRealtime();
            for (OnStalledChangeListener listener : new ArrayList<>(I)) {
                listener.onStalledChanged(stalled, progress, updateTime);
            }
            for (OnBufferedProgressChangeListener listener : new ArrayList<>(O)) {
                listener.onBufferedProgressChanged(getBufferedProgress());
            }
        }

        @Override
        public void onSeekComplete() {
            if (player != engine) {
                return;
            }
            progress = engine.getProgress();
            updateTime = SystemClock.elapsedRealtime();
            notifySeekComplete();
        }

        @Override
        public void onCompletion() {
            if (player != engine) {
                return;
            }
            for (OnCompletionListener listener : new ArrayList<>(completionListeners)) {
                listener.onCompletion(item);
            }
            // PLAYLIST_LOOP: on to the next item, back to the first after the last; played if this one was
            // playing (a completion told after a pause leaves the next item paused).
            skipBy(1, state == PlaybackState.PLAYING);
        }

        @Override
        public void onError(String message) {
            if (player != engine) {
                return;
            }
            errorMessage = message == null ? "" : message;
            releaseEngine();
            for (OnErrorListener listener : new ArrayList<>(J)) {
                listener.onError(errorMessage);
            }
            setState(PlaybackState.ERROR);
        }
    }

    public interface OnConnectCallback {
        void onConnected(boolean success);
    }

    public interface OnConnectStateChangeListener {
        void onConnectStateChanged(boolean connected);
    }

    public interface OnPlaybackStateChangeListener {
        void onPlaybackStateChanged(PlaybackState state, boolean stalled);
    }

    public interface OnSeekCompleteListener {
        void onSeekComplete(int progress, long updateTime, boolean stalled);
    }

    public interface OnBufferedProgressChangeListener {
        void onBufferedProgressChanged(int bufferedProgress);
    }

    public interface OnSleepTimerStateChangeListener {
        void onSleepTimerStateChanged(boolean started, long time, long elapsedTime);
    }

    public interface OnPlayModeChangeListener {
        void onPlayModeChanged(PlayMode playMode);
    }

    public interface OnPlayingMusicItemChangeListener {
        void onPlayingMusicItemChanged(MusicItem musicItem, int position, int playProgress);
    }

    public interface OnPlaylistChangeListener {
        void onPlaylistChanged(int position);
    }

    public interface OnPrepareListener {
        void onPrepareStateChanged(boolean preparing, int duration);
    }

    public interface OnPlayPositionChangeListener {
        void onPlayPositionChanged(int position);
    }

    public interface OnErrorListener {
        void onError(String errorMessage);
    }

    public interface OnStalledChangeListener {
        void onStalledChanged(boolean stalled, int playProgress, long updateTime);
    }

    public interface OnVolumeChangeListener {
        void onVolumeChanged(float volume);
    }

    public interface OnCompletionListener {
        void onCompletion(MusicItem musicItem);
    }
}

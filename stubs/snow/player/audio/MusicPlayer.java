// A stand-in for SnowPlayer's snow.player.audio.MusicPlayer (JitPack only, not served): the engine that plays one
// music item, made by PlayerService for the client.
package snow.player.audio;

public interface MusicPlayer {

    void prepare();

    void start();

    void pause();

    void stop();

    void release();

    void seekTo(int pos);

    /** In ms; 0 while unknown. */
    int getDuration();

    /** In ms. */
    int getProgress();

    /** In ms. */
    int getBufferedProgress();

    void setOnEventListener(OnEventListener listener);

    interface OnEventListener {
        void onPrepared();

        void onStalled(boolean stalled);

        void onSeekComplete();

        void onCompletion();

        void onError(String message);
    }
}

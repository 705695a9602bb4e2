// A stand-in for SnowPlayer's snow.player.PlaybackState (JitPack only, not served).
package snow.player;

public enum PlaybackState {
    NONE, PLAYING, PAUSED, STOPPED, ERROR
}

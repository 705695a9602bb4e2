// A stand-in for SnowPlayer's snow.player.PlayMode (JitPack only, not served): the stand-in plays the list in order.
package snow.player;

public enum PlayMode {
    PLAYLIST_LOOP
}

// A stand-in for SnowPlayer's snow.player.audio.MusicItem (JitPack only, not served). The code reads and writes its
// fields directly, by SnowPlayer's field names, kept here in declaration order.
package snow.player.audio;

import android.os.Bundle;

public class MusicItem {
    /** musicId */
    public String musicId = "";
    /** title */
    public String title = "";
    /** artist */
    public String artist = "";
    /** album */
    public String album = "";
    /** uri */
    public String uri = "";
    /** iconUri */
    public String iconUri = "";
    /** duration, in ms */
    public int duration;
    /** forbidSeek */
    public boolean forbidSeek;
    /** extra */
    public Bundle extra;
    /** delayDuration: the duration comes from the player once the item is prepared */
    public boolean delayDuration;
}

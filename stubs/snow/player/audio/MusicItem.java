// A stand-in for SnowPlayer's snow.player.audio.MusicItem (JitPack only, not served). The code reads and writes its
// fields by their shipped one-letter names, kept here in declaration order.
package snow.player.audio;

import android.os.Bundle;

public class MusicItem {
    /** musicId */
    public String q = "";
    /** title */
    public String r = "";
    /** artist */
    public String s = "";
    /** album */
    public String t = "";
    /** uri */
    public String u = "";
    /** iconUri */
    public String v = "";
    /** duration, in ms */
    public int w;
    /** forbidSeek */
    public boolean x;
    /** extra */
    public Bundle y;
    /** delayDuration: the duration comes from the player once the item is prepared */
    public boolean z;
}

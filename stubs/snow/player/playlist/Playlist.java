// A stand-in for SnowPlayer's snow.player.playlist.Playlist (JitPack only, not served).
package snow.player.playlist;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

import snow.player.audio.MusicItem;

public final class Playlist {
    private final ArrayList<MusicItem> items;

    /** name, editable and extra are not used by the stand-in. */
    public Playlist(String name, List<MusicItem> items, boolean editable, Bundle extra) {
        this.items = new ArrayList<>(items);
    }

    public int size() {
        return items.size();
    }

    public MusicItem get(int index) {
        return items.get(index);
    }
}

// A stand-in for SnowPlayer's snow.player.PlayerService (JitPack only, not served). The real one is a
// MediaBrowserService that the client binds; here PlayerClient makes the subclass in-process and only asks it for
// the engine of each item (e = onCreateMusicPlayer), so no binding and no stored state are needed.
package snow.player;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.IBinder;

import snow.player.audio.MusicItem;
import snow.player.audio.MusicPlayer;

public abstract class PlayerService extends Service {

    /** onCreateMusicPlayer: the engine that plays musicItem from uri. */
    public abstract MusicPlayer e(Context context, MusicItem musicItem, Uri uri);

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}

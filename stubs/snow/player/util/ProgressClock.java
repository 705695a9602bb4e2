// A stand-in for SnowPlayer's snow.player.util.ProgressClock (JitPack only, not served): counts the play progress
// (or, counting down, the time left) in whole seconds on the main thread. The code reaches its field b (here: loop)
// by the shipped letter.
package snow.player.util;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.util.Locale;

public class ProgressClock {
    private final boolean countDown;
    private final Callback callback;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable tick = this::tick;
    /** loop: at the end the count starts again from 0 instead of stopping. */
    public boolean b;
    private int progressSec;
    private int durationSec;
    private long periodMs = 1000;

    public ProgressClock(boolean countDown, Callback callback) {
        this.countDown = countDown;
        this.callback = callback;
    }

    public void cancel() {
        handler.removeCallbacks(tick);
    }

    /** start: progress and duration in ms, counted on from updateTime (SystemClock.elapsedRealtime). */
    public void start(int progress, int duration, float speed, long updateTime) {
        cancel();
        float rate = speed > 0 ? speed : 1f;
        long real = progress + (long) (Math.max(0, SystemClock.elapsedRealtime() - updateTime) * rate);
        durationSec = duration / 1000;
        progressSec = (int) (durationSec > 0 ? Math.min(real / 1000, durationSec) : real / 1000);
        periodMs = (long) (1000 / rate);
        report();
        handler.postDelayed(tick, (long) ((1000 - real % 1000) / rate));
    }

    private void tick() {
        if (durationSec > 0 && progressSec >= durationSec) {
            if (!b) {
                return;
            }
            progressSec = 0;
        } else {
            progressSec++;
        }
        report();
        handler.postDelayed(tick, periodMs);
    }

    private void report() {
        callback.onUpdateProgress(countDown ? durationSec - progressSec : progressSec, durationSec);
    }

    /** Seconds as "mm:ss" (or "h:mm:ss" from one hour). */
    public static String asText(int seconds) {
        int h = seconds / 3600, m = seconds % 3600 / 60, s = seconds % 60;
        return h > 0 ? String.format(Locale.ENGLISH, "%d:%02d:%02d", h, m, s) : String.format(Locale.ENGLISH, "%02d:%02d", m, s);
    }

    public interface Callback {
        void onUpdateProgress(int progressSec, int durationSec);
    }
}

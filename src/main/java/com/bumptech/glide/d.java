package com.bumptech.glide;

import android.util.Log;

/**
 * Logs a throwable the code caught and goes on without.
 */
public final class d {
    public static void e(Throwable t) {
        Log.e("App", "ignored", t);
    }
}

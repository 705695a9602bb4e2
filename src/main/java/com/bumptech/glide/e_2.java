package com.bumptech.glide;

/**
 * The app's string decoder, whose inputs were blanked: it hands its argument back as it is.
 */
public final class e_2 {
    public static String i(String s) {
        return s;
    }
}

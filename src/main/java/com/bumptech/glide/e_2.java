package com.bumptech.glide;

/**
 * A string holder the code reads its hidden strings through; the strings were blanked, so it hands back what it is given.
 */
public final class e_2 {
    public static String i(String s) {
        return s;
    }
}

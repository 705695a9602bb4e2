package app.res;

import com.galdador.xctkgl.R;

/**
 * Color ids of the app's text and accent colors.
 * The fields are public static but not final, like the other id holders; their values come from
 * the build's R.
 */
public abstract class ColorRes {
    public static int app_tv_color = R.color.app_tv_color;
    public static int color_33 = R.color.color_33;
    public static int color_ff8e8e93 = R.color.color_ff8e8e93;
    public static int color_primary = R.color.color_primary;
}

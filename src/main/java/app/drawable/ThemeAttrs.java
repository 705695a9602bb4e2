package app.drawable;

/**
 * Holds the theme attribute ids that the alpha views read. The fields are public static but not final,
 * like the other id holders; their values come from the build's R.
 */
public abstract class ThemeAttrs {
    public static int qmui_alpha_pressed = com.qmuiteam.qmui.R.attr.qmui_alpha_pressed;

    public static int qmui_alpha_disabled = com.qmuiteam.qmui.R.attr.qmui_alpha_disabled;
}

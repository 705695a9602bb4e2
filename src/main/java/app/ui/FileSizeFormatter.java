package app.ui;

import android.content.res.Resources;
import android.util.TypedValue;

/** Small view and resource helpers. */
public final class FileSizeFormatter {
    private FileSizeFormatter() {
    }

    /** The float value of a theme attribute, or 0 when the theme does not set it. */
    public static float getAttrFloat(Resources.Theme theme, int attr) {
        TypedValue value = new TypedValue();
        if (!theme.resolveAttribute(attr, value, true)) {
            return 0f;
        }
        return value.getFloat();
    }
}

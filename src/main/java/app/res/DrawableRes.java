/*
 * Maps each drawable name to the id of the same name in R.drawable, copied once when DrawableRes
 * is first initialized. The class is abstract and holds only static fields, so it works as a
 * namespace rather than as an object. Code that copies a field into a static of its own keeps the
 * value it saw at that moment.
 */
package app.res;

import com.galdador.xctkgl.R;

/**
 * Drawable ids of the app's icons (the exo_ ones are media3-ui's).
 * The fields are public static but not final, like the other id holders; their values come from
 * the build's R.
 */
public abstract class DrawableRes {
    /**
     * The exo_ ids resolve through the app's R because the app's R class also carries the
     * resources of the libraries it depends on.
     */
    public static int exo_styled_controls_pause = R.drawable.exo_styled_controls_pause;
    public static int exo_styled_controls_play = R.drawable.exo_styled_controls_play;
    public static int file_audio = R.drawable.file_audio;
    public static int ic_add_collect_n = R.drawable.ic_add_collect_n;
    public static int ic_add_collect_s = R.drawable.ic_add_collect_s;
    public static int ic_avatar = R.drawable.ic_avatar;
    public static int ic_checkbox_selected = R.drawable.ic_checkbox_selected;
    public static int ic_checkbox_unselected = R.drawable.ic_checkbox_unselected;
    public static int ic_doc_default = R.drawable.ic_doc_default;
    public static int ic_doc_new = R.drawable.ic_doc_new;
    public static int ic_doc_private = R.drawable.ic_doc_private;
    public static int ic_launcher = R.drawable.ic_launcher;
    public static int ic_media_selected = R.drawable.ic_media_selected;
    public static int ic_media_unselected = R.drawable.ic_media_unselected;
    public static int ic_select_n = R.drawable.ic_select_n;
    public static int ic_select_s = R.drawable.ic_select_s;
    public static int icon_brightness = R.drawable.icon_brightness;
    public static int icon_volume = R.drawable.icon_volume;
    public static int play_pause_b = R.drawable.play_pause_b;
    public static int play_play_b = R.drawable.play_play_b;
    /**
     * The four selector_tab_ fields follow the same rule as the rest: each field name matches its
     * resource name exactly, so renaming the drawable file means renaming the field.
     */
    public static int selector_tab_file_manage = R.drawable.selector_tab_file_manage;
    public static int selector_tab_home = R.drawable.selector_tab_home;
    public static int selector_tab_mine = R.drawable.selector_tab_mine;
    public static int selector_tab_upload_doc = R.drawable.selector_tab_upload_doc;
}

/*
 * Gives fixed int identifiers names, as public static fields of one class, so other code reads a
 * number by name; for example, DrawableIds.qmui_divider yields 2131232226. The class has no
 * methods and no logic, and each value is set once by its field initializer when the class is
 * initialized. The fields are not final, so they are not compile-time constants. Other classes
 * therefore read them from the field at run time. Any code can also reassign one, and every later
 * reader then sees the new value.
 */
package app.drawable;

/**
 * Declared abstract with no abstract members and no declared constructor, so it cannot itself be
 * instantiated with new. It serves only as a static holder, and its fields are read through the
 * class name.
 */
public abstract class DrawableIds {
    /**
     * Values rise strictly from top to bottom, in the same order as the alphabetical order of the
     * names. Because each value is larger than the one above it, no two fields share a number.
     * Nothing in the class checks this, so a new field must keep the order and uniqueness by hand.
     */
    public static int abc_ab_share_pack_mtrl_alpha = 2131231060;

    public static int abc_action_bar_item_background_material = 2131231061;

    public static int abc_btn_borderless_material = 2131231062;

    public static int abc_btn_check_material = 2131231063;

    public static int abc_btn_check_material_anim = 2131231064;

    public static int abc_btn_check_to_on_mtrl_000 = 2131231065;

    public static int abc_btn_check_to_on_mtrl_015 = 2131231066;

    public static int abc_btn_colored_material = 2131231067;

    public static int abc_btn_default_mtrl_shape = 2131231068;

    public static int abc_btn_radio_material = 2131231069;

    public static int abc_btn_radio_material_anim = 2131231070;

    public static int abc_btn_radio_to_on_mtrl_000 = 2131231071;

    public static int abc_btn_radio_to_on_mtrl_015 = 2131231072;

    /**
     * This first block runs without gaps. Each value is exactly one more than the previous, from
     * 2131231060 at the top to 2131231138 at abc_vector_test. That gives 2131231138 − 2131231060 +
     * 1 = 79 fields.
     */
    public static int abc_btn_switch_to_on_mtrl_00001 = 2131231073;

    public static int abc_btn_switch_to_on_mtrl_00012 = 2131231074;

    public static int abc_cab_background_internal_bg = 2131231075;

    public static int abc_cab_background_top_material = 2131231076;

    public static int abc_cab_background_top_mtrl_alpha = 2131231077;

    public static int abc_control_background_material = 2131231078;

    public static int abc_dialog_material_background = 2131231079;

    public static int abc_edit_text_material = 2131231080;

    public static int abc_ic_ab_back_material = 2131231081;

    public static int abc_ic_arrow_drop_right_black_24dp = 2131231082;

    public static int abc_ic_clear_material = 2131231083;

    public static int abc_ic_commit_search_api_mtrl_alpha = 2131231084;

    public static int abc_ic_go_search_api_material = 2131231085;

    public static int abc_ic_menu_copy_mtrl_am_alpha = 2131231086;

    public static int abc_ic_menu_cut_mtrl_alpha = 2131231087;

    public static int abc_ic_menu_overflow_material = 2131231088;

    public static int abc_ic_menu_paste_mtrl_am_alpha = 2131231089;

    public static int abc_ic_menu_selectall_mtrl_alpha = 2131231090;

    public static int abc_ic_menu_share_mtrl_alpha = 2131231091;

    public static int abc_ic_search_api_material = 2131231092;

    public static int abc_ic_voice_search_api_material = 2131231093;

    public static int abc_item_background_holo_dark = 2131231094;

    public static int abc_item_background_holo_light = 2131231095;

    public static int abc_list_divider_material = 2131231096;

    public static int abc_list_divider_mtrl_alpha = 2131231097;

    public static int abc_list_focused_holo = 2131231098;

    public static int abc_list_longpressed_holo = 2131231099;

    public static int abc_list_pressed_holo_dark = 2131231100;

    public static int abc_list_pressed_holo_light = 2131231101;

    public static int abc_list_selector_background_transition_holo_dark = 2131231102;

    public static int abc_list_selector_background_transition_holo_light = 2131231103;

    public static int abc_list_selector_disabled_holo_dark = 2131231104;

    public static int abc_list_selector_disabled_holo_light = 2131231105;

    public static int abc_list_selector_holo_dark = 2131231106;

    public static int abc_list_selector_holo_light = 2131231107;

    public static int abc_menu_hardkey_panel_mtrl_mult = 2131231108;

    public static int abc_popup_background_mtrl_mult = 2131231109;

    public static int abc_ratingbar_indicator_material = 2131231110;

    public static int abc_ratingbar_material = 2131231111;

    public static int abc_ratingbar_small_material = 2131231112;

    public static int abc_scrubber_control_off_mtrl_alpha = 2131231113;

    public static int abc_scrubber_control_to_pressed_mtrl_000 = 2131231114;

    public static int abc_scrubber_control_to_pressed_mtrl_005 = 2131231115;

    public static int abc_scrubber_primary_mtrl_alpha = 2131231116;

    public static int abc_scrubber_track_mtrl_alpha = 2131231117;

    public static int abc_seekbar_thumb_material = 2131231118;

    public static int abc_seekbar_tick_mark_material = 2131231119;

    public static int abc_seekbar_track_material = 2131231120;

    public static int abc_spinner_mtrl_am_alpha = 2131231121;

    public static int abc_spinner_textfield_background_material = 2131231122;

    public static int abc_star_black_48dp = 2131231123;

    public static int abc_star_half_black_48dp = 2131231124;

    public static int abc_switch_thumb_material = 2131231125;

    public static int abc_switch_track_mtrl_alpha = 2131231126;

    public static int abc_tab_indicator_material = 2131231127;

    public static int abc_tab_indicator_mtrl_alpha = 2131231128;

    public static int abc_text_cursor_material = 2131231129;

    public static int abc_text_select_handle_left_mtrl = 2131231130;

    public static int abc_text_select_handle_middle_mtrl = 2131231131;

    public static int abc_text_select_handle_right_mtrl = 2131231132;

    public static int abc_textfield_activated_mtrl_alpha = 2131231133;

    public static int abc_textfield_default_mtrl_alpha = 2131231134;

    public static int abc_textfield_search_activated_mtrl_alpha = 2131231135;

    public static int abc_textfield_search_default_mtrl_alpha = 2131231136;

    public static int abc_textfield_search_material = 2131231137;

    /**
     * Last value of the contiguous first run. The next field starts at 2131231475, so no field in
     * this class uses 2131231139 through 2131231474, a span of 336 values.
     */
    public static int abc_vector_test = 2131231138;

    /**
     * From here the numbering has gaps between some neighbours. Code must not assume that adding
     * one to a value gives the next field.
     */
    public static int avd_hide_password = 2131231475;

    public static int avd_show_password = 2131231476;

    public static int btn_checkbox_checked_mtrl = 2131231584;

    public static int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131231585;

    public static int btn_checkbox_unchecked_mtrl = 2131231586;

    public static int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131231587;

    public static int btn_radio_off_mtrl = 2131231588;

    public static int btn_radio_off_to_on_mtrl_animation = 2131231589;

    public static int btn_radio_on_mtrl = 2131231590;

    public static int btn_radio_on_to_off_mtrl_animation = 2131231591;

    /**
     * Follows 2131231591 with 2131231612, so 20 values in between belong to no field here.
     */
    public static int design_fab_background = 2131231612;

    public static int design_ic_visibility = 2131231613;

    public static int design_ic_visibility_off = 2131231614;

    public static int design_password_eye = 2131231615;

    public static int design_snackbar_background = 2131231616;

    /**
     * The two adjacent fields here differ by 25: 2131231762 − 2131231737. Neighbouring names in
     * this file can therefore be far apart in value.
     */
    public static int ic_clock_black_24dp = 2131231737;

    public static int ic_keyboard_black_24dp = 2131231762;

    public static int ic_mtrl_checked_circle = 2131231776;

    public static int ic_mtrl_chip_checked_black = 2131231777;

    public static int ic_mtrl_chip_checked_circle = 2131231778;

    public static int ic_mtrl_chip_close_circle = 2131231779;

    public static int material_cursor_drawable = 2131232087;

    public static int material_ic_calendar_black_24dp = 2131232088;

    public static int material_ic_clear_black_24dp = 2131232089;

    public static int material_ic_edit_black_24dp = 2131232090;

    public static int material_ic_keyboard_arrow_left_black_24dp = 2131232091;

    public static int material_ic_keyboard_arrow_next_black_24dp = 2131232092;

    public static int material_ic_keyboard_arrow_previous_black_24dp = 2131232093;

    public static int material_ic_keyboard_arrow_right_black_24dp = 2131232094;

    public static int material_ic_menu_arrow_down_black_24dp = 2131232095;

    public static int material_ic_menu_arrow_up_black_24dp = 2131232096;

    public static int mtrl_dialog_background = 2131232110;

    public static int mtrl_dropdown_arrow = 2131232111;

    public static int mtrl_ic_arrow_drop_down = 2131232112;

    public static int mtrl_ic_arrow_drop_up = 2131232113;

    public static int mtrl_ic_cancel = 2131232114;

    /**
     * Skips 2131232115 to 2131232117 after mtrl_ic_cancel. The next field, at 2131232120, skips
     * 2131232119 as well.
     */
    public static int mtrl_ic_error = 2131232118;

    public static int mtrl_navigation_bar_item_background = 2131232120;

    public static int mtrl_popupmenu_background = 2131232121;

    public static int mtrl_tabs_default_indicator = 2131232135;

    public static int navigation_empty_icon = 2131232137;

    public static int notification_action_background = 2131232138;

    public static int notification_bg = 2131232139;

    public static int notification_bg_low = 2131232140;

    public static int notification_bg_low_normal = 2131232141;

    public static int notification_bg_low_pressed = 2131232142;

    public static int notification_bg_normal = 2131232143;

    public static int notification_bg_normal_pressed = 2131232144;

    public static int notification_icon_background = 2131232145;

    /**
     * Jumps from 2131232145 to 2131232147, so 2131232146 is held by no field in this class.
     */
    public static int notification_template_icon_bg = 2131232147;

    public static int notification_template_icon_low_bg = 2131232148;

    public static int notification_tile_bg = 2131232149;

    public static int notify_panel_notification_icon_bg = 2131232150;

    /**
     * Starts a contiguous run that ends at qmui_tips_point, 2131232258. That is 2131232258 −
     * 2131232226 + 1 = 33 fields, each one more than the last.
     */
    public static int qmui_divider = 2131232226;

    public static int qmui_divider_bottom_bitmap = 2131232227;

    public static int qmui_divider_top_bitmap = 2131232228;

    public static int qmui_icon_checkbox_checked = 2131232229;

    public static int qmui_icon_checkbox_normal = 2131232230;

    public static int qmui_icon_checkmark = 2131232231;

    public static int qmui_icon_chevron = 2131232232;

    public static int qmui_icon_notify_done = 2131232233;

    public static int qmui_icon_notify_error = 2131232234;

    public static int qmui_icon_notify_info = 2131232235;

    public static int qmui_icon_popup_close = 2131232236;

    public static int qmui_icon_popup_close_with_bg = 2131232237;

    public static int qmui_icon_pull_down = 2131232238;

    public static int qmui_icon_quick_action_more_arrow_left = 2131232239;

    public static int qmui_icon_quick_action_more_arrow_right = 2131232240;

    public static int qmui_icon_scroll_bar = 2131232241;

    public static int qmui_icon_switch_checked = 2131232242;

    public static int qmui_icon_switch_normal = 2131232243;

    public static int qmui_icon_tip_new = 2131232244;

    public static int qmui_icon_topbar_back = 2131232245;

    public static int qmui_popup_arrow_down = 2131232246;

    public static int qmui_popup_bg = 2131232247;

    public static int qmui_s_checkbox = 2131232248;

    public static int qmui_s_icon_switch = 2131232249;

    public static int qmui_s_list_item_bg_1 = 2131232250;

    public static int qmui_s_list_item_bg_2 = 2131232251;

    public static int qmui_s_switch_thumb = 2131232252;

    public static int qmui_s_switch_track = 2131232253;

    public static int qmui_switch_thumb = 2131232254;

    public static int qmui_switch_thumb_checked = 2131232255;

    public static int qmui_switch_track = 2131232256;

    public static int qmui_switch_track_checked = 2131232257;

    public static int qmui_tips_point = 2131232258;

    /**
     * The last three fields form a short contiguous run up to 2131232448, the largest value in the
     * class. It is still below Integer.MAX_VALUE (2147483647), so every value fits in an int
     * without overflow.
     */
    public static int test_level_drawable = 2131232446;

    public static int tooltip_frame_dark = 2131232447;

    /**
     * Final field. A field added after it must take a value above 2131232448 to keep the rising
     * order that the rest of the file follows.
     */
    public static int tooltip_frame_light = 2131232448;
}

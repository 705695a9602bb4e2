/*
 * Keeps a table of 702 named integers as public static int fields of an abstract class, with no
 * methods and no other state. The values are set when the class is initialized and rise by one per
 * field in declaration order, from 2131558400 on the first field to 2131559101 on the last, so no
 * two fields here share a value. Fields are sorted by name, compared character by character with
 * digits and the underscore sorting before lowercase letters, so a name's place in the list fixes
 * its value. The fields are not final, so they are not compile-time constants: any code can
 * reassign them, every reader sees the current value, and none can be a switch case label.
 */
package app.res;

/** Layout 资源 */
public abstract class LayoutRes {
    /**
     * Lowest value in the table and position zero. Every later field holds this number plus its
     * zero-based position. For example, activity_main sits at position 34 and so holds 2131558400
     * + 34 = 2131558434. The last field, at position 701, holds 2131559101.
     */
    public static int abc_action_bar_title_item = 2131558400;

    /**
     * One above the field before it. Name order puts abc_action_bar_up_container after
     * abc_action_bar_title_item because 'u' sorts after 't' at the first character where the two
     * names differ.
     */
    public static int abc_action_bar_up_container = 2131558401;

    public static int abc_action_menu_item_layout = 2131558402;

    public static int abc_action_menu_layout = 2131558403;

    public static int abc_action_mode_bar = 2131558404;

    public static int abc_action_mode_close_item_material = 2131558405;

    /**
     * abc_activity_chooser_view comes before abc_activity_chooser_view_list_item because a name
     * that is a prefix of another sorts first. The longer name therefore takes the next value,
     * 2131558407.
     */
    public static int abc_activity_chooser_view = 2131558406;

    public static int abc_activity_chooser_view_list_item = 2131558407;

    public static int abc_alert_dialog_button_bar_material = 2131558408;

    public static int abc_alert_dialog_material = 2131558409;

    public static int abc_alert_dialog_title_material = 2131558410;

    /**
     * Position 11, so 2131558400 + 11 = 2131558411. These entries are ordered by name and not
     * grouped by what they might be used for, so related names can be far apart.
     */
    public static int abc_cascading_menu_item_layout = 2131558411;

    public static int abc_dialog_title_material = 2131558412;

    public static int abc_expanded_menu_layout = 2131558413;

    public static int abc_list_menu_item_checkbox = 2131558414;

    public static int abc_list_menu_item_icon = 2131558415;

    public static int abc_list_menu_item_layout = 2131558416;

    public static int abc_list_menu_item_radio = 2131558417;

    public static int abc_popup_menu_header_item_layout = 2131558418;

    public static int abc_popup_menu_item_layout = 2131558419;

    /**
     * Position 20, which gives 2131558420. abc_screen_content_include precedes abc_screen_simple
     * because 'c' sorts before 's'. abc_screen_simple then precedes
     * abc_screen_simple_overlay_action_mode because it is the shorter prefix.
     */
    public static int abc_screen_content_include = 2131558420;

    public static int abc_screen_simple = 2131558421;

    public static int abc_screen_simple_overlay_action_mode = 2131558422;

    public static int abc_screen_toolbar = 2131558423;

    public static int abc_search_dropdown_item_icons_2line = 2131558424;

    public static int abc_search_view = 2131558425;

    public static int abc_select_dialog_material = 2131558426;

    /**
     * Last name with this prefix, at 2131558427. The next prefix starts at the next integer with
     * no gap, because the sequence runs across prefix groups without reserving room between them.
     */
    public static int abc_tooltip = 2131558427;

    /**
     * First activity_ name, at 2131558428, one above abc_tooltip. The eleven activity_ fields run
     * from here to 2131558440: 2131558440 − 2131558428 + 1 = 11.
     */
    public static int activity_account_setting = 2131558428;

    public static int activity_appeal = 2131558429;

    public static int activity_buy_vip = 2131558430;

    public static int activity_customer_service = 2131558431;

    public static int activity_feedback = 2131558432;

    public static int activity_login_default = 2131558433;

    /**
     * activity_main (2131558434) and the field named main (2131558867) are separate entries with
     * separate values, 433 apart. Because these are plain mutable statics, an assignment to either
     * one elsewhere would change what every reader sees from then on.
     */
    public static int activity_main = 2131558434;

    public static int activity_password = 2131558435;

    public static int activity_privacy_list = 2131558436;

    public static int activity_refund = 2131558437;

    public static int activity_splash = 2131558438;

    public static int activity_video_player = 2131558439;

    public static int activity_web = 2131558440;

    /**
     * The next 46 names share one prefix and hold 2131558441 through 2131558486. 2131558486 −
     * 2131558441 + 1 = 46, which matches one value per field with no gaps.
     */
    public static int anythink_base_myoffer_media_ad_view = 2131558441;

    public static int anythink_interstitial_loading_layout = 2131558442;

    public static int anythink_myoffer_banner_ad_layout_template = 2131558443;

    /**
     * The size parts of these names are ordered as text, not as numbers. 300x250 comes before
     * 320x50 because '0' sorts before '2' at the second digit. 320x50 comes before 320x90 because
     * '5' sorts before '9'. That puts this field at 2131558444 and the next two at 2131558445 and
     * 2131558446.
     */
    public static int anythink_myoffer_banner_native_ad_layout_300x250 = 2131558444;

    public static int anythink_myoffer_banner_native_ad_layout_320x50 = 2131558445;

    public static int anythink_myoffer_banner_native_ad_layout_320x90 = 2131558446;

    /**
     * 728x90 follows 320x90 because '7' sorts after '3' at the first character, giving 2131558447.
     */
    public static int anythink_myoffer_banner_native_ad_layout_728x90 = 2131558447;

    /**
     * This name comes after every size-only variant because 'n' sorts after every digit, so it
     * takes 2131558448 and not a value among them.
     */
    public static int anythink_myoffer_banner_native_ad_layout_no_main_res_320x90 = 2131558448;

    public static int anythink_myoffer_feedback_button = 2131558449;

    public static int anythink_myoffer_half_screen_empty_info = 2131558450;

    public static int anythink_myoffer_half_screen_horizontal = 2131558451;

    public static int anythink_myoffer_half_screen_vertical = 2131558452;

    /**
     * The three include_4_element names run from shortest to longest because the bare name is a
     * prefix of the other two. After it, _banner precedes _with_feedback because 'b' sorts before
     * 'w'.
     */
    public static int anythink_myoffer_include_4_element = 2131558453;

    public static int anythink_myoffer_include_4_element_banner = 2131558454;

    public static int anythink_myoffer_include_4_element_with_feedback = 2131558455;

    public static int anythink_myoffer_include_guide2click_container = 2131558456;

    public static int anythink_myoffer_include_guide2click_mask = 2131558457;

    public static int anythink_myoffer_include_invalid_button = 2131558458;

    public static int anythink_myoffer_include_splash_ad_layout_ad_label = 2131558459;

    public static int anythink_myoffer_include_splash_ad_layout_skip_area = 2131558460;

    public static int anythink_myoffer_media_ad_view = 2131558461;

    public static int anythink_myoffer_panel_view_bottom_banner = 2131558462;

    public static int anythink_myoffer_panel_view_bottom_banner_without_icon = 2131558463;

    public static int anythink_myoffer_panel_view_empty_info = 2131558464;

    /**
     * The endcard variants hold 2131558465 to 2131558469. horizontal_portrait precedes landscape
     * ('h' before 'l'), and landscape precedes landscape_without_icon as its prefix.
     */
    public static int anythink_myoffer_panel_view_endcard_horizontal_portrait = 2131558465;

    public static int anythink_myoffer_panel_view_endcard_landscape = 2131558466;

    public static int anythink_myoffer_panel_view_endcard_landscape_without_icon = 2131558467;

    public static int anythink_myoffer_panel_view_endcard_portrait_without_icon = 2131558468;

    public static int anythink_myoffer_panel_view_endcard_vertical_portrait = 2131558469;

    public static int anythink_myoffer_panel_view_full_screen_empty_info = 2131558470;

    public static int anythink_myoffer_panel_view_horizontal = 2131558471;

    public static int anythink_myoffer_panel_view_horizontal_without_icon = 2131558472;

    public static int anythink_myoffer_panel_view_letter = 2131558473;

    public static int anythink_myoffer_panel_view_vertical = 2131558474;

    public static int anythink_myoffer_panel_view_vertical_without_icon = 2131558475;

    public static int anythink_myoffer_simple_guide_to_click_cta = 2131558476;

    public static int anythink_myoffer_splash_ad_layout_asseblem_vertical_land = 2131558477;

    public static int anythink_myoffer_splash_ad_layout_asseblem_vertical_port = 2131558478;

    public static int anythink_myoffer_template_left_image = 2131558479;

    public static int anythink_myoffer_template_left_text = 2131558480;

    public static int anythink_myoffer_template_text_float = 2131558481;

    public static int anythink_myoffer_template_top_image = 2131558482;

    public static int anythink_myoffer_template_top_text = 2131558483;

    /**
     * Second-last field of the 46-name group, at 2131558484. After it only the two names ending at
     * 2131558486 remain before the next group.
     */
    public static int anythink_myoffer_thirdparty_full_screen = 2131558484;

    public static int anythink_privace_policy_layout = 2131558485;

    public static int anythink_web_load_fail_refresh = 2131558486;

    /**
     * Ninety fields from here to 2131558576 share one long prefix, then a middle segment that
     * repeats over three neighbouring fields, then a short tail. 2131558576 − 2131558487 + 1 = 90,
     * so this block has 30 segments of three. The segments are not sorted by the digits inside
     * them.
     */
    public static int aoruili_com_galdador_xctkgl_betmbbb27_activity_vswwwa0 = 2131558487;

    public static int aoruili_com_galdador_xctkgl_betmbbb27_activity_xgbdbb1 = 2131558488;

    public static int aoruili_com_galdador_xctkgl_betmbbb27_activity_zbrurc2 = 2131558489;

    /**
     * Order is by characters, not by the digits in the middle segment. The segment on these lines
     * precedes the one on the previous three because, after the shared leading 'b', 'y' sorts
     * after 'e'. The trailing digits 27 and 1 play no part in that comparison.
     */
    public static int aoruili_com_galdador_xctkgl_byjmtb1_activity_flhqea0 = 2131558490;

    /**
     * Within one segment the tails do not come in a0, b1, c2 order. Here the tails start with f, h
     * and m and so take 2131558490, 2131558491 and 2131558492, which puts the c2 tail before the
     * b1 tail.
     */
    public static int aoruili_com_galdador_xctkgl_byjmtb1_activity_hdondc2 = 2131558491;

    public static int aoruili_com_galdador_xctkgl_byjmtb1_activity_mdsebb1 = 2131558492;

    public static int aoruili_com_galdador_xctkgl_ceciqab26_activity_hlcawc2 = 2131558493;

    public static int aoruili_com_galdador_xctkgl_ceciqab26_activity_omefab1 = 2131558494;

    /**
     * The tail ending in a0 sorts last in this segment, at 2131558495, because its first letter
     * 'w' sorts after 'h' and 'o'.
     */
    public static int aoruili_com_galdador_xctkgl_ceciqab26_activity_wudrca0 = 2131558495;

    public static int aoruili_com_galdador_xctkgl_detpwy24_activity_bnwwwb1 = 2131558496;

    public static int aoruili_com_galdador_xctkgl_detpwy24_activity_ddqyaa0 = 2131558497;

    public static int aoruili_com_galdador_xctkgl_detpwy24_activity_efagfc2 = 2131558498;

    public static int aoruili_com_galdador_xctkgl_dgnwlg6_activity_imbbgb1 = 2131558499;

    public static int aoruili_com_galdador_xctkgl_dgnwlg6_activity_qjmxmc2 = 2131558500;

    public static int aoruili_com_galdador_xctkgl_dgnwlg6_activity_tdqiza0 = 2131558501;

    public static int aoruili_com_galdador_xctkgl_ehfhkm12_activity_bxuhwb1 = 2131558502;

    public static int aoruili_com_galdador_xctkgl_ehfhkm12_activity_hoyuda0 = 2131558503;

    public static int aoruili_com_galdador_xctkgl_ehfhkm12_activity_tnoujc2 = 2131558504;

    public static int aoruili_com_galdador_xctkgl_eomjoe4_activity_dgvdoa0 = 2131558505;

    public static int aoruili_com_galdador_xctkgl_eomjoe4_activity_exgdzb1 = 2131558506;

    public static int aoruili_com_galdador_xctkgl_eomjoe4_activity_nmoydc2 = 2131558507;

    public static int aoruili_com_galdador_xctkgl_fgggxs18_activity_pvobab1 = 2131558508;

    public static int aoruili_com_galdador_xctkgl_fgggxs18_activity_qegaoa0 = 2131558509;

    public static int aoruili_com_galdador_xctkgl_fgggxs18_activity_qwhxac2 = 2131558510;

    public static int aoruili_com_galdador_xctkgl_fjfbxc2_activity_cklfub1 = 2131558511;

    public static int aoruili_com_galdador_xctkgl_fjfbxc2_activity_kvylea0 = 2131558512;

    public static int aoruili_com_galdador_xctkgl_fjfbxc2_activity_pdpuec2 = 2131558513;

    public static int aoruili_com_galdador_xctkgl_fpyindb29_activity_nfdzgb1 = 2131558514;

    public static int aoruili_com_galdador_xctkgl_fpyindb29_activity_vepauc2 = 2131558515;

    /**
     * Position 110 in the whole table, so 2131558400 + 110 = 2131558510 for the field two lines
     * before, and 2131558516 here at position 116.
     */
    public static int aoruili_com_galdador_xctkgl_fpyindb29_activity_xmjgba0 = 2131558516;

    public static int aoruili_com_galdador_xctkgl_gckgud3_activity_ewzawc2 = 2131558517;

    public static int aoruili_com_galdador_xctkgl_gckgud3_activity_mzkttb1 = 2131558518;

    public static int aoruili_com_galdador_xctkgl_gckgud3_activity_rfmawa0 = 2131558519;

    public static int aoruili_com_galdador_xctkgl_gvwyaf5_activity_ddrueb1 = 2131558520;

    public static int aoruili_com_galdador_xctkgl_gvwyaf5_activity_sgsgja0 = 2131558521;

    public static int aoruili_com_galdador_xctkgl_gvwyaf5_activity_wbhonc2 = 2131558522;

    public static int aoruili_com_galdador_xctkgl_jxwgfv21_activity_ktbqna0 = 2131558523;

    public static int aoruili_com_galdador_xctkgl_jxwgfv21_activity_pdjwyb1 = 2131558524;

    public static int aoruili_com_galdador_xctkgl_jxwgfv21_activity_vkccdc2 = 2131558525;

    public static int aoruili_com_galdador_xctkgl_kkbbyp15_activity_nulmda0 = 2131558526;

    public static int aoruili_com_galdador_xctkgl_kkbbyp15_activity_punywc2 = 2131558527;

    public static int aoruili_com_galdador_xctkgl_kkbbyp15_activity_xtqwhb1 = 2131558528;

    public static int aoruili_com_galdador_xctkgl_ndooih7_activity_bfttsb1 = 2131558529;

    public static int aoruili_com_galdador_xctkgl_ndooih7_activity_huncaa0 = 2131558530;

    public static int aoruili_com_galdador_xctkgl_ndooih7_activity_jfgcyc2 = 2131558531;

    /**
     * The middle segment here shares its first letter with the one above it, so the second letters
     * 'x' and 'd' decide. 'd' sorts first, which places the earlier segment at
     * 2131558529–2131558531 and this one at 2131558532–2131558534.
     */
    public static int aoruili_com_galdador_xctkgl_nxugit19_activity_bkthxb1 = 2131558532;

    public static int aoruili_com_galdador_xctkgl_nxugit19_activity_kpcwhc2 = 2131558533;

    public static int aoruili_com_galdador_xctkgl_nxugit19_activity_piiipa0 = 2131558534;

    public static int aoruili_com_galdador_xctkgl_ogichw22_activity_adxoab1 = 2131558535;

    public static int aoruili_com_galdador_xctkgl_ogichw22_activity_apfbjc2 = 2131558536;

    public static int aoruili_com_galdador_xctkgl_ogichw22_activity_hgvmxa0 = 2131558537;

    public static int aoruili_com_galdador_xctkgl_ovqgmcb28_activity_hepmcb1 = 2131558538;

    public static int aoruili_com_galdador_xctkgl_ovqgmcb28_activity_jcmwzc2 = 2131558539;

    public static int aoruili_com_galdador_xctkgl_ovqgmcb28_activity_qncdda0 = 2131558540;

    public static int aoruili_com_galdador_xctkgl_pctjco14_activity_enpcpa0 = 2131558541;

    public static int aoruili_com_galdador_xctkgl_pctjco14_activity_fewsoc2 = 2131558542;

    public static int aoruili_com_galdador_xctkgl_pctjco14_activity_ztsmyb1 = 2131558543;

    public static int aoruili_com_galdador_xctkgl_qlfzoq16_activity_ofguza0 = 2131558544;

    public static int aoruili_com_galdador_xctkgl_qlfzoq16_activity_oiahab1 = 2131558545;

    public static int aoruili_com_galdador_xctkgl_qlfzoq16_activity_zvxatc2 = 2131558546;

    public static int aoruili_com_galdador_xctkgl_qxcbni8_activity_imtmra0 = 2131558547;

    public static int aoruili_com_galdador_xctkgl_qxcbni8_activity_rrlqkc2 = 2131558548;

    public static int aoruili_com_galdador_xctkgl_qxcbni8_activity_xsjnfb1 = 2131558549;

    /**
     * Within a segment only the whole name decides the order. The tails starting with i, i and l
     * resolve at their second letters, 'c' before 'k', giving 2131558550 then 2131558551.
     */
    public static int aoruili_com_galdador_xctkgl_rrmcla0_activity_iczara0 = 2131558550;

    public static int aoruili_com_galdador_xctkgl_rrmcla0_activity_ikwyob1 = 2131558551;

    public static int aoruili_com_galdador_xctkgl_rrmcla0_activity_lklmwc2 = 2131558552;

    public static int aoruili_com_galdador_xctkgl_sjsrwz25_activity_pzzcwa0 = 2131558553;

    public static int aoruili_com_galdador_xctkgl_sjsrwz25_activity_qdmhkb1 = 2131558554;

    public static int aoruili_com_galdador_xctkgl_sjsrwz25_activity_rpuxzc2 = 2131558555;

    public static int aoruili_com_galdador_xctkgl_udbruk10_activity_bmnlzc2 = 2131558556;

    public static int aoruili_com_galdador_xctkgl_udbruk10_activity_fbmdma0 = 2131558557;

    public static int aoruili_com_galdador_xctkgl_udbruk10_activity_uqsokb1 = 2131558558;

    public static int aoruili_com_galdador_xctkgl_uxarwu20_activity_ghjsoc2 = 2131558559;

    public static int aoruili_com_galdador_xctkgl_uxarwu20_activity_mxakyb1 = 2131558560;

    public static int aoruili_com_galdador_xctkgl_uxarwu20_activity_rfctna0 = 2131558561;

    public static int aoruili_com_galdador_xctkgl_vwmtrl11_activity_clrwja0 = 2131558562;

    public static int aoruili_com_galdador_xctkgl_vwmtrl11_activity_gngshc2 = 2131558563;

    public static int aoruili_com_galdador_xctkgl_vwmtrl11_activity_kzoyzb1 = 2131558564;

    public static int aoruili_com_galdador_xctkgl_wyejhx23_activity_cmlitc2 = 2131558565;

    public static int aoruili_com_galdador_xctkgl_wyejhx23_activity_nlqsya0 = 2131558566;

    public static int aoruili_com_galdador_xctkgl_wyejhx23_activity_vdktlb1 = 2131558567;

    public static int aoruili_com_galdador_xctkgl_ykkyzj9_activity_aawmlb1 = 2131558568;

    public static int aoruili_com_galdador_xctkgl_ykkyzj9_activity_anltja0 = 2131558569;

    public static int aoruili_com_galdador_xctkgl_ykkyzj9_activity_ijkrsc2 = 2131558570;

    public static int aoruili_com_galdador_xctkgl_yoopcn13_activity_caxsob1 = 2131558571;

    public static int aoruili_com_galdador_xctkgl_yoopcn13_activity_gikkfa0 = 2131558572;

    public static int aoruili_com_galdador_xctkgl_yoopcn13_activity_pldsfc2 = 2131558573;

    public static int aoruili_com_galdador_xctkgl_zbzcpr17_activity_eldqfb1 = 2131558574;

    public static int aoruili_com_galdador_xctkgl_zbzcpr17_activity_hkghbc2 = 2131558575;

    /**
     * Last of the 90-field block, at 2131558576, which is 2131558487 + 89.
     */
    public static int aoruili_com_galdador_xctkgl_zbzcpr17_activity_kgdwka0 = 2131558576;

    /**
     * A single name with its own prefix at 2131558577, one above the block before it. To keep the
     * one-step sequence while placing a new name in sorted order here, every later value would
     * have to rise by one, up to the last field.
     */
    public static int baidu_mobads_notification_layout = 2131558577;

    public static int custom_dialog = 2131558578;

    /**
     * 2131558579 is distinct from exo_player_control_view at 2131558625. The two names differ at
     * the first character, so they sit 46 positions apart.
     */
    public static int custom_player_control_view = 2131558579;

    /**
     * Fifteen design_ names hold 2131558580 through 2131558594. design_bottom_navigation_item
     * precedes design_bottom_sheet_dialog because 'n' sorts before 's'.
     */
    public static int design_bottom_navigation_item = 2131558580;

    public static int design_bottom_sheet_dialog = 2131558581;

    public static int design_layout_snackbar = 2131558582;

    public static int design_layout_snackbar_include = 2131558583;

    public static int design_layout_tab_icon = 2131558584;

    public static int design_layout_tab_text = 2131558585;

    public static int design_menu_item_action_area = 2131558586;

    /**
     * design_navigation_item is a prefix of the next three names and sorts ahead of them. Those
     * three then order by their next part: _header, _separator, _subheader, since 'h' < 's' and
     * 'se' < 'su'.
     */
    public static int design_navigation_item = 2131558587;

    public static int design_navigation_item_header = 2131558588;

    public static int design_navigation_item_separator = 2131558589;

    public static int design_navigation_item_subheader = 2131558590;

    public static int design_navigation_menu = 2131558591;

    public static int design_navigation_menu_item = 2131558592;

    public static int design_text_input_end_icon = 2131558593;

    public static int design_text_input_start_icon = 2131558594;

    /**
     * Twenty-six dialog_ names span 2131558595 to 2131558620. dialog_add precedes
     * dialog_add_folder because it is the shorter prefix.
     */
    public static int dialog_add = 2131558595;

    public static int dialog_add_folder = 2131558596;

    public static int dialog_change_password_success = 2131558597;

    public static int dialog_channel_config = 2131558598;

    public static int dialog_common = 2131558599;

    public static int dialog_file_detail = 2131558600;

    /**
     * The numbered style variants sort by digit: 1, 2, 3 take 2131558601 to 2131558603 for
     * footers, and then headers follow because 'f' sorts before 'h'.
     */
    public static int dialog_footer_style_1 = 2131558601;

    public static int dialog_footer_style_2 = 2131558602;

    public static int dialog_footer_style_3 = 2131558603;

    public static int dialog_header_style_1 = 2131558604;

    public static int dialog_header_style_2 = 2131558605;

    public static int dialog_header_style_3 = 2131558606;

    /**
     * _default follows _3 because every digit sorts before a lowercase letter, so it closes the
     * header run at 2131558607.
     */
    public static int dialog_header_style_default = 2131558607;

    public static int dialog_keep = 2131558608;

    public static int dialog_login_agreement = 2131558609;

    public static int dialog_more = 2131558610;

    public static int dialog_permission_info = 2131558611;

    public static int dialog_rename = 2131558612;

    public static int dialog_select_folder = 2131558613;

    /**
     * dialog_select_folder_dropdown comes right after dialog_select_folder because the shorter
     * name is its prefix, giving 2131558613 and 2131558614.
     */
    public static int dialog_select_folder_dropdown = 2131558614;

    public static int dialog_self_refundment = 2131558615;

    public static int dialog_speed = 2131558616;

    public static int dialog_string_list = 2131558617;

    public static int dialog_teenager_pwd = 2131558618;

    public static int dialog_tip = 2131558619;

    public static int dialog_uploading = 2131558620;

    /**
     * Ten exo_ names hold 2131558621 through 2131558630. Among them exo_player_control_ffwd_button
     * precedes exo_player_control_rewind_button, 'f' before 'r'.
     */
    public static int exo_legacy_player_control_view = 2131558621;

    public static int exo_list_divider = 2131558622;

    public static int exo_player_control_ffwd_button = 2131558623;

    public static int exo_player_control_rewind_button = 2131558624;

    /**
     * exo_player_control_view precedes exo_player_view because at the first difference 'c' sorts
     * before 'v'. That places them at 2131558625 and 2131558626.
     */
    public static int exo_player_control_view = 2131558625;

    public static int exo_player_view = 2131558626;

    public static int exo_styled_settings_list = 2131558627;

    public static int exo_styled_settings_list_item = 2131558628;

    public static int exo_styled_sub_settings_list_item = 2131558629;

    public static int exo_track_selection_dialog = 2131558630;

    /**
     * Eighteen fragment_ names run from 2131558631 to 2131558648. fragment_down_load precedes
     * fragment_file because 'd' sorts before 'f'.
     */
    public static int fragment_add_file = 2131558631;

    public static int fragment_change_privacy_password = 2131558632;

    public static int fragment_down_load = 2131558633;

    /**
     * fragment_file, fragment_file_manage and fragment_file_type_list follow prefix-then-letter
     * order. _manage precedes _type_list since 'm' < 't', giving 2131558634 to 2131558636.
     */
    public static int fragment_file = 2131558634;

    public static int fragment_file_manage = 2131558635;

    public static int fragment_file_type_list = 2131558636;

    public static int fragment_folder = 2131558637;

    public static int fragment_home = 2131558638;

    public static int fragment_image_detail = 2131558639;

    public static int fragment_image_picker = 2131558640;

    public static int fragment_media_list = 2131558641;

    public static int fragment_mine = 2131558642;

    public static int fragment_music_player = 2131558643;

    public static int fragment_recycle_bin = 2131558644;

    public static int fragment_search_file = 2131558645;

    public static int fragment_upload_doc = 2131558646;

    public static int fragment_upload_file = 2131558647;

    public static int fragment_video_picker = 2131558648;

    /**
     * Single entry at 2131558649, the value just after the last fragment_ field. Its first letter
     * 'h' sorts between 'f' and 'i'.
     */
    public static int hl_common_header_layout = 2131558649;

    public static int ime_base_split_test_activity = 2131558650;

    public static int ime_secondary_split_test_activity = 2131558651;

    /**
     * Thirteen item_ names hold 2131558652 through 2131558664. item_folder precedes
     * item_folder_grid as its prefix.
     */
    public static int item_file = 2131558652;

    public static int item_folder = 2131558653;

    public static int item_folder_grid = 2131558654;

    public static int item_history = 2131558655;

    public static int item_media_picker = 2131558656;

    public static int item_recycle_file = 2131558657;

    public static int item_sample = 2131558658;

    public static int item_search_file = 2131558659;

    public static int item_select_folder_option = 2131558660;

    public static int item_sort = 2131558661;

    public static int item_speed = 2131558662;

    public static int item_upload_doc_file = 2131558663;

    public static int item_vip_goods = 2131558664;

    /**
     * The next 192 names share one prefix and run from 2131558665 to 2131558856. 2131558856 −
     * 2131558665 + 1 = 192, the largest single-prefix run in the table.
     */
    public static int ksad_activity_ad_land_page = 2131558665;

    public static int ksad_activity_ad_video_webview = 2131558666;

    public static int ksad_activity_ad_webview = 2131558667;

    public static int ksad_activity_apk_info_landscape = 2131558668;

    public static int ksad_activity_feed_download = 2131558669;

    public static int ksad_activity_fullscreen_native = 2131558670;

    public static int ksad_activity_fullscreen_tk = 2131558671;

    public static int ksad_activity_fullscreen_video_legacy = 2131558672;

    public static int ksad_activity_land_page_horizontal = 2131558673;

    public static int ksad_activity_landpage = 2131558674;

    public static int ksad_activity_merchant = 2131558675;

    public static int ksad_activity_playable = 2131558676;

    public static int ksad_activity_preview_topbar = 2131558677;

    /**
     * ksad_activity_reward_neo precedes ksad_activity_reward_neo_native as its prefix. Both come
     * before _preview because 'n' sorts before 'p', giving 2131558678, 2131558679 and 2131558680.
     */
    public static int ksad_activity_reward_neo = 2131558678;

    public static int ksad_activity_reward_neo_native = 2131558679;

    public static int ksad_activity_reward_preview = 2131558680;

    public static int ksad_activity_reward_test = 2131558681;

    public static int ksad_activity_reward_video_legacy = 2131558682;

    public static int ksad_activity_simple_ad_webview = 2131558683;

    public static int ksad_activity_single_fragment = 2131558684;

    public static int ksad_activity_title_bar = 2131558685;

    public static int ksad_ad_land_page_native = 2131558686;

    public static int ksad_ad_landingpage_layout = 2131558687;

    public static int ksad_ad_web_card_layout = 2131558688;

    public static int ksad_app_score = 2131558689;

    public static int ksad_author_icon = 2131558690;

    public static int ksad_auto_close = 2131558691;

    public static int ksad_banner_base = 2131558692;

    public static int ksad_banner_item = 2131558693;

    public static int ksad_banner_item_land = 2131558694;

    public static int ksad_card_tips = 2131558695;

    public static int ksad_common_app_card = 2131558696;

    public static int ksad_common_app_card_land = 2131558697;

    /**
     * The three toast names order as prefix, then _2, then _light, because the digit '2' sorts
     * before 'l'. Their values are 2131558698, 2131558699 and 2131558700.
     */
    public static int ksad_content_alliance_toast = 2131558698;

    public static int ksad_content_alliance_toast_2 = 2131558699;

    public static int ksad_content_alliance_toast_light = 2131558700;

    public static int ksad_datail_webview_container = 2131558701;

    public static int ksad_detail_webview = 2131558702;

    public static int ksad_download_dialog_layout = 2131558703;

    public static int ksad_download_progress_bar = 2131558704;

    public static int ksad_download_progress_biserial_layout = 2131558705;

    public static int ksad_download_progress_layout = 2131558706;

    public static int ksad_download_progress_novel_layout = 2131558707;

    public static int ksad_draw_actionbar_live_base = 2131558708;

    public static int ksad_draw_actionbar_live_shop = 2131558709;

    public static int ksad_draw_ad_live_layout = 2131558710;

    public static int ksad_draw_author_end_icon = 2131558711;

    public static int ksad_draw_author_icon = 2131558712;

    public static int ksad_draw_card_app = 2131558713;

    public static int ksad_draw_card_h5 = 2131558714;

    public static int ksad_draw_download_bar = 2131558715;

    public static int ksad_draw_layout = 2131558716;

    public static int ksad_draw_live_end_card = 2131558717;

    public static int ksad_draw_tk_layout = 2131558718;

    public static int ksad_draw_video_tailframe = 2131558719;

    public static int ksad_endcard_close_view = 2131558720;

    public static int ksad_feed_app_download = 2131558721;

    public static int ksad_feed_app_download_novel = 2131558722;

    public static int ksad_feed_biserial_image = 2131558723;

    public static int ksad_feed_biserial_video = 2131558724;

    public static int ksad_feed_label_dislike = 2131558725;

    public static int ksad_feed_novel_regular_image = 2131558726;

    public static int ksad_feed_novel_regular_video = 2131558727;

    public static int ksad_feed_open_biserial_h5 = 2131558728;

    public static int ksad_feed_open_h5 = 2131558729;

    public static int ksad_feed_shake = 2131558730;

    public static int ksad_feed_text_above_group_image = 2131558731;

    public static int ksad_feed_text_above_image = 2131558732;

    public static int ksad_feed_text_above_video = 2131558733;

    public static int ksad_feed_text_below_image = 2131558734;

    public static int ksad_feed_text_below_video = 2131558735;

    public static int ksad_feed_text_immerse_image = 2131558736;

    public static int ksad_feed_text_left_image = 2131558737;

    public static int ksad_feed_text_right_image = 2131558738;

    public static int ksad_feed_tkview = 2131558739;

    public static int ksad_feed_video = 2131558740;

    public static int ksad_feed_video_palyer_controller = 2131558741;

    public static int ksad_feed_webview = 2131558742;

    public static int ksad_fullscreen_detail_top_toolbar = 2131558743;

    public static int ksad_fullscreen_end_top_toolbar = 2131558744;

    public static int ksad_half_bottom_dialog_fragment = 2131558745;

    public static int ksad_half_container_dialog_fragment = 2131558746;

    /**
     * Position 347 in the whole table, so 2131558400 + 347 = 2131558747.
     */
    public static int ksad_hand_slide = 2131558747;

    public static int ksad_image_player_sweep = 2131558748;

    public static int ksad_install_dialog = 2131558749;

    public static int ksad_install_tips = 2131558750;

    public static int ksad_install_tips_bottom = 2131558751;

    public static int ksad_interstitial = 2131558752;

    public static int ksad_interstitial_aggregate_manual_tips = 2131558753;

    public static int ksad_interstitial_download = 2131558754;

    public static int ksad_interstitial_exit_intercept_dialog = 2131558755;

    public static int ksad_interstitial_left_slide_to_next = 2131558756;

    public static int ksad_interstitial_multi_ad = 2131558757;

    public static int ksad_interstitial_native = 2131558758;

    public static int ksad_interstitial_native_above = 2131558759;

    public static int ksad_interstitial_native_element = 2131558760;

    public static int ksad_interstitial_right_slide_to_return = 2131558761;

    public static int ksad_interstitial_toast_layout = 2131558762;

    public static int ksad_layout_splash_slideview = 2131558763;

    public static int ksad_live_comment_edit_layout = 2131558764;

    public static int ksad_live_comments_layout = 2131558765;

    public static int ksad_live_origin_dialog = 2131558766;

    public static int ksad_live_play_fragment_layout = 2131558767;

    public static int ksad_live_simple_list_item = 2131558768;

    public static int ksad_live_subscribe_card = 2131558769;

    public static int ksad_live_subscribe_dialog = 2131558770;

    public static int ksad_live_subscribe_end_dialog = 2131558771;

    public static int ksad_live_system_notice_item = 2131558772;

    public static int ksad_logo_layout = 2131558773;

    public static int ksad_merchant_landing_view = 2131558774;

    public static int ksad_native_live_layout = 2131558775;

    public static int ksad_native_rotate_layout = 2131558776;

    public static int ksad_native_tk_card_layout = 2131558777;

    public static int ksad_native_video_layout = 2131558778;

    public static int ksad_no_title_common_dialog_content_layout = 2131558779;

    /**
     * These notification names hold 2131558780 to 2131558782. _progress_with_control precedes
     * _progress_without_control because '_' sorts before 'o' at the first difference.
     */
    public static int ksad_notification_download_completed = 2131558780;

    public static int ksad_notification_download_progress_with_control = 2131558781;

    public static int ksad_notification_download_progress_without_control = 2131558782;

    public static int ksad_play_card_default_info = 2131558783;

    public static int ksad_playable_end_info = 2131558784;

    public static int ksad_playable_pre_tips = 2131558785;

    public static int ksad_promote_ad_click = 2131558786;

    public static int ksad_push_ad_container = 2131558787;

    public static int ksad_reward_actionbar_live_shop = 2131558788;

    public static int ksad_reward_actionbar_origin_live_base = 2131558789;

    public static int ksad_reward_apk_info_card = 2131558790;

    public static int ksad_reward_apk_info_card_native = 2131558791;

    public static int ksad_reward_apk_info_card_tag_item = 2131558792;

    public static int ksad_reward_apk_info_card_tag_white_item = 2131558793;

    public static int ksad_reward_coupon_dialog = 2131558794;

    public static int ksad_reward_demo = 2131558795;

    public static int ksad_reward_detail_top_toolbar = 2131558796;

    public static int ksad_reward_end_top_toolbar = 2131558797;

    public static int ksad_reward_jinniu_dialog = 2131558798;

    public static int ksad_reward_jinniu_end = 2131558799;

    public static int ksad_reward_live_end_page = 2131558800;

    public static int ksad_reward_live_end_page_landscape = 2131558801;

    public static int ksad_reward_order_card = 2131558802;

    public static int ksad_reward_order_card_coupon = 2131558803;

    public static int ksad_reward_order_dialog = 2131558804;

    public static int ksad_reward_order_end_dialog = 2131558805;

    public static int ksad_reward_order_jinniu = 2131558806;

    public static int ksad_reward_playend_native = 2131558807;

    public static int ksad_reward_task_dialog_dash = 2131558808;

    public static int ksad_reward_task_launch_app_dialog = 2131558809;

    /**
     * _checked precedes _unchecked by first letter, so they hold 2131558810 and 2131558811.
     */
    public static int ksad_reward_task_step_item_checked = 2131558810;

    public static int ksad_reward_task_step_item_unchecked = 2131558811;

    public static int ksad_reward_time_close_dialog = 2131558812;

    public static int ksad_reward_video_area = 2131558813;

    public static int ksad_seconed_confirm_dialog_layout = 2131558814;

    public static int ksad_shake_center = 2131558815;

    public static int ksad_shake_tips_title = 2131558816;

    public static int ksad_skip_view = 2131558817;

    public static int ksad_slide_detail_top_layout = 2131558818;

    public static int ksad_splash_action_native = 2131558819;

    public static int ksad_splash_bottom_view = 2131558820;

    public static int ksad_splash_end_card_area = 2131558821;

    public static int ksad_splash_end_card_area_land = 2131558822;

    public static int ksad_splash_end_card_native = 2131558823;

    public static int ksad_splash_rotate_combo_layout = 2131558824;

    public static int ksad_splash_rotate_layout = 2131558825;

    public static int ksad_splash_screen_layout = 2131558826;

    public static int ksad_splash_shake_combo_layout = 2131558827;

    public static int ksad_splash_shake_layout = 2131558828;

    public static int ksad_splash_slide_combo_layout = 2131558829;

    public static int ksad_splash_slidelayout = 2131558830;

    public static int ksad_split_land_page = 2131558831;

    public static int ksad_split_mini_video = 2131558832;

    public static int ksad_tk_page = 2131558833;

    public static int ksad_toast_corner = 2131558834;

    public static int ksad_toast_success = 2131558835;

    public static int ksad_video_action_bar_landscape_layout = 2131558836;

    public static int ksad_video_action_bar_portrait_layout = 2131558837;

    public static int ksad_video_actionbar_app_landscape = 2131558838;

    public static int ksad_video_actionbar_app_portrait = 2131558839;

    public static int ksad_video_actionbar_h5 = 2131558840;

    public static int ksad_video_close_dialog = 2131558841;

    public static int ksad_video_close_extend_dialog = 2131558842;

    public static int ksad_video_play_bar_app_portrait_for_live = 2131558843;

    public static int ksad_video_tf_bar_app_landscape = 2131558844;

    public static int ksad_video_tf_bar_app_portrait_horizontal = 2131558845;

    public static int ksad_video_tf_bar_app_portrait_vertical = 2131558846;

    public static int ksad_video_tf_bar_h5_landscape = 2131558847;

    public static int ksad_video_tf_bar_h5_portrait_horizontal = 2131558848;

    public static int ksad_video_tf_bar_h5_portrait_vertical = 2131558849;

    /**
     * The four tf_view names run landscape_horizontal, landscape_vertical, portrait_horizontal,
     * portrait_vertical at 2131558850 to 2131558853. Sorting by the first differing word and then
     * the second gives exactly this order.
     */
    public static int ksad_video_tf_view_landscape_horizontal = 2131558850;

    public static int ksad_video_tf_view_landscape_vertical = 2131558851;

    public static int ksad_video_tf_view_portrait_horizontal = 2131558852;

    public static int ksad_video_tf_view_portrait_vertical = 2131558853;

    public static int ksad_video_tk_dialog_layout = 2131558854;

    public static int ksad_web_exit_intercept_content_layout = 2131558855;

    /**
     * Last field of the 192-name run, at 2131558856, which is 2131558665 + 191.
     */
    public static int ksad_yoda_web_container = 2131558856;

    /**
     * Four names with this prefix hold 2131558857 to 2131558860, each one above the last.
     */
    public static int layout_bd_oauth_sdk_loading_timeout = 2131558857;

    public static int layout_bd_oauth_sdk_network_unavailable = 2131558858;

    public static int layout_bd_oauth_sdk_title_bar = 2131558859;

    public static int layout_bd_oauth_sdk_webview_with_title = 2131558860;

    public static int live_init_progress_dialog = 2131558861;

    /**
     * Five m3_ names at 2131558862 to 2131558866 come before main because '3' sorts before 'a' at
     * the second character.
     */
    public static int m3_alert_dialog = 2131558862;

    public static int m3_alert_dialog_actions = 2131558863;

    public static int m3_alert_dialog_title = 2131558864;

    public static int m3_auto_complete_simple_item = 2131558865;

    public static int m3_side_sheet_dialog = 2131558866;

    /**
     * main holds 2131558867 and sorts before the material_ names because 'i' sorts before 't' at
     * the third character.
     */
    public static int main = 2131558867;

    /**
     * Fourteen material_ names hold 2131558868 through 2131558881. material_clock_display precedes
     * material_clock_display_divider as its prefix.
     */
    public static int material_chip_input_combo = 2131558868;

    public static int material_clock_display = 2131558869;

    public static int material_clock_display_divider = 2131558870;

    public static int material_clock_period_toggle = 2131558871;

    /**
     * The _land variant directly follows its prefix name, so the two toggles take 2131558871 and
     * 2131558872.
     */
    public static int material_clock_period_toggle_land = 2131558872;

    public static int material_clockface_textview = 2131558873;

    public static int material_clockface_view = 2131558874;

    public static int material_radial_view_group = 2131558875;

    public static int material_textinput_timepicker = 2131558876;

    public static int material_time_chip = 2131558877;

    public static int material_time_input = 2131558878;

    public static int material_timepicker = 2131558879;

    public static int material_timepicker_dialog = 2131558880;

    public static int material_timepicker_textinput_display = 2131558881;

    public static int mobads_cutom_notification_layout = 2131558882;

    /**
     * Thirty-two mtrl_ names run from 2131558883 to 2131558914. 2131558914 − 2131558883 + 1 = 32.
     */
    public static int mtrl_alert_dialog = 2131558883;

    public static int mtrl_alert_dialog_actions = 2131558884;

    public static int mtrl_alert_dialog_title = 2131558885;

    public static int mtrl_alert_select_dialog_item = 2131558886;

    public static int mtrl_alert_select_dialog_multichoice = 2131558887;

    public static int mtrl_alert_select_dialog_singlechoice = 2131558888;

    public static int mtrl_auto_complete_simple_item = 2131558889;

    public static int mtrl_calendar_day = 2131558890;

    /**
     * day_of_week precedes days_of_week because '_' sorts before 's' at the fourth character, so
     * they hold 2131558891 and 2131558892.
     */
    public static int mtrl_calendar_day_of_week = 2131558891;

    public static int mtrl_calendar_days_of_week = 2131558892;

    public static int mtrl_calendar_horizontal = 2131558893;

    public static int mtrl_calendar_month = 2131558894;

    public static int mtrl_calendar_month_labeled = 2131558895;

    public static int mtrl_calendar_month_navigation = 2131558896;

    public static int mtrl_calendar_months = 2131558897;

    public static int mtrl_calendar_vertical = 2131558898;

    public static int mtrl_calendar_year = 2131558899;

    public static int mtrl_layout_snackbar = 2131558900;

    public static int mtrl_layout_snackbar_include = 2131558901;

    public static int mtrl_navigation_rail_item = 2131558902;

    public static int mtrl_picker_actions = 2131558903;

    public static int mtrl_picker_dialog = 2131558904;

    public static int mtrl_picker_fullscreen = 2131558905;

    public static int mtrl_picker_header_dialog = 2131558906;

    public static int mtrl_picker_header_fullscreen = 2131558907;

    public static int mtrl_picker_header_selection_text = 2131558908;

    public static int mtrl_picker_header_title_text = 2131558909;

    public static int mtrl_picker_header_toggle = 2131558910;

    public static int mtrl_picker_text_input_date = 2131558911;

    public static int mtrl_picker_text_input_date_range = 2131558912;

    public static int mtrl_search_bar = 2131558913;

    public static int mtrl_search_view = 2131558914;

    /**
     * Fifteen notification_ names hold 2131558915 through 2131558929. notification_action precedes
     * notification_action_tombstone as its prefix.
     */
    public static int notification_action = 2131558915;

    public static int notification_action_tombstone = 2131558916;

    public static int notification_media_action = 2131558917;

    public static int notification_media_cancel_action = 2131558918;

    public static int notification_template_big_media = 2131558919;

    public static int notification_template_big_media_custom = 2131558920;

    public static int notification_template_big_media_narrow = 2131558921;

    public static int notification_template_big_media_narrow_custom = 2131558922;

    public static int notification_template_custom_big = 2131558923;

    public static int notification_template_icon_group = 2131558924;

    public static int notification_template_lines_media = 2131558925;

    public static int notification_template_media = 2131558926;

    public static int notification_template_media_custom = 2131558927;

    public static int notification_template_part_chronometer = 2131558928;

    public static int notification_template_part_time = 2131558929;

    /**
     * popup_file_menu (2131558930) comes before the ps_ names because 'o' sorts before 's' at the
     * second character.
     */
    public static int popup_file_menu = 2131558930;

    /**
     * Twenty-four ps_ names run from 2131558931 to 2131558954, one value each.
     */
    public static int ps_activity_container = 2131558931;

    public static int ps_album_folder_item = 2131558932;

    public static int ps_alert_dialog = 2131558933;

    public static int ps_audio_controller = 2131558934;

    public static int ps_bottom_nav_bar = 2131558935;

    public static int ps_common_dialog = 2131558936;

    public static int ps_complete_selected_layout = 2131558937;

    public static int ps_custom_preview_image = 2131558938;

    public static int ps_dialog_camera_selected = 2131558939;

    public static int ps_empty = 2131558940;

    public static int ps_fragment_preview = 2131558941;

    public static int ps_fragment_selector = 2131558942;

    public static int ps_item_grid_audio = 2131558943;

    public static int ps_item_grid_camera = 2131558944;

    public static int ps_item_grid_image = 2131558945;

    public static int ps_item_grid_video = 2131558946;

    public static int ps_preview_audio = 2131558947;

    public static int ps_preview_gallery_item = 2131558948;

    public static int ps_preview_image = 2131558949;

    public static int ps_preview_video = 2131558950;

    public static int ps_remind_dialog = 2131558951;

    public static int ps_title_bar = 2131558952;

    public static int ps_video_controller = 2131558953;

    public static int ps_window_folder = 2131558954;

    /**
     * pup_more takes 2131558955 after every ps_ name because 'u' sorts after 's' at the second
     * character.
     */
    public static int pup_more = 2131558955;

    /**
     * Four qmui_ names hold 2131558956 to 2131558959.
     */
    public static int qmui_bottom_sheet_dialog = 2131558956;

    public static int qmui_common_list_item = 2131558957;

    public static int qmui_empty_view = 2131558958;

    public static int qmui_group_list_section_layout = 2131558959;

    public static int recyclerview_with_scrollbars = 2131558960;

    /**
     * The next 117 names share one prefix and run from 2131558961 to 2131559077. 2131559077 −
     * 2131558961 + 1 = 117.
     */
    public static int sdm_base_myoffer_media_ad_view = 2131558961;

    public static int sdm_confirm = 2131558962;

    public static int sdm_myoffer_banner_ad_layout_300x250 = 2131558963;

    public static int sdm_myoffer_banner_ad_layout_320x50 = 2131558964;

    public static int sdm_myoffer_banner_ad_layout_320x90 = 2131558965;

    public static int sdm_myoffer_banner_ad_layout_728x90 = 2131558966;

    public static int sdm_myoffer_banner_ad_layout_no_main_res_320x90 = 2131558967;

    public static int sdm_myoffer_banner_ad_layout_pure_picture = 2131558968;

    public static int sdm_myoffer_banner_ad_layout_template = 2131558969;

    public static int sdm_myoffer_banner_native_ad_layout_300x250 = 2131558970;

    public static int sdm_myoffer_banner_native_ad_layout_320x50 = 2131558971;

    public static int sdm_myoffer_banner_native_ad_layout_320x90 = 2131558972;

    public static int sdm_myoffer_banner_native_ad_layout_728x90 = 2131558973;

    public static int sdm_myoffer_banner_native_ad_layout_no_main_res_320x90 = 2131558974;

    public static int sdm_myoffer_close_cta_button_layout = 2131558975;

    public static int sdm_myoffer_close_header_view = 2131558976;

    public static int sdm_myoffer_confirm_dialog = 2131558977;

    public static int sdm_myoffer_cta_button_layout = 2131558978;

    public static int sdm_myoffer_endcard_improve_red_packet = 2131558979;

    public static int sdm_myoffer_endcard_improve_rp_second_endcard = 2131558980;

    public static int sdm_myoffer_endcard_improve_second_endcard = 2131558981;

    public static int sdm_myoffer_feedback = 2131558982;

    public static int sdm_myoffer_feedback_button = 2131558983;

    public static int sdm_myoffer_feedback_land = 2131558984;

    public static int sdm_myoffer_full_screen = 2131558985;

    public static int sdm_myoffer_full_screen_top_panel = 2131558986;

    public static int sdm_myoffer_g2c_inner_count_down_view = 2131558987;

    public static int sdm_myoffer_g2c_v2_chop_once = 2131558988;

    public static int sdm_myoffer_g2c_v2_finger_slide_up = 2131558989;

    public static int sdm_myoffer_g2c_v2_finger_slide_up_s = 2131558990;

    public static int sdm_myoffer_g2c_v2_full_orientation = 2131558991;

    public static int sdm_myoffer_g2c_v2_gesture = 2131558992;

    public static int sdm_myoffer_g2c_v2_gesture_v2 = 2131558993;

    public static int sdm_myoffer_g2c_v2_hint_text = 2131558994;

    public static int sdm_myoffer_g2c_v2_jump_confirm = 2131558995;

    public static int sdm_myoffer_g2c_v2_lucky_bag = 2131558996;

    public static int sdm_myoffer_g2c_v2_pic_vertify = 2131558997;

    public static int sdm_myoffer_g2c_v2_puzzle_v2 = 2131558998;

    public static int sdm_myoffer_g2c_v2_question_dialog = 2131558999;

    /**
     * Position 600 in the whole table, so 2131558400 + 600 gives the round 2131559000.
     */
    public static int sdm_myoffer_guide_to_click = 2131559000;

    public static int sdm_myoffer_guide_to_click_v2 = 2131559001;

    public static int sdm_myoffer_h5_template_half_screen = 2131559002;

    public static int sdm_myoffer_h5_template_splash = 2131559003;

    public static int sdm_myoffer_half_screen_empty_info = 2131559004;

    public static int sdm_myoffer_half_screen_horizontal = 2131559005;

    public static int sdm_myoffer_half_screen_letter_vertical = 2131559006;

    public static int sdm_myoffer_half_screen_vertical = 2131559007;

    public static int sdm_myoffer_include_4_element = 2131559008;

    public static int sdm_myoffer_include_4_element_banner = 2131559009;

    /**
     * _with_disclaimer and _with_feedback both sort before _withbg because '_' sorts before 'b'
     * after "with". That gives 2131559010, 2131559011 and then 2131559012.
     */
    public static int sdm_myoffer_include_4_element_with_disclaimer = 2131559010;

    public static int sdm_myoffer_include_4_element_with_feedback = 2131559011;

    public static int sdm_myoffer_include_4_element_withbg = 2131559012;

    public static int sdm_myoffer_include_banner_video_play_fail = 2131559013;

    public static int sdm_myoffer_include_guide2click_container = 2131559014;

    public static int sdm_myoffer_include_guide2click_mask = 2131559015;

    public static int sdm_myoffer_include_invalid_button = 2131559016;

    public static int sdm_myoffer_include_splash_ad_layout_ad_label = 2131559017;

    public static int sdm_myoffer_include_splash_ad_layout_skip_area = 2131559018;

    public static int sdm_myoffer_include_video_play_fail = 2131559019;

    public static int sdm_myoffer_inctask_count_down_skip = 2131559020;

    public static int sdm_myoffer_inctask_qa = 2131559021;

    public static int sdm_myoffer_large_cta_button_layout = 2131559022;

    public static int sdm_myoffer_letter_full_screen = 2131559023;

    public static int sdm_myoffer_letter_top_layout = 2131559024;

    public static int sdm_myoffer_media_ad_view = 2131559025;

    public static int sdm_myoffer_native_player_view = 2131559026;

    public static int sdm_myoffer_panel_view_bottom_banner = 2131559027;

    public static int sdm_myoffer_panel_view_bottom_banner_without_icon = 2131559028;

    public static int sdm_myoffer_panel_view_empty_info = 2131559029;

    public static int sdm_myoffer_panel_view_endcard_horizontal_portrait = 2131559030;

    public static int sdm_myoffer_panel_view_endcard_landscape = 2131559031;

    public static int sdm_myoffer_panel_view_endcard_landscape_without_icon = 2131559032;

    public static int sdm_myoffer_panel_view_endcard_portrait_without_icon = 2131559033;

    public static int sdm_myoffer_panel_view_endcard_vertical_portrait = 2131559034;

    public static int sdm_myoffer_panel_view_full_screen_empty_info = 2131559035;

    public static int sdm_myoffer_panel_view_horizontal = 2131559036;

    public static int sdm_myoffer_panel_view_horizontal_without_icon = 2131559037;

    public static int sdm_myoffer_panel_view_letter = 2131559038;

    public static int sdm_myoffer_panel_view_vertical = 2131559039;

    public static int sdm_myoffer_panel_view_vertical_without_icon = 2131559040;

    /**
     * first, second and third happen to sort in counting order here, 'f' < 's' < 't', so they take
     * 2131559041 to 2131559043.
     */
    public static int sdm_myoffer_scale_first = 2131559041;

    public static int sdm_myoffer_scale_second = 2131559042;

    public static int sdm_myoffer_scale_third = 2131559043;

    public static int sdm_myoffer_shake_border_thumb = 2131559044;

    public static int sdm_myoffer_shake_native_border_thumb = 2131559045;

    public static int sdm_myoffer_shake_text_hint = 2131559046;

    public static int sdm_myoffer_shake_text_hint_splash = 2131559047;

    public static int sdm_myoffer_shake_text_hint_splash_bottom = 2131559048;

    public static int sdm_myoffer_shake_text_hint_white = 2131559049;

    public static int sdm_myoffer_simple_guide_to_click = 2131559050;

    public static int sdm_myoffer_simple_guide_to_click_cta = 2131559051;

    public static int sdm_myoffer_simple_guide_to_click_s = 2131559052;

    public static int sdm_myoffer_simple_media_ad_view = 2131559053;

    public static int sdm_myoffer_simple_player_banner_media_ad_view = 2131559054;

    public static int sdm_myoffer_simple_player_media_ad_view = 2131559055;

    public static int sdm_myoffer_simple_player_no_g2c_media_ad_view = 2131559056;

    public static int sdm_myoffer_special_note = 2131559057;

    public static int sdm_myoffer_special_note_simple = 2131559058;

    public static int sdm_myoffer_splash_ad_layout_asseblem_card_horizontal = 2131559059;

    public static int sdm_myoffer_splash_ad_layout_asseblem_card_vertical = 2131559060;

    public static int sdm_myoffer_splash_ad_layout_asseblem_vertical_land = 2131559061;

    public static int sdm_myoffer_splash_ad_layout_asseblem_vertical_port = 2131559062;

    public static int sdm_myoffer_splash_ad_layout_single_bottom_slide = 2131559063;

    public static int sdm_myoffer_splash_ad_layout_single_land = 2131559064;

    public static int sdm_myoffer_splash_ad_layout_single_port = 2131559065;

    public static int sdm_myoffer_splash_endcard = 2131559066;

    public static int sdm_myoffer_splash_shake_button = 2131559067;

    public static int sdm_myoffer_splash_shake_hint_text = 2131559068;

    public static int sdm_myoffer_template_left_image = 2131559069;

    public static int sdm_myoffer_template_left_text = 2131559070;

    public static int sdm_myoffer_template_text_float = 2131559071;

    public static int sdm_myoffer_template_top_image = 2131559072;

    public static int sdm_myoffer_template_top_text = 2131559073;

    public static int sdm_myoffer_thirdparty_full_screen = 2131559074;

    public static int sdm_myoffer_web_banner_ad_layout = 2131559075;

    public static int sdm_myoffer_web_splash_ad_layout = 2131559076;

    /**
     * Last of the 117-name run, at 2131559077, which is 2131558961 + 116.
     */
    public static int sdm_web_load_fail_refresh = 2131559077;

    /**
     * Three select_dialog_ names hold 2131559078 to 2131559080. They follow the previous prefix
     * because 'd' sorts before 'e' at the second character.
     */
    public static int select_dialog_item_material = 2131559078;

    public static int select_dialog_multichoice_material = 2131559079;

    public static int select_dialog_singlechoice_material = 2131559080;

    public static int support_simple_spinner_dropdown_item = 2131559081;

    /**
     * tt_ names (2131559082 to 2131559084) precede the ttdownloader_ names because '_' sorts
     * before 'd' at the third character. Inside the group, adl precedes appdownloader because 'd'
     * sorts before 'p'.
     */
    public static int tt_adl_notification_layout = 2131559082;

    public static int tt_appdownloader_notification_layout = 2131559083;

    public static int tt_install_notification_layout = 2131559084;

    /**
     * Five ttdownloader_ names hold 2131559085 through 2131559089.
     */
    public static int ttdownloader_activity_app_detail_info = 2131559085;

    public static int ttdownloader_activity_app_privacy_policy = 2131559086;

    public static int ttdownloader_dialog_appinfo = 2131559087;

    public static int ttdownloader_dialog_select_operation = 2131559088;

    public static int ttdownloader_item_permission = 2131559089;

    /**
     * Six view_ names run from 2131559090 to 2131559095.
     */
    public static int view_file_detail_item = 2131559090;

    public static int view_icon_title_sub = 2131559091;

    public static int view_menu_item = 2131559092;

    public static int view_mine_user = 2131559093;

    public static int view_select_folder_overlay = 2131559094;

    public static int view_sidebar_layout = 2131559095;

    /**
     * Six wheel_picker_ names close the table at 2131559096 to 2131559101. date precedes datime
     * because 'e' sorts before 'i' at the fourth character.
     */
    public static int wheel_picker_date = 2131559096;

    public static int wheel_picker_datime = 2131559097;

    public static int wheel_picker_linkage = 2131559098;

    public static int wheel_picker_number = 2131559099;

    public static int wheel_picker_option = 2131559100;

    /**
     * Last and highest value, 2131558400 + 701, so the table has 702 fields. It sits 15924546
     * below Integer.MAX_VALUE (2147483647), the room left before an int value here would overflow.
     */
    public static int wheel_picker_time = 2131559101;
}

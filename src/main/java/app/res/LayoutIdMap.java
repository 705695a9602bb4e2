/*
 * Answers which layout id belongs to a binding root tag. For example, get("layout/dialog_add_0")
 * gives LayoutRes.dialog_add, the same id DialogAddBinding inflates. The static block fills all 51
 * entries when the class is first used, copying each id from LayoutRes at that moment, and nothing
 * here changes the map afterwards. A tag that has no entry makes get return null rather than an
 * id, so a caller that unboxes the result into an int has to check for null first.
 */
package app.res;

import java.util.HashMap;

/**
 * The layout id of each binding layout, keyed by the tag on its root view ("layout/<name>_0"); read
 * by the app's DataBinderMapperImpl.getLayoutId.
 */
public abstract class LayoutIdMap {
    /**
     * The field is public and not final, so any code can replace the map or add to it. A lookup
     * reads whatever map the field holds at that moment. String keys compare by text, so a tag
     * built at runtime with equal characters still finds its entry.
     */
    public static HashMap<String, Integer> layoutKeys = new HashMap<String, Integer>(51);

    static {
        layoutKeys.put("layout/activity_buy_vip_0", LayoutRes.activity_buy_vip);
        layoutKeys.put("layout/activity_main_0", LayoutRes.activity_main);
        layoutKeys.put("layout/activity_password_0", LayoutRes.activity_password);
        layoutKeys.put("layout/activity_video_player_0", LayoutRes.activity_video_player);
        layoutKeys.put("layout/dialog_add_0", LayoutRes.dialog_add);
        layoutKeys.put("layout/dialog_add_folder_0", LayoutRes.dialog_add_folder);
        layoutKeys.put("layout/dialog_file_detail_0", LayoutRes.dialog_file_detail);
        layoutKeys.put("layout/dialog_keep_0", LayoutRes.dialog_keep);
        layoutKeys.put("layout/dialog_more_0", LayoutRes.dialog_more);
        layoutKeys.put("layout/dialog_permission_info_0", LayoutRes.dialog_permission_info);
        layoutKeys.put("layout/dialog_rename_0", LayoutRes.dialog_rename);
        layoutKeys.put("layout/dialog_select_folder_0", LayoutRes.dialog_select_folder);
        // dialog_select_folder and dialog_select_folder_dropdown are separate keys. A lookup
        // matches the whole tag, so one name being a prefix of the other causes no clash.
        layoutKeys.put("layout/dialog_select_folder_dropdown_0", LayoutRes.dialog_select_folder_dropdown);
        layoutKeys.put("layout/dialog_speed_0", LayoutRes.dialog_speed);
        layoutKeys.put("layout/dialog_string_list_0", LayoutRes.dialog_string_list);
        layoutKeys.put("layout/dialog_tip_0", LayoutRes.dialog_tip);
        layoutKeys.put("layout/dialog_uploading_0", LayoutRes.dialog_uploading);
        layoutKeys.put("layout/fragment_add_file_0", LayoutRes.fragment_add_file);
        layoutKeys.put("layout/fragment_change_privacy_password_0", LayoutRes.fragment_change_privacy_password);
        layoutKeys.put("layout/fragment_down_load_0", LayoutRes.fragment_down_load);
        layoutKeys.put("layout/fragment_file_0", LayoutRes.fragment_file);
        layoutKeys.put("layout/fragment_file_manage_0", LayoutRes.fragment_file_manage);
        layoutKeys.put("layout/fragment_file_type_list_0", LayoutRes.fragment_file_type_list);
        layoutKeys.put("layout/fragment_folder_0", LayoutRes.fragment_folder);
        layoutKeys.put("layout/fragment_home_0", LayoutRes.fragment_home);
        layoutKeys.put("layout/fragment_image_detail_0", LayoutRes.fragment_image_detail);
        layoutKeys.put("layout/fragment_image_picker_0", LayoutRes.fragment_image_picker);
        layoutKeys.put("layout/fragment_media_list_0", LayoutRes.fragment_media_list);
        layoutKeys.put("layout/fragment_mine_0", LayoutRes.fragment_mine);
        layoutKeys.put("layout/fragment_music_player_0", LayoutRes.fragment_music_player);
        layoutKeys.put("layout/fragment_recycle_bin_0", LayoutRes.fragment_recycle_bin);
        layoutKeys.put("layout/fragment_search_file_0", LayoutRes.fragment_search_file);
        layoutKeys.put("layout/fragment_upload_doc_0", LayoutRes.fragment_upload_doc);
        layoutKeys.put("layout/fragment_upload_file_0", LayoutRes.fragment_upload_file);
        layoutKeys.put("layout/fragment_video_picker_0", LayoutRes.fragment_video_picker);
        layoutKeys.put("layout/item_file_0", LayoutRes.item_file);
        layoutKeys.put("layout/item_folder_0", LayoutRes.item_folder);
        layoutKeys.put("layout/item_folder_grid_0", LayoutRes.item_folder_grid);
        layoutKeys.put("layout/item_history_0", LayoutRes.item_history);
        layoutKeys.put("layout/item_media_picker_0", LayoutRes.item_media_picker);
        layoutKeys.put("layout/item_recycle_file_0", LayoutRes.item_recycle_file);
        layoutKeys.put("layout/item_search_file_0", LayoutRes.item_search_file);
        layoutKeys.put("layout/item_select_folder_option_0", LayoutRes.item_select_folder_option);
        layoutKeys.put("layout/item_sort_0", LayoutRes.item_sort);
        layoutKeys.put("layout/item_speed_0", LayoutRes.item_speed);
        layoutKeys.put("layout/item_upload_doc_file_0", LayoutRes.item_upload_doc_file);
        layoutKeys.put("layout/item_vip_goods_0", LayoutRes.item_vip_goods);
        layoutKeys.put("layout/popup_file_menu_0", LayoutRes.popup_file_menu);
        layoutKeys.put("layout/pup_more_0", LayoutRes.pup_more);
        layoutKeys.put("layout/view_file_detail_item_0", LayoutRes.view_file_detail_item);
        // This is the last of the 51 puts. A repeated key would replace the earlier id, and no key
        // here repeats.
        layoutKeys.put("layout/view_select_folder_overlay_0", LayoutRes.view_select_folder_overlay);
    }
}

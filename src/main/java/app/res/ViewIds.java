/*
 * Gives each view id a field named exactly like its R.id entry, with the value copied when ViewIds
 * is first initialized. Code can use these names instead of R.id. DialogAddBindingImpl does so for
 * tv_add_image and tv_add_video, while the other bindings in this document read R.id directly. A
 * reader that stores a field into a static of its own keeps the value seen at that time, so a
 * later assignment to a field here does not reach such copies.
 */
package app.res;

import com.galdador.xctkgl.R;

/**
 * View ids that the bindings and screens look views up by.
 * The fields are public static but not final, like the other id holders; their values come from
 * the build's R.
 */
public abstract class ViewIds {
    public static int ali_pay = R.id.ali_pay;
    public static int attach_layout = R.id.attach_layout;
    public static int btn_cancel = R.id.btn_cancel;
    public static int btn_confirm = R.id.btn_confirm;
    public static int btn_delete = R.id.btn_delete;
    public static int btn_keep = R.id.btn_keep;
    public static int btn_know = R.id.btn_know;
    public static int check_vip = R.id.check_vip;
    public static int et_confirm_password = R.id.et_confirm_password;
    public static int et_new_password = R.id.et_new_password;
    public static int et_old_password = R.id.et_old_password;
    public static int fl_list = R.id.fl_list;
    public static int flow = R.id.flow;
    public static int guide_line = R.id.guide_line;
    public static int input_et = R.id.input_et;
    public static int item_price_unit = R.id.item_price_unit;
    public static int iv_arrow = R.id.iv_arrow;
    public static int iv_cd = R.id.iv_cd;
    public static int iv_folder_icon = R.id.iv_folder_icon;
    public static int iv_more = R.id.iv_more;
    public static int iv_play = R.id.iv_play;
    public static int iv_select = R.id.iv_select;
    public static int iv_thumbnail = R.id.iv_thumbnail;
    public static int layout_error_top = R.id.layout_error_top;
    public static int layout_select_panel = R.id.layout_select_panel;
    public static int ll_center = R.id.ll_center;
    public static int ll_delete = R.id.ll_delete;
    public static int ll_folder_select = R.id.ll_folder_select;
    public static int ll_history = R.id.ll_history;
    public static int ll_restore = R.id.ll_restore;
    public static int native_ad_view = R.id.native_ad_view;
    public static int pay_agreement = R.id.pay_agreement;
    public static int pay_now = R.id.pay_now;
    public static int progress_bar = R.id.progress_bar;
    public static int radio_group = R.id.radio_group;
    public static int rl_toolbar = R.id.rl_toolbar;
    public static int rv_images = R.id.rv_images;
    public static int rv_file = R.id.rv_file;
    public static int rv_speed = R.id.rv_speed;
    public static int rv_videos = R.id.rv_videos;
    /**
     * tabLayout and viewPager keep the camel-case names of their R.id entries. Field names track
     * the resource names exactly, so renaming an id in the XML means renaming the field here too.
     */
    public static int tabLayout = R.id.tabLayout;
    /**
     * DialogAddBindingImpl reads this id into view slot 1, and tv_add_video below into slot 2.
     */
    public static int tv_add_image = R.id.tv_add_image;
    public static int tv_add_video = R.id.tv_add_video;
    public static int tv_cancel = R.id.tv_cancel;
    public static int tv_confirm = R.id.tv_confirm;
    public static int tv_delete = R.id.tv_delete;
    public static int tv_desc = R.id.tv_desc;
    public static int tv_detail = R.id.tv_detail;
    public static int tv_download = R.id.tv_download;
    public static int tv_duration = R.id.tv_duration;
    public static int tv_empty = R.id.tv_empty;
    public static int tv_error_top = R.id.tv_error_top;
    public static int tv_label_confirm = R.id.tv_label_confirm;
    public static int tv_label_new = R.id.tv_label_new;
    public static int tv_label_old = R.id.tv_label_old;
    public static int tv_move = R.id.tv_move;
    public static int tv_num = R.id.tv_num;
    public static int tv_progress = R.id.tv_progress;
    public static int tv_rename = R.id.tv_rename;
    public static int tv_speed = R.id.tv_speed;
    public static int viewPager = R.id.viewPager;
    public static int wechat_pay = R.id.wechat_pay;
}

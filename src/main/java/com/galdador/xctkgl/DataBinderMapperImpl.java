/*
 * Turns a layout resource id and an inflated root view into the matching ViewDataBinding for the
 * data binding library, and serves the related lookups the library asks a mapper for. A static
 * table, filled once at class load, gives each of 51 layout ids a code from 1 to 51. getDataBinder
 * reads that code, requires the root view's tag to equal the exact string expected for that
 * layout, then constructs its binding class. getLayoutId maps a tag back to a layout id through
 * LayoutIdMap, convertBrIdToString maps a variable id to its name, and collectDependencies returns
 * one further mapper.
 */
package com.galdador.xctkgl;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galdador.xctkgl.databinding.ActivityBuyVipBindingImpl;
import com.galdador.xctkgl.databinding.ActivityMainBindingImpl;
import com.galdador.xctkgl.databinding.ActivityPasswordBindingImpl;
import com.galdador.xctkgl.databinding.ActivityVideoPlayerBindingImpl;
import com.galdador.xctkgl.databinding.DialogAddBindingImpl;
import com.galdador.xctkgl.databinding.DialogAddFolderBindingImpl;
import com.galdador.xctkgl.databinding.DialogFileDetailBindingImpl;
import com.galdador.xctkgl.databinding.DialogKeepBindingImpl;
import com.galdador.xctkgl.databinding.DialogMoreBindingImpl;
import com.galdador.xctkgl.databinding.DialogPermissionInfoBindingImpl;
import com.galdador.xctkgl.databinding.DialogRenameBindingImpl;
import com.galdador.xctkgl.databinding.DialogSelectFolderBindingImpl;
import com.galdador.xctkgl.databinding.DialogSelectFolderDropdownBindingImpl;
import com.galdador.xctkgl.databinding.DialogSpeedBindingImpl;
import com.galdador.xctkgl.databinding.DialogStringListBindingImpl;
import com.galdador.xctkgl.databinding.DialogTipBindingImpl;
import com.galdador.xctkgl.databinding.DialogUploadingBindingImpl;
import com.galdador.xctkgl.databinding.FragmentAddFileBindingImpl;
import com.galdador.xctkgl.databinding.FragmentChangePrivacyPasswordBindingImpl;
import com.galdador.xctkgl.databinding.FragmentDownLoadBindingImpl;
import com.galdador.xctkgl.databinding.FragmentFileBindingImpl;
import com.galdador.xctkgl.databinding.FragmentFileManageBindingImpl;
import com.galdador.xctkgl.databinding.FragmentFileTypeListBindingImpl;
import com.galdador.xctkgl.databinding.FragmentFolderBindingImpl;
import com.galdador.xctkgl.databinding.FragmentHomeBindingImpl;
import com.galdador.xctkgl.databinding.FragmentImageDetailBindingImpl;
import com.galdador.xctkgl.databinding.FragmentImagePickerBindingImpl;
import com.galdador.xctkgl.databinding.FragmentMediaListBindingImpl;
import com.galdador.xctkgl.databinding.FragmentMineBindingImpl;
import com.galdador.xctkgl.databinding.FragmentMusicPlayerBindingImpl;
import com.galdador.xctkgl.databinding.FragmentRecycleBinBindingImpl;
import com.galdador.xctkgl.databinding.FragmentSearchFileBindingImpl;
import com.galdador.xctkgl.databinding.FragmentUploadDocBindingImpl;
import com.galdador.xctkgl.databinding.FragmentUploadFileBindingImpl;
import com.galdador.xctkgl.databinding.FragmentVideoPickerBindingImpl;
import com.galdador.xctkgl.databinding.ItemFileBindingImpl;
import com.galdador.xctkgl.databinding.ItemFolderBindingImpl;
import com.galdador.xctkgl.databinding.ItemFolderGridBindingImpl;
import com.galdador.xctkgl.databinding.ItemHistoryBindingImpl;
import com.galdador.xctkgl.databinding.ItemMediaPickerBindingImpl;
import com.galdador.xctkgl.databinding.ItemRecycleFileBindingImpl;
import com.galdador.xctkgl.databinding.ItemSearchFileBindingImpl;
import com.galdador.xctkgl.databinding.ItemSelectFolderOptionBindingImpl;
import com.galdador.xctkgl.databinding.ItemSortBindingImpl;
import com.galdador.xctkgl.databinding.ItemSpeedBindingImpl;
import com.galdador.xctkgl.databinding.ItemUploadDocFileBindingImpl;
import com.galdador.xctkgl.databinding.ItemVipGoodsBindingImpl;
import com.galdador.xctkgl.databinding.PopupFileMenuBindingImpl;
import com.galdador.xctkgl.databinding.PupMoreBindingImpl;
import com.galdador.xctkgl.databinding.ViewFileDetailItemBindingImpl;
import com.galdador.xctkgl.databinding.ViewSelectFolderOverlayBindingImpl;

import app.res.BindingVariables;
import app.res.LayoutIdMap;
import app.res.LayoutRes;

import java.util.ArrayList;
import java.util.List;

/**
 * Each method is final and overrides DataBinderMapper. A result of null or 0 is how each method
 * reports a layout, tag or id it does not know, so callers must treat those values as "not handled
 * here" rather than as errors.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Keys are layout resource ids from LayoutRes and values are the local codes that
   * getDataBinder's switch dispatches on. SparseIntArray.get returns 0 for a missing key, so 0
   * means "not ours" and no code may be 0 or negative. The capacity of 51 equals the entry count.
   * The map is public and mutable, so any entry added here needs a matching case in getDataBinder,
   * and a code above 100 would land in a block the switch does not have.
   */
  public static final SparseIntArray layoutCodes = new SparseIntArray(51);

  static {
    // Codes must stay unique. If two layouts got the same code, both would reach one case, and the
    // tag check there would throw for whichever layout it does not match.
    layoutCodes.put(LayoutRes.activity_buy_vip, 1);
    layoutCodes.put(LayoutRes.activity_main, 2);
    layoutCodes.put(LayoutRes.activity_password, 3);
    layoutCodes.put(LayoutRes.activity_video_player, 4);
    layoutCodes.put(LayoutRes.dialog_add, 5);
    layoutCodes.put(LayoutRes.dialog_add_folder, 6);
    layoutCodes.put(LayoutRes.dialog_file_detail, 7);
    layoutCodes.put(LayoutRes.dialog_keep, 8);
    layoutCodes.put(LayoutRes.dialog_more, 9);
    layoutCodes.put(LayoutRes.dialog_permission_info, 10);
    layoutCodes.put(LayoutRes.dialog_rename, 11);
    layoutCodes.put(LayoutRes.dialog_select_folder, 12);
    layoutCodes.put(LayoutRes.dialog_select_folder_dropdown, 13);
    layoutCodes.put(LayoutRes.dialog_speed, 14);
    layoutCodes.put(LayoutRes.dialog_string_list, 15);
    layoutCodes.put(LayoutRes.dialog_tip, 16);
    layoutCodes.put(LayoutRes.dialog_uploading, 17);
    layoutCodes.put(LayoutRes.fragment_add_file, 18);
    layoutCodes.put(LayoutRes.fragment_change_privacy_password, 19);
    layoutCodes.put(LayoutRes.fragment_down_load, 20);
    layoutCodes.put(LayoutRes.fragment_file, 21);
    layoutCodes.put(LayoutRes.fragment_file_manage, 22);
    layoutCodes.put(LayoutRes.fragment_file_type_list, 23);
    layoutCodes.put(LayoutRes.fragment_folder, 24);
    layoutCodes.put(LayoutRes.fragment_home, 25);
    layoutCodes.put(LayoutRes.fragment_image_detail, 26);
    layoutCodes.put(LayoutRes.fragment_image_picker, 27);
    layoutCodes.put(LayoutRes.fragment_media_list, 28);
    layoutCodes.put(LayoutRes.fragment_mine, 29);
    layoutCodes.put(LayoutRes.fragment_music_player, 30);
    layoutCodes.put(LayoutRes.fragment_recycle_bin, 31);
    layoutCodes.put(LayoutRes.fragment_search_file, 32);
    layoutCodes.put(LayoutRes.fragment_upload_doc, 33);
    layoutCodes.put(LayoutRes.fragment_upload_file, 34);
    layoutCodes.put(LayoutRes.fragment_video_picker, 35);
    layoutCodes.put(LayoutRes.item_file, 36);
    layoutCodes.put(LayoutRes.item_folder, 37);
    layoutCodes.put(LayoutRes.item_folder_grid, 38);
    layoutCodes.put(LayoutRes.item_history, 39);
    layoutCodes.put(LayoutRes.item_media_picker, 40);
    layoutCodes.put(LayoutRes.item_recycle_file, 41);
    layoutCodes.put(LayoutRes.item_search_file, 42);
    layoutCodes.put(LayoutRes.item_select_folder_option, 43);
    layoutCodes.put(LayoutRes.item_sort, 44);
    layoutCodes.put(LayoutRes.item_speed, 45);
    layoutCodes.put(LayoutRes.item_upload_doc_file, 46);
    layoutCodes.put(LayoutRes.item_vip_goods, 47);
    layoutCodes.put(LayoutRes.popup_file_menu, 48);
    layoutCodes.put(LayoutRes.pup_more, 49);
    layoutCodes.put(LayoutRes.view_file_detail_item, 50);
    // Code 51 is the only one above 50, which is why getDataBinder needs a second block. A layout
    // given code 52 would need its case added to that block.
    layoutCodes.put(LayoutRes.view_select_folder_overlay, 51);
  }

  /**
   * Builds a fresh list holding a new mapper instance on every call. The initial capacity of 1
   * matches the single entry added.
   */
  @Override
  public final List collectDependencies() {
    // The base library (sign-in screens) is the one dependency whose layouts have bindings.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The full package name is needed because that class has the same simple name as this one, so
    // an import would clash.
    result.add(new com.valvovik.base.DataBinderMapperImpl());
    return result;
  }

  /**
   * Looks up the variable id in BindingVariables.variableNames and casts the result to String. The
   * cast means that table must hold only strings, or a ClassCastException is thrown here.
   */
  @Override
  public final String convertBrIdToString(int id) {
    String tmpVal = (String) BindingVariables.variableNames.get(id);
    return tmpVal;
  }

  /**
   * Resolves in two steps: layoutCodes turns the resource id into a local code, then the nested
   * switch picks the binding class. Every listed layout either returns a new binding or throws, so
   * null comes back only for an id the table does not hold.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For an id not in the table, get yields 0. For example, a layout served by the dependency
    // mapper skips straight to the null return without its tag being read.
    int localizedLayoutId = layoutCodes.get(layoutId);
    
    // Codes start at 1, so any positive value means the layout is listed in layoutCodes.
    if(localizedLayoutId > 0) {
      // The root view's tag is what ties the view to its layout. A view whose tag was never set,
      // or was replaced through setTag, cannot be bound here.
      final Object tag = view.getTag();
      
      // A null tag throws even though the layout id is known, so callers must pass a root view
      // whose tag is set.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // find which block will have it. -1 is necessary because first id starts with 1;
      switch((localizedLayoutId-1)/50) {
        // Block 0 covers codes 1 to 50. For example, code 50 gives (50-1)/50 = 0 and stays here,
        // while code 51 gives 50/50 = 1 and goes to the next block.
        case 0: {
          // The inner switch on the code itself picks the exact layout, and codes 1 to 50 each
          // have a case.
          switch(localizedLayoutId) {
            // Each case repeats one pattern: the tag must equal "layout/", then the layout name,
            // then "_0", exactly. A match builds the binding from the component and view; anything
            // else throws IllegalArgumentException naming the layout and the tag received.
            case 1: {
              // equals is called on the string literal, so a tag of any type is compared without a
              // cast, and a non-String tag never matches. A tag belonging to another layout, such
              // as "layout/activity_main_0" arriving with code 1, is rejected instead of being
              // bound with the wrong class.
              if("layout/activity_buy_vip_0".equals(tag)) {
                return new ActivityBuyVipBindingImpl(component, view);
              }
              // Throwing rather than returning null keeps a known layout with a wrong tag distinct
              // from an unknown layout, which the method reports with null.
              throw new IllegalArgumentException("The tag for activity_buy_vip is invalid. Received: " + tag);
            }
            case 2: {
              if("layout/activity_main_0".equals(tag)) {
                return new ActivityMainBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
            }
            case 3: {
              if("layout/activity_password_0".equals(tag)) {
                return new ActivityPasswordBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_password is invalid. Received: " + tag);
            }
            case 4: {
              if("layout/activity_video_player_0".equals(tag)) {
                return new ActivityVideoPlayerBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_video_player is invalid. Received: " + tag);
            }
            case 5: {
              if("layout/dialog_add_0".equals(tag)) {
                return new DialogAddBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for dialog_add is invalid. Received: " + tag);
            }
            case 6: {
              if("layout/dialog_add_folder_0".equals(tag)) {
                return new DialogAddFolderBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for dialog_add_folder is invalid. Received: " + tag);
            }
            case 7: {
              if("layout/dialog_file_detail_0".equals(tag)) {
                return new DialogFileDetailBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for dialog_file_detail is invalid. Received: " + tag);
            }
            case 8: {
              if("layout/dialog_keep_0".equals(tag)) {
                return new DialogKeepBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for dialog_keep is invalid. Received: " + tag);
            }
            case 9: {
              if("layout/dialog_more_0".equals(tag)) {
                return new DialogMoreBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for dialog_more is invalid. Received: " + tag);
            }
            case 10: {
              if("layout/dialog_permission_info_0".equals(tag)) {
                return new DialogPermissionInfoBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for dialog_permission_info is invalid. Received: " + tag);
            }
            case 11: {
              if("layout/dialog_rename_0".equals(tag)) {
                return new DialogRenameBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for dialog_rename is invalid. Received: " + tag);
            }
            case 12: {
              if("layout/dialog_select_folder_0".equals(tag)) {
                return new DialogSelectFolderBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for dialog_select_folder is invalid. Received: " + tag);
            }
            case 13: {
              if("layout/dialog_select_folder_dropdown_0".equals(tag)) {
                return new DialogSelectFolderDropdownBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for dialog_select_folder_dropdown is invalid. Received: " + tag);
            }
            case 14: {
              if("layout/dialog_speed_0".equals(tag)) {
                return new DialogSpeedBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for dialog_speed is invalid. Received: " + tag);
            }
            case 15: {
              if("layout/dialog_string_list_0".equals(tag)) {
                return new DialogStringListBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for dialog_string_list is invalid. Received: " + tag);
            }
            case 16: {
              if("layout/dialog_tip_0".equals(tag)) {
                return new DialogTipBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for dialog_tip is invalid. Received: " + tag);
            }
            case 17: {
              if("layout/dialog_uploading_0".equals(tag)) {
                return new DialogUploadingBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for dialog_uploading is invalid. Received: " + tag);
            }
            case 18: {
              if("layout/fragment_add_file_0".equals(tag)) {
                return new FragmentAddFileBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_add_file is invalid. Received: " + tag);
            }
            case 19: {
              if("layout/fragment_change_privacy_password_0".equals(tag)) {
                return new FragmentChangePrivacyPasswordBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_change_privacy_password is invalid. Received: " + tag);
            }
            case 20: {
              if("layout/fragment_down_load_0".equals(tag)) {
                return new FragmentDownLoadBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_down_load is invalid. Received: " + tag);
            }
            case 21: {
              if("layout/fragment_file_0".equals(tag)) {
                return new FragmentFileBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_file is invalid. Received: " + tag);
            }
            case 22: {
              if("layout/fragment_file_manage_0".equals(tag)) {
                return new FragmentFileManageBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_file_manage is invalid. Received: " + tag);
            }
            case 23: {
              if("layout/fragment_file_type_list_0".equals(tag)) {
                return new FragmentFileTypeListBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_file_type_list is invalid. Received: " + tag);
            }
            case 24: {
              if("layout/fragment_folder_0".equals(tag)) {
                return new FragmentFolderBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_folder is invalid. Received: " + tag);
            }
            case 25: {
              if("layout/fragment_home_0".equals(tag)) {
                return new FragmentHomeBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
            }
            case 26: {
              if("layout/fragment_image_detail_0".equals(tag)) {
                return new FragmentImageDetailBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_image_detail is invalid. Received: " + tag);
            }
            case 27: {
              if("layout/fragment_image_picker_0".equals(tag)) {
                return new FragmentImagePickerBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_image_picker is invalid. Received: " + tag);
            }
            case 28: {
              if("layout/fragment_media_list_0".equals(tag)) {
                return new FragmentMediaListBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_media_list is invalid. Received: " + tag);
            }
            case 29: {
              if("layout/fragment_mine_0".equals(tag)) {
                return new FragmentMineBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
            }
            case 30: {
              if("layout/fragment_music_player_0".equals(tag)) {
                return new FragmentMusicPlayerBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_music_player is invalid. Received: " + tag);
            }
            case 31: {
              if("layout/fragment_recycle_bin_0".equals(tag)) {
                return new FragmentRecycleBinBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_recycle_bin is invalid. Received: " + tag);
            }
            case 32: {
              if("layout/fragment_search_file_0".equals(tag)) {
                return new FragmentSearchFileBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_search_file is invalid. Received: " + tag);
            }
            case 33: {
              if("layout/fragment_upload_doc_0".equals(tag)) {
                return new FragmentUploadDocBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_upload_doc is invalid. Received: " + tag);
            }
            case 34: {
              if("layout/fragment_upload_file_0".equals(tag)) {
                return new FragmentUploadFileBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_upload_file is invalid. Received: " + tag);
            }
            case 35: {
              if("layout/fragment_video_picker_0".equals(tag)) {
                return new FragmentVideoPickerBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_video_picker is invalid. Received: " + tag);
            }
            case 36: {
              if("layout/item_file_0".equals(tag)) {
                return new ItemFileBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for item_file is invalid. Received: " + tag);
            }
            case 37: {
              if("layout/item_folder_0".equals(tag)) {
                return new ItemFolderBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for item_folder is invalid. Received: " + tag);
            }
            case 38: {
              if("layout/item_folder_grid_0".equals(tag)) {
                return new ItemFolderGridBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for item_folder_grid is invalid. Received: " + tag);
            }
            case 39: {
              if("layout/item_history_0".equals(tag)) {
                return new ItemHistoryBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for item_history is invalid. Received: " + tag);
            }
            case 40: {
              if("layout/item_media_picker_0".equals(tag)) {
                return new ItemMediaPickerBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for item_media_picker is invalid. Received: " + tag);
            }
            case 41: {
              if("layout/item_recycle_file_0".equals(tag)) {
                return new ItemRecycleFileBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for item_recycle_file is invalid. Received: " + tag);
            }
            case 42: {
              if("layout/item_search_file_0".equals(tag)) {
                return new ItemSearchFileBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for item_search_file is invalid. Received: " + tag);
            }
            case 43: {
              if("layout/item_select_folder_option_0".equals(tag)) {
                return new ItemSelectFolderOptionBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for item_select_folder_option is invalid. Received: " + tag);
            }
            case 44: {
              if("layout/item_sort_0".equals(tag)) {
                return new ItemSortBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for item_sort is invalid. Received: " + tag);
            }
            case 45: {
              if("layout/item_speed_0".equals(tag)) {
                return new ItemSpeedBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for item_speed is invalid. Received: " + tag);
            }
            case 46: {
              if("layout/item_upload_doc_file_0".equals(tag)) {
                return new ItemUploadDocFileBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for item_upload_doc_file is invalid. Received: " + tag);
            }
            case 47: {
              if("layout/item_vip_goods_0".equals(tag)) {
                return new ItemVipGoodsBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for item_vip_goods is invalid. Received: " + tag);
            }
            case 48: {
              if("layout/popup_file_menu_0".equals(tag)) {
                return new PopupFileMenuBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for popup_file_menu is invalid. Received: " + tag);
            }
            case 49: {
              if("layout/pup_more_0".equals(tag)) {
                return new PupMoreBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for pup_more is invalid. Received: " + tag);
            }
            // Code 50 is the last one this block can receive, since (51-1)/50 already moves to
            // block 1.
            case 50: {
              if("layout/view_file_detail_item_0".equals(tag)) {
                return new ViewFileDetailItemBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for view_file_detail_item is invalid. Received: " + tag);
            }
          }
          // Reached only if a code from 1 to 50 has no case above. The table as filled maps each
          // of those codes to a case, so this exit is taken only if layoutCodes is changed at run
          // time, and it ends in the null return below.
          break;
        }
        // Block 1 holds codes 51 to 100, of which only 51 is used.
        case 1: {
          switch(localizedLayoutId) {
            case 51: {
              // Same exact-tag check as in block 0. view_select_folder_overlay is the only layout
              // in this block.
              if("layout/view_select_folder_overlay_0".equals(tag)) {
                return new ViewSelectFolderOverlayBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for view_select_folder_overlay is invalid. Received: " + tag);
            }
          }
          // Like the break in block 0, this leads to null for a code from 52 to 100 that has no
          // case.
          break;
        }
      }
    }
    // null means this mapper has no binding for the id. Listed layouts never reach this line while
    // the table stays as filled, because each of their cases either returns or throws.
    return null;
  }

  /**
   * The reverse of the table lookup: maps a root tag string, in the form getDataBinder checks, to
   * its layout resource id through LayoutIdMap.layoutKeys.
   */
  @Override
  public final int getLayoutId(String tag) {
    // A null tag returns 0 before the map is consulted, so no null key is ever looked up. Here, as
    // in layoutCodes, 0 stands for "not found".
    if (tag == null) {
      return 0;
    }
    // The value is cast to Integer, so the map must hold Integer values. The null check on the
    // next line covers a lookup that finds nothing.
    Integer tmpVal = (Integer) LayoutIdMap.layoutKeys.get(tag);
    // Unboxing happens only after the null check, so an unknown tag returns 0 instead of throwing
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Takes an array of root views instead of one. Every path that does not throw returns null,
   * because no code in the table has a multi-view case in this method.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is never read out of
    // range.
    if(views == null  || views.length == 0) {
      return null;
    }
    // Same translation as the single-view method: an id not in the table gives 0 and skips the tag
    // check.
    int localizedLayoutId = layoutCodes.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the other views in the array are not examined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // For a listed layout, a first view with no tag throws; a tagged one still gets null
        // below.
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }
}

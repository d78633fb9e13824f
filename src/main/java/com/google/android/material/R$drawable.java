/*
 * Holds a fixed table of named int identifiers for drawable resources, one public static final
 * constant per name, with no methods, no instances and no state that changes at run time. Every
 * field is final and set by a constant expression, so other code can read the numbers but never
 * reassign them, and the compiler copies each number into any class that reads it.
 */
package com.google.android.material;

/**
 * Declared final with only a private constructor, so the class cannot be subclassed and cannot be
 * instantiated from outside; it serves purely as a namespace for the constants. The dollar sign is
 * an ordinary identifier character in Java, so the class is referred to by exactly the name
 * R$drawable.
 */
public final class R$drawable {
  /**
   * Fields appear in ascending order of name, and their values rise strictly in the same order,
   * from 0x7f070028 here to 0x7f070123 at the end, so no two names share a value. Every value is
   * below 0x80000000, so each one is a positive int. A new or edited entry must keep that ordering
   * and must not reuse an existing number, or two names would stand for one id.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 0x7f070028;

  /**
   * Because these are compile-time constants, they may appear in switch case labels and annotation
   * arguments. For the same reason, a reader compiled against an old value keeps that old number
   * until it is recompiled, so changing a value here without rebuilding all readers leaves them
   * out of step.
   */
  public static final int abc_action_bar_item_background_material = 0x7f070029;

  public static final int abc_btn_borderless_material = 0x7f07002a;

  public static final int abc_btn_check_material = 0x7f07002b;

  public static final int abc_btn_check_material_anim = 0x7f07002c;

  public static final int abc_btn_check_to_on_mtrl_000 = 0x7f07002d;

  public static final int abc_btn_check_to_on_mtrl_015 = 0x7f07002e;

  public static final int abc_btn_colored_material = 0x7f07002f;

  public static final int abc_btn_default_mtrl_shape = 0x7f070030;

  public static final int abc_btn_radio_material = 0x7f070031;

  public static final int abc_btn_radio_material_anim = 0x7f070032;

  public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f070033;

  public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f070034;

  public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f070035;

  public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f070036;

  public static final int abc_cab_background_internal_bg = 0x7f070037;

  public static final int abc_cab_background_top_material = 0x7f070038;

  public static final int abc_cab_background_top_mtrl_alpha = 0x7f070039;

  public static final int abc_control_background_material = 0x7f07003a;

  public static final int abc_dialog_material_background = 0x7f07003b;

  public static final int abc_edit_text_material = 0x7f07003c;

  public static final int abc_ic_ab_back_material = 0x7f07003d;

  public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f07003e;

  public static final int abc_ic_clear_material = 0x7f07003f;

  public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f070040;

  public static final int abc_ic_go_search_api_material = 0x7f070041;

  public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f070042;

  public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f070043;

  public static final int abc_ic_menu_overflow_material = 0x7f070044;

  public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f070045;

  public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f070046;

  public static final int abc_ic_menu_share_mtrl_alpha = 0x7f070047;

  public static final int abc_ic_search_api_material = 0x7f070048;

  public static final int abc_ic_voice_search_api_material = 0x7f070049;

  public static final int abc_item_background_holo_dark = 0x7f07004a;

  public static final int abc_item_background_holo_light = 0x7f07004b;

  public static final int abc_list_divider_material = 0x7f07004c;

  public static final int abc_list_divider_mtrl_alpha = 0x7f07004d;

  public static final int abc_list_focused_holo = 0x7f07004e;

  public static final int abc_list_longpressed_holo = 0x7f07004f;

  public static final int abc_list_pressed_holo_dark = 0x7f070050;

  public static final int abc_list_pressed_holo_light = 0x7f070051;

  public static final int abc_list_selector_background_transition_holo_dark = 0x7f070052;

  public static final int abc_list_selector_background_transition_holo_light = 0x7f070053;

  public static final int abc_list_selector_disabled_holo_dark = 0x7f070054;

  public static final int abc_list_selector_disabled_holo_light = 0x7f070055;

  public static final int abc_list_selector_holo_dark = 0x7f070056;

  public static final int abc_list_selector_holo_light = 0x7f070057;

  public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f070058;

  public static final int abc_popup_background_mtrl_mult = 0x7f070059;

  public static final int abc_ratingbar_indicator_material = 0x7f07005a;

  public static final int abc_ratingbar_material = 0x7f07005b;

  public static final int abc_ratingbar_small_material = 0x7f07005c;

  public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f07005d;

  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f07005e;

  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f07005f;

  public static final int abc_scrubber_primary_mtrl_alpha = 0x7f070060;

  public static final int abc_scrubber_track_mtrl_alpha = 0x7f070061;

  public static final int abc_seekbar_thumb_material = 0x7f070062;

  public static final int abc_seekbar_tick_mark_material = 0x7f070063;

  public static final int abc_seekbar_track_material = 0x7f070064;

  public static final int abc_spinner_mtrl_am_alpha = 0x7f070065;

  public static final int abc_spinner_textfield_background_material = 0x7f070066;

  public static final int abc_star_black_48dp = 0x7f070067;

  public static final int abc_star_half_black_48dp = 0x7f070068;

  public static final int abc_switch_thumb_material = 0x7f070069;

  public static final int abc_switch_track_mtrl_alpha = 0x7f07006a;

  public static final int abc_tab_indicator_material = 0x7f07006b;

  public static final int abc_tab_indicator_mtrl_alpha = 0x7f07006c;

  public static final int abc_text_cursor_material = 0x7f07006d;

  public static final int abc_text_select_handle_left_mtrl = 0x7f07006e;

  public static final int abc_text_select_handle_middle_mtrl = 0x7f07006f;

  public static final int abc_text_select_handle_right_mtrl = 0x7f070070;

  /**
   * The names are ordered by character code, not by word. abc_text_cursor_material and the
   * abc_text_select_handle entries come before abc_textfield_activated_mtrl_alpha because the
   * underscore (0x5F) sorts below 'f' (0x66), and the values follow that order: 0x7f07006d through
   * 0x7f070070, then 0x7f070071.
   */
  public static final int abc_textfield_activated_mtrl_alpha = 0x7f070071;

  public static final int abc_textfield_default_mtrl_alpha = 0x7f070072;

  public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f070073;

  public static final int abc_textfield_search_default_mtrl_alpha = 0x7f070074;

  public static final int abc_textfield_search_material = 0x7f070075;

  public static final int abc_vector_test = 0x7f070076;

  /**
   * The values are not consecutive across the whole table. abc_vector_test is 0x7f070076 and this
   * entry is 0x7f070079, so 0x7f070077 and 0x7f070078 belong to no field in this class. An id for
   * one name therefore cannot be found by adding an offset to another field.
   */
  public static final int avd_hide_password = 0x7f070079;

  public static final int avd_show_password = 0x7f07007a;

  public static final int btn_checkbox_checked_mtrl = 0x7f07007c;

  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f07007d;

  public static final int btn_checkbox_unchecked_mtrl = 0x7f07007e;

  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f07007f;

  public static final int btn_radio_off_mtrl = 0x7f070080;

  public static final int btn_radio_off_to_on_mtrl_animation = 0x7f070081;

  public static final int btn_radio_on_mtrl = 0x7f070082;

  public static final int btn_radio_on_to_off_mtrl_animation = 0x7f070083;

  /**
   * This is a larger jump. btn_radio_on_to_off_mtrl_animation is 0x7f070083 and this field is
   * 0x7f070097, a difference of 0x14, which is 20. Counting fields between two names does not
   * predict the distance between their values.
   */
  public static final int design_fab_background = 0x7f070097;

  public static final int design_ic_visibility = 0x7f070098;

  public static final int design_ic_visibility_off = 0x7f070099;

  public static final int design_password_eye = 0x7f07009a;

  public static final int design_snackbar_background = 0x7f07009b;

  public static final int ic_arrow_back_black_24 = 0x7f07009e;

  public static final int ic_call_answer = 0x7f0700a1;

  public static final int ic_call_answer_low = 0x7f0700a2;

  public static final int ic_call_answer_video = 0x7f0700a3;

  public static final int ic_call_answer_video_low = 0x7f0700a4;

  public static final int ic_call_decline = 0x7f0700a5;

  public static final int ic_call_decline_low = 0x7f0700a6;

  public static final int ic_clear_black_24 = 0x7f0700a7;

  public static final int ic_clock_black_24dp = 0x7f0700a8;

  public static final int ic_keyboard_black_24dp = 0x7f0700ab;

  public static final int ic_m3_chip_check = 0x7f0700ae;

  public static final int ic_m3_chip_checked_circle = 0x7f0700af;

  public static final int ic_m3_chip_close = 0x7f0700b0;

  public static final int ic_mtrl_checked_circle = 0x7f0700b2;

  public static final int ic_mtrl_chip_checked_black = 0x7f0700b3;

  public static final int ic_mtrl_chip_checked_circle = 0x7f0700b4;

  public static final int ic_mtrl_chip_close_circle = 0x7f0700b5;

  public static final int ic_search_black_24 = 0x7f0700b7;

  /**
   * After ic_search_black_24 at 0x7f0700b7, this value is 0x7f0700d7, a step of 0x20, which is 32.
   * The entries that follow, from here through the m3_ group, are consecutive again: 0x7f0700d7 up
   * to 0x7f0700e2.
   */
  public static final int indeterminate_static = 0x7f0700d7;

  public static final int m3_avd_hide_password = 0x7f0700d8;

  public static final int m3_avd_show_password = 0x7f0700d9;

  public static final int m3_bottom_sheet_drag_handle = 0x7f0700da;

  public static final int m3_password_eye = 0x7f0700db;

  public static final int m3_popupmenu_background_overlay = 0x7f0700dc;

  public static final int m3_radiobutton_ripple = 0x7f0700dd;

  public static final int m3_selection_control_ripple = 0x7f0700de;

  public static final int m3_tabs_background = 0x7f0700df;

  public static final int m3_tabs_line_indicator = 0x7f0700e0;

  public static final int m3_tabs_rounded_line_indicator = 0x7f0700e1;

  public static final int m3_tabs_transparent_background = 0x7f0700e2;

  public static final int material_cursor_drawable = 0x7f0700e3;

  public static final int material_ic_calendar_black_24dp = 0x7f0700e4;

  public static final int material_ic_clear_black_24dp = 0x7f0700e5;

  public static final int material_ic_edit_black_24dp = 0x7f0700e6;

  public static final int material_ic_keyboard_arrow_left_black_24dp = 0x7f0700e7;

  public static final int material_ic_keyboard_arrow_next_black_24dp = 0x7f0700e8;

  public static final int material_ic_keyboard_arrow_previous_black_24dp = 0x7f0700e9;

  public static final int material_ic_keyboard_arrow_right_black_24dp = 0x7f0700ea;

  public static final int material_ic_menu_arrow_down_black_24dp = 0x7f0700eb;

  public static final int material_ic_menu_arrow_up_black_24dp = 0x7f0700ec;

  /**
   * A name that is a prefix of another sorts first. mtrl_bottomsheet_drag_handle comes before
   * mtrl_checkbox_button, and mtrl_checkbox_button (0x7f0700ee) comes before
   * mtrl_checkbox_button_checked_unchecked (0x7f0700ef), so a longer name never takes a value
   * below its own prefix.
   */
  public static final int mtrl_bottomsheet_drag_handle = 0x7f0700ed;

  public static final int mtrl_checkbox_button = 0x7f0700ee;

  public static final int mtrl_checkbox_button_checked_unchecked = 0x7f0700ef;

  public static final int mtrl_checkbox_button_icon = 0x7f0700f0;

  public static final int mtrl_checkbox_button_icon_checked_indeterminate = 0x7f0700f1;

  public static final int mtrl_checkbox_button_icon_checked_unchecked = 0x7f0700f2;

  public static final int mtrl_checkbox_button_icon_indeterminate_checked = 0x7f0700f3;

  public static final int mtrl_checkbox_button_icon_indeterminate_unchecked = 0x7f0700f4;

  public static final int mtrl_checkbox_button_icon_unchecked_checked = 0x7f0700f5;

  public static final int mtrl_checkbox_button_icon_unchecked_indeterminate = 0x7f0700f6;

  public static final int mtrl_checkbox_button_unchecked_checked = 0x7f0700f7;

  public static final int mtrl_dialog_background = 0x7f0700f8;

  public static final int mtrl_dropdown_arrow = 0x7f0700f9;

  public static final int mtrl_ic_arrow_drop_down = 0x7f0700fa;

  public static final int mtrl_ic_arrow_drop_up = 0x7f0700fb;

  public static final int mtrl_ic_cancel = 0x7f0700fc;

  public static final int mtrl_ic_check_mark = 0x7f0700fd;

  public static final int mtrl_ic_checkbox_checked = 0x7f0700fe;

  public static final int mtrl_ic_checkbox_unchecked = 0x7f0700ff;

  public static final int mtrl_ic_error = 0x7f070100;

  public static final int mtrl_ic_indeterminate = 0x7f070101;

  public static final int mtrl_navigation_bar_item_background = 0x7f070102;

  public static final int mtrl_popupmenu_background = 0x7f070103;

  public static final int mtrl_popupmenu_background_overlay = 0x7f070104;

  /**
   * From here to mtrl_switch_track_decoration the values run without gaps, 0x7f070105 to
   * 0x7f070110. In this run, the position difference between two fields equals the difference
   * between their values. For example, mtrl_switch_thumb_unchecked_pressed is 0x7f07010e, nine
   * steps after this field.
   */
  public static final int mtrl_switch_thumb = 0x7f070105;

  public static final int mtrl_switch_thumb_checked = 0x7f070106;

  public static final int mtrl_switch_thumb_checked_pressed = 0x7f070107;

  public static final int mtrl_switch_thumb_checked_unchecked = 0x7f070108;

  public static final int mtrl_switch_thumb_pressed = 0x7f070109;

  public static final int mtrl_switch_thumb_pressed_checked = 0x7f07010a;

  public static final int mtrl_switch_thumb_pressed_unchecked = 0x7f07010b;

  public static final int mtrl_switch_thumb_unchecked = 0x7f07010c;

  public static final int mtrl_switch_thumb_unchecked_checked = 0x7f07010d;

  public static final int mtrl_switch_thumb_unchecked_pressed = 0x7f07010e;

  public static final int mtrl_switch_track = 0x7f07010f;

  public static final int mtrl_switch_track_decoration = 0x7f070110;

  public static final int mtrl_tabs_default_indicator = 0x7f070111;

  public static final int navigation_empty_icon = 0x7f070112;

  public static final int notification_action_background = 0x7f070113;

  public static final int notification_bg = 0x7f070114;

  public static final int notification_bg_low = 0x7f070115;

  public static final int notification_bg_low_normal = 0x7f070116;

  public static final int notification_bg_low_pressed = 0x7f070117;

  public static final int notification_bg_normal = 0x7f070118;

  public static final int notification_bg_normal_pressed = 0x7f070119;

  public static final int notification_icon_background = 0x7f07011a;

  public static final int notification_oversize_large_icon_bg = 0x7f07011b;

  public static final int notification_template_icon_bg = 0x7f07011c;

  public static final int notification_template_icon_low_bg = 0x7f07011d;

  public static final int notification_tile_bg = 0x7f07011e;

  public static final int notify_panel_notification_icon_bg = 0x7f07011f;

  /**
   * One value is skipped here. notify_panel_notification_icon_bg is 0x7f07011f and this field is
   * 0x7f070121, so 0x7f070120 has no name in this class. The two tooltip entries that follow end
   * the table at 0x7f070123.
   */
  public static final int test_level_drawable = 0x7f070121;

  public static final int tooltip_frame_dark = 0x7f070122;

  public static final int tooltip_frame_light = 0x7f070123;

  /**
   * An empty private constructor replaces the default public one, so code outside the class cannot
   * create an instance. Every member is static, so no instance would be needed anyway.
   */
  private R$drawable() {}
}

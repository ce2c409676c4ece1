/*
 * Holds int identifier constants, one per name, with no methods and no instance state, for other
 * code to pass wherever such an int is expected. Constants given a value on their declaration line
 * are compile-time constants, so any class that reads them has the number copied in when it is
 * compiled. Constants assigned in the static block are instead read from this class at run time,
 * once it has initialized. Leaving out the last declaration-initialized field, the values of both
 * groups together run without a gap from 2130837504 to 2130837565, sorted by name.
 */
package android.support.v7.b;

/**
 * Every member is static and final, so a number is reached only by naming its field on the class.
 */
public final class f {
   /**
    * Changing a value in this declaration-initialized group does not reach classes already
    * compiled against it, because they hold their own copy of the old number.
    */
   public static final int abc_action_bar_item_background_material = 2130837505;
   public static final int abc_btn_check_to_on_mtrl_000 = 2130837508;
   public static final int abc_btn_check_to_on_mtrl_015 = 2130837509;
   public static final int abc_btn_radio_to_on_mtrl_000 = 2130837513;
   public static final int abc_btn_radio_to_on_mtrl_015 = 2130837514;
   public static final int abc_btn_rating_star_off_mtrl_alpha = 2130837515;
   public static final int abc_btn_rating_star_on_mtrl_alpha = 2130837516;
   public static final int abc_btn_switch_to_on_mtrl_00001 = 2130837517;
   public static final int abc_btn_switch_to_on_mtrl_00012 = 2130837518;
   public static final int abc_control_background_material = 2130837522;
   public static final int abc_dialog_material_background_dark = 2130837523;
   public static final int abc_dialog_material_background_light = 2130837524;
   public static final int abc_item_background_holo_dark = 2130837538;
   public static final int abc_item_background_holo_light = 2130837539;
   public static final int abc_list_focused_holo = 2130837541;
   public static final int abc_list_longpressed_holo = 2130837542;
   public static final int abc_list_pressed_holo_dark = 2130837543;
   public static final int abc_list_pressed_holo_light = 2130837544;
   public static final int abc_list_selector_background_transition_holo_dark = 2130837545;
   public static final int abc_list_selector_background_transition_holo_light = 2130837546;
   public static final int abc_list_selector_disabled_holo_dark = 2130837547;
   public static final int abc_list_selector_disabled_holo_light = 2130837548;
   public static final int abc_list_selector_holo_dark = 2130837549;
   public static final int abc_list_selector_holo_light = 2130837550;
   public static final int abc_tab_indicator_mtrl_alpha = 2130837559;
   /**
    * This value stands outside the consecutive run that the other fields form and lies well past
    * 2130837565.
    */
   public static final int notification_template_icon_bg = 2130837874;
   /**
    * These blank finals must each be assigned exactly once in the static block below, or
    * compilation fails. Because they are not compile-time constants, they cannot be used as case
    * labels in a switch.
    */
   public static final int abc_ab_share_pack_mtrl_alpha;
   public static final int abc_btn_borderless_material;
   public static final int abc_btn_check_material;
   public static final int abc_btn_colored_material;
   public static final int abc_btn_default_mtrl_shape;
   public static final int abc_btn_radio_material;
   public static final int abc_cab_background_internal_bg;
   public static final int abc_cab_background_top_material;
   public static final int abc_cab_background_top_mtrl_alpha;
   public static final int abc_edit_text_material;
   public static final int abc_ic_ab_back_mtrl_am_alpha;
   public static final int abc_ic_clear_mtrl_alpha;
   public static final int abc_ic_commit_search_api_mtrl_alpha;
   public static final int abc_ic_go_search_api_mtrl_alpha;
   public static final int abc_ic_menu_copy_mtrl_am_alpha;
   public static final int abc_ic_menu_cut_mtrl_alpha;
   public static final int abc_ic_menu_moreoverflow_mtrl_alpha;
   public static final int abc_ic_menu_paste_mtrl_am_alpha;
   public static final int abc_ic_menu_selectall_mtrl_alpha;
   public static final int abc_ic_menu_share_mtrl_alpha;
   public static final int abc_ic_search_api_mtrl_alpha;
   public static final int abc_ic_voice_search_api_mtrl_alpha;
   public static final int abc_list_divider_mtrl_alpha;
   public static final int abc_menu_hardkey_panel_mtrl_mult;
   public static final int abc_popup_background_mtrl_mult;
   public static final int abc_ratingbar_full_material;
   public static final int abc_spinner_mtrl_am_alpha;
   public static final int abc_spinner_textfield_background_material;
   public static final int abc_switch_thumb_material;
   public static final int abc_switch_track_mtrl_alpha;
   public static final int abc_tab_indicator_material;
   public static final int abc_text_cursor_material;
   public static final int abc_textfield_activated_mtrl_alpha;
   public static final int abc_textfield_default_mtrl_alpha;
   public static final int abc_textfield_search_activated_mtrl_alpha;
   public static final int abc_textfield_search_default_mtrl_alpha;
   public static final int abc_textfield_search_material;

   static {
      // These assignments run once, when the class is first initialized. Each value fills a gap
      // left between the declaration-initialized constants: for example, 2130837504 comes just
      // before abc_action_bar_item_background_material's 2130837505, and 2130837506 comes just
      // after it.
      abc_ab_share_pack_mtrl_alpha = 2130837504;
      abc_btn_borderless_material = 2130837506;
      abc_btn_check_material = 2130837507;
      abc_btn_colored_material = 2130837510;
      abc_btn_default_mtrl_shape = 2130837511;
      abc_btn_radio_material = 2130837512;
      abc_cab_background_internal_bg = 2130837519;
      abc_cab_background_top_material = 2130837520;
      abc_cab_background_top_mtrl_alpha = 2130837521;
      abc_edit_text_material = 2130837525;
      abc_ic_ab_back_mtrl_am_alpha = 2130837526;
      abc_ic_clear_mtrl_alpha = 2130837527;
      abc_ic_commit_search_api_mtrl_alpha = 2130837528;
      abc_ic_go_search_api_mtrl_alpha = 2130837529;
      abc_ic_menu_copy_mtrl_am_alpha = 2130837530;
      abc_ic_menu_cut_mtrl_alpha = 2130837531;
      abc_ic_menu_moreoverflow_mtrl_alpha = 2130837532;
      abc_ic_menu_paste_mtrl_am_alpha = 2130837533;
      abc_ic_menu_selectall_mtrl_alpha = 2130837534;
      abc_ic_menu_share_mtrl_alpha = 2130837535;
      abc_ic_search_api_mtrl_alpha = 2130837536;
      abc_ic_voice_search_api_mtrl_alpha = 2130837537;
      abc_list_divider_mtrl_alpha = 2130837540;
      abc_menu_hardkey_panel_mtrl_mult = 2130837551;
      abc_popup_background_mtrl_mult = 2130837552;
      abc_ratingbar_full_material = 2130837553;
      abc_spinner_mtrl_am_alpha = 2130837554;
      abc_spinner_textfield_background_material = 2130837555;
      abc_switch_thumb_material = 2130837556;
      abc_switch_track_mtrl_alpha = 2130837557;
      abc_tab_indicator_material = 2130837558;
      abc_text_cursor_material = 2130837560;
      abc_textfield_activated_mtrl_alpha = 2130837561;
      abc_textfield_default_mtrl_alpha = 2130837562;
      abc_textfield_search_activated_mtrl_alpha = 2130837563;
      abc_textfield_search_default_mtrl_alpha = 2130837564;
      // The last assignment, 2130837565, is the top of the consecutive run.
      abc_textfield_search_material = 2130837565;
   }
}

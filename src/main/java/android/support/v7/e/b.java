/*
 * Holds int identifier constants keyed by name, with no methods or instance state. Most values are
 * fixed on their declaration and are compiled into callers, while two are assigned in the static
 * block and read at run time.
 */
package android.support.v7.e;

public final class b {
   /**
    * The declaration-initialized values from 2131099648 to 2131099664 are consecutive and follow
    * the field order.
    */
   public static final int abc_action_bar_home_description = 2131099648;
   public static final int abc_action_bar_home_description_format = 2131099649;
   public static final int abc_action_bar_home_subtitle_description_format = 2131099650;
   public static final int abc_action_bar_up_description = 2131099651;
   public static final int abc_action_menu_overflow_description = 2131099652;
   public static final int abc_action_mode_done = 2131099653;
   public static final int abc_activity_chooser_view_see_all = 2131099654;
   public static final int abc_activitychooserview_choose_application = 2131099655;
   public static final int abc_search_hint = 2131099656;
   public static final int abc_searchview_description_clear = 2131099657;
   public static final int abc_searchview_description_query = 2131099658;
   public static final int abc_searchview_description_search = 2131099659;
   public static final int abc_searchview_description_submit = 2131099660;
   public static final int abc_searchview_description_voice = 2131099661;
   public static final int abc_shareactionprovider_share_with = 2131099662;
   public static final int abc_shareactionprovider_share_with_application = 2131099663;
   public static final int abc_toolbar_collapse_description = 2131099664;
   /**
    * A second run starts at 2131099719 and, together with the two static-block values, continues
    * without a gap up to 2131099729.
    */
   public static final int mr_media_route_button_content_description = 2131099719;
   public static final int mr_media_route_chooser_searching = 2131099720;
   public static final int mr_media_route_chooser_title = 2131099721;
   public static final int mr_media_route_controller_disconnect = 2131099722;
   public static final int mr_media_route_controller_no_info_available = 2131099723;
   public static final int mr_media_route_controller_pause = 2131099724;
   public static final int mr_media_route_controller_play = 2131099725;
   public static final int mr_media_route_controller_settings_description = 2131099726;
   public static final int mr_media_route_controller_stop = 2131099727;
   public static final int status_bar_notification_info_overflow = 2131099732;
   /**
    * These are blank finals assigned once in the static block. They are not compile-time
    * constants, so they cannot serve as switch case labels.
    */
   public static final int mr_system_route_name;
   public static final int mr_user_route_category_name;

   static {
      mr_system_route_name = 2131099728;
      mr_user_route_category_name = 2131099729;
   }
}

/*
 * Lists integer id constants whose names appear in character-code order and whose values increase
 * strictly down the list. Each is a compile-time constant, so javac copies its value into any
 * class that reads it, and a changed value reaches such classes only after they are recompiled.
 * The same property lets these names serve as case labels in a switch. Since no two values repeat,
 * such a switch cannot get duplicate labels.
 */
package app.resources4;

public final class Ids {
   /**
    * These four names sort first because uppercase letters come before lowercase in character-code
    * order. Their values run from 2131361799 to 2131361802 in steps of one.
    */
   public static final int BaseQuickAdapter_databinding_support = 2131361799;
   public static final int BaseQuickAdapter_dragging_support = 2131361800;
   public static final int BaseQuickAdapter_swiping_support = 2131361801;
   public static final int BaseQuickAdapter_viewholder_support = 2131361802;
   /**
    * The names sharing the action_bar prefix take the consecutive values 2131361897 through
    * 2131361903.
    */
   public static final int action_bar = 2131361897;
   public static final int action_bar_activity_content = 2131361898;
   public static final int action_bar_container = 2131361899;
   public static final int action_bar_root = 2131361900;
   public static final int action_bar_spinner = 2131361901;
   public static final int action_bar_subtitle = 2131361902;
   public static final int action_bar_title = 2131361903;
   public static final int action_container = 2131361905;
   public static final int action_context_bar = 2131361906;
   public static final int action_divider = 2131361907;
   public static final int action_image = 2131361908;
   public static final int action_menu_divider = 2131361909;
   public static final int action_menu_presenter = 2131361910;
   public static final int action_mode_bar = 2131361911;
   public static final int action_mode_bar_stub = 2131361912;
   public static final int action_mode_close_button = 2131361913;
   /**
    * action_text sorts before actions because the underscore's code, 95, is lower than that of the
    * letter s, 115. Its value 2131361915 is accordingly smaller than 2131361916.
    */
   public static final int action_text = 2131361915;
   public static final int actions = 2131361916;
   public static final int activity_chooser_view_content = 2131361918;
   public static final int add = 2131361919;
   public static final int alertTitle = 2131361936;
   public static final int async = 2131361956;
   public static final int blocking = 2131361976;
   public static final int bottom = 2131361979;
   public static final int buttonPanel = 2131362040;
   public static final int checkbox = 2131362091;
   public static final int chronometer = 2131362093;
   public static final int content = 2131362138;
   public static final int contentPanel = 2131362139;
   public static final int custom = 2131362160;
   public static final int customPanel = 2131362161;
   public static final int dataBinding = 2131362190;
   public static final int decor_content_parent = 2131362202;
   public static final int default_activity_button = 2131362203;
   public static final int edit_query = 2131362267;
   public static final int end = 2131362292;
   public static final int expand_activities_button = 2131362385;
   public static final int expanded_menu = 2131362390;
   public static final int forever = 2131362439;
   public static final int group_divider = 2131362468;
   public static final int home = 2131362481;
   public static final int icon = 2131362496;
   public static final int icon_group = 2131362497;
   public static final int image = 2131362502;
   public static final int info = 2131362531;
   public static final int italic = 2131362544;
   public static final int item_touch_helper_previous_elevation = 2131362545;
   public static final int left = 2131362615;
   public static final int line1 = 2131362620;
   public static final int line3 = 2131362623;
   /**
    * listMode precedes list_item because uppercase M (77) sorts before the underscore (95), giving
    * 2131362629 and then 2131362630.
    */
   public static final int listMode = 2131362629;
   public static final int list_item = 2131362630;
   /**
    * The three load_more_load_ names come before load_more_loading_view because the underscore
    * sorts before i. That ordering yields 2131362675 through 2131362678.
    */
   public static final int load_more_load_complete_view = 2131362675;
   public static final int load_more_load_end_view = 2131362676;
   public static final int load_more_load_fail_view = 2131362677;
   public static final int load_more_loading_view = 2131362678;
   public static final int loading_progress = 2131362681;
   public static final int loading_text = 2131362682;
   public static final int message = 2131362772;
   public static final int multiply = 2131362813;
   public static final int none = 2131362840;
   public static final int normal = 2131362841;
   public static final int notification_background = 2131362844;
   public static final int notification_main_column = 2131362845;
   public static final int notification_main_column_container = 2131362846;
   public static final int onAttachStateChangeListener = 2131362870;
   public static final int onDateChanged = 2131362871;
   public static final int parentPanel = 2131362882;
   public static final int progress_circular = 2131362921;
   public static final int progress_horizontal = 2131362922;
   public static final int radio = 2131362946;
   public static final int right = 2131362967;
   public static final int right_icon = 2131362969;
   public static final int right_side = 2131362970;
   public static final int screen = 2131363020;
   public static final int scrollIndicatorDown = 2131363022;
   public static final int scrollIndicatorUp = 2131363023;
   public static final int scrollView = 2131363024;
   public static final int search_badge = 2131363026;
   public static final int search_bar = 2131363027;
   public static final int search_button = 2131363029;
   public static final int search_close_btn = 2131363030;
   public static final int search_edit_frame = 2131363031;
   public static final int search_go_btn = 2131363032;
   public static final int search_mag_icon = 2131363033;
   public static final int search_plate = 2131363034;
   public static final int search_src_text = 2131363035;
   /**
    * Neighbouring names need not have neighbouring values: search_src_text holds 2131363035 but
    * search_voice_btn holds 2131363049. Code must not derive one id from another by adding one.
    */
   public static final int search_voice_btn = 2131363049;
   public static final int select_dialog_listview = 2131363054;
   public static final int shortcut = 2131363079;
   public static final int spacer = 2131363102;
   public static final int split_action_bar = 2131363107;
   public static final int src_atop = 2131363114;
   public static final int src_in = 2131363115;
   public static final int src_over = 2131363116;
   public static final int start = 2131363121;
   public static final int submenuarrow = 2131363153;
   public static final int submit_area = 2131363154;
   public static final int tabMode = 2131363167;
   public static final int tag_transition_group = 2131363178;
   public static final int tag_unhandled_key_event_manager = 2131363179;
   public static final int tag_unhandled_key_listeners = 2131363180;
   public static final int text = 2131363190;
   public static final int text2 = 2131363191;
   public static final int textSpacerNoButtons = 2131363196;
   public static final int textSpacerNoTitle = 2131363197;
   public static final int textWatcher = 2131363204;
   public static final int time = 2131363220;
   /**
    * title, titleDividerNoCustom and title_template follow in that order because D (68) sorts
    * before the underscore (95).
    */
   public static final int title = 2131363223;
   public static final int titleDividerNoCustom = 2131363224;
   public static final int title_template = 2131363229;
   public static final int top = 2131363254;
   public static final int topPanel = 2131363255;
   public static final int tv_prompt = 2131363392;
   public static final int uniform = 2131363457;
   public static final int up = 2131363460;
   /**
    * The last and largest value, 2131363540, is still below Integer.MAX_VALUE (2147483647), so
    * every constant fits in an int.
    */
   public static final int wrap_content = 2131363540;
}

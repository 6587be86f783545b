/*
 * Gives each name a fixed int identifier through public static final fields of one final class,
 * which has no other state and no methods. Most fields get their value in the declaration, so they
 * are compile-time constants: the compiler copies the number into every class that uses them. The
 * rest are declared blank and are each set once in the static initializer at the end, so callers
 * read them from this class at run time, and the first such read initializes the class. Names are
 * in ASCII order, with capitalised names first, and the numbers in each neighbourhood rise in the
 * same order. Callers depend only on the values, so renaming a field breaks callers at compile
 * time, but changing a number changes behaviour without any error.
 */
package app.resources7;

/**
 * Callers reach every member through the class name, and the class is final so nothing can extend
 * it. ViewIds.BLOCK, for example, yields 2131361794 wherever it is written.
 */
public final class ViewIds {
  /**
   * Because this initializer is a constant expression, a caller that writes ViewIds.BLOCK is
   * compiled with the literal 2131361794, and the read does not load this class. If the number
   * changes here, each caller keeps the old copy until it is recompiled.
   */
  public static final int BLOCK = 2131361794;
  public static final int BOTH = 2131361795;
  /**
   * Java names are case-sensitive, so BOTTOM (2131361796) and bottom (2131361979) further down are
   * separate fields with different values. Getting the case wrong compiles without error but
   * selects the other number.
   */
  public static final int BOTTOM = 2131361796;
  public static final int BOTTOM_END = 2131361797;
  public static final int BOTTOM_START = 2131361798;
  /**
   * BaseQuickAdapter_databinding_support sorts after BOTTOM_START because uppercase 'O' (code 79)
   * comes before lowercase 'a' (code 97). The values follow that order: 2131361798, then
   * 2131361799.
   */
  public static final int BaseQuickAdapter_databinding_support = 2131361799;
  public static final int BaseQuickAdapter_dragging_support = 2131361800;
  public static final int BaseQuickAdapter_swiping_support = 2131361801;
  /**
   * The four BaseQuickAdapter_ fields hold the consecutive values 2131361799 through 2131361802,
   * in the alphabetical order of their suffixes.
   */
  public static final int BaseQuickAdapter_viewholder_support = 2131361802;
  /**
   * The values have gaps: Cancel jumps from the previous 2131361802 to 2131361805. Adding one to a
   * neighbour's value therefore does not give this field, and no identifier should be derived by
   * arithmetic across a gap.
   */
  public static final int Cancel = 2131361805;
  public static final int FixedBehind = 2131361813;
  public static final int FixedFront = 2131361814;
  /**
   * LEFT (2131361817) and the lowercase left (2131362615) are distinct fields. Code that compares
   * against one never matches the other.
   */
  public static final int LEFT = 2131361817;
  public static final int MatchLayout = 2131361824;
  /**
   * NONE here (2131361825) and none further down (2131362840) differ only in case and hold
   * different numbers, as do NORMAL and normal on the next lines.
   */
  public static final int NONE = 2131361825;
  public static final int NORMAL = 2131361826;
  public static final int NO_DEBUG = 2131361827;
  /**
   * RIGHT (2131361830) is a different field from the lowercase right (2131362967).
   */
  public static final int RIGHT = 2131361830;
  public static final int SELECT = 2131361831;
  public static final int SHOW_ALL = 2131361833;
  public static final int SHOW_PATH = 2131361834;
  public static final int SHOW_PROGRESS = 2131361835;
  /**
   * Scale (2131361837) and the lowercase scale (2131363017) are two fields. Only the capital
   * letter selects this one.
   */
  public static final int Scale = 2131361837;
  /**
   * TOP (2131361840) is separate from the lowercase top (2131363254). TOP_END and TOP_START follow
   * it with the next two values.
   */
  public static final int TOP = 2131361840;
  public static final int TOP_END = 2131361841;
  public static final int TOP_START = 2131361842;
  /**
   * TRIANGLE (2131361843) and the lowercase triangle (2131363268) hold different values.
   */
  public static final int TRIANGLE = 2131361843;
  public static final int Translate = 2131361844;
  /**
   * accelerate is the first lowercase name. In ASCII every lowercase letter sorts after every
   * uppercase one, so all capitalised names come before it, and its 2131361855 is larger than any
   * value above.
   */
  public static final int accelerate = 2131361855;
  public static final int access = 2131361856;
  public static final int accessibility_action_clickable_span = 2131361858;
  /**
   * The 32 accessibility_custom_action_ fields from _0 to _31 cover the consecutive values
   * 2131361859 through 2131361890, but they are ordered by name as text, not by suffix. So _0 plus
   * 2 gives 2131361861, which is _10, not _2. A loop over an index must map each index to its
   * field by name.
   */
  public static final int accessibility_custom_action_0 = 2131361859;
  public static final int accessibility_custom_action_1 = 2131361860;
  /**
   * Because "10" sorts as text between "1" and "2", _10 takes 2131361861, right after _1
   * (2131361860).
   */
  public static final int accessibility_custom_action_10 = 2131361861;
  public static final int accessibility_custom_action_11 = 2131361862;
  public static final int accessibility_custom_action_12 = 2131361863;
  public static final int accessibility_custom_action_13 = 2131361864;
  public static final int accessibility_custom_action_14 = 2131361865;
  public static final int accessibility_custom_action_15 = 2131361866;
  public static final int accessibility_custom_action_16 = 2131361867;
  public static final int accessibility_custom_action_17 = 2131361868;
  public static final int accessibility_custom_action_18 = 2131361869;
  public static final int accessibility_custom_action_19 = 2131361870;
  /**
   * _2 comes only after _10 through _19, so its value is 2131361871, twelve more than _0's
   * 2131361859 rather than two more.
   */
  public static final int accessibility_custom_action_2 = 2131361871;
  public static final int accessibility_custom_action_20 = 2131361872;
  public static final int accessibility_custom_action_21 = 2131361873;
  public static final int accessibility_custom_action_22 = 2131361874;
  public static final int accessibility_custom_action_23 = 2131361875;
  public static final int accessibility_custom_action_24 = 2131361876;
  public static final int accessibility_custom_action_25 = 2131361877;
  public static final int accessibility_custom_action_26 = 2131361878;
  public static final int accessibility_custom_action_27 = 2131361879;
  public static final int accessibility_custom_action_28 = 2131361880;
  public static final int accessibility_custom_action_29 = 2131361881;
  public static final int accessibility_custom_action_3 = 2131361882;
  /**
   * _30 and _31 sort between _3 and _4, which puts _31 at 2131361884, not at the end of the group.
   */
  public static final int accessibility_custom_action_30 = 2131361883;
  public static final int accessibility_custom_action_31 = 2131361884;
  public static final int accessibility_custom_action_4 = 2131361885;
  public static final int accessibility_custom_action_5 = 2131361886;
  public static final int accessibility_custom_action_6 = 2131361887;
  public static final int accessibility_custom_action_7 = 2131361888;
  public static final int accessibility_custom_action_8 = 2131361889;
  /**
   * _9 is last in text order, so it holds the group's highest value, 2131361890.
   */
  public static final int accessibility_custom_action_9 = 2131361890;
  /**
   * action0 (2131361893) is a different field from accessibility_custom_action_0 and from the
   * action_ names that follow. A missing underscore selects a different number.
   */
  public static final int action0 = 2131361893;
  /**
   * actionDown, actionDownUp and actionUp hold the consecutive values 2131361894 to 2131361896.
   * Capital 'D' and 'U' sort before '_', so these come before action_bar.
   */
  public static final int actionDown = 2131361894;
  public static final int actionDownUp = 2131361895;
  public static final int actionUp = 2131361896;
  /**
   * The action_bar family sorts by the text after the shared prefix. action_bar_activity_content
   * through action_bar_title occupy 2131361898 to 2131361903, one apart.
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
  public static final int action_text = 2131361915;
  public static final int actions = 2131361916;
  public static final int activity_chooser_view_content = 2131361918;
  /**
   * add follows activity_chooser_view_content (2131361918) directly with 2131361919. The next
   * field, adjust_height, jumps to 2131361934.
   */
  public static final int add = 2131361919;
  public static final int adjust_height = 2131361934;
  public static final int adjust_width = 2131361935;
  public static final int alertTitle = 2131361936;
  public static final int aligned = 2131361937;
  public static final int allStates = 2131361939;
  public static final int always = 2131361941;
  public static final int androidx_compose_ui_view_composition_context = 2131361946;
  public static final int animateToEnd = 2131361948;
  public static final int animateToStart = 2131361949;
  public static final int antiClockwise = 2131361950;
  public static final int anticipate = 2131361951;
  public static final int arc = 2131361953;
  public static final int asConfigured = 2131361954;
  public static final int ascending = 2131361955;
  public static final int async = 2131361956;
  public static final int auto = 2131361957;
  public static final int autoComplete = 2131361958;
  public static final int autoCompleteToEnd = 2131361959;
  public static final int autoCompleteToStart = 2131361960;
  public static final int b1 = 2131361961;
  public static final int b2 = 2131361962;
  public static final int back = 2131361964;
  public static final int barrier = 2131361968;
  public static final int baseline = 2131361969;
  public static final int bestChoice = 2131361972;
  public static final int blocking = 2131361976;
  /**
   * This lowercase bottom (2131361979) is a different field from BOTTOM (2131361796) near the top.
   */
  public static final int bottom = 2131361979;
  public static final int bottom_line = 2131361982;
  public static final int bottom_nar_bar = 2131361983;
  public static final int bounce = 2131361984;
  public static final int browser_actions_header_text = 2131361990;
  public static final int browser_actions_menu_item_icon = 2131361991;
  public static final int browser_actions_menu_item_text = 2131361992;
  public static final int browser_actions_menu_items = 2131361993;
  public static final int browser_actions_menu_view = 2131361994;
  public static final int bs_button = 2131361995;
  public static final int btnCheck = 2131361998;
  public static final int btnOk = 2131362001;
  public static final int btn_action = 2131362004;
  /**
   * btn_book has no initializer. It is a blank final, set to 2131362008 in the static block at the
   * end, which fits between btn_action (2131362004) and btn_cancel (2131362011). Because it is not
   * a constant expression, it cannot be a case label in a switch, and callers read it at run time.
   * An equality test such as id == ViewIds.btn_book works the same as for the other fields.
   */
  public static final int btn_book;
  public static final int btn_cancel = 2131362011;
  public static final int btn_commit = 2131362014;
  /**
   * btn_done is blank here and receives 2131362018 in the static block. That lies between
   * btn_commit (2131362014) and btn_negative (2131362023).
   */
  public static final int btn_done;
  public static final int btn_negative = 2131362023;
  /**
   * btn_ok gets 2131362024 in the static block, so btn_negative (2131362023), btn_ok and
   * btn_positive (2131362025) are consecutive. Only the middle one is read at run time; the two
   * outer ones are inlined into callers.
   */
  public static final int btn_ok;
  public static final int btn_positive = 2131362025;
  public static final int btn_today = 2131362031;
  public static final int btn_yes = 2131362034;
  public static final int buttonPanel = 2131362040;
  public static final int bvp_layout_indicator = 2131362046;
  /**
   * calendar is a blank final, set to 2131362052, one below callMeasure's inlined 2131362053.
   */
  public static final int calendar;
  public static final int callMeasure = 2131362053;
  public static final int cancel_action = 2131362055;
  public static final int cancel_button = 2131362056;
  public static final int carryVelocity = 2131362067;
  public static final int cb1_name = 2131362071;
  public static final int cb2_name = 2131362072;
  public static final int cb3_name = 2131362073;
  public static final int cb_item = 2131362075;
  /**
   * cb_no and cb_yes are blank and take 2131362076 and 2131362080 in the static block.
   * cb_original, declared between them with 2131362078, is inlined, so a switch can use
   * cb_original as a label but not these two.
   */
  public static final int cb_no;
  public static final int cb_original = 2131362078;
  public static final int cb_yes;
  public static final int cba = 2131362081;
  public static final int center = 2131362082;
  public static final int centerCrop = 2131362083;
  public static final int centerInside = 2131362084;
  public static final int chain = 2131362087;
  public static final int chain2 = 2131362088;
  public static final int checkbox = 2131362091;
  public static final int checked = 2131362092;
  public static final int chronometer = 2131362093;
  public static final int circle = 2131362094;
  public static final int circle_center = 2131362095;
  /**
   * clearFilterBtn (set to 2131362099 below) sorts before clear_text (2131362100) because 'F'
   * (code 70) comes before '_' (code 95). The two values differ by exactly one.
   */
  public static final int clearFilterBtn;
  public static final int clear_text = 2131362100;
  public static final int clockwise = 2131362104;
  public static final int closest = 2131362106;
  /**
   * coffee_sc is set to 2131362108 in the static block, one below coil_request_manager's inlined
   * 2131362109.
   */
  public static final int coffee_sc;
  public static final int coil_request_manager = 2131362109;
  public static final int color = 2131362111;
  public static final int column = 2131362112;
  public static final int column_reverse = 2131362113;
  public static final int commit = 2131362115;
  public static final int compatible = 2131362123;
  public static final int compose_view_saveable_id_tag = 2131362126;
  public static final int compress = 2131362127;
  /**
   * confirm_btn (2131362129, set below) and confirm_button (2131362130, inlined) are different
   * fields with adjacent values. The exact spelling decides which number a caller gets.
   */
  public static final int confirm_btn;
  public static final int confirm_button = 2131362130;
  public static final int constraint = 2131362133;
  public static final int consume_window_insets_tag = 2131362134;
  public static final int container = 2131362136;
  public static final int content = 2131362138;
  public static final int contentPanel = 2131362139;
  public static final int contiguous = 2131362140;
  public static final int continuousVelocity = 2131362141;
  public static final int coordinator = 2131362142;
  public static final int cos = 2131362143;
  public static final int counterclockwise = 2131362145;
  public static final int currentState = 2131362159;
  public static final int custom = 2131362160;
  public static final int customPanel = 2131362161;
  public static final int cut = 2131362170;
  public static final int dark = 2131362188;
  public static final int dash = 2131362189;
  public static final int dataBinding = 2131362190;
  /**
   * dateH and dateM use capital letters, which sort before dateTimePicker's 'T'. They hold
   * 2131362191 and 2131362192.
   */
  public static final int dateH = 2131362191;
  public static final int dateM = 2131362192;
  public static final int dateTimePicker = 2131362193;
  public static final int date_picker_actions = 2131362195;
  /**
   * date_tv is blank and receives 2131362196. It sorts after date_picker_actions (2131362195)
   * because 't' comes after 'p'.
   */
  public static final int date_tv;
  public static final int dayPicker = 2131362199;
  public static final int decelerate = 2131362200;
  public static final int decelerateAndComplete = 2131362201;
  public static final int decor_content_parent = 2131362202;
  public static final int default_activity_button = 2131362203;
  public static final int deltaRelative = 2131362214;
  public static final int descending = 2131362217;
  public static final int design_bottom_sheet = 2131362222;
  public static final int design_menu_item_action_area = 2131362223;
  public static final int design_menu_item_action_area_stub = 2131362224;
  public static final int design_menu_item_text = 2131362225;
  public static final int design_navigation_view = 2131362226;
  public static final int dialog_button = 2131362230;
  public static final int dialog_cancel = 2131362231;
  public static final int dialog_select_border = 2131362232;
  public static final int dialog_submit = 2131362233;
  public static final int disjoint = 2131362240;
  public static final int divider_bottom = 2131362241;
  public static final int divider_top = 2131362242;
  public static final int doneTxt = 2131362247;
  public static final int dragAnticlockwise = 2131362249;
  public static final int dragClockwise = 2131362250;
  public static final int dragDown = 2131362251;
  public static final int dragEnd = 2131362252;
  public static final int dragLeft = 2131362253;
  public static final int dragRight = 2131362254;
  public static final int dragStart = 2131362255;
  public static final int dragUp = 2131362256;
  public static final int drawer_layout = 2131362257;
  public static final int dropdown_menu = 2131362259;
  /**
   * duration_tv is set to 2131362260 in the static block. That is one below easeIn's inlined
   * 2131362261, even though the two names start with different letters.
   */
  public static final int duration_tv;
  public static final int easeIn = 2131362261;
  public static final int easeInOut = 2131362262;
  public static final int easeOut = 2131362263;
  public static final int east = 2131362264;
  public static final int edit_query = 2131362267;
  public static final int edit_text_view = 2131362268;
  public static final int elastic = 2131362279;
  public static final int email = 2131362280;
  public static final int end = 2131362292;
  public static final int endToStart = 2131362293;
  public static final int end_padder = 2131362295;
  /**
   * end_time_tv receives 2131362296 in the static block, one above end_padder's inlined
   * 2131362295.
   */
  public static final int end_time_tv;
  public static final int epoxy_model_group_child_container = 2131362301;
  public static final int epoxy_recycler_view_child_initial_size_id = 2131362302;
  public static final int epoxy_saved_view_style = 2131362303;
  public static final int epoxy_touch_helper_selection_status = 2131362304;
  public static final int epoxy_visibility_tracker = 2131362305;
  /**
   * The exo_ fields from exo_ad_overlay to exo_vr hold consecutive values from 2131362336 to
   * 2131362384, in alphabetical order of their suffixes. Inserting a name in the middle of such a
   * run would need a number outside it or a renumbering of its neighbours.
   */
  public static final int exo_ad_overlay = 2131362336;
  public static final int exo_artwork = 2131362337;
  public static final int exo_audio_track = 2131362338;
  public static final int exo_basic_controls = 2131362339;
  public static final int exo_bottom_bar = 2131362340;
  public static final int exo_buffering = 2131362341;
  public static final int exo_center_controls = 2131362342;
  public static final int exo_check = 2131362343;
  public static final int exo_content_frame = 2131362344;
  public static final int exo_controller = 2131362345;
  public static final int exo_controller_placeholder = 2131362346;
  public static final int exo_controls_background = 2131362347;
  public static final int exo_duration = 2131362348;
  public static final int exo_error_message = 2131362349;
  public static final int exo_extra_controls = 2131362350;
  public static final int exo_extra_controls_scroll_view = 2131362351;
  public static final int exo_ffwd = 2131362352;
  public static final int exo_ffwd_with_amount = 2131362353;
  public static final int exo_fullscreen = 2131362354;
  public static final int exo_icon = 2131362355;
  public static final int exo_main_text = 2131362356;
  public static final int exo_minimal_controls = 2131362357;
  public static final int exo_minimal_fullscreen = 2131362358;
  public static final int exo_next = 2131362359;
  public static final int exo_overflow_hide = 2131362360;
  public static final int exo_overflow_show = 2131362361;
  public static final int exo_overlay = 2131362362;
  public static final int exo_pause = 2131362363;
  public static final int exo_play = 2131362364;
  public static final int exo_play_pause = 2131362365;
  public static final int exo_playback_speed = 2131362366;
  public static final int exo_position = 2131362367;
  public static final int exo_prev = 2131362368;
  public static final int exo_progress = 2131362369;
  public static final int exo_progress_placeholder = 2131362370;
  public static final int exo_repeat_toggle = 2131362371;
  public static final int exo_rew = 2131362372;
  public static final int exo_rew_with_amount = 2131362373;
  public static final int exo_settings = 2131362374;
  public static final int exo_settings_listview = 2131362375;
  public static final int exo_shuffle = 2131362376;
  public static final int exo_shutter = 2131362377;
  public static final int exo_sub_text = 2131362378;
  public static final int exo_subtitle = 2131362379;
  public static final int exo_subtitles = 2131362380;
  public static final int exo_text = 2131362381;
  public static final int exo_time = 2131362382;
  public static final int exo_track_selection_view = 2131362383;
  public static final int exo_vr = 2131362384;
  public static final int expand_activities_button = 2131362385;
  public static final int expanded_menu = 2131362390;
  public static final int fade = 2131362393;
  public static final int fill = 2131362397;
  public static final int fillCenter = 2131362398;
  public static final int fillEnd = 2131362399;
  public static final int fillStart = 2131362400;
  public static final int filled = 2131362403;
  /**
   * filterBtn through filterTitleTxt are seven blank finals that the static block sets to the
   * consecutive values 2131362404 through 2131362410. They are read from this class at run time.
   */
  public static final int filterBtn;
  public static final int filterDate;
  public static final int filterEndTime;
  public static final int filterGV;
  public static final int filterRV;
  public static final int filterStartTime;
  public static final int filterTitleTxt;
  /**
   * filterTxt continues the filter run with 2131362411 but is initialized here, so it is a
   * compile-time constant. Callers copy its number, unlike its seven neighbours above.
   */
  public static final int filterTxt = 2131362411;
  public static final int fingerprint_description = 2131362414;
  public static final int fingerprint_error = 2131362415;
  public static final int fingerprint_icon = 2131362416;
  public static final int fingerprint_subtitle = 2131362417;
  public static final int first_image = 2131362419;
  public static final int fit = 2131362420;
  public static final int fitCenter = 2131362421;
  public static final int fitEnd = 2131362422;
  public static final int fitStart = 2131362423;
  public static final int fitXY = 2131362425;
  public static final int fixed = 2131362426;
  public static final int fixed_height = 2131362427;
  public static final int fixed_width = 2131362428;
  public static final int flex_end = 2131362433;
  public static final int flex_start = 2131362434;
  public static final int flip = 2131362435;
  public static final int floating = 2131362436;
  public static final int folder_list = 2131362437;
  public static final int forever = 2131362439;
  public static final int fragment_container = 2131362441;
  public static final int fragment_container_view_tag = 2131362442;
  public static final int frost = 2131362443;
  public static final int fullscreen_header = 2131362444;
  public static final int ghost_view = 2131362450;
  public static final int ghost_view_holder = 2131362451;
  public static final int glide_custom_view_target_tag = 2131362452;
  /**
   * go_to_booking_btn is blank, set to 2131362453 below, and sits between
   * glide_custom_view_target_tag (2131362452) and gone (2131362456).
   */
  public static final int go_to_booking_btn;
  public static final int gone = 2131362456;
  public static final int group_divider = 2131362468;
  public static final int guideline = 2131362471;
  public static final int header_title = 2131362476;
  public static final int hide_in_inspector_tag = 2131362477;
  public static final int home = 2131362481;
  public static final int honorRequest = 2131362485;
  public static final int horizontal = 2131362486;
  public static final int horizontal_only = 2131362487;
  public static final int hourPicker = 2131362488;
  public static final int icon = 2131362496;
  public static final int icon_group = 2131362497;
  public static final int icon_only = 2131362498;
  public static final int ignore = 2131362500;
  public static final int ignoreRequest = 2131362501;
  public static final int image = 2131362502;
  /**
   * imageView, imageView2 and imageView3 are blank finals set to 2131362509, 2131362510 and
   * 2131362511. The unsuffixed name sorts first because it is a prefix of the other two.
   */
  public static final int imageView;
  public static final int imageView2;
  public static final int imageView3;
  /**
   * The five img_*_arrow fields are blank and receive 2131362516, 2131362517, 2131362519,
   * 2131362520 and 2131362521. The remark arrow skips 2131362518, so the five are not a contiguous
   * range.
   */
  public static final int img_date_arrow;
  public static final int img_end_time_arrow;
  public static final int img_remark_arrow;
  public static final int img_start_time_arrow;
  public static final int img_title_arrow;
  public static final int immediateStop = 2131362522;
  public static final int immersion_fits_layout_overlap = 2131362523;
  public static final int immersion_navigation_bar_view = 2131362524;
  public static final int immersion_status_bar_view = 2131362525;
  public static final int included = 2131362528;
  public static final int info = 2131362531;
  public static final int inputother = 2131362535;
  public static final int inspection_slot_table_set = 2131362536;
  public static final int invisible = 2131362537;
  public static final int inward = 2131362538;
  public static final int italic = 2131362544;
  public static final int item_touch_helper_previous_elevation = 2131362545;
  public static final int ivEditor = 2131362547;
  public static final int ivImage = 2131362548;
  public static final int ivPicture = 2131362549;
  public static final int ivPlay = 2131362550;
  /**
   * iv_add is set to 2131362552 in the static block. It sorts before the inlined iv_bar_back
   * (2131362557) because 'a' comes before 'b'.
   */
  public static final int iv_add;
  public static final int iv_bar_back = 2131362557;
  public static final int iv_bar_right = 2131362558;
  public static final int iv_bar_right_one = 2131362559;
  public static final int iv_bar_right_two = 2131362560;
  public static final int iv_down_arrow = 2131362568;
  /**
   * iv_image, iv_meeting and iv_pic are blank (2131362573, 2131362578, 2131362581). iv_play_back
   * right after them is inlined with 2131362582.
   */
  public static final int iv_image;
  public static final int iv_meeting;
  public static final int iv_pic;
  public static final int iv_play_back = 2131362582;
  public static final int iv_play_fast = 2131362583;
  public static final int iv_play_video = 2131362584;
  /**
   * iv_reduce receives 2131362590 in the static block, between iv_play_video (2131362584) and
   * iv_tab_icon (2131362594).
   */
  public static final int iv_reduce;
  public static final int iv_tab_icon = 2131362594;
  public static final int jumpToEnd = 2131362601;
  public static final int jumpToStart = 2131362602;
  public static final int labeled = 2131362611;
  public static final int layout = 2131362612;
  /**
   * This lowercase left (2131362615) is a different field from LEFT (2131361817).
   */
  public static final int left = 2131362615;
  public static final int leftToRight = 2131362616;
  public static final int light = 2131362619;
  public static final int line1 = 2131362620;
  public static final int line3 = 2131362623;
  public static final int linear = 2131362624;
  public static final int linear_bg = 2131362625;
  public static final int linear_now = 2131362626;
  public static final int listMode = 2131362629;
  public static final int list_item = 2131362630;
  public static final int ll_play_menu = 2131362660;
  public static final int ll_tap = 2131362670;
  public static final int load_more_load_complete_view = 2131362675;
  public static final int load_more_load_end_view = 2131362676;
  public static final int load_more_load_fail_view = 2131362677;
  public static final int load_more_loading_view = 2131362678;
  public static final int loading = 2131362679;
  public static final int loading_page = 2131362680;
  public static final int loading_progress = 2131362681;
  public static final int loading_text = 2131362682;
  /**
   * ly_checkbox through ly_toolbar are blank finals, except ly_refresh, which is inlined. Their
   * values run from 2131362692 to 2131362721 with gaps.
   */
  public static final int ly_checkbox;
  public static final int ly_coffee;
  public static final int ly_date;
  public static final int ly_end_time;
  public static final int ly_no_booking;
  /**
   * ly_refresh keeps its value here, 2131362711, so it is a compile-time constant. It sits
   * numerically between ly_no_booking (2131362707) and ly_remark (2131362712), both of which are
   * set in the static block.
   */
  public static final int ly_refresh = 2131362711;
  public static final int ly_remark;
  public static final int ly_start_time;
  public static final int ly_tea;
  public static final int ly_title;
  public static final int ly_toolbar;
  public static final int magical = 2131362726;
  public static final int markwon_drawables_scheduler = 2131362728;
  public static final int markwon_drawables_scheduler_last_text_hashcode = 2131362729;
  public static final int masked = 2131362731;
  public static final int match_constraint = 2131362734;
  public static final int match_parent = 2131362735;
  public static final int material_clock_display = 2131362737;
  public static final int material_clock_face = 2131362739;
  public static final int material_clock_hand = 2131362740;
  public static final int material_clock_period_am_button = 2131362742;
  public static final int material_clock_period_pm_button = 2131362743;
  public static final int material_clock_period_toggle = 2131362744;
  public static final int material_hour_text_input = 2131362745;
  public static final int material_hour_tv = 2131362746;
  public static final int material_label = 2131362747;
  public static final int material_minute_text_input = 2131362748;
  public static final int material_minute_tv = 2131362749;
  public static final int material_textinput_timepicker = 2131362750;
  public static final int material_timepicker_cancel_button = 2131362751;
  public static final int material_timepicker_container = 2131362752;
  public static final int material_timepicker_mode_button = 2131362753;
  public static final int material_timepicker_ok_button = 2131362754;
  public static final int material_timepicker_view = 2131362755;
  public static final int material_value_index = 2131362756;
  public static final int matrix = 2131362757;
  public static final int mcsdk_iam_body = 2131362758;
  public static final int mcsdk_iam_button_barrier = 2131362759;
  public static final int mcsdk_iam_buttons = 2131362760;
  public static final int mcsdk_iam_close = 2131362761;
  public static final int mcsdk_iam_container = 2131362762;
  public static final int mcsdk_iam_content_barrier = 2131362763;
  public static final int mcsdk_iam_media = 2131362764;
  public static final int mcsdk_iam_media_group = 2131362765;
  public static final int mcsdk_iam_parent = 2131362766;
  public static final int mcsdk_iam_space = 2131362767;
  public static final int mcsdk_iam_title = 2131362768;
  public static final int media_actions = 2131362769;
  public static final int media_controller_compat_view_tag = 2131362770;
  /**
   * meeting_rv is set to 2131362771 below, between media_controller_compat_view_tag (2131362770)
   * and message (2131362772).
   */
  public static final int meeting_rv;
  public static final int message = 2131362772;
  public static final int middle = 2131362773;
  public static final int mini = 2131362774;
  public static final int minutePicker = 2131362775;
  public static final int monthPicker = 2131362778;
  public static final int month_grid = 2131362779;
  public static final int month_navigation_bar = 2131362780;
  public static final int month_navigation_fragment_toggle = 2131362781;
  public static final int month_navigation_next = 2131362782;
  public static final int month_navigation_previous = 2131362783;
  public static final int month_title = 2131362784;
  public static final int motion_base = 2131362785;
  public static final int mtrl_anchor_parent = 2131362787;
  public static final int mtrl_calendar_day_selector_frame = 2131362788;
  public static final int mtrl_calendar_days_of_week = 2131362789;
  public static final int mtrl_calendar_frame = 2131362790;
  public static final int mtrl_calendar_main_pane = 2131362791;
  public static final int mtrl_calendar_months = 2131362792;
  public static final int mtrl_calendar_selection_frame = 2131362793;
  public static final int mtrl_calendar_text_input_frame = 2131362794;
  public static final int mtrl_calendar_year_selector_frame = 2131362795;
  public static final int mtrl_card_checked_layer_id = 2131362796;
  public static final int mtrl_child_content_container = 2131362797;
  public static final int mtrl_internal_children_alpha_tag = 2131362798;
  public static final int mtrl_motion_snapshot_view = 2131362799;
  public static final int mtrl_picker_fullscreen = 2131362800;
  public static final int mtrl_picker_header = 2131362801;
  public static final int mtrl_picker_header_selection_text = 2131362802;
  public static final int mtrl_picker_header_title_and_selection = 2131362803;
  public static final int mtrl_picker_header_toggle = 2131362804;
  public static final int mtrl_picker_text_input_date = 2131362805;
  public static final int mtrl_picker_text_input_range_end = 2131362806;
  public static final int mtrl_picker_text_input_range_start = 2131362807;
  public static final int mtrl_picker_title_text = 2131362808;
  public static final int mtrl_view_tag_bottom_padding = 2131362809;
  public static final int multi_page = 2131362810;
  public static final int multi_page_overlap = 2131362811;
  public static final int multi_page_scale = 2131362812;
  public static final int multiply = 2131362813;
  public static final int music_seek_bar = 2131362814;
  public static final int nav_controller_view_tag = 2131362824;
  public static final int nav_host_fragment_container = 2131362825;
  public static final int navigation_bar_item_active_indicator_view = 2131362826;
  public static final int navigation_bar_item_icon_container = 2131362827;
  public static final int navigation_bar_item_icon_view = 2131362828;
  public static final int navigation_bar_item_labels_group = 2131362829;
  public static final int navigation_bar_item_large_label_view = 2131362830;
  public static final int navigation_bar_item_small_label_view = 2131362831;
  public static final int navigation_header_container = 2131362832;
  public static final int never = 2131362833;
  public static final int neverCompleteToEnd = 2131362834;
  public static final int neverCompleteToStart = 2131362835;
  public static final int noState = 2131362839;
  public static final int none = 2131362840;
  public static final int normal = 2131362841;
  public static final int north = 2131362842;
  public static final int not = 2131362843;
  public static final int notification_background = 2131362844;
  public static final int notification_main_column = 2131362845;
  public static final int notification_main_column_container = 2131362846;
  public static final int nowrap = 2131362847;
  /**
   * np__decrement, np__increment and np__numberpicker_input use a double underscore. Because '_'
   * (code 95) comes before 'd' (code 100), they sort ahead of the np_datetime_ names and hold
   * 2131362848 to 2131362850.
   */
  public static final int np__decrement = 2131362848;
  public static final int np__increment = 2131362849;
  public static final int np__numberpicker_input = 2131362850;
  /**
   * np_datetime_day through np_datetime_year hold 2131362851 to 2131362856 in alphabetical order:
   * day, hour, minute, month, second, year. Their order by value therefore does not follow the
   * size of the time unit.
   */
  public static final int np_datetime_day = 2131362851;
  public static final int np_datetime_hour = 2131362852;
  public static final int np_datetime_minute = 2131362853;
  public static final int np_datetime_month = 2131362854;
  public static final int np_datetime_second = 2131362855;
  public static final int np_datetime_year = 2131362856;
  public static final int np_week = 2131362857;
  public static final int nulls = 2131362858;
  public static final int off = 2131362865;
  public static final int ohererro = 2131362866;
  public static final int ohers = 2131362867;
  public static final int on = 2131362869;
  public static final int onAttachStateChangeListener = 2131362870;
  public static final int onDateChanged = 2131362871;
  public static final int one = 2131362873;
  public static final int orther = 2131362874;
  public static final int others = 2131362875;
  public static final int outline = 2131362876;
  public static final int outward = 2131362877;
  public static final int overshoot = 2131362878;
  public static final int packed = 2131362879;
  public static final int parallax = 2131362880;
  public static final int parent = 2131362881;
  public static final int parentPanel = 2131362882;
  public static final int parentRelative = 2131362883;
  public static final int parent_matrix = 2131362884;
  public static final int password_toggle = 2131362885;
  public static final int path = 2131362886;
  public static final int pathRelative = 2131362887;
  public static final int pb_loading = 2131362893;
  public static final int percent = 2131362896;
  public static final int performance = 2131362897;
  public static final int periodPicker = 2131362898;
  public static final int picker = 2131362899;
  public static final int pin = 2131362900;
  public static final int position = 2131362905;
  public static final int postLayout = 2131362906;
  public static final int preview_image = 2131362914;
  public static final int progress = 2131362918;
  public static final int progress_circular = 2131362921;
  public static final int progress_horizontal = 2131362922;
  public static final int ps_complete_select = 2131362923;
  public static final int ps_iv_arrow = 2131362924;
  public static final int ps_iv_delete = 2131362925;
  public static final int ps_iv_left_back = 2131362926;
  public static final int ps_rl_album_bg = 2131362927;
  public static final int ps_rl_album_click = 2131362928;
  public static final int ps_tv_cancel = 2131362929;
  public static final int ps_tv_complete = 2131362930;
  public static final int ps_tv_editor = 2131362931;
  public static final int ps_tv_photo = 2131362932;
  public static final int ps_tv_preview = 2131362933;
  public static final int ps_tv_select_num = 2131362934;
  public static final int ps_tv_selected = 2131362935;
  public static final int ps_tv_selected_word = 2131362936;
  public static final int ps_tv_title = 2131362937;
  public static final int ps_tv_video = 2131362938;
  public static final int radio = 2131362946;
  public static final int rb_item = 2131362948;
  public static final int rcv_progress = 2131362949;
  public static final int rectangles = 2131362953;
  public static final int recycler = 2131362954;
  /**
   * remark_count_tv, remark_edt and remark_tv are blank and receive the consecutive values
   * 2131362959 to 2131362961 in the static block.
   */
  public static final int remark_count_tv;
  public static final int remark_edt;
  public static final int remark_tv;
  public static final int report_drawn = 2131362964;
  public static final int reverseSawtooth = 2131362965;
  public static final int rg = 2131362966;
  /**
   * This lowercase right (2131362967) is a different field from RIGHT (2131361830).
   */
  public static final int right = 2131362967;
  public static final int rightToLeft = 2131362968;
  public static final int right_icon = 2131362969;
  public static final int right_side = 2131362970;
  /**
   * rl_operate is set to 2131362971 below. The neighbouring rl_title_bar is inlined with
   * 2131362973.
   */
  public static final int rl_operate;
  public static final int rl_title_bar = 2131362973;
  /**
   * room_name_tv is blank and receives 2131362980, before rootView's inlined 2131362982. Lowercase
   * 'm' comes before uppercase 'V', so the name sorts first.
   */
  public static final int room_name_tv;
  public static final int rootView = 2131362982;
  public static final int rootViewBg = 2131362983;
  public static final int round_group = 2131362984;
  public static final int round_rect = 2131362985;
  public static final int rounded = 2131362986;
  public static final int row = 2131362987;
  public static final int row_index_key = 2131362988;
  public static final int row_reverse = 2131362989;
  public static final int rtl = 2131362990;
  public static final int rtv_msg_tip = 2131362991;
  /**
   * rv_booking gets 2131362993 in the static block. The next field, rv_multi_view, is inlined with
   * 2131363004.
   */
  public static final int rv_booking;
  public static final int rv_multi_view = 2131363004;
  public static final int save = 2131363013;
  public static final int save_non_transition_alpha = 2131363014;
  public static final int save_overlay_view = 2131363015;
  public static final int sawtooth = 2131363016;
  /**
   * This lowercase scale (2131363017) is separate from Scale (2131361837) near the top.
   */
  public static final int scale = 2131363017;
  public static final int screen = 2131363020;
  public static final int scrollIndicatorDown = 2131363022;
  public static final int scrollIndicatorUp = 2131363023;
  public static final int scrollView = 2131363024;
  public static final int scrollable = 2131363025;
  public static final int search_badge = 2131363026;
  public static final int search_bar = 2131363027;
  public static final int search_button = 2131363029;
  public static final int search_close_btn = 2131363030;
  public static final int search_edit_frame = 2131363031;
  public static final int search_go_btn = 2131363032;
  public static final int search_mag_icon = 2131363033;
  public static final int search_plate = 2131363034;
  public static final int search_src_text = 2131363035;
  public static final int search_voice_btn = 2131363049;
  public static final int select_click_area = 2131363051;
  public static final int select_dialog_listview = 2131363054;
  public static final int select_erro = 2131363055;
  public static final int select_null = 2131363057;
  public static final int selected = 2131363060;
  public static final int selectedTextAlignCenter = 2131363061;
  public static final int selectedTextAlignLeft = 2131363062;
  public static final int selectedTextAlignRight = 2131363063;
  public static final int selection_type = 2131363066;
  public static final int sharedValueSet = 2131363074;
  public static final int sharedValueUnset = 2131363075;
  public static final int shortcut = 2131363079;
  public static final int side_lines = 2131363083;
  public static final int sin = 2131363084;
  public static final int skipped = 2131363086;
  public static final int slide = 2131363088;
  public static final int sliding_pane_detail_container = 2131363089;
  public static final int sliding_pane_layout = 2131363090;
  public static final int smooth = 2131363091;
  public static final int snackbar_action = 2131363092;
  public static final int snackbar_text = 2131363093;
  public static final int south = 2131363096;
  public static final int sp1_createone = 2131363097;
  public static final int space_around = 2131363099;
  public static final int space_between = 2131363100;
  public static final int space_evenly = 2131363101;
  public static final int spacer = 2131363102;
  public static final int special_effects_controller_view_tag = 2131363103;
  public static final int spherical_gl_surface_view = 2131363104;
  public static final int spline = 2131363106;
  public static final int split_action_bar = 2131363107;
  public static final int spread = 2131363110;
  public static final int spread_inside = 2131363111;
  public static final int spring = 2131363112;
  public static final int square = 2131363113;
  public static final int src_atop = 2131363114;
  public static final int src_in = 2131363115;
  public static final int src_over = 2131363116;
  public static final int srl_tag = 2131363117;
  public static final int standard = 2131363120;
  public static final int start = 2131363121;
  public static final int startHorizontal = 2131363122;
  public static final int startToEnd = 2131363123;
  public static final int startVertical = 2131363124;
  /**
   * start_time_tv is blank and set to 2131363125, one above startVertical's inlined 2131363124.
   * Capital 'V' sorts before '_'.
   */
  public static final int start_time_tv;
  public static final int staticLayout = 2131363128;
  public static final int staticPostLayout = 2131363129;
  public static final int status_bar_latest_event_content = 2131363133;
  public static final int stop = 2131363135;
  public static final int stretch = 2131363136;
  public static final int submenuarrow = 2131363153;
  public static final int submit_area = 2131363154;
  public static final int support_container = 2131363158;
  public static final int surface_view = 2131363159;
  /**
   * switchCoffee and switchTea are blank finals with the adjacent values 2131363162 and
   * 2131363163, both set in the static block.
   */
  public static final int switchCoffee;
  public static final int switchTea;
  /**
   * tabLayout (2131363166, set below) and tabMode (2131363167, inlined here) are adjacent. Only
   * tabMode can be a switch case label.
   */
  public static final int tabLayout;
  public static final int tabMode = 2131363167;
  public static final int tag_accessibility_actions = 2131363168;
  public static final int tag_accessibility_clickable_spans = 2131363169;
  public static final int tag_accessibility_heading = 2131363170;
  public static final int tag_accessibility_pane_title = 2131363171;
  public static final int tag_on_apply_window_listener = 2131363172;
  public static final int tag_on_receive_content_listener = 2131363173;
  public static final int tag_on_receive_content_mime_types = 2131363174;
  /**
   * tag_rv is blank and receives 2131363175, which falls inside a run of inlined tag_ values:
   * 2131363174 before it and 2131363176 after it.
   */
  public static final int tag_rv;
  public static final int tag_screen_reader_focusable = 2131363176;
  public static final int tag_state_description = 2131363177;
  public static final int tag_transition_group = 2131363178;
  public static final int tag_unhandled_key_event_manager = 2131363179;
  public static final int tag_unhandled_key_listeners = 2131363180;
  public static final int tag_window_insets_animation_callback = 2131363181;
  /**
   * tea_sc is set to 2131363184 in the static block.
   */
  public static final int tea_sc;
  public static final int text = 2131363190;
  public static final int text2 = 2131363191;
  public static final int textAlignCenter = 2131363192;
  public static final int textAlignLeft = 2131363193;
  public static final int textAlignRight = 2131363194;
  public static final int textSpacerNoButtons = 2131363196;
  public static final int textSpacerNoTitle = 2131363197;
  /**
   * textView2 is blank and gets 2131363201, between textSpacerNoTitle (2131363197) and textWatcher
   * (2131363204).
   */
  public static final int textView2;
  public static final int textWatcher = 2131363204;
  public static final int text_input_end_icon = 2131363208;
  public static final int text_input_error_icon = 2131363209;
  public static final int text_input_start_icon = 2131363211;
  public static final int textinput_counter = 2131363212;
  public static final int textinput_error = 2131363213;
  public static final int textinput_helper_text = 2131363214;
  public static final int textinput_placeholder = 2131363215;
  public static final int textinput_prefix_text = 2131363216;
  public static final int textinput_suffix_text = 2131363217;
  public static final int texture_view = 2131363218;
  public static final int three = 2131363219;
  public static final int time = 2131363220;
  /**
   * timeSelect and time_tv are blank and take 2131363221 and 2131363222. With time's inlined
   * 2131363220 just above, the three names hold three consecutive values, but only time is a
   * compile-time constant.
   */
  public static final int timeSelect;
  public static final int time_tv;
  public static final int title = 2131363223;
  public static final int titleDividerNoCustom = 2131363224;
  public static final int title_bar = 2131363226;
  public static final int title_bar_line = 2131363227;
  /**
   * title_edt (2131363228) and title_tv (2131363230) are set in the static block. title_template,
   * declared between them, is inlined with 2131363229.
   */
  public static final int title_edt;
  public static final int title_template = 2131363229;
  public static final int title_tv;
  public static final int toolbar_root_view = 2131363253;
  /**
   * This lowercase top (2131363254) is separate from TOP (2131361840).
   */
  public static final int top = 2131363254;
  public static final int topPanel = 2131363255;
  public static final int top_line = 2131363256;
  public static final int top_status_bar = 2131363257;
  public static final int touch_outside = 2131363258;
  public static final int transition_current_scene = 2131363263;
  public static final int transition_layout_save = 2131363264;
  public static final int transition_position = 2131363265;
  public static final int transition_scene_layoutid_cache = 2131363266;
  public static final int transition_transform = 2131363267;
  /**
   * This lowercase triangle (2131363268) is separate from TRIANGLE (2131361843).
   */
  public static final int triangle = 2131363268;
  public static final int tvCamera = 2131363277;
  public static final int tvCheck = 2131363278;
  public static final int tvTitle = 2131363279;
  /**
   * tv_0 through tv_5 hold the consecutive values 2131363280 to 2131363285, and their one-digit
   * suffixes sort in numeric order. So tv_0 plus k equals tv_k for k from 0 to 5, which is not
   * true of the accessibility_custom_action_ group.
   */
  public static final int tv_0 = 2131363280;
  public static final int tv_1 = 2131363281;
  public static final int tv_2 = 2131363282;
  public static final int tv_3 = 2131363283;
  public static final int tv_4 = 2131363284;
  public static final int tv_5 = 2131363285;
  public static final int tv_audio_name = 2131363291;
  public static final int tv_bar_title = 2131363298;
  public static final int tv_body = 2131363299;
  /**
   * tv_booking_person and tv_booking_time are blank and get the adjacent values 2131363300 and
   * 2131363301 in the static block.
   */
  public static final int tv_booking_person;
  public static final int tv_booking_time;
  public static final int tv_cancel = 2131363303;
  public static final int tv_choose_date = 2131363307;
  public static final int tv_commit = 2131363310;
  public static final int tv_content = 2131363315;
  public static final int tv_current_data_time = 2131363318;
  public static final int tv_current_time = 2131363319;
  public static final int tv_custom_content = 2131363320;
  public static final int tv_data_empty = 2131363321;
  /**
   * tv_date is set to 2131363322 below, one above tv_data_empty's inlined 2131363321.
   */
  public static final int tv_date;
  public static final int tv_desc = 2131363327;
  public static final int tv_duration = 2131363335;
  public static final int tv_error = 2131363341;
  public static final int tv_error_label = 2131363344;
  public static final int tv_error_value = 2131363345;
  /**
   * tv_floor receives 2131363347 in the static block. tv_meeting_floor and tv_meeting_name further
   * down get the adjacent values 2131363375 and 2131363376.
   */
  public static final int tv_floor;
  public static final int tv_folder_name = 2131363348;
  public static final int tv_go_back = 2131363351;
  public static final int tv_index = 2131363357;
  public static final int tv_label = 2131363361;
  public static final int tv_media_tag = 2131363374;
  public static final int tv_meeting_floor;
  public static final int tv_meeting_name;
  public static final int tv_ok = 2131363389;
  /**
   * tv_phone_no (2131363391) and tv_select_time (2131363402) are blank finals. The inlined
   * tv_prompt and tv_select_tag sit between and around them.
   */
  public static final int tv_phone_no;
  public static final int tv_prompt = 2131363392;
  public static final int tv_select_tag = 2131363401;
  public static final int tv_select_time;
  public static final int tv_tab_title = 2131363418;
  public static final int tv_tag = 2131363419;
  /**
   * tv_title (2131363424, set below) and title_tv (2131363230) are different fields. Swapping the
   * word order in a name selects the other number.
   */
  public static final int tv_title;
  public static final int tv_total_duration = 2131363427;
  public static final int tv_value = 2131363432;
  /**
   * tv_week is blank and receives 2131363436. The next field, two, is inlined with 2131363439.
   */
  public static final int tv_week;
  public static final int two = 2131363439;
  public static final int type = 2131363449;
  public static final int type_access = 2131363450;
  public static final int type_manage = 2131363452;
  public static final int type_request = 2131363453;
  public static final int unchecked = 2131363455;
  public static final int underline = 2131363456;
  public static final int uniform = 2131363457;
  public static final int unlabeled = 2131363458;
  public static final int up = 2131363460;
  public static final int utvBottomIconView = 2131363472;
  public static final int utvLeftIconView = 2131363473;
  public static final int utvRightIconView = 2131363474;
  public static final int utvTopIconView = 2131363475;
  public static final int vertical = 2131363481;
  public static final int vertical_only = 2131363482;
  public static final int video_decoder_gl_surface_view = 2131363483;
  public static final int video_line = 2131363484;
  /**
   * view is set to 2131363485 in the static block. viewBorder is inlined with 2131363486: capital
   * 'B' sorts right after the bare prefix and before '_'.
   */
  public static final int view;
  public static final int viewBorder = 2131363486;
  public static final int view_line = 2131363489;
  public static final int view_model_state_saving_id = 2131363490;
  public static final int view_offset_helper = 2131363491;
  public static final int view_transition = 2131363494;
  public static final int view_tree_lifecycle_owner = 2131363495;
  public static final int view_tree_on_back_pressed_dispatcher_owner = 2131363496;
  public static final int view_tree_saved_state_registry_owner = 2131363497;
  public static final int view_tree_view_model_store_owner = 2131363498;
  /**
   * viewpager is blank and receives 2131363499. It is a separate field from the inlined vp_main
   * (2131363509).
   */
  public static final int viewpager;
  public static final int visible = 2131363500;
  public static final int visible_removing_fragment_view_tag = 2131363501;
  public static final int vp_main = 2131363509;
  /**
   * water_minus_img, water_plus_img and water_tv are blank finals with the consecutive values
   * 2131363518 to 2131363520. These are the largest numbers the static block assigns.
   */
  public static final int water_minus_img;
  public static final int water_plus_img;
  public static final int water_tv;
  public static final int west = 2131363526;
  public static final int when_playing = 2131363527;
  public static final int wide = 2131363532;
  public static final int withinBounds = 2131363535;
  public static final int worm = 2131363537;
  public static final int wrap = 2131363539;
  public static final int wrap_content = 2131363540;
  public static final int wrap_content_constrained = 2131363541;
  public static final int wrap_reverse = 2131363542;
  public static final int wrapped_composition_tag = 2131363543;
  public static final int x_left = 2131363544;
  public static final int x_right = 2131363545;
  public static final int yearPicker = 2131363546;
  public static final int yes = 2131363547;
  /**
   * zoom's 2131363548 exceeds every number assigned in the static block below, the largest of
   * which is water_tv's 2131363520.
   */
  public static final int zoom = 2131363548;

  static {
    // The static block runs once, when the class is initialized. A first read of a blank field
    // such as btn_book triggers that, while reading an inlined field such as BLOCK does not. Every
    // blank final above must be assigned exactly once here: the compiler rejects the class if one
    // of these lines is removed or a field is assigned twice.
    btn_book = 2131362008;
    // The assignments follow the same alphabetical order as the declarations. None of them reads
    // another field, so reordering them would not change any value.
    btn_done = 2131362018;
    btn_ok = 2131362024;
    calendar = 2131362052;
    // cb_no and cb_yes (next lines) differ by four, 2131362076 and 2131362080, with cb_original's
    // inlined 2131362078 between them.
    cb_no = 2131362076;
    cb_yes = 2131362080;
    // clearFilterBtn's 2131362099 sits one below the inlined clear_text (2131362100).
    clearFilterBtn = 2131362099;
    coffee_sc = 2131362108;
    confirm_btn = 2131362129;
    date_tv = 2131362196;
    duration_tv = 2131362260;
    end_time_tv = 2131362296;
    // filterBtn through filterTitleTxt get seven consecutive numbers, 2131362404 to 2131362410.
    // The next value in the run, 2131362411, belongs to the inlined filterTxt.
    filterBtn = 2131362404;
    filterDate = 2131362405;
    filterEndTime = 2131362406;
    filterGV = 2131362407;
    filterRV = 2131362408;
    filterStartTime = 2131362409;
    filterTitleTxt = 2131362410;
    go_to_booking_btn = 2131362453;
    // The three imageView fields take 2131362509 to 2131362511, in the order of their
    // declarations.
    imageView = 2131362509;
    imageView2 = 2131362510;
    imageView3 = 2131362511;
    // The img_ arrow values skip 2131362518 between the end-time arrow (2131362517) and the remark
    // arrow (2131362519).
    img_date_arrow = 2131362516;
    img_end_time_arrow = 2131362517;
    img_remark_arrow = 2131362519;
    img_start_time_arrow = 2131362520;
    img_title_arrow = 2131362521;
    iv_add = 2131362552;
    iv_image = 2131362573;
    iv_meeting = 2131362578;
    iv_pic = 2131362581;
    iv_reduce = 2131362590;
    // The ly_ assignments run from 2131362692 to 2131362721. They leave out 2131362711, which the
    // inlined ly_refresh holds.
    ly_checkbox = 2131362692;
    ly_coffee = 2131362693;
    ly_date = 2131362697;
    ly_end_time = 2131362700;
    ly_no_booking = 2131362707;
    ly_remark = 2131362712;
    ly_start_time = 2131362716;
    ly_tea = 2131362719;
    ly_title = 2131362720;
    ly_toolbar = 2131362721;
    // meeting_rv's 2131362771 is the only blank-field value between 2131362771 and 2131362958. The
    // next assignment here is remark_count_tv at 2131362959.
    meeting_rv = 2131362771;
    remark_count_tv = 2131362959;
    remark_edt = 2131362960;
    remark_tv = 2131362961;
    rl_operate = 2131362971;
    room_name_tv = 2131362980;
    rv_booking = 2131362993;
    start_time_tv = 2131363125;
    // switchCoffee and switchTea (next line) receive adjacent values, 2131363162 and 2131363163.
    switchCoffee = 2131363162;
    switchTea = 2131363163;
    tabLayout = 2131363166;
    // tag_rv's 2131363175 falls inside the inlined tag_ run, between 2131363174 and 2131363176.
    tag_rv = 2131363175;
    tea_sc = 2131363184;
    textView2 = 2131363201;
    // timeSelect (2131363221) and time_tv (2131363222, next line) follow the inlined time field's
    // 2131363220.
    timeSelect = 2131363221;
    time_tv = 2131363222;
    title_edt = 2131363228;
    title_tv = 2131363230;
    // tv_booking_person and tv_booking_time take the adjacent values 2131363300 and 2131363301.
    tv_booking_person = 2131363300;
    tv_booking_time = 2131363301;
    tv_date = 2131363322;
    tv_floor = 2131363347;
    tv_meeting_floor = 2131363375;
    tv_meeting_name = 2131363376;
    tv_phone_no = 2131363391;
    tv_select_time = 2131363402;
    // tv_title's 2131363424 is distinct from title_tv's 2131363230, set two lines up.
    tv_title = 2131363424;
    tv_week = 2131363436;
    // view's 2131363485 is one below viewBorder, which is inlined with 2131363486.
    view = 2131363485;
    viewpager = 2131363499;
    water_minus_img = 2131363518;
    water_plus_img = 2131363519;
    // water_tv is the last assignment and the largest value in this block. From this point on,
    // every blank field holds its number, and final prevents any later change.
    water_tv = 2131363520;
  }
}

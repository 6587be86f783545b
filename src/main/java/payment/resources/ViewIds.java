/*
 * Holds int identifiers as public static final fields, one per name, for code that needs them as
 * plain numbers. Fields are listed in ASCII name order, uppercase names first, and the values rise
 * strictly down the listing, so no two fields share a value. All but two fields get literal
 * initializers and are compile-time constants. iv_tab_icon and tv_tab_title are instead assigned
 * in the static block at the end, so code reads them from the field at run time, which loads this
 * class.
 */
package payment.resources;

/**
 * Final and made only of static fields; with no explicit constructor, Java still supplies the
 * implicit public one.
 */
public final class ViewIds {
    /**
     * Because literal-initialized fields are constants, the compiler copies their values into
     * every class that reads them, so changing a value here requires recompiling those readers or
     * they keep the old number.
     */
    public static final int BLOCK = 2131361794;
    public static final int BOTH = 2131361795;
    public static final int BOTTOM = 2131361796;
    public static final int BOTTOM_END = 2131361797;
    public static final int BOTTOM_START = 2131361798;
    /**
     * Values are not contiguous: BOTTOM_START is 2131361798 and the next field, LEFT, is
     * 2131361817. One field's value can't be found by adding an offset to another's.
     */
    public static final int LEFT = 2131361817;
    /**
     * NONE and none (2131362840) are separate fields with different values. Java names are
     * case-sensitive, so the wrong case still compiles and quietly yields the other id. The same
     * holds for LEFT/left, NORMAL/normal, RIGHT/right, TOP/top and BOTTOM/bottom.
     */
    public static final int NONE = 2131361825;
    public static final int NORMAL = 2131361826;
    public static final int RIGHT = 2131361830;
    public static final int SELECT = 2131361831;
    public static final int TOP = 2131361840;
    public static final int TOP_END = 2131361841;
    public static final int TOP_START = 2131361842;
    public static final int TRIANGLE = 2131361843;
    public static final int accessibility_action_clickable_span = 2131361858;
    /**
     * Names sort as strings, so the numeric suffixes run 0, 1, 10 to 19, 2, 20 and so on, and the
     * values follow that order. For example, action_0 is 2131361859, and adding 2 gives
     * 2131361861, which is action_10, not action_2 (2131361871).
     */
    public static final int accessibility_custom_action_0 = 2131361859;
    public static final int accessibility_custom_action_1 = 2131361860;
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
    public static final int accessibility_custom_action_30 = 2131361883;
    public static final int accessibility_custom_action_31 = 2131361884;
    public static final int accessibility_custom_action_4 = 2131361885;
    public static final int accessibility_custom_action_5 = 2131361886;
    public static final int accessibility_custom_action_6 = 2131361887;
    public static final int accessibility_custom_action_7 = 2131361888;
    public static final int accessibility_custom_action_8 = 2131361889;
    public static final int accessibility_custom_action_9 = 2131361890;
    /**
     * action0 and action_bar are different fields; action0 sorts before every action_ name because
     * '0' precedes '_' in ASCII.
     */
    public static final int action0 = 2131361893;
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
    public static final int add = 2131361919;
    public static final int alertTitle = 2131361936;
    public static final int async = 2131361956;
    public static final int auto = 2131361957;
    public static final int blocking = 2131361976;
    /**
     * Lowercase bottom (2131361979) is unrelated to BOTTOM (2131361796), and the value jumps to
     * 2131362040 at buttonPanel, another gap in the sequence.
     */
    public static final int bottom = 2131361979;
    public static final int buttonPanel = 2131362040;
    public static final int cancel_action = 2131362055;
    public static final int cancel_button = 2131362056;
    public static final int center = 2131362082;
    public static final int checkbox = 2131362091;
    public static final int checked = 2131362092;
    public static final int chronometer = 2131362093;
    public static final int clear_text = 2131362100;
    public static final int confirm_button = 2131362130;
    public static final int container = 2131362136;
    public static final int content = 2131362138;
    public static final int contentPanel = 2131362139;
    public static final int coordinator = 2131362142;
    public static final int custom = 2131362160;
    public static final int customPanel = 2131362161;
    public static final int cut = 2131362170;
    public static final int date_picker_actions = 2131362195;
    public static final int decor_content_parent = 2131362202;
    public static final int default_activity_button = 2131362203;
    public static final int design_bottom_sheet = 2131362222;
    public static final int design_menu_item_action_area = 2131362223;
    public static final int design_menu_item_action_area_stub = 2131362224;
    public static final int design_menu_item_text = 2131362225;
    public static final int design_navigation_view = 2131362226;
    public static final int dialog_button = 2131362230;
    public static final int dropdown_menu = 2131362259;
    public static final int edit_query = 2131362267;
    public static final int end = 2131362292;
    public static final int end_padder = 2131362295;
    public static final int expand_activities_button = 2131362385;
    public static final int expanded_menu = 2131362390;
    public static final int fade = 2131362393;
    public static final int fill = 2131362397;
    public static final int filled = 2131362403;
    public static final int fixed = 2131362426;
    public static final int floating = 2131362436;
    public static final int forever = 2131362439;
    public static final int ghost_view = 2131362450;
    public static final int ghost_view_holder = 2131362451;
    public static final int gone = 2131362456;
    public static final int group_divider = 2131362468;
    public static final int home = 2131362481;
    public static final int icon = 2131362496;
    public static final int icon_group = 2131362497;
    public static final int image = 2131362502;
    public static final int info = 2131362531;
    public static final int italic = 2131362544;
    public static final int item_touch_helper_previous_elevation = 2131362545;
    /**
     * Declared blank final and assigned only in the static block below. Its declaration has no
     * constant initializer, so unlike the literal fields it can't serve as a switch case label and
     * isn't copied into readers at compile time.
     */
    public static final int iv_tab_icon;
    public static final int labeled = 2131362611;
    /**
     * Differs from LEFT; see the note at NONE about case-distinct names.
     */
    public static final int left = 2131362615;
    public static final int line1 = 2131362620;
    public static final int line3 = 2131362623;
    public static final int listMode = 2131362629;
    public static final int list_item = 2131362630;
    public static final int ll_tap = 2131362670;
    public static final int masked = 2131362731;
    public static final int media_actions = 2131362769;
    public static final int message = 2131362772;
    public static final int mini = 2131362774;
    public static final int month_grid = 2131362779;
    public static final int month_navigation_bar = 2131362780;
    public static final int month_navigation_fragment_toggle = 2131362781;
    public static final int month_navigation_next = 2131362782;
    public static final int month_navigation_previous = 2131362783;
    public static final int month_title = 2131362784;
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
    public static final int multiply = 2131362813;
    public static final int navigation_header_container = 2131362832;
    /**
     * Pairs with NONE above; code that compares an id against one of these must use the exact
     * field its source produced.
     */
    public static final int none = 2131362840;
    public static final int normal = 2131362841;
    public static final int notification_background = 2131362844;
    public static final int notification_main_column = 2131362845;
    public static final int notification_main_column_container = 2131362846;
    public static final int off = 2131362865;
    public static final int on = 2131362869;
    public static final int outline = 2131362876;
    public static final int parallax = 2131362880;
    public static final int parentPanel = 2131362882;
    public static final int parent_matrix = 2131362884;
    public static final int password_toggle = 2131362885;
    public static final int pin = 2131362900;
    public static final int progress_circular = 2131362921;
    public static final int progress_horizontal = 2131362922;
    public static final int radio = 2131362946;
    public static final int right = 2131362967;
    public static final int right_icon = 2131362969;
    public static final int right_side = 2131362970;
    public static final int rounded = 2131362986;
    public static final int row_index_key = 2131362988;
    public static final int rtv_msg_tip = 2131362991;
    public static final int save_non_transition_alpha = 2131363014;
    public static final int save_overlay_view = 2131363015;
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
    public static final int select_dialog_listview = 2131363054;
    public static final int selected = 2131363060;
    public static final int shortcut = 2131363079;
    public static final int slide = 2131363088;
    public static final int snackbar_action = 2131363092;
    public static final int snackbar_text = 2131363093;
    public static final int spacer = 2131363102;
    public static final int split_action_bar = 2131363107;
    public static final int src_atop = 2131363114;
    public static final int src_in = 2131363115;
    public static final int src_over = 2131363116;
    public static final int start = 2131363121;
    public static final int status_bar_latest_event_content = 2131363133;
    public static final int stretch = 2131363136;
    public static final int submenuarrow = 2131363153;
    public static final int submit_area = 2131363154;
    public static final int tabMode = 2131363167;
    public static final int tag_accessibility_actions = 2131363168;
    public static final int tag_accessibility_clickable_spans = 2131363169;
    public static final int tag_accessibility_heading = 2131363170;
    public static final int tag_accessibility_pane_title = 2131363171;
    public static final int tag_screen_reader_focusable = 2131363176;
    public static final int tag_transition_group = 2131363178;
    public static final int tag_unhandled_key_event_manager = 2131363179;
    public static final int tag_unhandled_key_listeners = 2131363180;
    public static final int text = 2131363190;
    public static final int text2 = 2131363191;
    public static final int textSpacerNoButtons = 2131363196;
    public static final int textSpacerNoTitle = 2131363197;
    public static final int text_input_end_icon = 2131363208;
    public static final int text_input_start_icon = 2131363211;
    public static final int textinput_counter = 2131363212;
    public static final int textinput_error = 2131363213;
    public static final int textinput_helper_text = 2131363214;
    public static final int textinput_placeholder = 2131363215;
    public static final int textinput_prefix_text = 2131363216;
    public static final int textinput_suffix_text = 2131363217;
    public static final int time = 2131363220;
    public static final int title = 2131363223;
    public static final int titleDividerNoCustom = 2131363224;
    public static final int title_template = 2131363229;
    public static final int top = 2131363254;
    public static final int topPanel = 2131363255;
    public static final int touch_outside = 2131363258;
    public static final int transition_current_scene = 2131363263;
    public static final int transition_layout_save = 2131363264;
    public static final int transition_position = 2131363265;
    public static final int transition_scene_layoutid_cache = 2131363266;
    public static final int transition_transform = 2131363267;
    /**
     * Like iv_tab_icon, left blank here and set in the static block. Its value, 2131363418, still
     * fits the ascending order between transition_transform and unchecked.
     */
    public static final int tv_tab_title;
    public static final int unchecked = 2131363455;
    public static final int uniform = 2131363457;
    public static final int unlabeled = 2131363458;
    public static final int up = 2131363460;
    public static final int view_offset_helper = 2131363491;
    public static final int visible = 2131363500;
    public static final int withinBounds = 2131363535;
    /**
     * Largest value in the class. Since values rise down the listing, every field lies between
     * BLOCK's 2131361794 and this 2131363540.
     */
    public static final int wrap_content = 2131363540;

    static {
        // Each blank static final field must be definitely assigned exactly once in a static
        // initializer, or compilation fails. Neither assignment reads the other, so their order
        // does not matter.
        iv_tab_icon = 2131362594;
        // 2131363418 keeps this field within the class's ascending sequence even though it is
        // assigned apart from its declaration.
        tv_tab_title = 2131363418;
    }
}

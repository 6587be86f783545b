/*
 * Stores a flat table of named int values as public static final fields on one final class. The
 * class has no methods. Callers read a field by name to get its number, and after initialization
 * nothing can change it. Some fields get their value on the declaration line and are compile-time
 * constants. The rest are declared blank and are filled once by the static initializer at the end.
 * That split decides two things: whether a field can be a switch case label, and whether reading
 * it forces this class to initialize.
 */
package app.resources12;

/**
 * Marked final, so no subclass can add or shadow these names. No constructor is declared, so the
 * compiler supplies a default one, but every member is static and callers reach the fields through
 * the class name. Neighbouring fields hold neighbouring values: BLOCK at 2131361794 follows
 * Authorised at 2131361793, and BOTH at 2131361795 follows BLOCK. A new field inserted out of that
 * order still compiles, but it breaks the pattern for anyone matching a number to a name by
 * position.
 */
public final class ResourceIds {
    /**
     * Left blank here and assigned 2131361793 in the static initializer, so it is not a constant
     * variable. It cannot be a switch case label. Other classes read it at run time instead of
     * having the number copied into them. The first such read triggers initialization of this
     * class. Giving it an inline initializer would change all three points, and the matching
     * assignment in the static block would then have to be deleted, or compilation fails on the
     * double assignment.
     */
    public static final int Authorised;
    /**
     * Initialized inline with a literal, so this is a constant variable. The compiler copies
     * 2131361794 into any class that reads it, reading it does not initialize this class, and it
     * can serve as a switch case label. Because the number is copied, a class compiled against an
     * earlier value keeps that value until it is recompiled. The field sits exactly one above
     * Authorised, whose value arrives only through the static block.
     */
    public static final int BLOCK = 2131361794;
    public static final int BOTH = 2131361795;
    public static final int BOTTOM = 2131361796;
    public static final int BOTTOM_END = 2131361797;
    public static final int BOTTOM_START = 2131361798;
    /**
     * These four names share a prefix and hold back-to-back values, 2131361799 through 2131361802.
     * The run continues into Buildingname, which is blank and receives 2131361803 later. Inline
     * fields and static-block fields therefore interleave within the same numeric sequence.
     */
    public static final int BaseQuickAdapter_databinding_support = 2131361799;
    public static final int BaseQuickAdapter_dragging_support = 2131361800;
    public static final int BaseQuickAdapter_swiping_support = 2131361801;
    public static final int BaseQuickAdapter_viewholder_support = 2131361802;
    /**
     * Assigned 2131361803 in the static block. The next field, Cancel, holds 2131361805, so no
     * field in this class holds 2131361804. Code that walks a range of values and expects every
     * number to map to a name has to allow for such gaps.
     */
    public static final int Buildingname;
    /**
     * Capitalized Cancel (2131361805) and lowercase cancel (2131362054) are separate fields, 249
     * apart. cancel_action, cancel_button, btn_cancel and tv_cancel are also separate fields. Java
     * names are case-sensitive, so typing the wrong case still compiles and quietly yields the
     * other number.
     */
    public static final int Cancel = 2131361805;
    /**
     * Three spellings get three values: CompanyName takes 2131361807 from the static block,
     * companyName takes 2131362119, and compaanyname takes 2131362116. company_error is a fourth,
     * inline field at 2131362121. Renaming or merging any of them changes which value each caller
     * receives.
     */
    public static final int CompanyName;
    public static final int ContactCare = 2131361808;
    /**
     * Country_error (2131361809) and country_error (2131362149) differ only in the case of the
     * first letter and are 340 apart. Uppercase letters come before all lowercase ones in
     * character order. That is why the capitalized form sits in this early block while its
     * lowercase twin sits among the c names.
     */
    public static final int Country_error = 2131361809;
    /**
     * Blank, set to 2131361810 by the static initializer. llDefault (2131362638) and
     * tv_default_name (2131363325) are separate fields with their own numbers. Only this field
     * carries the bare capitalized name.
     */
    public static final int Default;
    public static final int FixedBehind = 2131361813;
    public static final int FixedFront = 2131361814;
    public static final int Floor_All = 2131361815;
    /**
     * Pairs that differ only in case hold different values. LEFT is 2131361817 and left is
     * 2131362615, a gap of 798. RIGHT/right, TOP/top, NONE/none and NORMAL/normal are further
     * pairs. Comparing an incoming number against one member of a pair will never match the other.
     */
    public static final int LEFT = 2131361817;
    public static final int LL_ins = 2131361818;
    /**
     * Set to 2131361820 in the static block. LL_ins holds 2131361818 just before it and
     * MatchLayout holds 2131361824 just after, so 2131361819 and 2131361821 through 2131361823
     * have no field here.
     */
    public static final int LeaseNumber;
    public static final int MatchLayout = 2131361824;
    public static final int NONE = 2131361825;
    public static final int NORMAL = 2131361826;
    public static final int NO_DEBUG = 2131361827;
    public static final int RIGHT = 2131361830;
    public static final int SELECT = 2131361831;
    public static final int SHOW_ALL = 2131361833;
    public static final int SHOW_PATH = 2131361834;
    public static final int SHOW_PROGRESS = 2131361835;
    /**
     * Scale holds 2131361837 and lowercase scale holds 2131363017, a gap of 1180. TRIANGLE
     * (2131361843) and triangle (2131363268) are another such pair, 1425 apart.
     */
    public static final int Scale = 2131361837;
    public static final int TOP = 2131361840;
    public static final int TOP_END = 2131361841;
    public static final int TOP_START = 2131361842;
    public static final int TRIANGLE = 2131361843;
    public static final int Translate = 2131361844;
    public static final int UserRtpy_home = 2131361845;
    /**
     * The first lowercase-initial name, assigned 2131361847 in the static block. The uppercase run
     * ends at UserRtpy_home with 2131361845, so 2131361846 has no field in this class.
     */
    public static final int abl_layout;
    public static final int abs = 2131361848;
    public static final int accelerate = 2131361855;
    public static final int access = 2131361856;
    /**
     * Holds 2131361858. The thirty-two accessibility_custom_action fields that follow take
     * consecutive values 2131361859 through 2131361890, one per line.
     */
    public static final int accessibility_action_clickable_span = 2131361858;
    /**
     * The suffixes are ordered as text, not as numbers (_0, _1, _10 through _19, _2, _20 and so
     * on), and the values follow that text order. So _0 is 2131361859, _10 is 2131361861 and _2 is
     * 2131361871. Adding 2 to _0 lands on _10, not _2. Code that needs the field for index n
     * should name it directly or use an explicit lookup table instead of offsetting from _0.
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
     * action0 holds 2131361893. actionDown, actionDownUp and actionUp take 2131361894 to
     * 2131361896, and action_bar resumes at 2131361897. This follows character order, where the
     * digit sorts before capital letters and capital letters sort before the underscore.
     */
    public static final int action0 = 2131361893;
    public static final int actionDown = 2131361894;
    public static final int actionDownUp = 2131361895;
    public static final int actionUp = 2131361896;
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
    public static final int addimage = 2131361921;
    public static final int address1 = 2131361922;
    public static final int address1_error = 2131361923;
    public static final int address2 = 2131361924;
    public static final int address2_error = 2131361925;
    /**
     * Values here alternate between the two kinds of field. addsuccess and adduser are blank and
     * get 2131361926 and 2131361927 in the static initializer. adduser_home is inline at
     * 2131361928. adduseragree through adduserope are blank again, at 2131361929 to 2131361933.
     * Reordering these declarations changes no number, because every value is written out
     * explicitly in one place or the other.
     */
    public static final int addsuccess;
    public static final int adduser;
    public static final int adduser_home = 2131361928;
    public static final int adduseragree;
    public static final int adduserfin;
    public static final int adduserlea;
    public static final int addusermark;
    public static final int adduserope;
    public static final int adjust_height = 2131361934;
    public static final int adjust_width = 2131361935;
    public static final int alertTitle = 2131361936;
    public static final int aligned = 2131361937;
    public static final int allStates = 2131361939;
    public static final int allback;
    public static final int always = 2131361941;
    public static final int androidx_compose_ui_view_composition_context = 2131361946;
    public static final int animateToEnd = 2131361948;
    public static final int animateToStart = 2131361949;
    public static final int antiClockwise = 2131361950;
    public static final int anticipate = 2131361951;
    public static final int apply_btn;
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
    /**
     * backall (2131361965) comes directly after back (2131361964), and banner_view (2131361967)
     * comes next, so 2131361966 is unused here. backall and banner_view are both filled in the
     * static block rather than on their declaration lines.
     */
    public static final int backall;
    public static final int banner_view;
    public static final int barrier = 2131361968;
    public static final int baseline = 2131361969;
    public static final int bestChoice = 2131361972;
    public static final int bg_holder = 2131361973;
    public static final int birthday = 2131361975;
    public static final int blocking = 2131361976;
    /**
     * bottom is 2131361979 and BOTTOM is 2131361796, a gap of 183. bottom_layout, two lines below,
     * is blank and gets 2131361981, which fits between bottom_btn at 2131361980 and bottom_line at
     * 2131361982.
     */
    public static final int bottom = 2131361979;
    public static final int bottom_btn = 2131361980;
    public static final int bottom_layout;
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
    public static final int btnClose = 2131361999;
    public static final int btnMore = 2131362000;
    public static final int btnOk = 2131362001;
    public static final int btnPiP = 2131362002;
    public static final int btnShare = 2131362003;
    public static final int btn_action = 2131362004;
    /**
     * btn_action at 2131362004 and btn_cancel at 2131362011 leave six numbers with no field here.
     * Among the btn_ names, btn_e_vouchers is the one left blank; it receives 2131362019 from the
     * static block.
     */
    public static final int btn_cancel = 2131362011;
    public static final int btn_check_in = 2131362012;
    public static final int btn_check_out = 2131362013;
    public static final int btn_commit = 2131362014;
    public static final int btn_delete = 2131362017;
    public static final int btn_e_vouchers;
    public static final int btn_mark_read = 2131362022;
    public static final int btn_negative = 2131362023;
    public static final int btn_ok = 2131362024;
    public static final int btn_positive = 2131362025;
    public static final int btn_today = 2131362031;
    public static final int btn_yes = 2131362034;
    public static final int buttonPanel = 2131362040;
    public static final int bv_request;
    public static final int bvp_layout_indicator = 2131362046;
    public static final int callMeasure = 2131362053;
    public static final int cancel = 2131362054;
    public static final int cancel_action = 2131362055;
    public static final int cancel_button = 2131362056;
    public static final int card_quiz;
    public static final int carryVelocity = 2131362067;
    public static final int cb = 2131362070;
    public static final int cb1_name = 2131362071;
    public static final int cb2_name = 2131362072;
    public static final int cb3_name = 2131362073;
    /**
     * Set to 2131362074 in the static block, between cb3_name at 2131362073 and cb_item at
     * 2131362075. The capital V sorts before the underscore, which puts cbVAC ahead of cb_item.
     */
    public static final int cbVAC;
    public static final int cb_item = 2131362075;
    public static final int cb_original = 2131362078;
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
    public static final int cl_header = 2131362096;
    /**
     * cl_layout (2131362097) and clear_tv (2131362101) below are blank, but clear_text
     * (2131362100) between them is inline. Only clear_text can be used as a case label.
     */
    public static final int cl_layout;
    public static final int clear_text = 2131362100;
    public static final int clear_tv;
    public static final int clockwise = 2131362104;
    public static final int close = 2131362105;
    public static final int closest = 2131362106;
    public static final int coil_request_manager = 2131362109;
    public static final int color = 2131362111;
    public static final int column = 2131362112;
    public static final int column_reverse = 2131362113;
    public static final int commit = 2131362115;
    public static final int compaanyname;
    public static final int companyName;
    public static final int company_error = 2131362121;
    public static final int compatible = 2131362123;
    public static final int compose_container = 2131362124;
    public static final int compose_view_country_code = 2131362125;
    public static final int compose_view_saveable_id_tag = 2131362126;
    public static final int compress = 2131362127;
    public static final int confirm = 2131362128;
    public static final int confirm_button = 2131362130;
    public static final int constraint = 2131362133;
    public static final int consume_window_insets_tag = 2131362134;
    public static final int contactnumber = 2131362135;
    public static final int container = 2131362136;
    public static final int content = 2131362138;
    public static final int contentPanel = 2131362139;
    public static final int contiguous = 2131362140;
    public static final int continuousVelocity = 2131362141;
    public static final int coordinator = 2131362142;
    public static final int cos = 2131362143;
    public static final int counterclockwise = 2131362145;
    public static final int countregion = 2131362146;
    public static final int country = 2131362147;
    public static final int country_error = 2131362149;
    /**
     * Four names that differ only by trailing letters or a suffix hold consecutive values:
     * countrynumber 2131362152, countrynumbers 2131362153, countrys 2131362154, countrys_drop_down
     * 2131362155. A one-letter slip picks a neighbouring number without any compile error.
     */
    public static final int countrynumber = 2131362152;
    public static final int countrynumbers = 2131362153;
    public static final int countrys = 2131362154;
    public static final int countrys_drop_down = 2131362155;
    public static final int cradle = 2131362156;
    /**
     * Blank, set to 2131362157 in the static block. The next field, currentState, is inline at
     * 2131362159, so 2131362158 has no field.
     */
    public static final int createDate;
    public static final int currentState = 2131362159;
    public static final int custom = 2131362160;
    public static final int customPanel = 2131362161;
    public static final int cut = 2131362170;
    public static final int cv_icon = 2131362171;
    public static final int cv_layout;
    public static final int dark = 2131362188;
    public static final int dash = 2131362189;
    public static final int dataBinding = 2131362190;
    public static final int dateH = 2131362191;
    public static final int dateM = 2131362192;
    public static final int dateTimePicker = 2131362193;
    public static final int date_picker_actions = 2131362195;
    public static final int dayPicker = 2131362199;
    public static final int decelerate = 2131362200;
    public static final int decelerateAndComplete = 2131362201;
    public static final int decor_content_parent = 2131362202;
    public static final int default_activity_button = 2131362203;
    /**
     * delete_user starts at 2131362208. The four numbered spanner fields follow at 2131362209 to
     * 2131362212, and delete_user_success ends the run at 2131362213. All six are inline
     * constants.
     */
    public static final int delete_user = 2131362208;
    public static final int delete_user_spanner1 = 2131362209;
    public static final int delete_user_spanner2 = 2131362210;
    public static final int delete_user_spanner3 = 2131362211;
    public static final int delete_user_spanner4 = 2131362212;
    public static final int delete_user_success = 2131362213;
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
    public static final int dropdown_menu = 2131362259;
    public static final int easeIn = 2131362261;
    public static final int easeInOut = 2131362262;
    public static final int easeOut = 2131362263;
    public static final int east = 2131362264;
    public static final int ecard_container;
    public static final int edge = 2131362266;
    public static final int edit_query = 2131362267;
    public static final int edit_text_view = 2131362268;
    public static final int edt_build = 2131362269;
    public static final int edt_comp = 2131362270;
    public static final int elastic = 2131362279;
    public static final int email = 2131362280;
    public static final int emall;
    public static final int embed = 2131362289;
    /**
     * end is blank and set to 2131362292. endToStart (2131362293) and end_padder (2131362295), on
     * either side of it by value, are inline constants. Of the three, only end cannot label a
     * switch case, and only a read of end forces this class to initialize.
     */
    public static final int end;
    public static final int endToStart = 2131362293;
    public static final int end_padder = 2131362295;
    public static final int epoxy_model_group_child_container = 2131362301;
    public static final int epoxy_recycler_view_child_initial_size_id = 2131362302;
    public static final int epoxy_saved_view_style = 2131362303;
    public static final int epoxy_touch_helper_selection_status = 2131362304;
    public static final int epoxy_visibility_tracker = 2131362305;
    public static final int err_close = 2131362306;
    /**
     * These three blank fields are assigned consecutive values in the static block: errodefault
     * 2131362311, erroemall 2131362312, erroname 2131362313. The listing jumps from err_close at
     * 2131362306, leaving 2131362307 through 2131362310 without a field here.
     */
    public static final int errodefault;
    public static final int erroemall;
    public static final int erroname;
    public static final int et_input = 2131362326;
    /**
     * The exo_ fields form one unbroken run: forty-nine lines and forty-nine values, from
     * 2131362336 here to 2131362384 at exo_vr, each line one higher than the last. For example,
     * exo_overflow_hide, twenty-four lines down, is 2131362336 + 24 = 2131362360.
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
    public static final int feedback_ed = 2131362394;
    public static final int feedback_erro = 2131362395;
    public static final int feedback_tv = 2131362396;
    public static final int fill = 2131362397;
    public static final int fillCenter = 2131362398;
    public static final int fillEnd = 2131362399;
    public static final int fillStart = 2131362400;
    public static final int filled = 2131362403;
    /**
     * filter_cb and filter_text are blank and get 2131362412 and 2131362413. The four fingerprint_
     * fields right after them are inline at 2131362414 to 2131362417, so the run of numbers
     * continues unbroken across the change of field kind.
     */
    public static final int filter_cb;
    public static final int filter_text;
    public static final int fingerprint_description = 2131362414;
    public static final int fingerprint_error = 2131362415;
    public static final int fingerprint_icon = 2131362416;
    public static final int fingerprint_subtitle = 2131362417;
    public static final int finsh = 2131362418;
    public static final int first_image = 2131362419;
    public static final int fit = 2131362420;
    public static final int fitCenter = 2131362421;
    public static final int fitEnd = 2131362422;
    public static final int fitStart = 2131362423;
    public static final int fitXY = 2131362425;
    public static final int fixed = 2131362426;
    public static final int fixed_height = 2131362427;
    public static final int fixed_width = 2131362428;
    public static final int fl_container = 2131362429;
    public static final int fl_func = 2131362430;
    public static final int fl_left = 2131362431;
    public static final int fl_right = 2131362432;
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
    public static final int gender = 2131362445;
    public static final int ghost_view = 2131362450;
    public static final int ghost_view_holder = 2131362451;
    public static final int glide_custom_view_target_tag = 2131362452;
    public static final int gohome;
    public static final int gone = 2131362456;
    public static final int group_divider = 2131362468;
    public static final int guideline = 2131362471;
    public static final int handimage = 2131362472;
    public static final int hbv_list;
    public static final int header = 2131362474;
    public static final int header_title = 2131362476;
    public static final int hide_in_inspector_tag = 2131362477;
    public static final int home = 2131362481;
    /**
     * home_tool_bar is blank at 2131362483, placed between home (2131362481) and home_view_next
     * (2131362484), which are both inline.
     */
    public static final int home_tool_bar;
    public static final int home_view_next = 2131362484;
    public static final int honorRequest = 2131362485;
    public static final int horizontal = 2131362486;
    public static final int horizontal_only = 2131362487;
    public static final int hourPicker = 2131362488;
    public static final int ic_info = 2131362495;
    public static final int icon = 2131362496;
    public static final int icon_group = 2131362497;
    public static final int icon_only = 2131362498;
    public static final int ignore = 2131362500;
    public static final int ignoreRequest = 2131362501;
    public static final int image = 2131362502;
    public static final int immediateStop = 2131362522;
    public static final int immersion_fits_layout_overlap = 2131362523;
    public static final int immersion_navigation_bar_view = 2131362524;
    public static final int immersion_status_bar_view = 2131362525;
    public static final int inbox_filter_rv;
    public static final int included = 2131362528;
    public static final int indeterminate = 2131362529;
    public static final int indicator_view;
    public static final int info = 2131362531;
    public static final int input_code = 2131362532;
    public static final int input_password = 2131362533;
    public static final int input_phone = 2131362534;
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
     * The iv_ names mix both kinds of field. iv_account 2131362551, iv_avatar 2131362553 and
     * iv_avatar_edit 2131362554 are blank. iv_back 2131362555 is inline, followed by blank
     * iv_banner and iv_bar_back, then inline iv_bar_right at 2131362558. Whether a given iv_ field
     * works as a case label has to be checked field by field.
     */
    public static final int iv_account;
    public static final int iv_avatar;
    public static final int iv_avatar_edit;
    public static final int iv_back = 2131362555;
    public static final int iv_banner;
    public static final int iv_bar_back;
    public static final int iv_bar_right = 2131362558;
    public static final int iv_bar_right_one = 2131362559;
    public static final int iv_bar_right_two = 2131362560;
    public static final int iv_bar_select = 2131362561;
    public static final int iv_checkbox = 2131362564;
    public static final int iv_close;
    public static final int iv_content;
    public static final int iv_down_arrow = 2131362568;
    public static final int iv_explore;
    public static final int iv_home;
    public static final int iv_icon;
    public static final int iv_inbox;
    public static final int iv_item_icon;
    public static final int iv_logo;
    public static final int iv_notification_icon;
    public static final int iv_play_back = 2131362582;
    public static final int iv_play_fast = 2131362583;
    public static final int iv_play_video = 2131362584;
    public static final int iv_plus;
    public static final int iv_qr;
    public static final int iv_qr_card;
    public static final int iv_tab_icon = 2131362594;
    public static final int iv_tick = 2131362595;
    public static final int jubconporateaddress = 2131362598;
    public static final int jubhomeaddress = 2131362599;
    public static final int jubpersonal = 2131362600;
    public static final int jumpToEnd = 2131362601;
    public static final int jumpToStart = 2131362602;
    public static final int l_number = 2131362608;
    public static final int l_reason = 2131362609;
    public static final int labeled = 2131362611;
    public static final int layout = 2131362612;
    public static final int layout_check = 2131362613;
    public static final int left = 2131362615;
    public static final int leftToRight = 2131362616;
    public static final int legacy = 2131362617;
    public static final int light = 2131362619;
    public static final int line1 = 2131362620;
    public static final int line1_error = 2131362621;
    public static final int line2_error = 2131362622;
    public static final int line3 = 2131362623;
    public static final int linear = 2131362624;
    public static final int linear_bg = 2131362625;
    public static final int linear_now = 2131362626;
    public static final int lins = 2131362627;
    public static final int listMode = 2131362629;
    public static final int list_item = 2131362630;
    public static final int list_null;
    /**
     * llAuthorised (2131362637) and llDefault (2131362638) come before the ll_ names because
     * capital letters sort before the underscore. From there the values alternate by kind:
     * ll_account 2131362639 and ll_account_detail 2131362640 are blank, ll_bottom 2131362641 is
     * inline, ll_business_profile 2131362642 is blank, and ll_change_password 2131362643 is
     * inline.
     */
    public static final int llAuthorised;
    public static final int llDefault;
    public static final int ll_account;
    public static final int ll_account_detail;
    public static final int ll_bottom = 2131362641;
    public static final int ll_business_profile;
    public static final int ll_change_password = 2131362643;
    public static final int ll_content = 2131362645;
    public static final int ll_country_code = 2131362647;
    public static final int ll_error;
    public static final int ll_explore;
    public static final int ll_face_access;
    public static final int ll_feed_back;
    public static final int ll_gender = 2131362652;
    public static final int ll_header;
    public static final int ll_home;
    public static final int ll_icon = 2131362655;
    public static final int ll_inbox;
    public static final int ll_logout;
    public static final int ll_more;
    public static final int ll_play_menu = 2131362660;
    public static final int ll_preferences_settings;
    public static final int ll_root = 2131362664;
    public static final int ll_router;
    public static final int ll_select_number = 2131362666;
    public static final int ll_self_help;
    public static final int ll_tab;
    public static final int ll_tab_item;
    public static final int ll_tap = 2131362670;
    public static final int ll_title;
    public static final int load_more_load_complete_view = 2131362675;
    public static final int load_more_load_end_view = 2131362676;
    public static final int load_more_load_fail_view = 2131362677;
    public static final int load_more_loading_view = 2131362678;
    public static final int loading = 2131362679;
    public static final int loading_page = 2131362680;
    public static final int loading_progress = 2131362681;
    public static final int loading_text = 2131362682;
    public static final int lv = 2131362688;
    /**
     * Gaps open up among the ly_ names. ly_access is 2131362689, ly_button 2131362691, ly_manage
     * 2131362704, ly_motion 2131362706 and ly_plus 2131362709. All except ly_button are filled in
     * the static block.
     */
    public static final int ly_access;
    public static final int ly_button = 2131362691;
    public static final int ly_manage;
    public static final int ly_motion;
    public static final int ly_plus;
    public static final int m3_side_sheet = 2131362725;
    public static final int magical = 2131362726;
    public static final int markwon_drawables_scheduler = 2131362728;
    public static final int markwon_drawables_scheduler_last_text_hashcode = 2131362729;
    public static final int marquee = 2131362730;
    public static final int masked = 2131362731;
    public static final int match_constraint = 2131362734;
    public static final int match_parent = 2131362735;
    public static final int material_clock_display = 2131362737;
    public static final int material_clock_display_and_toggle = 2131362738;
    public static final int material_clock_face = 2131362739;
    public static final int material_clock_hand = 2131362740;
    public static final int material_clock_level = 2131362741;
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
    /**
     * The mcsdk_iam_ names run without a gap across eleven lines and eleven values, 2131362758
     * through 2131362768.
     */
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
    /**
     * Blank, set to 2131362786 in the static block. It fits between motion_base at 2131362785 and
     * mtrl_anchor_parent at 2131362787.
     */
    public static final int msg;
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
    /**
     * Blank, assigned 2131362815 in the static block. nameerro, the next field listed, is
     * 2131362822, so 2131362816 through 2131362821 have no field in this class.
     */
    public static final int name;
    public static final int nameerro = 2131362822;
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
    /**
     * Blank, set to 2131362836. It follows neverCompleteToStart at 2131362835 and comes before
     * noState at 2131362839.
     */
    public static final int next;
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
     * The ten np_ names hold consecutive values from 2131362848 to 2131362857. The np__ names with
     * a double underscore sort before np_datetime_ because the underscore sorts before lowercase
     * letters.
     */
    public static final int np__decrement = 2131362848;
    public static final int np__increment = 2131362849;
    public static final int np__numberpicker_input = 2131362850;
    public static final int np_datetime_day = 2131362851;
    public static final int np_datetime_hour = 2131362852;
    public static final int np_datetime_minute = 2131362853;
    public static final int np_datetime_month = 2131362854;
    public static final int np_datetime_second = 2131362855;
    public static final int np_datetime_year = 2131362856;
    public static final int np_week = 2131362857;
    public static final int nulls = 2131362858;
    public static final int numbererro = 2131362862;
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
    public static final int pdf_vw = 2131362894;
    public static final int percent = 2131362896;
    public static final int performance = 2131362897;
    public static final int periodPicker = 2131362898;
    public static final int picker = 2131362899;
    public static final int pin = 2131362900;
    public static final int playerView = 2131362901;
    public static final int position = 2131362905;
    public static final int postLayout = 2131362906;
    public static final int postal_code_error = 2131362910;
    public static final int postcode = 2131362912;
    public static final int pressed = 2131362913;
    public static final int preview_image = 2131362914;
    public static final int progress = 2131362918;
    public static final int progress_circular = 2131362921;
    public static final int progress_horizontal = 2131362922;
    /**
     * The sixteen ps_ names are one contiguous run, 2131362923 through 2131362938. Adding a field
     * inside this prefix with a fresh value would have to fall outside that range.
     */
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
    public static final int readmore = 2131362950;
    public static final int reason = 2131362951;
    public static final int reason_erro = 2131362952;
    public static final int rectangles = 2131362953;
    public static final int recycler = 2131362954;
    /**
     * Blank, set to 2131362955. It sits between recycler at 2131362954 and region_null at
     * 2131362956; the capital L sorts before the underscore-free lowercase continuation of the
     * other names.
     */
    public static final int refreshLayout;
    public static final int region_null = 2131362956;
    public static final int register_ble = 2131362957;
    public static final int remove1 = 2131362963;
    public static final int report_drawn = 2131362964;
    public static final int reverseSawtooth = 2131362965;
    public static final int rg = 2131362966;
    public static final int right = 2131362967;
    public static final int rightToLeft = 2131362968;
    public static final int right_icon = 2131362969;
    public static final int right_side = 2131362970;
    public static final int rl_title = 2131362972;
    public static final int rl_title_bar = 2131362973;
    public static final int rly_success = 2131362976;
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
    public static final int rv = 2131362992;
    /**
     * Among the rv_ names, rv_categories_list 2131362994, rv_ecard_tutorial 2131362996, rv_icons
     * 2131362999, rv_list 2131363002 and rvl_page 2131363006 are blank. rv_inbox 2131363000,
     * rv_location_list 2131363003 and rv_multi_view 2131363004 are inline.
     */
    public static final int rv_categories_list;
    public static final int rv_ecard_tutorial;
    public static final int rv_icons;
    public static final int rv_inbox = 2131363000;
    public static final int rv_list;
    public static final int rv_location_list = 2131363003;
    public static final int rv_multi_view = 2131363004;
    public static final int rvl_page;
    public static final int s_call = 2131363007;
    public static final int s_email = 2131363008;
    public static final int s_push = 2131363009;
    public static final int s_sms = 2131363010;
    public static final int save = 2131363013;
    public static final int save_non_transition_alpha = 2131363014;
    public static final int save_overlay_view = 2131363015;
    public static final int sawtooth = 2131363016;
    public static final int scale = 2131363017;
    public static final int scelet_type = 2131363018;
    public static final int screen = 2131363020;
    public static final int scrollIndicatorDown = 2131363022;
    public static final int scrollIndicatorUp = 2131363023;
    public static final int scrollView = 2131363024;
    public static final int scrollable = 2131363025;
    /**
     * The search_ names run contiguously for twenty-four lines, from 2131363026 here to
     * search_voice_btn at 2131363049.
     */
    public static final int search_badge = 2131363026;
    public static final int search_bar = 2131363027;
    public static final int search_bar_text_view = 2131363028;
    public static final int search_button = 2131363029;
    public static final int search_close_btn = 2131363030;
    public static final int search_edit_frame = 2131363031;
    public static final int search_go_btn = 2131363032;
    public static final int search_mag_icon = 2131363033;
    public static final int search_plate = 2131363034;
    public static final int search_src_text = 2131363035;
    public static final int search_view_background = 2131363036;
    public static final int search_view_clear_button = 2131363037;
    public static final int search_view_content_container = 2131363038;
    public static final int search_view_divider = 2131363039;
    public static final int search_view_dummy_toolbar = 2131363040;
    public static final int search_view_edit_text = 2131363041;
    public static final int search_view_header_container = 2131363042;
    public static final int search_view_root = 2131363043;
    public static final int search_view_scrim = 2131363044;
    public static final int search_view_search_prefix = 2131363045;
    public static final int search_view_status_bar_spacer = 2131363046;
    public static final int search_view_toolbar = 2131363047;
    public static final int search_view_toolbar_container = 2131363048;
    public static final int search_voice_btn = 2131363049;
    public static final int select_click_area = 2131363051;
    public static final int select_code = 2131363052;
    public static final int select_data = 2131363053;
    public static final int select_dialog_listview = 2131363054;
    public static final int select_erro = 2131363055;
    public static final int select_null = 2131363057;
    public static final int selectcountry = 2131363059;
    public static final int selected = 2131363060;
    public static final int selectedTextAlignCenter = 2131363061;
    public static final int selectedTextAlignLeft = 2131363062;
    public static final int selectedTextAlignRight = 2131363063;
    public static final int selection_type = 2131363066;
    public static final int setting_biometric = 2131363071;
    public static final int setting_user = 2131363072;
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
    /**
     * sp1_createone and sp2_createone are blank, assigned 2131363097 and 2131363098. south, just
     * before them, is inline at 2131363096.
     */
    public static final int sp1_createone;
    public static final int sp2_createone;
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
    public static final int staticLayout = 2131363128;
    public static final int staticPostLayout = 2131363129;
    public static final int status = 2131363130;
    public static final int status_bar_latest_event_content = 2131363133;
    public static final int status_bar_view;
    public static final int stop = 2131363135;
    public static final int stretch = 2131363136;
    public static final int submenuarrow = 2131363153;
    public static final int submit_area = 2131363154;
    public static final int submit_delete_care = 2131363155;
    public static final int successtxt = 2131363156;
    public static final int support_container = 2131363158;
    public static final int surface_view = 2131363159;
    public static final int sw_biometric = 2131363160;
    public static final int t1 = 2131363164;
    public static final int t2 = 2131363165;
    public static final int tabMode = 2131363167;
    /**
     * The tag_ names run from 2131363168 to 2131363181 with one break:
     * tag_on_receive_content_mime_types is 2131363174 and tag_screen_reader_focusable is
     * 2131363176. Thirteen fields therefore span fourteen numbers.
     */
    public static final int tag_accessibility_actions = 2131363168;
    public static final int tag_accessibility_clickable_spans = 2131363169;
    public static final int tag_accessibility_heading = 2131363170;
    public static final int tag_accessibility_pane_title = 2131363171;
    public static final int tag_on_apply_window_listener = 2131363172;
    public static final int tag_on_receive_content_listener = 2131363173;
    public static final int tag_on_receive_content_mime_types = 2131363174;
    public static final int tag_screen_reader_focusable = 2131363176;
    public static final int tag_state_description = 2131363177;
    public static final int tag_transition_group = 2131363178;
    public static final int tag_unhandled_key_event_manager = 2131363179;
    public static final int tag_unhandled_key_listeners = 2131363180;
    public static final int tag_window_insets_animation_callback = 2131363181;
    public static final int text = 2131363190;
    public static final int text2 = 2131363191;
    public static final int textAlignCenter = 2131363192;
    public static final int textAlignLeft = 2131363193;
    public static final int textAlignRight = 2131363194;
    public static final int textSpacerNoButtons = 2131363196;
    public static final int textSpacerNoTitle = 2131363197;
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
     * Blank, assigned 2131363223. title_bar (2131363226), tvTitle (2131363279), tv_title
     * (2131363424) and header_title (2131362476) are all different fields with different numbers,
     * so choosing among them changes the value a caller gets.
     */
    public static final int title;
    public static final int titleDividerNoCustom = 2131363224;
    public static final int title_bar = 2131363226;
    public static final int title_bar_line = 2131363227;
    public static final int title_template = 2131363229;
    /**
     * tl_tabs, tl_tabs_top, tool_bar, toolbar and toolbar_root_view are all blank, assigned
     * 2131363245, 2131363246, 2131363251, 2131363252 and 2131363253. tool_bar and toolbar differ
     * only by the underscore and are one apart.
     */
    public static final int tl_tabs;
    public static final int tl_tabs_top;
    public static final int tool_bar;
    public static final int toolbar;
    public static final int toolbar_root_view;
    public static final int top = 2131363254;
    public static final int topPanel = 2131363255;
    public static final int top_line = 2131363256;
    public static final int top_status_bar = 2131363257;
    public static final int touch_outside = 2131363258;
    public static final int transition = 2131363260;
    public static final int transition_current_scene = 2131363263;
    public static final int transition_layout_save = 2131363264;
    public static final int transition_position = 2131363265;
    public static final int transition_scene_layoutid_cache = 2131363266;
    public static final int transition_transform = 2131363267;
    public static final int triangle = 2131363268;
    public static final int tvCamera = 2131363277;
    public static final int tvCheck = 2131363278;
    public static final int tvTitle = 2131363279;
    /**
     * tv_0 through tv_5 hold consecutive values, 2131363280 to 2131363285. Unlike the
     * accessibility_custom_action fields, single-digit suffixes sort as numbers, so here tv_0 + n
     * does give tv_n for n from 0 to 5.
     */
    public static final int tv_0 = 2131363280;
    public static final int tv_1 = 2131363281;
    public static final int tv_2 = 2131363282;
    public static final int tv_3 = 2131363283;
    public static final int tv_4 = 2131363284;
    public static final int tv_5 = 2131363285;
    /**
     * Many tv_ names from here on are blank, tv_address at 2131363288 for example, and inline ones
     * are interleaved among them: tv_audio_name is inline at 2131363291 between blank tv_apply
     * (2131363290) and blank tv_author (2131363294).
     */
    public static final int tv_address;
    public static final int tv_apply;
    public static final int tv_audio_name = 2131363291;
    public static final int tv_author;
    public static final int tv_bar_done = 2131363295;
    public static final int tv_bar_right;
    public static final int tv_bar_select = 2131363297;
    public static final int tv_bar_title;
    public static final int tv_body = 2131363299;
    public static final int tv_building_err = 2131363302;
    public static final int tv_cancel = 2131363303;
    public static final int tv_choose_date = 2131363307;
    public static final int tv_commit = 2131363310;
    public static final int tv_company_err = 2131363311;
    public static final int tv_content = 2131363315;
    public static final int tv_current_data_time = 2131363318;
    public static final int tv_current_time = 2131363319;
    public static final int tv_custom_content = 2131363320;
    public static final int tv_data_empty = 2131363321;
    public static final int tv_default_name;
    public static final int tv_desc;
    public static final int tv_dismiss;
    public static final int tv_dml;
    public static final int tv_duration = 2131363335;
    public static final int tv_email_err = 2131363337;
    public static final int tv_empty_invoice = 2131363340;
    public static final int tv_error = 2131363341;
    public static final int tv_error_label;
    public static final int tv_error_value = 2131363345;
    public static final int tv_folder_name = 2131363348;
    public static final int tv_func = 2131363350;
    public static final int tv_go_back = 2131363351;
    public static final int tv_help = 2131363353;
    public static final int tv_icon = 2131363356;
    public static final int tv_index = 2131363357;
    public static final int tv_item_label;
    public static final int tv_label;
    public static final int tv_lease_no;
    public static final int tv_media_tag = 2131363374;
    public static final int tv_more;
    public static final int tv_no;
    public static final int tv_notification_desc;
    public static final int tv_notification_title;
    public static final int tv_number;
    public static final int tv_ok = 2131363389;
    public static final int tv_prompt = 2131363392;
    public static final int tv_select_tag = 2131363401;
    public static final int tv_subtitle;
    public static final int tv_success = 2131363416;
    public static final int tv_success_msg = 2131363417;
    public static final int tv_tab_title = 2131363418;
    public static final int tv_tag;
    public static final int tv_time;
    public static final int tv_title;
    public static final int tv_total;
    public static final int tv_total_duration = 2131363427;
    public static final int tv_user_edit;
    public static final int tv_user_name;
    public static final int tv_value = 2131363432;
    public static final int tv_verified = 2131363433;
    public static final int tv_view_all;
    public static final int two = 2131363439;
    public static final int txtVACErrorSubTitle = 2131363445;
    public static final int txtVACErrorTitle = 2131363446;
    public static final int type = 2131363449;
    public static final int type_access = 2131363450;
    public static final int type_home = 2131363451;
    public static final int type_manage = 2131363452;
    public static final int type_request = 2131363453;
    public static final int typehomes = 2131363454;
    public static final int unchecked = 2131363455;
    public static final int underline = 2131363456;
    public static final int uniform = 2131363457;
    public static final int unlabeled = 2131363458;
    public static final int up = 2131363460;
    public static final int utvBottomIconView = 2131363472;
    public static final int utvLeftIconView = 2131363473;
    public static final int utvRightIconView = 2131363474;
    public static final int utvTopIconView = 2131363475;
    public static final int v_divider = 2131363476;
    /**
     * vacLayout (2131363478) and vac_limit_view (2131363479) are both blank. The capital L puts
     * vacLayout first in character order, and the values follow that order.
     */
    public static final int vacLayout;
    public static final int vac_limit_view;
    public static final int vertical = 2131363481;
    public static final int vertical_only = 2131363482;
    public static final int video_decoder_gl_surface_view = 2131363483;
    public static final int video_line = 2131363484;
    public static final int viewBorder = 2131363486;
    public static final int view_empty;
    public static final int view_line;
    public static final int view_model_state_saving_id = 2131363490;
    public static final int view_offset_helper = 2131363491;
    public static final int view_tips;
    public static final int view_transition = 2131363494;
    public static final int view_tree_lifecycle_owner = 2131363495;
    public static final int view_tree_on_back_pressed_dispatcher_owner = 2131363496;
    public static final int view_tree_saved_state_registry_owner = 2131363497;
    public static final int view_tree_view_model_store_owner = 2131363498;
    public static final int visible = 2131363500;
    public static final int visible_removing_fragment_view_tag = 2131363501;
    /**
     * vp_explore (2131363503), vp_home (2131363504) and vp_list (2131363507) are blank. vp_inbox
     * (2131363506) and vp_main (2131363509) are inline, so the vp_ names differ in which can be
     * used as case labels.
     */
    public static final int vp_explore;
    public static final int vp_home;
    public static final int vp_inbox = 2131363506;
    public static final int vp_list;
    public static final int vp_main = 2131363509;
    public static final int vw_circle = 2131363510;
    public static final int vw_shadow = 2131363514;
    public static final int vw_status_bar = 2131363515;
    public static final int vw_tips = 2131363516;
    public static final int vw_vertical_line = 2131363517;
    public static final int west = 2131363526;
    public static final int when_playing = 2131363527;
    public static final int wide = 2131363532;
    public static final int with_icon = 2131363534;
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
     * The last field listed, and at 2131363548 the highest value in the class. West through
     * yearPicker, just above it, climb from 2131363526 to 2131363546.
     */
    public static final int zoom = 2131363548;

    static {
        // The static initializer runs once, when this class is first initialized, and gives each
        // blank final field declared above its only value. The language requires every blank
        // static final to be assigned exactly once here. Adding a blank declaration without a line
        // in this block, or assigning one twice, fails to compile. Every value is a literal, so
        // the order of these assignments does not affect the result.
        Authorised = 2131361793;
        Buildingname = 2131361803;
        CompanyName = 2131361807;
        Default = 2131361810;
        LeaseNumber = 2131361820;
        abl_layout = 2131361847;
        addsuccess = 2131361926;
        adduser = 2131361927;
        adduseragree = 2131361929;
        adduserfin = 2131361930;
        adduserlea = 2131361931;
        addusermark = 2131361932;
        adduserope = 2131361933;
        allback = 2131361940;
        apply_btn = 2131361952;
        backall = 2131361965;
        banner_view = 2131361967;
        bottom_layout = 2131361981;
        btn_e_vouchers = 2131362019;
        bv_request = 2131362045;
        card_quiz = 2131362063;
        cbVAC = 2131362074;
        cl_layout = 2131362097;
        clear_tv = 2131362101;
        compaanyname = 2131362116;
        companyName = 2131362119;
        createDate = 2131362157;
        cv_layout = 2131362172;
        ecard_container = 2131362265;
        emall = 2131362287;
        // The assignment that gives end its value. Together with endToStart just above it by
        // value, this is how end ends up at 2131362292 while its neighbours are inline.
        end = 2131362292;
        errodefault = 2131362311;
        erroemall = 2131362312;
        erroname = 2131362313;
        filter_cb = 2131362412;
        filter_text = 2131362413;
        gohome = 2131362455;
        hbv_list = 2131362473;
        home_tool_bar = 2131362483;
        inbox_filter_rv = 2131362527;
        indicator_view = 2131362530;
        iv_account = 2131362551;
        iv_avatar = 2131362553;
        iv_avatar_edit = 2131362554;
        iv_banner = 2131362556;
        iv_bar_back = 2131362557;
        iv_close = 2131362565;
        iv_content = 2131362567;
        iv_explore = 2131362569;
        iv_home = 2131362570;
        iv_icon = 2131362572;
        iv_inbox = 2131362574;
        iv_item_icon = 2131362576;
        iv_logo = 2131362577;
        iv_notification_icon = 2131362579;
        iv_plus = 2131362585;
        iv_qr = 2131362588;
        iv_qr_card = 2131362589;
        list_null = 2131362631;
        llAuthorised = 2131362637;
        llDefault = 2131362638;
        ll_account = 2131362639;
        ll_account_detail = 2131362640;
        ll_business_profile = 2131362642;
        ll_error = 2131362648;
        ll_explore = 2131362649;
        ll_face_access = 2131362650;
        ll_feed_back = 2131362651;
        ll_header = 2131362653;
        ll_home = 2131362654;
        ll_inbox = 2131362656;
        ll_logout = 2131362658;
        ll_more = 2131362659;
        ll_preferences_settings = 2131362661;
        ll_router = 2131362665;
        ll_self_help = 2131362667;
        ll_tab = 2131362668;
        ll_tab_item = 2131362669;
        ll_title = 2131362671;
        ly_access = 2131362689;
        ly_manage = 2131362704;
        ly_motion = 2131362706;
        ly_plus = 2131362709;
        msg = 2131362786;
        // name becomes 2131362815 here. nameerro and numbererro are separate inline fields, so
        // matching an incoming number against name alone will not catch them.
        name = 2131362815;
        next = 2131362836;
        refreshLayout = 2131362955;
        rv_categories_list = 2131362994;
        rv_ecard_tutorial = 2131362996;
        rv_icons = 2131362999;
        rv_list = 2131363002;
        rvl_page = 2131363006;
        sp1_createone = 2131363097;
        sp2_createone = 2131363098;
        status_bar_view = 2131363134;
        textView2 = 2131363201;
        // title becomes 2131363223, and tv_title is assigned 2131363424 further down in this
        // block. The two numbers are 201 apart.
        title = 2131363223;
        tl_tabs = 2131363245;
        tl_tabs_top = 2131363246;
        tool_bar = 2131363251;
        toolbar = 2131363252;
        toolbar_root_view = 2131363253;
        tv_address = 2131363288;
        tv_apply = 2131363290;
        tv_author = 2131363294;
        tv_bar_right = 2131363296;
        tv_bar_title = 2131363298;
        tv_default_name = 2131363325;
        tv_desc = 2131363327;
        tv_dismiss = 2131363332;
        tv_dml = 2131363333;
        tv_error_label = 2131363344;
        tv_item_label = 2131363360;
        tv_label = 2131363361;
        tv_lease_no = 2131363365;
        tv_more = 2131363379;
        tv_no = 2131363384;
        tv_notification_desc = 2131363386;
        tv_notification_title = 2131363387;
        tv_number = 2131363388;
        tv_subtitle = 2131363415;
        tv_tag = 2131363419;
        tv_time = 2131363421;
        tv_title = 2131363424;
        tv_total = 2131363426;
        tv_user_edit = 2131363430;
        tv_user_name = 2131363431;
        tv_view_all = 2131363435;
        vacLayout = 2131363478;
        vac_limit_view = 2131363479;
        view_empty = 2131363487;
        view_line = 2131363489;
        view_tips = 2131363493;
        vp_explore = 2131363503;
        vp_home = 2131363504;
        // The final assignment sets vp_list to 2131363507. It is one above vp_inbox, which is an
        // inline constant at 2131363506.
        vp_list = 2131363507;
    }
}

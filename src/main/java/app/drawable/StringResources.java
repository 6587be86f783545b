/*
 * Holds named int constants that identify Android string resources, so callers can pass a resource
 * ID to platform calls that take one instead of literal text. The class has no methods and no
 * state that changes: every member is a public static final int set from a hexadecimal literal.
 * The Java compiler therefore treats each one as a constant expression and copies its number into
 * every class that reads it. The values all share the upper half 0x7f13 and rise strictly from the
 * first field to the last, so no two names hold the same number. A changed value here reaches a
 * caller only once that caller is compiled again.
 */
package app.drawable;

/**
 * An accessor for Android string resources.
 */
public final class StringResources {
  /**
   * Lowest value in the class: 0x7f130000 is 2131951616 in decimal, the form Integer.toString
   * prints. A logged ID can be matched to a name here by subtracting 2131951616 and reading the
   * remainder as the low hex half; this field gives 0, and the last field, yes, gives 1897
   * (0x769).
   */
  public static final int App_Building_Title = 0x7f130000;

  /**
   * The four App_Building_ values run 0x7f130000 to 0x7f130003 in a row. They stay separate
   * constants, so code that needs the skip text should name App_Building_skip rather than add 3 to
   * App_Building_Title, even though both give 0x7f130003 with the numbers as they stand.
   */
  public static final int App_Building_msg = 0x7f130001;

  public static final int App_Building_next = 0x7f130002;

  public static final int App_Building_skip = 0x7f130003;

  /**
   * The two cdlview constants hold 0x7f130004 and 0x7f130005; One and Two in the names are not
   * offsets that code can compute from.
   */
  public static final int App_cdlview_msgOne = 0x7f130004;

  public static final int App_cdlview_msgTwo = 0x7f130005;

  /**
   * Within the App_code_ set the numbers follow the names, not the reading order of the lines:
   * msgOneLine is 0x7f130007, msgThreeLineAt 0x7f130008, msgThreeLineEnd 0x7f130009 and msgTwoLine
   * 0x7f13000a. Adding 1 to msgOneLine therefore yields the ThreeLineAt ID, not TwoLine, so each
   * line must be looked up by its own name.
   */
  public static final int App_code_Title = 0x7f130006;

  public static final int App_code_msgOneLine = 0x7f130007;

  public static final int App_code_msgThreeLineAt = 0x7f130008;

  public static final int App_code_msgThreeLineEnd = 0x7f130009;

  public static final int App_code_msgTwoLine = 0x7f13000a;

  public static final int App_code_next = 0x7f13000b;

  /**
   * The setpwd variant repeats the App_code_ layout with its own IDs, 0x7f13000c to 0x7f130011, so
   * editing a setpwd string leaves the plain App_code_ text of the same role unchanged. Here title
   * is the last of the set (0x7f130011), while App_code_Title is the first of its set
   * (0x7f130006).
   */
  public static final int App_code_setpwd_msgOneLine = 0x7f13000c;

  public static final int App_code_setpwd_msgThreeLineAt = 0x7f13000d;

  public static final int App_code_setpwd_msgThreeLineEnd = 0x7f13000e;

  public static final int App_code_setpwd_msgTwoLine = 0x7f13000f;

  public static final int App_code_setpwd_next = 0x7f130010;

  public static final int App_code_setpwd_title = 0x7f130011;

  /**
   * The App_code_two_ set takes 0x7f130012 to 0x7f130017, a third independent copy of the same six
   * roles; a caller choosing between the three variants has to switch between names, since the
   * offsets between matching roles differ (Title 0x7f130012 against setpwd title 0x7f130011).
   */
  public static final int App_code_two_Title = 0x7f130012;

  public static final int App_code_two_msgOneLine = 0x7f130013;

  public static final int App_code_two_msgThreeLineAt = 0x7f130014;

  public static final int App_code_two_msgThreeLineEnd = 0x7f130015;

  public static final int App_code_two_msgTwoLine = 0x7f130016;

  public static final int App_code_two_next = 0x7f130017;

  /**
   * The next ID here, 0x7f130018, sits below the title ID, 0x7f130019, so the value order inside a
   * screen's group says nothing about where a string appears on screen.
   */
  public static final int App_conditions_next = 0x7f130018;

  public static final int App_conditions_title = 0x7f130019;

  /**
   * The twelve App_login_ constants hold the consecutive values 0x7f13001a through 0x7f130025.
   * Error title and message are split into ErroTitle (0x7f13001d) and ErroMsg (0x7f13001c), with
   * the message one below the title.
   */
  public static final int App_login_EmailTitle = 0x7f13001a;

  public static final int App_login_Emailhint = 0x7f13001b;

  public static final int App_login_ErroMsg = 0x7f13001c;

  public static final int App_login_ErroTitle = 0x7f13001d;

  public static final int App_login_Forgot = 0x7f13001e;

  public static final int App_login_Remembe = 0x7f13001f;

  public static final int App_login_emailErro = 0x7f130020;

  public static final int App_login_next = 0x7f130021;

  public static final int App_login_pwdErro = 0x7f130022;

  public static final int App_login_pwdTitle = 0x7f130023;

  public static final int App_login_pwdhint = 0x7f130024;

  public static final int App_login_title = 0x7f130025;

  /**
   * The nine App_request_pwd_ constants run 0x7f130026 through 0x7f13002e. The Cancel ID here is
   * distinct from cancel (0x7f1300eb) and hv_cancel (0x7f130298), so each cancel label in the app
   * can carry different text.
   */
  public static final int App_request_pwd_Cancel = 0x7f130026;

  public static final int App_request_pwd_ErrorMsg = 0x7f130027;

  public static final int App_request_pwd_ErrorTitle = 0x7f130028;

  public static final int App_request_pwd_next = 0x7f130029;

  public static final int App_request_pwd_pwdOneHint = 0x7f13002a;

  public static final int App_request_pwd_pwdOneTitle = 0x7f13002b;

  /**
   * The second password field has its own hint (0x7f13002c) and title (0x7f13002d), separate from
   * the first pair at 0x7f13002a and 0x7f13002b; both pairs must be set on their own views.
   */
  public static final int App_request_pwd_pwdTwoHint = 0x7f13002c;

  public static final int App_request_pwd_pwdTwoTitle = 0x7f13002d;

  public static final int App_request_pwd_title = 0x7f13002e;

  /**
   * The three App_request_send_ constants run 0x7f13002f to 0x7f130031, directly after the
   * App_request_pwd_ block.
   */
  public static final int App_request_send_msg = 0x7f13002f;

  public static final int App_request_send_next = 0x7f130030;

  public static final int App_request_send_title = 0x7f130031;

  /**
   * The eighteen App_resce_ constants cover 0x7f130032 through 0x7f130043 without a break. Each
   * input here has up to three IDs, as in the pwd field with pwdErro (0x7f130040), pwdTitle
   * (0x7f130041) and pwdhint (0x7f130042).
   */
  public static final int App_resce_ConfirmErro = 0x7f130032;

  public static final int App_resce_ConfirmTitle = 0x7f130033;

  public static final int App_resce_Confirmhint = 0x7f130034;

  public static final int App_resce_EmailTitle = 0x7f130035;

  public static final int App_resce_Emailhint = 0x7f130036;

  public static final int App_resce_ErroMsg = 0x7f130037;

  public static final int App_resce_ErroTitle = 0x7f130038;

  public static final int App_resce_MsgOne = 0x7f130039;

  public static final int App_resce_MsgTwo = 0x7f13003a;

  /**
   * checkAgree (0x7f13003b) is a separate resource from rescefragment_agreementnot (0x7f130558),
   * so the checkbox label and the message about it are edited independently.
   */
  public static final int App_resce_checkAgree = 0x7f13003b;

  public static final int App_resce_emailErro = 0x7f13003c;

  public static final int App_resce_nameTitle = 0x7f13003d;

  public static final int App_resce_namehint = 0x7f13003e;

  public static final int App_resce_next = 0x7f13003f;

  public static final int App_resce_pwdErro = 0x7f130040;

  public static final int App_resce_pwdTitle = 0x7f130041;

  public static final int App_resce_pwdhint = 0x7f130042;

  public static final int App_resce_title = 0x7f130043;

  /**
   * The set_pass trio (0x7f130044 to 0x7f130046) and App_setup_pwd_title (0x7f130047) are distinct
   * from the lowercase app_setup_password (0x7f1300ad) and app_setup_pwd_desc (0x7f1300ae); the
   * capital A in the name is part of the identifier, and a mismatch there selects a different
   * resource.
   */
  public static final int App_set_pass_msg = 0x7f130044;

  public static final int App_set_pass_next = 0x7f130045;

  public static final int App_set_pass_title = 0x7f130046;

  public static final int App_setup_pwd_title = 0x7f130047;

  /**
   * The eleven App_work_profile_ constants hold 0x7f130048 through 0x7f130052 in a row; the skip
   * ID (0x7f130051) differs from App_Building_skip (0x7f130003) and cta_skip (0x7f130139).
   */
  public static final int App_work_profile_buildingTitle = 0x7f130048;

  public static final int App_work_profile_buildinghint = 0x7f130049;

  public static final int App_work_profile_companyhint = 0x7f13004a;

  public static final int App_work_profile_companytitle = 0x7f13004b;

  public static final int App_work_profile_emailHint = 0x7f13004c;

  public static final int App_work_profile_emailtitle = 0x7f13004d;

  public static final int App_work_profile_levelTitle = 0x7f13004e;

  public static final int App_work_profile_msg = 0x7f13004f;

  public static final int App_work_profile_next = 0x7f130050;

  public static final int App_work_profile_skip = 0x7f130051;

  public static final int App_work_profile_title = 0x7f130052;

  /**
   * The three CommonConstantKeys_title constants are consecutive, 0x7f130053 to 0x7f130055. Code
   * may treat them as a run only while that stays true, so naming each is the form that survives a
   * renumbering.
   */
  public static final int CommonConstantKeys_title1 = 0x7f130053;

  public static final int CommonConstantKeys_title2 = 0x7f130054;

  public static final int CommonConstantKeys_title3 = 0x7f130055;

  /**
   * MultipleDialogAdapter_string (0x7f130056) and RadioDialogAdapter_string (0x7f130069) are two
   * separate resources even though the names end the same way, so changing one adapter's text
   * leaves the other alone.
   */
  public static final int MultipleDialogAdapter_string = 0x7f130056;

  /**
   * The eighteen Myspanner_ constants fill 0x7f130057 to 0x7f130068. The type number in a name is
   * not an offset: type1 is 0x7f130057 and type2 0x7f130058, but type4 is 0x7f13005d, because
   * type3 is followed by its three type3string values (0x7f13005a to 0x7f13005c). Code mapping a
   * type number to a label needs an explicit table of names.
   */
  public static final int Myspanner_type1 = 0x7f130057;

  public static final int Myspanner_type2 = 0x7f130058;

  public static final int Myspanner_type3 = 0x7f130059;

  public static final int Myspanner_type3string1 = 0x7f13005a;

  public static final int Myspanner_type3string2 = 0x7f13005b;

  public static final int Myspanner_type3string3 = 0x7f13005c;

  public static final int Myspanner_type4 = 0x7f13005d;

  public static final int Myspanner_type4string = 0x7f13005e;

  public static final int Myspanner_type5 = 0x7f13005f;

  public static final int Myspanner_type6 = 0x7f130060;

  public static final int Myspanner_type7 = 0x7f130061;

  /**
   * type7 (0x7f130061) has one companion string, type7string (0x7f130062), while type9 has two
   * (0x7f130066 and 0x7f130067); a lookup keyed by type must allow for zero, one or several extra
   * strings.
   */
  public static final int Myspanner_type7string = 0x7f130062;

  public static final int Myspanner_type8 = 0x7f130063;

  public static final int Myspanner_type8string = 0x7f130064;

  public static final int Myspanner_type9 = 0x7f130065;

  public static final int Myspanner_type9string1 = 0x7f130066;

  public static final int Myspanner_type9string2 = 0x7f130067;

  /**
   * Highest Myspanner_ value, 0x7f130068; the next constant, RadioDialogAdapter_string, starts
   * above it.
   */
  public static final int Myspanner_userRepublic = 0x7f130068;

  public static final int RadioDialogAdapter_string = 0x7f130069;

  /**
   * The three SettingsType_ constants run 0x7f13006b to 0x7f13006d. Since each is a constant
   * expression, these and any other fields here can serve as case labels in a switch on an int ID,
   * and because all values differ the compiler never rejects two of them in one switch as
   * duplicates.
   */
  public static final int SettingsType_Communications = 0x7f13006b;

  public static final int SettingsType_Delete_Account = 0x7f13006c;

  public static final int SettingsType_title = 0x7f13006d;

  /**
   * The twenty-seven abc_ constants hold the consecutive values 0x7f13006e through 0x7f130088,
   * ending with abc_toolbar_collapse_description.
   */
  public static final int abc_action_bar_home_description = 0x7f13006e;

  public static final int abc_action_bar_up_description = 0x7f13006f;

  public static final int abc_action_menu_overflow_description = 0x7f130070;

  public static final int abc_action_mode_done = 0x7f130071;

  public static final int abc_activity_chooser_view_see_all = 0x7f130072;

  public static final int abc_activitychooserview_choose_application = 0x7f130073;

  public static final int abc_capital_off = 0x7f130074;

  public static final int abc_capital_on = 0x7f130075;

  /**
   * The nine menu shortcut label IDs (alt through sym, 0x7f130076 to 0x7f13007e) are one per key
   * name; abc_prepend_shortcut_label (0x7f13007f) is its own resource after them.
   */
  public static final int abc_menu_alt_shortcut_label = 0x7f130076;

  public static final int abc_menu_ctrl_shortcut_label = 0x7f130077;

  public static final int abc_menu_delete_shortcut_label = 0x7f130078;

  public static final int abc_menu_enter_shortcut_label = 0x7f130079;

  public static final int abc_menu_function_shortcut_label = 0x7f13007a;

  public static final int abc_menu_meta_shortcut_label = 0x7f13007b;

  public static final int abc_menu_shift_shortcut_label = 0x7f13007c;

  public static final int abc_menu_space_shortcut_label = 0x7f13007d;

  public static final int abc_menu_sym_shortcut_label = 0x7f13007e;

  public static final int abc_prepend_shortcut_label = 0x7f13007f;

  public static final int abc_search_hint = 0x7f130080;

  public static final int abc_searchview_description_clear = 0x7f130081;

  public static final int abc_searchview_description_query = 0x7f130082;

  public static final int abc_searchview_description_search = 0x7f130083;

  public static final int abc_searchview_description_submit = 0x7f130084;

  public static final int abc_searchview_description_voice = 0x7f130085;

  public static final int abc_shareactionprovider_share_with = 0x7f130086;

  public static final int abc_shareactionprovider_share_with_application = 0x7f130087;

  public static final int abc_toolbar_collapse_description = 0x7f130088;

  /**
   * accountdetails (0x7f13008c) and home_account_details (0x7f130209) are different IDs, so the
   * two places that show account details can diverge in wording.
   */
  public static final int accountdetails = 0x7f13008c;

  public static final int add_delivery_address = 0x7f130094;

  public static final int addbusinessprofile_title = 0x7f130097;

  /**
   * The four address line IDs split by line and by address kind: line one is 0x7f130098 for
   * corporate and 0x7f130099 for home, line two 0x7f13009a and 0x7f13009b. A view shared by both
   * address forms has to pick the ID from both factors.
   */
  public static final int addresslineone_corporateaddress = 0x7f130098;

  public static final int addresslineone_homeaddress = 0x7f130099;

  public static final int addresslinetwo_corporateaddress = 0x7f13009a;

  public static final int addresslinetwo_homeaddress = 0x7f13009b;

  public static final int androidx_startup = 0x7f1300a2;

  /**
   * The lowercase app_ constants, 0x7f1300a3 to 0x7f1300b1, form a set apart from the capitalised
   * App_ block at the top of the class.
   */
  public static final int app_enter_verification_code = 0x7f1300a3;

  /**
   * Three name IDs sit side by side: app_name 0x7f1300a4, app_name_debug 0x7f1300a5 and
   * app_name_uat 0x7f1300a6. Each is a separate resource, and choosing among them is left to the
   * code that reads them.
   */
  public static final int app_name = 0x7f1300a4;

  public static final int app_name_debug = 0x7f1300a5;

  public static final int app_name_uat = 0x7f1300a6;

  public static final int app_no_building_choose = 0x7f1300a7;

  public static final int app_no_company_choose = 0x7f1300a8;

  public static final int app_password_step_successfully = 0x7f1300a9;

  public static final int app_pwd_different = 0x7f1300aa;

  public static final int app_request_sent = 0x7f1300ab;

  public static final int app_request_sent_desc = 0x7f1300ac;

  public static final int app_setup_password = 0x7f1300ad;

  public static final int app_setup_pwd_desc = 0x7f1300ae;

  public static final int app_tips_to_sign = 0x7f1300af;

  public static final int app_user_data_error = 0x7f1300b0;

  public static final int app_validation_failed = 0x7f1300b1;

  public static final int appbar_scrolling_view_behavior = 0x7f1300b2;

  public static final int apply_filters = 0x7f1300b3;

  public static final int appoint_someone_collect = 0x7f1300b4;

  public static final int appointment_booked = 0x7f1300b5;

  public static final int appointment_date_time = 0x7f1300b6;

  public static final int ava_next_working_day = 0x7f1300b7;

  public static final int billed = 0x7f1300bd;

  public static final int billing_breakdown = 0x7f1300be;

  public static final int billing_schedule = 0x7f1300bf;

  public static final int birthday = 0x7f1300c0;

  public static final int birthday_personal = 0x7f1300c1;

  /**
   * The physical and virtual booking IDs come in pairs: book_appointment_physical 0x7f1300c4 and
   * book_appointment_virtual 0x7f1300c5, book_physical_unit 0x7f1300c8 and book_virtual_unit
   * 0x7f1300ca. The pairs are not a fixed distance apart, so a mode flag cannot turn one ID into
   * the other by arithmetic.
   */
  public static final int book_appointment_physical = 0x7f1300c4;

  public static final int book_appointment_virtual = 0x7f1300c5;

  public static final int book_onsite_appointment = 0x7f1300c7;

  public static final int book_physical_unit = 0x7f1300c8;

  public static final int book_virtual_unit = 0x7f1300ca;

  /**
   * The bottom_sheet_ and bottomsheet_ names differ only by an underscore yet hold separate values
   * (0x7f1300d0 to 0x7f1300d4 and 0x7f1300d5 to 0x7f1300d9); referencing the wrong spelling
   * compiles and shows a different string.
   */
  public static final int bottom_sheet_behavior = 0x7f1300d0;

  public static final int bottom_sheet_collapse_description = 0x7f1300d1;

  public static final int bottom_sheet_dismiss_description = 0x7f1300d2;

  public static final int bottom_sheet_drag_handle_description = 0x7f1300d3;

  public static final int bottom_sheet_expand_description = 0x7f1300d4;

  public static final int bottomsheet_action_collapse = 0x7f1300d5;

  public static final int bottomsheet_action_expand = 0x7f1300d6;

  public static final int bottomsheet_action_expand_halfway = 0x7f1300d7;

  public static final int bottomsheet_drag_handle_clicked = 0x7f1300d8;

  public static final int bottomsheet_drag_handle_content_description = 0x7f1300d9;

  /**
   * The four brvah_ constants run 0x7f1300da to 0x7f1300dd in a row.
   */
  public static final int brvah_load_complete = 0x7f1300da;

  public static final int brvah_load_end = 0x7f1300db;

  public static final int brvah_load_failed = 0x7f1300dc;

  public static final int brvah_loading = 0x7f1300dd;

  public static final int building_businessprofile = 0x7f1300df;

  public static final int building_msg_addbusinessprofile = 0x7f1300e0;

  public static final int building_null = 0x7f1300e1;

  public static final int building_title_addbusinessprofile = 0x7f1300e2;

  /**
   * The business email IDs are businessemail_businessprofile 0x7f1300e3, two add-profile IDs
   * 0x7f1300e4 and 0x7f1300e5, and businessemailone_businessprofile 0x7f1300e6; the one-suffix
   * variant is a separate resource, not an alias.
   */
  public static final int businessemail_businessprofile = 0x7f1300e3;

  public static final int businessemailaddress_msg_addbusinessprofile = 0x7f1300e4;

  public static final int businessemailaddress_title_addbusinessprofile = 0x7f1300e5;

  public static final int businessemailone_businessprofile = 0x7f1300e6;

  public static final int businessprofile_title = 0x7f1300e7;

  public static final int call_perferencessetitings = 0x7f1300e9;

  public static final int can_not_collect_yourself = 0x7f1300ea;

  /**
   * cancel is 0x7f1300eb. Other cancel-like names hold their own IDs: hv_cancel 0x7f130298,
   * ps_cancel 0x7f1304f4, mtrl_picker_cancel 0x7f130484 and mtrl_timepicker_cancel 0x7f1304ac, so
   * replacing one with another in a caller changes which resource is shown.
   */
  public static final int cancel = 0x7f1300eb;

  public static final int cancellation_before_scheduled = 0x7f1300ec;

  public static final int category_null = 0x7f1300ee;

  public static final int cdlonename_businessprofile = 0x7f1300ef;

  public static final int changepassword = 0x7f1300f0;

  /**
   * char_count_of_total (0x7f1300f1) and the three character_counter_ IDs (0x7f1300f2 to
   * 0x7f1300f4) are four distinct resources; a counter that uses one does not pick up edits to the
   * others.
   */
  public static final int char_count_of_total = 0x7f1300f1;

  public static final int character_counter_content_description = 0x7f1300f2;

  public static final int character_counter_overflowed_content_description = 0x7f1300f3;

  public static final int character_counter_pattern = 0x7f1300f4;

  public static final int city_nexus = 0x7f1300f7;

  public static final int clear = 0x7f1300f8;

  public static final int clear_filters = 0x7f1300f9;

  public static final int clear_text_end_icon_content_description = 0x7f1300fa;

  public static final int close_drawer = 0x7f1300fb;

  public static final int close_sheet = 0x7f1300fc;

  public static final int codesetpwd_commit = 0x7f1300fd;

  public static final int codetwoactivity = 0x7f1300fe;

  public static final int collapsed = 0x7f130100;

  public static final int collect_at = 0x7f130101;

  public static final int collect_keys_onsite_by_owner = 0x7f130102;

  public static final int collect_keys_onsite_by_owner_auth = 0x7f130103;

  public static final int collection_method = 0x7f130104;

  /**
   * The fifteen common_google_play_services_ constants hold the consecutive values 0x7f130106
   * through 0x7f130114, grouped as enable, install, notification, update and other texts.
   */
  public static final int common_google_play_services_enable_button = 0x7f130106;

  public static final int common_google_play_services_enable_text = 0x7f130107;

  public static final int common_google_play_services_enable_title = 0x7f130108;

  public static final int common_google_play_services_install_button = 0x7f130109;

  public static final int common_google_play_services_install_text = 0x7f13010a;

  public static final int common_google_play_services_install_title = 0x7f13010b;

  public static final int common_google_play_services_notification_channel_name = 0x7f13010c;

  public static final int common_google_play_services_notification_ticker = 0x7f13010d;

  public static final int common_google_play_services_unknown_issue = 0x7f13010e;

  public static final int common_google_play_services_unsupported_text = 0x7f13010f;

  public static final int common_google_play_services_update_button = 0x7f130110;

  public static final int common_google_play_services_update_text = 0x7f130111;

  public static final int common_google_play_services_update_title = 0x7f130112;

  public static final int common_google_play_services_updating_text = 0x7f130113;

  public static final int common_google_play_services_wear_update_text = 0x7f130114;

  public static final int common_open_on_phone = 0x7f130115;

  /**
   * The short and long sign-in button texts have their own IDs, 0x7f130116 and 0x7f130117, so a
   * caller picks the length by name.
   */
  public static final int common_signin_button_text = 0x7f130116;

  public static final int common_signin_button_text_long = 0x7f130117;

  public static final int company_msg_addbusinessprofile = 0x7f130118;

  public static final int company_title_addbusinessprofile = 0x7f130119;

  public static final int companyname_corporateaddress = 0x7f13011a;

  public static final int companyonename_businessprofile = 0x7f13011b;

  public static final int companytowname_businessprofile = 0x7f13011c;

  /**
   * confirm is 0x7f13011d; hv_confirm (0x7f1302b9), ps_confirm (0x7f1304f9) and
   * mtrl_picker_confirm (0x7f130485) are separate resources.
   */
  public static final int confirm = 0x7f13011d;

  public static final int confirm_device_credential_password = 0x7f130121;

  public static final int contactnumber = 0x7f130122;

  public static final int corporateaddress = 0x7f130124;

  public static final int corporateaddress_title = 0x7f130125;

  /**
   * Country or region has five IDs in this class (countryregion 0x7f130126, the corporate, home
   * and personal variants 0x7f130127 to 0x7f130129, and hv_seting_personal_country 0x7f130372),
   * one per form that shows it.
   */
  public static final int countryregion = 0x7f130126;

  public static final int countryregion_corporateaddress = 0x7f130127;

  public static final int countryregion_homeaddress = 0x7f130128;

  public static final int countyregion_personal = 0x7f130129;

  public static final int courier = 0x7f13012a;

  public static final int courier_key_collection = 0x7f13012b;

  public static final int courier_physical_walkthrough = 0x7f13012c;

  public static final int courier_virtual_walkthrough = 0x7f13012d;

  public static final int create_care = 0x7f13012e;

  public static final int cta_add_propert_detail = 0x7f130130;

  public static final int cta_i_owner = 0x7f130136;

  public static final int cta_skip = 0x7f130139;

  /**
   * The thirty-three date_ constants take 0x7f130145 through 0x7f130165 without a break, covering
   * date input, date picker and date range texts.
   */
  public static final int date_input_headline = 0x7f130145;

  public static final int date_input_headline_description = 0x7f130146;

  public static final int date_input_invalid_for_pattern = 0x7f130147;

  public static final int date_input_invalid_not_allowed = 0x7f130148;

  public static final int date_input_invalid_year_range = 0x7f130149;

  public static final int date_input_label = 0x7f13014a;

  public static final int date_input_no_input_description = 0x7f13014b;

  public static final int date_input_title = 0x7f13014c;

  /**
   * date_of_option (0x7f13014d) and date_of_sales_purchase (0x7f13014e) sit inside the date_ run
   * and share its consecutive numbering.
   */
  public static final int date_of_option = 0x7f13014d;

  public static final int date_of_sales_purchase = 0x7f13014e;

  public static final int date_picker_headline = 0x7f13014f;

  public static final int date_picker_headline_description = 0x7f130150;

  public static final int date_picker_navigate_to_year_description = 0x7f130151;

  public static final int date_picker_no_selection_description = 0x7f130152;

  public static final int date_picker_scroll_to_earlier_years = 0x7f130153;

  public static final int date_picker_scroll_to_later_years = 0x7f130154;

  public static final int date_picker_switch_to_calendar_mode = 0x7f130155;

  public static final int date_picker_switch_to_day_selection = 0x7f130156;

  public static final int date_picker_switch_to_input_mode = 0x7f130157;

  public static final int date_picker_switch_to_next_month = 0x7f130158;

  public static final int date_picker_switch_to_previous_month = 0x7f130159;

  public static final int date_picker_switch_to_year_selection = 0x7f13015a;

  public static final int date_picker_title = 0x7f13015b;

  public static final int date_picker_today_description = 0x7f13015c;

  public static final int date_picker_year_picker_pane_title = 0x7f13015d;

  public static final int date_range_input_invalid_range_input = 0x7f13015e;

  public static final int date_range_input_title = 0x7f13015f;

  public static final int date_range_picker_day_in_range = 0x7f130160;

  public static final int date_range_picker_end_headline = 0x7f130161;

  public static final int date_range_picker_scroll_to_next_month = 0x7f130162;

  public static final int date_range_picker_scroll_to_previous_month = 0x7f130163;

  public static final int date_range_picker_start_headline = 0x7f130164;

  public static final int date_range_picker_title = 0x7f130165;

  /**
   * default_error_message (0x7f130169) and default_error_msg (0x7f13016a) are two different
   * resources despite the near-identical names.
   */
  public static final int default_error_message = 0x7f130169;

  public static final int default_error_msg = 0x7f13016a;

  public static final int default_popup_window_title = 0x7f13016b;

  /**
   * The four delete_user_acc_msg_ constants with numeric suffixes are consecutive, 0x7f13016f to
   * 0x7f130172, so suffix n maps to 0x7f13016e plus n for now; the dranoto variant follows at
   * 0x7f130173.
   */
  public static final int delete_user_acc_msg_1 = 0x7f13016f;

  public static final int delete_user_acc_msg_2 = 0x7f130170;

  public static final int delete_user_acc_msg_3 = 0x7f130171;

  public static final int delete_user_acc_msg_4 = 0x7f130172;

  public static final int delete_user_acc_msg_dranoto = 0x7f130173;

  public static final int delete_user_account_feedback_massage = 0x7f130174;

  public static final int delete_user_account_feedback_title = 0x7f130175;

  /**
   * The delete_user_account_massage constants do not follow their suffixes: massage is 0x7f130176,
   * massage_3 0x7f130177, massage_4 0x7f130178, massage_title 0x7f130179 and massage_tow
   * 0x7f13017a, so a loop over part numbers has to list the names.
   */
  public static final int delete_user_account_massage = 0x7f130176;

  public static final int delete_user_account_massage_3 = 0x7f130177;

  public static final int delete_user_account_massage_4 = 0x7f130178;

  public static final int delete_user_account_massage_title = 0x7f130179;

  public static final int delete_user_account_massage_tow = 0x7f13017a;

  public static final int delete_user_account_reason_massage = 0x7f13017b;

  public static final int delete_user_account_reason_title = 0x7f13017c;

  public static final int delete_user_account_success_msg = 0x7f13017d;

  public static final int delete_user_account_success_title = 0x7f13017e;

  public static final int delete_user_account_title = 0x7f13017f;

  public static final int deliver_to = 0x7f130180;

  public static final int delivery_address = 0x7f130181;

  public static final int delivery_date_time = 0x7f130182;

  public static final int delivery_destination = 0x7f130183;

  public static final int delivery_time = 0x7f130184;

  public static final int dep_email_not_found = 0x7f130185;

  public static final int dep_filter = 0x7f130186;

  public static final int description_null = 0x7f130187;

  public static final int detail_null = 0x7f130188;

  public static final int detail_title = 0x7f130189;

  public static final int dialog = 0x7f13018a;

  public static final int do_not_need_physical_unit = 0x7f13018c;

  public static final int do_not_need_virtual_unit = 0x7f13018d;

  /**
   * done is 0x7f13018e; hv_done 0x7f1302e0 and ps_done 0x7f1304ff are separate.
   */
  public static final int done = 0x7f13018e;

  public static final int download_loa = 0x7f130190;

  public static final int dropdown_menu = 0x7f130191;

  public static final int e_name_card = 0x7f130192;

  public static final int editbirthday_personal = 0x7f130193;

  public static final int editcountryregion_corporateaddress = 0x7f130194;

  public static final int editcountryregion_homeaddress = 0x7f130195;

  public static final int editcountryregion_personal = 0x7f130196;

  public static final int editemail_personal = 0x7f130197;

  public static final int editgender_personal = 0x7f130198;

  public static final int editmobilenumber_personal = 0x7f130199;

  public static final int editname_personal = 0x7f13019a;

  /**
   * email is 0x7f13019b, distinct from hv_email 0x7f1302e2, lbl_email 0x7f1303e7 and
   * email_personal 0x7f13019d.
   */
  public static final int email = 0x7f13019b;

  public static final int email_perferencessetitings = 0x7f13019c;

  public static final int email_personal = 0x7f13019d;

  public static final int error_a11y_label = 0x7f1301a8;

  public static final int error_icon_content_description = 0x7f1301a9;

  /**
   * The fifty-three exo_ constants hold the consecutive values 0x7f1301aa through 0x7f1301de, from
   * the player control texts through the download and track texts.
   */
  public static final int exo_controls_cc_disabled_description = 0x7f1301aa;

  public static final int exo_controls_cc_enabled_description = 0x7f1301ab;

  public static final int exo_controls_custom_playback_speed = 0x7f1301ac;

  public static final int exo_controls_fastforward_description = 0x7f1301ad;

  public static final int exo_controls_fullscreen_enter_description = 0x7f1301ae;

  public static final int exo_controls_fullscreen_exit_description = 0x7f1301af;

  public static final int exo_controls_hide = 0x7f1301b0;

  public static final int exo_controls_next_description = 0x7f1301b1;

  public static final int exo_controls_overflow_hide_description = 0x7f1301b2;

  public static final int exo_controls_overflow_show_description = 0x7f1301b3;

  public static final int exo_controls_pause_description = 0x7f1301b4;

  public static final int exo_controls_play_description = 0x7f1301b5;

  public static final int exo_controls_playback_speed = 0x7f1301b6;

  public static final int exo_controls_previous_description = 0x7f1301b7;

  public static final int exo_controls_repeat_all_description = 0x7f1301b8;

  public static final int exo_controls_repeat_off_description = 0x7f1301b9;

  public static final int exo_controls_repeat_one_description = 0x7f1301ba;

  public static final int exo_controls_rewind_description = 0x7f1301bb;

  public static final int exo_controls_seek_bar_description = 0x7f1301bc;

  public static final int exo_controls_settings_description = 0x7f1301bd;

  public static final int exo_controls_show = 0x7f1301be;

  public static final int exo_controls_shuffle_off_description = 0x7f1301bf;

  public static final int exo_controls_shuffle_on_description = 0x7f1301c0;

  public static final int exo_controls_stop_description = 0x7f1301c1;

  public static final int exo_controls_time_placeholder = 0x7f1301c2;

  public static final int exo_controls_vr_description = 0x7f1301c3;

  public static final int exo_download_completed = 0x7f1301c4;

  public static final int exo_download_description = 0x7f1301c5;

  public static final int exo_download_downloading = 0x7f1301c6;

  public static final int exo_download_failed = 0x7f1301c7;

  public static final int exo_download_notification_channel_name = 0x7f1301c8;

  public static final int exo_download_paused = 0x7f1301c9;

  public static final int exo_download_paused_for_network = 0x7f1301ca;

  public static final int exo_download_paused_for_wifi = 0x7f1301cb;

  public static final int exo_download_removing = 0x7f1301cc;

  public static final int exo_item_list = 0x7f1301cd;

  public static final int exo_track_bitrate = 0x7f1301ce;

  public static final int exo_track_mono = 0x7f1301cf;

  public static final int exo_track_resolution = 0x7f1301d0;

  public static final int exo_track_role_alternate = 0x7f1301d1;

  public static final int exo_track_role_closed_captions = 0x7f1301d2;

  public static final int exo_track_role_commentary = 0x7f1301d3;

  public static final int exo_track_role_supplementary = 0x7f1301d4;

  /**
   * Track selection has its own auto (0x7f1301d5) and none (0x7f1301d6) texts, apart from the
   * per-kind titles for audio, text and video at 0x7f1301d7 to 0x7f1301d9.
   */
  public static final int exo_track_selection_auto = 0x7f1301d5;

  public static final int exo_track_selection_none = 0x7f1301d6;

  public static final int exo_track_selection_title_audio = 0x7f1301d7;

  public static final int exo_track_selection_title_text = 0x7f1301d8;

  public static final int exo_track_selection_title_video = 0x7f1301d9;

  public static final int exo_track_stereo = 0x7f1301da;

  public static final int exo_track_surround = 0x7f1301db;

  public static final int exo_track_surround_5_point_1 = 0x7f1301dc;

  public static final int exo_track_surround_7_point_1 = 0x7f1301dd;

  public static final int exo_track_unknown = 0x7f1301de;

  public static final int exp_new_space = 0x7f1301df;

  public static final int expanded = 0x7f1301e0;

  public static final int exposed_dropdown_menu_content_description = 0x7f1301e1;

  public static final int fab_transformation_scrim_behavior = 0x7f1301e2;

  public static final int fab_transformation_sheet_behavior = 0x7f1301e3;

  public static final int fcm_fallback_notification_channel_label = 0x7f1301e8;

  public static final int filters = 0x7f1301e9;

  /**
   * The seven fingerprint_ constants are consecutive, 0x7f1301ea to 0x7f1301f0; the generic_error_
   * IDs that follow at 0x7f1301f5 to 0x7f1301f7 are a separate set.
   */
  public static final int fingerprint_dialog_touch_sensor = 0x7f1301ea;

  public static final int fingerprint_error_hw_not_available = 0x7f1301eb;

  public static final int fingerprint_error_hw_not_present = 0x7f1301ec;

  public static final int fingerprint_error_lockout = 0x7f1301ed;

  public static final int fingerprint_error_no_fingerprints = 0x7f1301ee;

  public static final int fingerprint_error_user_canceled = 0x7f1301ef;

  public static final int fingerprint_not_recognized = 0x7f1301f0;

  /**
   * gender (0x7f1301f3) and gender_personal (0x7f1301f4) are adjacent but distinct resources, as
   * are name (0x7f1304b0) and name_personal (0x7f1304b1).
   */
  public static final int gender = 0x7f1301f3;

  public static final int gender_personal = 0x7f1301f4;

  public static final int generic_error_no_device_credential = 0x7f1301f5;

  public static final int generic_error_no_keyguard = 0x7f1301f6;

  public static final int generic_error_user_canceled = 0x7f1301f7;

  public static final int hep_log_out = 0x7f130200;

  public static final int hide_bottom_view_on_scroll_behavior = 0x7f130201;

  public static final int hint_search = 0x7f130205;

  /**
   * The ninety-eight home_ constants, from home (0x7f130206) to home_yes (0x7f130267), hold
   * consecutive values.
   */
  public static final int home = 0x7f130206;

  public static final int home_about_citynexus = 0x7f130207;

  public static final int home_access_level = 0x7f130208;

  public static final int home_account_details = 0x7f130209;

  public static final int home_account_settings_label = 0x7f13020a;

  public static final int home_add_finance_personnel = 0x7f13020b;

  public static final int home_add_hr_personnel = 0x7f13020c;

  public static final int home_add_leasing_personnel = 0x7f13020d;

  public static final int home_add_marketing_personnel = 0x7f13020e;

  public static final int home_add_operations_personnel = 0x7f13020f;

  public static final int home_aircon_extension = 0x7f130210;

  public static final int home_apply_filters = 0x7f130211;

  public static final int home_assigned_role = 0x7f130212;

  public static final int home_building_access_card = 0x7f130213;

  public static final int home_building_info = 0x7f130214;

  public static final int home_business_profile = 0x7f130215;

  public static final int home_categories = 0x7f130216;

  public static final int home_changes_updated = 0x7f130217;

  public static final int home_changes_updated_label = 0x7f130218;

  public static final int home_cleaning_services = 0x7f130219;

  public static final int home_clear_filters = 0x7f13021a;

  public static final int home_company_users = 0x7f13021b;

  public static final int home_customer_care = 0x7f13021c;

  public static final int home_dashboard = 0x7f13021d;

  public static final int home_delete_account = 0x7f13021e;

  public static final int home_dismiss = 0x7f13021f;

  public static final int home_dismiss_hep = 0x7f130220;

  public static final int home_disputes = 0x7f130221;

  public static final int home_edit_profile_photo = 0x7f130222;

  public static final int home_enjoy = 0x7f130223;

  public static final int home_enter_email = 0x7f130224;

  public static final int home_enter_login_email = 0x7f130225;

  public static final int home_enter_name_user = 0x7f130226;

  public static final int home_enter_personal_email = 0x7f130227;

  public static final int home_enter_work_email = 0x7f130228;

  public static final int home_event_space = 0x7f130229;

  /**
   * Value order inside the home_ run is not strictly by name: home_dranoto (0x7f13022a) sits
   * between home_event_space (0x7f130229) and home_expired_message (0x7f13022b). Code must not
   * look up a neighbouring name by assuming a sorted position.
   */
  public static final int home_dranoto = 0x7f13022a;

  public static final int home_expired_message = 0x7f13022b;

  public static final int home_explore = 0x7f13022c;

  public static final int home_feedback = 0x7f13022d;

  public static final int home_filters = 0x7f13022e;

  public static final int home_functional_administrators = 0x7f13022f;

  public static final int home_gardens_Bay = 0x7f130230;

  public static final int home_good_times_ahead = 0x7f130231;

  public static final int home_gym = 0x7f130232;

  public static final int home_happenings = 0x7f130233;

  public static final int home_i_agree = 0x7f130234;

  public static final int home_inbox = 0x7f130235;

  public static final int home_invalid_email = 0x7f130236;

  public static final int home_invalid_image_format = 0x7f130237;

  public static final int home_join = 0x7f130238;

  public static final int home_learn_more = 0x7f130239;

  public static final int home_learn_more_hep = 0x7f13023a;

  public static final int home_lift_calling = 0x7f13023b;

  public static final int home_location = 0x7f13023c;

  public static final int home_logout = 0x7f13023d;

  public static final int home_main_explore_list = 0x7f13023e;

  public static final int home_maintenance_services = 0x7f13023f;

  public static final int home_manage = 0x7f130240;

  public static final int home_mark_all_as_read = 0x7f130241;

  public static final int home_mark_all_as_read_desc = 0x7f130242;

  public static final int home_marketplace = 0x7f130243;

  public static final int home_meeting_room = 0x7f130244;

  public static final int home_my_account = 0x7f130245;

  public static final int home_my_requests = 0x7f130246;

  public static final int home_my_visitors = 0x7f130247;

  public static final int home_myspace = 0x7f130248;

  public static final int home_next = 0x7f130249;

  /**
   * home_no is 0x7f13024a and home_yes 0x7f130267, while hv_no is 0x7f130335, hv_yes 0x7f1303ab
   * and yes 0x7f130769. A yes/no dialog has to take both of its labels from the same pair to stay
   * consistent.
   */
  public static final int home_no = 0x7f13024a;

  public static final int home_parking = 0x7f13024b;

  public static final int home_pending_inputs_from_users = 0x7f13024c;

  public static final int home_pending_inputs_users = 0x7f13024d;

  public static final int home_personal = 0x7f13024e;

  public static final int home_play = 0x7f13024f;

  public static final int home_please_select_authorized = 0x7f130250;

  public static final int home_please_select_company = 0x7f130251;

  public static final int home_preferences_settings = 0x7f130252;

  public static final int home_promotion_event = 0x7f130253;

  public static final int home_qr_desc = 0x7f130254;

  public static final int home_request_submissions = 0x7f130255;

  public static final int home_requested_just_now = 0x7f130256;

  public static final int home_requests = 0x7f130257;

  public static final int home_results = 0x7f130258;

  public static final int home_save = 0x7f130259;

  public static final int home_scan_turnstille = 0x7f13025a;

  public static final int home_season_parking = 0x7f13025b;

  public static final int home_select_all = 0x7f13025c;

  public static final int home_self_help = 0x7f13025d;

  public static final int home_table_reservation = 0x7f13025e;

  public static final int home_terms_conditions = 0x7f13025f;

  public static final int home_user_role_assignment = 0x7f130260;

  public static final int home_view_all = 0x7f130261;

  public static final int home_want_logout = 0x7f130262;

  public static final int home_welcome_back = 0x7f130263;

  public static final int home_welcome_cityNexus = 0x7f130264;

  public static final int home_work = 0x7f130265;

  public static final int home_work_profile_setup = 0x7f130266;

  public static final int home_yes = 0x7f130267;

  public static final int homeaddress = 0x7f130268;

  public static final int homeaddress_title = 0x7f130269;

  /**
   * The four hr_ listnull constants run 0x7f13026a to 0x7f13026d, one for each list state: active,
   * inactive, invited and pending.
   */
  public static final int hr_active_listnull = 0x7f13026a;

  public static final int hr_inactive_listnull = 0x7f13026b;

  public static final int hr_invited_listnull = 0x7f13026c;

  public static final int hr_pending_listnull = 0x7f13026d;

  /**
   * hv__sub_category, with a double underscore, is 0x7f13026e; it is not the same resource as
   * hv_sub_trade_category (0x7f130380) or subCategory_null (0x7f13070f).
   */
  public static final int hv__sub_category = 0x7f13026e;

  public static final int hv_access = 0x7f13026f;

  public static final int hv_access_level = 0x7f130270;

  /**
   * The account status notices come as a text and a _label pair each: actived 0x7f130271 and
   * 0x7f130272, inactived 0x7f130273 and 0x7f130274, removed 0x7f130275 and 0x7f130276, updated
   * 0x7f130277 and 0x7f130278. In each pair the label is one above the text, though only naming
   * both stays correct if values change.
   */
  public static final int hv_account_actived = 0x7f130271;

  public static final int hv_account_actived_label = 0x7f130272;

  public static final int hv_account_inactived = 0x7f130273;

  public static final int hv_account_inactived_label = 0x7f130274;

  public static final int hv_account_removed = 0x7f130275;

  public static final int hv_account_removed_label = 0x7f130276;

  public static final int hv_account_updated = 0x7f130277;

  public static final int hv_account_updated_label = 0x7f130278;

  public static final int hv_activate_account = 0x7f130279;

  public static final int hv_add_new_account = 0x7f13027b;

  public static final int hv_add_new_details = 0x7f13027c;

  public static final int hv_add_user = 0x7f13027d;

  public static final int hv_addnewaccount_email_enter_erro = 0x7f13027f;

  public static final int hv_addnewaccount_email_valid_erro = 0x7f130280;

  public static final int hv_agreement = 0x7f130281;

  public static final int hv_assign_role = 0x7f130284;

  public static final int hv_authorised_personnel = 0x7f130285;

  public static final int hv_authorized_floor = 0x7f130286;

  public static final int hv_back = 0x7f130287;

  public static final int hv_back_home = 0x7f130288;

  public static final int hv_billing_address = 0x7f130289;

  public static final int hv_billing_contact = 0x7f13028a;

  public static final int hv_billing_postal_code = 0x7f13028b;

  public static final int hv_building = 0x7f130293;

  public static final int hv_building_name = 0x7f130294;

  public static final int hv_call_another_lift = 0x7f130295;

  public static final int hv_call_for_lift = 0x7f130296;

  public static final int hv_can_call_republic = 0x7f130297;

  public static final int hv_cancel = 0x7f130298;

  public static final int hv_cancel_feedback = 0x7f130299;

  /**
   * The care tab IDs pair a name with a _desc, as in cancel 0x7f13029d with 0x7f13029e and resolve
   * 0x7f13029f with 0x7f1302a0, but hv_care_tab_submit (0x7f1302a3) has no _desc partner here.
   */
  public static final int hv_care_cancel_desc = 0x7f13029b;

  public static final int hv_care_cancel_title = 0x7f13029c;

  public static final int hv_care_tab_cancel = 0x7f13029d;

  public static final int hv_care_tab_cancel_desc = 0x7f13029e;

  public static final int hv_care_tab_resolve = 0x7f13029f;

  public static final int hv_care_tab_resolve_desc = 0x7f1302a0;

  public static final int hv_care_tab_review = 0x7f1302a1;

  public static final int hv_care_tab_review_desc = 0x7f1302a2;

  public static final int hv_care_tab_submit = 0x7f1302a3;

  public static final int hv_category = 0x7f1302a4;

  public static final int hv_cerate_care_hidt_building = 0x7f1302a5;

  public static final int hv_cerate_care_hidt_category = 0x7f1302a6;

  public static final int hv_cerate_care_hidt_subcategory = 0x7f1302a7;

  public static final int hv_change_password = 0x7f1302a8;

  public static final int hv_choose = 0x7f1302ab;

  public static final int hv_commencement_date = 0x7f1302ad;

  public static final int hv_company = 0x7f1302ae;

  public static final int hv_company_accounts = 0x7f1302af;

  public static final int hv_company_description = 0x7f1302b0;

  public static final int hv_company_descriptions_desc = 0x7f1302b1;

  public static final int hv_company_details = 0x7f1302b2;

  public static final int hv_company_email = 0x7f1302b3;

  public static final int hv_company_logo = 0x7f1302b4;

  public static final int hv_company_name = 0x7f1302b5;

  public static final int hv_company_profile = 0x7f1302b6;

  public static final int hv_company_website = 0x7f1302b7;

  public static final int hv_completed = 0x7f1302b8;

  public static final int hv_confirm = 0x7f1302b9;

  public static final int hv_confirm_exit_lift_calling = 0x7f1302bb;

  public static final int hv_contact_care = 0x7f1302bc;

  public static final int hv_contact_finances = 0x7f1302bd;

  public static final int hv_continue = 0x7f1302be;

  public static final int hv_copy_success = 0x7f1302bf;

  public static final int hv_corporate_payment = 0x7f1302c0;

  public static final int hv_correspondence_address = 0x7f1302c1;

  public static final int hv_createCare_title = 0x7f1302c2;

  public static final int hv_customercare_category = 0x7f1302c3;

  public static final int hv_customercare_categorymsg = 0x7f1302c4;

  public static final int hv_customercare_description = 0x7f1302c5;

  public static final int hv_customercare_descriptionmsg = 0x7f1302c6;

  public static final int hv_customercare_detail = 0x7f1302c7;

  public static final int hv_customercare_detailmsg = 0x7f1302c8;

  /**
   * The three customer care load messages are consecutive, 0x7f1302c9 to 0x7f1302cb.
   */
  public static final int hv_customercare_loadmsg1 = 0x7f1302c9;

  public static final int hv_customercare_loadmsg2 = 0x7f1302ca;

  public static final int hv_customercare_loadmsg3 = 0x7f1302cb;

  public static final int hv_customercare_subcategory = 0x7f1302cc;

  public static final int hv_customercare_subcategorymsg = 0x7f1302cd;

  public static final int hv_customercare_subject = 0x7f1302ce;

  public static final int hv_customercare_title = 0x7f1302cf;

  public static final int hv_decision_maker = 0x7f1302d1;

  public static final int hv_default_floor = 0x7f1302d2;

  public static final int hv_delete_account_feedback_erro = 0x7f1302d3;

  /**
   * The hv_delete_account_massage_ constants with suffixes 1 to 4 are consecutive, 0x7f1302d4 to
   * 0x7f1302d7, and separate from the delete_user_acc_msg_ set (0x7f13016f to 0x7f130172).
   */
  public static final int hv_delete_account_massage_1 = 0x7f1302d4;

  public static final int hv_delete_account_massage_2 = 0x7f1302d5;

  public static final int hv_delete_account_massage_3 = 0x7f1302d6;

  public static final int hv_delete_account_massage_4 = 0x7f1302d7;

  public static final int hv_delete_account_reason_erro = 0x7f1302d8;

  public static final int hv_deposits = 0x7f1302db;

  public static final int hv_description = 0x7f1302dc;

  public static final int hv_destination = 0x7f1302dd;

  public static final int hv_destination_authorise_floors_only = 0x7f1302de;

  public static final int hv_details = 0x7f1302df;

  public static final int hv_done = 0x7f1302e0;

  public static final int hv_edit_feedback = 0x7f1302e1;

  public static final int hv_email = 0x7f1302e2;

  public static final int hv_emergency_contact = 0x7f1302e4;

  public static final int hv_emergency_personnel = 0x7f1302e5;

  public static final int hv_end_time = 0x7f1302e6;

  public static final int hv_enter_email = 0x7f1302e7;

  public static final int hv_enter_name = 0x7f1302e8;

  public static final int hv_enter_phone_number = 0x7f1302e9;

  public static final int hv_enter_valid_email = 0x7f1302eb;

  public static final int hv_enter_valid_number = 0x7f1302ec;

  public static final int hv_enter_work_email = 0x7f1302ed;

  public static final int hv_expiry_date = 0x7f1302ee;

  public static final int hv_face_access_manage = 0x7f1302ef;

  public static final int hv_feedback_details = 0x7f1302f0;

  public static final int hv_feedback_submitted = 0x7f1302f1;

  public static final int hv_feedback_submitted_desc = 0x7f1302f2;

  public static final int hv_feedback_submitted_l = 0x7f1302f3;

  public static final int hv_finance = 0x7f1302f4;

  public static final int hv_finance_desc = 0x7f1302f5;

  public static final int hv_finance_info = 0x7f1302f6;

  public static final int hv_from = 0x7f1302f8;

  public static final int hv_from_L4_L62 = 0x7f1302f9;

  public static final int hv_function_not_open = 0x7f1302fa;

  public static final int hv_functional_administrators = 0x7f1302fb;

  public static final int hv_general = 0x7f1302fc;

  public static final int hv_go_back = 0x7f1302fd;

  public static final int hv_go_home_page = 0x7f1302fe;

  public static final int hv_hr_company_admin = 0x7f130303;

  public static final int hv_hr_company_admin_desc = 0x7f130304;

  public static final int hv_in_progress = 0x7f130305;

  public static final int hv_inactivate_account = 0x7f130306;

  public static final int hv_invoice = 0x7f13030a;

  public static final int hv_invoice_desc = 0x7f13030b;

  public static final int hv_invoice_status_note = 0x7f13030c;

  /**
   * The five hv_invoice_tab_ constants run 0x7f13030d to 0x7f130311 (all, due, fully_paid, note,
   * paid); the value order follows the names, not any tab order on screen.
   */
  public static final int hv_invoice_tab_all = 0x7f13030d;

  public static final int hv_invoice_tab_due = 0x7f13030e;

  public static final int hv_invoice_tab_fully_paid = 0x7f13030f;

  public static final int hv_invoice_tab_note = 0x7f130310;

  public static final int hv_invoice_tab_paid = 0x7f130311;

  public static final int hv_job_title = 0x7f130312;

  public static final int hv_lease_agreement = 0x7f130313;

  public static final int hv_lease_information = 0x7f130314;

  public static final int hv_lease_license = 0x7f130315;

  public static final int hv_lease_number = 0x7f130316;

  public static final int hv_lease_type = 0x7f130317;

  public static final int hv_leasing = 0x7f130318;

  public static final int hv_leasing_desc = 0x7f130319;

  public static final int hv_lift_arrive_shortly = 0x7f13031a;

  /**
   * Both this ID and hv_plz_proceed_lift_format (0x7f130346) carry format in their names; what
   * arguments their texts take is set in the string resources themselves, so callers must match
   * those texts.
   */
  public static final int hv_lift_arrived_format = 0x7f13031b;

  public static final int hv_lift_being_assigned = 0x7f13031c;

  public static final int hv_lift_calling = 0x7f13031d;

  public static final int hv_lift_calling_desc = 0x7f13031e;

  public static final int hv_lift_qr_code = 0x7f13031f;

  public static final int hv_login_email = 0x7f130320;

  public static final int hv_marketing = 0x7f130321;

  /**
   * The hv_marketing_ null messages sit at 0x7f130322 to 0x7f130325 and 0x7f130327, with
   * hv_marketing_desc (0x7f130326) between them.
   */
  public static final int hv_marketing_Unit_null = 0x7f130322;

  public static final int hv_marketing_Website_null = 0x7f130323;

  public static final int hv_marketing_building_null = 0x7f130324;

  public static final int hv_marketing_company_null = 0x7f130325;

  public static final int hv_marketing_desc = 0x7f130326;

  public static final int hv_marketing_tradingName_null = 0x7f130327;

  public static final int hv_meeting_select_time = 0x7f130329;

  public static final int hv_missed_call_another = 0x7f13032a;

  public static final int hv_mobile_number = 0x7f13032b;

  public static final int hv_month = 0x7f13032c;

  public static final int hv_name = 0x7f13032f;

  public static final int hv_name_null = 0x7f130330;

  public static final int hv_need_better_image = 0x7f130331;

  public static final int hv_need_help = 0x7f130332;

  public static final int hv_new_account_added = 0x7f130333;

  public static final int hv_new_account_added_label = 0x7f130334;

  public static final int hv_no = 0x7f130335;

  public static final int hv_no_matching_data = 0x7f130336;

  public static final int hv_ok = 0x7f130339;

  public static final int hv_operating_hours = 0x7f13033a;

  public static final int hv_operations = 0x7f13033b;

  public static final int hv_operations_contact_null = 0x7f13033c;

  public static final int hv_operations_desc = 0x7f13033d;

  public static final int hv_operations_number_erro = 0x7f13033e;

  public static final int hv_operations_title_null = 0x7f13033f;

  public static final int hv_photo_success_content = 0x7f130343;

  public static final int hv_photo_upload_success = 0x7f130344;

  public static final int hv_plz_align_face = 0x7f130345;

  public static final int hv_plz_proceed_lift_format = 0x7f130346;

  public static final int hv_plz_select_building = 0x7f130347;

  public static final int hv_plz_select_company = 0x7f130348;

  public static final int hv_postal_code = 0x7f130349;

  public static final int hv_proceed_complete = 0x7f13034a;

  public static final int hv_proceed_to_lift = 0x7f13034c;

  public static final int hv_profile_updated = 0x7f13034e;

  public static final int hv_property_lease_no = 0x7f13034f;

  public static final int hv_qr_expired = 0x7f130350;

  public static final int hv_qr_scanner_location_desc = 0x7f130351;

  public static final int hv_raise_dispute = 0x7f130352;

  public static final int hv_recommend_full_face = 0x7f130353;

  public static final int hv_refresh = 0x7f130354;

  public static final int hv_remove_account = 0x7f130356;

  public static final int hv_remove_orther_null = 0x7f130357;

  public static final int hv_rental_deposit = 0x7f130358;

  public static final int hv_reomve_select_null = 0x7f130359;

  public static final int hv_require_camera_perm = 0x7f13035a;

  public static final int hv_require_gps_on_for_lift = 0x7f13035b;

  public static final int hv_require_location_perm_for_lift = 0x7f13035c;

  public static final int hv_reset_cache_success = 0x7f13035f;

  public static final int hv_return_home = 0x7f130360;

  public static final int hv_scan_at_trunstille = 0x7f130361;

  public static final int hv_search_name = 0x7f130362;

  public static final int hv_security_deposit = 0x7f130363;

  public static final int hv_see_request_details = 0x7f130364;

  public static final int hv_select = 0x7f130365;

  public static final int hv_select_building = 0x7f130366;

  public static final int hv_select_company = 0x7f130367;

  public static final int hv_select_default_floor = 0x7f130368;

  public static final int hv_select_destination_level = 0x7f130369;

  public static final int hv_select_from_level = 0x7f13036a;

  public static final int hv_select_level = 0x7f13036b;

  public static final int hv_select_month = 0x7f13036c;

  public static final int hv_select_role = 0x7f13036d;

  public static final int hv_select_role_warn = 0x7f13036e;

  public static final int hv_select_year = 0x7f13036f;

  public static final int hv_send_mail_desc = 0x7f130370;

  public static final int hv_set_authorized_floor = 0x7f130371;

  public static final int hv_seting_personal_country = 0x7f130372;

  public static final int hv_setting_corporate_address_company_name_error = 0x7f130373;

  public static final int hv_setting_corporate_address_line_1_error = 0x7f130374;

  public static final int hv_setting_corporate_address_line_2_error = 0x7f130375;

  public static final int hv_setting_corporate_address_postal_code_error = 0x7f130376;

  public static final int hv_setting_corporate_address_postal_country_error = 0x7f130377;

  public static final int hv_settings = 0x7f130378;

  public static final int hv_software = 0x7f13037a;

  public static final int hv_speak_service_operators = 0x7f13037b;

  public static final int hv_stamp_duty_payment = 0x7f13037c;

  public static final int hv_start_time = 0x7f13037d;

  public static final int hv_status = 0x7f13037e;

  public static final int hv_sub_trade_category = 0x7f130380;

  public static final int hv_subject = 0x7f130381;

  public static final int hv_submit = 0x7f130382;

  public static final int hv_take_a_photo = 0x7f130386;

  public static final int hv_take_to_home = 0x7f130387;

  public static final int hv_termsonditions = 0x7f13038a;

  public static final int hv_ticket = 0x7f13038b;

  /**
   * The hv_title_ list tabs use 0x7f13038e to 0x7f130391; these are not the hr_ listnull
   * empty-state texts at 0x7f13026a to 0x7f13026d, even though both cover active, inactive,
   * invited or pending lists.
   */
  public static final int hv_title_Invite = 0x7f13038e;

  public static final int hv_title_active = 0x7f13038f;

  public static final int hv_title_inactive = 0x7f130390;

  public static final int hv_title_pending = 0x7f130391;

  public static final int hv_to_review = 0x7f130392;

  public static final int hv_to_sign_up = 0x7f130393;

  public static final int hv_trad_shop_name = 0x7f130394;

  public static final int hv_trade_category = 0x7f130395;

  public static final int hv_try_again = 0x7f130396;

  public static final int hv_ui_detalis = 0x7f130397;

  public static final int hv_update_account = 0x7f13039a;

  public static final int hv_update_info = 0x7f13039b;

  public static final int hv_update_success = 0x7f13039c;

  public static final int hv_upload_image = 0x7f13039d;

  public static final int hv_user_details = 0x7f13039e;

  public static final int hv_user_name = 0x7f13039f;

  public static final int hv_user_name_email = 0x7f1303a0;

  public static final int hv_view = 0x7f1303a2;

  public static final int hv_view_invoice = 0x7f1303a3;

  public static final int hv_virtual_card_id = 0x7f1303a4;

  public static final int hv_work_email = 0x7f1303a8;

  public static final int hv_would_return_home_or_lift = 0x7f1303a9;

  public static final int hv_year = 0x7f1303aa;

  public static final int hv_yes = 0x7f1303ab;

  public static final int icon_content_description = 0x7f1303ac;

  public static final int in_progress = 0x7f1303ae;

  public static final int inbox = 0x7f1303af;

  public static final int indeterminate = 0x7f1303b0;

  public static final int item_view_role_description = 0x7f1303b4;

  public static final int jump_page_error = 0x7f1303b5;

  public static final int key_collection_summary = 0x7f1303c2;

  public static final int keys_must_collect_owner_auth = 0x7f1303c5;

  public static final int latest_billing_payment_status = 0x7f1303ca;

  /**
   * lbl_ constants start at 0x7f1303d1 (lbl_add) and end at 0x7f130421 (lbl_virtual_walkthrough).
   */
  public static final int lbl_add = 0x7f1303d1;

  public static final int lbl_add_calendar = 0x7f1303d2;

  public static final int lbl_add_propert_info = 0x7f1303d3;

  public static final int lbl_additional_info = 0x7f1303d4;

  public static final int lbl_address = 0x7f1303d5;

  public static final int lbl_allow_co_register = 0x7f1303d7;

  public static final int lbl_articles = 0x7f1303d8;

  public static final int lbl_back_to_home = 0x7f1303d9;

  public static final int lbl_change = 0x7f1303da;

  public static final int lbl_choose = 0x7f1303db;

  public static final int lbl_co_owner_name = 0x7f1303dc;

  public static final int lbl_co_owner_use_register = 0x7f1303dd;

  public static final int lbl_company_register = 0x7f1303de;

  public static final int lbl_completion = 0x7f1303df;

  public static final int lbl_construction_progress = 0x7f1303e0;

  public static final int lbl_content_locked_live = 0x7f1303e1;

  public static final int lbl_courier_collection = 0x7f1303e2;

  public static final int lbl_edit = 0x7f1303e6;

  public static final int lbl_email = 0x7f1303e7;

  public static final int lbl_empty_appointment = 0x7f1303e8;

  public static final int lbl_estimated_date = 0x7f1303eb;

  /**
   * The two floor area IDs, sqft 0x7f1303ed and sqm 0x7f1303ee, are separate resources, so the
   * unit shown depends on which name a caller picks.
   */
  public static final int lbl_floor_area_sqft = 0x7f1303ed;

  public static final int lbl_floor_area_sqm = 0x7f1303ee;

  public static final int lbl_get_started = 0x7f1303ef;

  public static final int lbl_loa_form = 0x7f1303f5;

  /**
   * lbl_mobile_no (0x7f1303f6) and lbl_mobile_no_opt (0x7f1303f7) are separate resources.
   */
  public static final int lbl_mobile_no = 0x7f1303f6;

  public static final int lbl_mobile_no_opt = 0x7f1303f7;

  public static final int lbl_my_appointment = 0x7f1303f9;

  public static final int lbl_my_unit = 0x7f1303fa;

  public static final int lbl_next = 0x7f1303fb;

  public static final int lbl_nric = 0x7f1303fc;

  public static final int lbl_nric_name = 0x7f1303fd;

  public static final int lbl_onsite_collection = 0x7f1303fe;

  public static final int lbl_otp_subtitle = 0x7f1303ff;

  public static final int lbl_phone_number = 0x7f130401;

  public static final int lbl_physical_walkthrough = 0x7f130402;

  public static final int lbl_postal_code = 0x7f130403;

  public static final int lbl_property_dev = 0x7f130405;

  public static final int lbl_property_info = 0x7f130406;

  public static final int lbl_save_as_pdf = 0x7f13040c;

  public static final int lbl_see_all = 0x7f13040d;

  public static final int lbl_selected_date = 0x7f13040e;

  public static final int lbl_share_feedback = 0x7f13040f;

  public static final int lbl_share_value = 0x7f130410;

  public static final int lbl_sms = 0x7f130411;

  public static final int lbl_subtitle_locked_live = 0x7f130412;

  public static final int lbl_uen = 0x7f13041a;

  public static final int lbl_unit_house = 0x7f13041b;

  public static final int lbl_unit_no = 0x7f13041c;

  public static final int lbl_unit_type = 0x7f13041d;

  public static final int lbl_view = 0x7f13041f;

  public static final int lbl_view_gallery = 0x7f130420;

  public static final int lbl_virtual_walkthrough = 0x7f130421;

  /**
   * The three listnull constants are consecutive, 0x7f130424 to 0x7f130426.
   */
  public static final int listnull = 0x7f130424;

  public static final int listnullCustomeCare = 0x7f130425;

  public static final int listnullInvoice = 0x7f130426;

  public static final int loa_form = 0x7f130427;

  public static final int login_title1 = 0x7f130428;

  public static final int login_title2 = 0x7f130429;

  public static final int loginfragment_forgetpwdtoast = 0x7f13042a;

  public static final int loginfragment_pwderro = 0x7f13042b;

  public static final int loginfragment_pwderrolength = 0x7f13042c;

  /**
   * The fifteen m3_ constants run 0x7f13042d to 0x7f13043b, typeface names first and motion easing
   * entries after.
   */
  public static final int m3_ref_typeface_brand_medium = 0x7f13042d;

  public static final int m3_ref_typeface_brand_regular = 0x7f13042e;

  public static final int m3_ref_typeface_plain_medium = 0x7f13042f;

  public static final int m3_ref_typeface_plain_regular = 0x7f130430;

  public static final int m3_sys_motion_easing_emphasized = 0x7f130431;

  public static final int m3_sys_motion_easing_emphasized_accelerate = 0x7f130432;

  public static final int m3_sys_motion_easing_emphasized_decelerate = 0x7f130433;

  public static final int m3_sys_motion_easing_emphasized_path_data = 0x7f130434;

  public static final int m3_sys_motion_easing_legacy = 0x7f130435;

  public static final int m3_sys_motion_easing_legacy_accelerate = 0x7f130436;

  public static final int m3_sys_motion_easing_legacy_decelerate = 0x7f130437;

  public static final int m3_sys_motion_easing_linear = 0x7f130438;

  public static final int m3_sys_motion_easing_standard = 0x7f130439;

  public static final int m3_sys_motion_easing_standard_accelerate = 0x7f13043a;

  public static final int m3_sys_motion_easing_standard_decelerate = 0x7f13043b;

  public static final int m3c_bottom_sheet_pane_title = 0x7f13043c;

  /**
   * The twenty-two material_ constants hold 0x7f13043f through 0x7f130454 in a row.
   */
  public static final int material_clock_display_divider = 0x7f13043f;

  public static final int material_clock_toggle_content_description = 0x7f130440;

  public static final int material_hour_24h_suffix = 0x7f130441;

  public static final int material_hour_selection = 0x7f130442;

  public static final int material_hour_suffix = 0x7f130443;

  public static final int material_minute_selection = 0x7f130444;

  public static final int material_minute_suffix = 0x7f130445;

  public static final int material_motion_easing_accelerated = 0x7f130446;

  public static final int material_motion_easing_decelerated = 0x7f130447;

  public static final int material_motion_easing_emphasized = 0x7f130448;

  public static final int material_motion_easing_linear = 0x7f130449;

  public static final int material_motion_easing_standard = 0x7f13044a;

  /**
   * material_slider_range_end (0x7f13044b) sits one below material_slider_range_start
   * (0x7f13044c), the same order as the plain range_end (0x7f13053b) and range_start (0x7f13053c);
   * end-before-start in the numbers says nothing about how the texts are used.
   */
  public static final int material_slider_range_end = 0x7f13044b;

  public static final int material_slider_range_start = 0x7f13044c;

  public static final int material_slider_value = 0x7f13044d;

  public static final int material_timepicker_am = 0x7f13044e;

  public static final int material_timepicker_clock_mode_description = 0x7f13044f;

  public static final int material_timepicker_hour = 0x7f130450;

  public static final int material_timepicker_minute = 0x7f130451;

  public static final int material_timepicker_pm = 0x7f130452;

  public static final int material_timepicker_select_time = 0x7f130453;

  public static final int material_timepicker_text_input_mode_description = 0x7f130454;

  /**
   * The seven mcsdk_ constants are consecutive, 0x7f130455 to 0x7f13045b.
   */
  public static final int mcsdk_content_description_close_button = 0x7f130455;

  public static final int mcsdk_content_description_image = 0x7f130456;

  public static final int mcsdk_default_notification_channel_name = 0x7f130457;

  public static final int mcsdk_foreground_notification_channel_name = 0x7f130458;

  public static final int mcsdk_iam_activity_label = 0x7f130459;

  public static final int mcsdk_image_aspect_ratio = 0x7f13045a;

  public static final int mcsdk_notification_activity_label = 0x7f13045b;

  public static final int mobilenumber_personal = 0x7f13045f;

  public static final int msg_no_result_found = 0x7f130468;

  public static final int msg_survey = 0x7f13046c;

  public static final int msgone_perferencessetitings = 0x7f13046e;

  public static final int msgtow_perferencessetitings = 0x7f13046f;

  /**
   * The sixty-two mtrl_ constants take 0x7f130470 through 0x7f1304ad without a break, spanning
   * badge, checkbox, chip, picker, switch and timepicker texts.
   */
  public static final int mtrl_badge_numberless_content_description = 0x7f130470;

  public static final int mtrl_checkbox_button_icon_path_checked = 0x7f130471;

  public static final int mtrl_checkbox_button_icon_path_group_name = 0x7f130472;

  public static final int mtrl_checkbox_button_icon_path_indeterminate = 0x7f130473;

  public static final int mtrl_checkbox_button_icon_path_name = 0x7f130474;

  public static final int mtrl_checkbox_button_path_checked = 0x7f130475;

  public static final int mtrl_checkbox_button_path_group_name = 0x7f130476;

  public static final int mtrl_checkbox_button_path_name = 0x7f130477;

  public static final int mtrl_checkbox_button_path_unchecked = 0x7f130478;

  public static final int mtrl_checkbox_state_description_checked = 0x7f130479;

  public static final int mtrl_checkbox_state_description_indeterminate = 0x7f13047a;

  public static final int mtrl_checkbox_state_description_unchecked = 0x7f13047b;

  public static final int mtrl_chip_close_icon_content_description = 0x7f13047c;

  public static final int mtrl_exceed_max_badge_number_content_description = 0x7f13047d;

  public static final int mtrl_exceed_max_badge_number_suffix = 0x7f13047e;

  public static final int mtrl_picker_a11y_next_month = 0x7f13047f;

  public static final int mtrl_picker_a11y_prev_month = 0x7f130480;

  public static final int mtrl_picker_announce_current_range_selection = 0x7f130481;

  public static final int mtrl_picker_announce_current_selection = 0x7f130482;

  public static final int mtrl_picker_announce_current_selection_none = 0x7f130483;

  public static final int mtrl_picker_cancel = 0x7f130484;

  public static final int mtrl_picker_confirm = 0x7f130485;

  public static final int mtrl_picker_date_header_selected = 0x7f130486;

  public static final int mtrl_picker_date_header_title = 0x7f130487;

  public static final int mtrl_picker_date_header_unselected = 0x7f130488;

  public static final int mtrl_picker_day_of_week_column_header = 0x7f130489;

  public static final int mtrl_picker_end_date_description = 0x7f13048a;

  public static final int mtrl_picker_invalid_format = 0x7f13048b;

  public static final int mtrl_picker_invalid_format_example = 0x7f13048c;

  public static final int mtrl_picker_invalid_format_use = 0x7f13048d;

  public static final int mtrl_picker_invalid_range = 0x7f13048e;

  public static final int mtrl_picker_navigate_to_current_year_description = 0x7f13048f;

  public static final int mtrl_picker_navigate_to_year_description = 0x7f130490;

  public static final int mtrl_picker_out_of_range = 0x7f130491;

  public static final int mtrl_picker_range_header_only_end_selected = 0x7f130492;

  public static final int mtrl_picker_range_header_only_start_selected = 0x7f130493;

  public static final int mtrl_picker_range_header_selected = 0x7f130494;

  public static final int mtrl_picker_range_header_title = 0x7f130495;

  public static final int mtrl_picker_range_header_unselected = 0x7f130496;

  public static final int mtrl_picker_save = 0x7f130497;

  public static final int mtrl_picker_start_date_description = 0x7f130498;

  public static final int mtrl_picker_text_input_date_hint = 0x7f130499;

  public static final int mtrl_picker_text_input_date_range_end_hint = 0x7f13049a;

  public static final int mtrl_picker_text_input_date_range_start_hint = 0x7f13049b;

  public static final int mtrl_picker_text_input_day_abbr = 0x7f13049c;

  public static final int mtrl_picker_text_input_month_abbr = 0x7f13049d;

  public static final int mtrl_picker_text_input_year_abbr = 0x7f13049e;

  public static final int mtrl_picker_today_description = 0x7f13049f;

  public static final int mtrl_picker_toggle_to_calendar_input_mode = 0x7f1304a0;

  public static final int mtrl_picker_toggle_to_day_selection = 0x7f1304a1;

  public static final int mtrl_picker_toggle_to_text_input_mode = 0x7f1304a2;

  public static final int mtrl_picker_toggle_to_year_selection = 0x7f1304a3;

  public static final int mtrl_switch_thumb_group_name = 0x7f1304a4;

  public static final int mtrl_switch_thumb_path_checked = 0x7f1304a5;

  public static final int mtrl_switch_thumb_path_morphing = 0x7f1304a6;

  public static final int mtrl_switch_thumb_path_name = 0x7f1304a7;

  public static final int mtrl_switch_thumb_path_pressed = 0x7f1304a8;

  public static final int mtrl_switch_thumb_path_unchecked = 0x7f1304a9;

  public static final int mtrl_switch_track_decoration_path = 0x7f1304aa;

  public static final int mtrl_switch_track_path = 0x7f1304ab;

  public static final int mtrl_timepicker_cancel = 0x7f1304ac;

  public static final int mtrl_timepicker_confirm = 0x7f1304ad;

  public static final int name = 0x7f1304b0;

  public static final int name_personal = 0x7f1304b1;

  public static final int nameerro_personal = 0x7f1304b2;

  public static final int navigation_menu = 0x7f1304b3;

  /**
   * The twelve net_ constants run 0x7f1304b4 through 0x7f1304bf; each error case has its own ID,
   * so a caller mapping failures to messages needs one name per case.
   */
  public static final int net_client_id_specified = 0x7f1304b4;

  public static final int net_data_parse_error = 0x7f1304b5;

  public static final int net_issuer_specified = 0x7f1304b6;

  public static final int net_okta_data_is_null = 0x7f1304b7;

  public static final int net_parse_json_error = 0x7f1304b8;

  public static final int net_redirect_uri_specified = 0x7f1304b9;

  public static final int net_refresh_token_error = 0x7f1304ba;

  public static final int net_scopes_is_null = 0x7f1304bb;

  public static final int net_scopes_specified = 0x7f1304bc;

  public static final int net_secret_specified = 0x7f1304bd;

  public static final int net_server_connect_error = 0x7f1304be;

  public static final int net_server_timeout_error = 0x7f1304bf;

  public static final int next_addbusinessprofile = 0x7f1304c0;

  public static final int next_businessprofile = 0x7f1304c1;

  public static final int no_connection_error = 0x7f1304c4;

  public static final int not_selected = 0x7f1304c5;

  public static final int notifications_perferencessetitings = 0x7f1304c6;

  /**
   * off is 0x7f1304ca and on is 0x7f1304ce, with ok (0x7f1304cd) between. A toggle cannot derive
   * on from off by adding 1: 0x7f1304cb matches no field in this class.
   */
  public static final int off = 0x7f1304ca;

  public static final int ok = 0x7f1304cd;

  public static final int on = 0x7f1304ce;

  public static final int onsite = 0x7f1304cf;

  public static final int onsite_key_collection = 0x7f1304d0;

  public static final int onsite_physical_walkthrough = 0x7f1304d1;

  public static final int onsite_virtual_walkthrough = 0x7f1304d2;

  public static final int outstanding = 0x7f1304d3;

  public static final int owner_must_be_present = 0x7f1304d4;

  public static final int owner_must_receive_parcel = 0x7f1304d5;

  public static final int password_toggle_content_description = 0x7f1304d6;

  /**
   * The four path_password_ constants run 0x7f1304d8 to 0x7f1304db.
   */
  public static final int path_password_eye = 0x7f1304d8;

  public static final int path_password_eye_mask_strike_through = 0x7f1304d9;

  public static final int path_password_eye_mask_visible = 0x7f1304da;

  public static final int path_password_strike_through = 0x7f1304db;

  public static final int payment_milestones = 0x7f1304dc;

  public static final int payment_overview = 0x7f1304dd;

  public static final int percentage_billed = 0x7f1304de;

  public static final int personal_information = 0x7f1304e0;

  public static final int personalinformation = 0x7f1304e1;

  public static final int physical_unit_walkthrough = 0x7f1304e3;

  public static final int physical_unit_walkthrough_ava = 0x7f1304e4;

  public static final int physical_walkthrough = 0x7f1304e5;

  public static final int postalcode_corporateaddress = 0x7f1304e7;

  public static final int postalcode_homeaddress = 0x7f1304e8;

  public static final int preferencessettings_title = 0x7f1304e9;

  public static final int preferred_delivery_address = 0x7f1304ea;

  public static final int privacy_policy = 0x7f1304eb;

  /**
   * The seventy-six ps_ constants hold the consecutive values 0x7f1304ed through 0x7f130538, from
   * ps_all_audio to ps_webp_tag.
   */
  public static final int ps_all_audio = 0x7f1304ed;

  public static final int ps_audio = 0x7f1304ee;

  public static final int ps_audio_empty = 0x7f1304ef;

  public static final int ps_audio_error = 0x7f1304f0;

  public static final int ps_camera = 0x7f1304f1;

  public static final int ps_camera_roll = 0x7f1304f2;

  public static final int ps_camera_roll_num = 0x7f1304f3;

  public static final int ps_cancel = 0x7f1304f4;

  public static final int ps_choose_limit_seconds = 0x7f1304f5;

  public static final int ps_choose_max_seconds = 0x7f1304f6;

  public static final int ps_choose_min_seconds = 0x7f1304f7;

  public static final int ps_completed = 0x7f1304f8;

  public static final int ps_confirm = 0x7f1304f9;

  public static final int ps_current_month = 0x7f1304fa;

  public static final int ps_current_week = 0x7f1304fb;

  public static final int ps_data_exception = 0x7f1304fc;

  public static final int ps_data_null = 0x7f1304fd;

  public static final int ps_default_original_image = 0x7f1304fe;

  public static final int ps_done = 0x7f1304ff;

  public static final int ps_done_front_num = 0x7f130500;

  public static final int ps_editor = 0x7f130501;

  public static final int ps_empty = 0x7f130502;

  public static final int ps_empty_audio_title = 0x7f130503;

  public static final int ps_empty_title = 0x7f130504;

  public static final int ps_error = 0x7f130505;

  public static final int ps_gif_tag = 0x7f130506;

  public static final int ps_go_setting = 0x7f130507;

  public static final int ps_jurisdiction = 0x7f130508;

  public static final int ps_know = 0x7f130509;

  public static final int ps_long_chart = 0x7f13050a;

  /**
   * The max-count messages come as a set of three by media kind, audio 0x7f13050b, general
   * 0x7f13050c and video 0x7f13050d, and the min-count ones likewise at 0x7f13050e to 0x7f130510;
   * a caller picks one by media kind and by limit direction.
   */
  public static final int ps_message_audio_max_num = 0x7f13050b;

  public static final int ps_message_max_num = 0x7f13050c;

  public static final int ps_message_video_max_num = 0x7f13050d;

  public static final int ps_min_audio_num = 0x7f13050e;

  public static final int ps_min_img_num = 0x7f13050f;

  public static final int ps_min_video_num = 0x7f130510;

  public static final int ps_not_crop_data = 0x7f130511;

  public static final int ps_original_image = 0x7f130512;

  public static final int ps_pause_audio = 0x7f130513;

  public static final int ps_photograph = 0x7f130514;

  public static final int ps_play_audio = 0x7f130515;

  public static final int ps_please = 0x7f130516;

  public static final int ps_please_select = 0x7f130517;

  public static final int ps_preview = 0x7f130518;

  public static final int ps_preview_image_num = 0x7f130519;

  public static final int ps_preview_num = 0x7f13051a;

  public static final int ps_prompt = 0x7f13051b;

  public static final int ps_prompt_audio_content = 0x7f13051c;

  public static final int ps_prompt_image_content = 0x7f13051d;

  public static final int ps_prompt_video_content = 0x7f13051e;

  public static final int ps_quit_audio = 0x7f13051f;

  public static final int ps_record_video = 0x7f130520;

  public static final int ps_rule = 0x7f130521;

  public static final int ps_save_audio_error = 0x7f130522;

  public static final int ps_save_image_error = 0x7f130523;

  public static final int ps_save_success = 0x7f130524;

  public static final int ps_save_video_error = 0x7f130525;

  public static final int ps_select = 0x7f130526;

  /**
   * The duration limit IDs split by kind and bound: audio max 0x7f130527 and min 0x7f130528, video
   * max 0x7f13052c and min 0x7f13052d, with the size limits at 0x7f130529 and 0x7f13052a between
   * them.
   */
  public static final int ps_select_audio_max_second = 0x7f130527;

  public static final int ps_select_audio_min_second = 0x7f130528;

  public static final int ps_select_max_size = 0x7f130529;

  public static final int ps_select_min_size = 0x7f13052a;

  public static final int ps_select_no_support = 0x7f13052b;

  public static final int ps_select_video_max_second = 0x7f13052c;

  public static final int ps_select_video_min_second = 0x7f13052d;

  public static final int ps_send = 0x7f13052e;

  public static final int ps_send_num = 0x7f13052f;

  public static final int ps_stop_audio = 0x7f130530;

  public static final int ps_take_picture = 0x7f130531;

  public static final int ps_tape = 0x7f130532;

  public static final int ps_use_camera = 0x7f130533;

  public static final int ps_use_sound = 0x7f130534;

  public static final int ps_video_error = 0x7f130535;

  public static final int ps_video_toast = 0x7f130536;

  public static final int ps_warning = 0x7f130537;

  public static final int ps_webp_tag = 0x7f130538;

  public static final int purchase_price = 0x7f130539;

  public static final int pushnotification_perferencessetitings = 0x7f13053a;

  public static final int range_end = 0x7f13053b;

  public static final int range_start = 0x7f13053c;

  public static final int receive_keys_via_local = 0x7f13054c;

  public static final int representative_s_full_name_as_in_nric = 0x7f130557;

  public static final int rescefragment_agreementnot = 0x7f130558;

  public static final int resepwdactivity_commit = 0x7f130559;

  public static final int rum_version = 0x7f13055d;

  /**
   * save is 0x7f13055e, save_personal 0x7f13055f, home_save 0x7f130259 and mtrl_picker_save
   * 0x7f130497; each save label is edited on its own.
   */
  public static final int save = 0x7f13055e;

  public static final int save_personal = 0x7f13055f;

  public static final int search_bar_search = 0x7f130567;

  public static final int search_menu_title = 0x7f130568;

  public static final int searchbar_scrolling_view_behavior = 0x7f130569;

  public static final int searchview_clear_text_content_description = 0x7f13056a;

  public static final int searchview_navigation_content_description = 0x7f13056b;

  public static final int select_courier_datetime = 0x7f13056d;

  public static final int select_key_collect_method = 0x7f13056e;

  public static final int selected = 0x7f13056f;

  public static final int send_reminder_via = 0x7f130571;

  public static final int side_sheet_accessibility_pane_title = 0x7f130573;

  public static final int side_sheet_behavior = 0x7f130574;

  public static final int sms_perferencessetitings = 0x7f130575;

  public static final int snackbar_dismiss = 0x7f130576;

  public static final int spaniner = 0x7f130577;

  public static final int srl_component_falsify = 0x7f130578;

  public static final int srl_content_empty = 0x7f130579;

  public static final int status_bar_notification_info_overflow = 0x7f13057c;

  public static final int str_login = 0x7f130580;

  /**
   * subCategory_null is 0x7f13070f, category_null 0x7f1300ee and subject_null 0x7f130713; the
   * capital C in subCategory_null is part of the identifier.
   */
  public static final int subCategory_null = 0x7f13070f;

  public static final int subject_null = 0x7f130713;

  public static final int submit_book_appointment = 0x7f130715;

  public static final int submit_loa = 0x7f130716;

  public static final int subtitle_otp_verify = 0x7f130717;

  public static final int suggestions_available = 0x7f13071a;

  public static final int switch_role = 0x7f13071c;

  public static final int tab = 0x7f13071d;

  public static final int template_percent = 0x7f130724;

  public static final int terms_condition = 0x7f130726;

  /**
   * The twelve time_picker_ constants are consecutive, 0x7f130728 to 0x7f130733, with am first and
   * pm last; they are separate from the material_timepicker_ IDs (0x7f13044e to 0x7f130454).
   */
  public static final int time_picker_am = 0x7f130728;

  public static final int time_picker_hour = 0x7f130729;

  public static final int time_picker_hour_24h_suffix = 0x7f13072a;

  public static final int time_picker_hour_selection = 0x7f13072b;

  public static final int time_picker_hour_suffix = 0x7f13072c;

  public static final int time_picker_hour_text_field = 0x7f13072d;

  public static final int time_picker_minute = 0x7f13072e;

  public static final int time_picker_minute_selection = 0x7f13072f;

  public static final int time_picker_minute_suffix = 0x7f130730;

  public static final int time_picker_minute_text_field = 0x7f130731;

  public static final int time_picker_period_toggle_description = 0x7f130732;

  public static final int time_picker_pm = 0x7f130733;

  public static final int time_slots = 0x7f130734;

  /**
   * The title_ constants run from 0x7f130737 to 0x7f130747 and are separate from the lbl_ and cta_
   * IDs for the same screens, as title_loa_form (0x7f13073c) differs from lbl_loa_form
   * (0x7f1303f5) and loa_form (0x7f130427).
   */
  public static final int title_add_propert_detail = 0x7f130737;

  public static final int title_document_library = 0x7f130739;

  public static final int title_loa_form = 0x7f13073c;

  public static final int title_my_appointments = 0x7f13073d;

  public static final int title_my_profile = 0x7f13073e;

  public static final int title_my_property = 0x7f13073f;

  public static final int title_otp_verify = 0x7f130740;

  public static final int title_survey = 0x7f130745;

  public static final int title_watch = 0x7f130746;

  public static final int title_what_new = 0x7f130747;

  public static final int tnc_property = 0x7f130748;

  public static final int tooltip_long_press_label = 0x7f130749;

  public static final int tooltip_pane_description = 0x7f13074a;

  public static final int under_clause_5 = 0x7f13074b;

  public static final int unsuccessful_delivery_default_onsite = 0x7f130750;

  public static final int user_another_address = 0x7f130753;

  public static final int virtual_unit_walkthrough = 0x7f130759;

  public static final int virtual_walkthrough = 0x7f13075a;

  public static final int watch = 0x7f130760;

  public static final int what_s_buzzing = 0x7f130762;

  /**
   * The four workprofileactivity_ constants are consecutive, 0x7f130765 to 0x7f130768: type1 and
   * type2 sit one apart, but typetitle1 is 2 above type1, so a caller needs both names for each
   * type.
   */
  public static final int workprofileactivity_type1 = 0x7f130765;

  public static final int workprofileactivity_type2 = 0x7f130766;

  public static final int workprofileactivity_typetitle1 = 0x7f130767;

  public static final int workprofileactivity_typetitle2 = 0x7f130768;

  /**
   * Highest value in the class, 0x7f130769, which is 2131953513 in decimal. Every ID here lies
   * from 2131951616 to 2131953513, so all of them are positive ints and none is 0.
   */
  public static final int yes = 0x7f130769;
}

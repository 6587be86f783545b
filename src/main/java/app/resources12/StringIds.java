/*
 * Holds a flat table of named int constants, one per key name, with no methods and no mutable
 * state, so callers only read fields. Most fields get a literal in their declaration and are
 * compile-time constants that javac copies into every class that reads them. The 33 fields at the
 * end are blank finals that the one static initializer fills in. Values mostly rise by one as
 * names advance in ASCII order, where capitals sort before lower case, with occasional jumps.
 * Reading a literal field never initializes this class, but reading one of the 33 does, and that
 * runs the static block first.
 */
package app.resources12;

/** @noinspection all*/
public final class StringIds {
  /**
   * Lowest value in the table and the base for the App_Building_ run, which takes 2131951616 to
   * 2131951619. Later fields can be checked against it: App_login_title is 2131951653, which is 37
   * above. The initializer is a literal, so the number is copied into callers when they compile,
   * and a changed value only reaches a caller after that caller is rebuilt.
   */
  public static final int App_Building_Title = 2131951616;

  public static final int App_Building_msg = 2131951617;

  public static final int App_Building_next = 2131951618;

  public static final int App_Building_skip = 2131951619;

  /**
   * The App_cdlview_ pair, 2131951620 and 2131951621, sits after App_Building_ because 'B' (66)
   * sorts below 'c' (99). The order follows character codes, not case-folded dictionary order.
   */
  public static final int App_cdlview_msgOne = 2131951620;

  public static final int App_cdlview_msgTwo = 2131951621;

  /**
   * App_code_Title comes first in its run of six, 2131951622 to 2131951627, because capital 'T'
   * (84) sorts below lower-case 'm' (109) and 'n'. In the setpwd run below, a lower-case title
   * sorts last instead.
   */
  public static final int App_code_Title = 2131951622;

  public static final int App_code_msgOneLine = 2131951623;

  /**
   * "Th" sorts before "Tw", so the numeric order here is msgOneLine 2131951623, msgThreeLineAt
   * 2131951624, msgThreeLineEnd 2131951625, then msgTwoLine 2131951626. This is not the One, Two,
   * Three reading order.
   */
  public static final int App_code_msgThreeLineAt = 2131951624;

  public static final int App_code_msgThreeLineEnd = 2131951625;

  public static final int App_code_msgTwoLine = 2131951626;

  public static final int App_code_next = 2131951627;

  /**
   * The App_code_setpwd_ run covers 2131951628 to 2131951633. Its lower-case title comes last at
   * 2131951633, after next at 2131951632, because 'm' < 'n' < 't' in ASCII.
   */
  public static final int App_code_setpwd_msgOneLine = 2131951628;

  public static final int App_code_setpwd_msgThreeLineAt = 2131951629;

  public static final int App_code_setpwd_msgThreeLineEnd = 2131951630;

  public static final int App_code_setpwd_msgTwoLine = 2131951631;

  public static final int App_code_setpwd_next = 2131951632;

  public static final int App_code_setpwd_title = 2131951633;

  /**
   * App_code_two_ repeats the layout of the plain App_code_ run, with the capital Title first and
   * next last. The step from Title to next is +5 in both runs: 2131951622 to 2131951627, and
   * 2131951634 to 2131951639.
   */
  public static final int App_code_two_Title = 2131951634;

  public static final int App_code_two_msgOneLine = 2131951635;

  public static final int App_code_two_msgThreeLineAt = 2131951636;

  public static final int App_code_two_msgThreeLineEnd = 2131951637;

  public static final int App_code_two_msgTwoLine = 2131951638;

  public static final int App_code_two_next = 2131951639;

  /**
   * The App_conditions_ pair, 2131951640 and 2131951641, puts next before title because 'n' sorts
   * below 't'. It sits between App_code_two_ and App_login_ because "cond" follows "code".
   */
  public static final int App_conditions_next = 2131951640;

  public static final int App_conditions_title = 2131951641;

  /**
   * The App_login_ run has twelve consecutive values, 2131951642 to 2131951653. EmailTitle (642)
   * comes before Emailhint (643) since 'T' is 84 and 'h' is 104. The capitalised Forgot (646) and
   * Remembe (647) come before the lower-case emailErro (648).
   */
  public static final int App_login_EmailTitle = 2131951642;

  public static final int App_login_Emailhint = 2131951643;

  public static final int App_login_ErroMsg = 2131951644;

  public static final int App_login_ErroTitle = 2131951645;

  public static final int App_login_Forgot = 2131951646;

  public static final int App_login_Remembe = 2131951647;

  public static final int App_login_emailErro = 2131951648;

  public static final int App_login_next = 2131951649;

  public static final int App_login_pwdErro = 2131951650;

  public static final int App_login_pwdTitle = 2131951651;

  public static final int App_login_pwdhint = 2131951652;

  public static final int App_login_title = 2131951653;

  /**
   * App_request_pwd_ takes nine values, 2131951654 to 2131951662, and App_request_send_ follows at
   * 2131951663 to 2131951665. "pwd" sorts before "send" because 'p' is below 's'.
   */
  public static final int App_request_pwd_Cancel = 2131951654;

  public static final int App_request_pwd_ErrorMsg = 2131951655;

  public static final int App_request_pwd_ErrorTitle = 2131951656;

  public static final int App_request_pwd_next = 2131951657;

  public static final int App_request_pwd_pwdOneHint = 2131951658;

  public static final int App_request_pwd_pwdOneTitle = 2131951659;

  public static final int App_request_pwd_pwdTwoHint = 2131951660;

  public static final int App_request_pwd_pwdTwoTitle = 2131951661;

  public static final int App_request_pwd_title = 2131951662;

  public static final int App_request_send_msg = 2131951663;

  public static final int App_request_send_next = 2131951664;

  public static final int App_request_send_title = 2131951665;

  /**
   * App_resce_ is the longest App_ run, with eighteen values from 2131951666 to 2131951683. The
   * five capitalised Confirm and Email entries come before ErroMsg, and every capitalised suffix
   * comes before lower-case ones such as checkAgree at 2131951675.
   */
  public static final int App_resce_ConfirmErro = 2131951666;

  public static final int App_resce_ConfirmTitle = 2131951667;

  public static final int App_resce_Confirmhint = 2131951668;

  public static final int App_resce_EmailTitle = 2131951669;

  public static final int App_resce_Emailhint = 2131951670;

  public static final int App_resce_ErroMsg = 2131951671;

  public static final int App_resce_ErroTitle = 2131951672;

  public static final int App_resce_MsgOne = 2131951673;

  public static final int App_resce_MsgTwo = 2131951674;

  public static final int App_resce_checkAgree = 2131951675;

  public static final int App_resce_emailErro = 2131951676;

  public static final int App_resce_nameTitle = 2131951677;

  public static final int App_resce_namehint = 2131951678;

  public static final int App_resce_next = 2131951679;

  public static final int App_resce_pwdErro = 2131951680;

  public static final int App_resce_pwdTitle = 2131951681;

  public static final int App_resce_pwdhint = 2131951682;

  public static final int App_resce_title = 2131951683;

  /**
   * App_set_pass_ takes 2131951684 to 2131951686, and App_setup_pwd_title follows at 2131951687.
   * "set_" sorts before "setu" because '_' (95) is below 'u' (117).
   */
  public static final int App_set_pass_msg = 2131951684;

  public static final int App_set_pass_next = 2131951685;

  public static final int App_set_pass_title = 2131951686;

  public static final int App_setup_pwd_title = 2131951687;

  /**
   * App_work_profile_ takes eleven values, 2131951688 to 2131951698, and closes the block of names
   * that begin with "App_".
   */
  public static final int App_work_profile_buildingTitle = 2131951688;

  public static final int App_work_profile_buildinghint = 2131951689;

  public static final int App_work_profile_companyhint = 2131951690;

  public static final int App_work_profile_companytitle = 2131951691;

  public static final int App_work_profile_emailHint = 2131951692;

  public static final int App_work_profile_emailtitle = 2131951693;

  public static final int App_work_profile_levelTitle = 2131951694;

  public static final int App_work_profile_msg = 2131951695;

  public static final int App_work_profile_next = 2131951696;

  public static final int App_work_profile_skip = 2131951697;

  public static final int App_work_profile_title = 2131951698;

  /**
   * The CommonConstantKeys_ names follow every App_ name because 'C' sorts above 'A'. title1 to
   * title3 take 2131951699 to 2131951701, and the digit suffix keeps them in numeric order.
   */
  public static final int CommonConstantKeys_title1 = 2131951699;

  public static final int CommonConstantKeys_title2 = 2131951700;

  public static final int CommonConstantKeys_title3 = 2131951701;

  public static final int MultipleDialogAdapter_string = 2131951702;

  /**
   * The Myspanner_ run holds eighteen values, 2131951703 to 2131951720. A shorter name sorts
   * before any longer name that starts with it, so type3 (705) comes before type3string1 (706),
   * and userRepublic (720) comes after all the type names.
   */
  public static final int Myspanner_type1 = 2131951703;

  public static final int Myspanner_type2 = 2131951704;

  public static final int Myspanner_type3 = 2131951705;

  public static final int Myspanner_type3string1 = 2131951706;

  public static final int Myspanner_type3string2 = 2131951707;

  public static final int Myspanner_type3string3 = 2131951708;

  public static final int Myspanner_type4 = 2131951709;

  public static final int Myspanner_type4string = 2131951710;

  public static final int Myspanner_type5 = 2131951711;

  public static final int Myspanner_type6 = 2131951712;

  public static final int Myspanner_type7 = 2131951713;

  public static final int Myspanner_type7string = 2131951714;

  public static final int Myspanner_type8 = 2131951715;

  public static final int Myspanner_type8string = 2131951716;

  public static final int Myspanner_type9 = 2131951717;

  public static final int Myspanner_type9string1 = 2131951718;

  public static final int Myspanner_type9string2 = 2131951719;

  public static final int Myspanner_userRepublic = 2131951720;

  /**
   * RadioDialogAdapter_string (2131951721) sits between the Myspanner_ and SettingsType_ runs,
   * following the same capital-first order as the rest of this upper block.
   */
  public static final int RadioDialogAdapter_string = 2131951721;

  /**
   * SettingsType_ covers 2131951722 to 2131951725, with BLE before Communications and
   * Delete_Account because the capitals B, C and D sort in that order. Lower-case names take over
   * after the value 2131951725.
   */
  public static final int SettingsType_BLE = 2131951722;

  public static final int SettingsType_Communications = 2131951723;

  public static final int SettingsType_Delete_Account = 2131951724;

  public static final int SettingsType_title = 2131951725;

  /**
   * The first name that starts with a lower-case letter begins here at 2131951726, after every
   * capitalised name. The abc_ run holds 27 consecutive values, up to 2131951752.
   */
  public static final int abc_action_bar_home_description = 2131951726;

  public static final int abc_action_bar_up_description = 2131951727;

  public static final int abc_action_menu_overflow_description = 2131951728;

  public static final int abc_action_mode_done = 2131951729;

  public static final int abc_activity_chooser_view_see_all = 2131951730;

  public static final int abc_activitychooserview_choose_application = 2131951731;

  public static final int abc_capital_off = 2131951732;

  public static final int abc_capital_on = 2131951733;

  public static final int abc_menu_alt_shortcut_label = 2131951734;

  public static final int abc_menu_ctrl_shortcut_label = 2131951735;

  public static final int abc_menu_delete_shortcut_label = 2131951736;

  public static final int abc_menu_enter_shortcut_label = 2131951737;

  public static final int abc_menu_function_shortcut_label = 2131951738;

  public static final int abc_menu_meta_shortcut_label = 2131951739;

  public static final int abc_menu_shift_shortcut_label = 2131951740;

  public static final int abc_menu_space_shortcut_label = 2131951741;

  public static final int abc_menu_sym_shortcut_label = 2131951742;

  public static final int abc_prepend_shortcut_label = 2131951743;

  public static final int abc_search_hint = 2131951744;

  public static final int abc_searchview_description_clear = 2131951745;

  public static final int abc_searchview_description_query = 2131951746;

  public static final int abc_searchview_description_search = 2131951747;

  public static final int abc_searchview_description_submit = 2131951748;

  public static final int abc_searchview_description_voice = 2131951749;

  public static final int abc_shareactionprovider_share_with = 2131951750;

  public static final int abc_shareactionprovider_share_with_application = 2131951751;

  public static final int abc_toolbar_collapse_description = 2131951752;

  /**
   * accessFailure (2131951753) and accessGranted (2131951754) come before access_workplace
   * (2131951755). 'F' (70) and 'G' (71) are below '_' (95), so mixed-case names sort ahead of
   * their underscore neighbours.
   */
  public static final int accessFailure = 2131951753;

  public static final int accessGranted = 2131951754;

  /** @noinspection all*/
  public static final int access_workplace = 2131951755;

  public static final int accountdetails = 2131951756;

  public static final int activateAddressingError = 2131951757;

  public static final int activateKeys = 2131951758;

  public static final int activateOneKey = 2131951759;

  public static final int activated = 2131951760;

  public static final int activatedBLE = 2131951761;

  public static final int activatedNFC = 2131951762;

  public static final int addKeyRejectedFail = 2131951763;

  public static final int add_delivery_address = 2131951764;

  public static final int add_work_profile = 2131951765;

  public static final int add_work_profile_error = 2131951766;

  public static final int addbusinessprofile_title = 2131951767;

  public static final int addresslineone_corporateaddress = 2131951768;

  public static final int addresslineone_homeaddress = 2131951769;

  public static final int addresslinetwo_corporateaddress = 2131951770;

  public static final int addresslinetwo_homeaddress = 2131951771;

  /** @noinspection all*/
  public static final int administrative = 2131951772;

  /**
   * align_frame_auto is 2131951775 while administrative above is 2131951772, so the sequence skips
   * 2131951773 and 2131951774. Code that steps through values by adding one cannot expect a field
   * of this class at every step.
   */
  public static final int align_frame_auto = 2131951775;

  public static final int alreadyRegistered = 2131951776;

  public static final int alreadyStarted = 2131951777;

  public static final int androidx_startup = 2131951778;

  /**
   * This value, 2131951779, is followed by 2131951780, 2131951781 and 2131951782. Those belong to
   * app_name, app_name_debug and app_name_uat, which are declared near the end of the class. The
   * alphabetical run resumes with app_no_building_choose at 2131951783.
   */
  public static final int app_enter_verification_code = 2131951779;

  public static final int app_no_building_choose = 2131951783;

  public static final int app_no_company_choose = 2131951784;

  public static final int app_password_step_successfully = 2131951785;

  public static final int app_pwd_different = 2131951786;

  public static final int app_request_sent = 2131951787;

  public static final int app_request_sent_desc = 2131951788;

  public static final int app_setup_password = 2131951789;

  public static final int app_setup_pwd_desc = 2131951790;

  public static final int app_tips_to_sign = 2131951791;

  public static final int app_user_data_error = 2131951792;

  public static final int app_validation_failed = 2131951793;

  /**
   * appbar_scrolling_view_behavior (2131951794) follows app_validation_failed (2131951793) because
   * "app_" sorts before "appb", '_' (95) being below 'b' (98).
   */
  public static final int appbar_scrolling_view_behavior = 2131951794;

  public static final int apply_filters = 2131951795;

  public static final int appoint_someone_collect = 2131951796;

  public static final int appointment_booked = 2131951797;

  public static final int appointment_date_time = 2131951798;

  public static final int ava_next_working_day = 2131951799;

  /**
   * The backend names take 2131951800 to 2131951804. backendFileChangeId comes before
   * backendFileChangeName since 'I' (73) is below 'N' (78), and SyncDoneFail comes before
   * SyncDoneSuccess since 'F' is below 'S'.
   */
  public static final int backendFileChangeId = 2131951800;

  public static final int backendFileChangeName = 2131951801;

  public static final int backendSyncDoneFail = 2131951802;

  public static final int backendSyncDoneSuccess = 2131951803;

  public static final int backendSyncStart = 2131951804;

  public static final int billed = 2131951805;

  public static final int billing_breakdown = 2131951806;

  public static final int billing_schedule = 2131951807;

  public static final int birthday = 2131951808;

  public static final int birthday_personal = 2131951809;

  public static final int bleNfcNotSupported = 2131951810;

  public static final int bleNotSupported = 2131951811;

  public static final int book_appointment_physical = 2131951812;

  public static final int book_appointment_virtual = 2131951813;

  /** @noinspection all*/
  public static final int book_onsite_appointment = 2131951815;

  /**
   * book_physical_unit is 2131951816. book_onsite_appointment above holds 2131951815, and
   * book_appointment_virtual holds 2131951813, so 2131951814 is skipped between them.
   */
  public static final int book_physical_unit = 2131951816;

  /** @noinspection all*/
  public static final int book_virtual_unit = 2131951818;

  /**
   * bottom_sheet_behavior starts at 2131951824, but book_virtual_unit just above holds 2131951818.
   * Five values, 2131951819 to 2131951823, are skipped before the bottom_sheet_ run of five.
   */
  public static final int bottom_sheet_behavior = 2131951824;

  public static final int bottom_sheet_collapse_description = 2131951825;

  public static final int bottom_sheet_dismiss_description = 2131951826;

  public static final int bottom_sheet_drag_handle_description = 2131951827;

  public static final int bottom_sheet_expand_description = 2131951828;

  public static final int bottomsheet_action_collapse = 2131951829;

  public static final int bottomsheet_action_expand = 2131951830;

  public static final int bottomsheet_action_expand_halfway = 2131951831;

  public static final int bottomsheet_drag_handle_clicked = 2131951832;

  public static final int bottomsheet_drag_handle_content_description = 2131951833;

  /**
   * The four brvah_ entries take 2131951834 to 2131951837. load_complete, load_end and load_failed
   * come before loading because "load_" sorts ahead of "loadi", '_' being below 'i'.
   */
  public static final int brvah_load_complete = 2131951834;

  public static final int brvah_load_end = 2131951835;

  public static final int brvah_load_failed = 2131951836;

  public static final int brvah_loading = 2131951837;

  public static final int building = 2131951838;

  public static final int building_businessprofile = 2131951839;

  public static final int building_msg_addbusinessprofile = 2131951840;

  public static final int building_null = 2131951841;

  public static final int building_title_addbusinessprofile = 2131951842;

  public static final int businessemail_businessprofile = 2131951843;

  public static final int businessemailaddress_msg_addbusinessprofile = 2131951844;

  public static final int businessemailaddress_title_addbusinessprofile = 2131951845;

  public static final int businessemailone_businessprofile = 2131951846;

  /** @noinspection all*/
  public static final int businessprofile_title = 2131951847;

  /** @noinspection all*/
  public static final int call_perferencessetitings = 2131951849;

  /**
   * can_not_collect_yourself is 2131951850. call_perferencessetitings holds 2131951849 and
   * businessprofile_title holds 2131951847, so 2131951848 is skipped.
   */
  public static final int can_not_collect_yourself = 2131951850;

  public static final int cancel = 2131951851;

  public static final int cancellation_before_scheduled = 2131951852;

  /**
   * category_null is 2131951854 and cancellation_before_scheduled is 2131951852, so this pair
   * skips 2131951853.
   */
  public static final int category_null = 2131951854;

  public static final int cdlonename_businessprofile = 2131951855;

  public static final int changepassword = 2131951856;

  public static final int char_count_of_total = 2131951857;

  public static final int character_counter_content_description = 2131951858;

  public static final int character_counter_overflowed_content_description = 2131951859;

  public static final int character_counter_pattern = 2131951860;

  public static final int check_in_success = 2131951861;

  public static final int check_out_success = 2131951862;

  public static final int city_nexus = 2131951863;

  public static final int clear = 2131951864;

  public static final int clear_filters = 2131951865;

  public static final int clear_text_end_icon_content_description = 2131951866;

  public static final int close_drawer = 2131951867;

  public static final int close_sheet = 2131951868;

  public static final int codesetpwd_commit = 2131951869;

  public static final int codetwoactivity = 2131951870;

  /**
   * collapsed (2131951872) is two above codetwoactivity (2131951870), so 2131951871 is skipped
   * between them.
   */
  public static final int collapsed = 2131951872;

  public static final int collect_at = 2131951873;

  public static final int collect_keys_onsite_by_owner = 2131951874;

  public static final int collect_keys_onsite_by_owner_auth = 2131951875;

  public static final int collection_method = 2131951876;

  /**
   * The common_google_play_services_ run holds fifteen consecutive values, 2131951878 to
   * 2131951892. 2131951877 is skipped between collection_method (2131951876) and this run.
   */
  public static final int common_google_play_services_enable_button = 2131951878;

  public static final int common_google_play_services_enable_text = 2131951879;

  public static final int common_google_play_services_enable_title = 2131951880;

  public static final int common_google_play_services_install_button = 2131951881;

  public static final int common_google_play_services_install_text = 2131951882;

  public static final int common_google_play_services_install_title = 2131951883;

  public static final int common_google_play_services_notification_channel_name = 2131951884;

  public static final int common_google_play_services_notification_ticker = 2131951885;

  public static final int common_google_play_services_unknown_issue = 2131951886;

  public static final int common_google_play_services_unsupported_text = 2131951887;

  public static final int common_google_play_services_update_button = 2131951888;

  public static final int common_google_play_services_update_text = 2131951889;

  public static final int common_google_play_services_update_title = 2131951890;

  public static final int common_google_play_services_updating_text = 2131951891;

  public static final int common_google_play_services_wear_update_text = 2131951892;

  /**
   * common_open_on_phone (2131951893) comes after the whole common_google_ run because 'o' sorts
   * above 'g'. The two common_signin_ entries follow at 2131951894 and 2131951895, the shorter
   * name first.
   */
  public static final int common_open_on_phone = 2131951893;

  public static final int common_signin_button_text = 2131951894;

  public static final int common_signin_button_text_long = 2131951895;

  public static final int company_msg_addbusinessprofile = 2131951896;

  public static final int company_title_addbusinessprofile = 2131951897;

  public static final int companyname_corporateaddress = 2131951898;

  public static final int companyonename_businessprofile = 2131951899;

  public static final int companytowname_businessprofile = 2131951900;

  public static final int confirm = 2131951901;

  /**
   * confirmRegisterFail (2131951902) and confirmRegisterSuccessfully (2131951903) follow the plain
   * confirm at 2131951901 and come before confirm_device_credential_password, because 'R' (82) is
   * below '_' (95).
   */
  public static final int confirmRegisterFail = 2131951902;

  public static final int confirmRegisterSuccessfully = 2131951903;

  /**
   * confirm_device_credential_password is 2131951905, so 2131951904 is skipped after
   * confirmRegisterSuccessfully.
   */
  public static final int confirm_device_credential_password = 2131951905;

  public static final int contactnumber = 2131951906;

  /** @noinspection all*/
  public static final int corporateaddress = 2131951908;

  /** @noinspection all*/
  public static final int corporateaddress_title = 2131951909;

  public static final int countryregion = 2131951910;

  public static final int countryregion_corporateaddress = 2131951911;

  public static final int countryregion_homeaddress = 2131951912;

  public static final int countyregion_personal = 2131951913;

  public static final int courier = 2131951914;

  public static final int courier_key_collection = 2131951915;

  public static final int courier_physical_walkthrough = 2131951916;

  public static final int courier_virtual_walkthrough = 2131951917;

  /** @noinspection all*/
  public static final int create_care = 2131951918;

  /** @noinspection all*/
  public static final int create_invitation = 2131951919;

  /** @noinspection all*/
  public static final int cta_add_propert_detail = 2131951920;

  /**
   * cta_i_owner is 2131951926. cta_add_propert_detail above holds 2131951920, so 2131951921 to
   * 2131951925 are skipped, and cta_skip below holds 2131951929, after another skip of 2131951927
   * and 2131951928.
   */
  public static final int cta_i_owner = 2131951926;

  /** @noinspection all*/
  public static final int cta_skip = 2131951929;

  /** @noinspection all*/
  public static final int customer_care = 2131951939;

  /**
   * date (2131951940) is one above customer_care (2131951939). Between cta_skip at 2131951929 and
   * customer_care, the nine values 2131951930 to 2131951938 are skipped.
   */
  public static final int date = 2131951940;

  /**
   * Several date runs follow in order. date_input_ takes eight values, 2131951941 to 2131951948.
   * date_of_ takes 2131951949 and 2131951950. date_picker_ takes fifteen, 2131951951 to
   * 2131951965. date_range_input_ takes two, and date_range_picker_ takes six, ending at
   * 2131951973.
   */
  public static final int date_input_headline = 2131951941;

  public static final int date_input_headline_description = 2131951942;

  public static final int date_input_invalid_for_pattern = 2131951943;

  public static final int date_input_invalid_not_allowed = 2131951944;

  public static final int date_input_invalid_year_range = 2131951945;

  public static final int date_input_label = 2131951946;

  public static final int date_input_no_input_description = 2131951947;

  public static final int date_input_title = 2131951948;

  public static final int date_of_option = 2131951949;

  public static final int date_of_sales_purchase = 2131951950;

  public static final int date_picker_headline = 2131951951;

  public static final int date_picker_headline_description = 2131951952;

  public static final int date_picker_navigate_to_year_description = 2131951953;

  public static final int date_picker_no_selection_description = 2131951954;

  public static final int date_picker_scroll_to_earlier_years = 2131951955;

  public static final int date_picker_scroll_to_later_years = 2131951956;

  public static final int date_picker_switch_to_calendar_mode = 2131951957;

  public static final int date_picker_switch_to_day_selection = 2131951958;

  public static final int date_picker_switch_to_input_mode = 2131951959;

  public static final int date_picker_switch_to_next_month = 2131951960;

  public static final int date_picker_switch_to_previous_month = 2131951961;

  public static final int date_picker_switch_to_year_selection = 2131951962;

  public static final int date_picker_title = 2131951963;

  public static final int date_picker_today_description = 2131951964;

  public static final int date_picker_year_picker_pane_title = 2131951965;

  public static final int date_range_input_invalid_range_input = 2131951966;

  public static final int date_range_input_title = 2131951967;

  public static final int date_range_picker_day_in_range = 2131951968;

  public static final int date_range_picker_end_headline = 2131951969;

  public static final int date_range_picker_scroll_to_next_month = 2131951970;

  public static final int date_range_picker_scroll_to_previous_month = 2131951971;

  public static final int date_range_picker_start_headline = 2131951972;

  public static final int date_range_picker_title = 2131951973;

  /**
   * deActivateKeys (2131951974) and deActivateOneKey (2131951975) come before deactivated
   * (2131951976). Capital 'A' (65) is below lower-case 'a' (97), so this order is by code point,
   * not by letter ignoring case.
   */
  public static final int deActivateKeys = 2131951974;

  public static final int deActivateOneKey = 2131951975;

  public static final int deactivated = 2131951976;

  public static final int default_error_message = 2131951977;

  public static final int default_error_msg = 2131951978;

  public static final int default_popup_window_title = 2131951979;

  /**
   * delete_all is 2131951981 and default_popup_window_title is 2131951979, so 2131951980 is
   * skipped.
   */
  public static final int delete_all = 2131951981;

  public static final int delete_count_format = 2131951982;

  /** @noinspection all*/
  public static final int delete_user_acc_msg_1 = 2131951983;

  /** @noinspection all*/
  public static final int delete_user_acc_msg_2 = 2131951984;

  /** @noinspection all*/
  public static final int delete_user_acc_msg_3 = 2131951985;

  /** @noinspection all*/
  public static final int delete_user_acc_msg_4 = 2131951986;

  /** @noinspection all*/
  public static final int delete_user_acc_msg_dranoto = 2131951987;

  /**
   * delete_user_account_ names come after the delete_user_acc_msg_ entries (2131951983 to
   * 2131951987) because "acc_" sorts below "acco", '_' (95) being below 'o' (111). This run of
   * twelve covers 2131951988 to 2131951999.
   */
  public static final int delete_user_account_feedback_massage = 2131951988;

  public static final int delete_user_account_feedback_title = 2131951989;

  public static final int delete_user_account_massage = 2131951990;

  public static final int delete_user_account_massage_3 = 2131951991;

  /** @noinspection all*/
  public static final int delete_user_account_massage_4 = 2131951992;

  public static final int delete_user_account_massage_title = 2131951993;

  public static final int delete_user_account_massage_tow = 2131951994;

  public static final int delete_user_account_reason_massage = 2131951995;

  public static final int delete_user_account_reason_title = 2131951996;

  public static final int delete_user_account_success_msg = 2131951997;

  public static final int delete_user_account_success_title = 2131951998;

  public static final int delete_user_account_title = 2131951999;

  /**
   * The values reach 2131952000 here and keep rising by one. Nothing in the table depends on the
   * decimal digits rolling over.
   */
  public static final int deliver_to = 2131952000;

  public static final int delivery_address = 2131952001;

  public static final int delivery_date_time = 2131952002;

  public static final int delivery_destination = 2131952003;

  public static final int delivery_time = 2131952004;

  public static final int dep_email_not_found = 2131952005;

  public static final int dep_filter = 2131952006;

  public static final int description_null = 2131952007;

  public static final int detail_null = 2131952008;

  public static final int detail_title = 2131952009;

  public static final int dialog = 2131952010;

  public static final int digitalKeyNotFound = 2131952011;

  /** @noinspection all*/
  public static final int do_not_need_physical_unit = 2131952012;

  /** @noinspection all*/
  public static final int do_not_need_virtual_unit = 2131952013;

  public static final int done = 2131952014;

  public static final int dontRegisterBackend = 2131952015;

  /**
   * download_loa is 2131952016 and dropdown_menu holds 2131952017. 2131952018 is not set by a
   * literal; it is given to e_name_card in the static block. editbirthday_personal then takes
   * 2131952019.
   */
  public static final int download_loa = 2131952016;

  /** @noinspection all*/
  public static final int dropdown_menu = 2131952017;

  /** @noinspection all*/
  public static final int editbirthday_personal = 2131952019;

  /**
   * The three editcountryregion_ fields take 2131952020 to 2131952022 in the order
   * corporateaddress, homeaddress, personal, which follows 'c' < 'h' < 'p'.
   */
  public static final int editcountryregion_corporateaddress = 2131952020;

  public static final int editcountryregion_homeaddress = 2131952021;

  public static final int editcountryregion_personal = 2131952022;

  public static final int editemail_personal = 2131952023;

  public static final int editgender_personal = 2131952024;

  public static final int editmobilenumber_personal = 2131952025;

  public static final int editname_personal = 2131952026;

  /** @noinspection all*/
  public static final int email = 2131952027;

  public static final int email_perferencessetitings = 2131952028;

  public static final int email_personal = 2131952029;

  /**
   * empty_inbox is 2131952032 and email_personal above is 2131952029, so 2131952030 and 2131952031
   * are skipped.
   */
  public static final int empty_inbox = 2131952032;

  public static final int encryptedMacedFileKeys = 2131952033;

  /**
   * enter_visitor_s_company is 2131952037, three above encryptedMacedFileKeys (2131952033), so
   * 2131952034 to 2131952036 are skipped. The three enter_visitor_s_ entries then run
   * consecutively up to 2131952039.
   */
  public static final int enter_visitor_s_company = 2131952037;

  public static final int enter_visitor_s_email = 2131952038;

  public static final int enter_visitor_s_name = 2131952039;

  public static final int error_a11y_label = 2131952040;

  public static final int error_icon_content_description = 2131952041;

  /**
   * Three exo_ runs follow. exo_controls_ holds 26 consecutive values, 2131952042 to 2131952067.
   * exo_download_ holds nine, 2131952068 to 2131952076. After exo_item_list at 2131952077,
   * exo_track_ holds seventeen, 2131952078 to 2131952094.
   */
  public static final int exo_controls_cc_disabled_description = 2131952042;

  public static final int exo_controls_cc_enabled_description = 2131952043;

  public static final int exo_controls_custom_playback_speed = 2131952044;

  public static final int exo_controls_fastforward_description = 2131952045;

  public static final int exo_controls_fullscreen_enter_description = 2131952046;

  public static final int exo_controls_fullscreen_exit_description = 2131952047;

  public static final int exo_controls_hide = 2131952048;

  public static final int exo_controls_next_description = 2131952049;

  public static final int exo_controls_overflow_hide_description = 2131952050;

  public static final int exo_controls_overflow_show_description = 2131952051;

  public static final int exo_controls_pause_description = 2131952052;

  public static final int exo_controls_play_description = 2131952053;

  public static final int exo_controls_playback_speed = 2131952054;

  public static final int exo_controls_previous_description = 2131952055;

  public static final int exo_controls_repeat_all_description = 2131952056;

  public static final int exo_controls_repeat_off_description = 2131952057;

  public static final int exo_controls_repeat_one_description = 2131952058;

  public static final int exo_controls_rewind_description = 2131952059;

  public static final int exo_controls_seek_bar_description = 2131952060;

  public static final int exo_controls_settings_description = 2131952061;

  public static final int exo_controls_show = 2131952062;

  public static final int exo_controls_shuffle_off_description = 2131952063;

  public static final int exo_controls_shuffle_on_description = 2131952064;

  public static final int exo_controls_stop_description = 2131952065;

  public static final int exo_controls_time_placeholder = 2131952066;

  public static final int exo_controls_vr_description = 2131952067;

  public static final int exo_download_completed = 2131952068;

  public static final int exo_download_description = 2131952069;

  public static final int exo_download_downloading = 2131952070;

  public static final int exo_download_failed = 2131952071;

  public static final int exo_download_notification_channel_name = 2131952072;

  public static final int exo_download_paused = 2131952073;

  public static final int exo_download_paused_for_network = 2131952074;

  public static final int exo_download_paused_for_wifi = 2131952075;

  public static final int exo_download_removing = 2131952076;

  public static final int exo_item_list = 2131952077;

  public static final int exo_track_bitrate = 2131952078;

  public static final int exo_track_mono = 2131952079;

  public static final int exo_track_resolution = 2131952080;

  public static final int exo_track_role_alternate = 2131952081;

  public static final int exo_track_role_closed_captions = 2131952082;

  public static final int exo_track_role_commentary = 2131952083;

  public static final int exo_track_role_supplementary = 2131952084;

  public static final int exo_track_selection_auto = 2131952085;

  public static final int exo_track_selection_none = 2131952086;

  public static final int exo_track_selection_title_audio = 2131952087;

  public static final int exo_track_selection_title_text = 2131952088;

  public static final int exo_track_selection_title_video = 2131952089;

  public static final int exo_track_stereo = 2131952090;

  public static final int exo_track_surround = 2131952091;

  /**
   * exo_track_surround_5_point_1 (2131952092) follows exo_track_surround (2131952091) because the
   * shorter name sorts first. It precedes the 7_point_1 entry because '5' (53) is below '7' (55).
   */
  public static final int exo_track_surround_5_point_1 = 2131952092;

  public static final int exo_track_surround_7_point_1 = 2131952093;

  public static final int exo_track_unknown = 2131952094;

  public static final int exp_new_space = 2131952095;

  public static final int expanded = 2131952096;

  public static final int exposed_dropdown_menu_content_description = 2131952097;

  public static final int fab_transformation_scrim_behavior = 2131952098;

  public static final int fab_transformation_sheet_behavior = 2131952099;

  /**
   * failSendingLcMessage is 2131952100 and fcm_fallback_notification_channel_label is 2131952104,
   * so 2131952101 to 2131952103 are skipped.
   */
  public static final int failSendingLcMessage = 2131952100;

  public static final int fcm_fallback_notification_channel_label = 2131952104;

  public static final int filters = 2131952105;

  /**
   * The fingerprint_ run holds seven values, 2131952106 to 2131952112. gender then starts at
   * 2131952115, skipping 2131952113 and 2131952114.
   */
  public static final int fingerprint_dialog_touch_sensor = 2131952106;

  public static final int fingerprint_error_hw_not_available = 2131952107;

  public static final int fingerprint_error_hw_not_present = 2131952108;

  public static final int fingerprint_error_lockout = 2131952109;

  public static final int fingerprint_error_no_fingerprints = 2131952110;

  public static final int fingerprint_error_user_canceled = 2131952111;

  public static final int fingerprint_not_recognized = 2131952112;

  public static final int gender = 2131952115;

  public static final int gender_personal = 2131952116;

  public static final int generic_error_no_device_credential = 2131952117;

  public static final int generic_error_no_keyguard = 2131952118;

  public static final int generic_error_user_canceled = 2131952119;

  /**
   * getAllKeys is 2131952120 and handlerMessageData is 2131952126, so five values, 2131952121 to
   * 2131952125, are skipped.
   */
  public static final int getAllKeys = 2131952120;

  public static final int handlerMessageData = 2131952126;

  public static final int handlerMessageNil = 2131952127;

  /** @noinspection all*/
  public static final int hep_log_out = 2131952128;

  public static final int hide_bottom_view_on_scroll_behavior = 2131952129;

  /**
   * hint_host is 2131952132, and hide_bottom_view_on_scroll_behavior above holds 2131952129, so
   * 2131952130 and 2131952131 are skipped.
   */
  public static final int hint_host = 2131952132;

  public static final int hint_search = 2131952133;

  /**
   * home (2131952134) sorts before every home_ name because it is a prefix of each. 2131952135
   * goes to home_about_citynexus in the static block, and home_access_level resumes at 2131952136.
   */
  public static final int home = 2131952134;

  public static final int home_access_level = 2131952136;

  public static final int home_account_details = 2131952137;

  public static final int home_account_settings_label = 2131952138;

  public static final int home_add_finance_personnel = 2131952139;

  public static final int home_add_hr_personnel = 2131952140;

  public static final int home_add_leasing_personnel = 2131952141;

  public static final int home_add_marketing_personnel = 2131952142;

  public static final int home_add_operations_personnel = 2131952143;

  /** @noinspection all*/
  public static final int home_aircon_extension = 2131952144;

  public static final int home_apply_filters = 2131952145;

  /** @noinspection all*/
  public static final int home_assigned_role = 2131952146;

  public static final int home_building_access_card = 2131952147;

  public static final int home_building_info = 2131952148;

  public static final int home_business_profile = 2131952149;

  public static final int home_categories = 2131952150;

  public static final int home_changes_updated = 2131952151;

  public static final int home_changes_updated_label = 2131952152;

  public static final int home_cleaning_services = 2131952153;

  /**
   * home_clear_filters is 2131952154. The next two values, 2131952155 and 2131952156, are set in
   * the static block for home_company_users and home_customer_care, and home_dashboard follows at
   * 2131952157.
   */
  public static final int home_clear_filters = 2131952154;

  public static final int home_dashboard = 2131952157;

  public static final int home_delete_account = 2131952158;

  public static final int home_dismiss = 2131952159;

  public static final int home_dismiss_hep = 2131952160;

  public static final int home_disputes = 2131952161;

  public static final int home_edit_profile_photo = 2131952162;

  /** @noinspection all*/
  public static final int home_enjoy = 2131952163;

  /** @noinspection all*/
  public static final int home_enter_email = 2131952164;

  /** @noinspection all*/
  public static final int home_enter_login_email = 2131952165;

  /** @noinspection all*/
  public static final int home_enter_personal_email = 2131952167;

  /** @noinspection all*/
  public static final int home_event_space = 2131952169;

  /** @noinspection all*/
  public static final int home_expired_message = 2131952171;

  /** @noinspection all*/
  public static final int home_feedback = 2131952173;

  /**
   * home_filters is 2131952174. home_functional_administrators takes 2131952175 in the static
   * block, and home_gardens_Bay continues at 2131952176.
   */
  public static final int home_filters = 2131952174;

  public static final int home_gardens_Bay = 2131952176;

  /** @noinspection all*/
  public static final int home_good_times_ahead = 2131952177;

  public static final int home_gym = 2131952178;

  /** @noinspection all*/
  public static final int home_i_agree = 2131952180;

  /** @noinspection all*/
  public static final int home_inbox = 2131952181;

  /** @noinspection all*/
  public static final int home_invalid_image_format = 2131952183;

  /** @noinspection all*/
  public static final int home_join = 2131952184;

  /** @noinspection all*/
  public static final int home_learn_more = 2131952185;

  /** @noinspection all*/
  public static final int home_learn_more_hep = 2131952186;

  /** @noinspection all*/
  public static final int home_lift_calling = 2131952187;

  /** @noinspection all*/
  public static final int home_location = 2131952188;

  /** @noinspection all*/
  public static final int home_logout = 2131952189;

  /** @noinspection all*/
  public static final int home_main_explore_list = 2131952190;

  /** @noinspection all*/
  public static final int home_maintenance_services = 2131952191;

  /**
   * home_manage (2131952192) comes before home_mark_all_as_read (2131952193) because 'n' is below
   * 'r' after the shared "home_ma".
   */
  public static final int home_manage = 2131952192;

  /** @noinspection all*/
  public static final int home_mark_all_as_read = 2131952193;

  /**
   * home_mark_all_as_read_desc is 2131952194. home_marketplace takes 2131952195 in the static
   * block, after it because "home_mark_" sorts below "home_marke", '_' (95) being below 'e' (101).
   */
  public static final int home_mark_all_as_read_desc = 2131952194;

  /** @noinspection all*/
  public static final int home_meeting_room = 2131952196;

  /** @noinspection all*/
  public static final int home_my_visitors = 2131952199;

  /** @noinspection all*/
  public static final int home_myspace = 2131952200;

  /**
   * home_next is 2131952201. home_no takes 2131952202 in the static block, and home_parking
   * resumes at 2131952203.
   */
  public static final int home_next = 2131952201;

  /** @noinspection all*/
  public static final int home_parking = 2131952203;

  /** @noinspection all*/
  public static final int home_pending_inputs_users = 2131952205;

  /** @noinspection all*/
  public static final int home_personal = 2131952206;

  /** @noinspection all*/
  public static final int home_please_select_company = 2131952209;

  /** @noinspection all*/
  public static final int home_preferences_settings = 2131952210;

  /** @noinspection all*/
  public static final int home_promotion_event = 2131952211;

  /** @noinspection all*/
  public static final int home_qr_desc = 2131952212;

  /** @noinspection all*/
  public static final int home_request_submissions = 2131952213;

  /** @noinspection all*/
  public static final int home_requested_just_now = 2131952214;

  /** @noinspection all*/
  public static final int home_requests = 2131952215;

  /**
   * home_save is 2131952217. The value just below, 2131952216, is home_results from the static
   * block, and 2131952219 and 2131952220 after home_scan_turnstille are home_season_parking and
   * home_select_all.
   */
  public static final int home_save = 2131952217;

  public static final int home_scan_turnstille = 2131952218;

  /** @noinspection all*/
  public static final int home_self_help = 2131952221;

  /** @noinspection all*/
  public static final int home_table_reservation = 2131952222;

  /**
   * home_terms_conditions is 2131952223. home_user_role_assignment takes 2131952224 in the static
   * block, and home_view_all follows at 2131952225.
   */
  public static final int home_terms_conditions = 2131952223;

  public static final int home_view_all = 2131952225;

  /** @noinspection all*/
  public static final int home_welcome_back = 2131952227;

  /** @noinspection all*/
  public static final int home_welcome_cityNexus = 2131952228;

  /**
   * home_work_profile_setup is 2131952230. It follows home_work (2131952229, static block) because
   * a prefix sorts first, and it precedes home_yes (2131952231, static block).
   */
  public static final int home_work_profile_setup = 2131952230;

  /**
   * homeaddress (2131952232) comes after every home_ name because '_' (95) sorts below 'a' (97) at
   * the fifth character.
   */
  public static final int homeaddress = 2131952232;

  public static final int homeaddress_title = 2131952233;

  /**
   * The four hr_ listnull entries take 2131952234 to 2131952237 in the order active, inactive,
   * invited, pending.
   */
  public static final int hr_active_listnull = 2131952234;

  public static final int hr_inactive_listnull = 2131952235;

  public static final int hr_invited_listnull = 2131952236;

  public static final int hr_pending_listnull = 2131952237;

  /**
   * hv__sub_category, with its doubled underscore, opens the hv_ block at 2131952238. Its second
   * '_' (95) sorts below every lower-case letter, so it comes before hv_access.
   */
  public static final int hv__sub_category = 2131952238;

  public static final int hv_access = 2131952239;

  public static final int hv_access_level = 2131952240;

  /** @noinspection all*/
  public static final int hv_account_actived = 2131952241;

  /** @noinspection all*/
  public static final int hv_account_actived_label = 2131952242;

  public static final int hv_account_inactived = 2131952243;

  public static final int hv_account_inactived_label = 2131952244;

  /** @noinspection all*/
  public static final int hv_account_removed = 2131952245;

  /** @noinspection all*/
  public static final int hv_account_removed_label = 2131952246;

  /** @noinspection all*/
  public static final int hv_account_updated = 2131952247;

  /** @noinspection all*/
  public static final int hv_account_updated_label = 2131952248;

  public static final int hv_activate_account = 2131952249;

  public static final int hv_add_more = 2131952250;

  public static final int hv_add_new_account = 2131952251;

  /** @noinspection all*/
  public static final int hv_add_new_details = 2131952252;

  public static final int hv_add_user = 2131952253;

  /** @noinspection all*/
  public static final int hv_add_visitor = 2131952254;

  /** @noinspection all*/
  public static final int hv_addnewaccount_email_enter_erro = 2131952255;

  /** @noinspection all*/
  public static final int hv_addnewaccount_email_valid_erro = 2131952256;

  /** @noinspection all*/
  public static final int hv_agreement = 2131952257;

  /** @noinspection all*/
  public static final int hv_alert = 2131952258;

  public static final int hv_alert_room_changes = 2131952259;

  public static final int hv_assign_role = 2131952260;

  public static final int hv_authorised_personnel = 2131952261;

  public static final int hv_authorized_floor = 2131952262;

  public static final int hv_back = 2131952263;

  /** @noinspection all*/
  public static final int hv_back_home = 2131952264;

  /** @noinspection all*/
  public static final int hv_billing_address = 2131952265;

  /** @noinspection all*/
  public static final int hv_billing_contact = 2131952266;

  /** @noinspection all*/
  public static final int hv_billing_postal_code = 2131952267;

  /** @noinspection all*/
  public static final int hv_book_room = 2131952269;

  /** @noinspection all*/
  public static final int hv_booking_date = 2131952270;

  /** @noinspection all*/
  public static final int hv_booking_duration = 2131952271;

  /** @noinspection all*/
  public static final int hv_booking_person_format = 2131952272;

  /** @noinspection all*/
  public static final int hv_booking_time_format = 2131952273;

  /** @noinspection all*/
  public static final int hv_bookings_details = 2131952274;

  /** @noinspection all*/
  public static final int hv_building = 2131952275;

  /** @noinspection all*/
  public static final int hv_building_name = 2131952276;

  /** @noinspection all*/
  public static final int hv_call_another_lift = 2131952277;

  /**
   * hv_call_for_lift is 2131952278. It follows hv_call_another_lift (2131952277) because 'a' is
   * below 'f', and it comes before hv_can_call_republic (2131952279) because "cal" sorts below
   * "can".
   */
  public static final int hv_call_for_lift = 2131952278;

  /** @noinspection all*/
  public static final int hv_can_call_republic = 2131952279;

  /** @noinspection all*/
  public static final int hv_cancel = 2131952280;

  /** @noinspection all*/
  public static final int hv_cancel_feedback = 2131952281;

  /** @noinspection all*/
  public static final int hv_capacity = 2131952282;

  /**
   * The hv_care_ run takes nine values, 2131952283 to 2131952291. The cancel and title pair comes
   * first, then the tab_ pairs, each plain name directly followed by its _desc variant.
   */
  public static final int hv_care_cancel_desc = 2131952283;

  public static final int hv_care_cancel_title = 2131952284;

  public static final int hv_care_tab_cancel = 2131952285;

  public static final int hv_care_tab_cancel_desc = 2131952286;

  public static final int hv_care_tab_resolve = 2131952287;

  public static final int hv_care_tab_resolve_desc = 2131952288;

  public static final int hv_care_tab_review = 2131952289;

  public static final int hv_care_tab_review_desc = 2131952290;

  public static final int hv_care_tab_submit = 2131952291;

  /** @noinspection all*/
  public static final int hv_category = 2131952292;

  /** @noinspection all*/
  public static final int hv_cerate_care_hidt_building = 2131952293;

  /**
   * hv_cerate_care_hidt_category (2131952294) and _subcategory (2131952295) follow the _building
   * entry at 2131952293 in plain alphabetical order.
   */
  public static final int hv_cerate_care_hidt_category = 2131952294;

  public static final int hv_cerate_care_hidt_subcategory = 2131952295;

  /** @noinspection all*/
  public static final int hv_change_password = 2131952296;

  public static final int hv_check_in_success = 2131952297;

  public static final int hv_check_out_success = 2131952298;

  public static final int hv_choose = 2131952299;

  public static final int hv_coffee = 2131952300;

  /** @noinspection all*/
  public static final int hv_commencement_date = 2131952301;

  /** @noinspection all*/
  public static final int hv_company = 2131952302;

  /** @noinspection all*/
  public static final int hv_company_accounts = 2131952303;

  /** @noinspection all*/
  public static final int hv_company_description = 2131952304;

  /** @noinspection all*/
  public static final int hv_company_descriptions_desc = 2131952305;

  /** @noinspection all*/
  public static final int hv_company_details = 2131952306;

  /** @noinspection all*/
  public static final int hv_company_email = 2131952307;

  /** @noinspection all*/
  public static final int hv_company_logo = 2131952308;

  /** @noinspection all*/
  public static final int hv_company_name = 2131952309;

  /** @noinspection all*/
  public static final int hv_company_profile = 2131952310;

  /** @noinspection all*/
  public static final int hv_company_website = 2131952311;

  /**
   * hv_completed (2131952312) ends the hv_company_ run of eleven, which spans 2131952302 to
   * 2131952311. "compl" sorts above "compa".
   */
  public static final int hv_completed = 2131952312;

  public static final int hv_confirm = 2131952313;

  public static final int hv_confirm_booking = 2131952314;

  /** @noinspection all*/
  public static final int hv_confirm_exit_lift_calling = 2131952315;

  /** @noinspection all*/
  public static final int hv_contact_care = 2131952316;

  /** @noinspection all*/
  public static final int hv_contact_finances = 2131952317;

  /** @noinspection all*/
  public static final int hv_continue = 2131952318;

  public static final int hv_copy_success = 2131952319;

  /** @noinspection all*/
  public static final int hv_corporate_payment = 2131952320;

  /** @noinspection all*/
  public static final int hv_correspondence_address = 2131952321;

  /** @noinspection all*/
  public static final int hv_createCare_title = 2131952322;

  /** @noinspection all*/
  public static final int hv_customercare_category = 2131952323;

  /** @noinspection all*/
  public static final int hv_customercare_categorymsg = 2131952324;

  /** @noinspection all*/
  public static final int hv_customercare_description = 2131952325;

  /** @noinspection all*/
  public static final int hv_customercare_descriptionmsg = 2131952326;

  /** @noinspection all*/
  public static final int hv_customercare_detail = 2131952327;

  /** @noinspection all*/
  public static final int hv_customercare_detailmsg = 2131952328;

  /** @noinspection all*/
  public static final int hv_customercare_loadmsg1 = 2131952329;

  /**
   * hv_customercare_loadmsg2 and loadmsg3 (2131952330 and 2131952331) continue loadmsg1 at
   * 2131952329. Digit suffixes keep them in numeric order.
   */
  public static final int hv_customercare_loadmsg2 = 2131952330;

  public static final int hv_customercare_loadmsg3 = 2131952331;

  /** @noinspection all*/
  public static final int hv_customercare_subcategory = 2131952332;

  /**
   * The subcategorymsg entry (2131952333) directly follows subcategory (2131952332). Then subject
   * takes 2131952334, and 2131952335 goes to hv_customercare_title in the static block.
   */
  public static final int hv_customercare_subcategorymsg = 2131952333;

  /** @noinspection all*/
  public static final int hv_customercare_subject = 2131952334;

  /** @noinspection all*/
  public static final int hv_date = 2131952336;

  /** @noinspection all*/
  public static final int hv_decision_maker = 2131952337;

  /** @noinspection all*/
  public static final int hv_default_floor = 2131952338;

  /** @noinspection all*/
  public static final int hv_delete_account_feedback_erro = 2131952339;

  /** @noinspection all*/
  public static final int hv_delete_account_massage_1 = 2131952340;

  /**
   * hv_delete_account_massage_2 and _3 (2131952341 and 2131952342) sit between _1 and _4, which
   * keeps the digit order. hv_delete_account_reason_erro follows at 2131952344.
   */
  public static final int hv_delete_account_massage_2 = 2131952341;

  public static final int hv_delete_account_massage_3 = 2131952342;

  /** @noinspection all*/
  public static final int hv_delete_account_massage_4 = 2131952343;

  /** @noinspection all*/
  public static final int hv_delete_account_reason_erro = 2131952344;

  /** @noinspection all*/
  public static final int hv_delete_visitor = 2131952345;

  /** @noinspection all*/
  public static final int hv_delete_visitor_confirm_format = 2131952346;

  /** @noinspection all*/
  public static final int hv_deposits = 2131952347;

  /** @noinspection all*/
  public static final int hv_description = 2131952348;

  /** @noinspection all*/
  public static final int hv_destination = 2131952349;

  /** @noinspection all*/
  public static final int hv_destination_authorise_floors_only = 2131952350;

  /** @noinspection all*/
  public static final int hv_details = 2131952351;

  /** @noinspection all*/
  public static final int hv_done = 2131952352;

  /** @noinspection all*/
  public static final int hv_edit_feedback = 2131952353;

  /** @noinspection all*/
  public static final int hv_email = 2131952354;

  /** @noinspection all*/
  public static final int hv_email_sent_attendees = 2131952355;

  /** @noinspection all*/
  public static final int hv_emergency_contact = 2131952356;

  /** @noinspection all*/
  public static final int hv_emergency_personnel = 2131952357;

  /** @noinspection all*/
  public static final int hv_end_time = 2131952358;

  /** @noinspection all*/
  public static final int hv_enter_email = 2131952359;

  /** @noinspection all*/
  public static final int hv_enter_name = 2131952360;

  /** @noinspection all*/
  public static final int hv_enter_phone_number = 2131952361;

  public static final int hv_enter_title = 2131952362;

  /** @noinspection all*/
  public static final int hv_enter_valid_email = 2131952363;

  /** @noinspection all*/
  public static final int hv_enter_valid_number = 2131952364;

  public static final int hv_enter_work_email = 2131952365;

  /** @noinspection all*/
  public static final int hv_expiry_date = 2131952366;

  public static final int hv_face_access_manage = 2131952367;

  /** @noinspection all*/
  public static final int hv_feedback_details = 2131952368;

  /** @noinspection all*/
  public static final int hv_feedback_submitted = 2131952369;

  /** @noinspection all*/
  public static final int hv_feedback_submitted_desc = 2131952370;

  /** @noinspection all*/
  public static final int hv_feedback_submitted_l = 2131952371;

  /** @noinspection all*/
  public static final int hv_finance_desc = 2131952373;

  /** @noinspection all*/
  public static final int hv_finance_info = 2131952374;

  /**
   * hv_floor is 2131952375. Just above, 2131952372 is hv_finance from the static block, placed
   * between hv_feedback_submitted_l (2131952371) and hv_finance_desc (2131952373).
   */
  public static final int hv_floor = 2131952375;

  /** @noinspection all*/
  public static final int hv_from = 2131952376;

  /**
   * hv_from_L4_L62 (2131952377) comes after hv_from (2131952376) because the shorter name sorts
   * first.
   */
  public static final int hv_from_L4_L62 = 2131952377;

  /** @noinspection all*/
  public static final int hv_function_not_open = 2131952378;

  public static final int hv_functional_administrators = 2131952379;

  /** @noinspection all*/
  public static final int hv_general = 2131952380;

  /** @noinspection all*/
  public static final int hv_go_back = 2131952381;

  /** @noinspection all*/
  public static final int hv_go_home_page = 2131952382;

  /** @noinspection all*/
  public static final int hv_guest_invitation = 2131952383;

  /** @noinspection all*/
  public static final int hv_hello_format = 2131952385;

  public static final int hv_host = 2131952386;

  /** @noinspection all*/
  public static final int hv_hr_company_admin = 2131952387;

  /** @noinspection all*/
  public static final int hv_hr_company_admin_desc = 2131952388;

  /** @noinspection all*/
  public static final int hv_in_progress = 2131952389;

  /** @noinspection all*/
  public static final int hv_inactivate_account = 2131952390;

  /**
   * hv_invited_desc_format is 2131952392 and hv_inactivate_account is 2131952390, so 2131952391 is
   * skipped. The next line skips 2131952393 as well.
   */
  public static final int hv_invited_desc_format = 2131952392;

  /**
   * hv_invoice is 2131952394. The hv_invoice_ entries below follow it in order up to
   * hv_invoice_tab_paid at 2131952401.
   */
  public static final int hv_invoice = 2131952394;

  /** @noinspection all*/
  public static final int hv_invoice_desc = 2131952395;

  /** @noinspection all*/
  public static final int hv_invoice_status_note = 2131952396;

  /** @noinspection all*/
  public static final int hv_invoice_tab_all = 2131952397;

  /** @noinspection all*/
  public static final int hv_invoice_tab_due = 2131952398;

  /** @noinspection all*/
  public static final int hv_invoice_tab_fully_paid = 2131952399;

  /** @noinspection all*/
  public static final int hv_invoice_tab_note = 2131952400;

  /** @noinspection all*/
  public static final int hv_invoice_tab_paid = 2131952401;

  /** @noinspection all*/
  public static final int hv_job_title = 2131952402;

  /** @noinspection all*/
  public static final int hv_lease_agreement = 2131952403;

  /** @noinspection all*/
  public static final int hv_lease_information = 2131952404;

  /** @noinspection all*/
  public static final int hv_lease_license = 2131952405;

  /** @noinspection all*/
  public static final int hv_lease_number = 2131952406;

  /** @noinspection all*/
  public static final int hv_lease_type = 2131952407;

  public static final int hv_leasing = 2131952408;

  /** @noinspection all*/
  public static final int hv_leasing_desc = 2131952409;

  /** @noinspection all*/
  public static final int hv_lift_arrive_shortly = 2131952410;

  /** @noinspection all*/
  public static final int hv_lift_arrived_format = 2131952411;

  /** @noinspection all*/
  public static final int hv_lift_being_assigned = 2131952412;

  /** @noinspection all*/
  public static final int hv_lift_calling = 2131952413;

  /** @noinspection all*/
  public static final int hv_lift_calling_desc = 2131952414;

  /** @noinspection all*/
  public static final int hv_lift_qr_code = 2131952415;

  public static final int hv_login_email = 2131952416;

  /** @noinspection all*/
  public static final int hv_marketing = 2131952417;

  /** @noinspection all*/
  public static final int hv_marketing_Unit_null = 2131952418;

  /** @noinspection all*/
  public static final int hv_marketing_Website_null = 2131952419;

  /** @noinspection all*/
  public static final int hv_marketing_building_null = 2131952420;

  /** @noinspection all*/
  public static final int hv_marketing_company_null = 2131952421;

  /** @noinspection all*/
  public static final int hv_marketing_desc = 2131952422;

  /** @noinspection all*/
  public static final int hv_marketing_tradingName_null = 2131952423;

  /** @noinspection all*/
  public static final int hv_meet_room_name_format = 2131952424;

  /** @noinspection all*/
  public static final int hv_meeting_select_time = 2131952425;

  /** @noinspection all*/
  public static final int hv_missed_call_another = 2131952426;

  /** @noinspection all*/
  public static final int hv_mobile_number = 2131952427;

  /**
   * hv_month is 2131952428, followed by hv_my_bookings at 2131952429. hv_my_nl_bookings takes
   * 2131952430 in the static block, before hv_name at 2131952431.
   */
  public static final int hv_month = 2131952428;

  /** @noinspection all*/
  public static final int hv_my_bookings = 2131952429;

  /** @noinspection all*/
  public static final int hv_name = 2131952431;

  /** @noinspection all*/
  public static final int hv_name_null = 2131952432;

  /** @noinspection all*/
  public static final int hv_need_better_image = 2131952433;

  /** @noinspection all*/
  public static final int hv_need_help = 2131952434;

  /** @noinspection all*/
  public static final int hv_new_account_added = 2131952435;

  /** @noinspection all*/
  public static final int hv_new_account_added_label = 2131952436;

  public static final int hv_no = 2131952437;

  /** @noinspection all*/
  public static final int hv_no_matching_data = 2131952438;

  /** @noinspection all*/
  public static final int hv_no_past_invites = 2131952439;

  /** @noinspection all*/
  public static final int hv_no_upcoming_invites = 2131952440;

  /** @noinspection all*/
  public static final int hv_ok = 2131952441;

  /** @noinspection all*/
  public static final int hv_operating_hours = 2131952442;

  /** @noinspection all*/
  public static final int hv_operations = 2131952443;

  /** @noinspection all*/
  public static final int hv_operations_contact_null = 2131952444;

  /** @noinspection all*/
  public static final int hv_operations_desc = 2131952445;

  /** @noinspection all*/
  public static final int hv_operations_number_erro = 2131952446;

  /** @noinspection all*/
  public static final int hv_operations_title_null = 2131952447;

  public static final int hv_past_bookings = 2131952448;

  /** @noinspection all*/
  public static final int hv_past_invites = 2131952449;

  /** @noinspection all*/
  public static final int hv_phone_number = 2131952450;

  public static final int hv_photo_success_content = 2131952451;

  public static final int hv_photo_upload_success = 2131952452;

  public static final int hv_plz_align_face = 2131952453;

  public static final int hv_plz_proceed_lift_format = 2131952454;

  public static final int hv_plz_select_building = 2131952455;

  /** @noinspection all*/
  public static final int hv_plz_select_company = 2131952456;

  /** @noinspection all*/
  public static final int hv_postal_code = 2131952457;

  /** @noinspection all*/
  public static final int hv_proceed_complete = 2131952458;

  /** @noinspection all*/
  public static final int hv_proceed_past_desc = 2131952459;

  /** @noinspection all*/
  public static final int hv_proceed_to_lift = 2131952460;

  /** @noinspection all*/
  public static final int hv_proceed_upcoming_desc = 2131952461;

  /** @noinspection all*/
  public static final int hv_profile_updated = 2131952462;

  /** @noinspection all*/
  public static final int hv_property_lease_no = 2131952463;

  public static final int hv_qr_expired = 2131952464;

  /** @noinspection all*/
  public static final int hv_qr_scanner_location_desc = 2131952465;

  /** @noinspection all*/
  public static final int hv_raise_dispute = 2131952466;

  public static final int hv_recommend_full_face = 2131952467;

  public static final int hv_refresh = 2131952468;

  /** @noinspection all*/
  public static final int hv_remark = 2131952469;

  public static final int hv_remove_account = 2131952470;

  /** @noinspection all*/
  public static final int hv_remove_orther_null = 2131952471;

  /** @noinspection all*/
  public static final int hv_rental_deposit = 2131952472;

  /** @noinspection all*/
  public static final int hv_reomve_select_null = 2131952473;

  public static final int hv_require_camera_perm = 2131952474;

  /** @noinspection all*/
  public static final int hv_require_gps_on_for_lift = 2131952475;

  public static final int hv_require_location_perm_for_lift = 2131952476;

  /** @noinspection all*/
  public static final int hv_reservation = 2131952477;

  /** @noinspection all*/
  public static final int hv_reservation_info = 2131952478;

  /** @noinspection all*/
  public static final int hv_reset_cache_success = 2131952479;

  /** @noinspection all*/
  public static final int hv_return_home = 2131952480;

  /** @noinspection all*/
  public static final int hv_scan_at_trunstille = 2131952481;

  public static final int hv_search_name = 2131952482;

  /** @noinspection all*/
  public static final int hv_security_deposit = 2131952483;

  /** @noinspection all*/
  public static final int hv_see_request_details = 2131952484;

  /** @noinspection all*/
  public static final int hv_select = 2131952485;

  public static final int hv_select_building = 2131952486;

  /** @noinspection all*/
  public static final int hv_select_company = 2131952487;

  /** @noinspection all*/
  public static final int hv_select_default_floor = 2131952488;

  /** @noinspection all*/
  public static final int hv_select_destination_level = 2131952489;

  /** @noinspection all*/
  public static final int hv_select_from_level = 2131952490;

  /** @noinspection all*/
  public static final int hv_select_level = 2131952491;

  public static final int hv_select_month = 2131952492;

  public static final int hv_select_role = 2131952493;

  /** @noinspection all*/
  public static final int hv_select_role_warn = 2131952494;

  /** @noinspection all*/
  public static final int hv_select_year = 2131952495;

  /** @noinspection all*/
  public static final int hv_send_mail_desc = 2131952496;

  /** @noinspection all*/
  public static final int hv_set_authorized_floor = 2131952497;

  /** @noinspection all*/
  public static final int hv_seting_personal_country = 2131952498;

  /** @noinspection all*/
  public static final int hv_setting_corporate_address_company_name_error = 2131952499;

  /** @noinspection all*/
  public static final int hv_setting_corporate_address_line_1_error = 2131952500;

  /**
   * The hv_setting_corporate_address_ run continues in suffix order, company_name, line_1, line_2,
   * postal_code, postal_country, and line_2 takes 2131952501.
   */
  public static final int hv_setting_corporate_address_line_2_error = 2131952501;

  /**
   * postal_code_error (2131952502) comes before postal_country_error (2131952503) because "cod"
   * sorts below "cou". hv_settings then takes 2131952504 in the static block, and 2131952505 is
   * skipped before hv_software.
   */
  public static final int hv_setting_corporate_address_postal_code_error = 2131952502;

  /** @noinspection all*/
  public static final int hv_setting_corporate_address_postal_country_error = 2131952503;

  /** @noinspection all*/
  public static final int hv_software = 2131952506;

  /** @noinspection all*/
  public static final int hv_speak_service_operators = 2131952507;

  /** @noinspection all*/
  public static final int hv_stamp_duty_payment = 2131952508;

  /** @noinspection all*/
  public static final int hv_start_time = 2131952509;

  /** @noinspection all*/
  public static final int hv_status = 2131952510;

  /** @noinspection all*/
  public static final int hv_still_delete_account = 2131952511;

  /** @noinspection all*/
  public static final int hv_sub_trade_category = 2131952512;

  /** @noinspection all*/
  public static final int hv_subject = 2131952513;

  /** @noinspection all*/
  public static final int hv_submit = 2131952514;

  /** @noinspection all*/
  public static final int hv_success_booked = 2131952515;

  /** @noinspection all*/
  public static final int hv_success_deleted = 2131952516;

  /** @noinspection all*/
  public static final int hv_sure_to_delete = 2131952517;

  /** @noinspection all*/
  public static final int hv_take_a_photo = 2131952518;

  /** @noinspection all*/
  public static final int hv_take_to_home = 2131952519;

  /** @noinspection all*/
  public static final int hv_take_to_my_book = 2131952520;

  /** @noinspection all*/
  public static final int hv_tea = 2131952521;

  /** @noinspection all*/
  public static final int hv_termsonditions = 2131952522;

  /** @noinspection all*/
  public static final int hv_ticket = 2131952523;

  /** @noinspection all*/
  public static final int hv_time = 2131952524;

  public static final int hv_title = 2131952525;

  /** @noinspection all*/
  public static final int hv_title_Invite = 2131952526;

  /** @noinspection all*/
  public static final int hv_title_active = 2131952527;

  /** @noinspection all*/
  public static final int hv_title_inactive = 2131952528;

  /** @noinspection all*/
  public static final int hv_title_pending = 2131952529;

  public static final int hv_to_review = 2131952530;

  /** @noinspection all*/
  public static final int hv_to_sign_up = 2131952531;

  /** @noinspection all*/
  public static final int hv_trad_shop_name = 2131952532;

  /** @noinspection all*/
  public static final int hv_trade_category = 2131952533;

  /** @noinspection all*/
  public static final int hv_try_again = 2131952534;

  /** @noinspection all*/
  public static final int hv_ui_detalis = 2131952535;

  public static final int hv_upcoming_bookings = 2131952536;

  /** @noinspection all*/
  public static final int hv_upcoming_invites = 2131952537;

  public static final int hv_update_account = 2131952538;

  /** @noinspection all*/
  public static final int hv_update_info = 2131952539;

  /** @noinspection all*/
  public static final int hv_update_success = 2131952540;

  /** @noinspection all*/
  public static final int hv_upload_image = 2131952541;

  /** @noinspection all*/
  public static final int hv_user_details = 2131952542;

  /** @noinspection all*/
  public static final int hv_user_name = 2131952543;

  /** @noinspection all*/
  public static final int hv_user_name_email = 2131952544;

  /** @noinspection all*/
  public static final int hv_valid_service_9_5 = 2131952545;

  /** @noinspection all*/
  public static final int hv_view = 2131952546;

  /** @noinspection all*/
  public static final int hv_view_invoice = 2131952547;

  /** @noinspection all*/
  public static final int hv_virtual_card_id = 2131952548;

  /** @noinspection all*/
  public static final int hv_water = 2131952550;

  /** @noinspection all*/
  public static final int hv_will_not_undo_action = 2131952551;

  /**
   * hv_work_email is 2131952552. The last hv_ names, hv_would_return_home_or_lift, hv_year and
   * hv_yes, follow at 2131952553 to 2131952555.
   */
  public static final int hv_work_email = 2131952552;

  public static final int hv_would_return_home_or_lift = 2131952553;

  public static final int hv_year = 2131952554;

  public static final int hv_yes = 2131952555;

  /**
   * icon_content_description (2131952556) follows hv_yes (2131952555) with no skip.
   */
  public static final int icon_content_description = 2131952556;

  /** @noinspection all*/
  public static final int id = 2131952557;

  /** @noinspection all*/
  public static final int in_progress = 2131952558;

  /** @noinspection all*/
  public static final int inbox = 2131952559;

  public static final int indeterminate = 2131952560;

  /**
   * interfaceBLEUpdate (2131952561) precedes interfaceNFCUpdate (2131952562) because 'B' is below
   * 'N'.
   */
  public static final int interfaceBLEUpdate = 2131952561;

  public static final int interfaceNFCUpdate = 2131952562;

  /** @noinspection all*/
  public static final int invite_again = 2131952563;

  public static final int item_view_role_description = 2131952564;

  public static final int jump_page_error = 2131952565;

  /**
   * The camel-case key names keyActivate to keySent take twelve values, 2131952566 to 2131952577.
   * They come before key_collection_summary (2131952578) because upper-case letters sort below
   * '_', and keysReactivated (2131952579) comes after it because '_' is below 's'.
   */
  public static final int keyActivate = 2131952566;

  public static final int keyAdded = 2131952567;

  public static final int keyAlreadyActivate = 2131952568;

  public static final int keyAlreadyDeactivate = 2131952569;

  public static final int keyDeactivate = 2131952570;

  public static final int keyDeleted = 2131952571;

  public static final int keyDeletedFail = 2131952572;

  public static final int keyLockedMode = 2131952573;

  public static final int keyReactivated = 2131952574;

  public static final int keyRejected = 2131952575;

  public static final int keyRejectedInfo = 2131952576;

  public static final int keySent = 2131952577;

  /** @noinspection all*/
  public static final int key_collection_summary = 2131952578;

  public static final int keysReactivated = 2131952579;

  public static final int keysReadyToActive = 2131952580;

  public static final int keys_must_collect_owner_auth = 2131952581;

  /**
   * latest_billing_payment_status is 2131952586, but keys_must_collect_owner_auth above holds
   * 2131952581, so 2131952582 to 2131952585 are skipped.
   */
  public static final int latest_billing_payment_status = 2131952586;

  /** @noinspection all*/
  public static final int latest_events = 2131952587;

  /**
   * The four launch entries run consecutively from 2131952588 to 2131952591.
   */
  public static final int launchConfirmReg = 2131952588;

  public static final int launchInitialReg = 2131952589;

  public static final int launchLogout = 2131952590;

  public static final int launchSynchronize = 2131952591;

  /**
   * lbl_add is 2131952593. launchSynchronize holds 2131952591, so 2131952592 is skipped.
   */
  public static final int lbl_add = 2131952593;

  /** @noinspection all*/
  public static final int lbl_add_calendar = 2131952594;

  /** @noinspection all*/
  public static final int lbl_add_propert_info = 2131952595;

  public static final int lbl_additional_info = 2131952596;

  /** @noinspection all*/
  public static final int lbl_address = 2131952597;

  /** @noinspection all*/
  public static final int lbl_allow_co_register = 2131952599;

  /** @noinspection all*/
  public static final int lbl_articles = 2131952600;

  public static final int lbl_back_to_home = 2131952601;

  public static final int lbl_change = 2131952602;

  /** @noinspection all*/
  public static final int lbl_choose = 2131952603;

  /** @noinspection all*/
  public static final int lbl_co_owner_name = 2131952604;

  public static final int lbl_co_owner_use_register = 2131952605;

  /** @noinspection all*/
  public static final int lbl_company_register = 2131952606;

  public static final int lbl_completion = 2131952607;

  public static final int lbl_construction_progress = 2131952608;

  /** @noinspection all*/
  public static final int lbl_content_locked_live = 2131952609;

  /**
   * lbl_courier_collection is 2131952610, and lbl_edit below holds 2131952614, so 2131952611 to
   * 2131952613 are skipped.
   */
  public static final int lbl_courier_collection = 2131952610;

  /** @noinspection all*/
  public static final int lbl_edit = 2131952614;

  public static final int lbl_email = 2131952615;

  /** @noinspection all*/
  public static final int lbl_empty_appointment = 2131952616;

  public static final int lbl_estimated_date = 2131952619;

  public static final int lbl_floor_area_sqft = 2131952621;

  public static final int lbl_floor_area_sqm = 2131952622;

  /** @noinspection all*/
  public static final int lbl_get_started = 2131952623;

  /**
   * lbl_loa_form is 2131952629 while lbl_get_started holds 2131952623, so five values, 2131952624
   * to 2131952628, are skipped.
   */
  public static final int lbl_loa_form = 2131952629;

  public static final int lbl_mobile_no = 2131952630;

  public static final int lbl_mobile_no_opt = 2131952631;

  /** @noinspection all*/
  public static final int lbl_my_appointment = 2131952633;

  /** @noinspection all*/
  public static final int lbl_my_unit = 2131952634;

  public static final int lbl_next = 2131952635;

  /** @noinspection all*/
  public static final int lbl_nric = 2131952636;

  /** @noinspection all*/
  public static final int lbl_nric_name = 2131952637;

  public static final int lbl_onsite_collection = 2131952638;

  public static final int lbl_otp_subtitle = 2131952639;

  public static final int lbl_phone_number = 2131952641;

  public static final int lbl_physical_walkthrough = 2131952642;

  public static final int lbl_postal_code = 2131952643;

  public static final int lbl_property_dev = 2131952645;

  /** @noinspection all*/
  public static final int lbl_property_info = 2131952646;

  /**
   * lbl_save_as_pdf is 2131952652 and lbl_property_info holds 2131952646, so 2131952647 to
   * 2131952651 are skipped.
   */
  public static final int lbl_save_as_pdf = 2131952652;

  public static final int lbl_see_all = 2131952653;

  /** @noinspection all*/
  public static final int lbl_selected_date = 2131952654;

  /** @noinspection all*/
  public static final int lbl_share_feedback = 2131952655;

  /** @noinspection all*/
  public static final int lbl_share_value = 2131952656;

  /** @noinspection all*/
  public static final int lbl_sms = 2131952657;

  /**
   * lbl_subtitle_locked_live is 2131952658 and lbl_uen holds 2131952666, so seven values,
   * 2131952659 to 2131952665, are skipped.
   */
  public static final int lbl_subtitle_locked_live = 2131952658;

  /** @noinspection all*/
  public static final int lbl_uen = 2131952666;

  /** @noinspection all*/
  public static final int lbl_unit_house = 2131952667;

  /** @noinspection all*/
  public static final int lbl_unit_no = 2131952668;

  /** @noinspection all*/
  public static final int lbl_unit_type = 2131952669;

  /** @noinspection all*/
  public static final int lbl_view = 2131952671;

  /** @noinspection all*/
  public static final int lbl_view_gallery = 2131952672;

  /** @noinspection all*/
  public static final int lbl_virtual_walkthrough = 2131952673;

  /**
   * lcMessageWasNilOrEmpty (2131952674) follows the lbl_ block because 'c' sorts above 'b'.
   */
  public static final int lcMessageWasNilOrEmpty = 2131952674;

  public static final int level = 2131952675;

  /** @noinspection all*/
  public static final int listnull = 2131952676;

  public static final int listnullCustomeCare = 2131952677;

  /** @noinspection all*/
  public static final int listnullInvoice = 2131952678;

  public static final int loa_form = 2131952679;

  /** @noinspection all*/
  public static final int login_title1 = 2131952680;

  /** @noinspection all*/
  public static final int login_title2 = 2131952681;

  /** @noinspection all*/
  public static final int loginfragment_forgetpwdtoast = 2131952682;

  public static final int loginfragment_pwderro = 2131952683;

  public static final int loginfragment_pwderrolength = 2131952684;

  /** @noinspection all*/
  public static final int m3_ref_typeface_brand_medium = 2131952685;

  /** @noinspection all*/
  public static final int m3_ref_typeface_brand_regular = 2131952686;

  /** @noinspection all*/
  public static final int m3_ref_typeface_plain_medium = 2131952687;

  /** @noinspection all*/
  public static final int m3_ref_typeface_plain_regular = 2131952688;

  /** @noinspection all*/
  public static final int m3_sys_motion_easing_emphasized = 2131952689;

  /** @noinspection all*/
  public static final int m3_sys_motion_easing_emphasized_accelerate = 2131952690;

  /** @noinspection all*/
  public static final int m3_sys_motion_easing_emphasized_decelerate = 2131952691;

  /** @noinspection all*/
  public static final int m3_sys_motion_easing_emphasized_path_data = 2131952692;

  /** @noinspection all*/
  public static final int m3_sys_motion_easing_legacy = 2131952693;

  /** @noinspection all*/
  public static final int m3_sys_motion_easing_legacy_accelerate = 2131952694;

  /** @noinspection all*/
  public static final int m3_sys_motion_easing_legacy_decelerate = 2131952695;

  /** @noinspection all*/
  public static final int m3_sys_motion_easing_linear = 2131952696;

  /** @noinspection all*/
  public static final int m3_sys_motion_easing_standard = 2131952697;

  /** @noinspection all*/
  public static final int m3_sys_motion_easing_standard_accelerate = 2131952698;

  /** @noinspection all*/
  public static final int m3_sys_motion_easing_standard_decelerate = 2131952699;

  /**
   * m3c_bottom_sheet_pane_title (2131952700) follows the fifteen m3_ entries (2131952685 to
   * 2131952699) because '_' (95) sorts below 'c' (99).
   */
  public static final int m3c_bottom_sheet_pane_title = 2131952700;

  /** @noinspection all*/
  public static final int mark_all_as_read = 2131952701;

  /** @noinspection all*/
  public static final int mark_read_count_format = 2131952702;

  /**
   * material_clock_display_divider starts the material_ names at 2131952703, after
   * mark_all_as_read (2131952701) and mark_read_count_format (2131952702). "mark" sorts below
   * "mate".
   */
  public static final int material_clock_display_divider = 2131952703;

  public static final int material_clock_toggle_content_description = 2131952704;

  public static final int material_hour_24h_suffix = 2131952705;

  public static final int material_hour_selection = 2131952706;

  public static final int material_hour_suffix = 2131952707;

  public static final int material_minute_selection = 2131952708;

  public static final int material_minute_suffix = 2131952709;

  public static final int material_motion_easing_accelerated = 2131952710;

  public static final int material_motion_easing_decelerated = 2131952711;

  public static final int material_motion_easing_emphasized = 2131952712;

  public static final int material_motion_easing_linear = 2131952713;

  public static final int material_motion_easing_standard = 2131952714;

  public static final int material_slider_range_end = 2131952715;

  public static final int material_slider_range_start = 2131952716;

  /** @noinspection all*/
  public static final int material_slider_value = 2131952717;

  public static final int material_timepicker_am = 2131952718;

  public static final int material_timepicker_clock_mode_description = 2131952719;

  public static final int material_timepicker_hour = 2131952720;

  public static final int material_timepicker_minute = 2131952721;

  public static final int material_timepicker_pm = 2131952722;

  public static final int material_timepicker_select_time = 2131952723;

  public static final int material_timepicker_text_input_mode_description = 2131952724;

  /**
   * The mcsdk_ run holds seven values, 2131952725 to 2131952731. mobilenumber_personal then takes
   * 2131952735, so 2131952732 to 2131952734 are skipped.
   */
  public static final int mcsdk_content_description_close_button = 2131952725;

  public static final int mcsdk_content_description_image = 2131952726;

  /** @noinspection all*/
  public static final int mcsdk_default_notification_channel_name = 2131952727;

  /** @noinspection all*/
  public static final int mcsdk_foreground_notification_channel_name = 2131952728;

  public static final int mcsdk_iam_activity_label = 2131952729;

  public static final int mcsdk_image_aspect_ratio = 2131952730;

  public static final int mcsdk_notification_activity_label = 2131952731;

  /** @noinspection all*/
  public static final int mobilenumber_personal = 2131952735;

  public static final int mode = 2131952736;

  /**
   * msg_delete_all_inbox is 2131952739 while mode holds 2131952736, so 2131952737 and 2131952738
   * are skipped. The msg_ values that follow also skip 2131952741 and 2131952745 to 2131952747.
   */
  public static final int msg_delete_all_inbox = 2131952739;

  public static final int msg_delete_inbox = 2131952740;

  public static final int msg_mark_read_all_inbox = 2131952742;

  public static final int msg_mark_read_inbox = 2131952743;

  public static final int msg_no_result_found = 2131952744;

  /**
   * msg_survey is 2131952748 and msgone_perferencessetitings holds 2131952750, so 2131952749 is
   * skipped.
   */
  public static final int msg_survey = 2131952748;

  public static final int msgone_perferencessetitings = 2131952750;

  public static final int msgtow_perferencessetitings = 2131952751;

  /**
   * The mtrl_ run holds 62 consecutive values, from 2131952752 to mtrl_timepicker_confirm at
   * 2131952813. It is the longest unbroken run of one prefix in the table.
   */
  public static final int mtrl_badge_numberless_content_description = 2131952752;

  public static final int mtrl_checkbox_button_icon_path_checked = 2131952753;

  public static final int mtrl_checkbox_button_icon_path_group_name = 2131952754;

  public static final int mtrl_checkbox_button_icon_path_indeterminate = 2131952755;

  public static final int mtrl_checkbox_button_icon_path_name = 2131952756;

  public static final int mtrl_checkbox_button_path_checked = 2131952757;

  public static final int mtrl_checkbox_button_path_group_name = 2131952758;

  public static final int mtrl_checkbox_button_path_name = 2131952759;

  public static final int mtrl_checkbox_button_path_unchecked = 2131952760;

  public static final int mtrl_checkbox_state_description_checked = 2131952761;

  public static final int mtrl_checkbox_state_description_indeterminate = 2131952762;

  public static final int mtrl_checkbox_state_description_unchecked = 2131952763;

  public static final int mtrl_chip_close_icon_content_description = 2131952764;

  public static final int mtrl_exceed_max_badge_number_content_description = 2131952765;

  public static final int mtrl_exceed_max_badge_number_suffix = 2131952766;

  public static final int mtrl_picker_a11y_next_month = 2131952767;

  public static final int mtrl_picker_a11y_prev_month = 2131952768;

  public static final int mtrl_picker_announce_current_range_selection = 2131952769;

  public static final int mtrl_picker_announce_current_selection = 2131952770;

  public static final int mtrl_picker_announce_current_selection_none = 2131952771;

  public static final int mtrl_picker_cancel = 2131952772;

  public static final int mtrl_picker_confirm = 2131952773;

  public static final int mtrl_picker_date_header_selected = 2131952774;

  public static final int mtrl_picker_date_header_title = 2131952775;

  public static final int mtrl_picker_date_header_unselected = 2131952776;

  public static final int mtrl_picker_day_of_week_column_header = 2131952777;

  public static final int mtrl_picker_end_date_description = 2131952778;

  public static final int mtrl_picker_invalid_format = 2131952779;

  public static final int mtrl_picker_invalid_format_example = 2131952780;

  public static final int mtrl_picker_invalid_format_use = 2131952781;

  public static final int mtrl_picker_invalid_range = 2131952782;

  public static final int mtrl_picker_navigate_to_current_year_description = 2131952783;

  public static final int mtrl_picker_navigate_to_year_description = 2131952784;

  public static final int mtrl_picker_out_of_range = 2131952785;

  public static final int mtrl_picker_range_header_only_end_selected = 2131952786;

  public static final int mtrl_picker_range_header_only_start_selected = 2131952787;

  public static final int mtrl_picker_range_header_selected = 2131952788;

  public static final int mtrl_picker_range_header_title = 2131952789;

  public static final int mtrl_picker_range_header_unselected = 2131952790;

  public static final int mtrl_picker_save = 2131952791;

  public static final int mtrl_picker_start_date_description = 2131952792;

  public static final int mtrl_picker_text_input_date_hint = 2131952793;

  public static final int mtrl_picker_text_input_date_range_end_hint = 2131952794;

  public static final int mtrl_picker_text_input_date_range_start_hint = 2131952795;

  public static final int mtrl_picker_text_input_day_abbr = 2131952796;

  public static final int mtrl_picker_text_input_month_abbr = 2131952797;

  public static final int mtrl_picker_text_input_year_abbr = 2131952798;

  public static final int mtrl_picker_today_description = 2131952799;

  public static final int mtrl_picker_toggle_to_calendar_input_mode = 2131952800;

  public static final int mtrl_picker_toggle_to_day_selection = 2131952801;

  public static final int mtrl_picker_toggle_to_text_input_mode = 2131952802;

  public static final int mtrl_picker_toggle_to_year_selection = 2131952803;

  public static final int mtrl_switch_thumb_group_name = 2131952804;

  public static final int mtrl_switch_thumb_path_checked = 2131952805;

  public static final int mtrl_switch_thumb_path_morphing = 2131952806;

  public static final int mtrl_switch_thumb_path_name = 2131952807;

  public static final int mtrl_switch_thumb_path_pressed = 2131952808;

  public static final int mtrl_switch_thumb_path_unchecked = 2131952809;

  public static final int mtrl_switch_track_decoration_path = 2131952810;

  public static final int mtrl_switch_track_path = 2131952811;

  public static final int mtrl_timepicker_cancel = 2131952812;

  public static final int mtrl_timepicker_confirm = 2131952813;

  /**
   * name is 2131952816 and mtrl_timepicker_confirm holds 2131952813, so 2131952814 and 2131952815
   * are skipped.
   */
  public static final int name = 2131952816;

  /** @noinspection all*/
  public static final int name_personal = 2131952817;

  public static final int nameerro_personal = 2131952818;

  public static final int navigation_menu = 2131952819;

  /**
   * The net_ run holds twelve consecutive values, 2131952820 to 2131952831.
   */
  public static final int net_client_id_specified = 2131952820;

  public static final int net_data_parse_error = 2131952821;

  public static final int net_issuer_specified = 2131952822;

  public static final int net_okta_data_is_null = 2131952823;

  public static final int net_parse_json_error = 2131952824;

  public static final int net_redirect_uri_specified = 2131952825;

  public static final int net_refresh_token_error = 2131952826;

  public static final int net_scopes_is_null = 2131952827;

  public static final int net_scopes_specified = 2131952828;

  public static final int net_secret_specified = 2131952829;

  public static final int net_server_connect_error = 2131952830;

  public static final int net_server_timeout_error = 2131952831;

  /** @noinspection all*/
  public static final int next_addbusinessprofile = 2131952832;

  /** @noinspection all*/
  public static final int next_businessprofile = 2131952833;

  public static final int nfcNotSupported = 2131952834;

  public static final int no_bookings = 2131952835;

  public static final int no_connection_error = 2131952836;

  public static final int not_selected = 2131952837;

  public static final int notifications_perferencessetitings = 2131952838;

  public static final int notify_me_arrival = 2131952839;

  public static final int numberKeysToActive = 2131952840;

  public static final int numberKeysToDeActive = 2131952841;

  public static final int off = 2131952842;

  /**
   * offlineBlockText (2131952843) and offlineWarningText (2131952844) come just before ok, which
   * takes 2131952845 in the static block and is followed by on at 2131952846.
   */
  public static final int offlineBlockText = 2131952843;

  public static final int offlineWarningText = 2131952844;

  /** @noinspection all*/
  public static final int on = 2131952846;

  public static final int onsite = 2131952847;

  /** @noinspection all*/
  public static final int onsite_key_collection = 2131952848;

  /** @noinspection all*/
  public static final int onsite_physical_walkthrough = 2131952849;

  /** @noinspection all*/
  public static final int onsite_virtual_walkthrough = 2131952850;

  /** @noinspection all*/
  public static final int outstanding = 2131952851;

  public static final int owner_must_be_present = 2131952852;

  public static final int owner_must_receive_parcel = 2131952853;

  public static final int password_toggle_content_description = 2131952854;

  /**
   * path_password_eye is 2131952856 and password_toggle_content_description holds 2131952854, so
   * 2131952855 is skipped.
   */
  public static final int path_password_eye = 2131952856;

  public static final int path_password_eye_mask_strike_through = 2131952857;

  public static final int path_password_eye_mask_visible = 2131952858;

  public static final int path_password_strike_through = 2131952859;

  /** @noinspection all*/
  public static final int payment_milestones = 2131952860;

  /** @noinspection all*/
  public static final int payment_overview = 2131952861;

  /** @noinspection all*/
  public static final int percentage_billed = 2131952862;

  /**
   * peripheralAskApp (2131952863) follows percentage_billed (2131952862) because "perc" sorts
   * below "peri".
   */
  public static final int peripheralAskApp = 2131952863;

  /** @noinspection all*/
  public static final int personal_information = 2131952864;

  public static final int personalinformation = 2131952865;

  /** @noinspection all*/
  public static final int physical_unit_walkthrough = 2131952867;

  /** @noinspection all*/
  public static final int physical_unit_walkthrough_ava = 2131952868;

  public static final int physical_walkthrough = 2131952869;

  public static final int plain = 2131952870;

  /** @noinspection all*/
  public static final int postalcode_corporateaddress = 2131952871;

  public static final int postalcode_homeaddress = 2131952872;

  public static final int preferencessettings_title = 2131952873;

  /** @noinspection all*/
  public static final int preferred_delivery_address = 2131952874;

  public static final int privacy_policy = 2131952875;

  /**
   * The ps_ run holds 76 consecutive values, 2131952877 to 2131952952. privacy_policy holds
   * 2131952875, so 2131952876 is skipped before the run.
   */
  public static final int ps_all_audio = 2131952877;

  public static final int ps_audio = 2131952878;

  public static final int ps_audio_empty = 2131952879;

  public static final int ps_audio_error = 2131952880;

  public static final int ps_camera = 2131952881;

  public static final int ps_camera_roll = 2131952882;

  public static final int ps_camera_roll_num = 2131952883;

  public static final int ps_cancel = 2131952884;

  public static final int ps_choose_limit_seconds = 2131952885;

  public static final int ps_choose_max_seconds = 2131952886;

  public static final int ps_choose_min_seconds = 2131952887;

  public static final int ps_completed = 2131952888;

  public static final int ps_confirm = 2131952889;

  public static final int ps_current_month = 2131952890;

  public static final int ps_current_week = 2131952891;

  public static final int ps_data_exception = 2131952892;

  public static final int ps_data_null = 2131952893;

  public static final int ps_default_original_image = 2131952894;

  public static final int ps_done = 2131952895;

  public static final int ps_done_front_num = 2131952896;

  public static final int ps_editor = 2131952897;

  public static final int ps_empty = 2131952898;

  public static final int ps_empty_audio_title = 2131952899;

  public static final int ps_empty_title = 2131952900;

  public static final int ps_error = 2131952901;

  public static final int ps_gif_tag = 2131952902;

  public static final int ps_go_setting = 2131952903;

  public static final int ps_jurisdiction = 2131952904;

  public static final int ps_know = 2131952905;

  public static final int ps_long_chart = 2131952906;

  public static final int ps_message_audio_max_num = 2131952907;

  public static final int ps_message_max_num = 2131952908;

  public static final int ps_message_video_max_num = 2131952909;

  public static final int ps_min_audio_num = 2131952910;

  public static final int ps_min_img_num = 2131952911;

  public static final int ps_min_video_num = 2131952912;

  public static final int ps_not_crop_data = 2131952913;

  public static final int ps_original_image = 2131952914;

  public static final int ps_pause_audio = 2131952915;

  public static final int ps_photograph = 2131952916;

  public static final int ps_play_audio = 2131952917;

  public static final int ps_please = 2131952918;

  public static final int ps_please_select = 2131952919;

  public static final int ps_preview = 2131952920;

  public static final int ps_preview_image_num = 2131952921;

  public static final int ps_preview_num = 2131952922;

  public static final int ps_prompt = 2131952923;

  public static final int ps_prompt_audio_content = 2131952924;

  public static final int ps_prompt_image_content = 2131952925;

  public static final int ps_prompt_video_content = 2131952926;

  public static final int ps_quit_audio = 2131952927;

  public static final int ps_record_video = 2131952928;

  public static final int ps_rule = 2131952929;

  public static final int ps_save_audio_error = 2131952930;

  public static final int ps_save_image_error = 2131952931;

  public static final int ps_save_success = 2131952932;

  public static final int ps_save_video_error = 2131952933;

  public static final int ps_select = 2131952934;

  public static final int ps_select_audio_max_second = 2131952935;

  public static final int ps_select_audio_min_second = 2131952936;

  public static final int ps_select_max_size = 2131952937;

  public static final int ps_select_min_size = 2131952938;

  public static final int ps_select_no_support = 2131952939;

  public static final int ps_select_video_max_second = 2131952940;

  public static final int ps_select_video_min_second = 2131952941;

  public static final int ps_send = 2131952942;

  public static final int ps_send_num = 2131952943;

  public static final int ps_stop_audio = 2131952944;

  public static final int ps_take_picture = 2131952945;

  public static final int ps_tape = 2131952946;

  public static final int ps_use_camera = 2131952947;

  public static final int ps_use_sound = 2131952948;

  public static final int ps_video_error = 2131952949;

  public static final int ps_video_toast = 2131952950;

  public static final int ps_warning = 2131952951;

  public static final int ps_webp_tag = 2131952952;

  /** @noinspection all*/
  public static final int purchase_price = 2131952953;

  /** @noinspection all*/
  public static final int pushnotification_perferencessetitings = 2131952954;

  /**
   * range_end (2131952955) comes before range_start (2131952956) because 'e' is below 's'.
   */
  public static final int range_end = 2131952955;

  public static final int range_start = 2131952956;

  public static final int rationale_ask = 2131952957;

  public static final int rationale_ask_again = 2131952958;

  /**
   * The reader names hold thirteen consecutive values, 2131952959 to 2131952971.
   * readerWriteFileEventFail precedes readerWriteFileEventFailSendData because the shorter name
   * sorts first.
   */
  public static final int readerAddedLcMessageEvent = 2131952959;

  public static final int readerConnectEventID = 2131952960;

  public static final int readerConnectEventType = 2131952961;

  public static final int readerLcMessagePollingEvent = 2131952962;

  public static final int readerPasswordRequestEvent = 2131952963;

  public static final int readerPasswordRequestEventData = 2131952964;

  public static final int readerReadFileEventID = 2131952965;

  public static final int readerReadSubFileEvent = 2131952966;

  public static final int readerWriteFileEventFail = 2131952967;

  public static final int readerWriteFileEventFailSendData = 2131952968;

  public static final int readerWriteFileEventPeding = 2131952969;

  public static final int readerWriteFileEventSendData = 2131952970;

  public static final int readerWriteSubFileEvent = 2131952971;

  /** @noinspection all*/
  public static final int receive_keys_via_local = 2131952972;

  public static final int recoveringFilesError = 2131952973;

  public static final int recoveringRejectedFilesError = 2131952974;

  public static final int registerEventsFail = 2131952975;

  public static final int registerFail = 2131952976;

  public static final int registerSuccessfully = 2131952977;

  public static final int registerSuccessfullyWithWarning = 2131952978;

  /** @noinspection all*/
  public static final int register_text = 2131952979;

  /**
   * registrationResponseNull is 2131952980 and registrationStartNull is 2131952981. 2131952982 is
   * skipped before representative_s_full_name_as_in_nric at 2131952983.
   */
  public static final int registrationResponseNull = 2131952980;

  public static final int registrationStartNull = 2131952981;

  /** @noinspection all*/
  public static final int representative_s_full_name_as_in_nric = 2131952983;

  /** @noinspection all*/
  public static final int rescefragment_agreementnot = 2131952984;

  /**
   * resepwdactivity_commit is 2131952985 and reservation_info is 2131952987, so 2131952986 is
   * skipped.
   */
  public static final int resepwdactivity_commit = 2131952985;

  public static final int reservation_info = 2131952987;

  public static final int rf_interface = 2131952988;

  public static final int rum_version = 2131952989;

  public static final int save = 2131952990;

  public static final int save_personal = 2131952991;

  /**
   * The sdk names hold seven consecutive values, 2131952992 to 2131952998, with
   * sdkActivatedEventMode first because 'A' sorts below 'D', 'N', 'R' and 'S'.
   */
  public static final int sdkActivatedEventMode = 2131952992;

  public static final int sdkDeActivatedEventMode = 2131952993;

  public static final int sdkNotRegistered = 2131952994;

  public static final int sdkNotStarted = 2131952995;

  public static final int sdkRfInterfaceChangeEventInterface = 2131952996;

  public static final int sdkRfInterfaceChangeEventState = 2131952997;

  public static final int sdkStartSuccessfully = 2131952998;

  public static final int search_bar_search = 2131952999;

  public static final int search_menu_title = 2131953000;

  public static final int searchbar_scrolling_view_behavior = 2131953001;

  public static final int searchview_clear_text_content_description = 2131953002;

  public static final int searchview_navigation_content_description = 2131953003;

  public static final int select_all = 2131953004;

  /** @noinspection all*/
  public static final int select_courier_datetime = 2131953005;

  /** @noinspection all*/
  public static final int select_key_collect_method = 2131953006;

  /** @noinspection all*/
  public static final int selected = 2131953007;

  /** @noinspection all*/
  public static final int send = 2131953008;

  /** @noinspection all*/
  public static final int send_reminder_via = 2131953009;

  public static final int set_up_workplace_n_assign = 2131953010;

  public static final int side_sheet_accessibility_pane_title = 2131953011;

  public static final int side_sheet_behavior = 2131953012;

  public static final int sms_perferencessetitings = 2131953013;

  public static final int snackbar_dismiss = 2131953014;

  public static final int spaniner = 2131953015;

  public static final int srl_component_falsify = 2131953016;

  public static final int srl_content_empty = 2131953017;

  public static final int startFail = 2131953018;

  /**
   * status_bar_notification_info_overflow is 2131953020 while startFail holds 2131953018, so
   * 2131953019 is skipped.
   */
  public static final int status_bar_notification_info_overflow = 2131953020;

  public static final int str_contact_ccare = 2131953021;

  public static final int str_e_card_error = 2131953022;

  public static final int str_limit_reached = 2131953023;

  public static final int str_login = 2131953024;

  public static final int str_vac = 2131953025;

  /**
   * subCategory_null is 2131953423 but str_vac above is 2131953025. The sequence jumps by 398
   * here, so the 397 values from 2131953026 to 2131953422 are skipped. This is the widest jump in
   * the table.
   */
  public static final int subCategory_null = 2131953423;

  public static final int subKeyActivate = 2131953424;

  public static final int subKeyAlreadyActivate = 2131953425;

  public static final int subKeyToActivate = 2131953426;

  public static final int subject_null = 2131953427;

  public static final int submit = 2131953428;

  /** @noinspection all*/
  public static final int submit_book_appointment = 2131953429;

  public static final int submit_loa = 2131953430;

  /** @noinspection all*/
  public static final int subtitle_otp_verify = 2131953431;

  /**
   * suggestions_available is 2131953434 and subtitle_otp_verify holds 2131953431, so 2131953432
   * and 2131953433 are skipped. switch_role then skips 2131953435.
   */
  public static final int suggestions_available = 2131953434;

  public static final int switch_role = 2131953436;

  public static final int tab = 2131953437;

  /** @noinspection all*/
  public static final int take_me_upcome_invites = 2131953441;

  /**
   * template_percent is 2131953444 and take_me_upcome_invites holds 2131953441, so 2131953442 and
   * 2131953443 are skipped.
   */
  public static final int template_percent = 2131953444;

  public static final int tenant_exclusive = 2131953445;

  public static final int terms_condition = 2131953446;

  public static final int time = 2131953447;

  /**
   * The time_picker_ run holds twelve consecutive values, 2131953448 to 2131953459.
   */
  public static final int time_picker_am = 2131953448;

  public static final int time_picker_hour = 2131953449;

  public static final int time_picker_hour_24h_suffix = 2131953450;

  public static final int time_picker_hour_selection = 2131953451;

  public static final int time_picker_hour_suffix = 2131953452;

  public static final int time_picker_hour_text_field = 2131953453;

  public static final int time_picker_minute = 2131953454;

  public static final int time_picker_minute_selection = 2131953455;

  public static final int time_picker_minute_suffix = 2131953456;

  public static final int time_picker_minute_text_field = 2131953457;

  public static final int time_picker_period_toggle_description = 2131953458;

  public static final int time_picker_pm = 2131953459;

  public static final int time_slots = 2131953460;

  /** @noinspection all*/
  public static final int title_add_propert_detail = 2131953463;

  /**
   * title_document_library is 2131953465. The title_ names around it skip 2131953461 and
   * 2131953462 before title_add_propert_detail, and 2131953464 after it.
   */
  public static final int title_document_library = 2131953465;

  /** @noinspection all*/
  public static final int title_loa_form = 2131953468;

  public static final int title_my_appointments = 2131953469;

  public static final int title_my_profile = 2131953470;

  /** @noinspection all*/
  public static final int title_my_property = 2131953471;

  /** @noinspection all*/
  public static final int title_otp_verify = 2131953472;

  /**
   * title_settings_dialog is 2131953475 and title_otp_verify holds 2131953472, so 2131953473 and
   * 2131953474 are skipped.
   */
  public static final int title_settings_dialog = 2131953475;

  public static final int title_survey = 2131953477;

  /** @noinspection all*/
  public static final int title_watch = 2131953478;

  /** @noinspection all*/
  public static final int title_what_new = 2131953479;

  public static final int tnc_property = 2131953480;

  public static final int tooltip_long_press_label = 2131953481;

  public static final int tooltip_pane_description = 2131953482;

  /** @noinspection all*/
  public static final int under_clause_5 = 2131953483;

  /** @noinspection all*/
  public static final int unlock_work = 2131953484;

  public static final int unregisterFail = 2131953485;

  public static final int unregisterSuccessfully = 2131953486;

  /** @noinspection all*/
  public static final int unselect_all = 2131953487;

  /** @noinspection all*/
  public static final int unsuccessful_delivery_default_onsite = 2131953488;

  /** @noinspection all*/
  public static final int user_another_address = 2131953491;

  public static final int user_password_hint = 2131953492;

  public static final int user_phone_number = 2131953493;

  /** @noinspection all*/
  public static final int verification_code = 2131953495;

  /**
   * virtualKeyBlocked is 2131953496 and verification_code holds 2131953495.
   * virtual_unit_walkthrough follows at 2131953497 because 'K' sorts below '_'.
   */
  public static final int virtualKeyBlocked = 2131953496;

  /** @noinspection all*/
  public static final int virtual_unit_walkthrough = 2131953497;

  public static final int virtual_walkthrough = 2131953498;

  /** @noinspection all*/
  public static final int visitor_s_company = 2131953499;

  /** @noinspection all*/
  public static final int visitor_s_email = 2131953500;

  /** @noinspection all*/
  public static final int visitor_s_mobile_no = 2131953501;

  /** @noinspection all*/
  public static final int visitor_s_name = 2131953502;

  /**
   * watch is 2131953504 and visitor_s_name holds 2131953502, so 2131953503 is skipped. The next
   * two names skip 2131953505 and 2131953507 as well.
   */
  public static final int watch = 2131953504;

  public static final int what_s_buzzing = 2131953506;

  public static final int withoutConnection = 2131953508;

  /** @noinspection all*/
  public static final int workprofileactivity_type1 = 2131953509;

  public static final int workprofileactivity_type2 = 2131953510;

  /** @noinspection all*/
  public static final int workprofileactivity_typetitle1 = 2131953511;

  /** @noinspection all*/
  public static final int workprofileactivity_typetitle2 = 2131953512;

  /**
   * Highest value in the table, 1897 above the lowest at 2131951616. It stays about 15.5 million
   * below Integer.MAX_VALUE (2147483647), so adding small offsets to any value here cannot
   * overflow an int.
   */
  public static final int yes = 2131953513;

  /**
   * A blank final, given 2131951780 in the static block below. It is not a constant variable, so
   * it cannot serve as a switch case label or an annotation element value. Reading it initializes
   * this class and runs the static block first.
   */
  public static final int app_name;

  /**
   * Unlike app_name two lines above, this field has a literal initializer, so it is a compile-time
   * constant. A switch can use it as a case label, and callers carry the value 2131951781 in their
   * own compiled code.
   */
  public static final int app_name_debug = 2131951781;

  public static final int app_name_uat = 2131951782;

  /**
   * Gets 2131952018 in the static block, which fills the slot between dropdown_menu (2131952017)
   * and editbirthday_personal (2131952019).
   */
  public static final int e_name_card;

  /**
   * Gets 2131952135 in the static block, between home (2131952134) and home_access_level
   * (2131952136).
   */
  public static final int home_about_citynexus;

  /**
   * Gets 2131952155 in the static block, and home_customer_care on the next line gets 2131952156.
   * Together they fill the two values between home_clear_filters and home_dashboard.
   */
  public static final int home_company_users;

  public static final int home_customer_care;

  /**
   * Gets 2131952166, between home_enter_login_email (2131952165) and home_enter_personal_email
   * (2131952167). The next field, home_enter_work_email, gets 2131952168.
   */
  public static final int home_enter_name_user;

  public static final int home_enter_work_email;

  /**
   * Gets 2131952170, between home_event_space (2131952169) and home_expired_message (2131952171).
   * By ASCII order of its name, 'd' would place it before home_edit_profile_photo at 2131952162,
   * so here the number does not follow the name order.
   */
  public static final int home_dranoto;

  public static final int home_explore;

  public static final int home_functional_administrators;

  public static final int home_happenings;

  /**
   * Gets 2131952182, between home_inbox (2131952181) and home_invalid_image_format (2131952183).
   */
  public static final int home_invalid_email;

  /**
   * Gets 2131952195, right after home_mark_all_as_read_desc. home_my_account and home_my_requests
   * on the next lines take 2131952197 and 2131952198.
   */
  public static final int home_marketplace;

  public static final int home_my_account;

  public static final int home_my_requests;

  public static final int home_no;

  /**
   * Gets 2131952204, between home_parking (2131952203) and home_pending_inputs_users (2131952205).
   * The longer "from_users" name sorts before "users" because 'f' is below 'u'.
   */
  public static final int home_pending_inputs_from_users;

  /**
   * Gets 2131952207. home_please_select_authorized on the next line gets 2131952208, just before
   * home_please_select_company at 2131952209.
   */
  public static final int home_play;

  public static final int home_please_select_authorized;

  public static final int home_results;

  /** @noinspection all*/
  public static final int home_season_parking;

  public static final int home_select_all;

  public static final int home_user_role_assignment;

  public static final int home_want_logout;

  public static final int home_work;

  public static final int home_yes;

  /**
   * Gets 2131952268, between hv_billing_postal_code (2131952267) and hv_book_room (2131952269).
   */
  public static final int hv_book_nl_rooms;

  /**
   * Gets 2131952335, between hv_customercare_subject (2131952334) and hv_date (2131952336).
   */
  public static final int hv_customercare_title;

  public static final int hv_finance;

  public static final int hv_my_nl_bookings;

  /** @noinspection all*/
  public static final int hv_settings;

  /**
   * Gets 2131952549, between hv_virtual_card_id (2131952548) and hv_water (2131952550).
   */
  public static final int hv_visitors;

  /**
   * The last blank final. It gets 2131952845, between offlineWarningText (2131952844) and on
   * (2131952846).
   */
  public static final int ok;

  static {
    // Runs once when the class is initialized. It must assign each of the 33 blank finals exactly
    // once, or compilation fails. Each value here lands on a number that no literal-initialized
    // field in this class uses. For example, 2131951780 falls between app_enter_verification_code
    // at 2131951779 and app_name_debug at 2131951781.
    app_name = 2131951780;
    e_name_card = 2131952018;
    home_about_citynexus = 2131952135;
    home_company_users = 2131952155;
    home_customer_care = 2131952156;
    home_enter_name_user = 2131952166;
    home_enter_work_email = 2131952168;
    // The value 2131952170 follows numeric order but not name order. home_dranoto would sort
    // before home_edit_profile_photo, yet its number sits between home_event_space and
    // home_expired_message.
    home_dranoto = 2131952170;
    home_explore = 2131952172;
    home_functional_administrators = 2131952175;
    home_happenings = 2131952179;
    home_invalid_email = 2131952182;
    home_marketplace = 2131952195;
    home_my_account = 2131952197;
    home_my_requests = 2131952198;
    home_no = 2131952202;
    home_pending_inputs_from_users = 2131952204;
    home_play = 2131952207;
    home_please_select_authorized = 2131952208;
    home_results = 2131952216;
    // 2131952219 and the next line's 2131952220 fill the two values between home_scan_turnstille
    // (2131952218) and home_self_help (2131952221).
    home_season_parking = 2131952219;
    home_select_all = 2131952220;
    home_user_role_assignment = 2131952224;
    home_want_logout = 2131952226;
    home_work = 2131952229;
    home_yes = 2131952231;
    hv_book_nl_rooms = 2131952268;
    hv_customercare_title = 2131952335;
    hv_finance = 2131952372;
    hv_my_nl_bookings = 2131952430;
    // 2131952504 sits between hv_setting_corporate_address_postal_country_error (2131952503) and
    // hv_software (2131952506). 2131952505 is held by neither.
    hv_settings = 2131952504;
    hv_visitors = 2131952549;
    // Last assignment. After it, all 33 blank finals hold their values, and any later read of them
    // returns these numbers.
    ok = 2131952845;
  }
}

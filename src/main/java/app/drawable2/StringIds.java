/*
 * Maps readable names to fixed int string-resource IDs, so code can choose a string by field
 * rather than by raw number. The class has no methods and no state that changes. Most fields take
 * their value in the declaration. A set of blank finals in the hint_, lbl_, msg_ and title_
 * families get theirs from the static block at the end. The two kinds behave differently for
 * callers: inline literals are constant variables that Java copies into the reading code, while
 * blank finals are read at run time, and the first such read initializes the class. Both kinds
 * interleave in one numeric sequence that has gaps, so no ID should be worked out from another.
 */
package app.drawable2;

/**
 * 字符串资源 ID。
 */
public final class StringIds {
    /**
     * The literal initializer makes this a constant variable. Java copies 2131951616 into every
     * class that reads App_Building_Title, and such a read never initializes this class. If the
     * number is changed, every reader must be recompiled, or it keeps using the old value.
     */
    public static final int App_Building_Title = 2131951616;
    /**
     * The four App_Building entries take 2131951616 through 2131951619 with no holes. That run is
     * only local, because the sequence skips values further down. Never find a sibling by adding
     * an offset to this ID.
     */
    public static final int App_Building_msg = 2131951617;
    public static final int App_Building_next = 2131951618;
    public static final int App_Building_skip = 2131951619;
    /**
     * App_cdlview_msgOne and msgTwo are separate IDs, 2131951620 and 2131951621. Both are plain
     * ints, so passing one where the other belongs still compiles. The type gives no protection
     * against a swapped name.
     */
    public static final int App_cdlview_msgOne = 2131951620;
    public static final int App_cdlview_msgTwo = 2131951621;
    public static final int App_code_Title = 2131951622;
    public static final int App_code_msgOneLine = 2131951623;
    /**
     * Values here follow the sort order of the names, not the order the wording suggests.
     * msgThreeLineAt is 2131951624 and msgThreeLineEnd is 2131951625, while msgTwoLine comes after
     * both at 2131951626, because "Th" sorts before "Tw".
     */
    public static final int App_code_msgThreeLineAt = 2131951624;
    public static final int App_code_msgThreeLineEnd = 2131951625;
    public static final int App_code_msgTwoLine = 2131951626;
    public static final int App_code_next = 2131951627;
    /**
     * The App_code_setpwd group repeats the App_code layout of four message lines plus next, and
     * adds title. Its IDs, 2131951628 to 2131951633, differ from the plain App_code ones. A call
     * site copied from one flow to the other must switch every field.
     */
    public static final int App_code_setpwd_msgOneLine = 2131951628;
    public static final int App_code_setpwd_msgThreeLineAt = 2131951629;
    public static final int App_code_setpwd_msgThreeLineEnd = 2131951630;
    public static final int App_code_setpwd_msgTwoLine = 2131951631;
    public static final int App_code_setpwd_next = 2131951632;
    public static final int App_code_setpwd_title = 2131951633;
    /**
     * App_code_two_ is a third copy of the six-name layout, at 2131951634 to 2131951639. Like
     * App_code it uses Title with a capital T, where the setpwd group uses lowercase title. Field
     * names must match exactly, case included.
     */
    public static final int App_code_two_Title = 2131951634;
    public static final int App_code_two_msgOneLine = 2131951635;
    public static final int App_code_two_msgThreeLineAt = 2131951636;
    public static final int App_code_two_msgThreeLineEnd = 2131951637;
    public static final int App_code_two_msgTwoLine = 2131951638;
    public static final int App_code_two_next = 2131951639;
    /**
     * next gets 2131951640 and title gets 2131951641, since "n" sorts before "t". In this pair,
     * declaration order and value order agree.
     */
    public static final int App_conditions_next = 2131951640;
    public static final int App_conditions_title = 2131951641;
    /**
     * Uppercase letters have lower character codes than lowercase ones. So EmailTitle (2131951642)
     * comes before Emailhint (2131951643), even though "h" precedes "t" when case is ignored.
     */
    public static final int App_login_EmailTitle = 2131951642;
    public static final int App_login_Emailhint = 2131951643;
    /**
     * ErroMsg and ErroTitle, like emailErro and pwdErro below, are spelled this way in the field
     * names. They must be referenced exactly as written.
     */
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
     * The App_request_pwd group runs from Cancel at 2131951654 to title at 2131951662. It is again
     * ordered by character code, so the capitalised Cancel, ErrorMsg and ErrorTitle come before
     * next and the pwd fields.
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
    /**
     * App_request_send_ holds the msg, next and title trio at 2131951663 to 2131951665. These
     * follow directly after the App_request_pwd run.
     */
    public static final int App_request_send_msg = 2131951663;
    public static final int App_request_send_next = 2131951664;
    public static final int App_request_send_title = 2131951665;
    /**
     * The App_resce_ entries span 2131951666 to 2131951683. Names with a capital after the prefix
     * (Confirm, Email, Erro, Msg) come first, then checkAgree, emailErro and the other lowercase
     * names.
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
     * The App_set_pass_ trio (2131951684 to 2131951686) and App_setup_pwd_title (2131951687) are
     * separate IDs from the app_setup_password and app_setup_pwd_desc fields further down. The
     * prefix case decides which set a reader gets.
     */
    public static final int App_set_pass_msg = 2131951684;
    public static final int App_set_pass_next = 2131951685;
    public static final int App_set_pass_title = 2131951686;
    public static final int App_setup_pwd_title = 2131951687;
    /**
     * buildingTitle (2131951688) sorts before buildinghint (2131951689) by the same case rule seen
     * in App_login. Within this group, companyhint and companytitle, both lowercase, follow at
     * 2131951690 and 2131951691.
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
     * CommonConstantKeys_title1 to title3 are three separate IDs, 2131951699 to 2131951701. The
     * digit is part of each name, not an index, and this class offers no array to loop over them.
     */
    public static final int CommonConstantKeys_title1 = 2131951699;
    public static final int CommonConstantKeys_title2 = 2131951700;
    public static final int CommonConstantKeys_title3 = 2131951701;
    public static final int MultipleDialogAdapter_string = 2131951702;
    /**
     * The Myspanner entries mix plain typeN names with typeNstring variants. type3 has three
     * strings, type4, type7 and type8 have one each, type9 has two, and types 1, 2, 5 and 6 have
     * none. A caller cannot assume every type has a matching string field.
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
    /**
     * Myspanner_userRepublic, at 2131951720, closes the Myspanner run because "u" sorts after "t".
     */
    public static final int Myspanner_userRepublic = 2131951720;
    public static final int RadioDialogAdapter_string = 2131951721;
    /**
     * RadioDialogAdapter_string above holds 2131951721 and this field holds 2131951723. No field
     * declares 2131951722, so arithmetic on neighbouring IDs can produce a number with no name
     * here.
     */
    public static final int SettingsType_Communications = 2131951723;
    public static final int SettingsType_Delete_Account = 2131951724;
    public static final int SettingsType_title = 2131951725;
    /**
     * The abc_ entries occupy 2131951726 to 2131951752 without a break. After them, accountdetails
     * jumps to 2131951756, another stretch of values this class does not name.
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
    public static final int accountdetails = 2131951756;
    /**
     * addbusinessprofile_title is 2131951767, eleven above accountdetails at 2131951756. Gaps of
     * this size show again that an ID's position in the file says nothing about its distance from
     * its neighbours.
     */
    public static final int addbusinessprofile_title = 2131951767;
    /**
     * addresslineone and addresslinetwo each come in a corporateaddress form and a homeaddress
     * form, four IDs from 2131951768 to 2131951771. The suffix picks the form, so corporate and
     * home screens must each use their own pair.
     */
    public static final int addresslineone_corporateaddress = 2131951768;
    public static final int addresslineone_homeaddress = 2131951769;
    public static final int addresslinetwo_corporateaddress = 2131951770;
    public static final int addresslinetwo_homeaddress = 2131951771;
    public static final int androidx_startup = 2131951778;
    public static final int app_enter_verification_code = 2131951779;
    /**
     * app_name, app_name_debug and app_name_uat are three independent IDs, 2131951780 to
     * 2131951782. Nothing in this class chooses among them. A read of app_name always yields
     * 2131951780.
     */
    public static final int app_name = 2131951780;
    public static final int app_name_debug = 2131951781;
    public static final int app_name_uat = 2131951782;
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
    public static final int appbar_scrolling_view_behavior = 2131951794;
    public static final int apply_filters = 2131951795;
    /**
     * birthday (2131951808) and birthday_personal (2131951809) are distinct IDs, as are
     * editbirthday_personal and the other edit_personal fields. Each screen must name the exact
     * variant it wants.
     */
    public static final int birthday = 2131951808;
    public static final int birthday_personal = 2131951809;
    public static final int bottom_sheet_behavior = 2131951824;
    public static final int bottom_sheet_collapse_description = 2131951825;
    public static final int bottom_sheet_dismiss_description = 2131951826;
    public static final int bottom_sheet_drag_handle_description = 2131951827;
    public static final int bottom_sheet_expand_description = 2131951828;
    public static final int bottomsheet_action_expand_halfway = 2131951831;
    /**
     * The four brvah_ IDs are 2131951834 to 2131951837. load_complete, load_end and load_failed
     * sort before loading because "_" (code 95) precedes "i" (code 105). That is why loading gets
     * the last value, 2131951837.
     */
    public static final int brvah_load_complete = 2131951834;
    public static final int brvah_load_end = 2131951835;
    public static final int brvah_load_failed = 2131951836;
    public static final int brvah_loading = 2131951837;
    /**
     * building_businessprofile, building_msg_addbusinessprofile, building_null and
     * building_title_addbusinessprofile take 2131951839 to 2131951842. They are unrelated to
     * hv_building (2131952275) despite the shared word.
     */
    public static final int building_businessprofile = 2131951839;
    public static final int building_msg_addbusinessprofile = 2131951840;
    public static final int building_null = 2131951841;
    public static final int building_title_addbusinessprofile = 2131951842;
    public static final int businessemail_businessprofile = 2131951843;
    public static final int businessemailaddress_msg_addbusinessprofile = 2131951844;
    public static final int businessemailaddress_title_addbusinessprofile = 2131951845;
    public static final int businessemailone_businessprofile = 2131951846;
    public static final int businessprofile_title = 2131951847;
    public static final int call_perferencessetitings = 2131951849;
    /**
     * cancel is 2131951851. hv_cancel (2131952280), mtrl_picker_cancel (2131952772), ps_cancel
     * (2131952884) and stripe_cancel (2131953156) are separate IDs. Replacing one with another
     * still compiles but changes which entry a lookup returns.
     */
    public static final int cancel = 2131951851;
    public static final int category_null = 2131951854;
    public static final int cdlonename_businessprofile = 2131951855;
    public static final int changepassword = 2131951856;
    /**
     * char_count_of_total (2131951857) and the three character_counter_ fields (2131951858 to
     * 2131951860) are distinct. "char_" sorts before "chara" because "_" precedes "a".
     */
    public static final int char_count_of_total = 2131951857;
    public static final int character_counter_content_description = 2131951858;
    public static final int character_counter_overflowed_content_description = 2131951859;
    public static final int character_counter_pattern = 2131951860;
    public static final int city_nexus = 2131951863;
    public static final int clear = 2131951864;
    public static final int clear_filters = 2131951865;
    public static final int clear_text_end_icon_content_description = 2131951866;
    public static final int close_drawer = 2131951867;
    public static final int close_sheet = 2131951868;
    /**
     * codesetpwd_commit (2131951869) and resepwdactivity_commit (2131952984) are independent IDs
     * that end in the same word. Code using one must not assume the other has the same value.
     */
    public static final int codesetpwd_commit = 2131951869;
    public static final int codetwoactivity = 2131951870;
    public static final int collapsed = 2131951872;
    /**
     * The common_google_play_services_ fields run without a break from 2131951878 to 2131951892.
     * common_open_on_phone and the two common_signin_button_text fields continue the same run up
     * to 2131951895.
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
    public static final int common_open_on_phone = 2131951893;
    public static final int common_signin_button_text = 2131951894;
    public static final int common_signin_button_text_long = 2131951895;
    public static final int company_msg_addbusinessprofile = 2131951896;
    public static final int company_title_addbusinessprofile = 2131951897;
    public static final int companyname_corporateaddress = 2131951898;
    public static final int companyonename_businessprofile = 2131951899;
    public static final int companytowname_businessprofile = 2131951900;
    /**
     * confirm is 2131951901. hv_confirm (2131952313), ps_confirm (2131952889), mtrl_picker_confirm
     * (2131952773), mtrl_timepicker_confirm (2131952813) and stripe_paymentsheet_confirm
     * (2131953301) are each separate constants.
     */
    public static final int confirm = 2131951901;
    public static final int confirm_device_credential_password = 2131951905;
    public static final int contactnumber = 2131951906;
    public static final int corporateaddress = 2131951908;
    public static final int corporateaddress_title = 2131951909;
    /**
     * countryregion, its corporateaddress and homeaddress variants, and countyregion_personal take
     * 2131951910 to 2131951913. The last name is spelled countyregion and must be referenced as
     * written.
     */
    public static final int countryregion = 2131951910;
    public static final int countryregion_corporateaddress = 2131951911;
    public static final int countryregion_homeaddress = 2131951912;
    public static final int countyregion_personal = 2131951913;
    public static final int create_care = 2131951918;
    /**
     * date_input_ takes 2131951941 to 2131951948, date_picker_ 2131951951 to 2131951965 and
     * date_range_ 2131951966 to 2131951973. 2131951949 and 2131951950 are unnamed between the
     * first two groups.
     */
    public static final int date_input_headline = 2131951941;
    public static final int date_input_headline_description = 2131951942;
    public static final int date_input_invalid_for_pattern = 2131951943;
    public static final int date_input_invalid_not_allowed = 2131951944;
    public static final int date_input_invalid_year_range = 2131951945;
    public static final int date_input_label = 2131951946;
    public static final int date_input_no_input_description = 2131951947;
    public static final int date_input_title = 2131951948;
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
     * default_error_message (2131951977) and default_error_msg (2131951978) are two different IDs.
     * Choosing between them is a choice of entry, not a spelling preference.
     */
    public static final int default_error_message = 2131951977;
    public static final int default_error_msg = 2131951978;
    public static final int default_popup_window_title = 2131951979;
    /**
     * delete_user_acc_msg_1 to _4 and _dranoto hold 2131951983 to 2131951987. They sort before
     * every delete_user_account_ field because "_" in "acc_" (code 95) precedes "o" in "account"
     * (code 111). Digits sort before letters, so _dranoto follows _4.
     */
    public static final int delete_user_acc_msg_1 = 2131951983;
    public static final int delete_user_acc_msg_2 = 2131951984;
    public static final int delete_user_acc_msg_3 = 2131951985;
    public static final int delete_user_acc_msg_4 = 2131951986;
    public static final int delete_user_acc_msg_dranoto = 2131951987;
    public static final int delete_user_account_feedback_massage = 2131951988;
    public static final int delete_user_account_feedback_title = 2131951989;
    public static final int delete_user_account_massage = 2131951990;
    public static final int delete_user_account_massage_3 = 2131951991;
    public static final int delete_user_account_massage_4 = 2131951992;
    public static final int delete_user_account_massage_title = 2131951993;
    /**
     * massage_title (2131951993) comes before massage_tow (2131951994), since "ti" sorts before
     * "to". The field names keep the spelling massage and must be used as written.
     */
    public static final int delete_user_account_massage_tow = 2131951994;
    public static final int delete_user_account_reason_massage = 2131951995;
    public static final int delete_user_account_reason_title = 2131951996;
    public static final int delete_user_account_success_msg = 2131951997;
    public static final int delete_user_account_success_title = 2131951998;
    public static final int delete_user_account_title = 2131951999;
    /**
     * dep_email_not_found and dep_filter take 2131952005 and 2131952006, then description_null and
     * detail_null follow at 2131952007 and 2131952008. 2131952000 to 2131952004 are unnamed here.
     */
    public static final int dep_email_not_found = 2131952005;
    public static final int dep_filter = 2131952006;
    public static final int description_null = 2131952007;
    public static final int detail_null = 2131952008;
    public static final int detail_title = 2131952009;
    public static final int dialog = 2131952010;
    public static final int done = 2131952014;
    public static final int dropdown_menu = 2131952017;
    public static final int e_name_card = 2131952018;
    public static final int editbirthday_personal = 2131952019;
    public static final int editcountryregion_corporateaddress = 2131952020;
    public static final int editcountryregion_homeaddress = 2131952021;
    public static final int editcountryregion_personal = 2131952022;
    public static final int editemail_personal = 2131952023;
    public static final int editgender_personal = 2131952024;
    public static final int editmobilenumber_personal = 2131952025;
    public static final int editname_personal = 2131952026;
    /**
     * email (2131952027), email_perferencessetitings (2131952028) and email_personal (2131952029)
     * are three IDs. hv_email (2131952354) and lbl_email (2131952615) add two more with the same
     * word.
     */
    public static final int email = 2131952027;
    public static final int email_perferencessetitings = 2131952028;
    public static final int email_personal = 2131952029;
    public static final int error_icon_content_description = 2131952041;
    /**
     * The exo_ fields form one unbroken run. exo_controls_ takes 2131952042 to 2131952067,
     * exo_download_ 2131952068 to 2131952076, exo_item_list 2131952077 and exo_track_ 2131952078
     * to 2131952094.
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
     * The digits in surround_5_point_1 and surround_7_point_1 are part of the names. Their IDs are
     * simply 2131952092 and 2131952093, and nothing numeric can be read from the names.
     */
    public static final int exo_track_surround_5_point_1 = 2131952092;
    public static final int exo_track_surround_7_point_1 = 2131952093;
    public static final int exo_track_unknown = 2131952094;
    public static final int expanded = 2131952096;
    public static final int exposed_dropdown_menu_content_description = 2131952097;
    public static final int fab_transformation_scrim_behavior = 2131952098;
    public static final int fab_transformation_sheet_behavior = 2131952099;
    public static final int fcm_fallback_notification_channel_label = 2131952104;
    public static final int filters = 2131952105;
    /**
     * The seven fingerprint_ IDs are 2131952106 to 2131952112. The three generic_error_ fields at
     * 2131952117 to 2131952119 sit apart from them, after the gender fields.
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
    public static final int gpay_logo_description = 2131952125;
    public static final int hep_log_out = 2131952128;
    public static final int hide_bottom_view_on_scroll_behavior = 2131952129;
    /**
     * This is a blank final. It has no initializer, so Java requires the static block to assign it
     * exactly once. A missing or doubled assignment fails compilation. Because it is not a
     * constant variable, it cannot be a switch case label or an annotation element value, and
     * reading it first runs class initialization.
     */
    public static final int hint_enter_promo;
    /**
     * This value, 2131952131, and hint_enter_promo's 2131952130 fill the slot between
     * hide_bottom_view_on_scroll_behavior (2131952129) and home (2131952134). Blank finals
     * therefore share one numeric order with their inline neighbours. 2131952132 and 2131952133
     * are unnamed.
     */
    public static final int hint_enter_your_gift_code_here;
    /**
     * The home_ family runs from home (2131952134) to home_yes (2131952231). Many of its names
     * repeat plainer fields, such as home_apply_filters against apply_filters (2131951795) and
     * home_filters against filters (2131952105). Each one is its own ID.
     */
    public static final int home = 2131952134;
    public static final int home_about_citynexus = 2131952135;
    public static final int home_access_level = 2131952136;
    public static final int home_account_details = 2131952137;
    public static final int home_account_settings_label = 2131952138;
    public static final int home_add_finance_personnel = 2131952139;
    public static final int home_add_hr_personnel = 2131952140;
    public static final int home_add_leasing_personnel = 2131952141;
    public static final int home_add_marketing_personnel = 2131952142;
    public static final int home_add_operations_personnel = 2131952143;
    public static final int home_aircon_extension = 2131952144;
    public static final int home_apply_filters = 2131952145;
    public static final int home_assigned_role = 2131952146;
    public static final int home_building_access_card = 2131952147;
    public static final int home_building_info = 2131952148;
    public static final int home_business_profile = 2131952149;
    public static final int home_categories = 2131952150;
    public static final int home_changes_updated = 2131952151;
    public static final int home_changes_updated_label = 2131952152;
    public static final int home_cleaning_services = 2131952153;
    public static final int home_clear_filters = 2131952154;
    public static final int home_company_users = 2131952155;
    public static final int home_customer_care = 2131952156;
    public static final int home_dashboard = 2131952157;
    public static final int home_delete_account = 2131952158;
    public static final int home_dismiss = 2131952159;
    public static final int home_dismiss_hep = 2131952160;
    public static final int home_disputes = 2131952161;
    public static final int home_edit_profile_photo = 2131952162;
    public static final int home_enjoy = 2131952163;
    public static final int home_enter_email = 2131952164;
    public static final int home_enter_login_email = 2131952165;
    public static final int home_enter_name_user = 2131952166;
    public static final int home_enter_personal_email = 2131952167;
    public static final int home_enter_work_email = 2131952168;
    public static final int home_event_space = 2131952169;
    /**
     * home_dranoto is 2131952170, between home_event_space (2131952169) and home_expired_message
     * (2131952171). That is not where its name would sort among home_d entries. The name-order
     * pattern seen elsewhere is therefore not a rule to rely on when placing or finding values.
     */
    public static final int home_dranoto = 2131952170;
    public static final int home_expired_message = 2131952171;
    public static final int home_explore = 2131952172;
    public static final int home_feedback = 2131952173;
    public static final int home_filters = 2131952174;
    public static final int home_functional_administrators = 2131952175;
    public static final int home_gardens_Bay = 2131952176;
    public static final int home_good_times_ahead = 2131952177;
    public static final int home_gym = 2131952178;
    public static final int home_happenings = 2131952179;
    /**
     * home_i_agree (2131952180) comes before home_inbox (2131952181) because "_" precedes "n".
     * home_invalid_email and home_invalid_image_format follow at 2131952182 and 2131952183.
     */
    public static final int home_i_agree = 2131952180;
    public static final int home_inbox = 2131952181;
    public static final int home_invalid_email = 2131952182;
    public static final int home_invalid_image_format = 2131952183;
    public static final int home_join = 2131952184;
    public static final int home_learn_more = 2131952185;
    public static final int home_learn_more_hep = 2131952186;
    public static final int home_lift_calling = 2131952187;
    public static final int home_location = 2131952188;
    public static final int home_logout = 2131952189;
    public static final int home_main_explore_list = 2131952190;
    public static final int home_maintenance_services = 2131952191;
    public static final int home_manage = 2131952192;
    /**
     * home_mark_all_as_read and its _desc form are consecutive, 2131952193 and 2131952194. A
     * shorter name is a prefix of the longer one and so sorts first.
     */
    public static final int home_mark_all_as_read = 2131952193;
    public static final int home_mark_all_as_read_desc = 2131952194;
    public static final int home_marketplace = 2131952195;
    public static final int home_meeting_room = 2131952196;
    public static final int home_my_account = 2131952197;
    public static final int home_my_requests = 2131952198;
    public static final int home_my_visitors = 2131952199;
    public static final int home_myspace = 2131952200;
    public static final int home_next = 2131952201;
    public static final int home_no = 2131952202;
    public static final int home_parking = 2131952203;
    /**
     * home_pending_inputs_from_users (2131952204) and home_pending_inputs_users (2131952205) are
     * two IDs for nearly the same words. The "f" of "from" sorts before the "u" of "users".
     */
    public static final int home_pending_inputs_from_users = 2131952204;
    public static final int home_pending_inputs_users = 2131952205;
    public static final int home_personal = 2131952206;
    public static final int home_play = 2131952207;
    public static final int home_please_select_authorized = 2131952208;
    public static final int home_please_select_company = 2131952209;
    public static final int home_preferences_settings = 2131952210;
    public static final int home_promotion_event = 2131952211;
    public static final int home_qr_desc = 2131952212;
    public static final int home_request_submissions = 2131952213;
    public static final int home_requested_just_now = 2131952214;
    public static final int home_requests = 2131952215;
    public static final int home_results = 2131952216;
    public static final int home_save = 2131952217;
    public static final int home_scan_turnstille = 2131952218;
    public static final int home_season_parking = 2131952219;
    public static final int home_select_all = 2131952220;
    public static final int home_self_help = 2131952221;
    public static final int home_table_reservation = 2131952222;
    public static final int home_terms_conditions = 2131952223;
    public static final int home_user_role_assignment = 2131952224;
    public static final int home_view_all = 2131952225;
    public static final int home_want_logout = 2131952226;
    public static final int home_welcome_back = 2131952227;
    public static final int home_welcome_cityNexus = 2131952228;
    public static final int home_work = 2131952229;
    public static final int home_work_profile_setup = 2131952230;
    /**
     * home_yes is 2131952231. hv_yes (2131952555) and yes (2131953513) are different constants,
     * just as home_no (2131952202) differs from hv_no (2131952437).
     */
    public static final int home_yes = 2131952231;
    public static final int homeaddress = 2131952232;
    public static final int homeaddress_title = 2131952233;
    /**
     * The four hr_ listnull fields, active, inactive, invited and pending, take 2131952234 to
     * 2131952237. They are separate from listnull and its variants near 2131952676.
     */
    public static final int hr_active_listnull = 2131952234;
    public static final int hr_inactive_listnull = 2131952235;
    public static final int hr_invited_listnull = 2131952236;
    public static final int hr_pending_listnull = 2131952237;
    /**
     * The double underscore in hv__sub_category places it first in the hv_ family at 2131952238,
     * because "_" sorts before every lowercase letter. It is a different field from
     * hv_sub_trade_category (2131952512).
     */
    public static final int hv__sub_category = 2131952238;
    public static final int hv_access = 2131952239;
    public static final int hv_access_level = 2131952240;
    public static final int hv_account_actived = 2131952241;
    public static final int hv_account_actived_label = 2131952242;
    public static final int hv_account_inactived = 2131952243;
    public static final int hv_account_inactived_label = 2131952244;
    public static final int hv_account_removed = 2131952245;
    public static final int hv_account_removed_label = 2131952246;
    public static final int hv_account_updated = 2131952247;
    public static final int hv_account_updated_label = 2131952248;
    public static final int hv_activate_account = 2131952249;
    /**
     * hv_add_new_account is 2131952251, and hv_activate_account above is 2131952249. 2131952250
     * has no field here.
     */
    public static final int hv_add_new_account = 2131952251;
    public static final int hv_add_new_details = 2131952252;
    public static final int hv_add_user = 2131952253;
    /**
     * hv_addnewaccount_email_enter_erro and hv_addnewaccount_email_valid_erro take 2131952255 and
     * 2131952256. hv_add_user is 2131952253, and 2131952254 is unnamed.
     */
    public static final int hv_addnewaccount_email_enter_erro = 2131952255;
    public static final int hv_addnewaccount_email_valid_erro = 2131952256;
    public static final int hv_agreement = 2131952257;
    public static final int hv_assign_role = 2131952260;
    public static final int hv_authorised_personnel = 2131952261;
    public static final int hv_authorized_floor = 2131952262;
    public static final int hv_back = 2131952263;
    public static final int hv_back_home = 2131952264;
    public static final int hv_billing_address = 2131952265;
    public static final int hv_billing_contact = 2131952266;
    public static final int hv_billing_postal_code = 2131952267;
    public static final int hv_building = 2131952275;
    public static final int hv_building_name = 2131952276;
    public static final int hv_call_another_lift = 2131952277;
    public static final int hv_call_for_lift = 2131952278;
    public static final int hv_can_call_republic = 2131952279;
    public static final int hv_cancel = 2131952280;
    public static final int hv_cancel_feedback = 2131952281;
    public static final int hv_care_cancel_desc = 2131952283;
    public static final int hv_care_cancel_title = 2131952284;
    public static final int hv_care_tab_cancel = 2131952285;
    public static final int hv_care_tab_cancel_desc = 2131952286;
    public static final int hv_care_tab_resolve = 2131952287;
    public static final int hv_care_tab_resolve_desc = 2131952288;
    public static final int hv_care_tab_review = 2131952289;
    public static final int hv_care_tab_review_desc = 2131952290;
    public static final int hv_care_tab_submit = 2131952291;
    public static final int hv_category = 2131952292;
    /**
     * The three hv_cerate_care_hidt_ fields take 2131952293 to 2131952295. Their names must be
     * referenced exactly as spelled.
     */
    public static final int hv_cerate_care_hidt_building = 2131952293;
    public static final int hv_cerate_care_hidt_category = 2131952294;
    public static final int hv_cerate_care_hidt_subcategory = 2131952295;
    public static final int hv_change_password = 2131952296;
    public static final int hv_choose = 2131952299;
    public static final int hv_commencement_date = 2131952301;
    public static final int hv_company = 2131952302;
    public static final int hv_company_accounts = 2131952303;
    public static final int hv_company_description = 2131952304;
    public static final int hv_company_descriptions_desc = 2131952305;
    public static final int hv_company_details = 2131952306;
    public static final int hv_company_email = 2131952307;
    public static final int hv_company_logo = 2131952308;
    public static final int hv_company_name = 2131952309;
    public static final int hv_company_profile = 2131952310;
    public static final int hv_company_website = 2131952311;
    public static final int hv_completed = 2131952312;
    public static final int hv_confirm = 2131952313;
    /**
     * hv_confirm_exit_lift_calling is 2131952315, two above hv_confirm (2131952313). 2131952314 is
     * unnamed.
     */
    public static final int hv_confirm_exit_lift_calling = 2131952315;
    public static final int hv_contact_care = 2131952316;
    public static final int hv_contact_finances = 2131952317;
    public static final int hv_continue = 2131952318;
    public static final int hv_copy_success = 2131952319;
    public static final int hv_corporate_payment = 2131952320;
    public static final int hv_correspondence_address = 2131952321;
    public static final int hv_createCare_title = 2131952322;
    public static final int hv_customercare_category = 2131952323;
    public static final int hv_customercare_categorymsg = 2131952324;
    public static final int hv_customercare_description = 2131952325;
    public static final int hv_customercare_descriptionmsg = 2131952326;
    public static final int hv_customercare_detail = 2131952327;
    public static final int hv_customercare_detailmsg = 2131952328;
    /**
     * hv_customercare_loadmsg1 to loadmsg3 are 2131952329 to 2131952331. As with other numbered
     * names, the digit belongs to the field name, and this class provides no indexed access.
     */
    public static final int hv_customercare_loadmsg1 = 2131952329;
    public static final int hv_customercare_loadmsg2 = 2131952330;
    public static final int hv_customercare_loadmsg3 = 2131952331;
    public static final int hv_customercare_subcategory = 2131952332;
    public static final int hv_customercare_subcategorymsg = 2131952333;
    public static final int hv_customercare_subject = 2131952334;
    public static final int hv_customercare_title = 2131952335;
    public static final int hv_decision_maker = 2131952337;
    public static final int hv_default_floor = 2131952338;
    public static final int hv_delete_account_feedback_erro = 2131952339;
    /**
     * hv_delete_account_massage_1 to _4 (2131952340 to 2131952343) parallel delete_user_acc_msg_1
     * to _4 (2131951983 to 2131951986). The two families share no values.
     */
    public static final int hv_delete_account_massage_1 = 2131952340;
    public static final int hv_delete_account_massage_2 = 2131952341;
    public static final int hv_delete_account_massage_3 = 2131952342;
    public static final int hv_delete_account_massage_4 = 2131952343;
    public static final int hv_delete_account_reason_erro = 2131952344;
    public static final int hv_deposits = 2131952347;
    public static final int hv_description = 2131952348;
    public static final int hv_destination = 2131952349;
    public static final int hv_destination_authorise_floors_only = 2131952350;
    public static final int hv_details = 2131952351;
    public static final int hv_done = 2131952352;
    public static final int hv_edit_feedback = 2131952353;
    public static final int hv_email = 2131952354;
    public static final int hv_emergency_contact = 2131952356;
    public static final int hv_emergency_personnel = 2131952357;
    public static final int hv_end_time = 2131952358;
    public static final int hv_enter_email = 2131952359;
    public static final int hv_enter_name = 2131952360;
    public static final int hv_enter_phone_number = 2131952361;
    public static final int hv_enter_valid_email = 2131952363;
    public static final int hv_enter_valid_number = 2131952364;
    public static final int hv_enter_work_email = 2131952365;
    public static final int hv_expiry_date = 2131952366;
    public static final int hv_face_access_manage = 2131952367;
    public static final int hv_feedback_details = 2131952368;
    public static final int hv_feedback_submitted = 2131952369;
    public static final int hv_feedback_submitted_desc = 2131952370;
    public static final int hv_feedback_submitted_l = 2131952371;
    public static final int hv_finance = 2131952372;
    public static final int hv_finance_desc = 2131952373;
    public static final int hv_finance_info = 2131952374;
    public static final int hv_from = 2131952376;
    /**
     * hv_from_L4_L62 is 2131952377, right after hv_from (2131952376). The name is used as it
     * stands.
     */
    public static final int hv_from_L4_L62 = 2131952377;
    public static final int hv_function_not_open = 2131952378;
    public static final int hv_functional_administrators = 2131952379;
    public static final int hv_general = 2131952380;
    public static final int hv_go_back = 2131952381;
    public static final int hv_go_home_page = 2131952382;
    public static final int hv_hr_company_admin = 2131952387;
    public static final int hv_hr_company_admin_desc = 2131952388;
    /**
     * hv_in_progress (2131952389) and in_progress (2131952558) are distinct. Code showing one
     * status label cannot swap in the other and expect the same entry.
     */
    public static final int hv_in_progress = 2131952389;
    public static final int hv_inactivate_account = 2131952390;
    public static final int hv_invoice = 2131952394;
    public static final int hv_invoice_desc = 2131952395;
    public static final int hv_invoice_status_note = 2131952396;
    /**
     * The five hv_invoice_tab_ IDs are all, due, fully_paid, note and paid, at 2131952397 to
     * 2131952401. "fully_paid" sorts before "note", which sorts before "paid".
     */
    public static final int hv_invoice_tab_all = 2131952397;
    public static final int hv_invoice_tab_due = 2131952398;
    public static final int hv_invoice_tab_fully_paid = 2131952399;
    public static final int hv_invoice_tab_note = 2131952400;
    public static final int hv_invoice_tab_paid = 2131952401;
    public static final int hv_job_title = 2131952402;
    public static final int hv_lease_agreement = 2131952403;
    public static final int hv_lease_information = 2131952404;
    public static final int hv_lease_license = 2131952405;
    public static final int hv_lease_number = 2131952406;
    public static final int hv_lease_type = 2131952407;
    public static final int hv_leasing = 2131952408;
    public static final int hv_leasing_desc = 2131952409;
    /**
     * The hv_lift_ fields take 2131952410 to 2131952415. arrive_shortly comes before
     * arrived_format because "_" precedes "d".
     */
    public static final int hv_lift_arrive_shortly = 2131952410;
    public static final int hv_lift_arrived_format = 2131952411;
    public static final int hv_lift_being_assigned = 2131952412;
    public static final int hv_lift_calling = 2131952413;
    public static final int hv_lift_calling_desc = 2131952414;
    public static final int hv_lift_qr_code = 2131952415;
    public static final int hv_login_email = 2131952416;
    public static final int hv_marketing = 2131952417;
    /**
     * Uppercase sorts first again. hv_marketing_Unit_null (2131952418) and
     * hv_marketing_Website_null (2131952419) come before hv_marketing_building_null (2131952420),
     * even though "b" precedes "U" when case is ignored.
     */
    public static final int hv_marketing_Unit_null = 2131952418;
    public static final int hv_marketing_Website_null = 2131952419;
    public static final int hv_marketing_building_null = 2131952420;
    public static final int hv_marketing_company_null = 2131952421;
    public static final int hv_marketing_desc = 2131952422;
    public static final int hv_marketing_tradingName_null = 2131952423;
    public static final int hv_meeting_select_time = 2131952425;
    public static final int hv_missed_call_another = 2131952426;
    public static final int hv_mobile_number = 2131952427;
    public static final int hv_month = 2131952428;
    public static final int hv_name = 2131952431;
    public static final int hv_name_null = 2131952432;
    public static final int hv_need_better_image = 2131952433;
    public static final int hv_need_help = 2131952434;
    public static final int hv_new_account_added = 2131952435;
    public static final int hv_new_account_added_label = 2131952436;
    public static final int hv_no = 2131952437;
    public static final int hv_no_matching_data = 2131952438;
    public static final int hv_ok = 2131952441;
    public static final int hv_operating_hours = 2131952442;
    public static final int hv_operations = 2131952443;
    public static final int hv_operations_contact_null = 2131952444;
    public static final int hv_operations_desc = 2131952445;
    public static final int hv_operations_number_erro = 2131952446;
    public static final int hv_operations_title_null = 2131952447;
    public static final int hv_photo_success_content = 2131952451;
    public static final int hv_photo_upload_success = 2131952452;
    public static final int hv_plz_align_face = 2131952453;
    public static final int hv_plz_proceed_lift_format = 2131952454;
    public static final int hv_plz_select_building = 2131952455;
    public static final int hv_plz_select_company = 2131952456;
    public static final int hv_postal_code = 2131952457;
    public static final int hv_proceed_complete = 2131952458;
    public static final int hv_proceed_to_lift = 2131952460;
    public static final int hv_profile_updated = 2131952462;
    public static final int hv_property_lease_no = 2131952463;
    public static final int hv_qr_expired = 2131952464;
    public static final int hv_qr_scanner_location_desc = 2131952465;
    public static final int hv_raise_dispute = 2131952466;
    public static final int hv_recommend_full_face = 2131952467;
    public static final int hv_refresh = 2131952468;
    public static final int hv_remove_account = 2131952470;
    /**
     * hv_remove_orther_null (2131952471) and hv_reomve_select_null (2131952473) keep these
     * spellings. References must match them letter for letter.
     */
    public static final int hv_remove_orther_null = 2131952471;
    public static final int hv_rental_deposit = 2131952472;
    public static final int hv_reomve_select_null = 2131952473;
    public static final int hv_require_camera_perm = 2131952474;
    public static final int hv_require_gps_on_for_lift = 2131952475;
    public static final int hv_require_location_perm_for_lift = 2131952476;
    public static final int hv_reset_cache_success = 2131952479;
    public static final int hv_return_home = 2131952480;
    public static final int hv_scan_at_trunstille = 2131952481;
    public static final int hv_search_name = 2131952482;
    public static final int hv_security_deposit = 2131952483;
    public static final int hv_see_request_details = 2131952484;
    public static final int hv_select = 2131952485;
    public static final int hv_select_building = 2131952486;
    public static final int hv_select_company = 2131952487;
    public static final int hv_select_default_floor = 2131952488;
    public static final int hv_select_destination_level = 2131952489;
    public static final int hv_select_from_level = 2131952490;
    public static final int hv_select_level = 2131952491;
    public static final int hv_select_month = 2131952492;
    public static final int hv_select_role = 2131952493;
    public static final int hv_select_role_warn = 2131952494;
    public static final int hv_select_year = 2131952495;
    public static final int hv_send_mail_desc = 2131952496;
    public static final int hv_set_authorized_floor = 2131952497;
    public static final int hv_seting_personal_country = 2131952498;
    /**
     * The five hv_setting_corporate_address_ error IDs, 2131952499 to 2131952503, follow
     * hv_seting_personal_country (2131952498). "seti" sorts before "sett".
     */
    public static final int hv_setting_corporate_address_company_name_error = 2131952499;
    public static final int hv_setting_corporate_address_line_1_error = 2131952500;
    public static final int hv_setting_corporate_address_line_2_error = 2131952501;
    public static final int hv_setting_corporate_address_postal_code_error = 2131952502;
    public static final int hv_setting_corporate_address_postal_country_error = 2131952503;
    public static final int hv_settings = 2131952504;
    public static final int hv_software = 2131952506;
    public static final int hv_speak_service_operators = 2131952507;
    public static final int hv_stamp_duty_payment = 2131952508;
    public static final int hv_start_time = 2131952509;
    public static final int hv_status = 2131952510;
    public static final int hv_sub_trade_category = 2131952512;
    public static final int hv_subject = 2131952513;
    public static final int hv_submit = 2131952514;
    public static final int hv_take_a_photo = 2131952518;
    public static final int hv_take_to_home = 2131952519;
    /**
     * hv_termsonditions (2131952522), home_terms_conditions (2131952223) and terms_condition
     * (2131953446) are three unrelated IDs with similar names.
     */
    public static final int hv_termsonditions = 2131952522;
    public static final int hv_ticket = 2131952523;
    /**
     * hv_title_Invite (2131952526) sorts before hv_title_active (2131952527) because a capital "I"
     * has a lower code than a lowercase "a".
     */
    public static final int hv_title_Invite = 2131952526;
    public static final int hv_title_active = 2131952527;
    public static final int hv_title_inactive = 2131952528;
    public static final int hv_title_pending = 2131952529;
    public static final int hv_to_review = 2131952530;
    public static final int hv_to_sign_up = 2131952531;
    public static final int hv_trad_shop_name = 2131952532;
    public static final int hv_trade_category = 2131952533;
    public static final int hv_try_again = 2131952534;
    public static final int hv_ui_detalis = 2131952535;
    public static final int hv_update_account = 2131952538;
    public static final int hv_update_info = 2131952539;
    public static final int hv_update_success = 2131952540;
    public static final int hv_upload_image = 2131952541;
    public static final int hv_user_details = 2131952542;
    public static final int hv_user_name = 2131952543;
    public static final int hv_user_name_email = 2131952544;
    public static final int hv_view = 2131952546;
    public static final int hv_view_invoice = 2131952547;
    public static final int hv_virtual_card_id = 2131952548;
    public static final int hv_work_email = 2131952552;
    public static final int hv_would_return_home_or_lift = 2131952553;
    public static final int hv_year = 2131952554;
    public static final int hv_yes = 2131952555;
    public static final int icon_content_description = 2131952556;
    public static final int in_progress = 2131952558;
    public static final int inbox = 2131952559;
    public static final int indeterminate = 2131952560;
    public static final int item_view_role_description = 2131952564;
    public static final int jump_page_error = 2131952565;
    /**
     * This is a blank final, set in the static block to 2131952592. That value is one below
     * lbl_add (2131952593). As with the other blank finals, readers fetch it at run time, and it
     * cannot serve as a switch label.
     */
    public static final int lbl_acceptance_date;
    public static final int lbl_add = 2131952593;
    public static final int lbl_add_calendar = 2131952594;
    public static final int lbl_address = 2131952597;
    public static final int lbl_back_to_home = 2131952601;
    public static final int lbl_change = 2131952602;
    public static final int lbl_choose = 2131952603;
    public static final int lbl_date_time = 2131952611;
    public static final int lbl_edit = 2131952614;
    public static final int lbl_email = 2131952615;
    /**
     * lbl_gift_code (2131952624) and lbl_gift_e_voucher (2131952625) are assigned in the static
     * block. lbl_go_to_my_e_vouchers is 2131952627 and lbl_issued_date is 2131952628, so
     * 2131952626 is unnamed.
     */
    public static final int lbl_gift_code;
    public static final int lbl_gift_e_voucher;
    public static final int lbl_go_to_my_e_vouchers;
    public static final int lbl_issued_date;
    /**
     * lbl_mobile_no_opt is inline at 2131952631, between the blank final lbl_issued_date
     * (2131952628) and lbl_next (2131952635). The declaration style gives no hint of where a value
     * falls.
     */
    public static final int lbl_mobile_no_opt = 2131952631;
    public static final int lbl_next = 2131952635;
    public static final int lbl_payment_method = 2131952640;
    public static final int lbl_phone_number = 2131952641;
    public static final int lbl_postal_code = 2131952643;
    /**
     * lbl_promo_code gets 2131952644 in the static block. That sits between the inline
     * lbl_postal_code (2131952643) and lbl_purchase_detail (2131952647).
     */
    public static final int lbl_promo_code;
    public static final int lbl_purchase_detail = 2131952647;
    /**
     * The three recipient fields get 2131952648 (email), 2131952649 (msg) and 2131952650 (name),
     * matching the name order "e" < "m" < "n".
     */
    public static final int lbl_recipient_email;
    public static final int lbl_recipient_msg;
    public static final int lbl_recipient_name;
    /**
     * lbl_redeemed_on is 2131952651, one below the inline lbl_save_as_pdf (2131952652).
     */
    public static final int lbl_redeemed_on;
    public static final int lbl_save_as_pdf = 2131952652;
    public static final int lbl_see_all = 2131952653;
    public static final int lbl_selected_date = 2131952654;
    public static final int lbl_sms = 2131952657;
    public static final int lbl_total_value = 2131952659;
    /**
     * The six lbl_transaction_ and lbl_try_again blank finals hold 2131952660 to 2131952665 in
     * name order: detail, failed, id, oops, successful, try_again. The inline lbl_unit_no follows
     * at 2131952668.
     */
    public static final int lbl_transaction_detail;
    public static final int lbl_transaction_failed;
    public static final int lbl_transaction_id;
    public static final int lbl_transaction_oops;
    public static final int lbl_transaction_successful;
    public static final int lbl_try_again;
    public static final int lbl_unit_no = 2131952668;
    /**
     * listnull (2131952676), listnullCustomeCare (2131952677) and listnullInvoice (2131952678) are
     * separate IDs. The shorter name sorts first because it is a prefix of the others.
     */
    public static final int listnull = 2131952676;
    public static final int listnullCustomeCare = 2131952677;
    public static final int listnullInvoice = 2131952678;
    /**
     * login_title1 and login_title2 (2131952680, 2131952681) are unrelated to the App_login_ group
     * near 2131951642. The three loginfragment_ fields follow at 2131952682 to 2131952684.
     */
    public static final int login_title1 = 2131952680;
    public static final int login_title2 = 2131952681;
    public static final int loginfragment_forgetpwdtoast = 2131952682;
    public static final int loginfragment_pwderro = 2131952683;
    public static final int loginfragment_pwderrolength = 2131952684;
    /**
     * m3_ref_typeface_ and m3_sys_motion_easing_ hold string IDs like every other field.
     * m3c_bottom_sheet_pane_title follows at 2131952700, since "_" sorts before "c".
     */
    public static final int m3_ref_typeface_brand_medium = 2131952685;
    public static final int m3_ref_typeface_brand_regular = 2131952686;
    public static final int m3_ref_typeface_plain_medium = 2131952687;
    public static final int m3_ref_typeface_plain_regular = 2131952688;
    public static final int m3_sys_motion_easing_emphasized = 2131952689;
    public static final int m3_sys_motion_easing_emphasized_accelerate = 2131952690;
    public static final int m3_sys_motion_easing_emphasized_decelerate = 2131952691;
    public static final int m3_sys_motion_easing_emphasized_path_data = 2131952692;
    public static final int m3_sys_motion_easing_legacy = 2131952693;
    public static final int m3_sys_motion_easing_legacy_accelerate = 2131952694;
    public static final int m3_sys_motion_easing_legacy_decelerate = 2131952695;
    public static final int m3_sys_motion_easing_linear = 2131952696;
    public static final int m3_sys_motion_easing_standard = 2131952697;
    public static final int m3_sys_motion_easing_standard_accelerate = 2131952698;
    public static final int m3_sys_motion_easing_standard_decelerate = 2131952699;
    public static final int m3c_bottom_sheet_pane_title = 2131952700;
    /**
     * The material_ entries run 2131952703 to 2131952724. 2131952705 and 2131952717 are unnamed
     * inside this range.
     */
    public static final int material_clock_display_divider = 2131952703;
    public static final int material_clock_toggle_content_description = 2131952704;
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
    public static final int material_timepicker_am = 2131952718;
    public static final int material_timepicker_clock_mode_description = 2131952719;
    public static final int material_timepicker_hour = 2131952720;
    public static final int material_timepicker_minute = 2131952721;
    public static final int material_timepicker_pm = 2131952722;
    public static final int material_timepicker_select_time = 2131952723;
    public static final int material_timepicker_text_input_mode_description = 2131952724;
    /**
     * The seven mcsdk_ IDs are 2131952725 to 2131952731. message_enter_gift_code follows at
     * 2131952734.
     */
    public static final int mcsdk_content_description_close_button = 2131952725;
    public static final int mcsdk_content_description_image = 2131952726;
    public static final int mcsdk_default_notification_channel_name = 2131952727;
    public static final int mcsdk_foreground_notification_channel_name = 2131952728;
    public static final int mcsdk_iam_activity_label = 2131952729;
    public static final int mcsdk_image_aspect_ratio = 2131952730;
    public static final int mcsdk_notification_activity_label = 2131952731;
    public static final int message_enter_gift_code = 2131952734;
    public static final int mobilenumber_personal = 2131952735;
    /**
     * msg_can_find_x_digit_code (2131952737) and msg_error_gift_redemption (2131952741) are blank
     * finals. msg_promo_code below is inline at 2131952745, between msg_error_gift_redemption and
     * msg_redemption_success (2131952746).
     */
    public static final int msg_can_find_x_digit_code;
    public static final int msg_error_gift_redemption;
    public static final int msg_promo_code = 2131952745;
    public static final int msg_redemption_success;
    /**
     * msg_transaction_failed is 2131952749, and the inline msgone_perferencessetitings follows at
     * 2131952750. "msg_" sorts before "msgo" because "_" precedes "o".
     */
    public static final int msg_transaction_failed;
    public static final int msgone_perferencessetitings = 2131952750;
    public static final int msgtow_perferencessetitings = 2131952751;
    /**
     * The mtrl_ family spans 2131952752 to 2131952813 with many unnamed values, for example
     * 2131952753 to 2131952763 between the badge and chip fields.
     */
    public static final int mtrl_badge_numberless_content_description = 2131952752;
    public static final int mtrl_chip_close_icon_content_description = 2131952764;
    public static final int mtrl_exceed_max_badge_number_content_description = 2131952765;
    public static final int mtrl_exceed_max_badge_number_suffix = 2131952766;
    public static final int mtrl_picker_a11y_next_month = 2131952767;
    public static final int mtrl_picker_a11y_prev_month = 2131952768;
    public static final int mtrl_picker_announce_current_selection = 2131952770;
    public static final int mtrl_picker_cancel = 2131952772;
    public static final int mtrl_picker_confirm = 2131952773;
    public static final int mtrl_picker_date_header_selected = 2131952774;
    public static final int mtrl_picker_date_header_title = 2131952775;
    public static final int mtrl_picker_date_header_unselected = 2131952776;
    public static final int mtrl_picker_day_of_week_column_header = 2131952777;
    public static final int mtrl_picker_invalid_format = 2131952779;
    public static final int mtrl_picker_invalid_format_example = 2131952780;
    public static final int mtrl_picker_invalid_format_use = 2131952781;
    public static final int mtrl_picker_invalid_range = 2131952782;
    public static final int mtrl_picker_navigate_to_year_description = 2131952784;
    public static final int mtrl_picker_out_of_range = 2131952785;
    public static final int mtrl_picker_range_header_only_end_selected = 2131952786;
    public static final int mtrl_picker_range_header_only_start_selected = 2131952787;
    public static final int mtrl_picker_range_header_selected = 2131952788;
    public static final int mtrl_picker_range_header_title = 2131952789;
    public static final int mtrl_picker_range_header_unselected = 2131952790;
    public static final int mtrl_picker_save = 2131952791;
    public static final int mtrl_picker_text_input_date_hint = 2131952793;
    public static final int mtrl_picker_text_input_date_range_end_hint = 2131952794;
    public static final int mtrl_picker_text_input_date_range_start_hint = 2131952795;
    public static final int mtrl_picker_text_input_day_abbr = 2131952796;
    public static final int mtrl_picker_text_input_month_abbr = 2131952797;
    public static final int mtrl_picker_text_input_year_abbr = 2131952798;
    public static final int mtrl_picker_toggle_to_calendar_input_mode = 2131952800;
    public static final int mtrl_picker_toggle_to_day_selection = 2131952801;
    public static final int mtrl_picker_toggle_to_text_input_mode = 2131952802;
    public static final int mtrl_picker_toggle_to_year_selection = 2131952803;
    public static final int mtrl_timepicker_confirm = 2131952813;
    /**
     * name (2131952816), name_personal (2131952817) and nameerro_personal (2131952818) are
     * separate. name_personal sorts before nameerro_personal because "_" precedes "e".
     */
    public static final int name = 2131952816;
    public static final int name_personal = 2131952817;
    public static final int nameerro_personal = 2131952818;
    public static final int navigation_menu = 2131952819;
    /**
     * The twelve net_ IDs take 2131952820 to 2131952831 without gaps. The next_ pair follows at
     * 2131952832 and 2131952833.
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
    public static final int next_addbusinessprofile = 2131952832;
    public static final int next_businessprofile = 2131952833;
    public static final int no_connection_error = 2131952836;
    public static final int not_selected = 2131952837;
    public static final int notifications_perferencessetitings = 2131952838;
    /**
     * off is 2131952842, ok is 2131952845 and on is 2131952846. Two-letter names interleave by
     * their second letter, "f" < "k" < "n".
     */
    public static final int off = 2131952842;
    public static final int ok = 2131952845;
    public static final int on = 2131952846;
    public static final int password_toggle_content_description = 2131952854;
    public static final int path_password_eye = 2131952856;
    public static final int path_password_eye_mask_strike_through = 2131952857;
    public static final int path_password_eye_mask_visible = 2131952858;
    public static final int path_password_strike_through = 2131952859;
    /**
     * personal_information (2131952864) and personalinformation (2131952865) differ only by an
     * underscore, and they are different IDs.
     */
    public static final int personal_information = 2131952864;
    public static final int personalinformation = 2131952865;
    public static final int postalcode_corporateaddress = 2131952871;
    public static final int postalcode_homeaddress = 2131952872;
    public static final int preferencessettings_title = 2131952873;
    public static final int privacy_policy = 2131952875;
    /**
     * The ps_ family takes 2131952877 to 2131952952 without a break. Each entry, such as ps_done
     * (2131952895) and ps_done_front_num (2131952896), is its own ID.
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
    public static final int pushnotification_perferencessetitings = 2131952954;
    /**
     * range_end (2131952955) precedes range_start (2131952956). The next named value is
     * rescefragment_agreementnot at 2131952984, leaving a wide unnamed stretch between them.
     */
    public static final int range_end = 2131952955;
    public static final int range_start = 2131952956;
    public static final int rescefragment_agreementnot = 2131952984;
    public static final int resepwdactivity_commit = 2131952985;
    public static final int rum_version = 2131952989;
    /**
     * save is 2131952990 and save_personal is 2131952991. home_save (2131952217), mtrl_picker_save
     * (2131952791) and stripe_paymentsheet_save (2131953338) are further independent IDs.
     */
    public static final int save = 2131952990;
    public static final int save_personal = 2131952991;
    public static final int search_bar_search = 2131952999;
    public static final int search_menu_title = 2131953000;
    public static final int selected = 2131953007;
    public static final int sms_perferencessetitings = 2131953013;
    public static final int snackbar_dismiss = 2131953014;
    /**
     * spaniner (2131953015) is used as it stands, and so is srl_component_falsify (2131953016).
     * srl_content_empty (2131953017) completes that pair.
     */
    public static final int spaniner = 2131953015;
    public static final int srl_component_falsify = 2131953016;
    public static final int srl_content_empty = 2131953017;
    public static final int status_bar_notification_info_overflow = 2131953020;
    public static final int str_login = 2131953024;
    /**
     * The stripe_ family spans 2131953039 to 2131953408 with many unnamed values, for example
     * 2131953046 to 2131953062 before stripe_add_new_payment_method. Neighbouring fields cannot be
     * assumed to differ by one.
     */
    public static final int stripe_acc_label_card_number = 2131953039;
    public static final int stripe_acc_label_card_number_node = 2131953040;
    public static final int stripe_acc_label_cvc_node = 2131953041;
    public static final int stripe_acc_label_expiry_date = 2131953042;
    public static final int stripe_acc_label_expiry_date_node = 2131953043;
    public static final int stripe_acc_label_zip = 2131953044;
    public static final int stripe_acc_label_zip_short = 2131953045;
    public static final int stripe_add_new_payment_method = 2131953063;
    public static final int stripe_added = 2131953065;
    public static final int stripe_address_city_required = 2131953066;
    public static final int stripe_address_country_invalid = 2131953067;
    public static final int stripe_address_county_required = 2131953068;
    public static final int stripe_address_label_address_line1 = 2131953070;
    public static final int stripe_address_label_address_line1_optional = 2131953071;
    public static final int stripe_address_label_address_line2_optional = 2131953073;
    public static final int stripe_address_label_address_optional = 2131953074;
    public static final int stripe_address_label_apt_optional = 2131953076;
    public static final int stripe_address_label_city = 2131953080;
    public static final int stripe_address_label_city_optional = 2131953081;
    public static final int stripe_address_label_country = 2131953082;
    public static final int stripe_address_label_country_or_region = 2131953083;
    public static final int stripe_address_label_county = 2131953084;
    public static final int stripe_address_label_county_optional = 2131953085;
    public static final int stripe_address_label_full_name = 2131953088;
    public static final int stripe_address_label_name = 2131953096;
    public static final int stripe_address_label_phone_number = 2131953099;
    public static final int stripe_address_label_phone_number_optional = 2131953100;
    public static final int stripe_address_label_postal_code = 2131953102;
    public static final int stripe_address_label_postal_code_optional = 2131953103;
    public static final int stripe_address_label_postcode = 2131953104;
    public static final int stripe_address_label_postcode_optional = 2131953105;
    public static final int stripe_address_label_province = 2131953106;
    public static final int stripe_address_label_province_optional = 2131953107;
    public static final int stripe_address_label_region_generic = 2131953108;
    public static final int stripe_address_label_region_generic_optional = 2131953109;
    public static final int stripe_address_label_state = 2131953110;
    public static final int stripe_address_label_state_optional = 2131953111;
    public static final int stripe_address_label_zip_code = 2131953114;
    public static final int stripe_address_label_zip_code_optional = 2131953115;
    public static final int stripe_address_label_zip_postal_code = 2131953116;
    public static final int stripe_address_label_zip_postal_code_optional = 2131953117;
    public static final int stripe_address_name_required = 2131953118;
    public static final int stripe_address_phone_number_required = 2131953119;
    public static final int stripe_address_postal_code_invalid = 2131953120;
    public static final int stripe_address_postcode_invalid = 2131953121;
    public static final int stripe_address_province_required = 2131953122;
    public static final int stripe_address_region_generic_required = 2131953123;
    public static final int stripe_address_required = 2131953124;
    public static final int stripe_address_state_required = 2131953126;
    public static final int stripe_affirm_buy_now_pay_later = 2131953129;
    public static final int stripe_au_becs_account_name = 2131953134;
    public static final int stripe_au_becs_bsb_number = 2131953135;
    public static final int stripe_au_becs_mandate = 2131953136;
    /**
     * stripe_bank_account_ending_in (2131953138) and stripe_card_ending_in (2131953158) are
     * separate IDs. A screen showing a bank account must not reuse the card one.
     */
    public static final int stripe_bank_account_ending_in = 2131953138;
    public static final int stripe_becs_mandate_acceptance = 2131953139;
    public static final int stripe_becs_widget_account_number = 2131953140;
    public static final int stripe_becs_widget_account_number_incomplete = 2131953141;
    public static final int stripe_becs_widget_account_number_required = 2131953142;
    public static final int stripe_becs_widget_bsb = 2131953143;
    public static final int stripe_becs_widget_bsb_incomplete = 2131953144;
    public static final int stripe_becs_widget_bsb_invalid = 2131953145;
    public static final int stripe_becs_widget_email = 2131953146;
    public static final int stripe_becs_widget_email_invalid = 2131953147;
    public static final int stripe_becs_widget_email_required = 2131953148;
    public static final int stripe_becs_widget_name = 2131953149;
    public static final int stripe_becs_widget_name_required = 2131953150;
    public static final int stripe_blik_confirm_payment = 2131953155;
    public static final int stripe_cancel = 2131953156;
    public static final int stripe_card_declined = 2131953157;
    public static final int stripe_card_ending_in = 2131953158;
    public static final int stripe_card_number_hint = 2131953159;
    public static final int stripe_close = 2131953161;
    public static final int stripe_cvc_amex_hint = 2131953172;
    public static final int stripe_cvc_multiline_helper = 2131953173;
    public static final int stripe_cvc_multiline_helper_amex = 2131953174;
    public static final int stripe_cvc_number_hint = 2131953175;
    public static final int stripe_delete_payment_method = 2131953185;
    public static final int stripe_delete_payment_method_prompt_title = 2131953186;
    public static final int stripe_done = 2131953187;
    public static final int stripe_edit = 2131953188;
    public static final int stripe_expiration_date_allowlist = 2131953202;
    public static final int stripe_expired_card = 2131953204;
    public static final int stripe_expiry_date_hint = 2131953205;
    public static final int stripe_expiry_label_short = 2131953206;
    public static final int stripe_failure_connection_error = 2131953207;
    public static final int stripe_failure_reason_authentication = 2131953208;
    public static final int stripe_failure_reason_timed_out = 2131953209;
    public static final int stripe_fpx_bank_offline = 2131953212;
    public static final int stripe_generic_decline = 2131953213;
    public static final int stripe_google_pay = 2131953214;
    public static final int stripe_internal_error = 2131953232;
    public static final int stripe_invalid_bank_account_iban = 2131953233;
    public static final int stripe_invalid_card_number = 2131953235;
    public static final int stripe_invalid_cvc = 2131953236;
    public static final int stripe_invalid_owner_name = 2131953240;
    public static final int stripe_invalid_shipping_information = 2131953241;
    public static final int stripe_invalid_zip = 2131953243;
    public static final int stripe_link = 2131953246;
    public static final int stripe_network_error_message = 2131953271;
    public static final int stripe_payment_method_add_new_card = 2131953287;
    public static final int stripe_payment_method_add_new_fpx = 2131953288;
    public static final int stripe_paymentsheet_ach_continue_mandate = 2131953290;
    public static final int stripe_paymentsheet_ach_save_mandate = 2131953291;
    public static final int stripe_paymentsheet_ach_something_went_wrong = 2131953292;
    public static final int stripe_paymentsheet_add_payment_method_button_label = 2131953293;
    public static final int stripe_paymentsheet_add_payment_method_title = 2131953295;
    public static final int stripe_paymentsheet_address_element_primary_button = 2131953296;
    public static final int stripe_paymentsheet_address_element_shipping_address = 2131953297;
    public static final int stripe_paymentsheet_choose_payment_method = 2131953299;
    public static final int stripe_paymentsheet_close = 2131953300;
    public static final int stripe_paymentsheet_confirm = 2131953301;
    public static final int stripe_paymentsheet_enter_address_manually = 2131953302;
    public static final int stripe_paymentsheet_manage_your_payment_methods = 2131953303;
    public static final int stripe_paymentsheet_microdeposit = 2131953304;
    public static final int stripe_paymentsheet_or_pay_using = 2131953305;
    public static final int stripe_paymentsheet_or_pay_with_card = 2131953306;
    public static final int stripe_paymentsheet_pay_button_label = 2131953307;
    public static final int stripe_paymentsheet_pay_using = 2131953308;
    public static final int stripe_paymentsheet_pay_with_bank_title = 2131953309;
    public static final int stripe_paymentsheet_payment_method_item_card_number = 2131953324;
    public static final int stripe_paymentsheet_primary_button_processing = 2131953335;
    public static final int stripe_paymentsheet_remove_bank_account_title = 2131953336;
    public static final int stripe_paymentsheet_remove_pm = 2131953337;
    public static final int stripe_paymentsheet_save = 2131953338;
    public static final int stripe_paymentsheet_save_a_new_payment_method = 2131953339;
    public static final int stripe_paymentsheet_save_for_future_payments = 2131953340;
    public static final int stripe_paymentsheet_save_this_card_with_merchant_name = 2131953341;
    public static final int stripe_paymentsheet_select_payment_method = 2131953342;
    public static final int stripe_paymentsheet_test_mode_indicator = 2131953343;
    public static final int stripe_paymentsheet_total_amount = 2131953344;
    public static final int stripe_postalcode_placeholder = 2131953350;
    public static final int stripe_price_free = 2131953354;
    public static final int stripe_processing_error = 2131953355;
    public static final int stripe_remove = 2131953356;
    public static final int stripe_removed = 2131953357;
    public static final int stripe_secure_checkout = 2131953361;
    public static final int stripe_something_went_wrong = 2131953369;
    public static final int stripe_title_add_a_card = 2131953377;
    public static final int stripe_title_add_an_address = 2131953378;
    public static final int stripe_title_bank_account = 2131953379;
    public static final int stripe_title_payment_method = 2131953380;
    public static final int stripe_title_select_shipping_method = 2131953381;
    public static final int stripe_upi_polling_cancel = 2131953383;
    public static final int stripe_upi_polling_header = 2131953384;
    public static final int stripe_upi_polling_message = 2131953385;
    public static final int stripe_upi_polling_payment_failed_message = 2131953386;
    public static final int stripe_upi_polling_payment_failed_title = 2131953387;
    public static final int stripe_verify_your_payment = 2131953408;
    /**
     * subCategory_null (2131953423) sorts before subject_null (2131953427) because a capital "C"
     * has a lower code than a lowercase "j".
     */
    public static final int subCategory_null = 2131953423;
    public static final int subject_null = 2131953427;
    public static final int suggestions_available = 2131953434;
    public static final int switch_role = 2131953436;
    public static final int tab = 2131953437;
    public static final int template_percent = 2131953444;
    public static final int terms_condition = 2131953446;
    /**
     * The time_picker_ fields (2131953448 to 2131953459) are a separate set from the
     * material_timepicker_ ones (2131952718 to 2131952724). Both sets include am, pm, hour and
     * minute names.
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
    /**
     * title_add_code, title_e_voucher_history and title_gift_card_or_promo are blank finals set to
     * 2131953462, 2131953466 and 2131953467. title_redeem_gift between them is inline at
     * 2131953473.
     */
    public static final int title_add_code;
    public static final int title_e_voucher_history;
    public static final int title_gift_card_or_promo;
    public static final int title_redeem_gift = 2131953473;
    /**
     * title_scan_merchant_s_qr is assigned 2131953474 in the static block, one above the inline
     * title_redeem_gift.
     */
    public static final int title_scan_merchant_s_qr;
    public static final int tooltip_long_press_label = 2131953481;
    public static final int tooltip_pane_description = 2131953482;
    public static final int wallet_buy_button_place_holder = 2131953503;
    /**
     * The four workprofileactivity_ fields are 2131953509 to 2131953512. type1 and type2 sort
     * before typetitle1 and typetitle2 because digits precede letters.
     */
    public static final int workprofileactivity_type1 = 2131953509;
    public static final int workprofileactivity_type2 = 2131953510;
    public static final int workprofileactivity_typetitle1 = 2131953511;
    public static final int workprofileactivity_typetitle2 = 2131953512;
    /**
     * yes is the final declaration, at 2131953513. That is 15530134 below Integer.MAX_VALUE
     * (2147483647), so it fits in a positive int, but code that adds large offsets to an ID could
     * overflow.
     */
    public static final int yes = 2131953513;

    static {
        // The static block runs once, when the class is initialized. That happens on the first
        // read of one of the blank finals, not on reads of the inline constants. Each line assigns
        // a literal and none reads another field, so the order of assignments does not change any
        // result.
        lbl_acceptance_date = 2131952592;
        // Assignment order differs from declaration order. lbl_redeemed_on is set second here but
        // is declared after lbl_recipient_name. This is harmless because every assignment stands
        // alone.
        lbl_redeemed_on = 2131952651;
        lbl_issued_date = 2131952628;
        lbl_gift_code = 2131952624;
        lbl_promo_code = 2131952644;
        title_scan_merchant_s_qr = 2131953474;
        // The recipient assignments come in the order name, email, msg, while their values run
        // email 2131952648, msg 2131952649, name 2131952650.
        lbl_recipient_name = 2131952650;
        lbl_recipient_email = 2131952648;
        lbl_recipient_msg = 2131952649;
        lbl_go_to_my_e_vouchers = 2131952627;
        lbl_gift_e_voucher = 2131952625;
        // The transaction group is assigned in the order successful, failed, oops, id, detail.
        // Their values, 2131952664, 2131952661, 2131952663, 2131952662 and 2131952660, are out of
        // step with these lines but match the name order of the declarations.
        lbl_transaction_successful = 2131952664;
        lbl_transaction_failed = 2131952661;
        lbl_transaction_oops = 2131952663;
        lbl_transaction_id = 2131952662;
        lbl_transaction_detail = 2131952660;
        lbl_try_again = 2131952665;
        // The two hint_ blank finals get 2131952130 and 2131952131, just after
        // hide_bottom_view_on_scroll_behavior (2131952129).
        hint_enter_promo = 2131952130;
        hint_enter_your_gift_code_here = 2131952131;
        // msg_can_find_x_digit_code, msg_error_gift_redemption, msg_transaction_failed and
        // msg_redemption_success are set to 2131952737, 2131952741, 2131952749 and 2131952746. The
        // last two are assigned in reverse of their numeric order.
        msg_can_find_x_digit_code = 2131952737;
        msg_error_gift_redemption = 2131952741;
        msg_transaction_failed = 2131952749;
        msg_redemption_success = 2131952746;
        // The three title_ assignments, 2131953462, 2131953466 and 2131953467, finish the static
        // block. Every blank final declared above is assigned exactly once by this point, which
        // the compiler checks.
        title_add_code = 2131953462;
        title_e_voucher_history = 2131953466;
        title_gift_card_or_promo = 2131953467;
    }
}

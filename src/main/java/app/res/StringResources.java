/*
 * Gives each string id a name as a public static final int, with no methods and no state that
 * changes at run time. Each field is a compile-time constant, so the Java compiler copies its
 * value into any class that reads it, and a new value here reaches a caller only when that caller
 * is compiled again. Values mostly rise in declaration order, and many neighbouring names form
 * runs of consecutive ids. Gaps and interleaved names break those runs, so arithmetic between two
 * ids is dependable only inside a run that the comments below trace.
 */
package app.res;

/**
 * Localized string ids exposed as integer constants.
 */
public final class StringResources {

    /**
     * App_Building_Title, 2131951616, is the smallest value in the class, and yes, 2131953513, is
     * the largest, 1897 apart. A range check against these two bounds also accepts numbers with no
     * field here, such as 2131951722, which lies between RadioDialogAdapter_string and
     * SettingsType_Communications.
     */
    public static final int App_Building_Title = 2131951616;

    /**
     * App_Building_Title, msg, next and skip hold 2131951616 to 2131951619 in that order, which is
     * the character order of their suffixes, since uppercase T sorts before lowercase m. So
     * App_Building_msg + 1 is App_Building_next.
     */
    public static final int App_Building_msg = 2131951617;

    /**
     * Reading a constant variable like this one does not trigger initialization of
     * StringResources, because the value is inlined at compile time. No field here repeats
     * another's value, so any of them can share one switch as case labels.
     */
    public static final int App_Building_next = 2131951618;

    public static final int App_Building_skip = 2131951619;

    /**
     * App_cdlview_msgOne and msgTwo are adjacent, 2131951620 and 2131951621. Both are plain int,
     * so the compiler accepts one in place of the other, or in place of any unrelated int, without
     * complaint.
     */
    public static final int App_cdlview_msgOne = 2131951620;

    public static final int App_cdlview_msgTwo = 2131951621;

    public static final int App_code_Title = 2131951622;

    /**
     * App_code_msgOneLine is 2131951623, and its +1 neighbour is App_code_msgThreeLineAt at
     * 2131951624, not msgTwoLine. msgTwoLine sits at 2131951626, after both ThreeLine entries.
     * Code that steps from one line count to the next by adding 1 therefore lands on the wrong
     * message.
     */
    public static final int App_code_msgOneLine = 2131951623;

    public static final int App_code_msgThreeLineAt = 2131951624;

    public static final int App_code_msgThreeLineEnd = 2131951625;

    public static final int App_code_msgTwoLine = 2131951626;

    public static final int App_code_next = 2131951627;

    /**
     * App_code_setpwd_* uses the same suffixes as App_code_*, but here the lowercase title comes
     * last, at 2131951633, after next at 2131951632. App_code_Title comes first in its group. So
     * msgOneLine is Title + 1 for App_code but title − 5 for setpwd (2131951633 − 5 = 2131951628).
     */
    public static final int App_code_setpwd_msgOneLine = 2131951628;

    public static final int App_code_setpwd_msgThreeLineAt = 2131951629;

    public static final int App_code_setpwd_msgThreeLineEnd = 2131951630;

    public static final int App_code_setpwd_msgTwoLine = 2131951631;

    public static final int App_code_setpwd_next = 2131951632;

    public static final int App_code_setpwd_title = 2131951633;

    /**
     * App_code_two_* runs from 2131951634 to 2131951639 in the same layout as App_code_*. Each
     * App_code_two_ field equals the App_code_ field with the same suffix plus 12. For example,
     * App_code_next 2131951627 + 12 = 2131951639, which is App_code_two_next.
     */
    public static final int App_code_two_Title = 2131951634;

    public static final int App_code_two_msgOneLine = 2131951635;

    public static final int App_code_two_msgThreeLineAt = 2131951636;

    public static final int App_code_two_msgThreeLineEnd = 2131951637;

    public static final int App_code_two_msgTwoLine = 2131951638;

    public static final int App_code_two_next = 2131951639;

    /**
     * App_conditions_next, 2131951640, comes before App_conditions_title, 2131951641, the same
     * next-before-title order as the setpwd group.
     */
    public static final int App_conditions_next = 2131951640;

    public static final int App_conditions_title = 2131951641;

    /**
     * App_login_* takes twelve consecutive ids, 2131951642 to 2131951653, with the lowercase title
     * last. EmailTitle precedes Emailhint by one, and pwdTitle precedes pwdhint by one
     * (2131951651, 2131951652).
     */
    public static final int App_login_EmailTitle = 2131951642;

    public static final int App_login_Emailhint = 2131951643;

    /**
     * App_login_ErroMsg (2131951644) and App_login_ErroTitle (2131951645) are separate ids from
     * App_login_emailErro (2131951648) and App_login_pwdErro (2131951650). Swapping any two of
     * them shows different text and raises no error.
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
     * App_request_pwd_* runs from 2131951654 to 2131951662 with Cancel first. The One and Two
     * hint/title fields alternate, so each Two field is its One counterpart + 2; for example,
     * pwdOneHint 2131951658 + 2 = pwdTwoHint 2131951660.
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
     * App_request_send_msg, next and title are 2131951663, 2131951664 and 2131951665, with title
     * last.
     */
    public static final int App_request_send_msg = 2131951663;

    public static final int App_request_send_next = 2131951664;

    public static final int App_request_send_title = 2131951665;

    /**
     * App_resce_* holds eighteen consecutive ids, 2131951666 to 2131951683. ConfirmErro,
     * ConfirmTitle and Confirmhint are consecutive, as are pwdErro, pwdTitle and pwdhint.
     * App_resce_emailErro, 2131951676, is seven above EmailTitle because its lowercase e sorts
     * after the uppercase entries. So no single offset maps a title to its error across all three
     * inputs.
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

    /**
     * App_resce_checkAgree, 2131951675, sits between the MsgTwo entry and emailErro, inside the
     * App_resce_ run.
     */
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
     * App_set_pass_msg, next and title are 2131951684 to 2131951686. App_setup_pwd_title follows
     * at 2131951687, so the two groups touch even though their prefixes differ.
     */
    public static final int App_set_pass_msg = 2131951684;

    public static final int App_set_pass_next = 2131951685;

    public static final int App_set_pass_title = 2131951686;

    public static final int App_setup_pwd_title = 2131951687;

    /**
     * App_work_profile_* holds eleven consecutive ids, 2131951688 to 2131951698. For building, the
     * capital-T buildingTitle (2131951688) precedes buildinghint, but for company, companyhint
     * (2131951690) precedes companytitle. So title − hint is −1 for building and +1 for company.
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
     * CommonConstantKeys_title1 to title3 are 2131951699 to 2131951701, so title1 + (n − 1) gives
     * title n for n from 1 to 3. For n = 4 the sum is 2131951702, which is
     * MultipleDialogAdapter_string.
     */
    public static final int CommonConstantKeys_title1 = 2131951699;

    public static final int CommonConstantKeys_title2 = 2131951700;

    public static final int CommonConstantKeys_title3 = 2131951701;

    public static final int MultipleDialogAdapter_string = 2131951702;

    /**
     * The Myspanner_type numbers are not evenly spaced because their string entries sit between
     * them. type1 is 2131951703 and type4 is 2131951709. type1 + 3 is 2131951706, which is
     * Myspanner_type3string1, not type4.
     */
    public static final int Myspanner_type1 = 2131951703;

    public static final int Myspanner_type2 = 2131951704;

    public static final int Myspanner_type3 = 2131951705;

    /**
     * Myspanner_type3string1 to type3string3 are consecutive, 2131951706 to 2131951708, directly
     * after type3 and directly before type4.
     */
    public static final int Myspanner_type3string1 = 2131951706;

    public static final int Myspanner_type3string2 = 2131951707;

    public static final int Myspanner_type3string3 = 2131951708;

    public static final int Myspanner_type4 = 2131951709;

    public static final int Myspanner_type4string = 2131951710;

    public static final int Myspanner_type5 = 2131951711;

    public static final int Myspanner_type6 = 2131951712;

    public static final int Myspanner_type7 = 2131951713;

    public static final int Myspanner_type7string = 2131951714;

    /**
     * Myspanner_type7, type8 and type9 each have one string entry after them (two for type9), so
     * type8 − type7 = 2 and type9 − type8 = 2, while type6 − type5 = 1.
     */
    public static final int Myspanner_type8 = 2131951715;

    public static final int Myspanner_type8string = 2131951716;

    public static final int Myspanner_type9 = 2131951717;

    public static final int Myspanner_type9string1 = 2131951718;

    public static final int Myspanner_type9string2 = 2131951719;

    /**
     * Myspanner_userRepublic, 2131951720, follows the type9 strings and closes the Myspanner_ run
     * that began at 2131951703.
     */
    public static final int Myspanner_userRepublic = 2131951720;

    /**
     * RadioDialogAdapter_string is 2131951721, and the next value in the class is
     * SettingsType_Communications at 2131951723. Adding 1 here reaches no field.
     */
    public static final int RadioDialogAdapter_string = 2131951721;

    /**
     * SettingsType_Communications, Delete_Account and title are 2131951723 to 2131951725, with
     * lowercase title last.
     */
    public static final int SettingsType_Communications = 2131951723;

    public static final int SettingsType_Delete_Account = 2131951724;

    public static final int SettingsType_title = 2131951725;

    /**
     * The abc_ entries take 27 consecutive ids, 2131951726 to 2131951752, from
     * abc_action_bar_home_description to abc_toolbar_collapse_description, without a skipped
     * value.
     */
    public static final int abc_action_bar_home_description = 2131951726;

    public static final int abc_action_bar_up_description = 2131951727;

    public static final int abc_action_menu_overflow_description = 2131951728;

    public static final int abc_action_mode_done = 2131951729;

    public static final int abc_activity_chooser_view_see_all = 2131951730;

    public static final int abc_activitychooserview_choose_application = 2131951731;

    /**
     * abc_capital_off (2131951732) is one below abc_capital_on. These are different ids from the
     * plain off (2131952842) and on (2131952846) further down.
     */
    public static final int abc_capital_off = 2131951732;

    public static final int abc_capital_on = 2131951733;

    /**
     * The nine abc_menu_*_shortcut_label ids run from 2131951734 to 2131951742 in the order alt,
     * ctrl, delete, enter, function, meta, shift, space, sym. abc_prepend_shortcut_label follows
     * at 2131951743.
     */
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
     * accountdetails is 2131951756, three values above the last abc_ id, 2131951752. It is a
     * different id from home_account_details (2131952137).
     */
    public static final int accountdetails = 2131951756;

    public static final int addbusinessprofile_title = 2131951767;

    public static final int addresslineone_corporateaddress = 2131951768;

    public static final int addresslineone_homeaddress = 2131951769;

    public static final int addresslinetwo_corporateaddress = 2131951770;

    public static final int addresslinetwo_homeaddress = 2131951771;

    public static final int androidx_startup = 2131951778;

    /**
     * app_name, 2131951780, is declared before app_enter_verification_code, 2131951779, so
     * declaration order and value order disagree here. app_name_debug and app_name_uat are
     * app_name + 1 and app_name + 2.
     */
    public static final int app_name = 2131951780;

    public static final int app_enter_verification_code = 2131951779;

    public static final int app_name_debug = 2131951781;

    public static final int app_name_uat = 2131951782;

    /**
     * app_no_building_choose (2131951783) and app_no_company_choose (2131951784) are adjacent,
     * with building first.
     */
    public static final int app_no_building_choose = 2131951783;

    public static final int app_no_company_choose = 2131951784;

    public static final int app_password_step_successfully = 2131951785;

    public static final int app_pwd_different = 2131951786;

    /**
     * app_request_sent_desc is app_request_sent + 1 (2131951787, 2131951788). app_setup_pwd_desc
     * likewise is app_setup_password + 1.
     */
    public static final int app_request_sent = 2131951787;

    public static final int app_request_sent_desc = 2131951788;

    public static final int app_setup_password = 2131951789;

    public static final int app_setup_pwd_desc = 2131951790;

    public static final int app_tips_to_sign = 2131951791;

    public static final int app_user_data_error = 2131951792;

    public static final int app_validation_failed = 2131951793;

    public static final int appbar_scrolling_view_behavior = 2131951794;

    /**
     * apply_filters (2131951795) and home_apply_filters (2131952145) are distinct ids. So are
     * clear_filters and home_clear_filters, and filters and home_filters. Replacing one with its
     * look-alike changes which text is looked up.
     */
    public static final int apply_filters = 2131951795;

    /**
     * birthday (2131951808) and birthday_personal (2131951809) are adjacent. editbirthday_personal
     * lies far off at 2131952019, 1210 above birthday_personal.
     */
    public static final int birthday = 2131951808;

    public static final int birthday_personal = 2131951809;

    /**
     * The bottom_sheet_* ids run from 2131951824 to 2131951828. bottomsheet_action_expand_halfway,
     * spelled without the inner underscore, is 2131951831 and is not adjacent to them.
     */
    public static final int bottom_sheet_behavior = 2131951824;

    public static final int bottom_sheet_collapse_description = 2131951825;

    public static final int bottom_sheet_dismiss_description = 2131951826;

    public static final int bottom_sheet_drag_handle_description = 2131951827;

    public static final int bottom_sheet_expand_description = 2131951828;

    public static final int bottomsheet_action_expand_halfway = 2131951831;

    /**
     * brvah_load_complete, load_end and load_failed are 2131951834 to 2131951836. brvah_loading
     * follows at 2131951837, because "load_" sorts before "loadi".
     */
    public static final int brvah_load_complete = 2131951834;

    public static final int brvah_load_end = 2131951835;

    public static final int brvah_load_failed = 2131951836;

    public static final int brvah_loading = 2131951837;

    /**
     * building_businessprofile, building_msg_addbusinessprofile, building_null and
     * building_title_addbusinessprofile run from 2131951839 to 2131951842.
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

    /**
     * The *_perferencessetitings ids are spread out: call at 2131951849, email at 2131952028,
     * notifications at 2131952838, push at 2131952954 and sms at 2131953013. No offset links them.
     */
    public static final int call_perferencessetitings = 2131951849;

    /**
     * cancel (2131951851), hv_cancel (2131952280), mtrl_picker_cancel (2131952772) and ps_cancel
     * (2131952884) are four separate ids.
     */
    public static final int cancel = 2131951851;

    public static final int category_null = 2131951854;

    public static final int cdlonename_businessprofile = 2131951855;

    public static final int changepassword = 2131951856;

    /**
     * char_count_of_total (2131951857) sits directly before the three character_counter_* ids,
     * 2131951858 to 2131951860.
     */
    public static final int char_count_of_total = 2131951857;

    public static final int character_counter_content_description = 2131951858;

    public static final int character_counter_overflowed_content_description = 2131951859;

    public static final int character_counter_pattern = 2131951860;

    /**
     * city_nexus is 2131951863. home_about_citynexus (2131952135) and home_welcome_cityNexus
     * (2131952228) are separate ids.
     */
    public static final int city_nexus = 2131951863;

    public static final int clear = 2131951864;

    public static final int clear_filters = 2131951865;

    public static final int clear_text_end_icon_content_description = 2131951866;

    public static final int close_drawer = 2131951867;

    public static final int close_sheet = 2131951868;

    /**
     * codesetpwd_commit and codetwoactivity are 2131951869 and 2131951870. collapsed (2131951872)
     * and expanded (2131952096) are 224 apart, so one cannot be derived from the other by a small
     * offset.
     */
    public static final int codesetpwd_commit = 2131951869;

    public static final int codetwoactivity = 2131951870;

    public static final int collapsed = 2131951872;

    /**
     * The fifteen common_google_play_services_* ids run from 2131951878 to 2131951892. Each
     * button/text/title triple keeps that order, so install_button is enable_button + 3 and
     * update_button is enable_button + 10 (2131951878 + 10 = 2131951888).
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
     * common_signin_button_text_long is common_signin_button_text + 1 (2131951894, 2131951895).
     */
    public static final int common_open_on_phone = 2131951893;

    public static final int common_signin_button_text = 2131951894;

    public static final int common_signin_button_text_long = 2131951895;

    /**
     * company_title_addbusinessprofile is company_msg_addbusinessprofile + 1, but
     * building_title_addbusinessprofile is building_msg_addbusinessprofile + 2, because
     * building_null (2131951841) lies between them.
     */
    public static final int company_msg_addbusinessprofile = 2131951896;

    public static final int company_title_addbusinessprofile = 2131951897;

    public static final int companyname_corporateaddress = 2131951898;

    public static final int companyonename_businessprofile = 2131951899;

    public static final int companytowname_businessprofile = 2131951900;

    /**
     * confirm (2131951901), hv_confirm (2131952313), mtrl_picker_confirm (2131952773),
     * mtrl_timepicker_confirm (2131952813) and ps_confirm (2131952889) are five separate ids.
     */
    public static final int confirm = 2131951901;

    public static final int confirm_device_credential_password = 2131951905;

    public static final int contactnumber = 2131951906;

    /**
     * corporateaddress_title is corporateaddress + 1, and homeaddress_title is homeaddress + 1
     * (2131952232, 2131952233). The two pairs share that offset but not any base.
     */
    public static final int corporateaddress = 2131951908;

    public static final int corporateaddress_title = 2131951909;

    /**
     * countryregion, countryregion_corporateaddress and countryregion_homeaddress are 2131951910
     * to 2131951912. countyregion_personal, named as it stands, follows at 2131951913.
     */
    public static final int countryregion = 2131951910;

    public static final int countryregion_corporateaddress = 2131951911;

    public static final int countryregion_homeaddress = 2131951912;

    public static final int countyregion_personal = 2131951913;

    public static final int create_care = 2131951918;

    /**
     * The eight date_input_* ids run from 2131951941 to 2131951948. The date_picker_* run starts
     * at 2131951951 and ends with date_picker_year_picker_pane_title at 2131951965.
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

    /**
     * The eight date_range_* ids run from 2131951966 to 2131951973, directly after the
     * date_picker_* run.
     */
    public static final int date_range_input_invalid_range_input = 2131951966;

    public static final int date_range_input_title = 2131951967;

    public static final int date_range_picker_day_in_range = 2131951968;

    public static final int date_range_picker_end_headline = 2131951969;

    public static final int date_range_picker_scroll_to_next_month = 2131951970;

    public static final int date_range_picker_scroll_to_previous_month = 2131951971;

    public static final int date_range_picker_start_headline = 2131951972;

    public static final int date_range_picker_title = 2131951973;

    /**
     * default_error_message (2131951977) and default_error_msg (2131951978) are adjacent but
     * distinct. Swapping them shows whichever text each id resolves to.
     */
    public static final int default_error_message = 2131951977;

    public static final int default_error_msg = 2131951978;

    public static final int default_popup_window_title = 2131951979;

    /**
     * The four numbered messages are consecutive, 2131951983 to 2131951986. The very next value,
     * 2131951987, is delete_user_acc_msg_dranoto. A loop that runs one step past msg_4 returns
     * that entry, not an error.
     */
    public static final int delete_user_acc_msg_1 = 2131951983;

    public static final int delete_user_acc_msg_2 = 2131951984;

    public static final int delete_user_acc_msg_3 = 2131951985;

    public static final int delete_user_acc_msg_4 = 2131951986;

    public static final int delete_user_acc_msg_dranoto = 2131951987;

    /**
     * delete_user_account_feedback_massage and feedback_title are 2131951988 and 2131951989. The
     * delete_user_account_massage group runs massage, massage_3, massage_4, massage_title,
     * massage_tow from 2131951990 to 2131951994. So massage_tow is massage + 4, not massage + 1.
     */
    public static final int delete_user_account_feedback_massage = 2131951988;

    public static final int delete_user_account_feedback_title = 2131951989;

    public static final int delete_user_account_massage = 2131951990;

    public static final int delete_user_account_massage_3 = 2131951991;

    public static final int delete_user_account_massage_4 = 2131951992;

    public static final int delete_user_account_massage_title = 2131951993;

    public static final int delete_user_account_massage_tow = 2131951994;

    public static final int delete_user_account_reason_massage = 2131951995;

    public static final int delete_user_account_reason_title = 2131951996;

    /**
     * delete_user_account_success_msg, success_title and delete_user_account_title are 2131951997
     * to 2131951999. The next value in the class, dep_email_not_found, is 2131952005.
     */
    public static final int delete_user_account_success_msg = 2131951997;

    public static final int delete_user_account_success_title = 2131951998;

    public static final int delete_user_account_title = 2131951999;

    public static final int dep_email_not_found = 2131952005;

    public static final int dep_filter = 2131952006;

    /**
     * The *_null ids are scattered rather than grouped: category_null 2131951854, description_null
     * 2131952007, detail_null 2131952008, subCategory_null 2131953423 and subject_null 2131953427.
     */
    public static final int description_null = 2131952007;

    public static final int detail_null = 2131952008;

    public static final int detail_title = 2131952009;

    /**
     * done (2131952014), hv_done (2131952352) and ps_done (2131952895) are separate ids.
     */
    public static final int dialog = 2131952010;

    public static final int done = 2131952014;

    public static final int dropdown_menu = 2131952017;

    public static final int e_name_card = 2131952018;

    /**
     * The edit*_personal and editcountryregion_* ids run from 2131952019 to 2131952026. The offset
     * to their plain counterparts varies: editbirthday_personal − birthday_personal = 1210, while
     * editemail_personal − email_personal = −6.
     */
    public static final int editbirthday_personal = 2131952019;

    public static final int editcountryregion_corporateaddress = 2131952020;

    public static final int editcountryregion_homeaddress = 2131952021;

    public static final int editcountryregion_personal = 2131952022;

    public static final int editemail_personal = 2131952023;

    public static final int editgender_personal = 2131952024;

    public static final int editmobilenumber_personal = 2131952025;

    public static final int editname_personal = 2131952026;

    /**
     * email, email_perferencessetitings and email_personal are 2131952027 to 2131952029. hv_email
     * (2131952354) and lbl_email (2131952615) are further separate ids.
     */
    public static final int email = 2131952027;

    public static final int email_perferencessetitings = 2131952028;

    public static final int email_personal = 2131952029;

    public static final int error_icon_content_description = 2131952041;

    /**
     * The 26 exo_controls_* ids run from 2131952042 to 2131952067. Paired states are adjacent:
     * cc_disabled/cc_enabled, fullscreen_enter/exit, overflow_hide/show, shuffle_off/on.
     * exo_controls_hide (2131952048) and exo_controls_show (2131952062) are 14 apart.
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

    /**
     * The nine exo_download_* ids run from 2131952068 to 2131952076. exo_item_list (2131952077)
     * separates them from the exo_track_* run.
     */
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

    /**
     * exo_track_selection_auto, none, title_audio, title_text and title_video are 2131952085 to
     * 2131952089. The three titles follow audio, text, video order.
     */
    public static final int exo_track_selection_auto = 2131952085;

    public static final int exo_track_selection_none = 2131952086;

    public static final int exo_track_selection_title_audio = 2131952087;

    public static final int exo_track_selection_title_text = 2131952088;

    public static final int exo_track_selection_title_video = 2131952089;

    public static final int exo_track_stereo = 2131952090;

    /**
     * exo_track_surround, surround_5_point_1 and surround_7_point_1 are 2131952091 to 2131952093.
     * exo_track_unknown is 2131952094.
     */
    public static final int exo_track_surround = 2131952091;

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
     * The fingerprint_* ids run from 2131952106 to 2131952112. The five fingerprint_error_* ids
     * (2131952107 to 2131952111) are consecutive.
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
     * hep_log_out (2131952128), home_logout (2131952189) and home_want_logout (2131952226) are
     * three separate ids.
     */
    public static final int hep_log_out = 2131952128;

    public static final int hide_bottom_view_on_scroll_behavior = 2131952129;

    /**
     * home and the home_* ids run from 2131952134 to 2131952231 without a skipped value.
     * homeaddress follows at 2131952232.
     */
    public static final int home = 2131952134;

    public static final int home_about_citynexus = 2131952135;

    public static final int home_access_level = 2131952136;

    public static final int home_account_details = 2131952137;

    public static final int home_account_settings_label = 2131952138;

    /**
     * home_add_finance, hr, leasing, marketing and operations_personnel are 2131952139 to
     * 2131952143 in that order.
     */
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

    /**
     * home_changes_updated_label is home_changes_updated + 1. The hv_account_*_label and
     * hv_new_account_added_label entries follow the same base + 1 layout.
     */
    public static final int home_changes_updated = 2131952151;

    public static final int home_changes_updated_label = 2131952152;

    public static final int home_cleaning_services = 2131952153;

    public static final int home_clear_filters = 2131952154;

    public static final int home_company_users = 2131952155;

    public static final int home_customer_care = 2131952156;

    public static final int home_dashboard = 2131952157;

    public static final int home_delete_account = 2131952158;

    /**
     * home_dismiss_hep is home_dismiss + 1 (2131952160), and home_learn_more_hep is
     * home_learn_more + 1 (2131952186).
     */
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

    public static final int home_i_agree = 2131952180;

    /**
     * home_inbox (2131952181) and inbox (2131952559) are different ids, as are home_filters
     * (2131952174) and filters (2131952105).
     */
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
     * home_mark_all_as_read_desc is home_mark_all_as_read + 1 (2131952194).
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

    /**
     * home_no (2131952202) and home_yes (2131952231) are 29 apart. hv_no (2131952437) and hv_yes
     * (2131952555) are 118 apart, so a yes id cannot be derived from its no id.
     */
    public static final int home_no = 2131952202;

    public static final int home_parking = 2131952203;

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

    public static final int home_yes = 2131952231;

    public static final int homeaddress = 2131952232;

    public static final int homeaddress_title = 2131952233;

    /**
     * hr_active, inactive, invited and pending_listnull are 2131952234 to 2131952237.
     * hv_title_Invite, active, inactive and pending are 2131952526 to 2131952529. So index 0 means
     * active in the first run but Invite in the second.
     */
    public static final int hr_active_listnull = 2131952234;

    public static final int hr_inactive_listnull = 2131952235;

    public static final int hr_invited_listnull = 2131952236;

    public static final int hr_pending_listnull = 2131952237;

    public static final int hv__sub_category = 2131952238;

    public static final int hv_access = 2131952239;

    public static final int hv_access_level = 2131952240;

    /**
     * Each hv_account_actived, inactived, removed and updated id is followed directly by its
     * _label id, from 2131952241 to 2131952248.
     */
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
     * hv_activate_account is 2131952249, and hv_add_new_account is 2131952251, so
     * hv_activate_account + 1 reaches no field.
     */
    public static final int hv_add_new_account = 2131952251;

    public static final int hv_add_new_details = 2131952252;

    public static final int hv_add_user = 2131952253;

    public static final int hv_addnewaccount_email_enter_erro = 2131952255;

    public static final int hv_addnewaccount_email_valid_erro = 2131952256;

    public static final int hv_agreement = 2131952257;

    public static final int hv_assign_role = 2131952260;

    public static final int hv_authorised_personnel = 2131952261;

    public static final int hv_authorized_floor = 2131952262;

    public static final int hv_back = 2131952263;

    public static final int hv_back_home = 2131952264;

    /**
     * hv_billing_address, contact and postal_code are 2131952265 to 2131952267. hv_building
     * follows at 2131952275, eight above.
     */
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

    /**
     * hv_care_tab_cancel, resolve and review are each followed by their _desc id, from 2131952285
     * to 2131952290. hv_care_tab_submit (2131952291) has no _desc after it; 2131952292 is
     * hv_category.
     */
    public static final int hv_care_tab_cancel = 2131952285;

    public static final int hv_care_tab_cancel_desc = 2131952286;

    public static final int hv_care_tab_resolve = 2131952287;

    public static final int hv_care_tab_resolve_desc = 2131952288;

    public static final int hv_care_tab_review = 2131952289;

    public static final int hv_care_tab_review_desc = 2131952290;

    public static final int hv_care_tab_submit = 2131952291;

    public static final int hv_category = 2131952292;

    public static final int hv_cerate_care_hidt_building = 2131952293;

    public static final int hv_cerate_care_hidt_category = 2131952294;

    public static final int hv_cerate_care_hidt_subcategory = 2131952295;

    public static final int hv_change_password = 2131952296;

    public static final int hv_choose = 2131952299;

    public static final int hv_commencement_date = 2131952301;

    public static final int hv_company = 2131952302;

    /**
     * The hv_company_* ids from accounts to website, with hv_company itself first, run from
     * 2131952302 to 2131952311 without a skipped value.
     */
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

    public static final int hv_confirm_exit_lift_calling = 2131952315;

    public static final int hv_contact_care = 2131952316;

    public static final int hv_contact_finances = 2131952317;

    public static final int hv_continue = 2131952318;

    public static final int hv_copy_success = 2131952319;

    public static final int hv_corporate_payment = 2131952320;

    public static final int hv_correspondence_address = 2131952321;

    public static final int hv_createCare_title = 2131952322;

    /**
     * In the hv_customercare_* run, category, description, detail and subcategory are each
     * followed by their msg id. loadmsg1 to loadmsg3 (2131952329 to 2131952331) sit between
     * detailmsg and subcategory, and subject and title have no msg id.
     */
    public static final int hv_customercare_category = 2131952323;

    public static final int hv_customercare_categorymsg = 2131952324;

    public static final int hv_customercare_description = 2131952325;

    public static final int hv_customercare_descriptionmsg = 2131952326;

    public static final int hv_customercare_detail = 2131952327;

    public static final int hv_customercare_detailmsg = 2131952328;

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
     * hv_delete_account_massage_1 to _4 are 2131952340 to 2131952343. One below _1 is
     * hv_delete_account_feedback_erro, and one above _4 is hv_delete_account_reason_erro. These
     * are separate ids from delete_user_acc_msg_1 to _4.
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

    /**
     * hv_feedback_submitted, _desc and _l are 2131952369 to 2131952371.
     */
    public static final int hv_feedback_submitted = 2131952369;

    public static final int hv_feedback_submitted_desc = 2131952370;

    public static final int hv_feedback_submitted_l = 2131952371;

    /**
     * hv_finance_desc is hv_finance + 1, and hv_leasing_desc is hv_leasing + 1. hv_operations_desc
     * is hv_operations + 2, and hv_marketing_desc is hv_marketing + 5, because _null entries sit
     * between them. No single offset gives the desc id.
     */
    public static final int hv_finance = 2131952372;

    public static final int hv_finance_desc = 2131952373;

    public static final int hv_finance_info = 2131952374;

    public static final int hv_from = 2131952376;

    public static final int hv_from_L4_L62 = 2131952377;

    public static final int hv_function_not_open = 2131952378;

    public static final int hv_functional_administrators = 2131952379;

    public static final int hv_general = 2131952380;

    public static final int hv_go_back = 2131952381;

    public static final int hv_go_home_page = 2131952382;

    public static final int hv_hr_company_admin = 2131952387;

    public static final int hv_hr_company_admin_desc = 2131952388;

    public static final int hv_in_progress = 2131952389;

    public static final int hv_inactivate_account = 2131952390;

    public static final int hv_invoice = 2131952394;

    public static final int hv_invoice_desc = 2131952395;

    public static final int hv_invoice_status_note = 2131952396;

    /**
     * hv_invoice_tab_all, due, fully_paid, note and paid are 2131952397 to 2131952401.
     * hv_invoice_status_note, one below, belongs to none of the tabs.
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
     * hv_lift_arrive_shortly through hv_lift_qr_code run from 2131952410 to 2131952415.
     * hv_lift_calling_desc is hv_lift_calling + 1.
     */
    public static final int hv_lift_arrive_shortly = 2131952410;

    public static final int hv_lift_arrived_format = 2131952411;

    public static final int hv_lift_being_assigned = 2131952412;

    public static final int hv_lift_calling = 2131952413;

    public static final int hv_lift_calling_desc = 2131952414;

    public static final int hv_lift_qr_code = 2131952415;

    public static final int hv_login_email = 2131952416;

    public static final int hv_marketing = 2131952417;

    public static final int hv_marketing_Unit_null = 2131952418;

    public static final int hv_marketing_Website_null = 2131952419;

    public static final int hv_marketing_building_null = 2131952420;

    public static final int hv_marketing_company_null = 2131952421;

    public static final int hv_marketing_desc = 2131952422;

    public static final int hv_marketing_tradingName_null = 2131952423;

    /**
     * hv_meeting_select_time is 2131952425. hv_start_time (2131952509) and hv_end_time
     * (2131952358) are 151 apart, with end the lower value.
     */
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

    /**
     * hv_plz_select_building and hv_plz_select_company (2131952455, 2131952456) are separate ids
     * from hv_select_building and hv_select_company (2131952486, 2131952487) and from
     * home_please_select_company (2131952209).
     */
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

    public static final int hv_remove_orther_null = 2131952471;

    public static final int hv_rental_deposit = 2131952472;

    public static final int hv_reomve_select_null = 2131952473;

    /**
     * hv_require_camera_perm, hv_require_gps_on_for_lift and hv_require_location_perm_for_lift are
     * 2131952474 to 2131952476.
     */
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

    /**
     * The eleven hv_select and hv_select_* ids run from 2131952485 to 2131952495. hv_select_month
     * (2131952492) and hv_select_year (2131952495) are three apart.
     */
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
     * The five hv_setting_corporate_address_*_error ids run from 2131952499 to 2131952503 in the
     * order company_name, line_1, line_2, postal_code, postal_country.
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

    public static final int hv_termsonditions = 2131952522;

    public static final int hv_ticket = 2131952523;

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

    /**
     * hv_update_account, hv_update_info and hv_update_success are 2131952538 to 2131952540.
     */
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
     * The lbl_* ids span 2131952593 to 2131952668 with many skipped values between them. Adjacent
     * pairs are few, such as lbl_add and lbl_add_calendar, and lbl_see_all and lbl_selected_date.
     */
    public static final int lbl_add = 2131952593;

    public static final int lbl_add_calendar = 2131952594;

    public static final int lbl_address = 2131952597;

    public static final int lbl_back_to_home = 2131952601;

    public static final int lbl_change = 2131952602;

    public static final int lbl_choose = 2131952603;

    public static final int lbl_edit = 2131952614;

    public static final int lbl_email = 2131952615;

    public static final int lbl_mobile_no_opt = 2131952631;

    public static final int lbl_next = 2131952635;

    public static final int lbl_phone_number = 2131952641;

    public static final int lbl_postal_code = 2131952643;

    public static final int lbl_save_as_pdf = 2131952652;

    public static final int lbl_see_all = 2131952653;

    public static final int lbl_selected_date = 2131952654;

    public static final int lbl_sms = 2131952657;

    public static final int lbl_unit_no = 2131952668;

    /**
     * listnull, listnullCustomeCare and listnullInvoice are 2131952676 to 2131952678.
     */
    public static final int listnull = 2131952676;

    public static final int listnullCustomeCare = 2131952677;

    public static final int listnullInvoice = 2131952678;

    public static final int login_title1 = 2131952680;

    public static final int login_title2 = 2131952681;

    public static final int loginfragment_forgetpwdtoast = 2131952682;

    public static final int loginfragment_pwderro = 2131952683;

    public static final int loginfragment_pwderrolength = 2131952684;

    /**
     * m3_ref_typeface_* (2131952685 to 2131952688) directly precede the eleven
     * m3_sys_motion_easing_* ids (2131952689 to 2131952699).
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

    public static final int material_clock_display_divider = 2131952703;

    public static final int material_clock_toggle_content_description = 2131952704;

    public static final int material_hour_selection = 2131952706;

    public static final int material_hour_suffix = 2131952707;

    public static final int material_minute_selection = 2131952708;

    public static final int material_minute_suffix = 2131952709;

    /**
     * The five material_motion_easing_* ids run from 2131952710 to 2131952714 and are separate
     * from the m3_sys_motion_easing_* ids.
     */
    public static final int material_motion_easing_accelerated = 2131952710;

    public static final int material_motion_easing_decelerated = 2131952711;

    public static final int material_motion_easing_emphasized = 2131952712;

    public static final int material_motion_easing_linear = 2131952713;

    public static final int material_motion_easing_standard = 2131952714;

    /**
     * material_slider_range_end is one below material_slider_range_start. range_end and
     * range_start (2131952955, 2131952956) follow the same end-before-start order.
     */
    public static final int material_slider_range_end = 2131952715;

    public static final int material_slider_range_start = 2131952716;

    /**
     * material_timepicker_am (2131952718) and material_timepicker_pm (2131952722) are four apart.
     * time_picker_am and time_picker_pm are a different pair, 11 apart.
     */
    public static final int material_timepicker_am = 2131952718;

    public static final int material_timepicker_clock_mode_description = 2131952719;

    public static final int material_timepicker_hour = 2131952720;

    public static final int material_timepicker_minute = 2131952721;

    public static final int material_timepicker_pm = 2131952722;

    public static final int material_timepicker_select_time = 2131952723;

    public static final int material_timepicker_text_input_mode_description = 2131952724;

    /**
     * The seven mcsdk_* ids run from 2131952725 to 2131952731.
     */
    public static final int mcsdk_content_description_close_button = 2131952725;

    public static final int mcsdk_content_description_image = 2131952726;

    public static final int mcsdk_default_notification_channel_name = 2131952727;

    public static final int mcsdk_foreground_notification_channel_name = 2131952728;

    public static final int mcsdk_iam_activity_label = 2131952729;

    public static final int mcsdk_image_aspect_ratio = 2131952730;

    public static final int mcsdk_notification_activity_label = 2131952731;

    public static final int mobilenumber_personal = 2131952735;

    public static final int msgone_perferencessetitings = 2131952750;

    public static final int msgtow_perferencessetitings = 2131952751;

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

    /**
     * The five mtrl_picker_range_header_* ids run from 2131952786 to 2131952790. The two only_*
     * entries come first.
     */
    public static final int mtrl_picker_range_header_only_end_selected = 2131952786;

    public static final int mtrl_picker_range_header_only_start_selected = 2131952787;

    public static final int mtrl_picker_range_header_selected = 2131952788;

    public static final int mtrl_picker_range_header_title = 2131952789;

    public static final int mtrl_picker_range_header_unselected = 2131952790;

    public static final int mtrl_picker_save = 2131952791;

    /**
     * mtrl_picker_text_input_date_hint and the two range hints are 2131952793 to 2131952795. The
     * day, month and year abbr ids follow at 2131952796 to 2131952798.
     */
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
     * name, name_personal and nameerro_personal are 2131952816 to 2131952818. hv_name (2131952431)
     * is a separate id.
     */
    public static final int name = 2131952816;

    public static final int name_personal = 2131952817;

    public static final int nameerro_personal = 2131952818;

    public static final int navigation_menu = 2131952819;

    /**
     * The twelve net_* ids run from 2131952820 to 2131952831 without a skipped value.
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

    /**
     * next_addbusinessprofile and next_businessprofile are 2131952832 and 2131952833. lbl_next
     * (2131952635) and home_next (2131952201) are separate ids.
     */
    public static final int next_addbusinessprofile = 2131952832;

    public static final int next_businessprofile = 2131952833;

    public static final int no_connection_error = 2131952836;

    public static final int not_selected = 2131952837;

    public static final int notifications_perferencessetitings = 2131952838;

    /**
     * on is off + 4 (2131952842, 2131952846), with ok at 2131952845 between them.
     */
    public static final int off = 2131952842;

    public static final int ok = 2131952845;

    public static final int on = 2131952846;

    public static final int password_toggle_content_description = 2131952854;

    /**
     * The four path_password_* ids run from 2131952856 to 2131952859.
     */
    public static final int path_password_eye = 2131952856;

    public static final int path_password_eye_mask_strike_through = 2131952857;

    public static final int path_password_eye_mask_visible = 2131952858;

    public static final int path_password_strike_through = 2131952859;

    public static final int personal_information = 2131952864;

    public static final int personalinformation = 2131952865;

    public static final int postalcode_corporateaddress = 2131952871;

    public static final int postalcode_homeaddress = 2131952872;

    public static final int preferencessettings_title = 2131952873;

    public static final int privacy_policy = 2131952875;

    /**
     * The ps_* ids run from 2131952877 to 2131952952 without a skipped value.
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

    /**
     * ps_message_audio_max_num, ps_message_max_num and ps_message_video_max_num precede
     * ps_min_audio_num, ps_min_img_num and ps_min_video_num. Each min id is its message id + 3;
     * for example, 2131952907 + 3 = 2131952910.
     */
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

    /**
     * ps_prompt_audio_content, ps_prompt_image_content and ps_prompt_video_content keep the audio,
     * image, video order. Each is the matching ps_min id + 14; for example, 2131952910 + 14 =
     * 2131952924.
     */
    public static final int ps_prompt_audio_content = 2131952924;

    public static final int ps_prompt_image_content = 2131952925;

    public static final int ps_prompt_video_content = 2131952926;

    public static final int ps_quit_audio = 2131952927;

    public static final int ps_record_video = 2131952928;

    public static final int ps_rule = 2131952929;

    /**
     * ps_save_success (2131952932) sits between the image and video save errors. So
     * ps_save_video_error is ps_save_audio_error + 3, not + 2.
     */
    public static final int ps_save_audio_error = 2131952930;

    public static final int ps_save_image_error = 2131952931;

    public static final int ps_save_success = 2131952932;

    public static final int ps_save_video_error = 2131952933;

    public static final int ps_select = 2131952934;

    /**
     * ps_select_audio_max_second comes one below its min, and ps_select_video_max_second likewise
     * one below its min (2131952940, 2131952941).
     */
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

    public static final int range_end = 2131952955;

    public static final int range_start = 2131952956;

    public static final int rescefragment_agreementnot = 2131952984;

    public static final int resepwdactivity_commit = 2131952985;

    public static final int rum_version = 2131952989;

    /**
     * save and save_personal are 2131952990 and 2131952991. home_save (2131952217) is a separate
     * id.
     */
    public static final int save = 2131952990;

    public static final int save_personal = 2131952991;

    public static final int search_bar_search = 2131952999;

    public static final int search_menu_title = 2131953000;

    public static final int selected = 2131953007;

    public static final int sms_perferencessetitings = 2131953013;

    public static final int snackbar_dismiss = 2131953014;

    public static final int spaniner = 2131953015;

    /**
     * srl_component_falsify and srl_content_empty are 2131953016 and 2131953017.
     */
    public static final int srl_component_falsify = 2131953016;

    public static final int srl_content_empty = 2131953017;

    public static final int status_bar_notification_info_overflow = 2131953020;

    /**
     * str_login is 2131953024, and the next field, subCategory_null, is 2131953423, 399 higher.
     */
    public static final int str_login = 2131953024;

    public static final int subCategory_null = 2131953423;

    public static final int subject_null = 2131953427;

    public static final int suggestions_available = 2131953434;

    public static final int switch_role = 2131953436;

    public static final int tab = 2131953437;

    public static final int template_percent = 2131953444;

    public static final int terms_condition = 2131953446;

    /**
     * The twelve time_picker_* ids run from 2131953448 to 2131953459. Hour has five entries and
     * minute has four, so time_picker_minute − time_picker_hour = 5, while each minute selection,
     * suffix or text_field id is its hour counterpart + 4.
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
     * tooltip_long_press_label and tooltip_pane_description are 2131953481 and 2131953482.
     */
    public static final int tooltip_long_press_label = 2131953481;

    public static final int tooltip_pane_description = 2131953482;

    /**
     * workprofileactivity_type1 to typetitle2 run from 2131953509 to 2131953512. Each typetitleN
     * is typeN + 2.
     */
    public static final int workprofileactivity_type1 = 2131953509;

    public static final int workprofileactivity_type2 = 2131953510;

    public static final int workprofileactivity_typetitle1 = 2131953511;

    public static final int workprofileactivity_typetitle2 = 2131953512;

    /**
     * yes, 2131953513, is the largest value here. Adding small offsets to any id in this class
     * stays far below Integer.MAX_VALUE, 2147483647, so such arithmetic cannot overflow. It can,
     * however, still land on a number with no field.
     */
    public static final int yes = 2131953513;
}

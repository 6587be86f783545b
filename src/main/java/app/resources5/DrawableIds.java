/*
 * Maps each drawable name to a distinct int id, with one public static final field per name and no
 * methods. Callers read a field by name and pass its value wherever an int id is expected; nothing
 * here looks a value up, checks it, or changes it after class initialization. Most fields are
 * compile-time constants, so the compiler copies their values into calling code. Five are blank
 * finals assigned in the static block at the end, so callers read those at run time, which first
 * initializes this class. Across all 778 fields the values rise strictly in declaration order, so
 * no two fields share a value.
 */
package app.resources5;

/**
 * The class holds only static members, so callers write DrawableIds.name directly, and final means
 * no subclass can add to or hide these names. The smallest value is 2131230798, held by a1, and
 * the largest is 2131231930, held by workprofile_eiit_email. Both are far below Integer.MAX_VALUE
 * (2147483647), so every value is a positive int and none wraps. That span holds 1133 ints, but
 * only 778 are used, one per field, so 355 ints between neighbours belong to no field.
 */
public final class DrawableIds {

  /**
   * The table begins at its smallest value here, and from this line to the end of the class,
   * static block included, each field holds a larger value than the one declared before it. a1 and
   * a2 take 2131230798 and 2131230799, the two ints just below the abc_ run.
   */
  public static final int a1 = 2131230798;
  public static final int a2 = 2131230799;
  /**
   * The abc_ fields, from here through abc_vector_test, fill 79 consecutive ints, 2131230800 to
   * 2131230878, with no free value inside the run. activie already holds 2131230879, the next int
   * after the run, so a new field placed among these names can't take an unused neighbouring value
   * without repeating an existing one.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 2131230800;
  public static final int abc_action_bar_item_background_material = 2131230801;
  public static final int abc_btn_borderless_material = 2131230802;
  public static final int abc_btn_check_material = 2131230803;
  public static final int abc_btn_check_material_anim = 2131230804;
  public static final int abc_btn_check_to_on_mtrl_000 = 2131230805;
  public static final int abc_btn_check_to_on_mtrl_015 = 2131230806;
  public static final int abc_btn_colored_material = 2131230807;
  public static final int abc_btn_default_mtrl_shape = 2131230808;
  public static final int abc_btn_radio_material = 2131230809;
  public static final int abc_btn_radio_material_anim = 2131230810;
  public static final int abc_btn_radio_to_on_mtrl_000 = 2131230811;
  public static final int abc_btn_radio_to_on_mtrl_015 = 2131230812;
  public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230813;
  public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230814;
  public static final int abc_cab_background_internal_bg = 2131230815;
  public static final int abc_cab_background_top_material = 2131230816;
  public static final int abc_cab_background_top_mtrl_alpha = 2131230817;
  public static final int abc_control_background_material = 2131230818;
  public static final int abc_dialog_material_background = 2131230819;
  public static final int abc_edit_text_material = 2131230820;
  public static final int abc_ic_ab_back_material = 2131230821;
  public static final int abc_ic_arrow_drop_right_black_24dp = 2131230822;
  public static final int abc_ic_clear_material = 2131230823;
  public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230824;
  public static final int abc_ic_go_search_api_material = 2131230825;
  public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230826;
  public static final int abc_ic_menu_cut_mtrl_alpha = 2131230827;
  public static final int abc_ic_menu_overflow_material = 2131230828;
  public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230829;
  public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230830;
  public static final int abc_ic_menu_share_mtrl_alpha = 2131230831;
  public static final int abc_ic_search_api_material = 2131230832;
  public static final int abc_ic_voice_search_api_material = 2131230833;
  public static final int abc_item_background_holo_dark = 2131230834;
  public static final int abc_item_background_holo_light = 2131230835;
  public static final int abc_list_divider_material = 2131230836;
  public static final int abc_list_divider_mtrl_alpha = 2131230837;
  public static final int abc_list_focused_holo = 2131230838;
  public static final int abc_list_longpressed_holo = 2131230839;
  public static final int abc_list_pressed_holo_dark = 2131230840;
  public static final int abc_list_pressed_holo_light = 2131230841;
  public static final int abc_list_selector_background_transition_holo_dark = 2131230842;
  public static final int abc_list_selector_background_transition_holo_light = 2131230843;
  public static final int abc_list_selector_disabled_holo_dark = 2131230844;
  public static final int abc_list_selector_disabled_holo_light = 2131230845;
  public static final int abc_list_selector_holo_dark = 2131230846;
  public static final int abc_list_selector_holo_light = 2131230847;
  public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230848;
  public static final int abc_popup_background_mtrl_mult = 2131230849;
  public static final int abc_ratingbar_indicator_material = 2131230850;
  public static final int abc_ratingbar_material = 2131230851;
  public static final int abc_ratingbar_small_material = 2131230852;
  public static final int abc_scrubber_control_off_mtrl_alpha = 2131230853;
  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230854;
  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230855;
  public static final int abc_scrubber_primary_mtrl_alpha = 2131230856;
  public static final int abc_scrubber_track_mtrl_alpha = 2131230857;
  public static final int abc_seekbar_thumb_material = 2131230858;
  public static final int abc_seekbar_tick_mark_material = 2131230859;
  public static final int abc_seekbar_track_material = 2131230860;
  public static final int abc_spinner_mtrl_am_alpha = 2131230861;
  public static final int abc_spinner_textfield_background_material = 2131230862;
  public static final int abc_star_black_48dp = 2131230863;
  public static final int abc_star_half_black_48dp = 2131230864;
  public static final int abc_switch_thumb_material = 2131230865;
  public static final int abc_switch_track_mtrl_alpha = 2131230866;
  public static final int abc_tab_indicator_material = 2131230867;
  public static final int abc_tab_indicator_mtrl_alpha = 2131230868;
  public static final int abc_text_cursor_material = 2131230869;
  public static final int abc_text_select_handle_left_mtrl = 2131230870;
  public static final int abc_text_select_handle_middle_mtrl = 2131230871;
  public static final int abc_text_select_handle_right_mtrl = 2131230872;
  public static final int abc_textfield_activated_mtrl_alpha = 2131230873;
  public static final int abc_textfield_default_mtrl_alpha = 2131230874;
  public static final int abc_textfield_search_activated_mtrl_alpha = 2131230875;
  public static final int abc_textfield_search_default_mtrl_alpha = 2131230876;
  public static final int abc_textfield_search_material = 2131230877;
  public static final int abc_vector_test = 2131230878;
  /**
   * activie through appbacgound continue the run without a break, taking the 9 ints 2131230879 to
   * 2131230887.
   */
  public static final int activie = 2131230879;
  public static final int add = 2131230880;
  public static final int add_access = 2131230881;
  public static final int add_manage = 2131230882;
  public static final int add_request = 2131230883;
  public static final int add_to_close_anim = 2131230884;
  public static final int addimage = 2131230885;
  public static final int addlogo = 2131230886;
  public static final int appbacgound = 2131230887;
  /**
   * 2131230888, between appbacgound and this field, belongs to no field. The table gives no
   * meaning to the difference between two ids, so adding or subtracting one does not reliably give
   * a neighbour. For example, appbacgound + 1 is 2131230888, not this field's 2131230889.
   */
  public static final int appseting_accountdetail_home = 2131230889;
  public static final int appseting_accountdetails_bag = 2131230890;
  public static final int appseting_accountdetails_lockkey = 2131230891;
  public static final int appseting_background = 2131230892;
  public static final int appseting_presonal_calendar = 2131230893;
  /**
   * arrow through backleft take the 8 consecutive ints 2131230894 to 2131230901.
   */
  public static final int arrow = 2131230894;
  public static final int asd = 2131230895;
  public static final int avd_hide_password = 2131230896;
  public static final int avd_show_password = 2131230897;
  public static final int bacgroundqb = 2131230898;
  public static final int bacgrund = 2131230899;
  public static final int bacgunodlinlayout = 2131230900;
  public static final int backleft = 2131230901;
  /**
   * banner_img skips 2131230902 and takes 2131230903. The next bg_ field after banner_img_play
   * skips 2131230906 in the same way.
   */
  public static final int banner_img = 2131230903;
  public static final int banner_img_play = 2131230904;
  /**
   * The bg_ fields, from here through bg_tab_plus, are 44 names spread over the 66 ints 2131230905
   * to 2131230970. Three of them, bg_d8f8e4, bg_e1eef2 and bg_ffe4e4, get their values in the
   * static block, not at their declarations.
   */
  public static final int bg_0a183a_r100 = 2131230905;
  public static final int bg_book = 2131230907;
  /**
   * The 13 bg_border_ fields take the consecutive ints 2131230908 to 2131230920 without a gap.
   */
  public static final int bg_border_0a183a = 2131230908;
  public static final int bg_border_0a183a_r100 = 2131230909;
  public static final int bg_border_0a183a_r20 = 2131230910;
  public static final int bg_border_0a183a_r26 = 2131230911;
  public static final int bg_border_717171 = 2131230912;
  public static final int bg_border_981d0d = 2131230913;
  public static final int bg_border_b0b0b0_r4 = 2131230914;
  public static final int bg_border_b0b0b0_r4_w1 = 2131230915;
  public static final int bg_border_cfcfcf_r100 = 2131230916;
  public static final int bg_border_d4d4d4_r26 = 2131230917;
  public static final int bg_border_e0e0e0 = 2131230918;
  public static final int bg_border_f7f7f7 = 2131230919;
  public static final int bg_border_fff = 2131230920;
  public static final int bg_cbcac8_r100 = 2131230921;
  /**
   * bg_d8f8e4 has no initializer, so it is a blank final that the static block sets to 2131230922.
   * That is the free int between bg_cbcac8_r100 (2131230921) and bg_dropdown (2131230924), so
   * ascending order still holds. Because the declaration has no constant expression, the field is
   * not a constant variable: it can't be a switch case label or an annotation element, and callers
   * read it from this class instead of holding a copied literal. 2131230923 stays unused.
   */
  public static final int bg_d8f8e4;
  public static final int bg_dropdown = 2131230924;
  /**
   * bg_e1eef2 is another blank final, set in the static block to 2131230925, which sits between
   * bg_dropdown (2131230924) and bg_f7f5f4 (2131230926). Like bg_d8f8e4, it can't be used as a
   * case label.
   */
  public static final int bg_e1eef2;
  public static final int bg_f7f5f4 = 2131230926;
  public static final int bg_f7f7f7_4 = 2131230927;
  public static final int bg_fbbc04 = 2131230928;
  /**
   * bg_ffe4e4 is the third blank final in the bg_ run. The static block gives it 2131230929,
   * between bg_fbbc04 (2131230928) and bg_fff8f1 (2131230930).
   */
  public static final int bg_ffe4e4;
  public static final int bg_fff8f1 = 2131230930;
  public static final int bg_fff8f1_14 = 2131230931;
  public static final int bg_fill_0a183a_r26 = 2131230932;
  public static final int bg_fill_25282f_r4 = 2131230933;
  public static final int bg_fill_fbbc04_r100 = 2131230934;
  /**
   * The value jumps from 2131230934 to 2131230954 here, leaving the 19 ints 2131230935 to
   * 2131230953 without a field.
   */
  public static final int bg_main_floating_btn = 2131230954;
  public static final int bg_outline_select_unselect_common = 2131230955;
  public static final int bg_prm_btn_disabled = 2131230956;
  public static final int bg_prm_btn_enabled = 2131230957;
  public static final int bg_radio_button = 2131230958;
  public static final int bg_round_e7a614 = 2131230959;
  public static final int bg_round_f7f7f7 = 2131230960;
  public static final int bg_round_fff = 2131230961;
  public static final int bg_rounded_corners = 2131230962;
  public static final int bg_select_unselect_common = 2131230963;
  /**
   * bg_tab skips 2131230964. The five bg_tab_ fields after it then take 2131230966 to 2131230970
   * in a row.
   */
  public static final int bg_tab = 2131230965;
  public static final int bg_tab_account = 2131230966;
  public static final int bg_tab_explore = 2131230967;
  public static final int bg_tab_home = 2131230968;
  public static final int bg_tab_inbox = 2131230969;
  public static final int bg_tab_plus = 2131230970;
  /**
   * bgtext takes 2131230986, leaving the 15 ints 2131230971 to 2131230985 unused after
   * bg_tab_plus.
   */
  public static final int bgtext = 2131230986;
  public static final int black_blue_left = 2131230987;
  public static final int blueradio = 2131230988;
  public static final int briefcase = 2131230989;
  public static final int brvah_sample_footer_loading = 2131230990;
  public static final int brvah_sample_footer_loading_progress = 2131230991;
  /**
   * The 8 btn_ fields take 2131230992 to 2131230999 in a row. The run from black_blue_left at
   * 2131230987 through building_accesscard at 2131231000 has no gap.
   */
  public static final int btn_checkbox_checked_mtrl = 2131230992;
  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230993;
  public static final int btn_checkbox_unchecked_mtrl = 2131230994;
  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230995;
  public static final int btn_radio_off_mtrl = 2131230996;
  public static final int btn_radio_off_to_on_mtrl_animation = 2131230997;
  public static final int btn_radio_on_mtrl = 2131230998;
  public static final int btn_radio_on_to_off_mtrl_animation = 2131230999;
  public static final int building_accesscard = 2131231000;
  /**
   * buttonspanner skips 2131231001, and car skips 2131231004. Isolated skips like these occur
   * throughout the table.
   */
  public static final int buttonspanner = 2131231002;
  public static final int cancel = 2131231003;
  public static final int car = 2131231005;
  public static final int car2 = 2131231006;
  public static final int car4 = 2131231007;
  public static final int cdl_ic_meeting_disselectable = 2131231008;
  /**
   * city takes 2131231013, leaving 2131231009 to 2131231012 unused after
   * cdl_ic_meeting_disselectable. From city through cs_custom_progressbar, 34 fields fill the 34
   * ints up to 2131231046 with no gap.
   */
  public static final int city = 2131231013;
  public static final int cleaning_services = 2131231014;
  public static final int clear_cornortext = 2131231015;
  public static final int clock = 2131231016;
  public static final int close_to_add_anim = 2131231017;
  public static final int closed_thumb = 2131231018;
  public static final int closed_track = 2131231019;
  public static final int code = 2131231020;
  public static final int code_red = 2131231021;
  public static final int colse_seting = 2131231022;
  /**
   * The 19 common_ fields take the consecutive ints 2131231023 to 2131231041, inside the unbroken
   * run that starts at city.
   */
  public static final int common_full_open_on_phone = 2131231023;
  public static final int common_google_signin_btn_icon_dark = 2131231024;
  public static final int common_google_signin_btn_icon_dark_focused = 2131231025;
  public static final int common_google_signin_btn_icon_dark_normal = 2131231026;
  public static final int common_google_signin_btn_icon_dark_normal_background = 2131231027;
  public static final int common_google_signin_btn_icon_disabled = 2131231028;
  public static final int common_google_signin_btn_icon_light = 2131231029;
  public static final int common_google_signin_btn_icon_light_focused = 2131231030;
  public static final int common_google_signin_btn_icon_light_normal = 2131231031;
  public static final int common_google_signin_btn_icon_light_normal_background = 2131231032;
  public static final int common_google_signin_btn_text_dark = 2131231033;
  public static final int common_google_signin_btn_text_dark_focused = 2131231034;
  public static final int common_google_signin_btn_text_dark_normal = 2131231035;
  public static final int common_google_signin_btn_text_dark_normal_background = 2131231036;
  public static final int common_google_signin_btn_text_disabled = 2131231037;
  public static final int common_google_signin_btn_text_light = 2131231038;
  public static final int common_google_signin_btn_text_light_focused = 2131231039;
  public static final int common_google_signin_btn_text_light_normal = 2131231040;
  public static final int common_google_signin_btn_text_light_normal_background = 2131231041;
  public static final int company_users = 2131231042;
  public static final int companyimage = 2131231043;
  public static final int cornerstext = 2131231044;
  public static final int cornorstext_aaaaaa = 2131231045;
  public static final int cs_custom_progressbar = 2131231046;
  /**
   * data takes 2131231048, so 2131231047 belongs to no field.
   */
  public static final int data = 2131231048;
  public static final int default_company_placeholder = 2131231049;
  public static final int default_scroll_handle_bottom = 2131231050;
  public static final int default_scroll_handle_left = 2131231051;
  public static final int default_scroll_handle_right = 2131231052;
  public static final int default_scroll_handle_top = 2131231053;
  public static final int delete = 2131231054;
  public static final int delete_account_btn_background = 2131231055;
  public static final int delete_user_image = 2131231056;
  public static final int delete_user_msg = 2131231057;
  public static final int design_fab_background = 2131231058;
  public static final int design_ic_visibility = 2131231059;
  public static final int design_ic_visibility_off = 2131231060;
  public static final int design_password_eye = 2131231061;
  public static final int design_snackbar_background = 2131231062;
  public static final int disputes = 2131231063;
  public static final int door = 2131231064;
  public static final int dor = 2131231065;
  public static final int e5e5e5_divider_1 = 2131231066;
  /**
   * ediitexts skips 2131231067 and takes 2131231068. From here through gouleft, 97 fields fill the
   * 97 ints up to 2131231164 without a single gap.
   */
  public static final int ediitexts = 2131231068;
  public static final int editextcs = 2131231069;
  public static final int ellipsis = 2131231070;
  public static final int empty_state = 2131231071;
  public static final int envelope = 2131231072;
  public static final int errobutton = 2131231073;
  public static final int erroimage = 2131231074;
  public static final int error = 2131231075;
  public static final int event_space = 2131231076;
  /**
   * The 79 exo_ fields, from here through exo_styled_controls_vr, take the consecutive ints
   * 2131231077 to 2131231155. The subgroups below sit back to back inside that run.
   */
  public static final int exo_edit_mode_logo = 2131231077;
  /**
   * The 17 exo_ic_ fields take 2131231078 to 2131231094.
   */
  public static final int exo_ic_audiotrack = 2131231078;
  public static final int exo_ic_check = 2131231079;
  public static final int exo_ic_chevron_left = 2131231080;
  public static final int exo_ic_chevron_right = 2131231081;
  public static final int exo_ic_default_album_image = 2131231082;
  public static final int exo_ic_forward = 2131231083;
  public static final int exo_ic_fullscreen_enter = 2131231084;
  public static final int exo_ic_fullscreen_exit = 2131231085;
  public static final int exo_ic_pause_circle_filled = 2131231086;
  public static final int exo_ic_play_circle_filled = 2131231087;
  public static final int exo_ic_rewind = 2131231088;
  public static final int exo_ic_settings = 2131231089;
  public static final int exo_ic_skip_next = 2131231090;
  public static final int exo_ic_skip_previous = 2131231091;
  public static final int exo_ic_speed = 2131231092;
  public static final int exo_ic_subtitle_off = 2131231093;
  public static final int exo_ic_subtitle_on = 2131231094;
  /**
   * The 16 exo_icon_ fields take 2131231095 to 2131231110, directly after the exo_ic_ fields.
   */
  public static final int exo_icon_circular_play = 2131231095;
  public static final int exo_icon_fastforward = 2131231096;
  public static final int exo_icon_fullscreen_enter = 2131231097;
  public static final int exo_icon_fullscreen_exit = 2131231098;
  public static final int exo_icon_next = 2131231099;
  public static final int exo_icon_pause = 2131231100;
  public static final int exo_icon_play = 2131231101;
  public static final int exo_icon_previous = 2131231102;
  public static final int exo_icon_repeat_all = 2131231103;
  public static final int exo_icon_repeat_off = 2131231104;
  public static final int exo_icon_repeat_one = 2131231105;
  public static final int exo_icon_rewind = 2131231106;
  public static final int exo_icon_shuffle_off = 2131231107;
  public static final int exo_icon_shuffle_on = 2131231108;
  public static final int exo_icon_stop = 2131231109;
  public static final int exo_icon_vr = 2131231110;
  /**
   * The 14 exo_legacy_controls_ fields take 2131231111 to 2131231124.
   */
  public static final int exo_legacy_controls_fastforward = 2131231111;
  public static final int exo_legacy_controls_fullscreen_enter = 2131231112;
  public static final int exo_legacy_controls_fullscreen_exit = 2131231113;
  public static final int exo_legacy_controls_next = 2131231114;
  public static final int exo_legacy_controls_pause = 2131231115;
  public static final int exo_legacy_controls_play = 2131231116;
  public static final int exo_legacy_controls_previous = 2131231117;
  public static final int exo_legacy_controls_repeat_all = 2131231118;
  public static final int exo_legacy_controls_repeat_off = 2131231119;
  public static final int exo_legacy_controls_repeat_one = 2131231120;
  public static final int exo_legacy_controls_rewind = 2131231121;
  public static final int exo_legacy_controls_shuffle_off = 2131231122;
  public static final int exo_legacy_controls_shuffle_on = 2131231123;
  public static final int exo_legacy_controls_vr = 2131231124;
  /**
   * The 8 exo_notification_ fields take 2131231125 to 2131231132. exo_rounded_rectangle then holds
   * 2131231133 on its own.
   */
  public static final int exo_notification_fastforward = 2131231125;
  public static final int exo_notification_next = 2131231126;
  public static final int exo_notification_pause = 2131231127;
  public static final int exo_notification_play = 2131231128;
  public static final int exo_notification_previous = 2131231129;
  public static final int exo_notification_rewind = 2131231130;
  public static final int exo_notification_small_icon = 2131231131;
  public static final int exo_notification_stop = 2131231132;
  public static final int exo_rounded_rectangle = 2131231133;
  /**
   * The 22 exo_styled_controls_ fields take 2131231134 to 2131231155, which ends the exo_ run.
   */
  public static final int exo_styled_controls_audiotrack = 2131231134;
  public static final int exo_styled_controls_check = 2131231135;
  public static final int exo_styled_controls_fastforward = 2131231136;
  public static final int exo_styled_controls_fullscreen_enter = 2131231137;
  public static final int exo_styled_controls_fullscreen_exit = 2131231138;
  public static final int exo_styled_controls_next = 2131231139;
  public static final int exo_styled_controls_overflow_hide = 2131231140;
  public static final int exo_styled_controls_overflow_show = 2131231141;
  public static final int exo_styled_controls_pause = 2131231142;
  public static final int exo_styled_controls_play = 2131231143;
  public static final int exo_styled_controls_previous = 2131231144;
  public static final int exo_styled_controls_repeat_all = 2131231145;
  public static final int exo_styled_controls_repeat_off = 2131231146;
  public static final int exo_styled_controls_repeat_one = 2131231147;
  public static final int exo_styled_controls_rewind = 2131231148;
  public static final int exo_styled_controls_settings = 2131231149;
  public static final int exo_styled_controls_shuffle_off = 2131231150;
  public static final int exo_styled_controls_shuffle_on = 2131231151;
  public static final int exo_styled_controls_speed = 2131231152;
  public static final int exo_styled_controls_subtitle_off = 2131231153;
  public static final int exo_styled_controls_subtitle_on = 2131231154;
  public static final int exo_styled_controls_vr = 2131231155;
  public static final int fellipsis = 2131231156;
  public static final int finance = 2131231157;
  public static final int fingerprint_dialog_error = 2131231158;
  public static final int fingerprint_dialog_fp_icon = 2131231159;
  public static final int gg1 = 2131231160;
  public static final int goleft = 2131231161;
  public static final int googleg_disabled_color_18 = 2131231162;
  public static final int googleg_standard_color_18 = 2131231163;
  public static final int gouleft = 2131231164;
  /**
   * gradient_black takes 2131231167, leaving 2131231165 and 2131231166 unused after gouleft.
   */
  public static final int gradient_black = 2131231167;
  public static final int greenbcound = 2131231168;
  public static final int gym = 2131231169;
  public static final int hand = 2131231170;
  public static final int handle = 2131231171;
  public static final int happing_list_null = 2131231172;
  /**
   * The ic_ fields, from here through ic_wrench, are 218 names spread over the 310 ints 2131231174
   * to 2131231483, so 92 ints in that span are unused. ic_filter and ic_search are among the 218
   * but get their values in the static block. 2131231173, just before this field, is also unused.
   */
  public static final int ic_about_citynexus = 2131231174;
  public static final int ic_ac_dropdown = 2131231175;
  public static final int ic_access = 2131231176;
  public static final int ic_access_workplace = 2131231177;
  public static final int ic_account_details = 2131231178;
  public static final int ic_add = 2131231180;
  public static final int ic_add_calendar = 2131231181;
  public static final int ic_add_profile_erro = 2131231182;
  public static final int ic_add_shortcut = 2131231183;
  public static final int ic_addimage = 2131231184;
  public static final int ic_administrative = 2131231185;
  public static final int ic_arrow_circle_down_24 = 2131231187;
  public static final int ic_arrow_down = 2131231188;
  public static final int ic_arrow_right = 2131231189;
  public static final int ic_arrow_right_0a183a = 2131231190;
  public static final int ic_arrow_right_circle = 2131231191;
  public static final int ic_arrow_right_grey = 2131231192;
  public static final int ic_arrowright = 2131231193;
  public static final int ic_arrows_clockwise = 2131231194;
  public static final int ic_arrows_counter_clockwise = 2131231195;
  public static final int ic_back_hep = 2131231196;
  public static final int ic_back_navigation = 2131231197;
  public static final int ic_block_address = 2131231198;
  public static final int ic_block_time = 2131231199;
  public static final int ic_book = 2131231202;
  public static final int ic_book_rooms = 2131231203;
  public static final int ic_briefcase = 2131231204;
  public static final int ic_buildings = 2131231205;
  public static final int ic_buildings_red = 2131231206;
  public static final int ic_business_profile = 2131231207;
  public static final int ic_button_outline = 2131231208;
  public static final int ic_button_pencil = 2131231209;
  public static final int ic_cal_left_arrow = 2131231211;
  public static final int ic_cal_right_arrow = 2131231212;
  public static final int ic_calendar = 2131231213;
  public static final int ic_calendar_31 = 2131231214;
  public static final int ic_calendar_bold = 2131231215;
  public static final int ic_calendar_x = 2131231217;
  public static final int ic_calendarblank = 2131231218;
  public static final int ic_calendarblank_12 = 2131231219;
  public static final int ic_calendarblank_big = 2131231220;
  public static final int ic_calendarblank_red = 2131231221;
  public static final int ic_car = 2131231223;
  public static final int ic_care = 2131231224;
  public static final int ic_caretdown = 2131231225;
  public static final int ic_caretright = 2131231226;
  public static final int ic_check_circle = 2131231229;
  public static final int ic_check_circle_filled = 2131231231;
  public static final int ic_check_circle_green = 2131231232;
  public static final int ic_check_circle_primary_orange = 2131231233;
  public static final int ic_check_circle_toast = 2131231234;
  public static final int ic_check_circle_white = 2131231235;
  public static final int ic_checkcircle_green = 2131231237;
  public static final int ic_chevron_right = 2131231240;
  public static final int ic_circle_outline = 2131231241;
  public static final int ic_circle_x = 2131231242;
  public static final int ic_clipboardtext = 2131231244;
  public static final int ic_clock_0a183a = 2131231245;
  public static final int ic_clock_black_24dp = 2131231246;
  public static final int ic_clock_small = 2131231249;
  public static final int ic_close_414757 = 2131231250;
  public static final int ic_close_circle = 2131231251;
  public static final int ic_close_hep = 2131231252;
  public static final int ic_close_hep_error_red = 2131231253;
  public static final int ic_close_red = 2131231254;
  public static final int ic_close_text_field = 2131231255;
  public static final int ic_close_toast_success = 2131231256;
  public static final int ic_code_btn = 2131231257;
  public static final int ic_command = 2131231258;
  public static final int ic_container = 2131231259;
  public static final int ic_copy = 2131231260;
  public static final int ic_copy_simple = 2131231261;
  /**
   * ic_credit_card takes 2131231266, leaving the 4 ints 2131231262 to 2131231265 unused after
   * ic_copy_simple.
   */
  public static final int ic_credit_card = 2131231266;
  public static final int ic_currency_circle_dollar = 2131231268;
  public static final int ic_customer_care = 2131231269;
  public static final int ic_date = 2131231270;
  public static final int ic_default_avatar = 2131231272;
  public static final int ic_down = 2131231273;
  public static final int ic_download = 2131231274;
  public static final int ic_drop_down_hep = 2131231275;
  public static final int ic_edit = 2131231279;
  public static final int ic_elevator_lift = 2131231280;
  public static final int ic_envelope_simple = 2131231284;
  public static final int ic_erro = 2131231286;
  public static final int ic_face_id = 2131231289;
  public static final int ic_fail_circle = 2131231290;
  public static final int ic_feedback = 2131231291;
  public static final int ic_file = 2131231292;
  public static final int ic_file_hep = 2131231293;
  public static final int ic_filetext = 2131231294;
  /**
   * ic_filter is a blank final set in the static block to 2131231295, the free int between
   * ic_filetext (2131231294) and ic_filter_blackblue (2131231296). Because it is not a constant
   * variable, a switch over an id accepts case DrawableIds.ic_filter_blackblue but rejects case
   * DrawableIds.ic_filter with a compile error.
   */
  public static final int ic_filter;
  public static final int ic_filter_blackblue = 2131231296;
  public static final int ic_filter_tab = 2131231297;
  public static final int ic_fingerprint = 2131231298;
  public static final int ic_flag = 2131231299;
  public static final int ic_flip_camera = 2131231300;
  /**
   * ic_gift takes 2131231307, leaving the 6 ints 2131231301 to 2131231306 unused after
   * ic_flip_camera.
   */
  public static final int ic_gift = 2131231307;
  public static final int ic_globe_simple = 2131231309;
  public static final int ic_green_cross = 2131231310;
  public static final int ic_handshake = 2131231311;
  public static final int ic_happenings = 2131231312;
  public static final int ic_headset = 2131231313;
  public static final int ic_hep_info = 2131231314;
  public static final int ic_hep_plus = 2131231315;
  public static final int ic_home_lock = 2131231317;
  public static final int ic_homebouu = 2131231320;
  public static final int ic_hourglasshigh = 2131231321;
  public static final int ic_icon_placeholder = 2131231322;
  public static final int ic_idcard = 2131231323;
  public static final int ic_images_quare = 2131231324;
  public static final int ic_inbox = 2131231325;
  public static final int ic_inbox_happenings = 2131231326;
  public static final int ic_inbox_logo = 2131231327;
  public static final int ic_inbox_right = 2131231328;
  public static final int ic_info = 2131231329;
  public static final int ic_injoin = 2131231332;
  public static final int ic_jl = 2131231333;
  public static final int ic_keyboard_black_24dp = 2131231334;
  public static final int ic_launcher_background = 2131231335;
  public static final int ic_lee = 2131231336;
  public static final int ic_les = 2131231337;
  public static final int ic_liftcalling = 2131231338;
  public static final int ic_list = 2131231339;
  public static final int ic_loac = 2131231341;
  public static final int ic_location_pin = 2131231342;
  public static final int ic_m3_chip_check = 2131231344;
  public static final int ic_m3_chip_checked_circle = 2131231345;
  public static final int ic_m3_chip_close = 2131231346;
  public static final int ic_magnifying_glass = 2131231347;
  public static final int ic_mail_big = 2131231348;
  public static final int ic_mail_circle = 2131231349;
  public static final int ic_maintenance = 2131231350;
  public static final int ic_manage = 2131231351;
  public static final int ic_mappin = 2131231352;
  public static final int ic_mappin_12 = 2131231353;
  public static final int ic_mappinline_small = 2131231355;
  public static final int ic_marketplace = 2131231356;
  public static final int ic_meeting_room = 2131231357;
  public static final int ic_message = 2131231359;
  public static final int ic_minus = 2131231360;
  public static final int ic_minus_666666 = 2131231361;
  public static final int ic_minuscircle = 2131231363;
  public static final int ic_minuscircle_enable = 2131231364;
  public static final int ic_more_overflow = 2131231366;
  public static final int ic_mtrl_checked_circle = 2131231367;
  public static final int ic_mtrl_chip_checked_black = 2131231368;
  public static final int ic_mtrl_chip_checked_circle = 2131231369;
  public static final int ic_mtrl_chip_close_circle = 2131231370;
  /**
   * ic_new_tag takes 2131231381, leaving the 10 ints 2131231371 to 2131231380 unused after
   * ic_mtrl_chip_close_circle.
   */
  public static final int ic_new_tag = 2131231381;
  public static final int ic_normal_screen = 2131231382;
  public static final int ic_noti_logo = 2131231383;
  public static final int ic_notifications = 2131231384;
  public static final int ic_old_back_nav = 2131231385;
  public static final int ic_otp_icon = 2131231390;
  public static final int ic_parking = 2131231392;
  public static final int ic_pause_hep = 2131231393;
  public static final int ic_pencil = 2131231395;
  public static final int ic_pencil_square = 2131231397;
  public static final int ic_person_bottom = 2131231398;
  public static final int ic_phone = 2131231399;
  public static final int ic_placeholder = 2131231401;
  public static final int ic_placeholder_73 = 2131231402;
  public static final int ic_play = 2131231403;
  public static final int ic_play_hep = 2131231404;
  public static final int ic_plus = 2131231405;
  public static final int ic_plus_666666 = 2131231406;
  public static final int ic_plus_hep = 2131231407;
  public static final int ic_plus_hep_customer = 2131231408;
  public static final int ic_pluscircle = 2131231410;
  public static final int ic_pluscircle_enable = 2131231411;
  public static final int ic_preferences_settings = 2131231414;
  public static final int ic_promotions = 2131231416;
  public static final int ic_qr_corners = 2131231420;
  public static final int ic_question = 2131231423;
  public static final int ic_question_hep = 2131231424;
  public static final int ic_rating_star = 2131231425;
  public static final int ic_receipt = 2131231426;
  public static final int ic_refresh_black_blue = 2131231428;
  public static final int ic_request_work_profile = 2131231429;
  /**
   * ic_search is the last blank final declared. The static block sets it to 2131231431, between
   * ic_request_work_profile (2131231429) and ic_search_hep (2131231433), so ints 2131231430 and
   * 2131231432 on either side stay unused.
   */
  public static final int ic_search;
  public static final int ic_search_hep = 2131231433;
  public static final int ic_season_parking = 2131231434;
  public static final int ic_self_help = 2131231435;
  public static final int ic_share = 2131231436;
  public static final int ic_share_hep = 2131231437;
  public static final int ic_share_video = 2131231439;
  public static final int ic_smiley = 2131231440;
  public static final int ic_snow = 2131231441;
  public static final int ic_speakerx = 2131231442;
  public static final int ic_spot = 2131231443;
  public static final int ic_sspanners = 2131231444;
  public static final int ic_star = 2131231445;
  public static final int ic_star_selected = 2131231446;
  public static final int ic_success = 2131231447;
  public static final int ic_success_circle = 2131231448;
  public static final int ic_survey_smile = 2131231449;
  public static final int ic_tab_account = 2131231450;
  public static final int ic_tab_explore = 2131231451;
  public static final int ic_tab_home = 2131231452;
  public static final int ic_tab_inbox = 2131231453;
  public static final int ic_tag = 2131231454;
  public static final int ic_task = 2131231455;
  public static final int ic_ticket = 2131231457;
  public static final int ic_top_bar_arrow = 2131231458;
  public static final int ic_trash = 2131231459;
  /**
   * ic_user takes 2131231469, leaving the 9 ints 2131231460 to 2131231468 unused after ic_trash.
   */
  public static final int ic_user = 2131231469;
  public static final int ic_user_edit = 2131231471;
  public static final int ic_usergear = 2131231472;
  public static final int ic_users = 2131231473;
  public static final int ic_video_camera_32 = 2131231474;
  public static final int ic_view_more = 2131231475;
  public static final int ic_volume_mute = 2131231476;
  public static final int ic_volume_on_hep = 2131231477;
  public static final int ic_volume_unmute = 2131231478;
  public static final int ic_voucher_marketplace = 2131231479;
  public static final int ic_warning = 2131231481;
  public static final int ic_warningcircle = 2131231482;
  public static final int ic_wrench = 2131231483;
  /**
   * imageload takes 2131231488, leaving the 4 ints 2131231484 to 2131231487 unused after
   * ic_wrench, the last ic_ field.
   */
  public static final int imageload = 2131231488;
  public static final int img_city_nexus = 2131231489;
  public static final int inactive = 2131231490;
  public static final int info = 2131231491;
  public static final int invoice_uploade = 2131231492;
  public static final int jd = 2131231493;
  public static final int layer_rectangle_shadow = 2131231494;
  public static final int lift_calling = 2131231495;
  public static final int linbunt = 2131231496;
  public static final int linbunts = 2131231497;
  public static final int listview = 2131231498;
  public static final int loading = 2131231499;
  public static final int loading_animator = 2131231500;
  /**
   * m3_appbar_background holds 2131231501. The next m3_ field skips to 2131231505, leaving
   * 2131231502 to 2131231504 unused, and the remaining m3_ fields run on to 2131231511.
   */
  public static final int m3_appbar_background = 2131231501;
  public static final int m3_popupmenu_background_overlay = 2131231505;
  public static final int m3_radiobutton_ripple = 2131231506;
  public static final int m3_selection_control_ripple = 2131231507;
  public static final int m3_tabs_background = 2131231508;
  public static final int m3_tabs_line_indicator = 2131231509;
  public static final int m3_tabs_rounded_line_indicator = 2131231510;
  public static final int m3_tabs_transparent_background = 2131231511;
  public static final int maintenance_services = 2131231512;
  public static final int marketplace = 2131231513;
  /**
   * The 10 material_ fields take the consecutive ints 2131231514 to 2131231523.
   */
  public static final int material_cursor_drawable = 2131231514;
  public static final int material_ic_calendar_black_24dp = 2131231515;
  public static final int material_ic_clear_black_24dp = 2131231516;
  public static final int material_ic_edit_black_24dp = 2131231517;
  public static final int material_ic_keyboard_arrow_left_black_24dp = 2131231518;
  public static final int material_ic_keyboard_arrow_next_black_24dp = 2131231519;
  public static final int material_ic_keyboard_arrow_previous_black_24dp = 2131231520;
  public static final int material_ic_keyboard_arrow_right_black_24dp = 2131231521;
  public static final int material_ic_menu_arrow_down_black_24dp = 2131231522;
  public static final int material_ic_menu_arrow_up_black_24dp = 2131231523;
  public static final int mcsdk_iam_close_btn = 2131231524;
  public static final int mcsdk_iam_ic_close = 2131231525;
  public static final int meeting_room = 2131231526;
  public static final int mobile_list = 2131231527;
  /**
   * mtrl_dialog_background takes 2131231539, leaving the 11 ints 2131231528 to 2131231538 unused
   * after mobile_list. Within the mtrl_ fields, 2131231544 to 2131231546 and 2131231548 are also
   * skipped.
   */
  public static final int mtrl_dialog_background = 2131231539;
  public static final int mtrl_dropdown_arrow = 2131231540;
  public static final int mtrl_ic_arrow_drop_down = 2131231541;
  public static final int mtrl_ic_arrow_drop_up = 2131231542;
  public static final int mtrl_ic_cancel = 2131231543;
  public static final int mtrl_ic_error = 2131231547;
  public static final int mtrl_navigation_bar_item_background = 2131231549;
  public static final int mtrl_popupmenu_background = 2131231550;
  public static final int mtrl_popupmenu_background_overlay = 2131231551;
  /**
   * mtrl_tabs_default_indicator takes 2131231564, leaving the 12 ints 2131231552 to 2131231563
   * unused. From here through parking, 22 fields fill the 22 ints up to 2131231585 without a gap.
   */
  public static final int mtrl_tabs_default_indicator = 2131231564;
  public static final int my_visitors = 2131231565;
  public static final int myspace = 2131231566;
  public static final int navigation_empty_icon = 2131231567;
  public static final int neye = 2131231568;
  public static final int notedittext = 2131231569;
  /**
   * The 11 notification_ fields take 2131231570 to 2131231580. notify_panel_notification_icon_bg
   * follows at 2131231581.
   */
  public static final int notification_action_background = 2131231570;
  public static final int notification_bg = 2131231571;
  public static final int notification_bg_low = 2131231572;
  public static final int notification_bg_low_normal = 2131231573;
  public static final int notification_bg_low_pressed = 2131231574;
  public static final int notification_bg_normal = 2131231575;
  public static final int notification_bg_normal_pressed = 2131231576;
  public static final int notification_icon_background = 2131231577;
  public static final int notification_template_icon_bg = 2131231578;
  public static final int notification_template_icon_low_bg = 2131231579;
  public static final int notification_tile_bg = 2131231580;
  public static final int notify_panel_notification_icon_bg = 2131231581;
  public static final int oeye = 2131231582;
  public static final int open_thumb = 2131231583;
  public static final int open_track = 2131231584;
  public static final int parking = 2131231585;
  /**
   * pedingbac takes 2131231590, leaving the 4 ints 2131231586 to 2131231589 unused after parking.
   */
  public static final int pedingbac = 2131231590;
  public static final int pedingreject = 2131231591;
  public static final int person = 2131231592;
  /**
   * The 20 placeholder_ fields span 2131231593 to 2131231613. The only skip is 2131231609, between
   * placeholder_rsvp_event and placeholder_video.
   */
  public static final int placeholder_article_detail = 2131231593;
  public static final int placeholder_banner_image = 2131231594;
  public static final int placeholder_banner_image_1 = 2131231595;
  public static final int placeholder_feature_video = 2131231596;
  public static final int placeholder_gallery1 = 2131231597;
  public static final int placeholder_gallery2 = 2131231598;
  public static final int placeholder_gallery3 = 2131231599;
  public static final int placeholder_gallery4 = 2131231600;
  public static final int placeholder_gallery5 = 2131231601;
  public static final int placeholder_ico = 2131231602;
  public static final int placeholder_item_event = 2131231603;
  public static final int placeholder_item_event_1 = 2131231604;
  public static final int placeholder_item_square = 2131231605;
  public static final int placeholder_item_square_1 = 2131231606;
  public static final int placeholder_item_watch = 2131231607;
  public static final int placeholder_rsvp_event = 2131231608;
  public static final int placeholder_video = 2131231610;
  public static final int placeholder_video_gallery_item = 2131231611;
  public static final int placeholder_video_gallery_item_1 = 2131231612;
  public static final int placeholder_video_gallery_item_2 = 2131231613;
  public static final int popwindowbac = 2131231614;
  public static final int preview_profile_photo = 2131231615;
  public static final int prm_btn_selector = 2131231616;
  public static final int pro = 2131231617;
  public static final int promotion_event = 2131231618;
  /**
   * The 62 ps_ fields, from here through ps_view_press, take the consecutive ints 2131231619 to
   * 2131231680 with no gap.
   */
  public static final int ps_album_bg = 2131231619;
  public static final int ps_anim_progress = 2131231620;
  public static final int ps_audio_placeholder = 2131231621;
  public static final int ps_btn_left_bottom_selector = 2131231622;
  public static final int ps_btn_left_normal = 2131231623;
  public static final int ps_btn_left_select = 2131231624;
  public static final int ps_btn_right_bottom_selector = 2131231625;
  public static final int ps_btn_right_normal = 2131231626;
  public static final int ps_btn_right_select = 2131231627;
  public static final int ps_btn_selector = 2131231628;
  public static final int ps_cancel_default_bg = 2131231629;
  public static final int ps_checkbox_selector = 2131231630;
  public static final int ps_default_num_oval_normal = 2131231631;
  public static final int ps_default_num_oval_selected = 2131231632;
  public static final int ps_default_num_selector = 2131231633;
  public static final int ps_dialog_loading_bg = 2131231634;
  public static final int ps_dialog_shadow = 2131231635;
  public static final int ps_gif_tag = 2131231636;
  public static final int ps_ic_audio = 2131231637;
  public static final int ps_ic_audio_placeholder = 2131231638;
  public static final int ps_ic_audio_play = 2131231639;
  public static final int ps_ic_audio_play_cover = 2131231640;
  public static final int ps_ic_audio_stop = 2131231641;
  public static final int ps_ic_back = 2131231642;
  public static final int ps_ic_black_back = 2131231643;
  public static final int ps_ic_camera = 2131231644;
  public static final int ps_ic_default_arrow = 2131231645;
  public static final int ps_ic_delete = 2131231646;
  public static final int ps_ic_editor = 2131231647;
  public static final int ps_ic_fast_play = 2131231648;
  public static final int ps_ic_grey_arrow = 2131231649;
  public static final int ps_ic_no_data = 2131231650;
  public static final int ps_ic_normal = 2131231651;
  public static final int ps_ic_normal_back = 2131231652;
  public static final int ps_ic_placeholder = 2131231653;
  public static final int ps_ic_preview_selected = 2131231654;
  public static final int ps_ic_progress = 2131231655;
  public static final int ps_ic_seek_bar_thumb = 2131231656;
  public static final int ps_ic_selected = 2131231657;
  public static final int ps_ic_shadow_bg = 2131231658;
  public static final int ps_ic_slow_audio = 2131231659;
  public static final int ps_ic_trans_1px = 2131231660;
  public static final int ps_ic_video = 2131231661;
  public static final int ps_ic_video_play = 2131231662;
  public static final int ps_image_placeholder = 2131231663;
  public static final int ps_item_select_bg = 2131231664;
  public static final int ps_layer_progress = 2131231665;
  public static final int ps_num_oval = 2131231666;
  public static final int ps_orange_oval = 2131231667;
  public static final int ps_original_checkbox = 2131231668;
  public static final int ps_original_wechat_normal = 2131231669;
  public static final int ps_original_wechat_selected = 2131231670;
  public static final int ps_preview_checkbox_selector = 2131231671;
  public static final int ps_preview_gallery_bg = 2131231672;
  public static final int ps_preview_gallery_frame = 2131231673;
  public static final int ps_seek_bar_thumb_normal = 2131231674;
  public static final int ps_seek_bar_thumb_pressed = 2131231675;
  public static final int ps_select_complete_bg = 2131231676;
  public static final int ps_select_complete_normal_bg = 2131231677;
  public static final int ps_transparent_space = 2131231678;
  public static final int ps_view_normal = 2131231679;
  public static final int ps_view_press = 2131231680;
  /**
   * qr_code takes 2131231682, so 2131231681 after ps_view_press belongs to no field.
   */
  public static final int qr_code = 2131231682;
  public static final int qrcode = 2131231683;
  public static final int radioimage = 2131231684;
  public static final int redridio = 2131231685;
  public static final int request_submissions = 2131231686;
  public static final int ruleimage = 2131231687;
  public static final int save_remove = 2131231688;
  public static final int search = 2131231689;
  public static final int selector_border_0a183a_r26 = 2131231690;
  /**
   * selector_fbbc04 skips 2131231691, and the seting_ fields that follow start after skipping
   * 2131231693.
   */
  public static final int selector_fbbc04 = 2131231692;
  public static final int seting_particulars = 2131231694;
  public static final int seting_person = 2131231695;
  public static final int seting_resetcache = 2131231696;
  public static final int seting_submit = 2131231697;
  public static final int setingbig = 2131231698;
  public static final int setingbutton = 2131231699;
  /**
   * The 18 shape_ fields span 2131231701 to 2131231721. Ints 2131231705, 2131231706 and 2131231720
   * fall between them and are unused.
   */
  public static final int shape_bg_oval_accent = 2131231701;
  public static final int shape_bg_round_ffedcb_r14 = 2131231702;
  public static final int shape_bg_round_white_5 = 2131231703;
  public static final int shape_bg_top_round_white_15 = 2131231704;
  public static final int shape_fill_d8f8e4_r4 = 2131231707;
  public static final int shape_fill_e5f7f5_r4 = 2131231708;
  public static final int shape_fill_f7f5f4_r4 = 2131231709;
  public static final int shape_fill_ffeeee_r4 = 2131231710;
  public static final int shape_fill_fff_r10 = 2131231711;
  public static final int shape_fill_fff_r14 = 2131231712;
  public static final int shape_oval_eb5757 = 2131231713;
  public static final int shape_oval_ffedcb = 2131231714;
  public static final int shape_oval_shadow = 2131231715;
  public static final int shape_rect_0a183a_crn_26 = 2131231716;
  public static final int shape_rect_ffedcb_crn_14 = 2131231717;
  public static final int shape_rect_ffffff_crn_10 = 2131231718;
  public static final int shape_rect_ffffff_crn_16 = 2131231719;
  public static final int shape_toast = 2131231721;
  /**
   * smare takes 2131231723, so 2131231722 after shape_toast is unused.
   */
  public static final int smare = 2131231723;
  public static final int spaniner = 2131231724;
  public static final int spanner_botton = 2131231725;
  public static final int spinner_loading = 2131231726;
  public static final int spinner_loading_animator = 2131231727;
  public static final int splash_background = 2131231728;
  public static final int stbacgund = 2131231729;
  /**
   * success takes 2131231886 after stbacgund's 2131231729. That leaves the 156 ints 2131231730 to
   * 2131231885 unused, the widest gap in the table.
   */
  public static final int success = 2131231886;
  /**
   * The 10 switch fields take the consecutive ints 2131231887 to 2131231896. The unbroken run then
   * continues through utils_toast_bg at 2131231915.
   */
  public static final int switch_thumb = 2131231887;
  public static final int switch_thumb_edit_booking = 2131231888;
  public static final int switch_track = 2131231889;
  public static final int switch_track_edit_booking = 2131231890;
  public static final int switchfeve = 2131231891;
  public static final int switchfour = 2131231892;
  public static final int switchone = 2131231893;
  public static final int switchsex = 2131231894;
  public static final int switchthree = 2131231895;
  public static final int switchtwo = 2131231896;
  public static final int tabbaungd = 2131231897;
  public static final int table_reservation = 2131231898;
  public static final int tbacgund = 2131231899;
  public static final int telephone = 2131231900;
  public static final int thumb = 2131231901;
  public static final int tooltip_frame_dark = 2131231902;
  public static final int tooltip_frame_light = 2131231903;
  public static final int track = 2131231904;
  public static final int transparent_divider_11 = 2131231905;
  public static final int transparent_divider_22 = 2131231906;
  public static final int type = 2131231907;
  public static final int type_b = 2131231908;
  /**
   * upload through uploadimage_supported take the 6 ints 2131231909 to 2131231914, and
   * utils_toast_bg holds 2131231915.
   */
  public static final int upload = 2131231909;
  public static final int uploada = 2131231910;
  public static final int uploadbd = 2131231911;
  public static final int uploadimage = 2131231912;
  public static final int uploadimage_success = 2131231913;
  public static final int uploadimage_supported = 2131231914;
  public static final int utils_toast_bg = 2131231915;
  /**
   * windmil takes 2131231918, leaving 2131231916 and 2131231917 unused.
   */
  public static final int windmil = 2131231918;
  public static final int windmil_b = 2131231919;
  public static final int windowbacgound = 2131231920;
  public static final int wlimage = 2131231921;
  /**
   * The last declared field holds the table's largest value, 2131231930. The 8 ints 2131231922 to
   * 2131231929 after wlimage are unused.
   */
  public static final int workprofile_eiit_email = 2131231930;

  static {
    // This block runs once, during class initialization, and no other class can read any of these
    // five fields before it finishes, so outside code never sees their default 0. Each blank final
    // must be assigned exactly once here, or the class fails to compile. Callers compiled against
    // this class read these five at run time, so a changed value here reaches them without
    // recompiling them, unlike the constant fields, whose values are copied into callers at
    // compile time.
    bg_d8f8e4 = 2131230922;
    // Gives bg_e1eef2 2131230925, the one free int between bg_dropdown and bg_f7f5f4.
    bg_e1eef2 = 2131230925;
    // Gives bg_ffe4e4 2131230929, between bg_fbbc04 at 2131230928 and bg_fff8f1 at 2131230930.
    bg_ffe4e4 = 2131230929;
    // Gives ic_filter 2131231295, between ic_filetext and ic_filter_blackblue.
    ic_filter = 2131231295;
    // Gives ic_search 2131231431, which keeps the ascending order between ic_request_work_profile
    // and ic_search_hep.
    ic_search = 2131231431;
  }

}

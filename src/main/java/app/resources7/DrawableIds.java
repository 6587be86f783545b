/*
 * Maps each drawable-style name to a fixed int through public static final fields, with no methods
 * and no mutable state; other code reads a value by writing the class name, a dot and the field
 * name. Most fields get a literal on their own line, which makes them compile-time constants that
 * javac copies into every class reading them. Nine fields are blank finals whose values come from
 * the static block at the end, so readers load them at run time, and the first such read from
 * another class runs that block. The literals range from 0x7f08004e at the top to 0x7f0804ba at
 * the bottom and rise down the file, though not by one each time.
 */
package app.resources7;

/**
 * The class is final, so it cannot be extended, and every member is static, so no instance is ever
 * needed to read a value. Before adding a field, make sure its value is not already held by
 * another name. If two fields shared a value, a switch that used both as case labels would not
 * compile, because Java rejects duplicate case labels.
 */
public final class DrawableIds {
  public static final int a1 = 0x7f08004e;

  public static final int a2 = 0x7f08004f;

  /**
   * The abc_ names hold 79 consecutive values, from 0x7f080050 here up to 0x7f08009e at
   * abc_vector_test, with no value skipped. Within this run a name's position gives its value:
   * abc_btn_check_material sits three fields below and holds 0x7f080053, three more than this
   * field.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 0x7f080050;

  public static final int abc_action_bar_item_background_material = 0x7f080051;

  public static final int abc_btn_borderless_material = 0x7f080052;

  public static final int abc_btn_check_material = 0x7f080053;

  public static final int abc_btn_check_material_anim = 0x7f080054;

  /**
   * The _000 and _015 endings, and the _00001 and _00012 endings below, are part of the Java
   * identifiers and are not parameters. Each spelling is its own field with its own literal, so
   * abc_btn_check_to_on_mtrl_000 (0x7f080055) and abc_btn_check_to_on_mtrl_015 (0x7f080056) cannot
   * be swapped without changing the value a caller gets.
   */
  public static final int abc_btn_check_to_on_mtrl_000 = 0x7f080055;

  public static final int abc_btn_check_to_on_mtrl_015 = 0x7f080056;

  public static final int abc_btn_colored_material = 0x7f080057;

  public static final int abc_btn_default_mtrl_shape = 0x7f080058;

  public static final int abc_btn_radio_material = 0x7f080059;

  public static final int abc_btn_radio_material_anim = 0x7f08005a;

  public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f08005b;

  public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f08005c;

  public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f08005d;

  public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f08005e;

  public static final int abc_cab_background_internal_bg = 0x7f08005f;

  public static final int abc_cab_background_top_material = 0x7f080060;

  public static final int abc_cab_background_top_mtrl_alpha = 0x7f080061;

  public static final int abc_control_background_material = 0x7f080062;

  public static final int abc_dialog_material_background = 0x7f080063;

  public static final int abc_edit_text_material = 0x7f080064;

  public static final int abc_ic_ab_back_material = 0x7f080065;

  public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f080066;

  public static final int abc_ic_clear_material = 0x7f080067;

  public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f080068;

  public static final int abc_ic_go_search_api_material = 0x7f080069;

  public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f08006a;

  public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f08006b;

  public static final int abc_ic_menu_overflow_material = 0x7f08006c;

  public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f08006d;

  public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f08006e;

  public static final int abc_ic_menu_share_mtrl_alpha = 0x7f08006f;

  public static final int abc_ic_search_api_material = 0x7f080070;

  public static final int abc_ic_voice_search_api_material = 0x7f080071;

  public static final int abc_item_background_holo_dark = 0x7f080072;

  public static final int abc_item_background_holo_light = 0x7f080073;

  public static final int abc_list_divider_material = 0x7f080074;

  public static final int abc_list_divider_mtrl_alpha = 0x7f080075;

  public static final int abc_list_focused_holo = 0x7f080076;

  public static final int abc_list_longpressed_holo = 0x7f080077;

  public static final int abc_list_pressed_holo_dark = 0x7f080078;

  public static final int abc_list_pressed_holo_light = 0x7f080079;

  public static final int abc_list_selector_background_transition_holo_dark = 0x7f08007a;

  public static final int abc_list_selector_background_transition_holo_light = 0x7f08007b;

  public static final int abc_list_selector_disabled_holo_dark = 0x7f08007c;

  public static final int abc_list_selector_disabled_holo_light = 0x7f08007d;

  public static final int abc_list_selector_holo_dark = 0x7f08007e;

  public static final int abc_list_selector_holo_light = 0x7f08007f;

  public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f080080;

  public static final int abc_popup_background_mtrl_mult = 0x7f080081;

  public static final int abc_ratingbar_indicator_material = 0x7f080082;

  public static final int abc_ratingbar_material = 0x7f080083;

  public static final int abc_ratingbar_small_material = 0x7f080084;

  public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f080085;

  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f080086;

  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f080087;

  public static final int abc_scrubber_primary_mtrl_alpha = 0x7f080088;

  public static final int abc_scrubber_track_mtrl_alpha = 0x7f080089;

  public static final int abc_seekbar_thumb_material = 0x7f08008a;

  public static final int abc_seekbar_tick_mark_material = 0x7f08008b;

  public static final int abc_seekbar_track_material = 0x7f08008c;

  public static final int abc_spinner_mtrl_am_alpha = 0x7f08008d;

  public static final int abc_spinner_textfield_background_material = 0x7f08008e;

  public static final int abc_star_black_48dp = 0x7f08008f;

  public static final int abc_star_half_black_48dp = 0x7f080090;

  public static final int abc_switch_thumb_material = 0x7f080091;

  public static final int abc_switch_track_mtrl_alpha = 0x7f080092;

  public static final int abc_tab_indicator_material = 0x7f080093;

  public static final int abc_tab_indicator_mtrl_alpha = 0x7f080094;

  public static final int abc_text_cursor_material = 0x7f080095;

  public static final int abc_text_select_handle_left_mtrl = 0x7f080096;

  public static final int abc_text_select_handle_middle_mtrl = 0x7f080097;

  public static final int abc_text_select_handle_right_mtrl = 0x7f080098;

  public static final int abc_textfield_activated_mtrl_alpha = 0x7f080099;

  public static final int abc_textfield_default_mtrl_alpha = 0x7f08009a;

  public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f08009b;

  public static final int abc_textfield_search_default_mtrl_alpha = 0x7f08009c;

  public static final int abc_textfield_search_material = 0x7f08009d;

  /**
   * This is the last abc_ name, and the values keep counting past it: activie on the next field
   * holds 0x7f08009f, one more than this field's 0x7f08009e.
   */
  public static final int abc_vector_test = 0x7f08009e;

  /**
   * Field names here are used exactly as spelled, because the Java identifier is the only key. A
   * caller writing DrawableIds.active would not compile, since the class declares activie
   * (0x7f08009f) and, much further down, inactive (0x7f080302). The same holds for names such as
   * appbacgound, bacgrund and colse_seting.
   */
  public static final int activie = 0x7f08009f;

  public static final int add = 0x7f0800a0;

  public static final int add_access = 0x7f0800a1;

  public static final int add_manage = 0x7f0800a2;

  public static final int add_request = 0x7f0800a3;

  public static final int add_to_close_anim = 0x7f0800a4;

  public static final int addimage = 0x7f0800a5;

  public static final int addlogo = 0x7f0800a6;

  /**
   * The values are not dense. This field holds 0x7f0800a7, and the next one,
   * appseting_accountdetail_home, holds 0x7f0800a9, so no field in this class has 0x7f0800a8. Code
   * that steps from one ID to another by adding 1 would reach a value no name here maps to.
   */
  public static final int appbacgound = 0x7f0800a7;

  /**
   * The five appseting_ names do run consecutively, from 0x7f0800a9 to 0x7f0800ad. Note
   * appseting_accountdetail_home is singular while its two neighbours use accountdetails, and each
   * caller must match the exact form.
   */
  public static final int appseting_accountdetail_home = 0x7f0800a9;

  public static final int appseting_accountdetails_bag = 0x7f0800aa;

  public static final int appseting_accountdetails_lockkey = 0x7f0800ab;

  public static final int appseting_background = 0x7f0800ac;

  public static final int appseting_presonal_calendar = 0x7f0800ad;

  public static final int arrow = 0x7f0800ae;

  public static final int asd = 0x7f0800af;

  /**
   * The hide and show pair holds adjacent values, 0x7f0800b0 here and 0x7f0800b1 on the next
   * field. Code choosing between them by a boolean must still name each field, because nothing in
   * this class derives one from the other.
   */
  public static final int avd_hide_password = 0x7f0800b0;

  public static final int avd_show_password = 0x7f0800b1;

  public static final int bacgroundqb = 0x7f0800b2;

  public static final int bacgrund = 0x7f0800b3;

  public static final int bacgunodlinlayout = 0x7f0800b4;

  /**
   * The values skip again here: backleft is 0x7f0800b5 and banner_img is 0x7f0800b7, so 0x7f0800b6
   * has no name in this class.
   */
  public static final int backleft = 0x7f0800b5;

  public static final int banner_img = 0x7f0800b7;

  public static final int banner_img_play = 0x7f0800b8;

  /**
   * This field has no initializer, so it is a blank final. The static block assigns it 0x7f0800b9,
   * which falls between banner_img_play (0x7f0800b8) and bg_book (0x7f0800bb). Because it is not a
   * constant expression, a switch label such as case DrawableIds.bg_0a183a_r100 will not compile,
   * while case DrawableIds.bg_book will. The same rule applies to annotation element values.
   */
  public static final int bg_0a183a_r100;

  public static final int bg_book = 0x7f0800bb;

  public static final int bg_border_0a183a = 0x7f0800bc;

  /**
   * The name differs from bg_border_0a183a above only by the _r100 ending. It gets 0x7f0800bd from
   * the static block, one above that field's inline 0x7f0800bc and one below
   * bg_border_0a183a_r20's 0x7f0800be. Of these three adjacent names, only this one cannot serve
   * as a case label or annotation value.
   */
  public static final int bg_border_0a183a_r100;

  public static final int bg_border_0a183a_r20 = 0x7f0800be;

  public static final int bg_border_0a183a_r26 = 0x7f0800bf;

  public static final int bg_border_717171 = 0x7f0800c0;

  public static final int bg_border_981d0d = 0x7f0800c1;

  public static final int bg_border_b0b0b0_r4 = 0x7f0800c2;

  public static final int bg_border_b0b0b0_r4_w1 = 0x7f0800c3;

  public static final int bg_border_cfcfcf_r100 = 0x7f0800c4;

  public static final int bg_border_d4d4d4_r26 = 0x7f0800c5;

  public static final int bg_border_e0e0e0 = 0x7f0800c6;

  public static final int bg_border_f7f7f7 = 0x7f0800c7;

  public static final int bg_border_fff = 0x7f0800c8;

  /**
   * Names in this run combine a hex-looking token with optional _r or digit endings, for example
   * bg_f7f7f7_4, bg_fff8f1 and bg_fff8f1_14. Those tokens are only part of each identifier:
   * nothing in this class reads or parses them, and the int value of a field does not depend on
   * them.
   */
  public static final int bg_cbcac8_r100 = 0x7f0800c9;

  public static final int bg_d8f8e4 = 0x7f0800ca;

  public static final int bg_dropdown = 0x7f0800cc;

  public static final int bg_e1eef2 = 0x7f0800cd;

  public static final int bg_f7f5f4 = 0x7f0800ce;

  public static final int bg_f7f7f7_4 = 0x7f0800cf;

  public static final int bg_fbbc04 = 0x7f0800d0;

  public static final int bg_ffe4e4 = 0x7f0800d1;

  public static final int bg_fff8f1 = 0x7f0800d2;

  public static final int bg_fff8f1_14 = 0x7f0800d3;

  public static final int bg_fill_0a183a_r26 = 0x7f0800d4;

  public static final int bg_fill_25282f_r4 = 0x7f0800d5;

  /**
   * The values jump after this field: bg_fill_fbbc04_r100 holds 0x7f0800d6 and
   * bg_main_floating_btn on the next field holds 0x7f0800ea, a gap of 20 with no field here in
   * between.
   */
  public static final int bg_fill_fbbc04_r100 = 0x7f0800d6;

  public static final int bg_main_floating_btn = 0x7f0800ea;

  /**
   * These names overlap heavily: bg_outline_select_unselect_common (0x7f0800eb) and
   * bg_select_unselect_common (0x7f0800f3) differ only by the outline_ part. Picking the wrong one
   * still compiles, so a caller must check which value it means.
   */
  public static final int bg_outline_select_unselect_common = 0x7f0800eb;

  public static final int bg_prm_btn_disabled = 0x7f0800ec;

  public static final int bg_prm_btn_enabled = 0x7f0800ed;

  public static final int bg_radio_button = 0x7f0800ee;

  public static final int bg_round_e7a614 = 0x7f0800ef;

  public static final int bg_round_f7f7f7 = 0x7f0800f0;

  public static final int bg_round_fff = 0x7f0800f1;

  public static final int bg_rounded_corners = 0x7f0800f2;

  public static final int bg_select_unselect_common = 0x7f0800f3;

  /**
   * The bg_tab_ names run from 0x7f0800f5 to 0x7f0800fa across six fields, and include a _plus
   * entry. The ic_tab_ set further down has only account, explore, home and inbox, at 0x7f0802da
   * to 0x7f0802dd, so the two sets cannot be paired one to one by suffix.
   */
  public static final int bg_tab = 0x7f0800f5;

  public static final int bg_tab_account = 0x7f0800f6;

  public static final int bg_tab_explore = 0x7f0800f7;

  public static final int bg_tab_home = 0x7f0800f8;

  public static final int bg_tab_inbox = 0x7f0800f9;

  public static final int bg_tab_plus = 0x7f0800fa;

  /**
   * This field holds 0x7f08010a, sixteen above bg_tab_plus's 0x7f0800fa on the previous field. Its
   * neighbour black_blue_left takes the next value, 0x7f08010b.
   */
  public static final int bgtext = 0x7f08010a;

  /**
   * This is a blank final, set to 0x7f08010b in the static block, between bgtext (0x7f08010a) and
   * blueradio (0x7f08010c). Reading a constant field such as bgtext from another class does not
   * initialise DrawableIds. Reading this field first does, because its value only exists after the
   * static block has run.
   */
  public static final int black_blue_left;

  public static final int blueradio = 0x7f08010c;

  public static final int briefcase = 0x7f08010d;

  public static final int brvah_sample_footer_loading = 0x7f08010e;

  public static final int brvah_sample_footer_loading_progress = 0x7f08010f;

  /**
   * The eight btn_checkbox_ and btn_radio_ names take consecutive values, 0x7f080110 to
   * 0x7f080117. Each control has two steady-state names and two _animation names, so a caller
   * switching states must name the exact field for each direction: checked_to_unchecked and
   * unchecked_to_checked hold 0x7f080111 and 0x7f080113.
   */
  public static final int btn_checkbox_checked_mtrl = 0x7f080110;

  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f080111;

  public static final int btn_checkbox_unchecked_mtrl = 0x7f080112;

  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f080113;

  public static final int btn_radio_off_mtrl = 0x7f080114;

  public static final int btn_radio_off_to_on_mtrl_animation = 0x7f080115;

  public static final int btn_radio_on_mtrl = 0x7f080116;

  public static final int btn_radio_on_to_off_mtrl_animation = 0x7f080117;

  public static final int building_accesscard = 0x7f080118;

  public static final int buttonspanner = 0x7f08011a;

  public static final int cancel = 0x7f08011b;

  public static final int car = 0x7f08011d;

  public static final int car2 = 0x7f08011e;

  public static final int car4 = 0x7f08011f;

  public static final int cdl_ic_meeting_disselectable = 0x7f080120;

  public static final int city = 0x7f080125;

  public static final int cleaning_services = 0x7f080126;

  public static final int clear_cornortext = 0x7f080127;

  public static final int clock = 0x7f080128;

  public static final int close_to_add_anim = 0x7f080129;

  public static final int closed_thumb = 0x7f08012a;

  public static final int closed_track = 0x7f08012b;

  /**
   * This field holds 0x7f08012c, and code_red on the next field holds 0x7f08012d. Elsewhere,
   * ic_code_btn has 0x7f080219 and the pair qr_code (0x7f0803c2) and qrcode (0x7f0803c3) differ
   * only by an underscore. Near-identical names here map to separate values, so a slip in spelling
   * compiles but yields a different int.
   */
  public static final int code = 0x7f08012c;

  public static final int code_red = 0x7f08012d;

  public static final int colse_seting = 0x7f08012e;

  public static final int common_full_open_on_phone = 0x7f08012f;

  /**
   * The common_google_signin_btn_ names fill 18 consecutive values, 0x7f080130 to 0x7f080141. The
   * count follows from the naming: each of icon and text has dark and light, each with a base,
   * _focused, _normal and _normal_background form, plus one _disabled. That gives 2 × (2 × 4 + 1)
   * = 18.
   */
  public static final int common_google_signin_btn_icon_dark = 0x7f080130;

  public static final int common_google_signin_btn_icon_dark_focused = 0x7f080131;

  public static final int common_google_signin_btn_icon_dark_normal = 0x7f080132;

  public static final int common_google_signin_btn_icon_dark_normal_background = 0x7f080133;

  public static final int common_google_signin_btn_icon_disabled = 0x7f080134;

  public static final int common_google_signin_btn_icon_light = 0x7f080135;

  public static final int common_google_signin_btn_icon_light_focused = 0x7f080136;

  public static final int common_google_signin_btn_icon_light_normal = 0x7f080137;

  public static final int common_google_signin_btn_icon_light_normal_background = 0x7f080138;

  public static final int common_google_signin_btn_text_dark = 0x7f080139;

  public static final int common_google_signin_btn_text_dark_focused = 0x7f08013a;

  public static final int common_google_signin_btn_text_dark_normal = 0x7f08013b;

  public static final int common_google_signin_btn_text_dark_normal_background = 0x7f08013c;

  public static final int common_google_signin_btn_text_disabled = 0x7f08013d;

  public static final int common_google_signin_btn_text_light = 0x7f08013e;

  public static final int common_google_signin_btn_text_light_focused = 0x7f08013f;

  public static final int common_google_signin_btn_text_light_normal = 0x7f080140;

  public static final int common_google_signin_btn_text_light_normal_background = 0x7f080141;

  public static final int company_users = 0x7f080142;

  public static final int companyimage = 0x7f080143;

  public static final int cornerstext = 0x7f080144;

  public static final int cornorstext_aaaaaa = 0x7f080145;

  public static final int cs_custom_progressbar = 0x7f080146;

  public static final int data = 0x7f080148;

  /**
   * The four default_scroll_handle_ directions hold consecutive values in alphabetical order:
   * bottom 0x7f08014a, left 0x7f08014b, right 0x7f08014c, top 0x7f08014d. Any code that maps a
   * side index to one of them has to name each field, since this class defines no such mapping.
   */
  public static final int default_company_placeholder = 0x7f080149;

  public static final int default_scroll_handle_bottom = 0x7f08014a;

  public static final int default_scroll_handle_left = 0x7f08014b;

  public static final int default_scroll_handle_right = 0x7f08014c;

  public static final int default_scroll_handle_top = 0x7f08014d;

  public static final int delete = 0x7f08014e;

  public static final int delete_account_btn_background = 0x7f08014f;

  public static final int delete_user_image = 0x7f080150;

  public static final int delete_user_msg = 0x7f080151;

  public static final int design_fab_background = 0x7f080152;

  public static final int design_ic_visibility = 0x7f080153;

  public static final int design_ic_visibility_off = 0x7f080154;

  public static final int design_password_eye = 0x7f080155;

  public static final int design_snackbar_background = 0x7f080156;

  public static final int disputes = 0x7f080157;

  public static final int door = 0x7f080158;

  public static final int dor = 0x7f080159;

  public static final int e5e5e5_divider_1 = 0x7f08015a;

  public static final int ediitexts = 0x7f08015c;

  public static final int editextcs = 0x7f08015d;

  public static final int ellipsis = 0x7f08015e;

  public static final int empty_state = 0x7f08015f;

  public static final int envelope = 0x7f080160;

  public static final int errobutton = 0x7f080161;

  public static final int erroimage = 0x7f080162;

  public static final int error = 0x7f080163;

  public static final int event_space = 0x7f080164;

  /**
   * The exo_ names fill 79 consecutive values, 0x7f080165 to 0x7f0801b3, in four families:
   * exo_ic_, exo_icon_, exo_legacy_controls_, exo_notification_ and exo_styled_controls_ forms,
   * with the exo_ic_ and exo_icon_ forms counted apart. A shared suffix does not mean a shared
   * value: for play, exo_icon_play is 0x7f08017d, exo_legacy_controls_play is 0x7f08018c,
   * exo_notification_play is 0x7f080198 and exo_styled_controls_play is 0x7f0801a7.
   */
  public static final int exo_edit_mode_logo = 0x7f080165;

  public static final int exo_ic_audiotrack = 0x7f080166;

  public static final int exo_ic_check = 0x7f080167;

  public static final int exo_ic_chevron_left = 0x7f080168;

  public static final int exo_ic_chevron_right = 0x7f080169;

  public static final int exo_ic_default_album_image = 0x7f08016a;

  public static final int exo_ic_forward = 0x7f08016b;

  public static final int exo_ic_fullscreen_enter = 0x7f08016c;

  public static final int exo_ic_fullscreen_exit = 0x7f08016d;

  public static final int exo_ic_pause_circle_filled = 0x7f08016e;

  public static final int exo_ic_play_circle_filled = 0x7f08016f;

  public static final int exo_ic_rewind = 0x7f080170;

  public static final int exo_ic_settings = 0x7f080171;

  public static final int exo_ic_skip_next = 0x7f080172;

  public static final int exo_ic_skip_previous = 0x7f080173;

  public static final int exo_ic_speed = 0x7f080174;

  public static final int exo_ic_subtitle_off = 0x7f080175;

  public static final int exo_ic_subtitle_on = 0x7f080176;

  public static final int exo_icon_circular_play = 0x7f080177;

  public static final int exo_icon_fastforward = 0x7f080178;

  public static final int exo_icon_fullscreen_enter = 0x7f080179;

  public static final int exo_icon_fullscreen_exit = 0x7f08017a;

  public static final int exo_icon_next = 0x7f08017b;

  public static final int exo_icon_pause = 0x7f08017c;

  public static final int exo_icon_play = 0x7f08017d;

  public static final int exo_icon_previous = 0x7f08017e;

  public static final int exo_icon_repeat_all = 0x7f08017f;

  public static final int exo_icon_repeat_off = 0x7f080180;

  public static final int exo_icon_repeat_one = 0x7f080181;

  public static final int exo_icon_rewind = 0x7f080182;

  public static final int exo_icon_shuffle_off = 0x7f080183;

  public static final int exo_icon_shuffle_on = 0x7f080184;

  public static final int exo_icon_stop = 0x7f080185;

  public static final int exo_icon_vr = 0x7f080186;

  public static final int exo_legacy_controls_fastforward = 0x7f080187;

  public static final int exo_legacy_controls_fullscreen_enter = 0x7f080188;

  public static final int exo_legacy_controls_fullscreen_exit = 0x7f080189;

  public static final int exo_legacy_controls_next = 0x7f08018a;

  public static final int exo_legacy_controls_pause = 0x7f08018b;

  public static final int exo_legacy_controls_play = 0x7f08018c;

  public static final int exo_legacy_controls_previous = 0x7f08018d;

  public static final int exo_legacy_controls_repeat_all = 0x7f08018e;

  public static final int exo_legacy_controls_repeat_off = 0x7f08018f;

  public static final int exo_legacy_controls_repeat_one = 0x7f080190;

  public static final int exo_legacy_controls_rewind = 0x7f080191;

  public static final int exo_legacy_controls_shuffle_off = 0x7f080192;

  public static final int exo_legacy_controls_shuffle_on = 0x7f080193;

  public static final int exo_legacy_controls_vr = 0x7f080194;

  public static final int exo_notification_fastforward = 0x7f080195;

  public static final int exo_notification_next = 0x7f080196;

  public static final int exo_notification_pause = 0x7f080197;

  public static final int exo_notification_play = 0x7f080198;

  public static final int exo_notification_previous = 0x7f080199;

  public static final int exo_notification_rewind = 0x7f08019a;

  public static final int exo_notification_small_icon = 0x7f08019b;

  public static final int exo_notification_stop = 0x7f08019c;

  public static final int exo_rounded_rectangle = 0x7f08019d;

  public static final int exo_styled_controls_audiotrack = 0x7f08019e;

  public static final int exo_styled_controls_check = 0x7f08019f;

  public static final int exo_styled_controls_fastforward = 0x7f0801a0;

  public static final int exo_styled_controls_fullscreen_enter = 0x7f0801a1;

  public static final int exo_styled_controls_fullscreen_exit = 0x7f0801a2;

  public static final int exo_styled_controls_next = 0x7f0801a3;

  public static final int exo_styled_controls_overflow_hide = 0x7f0801a4;

  public static final int exo_styled_controls_overflow_show = 0x7f0801a5;

  public static final int exo_styled_controls_pause = 0x7f0801a6;

  public static final int exo_styled_controls_play = 0x7f0801a7;

  public static final int exo_styled_controls_previous = 0x7f0801a8;

  public static final int exo_styled_controls_repeat_all = 0x7f0801a9;

  public static final int exo_styled_controls_repeat_off = 0x7f0801aa;

  public static final int exo_styled_controls_repeat_one = 0x7f0801ab;

  public static final int exo_styled_controls_rewind = 0x7f0801ac;

  public static final int exo_styled_controls_settings = 0x7f0801ad;

  public static final int exo_styled_controls_shuffle_off = 0x7f0801ae;

  public static final int exo_styled_controls_shuffle_on = 0x7f0801af;

  public static final int exo_styled_controls_speed = 0x7f0801b0;

  public static final int exo_styled_controls_subtitle_off = 0x7f0801b1;

  public static final int exo_styled_controls_subtitle_on = 0x7f0801b2;

  public static final int exo_styled_controls_vr = 0x7f0801b3;

  public static final int fellipsis = 0x7f0801b4;

  public static final int finance = 0x7f0801b5;

  public static final int fingerprint_dialog_error = 0x7f0801b6;

  public static final int fingerprint_dialog_fp_icon = 0x7f0801b7;

  public static final int gg1 = 0x7f0801b8;

  public static final int goleft = 0x7f0801b9;

  public static final int googleg_disabled_color_18 = 0x7f0801ba;

  public static final int googleg_standard_color_18 = 0x7f0801bb;

  public static final int gouleft = 0x7f0801bc;

  public static final int gradient_black = 0x7f0801bf;

  public static final int greenbcound = 0x7f0801c0;

  public static final int gym = 0x7f0801c1;

  public static final int hand = 0x7f0801c2;

  public static final int handle = 0x7f0801c3;

  public static final int happing_list_null = 0x7f0801c4;

  /**
   * The ic_ run starts here at 0x7f0801c6 and has frequent gaps. For example, ic_account_details
   * is 0x7f0801ca while ic_add is 0x7f0801cc, and ic_administrative is 0x7f0801d1 while
   * ic_arrow_circle_down_24 is 0x7f0801d3. A new ic_ name cannot reuse a skipped value without
   * first checking the whole class for it.
   */
  public static final int ic_about_citynexus = 0x7f0801c6;

  public static final int ic_ac_dropdown = 0x7f0801c7;

  public static final int ic_access = 0x7f0801c8;

  public static final int ic_access_workplace = 0x7f0801c9;

  public static final int ic_account_details = 0x7f0801ca;

  public static final int ic_add = 0x7f0801cc;

  public static final int ic_add_calendar = 0x7f0801cd;

  public static final int ic_add_profile_erro = 0x7f0801ce;

  public static final int ic_add_shortcut = 0x7f0801cf;

  public static final int ic_addimage = 0x7f0801d0;

  public static final int ic_administrative = 0x7f0801d1;

  public static final int ic_arrow_circle_down_24 = 0x7f0801d3;

  public static final int ic_arrow_down = 0x7f0801d4;

  public static final int ic_arrow_right = 0x7f0801d5;

  public static final int ic_arrow_right_0a183a = 0x7f0801d6;

  public static final int ic_arrow_right_circle = 0x7f0801d7;

  public static final int ic_arrow_right_grey = 0x7f0801d8;

  /**
   * This field holds 0x7f0801d9, while ic_arrow_right, four fields up, holds 0x7f0801d5. The only
   * difference in the names is the underscore, so the two lines resolve to different ints.
   */
  public static final int ic_arrowright = 0x7f0801d9;

  public static final int ic_arrows_clockwise = 0x7f0801da;

  public static final int ic_arrows_counter_clockwise = 0x7f0801db;

  public static final int ic_back_hep = 0x7f0801dc;

  public static final int ic_back_navigation = 0x7f0801dd;

  public static final int ic_block_address = 0x7f0801de;

  public static final int ic_block_time = 0x7f0801df;

  public static final int ic_book = 0x7f0801e2;

  public static final int ic_book_rooms = 0x7f0801e3;

  public static final int ic_briefcase = 0x7f0801e4;

  public static final int ic_buildings = 0x7f0801e5;

  public static final int ic_buildings_red = 0x7f0801e6;

  public static final int ic_business_profile = 0x7f0801e7;

  public static final int ic_button_outline = 0x7f0801e8;

  public static final int ic_button_pencil = 0x7f0801e9;

  public static final int ic_cal_left_arrow = 0x7f0801eb;

  public static final int ic_cal_right_arrow = 0x7f0801ec;

  public static final int ic_calendar = 0x7f0801ed;

  public static final int ic_calendar_31 = 0x7f0801ee;

  public static final int ic_calendar_bold = 0x7f0801ef;

  public static final int ic_calendar_x = 0x7f0801f1;

  /**
   * This is a blank final, set to 0x7f0801f2 by the static block. Its siblings ic_calendarblank_12
   * (0x7f0801f3), _big (0x7f0801f4) and _red (0x7f0801f5) are inline constants. Of the four
   * calendarblank names, only the one without an ending cannot be used as a case label or
   * annotation value.
   */
  public static final int ic_calendarblank;

  public static final int ic_calendarblank_12 = 0x7f0801f3;

  public static final int ic_calendarblank_big = 0x7f0801f4;

  public static final int ic_calendarblank_red = 0x7f0801f5;

  public static final int ic_car = 0x7f0801f7;

  public static final int ic_care = 0x7f0801f8;

  public static final int ic_caretdown = 0x7f0801f9;

  public static final int ic_caretright = 0x7f0801fa;

  public static final int ic_check_circle = 0x7f0801fd;

  public static final int ic_check_circle_filled = 0x7f0801ff;

  public static final int ic_check_circle_green = 0x7f080200;

  public static final int ic_check_circle_primary_orange = 0x7f080201;

  public static final int ic_check_circle_toast = 0x7f080202;

  public static final int ic_check_circle_white = 0x7f080203;

  /**
   * This field holds 0x7f080205, while ic_check_circle_green above holds 0x7f080200. The names
   * differ only by one underscore. The class has six other ic_check_circle names, from 0x7f0801fd
   * to 0x7f080203, so the spelling picks the value.
   */
  public static final int ic_checkcircle_green = 0x7f080205;

  public static final int ic_chevron_right = 0x7f080208;

  public static final int ic_circle_outline = 0x7f080209;

  public static final int ic_circle_x = 0x7f08020a;

  public static final int ic_clipboardtext = 0x7f08020c;

  public static final int ic_clock_0a183a = 0x7f08020d;

  public static final int ic_clock_black_24dp = 0x7f08020e;

  public static final int ic_clock_small = 0x7f080211;

  public static final int ic_close_414757 = 0x7f080212;

  public static final int ic_close_circle = 0x7f080213;

  public static final int ic_close_hep = 0x7f080214;

  public static final int ic_close_hep_error_red = 0x7f080215;

  public static final int ic_close_red = 0x7f080216;

  public static final int ic_close_text_field = 0x7f080217;

  public static final int ic_close_toast_success = 0x7f080218;

  public static final int ic_code_btn = 0x7f080219;

  public static final int ic_command = 0x7f08021a;

  public static final int ic_container = 0x7f08021b;

  public static final int ic_copy = 0x7f08021c;

  public static final int ic_copy_simple = 0x7f08021d;

  public static final int ic_credit_card = 0x7f080222;

  public static final int ic_currency_circle_dollar = 0x7f080224;

  public static final int ic_customer_care = 0x7f080225;

  public static final int ic_date = 0x7f080226;

  public static final int ic_default_avatar = 0x7f080228;

  public static final int ic_down = 0x7f080229;

  public static final int ic_download = 0x7f08022a;

  public static final int ic_drop_down_hep = 0x7f08022b;

  public static final int ic_edit = 0x7f08022f;

  public static final int ic_elevator_lift = 0x7f080230;

  public static final int ic_envelope_simple = 0x7f080234;

  public static final int ic_erro = 0x7f080236;

  public static final int ic_face_id = 0x7f080239;

  public static final int ic_fail_circle = 0x7f08023a;

  public static final int ic_feedback = 0x7f08023b;

  public static final int ic_file = 0x7f08023c;

  public static final int ic_file_hep = 0x7f08023d;

  public static final int ic_filetext = 0x7f08023e;

  public static final int ic_filter = 0x7f08023f;

  /**
   * This is a blank final, set to 0x7f080240 by the static block, between ic_filter (0x7f08023f)
   * and ic_filter_tab (0x7f080241). A switch over filter icons can use those two neighbours as
   * case labels, but this field can only be compared with an if.
   */
  public static final int ic_filter_blackblue;

  public static final int ic_filter_tab = 0x7f080241;

  public static final int ic_fingerprint = 0x7f080242;

  public static final int ic_flag = 0x7f080243;

  public static final int ic_flip_camera = 0x7f080244;

  public static final int ic_gift = 0x7f08024b;

  public static final int ic_globe_simple = 0x7f08024d;

  public static final int ic_green_cross = 0x7f08024e;

  public static final int ic_handshake = 0x7f08024f;

  public static final int ic_happenings = 0x7f080250;

  public static final int ic_headset = 0x7f080251;

  public static final int ic_hep_info = 0x7f080252;

  public static final int ic_hep_plus = 0x7f080253;

  public static final int ic_home_lock = 0x7f080255;

  public static final int ic_homebouu = 0x7f080258;

  public static final int ic_hourglasshigh = 0x7f080259;

  public static final int ic_icon_placeholder = 0x7f08025a;

  public static final int ic_idcard = 0x7f08025b;

  public static final int ic_images_quare = 0x7f08025c;

  public static final int ic_inbox = 0x7f08025d;

  public static final int ic_inbox_happenings = 0x7f08025e;

  public static final int ic_inbox_logo = 0x7f08025f;

  public static final int ic_inbox_right = 0x7f080260;

  public static final int ic_info = 0x7f080261;

  public static final int ic_injoin = 0x7f080264;

  public static final int ic_jl = 0x7f080265;

  public static final int ic_keyboard_black_24dp = 0x7f080266;

  public static final int ic_launcher_background = 0x7f080267;

  public static final int ic_lee = 0x7f080268;

  public static final int ic_les = 0x7f080269;

  public static final int ic_liftcalling = 0x7f08026a;

  public static final int ic_list = 0x7f08026b;

  public static final int ic_loac = 0x7f08026d;

  public static final int ic_location_pin = 0x7f08026e;

  public static final int ic_m3_chip_check = 0x7f080270;

  public static final int ic_m3_chip_checked_circle = 0x7f080271;

  public static final int ic_m3_chip_close = 0x7f080272;

  public static final int ic_magnifying_glass = 0x7f080273;

  public static final int ic_mail_big = 0x7f080274;

  public static final int ic_mail_circle = 0x7f080275;

  public static final int ic_maintenance = 0x7f080276;

  public static final int ic_manage = 0x7f080277;

  public static final int ic_mappin = 0x7f080278;

  public static final int ic_mappin_12 = 0x7f080279;

  public static final int ic_mappinline_small = 0x7f08027b;

  public static final int ic_marketplace = 0x7f08027c;

  public static final int ic_meeting_room = 0x7f08027d;

  public static final int ic_message = 0x7f08027f;

  public static final int ic_minus = 0x7f080280;

  public static final int ic_minus_666666 = 0x7f080281;

  public static final int ic_minuscircle = 0x7f080283;

  public static final int ic_minuscircle_enable = 0x7f080284;

  public static final int ic_more_overflow = 0x7f080286;

  public static final int ic_mtrl_checked_circle = 0x7f080287;

  public static final int ic_mtrl_chip_checked_black = 0x7f080288;

  public static final int ic_mtrl_chip_checked_circle = 0x7f080289;

  public static final int ic_mtrl_chip_close_circle = 0x7f08028a;

  public static final int ic_new_tag = 0x7f080295;

  public static final int ic_normal_screen = 0x7f080296;

  public static final int ic_noti_logo = 0x7f080297;

  public static final int ic_notifications = 0x7f080298;

  public static final int ic_old_back_nav = 0x7f080299;

  public static final int ic_otp_icon = 0x7f08029e;

  public static final int ic_parking = 0x7f0802a0;

  public static final int ic_pause_hep = 0x7f0802a1;

  public static final int ic_pencil = 0x7f0802a3;

  public static final int ic_pencil_square = 0x7f0802a5;

  public static final int ic_person_bottom = 0x7f0802a6;

  public static final int ic_phone = 0x7f0802a7;

  public static final int ic_placeholder = 0x7f0802a9;

  public static final int ic_placeholder_73 = 0x7f0802aa;

  public static final int ic_play = 0x7f0802ab;

  public static final int ic_play_hep = 0x7f0802ac;

  public static final int ic_plus = 0x7f0802ad;

  public static final int ic_plus_666666 = 0x7f0802ae;

  public static final int ic_plus_hep = 0x7f0802af;

  public static final int ic_plus_hep_customer = 0x7f0802b0;

  public static final int ic_pluscircle = 0x7f0802b2;

  public static final int ic_pluscircle_enable = 0x7f0802b3;

  public static final int ic_preferences_settings = 0x7f0802b6;

  public static final int ic_promotions = 0x7f0802b8;

  public static final int ic_qr_corners = 0x7f0802bc;

  public static final int ic_question = 0x7f0802bf;

  public static final int ic_question_hep = 0x7f0802c0;

  public static final int ic_rating_star = 0x7f0802c1;

  public static final int ic_receipt = 0x7f0802c2;

  /**
   * This is a blank final, set to 0x7f0802c4 in the static block. It falls between ic_receipt
   * (0x7f0802c2) and ic_request_work_profile (0x7f0802c5), and no field in this class holds
   * 0x7f0802c3.
   */
  public static final int ic_refresh_black_blue;

  public static final int ic_request_work_profile = 0x7f0802c5;

  public static final int ic_search = 0x7f0802c7;

  public static final int ic_search_hep = 0x7f0802c9;

  public static final int ic_season_parking = 0x7f0802ca;

  public static final int ic_self_help = 0x7f0802cb;

  public static final int ic_share = 0x7f0802cc;

  public static final int ic_share_hep = 0x7f0802cd;

  public static final int ic_share_video = 0x7f0802cf;

  public static final int ic_smiley = 0x7f0802d0;

  public static final int ic_snow = 0x7f0802d1;

  public static final int ic_speakerx = 0x7f0802d2;

  public static final int ic_spot = 0x7f0802d3;

  public static final int ic_sspanners = 0x7f0802d4;

  public static final int ic_star = 0x7f0802d5;

  public static final int ic_star_selected = 0x7f0802d6;

  public static final int ic_success = 0x7f0802d7;

  public static final int ic_success_circle = 0x7f0802d8;

  public static final int ic_survey_smile = 0x7f0802d9;

  /**
   * These four ic_tab_ names hold consecutive values, 0x7f0802da to 0x7f0802dd, in the same
   * alphabetical order as bg_tab_account through bg_tab_inbox (0x7f0800f6 to 0x7f0800f9). Pairing
   * the two sets by offset works only because both follow that order with no gap in these four.
   */
  public static final int ic_tab_account = 0x7f0802da;

  public static final int ic_tab_explore = 0x7f0802db;

  public static final int ic_tab_home = 0x7f0802dc;

  public static final int ic_tab_inbox = 0x7f0802dd;

  public static final int ic_tag = 0x7f0802de;

  public static final int ic_task = 0x7f0802df;

  public static final int ic_ticket = 0x7f0802e1;

  public static final int ic_top_bar_arrow = 0x7f0802e2;

  /**
   * This is a blank final, set to 0x7f0802e3 in the static block, one above ic_top_bar_arrow's
   * 0x7f0802e2. The next field, ic_user, holds 0x7f0802ed, so the ten values after this one have
   * no name here.
   */
  public static final int ic_trash;

  public static final int ic_user = 0x7f0802ed;

  public static final int ic_user_edit = 0x7f0802ef;

  public static final int ic_usergear = 0x7f0802f0;

  public static final int ic_users = 0x7f0802f1;

  public static final int ic_video_camera_32 = 0x7f0802f2;

  public static final int ic_view_more = 0x7f0802f3;

  public static final int ic_volume_mute = 0x7f0802f4;

  public static final int ic_volume_on_hep = 0x7f0802f5;

  public static final int ic_volume_unmute = 0x7f0802f6;

  public static final int ic_voucher_marketplace = 0x7f0802f7;

  public static final int ic_warning = 0x7f0802f9;

  public static final int ic_warningcircle = 0x7f0802fa;

  public static final int ic_wrench = 0x7f0802fb;

  public static final int imageload = 0x7f080300;

  public static final int img_city_nexus = 0x7f080301;

  /**
   * This field holds 0x7f080302, far from activie's 0x7f08009f near the top. The two names do not
   * sit together because values follow the alphabetical order of the full name, and a caller
   * wanting both must name each one.
   */
  public static final int inactive = 0x7f080302;

  public static final int info = 0x7f080303;

  public static final int invoice_uploade = 0x7f080304;

  public static final int jd = 0x7f080305;

  public static final int layer_rectangle_shadow = 0x7f080306;

  public static final int lift_calling = 0x7f080307;

  public static final int linbunt = 0x7f080308;

  public static final int linbunts = 0x7f080309;

  public static final int listview = 0x7f08030a;

  public static final int loading = 0x7f08030b;

  public static final int loading_animator = 0x7f08030c;

  public static final int m3_appbar_background = 0x7f08030d;

  public static final int m3_popupmenu_background_overlay = 0x7f080311;

  public static final int m3_radiobutton_ripple = 0x7f080312;

  public static final int m3_selection_control_ripple = 0x7f080313;

  public static final int m3_tabs_background = 0x7f080314;

  public static final int m3_tabs_line_indicator = 0x7f080315;

  public static final int m3_tabs_rounded_line_indicator = 0x7f080316;

  public static final int m3_tabs_transparent_background = 0x7f080317;

  public static final int maintenance_services = 0x7f080318;

  public static final int marketplace = 0x7f080319;

  public static final int material_cursor_drawable = 0x7f08031a;

  public static final int material_ic_calendar_black_24dp = 0x7f08031b;

  public static final int material_ic_clear_black_24dp = 0x7f08031c;

  public static final int material_ic_edit_black_24dp = 0x7f08031d;

  public static final int material_ic_keyboard_arrow_left_black_24dp = 0x7f08031e;

  public static final int material_ic_keyboard_arrow_next_black_24dp = 0x7f08031f;

  public static final int material_ic_keyboard_arrow_previous_black_24dp = 0x7f080320;

  public static final int material_ic_keyboard_arrow_right_black_24dp = 0x7f080321;

  public static final int material_ic_menu_arrow_down_black_24dp = 0x7f080322;

  public static final int material_ic_menu_arrow_up_black_24dp = 0x7f080323;

  public static final int mcsdk_iam_close_btn = 0x7f080324;

  public static final int mcsdk_iam_ic_close = 0x7f080325;

  public static final int meeting_room = 0x7f080326;

  public static final int mobile_list = 0x7f080327;

  public static final int mtrl_dialog_background = 0x7f080333;

  public static final int mtrl_dropdown_arrow = 0x7f080334;

  public static final int mtrl_ic_arrow_drop_down = 0x7f080335;

  public static final int mtrl_ic_arrow_drop_up = 0x7f080336;

  public static final int mtrl_ic_cancel = 0x7f080337;

  public static final int mtrl_ic_error = 0x7f08033b;

  public static final int mtrl_navigation_bar_item_background = 0x7f08033d;

  public static final int mtrl_popupmenu_background = 0x7f08033e;

  public static final int mtrl_popupmenu_background_overlay = 0x7f08033f;

  public static final int mtrl_tabs_default_indicator = 0x7f08034c;

  public static final int my_visitors = 0x7f08034d;

  public static final int myspace = 0x7f08034e;

  public static final int navigation_empty_icon = 0x7f08034f;

  public static final int neye = 0x7f080350;

  public static final int notedittext = 0x7f080351;

  public static final int notification_action_background = 0x7f080352;

  public static final int notification_bg = 0x7f080353;

  public static final int notification_bg_low = 0x7f080354;

  public static final int notification_bg_low_normal = 0x7f080355;

  public static final int notification_bg_low_pressed = 0x7f080356;

  public static final int notification_bg_normal = 0x7f080357;

  public static final int notification_bg_normal_pressed = 0x7f080358;

  public static final int notification_icon_background = 0x7f080359;

  public static final int notification_template_icon_bg = 0x7f08035a;

  public static final int notification_template_icon_low_bg = 0x7f08035b;

  public static final int notification_tile_bg = 0x7f08035c;

  public static final int notify_panel_notification_icon_bg = 0x7f08035d;

  public static final int oeye = 0x7f08035e;

  public static final int open_thumb = 0x7f08035f;

  public static final int open_track = 0x7f080360;

  public static final int parking = 0x7f080361;

  public static final int pedingbac = 0x7f080366;

  public static final int pedingreject = 0x7f080367;

  public static final int person = 0x7f080368;

  public static final int placeholder_article_detail = 0x7f080369;

  public static final int placeholder_banner_image = 0x7f08036a;

  public static final int placeholder_banner_image_1 = 0x7f08036b;

  public static final int placeholder_feature_video = 0x7f08036c;

  public static final int placeholder_gallery1 = 0x7f08036d;

  public static final int placeholder_gallery2 = 0x7f08036e;

  public static final int placeholder_gallery3 = 0x7f08036f;

  public static final int placeholder_gallery4 = 0x7f080370;

  public static final int placeholder_gallery5 = 0x7f080371;

  public static final int placeholder_ico = 0x7f080372;

  public static final int placeholder_item_event = 0x7f080373;

  public static final int placeholder_item_event_1 = 0x7f080374;

  public static final int placeholder_item_square = 0x7f080375;

  public static final int placeholder_item_square_1 = 0x7f080376;

  public static final int placeholder_item_watch = 0x7f080377;

  public static final int placeholder_rsvp_event = 0x7f080378;

  public static final int placeholder_video = 0x7f08037a;

  public static final int placeholder_video_gallery_item = 0x7f08037b;

  public static final int placeholder_video_gallery_item_1 = 0x7f08037c;

  public static final int placeholder_video_gallery_item_2 = 0x7f08037d;

  public static final int popwindowbac = 0x7f08037e;

  public static final int preview_profile_photo = 0x7f08037f;

  public static final int prm_btn_selector = 0x7f080380;

  public static final int pro = 0x7f080381;

  public static final int promotion_event = 0x7f080382;

  /**
   * The ps_ names fill 62 consecutive values, 0x7f080383 to 0x7f0803c0, with no skipped value.
   * Paired names such as ps_btn_left_normal (0x7f080387) and ps_btn_left_select (0x7f080388), or
   * ps_view_normal and ps_view_press, are adjacent only because their endings sort next to each
   * other.
   */
  public static final int ps_album_bg = 0x7f080383;

  public static final int ps_anim_progress = 0x7f080384;

  public static final int ps_audio_placeholder = 0x7f080385;

  public static final int ps_btn_left_bottom_selector = 0x7f080386;

  public static final int ps_btn_left_normal = 0x7f080387;

  public static final int ps_btn_left_select = 0x7f080388;

  public static final int ps_btn_right_bottom_selector = 0x7f080389;

  public static final int ps_btn_right_normal = 0x7f08038a;

  public static final int ps_btn_right_select = 0x7f08038b;

  public static final int ps_btn_selector = 0x7f08038c;

  public static final int ps_cancel_default_bg = 0x7f08038d;

  public static final int ps_checkbox_selector = 0x7f08038e;

  public static final int ps_default_num_oval_normal = 0x7f08038f;

  public static final int ps_default_num_oval_selected = 0x7f080390;

  public static final int ps_default_num_selector = 0x7f080391;

  public static final int ps_dialog_loading_bg = 0x7f080392;

  public static final int ps_dialog_shadow = 0x7f080393;

  public static final int ps_gif_tag = 0x7f080394;

  public static final int ps_ic_audio = 0x7f080395;

  public static final int ps_ic_audio_placeholder = 0x7f080396;

  public static final int ps_ic_audio_play = 0x7f080397;

  public static final int ps_ic_audio_play_cover = 0x7f080398;

  public static final int ps_ic_audio_stop = 0x7f080399;

  public static final int ps_ic_back = 0x7f08039a;

  public static final int ps_ic_black_back = 0x7f08039b;

  public static final int ps_ic_camera = 0x7f08039c;

  public static final int ps_ic_default_arrow = 0x7f08039d;

  public static final int ps_ic_delete = 0x7f08039e;

  public static final int ps_ic_editor = 0x7f08039f;

  public static final int ps_ic_fast_play = 0x7f0803a0;

  public static final int ps_ic_grey_arrow = 0x7f0803a1;

  public static final int ps_ic_no_data = 0x7f0803a2;

  public static final int ps_ic_normal = 0x7f0803a3;

  public static final int ps_ic_normal_back = 0x7f0803a4;

  public static final int ps_ic_placeholder = 0x7f0803a5;

  public static final int ps_ic_preview_selected = 0x7f0803a6;

  public static final int ps_ic_progress = 0x7f0803a7;

  public static final int ps_ic_seek_bar_thumb = 0x7f0803a8;

  public static final int ps_ic_selected = 0x7f0803a9;

  public static final int ps_ic_shadow_bg = 0x7f0803aa;

  public static final int ps_ic_slow_audio = 0x7f0803ab;

  public static final int ps_ic_trans_1px = 0x7f0803ac;

  public static final int ps_ic_video = 0x7f0803ad;

  public static final int ps_ic_video_play = 0x7f0803ae;

  public static final int ps_image_placeholder = 0x7f0803af;

  public static final int ps_item_select_bg = 0x7f0803b0;

  public static final int ps_layer_progress = 0x7f0803b1;

  public static final int ps_num_oval = 0x7f0803b2;

  public static final int ps_orange_oval = 0x7f0803b3;

  public static final int ps_original_checkbox = 0x7f0803b4;

  public static final int ps_original_wechat_normal = 0x7f0803b5;

  public static final int ps_original_wechat_selected = 0x7f0803b6;

  public static final int ps_preview_checkbox_selector = 0x7f0803b7;

  public static final int ps_preview_gallery_bg = 0x7f0803b8;

  public static final int ps_preview_gallery_frame = 0x7f0803b9;

  public static final int ps_seek_bar_thumb_normal = 0x7f0803ba;

  public static final int ps_seek_bar_thumb_pressed = 0x7f0803bb;

  public static final int ps_select_complete_bg = 0x7f0803bc;

  public static final int ps_select_complete_normal_bg = 0x7f0803bd;

  public static final int ps_transparent_space = 0x7f0803be;

  public static final int ps_view_normal = 0x7f0803bf;

  public static final int ps_view_press = 0x7f0803c0;

  /**
   * This field holds 0x7f0803c2 and qrcode below holds 0x7f0803c3. The underscore is the only
   * difference between the names, so each caller has to match the spelling whose value it needs.
   */
  public static final int qr_code = 0x7f0803c2;

  public static final int qrcode = 0x7f0803c3;

  public static final int radioimage = 0x7f0803c4;

  public static final int redridio = 0x7f0803c5;

  public static final int request_submissions = 0x7f0803c6;

  public static final int ruleimage = 0x7f0803c7;

  public static final int save_remove = 0x7f0803c8;

  public static final int search = 0x7f0803c9;

  public static final int selector_border_0a183a_r26 = 0x7f0803ca;

  public static final int selector_fbbc04 = 0x7f0803cc;

  public static final int seting_particulars = 0x7f0803ce;

  public static final int seting_person = 0x7f0803cf;

  public static final int seting_resetcache = 0x7f0803d0;

  public static final int seting_submit = 0x7f0803d1;

  public static final int setingbig = 0x7f0803d2;

  public static final int setingbutton = 0x7f0803d3;

  public static final int shape_bg_oval_accent = 0x7f0803d5;

  public static final int shape_bg_round_ffedcb_r14 = 0x7f0803d6;

  public static final int shape_bg_round_white_5 = 0x7f0803d7;

  public static final int shape_bg_top_round_white_15 = 0x7f0803d8;

  public static final int shape_fill_d8f8e4_r4 = 0x7f0803db;

  public static final int shape_fill_e5f7f5_r4 = 0x7f0803dc;

  public static final int shape_fill_f7f5f4_r4 = 0x7f0803dd;

  public static final int shape_fill_ffeeee_r4 = 0x7f0803de;

  public static final int shape_fill_fff_r10 = 0x7f0803df;

  public static final int shape_fill_fff_r14 = 0x7f0803e0;

  public static final int shape_oval_eb5757 = 0x7f0803e1;

  public static final int shape_oval_ffedcb = 0x7f0803e2;

  public static final int shape_oval_shadow = 0x7f0803e3;

  public static final int shape_rect_0a183a_crn_26 = 0x7f0803e4;

  public static final int shape_rect_ffedcb_crn_14 = 0x7f0803e5;

  public static final int shape_rect_ffffff_crn_10 = 0x7f0803e6;

  public static final int shape_rect_ffffff_crn_16 = 0x7f0803e7;

  public static final int shape_toast = 0x7f0803e9;

  public static final int smare = 0x7f0803eb;

  public static final int spaniner = 0x7f0803ec;

  public static final int spanner_botton = 0x7f0803ed;

  public static final int spinner_loading = 0x7f0803ee;

  public static final int spinner_loading_animator = 0x7f0803ef;

  public static final int splash_background = 0x7f0803f0;

  /**
   * The largest jump in the class follows this field: it holds 0x7f0803f1, and success on the next
   * field holds 0x7f08048e. That is a difference of 157, so 156 values in between have no name in
   * this class.
   */
  public static final int stbacgund = 0x7f0803f1;

  public static final int success = 0x7f08048e;

  public static final int switch_thumb = 0x7f08048f;

  public static final int switch_thumb_edit_booking = 0x7f080490;

  public static final int switch_track = 0x7f080491;

  public static final int switch_track_edit_booking = 0x7f080492;

  /**
   * The six switch names sort alphabetically, not by the number word in them. That puts switchfeve
   * at 0x7f080493, switchfour at 0x7f080494, switchone at 0x7f080495, then switchsex, switchthree
   * and switchtwo up to 0x7f080498. Code indexing them by a count cannot add that count to
   * switchone's value.
   */
  public static final int switchfeve = 0x7f080493;

  public static final int switchfour = 0x7f080494;

  public static final int switchone = 0x7f080495;

  public static final int switchsex = 0x7f080496;

  public static final int switchthree = 0x7f080497;

  public static final int switchtwo = 0x7f080498;

  public static final int tabbaungd = 0x7f080499;

  public static final int table_reservation = 0x7f08049a;

  public static final int tbacgund = 0x7f08049b;

  public static final int telephone = 0x7f08049c;

  public static final int thumb = 0x7f08049d;

  public static final int tooltip_frame_dark = 0x7f08049e;

  public static final int tooltip_frame_light = 0x7f08049f;

  public static final int track = 0x7f0804a0;

  /**
   * Both transparent_divider_ fields are blank finals, set by the static block to 0x7f0804a1 and
   * 0x7f0804a2. These fall between track (0x7f0804a0) and type (0x7f0804a3), and the 11 and 22 in
   * the names play no part in the values.
   */
  public static final int transparent_divider_11;

  public static final int transparent_divider_22;

  public static final int type = 0x7f0804a3;

  public static final int type_b = 0x7f0804a4;

  public static final int upload = 0x7f0804a5;

  public static final int uploada = 0x7f0804a6;

  public static final int uploadbd = 0x7f0804a7;

  public static final int uploadimage = 0x7f0804a8;

  public static final int uploadimage_success = 0x7f0804a9;

  public static final int uploadimage_supported = 0x7f0804aa;

  public static final int utils_toast_bg = 0x7f0804ab;

  public static final int windmil = 0x7f0804ae;

  public static final int windmil_b = 0x7f0804af;

  public static final int windowbacgound = 0x7f0804b0;

  public static final int wlimage = 0x7f0804b1;

  /**
   * This field holds the highest value in the class, 0x7f0804ba, eleven fields' worth past
   * wlimage's 0x7f0804b1 on the previous field. Between them, only 0x7f0804b1 through 0x7f0804ba
   * bound the gap, and no field here holds the values inside it.
   */
  public static final int workprofile_eiit_email = 0x7f0804ba;

  // Assigned here rather than inline, so these are not compile-time constants.
  static {
    // This block runs once, during class initialisation, before any other class can read these
    // nine fields. Each blank final must be assigned exactly once here: deleting a line or
    // repeating one is a compile-time error, not a silent default of zero. None of the lines reads
    // another field, so their order does not matter.
    bg_0a183a_r100 = 0x7f0800b9;
    bg_border_0a183a_r100 = 0x7f0800bd;
    black_blue_left = 0x7f08010b;
    // If one of these nine values changes, callers see the new value without being recompiled,
    // because they read the field at run time. If an inline literal above changes, classes
    // compiled against the old constant keep the copied old value until they are rebuilt.
    ic_calendarblank = 0x7f0801f2;
    ic_filter_blackblue = 0x7f080240;
    ic_refresh_black_blue = 0x7f0802c4;
    ic_trash = 0x7f0802e3;
    // The two divider values are adjacent, 0x7f0804a1 then 0x7f0804a2, matching the order in which
    // the fields are declared above.
    transparent_divider_11 = 0x7f0804a1;
    transparent_divider_22 = 0x7f0804a2;
  }
}

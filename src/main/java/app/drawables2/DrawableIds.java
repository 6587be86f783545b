/*
 * Maps several hundred names to fixed int identifiers, each held in a public static final field of
 * one holder class that has no methods and no instance state. Callers read a field by name and
 * pass its int on to whatever code expects that identifier. Most fields carry their value in the
 * declaration and are compile-time constants that javac copies into each class that reads them.
 * The twenty-four fields declared without a value get theirs in the static block at the end, so
 * they are read from this class at run time. Every value has 0x7F08 as its upper 16 bits, values
 * rise down the list as names run in ASCII order, and some values are held by no field.
 */
package app.drawables2;

/**
 * Every member is static, so callers write DrawableIds.name and never need an instance. The final
 * modifier blocks subclasses, which could otherwise declare fields of the same names that hide
 * these ones. No constructor is declared, so Java supplies a default no-argument one; an instance
 * would carry nothing.
 */
public final class DrawableIds {

    /**
     * A static final field with a constant initializer is a constant variable. javac writes its
     * value straight into every class that reads it, so changing a literal here only reaches
     * callers that are recompiled. Such fields also work as switch case labels and annotation
     * values. Reading one does not start initialization of this class. a1 holds the lowest value
     * in the class, with a low half of 0x004E rather than zero, so a field's value cannot be found
     * by counting list positions from zero.
     */
    public static final  int a1 = 0x7F08004E;
    /**
     * One above a1: 0x7F08004E + 1 = 0x7F08004F. Neighbouring names often differ by one, but the
     * gaps further down mean that is not a rule to rely on.
     */
    public static final  int a2 = 0x7F08004F;
    /**
     * The abc_ entries run from here to abc_vector_test with values 0x7F080050 through 0x7F08009E.
     * That is 0x9E - 0x50 + 1 = 79 fields, one per value, with no value skipped.
     */
    public static final  int abc_ab_share_pack_mtrl_alpha = 0x7F080050;
    public static final  int abc_action_bar_item_background_material = 0x7F080051;
    public static final  int abc_btn_borderless_material = 0x7F080052;
    public static final  int abc_btn_check_material = 0x7F080053;
    /**
     * abc_btn_check_material_anim sorts right after abc_btn_check_material, because a name that
     * extends another name sorts after it. It therefore gets the next value: 0x7F080053 + 1 =
     * 0x7F080054.
     */
    public static final  int abc_btn_check_material_anim = 0x7F080054;
    public static final  int abc_btn_check_to_on_mtrl_000 = 0x7F080055;
    public static final  int abc_btn_check_to_on_mtrl_015 = 0x7F080056;
    public static final  int abc_btn_colored_material = 0x7F080057;
    public static final  int abc_btn_default_mtrl_shape = 0x7F080058;
    public static final  int abc_btn_radio_material = 0x7F080059;
    public static final  int abc_btn_radio_material_anim = 0x7F08005A;
    public static final  int abc_btn_radio_to_on_mtrl_000 = 0x7F08005B;
    public static final  int abc_btn_radio_to_on_mtrl_015 = 0x7F08005C;
    /**
     * Name order compares character by character, not by the numbers inside a name. The suffix
     * 00001 comes before 00012 because the fourth characters are '0' and '1'. That order matches
     * the values 0x7F08005D and 0x7F08005E.
     */
    public static final  int abc_btn_switch_to_on_mtrl_00001 = 0x7F08005D;
    public static final  int abc_btn_switch_to_on_mtrl_00012 = 0x7F08005E;
    public static final  int abc_cab_background_internal_bg = 0x7F08005F;
    public static final  int abc_cab_background_top_material = 0x7F080060;
    public static final  int abc_cab_background_top_mtrl_alpha = 0x7F080061;
    public static final  int abc_control_background_material = 0x7F080062;
    public static final  int abc_dialog_material_background = 0x7F080063;
    public static final  int abc_edit_text_material = 0x7F080064;
    public static final  int abc_ic_ab_back_material = 0x7F080065;
    public static final  int abc_ic_arrow_drop_right_black_24dp = 0x7F080066;
    public static final  int abc_ic_clear_material = 0x7F080067;
    public static final  int abc_ic_commit_search_api_mtrl_alpha = 0x7F080068;
    public static final  int abc_ic_go_search_api_material = 0x7F080069;
    public static final  int abc_ic_menu_copy_mtrl_am_alpha = 0x7F08006A;
    public static final  int abc_ic_menu_cut_mtrl_alpha = 0x7F08006B;
    public static final  int abc_ic_menu_overflow_material = 0x7F08006C;
    public static final  int abc_ic_menu_paste_mtrl_am_alpha = 0x7F08006D;
    public static final  int abc_ic_menu_selectall_mtrl_alpha = 0x7F08006E;
    public static final  int abc_ic_menu_share_mtrl_alpha = 0x7F08006F;
    public static final  int abc_ic_search_api_material = 0x7F080070;
    public static final  int abc_ic_voice_search_api_material = 0x7F080071;
    public static final  int abc_item_background_holo_dark = 0x7F080072;
    public static final  int abc_item_background_holo_light = 0x7F080073;
    public static final  int abc_list_divider_material = 0x7F080074;
    public static final  int abc_list_divider_mtrl_alpha = 0x7F080075;
    public static final  int abc_list_focused_holo = 0x7F080076;
    public static final  int abc_list_longpressed_holo = 0x7F080077;
    public static final  int abc_list_pressed_holo_dark = 0x7F080078;
    public static final  int abc_list_pressed_holo_light = 0x7F080079;
    public static final  int abc_list_selector_background_transition_holo_dark = 0x7F08007A;
    public static final  int abc_list_selector_background_transition_holo_light = 0x7F08007B;
    public static final  int abc_list_selector_disabled_holo_dark = 0x7F08007C;
    public static final  int abc_list_selector_disabled_holo_light = 0x7F08007D;
    public static final  int abc_list_selector_holo_dark = 0x7F08007E;
    public static final  int abc_list_selector_holo_light = 0x7F08007F;
    public static final  int abc_menu_hardkey_panel_mtrl_mult = 0x7F080080;
    public static final  int abc_popup_background_mtrl_mult = 0x7F080081;
    public static final  int abc_ratingbar_indicator_material = 0x7F080082;
    public static final  int abc_ratingbar_material = 0x7F080083;
    public static final  int abc_ratingbar_small_material = 0x7F080084;
    public static final  int abc_scrubber_control_off_mtrl_alpha = 0x7F080085;
    public static final  int abc_scrubber_control_to_pressed_mtrl_000 = 0x7F080086;
    public static final  int abc_scrubber_control_to_pressed_mtrl_005 = 0x7F080087;
    public static final  int abc_scrubber_primary_mtrl_alpha = 0x7F080088;
    public static final  int abc_scrubber_track_mtrl_alpha = 0x7F080089;
    public static final  int abc_seekbar_thumb_material = 0x7F08008A;
    public static final  int abc_seekbar_tick_mark_material = 0x7F08008B;
    public static final  int abc_seekbar_track_material = 0x7F08008C;
    public static final  int abc_spinner_mtrl_am_alpha = 0x7F08008D;
    public static final  int abc_spinner_textfield_background_material = 0x7F08008E;
    public static final  int abc_star_black_48dp = 0x7F08008F;
    public static final  int abc_star_half_black_48dp = 0x7F080090;
    public static final  int abc_switch_thumb_material = 0x7F080091;
    public static final  int abc_switch_track_mtrl_alpha = 0x7F080092;
    public static final  int abc_tab_indicator_material = 0x7F080093;
    public static final  int abc_tab_indicator_mtrl_alpha = 0x7F080094;
    public static final  int abc_text_cursor_material = 0x7F080095;
    public static final  int abc_text_select_handle_left_mtrl = 0x7F080096;
    public static final  int abc_text_select_handle_middle_mtrl = 0x7F080097;
    public static final  int abc_text_select_handle_right_mtrl = 0x7F080098;
    public static final  int abc_textfield_activated_mtrl_alpha = 0x7F080099;
    public static final  int abc_textfield_default_mtrl_alpha = 0x7F08009A;
    public static final  int abc_textfield_search_activated_mtrl_alpha = 0x7F08009B;
    public static final  int abc_textfield_search_default_mtrl_alpha = 0x7F08009C;
    public static final  int abc_textfield_search_material = 0x7F08009D;
    /**
     * The abc_ run ends here at 0x7F08009E. activie takes 0x7F08009F directly after it, so the
     * sequence goes on without a break across the change of prefix.
     */
    public static final  int abc_vector_test = 0x7F08009E;
    /**
     * Callers refer to these fields by name, so renaming any of them, including ones spelled like
     * this, breaks every reference at compile time. Names therefore stay exactly as written.
     */
    public static final  int activie = 0x7F08009F;
    public static final  int add = 0x7F0800A0;
    public static final  int add_access = 0x7F0800A1;
    public static final  int add_manage = 0x7F0800A2;
    public static final  int add_request = 0x7F0800A3;
    public static final  int add_to_close_anim = 0x7F0800A4;
    public static final  int addimage = 0x7F0800A5;
    public static final  int addlogo = 0x7F0800A6;
    /**
     * The first gap comes after this field. appbacgound holds 0x7F0800A7 and the next field holds
     * 0x7F0800A9, so no field here holds 0x7F0800A8. A value cannot be inferred from a neighbour's
     * value plus one.
     */
    public static final  int appbacgound = 0x7F0800A7;
    public static final  int appseting_accountdetail_home = 0x7F0800A9;
    public static final  int appseting_accountdetails_bag = 0x7F0800AA;
    public static final  int appseting_accountdetails_lockkey = 0x7F0800AB;
    public static final  int appseting_background = 0x7F0800AC;
    public static final  int appseting_presonal_calendar = 0x7F0800AD;
    public static final  int arrow = 0x7F0800AE;
    public static final  int asd = 0x7F0800AF;
    public static final  int avd_hide_password = 0x7F0800B0;
    public static final  int avd_show_password = 0x7F0800B1;
    public static final  int bacgroundqb = 0x7F0800B2;
    public static final  int bacgrund = 0x7F0800B3;
    public static final  int bacgunodlinlayout = 0x7F0800B4;
    public static final  int backleft = 0x7F0800B5;
    /**
     * Another single gap: backleft holds 0x7F0800B5 and banner_img holds 0x7F0800B7, so 0x7F0800B6
     * belongs to no field in this class.
     */
    public static final  int banner_img = 0x7F0800B7;
    public static final  int banner_img_play = 0x7F0800B8;
    public static final  int bg_0a183a_r100 = 0x7F0800B9;
    public static final  int bg_book = 0x7F0800BB;
    public static final  int bg_border_0a183a = 0x7F0800BC;
    /**
     * Suffixes sort as text, not as numbers. bg_border_0a183a_r100 holds 0x7F0800BD and comes
     * before bg_border_0a183a_r20 at 0x7F0800BE, because '1' is less than '2' even though 100 is
     * larger than 20.
     */
    public static final  int bg_border_0a183a_r100 = 0x7F0800BD;
    public static final  int bg_border_0a183a_r20 = 0x7F0800BE;
    public static final  int bg_border_0a183a_r26 = 0x7F0800BF;
    public static final  int bg_border_717171 = 0x7F0800C0;
    public static final  int bg_border_981d0d = 0x7F0800C1;
    public static final  int bg_border_b0b0b0_r4 = 0x7F0800C2;
    public static final  int bg_border_b0b0b0_r4_w1 = 0x7F0800C3;
    public static final  int bg_border_cfcfcf_r100 = 0x7F0800C4;
    public static final  int bg_border_d4d4d4_r26 = 0x7F0800C5;
    public static final  int bg_border_e0e0e0 = 0x7F0800C6;
    public static final  int bg_border_f7f7f7 = 0x7F0800C7;
    public static final  int bg_border_fff = 0x7F0800C8;
    public static final  int bg_cbcac8_r100 = 0x7F0800C9;
    public static final  int bg_d8f8e4 = 0x7F0800CA;
    public static final  int bg_dropdown = 0x7F0800CC;
    public static final  int bg_e1eef2 = 0x7F0800CD;
    public static final  int bg_f7f5f4 = 0x7F0800CE;
    public static final  int bg_f7f7f7_4 = 0x7F0800CF;
    public static final  int bg_fbbc04 = 0x7F0800D0;
    public static final  int bg_ffe4e4 = 0x7F0800D1;
    public static final  int bg_fff8f1 = 0x7F0800D2;
    public static final  int bg_fff8f1_14 = 0x7F0800D3;
    public static final  int bg_fill_0a183a_r26 = 0x7F0800D4;
    public static final  int bg_fill_25282f_r4 = 0x7F0800D5;
    public static final  int bg_fill_fbbc04_r100 = 0x7F0800D6;
    /**
     * A gap of nineteen values lies before this field. bg_fill_fbbc04_r100 holds 0x7F0800D6 and
     * this field holds 0x7F0800EA, so 0xEA - 0xD6 - 1 = 19 values, 0xD7 through 0xE9, are unused
     * here.
     */
    public static final  int bg_main_floating_btn = 0x7F0800EA;
    public static final  int bg_outline_select_unselect_common = 0x7F0800EB;
    public static final  int bg_prm_btn_disabled = 0x7F0800EC;
    public static final  int bg_prm_btn_enabled = 0x7F0800ED;
    public static final  int bg_radio_button = 0x7F0800EE;
    public static final  int bg_round_e7a614 = 0x7F0800EF;
    public static final  int bg_round_f7f7f7 = 0x7F0800F0;
    public static final  int bg_round_fff = 0x7F0800F1;
    public static final  int bg_rounded_corners = 0x7F0800F2;
    public static final  int bg_select_unselect_common = 0x7F0800F3;
    /**
     * The bg_tab fields occupy six consecutive values, 0x7F0800F5 through 0x7F0800FA. bg_tab comes
     * first because it is a prefix of the other five names.
     */
    public static final  int bg_tab = 0x7F0800F5;
    public static final  int bg_tab_account = 0x7F0800F6;
    public static final  int bg_tab_explore = 0x7F0800F7;
    public static final  int bg_tab_home = 0x7F0800F8;
    public static final  int bg_tab_inbox = 0x7F0800F9;
    public static final  int bg_tab_plus = 0x7F0800FA;
    /**
     * bgtext comes after bg_tab_plus because '_' (0x5F) is less than 't' (0x74) in ASCII. Fifteen
     * values lie between them, since 0x10A - 0xFA - 1 = 15.
     */
    public static final  int bgtext = 0x7F08010A;
    public static final  int black_blue_left = 0x7F08010B;
    public static final  int blueradio = 0x7F08010C;
    public static final  int briefcase = 0x7F08010D;
    public static final  int brvah_sample_footer_loading = 0x7F08010E;
    public static final  int brvah_sample_footer_loading_progress = 0x7F08010F;
    /**
     * The btn_ fields take eight consecutive values, 0x7F080110 through 0x7F080117, in name order.
     */
    public static final  int btn_checkbox_checked_mtrl = 0x7F080110;
    public static final  int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7F080111;
    public static final  int btn_checkbox_unchecked_mtrl = 0x7F080112;
    public static final  int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7F080113;
    public static final  int btn_radio_off_mtrl = 0x7F080114;
    public static final  int btn_radio_off_to_on_mtrl_animation = 0x7F080115;
    public static final  int btn_radio_on_mtrl = 0x7F080116;
    public static final  int btn_radio_on_to_off_mtrl_animation = 0x7F080117;
    public static final  int building_accesscard = 0x7F080118;
    public static final  int buttonspanner = 0x7F08011A;
    public static final  int cancel = 0x7F08011B;
    public static final  int car = 0x7F08011D;
    public static final  int car2 = 0x7F08011E;
    public static final  int car4 = 0x7F08011F;
    /**
     * city holds 0x7F080125 right after this field at 0x7F080120, so four values, 0x121 through
     * 0x124, are not used here.
     */
    public static final  int cdl_ic_meeting_disselectable = 0x7F080120;
    public static final  int city = 0x7F080125;
    public static final  int cleaning_services = 0x7F080126;
    public static final  int clear_cornortext = 0x7F080127;
    public static final  int clock = 0x7F080128;
    public static final  int close_to_add_anim = 0x7F080129;
    public static final  int closed_thumb = 0x7F08012A;
    public static final  int closed_track = 0x7F08012B;
    public static final  int code = 0x7F08012C;
    public static final  int code_red = 0x7F08012D;
    public static final  int colse_seting = 0x7F08012E;
    public static final  int common_full_open_on_phone = 0x7F08012F;
    /**
     * The common_google_signin_btn_ fields run through 0x7F080141: 0x141 - 0x130 + 1 = 18 fields
     * with no gap. The next value, 0x7F080142, belongs to company_users and is set in the static
     * block rather than here.
     */
    public static final  int common_google_signin_btn_icon_dark = 0x7F080130;
    public static final  int common_google_signin_btn_icon_dark_focused = 0x7F080131;
    public static final  int common_google_signin_btn_icon_dark_normal = 0x7F080132;
    public static final  int common_google_signin_btn_icon_dark_normal_background = 0x7F080133;
    public static final  int common_google_signin_btn_icon_disabled = 0x7F080134;
    public static final  int common_google_signin_btn_icon_light = 0x7F080135;
    public static final  int common_google_signin_btn_icon_light_focused = 0x7F080136;
    public static final  int common_google_signin_btn_icon_light_normal = 0x7F080137;
    public static final  int common_google_signin_btn_icon_light_normal_background = 0x7F080138;
    public static final  int common_google_signin_btn_text_dark = 0x7F080139;
    public static final  int common_google_signin_btn_text_dark_focused = 0x7F08013A;
    public static final  int common_google_signin_btn_text_dark_normal = 0x7F08013B;
    public static final  int common_google_signin_btn_text_dark_normal_background = 0x7F08013C;
    public static final  int common_google_signin_btn_text_disabled = 0x7F08013D;
    public static final  int common_google_signin_btn_text_light = 0x7F08013E;
    public static final  int common_google_signin_btn_text_light_focused = 0x7F08013F;
    public static final  int common_google_signin_btn_text_light_normal = 0x7F080140;
    public static final  int common_google_signin_btn_text_light_normal_background = 0x7F080141;
    /**
     * A blank final: it has no initializer, so it is not a constant variable. Its value 0x7F080142
     * is set once in the static block. Reading it makes this class initialize first, and it cannot
     * serve as a switch case label. The value still fits the ordering, between 0x7F080141 above
     * and 0x7F080143 below.
     */
    public static final  int company_users;
    public static final  int companyimage = 0x7F080143;
    public static final  int cornerstext = 0x7F080144;
    public static final  int cornorstext_aaaaaa = 0x7F080145;
    public static final  int cs_custom_progressbar = 0x7F080146;
    /**
     * data holds 0x7F080148, two above cs_custom_progressbar at 0x7F080146, so 0x7F080147 is
     * unused.
     */
    public static final  int data = 0x7F080148;
    public static final  int default_company_placeholder = 0x7F080149;
    public static final  int default_scroll_handle_bottom = 0x7F08014A;
    public static final  int default_scroll_handle_left = 0x7F08014B;
    public static final  int default_scroll_handle_right = 0x7F08014C;
    public static final  int default_scroll_handle_top = 0x7F08014D;
    public static final  int delete = 0x7F08014E;
    public static final  int delete_account_btn_background = 0x7F08014F;
    public static final  int delete_user_image = 0x7F080150;
    public static final  int delete_user_msg = 0x7F080151;
    public static final  int design_fab_background = 0x7F080152;
    public static final  int design_ic_visibility = 0x7F080153;
    public static final  int design_ic_visibility_off = 0x7F080154;
    public static final  int design_password_eye = 0x7F080155;
    public static final  int design_snackbar_background = 0x7F080156;
    public static final  int disputes = 0x7F080157;
    public static final  int door = 0x7F080158;
    public static final  int dor = 0x7F080159;
    /**
     * Digits sort before lowercase letters in ASCII. e5e5e5_divider_1 therefore comes before
     * ediitexts ('5' is less than 'd') and gets the lower value, 0x7F08015A against 0x7F08015C.
     */
    public static final  int e5e5e5_divider_1 = 0x7F08015A;
    public static final  int ediitexts = 0x7F08015C;
    public static final  int editextcs = 0x7F08015D;
    public static final  int ellipsis = 0x7F08015E;
    public static final  int empty_state = 0x7F08015F;
    public static final  int envelope = 0x7F080160;
    public static final  int errobutton = 0x7F080161;
    public static final  int erroimage = 0x7F080162;
    public static final  int error = 0x7F080163;
    public static final  int event_space = 0x7F080164;
    /**
     * The exo_ fields run from here to exo_styled_controls_vr with values 0x7F080165 through
     * 0x7F0801B3. That is 0x1B3 - 0x165 + 1 = 79 fields with no gap, and all exo_icon_,
     * exo_legacy_controls_, exo_notification_ and exo_styled_controls_ names fall inside it in
     * ASCII order.
     */
    public static final  int exo_edit_mode_logo = 0x7F080165;
    public static final  int exo_ic_audiotrack = 0x7F080166;
    public static final  int exo_ic_check = 0x7F080167;
    public static final  int exo_ic_chevron_left = 0x7F080168;
    public static final  int exo_ic_chevron_right = 0x7F080169;
    public static final  int exo_ic_default_album_image = 0x7F08016A;
    public static final  int exo_ic_forward = 0x7F08016B;
    public static final  int exo_ic_fullscreen_enter = 0x7F08016C;
    public static final  int exo_ic_fullscreen_exit = 0x7F08016D;
    public static final  int exo_ic_pause_circle_filled = 0x7F08016E;
    public static final  int exo_ic_play_circle_filled = 0x7F08016F;
    public static final  int exo_ic_rewind = 0x7F080170;
    public static final  int exo_ic_settings = 0x7F080171;
    public static final  int exo_ic_skip_next = 0x7F080172;
    public static final  int exo_ic_skip_previous = 0x7F080173;
    public static final  int exo_ic_speed = 0x7F080174;
    public static final  int exo_ic_subtitle_off = 0x7F080175;
    public static final  int exo_ic_subtitle_on = 0x7F080176;
    public static final  int exo_icon_circular_play = 0x7F080177;
    public static final  int exo_icon_fastforward = 0x7F080178;
    public static final  int exo_icon_fullscreen_enter = 0x7F080179;
    public static final  int exo_icon_fullscreen_exit = 0x7F08017A;
    public static final  int exo_icon_next = 0x7F08017B;
    public static final  int exo_icon_pause = 0x7F08017C;
    public static final  int exo_icon_play = 0x7F08017D;
    public static final  int exo_icon_previous = 0x7F08017E;
    public static final  int exo_icon_repeat_all = 0x7F08017F;
    public static final  int exo_icon_repeat_off = 0x7F080180;
    public static final  int exo_icon_repeat_one = 0x7F080181;
    public static final  int exo_icon_rewind = 0x7F080182;
    public static final  int exo_icon_shuffle_off = 0x7F080183;
    public static final  int exo_icon_shuffle_on = 0x7F080184;
    public static final  int exo_icon_stop = 0x7F080185;
    public static final  int exo_icon_vr = 0x7F080186;
    public static final  int exo_legacy_controls_fastforward = 0x7F080187;
    public static final  int exo_legacy_controls_fullscreen_enter = 0x7F080188;
    public static final  int exo_legacy_controls_fullscreen_exit = 0x7F080189;
    public static final  int exo_legacy_controls_next = 0x7F08018A;
    public static final  int exo_legacy_controls_pause = 0x7F08018B;
    public static final  int exo_legacy_controls_play = 0x7F08018C;
    public static final  int exo_legacy_controls_previous = 0x7F08018D;
    public static final  int exo_legacy_controls_repeat_all = 0x7F08018E;
    public static final  int exo_legacy_controls_repeat_off = 0x7F08018F;
    public static final  int exo_legacy_controls_repeat_one = 0x7F080190;
    public static final  int exo_legacy_controls_rewind = 0x7F080191;
    public static final  int exo_legacy_controls_shuffle_off = 0x7F080192;
    public static final  int exo_legacy_controls_shuffle_on = 0x7F080193;
    public static final  int exo_legacy_controls_vr = 0x7F080194;
    public static final  int exo_notification_fastforward = 0x7F080195;
    public static final  int exo_notification_next = 0x7F080196;
    public static final  int exo_notification_pause = 0x7F080197;
    public static final  int exo_notification_play = 0x7F080198;
    public static final  int exo_notification_previous = 0x7F080199;
    public static final  int exo_notification_rewind = 0x7F08019A;
    public static final  int exo_notification_small_icon = 0x7F08019B;
    public static final  int exo_notification_stop = 0x7F08019C;
    public static final  int exo_rounded_rectangle = 0x7F08019D;
    public static final  int exo_styled_controls_audiotrack = 0x7F08019E;
    public static final  int exo_styled_controls_check = 0x7F08019F;
    public static final  int exo_styled_controls_fastforward = 0x7F0801A0;
    public static final  int exo_styled_controls_fullscreen_enter = 0x7F0801A1;
    public static final  int exo_styled_controls_fullscreen_exit = 0x7F0801A2;
    public static final  int exo_styled_controls_next = 0x7F0801A3;
    public static final  int exo_styled_controls_overflow_hide = 0x7F0801A4;
    public static final  int exo_styled_controls_overflow_show = 0x7F0801A5;
    public static final  int exo_styled_controls_pause = 0x7F0801A6;
    public static final  int exo_styled_controls_play = 0x7F0801A7;
    public static final  int exo_styled_controls_previous = 0x7F0801A8;
    public static final  int exo_styled_controls_repeat_all = 0x7F0801A9;
    public static final  int exo_styled_controls_repeat_off = 0x7F0801AA;
    public static final  int exo_styled_controls_repeat_one = 0x7F0801AB;
    public static final  int exo_styled_controls_rewind = 0x7F0801AC;
    public static final  int exo_styled_controls_settings = 0x7F0801AD;
    public static final  int exo_styled_controls_shuffle_off = 0x7F0801AE;
    public static final  int exo_styled_controls_shuffle_on = 0x7F0801AF;
    public static final  int exo_styled_controls_speed = 0x7F0801B0;
    public static final  int exo_styled_controls_subtitle_off = 0x7F0801B1;
    public static final  int exo_styled_controls_subtitle_on = 0x7F0801B2;
    public static final  int exo_styled_controls_vr = 0x7F0801B3;
    /**
     * fellipsis takes 0x7F0801B4, right after the exo_ run ends at 0x7F0801B3. The blank final
     * finance follows at 0x7F0801B5.
     */
    public static final  int fellipsis = 0x7F0801B4;
    /**
     * A static final field without an initializer must be definitely assigned exactly once in a
     * static initializer. Removing its line from the static block, or assigning it twice, is a
     * compile error. This is what keeps the twenty-four blank finals each holding a single value.
     */
    public static final  int finance;
    public static final  int fingerprint_dialog_error = 0x7F0801B6;
    public static final  int fingerprint_dialog_fp_icon = 0x7F0801B7;
    public static final  int gg1 = 0x7F0801B8;
    public static final  int goleft = 0x7F0801B9;
    public static final  int googleg_disabled_color_18 = 0x7F0801BA;
    public static final  int googleg_standard_color_18 = 0x7F0801BB;
    public static final  int gouleft = 0x7F0801BC;
    /**
     * gradient_black holds 0x7F0801BF and gouleft holds 0x7F0801BC, so two values, 0x1BD and
     * 0x1BE, are unused between them.
     */
    public static final  int gradient_black = 0x7F0801BF;
    public static final  int greenbcound = 0x7F0801C0;
    public static final  int gym = 0x7F0801C1;
    public static final  int hand = 0x7F0801C2;
    public static final  int handle = 0x7F0801C3;
    public static final  int happing_list_null = 0x7F0801C4;
    /**
     * The ic_ fields start here at 0x7F0801C6 and run to ic_wrench at 0x7F0802FB. Within this
     * range, many values are held by no field.
     */
    public static final  int ic_about_citynexus = 0x7F0801C6;
    public static final  int ic_ac_dropdown = 0x7F0801C7;
    /**
     * A blank final set to 0x7F0801C8 in the static block. ic_access sorts before
     * ic_access_workplace because it is a prefix of that name, so it sits between 0x7F0801C7 and
     * 0x7F0801C9.
     */
    public static final  int ic_access;
    public static final  int ic_access_workplace = 0x7F0801C9;
    public static final  int ic_account_details = 0x7F0801CA;
    public static final  int ic_add = 0x7F0801CC;
    public static final  int ic_add_calendar = 0x7F0801CD;
    public static final  int ic_add_profile_erro = 0x7F0801CE;
    public static final  int ic_add_shortcut = 0x7F0801CF;
    public static final  int ic_addimage = 0x7F0801D0;
    public static final  int ic_administrative = 0x7F0801D1;
    public static final  int ic_arrow_circle_down_24 = 0x7F0801D3;
    public static final  int ic_arrow_down = 0x7F0801D4;
    public static final  int ic_arrow_right = 0x7F0801D5;
    public static final  int ic_arrow_right_0a183a = 0x7F0801D6;
    public static final  int ic_arrow_right_circle = 0x7F0801D7;
    public static final  int ic_arrow_right_grey = 0x7F0801D8;
    public static final  int ic_arrowright = 0x7F0801D9;
    public static final  int ic_arrows_clockwise = 0x7F0801DA;
    public static final  int ic_arrows_counter_clockwise = 0x7F0801DB;
    public static final  int ic_back_hep = 0x7F0801DC;
    public static final  int ic_back_navigation = 0x7F0801DD;
    public static final  int ic_block_address = 0x7F0801DE;
    public static final  int ic_block_time = 0x7F0801DF;
    public static final  int ic_book = 0x7F0801E2;
    /**
     * Set to 0x7F0801E3 in the static block, one above ic_book at 0x7F0801E2 and one below
     * ic_briefcase at 0x7F0801E4.
     */
    public static final  int ic_book_rooms;
    public static final  int ic_briefcase = 0x7F0801E4;
    public static final  int ic_buildings = 0x7F0801E5;
    public static final  int ic_buildings_red = 0x7F0801E6;
    public static final  int ic_business_profile = 0x7F0801E7;
    public static final  int ic_button_outline = 0x7F0801E8;
    public static final  int ic_button_pencil = 0x7F0801E9;
    public static final  int ic_cal_left_arrow = 0x7F0801EB;
    public static final  int ic_cal_right_arrow = 0x7F0801EC;
    public static final  int ic_calendar = 0x7F0801ED;
    public static final  int ic_calendar_31 = 0x7F0801EE;
    public static final  int ic_calendar_bold = 0x7F0801EF;
    /**
     * ic_calendar_x (0x7F0801F1) comes before the blank final ic_calendarblank (0x7F0801F2),
     * because '_' (0x5F) is less than 'b' (0x62).
     */
    public static final  int ic_calendar_x = 0x7F0801F1;
    public static final  int ic_calendarblank;
    public static final  int ic_calendarblank_12 = 0x7F0801F3;
    public static final  int ic_calendarblank_big = 0x7F0801F4;
    public static final  int ic_calendarblank_red = 0x7F0801F5;
    /**
     * Like every blank final, ic_car cannot be a switch case label, because case labels need
     * constant expressions. Code that branches on its value must use if/else or a map. Its value
     * 0x7F0801F7 sits just below ic_care at 0x7F0801F8.
     */
    public static final  int ic_car;
    public static final  int ic_care = 0x7F0801F8;
    public static final  int ic_caretdown = 0x7F0801F9;
    public static final  int ic_caretright = 0x7F0801FA;
    public static final  int ic_check_circle = 0x7F0801FD;
    public static final  int ic_check_circle_filled = 0x7F0801FF;
    public static final  int ic_check_circle_green = 0x7F080200;
    public static final  int ic_check_circle_primary_orange = 0x7F080201;
    public static final  int ic_check_circle_toast = 0x7F080202;
    public static final  int ic_check_circle_white = 0x7F080203;
    public static final  int ic_checkcircle_green = 0x7F080205;
    public static final  int ic_chevron_right = 0x7F080208;
    public static final  int ic_circle_outline = 0x7F080209;
    public static final  int ic_circle_x = 0x7F08020A;
    public static final  int ic_clipboardtext = 0x7F08020C;
    public static final  int ic_clock_0a183a = 0x7F08020D;
    public static final  int ic_clock_black_24dp = 0x7F08020E;
    public static final  int ic_clock_small = 0x7F080211;
    public static final  int ic_close_414757 = 0x7F080212;
    public static final  int ic_close_circle = 0x7F080213;
    /**
     * Blank finals hold their default of 0 until the static block assigns them. A class whose own
     * static initializer reads ic_close_hep during a circular initialization, while this class is
     * still being set up, can see 0 instead of 0x7F080214.
     */
    public static final  int ic_close_hep;
    public static final  int ic_close_hep_error_red = 0x7F080215;
    public static final  int ic_close_red = 0x7F080216;
    public static final  int ic_close_text_field = 0x7F080217;
    public static final  int ic_close_toast_success = 0x7F080218;
    public static final  int ic_code_btn = 0x7F080219;
    public static final  int ic_command = 0x7F08021A;
    public static final  int ic_container = 0x7F08021B;
    public static final  int ic_copy = 0x7F08021C;
    public static final  int ic_copy_simple = 0x7F08021D;
    public static final  int ic_credit_card = 0x7F080222;
    public static final  int ic_currency_circle_dollar = 0x7F080224;
    public static final  int ic_customer_care = 0x7F080225;
    public static final  int ic_date = 0x7F080226;
    public static final  int ic_default_avatar = 0x7F080228;
    public static final  int ic_down = 0x7F080229;
    public static final  int ic_download = 0x7F08022A;
    public static final  int ic_drop_down_hep = 0x7F08022B;
    public static final  int ic_edit = 0x7F08022F;
    public static final  int ic_elevator_lift = 0x7F080230;
    public static final  int ic_envelope_simple = 0x7F080234;
    public static final  int ic_erro = 0x7F080236;
    public static final  int ic_face_id = 0x7F080239;
    public static final  int ic_fail_circle = 0x7F08023A;
    public static final  int ic_feedback = 0x7F08023B;
    public static final  int ic_file = 0x7F08023C;
    public static final  int ic_file_hep = 0x7F08023D;
    public static final  int ic_filetext = 0x7F08023E;
    public static final  int ic_filter = 0x7F08023F;
    public static final  int ic_filter_blackblue = 0x7F080240;
    public static final  int ic_filter_tab = 0x7F080241;
    public static final  int ic_fingerprint = 0x7F080242;
    public static final  int ic_flag = 0x7F080243;
    public static final  int ic_flip_camera = 0x7F080244;
    public static final  int ic_gift = 0x7F08024B;
    public static final  int ic_globe_simple = 0x7F08024D;
    public static final  int ic_green_cross = 0x7F08024E;
    public static final  int ic_handshake = 0x7F08024F;
    public static final  int ic_happenings = 0x7F080250;
    /**
     * Set in the static block to 0x7F080251, between ic_happenings at 0x7F080250 and ic_hep_info
     * at 0x7F080252.
     */
    public static final  int ic_headset;
    public static final  int ic_hep_info = 0x7F080252;
    public static final  int ic_hep_plus = 0x7F080253;
    /**
     * ic_home_lock takes 0x7F080255 in the static block and ic_home_pending takes 0x7F080257. No
     * field holds 0x7F080256, so these two blank finals are not adjacent values.
     */
    public static final  int ic_home_lock;
    public static final  int ic_home_pending;
    public static final  int ic_homebouu = 0x7F080258;
    public static final  int ic_hourglasshigh = 0x7F080259;
    public static final  int ic_icon_placeholder = 0x7F08025A;
    /**
     * Set to 0x7F08025B in the static block, between ic_icon_placeholder at 0x25A and
     * ic_images_quare at 0x25C.
     */
    public static final  int ic_idcard;
    public static final  int ic_images_quare = 0x7F08025C;
    public static final  int ic_inbox = 0x7F08025D;
    public static final  int ic_inbox_happenings = 0x7F08025E;
    public static final  int ic_inbox_logo = 0x7F08025F;
    public static final  int ic_inbox_right = 0x7F080260;
    /**
     * Set to 0x7F080261 in the static block. ic_injoin follows at 0x7F080264, leaving 0x262 and
     * 0x263 unused.
     */
    public static final  int ic_info;
    public static final  int ic_injoin = 0x7F080264;
    public static final  int ic_jl = 0x7F080265;
    public static final  int ic_keyboard_black_24dp = 0x7F080266;
    public static final  int ic_launcher_background = 0x7F080267;
    public static final  int ic_lee = 0x7F080268;
    public static final  int ic_les = 0x7F080269;
    public static final  int ic_liftcalling = 0x7F08026A;
    public static final  int ic_list = 0x7F08026B;
    public static final  int ic_loac = 0x7F08026D;
    public static final  int ic_location_pin = 0x7F08026E;
    public static final  int ic_m3_chip_check = 0x7F080270;
    public static final  int ic_m3_chip_checked_circle = 0x7F080271;
    public static final  int ic_m3_chip_close = 0x7F080272;
    public static final  int ic_magnifying_glass = 0x7F080273;
    public static final  int ic_mail_big = 0x7F080274;
    public static final  int ic_mail_circle = 0x7F080275;
    public static final  int ic_maintenance = 0x7F080276;
    public static final  int ic_manage = 0x7F080277;
    public static final  int ic_mappin = 0x7F080278;
    public static final  int ic_mappin_12 = 0x7F080279;
    public static final  int ic_mappinline_small = 0x7F08027B;
    public static final  int ic_marketplace = 0x7F08027C;
    public static final  int ic_meeting_room = 0x7F08027D;
    public static final  int ic_message = 0x7F08027F;
    public static final  int ic_minus = 0x7F080280;
    public static final  int ic_minus_666666 = 0x7F080281;
    public static final  int ic_minuscircle = 0x7F080283;
    public static final  int ic_minuscircle_enable = 0x7F080284;
    public static final  int ic_more_overflow = 0x7F080286;
    public static final  int ic_mtrl_checked_circle = 0x7F080287;
    public static final  int ic_mtrl_chip_checked_black = 0x7F080288;
    public static final  int ic_mtrl_chip_checked_circle = 0x7F080289;
    public static final  int ic_mtrl_chip_close_circle = 0x7F08028A;
    /**
     * A gap of ten lies before ic_new_tag: ic_mtrl_chip_close_circle holds 0x7F08028A and 0x295 -
     * 0x28A - 1 = 10.
     */
    public static final  int ic_new_tag = 0x7F080295;
    public static final  int ic_normal_screen = 0x7F080296;
    public static final  int ic_noti_logo = 0x7F080297;
    public static final  int ic_notifications = 0x7F080298;
    public static final  int ic_old_back_nav = 0x7F080299;
    public static final  int ic_otp_icon = 0x7F08029E;
    public static final  int ic_parking = 0x7F0802A0;
    public static final  int ic_pause_hep = 0x7F0802A1;
    public static final  int ic_pencil = 0x7F0802A3;
    public static final  int ic_pencil_square = 0x7F0802A5;
    public static final  int ic_person_bottom = 0x7F0802A6;
    public static final  int ic_phone = 0x7F0802A7;
    public static final  int ic_placeholder = 0x7F0802A9;
    public static final  int ic_placeholder_73 = 0x7F0802AA;
    public static final  int ic_play = 0x7F0802AB;
    public static final  int ic_play_hep = 0x7F0802AC;
    public static final  int ic_plus = 0x7F0802AD;
    public static final  int ic_plus_666666 = 0x7F0802AE;
    public static final  int ic_plus_hep = 0x7F0802AF;
    public static final  int ic_plus_hep_customer = 0x7F0802B0;
    public static final  int ic_pluscircle = 0x7F0802B2;
    public static final  int ic_pluscircle_enable = 0x7F0802B3;
    public static final  int ic_preferences_settings = 0x7F0802B6;
    public static final  int ic_promotions = 0x7F0802B8;
    public static final  int ic_qr_corners = 0x7F0802BC;
    public static final  int ic_question = 0x7F0802BF;
    public static final  int ic_question_hep = 0x7F0802C0;
    public static final  int ic_rating_star = 0x7F0802C1;
    public static final  int ic_receipt = 0x7F0802C2;
    public static final  int ic_refresh_black_blue = 0x7F0802C4;
    public static final  int ic_request_work_profile = 0x7F0802C5;
    public static final  int ic_search = 0x7F0802C7;
    public static final  int ic_search_hep = 0x7F0802C9;
    public static final  int ic_season_parking = 0x7F0802CA;
    public static final  int ic_self_help = 0x7F0802CB;
    public static final  int ic_share = 0x7F0802CC;
    public static final  int ic_share_hep = 0x7F0802CD;
    public static final  int ic_share_video = 0x7F0802CF;
    public static final  int ic_smiley = 0x7F0802D0;
    public static final  int ic_snow = 0x7F0802D1;
    public static final  int ic_speakerx = 0x7F0802D2;
    public static final  int ic_spot = 0x7F0802D3;
    public static final  int ic_sspanners = 0x7F0802D4;
    public static final  int ic_star = 0x7F0802D5;
    public static final  int ic_star_selected = 0x7F0802D6;
    public static final  int ic_success = 0x7F0802D7;
    /**
     * Set to 0x7F0802D8 in the static block, between ic_success at 0x2D7 and ic_survey_smile at
     * 0x2D9.
     */
    public static final  int ic_success_circle;
    public static final  int ic_survey_smile = 0x7F0802D9;
    public static final  int ic_tab_account = 0x7F0802DA;
    public static final  int ic_tab_explore = 0x7F0802DB;
    public static final  int ic_tab_home = 0x7F0802DC;
    public static final  int ic_tab_inbox = 0x7F0802DD;
    public static final  int ic_tag = 0x7F0802DE;
    public static final  int ic_task = 0x7F0802DF;
    /**
     * Set to 0x7F0802E1 in the static block. ic_task above holds 0x7F0802DF, so 0x7F0802E0 is
     * unused.
     */
    public static final  int ic_ticket;
    public static final  int ic_top_bar_arrow = 0x7F0802E2;
    public static final  int ic_trash = 0x7F0802E3;
    /**
     * ic_trash holds 0x7F0802E3 and ic_user holds 0x7F0802ED, so nine values, 0x2E4 through 0x2EC,
     * lie unused between them.
     */
    public static final  int ic_user = 0x7F0802ED;
    public static final  int ic_user_edit = 0x7F0802EF;
    public static final  int ic_usergear = 0x7F0802F0;
    public static final  int ic_users = 0x7F0802F1;
    public static final  int ic_video_camera_32 = 0x7F0802F2;
    public static final  int ic_view_more = 0x7F0802F3;
    public static final  int ic_volume_mute = 0x7F0802F4;
    public static final  int ic_volume_on_hep = 0x7F0802F5;
    public static final  int ic_volume_unmute = 0x7F0802F6;
    public static final  int ic_voucher_marketplace = 0x7F0802F7;
    public static final  int ic_warning = 0x7F0802F9;
    /**
     * Set to 0x7F0802FA in the static block. It is the last ic_ blank final, sitting between
     * ic_warning at 0x2F9 and ic_wrench at 0x2FB.
     */
    public static final  int ic_warningcircle;
    public static final  int ic_wrench = 0x7F0802FB;
    public static final  int imageload = 0x7F080300;
    public static final  int img_city_nexus = 0x7F080301;
    public static final  int inactive = 0x7F080302;
    public static final  int info = 0x7F080303;
    public static final  int invoice_uploade = 0x7F080304;
    public static final  int jd = 0x7F080305;
    public static final  int layer_rectangle_shadow = 0x7F080306;
    public static final  int lift_calling = 0x7F080307;
    public static final  int linbunt = 0x7F080308;
    public static final  int linbunts = 0x7F080309;
    public static final  int listview = 0x7F08030A;
    public static final  int loading = 0x7F08030B;
    public static final  int loading_animator = 0x7F08030C;
    /**
     * m3_appbar_background holds 0x7F08030D and the next m3_ field holds 0x7F080311, so 0x30E
     * through 0x310 are unused. The other m3_ fields run consecutively to 0x7F080317.
     */
    public static final  int m3_appbar_background = 0x7F08030D;
    public static final  int m3_popupmenu_background_overlay = 0x7F080311;
    public static final  int m3_radiobutton_ripple = 0x7F080312;
    public static final  int m3_selection_control_ripple = 0x7F080313;
    public static final  int m3_tabs_background = 0x7F080314;
    public static final  int m3_tabs_line_indicator = 0x7F080315;
    public static final  int m3_tabs_rounded_line_indicator = 0x7F080316;
    public static final  int m3_tabs_transparent_background = 0x7F080317;
    public static final  int maintenance_services = 0x7F080318;
    /**
     * Set to 0x7F080319 in the static block, directly after maintenance_services at 0x318 and
     * before material_cursor_drawable at 0x31A.
     */
    public static final  int marketplace;
    public static final  int material_cursor_drawable = 0x7F08031A;
    public static final  int material_ic_calendar_black_24dp = 0x7F08031B;
    public static final  int material_ic_clear_black_24dp = 0x7F08031C;
    public static final  int material_ic_edit_black_24dp = 0x7F08031D;
    public static final  int material_ic_keyboard_arrow_left_black_24dp = 0x7F08031E;
    public static final  int material_ic_keyboard_arrow_next_black_24dp = 0x7F08031F;
    public static final  int material_ic_keyboard_arrow_previous_black_24dp = 0x7F080320;
    public static final  int material_ic_keyboard_arrow_right_black_24dp = 0x7F080321;
    public static final  int material_ic_menu_arrow_down_black_24dp = 0x7F080322;
    public static final  int material_ic_menu_arrow_up_black_24dp = 0x7F080323;
    public static final  int mcsdk_iam_close_btn = 0x7F080324;
    public static final  int mcsdk_iam_ic_close = 0x7F080325;
    public static final  int meeting_room = 0x7F080326;
    public static final  int mobile_list = 0x7F080327;
    /**
     * mobile_list holds 0x7F080327 and mtrl_dialog_background holds 0x7F080333, so eleven values
     * lie between them (0x333 - 0x327 - 1 = 11). The mtrl_ fields themselves have further gaps, up
     * to mtrl_tabs_default_indicator at 0x34C.
     */
    public static final  int mtrl_dialog_background = 0x7F080333;
    public static final  int mtrl_dropdown_arrow = 0x7F080334;
    public static final  int mtrl_ic_arrow_drop_down = 0x7F080335;
    public static final  int mtrl_ic_arrow_drop_up = 0x7F080336;
    public static final  int mtrl_ic_cancel = 0x7F080337;
    public static final  int mtrl_ic_error = 0x7F08033B;
    public static final  int mtrl_navigation_bar_item_background = 0x7F08033D;
    public static final  int mtrl_popupmenu_background = 0x7F08033E;
    public static final  int mtrl_popupmenu_background_overlay = 0x7F08033F;
    public static final  int mtrl_tabs_default_indicator = 0x7F08034C;
    public static final  int my_visitors = 0x7F08034D;
    public static final  int myspace = 0x7F08034E;
    public static final  int navigation_empty_icon = 0x7F08034F;
    public static final  int neye = 0x7F080350;
    public static final  int notedittext = 0x7F080351;
    /**
     * The notification_ fields take eleven consecutive values, 0x7F080352 through 0x7F08035C.
     * notify_panel_notification_icon_bg follows at 0x35D because "notify" sorts after
     * "notification".
     */
    public static final  int notification_action_background = 0x7F080352;
    public static final  int notification_bg = 0x7F080353;
    public static final  int notification_bg_low = 0x7F080354;
    public static final  int notification_bg_low_normal = 0x7F080355;
    public static final  int notification_bg_low_pressed = 0x7F080356;
    public static final  int notification_bg_normal = 0x7F080357;
    public static final  int notification_bg_normal_pressed = 0x7F080358;
    public static final  int notification_icon_background = 0x7F080359;
    public static final  int notification_template_icon_bg = 0x7F08035A;
    public static final  int notification_template_icon_low_bg = 0x7F08035B;
    public static final  int notification_tile_bg = 0x7F08035C;
    public static final  int notify_panel_notification_icon_bg = 0x7F08035D;
    public static final  int oeye = 0x7F08035E;
    public static final  int open_thumb = 0x7F08035F;
    public static final  int open_track = 0x7F080360;
    public static final  int parking = 0x7F080361;
    public static final  int pedingbac = 0x7F080366;
    public static final  int pedingreject = 0x7F080367;
    public static final  int person = 0x7F080368;
    /**
     * The placeholder_ fields span 0x7F080369 through 0x7F08037D: twenty fields over twenty-one
     * values. Only 0x7F080379, between placeholder_rsvp_event and placeholder_video, is unused.
     */
    public static final  int placeholder_article_detail = 0x7F080369;
    public static final  int placeholder_banner_image = 0x7F08036A;
    public static final  int placeholder_banner_image_1 = 0x7F08036B;
    public static final  int placeholder_feature_video = 0x7F08036C;
    public static final  int placeholder_gallery1 = 0x7F08036D;
    public static final  int placeholder_gallery2 = 0x7F08036E;
    public static final  int placeholder_gallery3 = 0x7F08036F;
    public static final  int placeholder_gallery4 = 0x7F080370;
    public static final  int placeholder_gallery5 = 0x7F080371;
    public static final  int placeholder_ico = 0x7F080372;
    public static final  int placeholder_item_event = 0x7F080373;
    public static final  int placeholder_item_event_1 = 0x7F080374;
    public static final  int placeholder_item_square = 0x7F080375;
    public static final  int placeholder_item_square_1 = 0x7F080376;
    public static final  int placeholder_item_watch = 0x7F080377;
    public static final  int placeholder_rsvp_event = 0x7F080378;
    public static final  int placeholder_video = 0x7F08037A;
    public static final  int placeholder_video_gallery_item = 0x7F08037B;
    public static final  int placeholder_video_gallery_item_1 = 0x7F08037C;
    public static final  int placeholder_video_gallery_item_2 = 0x7F08037D;
    public static final  int popwindowbac = 0x7F08037E;
    public static final  int preview_profile_photo = 0x7F08037F;
    public static final  int prm_btn_selector = 0x7F080380;
    public static final  int pro = 0x7F080381;
    public static final  int promotion_event = 0x7F080382;
    /**
     * The ps_ fields run to ps_view_press with values 0x7F080383 through 0x7F0803C0. That is 0x3C0
     * - 0x383 + 1 = 62 fields with no gap.
     */
    public static final  int ps_album_bg = 0x7F080383;
    public static final  int ps_anim_progress = 0x7F080384;
    public static final  int ps_audio_placeholder = 0x7F080385;
    public static final  int ps_btn_left_bottom_selector = 0x7F080386;
    public static final  int ps_btn_left_normal = 0x7F080387;
    public static final  int ps_btn_left_select = 0x7F080388;
    public static final  int ps_btn_right_bottom_selector = 0x7F080389;
    public static final  int ps_btn_right_normal = 0x7F08038A;
    public static final  int ps_btn_right_select = 0x7F08038B;
    public static final  int ps_btn_selector = 0x7F08038C;
    public static final  int ps_cancel_default_bg = 0x7F08038D;
    public static final  int ps_checkbox_selector = 0x7F08038E;
    public static final  int ps_default_num_oval_normal = 0x7F08038F;
    public static final  int ps_default_num_oval_selected = 0x7F080390;
    public static final  int ps_default_num_selector = 0x7F080391;
    public static final  int ps_dialog_loading_bg = 0x7F080392;
    public static final  int ps_dialog_shadow = 0x7F080393;
    public static final  int ps_gif_tag = 0x7F080394;
    public static final  int ps_ic_audio = 0x7F080395;
    public static final  int ps_ic_audio_placeholder = 0x7F080396;
    public static final  int ps_ic_audio_play = 0x7F080397;
    public static final  int ps_ic_audio_play_cover = 0x7F080398;
    public static final  int ps_ic_audio_stop = 0x7F080399;
    public static final  int ps_ic_back = 0x7F08039A;
    public static final  int ps_ic_black_back = 0x7F08039B;
    public static final  int ps_ic_camera = 0x7F08039C;
    public static final  int ps_ic_default_arrow = 0x7F08039D;
    public static final  int ps_ic_delete = 0x7F08039E;
    public static final  int ps_ic_editor = 0x7F08039F;
    public static final  int ps_ic_fast_play = 0x7F0803A0;
    public static final  int ps_ic_grey_arrow = 0x7F0803A1;
    public static final  int ps_ic_no_data = 0x7F0803A2;
    public static final  int ps_ic_normal = 0x7F0803A3;
    public static final  int ps_ic_normal_back = 0x7F0803A4;
    public static final  int ps_ic_placeholder = 0x7F0803A5;
    public static final  int ps_ic_preview_selected = 0x7F0803A6;
    public static final  int ps_ic_progress = 0x7F0803A7;
    public static final  int ps_ic_seek_bar_thumb = 0x7F0803A8;
    public static final  int ps_ic_selected = 0x7F0803A9;
    public static final  int ps_ic_shadow_bg = 0x7F0803AA;
    public static final  int ps_ic_slow_audio = 0x7F0803AB;
    public static final  int ps_ic_trans_1px = 0x7F0803AC;
    public static final  int ps_ic_video = 0x7F0803AD;
    public static final  int ps_ic_video_play = 0x7F0803AE;
    public static final  int ps_image_placeholder = 0x7F0803AF;
    public static final  int ps_item_select_bg = 0x7F0803B0;
    public static final  int ps_layer_progress = 0x7F0803B1;
    public static final  int ps_num_oval = 0x7F0803B2;
    public static final  int ps_orange_oval = 0x7F0803B3;
    public static final  int ps_original_checkbox = 0x7F0803B4;
    public static final  int ps_original_wechat_normal = 0x7F0803B5;
    public static final  int ps_original_wechat_selected = 0x7F0803B6;
    public static final  int ps_preview_checkbox_selector = 0x7F0803B7;
    public static final  int ps_preview_gallery_bg = 0x7F0803B8;
    public static final  int ps_preview_gallery_frame = 0x7F0803B9;
    public static final  int ps_seek_bar_thumb_normal = 0x7F0803BA;
    public static final  int ps_seek_bar_thumb_pressed = 0x7F0803BB;
    public static final  int ps_select_complete_bg = 0x7F0803BC;
    public static final  int ps_select_complete_normal_bg = 0x7F0803BD;
    public static final  int ps_transparent_space = 0x7F0803BE;
    public static final  int ps_view_normal = 0x7F0803BF;
    public static final  int ps_view_press = 0x7F0803C0;
    /**
     * qr_code (0x7F0803C2) and qrcode (0x7F0803C3) are separate fields with separate values. '_'
     * sorts before 'c', so qr_code comes first.
     */
    public static final  int qr_code = 0x7F0803C2;
    public static final  int qrcode = 0x7F0803C3;
    public static final  int radioimage = 0x7F0803C4;
    public static final  int redridio = 0x7F0803C5;
    public static final  int request_submissions = 0x7F0803C6;
    public static final  int ruleimage = 0x7F0803C7;
    public static final  int save_remove = 0x7F0803C8;
    public static final  int search = 0x7F0803C9;
    public static final  int selector_border_0a183a_r26 = 0x7F0803CA;
    public static final  int selector_fbbc04 = 0x7F0803CC;
    public static final  int seting_particulars = 0x7F0803CE;
    public static final  int seting_person = 0x7F0803CF;
    public static final  int seting_resetcache = 0x7F0803D0;
    public static final  int seting_submit = 0x7F0803D1;
    public static final  int setingbig = 0x7F0803D2;
    public static final  int setingbutton = 0x7F0803D3;
    /**
     * The shape_ fields use values 0x7F0803D5 through 0x7F0803E9, with unused values at 0x3D9,
     * 0x3DA and 0x3E8.
     */
    public static final  int shape_bg_oval_accent = 0x7F0803D5;
    public static final  int shape_bg_round_ffedcb_r14 = 0x7F0803D6;
    public static final  int shape_bg_round_white_5 = 0x7F0803D7;
    public static final  int shape_bg_top_round_white_15 = 0x7F0803D8;
    public static final  int shape_fill_d8f8e4_r4 = 0x7F0803DB;
    public static final  int shape_fill_e5f7f5_r4 = 0x7F0803DC;
    public static final  int shape_fill_f7f5f4_r4 = 0x7F0803DD;
    public static final  int shape_fill_ffeeee_r4 = 0x7F0803DE;
    public static final  int shape_fill_fff_r10 = 0x7F0803DF;
    public static final  int shape_fill_fff_r14 = 0x7F0803E0;
    public static final  int shape_oval_eb5757 = 0x7F0803E1;
    public static final  int shape_oval_ffedcb = 0x7F0803E2;
    public static final  int shape_oval_shadow = 0x7F0803E3;
    public static final  int shape_rect_0a183a_crn_26 = 0x7F0803E4;
    public static final  int shape_rect_ffedcb_crn_14 = 0x7F0803E5;
    public static final  int shape_rect_ffffff_crn_10 = 0x7F0803E6;
    public static final  int shape_rect_ffffff_crn_16 = 0x7F0803E7;
    public static final  int shape_toast = 0x7F0803E9;
    public static final  int smare = 0x7F0803EB;
    public static final  int spaniner = 0x7F0803EC;
    public static final  int spanner_botton = 0x7F0803ED;
    public static final  int spinner_loading = 0x7F0803EE;
    public static final  int spinner_loading_animator = 0x7F0803EF;
    public static final  int splash_background = 0x7F0803F0;
    public static final  int stbacgund = 0x7F0803F1;
    /**
     * The widest gap in the class lies before success. stbacgund holds 0x7F0803F1 and this field
     * holds 0x7F08048E, so 0x48E - 0x3F1 - 1 = 156 values are held by no field here.
     */
    public static final  int success = 0x7F08048E;
    /**
     * The switch fields take ten consecutive values, 0x7F08048F through 0x7F080498. switch_thumb
     * and switch_track sort before switchfeve because '_' is less than 'f'.
     */
    public static final  int switch_thumb = 0x7F08048F;
    public static final  int switch_thumb_edit_booking = 0x7F080490;
    public static final  int switch_track = 0x7F080491;
    public static final  int switch_track_edit_booking = 0x7F080492;
    /**
     * The order follows spelling alone, so switchfeve, switchfour, switchone, switchsex,
     * switchthree and switchtwo take rising values in that order, 0x7F080493 through 0x7F080498.
     */
    public static final  int switchfeve = 0x7F080493;
    public static final  int switchfour = 0x7F080494;
    public static final  int switchone = 0x7F080495;
    public static final  int switchsex = 0x7F080496;
    public static final  int switchthree = 0x7F080497;
    public static final  int switchtwo = 0x7F080498;
    public static final  int tabbaungd = 0x7F080499;
    public static final  int table_reservation = 0x7F08049A;
    public static final  int tbacgund = 0x7F08049B;
    public static final  int telephone = 0x7F08049C;
    public static final  int thumb = 0x7F08049D;
    public static final  int tooltip_frame_dark = 0x7F08049E;
    public static final  int tooltip_frame_light = 0x7F08049F;
    public static final  int track = 0x7F0804A0;
    public static final  int transparent_divider_11 = 0x7F0804A1;
    public static final  int transparent_divider_22 = 0x7F0804A2;
    public static final  int type = 0x7F0804A3;
    public static final  int type_b = 0x7F0804A4;
    public static final  int upload = 0x7F0804A5;
    public static final  int uploada = 0x7F0804A6;
    public static final  int uploadbd = 0x7F0804A7;
    public static final  int uploadimage = 0x7F0804A8;
    public static final  int uploadimage_success = 0x7F0804A9;
    public static final  int uploadimage_supported = 0x7F0804AA;
    public static final  int utils_toast_bg = 0x7F0804AB;
    /**
     * utils_toast_bg holds 0x7F0804AB and windmil holds 0x7F0804AE, leaving 0x4AC and 0x4AD
     * unused.
     */
    public static final  int windmil = 0x7F0804AE;
    public static final  int windmil_b = 0x7F0804AF;
    public static final  int windowbacgound = 0x7F0804B0;
    public static final  int wlimage = 0x7F0804B1;
    /**
     * The eight work_onboard_ blank finals get consecutive values 0x7F0804B2 through 0x7F0804B9 in
     * the static block. They follow the same spelling order, so work_onboard_four precedes
     * work_onboard_one and work_onboard_three precedes work_onboard_two.
     */
    public static final  int work_onboard_access;
    public static final  int work_onboard_all_in_one;
    public static final  int work_onboard_deals;
    public static final  int work_onboard_four;
    public static final  int work_onboard_locked;
    public static final  int work_onboard_one;
    public static final  int work_onboard_three;
    public static final  int work_onboard_two;
    /**
     * The last and highest value in the class, 0x7F0804BA, one above work_onboard_two at
     * 0x7F0804B9.
     */
    public static final  int workprofile_eiit_email = 0x7F0804BA;

    // Assigned at class initialisation, so these are not compile-time constants.
    static {
        // The block runs once, when this class is initialized, which the first read of any blank
        // final triggers. It assigns in top-down order. Until a line runs, its field reads as 0
        // from any code that reaches it during that initialization.
        company_users = 0x7F080142;
        // Each line here must name a field declared above without an initializer. Assigning a
        // field that already has a constant initializer, or assigning any field a second time,
        // does not compile.
        finance = 0x7F0801B5;
        ic_access = 0x7F0801C8;
        ic_book_rooms = 0x7F0801E3;
        ic_calendarblank = 0x7F0801F2;
        ic_car = 0x7F0801F7;
        ic_close_hep = 0x7F080214;
        ic_headset = 0x7F080251;
        ic_home_lock = 0x7F080255;
        ic_home_pending = 0x7F080257;
        ic_idcard = 0x7F08025B;
        ic_info = 0x7F080261;
        ic_success_circle = 0x7F0802D8;
        ic_ticket = 0x7F0802E1;
        ic_warningcircle = 0x7F0802FA;
        marketplace = 0x7F080319;
        // The work_onboard_ assignments appear in the same order as their declarations, with each
        // value one above the previous, from 0x7F0804B2 for work_onboard_access.
        work_onboard_access = 0x7F0804B2;
        work_onboard_all_in_one = 0x7F0804B3;
        work_onboard_deals = 0x7F0804B4;
        work_onboard_four = 0x7F0804B5;
        work_onboard_locked = 0x7F0804B6;
        work_onboard_one = 0x7F0804B7;
        work_onboard_three = 0x7F0804B8;
        // Java does not check values for duplicates, so two fields given the same literal would
        // compile silently. After this last line, all twenty-four blank finals hold their values
        // and the class is ready to use.
        work_onboard_two = 0x7F0804B9;
    }
}

/*
 * Defines a flat table of named int constants under a single "Color" heading. There are no
 * methods, no mutable state and no call order to respect: other code reads a field by name and
 * gets a fixed number. All 750 fields are public static final ints set from literals. Read from
 * top to bottom, the names follow text sort order and the values climb strictly from 2131099648 to
 * 2131100663, so every value is distinct. That span holds 1016 numbers, so 266 of them belong to
 * no field here.
 */
package app.resources6;

// Color
public final class ColorResources {
    /**
     * Lowest value in the table; each field below holds a larger one. A static final int set from
     * a literal is a compile-time constant, so javac copies 2131099648 into every class that reads
     * this name instead of looking it up at run time. Changing the number here therefore has no
     * effect on readers compiled earlier until they are rebuilt. The name must be kept exactly as
     * spelled, since callers bind to that identifier.
     */
    public static final int General_finnce_flase_color = 2131099648;
    /**
     * One above the previous field, at 2131099649. A capital G sorts before any lowercase letter,
     * so both General_ names come ahead of the abc_ names even though g follows a in the alphabet,
     * which is why they open the list.
     */
    public static final int General_finnce_reue_color = 2131099649;
    /**
     * The abc_ group runs from 2131099650 here to 2131099674 at abc_tint_switch_track: 25 fields
     * on 25 consecutive numbers with no gap. Each _dark name is followed directly by its _light
     * twin one higher, as 2131099650 and 2131099651 show, but that pairing comes only from sort
     * order, so code should name the field it wants rather than add 1 to a dark value.
     */
    public static final int abc_background_cache_hint_selector_material_dark = 2131099650;
    public static final int abc_background_cache_hint_selector_material_light = 2131099651;
    public static final int abc_btn_colored_borderless_text_material = 2131099652;
    public static final int abc_btn_colored_text_material = 2131099653;
    public static final int abc_color_highlight_material = 2131099654;
    public static final int abc_decor_view_status_guard = 2131099655;
    public static final int abc_decor_view_status_guard_light = 2131099656;
    public static final int abc_hint_foreground_material_dark = 2131099657;
    public static final int abc_hint_foreground_material_light = 2131099658;
    public static final int abc_primary_text_disable_only_material_dark = 2131099659;
    public static final int abc_primary_text_disable_only_material_light = 2131099660;
    public static final int abc_primary_text_material_dark = 2131099661;
    public static final int abc_primary_text_material_light = 2131099662;
    /**
     * Plain prefix ordering: the bare abc_search_url_text (2131099663) comes first because it is a
     * prefix of the other three names, and normal, pressed and selected follow at 2131099664,
     * 2131099665 and 2131099666 in letter order.
     */
    public static final int abc_search_url_text = 2131099663;
    public static final int abc_search_url_text_normal = 2131099664;
    public static final int abc_search_url_text_pressed = 2131099665;
    public static final int abc_search_url_text_selected = 2131099666;
    public static final int abc_secondary_text_material_dark = 2131099667;
    public static final int abc_secondary_text_material_light = 2131099668;
    public static final int abc_tint_btn_checkable = 2131099669;
    public static final int abc_tint_default = 2131099670;
    public static final int abc_tint_edittext = 2131099671;
    public static final int abc_tint_seek_thumb = 2131099672;
    public static final int abc_tint_spinner = 2131099673;
    public static final int abc_tint_switch_track = 2131099674;
    public static final int accent_material_dark = 2131099675;
    public static final int accent_material_light = 2131099676;
    public static final int acknowledgeTextColor = 2131099677;
    /**
     * Jumps from 2131099677 on the line above to 2131099679, so 2131099678 is held by no field in
     * this class. Any reverse map built from these fields, from value to name, must return nothing
     * for such numbers rather than assume that every number between the lowest and highest is
     * named. The same holds for each later jump in the list.
     */
    public static final int androidx_core_ripple_material_light = 2131099679;
    public static final int androidx_core_secondary_text_default_material_light = 2131099680;
    public static final int appseting = 2131099681;
    public static final int background_floating_material_dark = 2131099682;
    public static final int background_floating_material_light = 2131099683;
    public static final int background_material_dark = 2131099684;
    public static final int background_material_light = 2131099685;
    public static final int biometric_error_color = 2131099686;
    /**
     * black (2131099687), ps_color_black (2131100519) and m3_ref_palette_black (2131099907) are
     * three separate fields with three different numbers, so an int comparison against one never
     * matches another, even though the names share a word. black_o50 at 2131099689 is followed by
     * 2131099691, leaving 2131099690 unused.
     */
    public static final int black = 2131099687;
    public static final int black_blue = 2131099688;
    public static final int black_o50 = 2131099689;
    /**
     * The bright_foreground names fill 2131099691 to 2131099696 as three dark and light pairs. The
     * disabled pair and the inverse pair come before the plain material pair because d and i sort
     * below m.
     */
    public static final int bright_foreground_disabled_material_dark = 2131099691;
    public static final int bright_foreground_disabled_material_light = 2131099692;
    public static final int bright_foreground_inverse_material_dark = 2131099693;
    public static final int bright_foreground_inverse_material_light = 2131099694;
    public static final int bright_foreground_material_dark = 2131099695;
    public static final int bright_foreground_material_light = 2131099696;
    /**
     * The four browser_actions_ names take 2131099697 to 2131099700, and the button_material pair
     * follows at 2131099701 and 2131099702 because bro sorts below but.
     */
    public static final int browser_actions_bg_grey = 2131099697;
    public static final int browser_actions_divider_color = 2131099698;
    public static final int browser_actions_text_color = 2131099699;
    public static final int browser_actions_title_color = 2131099700;
    public static final int button_material_dark = 2131099701;
    public static final int button_material_light = 2131099702;
    /**
     * buttoncolor, at 2131099703, sorts after button_material_light because the underscore ranks
     * below the letter c in character order. The cardview_ names follow at 2131099704 to
     * 2131099707, then checkbox_button_tint at 2131099708.
     */
    public static final int buttoncolor = 2131099703;
    public static final int cardview_dark_background = 2131099704;
    public static final int cardview_light_background = 2131099705;
    public static final int cardview_shadow_end_color = 2131099706;
    public static final int cardview_shadow_start_color = 2131099707;
    public static final int checkbox_button_tint = 2131099708;
    /**
     * These names put capitals straight after color, and capitals sort below the underscore, so
     * colorAccent through colorTextWhite all precede color_000 even though they appear longer.
     */
    public static final int colorAccent = 2131099709;
    public static final int colorAccentDark = 2131099710;
    public static final int colorAccentLight = 2131099711;
    /**
     * The colorX run has two holes. 2131099712 and 2131099713 lie unused between colorAccentLight
     * and colorDivider, and 2131099717 to 2131099719 between colorPrimaryDark and colorTextBlack.
     */
    public static final int colorDivider = 2131099714;
    public static final int colorPrimary = 2131099715;
    public static final int colorPrimaryDark = 2131099716;
    public static final int colorTextBlack = 2131099720;
    public static final int colorTextBlackLight = 2131099721;
    public static final int colorTextGray = 2131099722;
    public static final int colorTextGrayDark = 2131099723;
    public static final int colorTextGrayLight = 2131099724;
    public static final int colorTextHint = 2131099725;
    public static final int colorTextWhite = 2131099726;
    /**
     * The characters after color_ in these names are not the field values. color_000 holds
     * 2131099727, not 0, and color_ffeeee holds 2131099766, while the hex number ffeeee is
     * 16772846. Reading a name as a number gives a different result from reading the field. The 44
     * fields from here to color_white fill 2131099727 through 2131099770 with no gap.
     */
    public static final int color_000 = 2131099727;
    public static final int color_007aff = 2131099728;
    public static final int color_0a183a = 2131099729;
    public static final int color_24625a = 2131099730;
    public static final int color_25282f = 2131099731;
    public static final int color_27ae60 = 2131099732;
    public static final int color_2b4ab0 = 2131099733;
    public static final int color_2d9cdb = 2131099734;
    public static final int color_375658 = 2131099735;
    public static final int color_575454 = 2131099736;
    public static final int color_636e77 = 2131099737;
    public static final int color_666666 = 2131099738;
    public static final int color_717171 = 2131099739;
    public static final int color_828282 = 2131099740;
    public static final int color_8a9196 = 2131099741;
    public static final int color_8b9196 = 2131099742;
    public static final int color_979797 = 2131099743;
    public static final int color_981d0d = 2131099744;
    /**
     * color_aaaaa and color_c, two lines below, have five characters and one character after the
     * underscore. Like every neighbour, each is just the next number in the run, 2131099745 and
     * 2131099747, and nothing in the class ties its value to its spelling.
     */
    public static final int color_aaaaa = 2131099745;
    public static final int color_b0b0b0 = 2131099746;
    public static final int color_c = 2131099747;
    public static final int color_c4c4c4 = 2131099748;
    public static final int color_c7c7cc = 2131099749;
    public static final int color_d4d4d4 = 2131099750;
    public static final int color_d8f8e4 = 2131099751;
    public static final int color_e0e0e0 = 2131099752;
    public static final int color_e5f7f5 = 2131099753;
    public static final int color_e73d52 = 2131099754;
    public static final int color_e7a614 = 2131099755;
    public static final int color_eaeaea = 2131099756;
    public static final int color_eafaff = 2131099757;
    public static final int color_eb5757 = 2131099758;
    public static final int color_f5f5f5 = 2131099759;
    public static final int color_f7f5f4 = 2131099760;
    public static final int color_f7f7f7 = 2131099761;
    public static final int color_f9f9f9 = 2131099762;
    public static final int color_fbbc04 = 2131099763;
    public static final int color_ffe4e4 = 2131099764;
    public static final int color_ffedcb = 2131099765;
    public static final int color_ffeeee = 2131099766;
    public static final int color_fff8f1 = 2131099767;
    /**
     * color_review_blue and color_vac_red sort after every hex-style name because r and v rank
     * above f. Their values, 2131099768 and 2131099769, carry no link to the words in the names.
     */
    public static final int color_review_blue = 2131099768;
    public static final int color_vac_red = 2131099769;
    public static final int color_white = 2131099770;
    /**
     * The common_google_signin_btn names take 11 consecutive numbers, 2131099771 to 2131099781.
     * The shorter text_dark and text_light names each come right before their own suffixed
     * variants, since a name that is a prefix of another sorts first.
     */
    public static final int common_google_signin_btn_text_dark = 2131099771;
    public static final int common_google_signin_btn_text_dark_default = 2131099772;
    public static final int common_google_signin_btn_text_dark_disabled = 2131099773;
    public static final int common_google_signin_btn_text_dark_focused = 2131099774;
    public static final int common_google_signin_btn_text_dark_pressed = 2131099775;
    public static final int common_google_signin_btn_text_light = 2131099776;
    public static final int common_google_signin_btn_text_light_default = 2131099777;
    public static final int common_google_signin_btn_text_light_disabled = 2131099778;
    public static final int common_google_signin_btn_text_light_focused = 2131099779;
    public static final int common_google_signin_btn_text_light_pressed = 2131099780;
    public static final int common_google_signin_btn_tint = 2131099781;
    /**
     * The design_ group spans 2131099782 to 2131099819: 38 fields on 38 consecutive numbers. The
     * design_dark_default_ names all come before the design_default_ names, because both start
     * with d and then a ranks below e. The two sets list the same names in the same order, so each
     * default field is 13 above its dark twin, as background 2131099784 and 2131099797 show.
     */
    public static final int design_bottom_navigation_shadow_color = 2131099782;
    public static final int design_box_stroke_color = 2131099783;
    public static final int design_dark_default_color_background = 2131099784;
    public static final int design_dark_default_color_error = 2131099785;
    public static final int design_dark_default_color_on_background = 2131099786;
    public static final int design_dark_default_color_on_error = 2131099787;
    public static final int design_dark_default_color_on_primary = 2131099788;
    public static final int design_dark_default_color_on_secondary = 2131099789;
    public static final int design_dark_default_color_on_surface = 2131099790;
    public static final int design_dark_default_color_primary = 2131099791;
    public static final int design_dark_default_color_primary_dark = 2131099792;
    public static final int design_dark_default_color_primary_variant = 2131099793;
    public static final int design_dark_default_color_secondary = 2131099794;
    public static final int design_dark_default_color_secondary_variant = 2131099795;
    public static final int design_dark_default_color_surface = 2131099796;
    public static final int design_default_color_background = 2131099797;
    public static final int design_default_color_error = 2131099798;
    public static final int design_default_color_on_background = 2131099799;
    public static final int design_default_color_on_error = 2131099800;
    public static final int design_default_color_on_primary = 2131099801;
    public static final int design_default_color_on_secondary = 2131099802;
    public static final int design_default_color_on_surface = 2131099803;
    public static final int design_default_color_primary = 2131099804;
    public static final int design_default_color_primary_dark = 2131099805;
    public static final int design_default_color_primary_variant = 2131099806;
    public static final int design_default_color_secondary = 2131099807;
    public static final int design_default_color_secondary_variant = 2131099808;
    public static final int design_default_color_surface = 2131099809;
    public static final int design_error = 2131099810;
    public static final int design_fab_shadow_end_color = 2131099811;
    public static final int design_fab_shadow_mid_color = 2131099812;
    public static final int design_fab_shadow_start_color = 2131099813;
    public static final int design_fab_stroke_end_inner_color = 2131099814;
    public static final int design_fab_stroke_end_outer_color = 2131099815;
    public static final int design_fab_stroke_top_inner_color = 2131099816;
    public static final int design_fab_stroke_top_outer_color = 2131099817;
    public static final int design_icon_tint = 2131099818;
    public static final int design_snackbar_background_color = 2131099819;
    /**
     * dim_foreground_material_light ends at 2131099823 and error_color_material_dark starts at
     * 2131099825, leaving 2131099824 unused.
     */
    public static final int dim_foreground_disabled_material_dark = 2131099820;
    public static final int dim_foreground_disabled_material_light = 2131099821;
    public static final int dim_foreground_material_dark = 2131099822;
    public static final int dim_foreground_material_light = 2131099823;
    public static final int error_color_material_dark = 2131099825;
    public static final int error_color_material_light = 2131099826;
    /**
     * The exo_ names take 2131099827 to 2131099834, eight numbers with no gap. exo_white here
     * (2131099833) differs from white (2131100663), color_white (2131099770), ps_color_white
     * (2131100540) and m3_ref_palette_white (2131100073).
     */
    public static final int exo_black_opacity_60 = 2131099827;
    public static final int exo_black_opacity_70 = 2131099828;
    public static final int exo_bottom_bar_background = 2131099829;
    public static final int exo_edit_mode_background_color = 2131099830;
    public static final int exo_error_message_background_color = 2131099831;
    public static final int exo_styled_error_message_background = 2131099832;
    public static final int exo_white = 2131099833;
    public static final int exo_white_opacity_70 = 2131099834;
    public static final int fieldInput = 2131099835;
    public static final int fieldInputtitle = 2131099836;
    public static final int foreground_material_dark = 2131099837;
    public static final int foreground_material_light = 2131099838;
    public static final int highlighted_text_material_dark = 2131099839;
    public static final int highlighted_text_material_light = 2131099840;
    /**
     * inactive is 2131099841 and the next field, m3_appbar_overlay_color, is 2131099847, so the
     * five numbers 2131099842 to 2131099846 lie unused between them.
     */
    public static final int inactive = 2131099841;
    /**
     * The m3_ names run from 2131099847 here to 2131100258 at
     * m3_tonal_button_ripple_color_selector. That is 316 fields over 412 numbers, with 96 holes
     * scattered through, so the distance between two m3_ fields cannot be counted from their
     * places in the list.
     */
    public static final int m3_appbar_overlay_color = 2131099847;
    public static final int m3_assist_chip_icon_tint_color = 2131099848;
    public static final int m3_assist_chip_stroke_color = 2131099849;
    public static final int m3_button_background_color_selector = 2131099850;
    public static final int m3_button_foreground_color_selector = 2131099851;
    public static final int m3_button_outline_color_selector = 2131099852;
    public static final int m3_button_ripple_color = 2131099853;
    public static final int m3_button_ripple_color_selector = 2131099854;
    public static final int m3_calendar_item_disabled_text = 2131099855;
    public static final int m3_calendar_item_stroke_color = 2131099856;
    public static final int m3_card_foreground_color = 2131099857;
    public static final int m3_card_ripple_color = 2131099858;
    public static final int m3_card_stroke_color = 2131099859;
    /**
     * m3_card_stroke_color at 2131099859 is followed by m3_chip_assist_text_color at 2131099862,
     * skipping 2131099860 and 2131099861.
     */
    public static final int m3_chip_assist_text_color = 2131099862;
    public static final int m3_chip_background_color = 2131099863;
    public static final int m3_chip_ripple_color = 2131099864;
    public static final int m3_chip_stroke_color = 2131099865;
    public static final int m3_chip_text_color = 2131099866;
    /**
     * m3_dark_ (2131099867 to 2131099871), m3_default_ (2131099872 and 2131099873),
     * m3_dynamic_dark_ (2131099874 to 2131099878) and the other m3_dynamic_ names, through
     * 2131099883, form a run of 17 numbers with no hole. The dark and dynamic_dark sets each hold
     * five names in the same order, 7 apart, as primary_text at 2131099867 and 2131099874 shows.
     */
    public static final int m3_dark_default_color_primary_text = 2131099867;
    public static final int m3_dark_default_color_secondary_text = 2131099868;
    public static final int m3_dark_highlighted_text = 2131099869;
    public static final int m3_dark_hint_foreground = 2131099870;
    public static final int m3_dark_primary_text_disable_only = 2131099871;
    public static final int m3_default_color_primary_text = 2131099872;
    public static final int m3_default_color_secondary_text = 2131099873;
    public static final int m3_dynamic_dark_default_color_primary_text = 2131099874;
    public static final int m3_dynamic_dark_default_color_secondary_text = 2131099875;
    public static final int m3_dynamic_dark_highlighted_text = 2131099876;
    public static final int m3_dynamic_dark_hint_foreground = 2131099877;
    public static final int m3_dynamic_dark_primary_text_disable_only = 2131099878;
    public static final int m3_dynamic_default_color_primary_text = 2131099879;
    public static final int m3_dynamic_default_color_secondary_text = 2131099880;
    public static final int m3_dynamic_highlighted_text = 2131099881;
    public static final int m3_dynamic_hint_foreground = 2131099882;
    public static final int m3_dynamic_primary_text_disable_only = 2131099883;
    /**
     * More skips follow: 2131099884 before m3_elevated_chip_background_color, 2131099886 to
     * 2131099889 before m3_highlighted_text, and 2131099892 before the navigation names.
     */
    public static final int m3_elevated_chip_background_color = 2131099885;
    public static final int m3_highlighted_text = 2131099890;
    public static final int m3_hint_foreground = 2131099891;
    /**
     * m3_navigation_bar_ names take 2131099893 to 2131099895 and m3_navigation_item_ names
     * 2131099896 to 2131099899. Then 2131099900 to 2131099902 are skipped before
     * m3_popupmenu_overlay_color, and 2131099905 is skipped after m3_primary_text_disable_only.
     */
    public static final int m3_navigation_bar_item_with_indicator_icon_tint = 2131099893;
    public static final int m3_navigation_bar_item_with_indicator_label_tint = 2131099894;
    public static final int m3_navigation_bar_ripple_color_selector = 2131099895;
    public static final int m3_navigation_item_background_color = 2131099896;
    public static final int m3_navigation_item_icon_tint = 2131099897;
    public static final int m3_navigation_item_ripple_color = 2131099898;
    public static final int m3_navigation_item_text_color = 2131099899;
    public static final int m3_popupmenu_overlay_color = 2131099903;
    public static final int m3_primary_text_disable_only = 2131099904;
    public static final int m3_radiobutton_ripple_tint = 2131099906;
    public static final int m3_ref_palette_black = 2131099907;
    public static final int m3_ref_palette_dynamic_neutral0 = 2131099908;
    public static final int m3_ref_palette_dynamic_neutral10 = 2131099909;
    /**
     * Names compare as text, not as numbers, so neutral100 (2131099910) sits between neutral10
     * (2131099909) and neutral20 (2131099913). neutral10 is a prefix of neutral100, and 1 sorts
     * before 2. A loop that walks these fields by rising value visits the tones as 0, 10, 100, 20,
     * 30 and so on, not in numeric tone order.
     */
    public static final int m3_ref_palette_dynamic_neutral100 = 2131099910;
    /**
     * The dynamic_neutral tones are not evenly spaced. Measured from neutral0 at 2131099908, their
     * offsets are 0, 1, 2, 5, 8, 10, 11, 13, 14, 15, 17, 20 and 23, so neutral20 is 5 above
     * neutral0 and neutral99 is 23 above it. No tone's value can be worked out from another's by a
     * fixed step.
     */
    public static final int m3_ref_palette_dynamic_neutral20 = 2131099913;
    public static final int m3_ref_palette_dynamic_neutral30 = 2131099916;
    public static final int m3_ref_palette_dynamic_neutral40 = 2131099918;
    public static final int m3_ref_palette_dynamic_neutral50 = 2131099919;
    public static final int m3_ref_palette_dynamic_neutral60 = 2131099921;
    public static final int m3_ref_palette_dynamic_neutral70 = 2131099922;
    public static final int m3_ref_palette_dynamic_neutral80 = 2131099923;
    public static final int m3_ref_palette_dynamic_neutral90 = 2131099925;
    public static final int m3_ref_palette_dynamic_neutral95 = 2131099928;
    public static final int m3_ref_palette_dynamic_neutral99 = 2131099931;
    /**
     * Unlike the dynamic_neutral series just above, dynamic_neutral_variant fills 13 consecutive
     * numbers, 2131099932 to 2131099944, one per tone.
     */
    public static final int m3_ref_palette_dynamic_neutral_variant0 = 2131099932;
    public static final int m3_ref_palette_dynamic_neutral_variant10 = 2131099933;
    public static final int m3_ref_palette_dynamic_neutral_variant100 = 2131099934;
    public static final int m3_ref_palette_dynamic_neutral_variant20 = 2131099935;
    public static final int m3_ref_palette_dynamic_neutral_variant30 = 2131099936;
    public static final int m3_ref_palette_dynamic_neutral_variant40 = 2131099937;
    public static final int m3_ref_palette_dynamic_neutral_variant50 = 2131099938;
    public static final int m3_ref_palette_dynamic_neutral_variant60 = 2131099939;
    public static final int m3_ref_palette_dynamic_neutral_variant70 = 2131099940;
    public static final int m3_ref_palette_dynamic_neutral_variant80 = 2131099941;
    public static final int m3_ref_palette_dynamic_neutral_variant90 = 2131099942;
    public static final int m3_ref_palette_dynamic_neutral_variant95 = 2131099943;
    public static final int m3_ref_palette_dynamic_neutral_variant99 = 2131099944;
    /**
     * The three dynamic series here each take 13 consecutive numbers: primary from 2131099945,
     * secondary from 2131099958 and tertiary from 2131099971. Matching tones are therefore exactly
     * 13 apart, such as primary40 at 2131099950 and secondary40 at 2131099963. That spacing is
     * only an outcome of where the names fall, and nothing in the class defines it, so code should
     * use each name rather than add 13.
     */
    public static final int m3_ref_palette_dynamic_primary0 = 2131099945;
    public static final int m3_ref_palette_dynamic_primary10 = 2131099946;
    public static final int m3_ref_palette_dynamic_primary100 = 2131099947;
    public static final int m3_ref_palette_dynamic_primary20 = 2131099948;
    public static final int m3_ref_palette_dynamic_primary30 = 2131099949;
    public static final int m3_ref_palette_dynamic_primary40 = 2131099950;
    public static final int m3_ref_palette_dynamic_primary50 = 2131099951;
    public static final int m3_ref_palette_dynamic_primary60 = 2131099952;
    public static final int m3_ref_palette_dynamic_primary70 = 2131099953;
    public static final int m3_ref_palette_dynamic_primary80 = 2131099954;
    public static final int m3_ref_palette_dynamic_primary90 = 2131099955;
    public static final int m3_ref_palette_dynamic_primary95 = 2131099956;
    public static final int m3_ref_palette_dynamic_primary99 = 2131099957;
    public static final int m3_ref_palette_dynamic_secondary0 = 2131099958;
    public static final int m3_ref_palette_dynamic_secondary10 = 2131099959;
    public static final int m3_ref_palette_dynamic_secondary100 = 2131099960;
    public static final int m3_ref_palette_dynamic_secondary20 = 2131099961;
    public static final int m3_ref_palette_dynamic_secondary30 = 2131099962;
    public static final int m3_ref_palette_dynamic_secondary40 = 2131099963;
    public static final int m3_ref_palette_dynamic_secondary50 = 2131099964;
    public static final int m3_ref_palette_dynamic_secondary60 = 2131099965;
    public static final int m3_ref_palette_dynamic_secondary70 = 2131099966;
    public static final int m3_ref_palette_dynamic_secondary80 = 2131099967;
    public static final int m3_ref_palette_dynamic_secondary90 = 2131099968;
    public static final int m3_ref_palette_dynamic_secondary95 = 2131099969;
    public static final int m3_ref_palette_dynamic_secondary99 = 2131099970;
    public static final int m3_ref_palette_dynamic_tertiary0 = 2131099971;
    public static final int m3_ref_palette_dynamic_tertiary10 = 2131099972;
    public static final int m3_ref_palette_dynamic_tertiary100 = 2131099973;
    public static final int m3_ref_palette_dynamic_tertiary20 = 2131099974;
    public static final int m3_ref_palette_dynamic_tertiary30 = 2131099975;
    public static final int m3_ref_palette_dynamic_tertiary40 = 2131099976;
    public static final int m3_ref_palette_dynamic_tertiary50 = 2131099977;
    public static final int m3_ref_palette_dynamic_tertiary60 = 2131099978;
    public static final int m3_ref_palette_dynamic_tertiary70 = 2131099979;
    public static final int m3_ref_palette_dynamic_tertiary80 = 2131099980;
    public static final int m3_ref_palette_dynamic_tertiary90 = 2131099981;
    public static final int m3_ref_palette_dynamic_tertiary95 = 2131099982;
    public static final int m3_ref_palette_dynamic_tertiary99 = 2131099983;
    /**
     * m3_ref_palette_error covers 2131099984 to 2131099996, 13 consecutive numbers. It sits
     * between the dynamic_ series and the plain neutral series because e sorts after d and before
     * n.
     */
    public static final int m3_ref_palette_error0 = 2131099984;
    public static final int m3_ref_palette_error10 = 2131099985;
    public static final int m3_ref_palette_error100 = 2131099986;
    public static final int m3_ref_palette_error20 = 2131099987;
    public static final int m3_ref_palette_error30 = 2131099988;
    public static final int m3_ref_palette_error40 = 2131099989;
    public static final int m3_ref_palette_error50 = 2131099990;
    public static final int m3_ref_palette_error60 = 2131099991;
    public static final int m3_ref_palette_error70 = 2131099992;
    public static final int m3_ref_palette_error80 = 2131099993;
    public static final int m3_ref_palette_error90 = 2131099994;
    public static final int m3_ref_palette_error95 = 2131099995;
    public static final int m3_ref_palette_error99 = 2131099996;
    /**
     * The plain neutral series repeats the uneven spacing of dynamic_neutral exactly. From
     * neutral0 at 2131099997 the offsets are again 0, 1, 2, 5, 8, 10, 11, 13, 14, 15, 17, 20 and
     * 23, ending at neutral99 on 2131100020. The step from 2131099999 to 2131100002 only looks
     * larger in decimal; it leaves the same two numbers unused, here 2131100000 and 2131100001.
     */
    public static final int m3_ref_palette_neutral0 = 2131099997;
    public static final int m3_ref_palette_neutral10 = 2131099998;
    public static final int m3_ref_palette_neutral100 = 2131099999;
    public static final int m3_ref_palette_neutral20 = 2131100002;
    public static final int m3_ref_palette_neutral30 = 2131100005;
    public static final int m3_ref_palette_neutral40 = 2131100007;
    public static final int m3_ref_palette_neutral50 = 2131100008;
    public static final int m3_ref_palette_neutral60 = 2131100010;
    public static final int m3_ref_palette_neutral70 = 2131100011;
    public static final int m3_ref_palette_neutral80 = 2131100012;
    public static final int m3_ref_palette_neutral90 = 2131100014;
    public static final int m3_ref_palette_neutral95 = 2131100017;
    public static final int m3_ref_palette_neutral99 = 2131100020;
    /**
     * In the plain palette, neutral_variant, primary, secondary and tertiary each take 13
     * consecutive numbers, from 2131100021 up to tertiary99 at 2131100072, with no hole among
     * those 52 fields.
     */
    public static final int m3_ref_palette_neutral_variant0 = 2131100021;
    public static final int m3_ref_palette_neutral_variant10 = 2131100022;
    public static final int m3_ref_palette_neutral_variant100 = 2131100023;
    public static final int m3_ref_palette_neutral_variant20 = 2131100024;
    public static final int m3_ref_palette_neutral_variant30 = 2131100025;
    public static final int m3_ref_palette_neutral_variant40 = 2131100026;
    public static final int m3_ref_palette_neutral_variant50 = 2131100027;
    public static final int m3_ref_palette_neutral_variant60 = 2131100028;
    public static final int m3_ref_palette_neutral_variant70 = 2131100029;
    public static final int m3_ref_palette_neutral_variant80 = 2131100030;
    public static final int m3_ref_palette_neutral_variant90 = 2131100031;
    public static final int m3_ref_palette_neutral_variant95 = 2131100032;
    public static final int m3_ref_palette_neutral_variant99 = 2131100033;
    public static final int m3_ref_palette_primary0 = 2131100034;
    public static final int m3_ref_palette_primary10 = 2131100035;
    public static final int m3_ref_palette_primary100 = 2131100036;
    public static final int m3_ref_palette_primary20 = 2131100037;
    public static final int m3_ref_palette_primary30 = 2131100038;
    public static final int m3_ref_palette_primary40 = 2131100039;
    public static final int m3_ref_palette_primary50 = 2131100040;
    public static final int m3_ref_palette_primary60 = 2131100041;
    public static final int m3_ref_palette_primary70 = 2131100042;
    public static final int m3_ref_palette_primary80 = 2131100043;
    public static final int m3_ref_palette_primary90 = 2131100044;
    public static final int m3_ref_palette_primary95 = 2131100045;
    public static final int m3_ref_palette_primary99 = 2131100046;
    public static final int m3_ref_palette_secondary0 = 2131100047;
    public static final int m3_ref_palette_secondary10 = 2131100048;
    public static final int m3_ref_palette_secondary100 = 2131100049;
    public static final int m3_ref_palette_secondary20 = 2131100050;
    public static final int m3_ref_palette_secondary30 = 2131100051;
    public static final int m3_ref_palette_secondary40 = 2131100052;
    public static final int m3_ref_palette_secondary50 = 2131100053;
    public static final int m3_ref_palette_secondary60 = 2131100054;
    public static final int m3_ref_palette_secondary70 = 2131100055;
    public static final int m3_ref_palette_secondary80 = 2131100056;
    public static final int m3_ref_palette_secondary90 = 2131100057;
    public static final int m3_ref_palette_secondary95 = 2131100058;
    public static final int m3_ref_palette_secondary99 = 2131100059;
    public static final int m3_ref_palette_tertiary0 = 2131100060;
    public static final int m3_ref_palette_tertiary10 = 2131100061;
    public static final int m3_ref_palette_tertiary100 = 2131100062;
    public static final int m3_ref_palette_tertiary20 = 2131100063;
    public static final int m3_ref_palette_tertiary30 = 2131100064;
    public static final int m3_ref_palette_tertiary40 = 2131100065;
    public static final int m3_ref_palette_tertiary50 = 2131100066;
    public static final int m3_ref_palette_tertiary60 = 2131100067;
    public static final int m3_ref_palette_tertiary70 = 2131100068;
    public static final int m3_ref_palette_tertiary80 = 2131100069;
    public static final int m3_ref_palette_tertiary90 = 2131100070;
    public static final int m3_ref_palette_tertiary95 = 2131100071;
    public static final int m3_ref_palette_tertiary99 = 2131100072;
    /**
     * m3_ref_palette_white closes the palette at 2131100073, right after tertiary99, since w sorts
     * after t. The next field, m3_selection_control_ripple_color_selector at 2131100074, is
     * followed by a skip over 2131100075.
     */
    public static final int m3_ref_palette_white = 2131100073;
    public static final int m3_selection_control_ripple_color_selector = 2131100074;
    /**
     * The slider names take 2131100076 to 2131100079, and the switch thumb and track tints follow
     * at 2131100080 and 2131100081.
     */
    public static final int m3_slider_active_track_color = 2131100076;
    public static final int m3_slider_halo_color = 2131100077;
    public static final int m3_slider_inactive_track_color = 2131100078;
    public static final int m3_slider_thumb_color = 2131100079;
    public static final int m3_switch_thumb_tint = 2131100080;
    public static final int m3_switch_track_tint = 2131100081;
    /**
     * The m3_sys_color_dark block runs from 2131100082 to 2131100115 and holds 26 fields over 34
     * numbers. 2131100100 is skipped after outline, and the seven numbers 2131100106 to 2131100112
     * are skipped after surface.
     */
    public static final int m3_sys_color_dark_background = 2131100082;
    public static final int m3_sys_color_dark_error = 2131100083;
    public static final int m3_sys_color_dark_error_container = 2131100084;
    public static final int m3_sys_color_dark_inverse_on_surface = 2131100085;
    public static final int m3_sys_color_dark_inverse_primary = 2131100086;
    public static final int m3_sys_color_dark_inverse_surface = 2131100087;
    public static final int m3_sys_color_dark_on_background = 2131100088;
    public static final int m3_sys_color_dark_on_error = 2131100089;
    public static final int m3_sys_color_dark_on_error_container = 2131100090;
    public static final int m3_sys_color_dark_on_primary = 2131100091;
    public static final int m3_sys_color_dark_on_primary_container = 2131100092;
    public static final int m3_sys_color_dark_on_secondary = 2131100093;
    public static final int m3_sys_color_dark_on_secondary_container = 2131100094;
    public static final int m3_sys_color_dark_on_surface = 2131100095;
    public static final int m3_sys_color_dark_on_surface_variant = 2131100096;
    public static final int m3_sys_color_dark_on_tertiary = 2131100097;
    public static final int m3_sys_color_dark_on_tertiary_container = 2131100098;
    public static final int m3_sys_color_dark_outline = 2131100099;
    public static final int m3_sys_color_dark_primary = 2131100101;
    public static final int m3_sys_color_dark_primary_container = 2131100102;
    public static final int m3_sys_color_dark_secondary = 2131100103;
    public static final int m3_sys_color_dark_secondary_container = 2131100104;
    public static final int m3_sys_color_dark_surface = 2131100105;
    public static final int m3_sys_color_dark_surface_variant = 2131100113;
    public static final int m3_sys_color_dark_tertiary = 2131100114;
    public static final int m3_sys_color_dark_tertiary_container = 2131100115;
    /**
     * The dynamic_dark block has the same holes after the same names: one after outline
     * (2131100130) and seven after surface (2131100136 to 2131100142). It holds 22 fields, not 26,
     * because it has no error, error_container, on_error or on_error_container names; those four
     * account for the difference in length. It spans 2131100116 to 2131100145.
     */
    public static final int m3_sys_color_dynamic_dark_background = 2131100116;
    public static final int m3_sys_color_dynamic_dark_inverse_on_surface = 2131100117;
    public static final int m3_sys_color_dynamic_dark_inverse_primary = 2131100118;
    public static final int m3_sys_color_dynamic_dark_inverse_surface = 2131100119;
    public static final int m3_sys_color_dynamic_dark_on_background = 2131100120;
    public static final int m3_sys_color_dynamic_dark_on_primary = 2131100121;
    public static final int m3_sys_color_dynamic_dark_on_primary_container = 2131100122;
    public static final int m3_sys_color_dynamic_dark_on_secondary = 2131100123;
    public static final int m3_sys_color_dynamic_dark_on_secondary_container = 2131100124;
    public static final int m3_sys_color_dynamic_dark_on_surface = 2131100125;
    public static final int m3_sys_color_dynamic_dark_on_surface_variant = 2131100126;
    public static final int m3_sys_color_dynamic_dark_on_tertiary = 2131100127;
    public static final int m3_sys_color_dynamic_dark_on_tertiary_container = 2131100128;
    public static final int m3_sys_color_dynamic_dark_outline = 2131100129;
    public static final int m3_sys_color_dynamic_dark_primary = 2131100131;
    public static final int m3_sys_color_dynamic_dark_primary_container = 2131100132;
    public static final int m3_sys_color_dynamic_dark_secondary = 2131100133;
    public static final int m3_sys_color_dynamic_dark_secondary_container = 2131100134;
    public static final int m3_sys_color_dynamic_dark_surface = 2131100135;
    public static final int m3_sys_color_dynamic_dark_surface_variant = 2131100143;
    public static final int m3_sys_color_dynamic_dark_tertiary = 2131100144;
    public static final int m3_sys_color_dynamic_dark_tertiary_container = 2131100145;
    /**
     * dynamic_light mirrors dynamic_dark name for name, with 22 fields from 2131100146 to
     * 2131100175. Each dynamic_light field is 30 above its dynamic_dark twin, as background at
     * 2131100116 and 2131100146 shows.
     */
    public static final int m3_sys_color_dynamic_light_background = 2131100146;
    public static final int m3_sys_color_dynamic_light_inverse_on_surface = 2131100147;
    public static final int m3_sys_color_dynamic_light_inverse_primary = 2131100148;
    public static final int m3_sys_color_dynamic_light_inverse_surface = 2131100149;
    public static final int m3_sys_color_dynamic_light_on_background = 2131100150;
    public static final int m3_sys_color_dynamic_light_on_primary = 2131100151;
    public static final int m3_sys_color_dynamic_light_on_primary_container = 2131100152;
    public static final int m3_sys_color_dynamic_light_on_secondary = 2131100153;
    public static final int m3_sys_color_dynamic_light_on_secondary_container = 2131100154;
    public static final int m3_sys_color_dynamic_light_on_surface = 2131100155;
    public static final int m3_sys_color_dynamic_light_on_surface_variant = 2131100156;
    public static final int m3_sys_color_dynamic_light_on_tertiary = 2131100157;
    public static final int m3_sys_color_dynamic_light_on_tertiary_container = 2131100158;
    public static final int m3_sys_color_dynamic_light_outline = 2131100159;
    public static final int m3_sys_color_dynamic_light_primary = 2131100161;
    public static final int m3_sys_color_dynamic_light_primary_container = 2131100162;
    public static final int m3_sys_color_dynamic_light_secondary = 2131100163;
    public static final int m3_sys_color_dynamic_light_secondary_container = 2131100164;
    public static final int m3_sys_color_dynamic_light_surface = 2131100165;
    public static final int m3_sys_color_dynamic_light_surface_variant = 2131100173;
    public static final int m3_sys_color_dynamic_light_tertiary = 2131100174;
    public static final int m3_sys_color_dynamic_light_tertiary_container = 2131100175;
    /**
     * After dynamic_light_tertiary_container at 2131100175 the list jumps to light_background at
     * 2131100188, leaving 12 numbers, 2131100176 to 2131100187, unused. The light block has the
     * same 26 names as the dark block and the same holes after outline (2131100206) and surface
     * (2131100212 to 2131100218). Each light field is 106 above its dark twin, as background at
     * 2131100082 and 2131100188 shows.
     */
    public static final int m3_sys_color_light_background = 2131100188;
    public static final int m3_sys_color_light_error = 2131100189;
    public static final int m3_sys_color_light_error_container = 2131100190;
    public static final int m3_sys_color_light_inverse_on_surface = 2131100191;
    public static final int m3_sys_color_light_inverse_primary = 2131100192;
    public static final int m3_sys_color_light_inverse_surface = 2131100193;
    public static final int m3_sys_color_light_on_background = 2131100194;
    public static final int m3_sys_color_light_on_error = 2131100195;
    public static final int m3_sys_color_light_on_error_container = 2131100196;
    public static final int m3_sys_color_light_on_primary = 2131100197;
    public static final int m3_sys_color_light_on_primary_container = 2131100198;
    public static final int m3_sys_color_light_on_secondary = 2131100199;
    public static final int m3_sys_color_light_on_secondary_container = 2131100200;
    public static final int m3_sys_color_light_on_surface = 2131100201;
    public static final int m3_sys_color_light_on_surface_variant = 2131100202;
    public static final int m3_sys_color_light_on_tertiary = 2131100203;
    public static final int m3_sys_color_light_on_tertiary_container = 2131100204;
    public static final int m3_sys_color_light_outline = 2131100205;
    public static final int m3_sys_color_light_primary = 2131100207;
    public static final int m3_sys_color_light_primary_container = 2131100208;
    public static final int m3_sys_color_light_secondary = 2131100209;
    public static final int m3_sys_color_light_secondary_container = 2131100210;
    public static final int m3_sys_color_light_surface = 2131100211;
    public static final int m3_sys_color_light_surface_variant = 2131100219;
    public static final int m3_sys_color_light_tertiary = 2131100220;
    public static final int m3_sys_color_light_tertiary_container = 2131100221;
    /**
     * Twelve numbers go unused between light_tertiary_container at 2131100221 and
     * m3_tabs_icon_color at 2131100234. One more (2131100235) is skipped before
     * m3_tabs_ripple_color, and three (2131100237 to 2131100239) before the text_button names.
     */
    public static final int m3_tabs_icon_color = 2131100234;
    public static final int m3_tabs_ripple_color = 2131100236;
    public static final int m3_text_button_background_color_selector = 2131100240;
    public static final int m3_text_button_foreground_color_selector = 2131100241;
    public static final int m3_text_button_ripple_color_selector = 2131100242;
    /**
     * The textfield names take 2131100243 to 2131100247 and the timepicker names 2131100248 to
     * 2131100256. 2131100257 is unused before m3_tonal_button_ripple_color_selector, which ends
     * the m3_ group at 2131100258.
     */
    public static final int m3_textfield_filled_background_color = 2131100243;
    public static final int m3_textfield_indicator_text_color = 2131100244;
    public static final int m3_textfield_input_text_color = 2131100245;
    public static final int m3_textfield_label_color = 2131100246;
    public static final int m3_textfield_stroke_color = 2131100247;
    public static final int m3_timepicker_button_background_color = 2131100248;
    public static final int m3_timepicker_button_ripple_color = 2131100249;
    public static final int m3_timepicker_button_text_color = 2131100250;
    public static final int m3_timepicker_clock_text_color = 2131100251;
    public static final int m3_timepicker_display_background_color = 2131100252;
    public static final int m3_timepicker_display_ripple_color = 2131100253;
    public static final int m3_timepicker_display_text_color = 2131100254;
    public static final int m3_timepicker_secondary_text_button_ripple_color = 2131100255;
    public static final int m3_timepicker_secondary_text_button_text_color = 2131100256;
    public static final int m3_tonal_button_ripple_color_selector = 2131100258;
    /**
     * The material_ group fills 93 consecutive numbers, 2131100259 to 2131100351 at
     * material_on_surface_stroke. It then jumps over 52 numbers to
     * material_slider_active_tick_marks_color at 2131100404.
     */
    public static final int material_blue_grey_800 = 2131100259;
    public static final int material_blue_grey_900 = 2131100260;
    public static final int material_blue_grey_950 = 2131100261;
    public static final int material_cursor_color = 2131100262;
    public static final int material_deep_teal_200 = 2131100263;
    public static final int material_deep_teal_500 = 2131100264;
    public static final int material_divider_color = 2131100265;
    /**
     * Unlike the m3_ref_palette neutral series, the material_dynamic tones take 13 consecutive
     * numbers per series with no holes, so neutral0 is 2131100266 and neutral99 is 2131100278.
     * Text ordering still places 100 between 10 and 20.
     */
    public static final int material_dynamic_neutral0 = 2131100266;
    public static final int material_dynamic_neutral10 = 2131100267;
    public static final int material_dynamic_neutral100 = 2131100268;
    public static final int material_dynamic_neutral20 = 2131100269;
    public static final int material_dynamic_neutral30 = 2131100270;
    public static final int material_dynamic_neutral40 = 2131100271;
    public static final int material_dynamic_neutral50 = 2131100272;
    public static final int material_dynamic_neutral60 = 2131100273;
    public static final int material_dynamic_neutral70 = 2131100274;
    public static final int material_dynamic_neutral80 = 2131100275;
    public static final int material_dynamic_neutral90 = 2131100276;
    public static final int material_dynamic_neutral95 = 2131100277;
    public static final int material_dynamic_neutral99 = 2131100278;
    public static final int material_dynamic_neutral_variant0 = 2131100279;
    public static final int material_dynamic_neutral_variant10 = 2131100280;
    public static final int material_dynamic_neutral_variant100 = 2131100281;
    public static final int material_dynamic_neutral_variant20 = 2131100282;
    public static final int material_dynamic_neutral_variant30 = 2131100283;
    public static final int material_dynamic_neutral_variant40 = 2131100284;
    public static final int material_dynamic_neutral_variant50 = 2131100285;
    public static final int material_dynamic_neutral_variant60 = 2131100286;
    public static final int material_dynamic_neutral_variant70 = 2131100287;
    public static final int material_dynamic_neutral_variant80 = 2131100288;
    public static final int material_dynamic_neutral_variant90 = 2131100289;
    public static final int material_dynamic_neutral_variant95 = 2131100290;
    public static final int material_dynamic_neutral_variant99 = 2131100291;
    public static final int material_dynamic_primary0 = 2131100292;
    public static final int material_dynamic_primary10 = 2131100293;
    public static final int material_dynamic_primary100 = 2131100294;
    public static final int material_dynamic_primary20 = 2131100295;
    public static final int material_dynamic_primary30 = 2131100296;
    public static final int material_dynamic_primary40 = 2131100297;
    public static final int material_dynamic_primary50 = 2131100298;
    public static final int material_dynamic_primary60 = 2131100299;
    public static final int material_dynamic_primary70 = 2131100300;
    public static final int material_dynamic_primary80 = 2131100301;
    public static final int material_dynamic_primary90 = 2131100302;
    public static final int material_dynamic_primary95 = 2131100303;
    public static final int material_dynamic_primary99 = 2131100304;
    public static final int material_dynamic_secondary0 = 2131100305;
    public static final int material_dynamic_secondary10 = 2131100306;
    public static final int material_dynamic_secondary100 = 2131100307;
    public static final int material_dynamic_secondary20 = 2131100308;
    public static final int material_dynamic_secondary30 = 2131100309;
    public static final int material_dynamic_secondary40 = 2131100310;
    public static final int material_dynamic_secondary50 = 2131100311;
    public static final int material_dynamic_secondary60 = 2131100312;
    public static final int material_dynamic_secondary70 = 2131100313;
    public static final int material_dynamic_secondary80 = 2131100314;
    public static final int material_dynamic_secondary90 = 2131100315;
    public static final int material_dynamic_secondary95 = 2131100316;
    public static final int material_dynamic_secondary99 = 2131100317;
    public static final int material_dynamic_tertiary0 = 2131100318;
    public static final int material_dynamic_tertiary10 = 2131100319;
    public static final int material_dynamic_tertiary100 = 2131100320;
    public static final int material_dynamic_tertiary20 = 2131100321;
    public static final int material_dynamic_tertiary30 = 2131100322;
    public static final int material_dynamic_tertiary40 = 2131100323;
    public static final int material_dynamic_tertiary50 = 2131100324;
    public static final int material_dynamic_tertiary60 = 2131100325;
    public static final int material_dynamic_tertiary70 = 2131100326;
    public static final int material_dynamic_tertiary80 = 2131100327;
    public static final int material_dynamic_tertiary90 = 2131100328;
    public static final int material_dynamic_tertiary95 = 2131100329;
    public static final int material_dynamic_tertiary99 = 2131100330;
    /**
     * The material_grey names also sort as text. 100 (2131100331) and 300 (2131100332) come before
     * 50 (2131100333) because 1 and 3 rank below 5, and then 600, 800, 850 and 900 follow in
     * order.
     */
    public static final int material_grey_100 = 2131100331;
    public static final int material_grey_300 = 2131100332;
    public static final int material_grey_50 = 2131100333;
    public static final int material_grey_600 = 2131100334;
    public static final int material_grey_800 = 2131100335;
    public static final int material_grey_850 = 2131100336;
    public static final int material_grey_900 = 2131100337;
    public static final int material_harmonized_color_error = 2131100338;
    public static final int material_harmonized_color_error_container = 2131100339;
    public static final int material_harmonized_color_on_error = 2131100340;
    public static final int material_harmonized_color_on_error_container = 2131100341;
    public static final int material_on_background_disabled = 2131100342;
    public static final int material_on_background_emphasis_high_type = 2131100343;
    public static final int material_on_background_emphasis_medium = 2131100344;
    public static final int material_on_primary_disabled = 2131100345;
    public static final int material_on_primary_emphasis_high_type = 2131100346;
    public static final int material_on_primary_emphasis_medium = 2131100347;
    public static final int material_on_surface_disabled = 2131100348;
    public static final int material_on_surface_emphasis_high_type = 2131100349;
    public static final int material_on_surface_emphasis_medium = 2131100350;
    public static final int material_on_surface_stroke = 2131100351;
    public static final int material_slider_active_tick_marks_color = 2131100404;
    public static final int material_slider_active_track_color = 2131100405;
    public static final int material_slider_halo_color = 2131100406;
    public static final int material_slider_inactive_tick_marks_color = 2131100407;
    public static final int material_slider_inactive_track_color = 2131100408;
    public static final int material_slider_thumb_color = 2131100409;
    public static final int material_timepicker_button_background = 2131100410;
    public static final int material_timepicker_button_stroke = 2131100411;
    public static final int material_timepicker_clock_text_color = 2131100412;
    public static final int material_timepicker_clockface = 2131100413;
    public static final int material_timepicker_modebutton_tint = 2131100414;
    /**
     * The mcsdk_iam_default names take five consecutive numbers, 2131100415 to 2131100419, and the
     * mtrl_ names start right after them at 2131100420.
     */
    public static final int mcsdk_iam_default_border = 2131100415;
    public static final int mcsdk_iam_default_btn_background = 2131100416;
    public static final int mcsdk_iam_default_font_color = 2131100417;
    public static final int mcsdk_iam_default_message_background = 2131100418;
    public static final int mcsdk_iam_default_window_background = 2131100419;
    /**
     * The mtrl_ group runs to mtrl_textinput_hovered_box_stroke_color at 2131100474. It has 51
     * fields over 55 numbers, because 2131100460 to 2131100463 are skipped before
     * mtrl_tabs_colored_ripple_color.
     */
    public static final int mtrl_btn_bg_color_selector = 2131100420;
    public static final int mtrl_btn_ripple_color = 2131100421;
    public static final int mtrl_btn_stroke_color_selector = 2131100422;
    public static final int mtrl_btn_text_btn_bg_color_selector = 2131100423;
    public static final int mtrl_btn_text_btn_ripple_color = 2131100424;
    public static final int mtrl_btn_text_color_disabled = 2131100425;
    public static final int mtrl_btn_text_color_selector = 2131100426;
    public static final int mtrl_btn_transparent_bg_color = 2131100427;
    public static final int mtrl_calendar_item_stroke_color = 2131100428;
    public static final int mtrl_calendar_selected_range = 2131100429;
    public static final int mtrl_card_view_foreground = 2131100430;
    public static final int mtrl_card_view_ripple = 2131100431;
    public static final int mtrl_chip_background_color = 2131100432;
    public static final int mtrl_chip_close_icon_tint = 2131100433;
    public static final int mtrl_chip_surface_color = 2131100434;
    public static final int mtrl_chip_text_color = 2131100435;
    public static final int mtrl_choice_chip_background_color = 2131100436;
    public static final int mtrl_choice_chip_ripple_color = 2131100437;
    public static final int mtrl_choice_chip_text_color = 2131100438;
    public static final int mtrl_error = 2131100439;
    public static final int mtrl_fab_bg_color_selector = 2131100440;
    public static final int mtrl_fab_icon_text_color_selector = 2131100441;
    public static final int mtrl_fab_ripple_color = 2131100442;
    public static final int mtrl_filled_background_color = 2131100443;
    public static final int mtrl_filled_icon_tint = 2131100444;
    public static final int mtrl_filled_stroke_color = 2131100445;
    public static final int mtrl_indicator_text_color = 2131100446;
    public static final int mtrl_navigation_bar_colored_item_tint = 2131100447;
    public static final int mtrl_navigation_bar_colored_ripple_color = 2131100448;
    public static final int mtrl_navigation_bar_item_tint = 2131100449;
    public static final int mtrl_navigation_bar_ripple_color = 2131100450;
    public static final int mtrl_navigation_item_background_color = 2131100451;
    public static final int mtrl_navigation_item_icon_tint = 2131100452;
    public static final int mtrl_navigation_item_text_color = 2131100453;
    public static final int mtrl_on_primary_text_btn_text_color_selector = 2131100454;
    public static final int mtrl_on_surface_ripple_color = 2131100455;
    public static final int mtrl_outlined_icon_tint = 2131100456;
    public static final int mtrl_outlined_stroke_color = 2131100457;
    public static final int mtrl_popupmenu_overlay_color = 2131100458;
    public static final int mtrl_scrim_color = 2131100459;
    public static final int mtrl_tabs_colored_ripple_color = 2131100464;
    public static final int mtrl_tabs_icon_color_selector = 2131100465;
    public static final int mtrl_tabs_icon_color_selector_colored = 2131100466;
    public static final int mtrl_tabs_legacy_text_color_selector = 2131100467;
    public static final int mtrl_tabs_ripple_color = 2131100468;
    public static final int mtrl_text_btn_text_color_selector = 2131100469;
    public static final int mtrl_textinput_default_box_stroke_color = 2131100470;
    public static final int mtrl_textinput_disabled_color = 2131100471;
    public static final int mtrl_textinput_filled_box_default_background_color = 2131100472;
    public static final int mtrl_textinput_focused_box_stroke_color = 2131100473;
    public static final int mtrl_textinput_hovered_box_stroke_color = 2131100474;
    /**
     * The three notification_ names sit at 2131100476 to 2131100478, just after a one-number hole
     * at 2131100475. Six numbers, 2131100479 to 2131100484, are then unused before peding_text.
     */
    public static final int notification_action_color_filter = 2131100476;
    public static final int notification_icon_bg_color = 2131100477;
    public static final int notification_material_background_media_default_color = 2131100478;
    /**
     * peding_text (2131100485) and pending (2131100486) are separate fields with adjacent but
     * different numbers, so an int check against one never matches the other.
     */
    public static final int peding_text = 2131100485;
    public static final int pending = 2131100486;
    public static final int popupwindow = 2131100487;
    /**
     * The primary_ names fill 2131100488 to 2131100495. 2131100496 is skipped before
     * prm_btn_text_color_selector at 2131100497, which sorts after primary_ because i ranks below
     * m.
     */
    public static final int primary_dark_material_dark = 2131100488;
    public static final int primary_dark_material_light = 2131100489;
    public static final int primary_material_dark = 2131100490;
    public static final int primary_material_light = 2131100491;
    public static final int primary_text_default_material_dark = 2131100492;
    public static final int primary_text_default_material_light = 2131100493;
    public static final int primary_text_disabled_material_dark = 2131100494;
    public static final int primary_text_disabled_material_light = 2131100495;
    public static final int prm_btn_text_color_selector = 2131100497;
    /**
     * The ps_color_ names fill 43 consecutive numbers, 2131100498 to 2131100540. Digits and
     * capitals sort before lowercase letters, so ps_color_E4E4E4 (2131100513) comes before
     * ps_color_a83 (2131100514), and ps_color_529BeA precedes ps_color_53575e because 2 ranks
     * below 3. Java identifiers are case-sensitive, so a lowercase spelling of any of these names
     * would not refer to the same field.
     */
    public static final int ps_color_0077F6 = 2131100498;
    public static final int ps_color_20 = 2131100499;
    public static final int ps_color_20c064 = 2131100500;
    public static final int ps_color_33 = 2131100501;
    public static final int ps_color_394a3e = 2131100502;
    public static final int ps_color_4d = 2131100503;
    public static final int ps_color_4e4d4e = 2131100504;
    public static final int ps_color_529BeA = 2131100505;
    public static final int ps_color_53575e = 2131100506;
    public static final int ps_color_66 = 2131100507;
    public static final int ps_color_70 = 2131100508;
    public static final int ps_color_80 = 2131100509;
    public static final int ps_color_8D57FC = 2131100510;
    public static final int ps_color_99_black = 2131100511;
    public static final int ps_color_9b = 2131100512;
    public static final int ps_color_E4E4E4 = 2131100513;
    public static final int ps_color_a83 = 2131100514;
    public static final int ps_color_aab2bd = 2131100515;
    public static final int ps_color_ba3 = 2131100516;
    public static final int ps_color_bd = 2131100517;
    public static final int ps_color_bfe85d = 2131100518;
    public static final int ps_color_black = 2131100519;
    public static final int ps_color_blue = 2131100520;
    public static final int ps_color_e = 2131100521;
    public static final int ps_color_e0ff6100 = 2131100522;
    public static final int ps_color_eb = 2131100523;
    public static final int ps_color_ec = 2131100524;
    public static final int ps_color_f0 = 2131100525;
    public static final int ps_color_f2 = 2131100526;
    public static final int ps_color_fa = 2131100527;
    public static final int ps_color_fa632d = 2131100528;
    public static final int ps_color_ff572e = 2131100529;
    public static final int ps_color_ffd042 = 2131100530;
    public static final int ps_color_ffe85d = 2131100531;
    public static final int ps_color_grey = 2131100532;
    public static final int ps_color_grey_3e = 2131100533;
    public static final int ps_color_half_grey = 2131100534;
    public static final int ps_color_half_white = 2131100535;
    public static final int ps_color_light_grey = 2131100536;
    /**
     * ps_color_transparent (2131100537) and the unprefixed transparent (2131100645) are different
     * numbers, just as ps_color_white and white are.
     */
    public static final int ps_color_transparent = 2131100537;
    public static final int ps_color_transparent_e0db = 2131100538;
    public static final int ps_color_transparent_white = 2131100539;
    public static final int ps_color_white = 2131100540;
    /**
     * purple_200 through select_0a183a_unselect_white_color cover 2131100541 to 2131100552 without
     * a hole. After them, 74 numbers, 2131100553 to 2131100626, belong to no field before
     * switch_thumb_disabled_material_dark at 2131100627.
     */
    public static final int purple_200 = 2131100541;
    public static final int purple_500 = 2131100542;
    public static final int purple_700 = 2131100543;
    public static final int recodeaddprofile = 2131100544;
    public static final int ripple_material_dark = 2131100545;
    public static final int ripple_material_light = 2131100546;
    public static final int secondary_text_default_material_dark = 2131100547;
    public static final int secondary_text_default_material_light = 2131100548;
    public static final int secondary_text_disabled_material_dark = 2131100549;
    public static final int secondary_text_disabled_material_light = 2131100550;
    public static final int select_0a183a_unselect_cfcfcf_color = 2131100551;
    public static final int select_0a183a_unselect_white_color = 2131100552;
    /**
     * Every field is a constant expression and no two values are equal, so any mix of these names
     * can serve as case labels in one switch statement without a duplicate-label compile error.
     * The switch_thumb_ names here run from 2131100627 to 2131100632.
     */
    public static final int switch_thumb_disabled_material_dark = 2131100627;
    public static final int switch_thumb_disabled_material_light = 2131100628;
    public static final int switch_thumb_material_dark = 2131100629;
    public static final int switch_thumb_material_light = 2131100630;
    public static final int switch_thumb_normal_material_dark = 2131100631;
    public static final int switch_thumb_normal_material_light = 2131100632;
    /**
     * swtich_a, swtich_b and swtich_c keep their spelling and follow the switch_thumb_ names
     * because swi sorts below swt. They hold 2131100633 to 2131100635.
     */
    public static final int swtich_a = 2131100633;
    public static final int swtich_b = 2131100634;
    public static final int swtich_c = 2131100635;
    /**
     * The teal_ pair sits at 2131100636 and 2131100637. Four numbers, 2131100638 to 2131100641,
     * are skipped before the tooltip pair, 2131100644 before transparent, and 2131100647 before
     * the vector_tint names.
     */
    public static final int teal_200 = 2131100636;
    public static final int teal_700 = 2131100637;
    public static final int tooltip_background_dark = 2131100642;
    public static final int tooltip_background_light = 2131100643;
    public static final int transparent = 2131100645;
    public static final int transparent_dark = 2131100646;
    public static final int vector_tint_color = 2131100648;
    public static final int vector_tint_theme_color = 2131100649;
    /**
     * Last and highest value, 2131100663, reached after 13 unused numbers, 2131100650 to
     * 2131100662. It lies 16382984 below Integer.MAX_VALUE, which is 2147483647, so every value
     * fits in an int. Subtracting the first field from it gives 1015, not the field count of 750,
     * so the difference between two fields does not tell how many names lie between them.
     */
    public static final int white = 2131100663;
}

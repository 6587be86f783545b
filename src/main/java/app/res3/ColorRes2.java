/*
 * Maps each named color entry to one int through a public static final field, so other code can
 * name an entry instead of writing its number. Every value shares the high half 0x7f06, and values
 * rise as field names run in ASCII order, from 0x7f060000 on General_finnce_flase_color to
 * 0x7f0603f7 on white. All fields but one are constant variables, inlined into any class that
 * reads them. color_fbbc04 alone is a blank final that the static initializer at the end sets, so
 * it is read from this class at run time. The class has no methods and no mutable state.
 */
package app.res3;

/**
 * Marked final, so no subclass can be declared. With no constructor written, Java supplies a
 * public no-argument one, but an instance carries no state. Each field is reached through the
 * class name, as in ColorRes2.black.
 */
public final class ColorRes2 {
  /**
   * Lowest value in the class: 0x7f060000 is 2131099648 in decimal. The top value, 0x7f0603f7 on
   * white, is only 0x3f7, or 1015, above it. Every literal here therefore stays well below
   * Integer.MAX_VALUE, 2147483647, and none turns negative.
   */
  public static final int General_finnce_flase_color = 0x7f060000;
  /**
   * Uppercase G sorts before every lowercase letter in ASCII. That is why both General_ names come
   * ahead of the abc_ group and hold the two lowest values, 0x7f060000 and 0x7f060001.
   */
  public static final int General_finnce_reue_color = 0x7f060001;

  /**
   * In this abc_ group, dark and light twins of one name sit side by side because _dark sorts
   * before _light. Here the dark entry takes 0x7f060002 and the light one 0x7f060003, so each
   * pair's light value is its dark value plus one.
   */
  public static final int abc_background_cache_hint_selector_material_dark = 0x7f060002;
  public static final int abc_background_cache_hint_selector_material_light = 0x7f060003;
  /**
   * Like every field given a literal here, this is a constant variable. Any class that reads it
   * has 0x7f060004 inlined, so a changed literal reaches such a class only after that class is
   * recompiled as well.
   */
  public static final int abc_btn_colored_borderless_text_material = 0x7f060004;
  public static final int abc_btn_colored_text_material = 0x7f060005;
  public static final int abc_color_highlight_material = 0x7f060006;
  public static final int abc_decor_view_status_guard = 0x7f060007;
  public static final int abc_decor_view_status_guard_light = 0x7f060008;
  /**
   * Same dark-then-light pairing: abc_hint_foreground_material_dark is 0x7f060009 and the light
   * twin is 0x7f06000a, one higher.
   */
  public static final int abc_hint_foreground_material_dark = 0x7f060009;
  public static final int abc_hint_foreground_material_light = 0x7f06000a;
  public static final int abc_primary_text_disable_only_material_dark = 0x7f06000b;
  public static final int abc_primary_text_disable_only_material_light = 0x7f06000c;
  public static final int abc_primary_text_material_dark = 0x7f06000d;
  public static final int abc_primary_text_material_light = 0x7f06000e;
  /**
   * A bare name sorts before its suffixed forms. abc_search_url_text takes 0x7f06000f, and
   * _normal, _pressed and _selected follow at 0x7f060010, 0x7f060011 and 0x7f060012 in that text
   * order.
   */
  public static final int abc_search_url_text = 0x7f06000f;
  public static final int abc_search_url_text_normal = 0x7f060010;
  public static final int abc_search_url_text_pressed = 0x7f060011;
  public static final int abc_search_url_text_selected = 0x7f060012;
  public static final int abc_secondary_text_material_dark = 0x7f060013;
  public static final int abc_secondary_text_material_light = 0x7f060014;
  /**
   * The six abc_tint_ names hold consecutive values, 0x7f060015 through 0x7f06001a, ordered btn,
   * default, edittext, seek, spinner, switch as their suffixes sort.
   */
  public static final int abc_tint_btn_checkable = 0x7f060015;
  public static final int abc_tint_default = 0x7f060016;
  public static final int abc_tint_edittext = 0x7f060017;
  public static final int abc_tint_seek_thumb = 0x7f060018;
  public static final int abc_tint_spinner = 0x7f060019;
  public static final int abc_tint_switch_track = 0x7f06001a;
  public static final int accent_material_dark = 0x7f06001b;
  public static final int accent_material_light = 0x7f06001c;
  /**
   * Mixed-case names keep their case both when referenced and when ordered. acknowledgeTextColor
   * follows accent_material_light because the second letters, c and k, decide it.
   */
  public static final int acknowledgeTextColor = 0x7f06001d;

  public static final int androidx_core_ripple_material_light = 0x7f06001f;
  public static final int androidx_core_secondary_text_default_material_light = 0x7f060020;
  /**
   * Used as it stands. Only the value 0x7f060021 travels with it at run time, so renaming the
   * field changes no behaviour but breaks every source file that names it.
   */
  public static final int appseting = 0x7f060021;
  public static final int background_floating_material_dark = 0x7f060022;
  public static final int background_floating_material_light = 0x7f060023;
  /**
   * background_material_dark at 0x7f060024 and background_material_light at 0x7f060025 keep the
   * dark-then-light, plus-one pattern.
   */
  public static final int background_material_dark = 0x7f060024;

  public static final int background_material_light = 0x7f060025;
  public static final int biometric_error_color = 0x7f060026;
  /**
   * black, black_blue and black_o50 run 0x7f060027 to 0x7f060029. A name that is a prefix of
   * another sorts first, so the plain name holds the lowest of the three.
   */
  public static final int black = 0x7f060027;
  public static final int black_blue = 0x7f060028;
  public static final int black_o50 = 0x7f060029;

  /**
   * The bright_foreground_ names come in three dark/light pairs: disabled, inverse and plain. Each
   * pair takes two adjacent values, starting at 0x7f06002b, with dark first.
   */
  public static final int bright_foreground_disabled_material_dark = 0x7f06002b;
  public static final int bright_foreground_disabled_material_light = 0x7f06002c;
  public static final int bright_foreground_inverse_material_dark = 0x7f06002d;
  public static final int bright_foreground_inverse_material_light = 0x7f06002e;
  public static final int bright_foreground_material_dark = 0x7f06002f;
  public static final int bright_foreground_material_light = 0x7f060030;
  /**
   * The four browser_actions_ names take 0x7f060031 to 0x7f060034 in the text order bg, divider,
   * text, title.
   */
  public static final int browser_actions_bg_grey = 0x7f060031;
  public static final int browser_actions_divider_color = 0x7f060032;
  public static final int browser_actions_text_color = 0x7f060033;
  public static final int browser_actions_title_color = 0x7f060034;
  public static final int button_material_dark = 0x7f060035;
  public static final int button_material_light = 0x7f060036;
  public static final int buttoncolor = 0x7f060037;
  /**
   * cardview_dark_background is 0x7f060038 and cardview_light_background is 0x7f060039. The shadow
   * names follow with end at 0x7f06003a before start at 0x7f06003b, an order set by text rather
   * than by position on screen.
   */
  public static final int cardview_dark_background = 0x7f060038;
  public static final int cardview_light_background = 0x7f060039;
  public static final int cardview_shadow_end_color = 0x7f06003a;
  public static final int cardview_shadow_start_color = 0x7f06003b;
  public static final int checkbox_button_tint = 0x7f06003c;
  /**
   * The camel-case colorAccent, colorDivider, colorPrimary and colorText names come before
   * color_000. Their fifth-position letters, A through T, have ASCII codes 65 to 84, below the
   * underscore at 95.
   */
  public static final int colorAccent = 0x7f06003d;
  public static final int colorAccentDark = 0x7f06003e;
  public static final int colorAccentLight = 0x7f06003f;

  public static final int colorDivider = 0x7f060042;
  public static final int colorPrimary = 0x7f060043;
  public static final int colorPrimaryDark = 0x7f060044;

  /**
   * The seven colorText names hold consecutive values 0x7f060048 through 0x7f06004e. Each base
   * name, such as colorTextBlack, precedes its Light or Dark variant.
   */
  public static final int colorTextBlack = 0x7f060048;
  public static final int colorTextBlackLight = 0x7f060049;
  public static final int colorTextGray = 0x7f06004a;
  public static final int colorTextGrayDark = 0x7f06004b;
  public static final int colorTextGrayLight = 0x7f06004c;
  public static final int colorTextHint = 0x7f06004d;
  public static final int colorTextWhite = 0x7f06004e;
  /**
   * A name's hex-like suffix does not feed its value. color_000 holds 0x7f06004f and color_007aff
   * holds 0x7f060050, adjacent only because the two names sort next to each other.
   */
  public static final int color_000 = 0x7f06004f;
  public static final int color_007aff = 0x7f060050;
  public static final int color_0a183a = 0x7f060051;
  public static final int color_24625a = 0x7f060052;
  public static final int color_25282f = 0x7f060053;
  public static final int color_27ae60 = 0x7f060054;
  public static final int color_2b4ab0 = 0x7f060055;
  public static final int color_2d9cdb = 0x7f060056;
  public static final int color_375658 = 0x7f060057;
  public static final int color_575454 = 0x7f060058;
  public static final int color_636e77 = 0x7f060059;
  public static final int color_666666 = 0x7f06005a;
  public static final int color_717171 = 0x7f06005b;
  public static final int color_828282 = 0x7f06005c;
  /**
   * These two names differ in one character yet hold distinct values, 0x7f06005d and 0x7f06005e. A
   * slip between them compiles and silently selects the other entry.
   */
  public static final int color_8a9196 = 0x7f06005d;
  public static final int color_8b9196 = 0x7f06005e;
  public static final int color_979797 = 0x7f06005f;
  public static final int color_981d0d = 0x7f060060;
  public static final int color_aaaaa = 0x7f060061;
  public static final int color_b0b0b0 = 0x7f060062;
  /**
   * color_c is a prefix of color_c4c4c4, so it sorts first and takes 0x7f060063 against
   * 0x7f060064.
   */
  public static final int color_c = 0x7f060063;
  public static final int color_c4c4c4 = 0x7f060064;
  public static final int color_c7c7cc = 0x7f060065;
  public static final int color_d4d4d4 = 0x7f060066;
  public static final int color_d8f8e4 = 0x7f060067;
  public static final int color_e0e0e0 = 0x7f060068;
  public static final int color_e5f7f5 = 0x7f060069;
  public static final int color_e73d52 = 0x7f06006a;
  public static final int color_e7a614 = 0x7f06006b;
  public static final int color_eaeaea = 0x7f06006c;
  public static final int color_eafaff = 0x7f06006d;
  public static final int color_eb5757 = 0x7f06006e;
  public static final int color_f5f5f5 = 0x7f06006f;
  public static final int color_f7f5f4 = 0x7f060070;
  public static final int color_f7f7f7 = 0x7f060071;
  public static final int color_f9f9f9 = 0x7f060072;
  /**
   * Declared without an initializer, this blank final must be assigned exactly once before class
   * initialization finishes, and the static block does that. Because it is not a constant
   * variable, it cannot be a switch case label or an annotation element value. Each read loads it
   * from this class instead of inlining it.
   */
  public static final int color_fbbc04;
  public static final int color_ffe4e4 = 0x7f060074;
  public static final int color_ffedcb = 0x7f060075;
  public static final int color_ffeeee = 0x7f060076;
  public static final int color_fff8f1 = 0x7f060077;
  /**
   * Named entries follow the hex-like ones because r, v and w sort after every digit and after a
   * to f. color_review_blue, color_vac_red and color_white take 0x7f060078 to 0x7f06007a.
   */
  public static final int color_review_blue = 0x7f060078;
  public static final int color_vac_red = 0x7f060079;
  public static final int color_white = 0x7f06007a;
  /**
   * The eleven common_google_signin_btn_ names fill 0x7f06007b through 0x7f060085. The five dark
   * forms come first, then the five light forms, then tint.
   */
  public static final int common_google_signin_btn_text_dark = 0x7f06007b;
  public static final int common_google_signin_btn_text_dark_default = 0x7f06007c;
  public static final int common_google_signin_btn_text_dark_disabled = 0x7f06007d;
  public static final int common_google_signin_btn_text_dark_focused = 0x7f06007e;
  public static final int common_google_signin_btn_text_dark_pressed = 0x7f06007f;
  public static final int common_google_signin_btn_text_light = 0x7f060080;
  public static final int common_google_signin_btn_text_light_default = 0x7f060081;
  public static final int common_google_signin_btn_text_light_disabled = 0x7f060082;
  public static final int common_google_signin_btn_text_light_focused = 0x7f060083;
  public static final int common_google_signin_btn_text_light_pressed = 0x7f060084;
  public static final int common_google_signin_btn_tint = 0x7f060085;
  public static final int design_bottom_navigation_shadow_color = 0x7f060086;
  public static final int design_box_stroke_color = 0x7f060087;
  /**
   * The thirteen design_dark_default_color_ names precede the thirteen design_default_color_
   * names, since "da" sorts before "de". Each set is consecutive: 0x7f060088 to 0x7f060094, then
   * 0x7f060095 to 0x7f0600a1.
   */
  public static final int design_dark_default_color_background = 0x7f060088;
  public static final int design_dark_default_color_error = 0x7f060089;
  public static final int design_dark_default_color_on_background = 0x7f06008a;
  public static final int design_dark_default_color_on_error = 0x7f06008b;
  public static final int design_dark_default_color_on_primary = 0x7f06008c;
  public static final int design_dark_default_color_on_secondary = 0x7f06008d;
  public static final int design_dark_default_color_on_surface = 0x7f06008e;
  public static final int design_dark_default_color_primary = 0x7f06008f;
  public static final int design_dark_default_color_primary_dark = 0x7f060090;
  public static final int design_dark_default_color_primary_variant = 0x7f060091;
  public static final int design_dark_default_color_secondary = 0x7f060092;
  public static final int design_dark_default_color_secondary_variant = 0x7f060093;
  public static final int design_dark_default_color_surface = 0x7f060094;
  /**
   * Within this set, on_ names sit between error and primary in text order. For example,
   * design_default_color_on_primary is 0x7f060099, four above background at 0x7f060095.
   */
  public static final int design_default_color_background = 0x7f060095;
  public static final int design_default_color_error = 0x7f060096;
  public static final int design_default_color_on_background = 0x7f060097;
  public static final int design_default_color_on_error = 0x7f060098;
  public static final int design_default_color_on_primary = 0x7f060099;
  public static final int design_default_color_on_secondary = 0x7f06009a;
  public static final int design_default_color_on_surface = 0x7f06009b;
  public static final int design_default_color_primary = 0x7f06009c;
  public static final int design_default_color_primary_dark = 0x7f06009d;
  public static final int design_default_color_primary_variant = 0x7f06009e;
  public static final int design_default_color_secondary = 0x7f06009f;
  public static final int design_default_color_secondary_variant = 0x7f0600a0;
  public static final int design_default_color_surface = 0x7f0600a1;
  public static final int design_error = 0x7f0600a2;
  /**
   * end, mid and start are ordered alphabetically rather than spatially. Values 0x7f0600a3,
   * 0x7f0600a4 and 0x7f0600a5 therefore say nothing about where each shade falls.
   */
  public static final int design_fab_shadow_end_color = 0x7f0600a3;
  public static final int design_fab_shadow_mid_color = 0x7f0600a4;
  public static final int design_fab_shadow_start_color = 0x7f0600a5;
  public static final int design_fab_stroke_end_inner_color = 0x7f0600a6;
  public static final int design_fab_stroke_end_outer_color = 0x7f0600a7;
  public static final int design_fab_stroke_top_inner_color = 0x7f0600a8;
  public static final int design_fab_stroke_top_outer_color = 0x7f0600a9;
  public static final int design_icon_tint = 0x7f0600aa;
  public static final int design_snackbar_background_color = 0x7f0600ab;
  /**
   * The four dim_foreground_ names take 0x7f0600ac to 0x7f0600af, with the disabled pair first
   * because "disabled" sorts before "material".
   */
  public static final int dim_foreground_disabled_material_dark = 0x7f0600ac;
  public static final int dim_foreground_disabled_material_light = 0x7f0600ad;
  public static final int dim_foreground_material_dark = 0x7f0600ae;
  public static final int dim_foreground_material_light = 0x7f0600af;

  public static final int error_color_material_dark = 0x7f0600b1;
  public static final int error_color_material_light = 0x7f0600b2;
  /**
   * The opacity suffixes 60 and 70 are two digits each, so their text order matches their numeric
   * order, giving 0x7f0600b3 and then 0x7f0600b4.
   */
  public static final int exo_black_opacity_60 = 0x7f0600b3;
  public static final int exo_black_opacity_70 = 0x7f0600b4;
  public static final int exo_bottom_bar_background = 0x7f0600b5;
  public static final int exo_edit_mode_background_color = 0x7f0600b6;
  public static final int exo_error_message_background_color = 0x7f0600b7;
  public static final int exo_styled_error_message_background = 0x7f0600b8;
  public static final int exo_white = 0x7f0600b9;
  public static final int exo_white_opacity_70 = 0x7f0600ba;
  /**
   * fieldInput is a prefix of fieldInputtitle, so the shorter name gets the lower value,
   * 0x7f0600bb against 0x7f0600bc.
   */
  public static final int fieldInput = 0x7f0600bb;
  public static final int fieldInputtitle = 0x7f0600bc;
  public static final int foreground_material_dark = 0x7f0600bd;
  public static final int foreground_material_light = 0x7f0600be;
  public static final int highlighted_text_material_dark = 0x7f0600bf;
  public static final int highlighted_text_material_light = 0x7f0600c0;
  public static final int inactive = 0x7f0600c1;

  /**
   * The m3_ names come after inactive and before material_ because the digit 3 sorts below every
   * lowercase letter. The group starts here at 0x7f0600c7.
   */
  public static final int m3_appbar_overlay_color = 0x7f0600c7;
  public static final int m3_assist_chip_icon_tint_color = 0x7f0600c8;
  public static final int m3_assist_chip_stroke_color = 0x7f0600c9;
  public static final int m3_button_background_color_selector = 0x7f0600ca;
  public static final int m3_button_foreground_color_selector = 0x7f0600cb;
  public static final int m3_button_outline_color_selector = 0x7f0600cc;
  public static final int m3_button_ripple_color = 0x7f0600cd;
  public static final int m3_button_ripple_color_selector = 0x7f0600ce;
  /**
   * m3_calendar_ sorts before m3_card_ because l precedes r at the fifth character of the suffix,
   * giving 0x7f0600cf and 0x7f0600d0 before the card values from 0x7f0600d1.
   */
  public static final int m3_calendar_item_disabled_text = 0x7f0600cf;
  public static final int m3_calendar_item_stroke_color = 0x7f0600d0;
  public static final int m3_card_foreground_color = 0x7f0600d1;
  public static final int m3_card_ripple_color = 0x7f0600d2;
  public static final int m3_card_stroke_color = 0x7f0600d3;

  public static final int m3_chip_assist_text_color = 0x7f0600d6;
  public static final int m3_chip_background_color = 0x7f0600d7;
  public static final int m3_chip_ripple_color = 0x7f0600d8;
  public static final int m3_chip_stroke_color = 0x7f0600d9;
  public static final int m3_chip_text_color = 0x7f0600da;
  /**
   * Text order places m3_dark_ values from 0x7f0600db, then m3_default_ from 0x7f0600e0, then
   * m3_dynamic_ from 0x7f0600e2, since "da" sorts before "de" and "de" before "dy".
   */
  public static final int m3_dark_default_color_primary_text = 0x7f0600db;
  public static final int m3_dark_default_color_secondary_text = 0x7f0600dc;
  public static final int m3_dark_highlighted_text = 0x7f0600dd;
  public static final int m3_dark_hint_foreground = 0x7f0600de;
  public static final int m3_dark_primary_text_disable_only = 0x7f0600df;
  public static final int m3_default_color_primary_text = 0x7f0600e0;
  public static final int m3_default_color_secondary_text = 0x7f0600e1;
  /**
   * Within m3_dynamic_, the dark_ names again lead the plain ones.
   * m3_dynamic_dark_default_color_primary_text is 0x7f0600e2, while
   * m3_dynamic_default_color_primary_text is 0x7f0600e7.
   */
  public static final int m3_dynamic_dark_default_color_primary_text = 0x7f0600e2;
  public static final int m3_dynamic_dark_default_color_secondary_text = 0x7f0600e3;
  public static final int m3_dynamic_dark_highlighted_text = 0x7f0600e4;
  public static final int m3_dynamic_dark_hint_foreground = 0x7f0600e5;
  public static final int m3_dynamic_dark_primary_text_disable_only = 0x7f0600e6;
  public static final int m3_dynamic_default_color_primary_text = 0x7f0600e7;
  public static final int m3_dynamic_default_color_secondary_text = 0x7f0600e8;
  public static final int m3_dynamic_highlighted_text = 0x7f0600e9;
  public static final int m3_dynamic_hint_foreground = 0x7f0600ea;
  public static final int m3_dynamic_primary_text_disable_only = 0x7f0600eb;

  public static final int m3_elevated_chip_background_color = 0x7f0600ed;

  public static final int m3_highlighted_text = 0x7f0600f2;
  public static final int m3_hint_foreground = 0x7f0600f3;

  /**
   * The seven m3_navigation_ names are consecutive from 0x7f0600f5 to 0x7f0600fb. bar_ names come
   * before item_ names because b sorts before i.
   */
  public static final int m3_navigation_bar_item_with_indicator_icon_tint = 0x7f0600f5;
  public static final int m3_navigation_bar_item_with_indicator_label_tint = 0x7f0600f6;
  public static final int m3_navigation_bar_ripple_color_selector = 0x7f0600f7;
  public static final int m3_navigation_item_background_color = 0x7f0600f8;
  public static final int m3_navigation_item_icon_tint = 0x7f0600f9;
  public static final int m3_navigation_item_ripple_color = 0x7f0600fa;
  public static final int m3_navigation_item_text_color = 0x7f0600fb;

  public static final int m3_popupmenu_overlay_color = 0x7f0600ff;
  public static final int m3_primary_text_disable_only = 0x7f060100;

  public static final int m3_radiobutton_ripple_tint = 0x7f060102;
  public static final int m3_ref_palette_black = 0x7f060103;
  /**
   * Tone suffixes sort as strings, not numbers. neutral100 at 0x7f060106 follows neutral10 at
   * 0x7f060105, while neutral20 is at 0x7f060109, so stepping through these fields by value does
   * not visit tones 0 to 100 in numeric order.
   */
  public static final int m3_ref_palette_dynamic_neutral0 = 0x7f060104;
  public static final int m3_ref_palette_dynamic_neutral10 = 0x7f060105;
  public static final int m3_ref_palette_dynamic_neutral100 = 0x7f060106;

  public static final int m3_ref_palette_dynamic_neutral20 = 0x7f060109;

  public static final int m3_ref_palette_dynamic_neutral30 = 0x7f06010c;

  public static final int m3_ref_palette_dynamic_neutral40 = 0x7f06010e;
  public static final int m3_ref_palette_dynamic_neutral50 = 0x7f06010f;

  public static final int m3_ref_palette_dynamic_neutral60 = 0x7f060111;
  public static final int m3_ref_palette_dynamic_neutral70 = 0x7f060112;
  public static final int m3_ref_palette_dynamic_neutral80 = 0x7f060113;

  public static final int m3_ref_palette_dynamic_neutral90 = 0x7f060115;

  public static final int m3_ref_palette_dynamic_neutral95 = 0x7f060118;

  public static final int m3_ref_palette_dynamic_neutral99 = 0x7f06011b;
  /**
   * '9' is ASCII 57 and '_' is 95, so neutral99 at 0x7f06011b precedes every neutral_variant name.
   * Those names then run in thirteen consecutive values, 0x7f06011c to 0x7f060128.
   */
  public static final int m3_ref_palette_dynamic_neutral_variant0 = 0x7f06011c;
  public static final int m3_ref_palette_dynamic_neutral_variant10 = 0x7f06011d;
  public static final int m3_ref_palette_dynamic_neutral_variant100 = 0x7f06011e;
  public static final int m3_ref_palette_dynamic_neutral_variant20 = 0x7f06011f;
  public static final int m3_ref_palette_dynamic_neutral_variant30 = 0x7f060120;
  public static final int m3_ref_palette_dynamic_neutral_variant40 = 0x7f060121;
  public static final int m3_ref_palette_dynamic_neutral_variant50 = 0x7f060122;
  public static final int m3_ref_palette_dynamic_neutral_variant60 = 0x7f060123;
  public static final int m3_ref_palette_dynamic_neutral_variant70 = 0x7f060124;
  public static final int m3_ref_palette_dynamic_neutral_variant80 = 0x7f060125;
  public static final int m3_ref_palette_dynamic_neutral_variant90 = 0x7f060126;
  public static final int m3_ref_palette_dynamic_neutral_variant95 = 0x7f060127;
  public static final int m3_ref_palette_dynamic_neutral_variant99 = 0x7f060128;
  /**
   * The thirteen dynamic_primary tones take 0x7f060129 to 0x7f060135 back to back. Tone 0 is one
   * above neutral_variant99 at 0x7f060128, and tone 99 is tone 0 plus twelve.
   */
  public static final int m3_ref_palette_dynamic_primary0 = 0x7f060129;
  public static final int m3_ref_palette_dynamic_primary10 = 0x7f06012a;
  public static final int m3_ref_palette_dynamic_primary100 = 0x7f06012b;
  public static final int m3_ref_palette_dynamic_primary20 = 0x7f06012c;
  public static final int m3_ref_palette_dynamic_primary30 = 0x7f06012d;
  public static final int m3_ref_palette_dynamic_primary40 = 0x7f06012e;
  public static final int m3_ref_palette_dynamic_primary50 = 0x7f06012f;
  public static final int m3_ref_palette_dynamic_primary60 = 0x7f060130;
  public static final int m3_ref_palette_dynamic_primary70 = 0x7f060131;
  public static final int m3_ref_palette_dynamic_primary80 = 0x7f060132;
  public static final int m3_ref_palette_dynamic_primary90 = 0x7f060133;
  public static final int m3_ref_palette_dynamic_primary95 = 0x7f060134;
  public static final int m3_ref_palette_dynamic_primary99 = 0x7f060135;
  /**
   * Secondary follows primary with nothing between them: dynamic_primary99 is 0x7f060135 and
   * dynamic_secondary0 is 0x7f060136. The run ends at 0x7f060142.
   */
  public static final int m3_ref_palette_dynamic_secondary0 = 0x7f060136;
  public static final int m3_ref_palette_dynamic_secondary10 = 0x7f060137;
  public static final int m3_ref_palette_dynamic_secondary100 = 0x7f060138;
  public static final int m3_ref_palette_dynamic_secondary20 = 0x7f060139;
  public static final int m3_ref_palette_dynamic_secondary30 = 0x7f06013a;
  public static final int m3_ref_palette_dynamic_secondary40 = 0x7f06013b;
  public static final int m3_ref_palette_dynamic_secondary50 = 0x7f06013c;
  public static final int m3_ref_palette_dynamic_secondary60 = 0x7f06013d;
  public static final int m3_ref_palette_dynamic_secondary70 = 0x7f06013e;
  public static final int m3_ref_palette_dynamic_secondary80 = 0x7f06013f;
  public static final int m3_ref_palette_dynamic_secondary90 = 0x7f060140;
  public static final int m3_ref_palette_dynamic_secondary95 = 0x7f060141;
  public static final int m3_ref_palette_dynamic_secondary99 = 0x7f060142;
  /**
   * The dynamic_tertiary tones fill 0x7f060143 to 0x7f06014f, again thirteen values in the string
   * order 0, 10, 100, 20 and so on to 99.
   */
  public static final int m3_ref_palette_dynamic_tertiary0 = 0x7f060143;
  public static final int m3_ref_palette_dynamic_tertiary10 = 0x7f060144;
  public static final int m3_ref_palette_dynamic_tertiary100 = 0x7f060145;
  public static final int m3_ref_palette_dynamic_tertiary20 = 0x7f060146;
  public static final int m3_ref_palette_dynamic_tertiary30 = 0x7f060147;
  public static final int m3_ref_palette_dynamic_tertiary40 = 0x7f060148;
  public static final int m3_ref_palette_dynamic_tertiary50 = 0x7f060149;
  public static final int m3_ref_palette_dynamic_tertiary60 = 0x7f06014a;
  public static final int m3_ref_palette_dynamic_tertiary70 = 0x7f06014b;
  public static final int m3_ref_palette_dynamic_tertiary80 = 0x7f06014c;
  public static final int m3_ref_palette_dynamic_tertiary90 = 0x7f06014d;
  public static final int m3_ref_palette_dynamic_tertiary95 = 0x7f06014e;
  public static final int m3_ref_palette_dynamic_tertiary99 = 0x7f06014f;
  /**
   * The error tones occupy 0x7f060150 to 0x7f06015c. A tone at position i in string order has the
   * value 0x7f060150 plus i. For example, error40 sits at position 5 (after 0, 10, 100, 20, 30),
   * so its value is 0x7f060155.
   */
  public static final int m3_ref_palette_error0 = 0x7f060150;
  public static final int m3_ref_palette_error10 = 0x7f060151;
  public static final int m3_ref_palette_error100 = 0x7f060152;
  public static final int m3_ref_palette_error20 = 0x7f060153;
  public static final int m3_ref_palette_error30 = 0x7f060154;
  public static final int m3_ref_palette_error40 = 0x7f060155;
  public static final int m3_ref_palette_error50 = 0x7f060156;
  public static final int m3_ref_palette_error60 = 0x7f060157;
  public static final int m3_ref_palette_error70 = 0x7f060158;
  public static final int m3_ref_palette_error80 = 0x7f060159;
  public static final int m3_ref_palette_error90 = 0x7f06015a;
  public static final int m3_ref_palette_error95 = 0x7f06015b;
  public static final int m3_ref_palette_error99 = 0x7f06015c;
  /**
   * Unlike the runs around them, these neutral tones are not back to back: neutral100 is
   * 0x7f06015f while neutral20 is 0x7f060162. The base-plus-position rule that works for the error
   * tones does not hold here.
   */
  public static final int m3_ref_palette_neutral0 = 0x7f06015d;
  public static final int m3_ref_palette_neutral10 = 0x7f06015e;
  public static final int m3_ref_palette_neutral100 = 0x7f06015f;

  public static final int m3_ref_palette_neutral20 = 0x7f060162;

  public static final int m3_ref_palette_neutral30 = 0x7f060165;

  public static final int m3_ref_palette_neutral40 = 0x7f060167;
  public static final int m3_ref_palette_neutral50 = 0x7f060168;

  public static final int m3_ref_palette_neutral60 = 0x7f06016a;
  public static final int m3_ref_palette_neutral70 = 0x7f06016b;
  public static final int m3_ref_palette_neutral80 = 0x7f06016c;

  public static final int m3_ref_palette_neutral90 = 0x7f06016e;

  public static final int m3_ref_palette_neutral95 = 0x7f060171;

  public static final int m3_ref_palette_neutral99 = 0x7f060174;
  /**
   * The neutral_variant tones return to thirteen consecutive values, 0x7f060175 to 0x7f060181.
   */
  public static final int m3_ref_palette_neutral_variant0 = 0x7f060175;
  public static final int m3_ref_palette_neutral_variant10 = 0x7f060176;
  public static final int m3_ref_palette_neutral_variant100 = 0x7f060177;
  public static final int m3_ref_palette_neutral_variant20 = 0x7f060178;
  public static final int m3_ref_palette_neutral_variant30 = 0x7f060179;
  public static final int m3_ref_palette_neutral_variant40 = 0x7f06017a;
  public static final int m3_ref_palette_neutral_variant50 = 0x7f06017b;
  public static final int m3_ref_palette_neutral_variant60 = 0x7f06017c;
  public static final int m3_ref_palette_neutral_variant70 = 0x7f06017d;
  public static final int m3_ref_palette_neutral_variant80 = 0x7f06017e;
  public static final int m3_ref_palette_neutral_variant90 = 0x7f06017f;
  public static final int m3_ref_palette_neutral_variant95 = 0x7f060180;
  public static final int m3_ref_palette_neutral_variant99 = 0x7f060181;
  /**
   * The primary tones take 0x7f060182 to 0x7f06018e. primary40, at position 5, equals 0x7f060182
   * plus 5, or 0x7f060187.
   */
  public static final int m3_ref_palette_primary0 = 0x7f060182;
  public static final int m3_ref_palette_primary10 = 0x7f060183;
  public static final int m3_ref_palette_primary100 = 0x7f060184;
  public static final int m3_ref_palette_primary20 = 0x7f060185;
  public static final int m3_ref_palette_primary30 = 0x7f060186;
  public static final int m3_ref_palette_primary40 = 0x7f060187;
  public static final int m3_ref_palette_primary50 = 0x7f060188;
  public static final int m3_ref_palette_primary60 = 0x7f060189;
  public static final int m3_ref_palette_primary70 = 0x7f06018a;
  public static final int m3_ref_palette_primary80 = 0x7f06018b;
  public static final int m3_ref_palette_primary90 = 0x7f06018c;
  public static final int m3_ref_palette_primary95 = 0x7f06018d;
  public static final int m3_ref_palette_primary99 = 0x7f06018e;
  /**
   * The secondary tones run from 0x7f06018f to 0x7f06019b, starting one above primary99.
   */
  public static final int m3_ref_palette_secondary0 = 0x7f06018f;
  public static final int m3_ref_palette_secondary10 = 0x7f060190;
  public static final int m3_ref_palette_secondary100 = 0x7f060191;
  public static final int m3_ref_palette_secondary20 = 0x7f060192;
  public static final int m3_ref_palette_secondary30 = 0x7f060193;
  public static final int m3_ref_palette_secondary40 = 0x7f060194;
  public static final int m3_ref_palette_secondary50 = 0x7f060195;
  public static final int m3_ref_palette_secondary60 = 0x7f060196;
  public static final int m3_ref_palette_secondary70 = 0x7f060197;
  public static final int m3_ref_palette_secondary80 = 0x7f060198;
  public static final int m3_ref_palette_secondary90 = 0x7f060199;
  public static final int m3_ref_palette_secondary95 = 0x7f06019a;
  public static final int m3_ref_palette_secondary99 = 0x7f06019b;
  /**
   * The tertiary tones fill 0x7f06019c to 0x7f0601a8, the last tone run in the m3_ref_palette_
   * names.
   */
  public static final int m3_ref_palette_tertiary0 = 0x7f06019c;
  public static final int m3_ref_palette_tertiary10 = 0x7f06019d;
  public static final int m3_ref_palette_tertiary100 = 0x7f06019e;
  public static final int m3_ref_palette_tertiary20 = 0x7f06019f;
  public static final int m3_ref_palette_tertiary30 = 0x7f0601a0;
  public static final int m3_ref_palette_tertiary40 = 0x7f0601a1;
  public static final int m3_ref_palette_tertiary50 = 0x7f0601a2;
  public static final int m3_ref_palette_tertiary60 = 0x7f0601a3;
  public static final int m3_ref_palette_tertiary70 = 0x7f0601a4;
  public static final int m3_ref_palette_tertiary80 = 0x7f0601a5;
  public static final int m3_ref_palette_tertiary90 = 0x7f0601a6;
  public static final int m3_ref_palette_tertiary95 = 0x7f0601a7;
  public static final int m3_ref_palette_tertiary99 = 0x7f0601a8;
  /**
   * m3_ref_palette_white sorts after every tertiary tone because w follows t, just as
   * m3_ref_palette_black, at 0x7f060103, sorts ahead of the dynamic_ names because b precedes d.
   */
  public static final int m3_ref_palette_white = 0x7f0601a9;
  public static final int m3_selection_control_ripple_color_selector = 0x7f0601aa;

  public static final int m3_slider_active_track_color = 0x7f0601ac;
  public static final int m3_slider_halo_color = 0x7f0601ad;
  public static final int m3_slider_inactive_track_color = 0x7f0601ae;
  public static final int m3_slider_thumb_color = 0x7f0601af;
  public static final int m3_switch_thumb_tint = 0x7f0601b0;
  public static final int m3_switch_track_tint = 0x7f0601b1;
  /**
   * Within m3_sys_color_, dark names precede dynamic names, which precede light names: dark starts
   * at 0x7f0601b2, dynamic_dark at 0x7f0601d4 and plain light at 0x7f06021c.
   */
  public static final int m3_sys_color_dark_background = 0x7f0601b2;
  public static final int m3_sys_color_dark_error = 0x7f0601b3;
  public static final int m3_sys_color_dark_error_container = 0x7f0601b4;
  public static final int m3_sys_color_dark_inverse_on_surface = 0x7f0601b5;
  public static final int m3_sys_color_dark_inverse_primary = 0x7f0601b6;
  public static final int m3_sys_color_dark_inverse_surface = 0x7f0601b7;
  public static final int m3_sys_color_dark_on_background = 0x7f0601b8;
  public static final int m3_sys_color_dark_on_error = 0x7f0601b9;
  public static final int m3_sys_color_dark_on_error_container = 0x7f0601ba;
  public static final int m3_sys_color_dark_on_primary = 0x7f0601bb;

  /**
   * on_primary is a prefix of on_primary_container, so the two take 0x7f0601bb and 0x7f0601bc in
   * that order. The same holds for the secondary and tertiary pairs that follow.
   */
  public static final int m3_sys_color_dark_on_primary_container = 0x7f0601bc;
  public static final int m3_sys_color_dark_on_secondary = 0x7f0601bd;

  public static final int m3_sys_color_dark_on_secondary_container = 0x7f0601be;
  public static final int m3_sys_color_dark_on_surface = 0x7f0601bf;
  public static final int m3_sys_color_dark_on_surface_variant = 0x7f0601c0;
  public static final int m3_sys_color_dark_on_tertiary = 0x7f0601c1;
  public static final int m3_sys_color_dark_on_tertiary_container = 0x7f0601c2;
  public static final int m3_sys_color_dark_outline = 0x7f0601c3;

  public static final int m3_sys_color_dark_primary = 0x7f0601c5;
  public static final int m3_sys_color_dark_primary_container = 0x7f0601c6;
  public static final int m3_sys_color_dark_secondary = 0x7f0601c7;
  public static final int m3_sys_color_dark_secondary_container = 0x7f0601c8;
  public static final int m3_sys_color_dark_surface = 0x7f0601c9;

  public static final int m3_sys_color_dark_surface_variant = 0x7f0601d1;
  public static final int m3_sys_color_dark_tertiary = 0x7f0601d2;
  public static final int m3_sys_color_dark_tertiary_container = 0x7f0601d3;
  /**
   * The dynamic_dark names begin at 0x7f0601d4 with background. The inverse_ names follow it
   * because "b" sorts before "i".
   */
  public static final int m3_sys_color_dynamic_dark_background = 0x7f0601d4;
  public static final int m3_sys_color_dynamic_dark_inverse_on_surface = 0x7f0601d5;
  public static final int m3_sys_color_dynamic_dark_inverse_primary = 0x7f0601d6;
  public static final int m3_sys_color_dynamic_dark_inverse_surface = 0x7f0601d7;
  public static final int m3_sys_color_dynamic_dark_on_background = 0x7f0601d8;
  public static final int m3_sys_color_dynamic_dark_on_primary = 0x7f0601d9;

  public static final int m3_sys_color_dynamic_dark_on_primary_container = 0x7f0601da;
  public static final int m3_sys_color_dynamic_dark_on_secondary = 0x7f0601db;

  public static final int m3_sys_color_dynamic_dark_on_secondary_container = 0x7f0601dc;
  public static final int m3_sys_color_dynamic_dark_on_surface = 0x7f0601dd;
  public static final int m3_sys_color_dynamic_dark_on_surface_variant = 0x7f0601de;
  public static final int m3_sys_color_dynamic_dark_on_tertiary = 0x7f0601df;
  public static final int m3_sys_color_dynamic_dark_on_tertiary_container = 0x7f0601e0;
  public static final int m3_sys_color_dynamic_dark_outline = 0x7f0601e1;

  public static final int m3_sys_color_dynamic_dark_primary = 0x7f0601e3;
  public static final int m3_sys_color_dynamic_dark_primary_container = 0x7f0601e4;
  public static final int m3_sys_color_dynamic_dark_secondary = 0x7f0601e5;
  public static final int m3_sys_color_dynamic_dark_secondary_container = 0x7f0601e6;
  public static final int m3_sys_color_dynamic_dark_surface = 0x7f0601e7;

  public static final int m3_sys_color_dynamic_dark_surface_variant = 0x7f0601ef;
  public static final int m3_sys_color_dynamic_dark_tertiary = 0x7f0601f0;
  public static final int m3_sys_color_dynamic_dark_tertiary_container = 0x7f0601f1;
  /**
   * The dynamic_light names begin at 0x7f0601f2, following the last dynamic_dark name,
   * tertiary_container at 0x7f0601f1, because "dark" sorts before "light".
   */
  public static final int m3_sys_color_dynamic_light_background = 0x7f0601f2;
  public static final int m3_sys_color_dynamic_light_inverse_on_surface = 0x7f0601f3;
  public static final int m3_sys_color_dynamic_light_inverse_primary = 0x7f0601f4;
  public static final int m3_sys_color_dynamic_light_inverse_surface = 0x7f0601f5;
  public static final int m3_sys_color_dynamic_light_on_background = 0x7f0601f6;
  public static final int m3_sys_color_dynamic_light_on_primary = 0x7f0601f7;

  public static final int m3_sys_color_dynamic_light_on_primary_container = 0x7f0601f8;
  public static final int m3_sys_color_dynamic_light_on_secondary = 0x7f0601f9;

  public static final int m3_sys_color_dynamic_light_on_secondary_container = 0x7f0601fa;
  public static final int m3_sys_color_dynamic_light_on_surface = 0x7f0601fb;
  public static final int m3_sys_color_dynamic_light_on_surface_variant = 0x7f0601fc;
  public static final int m3_sys_color_dynamic_light_on_tertiary = 0x7f0601fd;
  public static final int m3_sys_color_dynamic_light_on_tertiary_container = 0x7f0601fe;
  public static final int m3_sys_color_dynamic_light_outline = 0x7f0601ff;

  public static final int m3_sys_color_dynamic_light_primary = 0x7f060201;
  public static final int m3_sys_color_dynamic_light_primary_container = 0x7f060202;
  public static final int m3_sys_color_dynamic_light_secondary = 0x7f060203;
  public static final int m3_sys_color_dynamic_light_secondary_container = 0x7f060204;
  public static final int m3_sys_color_dynamic_light_surface = 0x7f060205;

  public static final int m3_sys_color_dynamic_light_surface_variant = 0x7f06020d;
  public static final int m3_sys_color_dynamic_light_tertiary = 0x7f06020e;
  public static final int m3_sys_color_dynamic_light_tertiary_container = 0x7f06020f;
  /**
   * The plain light names start at 0x7f06021c. light_error at 0x7f06021d and light_error_container
   * at 0x7f06021e follow in prefix-first order.
   */
  public static final int m3_sys_color_light_background = 0x7f06021c;
  public static final int m3_sys_color_light_error = 0x7f06021d;
  public static final int m3_sys_color_light_error_container = 0x7f06021e;
  public static final int m3_sys_color_light_inverse_on_surface = 0x7f06021f;
  public static final int m3_sys_color_light_inverse_primary = 0x7f060220;
  public static final int m3_sys_color_light_inverse_surface = 0x7f060221;
  public static final int m3_sys_color_light_on_background = 0x7f060222;
  public static final int m3_sys_color_light_on_error = 0x7f060223;
  public static final int m3_sys_color_light_on_error_container = 0x7f060224;
  public static final int m3_sys_color_light_on_primary = 0x7f060225;
  public static final int m3_sys_color_light_on_primary_container = 0x7f060226;
  public static final int m3_sys_color_light_on_secondary = 0x7f060227;
  public static final int m3_sys_color_light_on_secondary_container = 0x7f060228;
  public static final int m3_sys_color_light_on_surface = 0x7f060229;
  public static final int m3_sys_color_light_on_surface_variant = 0x7f06022a;
  public static final int m3_sys_color_light_on_tertiary = 0x7f06022b;
  public static final int m3_sys_color_light_on_tertiary_container = 0x7f06022c;
  public static final int m3_sys_color_light_outline = 0x7f06022d;
  public static final int m3_sys_color_light_primary = 0x7f06022f;
  public static final int m3_sys_color_light_primary_container = 0x7f060230;
  public static final int m3_sys_color_light_secondary = 0x7f060231;
  public static final int m3_sys_color_light_secondary_container = 0x7f060232;
  public static final int m3_sys_color_light_surface = 0x7f060233;
  public static final int m3_sys_color_light_surface_variant = 0x7f06023b;
  public static final int m3_sys_color_light_tertiary = 0x7f06023c;
  public static final int m3_sys_color_light_tertiary_container = 0x7f06023d;

  public static final int m3_tabs_icon_color = 0x7f06024a;

  public static final int m3_tabs_ripple_color = 0x7f06024c;

  /**
   * The three m3_text_button_ selectors take 0x7f060250 to 0x7f060252. They sort ahead of
   * m3_textfield_ because '_' (95) is below 'f' (102).
   */
  public static final int m3_text_button_background_color_selector = 0x7f060250;
  public static final int m3_text_button_foreground_color_selector = 0x7f060251;
  public static final int m3_text_button_ripple_color_selector = 0x7f060252;
  public static final int m3_textfield_filled_background_color = 0x7f060253;
  public static final int m3_textfield_indicator_text_color = 0x7f060254;
  public static final int m3_textfield_input_text_color = 0x7f060255;
  public static final int m3_textfield_label_color = 0x7f060256;
  public static final int m3_textfield_stroke_color = 0x7f060257;
  /**
   * The nine m3_timepicker_ names run consecutively from 0x7f060258 to 0x7f060260. The button_
   * names lead and the secondary_text_button_ names close the run.
   */
  public static final int m3_timepicker_button_background_color = 0x7f060258;
  public static final int m3_timepicker_button_ripple_color = 0x7f060259;
  public static final int m3_timepicker_button_text_color = 0x7f06025a;
  public static final int m3_timepicker_clock_text_color = 0x7f06025b;
  public static final int m3_timepicker_display_background_color = 0x7f06025c;
  public static final int m3_timepicker_display_ripple_color = 0x7f06025d;
  public static final int m3_timepicker_display_text_color = 0x7f06025e;
  public static final int m3_timepicker_secondary_text_button_ripple_color = 0x7f06025f;
  public static final int m3_timepicker_secondary_text_button_text_color = 0x7f060260;

  public static final int m3_tonal_button_ripple_color_selector = 0x7f060262;
  /**
   * These numeric suffixes are all three digits, so text order matches numeric order for 800, 900
   * and 950, giving 0x7f060263, 0x7f060264 and 0x7f060265.
   */
  public static final int material_blue_grey_800 = 0x7f060263;
  public static final int material_blue_grey_900 = 0x7f060264;
  public static final int material_blue_grey_950 = 0x7f060265;
  public static final int material_cursor_color = 0x7f060266;
  public static final int material_deep_teal_200 = 0x7f060267;
  public static final int material_deep_teal_500 = 0x7f060268;
  public static final int material_divider_color = 0x7f060269;
  /**
   * The material_dynamic_ tones form sixty-five consecutive values, 0x7f06026a to 0x7f0602aa: five
   * runs of thirteen for neutral, neutral_variant, primary, secondary and tertiary.
   */
  public static final int material_dynamic_neutral0 = 0x7f06026a;
  public static final int material_dynamic_neutral10 = 0x7f06026b;
  public static final int material_dynamic_neutral100 = 0x7f06026c;
  public static final int material_dynamic_neutral20 = 0x7f06026d;
  public static final int material_dynamic_neutral30 = 0x7f06026e;
  public static final int material_dynamic_neutral40 = 0x7f06026f;
  public static final int material_dynamic_neutral50 = 0x7f060270;
  public static final int material_dynamic_neutral60 = 0x7f060271;
  public static final int material_dynamic_neutral70 = 0x7f060272;
  public static final int material_dynamic_neutral80 = 0x7f060273;
  public static final int material_dynamic_neutral90 = 0x7f060274;
  public static final int material_dynamic_neutral95 = 0x7f060275;
  public static final int material_dynamic_neutral99 = 0x7f060276;
  public static final int material_dynamic_neutral_variant0 = 0x7f060277;
  public static final int material_dynamic_neutral_variant10 = 0x7f060278;
  public static final int material_dynamic_neutral_variant100 = 0x7f060279;
  public static final int material_dynamic_neutral_variant20 = 0x7f06027a;
  public static final int material_dynamic_neutral_variant30 = 0x7f06027b;
  public static final int material_dynamic_neutral_variant40 = 0x7f06027c;
  public static final int material_dynamic_neutral_variant50 = 0x7f06027d;
  public static final int material_dynamic_neutral_variant60 = 0x7f06027e;
  public static final int material_dynamic_neutral_variant70 = 0x7f06027f;
  public static final int material_dynamic_neutral_variant80 = 0x7f060280;
  public static final int material_dynamic_neutral_variant90 = 0x7f060281;
  public static final int material_dynamic_neutral_variant95 = 0x7f060282;
  public static final int material_dynamic_neutral_variant99 = 0x7f060283;
  /**
   * material_dynamic_primary0 is 0x7f060284, one above material_dynamic_neutral_variant99 at
   * 0x7f060283, so the five runs join with nothing between them.
   */
  public static final int material_dynamic_primary0 = 0x7f060284;
  public static final int material_dynamic_primary10 = 0x7f060285;
  public static final int material_dynamic_primary100 = 0x7f060286;
  public static final int material_dynamic_primary20 = 0x7f060287;
  public static final int material_dynamic_primary30 = 0x7f060288;
  public static final int material_dynamic_primary40 = 0x7f060289;
  public static final int material_dynamic_primary50 = 0x7f06028a;
  public static final int material_dynamic_primary60 = 0x7f06028b;
  public static final int material_dynamic_primary70 = 0x7f06028c;
  public static final int material_dynamic_primary80 = 0x7f06028d;
  public static final int material_dynamic_primary90 = 0x7f06028e;
  public static final int material_dynamic_primary95 = 0x7f06028f;
  public static final int material_dynamic_primary99 = 0x7f060290;
  public static final int material_dynamic_secondary0 = 0x7f060291;
  public static final int material_dynamic_secondary10 = 0x7f060292;
  public static final int material_dynamic_secondary100 = 0x7f060293;
  public static final int material_dynamic_secondary20 = 0x7f060294;
  public static final int material_dynamic_secondary30 = 0x7f060295;
  public static final int material_dynamic_secondary40 = 0x7f060296;
  public static final int material_dynamic_secondary50 = 0x7f060297;
  public static final int material_dynamic_secondary60 = 0x7f060298;
  public static final int material_dynamic_secondary70 = 0x7f060299;
  public static final int material_dynamic_secondary80 = 0x7f06029a;
  public static final int material_dynamic_secondary90 = 0x7f06029b;
  public static final int material_dynamic_secondary95 = 0x7f06029c;
  public static final int material_dynamic_secondary99 = 0x7f06029d;
  public static final int material_dynamic_tertiary0 = 0x7f06029e;
  public static final int material_dynamic_tertiary10 = 0x7f06029f;
  public static final int material_dynamic_tertiary100 = 0x7f0602a0;
  public static final int material_dynamic_tertiary20 = 0x7f0602a1;
  public static final int material_dynamic_tertiary30 = 0x7f0602a2;
  public static final int material_dynamic_tertiary40 = 0x7f0602a3;
  public static final int material_dynamic_tertiary50 = 0x7f0602a4;
  public static final int material_dynamic_tertiary60 = 0x7f0602a5;
  public static final int material_dynamic_tertiary70 = 0x7f0602a6;
  public static final int material_dynamic_tertiary80 = 0x7f0602a7;
  public static final int material_dynamic_tertiary90 = 0x7f0602a8;
  public static final int material_dynamic_tertiary95 = 0x7f0602a9;
  public static final int material_dynamic_tertiary99 = 0x7f0602aa;
  /**
   * Here text order departs from numeric order. material_grey_100 at 0x7f0602ab and
   * material_grey_300 at 0x7f0602ac come before material_grey_50 at 0x7f0602ad, because the first
   * digit decides and 5 follows 3.
   */
  public static final int material_grey_100 = 0x7f0602ab;
  public static final int material_grey_300 = 0x7f0602ac;
  public static final int material_grey_50 = 0x7f0602ad;
  public static final int material_grey_600 = 0x7f0602ae;
  public static final int material_grey_800 = 0x7f0602af;
  public static final int material_grey_850 = 0x7f0602b0;
  public static final int material_grey_900 = 0x7f0602b1;
  /**
   * The four material_harmonized_color_ names take 0x7f0602b2 to 0x7f0602b5. Each base name
   * precedes its _container form.
   */
  public static final int material_harmonized_color_error = 0x7f0602b2;
  public static final int material_harmonized_color_error_container = 0x7f0602b3;
  public static final int material_harmonized_color_on_error = 0x7f0602b4;
  public static final int material_harmonized_color_on_error_container = 0x7f0602b5;
  /**
   * Three groups each have disabled, emphasis_high_type and emphasis_medium, in that text order:
   * background at 0x7f0602b6 to 0x7f0602b8, primary at 0x7f0602b9 to 0x7f0602bb, and surface at
   * 0x7f0602bc to 0x7f0602be.
   */
  public static final int material_on_background_disabled = 0x7f0602b6;
  public static final int material_on_background_emphasis_high_type = 0x7f0602b7;
  public static final int material_on_background_emphasis_medium = 0x7f0602b8;
  public static final int material_on_primary_disabled = 0x7f0602b9;
  public static final int material_on_primary_emphasis_high_type = 0x7f0602ba;
  public static final int material_on_primary_emphasis_medium = 0x7f0602bb;
  public static final int material_on_surface_disabled = 0x7f0602bc;
  public static final int material_on_surface_emphasis_high_type = 0x7f0602bd;
  public static final int material_on_surface_emphasis_medium = 0x7f0602be;
  public static final int material_on_surface_stroke = 0x7f0602bf;

  /**
   * The six material_slider_ names run 0x7f0602f4 to 0x7f0602f9. The active pair precedes halo and
   * the inactive pair because a sorts before h and i.
   */
  public static final int material_slider_active_tick_marks_color = 0x7f0602f4;
  public static final int material_slider_active_track_color = 0x7f0602f5;
  public static final int material_slider_halo_color = 0x7f0602f6;
  public static final int material_slider_inactive_tick_marks_color = 0x7f0602f7;
  public static final int material_slider_inactive_track_color = 0x7f0602f8;
  public static final int material_slider_thumb_color = 0x7f0602f9;
  public static final int material_timepicker_button_background = 0x7f0602fa;
  public static final int material_timepicker_button_stroke = 0x7f0602fb;
  public static final int material_timepicker_clock_text_color = 0x7f0602fc;
  public static final int material_timepicker_clockface = 0x7f0602fd;
  public static final int material_timepicker_modebutton_tint = 0x7f0602fe;
  /**
   * The five mcsdk_iam_default_ names are consecutive from 0x7f0602ff to 0x7f060303. They fall
   * between material_ and mtrl_ because c sorts between a and t.
   */
  public static final int mcsdk_iam_default_border = 0x7f0602ff;
  public static final int mcsdk_iam_default_btn_background = 0x7f060300;
  public static final int mcsdk_iam_default_font_color = 0x7f060301;
  public static final int mcsdk_iam_default_message_background = 0x7f060302;
  public static final int mcsdk_iam_default_window_background = 0x7f060303;
  /**
   * The mtrl_btn_ names run 0x7f060304 to 0x7f06030b. mtrl_btn_text_btn_ sorts before
   * mtrl_btn_text_color_ because b precedes c.
   */
  public static final int mtrl_btn_bg_color_selector = 0x7f060304;
  public static final int mtrl_btn_ripple_color = 0x7f060305;
  public static final int mtrl_btn_stroke_color_selector = 0x7f060306;
  public static final int mtrl_btn_text_btn_bg_color_selector = 0x7f060307;
  public static final int mtrl_btn_text_btn_ripple_color = 0x7f060308;
  public static final int mtrl_btn_text_color_disabled = 0x7f060309;
  public static final int mtrl_btn_text_color_selector = 0x7f06030a;
  public static final int mtrl_btn_transparent_bg_color = 0x7f06030b;
  public static final int mtrl_calendar_item_stroke_color = 0x7f06030c;
  public static final int mtrl_calendar_selected_range = 0x7f06030d;
  public static final int mtrl_card_view_foreground = 0x7f06030e;
  public static final int mtrl_card_view_ripple = 0x7f06030f;
  public static final int mtrl_chip_background_color = 0x7f060310;
  public static final int mtrl_chip_close_icon_tint = 0x7f060311;
  public static final int mtrl_chip_surface_color = 0x7f060312;
  public static final int mtrl_chip_text_color = 0x7f060313;
  public static final int mtrl_choice_chip_background_color = 0x7f060314;
  public static final int mtrl_choice_chip_ripple_color = 0x7f060315;
  public static final int mtrl_choice_chip_text_color = 0x7f060316;
  public static final int mtrl_error = 0x7f060317;
  public static final int mtrl_fab_bg_color_selector = 0x7f060318;
  public static final int mtrl_fab_icon_text_color_selector = 0x7f060319;
  public static final int mtrl_fab_ripple_color = 0x7f06031a;
  public static final int mtrl_filled_background_color = 0x7f06031b;
  public static final int mtrl_filled_icon_tint = 0x7f06031c;
  public static final int mtrl_filled_stroke_color = 0x7f06031d;
  public static final int mtrl_indicator_text_color = 0x7f06031e;
  /**
   * Within mtrl_navigation_bar_, the colored_ names precede item_ and ripple_, taking 0x7f06031f
   * and 0x7f060320 ahead of 0x7f060321 and 0x7f060322.
   */
  public static final int mtrl_navigation_bar_colored_item_tint = 0x7f06031f;
  public static final int mtrl_navigation_bar_colored_ripple_color = 0x7f060320;
  public static final int mtrl_navigation_bar_item_tint = 0x7f060321;
  public static final int mtrl_navigation_bar_ripple_color = 0x7f060322;
  public static final int mtrl_navigation_item_background_color = 0x7f060323;
  public static final int mtrl_navigation_item_icon_tint = 0x7f060324;
  public static final int mtrl_navigation_item_text_color = 0x7f060325;
  public static final int mtrl_on_primary_text_btn_text_color_selector = 0x7f060326;
  public static final int mtrl_on_surface_ripple_color = 0x7f060327;
  public static final int mtrl_outlined_icon_tint = 0x7f060328;
  public static final int mtrl_outlined_stroke_color = 0x7f060329;
  public static final int mtrl_popupmenu_overlay_color = 0x7f06032a;
  public static final int mtrl_scrim_color = 0x7f06032b;

  public static final int mtrl_tabs_colored_ripple_color = 0x7f060330;
  public static final int mtrl_tabs_icon_color_selector = 0x7f060331;
  public static final int mtrl_tabs_icon_color_selector_colored = 0x7f060332;
  public static final int mtrl_tabs_legacy_text_color_selector = 0x7f060333;
  public static final int mtrl_tabs_ripple_color = 0x7f060334;
  public static final int mtrl_text_btn_text_color_selector = 0x7f060335;
  /**
   * The five mtrl_textinput_ names take 0x7f060336 to 0x7f06033a in the text order default,
   * disabled, filled, focused, hovered.
   */
  public static final int mtrl_textinput_default_box_stroke_color = 0x7f060336;
  public static final int mtrl_textinput_disabled_color = 0x7f060337;
  public static final int mtrl_textinput_filled_box_default_background_color = 0x7f060338;
  public static final int mtrl_textinput_focused_box_stroke_color = 0x7f060339;
  public static final int mtrl_textinput_hovered_box_stroke_color = 0x7f06033a;

  /**
   * The three notification_ names take consecutive values 0x7f06033c to 0x7f06033e.
   */
  public static final int notification_action_color_filter = 0x7f06033c;
  public static final int notification_icon_bg_color = 0x7f06033d;
  public static final int notification_material_background_media_default_color = 0x7f06033e;

  /**
   * peding_text sorts before pending because d precedes n at the third letter, so it takes
   * 0x7f060345 and pending 0x7f060346. A one-letter slip between these names compiles and selects
   * the other value.
   */
  public static final int peding_text = 0x7f060345;
  public static final int pending = 0x7f060346;
  public static final int popupwindow = 0x7f060347;
  public static final int primary_dark_material_dark = 0x7f060348;
  public static final int primary_dark_material_light = 0x7f060349;
  public static final int primary_material_dark = 0x7f06034a;
  public static final int primary_material_light = 0x7f06034b;
  public static final int primary_text_default_material_dark = 0x7f06034c;
  public static final int primary_text_default_material_light = 0x7f06034d;
  public static final int primary_text_disabled_material_dark = 0x7f06034e;
  public static final int primary_text_disabled_material_light = 0x7f06034f;

  public static final int prm_btn_text_color_selector = 0x7f060351;
  /**
   * Digits sort below uppercase letters, which sort below lowercase ones. So ps_color_9b at
   * 0x7f060360 precedes ps_color_E4E4E4 at 0x7f060361, which precedes ps_color_a83 at 0x7f060362.
   */
  public static final int ps_color_0077F6 = 0x7f060352;
  public static final int ps_color_20 = 0x7f060353;
  public static final int ps_color_20c064 = 0x7f060354;
  public static final int ps_color_33 = 0x7f060355;
  public static final int ps_color_394a3e = 0x7f060356;
  public static final int ps_color_4d = 0x7f060357;
  public static final int ps_color_4e4d4e = 0x7f060358;
  public static final int ps_color_529BeA = 0x7f060359;
  public static final int ps_color_53575e = 0x7f06035a;
  public static final int ps_color_66 = 0x7f06035b;
  public static final int ps_color_70 = 0x7f06035c;
  public static final int ps_color_80 = 0x7f06035d;
  public static final int ps_color_8D57FC = 0x7f06035e;
  /**
   * '_' is 95 and 'b' is 98, so ps_color_99_black at 0x7f06035f comes just before ps_color_9b at
   * 0x7f060360.
   */
  public static final int ps_color_99_black = 0x7f06035f;
  public static final int ps_color_9b = 0x7f060360;
  public static final int ps_color_E4E4E4 = 0x7f060361;
  public static final int ps_color_a83 = 0x7f060362;
  public static final int ps_color_aab2bd = 0x7f060363;
  public static final int ps_color_ba3 = 0x7f060364;
  public static final int ps_color_bd = 0x7f060365;
  public static final int ps_color_bfe85d = 0x7f060366;
  public static final int ps_color_black = 0x7f060367;
  public static final int ps_color_blue = 0x7f060368;
  public static final int ps_color_e = 0x7f060369;
  /**
   * A longer hex-like suffix does not change placement rules: ps_color_e at 0x7f060369 is a prefix
   * of ps_color_e0ff6100, which therefore takes the next value, 0x7f06036a.
   */
  public static final int ps_color_e0ff6100 = 0x7f06036a;
  public static final int ps_color_eb = 0x7f06036b;
  public static final int ps_color_ec = 0x7f06036c;
  public static final int ps_color_f0 = 0x7f06036d;
  public static final int ps_color_f2 = 0x7f06036e;
  public static final int ps_color_fa = 0x7f06036f;
  public static final int ps_color_fa632d = 0x7f060370;
  public static final int ps_color_ff572e = 0x7f060371;
  public static final int ps_color_ffd042 = 0x7f060372;
  public static final int ps_color_ffe85d = 0x7f060373;
  public static final int ps_color_grey = 0x7f060374;
  public static final int ps_color_grey_3e = 0x7f060375;
  public static final int ps_color_half_grey = 0x7f060376;
  public static final int ps_color_half_white = 0x7f060377;
  public static final int ps_color_light_grey = 0x7f060378;
  /**
   * The three ps_color_transparent names take 0x7f060379 to 0x7f06037b. ps_color_white follows at
   * 0x7f06037c because w sorts after t.
   */
  public static final int ps_color_transparent = 0x7f060379;
  public static final int ps_color_transparent_e0db = 0x7f06037a;
  public static final int ps_color_transparent_white = 0x7f06037b;
  public static final int ps_color_white = 0x7f06037c;
  public static final int purple_200 = 0x7f06037d;
  public static final int purple_500 = 0x7f06037e;
  public static final int purple_700 = 0x7f06037f;
  /**
   * Used as it stands. It holds 0x7f060380 and sorts between purple_700 and ripple_material_dark
   * because "re" falls between "pu" and "ri".
   */
  public static final int recodeaddprofile = 0x7f060380;

  public static final int ripple_material_dark = 0x7f060381;
  public static final int ripple_material_light = 0x7f060382;
  public static final int secondary_text_default_material_dark = 0x7f060383;
  public static final int secondary_text_default_material_light = 0x7f060384;
  public static final int secondary_text_disabled_material_dark = 0x7f060385;
  public static final int secondary_text_disabled_material_light = 0x7f060386;
  /**
   * These names share the substring 0a183a with color_0a183a but not its value: they hold
   * 0x7f060387 and 0x7f060388 against 0x7f060051, so nothing links them beyond the name.
   */
  public static final int select_0a183a_unselect_cfcfcf_color = 0x7f060387;
  public static final int select_0a183a_unselect_white_color = 0x7f060388;

  /**
   * The six switch_thumb_ names come in dark/light pairs, disabled then plain then normal, filling
   * 0x7f0603d3 to 0x7f0603d8.
   */
  public static final int switch_thumb_disabled_material_dark = 0x7f0603d3;
  public static final int switch_thumb_disabled_material_light = 0x7f0603d4;
  public static final int switch_thumb_material_dark = 0x7f0603d5;
  public static final int switch_thumb_material_light = 0x7f0603d6;
  public static final int switch_thumb_normal_material_dark = 0x7f0603d7;
  public static final int switch_thumb_normal_material_light = 0x7f0603d8;
  /**
   * Spelled as it stands, swtich_ sorts after switch_ because t follows i at the third letter.
   * swtich_a, swtich_b and swtich_c take 0x7f0603d9 to 0x7f0603db.
   */
  public static final int swtich_a = 0x7f0603d9;
  public static final int swtich_b = 0x7f0603da;
  public static final int swtich_c = 0x7f0603db;
  public static final int teal_200 = 0x7f0603dc;
  public static final int teal_700 = 0x7f0603dd;

  /**
   * tooltip_background_dark at 0x7f0603e2 and tooltip_background_light at 0x7f0603e3 keep the
   * dark-then-light, plus-one pattern.
   */
  public static final int tooltip_background_dark = 0x7f0603e2;
  public static final int tooltip_background_light = 0x7f0603e3;

  /**
   * transparent is a prefix of transparent_dark, so it gets the lower value, 0x7f0603e5 against
   * 0x7f0603e6.
   */
  public static final int transparent = 0x7f0603e5;
  public static final int transparent_dark = 0x7f0603e6;

  /**
   * The two vector_tint_ names take 0x7f0603e8 and 0x7f0603e9. "color" sorts before "theme" at the
   * first differing letter.
   */
  public static final int vector_tint_color = 0x7f0603e8;
  public static final int vector_tint_theme_color = 0x7f0603e9;
  /**
   * Holds the highest value, 0x7f0603f7, and is also the last field declared, in line with values
   * rising down the file. color_fbbc04 keeps that rule too once the static block sets it.
   */
  public static final int white = 0x7f0603f7;

  static {
    // Runs once, during class initialization, the first time code reads color_fbbc04 or otherwise
    // initializes ColorRes2. Reading a constant variable such as black does not trigger
    // initialization, because that value is inlined. The assigned 0x7f060073 falls between
    // color_f9f9f9 at 0x7f060072 and color_ffe4e4 at 0x7f060074, keeping values rising in name
    // order.
    color_fbbc04 = 0x7f060073;
  }
}

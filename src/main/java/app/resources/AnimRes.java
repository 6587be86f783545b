/*
 * Holds int ids for animation resources. Most are literal constants; the two fade fields are
 * filled from the generated R class when this class is initialised.
 */
package app.resources;

public final class AnimRes {

    /**
     * Fields with literal initializers are compile-time constants, so javac copies their values
     * into every class that reads them. Changing one here needs those readers recompiled.
     */
    public static final int abc_fade_in = 2130771968;

    public static final int abc_fade_out = 2130771969;

    public static final int abc_grow_fade_in_from_bottom = 2130771970;

    public static final int abc_popup_enter = 2130771971;

    public static final int abc_popup_exit = 2130771972;

    public static final int abc_shrink_fade_out_from_bottom = 2130771973;

    public static final int abc_slide_in_bottom = 2130771974;

    public static final int abc_slide_in_top = 2130771975;

    public static final int abc_slide_out_bottom = 2130771976;

    public static final int abc_slide_out_top = 2130771977;

    public static final int abc_tooltip_enter = 2130771978;

    public static final int abc_tooltip_exit = 2130771979;

    public static final int anim_bottom_in = 2130771980;

    public static final int anim_bottom_out = 2130771981;

    /**
     * This blank final is set only in the static block, so it is not a constant expression.
     * Readers load it at run time and get whatever the generated R class holds, but it cannot
     * serve as a switch case label.
     */
    public static final int anim_fade_in;

    /**
     * Follows the same rules as anim_fade_in. Neither assignment depends on the other, so their
     * order in the static block does not matter.
     */
    public static final int anim_fade_out;

    public static final int anim_left_in = 2130771984;

    public static final int anim_left_out = 2130771985;

    public static final int anim_right_in = 2130771986;

    public static final int anim_right_out = 2130771987;

    public static final int anim_top_in = 2130771988;

    public static final int anim_top_out = 2130771989;

    public static final int btn_checkbox_to_checked_box_inner_merged_animation = 2130771990;

    public static final int btn_checkbox_to_checked_box_outer_merged_animation = 2130771991;

    public static final int btn_checkbox_to_checked_icon_null_animation = 2130771992;

    public static final int btn_checkbox_to_unchecked_box_inner_merged_animation = 2130771993;

    public static final int btn_checkbox_to_unchecked_check_path_merged_animation = 2130771994;

    public static final int btn_checkbox_to_unchecked_icon_null_animation = 2130771995;

    public static final int btn_radio_to_off_mtrl_dot_group_animation = 2130771996;

    public static final int btn_radio_to_off_mtrl_ring_outer_animation = 2130771997;

    public static final int btn_radio_to_off_mtrl_ring_outer_path_animation = 2130771998;

    public static final int btn_radio_to_on_mtrl_dot_group_animation = 2130771999;

    public static final int btn_radio_to_on_mtrl_ring_outer_animation = 2130772000;

    public static final int btn_radio_to_on_mtrl_ring_outer_path_animation = 2130772001;

    public static final int design_bottom_sheet_slide_in = 2130772002;

    public static final int design_bottom_sheet_slide_out = 2130772003;

    public static final int design_snackbar_in = 2130772004;

    public static final int design_snackbar_out = 2130772005;

    public static final int fragment_fast_out_extra_slow_in = 2130772006;

    public static final int mcsdk_iam_slide_in_from_bottom = 2130772017;

    public static final int mcsdk_iam_slide_in_from_top = 2130772018;

    public static final int mcsdk_iam_slide_out_from_bottom = 2130772019;

    public static final int mcsdk_iam_slide_out_from_top = 2130772020;

    public static final int mtrl_bottom_sheet_slide_in = 2130772021;

    public static final int mtrl_bottom_sheet_slide_out = 2130772022;

    public static final int mtrl_card_lowers_interpolator = 2130772023;

    public static final int ps_anim_album_dismiss = 2130772024;

    public static final int ps_anim_album_show = 2130772025;

    public static final int ps_anim_alpha_enter = 2130772026;

    public static final int ps_anim_alpha_exit = 2130772027;

    public static final int ps_anim_anticipate_interpolator = 2130772028;

    public static final int ps_anim_down_out = 2130772029;

    public static final int ps_anim_enter = 2130772030;

    public static final int ps_anim_exit = 2130772031;

    public static final int ps_anim_fade_in = 2130772032;

    public static final int ps_anim_fade_out = 2130772033;

    public static final int ps_anim_fall_enter = 2130772034;

    public static final int ps_anim_layout_fall_enter = 2130772035;

    public static final int ps_anim_modal_in = 2130772036;

    public static final int ps_anim_modal_out = 2130772037;

    public static final int ps_anim_overshoot_interpolator = 2130772038;

    public static final int ps_anim_up_in = 2130772039;

    public static final int slide_left_out = 2130772040;

    public static final int slide_right_in = 2130772041;

    static {
        // The only two fields in use. They read the generated R: aapt v1 keeps type 0x01 for attr,
        // so no anim can have the 0x7f01 numbers this table was built with.
        anim_fade_in = com.zenneto.citynexus.cn20.R.anim.anim_fade_in;
        anim_fade_out = com.zenneto.citynexus.cn20.R.anim.anim_fade_out;
    }
}

/*
 * Holds a table of named int constants with no methods and no instance state, so other code can
 * only read the values, for example by passing one where an int identifier is expected. Most
 * fields get their value in their declaration and are compile-time constants, which javac copies
 * into each class that reads them. The two fields assigned in the static block are instead read
 * from this class at run time. The values rise strictly from the first field to the last, so no
 * two fields share a value, and a changed inline value takes effect only in readers compiled after
 * the change.
 */
package b.q.a;

/**
 * The class is final and declares no constructor, so Java supplies a public no-argument one; an
 * instance would carry nothing, because every member is static and is read through the class name.
 */
public final class Dimens {
    /**
     * The first seven values run from 2131165970 to 2131165976 in steps of one, one per field
     * through compat_notification_large_icon_max_width.
     */
    public static final int compat_button_inset_horizontal_material = 2131165970;
    public static final int compat_button_inset_vertical_material = 2131165971;
    /**
     * Worked example of that first run: this field is the third, so its value is 2131165970 + 2 =
     * 2131165972, as written.
     */
    public static final int compat_button_padding_horizontal_material = 2131165972;
    public static final int compat_button_padding_vertical_material = 2131165973;
    public static final int compat_control_corner_material = 2131165974;
    public static final int compat_notification_large_icon_max_height = 2131165975;
    public static final int compat_notification_large_icon_max_width = 2131165976;
    /**
     * The sequence jumps here from 2131165976 to 2131166060, and the next three fields step
     * 2131166060, 2131166064, 2131166065, so neighbouring fields need not differ by one. Code
     * should therefore compare these values only for equality and never derive one field's value
     * from another by adding an offset.
     */
    public static final int fastscroll_default_thickness = 2131166060;
    public static final int fastscroll_margin = 2131166064;
    public static final int fastscroll_minimum_range = 2131166065;
    /**
     * From 2131166099 the values climb by exactly one per field through
     * lb_vertical_grid_padding_bottom at 2131166339. That run holds 241 fields, counting the two
     * assigned in the static block, so within it a field's value equals 2131166099 plus its
     * position counted from zero.
     */
    public static final int item_touch_helper_max_drag_scroll_per_frame = 2131166099;
    public static final int item_touch_helper_swipe_escape_max_velocity = 2131166100;
    public static final int item_touch_helper_swipe_escape_velocity = 2131166101;
    /**
     * Example of that rule: lb_action_1_line_height sits three places after
     * item_touch_helper_max_drag_scroll_per_frame, so its value is 2131166099 + 3 = 2131166102.
     */
    public static final int lb_action_1_line_height = 2131166102;
    public static final int lb_action_2_lines_height = 2131166103;
    public static final int lb_action_button_corner_radius = 2131166104;
    public static final int lb_action_icon_margin = 2131166105;
    public static final int lb_action_padding_horizontal = 2131166106;
    public static final int lb_action_text_size = 2131166107;
    public static final int lb_action_with_icon_padding_end = 2131166108;
    public static final int lb_action_with_icon_padding_start = 2131166109;
    public static final int lb_basic_card_content_text_size = 2131166110;
    public static final int lb_basic_card_info_badge_margin = 2131166111;
    public static final int lb_basic_card_info_badge_size = 2131166112;
    public static final int lb_basic_card_info_height = 2131166113;
    public static final int lb_basic_card_info_height_no_content = 2131166114;
    public static final int lb_basic_card_info_padding_bottom = 2131166115;
    public static final int lb_basic_card_info_padding_horizontal = 2131166116;
    public static final int lb_basic_card_info_padding_top = 2131166117;
    public static final int lb_basic_card_info_text_margin = 2131166118;
    public static final int lb_basic_card_main_height = 2131166119;
    public static final int lb_basic_card_main_width = 2131166120;
    public static final int lb_basic_card_title_text_size = 2131166121;
    public static final int lb_browse_expanded_row_no_hovercard_bottom_padding = 2131166122;
    public static final int lb_browse_expanded_selected_row_top_padding = 2131166123;
    public static final int lb_browse_header_description_text_size = 2131166124;
    public static final int lb_browse_header_fading_length = 2131166125;
    public static final int lb_browse_header_height = 2131166126;
    public static final int lb_browse_header_padding_end = 2131166127;
    public static final int lb_browse_header_select_duration = 2131166128;
    public static final int lb_browse_header_select_scale = 2131166129;
    public static final int lb_browse_header_text_size = 2131166130;
    public static final int lb_browse_headers_vertical_spacing = 2131166131;
    public static final int lb_browse_headers_width = 2131166132;
    public static final int lb_browse_headers_z = 2131166133;
    public static final int lb_browse_item_horizontal_spacing = 2131166134;
    public static final int lb_browse_item_vertical_spacing = 2131166135;
    public static final int lb_browse_padding_bottom = 2131166136;
    public static final int lb_browse_padding_end = 2131166137;
    public static final int lb_browse_padding_start = 2131166138;
    public static final int lb_browse_padding_top = 2131166139;
    public static final int lb_browse_row_hovercard_description_font_size = 2131166140;
    public static final int lb_browse_row_hovercard_max_width = 2131166141;
    public static final int lb_browse_row_hovercard_title_font_size = 2131166142;
    public static final int lb_browse_rows_fading_edge = 2131166143;
    /**
     * Declared without an initializer, so it is a blank final that the static block must assign
     * exactly once; javac rejects the class if that assignment is removed or repeated. Because it
     * is not a compile-time constant, readers fetch it from this class at run time instead of
     * carrying a copy. It also cannot serve as a case label in a switch or as an annotation
     * element value, unlike the inline fields around it.
     */
    public static final int lb_browse_rows_margin_start;
    /**
     * Same blank-final pattern as lb_browse_rows_margin_start. Its value, set in the static block
     * to 2131166145, keeps the one-step sequence between lb_browse_rows_fading_edge at 2131166143
     * and lb_browse_section_header_text_size at 2131166146.
     */
    public static final int lb_browse_rows_margin_top;
    /**
     * Inline initialization resumes at 2131166146, one above the value the static block gives
     * lb_browse_rows_margin_top, so the run stays unbroken across the two blank finals.
     */
    public static final int lb_browse_section_header_text_size = 2131166146;
    public static final int lb_browse_selected_row_top_padding = 2131166147;
    public static final int lb_browse_title_height = 2131166148;
    public static final int lb_browse_title_icon_height = 2131166149;
    public static final int lb_browse_title_icon_max_width = 2131166150;
    public static final int lb_browse_title_text_size = 2131166151;
    public static final int lb_control_button_diameter = 2131166152;
    public static final int lb_control_button_height = 2131166153;
    public static final int lb_control_button_secondary_diameter = 2131166154;
    public static final int lb_control_button_secondary_height = 2131166155;
    public static final int lb_control_button_text_size = 2131166156;
    public static final int lb_control_icon_height = 2131166157;
    public static final int lb_control_icon_width = 2131166158;
    public static final int lb_details_cover_drawable_parallax_movement = 2131166159;
    public static final int lb_details_description_body_line_spacing = 2131166160;
    public static final int lb_details_description_body_text_size = 2131166161;
    public static final int lb_details_description_subtitle_text_size = 2131166162;
    public static final int lb_details_description_title_baseline = 2131166163;
    public static final int lb_details_description_title_line_spacing = 2131166164;
    public static final int lb_details_description_title_padding_adjust_bottom = 2131166165;
    public static final int lb_details_description_title_padding_adjust_top = 2131166166;
    public static final int lb_details_description_title_resized_text_size = 2131166167;
    public static final int lb_details_description_title_text_size = 2131166168;
    public static final int lb_details_description_under_subtitle_baseline_margin = 2131166169;
    public static final int lb_details_description_under_title_baseline_margin = 2131166170;
    public static final int lb_details_overview_action_items_spacing = 2131166171;
    public static final int lb_details_overview_action_select_duration = 2131166172;
    public static final int lb_details_overview_actions_fade_size = 2131166173;
    public static final int lb_details_overview_actions_height = 2131166174;
    public static final int lb_details_overview_actions_padding_end = 2131166175;
    public static final int lb_details_overview_actions_padding_start = 2131166176;
    public static final int lb_details_overview_description_margin_bottom = 2131166177;
    public static final int lb_details_overview_description_margin_end = 2131166178;
    public static final int lb_details_overview_description_margin_start = 2131166179;
    public static final int lb_details_overview_description_margin_top = 2131166180;
    public static final int lb_details_overview_height_large = 2131166181;
    public static final int lb_details_overview_height_small = 2131166182;
    public static final int lb_details_overview_image_margin_horizontal = 2131166183;
    public static final int lb_details_overview_image_margin_vertical = 2131166184;
    public static final int lb_details_overview_margin_bottom = 2131166185;
    public static final int lb_details_overview_margin_end = 2131166186;
    public static final int lb_details_overview_margin_start = 2131166187;
    public static final int lb_details_overview_z = 2131166188;
    public static final int lb_details_rows_align_top = 2131166189;
    public static final int lb_details_v2_actions_height = 2131166190;
    public static final int lb_details_v2_align_pos_for_actions = 2131166191;
    public static final int lb_details_v2_align_pos_for_description = 2131166192;
    public static final int lb_details_v2_blank_height = 2131166193;
    public static final int lb_details_v2_card_height = 2131166194;
    public static final int lb_details_v2_description_margin_end = 2131166195;
    public static final int lb_details_v2_description_margin_start = 2131166196;
    public static final int lb_details_v2_description_margin_top = 2131166197;
    public static final int lb_details_v2_left = 2131166198;
    public static final int lb_details_v2_logo_margin_start = 2131166199;
    public static final int lb_details_v2_logo_max_height = 2131166200;
    public static final int lb_details_v2_logo_max_width = 2131166201;
    public static final int lb_error_image_max_height = 2131166202;
    public static final int lb_error_message_max_width = 2131166203;
    public static final int lb_error_message_text_size = 2131166204;
    public static final int lb_error_under_image_baseline_margin = 2131166205;
    public static final int lb_error_under_message_baseline_margin = 2131166206;
    public static final int lb_guidedactions_elevation = 2131166207;
    public static final int lb_guidedactions_item_bottom_padding = 2131166208;
    public static final int lb_guidedactions_item_checkmark_diameter = 2131166209;
    public static final int lb_guidedactions_item_delimiter_padding = 2131166210;
    public static final int lb_guidedactions_item_description_font_size = 2131166211;
    public static final int lb_guidedactions_item_disabled_chevron_alpha = 2131166212;
    public static final int lb_guidedactions_item_disabled_description_text_alpha = 2131166213;
    public static final int lb_guidedactions_item_disabled_text_alpha = 2131166214;
    public static final int lb_guidedactions_item_enabled_chevron_alpha = 2131166215;
    public static final int lb_guidedactions_item_end_padding = 2131166216;
    public static final int lb_guidedactions_item_icon_height = 2131166217;
    public static final int lb_guidedactions_item_icon_width = 2131166218;
    public static final int lb_guidedactions_item_space_between_title_and_description = 2131166219;
    public static final int lb_guidedactions_item_start_padding = 2131166220;
    public static final int lb_guidedactions_item_text_width = 2131166221;
    public static final int lb_guidedactions_item_text_width_no_icon = 2131166222;
    public static final int lb_guidedactions_item_title_font_size = 2131166223;
    public static final int lb_guidedactions_item_top_padding = 2131166224;
    public static final int lb_guidedactions_item_unselected_description_text_alpha = 2131166225;
    public static final int lb_guidedactions_item_unselected_text_alpha = 2131166226;
    public static final int lb_guidedactions_list_padding_end = 2131166227;
    public static final int lb_guidedactions_list_padding_start = 2131166228;
    public static final int lb_guidedactions_list_vertical_spacing = 2131166229;
    public static final int lb_guidedactions_section_shadow_width = 2131166230;
    public static final int lb_guidedactions_sublist_bottom_margin = 2131166231;
    public static final int lb_guidedactions_sublist_padding_bottom = 2131166232;
    public static final int lb_guidedactions_sublist_padding_top = 2131166233;
    public static final int lb_guidedactions_vertical_padding = 2131166234;
    public static final int lb_guidedactions_width_weight = 2131166235;
    public static final int lb_guidedactions_width_weight_two_panels = 2131166236;
    public static final int lb_guidedbuttonactions_width_weight = 2131166237;
    public static final int lb_guidedstep_height_weight = 2131166238;
    public static final int lb_guidedstep_height_weight_translucent = 2131166239;
    public static final int lb_guidedstep_keyline = 2131166240;
    public static final int lb_guidedstep_slide_ime_distance = 2131166241;
    /**
     * Another check of the position rule: this field is 143 places after the run's first field,
     * and 2131166099 + 143 = 2131166242, which matches the value written.
     */
    public static final int lb_list_row_height = 2131166242;
    public static final int lb_material_shadow_details_z = 2131166243;
    public static final int lb_material_shadow_focused_z = 2131166244;
    public static final int lb_material_shadow_normal_z = 2131166245;
    public static final int lb_onboarding_content_margin_bottom = 2131166246;
    public static final int lb_onboarding_content_margin_top = 2131166247;
    public static final int lb_onboarding_content_width = 2131166248;
    public static final int lb_onboarding_header_height = 2131166249;
    public static final int lb_onboarding_header_margin_top = 2131166250;
    public static final int lb_onboarding_navigation_height = 2131166251;
    public static final int lb_onboarding_start_button_height = 2131166252;
    public static final int lb_onboarding_start_button_margin_bottom = 2131166253;
    public static final int lb_onboarding_start_button_translation_offset = 2131166254;
    public static final int lb_page_indicator_arrow_gap = 2131166255;
    public static final int lb_page_indicator_arrow_radius = 2131166256;
    public static final int lb_page_indicator_arrow_shadow_offset = 2131166257;
    public static final int lb_page_indicator_arrow_shadow_radius = 2131166258;
    public static final int lb_page_indicator_dot_gap = 2131166259;
    public static final int lb_page_indicator_dot_radius = 2131166260;
    public static final int lb_playback_controls_card_height = 2131166261;
    public static final int lb_playback_controls_child_margin_bigger = 2131166262;
    public static final int lb_playback_controls_child_margin_biggest = 2131166263;
    public static final int lb_playback_controls_child_margin_default = 2131166264;
    public static final int lb_playback_controls_margin_bottom = 2131166265;
    public static final int lb_playback_controls_margin_end = 2131166266;
    public static final int lb_playback_controls_margin_start = 2131166267;
    public static final int lb_playback_controls_padding_bottom = 2131166268;
    public static final int lb_playback_controls_time_text_size = 2131166269;
    public static final int lb_playback_controls_z = 2131166270;
    public static final int lb_playback_current_time_margin_start = 2131166271;
    public static final int lb_playback_description_margin_end = 2131166272;
    public static final int lb_playback_description_margin_start = 2131166273;
    public static final int lb_playback_description_margin_top = 2131166274;
    public static final int lb_playback_major_fade_translate_y = 2131166275;
    public static final int lb_playback_media_item_radio_icon_size = 2131166276;
    public static final int lb_playback_media_radio_width_with_padding = 2131166277;
    public static final int lb_playback_media_row_details_selector_width = 2131166278;
    public static final int lb_playback_media_row_horizontal_padding = 2131166279;
    public static final int lb_playback_media_row_radio_selector_width = 2131166280;
    public static final int lb_playback_media_row_selector_round_rect_radius = 2131166281;
    public static final int lb_playback_media_row_separator_height = 2131166282;
    public static final int lb_playback_minor_fade_translate_y = 2131166283;
    public static final int lb_playback_now_playing_bar_height = 2131166284;
    public static final int lb_playback_now_playing_bar_left_margin = 2131166285;
    public static final int lb_playback_now_playing_bar_margin = 2131166286;
    public static final int lb_playback_now_playing_bar_top_margin = 2131166287;
    public static final int lb_playback_now_playing_bar_width = 2131166288;
    public static final int lb_playback_now_playing_view_size = 2131166289;
    public static final int lb_playback_other_rows_center_to_bottom = 2131166290;
    public static final int lb_playback_play_icon_size = 2131166291;
    public static final int lb_playback_time_padding_top = 2131166292;
    public static final int lb_playback_total_time_margin_end = 2131166293;
    public static final int lb_playback_transport_control_info_margin_bottom = 2131166294;
    public static final int lb_playback_transport_control_row_padding_bottom = 2131166295;
    public static final int lb_playback_transport_controlbar_margin_start = 2131166296;
    public static final int lb_playback_transport_hero_thumbs_height = 2131166297;
    public static final int lb_playback_transport_hero_thumbs_width = 2131166298;
    public static final int lb_playback_transport_image_height = 2131166299;
    public static final int lb_playback_transport_image_margin_end = 2131166300;
    public static final int lb_playback_transport_progressbar_active_bar_height = 2131166301;
    public static final int lb_playback_transport_progressbar_active_radius = 2131166302;
    public static final int lb_playback_transport_progressbar_bar_height = 2131166303;
    public static final int lb_playback_transport_progressbar_height = 2131166304;
    public static final int lb_playback_transport_thumbs_bottom_margin = 2131166305;
    public static final int lb_playback_transport_thumbs_height = 2131166306;
    public static final int lb_playback_transport_thumbs_margin = 2131166307;
    public static final int lb_playback_transport_thumbs_width = 2131166308;
    public static final int lb_playback_transport_time_margin = 2131166309;
    public static final int lb_playback_transport_time_margin_top = 2131166310;
    /**
     * Position check near the end of the long run: 212 places after its start gives 2131166099 +
     * 212 = 2131166311, as declared here.
     */
    public static final int lb_rounded_rect_corner_radius = 2131166311;
    public static final int lb_search_bar_edit_text_margin_start = 2131166312;
    public static final int lb_search_bar_height = 2131166313;
    public static final int lb_search_bar_hint_margin_start = 2131166314;
    public static final int lb_search_bar_icon_height = 2131166315;
    public static final int lb_search_bar_icon_margin_start = 2131166316;
    public static final int lb_search_bar_icon_width = 2131166317;
    public static final int lb_search_bar_inner_margin_bottom = 2131166318;
    public static final int lb_search_bar_inner_margin_top = 2131166319;
    public static final int lb_search_bar_items_height = 2131166320;
    public static final int lb_search_bar_items_layout_margin_top = 2131166321;
    public static final int lb_search_bar_items_margin_start = 2131166322;
    public static final int lb_search_bar_items_width = 2131166323;
    public static final int lb_search_bar_padding_start = 2131166324;
    public static final int lb_search_bar_padding_top = 2131166325;
    public static final int lb_search_bar_speech_orb_margin_start = 2131166326;
    public static final int lb_search_bar_speech_orb_size = 2131166327;
    public static final int lb_search_bar_text_size = 2131166328;
    public static final int lb_search_bar_unfocused_text_size = 2131166329;
    public static final int lb_search_browse_row_padding_start = 2131166330;
    public static final int lb_search_browse_rows_align_top = 2131166331;
    public static final int lb_search_orb_focused_z = 2131166332;
    public static final int lb_search_orb_margin_bottom = 2131166333;
    public static final int lb_search_orb_margin_end = 2131166334;
    public static final int lb_search_orb_margin_start = 2131166335;
    public static final int lb_search_orb_margin_top = 2131166336;
    public static final int lb_search_orb_size = 2131166337;
    public static final int lb_search_orb_unfocused_z = 2131166338;
    /**
     * This field closes the consecutive run at 2131166339; the next field does not continue the
     * sequence.
     */
    public static final int lb_vertical_grid_padding_bottom = 2131166339;
    /**
     * The values jump from 2131166339 to 2131166580, then rise again by one per field for fifteen
     * fields, ending at 2131166594 on notification_top_pad_large_text.
     */
    public static final int notification_action_icon_size = 2131166580;
    public static final int notification_action_text_size = 2131166581;
    public static final int notification_big_circle_margin = 2131166582;
    public static final int notification_content_margin_start = 2131166583;
    public static final int notification_large_icon_height = 2131166584;
    public static final int notification_large_icon_width = 2131166585;
    public static final int notification_main_column_padding_top = 2131166586;
    public static final int notification_media_narrow_margin = 2131166587;
    public static final int notification_right_icon_size = 2131166588;
    public static final int notification_right_side_padding_top = 2131166589;
    public static final int notification_small_icon_background_padding = 2131166590;
    public static final int notification_small_icon_size_as_large = 2131166591;
    public static final int notification_subtext_size = 2131166592;
    public static final int notification_top_pad = 2131166593;
    public static final int notification_top_pad_large_text = 2131166594;
    /**
     * After a jump from 2131166594, the four picker fields take 2131166599 through 2131166602 in
     * declaration order.
     */
    public static final int picker_column_horizontal_padding = 2131166599;
    public static final int picker_item_height = 2131166600;
    public static final int picker_item_spacing = 2131166601;
    public static final int picker_separator_horizontal_padding = 2131166602;
    /**
     * The last four fields jump to 2131166617 and end at 2131166620, the largest value here. Every
     * field therefore lies between 2131165970 and 2131166620, but because of the jumps, a number
     * inside that range need not belong to any field.
     */
    public static final int subtitle_corner_radius = 2131166617;
    public static final int subtitle_outline_width = 2131166618;
    public static final int subtitle_shadow_offset = 2131166619;
    public static final int subtitle_shadow_radius = 2131166620;

    static {
        // The static block runs once, when the class is first initialized, for example on the
        // first read of either blank final. Until these assignments finish, code running during
        // that initialization would see the two fields as 0. Reading an inline field from another
        // class does not start initialization, because its value was copied there at compile time.
        lb_browse_rows_margin_start = 2131166144;
        // Assigning 2131166145 here rather than in the declaration leaves the value unchanged;
        // only the way readers obtain it differs, as described at the field.
        lb_browse_rows_margin_top = 2131166145;
    }
}

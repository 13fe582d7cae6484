/*
 * Maps fixed names to int values, with no methods and no mutable state. Inline fields are
 * compile-time constants, copied into callers when those callers are compiled. The three
 * settings_picker fields are blank finals assigned in the static block, so they are read from this
 * class at run time and cannot be used as switch case labels.
 */
package app.ids.settings;

/**
 * Fields are declared in alphabetical order of name, and here that also puts their values in
 * ascending order, from 2131755008 up to 2131755911.
 */
public final class PreferenceStringIds {

    /**
     * The abc_ run from here through abc_toolbar_collapse_description repeats StringIds field for
     * field, with consecutive values 2131755008 through 2131755046.
     */
    public static final int abc_action_bar_home_description = 2131755008;

    public static final int abc_action_bar_up_description = 2131755009;

    public static final int abc_action_menu_overflow_description = 2131755010;

    public static final int abc_action_mode_done = 2131755011;

    public static final int abc_activity_chooser_view_see_all = 2131755012;

    public static final int abc_activitychooserview_choose_application = 2131755013;

    public static final int abc_capital_off = 2131755014;

    public static final int abc_capital_on = 2131755015;

    public static final int abc_font_family_body_1_material = 2131755016;

    public static final int abc_font_family_body_2_material = 2131755017;

    public static final int abc_font_family_button_material = 2131755018;

    public static final int abc_font_family_caption_material = 2131755019;

    public static final int abc_font_family_display_1_material = 2131755020;

    public static final int abc_font_family_display_2_material = 2131755021;

    public static final int abc_font_family_display_3_material = 2131755022;

    public static final int abc_font_family_display_4_material = 2131755023;

    public static final int abc_font_family_headline_material = 2131755024;

    public static final int abc_font_family_menu_material = 2131755025;

    public static final int abc_font_family_subhead_material = 2131755026;

    public static final int abc_font_family_title_material = 2131755027;

    public static final int abc_menu_alt_shortcut_label = 2131755028;

    public static final int abc_menu_ctrl_shortcut_label = 2131755029;

    public static final int abc_menu_delete_shortcut_label = 2131755030;

    public static final int abc_menu_enter_shortcut_label = 2131755031;

    public static final int abc_menu_function_shortcut_label = 2131755032;

    public static final int abc_menu_meta_shortcut_label = 2131755033;

    public static final int abc_menu_shift_shortcut_label = 2131755034;

    public static final int abc_menu_space_shortcut_label = 2131755035;

    public static final int abc_menu_sym_shortcut_label = 2131755036;

    public static final int abc_prepend_shortcut_label = 2131755037;

    public static final int abc_search_hint = 2131755038;

    public static final int abc_searchview_description_clear = 2131755039;

    public static final int abc_searchview_description_query = 2131755040;

    public static final int abc_searchview_description_search = 2131755041;

    public static final int abc_searchview_description_submit = 2131755042;

    public static final int abc_searchview_description_voice = 2131755043;

    public static final int abc_shareactionprovider_share_with = 2131755044;

    public static final int abc_shareactionprovider_share_with_application = 2131755045;

    public static final int abc_toolbar_collapse_description = 2131755046;

    /**
     * After the abc_ run the values stop being consecutive. For example,
     * appbar_scrolling_view_behavior is 2131755118 and bottom_sheet_behavior is 2131755176.
     */
    public static final int appbar_scrolling_view_behavior = 2131755118;

    public static final int bottom_sheet_behavior = 2131755176;

    /**
     * These two are a consecutive pair, 2131755270 and 2131755271.
     */
    public static final int character_counter_content_description = 2131755270;

    public static final int character_counter_pattern = 2131755271;

    public static final int expand_button_title = 2131755388;

    public static final int fab_transformation_scrim_behavior = 2131755389;

    public static final int fab_transformation_sheet_behavior = 2131755390;

    public static final int hide_bottom_view_on_scroll_behavior = 2131755428;

    public static final int mtrl_chip_close_icon_content_description = 2131755480;

    public static final int password_toggle_content_description = 2131755530;

    public static final int path_password_eye = 2131755531;

    public static final int path_password_eye_mask_strike_through = 2131755532;

    public static final int path_password_eye_mask_visible = 2131755533;

    public static final int path_password_strike_through = 2131755534;

    /**
     * This field and status_bar_notification_info_overflow below hold the same values as in
     * StringIds, 2131755759 and 2131755875.
     */
    public static final int search_menu_title = 2131755759;

    /**
     * Blank final with no initializer here, so Java requires the static block to assign it exactly
     * once while the class initializes.
     */
    public static final int settings_picker_color_title;

    public static final int settings_picker_theme_preview;

    public static final int settings_picker_theme_title;

    public static final int status_bar_notification_info_overflow = 2131755875;

    public static final int summary_collapsed_preference_list = 2131755876;

    public static final int v7_preference_off = 2131755910;

    public static final int v7_preference_on = 2131755911;

    static {
        // Runs once at class initialization. The three values are consecutive, 2131755835 to
        // 2131755837, in declaration order, and all lie below
        // status_bar_notification_info_overflow at 2131755875.
        settings_picker_color_title = 2131755835;
        settings_picker_theme_preview = 2131755836;
        settings_picker_theme_title = 2131755837;
    }
}

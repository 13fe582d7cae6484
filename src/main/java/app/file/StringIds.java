/*
 * Provides a fixed table of named int constants with no methods and no mutable state, and other
 * code reads them as static fields. Fields set inline are compile-time constants, so the compiler
 * copies their numbers into every class that refers to them. The four dialog_button fields are
 * blank finals set in the static block below, so they are ordinary static reads, resolved when
 * this class is initialized.
 */
package app.file;

public final class StringIds {
    /**
     * Blank final with no value here, so the static block must assign it exactly once or the class
     * will not compile. Because it is not a constant expression, it cannot be used as a switch
     * case label, unlike the inline fields.
     */
    public static final int dialog_button_negative;

    public static final int dialog_button_storage_external;

    public static final int dialog_button_storage_internal;

    public static final int dialog_button_storage_select;

    public static final int status_bar_notification_info_overflow = 2131755875;

    public static final int search_menu_title = 2131755759;

    /**
     * From here through abc_toolbar_collapse_description the values rise by one per field, from
     * 2131755008 to 2131755046. The same names carry the same numbers in PreferenceStringIds.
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

    static {
        // Runs once during class initialization. The four values are consecutive, 2131755370
        // through 2131755373, in the order the fields are declared.
        dialog_button_negative = 2131755370;
        dialog_button_storage_external = 2131755371;
        dialog_button_storage_internal = 2131755372;
        dialog_button_storage_select = 2131755373;
    }
}

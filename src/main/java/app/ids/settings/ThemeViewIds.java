/*
 * Maps fixed names to int values, with no methods and no mutable state. Inline fields are
 * compile-time constants, embedded into callers when they are compiled. The twelve fields with no
 * initializer are blank finals assigned in the static block and read from this class at run time,
 * so they cannot appear as switch case labels. All of ViewIds except its item_file fields is
 * repeated here under the same names and values, alongside many more fields.
 */
package app.ids.settings;

/**
 * A field's position does not give its numeric order, and each static-block value fits into a gap
 * left in the inline sequence.
 */
public final class ThemeViewIds {

    /**
     * The run from action_bar to actions covers 2131361813 through 2131361830 with no gaps, the
     * same as in ViewIds.
     */
    public static final int action_bar = 2131361813;

    public static final int action_bar_activity_content = 2131361814;

    public static final int action_bar_container = 2131361815;

    public static final int action_bar_root = 2131361816;

    public static final int action_bar_spinner = 2131361817;

    public static final int action_bar_subtitle = 2131361818;

    public static final int action_bar_title = 2131361819;

    public static final int action_container = 2131361820;

    public static final int action_context_bar = 2131361821;

    public static final int action_divider = 2131361822;

    public static final int action_image = 2131361823;

    public static final int action_menu_divider = 2131361824;

    public static final int action_menu_presenter = 2131361825;

    public static final int action_mode_bar = 2131361826;

    public static final int action_mode_bar_stub = 2131361827;

    public static final int action_mode_close_button = 2131361828;

    public static final int action_text = 2131361829;

    public static final int actions = 2131361830;

    public static final int activity_chooser_view_content = 2131361845;

    public static final int add = 2131361846;

    public static final int alertTitle = 2131361849;

    public static final int async = 2131361919;

    /**
     * auto, at 2131361920, has no counterpart in ViewIds and sits one above async.
     */
    public static final int auto = 2131361920;

    public static final int blocking = 2131361924;

    public static final int bottom = 2131361925;

    public static final int buttonPanel = 2131361938;

    public static final int center = 2131361940;

    public static final int checkbox = 2131361962;

    public static final int chronometer = 2131361963;

    /**
     * The four colorPicker fields get 2131361967 to 2131361970 in the static block. This fills the
     * gap between chronometer at 2131361963 and container at 2131361973.
     */
    public static final int colorPickerBackground;

    public static final int colorPickerBackgroundSelected;

    public static final int colorPickerBackgroundSelectedState;

    public static final int colorPickerRoot;

    public static final int container = 2131361973;

    public static final int content = 2131361974;

    public static final int contentPanel = 2131361975;

    public static final int coordinator = 2131361976;

    public static final int custom = 2131361977;

    public static final int customPanel = 2131361978;

    public static final int decor_content_parent = 2131361984;

    public static final int default_activity_button = 2131361985;

    /**
     * design_bottom_sheet through design_navigation_view are consecutive, 2131361986 to
     * 2131361990, directly after default_activity_button at 2131361985.
     */
    public static final int design_bottom_sheet = 2131361986;

    public static final int design_menu_item_action_area = 2131361987;

    public static final int design_menu_item_action_area_stub = 2131361988;

    public static final int design_menu_item_text = 2131361989;

    public static final int design_navigation_view = 2131361990;

    /**
     * Assigned 2131362003 and 2131362004 in the static block, between design_navigation_view at
     * 2131361990 and edit_query at 2131362011.
     */
    public static final int dialogPickerColorList;

    public static final int dialogPickerColorTitle;

    public static final int edit_query = 2131362011;

    public static final int end = 2131362016;

    public static final int expand_activities_button = 2131362021;

    public static final int expanded_menu = 2131362022;

    public static final int fill = 2131362035;

    public static final int filled = 2131362038;

    public static final int fixed = 2131362039;

    public static final int forever = 2131362042;

    public static final int ghost_view = 2131362043;

    public static final int gone = 2131362045;

    public static final int group_divider = 2131362047;

    public static final int home = 2131362049;

    public static final int icon = 2131362055;

    public static final int icon_frame = 2131362056;

    public static final int icon_group = 2131362057;

    public static final int image = 2131362060;

    public static final int info = 2131362061;

    public static final int invisible = 2131362062;

    public static final int italic = 2131362063;

    /**
     * ViewIds uses 2131362064 to 2131362066 for its item_file fields, and no field here holds
     * those numbers. So italic at 2131362063 is followed by this field at 2131362067.
     */
    public static final int item_touch_helper_previous_elevation = 2131362067;

    public static final int labeled = 2131362069;

    public static final int largeLabel = 2131362070;

    public static final int left = 2131362071;

    public static final int line1 = 2131362073;

    public static final int line3 = 2131362074;

    /**
     * listMode, at 2131362077, is declared before list_item, at 2131362078, the reverse of the
     * order in ViewIds. Both files give them the same values.
     */
    public static final int listMode = 2131362077;

    public static final int list_item = 2131362078;

    public static final int masked = 2131362082;

    public static final int message = 2131362084;

    public static final int mini = 2131362086;

    public static final int mtrl_child_content_container = 2131362087;

    public static final int mtrl_internal_children_alpha_tag = 2131362088;

    public static final int multiply = 2131362089;

    public static final int navigation_header_container = 2131362094;

    public static final int none = 2131362098;

    public static final int normal = 2131362099;

    public static final int notification_background = 2131362100;

    public static final int notification_main_column = 2131362101;

    public static final int notification_main_column_container = 2131362102;

    public static final int outline = 2131362126;

    public static final int packed = 2131362127;

    public static final int parallax = 2131362128;

    public static final int parent = 2131362129;

    public static final int parentPanel = 2131362130;

    public static final int parent_matrix = 2131362131;

    public static final int percent = 2131362132;

    /**
     * The static block sets this to 2131362143, directly below pin at 2131362144 and above percent
     * at 2131362132.
     */
    public static final int pickerThemeList;

    public static final int pin = 2131362144;

    public static final int progress_circular = 2131362156;

    public static final int progress_horizontal = 2131362157;

    public static final int radio = 2131362158;

    public static final int recycler_view = 2131362159;

    public static final int right = 2131362168;

    public static final int right_icon = 2131362169;

    public static final int right_side = 2131362170;

    /**
     * These three take 2131362173 to 2131362175, and screen continues the run at 2131362176.
     */
    public static final int save_image_matrix = 2131362173;

    public static final int save_non_transition_alpha = 2131362174;

    public static final int save_scale_type = 2131362175;

    public static final int screen = 2131362176;

    public static final int scrollIndicatorDown = 2131362178;

    public static final int scrollIndicatorUp = 2131362179;

    public static final int scrollView = 2131362180;

    public static final int scrollable = 2131362181;

    public static final int search_badge = 2131362182;

    public static final int search_bar = 2131362183;

    public static final int search_button = 2131362184;

    public static final int search_close_btn = 2131362185;

    public static final int search_edit_frame = 2131362186;

    public static final int search_go_btn = 2131362187;

    public static final int search_mag_icon = 2131362188;

    public static final int search_plate = 2131362189;

    public static final int search_src_text = 2131362190;

    public static final int search_voice_btn = 2131362191;

    public static final int seekbar = 2131362192;

    public static final int seekbar_value = 2131362193;

    public static final int select_dialog_listview = 2131362194;

    public static final int selected = 2131362195;

    public static final int shortcut = 2131362203;

    public static final int smallLabel = 2131362207;

    public static final int snackbar_action = 2131362208;

    public static final int snackbar_text = 2131362209;

    public static final int spacer = 2131362215;

    public static final int spinner = 2131362216;

    public static final int split_action_bar = 2131362217;

    public static final int spread = 2131362218;

    public static final int spread_inside = 2131362219;

    public static final int src_atop = 2131362220;

    public static final int src_in = 2131362221;

    public static final int src_over = 2131362222;

    /**
     * start is 2131362224 but stretch jumps to 2131362250, so no field here holds 2131362225
     * through 2131362249.
     */
    public static final int start = 2131362224;

    public static final int stretch = 2131362250;

    public static final int submenuarrow = 2131362251;

    public static final int submit_area = 2131362252;

    public static final int switchWidget = 2131362253;

    public static final int tabMode = 2131362254;

    public static final int tag_transition_group = 2131362255;

    public static final int tag_unhandled_key_event_manager = 2131362256;

    public static final int tag_unhandled_key_listeners = 2131362257;

    public static final int text = 2131362258;

    public static final int text2 = 2131362259;

    /**
     * Declared before textSpacerNoButtons and textSpacerNoTitle, though its value, 2131362263, is
     * higher than their 2131362260 and 2131362261.
     */
    public static final int text_input_password_toggle = 2131362263;

    public static final int textSpacerNoButtons = 2131362260;

    public static final int textSpacerNoTitle = 2131362261;

    public static final int textinput_counter = 2131362264;

    public static final int textinput_error = 2131362265;

    public static final int textinput_helper_text = 2131362266;

    /**
     * themePickerBackground through themePickerSelected take 2131362267 to 2131362272 from the
     * static block. The exception is themePickerPreviewNavigationIcon, which is set inline to
     * 2131362270, in the middle of that range.
     */
    public static final int themePickerBackground;

    public static final int themePickerNavigation;

    public static final int themePickerPreview;

    /**
     * Unlike its neighbours, this one is a compile-time constant. It can therefore be a switch
     * case label, while themePickerPreview and themePickerPreviewNavigationText cannot.
     */
    public static final int themePickerPreviewNavigationIcon = 2131362270;

    public static final int themePickerPreviewNavigationText;

    public static final int themePickerSelected;

    public static final int time = 2131362273;

    public static final int title = 2131362274;

    /**
     * Here titleDividerNoCustom is declared between title and title_template, which matches its
     * value of 2131362275; ViewIds declares it after topPanel.
     */
    public static final int titleDividerNoCustom = 2131362275;

    public static final int title_template = 2131362276;

    public static final int top = 2131362277;

    public static final int topPanel = 2131362278;

    /**
     * touch_outside through transition_transform run consecutively from 2131362279 to 2131362284,
     * directly after topPanel at 2131362278.
     */
    public static final int touch_outside = 2131362279;

    public static final int transition_current_scene = 2131362280;

    public static final int transition_layout_save = 2131362281;

    public static final int transition_position = 2131362282;

    public static final int transition_scene_layoutid_cache = 2131362283;

    public static final int transition_transform = 2131362284;

    public static final int uniform = 2131362289;

    /**
     * unlabeled fills 2131362290, the value skipped between uniform and up in ViewIds.
     */
    public static final int unlabeled = 2131362290;

    public static final int up = 2131362291;

    public static final int view_offset_helper = 2131362293;

    public static final int visible = 2131362294;

    public static final int wrap = 2131362297;

    public static final int wrap_content = 2131362298;

    static {
        // Runs once when the class is initialized. Java requires each of the twelve blank finals
        // above to be assigned exactly once here, and none of these values collides with an inline
        // field.
        colorPickerBackground = 2131361967;
        colorPickerBackgroundSelected = 2131361968;
        colorPickerBackgroundSelectedState = 2131361969;
        colorPickerRoot = 2131361970;
        dialogPickerColorList = 2131362003;
        dialogPickerColorTitle = 2131362004;
        pickerThemeList = 2131362143;
        themePickerBackground = 2131362267;
        themePickerNavigation = 2131362268;
        themePickerPreview = 2131362269;
        themePickerPreviewNavigationText = 2131362271;
        themePickerSelected = 2131362272;
    }
}

/*
 * Gives fixed names to int values, with no methods and no mutable state. Fields set inline are
 * compile-time constants, so classes that use them embed the number when they are compiled and
 * must be recompiled to see a change. The three item_file fields are blank finals set in the
 * static block, so they are read from this class at run time instead. Declaration order does not
 * follow numeric order, so the list cannot be treated as sorted by value.
 */
package app.file;

/**
 * Every field here except the three item_file ones is also declared in ThemeViewIds under the same
 * name and with the same value.
 */
public final class ViewIds {
    /**
     * The first eighteen fields, through actions, hold consecutive values from 2131361813 to
     * 2131361830. The next field jumps to 2131361845, so the numbers are not contiguous across the
     * class.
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

    public static final int blocking = 2131361924;

    public static final int bottom = 2131361925;

    public static final int buttonPanel = 2131361938;

    public static final int checkbox = 2131361962;

    public static final int chronometer = 2131361963;

    public static final int content = 2131361974;

    public static final int contentPanel = 2131361975;

    public static final int custom = 2131361977;

    public static final int customPanel = 2131361978;

    public static final int decor_content_parent = 2131361984;

    public static final int default_activity_button = 2131361985;

    public static final int edit_query = 2131362011;

    public static final int end = 2131362016;

    public static final int expand_activities_button = 2131362021;

    public static final int expanded_menu = 2131362022;

    public static final int forever = 2131362042;

    public static final int group_divider = 2131362047;

    public static final int home = 2131362049;

    public static final int icon = 2131362055;

    public static final int icon_group = 2131362057;

    public static final int image = 2131362060;

    public static final int info = 2131362061;

    /**
     * Blank final assigned in the static block. It is not a constant variable, so it cannot be a
     * switch case label, unlike the inline fields around it.
     */
    public static final int item_file_icon;

    public static final int item_file_name;

    public static final int item_file_size;

    /**
     * italic's 2131362063 comes directly before the three item_file values, 2131362064 to
     * 2131362066, even though those fields are declared above it.
     */
    public static final int italic = 2131362063;

    public static final int left = 2131362071;

    public static final int line1 = 2131362073;

    public static final int line3 = 2131362074;

    public static final int list_item = 2131362078;

    /**
     * listMode, at 2131362077, is one less than list_item declared above it, so here declaration
     * order differs from numeric order.
     */
    public static final int listMode = 2131362077;

    public static final int message = 2131362084;

    public static final int multiply = 2131362089;

    public static final int none = 2131362098;

    public static final int normal = 2131362099;

    public static final int notification_background = 2131362100;

    public static final int notification_main_column = 2131362101;

    public static final int notification_main_column_container = 2131362102;

    public static final int parentPanel = 2131362130;

    public static final int progress_circular = 2131362156;

    public static final int progress_horizontal = 2131362157;

    public static final int radio = 2131362158;

    public static final int right = 2131362168;

    public static final int right_icon = 2131362169;

    public static final int right_side = 2131362170;

    public static final int screen = 2131362176;

    public static final int scrollIndicatorDown = 2131362178;

    public static final int scrollIndicatorUp = 2131362179;

    public static final int scrollView = 2131362180;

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

    public static final int select_dialog_listview = 2131362194;

    public static final int shortcut = 2131362203;

    public static final int spacer = 2131362215;

    public static final int split_action_bar = 2131362217;

    public static final int src_atop = 2131362220;

    public static final int src_in = 2131362221;

    public static final int src_over = 2131362222;

    public static final int start = 2131362224;

    public static final int submenuarrow = 2131362251;

    public static final int submit_area = 2131362252;

    public static final int tabMode = 2131362254;

    public static final int tag_transition_group = 2131362255;

    public static final int tag_unhandled_key_event_manager = 2131362256;

    public static final int tag_unhandled_key_listeners = 2131362257;

    public static final int text = 2131362258;

    public static final int text2 = 2131362259;

    public static final int textSpacerNoButtons = 2131362260;

    public static final int textSpacerNoTitle = 2131362261;

    public static final int time = 2131362273;

    public static final int title = 2131362274;

    public static final int title_template = 2131362276;

    public static final int top = 2131362277;

    public static final int topPanel = 2131362278;

    /**
     * Numerically this falls between title at 2131362274 and title_template at 2131362276, but it
     * is declared after topPanel.
     */
    public static final int titleDividerNoCustom = 2131362275;

    /**
     * uniform is 2131362289 and up is 2131362291. The skipped 2131362290 belongs to unlabeled in
     * ThemeViewIds.
     */
    public static final int uniform = 2131362289;

    public static final int up = 2131362291;

    public static final int wrap_content = 2131362298;

    static {
        // Executes once when the class is initialized, before any of these three fields can be
        // read. The values are consecutive in the order icon, name, size.
        item_file_icon = 2131362064;
        item_file_name = 2131362065;
        item_file_size = 2131362066;
    }
}

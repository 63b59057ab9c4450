/*
 * Holds a fixed table of named int constants for the inappmessaging package. Nothing here runs
 * except the static initializer, which sets the one field declared without a value. The other
 * fields are constant variables, so the Java compiler copies their numbers into any class that
 * reads them, and a changed value reaches those classes only once they are recompiled. Every value
 * is distinct, and the values rise in the same order as the names.
 */
package io.karte.android.inappmessaging;

/**
 * Final, so it cannot be subclassed; all members are static, so callers read them through the
 * class name.
 */
public final class R$id {
  /**
   * Names sort by plain character codes, not by number or letter case, and the values follow that
   * order: accessibility_custom_action_10 (0x7f080017) comes right after _1 (0x7f080016), and
   * listMode comes before list_item because 'M' sorts before '_'.
   */
  public static final int accessibility_action_clickable_span = 0x7f080014;
  public static final int accessibility_custom_action_0 = 0x7f080015;
  public static final int accessibility_custom_action_1 = 0x7f080016;
  /**
   * An action index cannot be turned into a value by adding it to accessibility_custom_action_0:
   * 0x7f080015 plus 2 gives 0x7f080017, which is _10, while _2 is 0x7f080021.
   */
  public static final int accessibility_custom_action_10 = 0x7f080017;
  public static final int accessibility_custom_action_11 = 0x7f080018;
  public static final int accessibility_custom_action_12 = 0x7f080019;
  public static final int accessibility_custom_action_13 = 0x7f08001a;
  public static final int accessibility_custom_action_14 = 0x7f08001b;
  public static final int accessibility_custom_action_15 = 0x7f08001c;
  public static final int accessibility_custom_action_16 = 0x7f08001d;
  public static final int accessibility_custom_action_17 = 0x7f08001e;
  public static final int accessibility_custom_action_18 = 0x7f08001f;
  public static final int accessibility_custom_action_19 = 0x7f080020;
  public static final int accessibility_custom_action_2 = 0x7f080021;
  public static final int accessibility_custom_action_20 = 0x7f080022;
  public static final int accessibility_custom_action_21 = 0x7f080023;
  public static final int accessibility_custom_action_22 = 0x7f080024;
  public static final int accessibility_custom_action_23 = 0x7f080025;
  public static final int accessibility_custom_action_24 = 0x7f080026;
  public static final int accessibility_custom_action_25 = 0x7f080027;
  public static final int accessibility_custom_action_26 = 0x7f080028;
  public static final int accessibility_custom_action_27 = 0x7f080029;
  public static final int accessibility_custom_action_28 = 0x7f08002a;
  public static final int accessibility_custom_action_29 = 0x7f08002b;
  public static final int accessibility_custom_action_3 = 0x7f08002c;
  public static final int accessibility_custom_action_30 = 0x7f08002d;
  public static final int accessibility_custom_action_31 = 0x7f08002e;
  public static final int accessibility_custom_action_4 = 0x7f08002f;
  public static final int accessibility_custom_action_5 = 0x7f080030;
  public static final int accessibility_custom_action_6 = 0x7f080031;
  public static final int accessibility_custom_action_7 = 0x7f080032;
  public static final int accessibility_custom_action_8 = 0x7f080033;
  public static final int accessibility_custom_action_9 = 0x7f080034;
  /**
   * The sequence has gaps, here from 0x7f080034 straight to 0x7f08003a, so adding one to a value
   * does not reliably give the next name's value; refer to each name directly.
   */
  public static final int action_bar = 0x7f08003a;
  public static final int action_bar_activity_content = 0x7f08003b;
  public static final int action_bar_container = 0x7f08003c;
  public static final int action_bar_root = 0x7f08003d;
  public static final int action_bar_spinner = 0x7f08003e;
  public static final int action_bar_subtitle = 0x7f08003f;
  public static final int action_bar_title = 0x7f080040;
  public static final int action_container = 0x7f080041;
  public static final int action_context_bar = 0x7f080042;
  public static final int action_divider = 0x7f080043;
  public static final int action_image = 0x7f080048;
  public static final int action_menu_divider = 0x7f080049;
  public static final int action_menu_presenter = 0x7f08004a;
  public static final int action_mode_bar = 0x7f08004b;
  public static final int action_mode_bar_stub = 0x7f08004c;
  public static final int action_mode_close_button = 0x7f08004d;
  public static final int action_text = 0x7f080057;
  public static final int actions = 0x7f080058;
  public static final int activity_chooser_view_content = 0x7f080059;
  public static final int add = 0x7f08005a;
  public static final int alertTitle = 0x7f080063;
  public static final int async = 0x7f080078;
  public static final int blocking = 0x7f08008b;
  public static final int bottom = 0x7f08008d;
  public static final int buttonPanel = 0x7f08009e;
  public static final int checkbox = 0x7f0800b9;
  public static final int checked = 0x7f0800ba;
  public static final int chronometer = 0x7f0800c0;
  public static final int content = 0x7f0800d5;
  public static final int contentPanel = 0x7f0800d6;
  public static final int custom = 0x7f0800de;
  public static final int customPanel = 0x7f0800df;
  public static final int decor_content_parent = 0x7f0800e8;
  public static final int default_activity_button = 0x7f0800e9;
  public static final int dialog_button = 0x7f0800f9;
  public static final int edit_query = 0x7f08011a;
  public static final int end = 0x7f08011e;
  public static final int expand_activities_button = 0x7f080126;
  public static final int expanded_menu = 0x7f080127;
  public static final int forever = 0x7f08013c;
  public static final int group_divider = 0x7f08014c;
  public static final int home = 0x7f080155;
  public static final int icon = 0x7f08015e;
  public static final int icon_group = 0x7f080165;
  public static final int image = 0x7f080176;
  public static final int info = 0x7f080180;
  public static final int italic = 0x7f080194;
  /**
   * Declared without an initializer, so unlike its neighbours it is not a constant variable:
   * readers fetch it at run time, which first runs this class's static initializer, and it cannot
   * be used as a switch case label or inside another constant expression.
   */
  public static final int karte_overlay_view;
  /**
   * karte_overlay_view is assigned 0x7f080199 below, which keeps the sorted order: it falls
   * between italic at 0x7f080194 and this field at 0x7f08019a, and no other field shares it.
   */
  public static final int karte_resources = 0x7f08019a;
  public static final int left = 0x7f08019f;
  public static final int line1 = 0x7f0801a3;
  public static final int line3 = 0x7f0801a4;
  public static final int listMode = 0x7f0801a9;
  public static final int list_item = 0x7f0801aa;
  public static final int message = 0x7f0801cc;
  public static final int multiply = 0x7f0801ec;
  public static final int none = 0x7f08022b;
  public static final int normal = 0x7f08022c;
  public static final int notification_background = 0x7f08022e;
  public static final int notification_main_column = 0x7f080230;
  public static final int notification_main_column_container = 0x7f080231;
  public static final int off = 0x7f080238;
  public static final int on = 0x7f08023a;
  public static final int parentPanel = 0x7f08024b;
  public static final int progress_circular = 0x7f080266;
  public static final int progress_horizontal = 0x7f080267;
  public static final int radio = 0x7f08026b;
  public static final int right = 0x7f080280;
  public static final int right_icon = 0x7f080281;
  public static final int right_side = 0x7f080282;
  public static final int screen = 0x7f08028e;
  public static final int scrollIndicatorDown = 0x7f080290;
  public static final int scrollIndicatorUp = 0x7f080291;
  public static final int scrollView = 0x7f080292;
  /**
   * The search_ names also skip values, for example 0x7f08029d between search_close_btn and
   * search_edit_frame, and 0x7f0802a3 to 0x7f0802a4 before search_voice_btn.
   */
  public static final int search_badge = 0x7f080299;
  public static final int search_bar = 0x7f08029a;
  public static final int search_button = 0x7f08029b;
  public static final int search_close_btn = 0x7f08029c;
  public static final int search_edit_frame = 0x7f08029e;
  public static final int search_go_btn = 0x7f08029f;
  public static final int search_mag_icon = 0x7f0802a0;
  public static final int search_plate = 0x7f0802a1;
  public static final int search_src_text = 0x7f0802a2;
  public static final int search_voice_btn = 0x7f0802a5;
  public static final int select_dialog_listview = 0x7f0802a6;
  public static final int shortcut = 0x7f0802b4;
  public static final int spacer = 0x7f0802cb;
  public static final int split_action_bar = 0x7f0802ce;
  public static final int src_atop = 0x7f0802d3;
  public static final int src_in = 0x7f0802d4;
  public static final int src_over = 0x7f0802d5;
  public static final int start = 0x7f0802d9;
  public static final int submenuarrow = 0x7f0802ee;
  public static final int submit_area = 0x7f0802ef;
  public static final int tabMode = 0x7f0802f7;
  /**
   * The tag_ names form their own run from 0x7f0802fc to 0x7f080307, with gaps at 0x7f080300 to
   * 0x7f080302 and at 0x7f080304.
   */
  public static final int tag_accessibility_actions = 0x7f0802fc;
  public static final int tag_accessibility_clickable_spans = 0x7f0802fd;
  public static final int tag_accessibility_heading = 0x7f0802fe;
  public static final int tag_accessibility_pane_title = 0x7f0802ff;
  public static final int tag_screen_reader_focusable = 0x7f080303;
  public static final int tag_transition_group = 0x7f080305;
  public static final int tag_unhandled_key_event_manager = 0x7f080306;
  public static final int tag_unhandled_key_listeners = 0x7f080307;
  public static final int text = 0x7f08030e;
  public static final int text2 = 0x7f08030f;
  public static final int textSpacerNoButtons = 0x7f080311;
  public static final int textSpacerNoTitle = 0x7f080312;
  public static final int time = 0x7f080324;
  public static final int title = 0x7f080325;
  public static final int titleDividerNoCustom = 0x7f080326;
  public static final int title_template = 0x7f08032b;
  public static final int top = 0x7f080331;
  public static final int topPanel = 0x7f080332;
  public static final int unchecked = 0x7f080345;
  public static final int uniform = 0x7f080346;
  public static final int up = 0x7f080348;
  /**
   * wrap_content sorts last and carries the highest value, so every value in the table lies
   * between 0x7f080014 and 0x7f080364.
   */
  public static final int wrap_content = 0x7f080364;

  static {
    // A blank static final must be assigned exactly once before class initialization ends; this is
    // its only assignment, and without it the class would not compile.
    karte_overlay_view = 0x7f080199;
  }
}

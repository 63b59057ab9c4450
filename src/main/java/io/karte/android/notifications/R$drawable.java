/*
 * Holds named int constants for the notifications package, sorted by name with rising values. Only
 * the static initializer runs, and it sets the single field left without a value. Fields with an
 * initializer are constant variables that the compiler copies into reading classes, so changing
 * one needs those classes rebuilt.
 */
package io.karte.android.notifications;

public final class R$drawable {
  /**
   * Values rise with the names but skip numbers, for example from 0x7f070091 to 0x7f0700a0 before
   * the googleg_ names, so none can be derived from another by counting.
   */
  public static final int common_full_open_on_phone = 0x7f07007f;
  public static final int common_google_signin_btn_icon_dark = 0x7f070080;
  public static final int common_google_signin_btn_icon_dark_focused = 0x7f070081;
  public static final int common_google_signin_btn_icon_dark_normal = 0x7f070082;
  public static final int common_google_signin_btn_icon_dark_normal_background = 0x7f070083;
  public static final int common_google_signin_btn_icon_disabled = 0x7f070084;
  public static final int common_google_signin_btn_icon_light = 0x7f070085;
  public static final int common_google_signin_btn_icon_light_focused = 0x7f070086;
  public static final int common_google_signin_btn_icon_light_normal = 0x7f070087;
  public static final int common_google_signin_btn_icon_light_normal_background = 0x7f070088;
  public static final int common_google_signin_btn_text_dark = 0x7f070089;
  public static final int common_google_signin_btn_text_dark_focused = 0x7f07008a;
  public static final int common_google_signin_btn_text_dark_normal = 0x7f07008b;
  public static final int common_google_signin_btn_text_dark_normal_background = 0x7f07008c;
  public static final int common_google_signin_btn_text_disabled = 0x7f07008d;
  public static final int common_google_signin_btn_text_light = 0x7f07008e;
  public static final int common_google_signin_btn_text_light_focused = 0x7f07008f;
  public static final int common_google_signin_btn_text_light_normal = 0x7f070090;
  public static final int common_google_signin_btn_text_light_normal_background = 0x7f070091;
  public static final int googleg_disabled_color_18 = 0x7f0700a0;
  public static final int googleg_standard_color_18 = 0x7f0700a1;
  /**
   * A blank final set in the static block, so it is not a compile-time constant: it is read at run
   * time after class initialization and cannot be a switch case label.
   */
  public static final int krt__notification_default;
  public static final int notification_action_background = 0x7f0700d2;
  public static final int notification_bg = 0x7f0700d3;
  public static final int notification_bg_low = 0x7f0700d4;
  public static final int notification_bg_low_normal = 0x7f0700d5;
  public static final int notification_bg_low_pressed = 0x7f0700d6;
  public static final int notification_bg_normal = 0x7f0700d7;
  public static final int notification_bg_normal_pressed = 0x7f0700d8;
  public static final int notification_icon_background = 0x7f0700d9;
  public static final int notification_template_icon_bg = 0x7f0700da;
  public static final int notification_template_icon_low_bg = 0x7f0700db;
  public static final int notification_tile_bg = 0x7f0700dc;
  public static final int notify_panel_notification_icon_bg = 0x7f0700dd;

  static {
    // 0x7f0700ac keeps the sorted order, lying between googleg_standard_color_18 at 0x7f0700a1 and
    // notification_action_background at 0x7f0700d2.
    krt__notification_default = 0x7f0700ac;
  }
}

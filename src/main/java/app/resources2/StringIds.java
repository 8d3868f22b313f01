/*
 * Maps each string name to a fixed int. The literal fields are compile-time constants that javac
 * copies into each class reading them, and they rise strictly in declaration order in consecutive
 * runs broken by gaps. The last six fields are blank finals set in the static initializer, so they
 * are read at run time and cannot be switch case labels. Their values fall inside the gaps of the
 * literal listing rather than after it.
 */
package app.resources2;

/**
 * Final with no declared constructor, so javac adds a public no-argument one; every member is
 * static.
 */
public final class StringIds {
  /**
   * Opens the abc_ run of 39 consecutive values, 2131755011 through 2131755049; a field added
   * inside the run has no free value between its neighbours.
   */
  public static final int abc_action_bar_home_description = 2131755011;
  public static final int abc_action_bar_up_description = 2131755012;
  public static final int abc_action_menu_overflow_description = 2131755013;
  public static final int abc_action_mode_done = 2131755014;
  public static final int abc_activity_chooser_view_see_all = 2131755015;
  public static final int abc_activitychooserview_choose_application = 2131755016;
  /**
   * abc_capital_off sits one below abc_capital_on, 2131755017 and 2131755018.
   */
  public static final int abc_capital_off = 2131755017;
  public static final int abc_capital_on = 2131755018;
  /**
   * The twelve abc_font_family_ fields take 2131755019 through 2131755030, in the same
   * alphabetical order as their names.
   */
  public static final int abc_font_family_body_1_material = 2131755019;
  public static final int abc_font_family_body_2_material = 2131755020;
  public static final int abc_font_family_button_material = 2131755021;
  public static final int abc_font_family_caption_material = 2131755022;
  public static final int abc_font_family_display_1_material = 2131755023;
  public static final int abc_font_family_display_2_material = 2131755024;
  public static final int abc_font_family_display_3_material = 2131755025;
  public static final int abc_font_family_display_4_material = 2131755026;
  public static final int abc_font_family_headline_material = 2131755027;
  public static final int abc_font_family_menu_material = 2131755028;
  public static final int abc_font_family_subhead_material = 2131755029;
  public static final int abc_font_family_title_material = 2131755030;
  /**
   * The nine menu shortcut labels run 2131755031 through 2131755039, and
   * abc_prepend_shortcut_label follows at 2131755040.
   */
  public static final int abc_menu_alt_shortcut_label = 2131755031;
  public static final int abc_menu_ctrl_shortcut_label = 2131755032;
  public static final int abc_menu_delete_shortcut_label = 2131755033;
  public static final int abc_menu_enter_shortcut_label = 2131755034;
  public static final int abc_menu_function_shortcut_label = 2131755035;
  public static final int abc_menu_meta_shortcut_label = 2131755036;
  public static final int abc_menu_shift_shortcut_label = 2131755037;
  public static final int abc_menu_space_shortcut_label = 2131755038;
  public static final int abc_menu_sym_shortcut_label = 2131755039;
  public static final int abc_prepend_shortcut_label = 2131755040;
  public static final int abc_search_hint = 2131755041;
  public static final int abc_searchview_description_clear = 2131755042;
  public static final int abc_searchview_description_query = 2131755043;
  public static final int abc_searchview_description_search = 2131755044;
  public static final int abc_searchview_description_submit = 2131755045;
  public static final int abc_searchview_description_voice = 2131755046;
  public static final int abc_shareactionprovider_share_with = 2131755047;
  public static final int abc_shareactionprovider_share_with_application = 2131755048;
  public static final int abc_toolbar_collapse_description = 2131755049;
  /**
   * Jumps 67 past the abc_ run; this and the next 17 common_ fields form one run, 2131755116
   * through 2131755133.
   */
  public static final int common_google_play_services_enable_button = 2131755116;
  public static final int common_google_play_services_enable_text = 2131755117;
  public static final int common_google_play_services_enable_title = 2131755118;
  public static final int common_google_play_services_install_button = 2131755119;
  public static final int common_google_play_services_install_text = 2131755120;
  public static final int common_google_play_services_install_title = 2131755121;
  public static final int common_google_play_services_notification_channel_name = 2131755122;
  public static final int common_google_play_services_notification_ticker = 2131755123;
  public static final int common_google_play_services_unknown_issue = 2131755124;
  public static final int common_google_play_services_unsupported_text = 2131755125;
  public static final int common_google_play_services_update_button = 2131755126;
  public static final int common_google_play_services_update_text = 2131755127;
  public static final int common_google_play_services_update_title = 2131755128;
  public static final int common_google_play_services_updating_text = 2131755129;
  public static final int common_google_play_services_wear_update_text = 2131755130;
  public static final int common_open_on_phone = 2131755131;
  public static final int common_signin_button_text = 2131755132;
  public static final int common_signin_button_text_long = 2131755133;
  /**
   * The exo_controls_ values skip 2131755225 after the fullscreen field and 2131755234 after the
   * rewind field, so adjacent names are not always one apart.
   */
  public static final int exo_controls_fastforward_description = 2131755223;
  public static final int exo_controls_fullscreen_description = 2131755224;
  public static final int exo_controls_next_description = 2131755226;
  public static final int exo_controls_pause_description = 2131755227;
  public static final int exo_controls_play_description = 2131755228;
  public static final int exo_controls_previous_description = 2131755229;
  public static final int exo_controls_repeat_all_description = 2131755230;
  public static final int exo_controls_repeat_off_description = 2131755231;
  public static final int exo_controls_repeat_one_description = 2131755232;
  public static final int exo_controls_rewind_description = 2131755233;
  /**
   * From here the exo_ fields run unbroken for 28 values, 2131755235 through 2131755262, ending at
   * exo_track_unknown.
   */
  public static final int exo_controls_shuffle_off_description = 2131755235;
  public static final int exo_controls_shuffle_on_description = 2131755236;
  public static final int exo_controls_stop_description = 2131755237;
  public static final int exo_controls_vr_description = 2131755238;
  /**
   * The six exo_download_ fields are consecutive, 2131755239 through 2131755244, continuing
   * straight from exo_controls_vr_description.
   */
  public static final int exo_download_completed = 2131755239;
  public static final int exo_download_description = 2131755240;
  public static final int exo_download_downloading = 2131755241;
  public static final int exo_download_failed = 2131755242;
  public static final int exo_download_notification_channel_name = 2131755243;
  public static final int exo_download_removing = 2131755244;
  public static final int exo_item_list = 2131755245;
  public static final int exo_track_bitrate = 2131755246;
  public static final int exo_track_mono = 2131755247;
  public static final int exo_track_resolution = 2131755248;
  public static final int exo_track_role_alternate = 2131755249;
  public static final int exo_track_role_closed_captions = 2131755250;
  public static final int exo_track_role_commentary = 2131755251;
  public static final int exo_track_role_supplementary = 2131755252;
  /**
   * The exo_track_selection_ fields sit inside the exo_track_ run in name order, 2131755253
   * through 2131755257, between role_supplementary and stereo.
   */
  public static final int exo_track_selection_auto = 2131755253;
  public static final int exo_track_selection_none = 2131755254;
  public static final int exo_track_selection_title_audio = 2131755255;
  public static final int exo_track_selection_title_text = 2131755256;
  public static final int exo_track_selection_title_video = 2131755257;
  public static final int exo_track_stereo = 2131755258;
  public static final int exo_track_surround = 2131755259;
  public static final int exo_track_surround_5_point_1 = 2131755260;
  public static final int exo_track_surround_7_point_1 = 2131755261;
  public static final int exo_track_unknown = 2131755262;
  /**
   * Stands alone, three below the six consecutive jw_error_ values 2131755476 through 2131755481.
   */
  public static final int invalid_key_edition = 2131755473;
  public static final int jw_error_bad_connection = 2131755476;
  public static final int jw_error_cant_load_player = 2131755477;
  public static final int jw_error_cant_play_video = 2131755478;
  public static final int jw_error_live_stream_down = 2131755479;
  public static final int jw_error_protected_content = 2131755480;
  public static final int jw_error_technical_error = 2131755481;
  /**
   * The four license_ fields run 2131755613 through 2131755616; the two fields after them stand
   * alone at 2131755682 and 2131755733, the highest literal values.
   */
  public static final int license_contains_expiration = 2131755613;
  public static final int license_edition_not_valid_for_player = 2131755614;
  public static final int license_error = 2131755615;
  public static final int license_has_expired = 2131755616;
  public static final int search_menu_title = 2131755682;
  public static final int status_bar_notification_info_overflow = 2131755733;
  /**
   * Blank final, like the five after it: reading any of these from another class forces this class
   * to initialize, which reading a literal field does not.
   */
  public static final int amazon_sdk_notice;

  public static final int core_update_fs_error;

  public static final int eos_console_message;

  public static final int file_download_error;

  public static final int file_download_invalid_http_response;

  public static final int first_run_file_copy_error;

  static {
    // Each blank final is assigned exactly once here, and removing or repeating an assignment
    // fails to compile. 2131755060 sits between the abc_ and common_ runs, 2131755137 and
    // 2131755201 between common_ and exo_, and the rest between exo_ and invalid_key_edition.
    amazon_sdk_notice = 2131755060;
    core_update_fs_error = 2131755137;
    eos_console_message = 2131755201;
    // file_download_error and file_download_invalid_http_response are one apart, 2131755273 and
    // 2131755274, while first_run_file_copy_error sits four higher at 2131755278.
    file_download_error = 2131755273;
    file_download_invalid_http_response = 2131755274;
    first_run_file_copy_error = 2131755278;
  }
}

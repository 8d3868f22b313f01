/*
 * Maps view names to int identifiers, one public static final int per name, held in a final class
 * with no methods and no instance state. Most entries spell out a literal. Reading down the file,
 * those literals rise by one in the byte order of their names, so uppercase names come first, then
 * names starting with an underscore, then lowercase ones. The remaining entries copy their value
 * from R.id, and the literal run leaves a gap at each point where one of those names falls in that
 * order. No constant is computed from another, so each entry can be read or changed on its own. A
 * changed literal only reaches other classes once they are recompiled.
 */
package app.resources;

import co.thor.nzuas.R;

/**
 * Resource identifiers for views.
 */
public final class ViewIds {
  /**
   * First literal in the run. ALT, CTRL, FUNCTION, META, SHIFT and SYM are all uppercase, and
   * uppercase letters sort before lowercase ones in byte order, so they open the sequence. CTRL at
   * 2131296257 precedes CropOverlayView at 2131296258 because T is 84 while r is 114.
   */
  public static final int ALT = 2131296256;

  /**
   * This field, like every literal entry here, is a static final int set from a constant
   * expression, so the Java compiler copies its number into any class that reads it. Editing the
   * literal without rebuilding those readers leaves them on the old number.
   */
  public static final int CTRL = 2131296257;

  public static final int CropOverlayView = 2131296258;

  public static final int CropProgressBar = 2131296259;

  public static final int FUNCTION = 2131296260;

  public static final int ImageView_image = 2131296261;

  public static final int META = 2131296262;

  public static final int SHIFT = 2131296263;

  public static final int SYM = 2131296264;

  /**
   * byte, double, float, long and short are Java keywords and cannot name a field, so these
   * entries carry a leading underscore. The underscore (95) sorts after every uppercase letter and
   * before every lowercase one, which puts _byte at 2131296265, right after SYM at 2131296264.
   */
  public static final int _byte = 2131296265;

  public static final int _double = 2131296266;

  public static final int _float = 2131296267;

  /**
   * integer is not a Java keyword, yet it shares the underscore prefix with its neighbours. Its
   * slot 2131296268 follows _float at 2131296267 because i comes after f.
   */
  public static final int _integer = 2131296268;

  public static final int _long = 2131296269;

  public static final int _short = 2131296270;

  /**
   * First lowercase literal. The run goes from _short at 2131296270 straight to 2131296271, so no
   * value is skipped between the underscore group and the lowercase group.
   */
  public static final int acc_type = 2131296271;

  public static final int accelerate = 2131296272;

  public static final int accelerate_decelerate = 2131296273;

  public static final int action0 = 2131296274;

  public static final int action_bar = 2131296275;

  public static final int action_bar_activity_content = 2131296276;

  public static final int action_bar_container = 2131296277;

  public static final int action_bar_root = 2131296278;

  public static final int action_bar_spinner = 2131296279;

  public static final int action_bar_subtitle = 2131296280;

  public static final int action_bar_title = 2131296281;

  public static final int action_button = 2131296282;

  public static final int action_container = 2131296283;

  public static final int action_context_bar = 2131296284;

  public static final int action_divider = 2131296285;

  public static final int action_done = 2131296286;

  public static final int action_image = 2131296287;

  public static final int action_menu_divider = 2131296288;

  public static final int action_menu_presenter = 2131296289;

  public static final int action_mode_bar = 2131296290;

  public static final int action_mode_bar_stub = 2131296291;

  public static final int action_mode_close_button = 2131296292;

  public static final int action_select = 2131296293;

  public static final int action_text = 2131296294;

  public static final int actions = 2131296295;

  public static final int active_inactive = 2131296296;

  public static final int activity_chooser_view_content = 2131296297;

  public static final int activity_play_video = 2131296298;

  public static final int activity_profile = 2131296299;

  public static final int add = 2131296300;

  public static final int adjust_height = 2131296301;

  public static final int adjust_width = 2131296302;

  public static final int alertTitle = 2131296303;

  public static final int align = 2131296304;

  public static final int all = 2131296305;

  public static final int always = 2131296306;

  public static final int anticipate = 2131296307;

  public static final int anticipate_overshoot = 2131296308;

  /**
   * Value comes from R.id rather than a literal; the field only mirrors whatever R.id holds. The
   * literals jump from anticipate_overshoot at 2131296308 to appbar_layout at 2131296310, skipping
   * 2131296309. app_bar_layout sorts into that gap because the underscore (95) is less than b
   * (98).
   */
  public static final int app_bar_layout = R.id.app_bar_layout;

  /**
   * A separate field from app_bar_layout above. The two names differ by one underscore and carry
   * distinct values, so swapping one for the other points at a different view id.
   */
  public static final int appbar_layout = 2131296310;

  public static final int apply_button = 2131296311;

  public static final int async = 2131296312;

  public static final int attachments_label = 2131296313;

  public static final int attribution = 2131296314;

  public static final int author = 2131296315;

  public static final int auto = 2131296316;

  public static final int avatar = 2131296317;

  /**
   * avatar (2131296317), avatarView (2131296318) and avatar_view (2131296319) are three distinct
   * ids. In byte order V (86) comes before the underscore (95), which is why avatarView is
   * numbered first.
   */
  public static final int avatarView = 2131296318;

  public static final int avatar_view = 2131296319;

  public static final int bSearch = 2131296320;

  public static final int b_appointment = 2131296321;

  public static final int b_contact_sales = 2131296322;

  /**
   * Read from R.id. The literals step from b_contact_sales at 2131296322 to b_edit_marks at
   * 2131296324, and b_done sorts into the skipped 2131296323. It is unrelated to btnDone,
   * btn_done, done_button and fab_done, which are all separate fields.
   */
  public static final int b_done = R.id.b_done;

  public static final int b_edit_marks = 2131296324;

  public static final int b_fb_login = 2131296325;

  public static final int b_next = 2131296326;

  /**
   * Read from R.id. b_next sits at 2131296326 and b_option_left at 2131296328. b_offline falls
   * between them because f (102) precedes p (112) at the fifth character, matching the skipped
   * 2131296327.
   */
  public static final int b_offline = R.id.b_offline;

  public static final int b_option_left = 2131296328;

  public static final int b_option_right = 2131296329;

  /**
   * Read from R.id. It sorts after b_option_right at 2131296329 and before b_show_leaderBoard at
   * 2131296331, the place where the literal run omits 2131296330.
   */
  public static final int b_retry = R.id.b_retry;

  public static final int b_show_leaderBoard = 2131296331;

  public static final int b_upload_marks = 2131296332;

  public static final int b_view_study_material = 2131296333;

  public static final int backgroundImage = 2131296334;

  public static final int badge = 2131296335;

  public static final int banner = 2131296336;

  public static final int barrier = 2131296337;

  /**
   * batchName and batchname below differ only in the case of n, and Java names are case-sensitive,
   * so they are two fields: 2131296338 and 2131296343. The batches_ entries sit between them
   * because N (78) < e (101) < n (110).
   */
  public static final int batchName = 2131296338;

  /**
   * Read from R.id. It sorts between batchName at 2131296338 and batches_layout at 2131296340,
   * where 2131296339 is skipped.
   */
  public static final int batches_empty_view = R.id.batches_empty_view;

  public static final int batches_layout = 2131296340;

  public static final int batches_recyclerview = 2131296341;

  public static final int batches_selected = 2131296342;

  /**
   * Lowercase twin of batchName. Its value 2131296343 follows batches_selected at 2131296342
   * because n (110) sorts after e (101).
   */
  public static final int batchname = 2131296343;

  public static final int beginning = 2131296344;

  public static final int bevel = 2131296345;

  public static final int bgimage = 2131296346;

  public static final int blocking = 2131296347;

  public static final int body_linear_layout = 2131296348;

  public static final int bold = 2131296349;

  public static final int bottom = 2131296350;

  public static final int bottomOverlay = 2131296351;

  /**
   * Read from R.id. bottomOverlay at 2131296351 precedes it because O (79) is less than the
   * underscore (95). bottom_to_top at 2131296353 follows, so bottom_container falls on the skipped
   * 2131296352.
   */
  public static final int bottom_container = R.id.bottom_container;

  public static final int bottom_to_top = 2131296353;

  public static final int bottom_view = 2131296354;

  public static final int bounce = 2131296355;

  /**
   * Read from R.id. bounce is at 2131296355 and btnAddToBatch at 2131296357. bt_oc_attempt sorts
   * between them because the underscore (95) precedes n (110) at the third character, matching the
   * skipped 2131296356.
   */
  public static final int bt_oc_attempt = R.id.bt_oc_attempt;

  public static final int btnAddToBatch = 2131296357;

  public static final int btnAttemptTest = 2131296358;

  /**
   * btnCancel and btnDone both read from R.id. They sort between btnAttemptTest at 2131296358 and
   * btnReattemptTest at 2131296361, where two values, 2131296359 and 2131296360, are skipped.
   */
  public static final int btnCancel = R.id.btnCancel;

  public static final int btnDone = R.id.btnDone;

  public static final int btnReattemptTest = 2131296361;

  /**
   * Read from R.id. btnReattemptTest at 2131296361 and btnStartStopRecording at 2131296363 bracket
   * it, and the literal run leaves out 2131296362 at this point.
   */
  public static final int btnSave = R.id.btnSave;

  public static final int btnStartStopRecording = 2131296363;

  public static final int btn_accept = 2131296364;

  /**
   * btn_accept_updates and btn_add_categories read from R.id. The run jumps from btn_accept at
   * 2131296364 to btn_add_folder at 2131296367, leaving 2131296365 and 2131296366 for exactly
   * these two names in sort order.
   */
  public static final int btn_accept_updates = R.id.btn_accept_updates;

  public static final int btn_add_categories = R.id.btn_add_categories;

  public static final int btn_add_folder = 2131296367;

  public static final int btn_add_structure = 2131296368;

  public static final int btn_add_study_material = 2131296369;

  public static final int btn_add_test = 2131296370;

  public static final int btn_add_to_batch = 2131296371;

  public static final int btn_apply_filter = 2131296372;

  public static final int btn_apply_payment_filter = 2131296373;

  public static final int btn_attempt_test = 2131296374;

  /**
   * Read from R.id. It sorts after btn_attempt_test at 2131296374 and before btn_bottom_sheet_save
   * at 2131296376, where 2131296375 is skipped. The shorter name comes first because it is a
   * prefix of the longer one.
   */
  public static final int btn_bottom = R.id.btn_bottom;

  public static final int btn_bottom_sheet_save = 2131296376;

  public static final int btn_check_solutions = 2131296377;

  /**
   * Read from R.id. btn_check_solutions at 2131296377 and btn_create_installments at 2131296379
   * surround the skipped 2131296378. Within the btn_create_ names, b precedes i.
   */
  public static final int btn_create_batch_announcement = R.id.btn_create_batch_announcement;

  public static final int btn_create_installments = 2131296379;

  /**
   * Read from R.id. It sits between btn_create_installments at 2131296379 and btn_edit_status at
   * 2131296381, on the skipped 2131296380. It is a different field from btnDone and b_done despite
   * the similar names.
   */
  public static final int btn_done = R.id.btn_done;

  public static final int btn_edit_status = 2131296381;

  public static final int btn_empty_add_students = 2131296382;

  public static final int btn_go_back = 2131296383;

  public static final int btn_make_announcement = 2131296384;

  public static final int btn_make_homework = 2131296385;

  public static final int btn_make_resource = 2131296386;

  /**
   * Read from R.id. btn_pay sorts before btn_pay_fee at 2131296388 as its prefix and after
   * btn_make_resource at 2131296386, filling the skipped 2131296387.
   */
  public static final int btn_pay = R.id.btn_pay;

  public static final int btn_pay_fee = 2131296388;

  /**
   * Read from R.id. The literals go from btn_pay_fee at 2131296388 to btn_reattempt_ongoing at
   * 2131296390, and btn_purchase falls on the skipped 2131296389.
   */
  public static final int btn_purchase = R.id.btn_purchase;

  public static final int btn_reattempt_ongoing = 2131296390;

  public static final int btn_refer_earn = 2131296391;

  public static final int btn_sheet_course = 2131296392;

  public static final int btn_sheet_submit_test = 2131296393;

  public static final int btn_students_done = 2131296394;

  /**
   * btn_view_content, btn_view_sol and btn_view_sol_latest read from R.id. The literal run jumps
   * from btn_students_done at 2131296394 to btn_view_sol_ongoing at 2131296398, skipping three
   * values, one for each of these names in sort order.
   */
  public static final int btn_view_content = R.id.btn_view_content;

  public static final int btn_view_sol = R.id.btn_view_sol;

  public static final int btn_view_sol_latest = R.id.btn_view_sol_latest;

  public static final int btn_view_sol_ongoing = 2131296398;

  public static final int bullet = 2131296399;

  public static final int butt = 2131296400;

  public static final int buttonPanel = 2131296401;

  public static final int button_add = 2131296402;

  public static final int button_add_homework_header = 2131296403;

  public static final int button_add_notice = 2131296404;

  public static final int button_add_resource = 2131296405;

  public static final int button_add_students = 2131296406;

  public static final int button_add_test_header = 2131296407;

  public static final int button_attendance = 2131296408;

  public static final int button_cardview = 2131296409;

  public static final int calligraphy_tag_id = 2131296410;

  public static final int cancel_action = 2131296411;

  public static final int canvas = 2131296412;

  public static final int cardView2 = 2131296413;

  public static final int card_recipients = 2131296414;

  public static final int card_view = 2131296415;

  public static final int card_view_ongoing = 2131296416;

  public static final int carousel_linear_layout = 2131296417;

  public static final int carousel_message_relative_layout = 2131296418;

  public static final int carousel_read_circle = 2131296419;

  public static final int carousel_timestamp = 2131296420;

  /**
   * cbItem at 2131296421 precedes every cb_ entry because I (73) is less than the underscore (95).
   * This is the same byte-order rule that put the uppercase names at the very start of the file.
   */
  public static final int cbItem = 2131296421;

  public static final int cb_accept = 2131296422;

  public static final int cb_batch = 2131296423;

  public static final int cb_contact_select = 2131296424;

  public static final int cb_enable_sections = 2131296425;

  public static final int cb_filter = 2131296426;

  /**
   * Read from R.id. It sorts between cb_filter at 2131296426 and cb_hw_status at 2131296428, where
   * the run skips 2131296427.
   */
  public static final int cb_global = R.id.cb_global;

  public static final int cb_hw_status = 2131296428;

  /**
   * cb_max_duration and cb_max_no_view read from R.id. They sit between cb_hw_status at 2131296428
   * and cb_noa at 2131296431, matching the two skipped values 2131296429 and 2131296430.
   */
  public static final int cb_max_duration = R.id.cb_max_duration;

  public static final int cb_max_no_view = R.id.cb_max_no_view;

  public static final int cb_noa = 2131296431;

  public static final int cb_option_select = 2131296432;

  public static final int cb_present = 2131296433;

  public static final int cb_recipient = 2131296434;

  public static final int cb_remind_sms_test = 2131296435;

  /**
   * cb_resale_t_c and cb_select read from R.id. cb_remind_sms_test is at 2131296435 and
   * cb_selectable at 2131296438; cb_select precedes cb_selectable as its prefix, so the pair
   * matches 2131296436 and 2131296437.
   */
  public static final int cb_resale_t_c = R.id.cb_resale_t_c;

  public static final int cb_select = R.id.cb_select;

  public static final int cb_selectable = 2131296438;

  public static final int cb_send_invoice_receipt = 2131296439;

  /**
   * Read from R.id. cb_send_invoice_receipt is at 2131296439 and cb_send_sms_deadline at
   * 2131296441, and the shorter cb_send_sms sorts between them on the skipped 2131296440.
   */
  public static final int cb_send_sms = R.id.cb_send_sms;

  public static final int cb_send_sms_deadline = 2131296441;

  public static final int cb_send_sms_event = 2131296442;

  public static final int cb_send_sms_homework = 2131296443;

  /**
   * Read from R.id. It sorts after cb_send_sms_homework at 2131296443 and before
   * cb_send_sms_payment_mode at 2131296445, where 2131296444 is skipped.
   */
  public static final int cb_send_sms_homework_old = R.id.cb_send_sms_homework_old;

  public static final int cb_send_sms_payment_mode = 2131296445;

  public static final int cb_send_sms_test = 2131296446;

  public static final int cb_set_def = 2131296447;

  /**
   * Read from R.id. cb_set_def at 2131296447 and cellLayout at 2131296449 bracket it, and cb_
   * sorts before ce because b (98) precedes e (101).
   */
  public static final int cb_update_existing = R.id.cb_update_existing;

  public static final int cellLayout = 2131296449;

  public static final int cell_content = 2131296450;

  public static final int center = 2131296451;

  public static final int centerCrop = 2131296452;

  public static final int centerInside = 2131296453;

  public static final int center_horizontal = 2131296454;

  public static final int center_vertical = 2131296455;

  public static final int chains = 2131296456;

  public static final int chart_batch_test_stats = 2131296457;

  public static final int chat_avatar_container = 2131296458;

  public static final int chat_full_body = 2131296459;

  public static final int chat_overlay_overflow_fade = 2131296460;

  public static final int chathead_avatar = 2131296461;

  public static final int chathead_root = 2131296462;

  public static final int chathead_text_body = 2131296463;

  public static final int chathead_text_container = 2131296464;

  public static final int chathead_text_header = 2131296465;

  public static final int checkbox = 2131296466;

  public static final int checkbox_one_day = 2131296467;

  public static final int checkbox_seven_day = 2131296468;

  public static final int checkbox_three_day = 2131296469;

  public static final int chk_offlinetest = 2131296470;

  public static final int chk_onlinetest = 2131296471;

  public static final int chronometer = 2131296472;

  /**
   * Read from R.id. chronometer is at 2131296472 and civ_activity at 2131296474; civUserImage
   * falls between them on the skipped 2131296473 because U (85) is less than the underscore (95).
   */
  public static final int civUserImage = R.id.civUserImage;

  public static final int civ_activity = 2131296474;

  public static final int civ_dp = 2131296475;

  public static final int civ_enquiry_status = 2131296476;

  public static final int civ_student_dp = 2131296477;

  public static final int clear_filters = 2131296478;

  public static final int clear_search = 2131296479;

  public static final int click_relative_layout = 2131296480;

  public static final int clip_horizontal = 2131296481;

  public static final int clip_vertical = 2131296482;

  public static final int clockwise = 2131296483;

  public static final int close = 2131296484;

  public static final int close_button = 2131296485;

  public static final int collapseActionView = 2131296486;

  public static final int collapsing_background_image = 2131296487;

  public static final int collapsing_toolbar = 2131296488;

  public static final int color = 2131296489;

  public static final int common_layout_footer = 2131296490;

  public static final int complete_layout = 2131296491;

  public static final int compose_action_button = 2131296492;

  public static final int composer_container = 2131296493;

  public static final int composer_edit_text_layout = 2131296494;

  public static final int composer_holder = 2131296495;

  public static final int composer_holder_shadow = 2131296496;

  public static final int composer_input_icons_recycler_view = 2131296497;

  public static final int composer_input_view = 2131296498;

  public static final int composer_lower_border = 2131296499;

  public static final int composer_upper_border = 2131296500;

  public static final int composer_view_pager = 2131296501;

  public static final int connect_fb = 2131296502;

  public static final int container = 2131296503;

  public static final int containerDynamicScreen = 2131296504;

  public static final int containerViewPager = 2131296505;

  public static final int container_thumbnail = 2131296506;

  public static final int content = 2131296507;

  public static final int contentPanel = 2131296508;

  public static final int content_relative_layout = 2131296509;

  public static final int controls_container = 2131296510;

  public static final int controls_root = 2131296511;

  public static final int conversation_coordinator = 2131296512;

  public static final int conversation_coordinator_layout = 2131296513;

  public static final int conversation_fragment = 2131296514;

  public static final int conversation_fragment_root = 2131296515;

  public static final int conversation_list = 2131296516;

  public static final int conversations_list_root = 2131296517;

  public static final int coordinator = 2131296518;

  public static final int counter_clockwise = 2131296519;

  public static final int countryCodeLayout = 2131296520;

  public static final int course_title = 2131296521;

  /**
   * The doubled underscore sorts before courses_empty_imageView because the second underscore (95)
   * is less than e (101), which gives this entry 2131296522, one below 2131296523.
   */
  public static final int courses__empty_subtitle_text = 2131296522;

  public static final int courses_empty_imageView = 2131296523;

  public static final int courses_empty_title_text = 2131296524;

  /**
   * Read from R.id. courses_empty_title_text is at 2131296524 and courses_layout at 2131296526;
   * courses_empty_view falls on the skipped 2131296525 because t precedes v.
   */
  public static final int courses_empty_view = R.id.courses_empty_view;

  public static final int courses_layout = 2131296526;

  public static final int courses_recyclerview = 2131296527;

  public static final int courses_selected = 2131296528;

  public static final int cover_button1 = 2131296529;

  public static final int cover_button2 = 2131296530;

  public static final int cover_image = 2131296531;

  public static final int cover_image_relative_layout = 2131296532;

  public static final int cover_linear_layout = 2131296533;

  public static final int cover_message = 2131296534;

  public static final int cover_relative_layout = 2131296535;

  public static final int cover_title = 2131296536;

  public static final int createdByName = 2131296537;

  public static final int cropImageView = 2131296538;

  public static final int crop_image_menu_crop = 2131296539;

  public static final int crop_image_menu_flip = 2131296540;

  public static final int crop_image_menu_flip_horizontally = 2131296541;

  public static final int crop_image_menu_flip_vertically = 2131296542;

  public static final int crop_image_menu_rotate_left = 2131296543;

  public static final int crop_image_menu_rotate_right = 2131296544;

  public static final int cta = 2131296545;

  public static final int cta_button_1 = 2131296546;

  public static final int cta_button_2 = 2131296547;

  public static final int cta_button_3 = 2131296548;

  public static final int cta_linear_layout = 2131296549;

  public static final int custom = 2131296550;

  public static final int customPanel = 2131296551;

  public static final int custom_action_left_button = 2131296552;

  public static final int custom_action_right_button = 2131296553;

  public static final int cvCategory = 2131296554;

  public static final int cvDue = 2131296555;

  /**
   * Read from R.id. It sorts after cvDue at 2131296555 and before cv_actions at 2131296557, where
   * the literal run leaves 2131296556 unused.
   */
  public static final int cvTabContainer = R.id.cvTabContainer;

  public static final int cv_actions = 2131296557;

  public static final int cv_activity_call = 2131296558;

  public static final int cv_activity_counselling = 2131296559;

  public static final int cv_activity_demo = 2131296560;

  public static final int cv_add_attachments = 2131296561;

  public static final int cv_answers = 2131296562;

  public static final int cv_attachments = 2131296563;

  public static final int cv_cat_sub = 2131296564;

  public static final int cv_course_cover = 2131296565;

  public static final int cv_course_web = 2131296566;

  public static final int cv_done = 2131296567;

  public static final int cv_first_attempt_done = 2131296568;

  public static final int cv_first_attempt_ongoing = 2131296569;

  public static final int cv_help_videos_parent = 2131296570;

  public static final int cv_instalment = 2131296571;

  public static final int cv_last_attempt_done = 2131296572;

  public static final int cv_last_attempt_ongoing = 2131296573;

  public static final int cv_notes = 2131296574;

  public static final int cv_questions = 2131296575;

  /**
   * Read from R.id. cv_questions at 2131296575 precedes it, and the longer
   * cv_sections_done_first_attempt at 2131296577 follows it, which matches the skipped 2131296576.
   */
  public static final int cv_sections = R.id.cv_sections;

  public static final int cv_sections_done_first_attempt = 2131296577;

  public static final int cv_sections_done_last_attempt = 2131296578;

  public static final int cv_sections_ongoing_first_attempt = 2131296579;

  public static final int cv_sections_ongoing_last_attempt = 2131296580;

  public static final int cv_staggered = 2131296581;

  public static final int cv_submit = 2131296582;

  public static final int cv_thumbnail = 2131296583;

  public static final int cv_tutors = 2131296584;

  public static final int dark = 2131296585;

  public static final int dataBinding = 2131296586;

  public static final int datalayout = 2131296587;

  public static final int date = 2131296588;

  public static final int datePicker = 2131296589;

  public static final int datePickerDialog = 2131296590;

  public static final int datePickerDialogCancel = 2131296591;

  public static final int datePickerDialogOk = 2131296592;

  public static final int debug_text_view = 2131296593;

  public static final int decelerate = 2131296594;

  public static final int decor_content_parent = 2131296595;

  public static final int default_activity_button = 2131296596;

  public static final int delete = 2131296597;

  public static final int depth = 2131296598;

  public static final int description = 2131296599;

  public static final int description_tv = 2131296600;

  public static final int design_bottom_sheet = 2131296601;

  public static final int design_menu_item_action_area = 2131296602;

  public static final int design_menu_item_action_area_stub = 2131296603;

  public static final int design_menu_item_text = 2131296604;

  public static final int design_navigation_view = 2131296605;

  public static final int dialog_first_text_line = 2131296606;

  public static final int dialog_header_text_line = 2131296607;

  public static final int dimensions = 2131296608;

  public static final int direct = 2131296609;

  public static final int disableHome = 2131296610;

  public static final int dismiss = 2131296611;

  public static final int div_view = 2131296612;

  public static final int divider = 2131296613;

  public static final int divider2 = 2131296614;

  public static final int divider3 = 2131296615;

  public static final int divider4 = 2131296616;

  public static final int dividerView = 2131296617;

  public static final int dividerView2 = 2131296618;

  public static final int divider_1 = 2131296619;

  public static final int divider_1_latest = 2131296620;

  public static final int divider_1_ongoing = 2131296621;

  public static final int divider_2 = 2131296622;

  public static final int divider_3_ongoing = 2131296623;

  public static final int divider_contact_us = 2131296624;

  public static final int divider_day = 2131296625;

  public static final int documentUploadButton = 2131296626;

  public static final int documentUploadLayout = 2131296627;

  /**
   * done_button and donut_progress read from R.id. They sort between documentUploadLayout at
   * 2131296627 and dot1 at 2131296630, where 2131296628 and 2131296629 are skipped. done comes
   * before donu because e precedes u.
   */
  public static final int done_button = R.id.done_button;

  public static final int donut_progress = R.id.donut_progress;

  public static final int dot1 = 2131296630;

  public static final int dot2 = 2131296631;

  public static final int dot3 = 2131296632;

  /**
   * dotView and dot_view read from R.id and are distinct ids. In byte order dot3 < dotView <
   * dot_view < dotsLayout, because 3 (51) < V (86) < _ (95) < s (115). That places them on the
   * values 2131296633 and 2131296634 that the run skips.
   */
  public static final int dotView = R.id.dotView;

  public static final int dot_view = R.id.dot_view;

  public static final int dotsLayout = 2131296635;

  public static final int drawer_layout = 2131296636;

  public static final int drop = 2131296637;

  public static final int drop_shadow_bottom = 2131296638;

  public static final int drop_shadow_top = 2131296639;

  public static final int dummy_view = 2131296640;

  /**
   * Read from R.id. dummy_view is at 2131296640 and editLayout at 2131296642; ediProfilePicture
   * sorts between them on the skipped 2131296641 because P (80) is less than t (116).
   */
  public static final int ediProfilePicture = R.id.ediProfilePicture;

  public static final int editLayout = 2131296642;

  /**
   * Read from R.id. editLayout at 2131296642 and edit_feedback_input at 2131296644 bracket it. L
   * (76) < T (84) < _ (95) places it on 2131296643.
   */
  public static final int editTextChatWindow = R.id.editTextChatWindow;

  public static final int edit_feedback_input = 2131296644;

  public static final int edit_query = 2131296645;

  public static final int emblem1 = 2131296646;

  public static final int emblem2 = 2131296647;

  public static final int emblemOneIcon = 2131296648;

  public static final int emblemOneText = 2131296649;

  public static final int emblemTwoIcon = 2131296650;

  public static final int emblemTwoText = 2131296651;

  public static final int empty = 2131296652;

  public static final int empty_action_button = 2131296653;

  public static final int empty_batches_button = 2131296654;

  public static final int empty_batches_imageView = 2131296655;

  public static final int empty_batches_subtitle_text = 2131296656;

  public static final int empty_batches_title_text = 2131296657;

  public static final int empty_button = 2131296658;

  public static final int empty_imageView = 2131296659;

  public static final int empty_subtitle_text = 2131296660;

  public static final int empty_text_subtitle = 2131296661;

  public static final int empty_text_title = 2131296662;

  public static final int empty_title_text = 2131296663;

  /**
   * Read from R.id. empty_title_text is at 2131296663 and empty_view_layout at 2131296665, and the
   * shorter empty_view sorts between them on the skipped 2131296664.
   */
  public static final int empty_view = R.id.empty_view;

  public static final int empty_view_layout = 2131296665;

  /**
   * Read from R.id. It follows empty_view_layout at 2131296665 because l precedes t, and precedes
   * end at 2131296667, occupying the skipped 2131296666 in sort order.
   */
  public static final int empty_view_text = R.id.empty_view_text;

  public static final int end = 2131296667;

  public static final int end_padder = 2131296668;

  public static final int enterAlways = 2131296669;

  public static final int enterAlwaysCollapsed = 2131296670;

  public static final int error_console = 2131296671;

  public static final int error_layout_article = 2131296672;

  public static final int error_layout_conversation = 2131296673;

  public static final int error_layout_inbox = 2131296674;

  /**
   * etName and etNumber read from R.id. error_layout_inbox is at 2131296674 and et_account_no at
   * 2131296677. Both camel-case names sort before et_ because N (78) is less than the underscore
   * (95), which accounts for the two skipped values 2131296675 and 2131296676.
   */
  public static final int etName = R.id.etName;

  public static final int etNumber = R.id.etNumber;

  public static final int et_account_no = 2131296677;

  public static final int et_address = 2131296678;

  public static final int et_batch_code = 2131296679;

  public static final int et_batch_name = 2131296680;

  public static final int et_beneficiary_name = 2131296681;

  public static final int et_billing_details = 2131296682;

  public static final int et_bio = 2131296683;

  /**
   * et_course_description, et_course_name and et_discount read from R.id. They sit between et_bio
   * at 2131296683 and et_email at 2131296687, where the run skips three values.
   */
  public static final int et_course_description = R.id.et_course_description;

  public static final int et_course_name = R.id.et_course_name;

  public static final int et_discount = R.id.et_discount;

  public static final int et_email = 2131296687;

  public static final int et_enter_link = 2131296688;

  public static final int et_enter_title = 2131296689;

  public static final int et_event_name = 2131296690;

  public static final int et_fee_amount = 2131296691;

  public static final int et_feedback = 2131296692;

  public static final int et_folder_name = 2131296693;

  /**
   * Read from R.id. et_folder_name is at 2131296693 and et_gstin at 2131296695; grp sorts before
   * gst because r precedes s, matching the skipped 2131296694.
   */
  public static final int et_grp_name = R.id.et_grp_name;

  public static final int et_gstin = 2131296695;

  public static final int et_ifsc_code = 2131296696;

  public static final int et_input = 2131296697;

  public static final int et_marks = 2131296698;

  /**
   * Read from R.id. It sorts after et_marks at 2131296698 because r precedes x, and before
   * et_message at 2131296700, on the skipped 2131296699.
   */
  public static final int et_max = R.id.et_max;

  public static final int et_message = 2131296700;

  /**
   * et_min and et_min_course_price read from R.id. They lie between et_message at 2131296700 and
   * et_mobile at 2131296703, matching the two skipped values 2131296701 and 2131296702.
   */
  public static final int et_min = R.id.et_min;

  public static final int et_min_course_price = R.id.et_min_course_price;

  public static final int et_mobile = 2131296703;

  public static final int et_mobile_no = 2131296704;

  public static final int et_name = 2131296705;

  public static final int et_no_of_attempts = 2131296706;

  /**
   * Read from R.id. et_no_of_attempts at 2131296706 precedes it, and et_notes at 2131296708
   * follows it because the underscore (95) is less than t (116), which places it on 2131296707.
   */
  public static final int et_no_of_views = R.id.et_no_of_views;

  public static final int et_notes = 2131296708;

  /**
   * et_notification_text and et_notification_title read from R.id. They sit between et_notes at
   * 2131296708 and et_num_days_months at 2131296711, where the run omits two values. text precedes
   * title because e precedes i.
   */
  public static final int et_notification_text = R.id.et_notification_text;

  public static final int et_notification_title = R.id.et_notification_title;

  public static final int et_num_days_months = 2131296711;

  public static final int et_num_installments = 2131296712;

  public static final int et_otp = 2131296713;

  public static final int et_phone = 2131296714;

  /**
   * et_price, et_recommend_text and et_recommend_title read from R.id. et_phone is at 2131296714
   * and et_req_text at 2131296718, and the three names fill the three skipped values in sort
   * order.
   */
  public static final int et_price = R.id.et_price;

  public static final int et_recommend_text = R.id.et_recommend_text;

  public static final int et_recommend_title = R.id.et_recommend_title;

  public static final int et_req_text = 2131296718;

  /**
   * Read from R.id. et_req_text at 2131296718 and et_section_marks at 2131296720 bracket it, with
   * sea sorting before sec because a precedes c.
   */
  public static final int et_search = R.id.et_search;

  public static final int et_section_marks = 2131296720;

  public static final int et_section_name = 2131296721;

  /**
   * Read from R.id. et_section_name is at 2131296721 and et_student_marks at 2131296723; sh sorts
   * before st, which places it on 2131296722.
   */
  public static final int et_share_percent = R.id.et_share_percent;

  public static final int et_student_marks = 2131296723;

  public static final int et_student_mobile = 2131296724;

  public static final int et_student_name = 2131296725;

  public static final int et_subject = 2131296726;

  public static final int et_tax = 2131296727;

  public static final int et_template_name = 2131296728;

  public static final int et_text = 2131296729;

  /**
   * Read from R.id. It falls between et_text at 2131296729 and et_topic at 2131296731 because i
   * precedes o, on the skipped 2131296730.
   */
  public static final int et_title = R.id.et_title;

  public static final int et_topic = 2131296731;

  public static final int et_total_marks = 2131296732;

  public static final int et_transaction_name = 2131296733;

  /**
   * Read from R.id. et_transaction_name is at 2131296733 and event_name at 2131296735. et sorts
   * before ev because t (116) is less than v (118), giving the skipped 2131296734.
   */
  public static final int et_value = R.id.et_value;

  public static final int event_name = 2131296735;

  public static final int exitUntilCollapsed = 2131296736;

  public static final int exo_ad_overlay = 2131296737;

  public static final int exo_artwork = 2131296738;

  public static final int exo_buffering = 2131296739;

  public static final int exo_content_frame = 2131296740;

  public static final int exo_controller = 2131296741;

  public static final int exo_controller_placeholder = 2131296742;

  public static final int exo_duration = 2131296743;

  public static final int exo_error_message = 2131296744;

  public static final int exo_ffwd = 2131296745;

  /**
   * Read from R.id. It sorts between exo_ffwd at 2131296745 and exo_next at 2131296747, on the
   * skipped 2131296746.
   */
  public static final int exo_fulscreen = R.id.exo_fulscreen;

  public static final int exo_next = 2131296747;

  public static final int exo_overlay = 2131296748;
  /**
   * The spacing around the equals sign changes here, which has no effect on any value. The run
   * continues from exo_overlay at 2131296748 to 2131296749.
   */
  public static final int exo_pause=2131296749;
  public static final int exo_play=2131296750;
  public static final int exo_position=2131296751;
  public static final int exo_prev=2131296752;
  public static final int exo_progress=2131296753;
  public static final int exo_progress_placeholder=2131296754;
  public static final int exo_repeat_toggle=2131296755;
  public static final int exo_rew=2131296756;
  /**
   * The run jumps from exo_rew at 2131296756 to 2131296758 here. By name, exo_setting, declared
   * further down, falls in that one-value gap because e precedes h.
   */
  public static final int exo_shuffle=2131296758;
  public static final int exo_shutter=2131296759;
  public static final int exo_subtitles=2131296760;
  public static final int exo_track_selection_view=2131296761;
  public static final int exo_vr=2131296762;
  public static final int expand_activities_button=2131296763;
  public static final int expand_arrow=2131296764;
  public static final int expanded_fragment=2131296765;
  public static final int expanded_menu=2131296766;
  public static final int extra_views_container=2131296767;
  public static final int fabDoneDoodle=2131296768;
  public static final int fabDoodleLeft=2131296769;
  public static final int fabDoodleRight=2131296770;
  /**
   * The literals jump from fabDoodleRight at 2131296770 to 2131296773. By name, fabDynamicScreen
   * and fabUserProfile, declared further down, fall in that two-value gap.
   */
  public static final int fab_batch_details=2131296773;
  public static final int fab_done=2131296774;
  public static final int fab_enquiry=2131296775;
  public static final int fab_home=2131296776;
  /**
   * Another two-value jump, from fab_home at 2131296776 to 2131296779. fab_live and
   * fab_notification, declared further down, sort between fab_home and fast_out_linear_in.
   */
  public static final int fast_out_linear_in=2131296779;
  public static final int fast_out_slow_in=2131296780;
  public static final int file_iv=2131296781;
  /**
   * The run skips 2131296782 between file_iv and file_name_tv. By name, file_layout, declared
   * further down, belongs there.
   */
  public static final int file_name_tv=2131296783;
  public static final int file_size_tv=2131296784;
  public static final int file_type_tv=2131296785;
  public static final int fill=2131296786;
  public static final int fill_horizontal=2131296787;
  public static final int fill_vertical=2131296788;
  public static final int filled=2131296789;
  public static final int filterView=2131296790;
  public static final int filter_active=2131296791;
  public static final int filter_checkbox=2131296792;
  public static final int filter_group=2131296793;
  public static final int filter_image=2131296794;
  public static final int filter_name=2131296795;
  public static final int filter_text=2131296796;
  /**
   * The run skips 2131296797 between filter_text and fit. By name, filters_layout sorts there
   * because the underscore (95) precedes s (115) and fil precedes fit.
   */
  public static final int fit=2131296798;
  public static final int fitCenter=2131296799;
  public static final int fixed=2131296800;
  /**
   * The run skips 2131296801 between fixed at 2131296800 and fixed_height. By name, fixed_content
   * sorts there.
   */
  public static final int fixed_height=2131296802;
  public static final int fixed_width=2131296803;
  public static final int flow=2131296804;
  public static final int folder_count=2131296805;
  public static final int folder_title=2131296806;
  public static final int footer_button_1=2131296807;
  public static final int footer_button_2=2131296808;
  public static final int footer_frame_layout=2131296809;
  public static final int footer_icon=2131296810;
  public static final int footer_linear_layout_1=2131296811;
  public static final int footer_linear_layout_2=2131296812;
  public static final int footer_linear_layout_3=2131296813;
  public static final int footer_message=2131296814;
  public static final int footer_relative_layout=2131296815;
  public static final int footer_title=2131296816;
  public static final int forever=2131296817;
  public static final int fragment_container=2131296818;
  public static final int frame_layout=2131296819;
  public static final int frame_ques_container=2131296820;
  public static final int freshchat_activity_category_list_progressbar=2131296821;
  public static final int freshchat_activity_category_list_recycler_view=2131296822;
  public static final int freshchat_activity_channel_list_empty_view=2131296823;
  public static final int freshchat_activity_channel_list_listview=2131296824;
  public static final int freshchat_activity_channel_list_progressbar=2131296825;
  public static final int freshchat_article_list_cl_progressbar=2131296826;
  public static final int freshchat_article_listitem_title=2131296827;
  public static final int freshchat_button=2131296828;
  public static final int freshchat_categories_menu_item_contact_us=2131296829;
  public static final int freshchat_categories_menu_item_search_solutions=2131296830;
  public static final int freshchat_category_desc=2131296831;
  public static final int freshchat_category_icon=2131296832;
  public static final int freshchat_category_icon_alt_text=2131296833;
  public static final int freshchat_category_name=2131296834;
  public static final int freshchat_channel_desc=2131296835;
  public static final int freshchat_channel_icon=2131296836;
  public static final int freshchat_channel_icon_alt_text=2131296837;
  public static final int freshchat_channel_last_updated=2131296838;
  public static final int freshchat_channel_name=2131296839;
  public static final int freshchat_channel_unread_count=2131296840;
  public static final int freshchat_chat_resolution_confirmation_layout=2131296841;
  public static final int freshchat_chat_resolution_negative_btn=2131296842;
  public static final int freshchat_chat_resolution_positive_btn=2131296843;
  public static final int freshchat_chat_resolution_prompt_divider=2131296844;
  public static final int freshchat_chat_resolution_prompt_tv=2131296845;
  public static final int freshchat_contact_us_btn=2131296846;
  public static final int freshchat_contact_us_group=2131296847;
  public static final int freshchat_contact_us_stub=2131296848;
  public static final int freshchat_conv_detail_attach_image=2131296849;
  public static final int freshchat_conv_detail_divider=2131296850;
  public static final int freshchat_conv_detail_list=2131296851;
  public static final int freshchat_conv_detail_record_voice_reply_button=2131296852;
  public static final int freshchat_conv_detail_reply_text=2131296853;
  public static final int freshchat_conv_detail_send_reply_button=2131296854;
  public static final int freshchat_conv_detail_text_reply_layout=2131296855;
  public static final int freshchat_conv_detail_voice_reply_layout=2131296856;
  public static final int freshchat_conv_detail_voice_reply_progressbar=2131296857;
  public static final int freshchat_conv_detail_voice_reply_send_button=2131296858;
  public static final int freshchat_conv_detail_voice_reply_time_elapsed_text=2131296859;
  public static final int freshchat_conversation_banner_message_text=2131296860;
  public static final int freshchat_custsurvey_question_text=2131296861;
  public static final int freshchat_custsurvey_rating_bar=2131296862;
  public static final int freshchat_custsurvey_user_comment=2131296863;
  public static final int freshchat_downvote=2131296864;
  public static final int freshchat_image=2131296865;
  public static final int freshchat_material_toolbar=2131296866;
  public static final int freshchat_menu_item_contact_us=2131296867;
  public static final int freshchat_menu_item_search_solutions=2131296868;
  public static final int freshchat_menu_item_toggle_speakerphone=2131296869;
  public static final int freshchat_message_avatar=2131296870;
  public static final int freshchat_message_content_wrapper=2131296871;
  public static final int freshchat_message_duration=2131296872;
  public static final int freshchat_message_fragment_wrapper=2131296873;
  public static final int freshchat_message_image=2131296874;
  public static final int freshchat_message_play=2131296875;
  public static final int freshchat_message_root=2131296876;
  public static final int freshchat_message_seekbar=2131296877;
  public static final int freshchat_message_time=2131296878;
  public static final int freshchat_message_upload_status=2131296879;
  public static final int freshchat_message_user_name=2131296880;
  public static final int freshchat_message_voice_container=2131296881;
  public static final int freshchat_picture_attachment_divider=2131296882;
  public static final int freshchat_picture_attachment_imageview=2131296883;
  public static final int freshchat_picture_attachment_progress_bar=2131296884;
  public static final int freshchat_solution_article_root_layout=2131296885;
  public static final int freshchat_solution_progress_bar=2131296886;
  public static final int freshchat_text=2131296887;
  public static final int freshchat_upvote=2131296888;
  public static final int freshchat_voting_prompt=2131296889;
  public static final int freshchat_voting_view=2131296890;
  public static final int freshchat_voting_view_divider=2131296891;
  public static final int full_image=2131296892;
  public static final int fullscreen_button=2131296893;
  public static final int fullscreen_custom_content=2131296894;
  public static final int gallery_content_layout=2131296895;
  public static final int gallery_empty_view=2131296896;
  public static final int gallery_expand_button=2131296897;
  public static final int gallery_recycler_view=2131296898;
  public static final int gallery_root_view=2131296899;
  public static final int getStarted=2131296900;
  public static final int ghost_view=2131296901;
  public static final int gifImage=2131296902;
  /**
   * The run goes from gifImage at 2131296902 to gone at 2131296904. goLive sorts between them
   * because L (76) precedes n (110).
   */
  public static final int gone=2131296904;
  public static final int group_divider=2131296905;
  public static final int groups=2131296906;
  /**
   * The run skips 2131296907 between groups and half_interstitial_button1. By name, gstText sorts
   * there.
   */
  public static final int half_interstitial_button1=2131296908;
  public static final int half_interstitial_button2=2131296909;
  public static final int half_interstitial_image=2131296910;
  public static final int half_interstitial_image_relative_layout=2131296911;
  public static final int half_interstitial_linear_layout=2131296912;
  public static final int half_interstitial_message=2131296913;
  public static final int half_interstitial_relative_layout=2131296914;
  public static final int half_interstitial_title=2131296915;
  public static final int header_button_1=2131296916;
  public static final int header_button_2=2131296917;
  public static final int header_frame_layout=2131296918;
  public static final int header_icon=2131296919;
  public static final int header_linear_layout_1=2131296920;
  public static final int header_linear_layout_2=2131296921;
  public static final int header_linear_layout_3=2131296922;
  public static final int header_ll=2131296923;
  public static final int header_message=2131296924;
  public static final int header_relative_layout=2131296925;
  public static final int header_title=2131296926;
  public static final int heading=2131296927;
  public static final int heading1=2131296928;
  public static final int heading2=2131296929;
  public static final int height=2131296930;
  public static final int home=2131296931;
  public static final int homeAsUp=2131296932;
  public static final int horizontal=2131296933;
  public static final int ic_course_image=2131296934;
  public static final int ic_reply_status=2131296935;
  public static final int icon=2131296936;
  public static final int icon_group=2131296937;
  public static final int icon_message_frame_layout=2131296938;
  public static final int icon_message_relative_layout=2131296939;
  public static final int icon_only=2131296940;
  public static final int icon_progress_frame_layout=2131296941;
  public static final int id_iv_attendance=2131296942;
  public static final int id_iv_batch_code=2131296943;
  public static final int id_iv_book=2131296944;
  public static final int id_iv_class=2131296945;
  public static final int id_iv_clock=2131296946;
  public static final int id_tv_attendance=2131296947;
  public static final int id_tv_batch_code=2131296948;
  public static final int id_tv_class=2131296949;
  public static final int id_tv_subject=2131296950;
  public static final int id_tv_timings=2131296951;
  public static final int ifRoom=2131296952;
  public static final int image=2131296953;
  public static final int image2=2131296954;
  public static final int imageSentStatus_right=2131296955;
  /**
   * The run skips 2131296956 between imageSentStatus_right and imageView2. By name, imageView
   * sorts there as the prefix of imageView2.
   */
  public static final int imageView2=2131296957;
  public static final int imageViewInfo=2131296958;
  /**
   * The run skips 2131296959 between imageViewInfo and imageView_download_left. imageViewUser
   * sorts there because U (85) is less than the underscore (95).
   */
  public static final int imageView_download_left=2131296960;
  public static final int imageView_download_right=2131296961;
  public static final int imageView_message_left=2131296962;
  public static final int imageView_message_right=2131296963;
  public static final int image_carousel_viewpager=2131296964;
  public static final int image_container_left=2131296965;
  public static final int image_container_right=2131296966;
  public static final int image_fb=2131296967;
  public static final int image_icon=2131296968;
  public static final int image_pdf=2131296969;
  public static final int image_video1=2131296970;
  public static final int image_view=2131296971;
  public static final int imgDoubleQuotes=2131296972;
  public static final int imgFootericon=2131296973;
  public static final int imgThreeDots=2131296974;
  public static final int img_Like=2131296975;
  public static final int img_Thumbnail=2131296976;
  public static final int img_background=2131296977;
  public static final int img_emblem_icon=2131296978;
  /**
   * The run skips 2131296979 between img_emblem_icon and img_footer_heading_icon. By name,
   * img_footer sorts there as the prefix of the latter.
   */
  public static final int img_footer_heading_icon=2131296980;
  public static final int img_icon=2131296981;
  public static final int img_media=2131296982;
  public static final int img_star_icon=2131296983;
  public static final int img_status_icon=2131296984;
  public static final int img_subheading_icon=2131296985;
  public static final int img_thumbnail=2131296986;
  public static final int img_tv_subheading_icon=2131296987;
  public static final int imview1=2131296988;
  public static final int imview_batchjoin=2131296989;
  public static final int inapp_activity_content_container=2131296990;
  public static final int inapp_activity_relative_layout=2131296991;
  public static final int inapp_cover_frame_layout=2131296992;
  public static final int inapp_cover_image_frame_layout=2131296993;
  public static final int inapp_half_interstitial_frame_layout=2131296994;
  public static final int inapp_half_interstitial_image_frame_layout=2131296995;
  public static final int inapp_html_footer_frame_layout=2131296996;
  public static final int inapp_html_full_relative_layout=2131296997;
  public static final int inapp_html_header_frame_layout=2131296998;
  public static final int inapp_interstitial_frame_layout=2131296999;
  public static final int inapp_interstitial_image_frame_layout=2131297000;
  public static final int inbox_fragment=2131297001;
  public static final int inbox_linear_layout=2131297002;
  public static final int inbox_recycler_view=2131297003;
  public static final int indicator=2131297004;
  public static final int info=2131297005;
  /**
   * The run skips 2131297006 between info and inputLayout. By name, infoHolder sorts there.
   */
  public static final int inputLayout=2131297007;
  public static final int input_icon_image_view=2131297008;
  public static final int input_text=2131297009;
  public static final int intercom_author_avatar=2131297010;
  public static final int intercom_avatar_spacer=2131297011;
  public static final int intercom_bottom_spacer=2131297012;
  public static final int intercom_bubble=2131297013;
  public static final int intercom_collapsing_bio=2131297014;
  public static final int intercom_collapsing_location=2131297015;
  public static final int intercom_collapsing_office_hours=2131297016;
  public static final int intercom_collapsing_role=2131297017;
  public static final int intercom_collapsing_subtitle=2131297018;
  public static final int intercom_collapsing_team_avatar1=2131297019;
  public static final int intercom_collapsing_team_avatar2=2131297020;
  public static final int intercom_collapsing_team_avatar3=2131297021;
  public static final int intercom_collapsing_team_bio=2131297022;
  public static final int intercom_collapsing_team_name_1=2131297023;
  public static final int intercom_collapsing_team_name_2=2131297024;
  public static final int intercom_collapsing_team_name_3=2131297025;
  public static final int intercom_collapsing_teammate_active_state=2131297026;
  public static final int intercom_collapsing_teammate_avatar1=2131297027;
  public static final int intercom_collapsing_teammate_avatar2=2131297028;
  public static final int intercom_collapsing_teammate_avatar3=2131297029;
  public static final int intercom_collapsing_title=2131297030;
  public static final int intercom_collapsing_title_name_only=2131297031;
  public static final int intercom_container_card_title=2131297032;
  public static final int intercom_container_fade_view=2131297033;
  public static final int intercom_conversation_indicator=2131297034;
  public static final int intercom_group_avatar_holder=2131297035;
  public static final int intercom_group_conversations_banner=2131297036;
  public static final int intercom_group_conversations_banner_title=2131297037;
  public static final int intercom_help_center_web_view=2131297038;
  public static final int intercom_left_item_layout=2131297039;
  public static final int intercom_link=2131297040;
  public static final int intercom_message_summary=2131297041;
  public static final int intercom_office_hours_banner=2131297042;
  public static final int intercom_overlay_root=2131297043;
  public static final int intercom_rating_options_layout=2131297044;
  public static final int intercom_rating_tell_us_more_button=2131297045;
  public static final int intercom_team_profile=2131297046;
  public static final int intercom_team_profile_separator=2131297047;
  public static final int intercom_team_profiles_layout=2131297048;
  public static final int intercom_teammate_profile_container_view=2131297049;
  public static final int intercom_time_stamp=2131297050;
  public static final int intercom_toolbar=2131297051;
  public static final int intercom_toolbar_avatar=2131297052;
  public static final int intercom_toolbar_avatar_active_state=2131297053;
  public static final int intercom_toolbar_close=2131297054;
  public static final int intercom_toolbar_divider=2131297055;
  public static final int intercom_toolbar_inbox=2131297056;
  public static final int intercom_toolbar_subtitle=2131297057;
  public static final int intercom_toolbar_title=2131297058;
  public static final int intercom_user_name=2131297059;
  public static final int intercom_you_rated_image_view=2131297060;
  public static final int intercom_you_rated_layout=2131297061;
  public static final int interstitial_button1=2131297062;
  public static final int interstitial_button2=2131297063;
  public static final int interstitial_image=2131297064;
  public static final int interstitial_image_relative_layout=2131297065;
  public static final int interstitial_linear_layout=2131297066;
  public static final int interstitial_message=2131297067;
  public static final int interstitial_relative_layout=2131297068;
  public static final int interstitial_title=2131297069;
  public static final int invisible=2131297070;
  public static final int italic=2131297071;
  public static final int item_add=2131297072;
  public static final int item_add_to_batch=2131297073;
  public static final int item_add_to_enquiry=2131297074;
  public static final int item_batches=2131297075;
  public static final int item_call=2131297076;
  public static final int item_chats=2131297077;
  public static final int item_dashboard=2131297078;
  public static final int item_delete=2131297079;
  public static final int item_edit=2131297080;
  public static final int item_home=2131297081;
  public static final int item_layout_l=2131297082;
  public static final int item_layout_r=2131297083;
  public static final int item_more=2131297084;
  public static final int item_msg=2131297085;
  public static final int item_msg_l=2131297086;
  public static final int item_msg_r=2131297087;
  public static final int item_name_l=2131297088;
  public static final int item_search=2131297089;
  public static final int item_settings=2131297090;
  public static final int item_start_conversation=2131297091;
  public static final int item_touch_helper_previous_elevation=2131297092;
  public static final int item_video=2131297093;
  /**
   * The run skips 2131297094 before ivBook, and 2131297096 and 2131297097 after it. By name,
   * ivBack, ivCameraFlip and ivChat fall in those places.
   */
  public static final int ivBook=2131297095;
  public static final int ivClass=2131297098;
  public static final int ivDeleteUsers=2131297099;
  public static final int ivDropDown=2131297100;
  /**
   * The run skips 2131297101 and 2131297102 between ivDropDown and ivLabelImage. By name, ivFilter
   * and ivFreeContentDropDown sort there.
   */
  public static final int ivLabelImage=2131297103;
  public static final int ivOptions=2131297104;
  public static final int iv_3=2131297105;
  public static final int iv_4=2131297106;
  public static final int iv_accept=2131297107;
  public static final int iv_add=2131297108;
  /**
   * The run skips 2131297109 between iv_add and iv_add_categories. iv_add_attachment sorts there
   * because a precedes c.
   */
  public static final int iv_add_categories=2131297110;
  public static final int iv_add_lead=2131297111;
  /**
   * The run skips 2131297112 and 2131297113 between iv_add_lead and iv_arrow. By name,
   * iv_add_recipient and iv_add_sub_categories fall there.
   */
  public static final int iv_arrow=2131297114;
  /**
   * The run skips 2131297115 before this entry. iv_attachment, the prefix of iv_attachment_icon,
   * sorts there.
   */
  public static final int iv_attachment_icon=2131297116;
  /**
   * The run skips 2131297117 between iv_attachment_icon and iv_back. By name, iv_attachment_type
   * sorts there.
   */
  public static final int iv_back=2131297118;
  public static final int iv_batch_tabs_icon=2131297119;
  public static final int iv_book=2131297120;
  public static final int iv_bottom_text=2131297121;
  public static final int iv_call=2131297122;
  public static final int iv_call_parent=2131297123;
  public static final int iv_call_student=2131297124;
  public static final int iv_cancel=2131297125;
  public static final int iv_card=2131297126;
  public static final int iv_cash=2131297127;
  public static final int iv_chat=2131297128;
  public static final int iv_chevron_right=2131297129;
  public static final int iv_class=2131297130;
  public static final int iv_clock=2131297131;
  /**
   * The run skips 2131297132 between iv_clock and iv_close_hint. By name, iv_close sorts there.
   */
  public static final int iv_close_hint=2131297133;
  public static final int iv_contact_image=2131297134;
  public static final int iv_contact_us=2131297135;
  /**
   * The run skips 2131297136 between iv_contact_us and iv_crop. By name, iv_course_cover sorts
   * there because n precedes u.
   */
  public static final int iv_crop=2131297137;
  public static final int iv_cta=2131297138;
  /**
   * The run skips 2131297139 between iv_cta and iv_delete_parent. By name, iv_delete sorts there.
   */
  public static final int iv_delete_parent=2131297140;
  public static final int iv_delete_study_material=2131297141;
  /**
   * The run skips 2131297142 and 2131297143 between iv_delete_study_material and iv_dialog. By
   * name, iv_details1 and iv_details2 fall there.
   */
  public static final int iv_dialog=2131297144;
  public static final int iv_dialog_top=2131297145;
  public static final int iv_doc=2131297146;
  /**
   * The run skips 2131297147 before iv_download and 2131297149 after it. By name, iv_dots and
   * iv_download_attachment fall in those places.
   */
  public static final int iv_download=2131297148;
  public static final int iv_dp=2131297150;
  public static final int iv_draw=2131297151;
  public static final int iv_edit=2131297152;
  public static final int iv_edit_answers=2131297153;
  /**
   * The run skips 2131297154 between iv_edit_answers and iv_edit_installment. By name,
   * iv_edit_course_cover sorts there.
   */
  public static final int iv_edit_installment=2131297155;
  public static final int iv_edit_marks=2131297156;
  public static final int iv_edit_parent=2131297157;
  public static final int iv_edit_study_material=2131297158;
  public static final int iv_email_student=2131297159;
  public static final int iv_email_verified=2131297160;
  public static final int iv_emblem1=2131297161;
  public static final int iv_emblem2=2131297162;
  public static final int iv_emblem3=2131297163;
  /**
   * The run skips 2131297164 and 2131297165 before iv_feedback and 2131297167 and 2131297168 after
   * it. By name, iv_empty and iv_featured_course fall in the first gap and iv_filter and
   * iv_fs_background in the second.
   */
  public static final int iv_feedback=2131297166;
  public static final int iv_help_home=2131297169;
  public static final int iv_icon=2131297170;
  public static final int iv_icon_name=2131297171;
  public static final int iv_icon_number=2131297172;
  public static final int iv_image=2131297173;
  public static final int iv_index=2131297174;
  /**
   * The run skips 2131297175 between iv_index and iv_last_month_coins. By name, iv_info sorts
   * there because d precedes f.
   */
  public static final int iv_last_month_coins=2131297176;
  public static final int iv_left=2131297177;
  public static final int iv_left_label_triangle=2131297178;
  /**
   * The run skips 2131297179 between iv_left_label_triangle and iv_locked. By name, iv_likes_icon
   * sorts there.
   */
  public static final int iv_locked=2131297180;
  public static final int iv_login_type_icon=2131297181;
  public static final int iv_mail=2131297182;
  public static final int iv_main_logo=2131297183;
  public static final int iv_meta_left=2131297184;
  public static final int iv_meta_right=2131297185;

  /**
   * These R.id entries are written out of name order. Each static final field has its own
   * independent initializer, so declaration order does not change any value. By name, file_layout
   * belongs between file_iv at 2131296781 and file_name_tv at 2131296783.
   */
  public static final int file_layout = R.id.file_layout;
  /**
   * By name it belongs between filter_text at 2131296796 and fit at 2131296798, where the literal
   * run skips one value.
   */
  public static final int filters_layout = R.id.filters_layout;
  /**
   * By name it belongs between fixed at 2131296800 and fixed_height at 2131296802.
   */
  public static final int fixed_content = R.id.fixed_content;
  /**
   * By name it belongs between exo_rew at 2131296756 and exo_shuffle at 2131296758, far above this
   * block.
   */
  public static final int exo_setting = R.id.exo_setting;

  /**
   * By name it belongs between imageSentStatus_right at 2131296955 and imageView2 at 2131296957.
   * It is distinct from image_view at 2131296971 and imageView2.
   */
  public static final int imageView = R.id.imageView;
  /**
   * By name it belongs between imageViewInfo at 2131296958 and imageView_download_left at
   * 2131296960.
   */
  public static final int imageViewUser = R.id.imageViewUser;
  /**
   * By name it belongs between img_emblem_icon at 2131296978 and img_footer_heading_icon at
   * 2131296980.
   */
  public static final int img_footer = R.id.img_footer;

  /**
   * fab_live and fab_notification sort between fab_home at 2131296776 and fast_out_linear_in at
   * 2131296779. They are declared apart here with fabDynamicScreen and fabUserProfile between
   * them, which changes nothing.
   */
  public static final int fab_live = R.id.fab_live;
  /**
   * fabDynamicScreen and fabUserProfile sort between fabDoodleRight at 2131296770 and
   * fab_batch_details at 2131296773, since y follows o and uppercase U (85) precedes the
   * underscore (95).
   */
  public static final int fabDynamicScreen = R.id.fabDynamicScreen;
  public static final int fabUserProfile = R.id.fabUserProfile;
  public static final int fab_notification = R.id.fab_notification;

  /**
   * By name it belongs between ivBook at 2131297095 and ivClass at 2131297098, together with
   * ivChat further down this block.
   */
  public static final int ivCameraFlip = R.id.ivCameraFlip;
  /**
   * By name it belongs with iv_empty between iv_emblem3 at 2131297163 and iv_feedback at
   * 2131297166, because a precedes e at the fifth character of the suffix.
   */
  public static final int iv_featured_course = R.id.iv_featured_course;
  /**
   * By name it belongs between iv_edit_answers at 2131297153 and iv_edit_installment at
   * 2131297155.
   */
  public static final int iv_edit_course_cover = R.id.iv_edit_course_cover;
  /**
   * By name it belongs between iv_contact_us at 2131297135 and iv_crop at 2131297137.
   */
  public static final int iv_course_cover = R.id.iv_course_cover;
  /**
   * By name it belongs with iv_filter between iv_feedback at 2131297166 and iv_help_home at
   * 2131297169.
   */
  public static final int iv_fs_background = R.id.iv_fs_background;
  /**
   * By name it belongs between iv_download at 2131297148 and iv_dp at 2131297150.
   */
  public static final int iv_download_attachment = R.id.iv_download_attachment;
  /**
   * By name it belongs between iv_add at 2131297108 and iv_add_categories at 2131297110.
   */
  public static final int iv_add_attachment = R.id.iv_add_attachment;
  /**
   * By name it belongs between iv_clock at 2131297131 and iv_close_hint at 2131297133.
   */
  public static final int iv_close = R.id.iv_close;
  /**
   * By name it belongs between info at 2131297005 and inputLayout at 2131297007.
   */
  public static final int infoHolder = R.id.infoHolder;
  /**
   * By name it belongs between iv_feedback at 2131297166 and iv_fs_background, since i precedes s.
   */
  public static final int iv_filter = R.id.iv_filter;
  /**
   * By name it belongs between iv_attachment_icon at 2131297116 and iv_back at 2131297118.
   */
  public static final int iv_attachment_type = R.id.iv_attachment_type;
  /**
   * iv_details1 and iv_details2 sort between iv_delete_study_material at 2131297141 and iv_dialog
   * at 2131297144, which skips exactly two values.
   */
  public static final int iv_details1 = R.id.iv_details1;
  public static final int iv_details2 = R.id.iv_details2;
  /**
   * By name it belongs between iv_doc at 2131297146 and iv_download at 2131297148.
   */
  public static final int iv_dots = R.id.iv_dots;
  /**
   * By name it belongs between groups at 2131296906 and half_interstitial_button1 at 2131296908.
   */
  public static final int gstText = R.id.gstText;
  /**
   * By name it belongs between iv_cta at 2131297138 and iv_delete_parent at 2131297140.
   */
  public static final int iv_delete = R.id.iv_delete;
  /**
   * By name it belongs between iv_index at 2131297174 and iv_last_month_coins at 2131297176.
   */
  public static final int iv_info = R.id.iv_info;
  /**
   * By name it belongs between gifImage at 2131296902 and gone at 2131296904.
   */
  public static final int goLive = R.id.goLive;
  /**
   * By name it belongs between iv_left_label_triangle at 2131297178 and iv_locked at 2131297180.
   */
  public static final int iv_likes_icon = R.id.iv_likes_icon;
  /**
   * By name it belongs between iv_arrow at 2131297114 and iv_attachment_icon at 2131297116.
   */
  public static final int iv_attachment = R.id.iv_attachment;
  /**
   * iv_add_sub_categories and iv_add_recipient, two lines below, sort between iv_add_lead at
   * 2131297111 and iv_arrow at 2131297114, matching the two skipped values.
   */
  public static final int iv_add_sub_categories = R.id.iv_add_sub_categories;
  /**
   * By name it belongs between iv_emblem3 at 2131297163 and iv_featured_course.
   */
  public static final int iv_empty = R.id.iv_empty;
  public static final int iv_add_recipient = R.id.iv_add_recipient;
  /**
   * ivFreeContentDropDown and ivFilter sort between ivDropDown at 2131297100 and ivLabelImage at
   * 2131297103. ivFilter comes first because i precedes r.
   */
  public static final int ivFreeContentDropDown = R.id.ivFreeContentDropDown;
  public static final int ivFilter = R.id.ivFilter;
  /**
   * ivChat sorts between ivCameraFlip and ivClass because h precedes l.
   */
  public static final int ivChat = R.id.ivChat;
  /**
   * ivBack sorts before ivBook at 2131297095 because a precedes o, and after item_video at
   * 2131297093.
   */
  public static final int ivBack = R.id.ivBack;
    /**
     * The indentation changes here. The run resumes at 2131297186, one above iv_meta_right at
     * 2131297185, so the R.id block above does not interrupt the numbering.
     */
    public static final int iv_mobile_verified = 2131297186;
    public static final int iv_more = 2131297187;
    public static final int iv_msg_student = 2131297188;
    public static final int iv_mute = 2131297189;
    public static final int iv_new_files = 2131297190;
    public static final int iv_new_tests = 2131297191;
    public static final int iv_new_videos = 2131297192;
    public static final int iv_next = 2131297193;
    /**
     * iv_notification and iv_notification_logo read from R.id. iv_next is at 2131297193 and
     * iv_notification_panel at 2131297196; the prefix iv_notification sorts first and logo
     * precedes panel, matching 2131297194 and 2131297195.
     */
    public static final int iv_notification = R.id.iv_notification;
    public static final int iv_notification_logo = R.id.iv_notification_logo;
    public static final int iv_notification_panel = 2131297196;
    public static final int iv_num_coins = 2131297197;
    public static final int iv_num_files = 2131297198;
    public static final int iv_num_tests = 2131297199;
    public static final int iv_num_videos = 2131297200;
    public static final int iv_oc_buy = 2131297201;
    public static final int iv_online_status = 2131297202;
    public static final int iv_option = 2131297203;
    public static final int iv_options = 2131297204;
    public static final int iv_parent = 2131297205;
    public static final int iv_payment_mode = 2131297206;
    public static final int iv_permissions = 2131297207;
    public static final int iv_photo = 2131297208;
    public static final int iv_pick_contact = 2131297209;
    /**
     * Read from R.id. iv_pick_contact is at 2131297209 and iv_play_pause at 2131297211, and
     * iv_play sorts before its own extension on the skipped 2131297210.
     */
    public static final int iv_play = R.id.iv_play;
    public static final int iv_play_pause = 2131297211;
    public static final int iv_prev = 2131297212;
    public static final int iv_projected_coins = 2131297213;
    public static final int iv_rank = 2131297214;
    public static final int iv_rating = 2131297215;
    public static final int iv_redo = 2131297216;
    public static final int iv_reject = 2131297217;
    /**
     * iv_remove and iv_remove_attachment read from R.id. They lie between iv_reject at 2131297217
     * and iv_remove_installment at 2131297220, matching the two skipped values. attachment
     * precedes installment because a precedes i.
     */
    public static final int iv_remove = R.id.iv_remove;
    public static final int iv_remove_attachment = R.id.iv_remove_attachment;
    public static final int iv_remove_installment = 2131297220;
    public static final int iv_schedule = 2131297221;
    public static final int iv_search = 2131297222;
    public static final int iv_search_home = 2131297223;
    public static final int iv_selected = 2131297224;
    public static final int iv_send_message = 2131297225;
    /**
     * Read from R.id. iv_send_message is at 2131297225 and iv_sheet_cross at 2131297227; sha sorts
     * before she, matching the skipped 2131297226.
     */
    public static final int iv_share = R.id.iv_share;
    public static final int iv_sheet_cross = 2131297227;
    public static final int iv_sheet_student = 2131297228;
    public static final int iv_sms = 2131297229;
    /**
     * Read from R.id. It sorts between iv_sms at 2131297229 and iv_student at 2131297231, since o
     * precedes t at the fifth character, on the skipped 2131297230.
     */
    public static final int iv_sortType = R.id.iv_sortType;
    public static final int iv_student = 2131297231;
    public static final int iv_student_1 = 2131297232;
    public static final int iv_student_2 = 2131297233;
    public static final int iv_student_3 = 2131297234;
    public static final int iv_student_image = 2131297235;
    public static final int iv_student_locked = 2131297236;
    public static final int iv_students_test = 2131297237;
    public static final int iv_sub_end_photo = 2131297238;
    public static final int iv_tag = 2131297239;
    public static final int iv_text = 2131297240;
    /**
     * iv_thumbnail and iv_time_ago read from R.id. iv_text is at 2131297240 and
     * iv_toolbar_settings at 2131297243; e < h < i < o places them on 2131297241 and 2131297242.
     */
    public static final int iv_thumbnail = R.id.iv_thumbnail;
    public static final int iv_time_ago = R.id.iv_time_ago;
    public static final int iv_toolbar_settings = 2131297243;
    /**
     * Read from R.id. iv_toolbar_settings at 2131297243 and iv_tutor at 2131297245 bracket it,
     * since r sorts between o and u.
     */
    public static final int iv_trash = R.id.iv_trash;
    public static final int iv_tutor = 2131297245;
    public static final int iv_tutor_dp = 2131297246;
    public static final int iv_undo = 2131297247;
    /**
     * Read from R.id. It falls between iv_undo at 2131297247 and iv_video_options at 2131297249,
     * on the skipped 2131297248.
     */
    public static final int iv_user_image = R.id.iv_user_image;
    public static final int iv_video_options = 2131297249;
    public static final int iv_video_play = 2131297250;
    /**
     * Read from R.id. iv_video_play is at 2131297250 and iv_video_thumbnail at 2131297252; r sorts
     * between p and t, which places it on 2131297251.
     */
    public static final int iv_video_restriction = R.id.iv_video_restriction;
    public static final int iv_video_thumbnail = 2131297252;
    public static final int iv_view_on_web = 2131297253;
    public static final int iv_whatsapp_share_course = 2131297254;
    /**
     * Read from R.id. It sits between iv_whatsapp_share_course at 2131297254 and labeled at
     * 2131297256, the only value in the run between the i names and the l names that is left out.
     */
    public static final int jwplayer = R.id.jwplayer;
    public static final int labeled = 2131297256;
    public static final int labels = 2131297257;
    public static final int largeLabel = 2131297258;
    public static final int last_attempt_tv_rank_label = 2131297259;
    /**
     * Read from R.id. last_attempt_tv_rank_label is at 2131297259 and is a prefix of this name;
     * launcher_badge_count at 2131297261 follows, which leaves 2131297260 for it.
     */
    public static final int last_attempt_tv_rank_label_latest = R.id.last_attempt_tv_rank_label_latest;
    public static final int launcher_badge_count = 2131297261;
    public static final int launcher_icon = 2131297262;
    public static final int launcher_root = 2131297263;
    public static final int lavVoice = 2131297264;
    /**
     * Read from R.id. lavVoice is at 2131297264 and layoutBackImage at 2131297266; lav sorts
     * before lay because v (118) precedes y (121), and A precedes B, matching the skipped
     * 2131297265.
     */
    public static final int layoutAttachment = R.id.layoutAttachment;
    public static final int layoutBackImage = 2131297266;
    public static final int layoutConversation = 2131297267;
    public static final int layoutImage = 2131297268;
    public static final int layoutImage_left = 2131297269;
    public static final int layoutMessageEditor = 2131297270;
    public static final int layoutRepliesToggler = 2131297271;
    /**
     * layoutSendChatMessage and layoutSendVoiceNote read from R.id. layoutRepliesToggler is at
     * 2131297271 and layoutToggle at 2131297274, and the two names fill 2131297272 and 2131297273
     * in sort order.
     */
    public static final int layoutSendChatMessage = R.id.layoutSendChatMessage;
    public static final int layoutSendVoiceNote = R.id.layoutSendVoiceNote;
    public static final int layoutToggle = 2131297274;
    public static final int layout_add_from_contacts = 2131297275;
    public static final int layout_add_from_signups = 2131297276;
    public static final int layout_add_manually = 2131297277;
    public static final int layout_attendance = 2131297278;
    public static final int layout_caretaker = 2131297279;
    public static final int layout_coins = 2131297280;
    public static final int layout_controls = 2131297281;
    public static final int layout_credits_header = 2131297282;
    public static final int layout_data = 2131297283;
    public static final int layout_edit_installment = 2131297284;
    /**
     * layout_grade_a through layout_grade_f all read from R.id. layout_edit_installment is at
     * 2131297284 and layout_header at 2131297291, so the run skips six values, one per grade
     * letter from a to f.
     */
    public static final int layout_grade_a = R.id.layout_grade_a;
    public static final int layout_grade_b = R.id.layout_grade_b;
    public static final int layout_grade_c = R.id.layout_grade_c;
    public static final int layout_grade_d = R.id.layout_grade_d;
    public static final int layout_grade_e = R.id.layout_grade_e;
    public static final int layout_grade_f = R.id.layout_grade_f;
    public static final int layout_header = 2131297291;
    /**
     * layout_image_atttach, layout_item_notification and layout_iv_cover read from R.id. They sort
     * im < it < iv between layout_header at 2131297291 and layout_line at 2131297295, matching
     * three skipped values.
     */
    public static final int layout_image_atttach = R.id.layout_image_atttach;
    public static final int layout_item_notification = R.id.layout_item_notification;
    public static final int layout_iv_cover = R.id.layout_iv_cover;
    public static final int layout_line = 2131297295;
    public static final int layout_live = 2131297296;
    public static final int layout_manage_structures = 2131297297;
    public static final int layout_no_credits = 2131297298;
    public static final int layout_notification_settings = 2131297299;
    public static final int layout_personal_details = 2131297300;
    public static final int layout_recent_announcement = 2131297301;
    public static final int layout_recharge = 2131297302;
    public static final int layout_rv_sections = 2131297303;
    public static final int layout_rv_students = 2131297304;
    /**
     * layout_search and layout_search_batches read from R.id. layout_rv_students is at 2131297304
     * and layout_search_container at 2131297307; the bare prefix comes first and b precedes c.
     */
    public static final int layout_search = R.id.layout_search;
    public static final int layout_search_batches = R.id.layout_search_batches;
    public static final int layout_search_container = 2131297307;
    public static final int layout_section = 2131297308;
    public static final int layout_sms = 2131297309;
    public static final int layout_stats_bottom = 2131297310;
    public static final int layout_stats_top = 2131297311;
    public static final int layout_structure = 2131297312;
    public static final int layout_students = 2131297313;
    public static final int layout_tax_details = 2131297314;
    public static final int layout_top_view = 2131297315;
    public static final int lcPerformance = 2131297316;
    public static final int lc_performance = 2131297317;
    /**
     * Read from R.id. lc_performance is at 2131297317 and left at 2131297319; leader sorts before
     * left because a precedes f, on the skipped 2131297318.
     */
    public static final int leader_swipe_refresh_layout = R.id.leader_swipe_refresh_layout;
    public static final int left = 2131297319;
    public static final int left_to_right = 2131297320;
    public static final int light = 2131297321;
    public static final int lightbox_button_layout = 2131297322;
    public static final int lightbox_close_button = 2131297323;
    public static final int lightbox_image = 2131297324;
    public static final int lightbox_send_button = 2131297325;
    public static final int line = 2131297326;
    public static final int line1 = 2131297327;
    public static final int line3 = 2131297328;
    public static final int line_14 = 2131297329;
    public static final int linear = 2131297330;
    public static final int linear_out_slow_in = 2131297331;
    public static final int link_composer_container = 2131297332;
    public static final int link_container = 2131297333;
    public static final int link_root = 2131297334;
    public static final int link_title_bar = 2131297335;
    public static final int link_view = 2131297336;
    public static final int linkedin_button = 2131297337;
    public static final int list = 2131297338;
    public static final int listMode = 2131297339;
    public static final int list_icon = 2131297340;
    public static final int list_item = 2131297341;
    public static final int list_view_fragment = 2131297342;
    public static final int list_view_linear_layout = 2131297343;
    public static final int list_view_no_message_view = 2131297344;
    public static final int list_view_recycler_view = 2131297345;
    public static final int liveClassesText = 2131297346;
    /**
     * Read from R.id. It falls between liveClassesText at 2131297346 and liveStreamingText at
     * 2131297348 because C < P < S.
     */
    public static final int liveProgress = R.id.liveProgress;
    public static final int liveStreamingText = 2131297348;
    /**
     * live_btn_end_session, live_btn_mute_audio, live_btn_mute_video and live_video_grid_layout
     * read from R.id. liveStreamingText at 2131297348 precedes them because S (83) is less than
     * the underscore (95), and live_video_indicator at 2131297353 follows, which leaves four
     * values.
     */
    public static final int live_btn_end_session = R.id.live_btn_end_session;
    public static final int live_btn_mute_audio = R.id.live_btn_mute_audio;
    public static final int live_btn_mute_video = R.id.live_btn_mute_video;
    public static final int live_video_grid_layout = R.id.live_video_grid_layout;
    public static final int live_video_indicator = 2131297353;
    public static final int ll2 = 2131297354;
    public static final int llActions = 2131297355;
    /**
     * Read from R.id. llActions is at 2131297355 and llAttemptTestContainer at 2131297357; c < d <
     * t places llAddFromContacts on 2131297356.
     */
    public static final int llAddFromContacts = R.id.llAddFromContacts;
    public static final int llAttemptTestContainer = 2131297357;
    /**
     * Read from R.id. llAttemptTestContainer sorts first because uppercase T (84) precedes s
     * (115), and llDeleteUsers at 2131297359 follows, leaving 2131297358.
     */
    public static final int llAttemptsLeft = R.id.llAttemptsLeft;
    public static final int llDeleteUsers = 2131297359;
    /**
     * Read from R.id. llDeleteUsers is at 2131297359 and llEmblem1 at 2131297361; del precedes
     * des, matching the skipped 2131297360.
     */
    public static final int llDescription = R.id.llDescription;
    public static final int llEmblem1 = 2131297361;
    public static final int llEmblem2 = 2131297362;
    public static final int llEmblem3 = 2131297363;
    public static final int llEnrollDate = 2131297364;
    public static final int llExpiryDate = 2131297365;
    public static final int llFilters = 2131297366;
    /**
     * llFooterActionContainer and llFreeContentContainer read from R.id. They sit between
     * llFilters at 2131297366 and llGoLive at 2131297369 because i < o < r.
     */
    public static final int llFooterActionContainer = R.id.llFooterActionContainer;
    public static final int llFreeContentContainer = R.id.llFreeContentContainer;
    public static final int llGoLive = 2131297369;
    /**
     * Read from R.id. It falls between llGoLive at 2131297369 and llHeader at 2131297371, since o
     * precedes s.
     */
    public static final int llGst = R.id.llGst;
    public static final int llHeader = 2131297371;
    /**
     * Read from R.id. llHeader at 2131297371 is its prefix, and llInstalmentContainer at
     * 2131297373 follows, which leaves 2131297372.
     */
    public static final int llHeaderActionContainer = R.id.llHeaderActionContainer;
    public static final int llInstalmentContainer = 2131297373;
    public static final int llItem = 2131297374;
    /**
     * llLabel, llLandingContainer and llLandingScreenGroups read from R.id. They sit between
     * llItem at 2131297374 and llLayout at 2131297378 because ab < an < ay and C precedes S.
     */
    public static final int llLabel = R.id.llLabel;
    public static final int llLandingContainer = R.id.llLandingContainer;
    public static final int llLandingScreenGroups = R.id.llLandingScreenGroups;
    public static final int llLayout = 2131297378;
    /**
     * Read from R.id. llLayout is at 2131297378 and llLiveClasses at 2131297380; k precedes v,
     * which places llLikeCourse on 2131297379.
     */
    public static final int llLikeCourse = R.id.llLikeCourse;
    public static final int llLiveClasses = 2131297380;
    public static final int llLiveStreaming = 2131297381;
    public static final int llMain = 2131297382;
    public static final int llName = 2131297383;
    public static final int llParamContainer = 2131297384;
    public static final int llParams = 2131297385;
    public static final int llPay = 2131297386;
    /**
     * llRecommendCourse and llScheduleLater read from R.id. They sit between llPay at 2131297386
     * and llSend at 2131297389; llSc precedes llSe because c precedes e.
     */
    public static final int llRecommendCourse = R.id.llRecommendCourse;
    public static final int llScheduleLater = R.id.llScheduleLater;
    public static final int llSend = 2131297389;
    /**
     * llSubCategories and llTimeSelector read from R.id. They lie between llSend at 2131297389 and
     * llToggleScheduleLater at 2131297392; Ti sorts before To.
     */
    public static final int llSubCategories = R.id.llSubCategories;
    public static final int llTimeSelector = R.id.llTimeSelector;
    public static final int llToggleScheduleLater = 2131297392;
    /**
     * Read from R.id. llToggleScheduleLater at 2131297392 sorts first because g precedes o, and
     * llType at 2131297394 follows, leaving 2131297393.
     */
    public static final int llToolbar = R.id.llToolbar;
    public static final int llType = 2131297394;
    public static final int llViewRestriction = 2131297395;
    public static final int ll_Date = 2131297396;
    public static final int ll_accept_reject = 2131297397;
    public static final int ll_add_parent = 2131297398;
    public static final int ll_add_section = 2131297399;
    public static final int ll_add_student = 2131297400;
    public static final int ll_add_study_material = 2131297401;
    public static final int ll_add_to_batch = 2131297402;
    /**
     * Read from R.id. ll_add_to_batch is at 2131297402 and ll_amount_paid at 2131297404; d < l < m
     * places ll_alert on 2131297403.
     */
    public static final int ll_alert = R.id.ll_alert;
    public static final int ll_amount_paid = 2131297404;
    public static final int ll_announcement_container = 2131297405;
    public static final int ll_announcement_status = 2131297406;
    public static final int ll_announcements = 2131297407;
    public static final int ll_assignFlag = 2131297408;
    public static final int ll_assign_to = 2131297409;
    public static final int ll_assign_to_students = 2131297410;
    public static final int ll_attach = 2131297411;
    public static final int ll_attachment_status = 2131297412;
    public static final int ll_attachments = 2131297413;
    public static final int ll_attempt_test = 2131297414;
    public static final int ll_attendance = 2131297415;
    public static final int ll_attendance_data_present = 2131297416;
    public static final int ll_b_done = 2131297417;
    public static final int ll_bank_details = 2131297418;
    public static final int ll_banner = 2131297419;
    public static final int ll_batch_name = 2131297420;
    public static final int ll_batch_tabs_parent = 2131297421;
    public static final int ll_batches = 2131297422;
    public static final int ll_batches_filter = 2131297423;
    /**
     * ll_batchs_header and ll_bottom_btn read from R.id. ll_batches_filter at 2131297423 precedes
     * them because e precedes s. ll_bottom_button at 2131297426 follows because t precedes u,
     * which leaves two values.
     */
    public static final int ll_batchs_header = R.id.ll_batchs_header;
    public static final int ll_bottom_btn = R.id.ll_bottom_btn;
    public static final int ll_bottom_button = 2131297426;
    public static final int ll_btn_add = 2131297427;
    /**
     * Read from R.id. ll_btn_add is at 2131297427 and ll_btn_done_atendance at 2131297429, and the
     * shorter ll_btn_done sorts between them on 2131297428.
     */
    public static final int ll_btn_done = R.id.ll_btn_done;
    public static final int ll_btn_done_atendance = 2131297429;
    public static final int ll_btn_pay = 2131297430;
    /**
     * ll_btn_schedule_later and ll_categories read from R.id. They sit between ll_btn_pay at
     * 2131297430 and ll_ccountry at 2131297433, since ca sorts before cc.
     */
    public static final int ll_btn_schedule_later = R.id.ll_btn_schedule_later;
    public static final int ll_categories = R.id.ll_categories;
    public static final int ll_ccountry = 2131297433;
    public static final int ll_change_student = 2131297434;
    /**
     * Read from R.id. ll_change_student at 2131297434 precedes it because n precedes t, and
     * ll_check_solutions at 2131297436 follows because a precedes e.
     */
    public static final int ll_chat = R.id.ll_chat;
    public static final int ll_check_solutions = 2131297436;
    public static final int ll_checkbox = 2131297437;
    public static final int ll_cms_time = 2131297438;
    public static final int ll_common_drawer = 2131297439;
    public static final int ll_common_search_view = 2131297440;
    public static final int ll_completed_label = 2131297441;
    public static final int ll_contact = 2131297442;
    public static final int ll_contact_layout = 2131297443;
    public static final int ll_contact_us = 2131297444;
    public static final int ll_container_pro = 2131297445;
    public static final int ll_content_creator_share = 2131297446;
    public static final int ll_copy_link = 2131297447;
    public static final int ll_count = 2131297448;
    public static final int ll_country_sheet = 2131297449;
    public static final int ll_course_details = 2131297450;
    /**
     * Read from R.id. ll_course_details is at 2131297450 and ll_course_end_caution at 2131297452;
     * de < di < en leaves 2131297451.
     */
    public static final int ll_course_discount = R.id.ll_course_discount;
    public static final int ll_course_end_caution = 2131297452;
    /**
     * ll_course_global_value and ll_course_header read from R.id. They fall between
     * ll_course_end_caution at 2131297452 and ll_course_overview at 2131297455, matching two
     * skipped values.
     */
    public static final int ll_course_global_value = R.id.ll_course_global_value;
    public static final int ll_course_header = R.id.ll_course_header;
    public static final int ll_course_overview = 2131297455;
    public static final int ll_course_restriction = 2131297456;
    /**
     * Read from R.id. ll_course_restriction is at 2131297456 and ll_course_subject at 2131297458;
     * sh precedes su, which places it on 2131297457.
     */
    public static final int ll_course_sharing = R.id.ll_course_sharing;
    public static final int ll_course_subject = 2131297458;
    public static final int ll_create_installments = 2131297459;
    public static final int ll_cta = 2131297460;
    public static final int ll_current_country = 2131297461;
    public static final int ll_dashboard_header = 2131297462;
    /**
     * ll_data and ll_data_present read from R.id. ll_dashboard_header at 2131297462 precedes them
     * because s precedes t, and ll_data_stats at 2131297465 follows because p precedes s.
     */
    public static final int ll_data = R.id.ll_data;
    public static final int ll_data_present = R.id.ll_data_present;
    public static final int ll_data_stats = 2131297465;
    public static final int ll_date = 2131297466;
    public static final int ll_date_purchased = 2131297467;
    public static final int ll_date_time = 2131297468;
    public static final int ll_deadline = 2131297469;
    public static final int ll_deadline_start = 2131297470;
    /**
     * Read from R.id. ll_deadline_start at 2131297470 sorts before it because a precedes l, and
     * ll_delete_parent at 2131297472 extends it, leaving 2131297471.
     */
    public static final int ll_delete = R.id.ll_delete;
    public static final int ll_delete_parent = 2131297472;
    public static final int ll_description = 2131297473;
    /**
     * ll_details1 and ll_details2 read from R.id. They lie between ll_description at 2131297473
     * and ll_discount at 2131297476 because c < t and e < i.
     */
    public static final int ll_details1 = R.id.ll_details1;
    public static final int ll_details2 = R.id.ll_details2;
    public static final int ll_discount = 2131297476;
    public static final int ll_discount_price_info = 2131297477;
    /**
     * Read from R.id. ll_discount_price_info is at 2131297477 and ll_done at 2131297479; p
     * precedes r, which gives 2131297478.
     */
    public static final int ll_discount_resale = R.id.ll_discount_resale;
    public static final int ll_done = 2131297479;
    public static final int ll_done_avg_time = 2131297480;
    public static final int ll_done_grade = 2131297481;
    public static final int ll_done_high_score = 2131297482;
    public static final int ll_done_rank = 2131297483;
    public static final int ll_done_score = 2131297484;
    public static final int ll_done_test = 2131297485;
    public static final int ll_done_time = 2131297486;
    /**
     * Read from R.id. ll_done_time at 2131297486 precedes it because e precedes w, and
     * ll_draw_palette at 2131297488 follows, leaving 2131297487.
     */
    public static final int ll_download_receipt = R.id.ll_download_receipt;
    public static final int ll_draw_palette = 2131297488;
    public static final int ll_duplicate = 2131297489;
    /**
     * Read from R.id. ll_duplicate is at 2131297489 and ll_edit at 2131297491; dup sorts before
     * dur, matching 2131297490.
     */
    public static final int ll_duration_remaining = R.id.ll_duration_remaining;
    public static final int ll_edit = 2131297491;
    public static final int ll_edit_delete_study_material = 2131297492;
    public static final int ll_edit_info = 2131297493;
    public static final int ll_edit_marks = 2131297494;
    public static final int ll_edit_status = 2131297495;
    public static final int ll_edit_timings = 2131297496;
    public static final int ll_email_layout = 2131297497;
    public static final int ll_emblem = 2131297498;
    public static final int ll_emblemOne = 2131297499;
    public static final int ll_emblemTwo = 2131297500;
    public static final int ll_emptyView = 2131297501;
    /**
     * Read from R.id. ll_emptyView at 2131297501 comes first because V (86) is less than the
     * underscore (95), and ll_enquiryItem_parent at 2131297503 follows. ll_emptyView and
     * ll_empty_state are separate ids.
     */
    public static final int ll_empty_state = R.id.ll_empty_state;
    public static final int ll_enquiryItem_parent = 2131297503;
    public static final int ll_enquiry_batchdata = 2131297504;
    public static final int ll_enquiry_edit = 2131297505;
    public static final int ll_enquiry_edit_notes = 2131297506;
    public static final int ll_enter_details = 2131297507;
    public static final int ll_enter_no = 2131297508;
    public static final int ll_event_type = 2131297509;
    /**
     * ll_expiry, ll_faculty and ll_faculty_label read from R.id. ll_event_type is at 2131297509
     * and ll_fee_details at 2131297513, and the three names take the three skipped values in
     * order.
     */
    public static final int ll_expiry = R.id.ll_expiry;
    public static final int ll_faculty = R.id.ll_faculty;
    public static final int ll_faculty_label = R.id.ll_faculty_label;
    public static final int ll_fee_details = 2131297513;
    public static final int ll_filter = 2131297514;
    public static final int ll_filter_type = 2131297515;
    /**
     * Read from R.id. ll_filter_type at 2131297515 precedes it because the underscore (95) is less
     * than s (115), and ll_folder at 2131297517 follows.
     */
    public static final int ll_filters = R.id.ll_filters;
    public static final int ll_folder = 2131297517;
    /**
     * Read from R.id. ll_folder is at 2131297517 and ll_form at 2131297519; ll_foo sorts before
     * ll_for, matching 2131297518.
     */
    public static final int ll_footer = R.id.ll_footer;
    public static final int ll_form = 2131297519;
    public static final int ll_free_content = 2131297520;
    public static final int ll_free_study_material_header = 2131297521;
    /**
     * ll_go_live, ll_go_live_student and ll_go_live_tutor read from R.id. They sit between
     * ll_free_study_material_header at 2131297521 and ll_grade_ongoing at 2131297525, with the
     * bare prefix first.
     */
    public static final int ll_go_live = R.id.ll_go_live;
    public static final int ll_go_live_student = R.id.ll_go_live_student;
    public static final int ll_go_live_tutor = R.id.ll_go_live_tutor;
    public static final int ll_grade_ongoing = 2131297525;
    /**
     * ll_header and three ll_header_course_ names read from R.id. ll_grade_ongoing is at
     * 2131297525 and ll_header_tags at 2131297530; details < restriction < sharing < tags within
     * the header names, which leaves four values.
     */
    public static final int ll_header = R.id.ll_header;
    public static final int ll_header_course_details = R.id.ll_header_course_details;
    public static final int ll_header_course_restriction = R.id.ll_header_course_restriction;
    public static final int ll_header_course_sharing = R.id.ll_header_course_sharing;
    public static final int ll_header_tags = 2131297530;
    /**
     * ll_help_videos and ll_help_videos_center read from R.id. They sit between ll_header_tags at
     * 2131297530 and ll_hint at 2131297533, since e precedes i.
     */
    public static final int ll_help_videos = R.id.ll_help_videos;
    public static final int ll_help_videos_center = R.id.ll_help_videos_center;
    public static final int ll_hint = 2131297533;
    public static final int ll_history = 2131297534;
    public static final int ll_homework_header = 2131297535;
    public static final int ll_image = 2131297536;
    public static final int ll_image_container = 2131297537;
    /**
     * Read from R.id. ll_image_container is at 2131297537 and ll_installment_details at
     * 2131297539; im precedes in, which places it on 2131297538.
     */
    public static final int ll_import_info = R.id.ll_import_info;
    public static final int ll_installment_details = 2131297539;
    public static final int ll_instructions = 2131297540;
    /**
     * Read from R.id. ll_instructions at 2131297540 precedes it because s precedes t, and ll_item
     * at 2131297542 follows.
     */
    public static final int ll_internet_handling_charges = R.id.ll_internet_handling_charges;
    public static final int ll_item = 2131297542;
    public static final int ll_item_announcement = 2131297543;
    public static final int ll_item_announcements_header = 2131297544;
    public static final int ll_item_batch_test_header = 2131297545;
    public static final int ll_item_header = 2131297546;
    public static final int ll_join_requests = 2131297547;
    public static final int ll_label_container = 2131297548;
    /**
     * Read from R.id. It falls between ll_label_container at 2131297548 and ll_lead at 2131297550,
     * since la-b precedes la-s, on the skipped 2131297549.
     */
    public static final int ll_last_attempt_tv_rank_label_latest = R.id.ll_last_attempt_tv_rank_label_latest;
    public static final int ll_lead = 2131297550;
    public static final int ll_left_label = 2131297551;
    public static final int ll_like_status = 2131297552;
    public static final int ll_link_student = 2131297553;
    public static final int ll_lite = 2131297554;
    public static final int ll_live_stream = 2131297555;
    public static final int ll_loader = 2131297556;
    /**
     * Read from R.id. ll_loader is at 2131297556 and ll_main_palette at 2131297558; c precedes p,
     * which leaves 2131297557.
     */
    public static final int ll_main_content_updates = R.id.ll_main_content_updates;
    public static final int ll_main_palette = 2131297558;
    /**
     * Read from R.id. ll_main_palette at 2131297558 precedes it because i precedes r, and ll_mar
     * is a prefix of ll_mark_done at 2131297560.
     */
    public static final int ll_mar = R.id.ll_mar;
    public static final int ll_mark_done = 2131297560;
    public static final int ll_mark_missed = 2131297561;
    public static final int ll_marks = 2131297562;
    public static final int ll_message = 2131297563;
    public static final int ll_message_editor = 2131297564;
    public static final int ll_message_left = 2131297565;
    public static final int ll_message_right = 2131297566;
    public static final int ll_meta_text_left = 2131297567;
    public static final int ll_meta_text_right = 2131297568;
    public static final int ll_mobile = 2131297569;
    /**
     * Read from R.id. ll_mobile is at 2131297569 and ll_new at 2131297571; na precedes ne,
     * matching 2131297570.
     */
    public static final int ll_name = R.id.ll_name;
    public static final int ll_new = 2131297571;
    public static final int ll_next = 2131297572;
    public static final int ll_no_announcements = 2131297573;
    public static final int ll_no_batches = 2131297574;
    /**
     * Read from R.id. ll_no_batches is at 2131297574 and ll_no_class at 2131297576; ha precedes la
     * at the second character, which places it on 2131297575.
     */
    public static final int ll_no_chat = R.id.ll_no_chat;
    public static final int ll_no_class = 2131297576;
    /**
     * ll_no_connection, ll_no_content and ll_no_data read from R.id. They sit between ll_no_class
     * at 2131297576 and ll_no_homeworks at 2131297580; conn sorts before cont.
     */
    public static final int ll_no_connection = R.id.ll_no_connection;
    public static final int ll_no_content = R.id.ll_no_content;
    public static final int ll_no_data = R.id.ll_no_data;
    public static final int ll_no_homeworks = 2131297580;
    public static final int ll_no_of_days_months = 2131297581;
    public static final int ll_no_resources = 2131297582;
    public static final int ll_no_results = 2131297583;
    public static final int ll_no_structures = 2131297584;
    /**
     * Read from R.id. ll_no_structures is at 2131297584 and ll_no_study_material at 2131297586;
     * stud-e precedes stud-y, leaving 2131297585.
     */
    public static final int ll_no_students = R.id.ll_no_students;
    public static final int ll_no_study_material = 2131297586;
    public static final int ll_no_tests = 2131297587;
    public static final int ll_no_timetable_items = 2131297588;
    public static final int ll_noa = 2131297589;
    /**
     * ll_oc_firstAttempt and ll_oc_latestAttempt read from R.id. They lie between ll_noa at
     * 2131297589 and ll_offline_label at 2131297592, since oc precedes of.
     */
    public static final int ll_oc_firstAttempt = R.id.ll_oc_firstAttempt;
    public static final int ll_oc_latestAttempt = R.id.ll_oc_latestAttempt;
    public static final int ll_offline_label = 2131297592;
    public static final int ll_offline_proprofs_time = 2131297593;
    public static final int ll_ongoing_test = 2131297594;
    public static final int ll_online_label = 2131297595;
    public static final int ll_option = 2131297596;
    public static final int ll_option_root = 2131297597;
    public static final int ll_option_select = 2131297598;
    public static final int ll_options = 2131297599;
    public static final int ll_otp = 2131297600;
    public static final int ll_paragraph = 2131297601;
    /**
     * ll_participants_batch, ll_participants_group and ll_payment_summary read from R.id. They sit
     * between ll_paragraph at 2131297601 and ll_pdf_pb at 2131297605, matching three values.
     */
    public static final int ll_participants_batch = R.id.ll_participants_batch;
    public static final int ll_participants_group = R.id.ll_participants_group;
    public static final int ll_payment_summary = R.id.ll_payment_summary;
    public static final int ll_pdf_pb = 2131297605;
    public static final int ll_pending_label = 2131297606;
    public static final int ll_phone = 2131297607;
    /**
     * Read from R.id. ll_phone is at 2131297607 and ll_prev at 2131297609; h < l < r places it on
     * 2131297608.
     */
    public static final int ll_play_buy = R.id.ll_play_buy;
    public static final int ll_prev = 2131297609;
    /**
     * ll_price_details, ll_price_preview and ll_pricing_breakup read from R.id. They lie between
     * ll_prev at 2131297609 and ll_pro at 2131297613; price_ precedes pricing because e precedes
     * i.
     */
    public static final int ll_price_details = R.id.ll_price_details;
    public static final int ll_price_preview = R.id.ll_price_preview;
    public static final int ll_pricing_breakup = R.id.ll_pricing_breakup;
    public static final int ll_pro = 2131297613;
    /**
     * ll_promo_code and ll_purchase read from R.id. ll_pro at 2131297613 is a prefix of the first,
     * and ll_rate_us at 2131297616 follows both.
     */
    public static final int ll_promo_code = R.id.ll_promo_code;
    public static final int ll_purchase = R.id.ll_purchase;
    public static final int ll_rate_us = 2131297616;
    public static final int ll_rating = 2131297617;
    public static final int ll_recipient_header = 2131297618;
    public static final int ll_recipient_parent = 2131297619;
    public static final int ll_recipients = 2131297620;
    public static final int ll_recycler_container = 2131297621;
    public static final int ll_recycler_parent = 2131297622;
    public static final int ll_remove = 2131297623;
    /**
     * ll_reorder_tabs and ll_resale_price read from R.id. They sit between ll_remove at 2131297623
     * and ll_resend at 2131297626; reo precedes res, and resa precedes rese.
     */
    public static final int ll_reorder_tabs = R.id.ll_reorder_tabs;
    public static final int ll_resale_price = R.id.ll_resale_price;
    public static final int ll_resend = 2131297626;
    public static final int ll_resend_via_email = 2131297627;
    public static final int ll_resource = 2131297628;
    public static final int ll_resource_mgmnt = 2131297629;
    /**
     * Read from R.id. ll_resource_mgmnt at 2131297629 precedes it because the underscore (95) is
     * less than s (115), and ll_retry_call at 2131297631 follows.
     */
    public static final int ll_resources = R.id.ll_resources;
    public static final int ll_retry_call = 2131297631;
    /**
     * Read from R.id. It falls between ll_retry_call at 2131297631 and ll_retry_sms at 2131297633,
     * since l sorts between c and s.
     */
    public static final int ll_retry_layout = R.id.ll_retry_layout;
    public static final int ll_retry_sms = 2131297633;
    public static final int ll_review = 2131297634;
    /**
     * Read from R.id. ll_review is at 2131297634 and ll_score at 2131297636; sch precedes sco,
     * which places it on 2131297635.
     */
    public static final int ll_schedule_later = R.id.ll_schedule_later;
    public static final int ll_score = 2131297636;
    public static final int ll_score_ongoing = 2131297637;
    /**
     * Read from R.id. ll_score_ongoing at 2131297637 precedes it because c precedes e, and
     * ll_section at 2131297639 follows because a precedes c.
     */
    public static final int ll_search = R.id.ll_search;
    public static final int ll_section = 2131297639;
    public static final int ll_sections_enabled = 2131297640;
    public static final int ll_sections_header = 2131297641;
    public static final int ll_seekBar = 2131297642;
    /**
     * Read from R.id. ll_seekBar at 2131297642 sorts first because e precedes l, and
     * ll_select_batch at 2131297644 extends this name, leaving 2131297643.
     */
    public static final int ll_select = R.id.ll_select;
    public static final int ll_select_batch = 2131297644;
    public static final int ll_select_category = 2131297645;
    public static final int ll_select_fee_structure = 2131297646;
    public static final int ll_select_item_top = 2131297647;
    /**
     * Read from R.id. ll_select_item_top is at 2131297647 and ll_select_result_date at 2131297649;
     * recipients precedes result because c precedes s.
     */
    public static final int ll_select_recipients = R.id.ll_select_recipients;
    public static final int ll_select_result_date = 2131297649;
    public static final int ll_select_student = 2131297650;
    public static final int ll_select_type = 2131297651;
    public static final int ll_share = 2131297652;
    /**
     * Read from R.id. It falls between ll_share at 2131297652 and ll_share_whatsapp at 2131297654,
     * on the skipped 2131297653.
     */
    public static final int ll_share_course = R.id.ll_share_course;
    public static final int ll_share_whatsapp = 2131297654;
    public static final int ll_sheet_top = 2131297655;
    public static final int ll_show_results = 2131297656;
    public static final int ll_sms_progress = 2131297657;
    public static final int ll_sms_view = 2131297658;
    public static final int ll_sol = 2131297659;
    public static final int ll_sort_type = 2131297660;
    public static final int ll_specific_date = 2131297661;
    /**
     * Read from R.id. ll_specific_date is at 2131297661 and ll_stats at 2131297663; state_ sorts
     * before stats because e precedes s.
     */
    public static final int ll_state_selection = R.id.ll_state_selection;
    public static final int ll_stats = 2131297663;
    public static final int ll_status = 2131297664;
    public static final int ll_status_container = 2131297665;
    public static final int ll_status_edit = 2131297666;
    public static final int ll_student_list = 2131297667;
    public static final int ll_student_phone = 2131297668;
    public static final int ll_students = 2131297669;
    public static final int ll_students_present = 2131297670;
    public static final int ll_students_type = 2131297671;
    public static final int ll_study_material = 2131297672;
    public static final int ll_sub_categories = 2131297673;
    public static final int ll_subheading = 2131297674;
    public static final int ll_subject = 2131297675;
    /**
     * Read from R.id. It sits between ll_subject at 2131297675 and ll_tax_option at 2131297677,
     * since d precedes o.
     */
    public static final int ll_tax_details = R.id.ll_tax_details;
    public static final int ll_tax_option = 2131297677;
    public static final int ll_test_performance = 2131297678;
          /**
           * The indentation changes again and blank lines return, neither of which affects any
           * value. The run continues from ll_test_performance at 2131297678 to 2131297679.
           */
          public static final int ll_test_rank = 2131297679;

          public static final int ll_test_result_settings = 2131297680;

          public static final int ll_test_specific_time = 2131297681;

          public static final int ll_tests_ongoing = 2131297682;

          public static final int ll_tests_past = 2131297683;

          public static final int ll_textContainer = 2131297684;

          public static final int ll_text_palette = 2131297685;

          public static final int ll_threedots = 2131297686;

          public static final int ll_time = 2131297687;

          public static final int ll_time_taken = 2131297688;

          public static final int ll_time_taken_ongoing = 2131297689;

          public static final int ll_timer = 2131297690;

          public static final int ll_timings = 2131297691;

          public static final int ll_title = 2131297692;

          /**
           * Read from R.id. ll_title is at 2131297692 and ll_topic at 2131297694; ll_top_ precedes
           * ll_topic because the underscore (95) is less than i (105).
           */
          public static final int ll_top_video_view = R.id.ll_top_video_view;

          public static final int ll_topic = 2131297694;

          public static final int ll_topic_covered = 2131297695;

          public static final int ll_topic_covered_main = 2131297696;

          public static final int ll_transaction_name = 2131297697;

          public static final int ll_trigger_date = 2131297698;

          public static final int ll_tutor_pro_info = 2131297699;

          /**
           * Read from R.id. ll_tutor_pro_info is at 2131297699 and ll_update_status at 2131297701;
           * ll_un precedes ll_up, leaving 2131297700.
           */
          public static final int ll_un_purchased = R.id.ll_un_purchased;

          public static final int ll_update_status = 2131297701;

          /**
           * Read from R.id. It falls between ll_update_status at 2131297701 and ll_video_metadata
           * at 2131297703, since a precedes i.
           */
          public static final int ll_validity = R.id.ll_validity;

          public static final int ll_video_metadata = 2131297703;

          public static final int ll_video_options = 2131297704;

          /**
           * Read from R.id. ll_video_options is at 2131297704 and ll_video_tags at 2131297706; r
           * sorts between o and t.
           */
          public static final int ll_video_restriction = R.id.ll_video_restriction;

          public static final int ll_video_tags = 2131297706;

          /**
           * ll_view_on_web, ll_views_remaining, ll_whatsapp_btn, ll_whatsapp_btn_header and
           * ll_your_rank_first read from R.id. ll_video_tags at 2131297706 and ll_your_share at
           * 2131297712 surround five skipped values.
           */
          public static final int ll_view_on_web = R.id.ll_view_on_web;

          public static final int ll_views_remaining = R.id.ll_views_remaining;

          public static final int ll_whatsapp_btn = R.id.ll_whatsapp_btn;

          public static final int ll_whatsapp_btn_header = R.id.ll_whatsapp_btn_header;

          public static final int ll_your_rank_first = R.id.ll_your_rank_first;

          public static final int ll_your_share = 2131297712;

          public static final int loading_view = 2131297713;

          public static final int lottie_layer_name = 2131297714;

          public static final int mainLayoutClick = 2131297715;

          public static final int main_content = 2131297716;

          public static final int mandatoryTitle = 2131297717;

          public static final int marks = 2131297718;

          public static final int masked = 2131297719;

          public static final int media_actions = 2131297720;

          public static final int media_image = 2131297721;

          public static final int media_layout = 2131297722;

          public static final int mediacontroller_progress = 2131297723;

          public static final int menu_button = 2131297724;

          public static final int menu_option_active_inactive = 2131297725;

          public static final int menu_root = 2131297726;

          public static final int message = 2131297727;

          public static final int messageText = 2131297728;

          public static final int messageTitle = 2131297729;

          public static final int message_container_left = 2131297730;

          public static final int message_container_right = 2131297731;

          public static final int message_layout_left = 2131297732;

          public static final int message_layout_resend_click_left = 2131297733;

          public static final int message_layout_resend_click_right = 2131297734;

          public static final int message_layout_right = 2131297735;

          public static final int message_left = 2131297736;

          public static final int message_list = 2131297737;

          public static final int message_right = 2131297738;

          public static final int message_width_change_layout_left_inner = 2131297739;

          public static final int message_width_change_layout_left_outer = 2131297740;

          public static final int message_width_change_layout_right_inner = 2131297741;

          public static final int message_width_change_layout_right_outer = 2131297742;

          public static final int messenger_container = 2131297743;

          public static final int metadata = 2131297744;

          public static final int middle = 2131297745;

          public static final int mini = 2131297746;

          public static final int miter = 2131297747;

          public static final int mtrl_child_content_container = 2131297748;

          public static final int mtrl_internal_children_alpha_tag = 2131297749;

          public static final int multiply = 2131297750;

          public static final int name = 2131297751;

          /**
           * Read from R.id. It falls between name at 2131297751 and navigation_header_container at
           * 2131297753, because the prefix name sorts first and H (72) precedes v.
           */
          public static final int nameHolder = R.id.nameHolder;

          public static final int navigation_header_container = 2131297753;

          /**
           * Read from R.id. navigation_header_container is at 2131297753 and never at 2131297755;
           * ne-s precedes ne-v, which places it on 2131297754.
           */
          public static final int nested_scroll_view = R.id.nested_scroll_view;

          public static final int never = 2131297755;

          public static final int no_message_view = 2131297756;

          public static final int no_network_description = 2131297757;

          public static final int no_network_title = 2131297758;

          public static final int non_video_view = 2131297759;

          public static final int none = 2131297760;

          public static final int normal = 2131297761;

          public static final int note_composer_container = 2131297762;

          public static final int note_layout = 2131297763;

          public static final int note_touch_target = 2131297764;

          public static final int note_view = 2131297765;

          public static final int notification_background = 2131297766;

          public static final int notification_main_column = 2131297767;

          public static final int notification_main_column_container = 2131297768;

          public static final int notification_pill = 2131297769;

          public static final int notification_root = 2131297770;

          /**
           * Read from R.id. notification_root is at 2131297770 and off at 2131297772; r precedes
           * s, leaving 2131297771.
           */
          public static final int notification_swipe_refresh_layout = R.id.notification_swipe_refresh_layout;

          public static final int off = 2131297772;

          public static final int offline_download_cardview = 2131297773;

          /**
           * Read from R.id. offline_download_cardview at 2131297773 precedes it because c precedes
           * r, and on at 2131297775 follows.
           */
          public static final int offline_download_recyclerview = R.id.offline_download_recyclerview;

          public static final int on = 2131297775;

          public static final int onAttachStateChangeListener = 2131297776;

          public static final int onDateChanged = 2131297777;

          public static final int onTouch = 2131297778;

          public static final int one = 2131297779;

          public static final int onlinetest = 2131297780;

          public static final int option_1 = 2131297781;

          public static final int option_2 = 2131297782;

          public static final int option_add_new = 2131297783;

          public static final int option_current = 2131297784;

          public static final int option_delete = 2131297785;

          public static final int option_edit = 2131297786;

          public static final int option_requested = 2131297787;

          public static final int options = 2131297788;

          public static final int order = 2131297789;

          public static final int otp_text_layout = 2131297790;

          public static final int outline = 2131297791;

          public static final int oval = 2131297792;

          public static final int overshoot = 2131297793;

          public static final int packed = 2131297794;

          public static final int panel = 2131297795;

          public static final int parallax = 2131297796;

          public static final int parent = 2131297797;

          public static final int parentPanel = 2131297798;

          public static final int parent_matrix = 2131297799;

          public static final int pb_classes_attended = 2131297800;

          public static final int pb_cms = 2131297801;

          /**
           * pb_downloading, pb_last_seek, pb_loading and pb_storage read from R.id. pb_cms is at
           * 2131297801 and pb_total_classes at 2131297806, and the four names take the four
           * skipped values.
           */
          public static final int pb_downloading = R.id.pb_downloading;

          public static final int pb_last_seek = R.id.pb_last_seek;

          public static final int pb_loading = R.id.pb_loading;

          public static final int pb_storage = R.id.pb_storage;

          public static final int pb_total_classes = 2131297806;

          /**
           * Read from R.id. pb_total_classes is at 2131297806 and pc_attendance at 2131297808; pb
           * sorts before pc, which places it on 2131297807.
           */
          public static final int pb_view_progress = R.id.pb_view_progress;

          public static final int pc_attendance = 2131297808;

          public static final int pdfView = 2131297809;

          public static final int pdf_content = 2131297810;

          public static final int pdf_trashButton = 2131297811;

          public static final int percent = 2131297812;

          public static final int performance_layout = 2131297813;

          public static final int performance_tab_view = 2131297814;

          public static final int permission_switch = 2131297815;

          public static final int pie = 2131297816;

          public static final int pill = 2131297817;

          public static final int pin = 2131297818;

          public static final int play_pause_button = 2131297819;

          public static final int player_rel_layout = 2131297820;

          /**
           * Read from R.id. player_rel_layout at 2131297820 precedes it because r precedes v, and
           * post_container at 2131297822 follows.
           */
          public static final int player_view = R.id.player_view;

          public static final int post_container = 2131297822;

          public static final int post_touch_target = 2131297823;

          public static final int post_view = 2131297824;

          public static final int preview_avatar = 2131297825;

          public static final int preview_name = 2131297826;

          public static final int preview_summary = 2131297827;

          public static final int price_layout = 2131297828;

          /**
           * profilePicture, profilePictureHolder and profileTabs read from R.id. They sit between
           * price_layout at 2131297828 and profile_toolbar at 2131297832, because uppercase P and
           * T precede the underscore.
           */
          public static final int profilePicture = R.id.profilePicture;

          public static final int profilePictureHolder = R.id.profilePictureHolder;

          public static final int profileTabs = R.id.profileTabs;

          public static final int profile_toolbar = 2131297832;

          public static final int profile_toolbar_coordinator = 2131297833;

          public static final int progress = 2131297834;

          public static final int progressBar = 2131297835;

          public static final int progressBarChat = 2131297836;

          public static final int progress_bar = 2131297837;

          public static final int progress_bar_left = 2131297838;

          public static final int progress_bar_right = 2131297839;

          public static final int progress_circular = 2131297840;

          public static final int progress_horizontal = 2131297841;

          public static final int progress_indicator = 2131297842;

          public static final int r1 = 2131297843;

          public static final int radial = 2131297844;

          public static final int radio = 2131297845;

          public static final int radioLayout = 2131297846;

          public static final int radio_btn_1_month = 2131297847;

          public static final int radio_btn_3_months = 2131297848;

          public static final int radio_btn_doj = 2131297849;

          public static final int radio_btn_doj_days = 2131297850;

          public static final int radio_btn_doj_months = 2131297851;

          public static final int radio_btn_fee_excluding_tax = 2131297852;

          public static final int radio_btn_fee_including_tax = 2131297853;

          public static final int radio_btn_no_tax = 2131297854;

          public static final int radio_btn_one = 2131297855;

          public static final int radio_btn_three = 2131297856;

          public static final int radio_btn_two = 2131297857;

          public static final int radio_btn_zero = 2131297858;

          public static final int radio_button_absent = 2131297859;

          public static final int radio_button_present = 2131297860;

          public static final int radio_group = 2131297861;

          public static final int radio_group_attendance = 2131297862;

          public static final int radio_group_tax_options = 2131297863;

          public static final int radio_group_trigger_date = 2131297864;

          public static final int rangeSlider = 2131297865;

          public static final int rate_your_conversation_text_view = 2131297866;

          public static final int ratingBar = 2131297867;

          public static final int rating_bar = 2131297868;

          public static final int rbFilter = 2131297869;

          public static final int rbLandingScreen = 2131297870;

          public static final int rb_deadline = 2131297871;

          /**
           * rb_expiry and rb_lifetime read from R.id. They lie between rb_deadline at 2131297871
           * and rb_option_select at 2131297874, matching two skipped values.
           */
          public static final int rb_expiry = R.id.rb_expiry;

          public static final int rb_lifetime = R.id.rb_lifetime;

          public static final int rb_option_select = 2131297874;

          public static final int rb_recipient = 2131297875;

          public static final int rb_specific_date = 2131297876;

          /**
           * Read from R.id. rb_specific_date is at 2131297876 and reaction_input_view at
           * 2131297878; rb sorts before re because b precedes e.
           */
          public static final int rb_validity = R.id.rb_validity;

          public static final int reaction_input_view = 2131297878;

          public static final int reaction_text = 2131297879;

          public static final int read_circle = 2131297880;

          public static final int recipients_layout = 2131297881;

          /**
           * Read from R.id. It sits between recipients_layout at 2131297881 and rectangle at
           * 2131297883, since recip precedes rect.
           */
          public static final int recipients_recyclerview = R.id.recipients_recyclerview;

          public static final int rectangle = 2131297883;

          /**
           * Read from R.id, and one of three look-alike ids. recyclerView sorts on the skipped
           * 2131297884, while recycler_view is 2131297889 and recyclerview is 2131297890. Each is
           * a separate constant, so the exact spelling decides which id is used.
           */
          public static final int recyclerView = R.id.recyclerView;

          public static final int recyclerViewMessagesChat = 2131297885;

          public static final int recycler_credit_info = 2131297886;

          public static final int recycler_credits = 2131297887;

          public static final int recycler_recipients = 2131297888;

          public static final int recycler_view = 2131297889;

          public static final int recyclerview = 2131297890;

          public static final int recyclerviewNotices = 2131297891;

          public static final int restart = 2131297892;

          public static final int reupload = 2131297893;

          public static final int reverse = 2131297894;

          public static final int rg_time_group = 2131297895;

          public static final int right = 2131297896;

          public static final int right_icon = 2131297897;

          public static final int right_side = 2131297898;

          public static final int right_to_left = 2131297899;

          public static final int ring = 2131297900;

          /**
           * Read from R.id. ring is at 2131297900 and rlLoader at 2131297902; rlF precedes rlL,
           * which leaves 2131297901.
           */
          public static final int rlFilters = R.id.rlFilters;

          public static final int rlLoader = 2131297902;

          public static final int rlParamName = 2131297903;

          public static final int rlScreenName = 2131297904;

          public static final int rl_attendance_overview = 2131297905;

          /**
           * Read from R.id. rl_attendance_overview is at 2131297905 and rl_bottom_info at
           * 2131297907; ba precedes bo.
           */
          public static final int rl_badge = R.id.rl_badge;

          public static final int rl_bottom_info = 2131297907;

          public static final int rl_bottom_view = 2131297908;

          public static final int rl_container = 2131297909;

          public static final int rl_date = 2131297910;

          public static final int rl_day_from = 2131297911;

          public static final int rl_day_timing = 2131297912;

          public static final int rl_day_to = 2131297913;

          public static final int rl_event_time = 2131297914;

          public static final int rl_filter = 2131297915;

          public static final int rl_grade = 2131297916;

          public static final int rl_header = 2131297917;

          public static final int rl_left = 2131297918;

          public static final int rl_marked_review = 2131297919;

          public static final int rl_meta_layout_left = 2131297920;

          public static final int rl_meta_layout_right = 2131297921;

          public static final int rl_no_messages = 2131297922;

          public static final int rl_online_data = 2131297923;

          public static final int rl_option = 2131297924;

          public static final int rl_or_view = 2131297925;

          public static final int rl_owner = 2131297926;

          public static final int rl_palette = 2131297927;

          public static final int rl_parent = 2131297928;

          public static final int rl_progress_bar = 2131297929;

          public static final int rl_purchase_premium = 2131297930;

          public static final int rl_recipients = 2131297931;

          public static final int rl_recycler_parent = 2131297932;

          public static final int rl_score = 2131297933;

          public static final int rl_selected = 2131297934;

          public static final int rl_seperator = 2131297935;

          public static final int rl_share_on_fb = 2131297936;

          public static final int rl_sm_parent = 2131297937;

          public static final int rl_student = 2131297938;

          public static final int rl_student_test_time = 2131297939;

          public static final int rl_tests_present = 2131297940;

          public static final int rl_thumbnail = 2131297941;

          public static final int rl_tutor = 2131297942;

          public static final int root = 2131297943;

          public static final int root_ll = 2131297944;

          public static final int root_view = 2131297945;

          public static final int round = 2131297946;

          /**
           * rvAllFilters, rvCategories, rvCourses and rvFreeContent read from R.id. round is at
           * 2131297946 and rvGenericFilters at 2131297951, and the four names fill the values
           * between in sort order.
           */
          public static final int rvAllFilters = R.id.rvAllFilters;

          public static final int rvCategories = R.id.rvCategories;

          public static final int rvCourses = R.id.rvCourses;

          public static final int rvFreeContent = R.id.rvFreeContent;

          public static final int rvGenericFilters = 2131297951;

          /**
           * Read from R.id. It falls between rvGenericFilters at 2131297951 and rv_Batches at
           * 2131297953, because I (73) is less than the underscore (95).
           */
          public static final int rvInstalments = R.id.rvInstalments;

          public static final int rv_Batches = 2131297953;

          public static final int rv_Conversations = 2131297954;

          public static final int rv_activities = 2131297955;

          public static final int rv_activity_status = 2131297956;

          /**
           * Read from R.id. rv_activity_status is at 2131297956 and rv_answers at 2131297958; ac <
           * al < an, which places it on 2131297957.
           */
          public static final int rv_all_recipients = R.id.rv_all_recipients;

          public static final int rv_answers = 2131297958;

          /**
           * Read from R.id. rv_answers at 2131297958 precedes it because n precedes p, and
           * rv_assigned_to at 2131297960 follows.
           */
          public static final int rv_app_downloads = R.id.rv_app_downloads;

          public static final int rv_assigned_to = 2131297960;

          /**
           * Read from R.id. rv_assigned_to is at 2131297960 and the misspelled-looking
           * rv_attachements at 2131297962 is a separate field; ass precedes att.
           */
          public static final int rv_assignment = R.id.rv_assignment;

          public static final int rv_attachements = 2131297962;

          /**
           * Read from R.id. rv_attachements at 2131297962 comes first because e precedes m, so
           * rv_attachments takes 2131297963 in sort order. The two names are distinct ids.
           */
          public static final int rv_attachments = R.id.rv_attachments;

          public static final int rv_attachments_audio = 2131297964;

          public static final int rv_attachments_docs = 2131297965;

          public static final int rv_attachments_list = 2131297966;

          public static final int rv_attachments_photos = 2131297967;

          public static final int rv_attendance = 2131297968;

          public static final int rv_batch_permissions = 2131297969;

          /**
           * rv_batch_progress and rv_batches read from R.id. They sit between rv_batch_permissions
           * at 2131297969 and rv_caretakers at 2131297972; the underscore precedes e.
           */
          public static final int rv_batch_progress = R.id.rv_batch_progress;

          public static final int rv_batches = R.id.rv_batches;

          public static final int rv_caretakers = 2131297972;

          /**
           * rv_cat_sub and rv_categories read from R.id. They lie between rv_caretakers at
           * 2131297972 and rv_cbtn at 2131297975, since r precedes t and the underscore precedes
           * e.
           */
          public static final int rv_cat_sub = R.id.rv_cat_sub;

          public static final int rv_categories = R.id.rv_categories;

          public static final int rv_cbtn = 2131297975;

          public static final int rv_chat_contacts = 2131297976;

          public static final int rv_class_sub = 2131297977;

          public static final int rv_co_owners = 2131297978;

          public static final int rv_colors = 2131297979;

          public static final int rv_contacts = 2131297980;

          /**
           * rv_content and rv_content_updates read from R.id. rv_contacts at 2131297980 precedes
           * them because a precedes e, and rv_conversation at 2131297983 follows.
           */
          public static final int rv_content = R.id.rv_content;

          public static final int rv_content_updates = R.id.rv_content_updates;

          public static final int rv_conversation = 2131297983;

          public static final int rv_country = 2131297984;

          /**
           * rv_course, rv_course_permissions, rv_courses and rv_data read from R.id. rv_country is
           * at 2131297984 and rv_date at 2131297989; data sorts before date because a precedes e.
           */
          public static final int rv_course = R.id.rv_course;

          public static final int rv_course_permissions = R.id.rv_course_permissions;

          public static final int rv_courses = R.id.rv_courses;

          public static final int rv_data = R.id.rv_data;

          public static final int rv_date = 2131297989;

          public static final int rv_date_select = 2131297990;

          public static final int rv_days = 2131297991;

          public static final int rv_docs = 2131297992;

          public static final int rv_drawer_options = 2131297993;

          public static final int rv_enquiries = 2131297994;

          public static final int rv_enquiry_history = 2131297995;

          public static final int rv_fee_record_instalments = 2131297996;

          /**
           * Read from R.id. rv_fee_record_instalments is at 2131297996 and rv_folders_list at
           * 2131297998; fi sits between fe and fo.
           */
          public static final int rv_filters = R.id.rv_filters;

          public static final int rv_folders_list = 2131297998;

          public static final int rv_followup = 2131297999;

          /**
           * Read from R.id. rv_followup at 2131297999 precedes it because l precedes o, and
           * rv_homework at 2131298001 follows, leaving 2131298000.
           */
          public static final int rv_footer = R.id.rv_footer;

          public static final int rv_homework = 2131298001;

          public static final int rv_hw_status = 2131298002;

          /**
           * rv_leaderboard and rv_list read from R.id. They lie between rv_hw_status at 2131298002
           * and rv_main at 2131298005, matching two skipped values.
           */
          public static final int rv_leaderboard = R.id.rv_leaderboard;

          public static final int rv_list = R.id.rv_list;

          public static final int rv_main = 2131298005;

          public static final int rv_months = 2131298006;

          /**
           * rv_notification, rv_offline_batches and rv_online_batches read from R.id. rv_months is
           * at 2131298006 and rv_options at 2131298010, and three values are skipped between them.
           */
          public static final int rv_notification = R.id.rv_notification;

          public static final int rv_offline_batches = R.id.rv_offline_batches;

          public static final int rv_online_batches = R.id.rv_online_batches;

          public static final int rv_options = 2131298010;

          public static final int rv_paid = 2131298011;

          public static final int rv_parents_list = 2131298012;

          /**
           * rv_participants and rv_payements read from R.id. They sit between rv_parents_list at
           * 2131298012 and rv_permission at 2131298015; ren < rti < y.
           */
          public static final int rv_participants = R.id.rv_participants;

          public static final int rv_payements = R.id.rv_payements;

          public static final int rv_permission = 2131298015;

          public static final int rv_photos = 2131298016;

          public static final int rv_questions = 2131298017;

          /**
           * Read from R.id. rv_questions is at 2131298017 and rv_search_results at 2131298019; q <
           * r < s places it on 2131298018.
           */
          public static final int rv_recipients = R.id.rv_recipients;

          public static final int rv_search_results = 2131298019;

          public static final int rv_section_marks = 2131298020;

          /**
           * Read from R.id. rv_section_marks at 2131298020 comes first because the underscore
           * precedes s, and rv_sections_done_first_attempt at 2131298022 extends this name.
           */
          public static final int rv_sections = R.id.rv_sections;

          public static final int rv_sections_done_first_attempt = 2131298022;

          public static final int rv_sections_done_last_attempt = 2131298023;

          public static final int rv_sections_ongoing_first_attempt = 2131298024;

          public static final int rv_sections_ongoing_last_attempt = 2131298025;

          public static final int rv_sources = 2131298026;

          public static final int rv_status = 2131298027;

          public static final int rv_statuses = 2131298028;

          public static final int rv_structure_installments = 2131298029;

          public static final int rv_structures = 2131298030;

          public static final int rv_students = 2131298031;

          public static final int rv_students_marks = 2131298032;

          public static final int rv_study_material = 2131298033;

          /**
           * rv_sub_category and rv_tabs_order read from R.id. They fall between rv_study_material
           * at 2131298033 and rv_tests at 2131298036, since t precedes u and a precedes e.
           */
          public static final int rv_sub_category = R.id.rv_sub_category;

          public static final int rv_tabs_order = R.id.rv_tabs_order;

          public static final int rv_tests = 2131298036;

          public static final int rv_tests_ongoing = 2131298037;

          public static final int rv_tests_past = 2131298038;

          public static final int rv_timetable = 2131298039;

          public static final int rv_transactions = 2131298040;

          public static final int rv_unpaid_upcoming = 2131298041;

          public static final int rv_users = 2131298042;

          public static final int rv_videos = 2131298043;

          public static final int rzp_innerbox = 2131298044;

          public static final int rzp_outerbox = 2131298045;

          public static final int rzp_securedpayments = 2131298046;

          public static final int rzp_theMainMagicView = 2131298047;

          public static final int save_image_matrix = 2131298048;

          public static final int save_non_transition_alpha = 2131298049;

          public static final int save_scale_type = 2131298050;

          public static final int scale = 2131298051;

          public static final int screen = 2131298052;

          public static final int scroll = 2131298053;

          public static final int scrollIndicatorDown = 2131298054;

          public static final int scrollIndicatorUp = 2131298055;

          public static final int scrollView = 2131298056;

          public static final int scroll_view = 2131298057;

          public static final int scroll_view_msg = 2131298058;

          public static final int scrollable = 2131298059;

          public static final int search = 2131298060;

          /**
           * searchOverlayButton and searchView read from R.id. search at 2131298060 is their
           * prefix, and search_badge at 2131298063 follows because uppercase O and V precede the
           * underscore.
           */
          public static final int searchOverlayButton = R.id.searchOverlayButton;

          public static final int searchView = R.id.searchView;

          public static final int search_badge = 2131298063;

          public static final int search_bar = 2131298064;

          public static final int search_button = 2131298065;

          public static final int search_close_btn = 2131298066;

          public static final int search_edit_frame = 2131298067;

          public static final int search_go_btn = 2131298068;

          public static final int search_layout = 2131298069;

          public static final int search_mag_icon = 2131298070;

          public static final int search_plate = 2131298071;

          public static final int search_src_text = 2131298072;

          /**
           * Read from R.id. search_src_text is at 2131298072 and search_view_home at 2131298074.
           * The prefix search_view sorts first, and it is a different id from searchView above.
           */
          public static final int search_view = R.id.search_view;

          public static final int search_view_home = 2131298074;

          public static final int search_voice_btn = 2131298075;

          public static final int sectionName = 2131298076;

          public static final int seekBar_text = 2131298077;

          public static final int seekbar = 2131298078;

          public static final int select_all_recipients = 2131298079;

          public static final int select_dialog_listview = 2131298080;

          public static final int select_tracks_button = 2131298081;

          public static final int selected = 2131298082;

          /**
           * Read from R.id. selected at 2131298082 is its prefix, and send_button at 2131298084
           * follows because l precedes n.
           */
          public static final int selected_text = R.id.selected_text;

          public static final int send_button = 2131298084;

          public static final int send_button_fading_background = 2131298085;

          public static final int sender_left = 2131298086;

          public static final int setup = 2131298087;

          public static final int share = 2131298088;

          public static final int share2 = 2131298089;

          public static final int shimmer_view_container = 2131298090;

          public static final int shortcut = 2131298091;

          public static final int showCustom = 2131298092;

          public static final int showHome = 2131298093;

          public static final int showTitle = 2131298094;

          public static final int simple_message_frame_layout = 2131298095;

          public static final int simple_message_relative_layout = 2131298096;

          public static final int simple_progress_frame_layout = 2131298097;

          public static final int skip_button = 2131298098;

          public static final int slide = 2131298099;

          public static final int slide_over = 2131298100;

          public static final int sliderDots = 2131298101;

          public static final int sm_feedback_no_network = 2131298102;

          public static final int sm_feedback_survey_closed = 2131298103;

          public static final int sm_feedback_survey_ended = 2131298104;

          public static final int sm_feedback_webview = 2131298105;

          public static final int smallLabel = 2131298106;

          public static final int snackbar_action = 2131298107;

          public static final int snackbar_text = 2131298108;

          public static final int snap = 2131298109;

          public static final int snapMargins = 2131298110;

          public static final int social_button_layout = 2131298111;

          public static final int sort_option_batch_name = 2131298112;

          public static final int sort_option_course_name = 2131298113;

          public static final int sort_option_name = 2131298114;

          public static final int sort_option_offline = 2131298115;

          public static final int sort_option_online = 2131298116;

          public static final int sort_option_recently_added = 2131298117;

          public static final int spacer = 2131298118;

          public static final int spherical_gl_surface_view = 2131298119;

          public static final int spinner = 2131298120;

          /**
           * Read from R.id. spinner at 2131298120 is its prefix, and spinner_categories at
           * 2131298122 follows because L (76) precedes the underscore.
           */
          public static final int spinnerLiveStreaming = R.id.spinnerLiveStreaming;

          public static final int spinner_categories = 2131298122;

          public static final int spinner_enquiry_status = 2131298123;

          public static final int spinner_followup_type = 2131298124;

          public static final int spinner_handling_charge = 2131298125;

          public static final int spinner_installment_number = 2131298126;

          public static final int spinner_payment_mode = 2131298127;

          public static final int spinner_source = 2131298128;

          public static final int spinner_status = 2131298129;

          public static final int spinner_test_type = 2131298130;

          /**
           * Read from R.id. spinner_test_type is at 2131298130 and split_action_bar at 2131298132;
           * te < ty and spin precedes spli.
           */
          public static final int spinner_type_date = R.id.spinner_type_date;

          public static final int split_action_bar = 2131298132;

          public static final int spread = 2131298133;

          public static final int spread_inside = 2131298134;

          public static final int square = 2131298135;

          public static final int squareImageView = 2131298136;

          public static final int square_media_image = 2131298137;

          public static final int src_atop = 2131298138;

          public static final int src_in = 2131298139;

          public static final int src_over = 2131298140;

          public static final int standard = 2131298141;

          public static final int start = 2131298142;

          public static final int status_bar_latest_event_content = 2131298143;

          public static final int stretch = 2131298144;

          public static final int stroke = 2131298145;

          public static final int strong = 2131298146;

          public static final int subHeading = 2131298147;

          public static final int subHeading1 = 2131298148;

          public static final int subHeading2 = 2131298149;

          public static final int submenuarrow = 2131298150;

          public static final int submit_area = 2131298151;

          public static final int submit_button = 2131298152;

          public static final int subtitle = 2131298153;

          public static final int subtotalText = 2131298154;

          public static final int surface_view = 2131298155;

          public static final int survey_closed_title = 2131298156;

          public static final int survey_ended_title = 2131298157;

          public static final int survey_point_container = 2131298158;

          public static final int survicate_card = 2131298159;

          public static final int survicate_char_count = 2131298160;

          public static final int survicate_close_btn = 2131298161;

          public static final int survicate_comment_input = 2131298162;

          public static final int survicate_content_container = 2131298163;

          public static final int survicate_date = 2131298164;

          public static final int survicate_form_card = 2131298165;

          public static final int survicate_form_container = 2131298166;

          public static final int survicate_guideline_score_0 = 2131298167;

          public static final int survicate_guideline_score_5 = 2131298168;

          public static final int survicate_input = 2131298169;

          public static final int survicate_input_label = 2131298170;

          public static final int survicate_input_underline = 2131298171;

          public static final int survicate_introduction = 2131298172;

          public static final int survicate_item_input_container = 2131298173;
    /**
     * The indentation changes back here. The run continues from survicate_item_input_container at
     * 2131298173 to 2131298174.
     */
    public static final int survicate_item_view = 2131298174;
    public static final int survicate_main_container = 2131298175;
    public static final int survicate_nps_left_text = 2131298176;
    public static final int survicate_nps_right_text = 2131298177;
    public static final int survicate_option_button = 2131298178;
    public static final int survicate_option_text = 2131298179;
    public static final int survicate_pick_date = 2131298180;
    public static final int survicate_score_0 = 2131298181;
    public static final int survicate_score_1 = 2131298182;
    public static final int survicate_score_10 = 2131298183;
    public static final int survicate_score_2 = 2131298184;
    public static final int survicate_score_3 = 2131298185;
    public static final int survicate_score_4 = 2131298186;
    public static final int survicate_score_5 = 2131298187;
    public static final int survicate_score_6 = 2131298188;
    public static final int survicate_score_7 = 2131298189;
    public static final int survicate_score_8 = 2131298190;
    public static final int survicate_score_9 = 2131298191;
    public static final int survicate_scroll_container = 2131298192;
    public static final int survicate_scroll_top_gradient_overlay = 2131298193;
    public static final int survicate_security_info = 2131298194;
    public static final int survicate_smile_extremely_happy = 2131298195;
    public static final int survicate_smile_extremely_unsatisfied = 2131298196;
    public static final int survicate_smile_happy = 2131298197;
    public static final int survicate_smile_neutral = 2131298198;
    public static final int survicate_smile_options = 2131298199;
    public static final int survicate_smile_unsatisfied = 2131298200;
    public static final int survicate_submit_container = 2131298201;
    public static final int survicate_text_input = 2131298202;
    public static final int survicate_text_input_container = 2131298203;
    public static final int survicate_title = 2131298204;
    public static final int survicate_titles_container = 2131298205;
    public static final int sv_category_listing = 2131298206;
    public static final int sv_content = 2131298207;
    public static final int sv_recipient = 2131298208;
    public static final int sv_search = 2131298209;
    public static final int sw_auto_fee_structure = 2131298210;
    public static final int sw_enable_web = 2131298211;
    public static final int sw_internet_charges = 2131298212;
    public static final int sw_later_schedule = 2131298213;
    public static final int sw_notification_email = 2131298214;
    public static final int sw_notification_sms = 2131298215;
    public static final int sw_notification_sound = 2131298216;
    public static final int sw_notification_vibrate = 2131298217;
    public static final int sw_pip = 2131298218;
    public static final int sw_store = 2131298219;
    public static final int sw_tax_details = 2131298220;
    public static final int sw_test_result = 2131298221;
    public static final int sw_video_restriction = 2131298222;
    public static final int swap = 2131298223;
    public static final int sweep = 2131298224;
    public static final int swipeRefreshLayoutAllFilters = 2131298225;
    public static final int swipeRefreshLayoutChatWindow = 2131298226;
    public static final int swipeRefreshLayoutCourses = 2131298227;
    public static final int swipe_refresh_layout = 2131298228;
    public static final int switchToggleSchedule = 2131298229;
    public static final int switchToggleView = 2131298230;
    public static final int switch_announcements = 2131298231;
    public static final int switch_attendance = 2131298232;
    public static final int switch_batch_tab = 2131298233;
    public static final int switch_day = 2131298234;
    public static final int switch_edit_batch = 2131298235;
    public static final int switch_homework_mgmnt = 2131298236;
    public static final int switch_resources = 2131298237;
    public static final int switch_student_mgmnt = 2131298238;
    public static final int switch_test = 2131298239;
    public static final int switch_toggle_replies = 2131298240;
    public static final int t1 = 2131298241;
    public static final int t2 = 2131298242;
    public static final int tabMode = 2131298243;
    public static final int tab_layout = 2131298244;
    public static final int tab_layout_batch_details = 2131298245;
    public static final int tab_layout_home = 2131298246;
    public static final int tab_layout_leaderboard = 2131298247;
    public static final int tab_layout_notification = 2131298248;
    public static final int tab_layout_payments = 2131298249;
    public static final int tab_layout_video_store = 2131298250;
    public static final int tabs = 2131298251;
    public static final int tag_transition_group = 2131298252;
    public static final int tag_unhandled_key_event_manager = 2131298253;
    public static final int tag_unhandled_key_listeners = 2131298254;
    public static final int template_layout = 2131298255;
    public static final int testType = 2131298256;
    public static final int testTypeHolder = 2131298257;
    public static final int testTypeOffline = 2131298258;
    public static final int test_layout = 2131298259;
    public static final int testsCount = 2131298260;
    public static final int text = 2131298261;
    public static final int text2 = 2131298262;
    public static final int textSpacerNoButtons = 2131298263;
    public static final int textSpacerNoTitle = 2131298264;
    public static final int textStart = 2131298265;
    public static final int textView4 = 2131298266;
    public static final int textView5 = 2131298267;
    public static final int textView7 = 2131298268;
    public static final int textViewChatsSubTitle = 2131298269;
    public static final int textViewChatsTitle = 2131298270;
    public static final int textViewInternetBanner = 2131298271;
    public static final int textViewLastMessage = 2131298272;
    public static final int textViewLastMessageTiming = 2131298273;
    public static final int textViewSecCounter = 2131298274;
    public static final int textViewTapToResend = 2131298275;
    public static final int textViewUserName = 2131298276;
    public static final int textWatcher = 2131298277;
    public static final int text_info = 2131298278;
    public static final int text_input_password_toggle = 2131298279;
    public static final int text_mark_as_read = 2131298280;
    public static final int text_notification_count = 2131298281;
    public static final int text_sent_info = 2131298282;
    public static final int textinput_counter = 2131298283;
    public static final int textinput_error = 2131298284;
    public static final int textinput_helper_text = 2131298285;
    public static final int texture_view = 2131298286;
    public static final int thinWorm = 2131298287;
    public static final int thumbnail = 2131298288;
    public static final int time = 2131298289;
    public static final int timeLeft = 2131298290;
    public static final int timeLeftText = 2131298291;
    public static final int timePickerDialog = 2131298292;
    public static final int timePickerDialogCancel = 2131298293;
    public static final int timePickerDialogOk = 2131298294;
    public static final int time_current = 2131298295;
    public static final int time_left = 2131298296;
    public static final int time_right = 2131298297;
    public static final int timestamp = 2131298298;
    public static final int timestamp_linear_layout = 2131298299;
    public static final int timestamp_relative_layout = 2131298300;
    public static final int title = 2131298301;
    public static final int titleDividerNoCustom = 2131298302;
    public static final int titleText = 2131298303;
    public static final int title_bar_text = 2131298304;
    public static final int title_template = 2131298305;
    public static final int title_tv = 2131298306;
    public static final int today_date = 2131298307;
    public static final int toolbar = 2131298308;
    public static final int toolbar_all_batches = 2131298309;
    public static final int toolbar_batch_details = 2131298310;
    public static final int toolbar_edit = 2131298311;
    public static final int toolbar_home = 2131298312;
    public static final int toolbar_permission_resell = 2131298313;
    public static final int toolbar_shadow = 2131298314;
    public static final int toolbar_title = 2131298315;
    public static final int top = 2131298316;
    public static final int topPanel = 2131298317;
    public static final int topView = 2131298318;
    public static final int top_to_bottom = 2131298319;
    public static final int totalCredits = 2131298320;
    public static final int totalCreditsText = 2131298321;
    public static final int totalStudents = 2131298322;
    public static final int totalStudentsText = 2131298323;
    public static final int totalText = 2131298324;
    public static final int touch_outside = 2131298325;
    public static final int track_selection_dialog_cancel_button = 2131298326;
    public static final int track_selection_dialog_ok_button = 2131298327;
    public static final int track_selection_dialog_tab_layout = 2131298328;
    public static final int track_selection_dialog_view_pager = 2131298329;
    public static final int transition_current_scene = 2131298330;
    public static final int transition_layout_save = 2131298331;
    public static final int transition_position = 2131298332;
    public static final int transition_scene_layoutid_cache = 2131298333;
    public static final int transition_transform = 2131298334;
    public static final int transparent_bg = 2131298335;
    public static final int tvAssignmentName = 2131298336;
    public static final int tvAssignmentText = 2131298337;
    public static final int tvAttemptsLeft = 2131298338;
    public static final int tvAttendance = 2131298339;
    public static final int tvAttendancePercentage = 2131298340;
    public static final int tvBanner = 2131298341;
    public static final int tvBatchName = 2131298342;
    public static final int tvCalender = 2131298343;
    public static final int tvCancel = 2131298344;
    public static final int tvCategoryName = 2131298345;
    public static final int tvChangeLanding = 2131298346;
    public static final int tvClock = 2131298347;
    public static final int tvCourseName = 2131298348;
    public static final int tvCreatorName = 2131298349;
    public static final int tvDate = 2131298350;
    public static final int tvDeleteUsers = 2131298351;
    public static final int tvEmblem = 2131298352;
    public static final int tvEmblem1 = 2131298353;
    public static final int tvEmblem2 = 2131298354;
    public static final int tvEnrollDate = 2131298355;
    public static final int tvEnrollDateValue = 2131298356;
    public static final int tvExpiryDate = 2131298357;
    public static final int tvExpiryDateValue = 2131298358;
    public static final int tvFilter = 2131298359;
    public static final int tvFilterName = 2131298360;
    public static final int tvFreeContentLabel = 2131298361;
    public static final int tvHeader = 2131298362;
    public static final int tvHeading = 2131298363;
    public static final int tvItemName = 2131298364;
    public static final int tvLabel = 2131298365;
    public static final int tvLanding = 2131298366;
    public static final int tvLandingHeading = 2131298367;
    public static final int tvLandingInfo = 2131298368;
    public static final int tvLandingScreen = 2131298369;
    public static final int tvLikeCourse = 2131298370;
    public static final int tvParamName = 2131298371;
    public static final int tvPending = 2131298372;
    public static final int tvReattemptsLeft = 2131298373;
    public static final int tvRecommendCourse = 2131298374;
    public static final int tvResellerText = 2131298375;
    public static final int tvSeenRight = 2131298376;
    public static final int tvStatus = 2131298377;
    public static final int tvSubmitted = 2131298378;
    public static final int tvTime = 2131298379;
    public static final int tvTimeDisplay = 2131298380;
    public static final int tvTimer = 2131298381;
    public static final int tvTitle = 2131298382;
    public static final int tvViewAllFreeContent = 2131298383;
    public static final int tvViewMore = 2131298384;
    public static final int tv_1 = 2131298385;
    public static final int tv_2 = 2131298386;
    public static final int tv_Courses_count = 2131298387;
    public static final int tv_about_user = 2131298388;
    public static final int tv_absent = 2131298389;
    public static final int tv_action = 2131298390;
    public static final int tv_activity = 2131298391;
    public static final int tv_activity_date = 2131298392;
    public static final int tv_activity_status = 2131298393;
    public static final int tv_activity_time = 2131298394;
    public static final int tv_add_answers = 2131298395;
    public static final int tv_add_attachment = 2131298396;
    public static final int tv_add_caretaker = 2131298397;
    public static final int tv_add_co_owner = 2131298398;
    public static final int tv_add_participants_group = 2131298399;
    public static final int tv_add_student = 2131298400;
    public static final int tv_add_to_batch = 2131298401;
    public static final int tv_add_topic = 2131298402;
    public static final int tv_alert = 2131298403;
    public static final int tv_amount = 2131298404;
    public static final int tv_amount_date = 2131298405;
    public static final int tv_amount_paid = 2131298406;
    public static final int tv_announcement_details = 2131298407;
    public static final int tv_announcement_text = 2131298408;
    public static final int tv_app_downloads_label = 2131298409;
    public static final int tv_app_version = 2131298410;
    public static final int tv_appeared_students = 2131298411;
    public static final int tv_apply = 2131298412;
    public static final int tv_asked_to_join = 2131298413;
    public static final int tv_assign_flag = 2131298414;
    public static final int tv_assigned_to = 2131298415;
    public static final int tv_assignee = 2131298416;
    public static final int tv_assignee_name = 2131298417;
    public static final int tv_attach_audio = 2131298418;
    public static final int tv_attach_doc = 2131298419;
    public static final int tv_attach_image = 2131298420;
    public static final int tv_attachment = 2131298421;
    public static final int tv_attachment_count = 2131298422;
    public static final int tv_attachment_name = 2131298423;
    public static final int tv_attachment_owner = 2131298424;
    public static final int tv_attendance = 2131298425;
    public static final int tv_attendance_history = 2131298426;
    public static final int tv_auto_structure_status = 2131298427;
    public static final int tv_average_marks = 2131298428;
    public static final int tv_average_max_marks = 2131298429;
    public static final int tv_avg_grade = 2131298430;
    public static final int tv_avg_grade_ongoing = 2131298431;
    public static final int tv_avg_marks = 2131298432;
    public static final int tv_avg_time_taken = 2131298433;
    public static final int tv_avg_time_taken_label = 2131298434;
    public static final int tv_batch_code = 2131298435;
    public static final int tv_batch_count = 2131298436;
    public static final int tv_batch_create_date = 2131298437;
    public static final int tv_batch_name = 2131298438;
    public static final int tv_batch_recipient_count = 2131298439;
    public static final int tv_batch_tabs_label = 2131298440;
    public static final int tv_batch_view_all = 2131298441;
    public static final int tv_batches = 2131298442;
    public static final int tv_batches_count = 2131298443;
    public static final int tv_batches_label = 2131298444;
    public static final int tv_bottom_sheet_date = 2131298445;
    public static final int tv_bottom_sheet_topic = 2131298446;
    public static final int tv_bottom_text = 2131298447;
    public static final int tv_broadcast = 2131298448;
    public static final int tv_cancel = 2131298449;
    public static final int tv_card = 2131298450;
    public static final int tv_card_amount = 2131298451;
    public static final int tv_caretakers = 2131298452;
    public static final int tv_cash = 2131298453;
    public static final int tv_cash_amount = 2131298454;
    public static final int tv_cat_sub = 2131298455;
    public static final int tv_cat_sub_name = 2131298456;
    public static final int tv_categories = 2131298457;
    public static final int tv_category = 2131298458;
    public static final int tv_cc_initial = 2131298459;
    public static final int tv_change_dp = 2131298460;
    public static final int tv_chat = 2131298461;
    public static final int tv_check_later = 2131298462;
    public static final int tv_class = 2131298463;
    public static final int tv_class_label = 2131298464;
    public static final int tv_class_sub = 2131298465;
    public static final int tv_classes_conducted = 2131298466;
    public static final int tv_clear = 2131298467;
    public static final int tv_clear_all = 2131298468;
    public static final int tv_clear_all_button = 2131298469;
    public static final int tv_co_owners = 2131298470;
    public static final int tv_coaching_name = 2131298471;
    public static final int tv_coin_status = 2131298472;
    public static final int tv_coins = 2131298473;
    public static final int tv_contact_name = 2131298474;
    public static final int tv_contact_number = 2131298475;
    public static final int tv_contact_us = 2131298476;
    public static final int tv_content = 2131298477;
    public static final int tv_content_creator_share = 2131298478;
    public static final int tv_conversation = 2131298479;
    public static final int tv_copy_link = 2131298480;
    public static final int tv_correct_answers = 2131298481;
    public static final int tv_count = 2131298482;
    public static final int tv_count_attachments = 2131298483;
    public static final int tv_countryInitial = 2131298484;
    public static final int tv_country_name = 2131298485;
    public static final int tv_course_count = 2131298486;
    public static final int tv_course_desc = 2131298487;
    public static final int tv_course_duration_info = 2131298488;
    public static final int tv_course_end_caution = 2131298489;
    public static final int tv_course_name = 2131298490;
    public static final int tv_course_recipient_count = 2131298491;
    public static final int tv_course_share_info = 2131298492;
    public static final int tv_course_view_all = 2131298493;
    public static final int tv_courses_label = 2131298494;
    public static final int tv_courses_select_all = 2131298495;
    public static final int tv_courses_view_more_less = 2131298496;
    public static final int tv_cover_course_name = 2131298497;
    public static final int tv_create_group = 2131298498;
    public static final int tv_created_by = 2131298499;
    public static final int tv_credit_terms = 2131298500;
    public static final int tv_custom_grading = 2131298501;
    public static final int tv_data = 2131298502;
    public static final int tv_data_time_schedule = 2131298503;
    public static final int tv_date = 2131298504;
    public static final int tv_dateTime = 2131298505;
    public static final int tv_date_expiry = 2131298506;
    public static final int tv_date_heading = 2131298507;
    public static final int tv_date_label = 2131298508;
    public static final int tv_date_purchased = 2131298509;
    public static final int tv_date_time = 2131298510;
    public static final int tv_day = 2131298511;
    public static final int tv_day_from = 2131298512;
    public static final int tv_day_from_time = 2131298513;
    public static final int tv_day_name = 2131298514;
    public static final int tv_day_to = 2131298515;
    public static final int tv_day_to_time = 2131298516;
    public static final int tv_deadline = 2131298517;
    public static final int tv_delete = 2131298518;
    public static final int tv_delete_parent = 2131298519;
    public static final int tv_desc = 2131298520;
    public static final int tv_description = 2131298521;
    public static final int tv_detail = 2131298522;
    public static final int tv_detail1 = 2131298523;
    public static final int tv_detail2 = 2131298524;
    public static final int tv_details = 2131298525;
    public static final int tv_details1 = 2131298526;
    public static final int tv_details2 = 2131298527;
    public static final int tv_dialog_description = 2131298528;
    public static final int tv_dialog_title = 2131298529;
    public static final int tv_disc_price = 2131298530;
    public static final int tv_discount = 2131298531;
    public static final int tv_discount_price_info = 2131298532;
    public static final int tv_discount_resale = 2131298533;
    public static final int tv_dismiss = 2131298534;
    public static final int tv_do_later = 2131298535;
    public static final int tv_doc_description = 2131298536;
    public static final int tv_doc_name = 2131298537;
    public static final int tv_done = 2131298538;
    public static final int tv_dot = 2131298539;
    public static final int tv_download_receipt = 2131298540;
    public static final int tv_draw_done = 2131298541;
    public static final int tv_due_amount = 2131298542;
    public static final int tv_due_date = 2131298543;
    public static final int tv_duration = 2131298544;
    public static final int tv_duration_remaining = 2131298545;
    public static final int tv_edit = 2131298546;
    public static final int tv_edit_installment = 2131298547;
    public static final int tv_edit_max_marks = 2131298548;
    public static final int tv_effective_selling_price = 2131298549;
    public static final int tv_email = 2131298550;
    public static final int tv_email_profile_label = 2131298551;
    public static final int tv_emblem = 2131298552;
    public static final int tv_emblem1 = 2131298553;
    public static final int tv_emblem2 = 2131298554;
    public static final int tv_emblem3 = 2131298555;
    public static final int tv_emblem_text = 2131298556;
    public static final int tv_empty_categories = 2131298557;
    public static final int tv_empty_description = 2131298558;
    public static final int tv_empty_msg = 2131298559;
    public static final int tv_empty_sub_msg = 2131298560;
    public static final int tv_empty_subcategories = 2131298561;
    public static final int tv_empty_title = 2131298562;
    public static final int tv_end_time_label = 2131298563;
    public static final int tv_enqiury = 2131298564;
    public static final int tv_enquiry_batchdata = 2131298565;
    public static final int tv_enquiry_date = 2131298566;
    public static final int tv_enquiry_history = 2131298567;
    public static final int tv_enquiry_status = 2131298568;
    public static final int tv_event_time = 2131298569;
    public static final int tv_event_type = 2131298570;
    public static final int tv_exhausted = 2131298571;
    public static final int tv_expand_collapse = 2131298572;
    public static final int tv_faculty_label = 2131298573;
    public static final int tv_faculty_mobile = 2131298574;
    public static final int tv_faculty_name = 2131298575;
    public static final int tv_fb_connect = 2131298576;
    public static final int tv_fdt = 2131298577;
    public static final int tv_fee_amount = 2131298578;
    public static final int tv_fee_num_offline = 2131298579;
    public static final int tv_fee_num_online = 2131298580;
    public static final int tv_fee_record_add_instalment = 2131298581;
    public static final int tv_fee_record_amount_paid = 2131298582;
    public static final int tv_fee_record_discount = 2131298583;
    public static final int tv_fee_record_discounted_amount = 2131298584;
    public static final int tv_fee_record_name = 2131298585;
    public static final int tv_fee_record_student_name = 2131298586;
    public static final int tv_fee_record_tax_heading = 2131298587;
    public static final int tv_fee_record_tax_value = 2131298588;
    public static final int tv_fee_record_total_fee = 2131298589;
    public static final int tv_fee_record_total_structure_fee = 2131298590;
    public static final int tv_fee_structure = 2131298591;
    public static final int tv_fee_templates = 2131298592;
    public static final int tv_feedback = 2131298593;
    public static final int tv_files_storage = 2131298594;
    public static final int tv_filter = 2131298595;
    public static final int tv_filters = 2131298596;
    public static final int tv_final_price = 2131298597;
    public static final int tv_first = 2131298598;
    public static final int tv_folder_desc = 2131298599;
    public static final int tv_folder_name = 2131298600;
    public static final int tv_folder_owner = 2131298601;
    public static final int tv_followup = 2131298602;
    public static final int tv_followup_status_update = 2131298603;
    public static final int tv_followup_type = 2131298604;
    public static final int tv_footer = 2131298605;
    public static final int tv_footer_heading = 2131298606;
    public static final int tv_footer_subheading = 2131298607;
    public static final int tv_free_content = 2131298608;
    public static final int tv_global_info = 2131298609;
    public static final int tv_go_live = 2131298610;
    public static final int tv_grade = 2131298611;
    public static final int tv_grade_label = 2131298612;
    public static final int tv_gst_label = 2131298613;
    public static final int tv_gst_sms = 2131298614;
    public static final int tv_gst_type = 2131298615;
    public static final int tv_header = 2131298616;
    public static final int tv_header_text = 2131298617;
    public static final int tv_heading = 2131298618;
    public static final int tv_heading2 = 2131298619;
    public static final int tv_heading_one = 2131298620;
    public static final int tv_heading_text = 2131298621;
    public static final int tv_help_text = 2131298622;
    public static final int tv_highest_max_marks = 2131298623;
    public static final int tv_highest_obtained_marks = 2131298624;
    public static final int tv_homework_name = 2131298625;
    public static final int tv_hrank = 2131298626;
    public static final int tv_hw_status = 2131298627;
    public static final int tv_import_info = 2131298628;
    public static final int tv_inactive = 2131298629;
    public static final int tv_inactive_label = 2131298630;
    public static final int tv_incorrect_answers = 2131298631;
    public static final int tv_info = 2131298632;
    public static final int tv_installment = 2131298633;
    public static final int tv_installment_index = 2131298634;
    public static final int tv_installment_name = 2131298635;
    public static final int tv_installment_number_label = 2131298636;
    public static final int tv_instalment_delete = 2131298637;
    public static final int tv_instalment_download = 2131298638;
    public static final int tv_instalment_due_date = 2131298639;
    public static final int tv_instalment_due_date_heading = 2131298640;
    public static final int tv_instalment_edit = 2131298641;
    public static final int tv_instalment_fee_amount = 2131298642;
    public static final int tv_instalment_is_paid = 2131298643;
    public static final int tv_instalment_name = 2131298644;
    public static final int tv_instalment_status = 2131298645;
    public static final int tv_instalment_tax_amount = 2131298646;
    public static final int tv_instalment_tax_heading = 2131298647;
    public static final int tv_instalment_total_amount = 2131298648;
    public static final int tv_instalment_view_notes = 2131298649;
    public static final int tv_instructions = 2131298650;
    /**
     * Read from R.id. tv_instructions at 2131298650 precedes it because s precedes t, and
     * tv_join_requests at 2131298652 follows.
     */
    public static final int tv_internet_handling_charges = R.id.tv_internet_handling_charges;
    public static final int tv_join_requests = 2131298652;
    public static final int tv_joining_status = 2131298653;
    /**
     * tv_label, tv_label_amount_payable and tv_label_data read from R.id. They sit between
     * tv_joining_status at 2131298653 and tv_label_discount at 2131298657, with the bare prefix
     * first and data before discount.
     */
    public static final int tv_label = R.id.tv_label;
    public static final int tv_label_amount_payable = R.id.tv_label_amount_payable;
    public static final int tv_label_data = R.id.tv_label_data;
    public static final int tv_label_discount = 2131298657;
    public static final int tv_label_first_done = 2131298658;
    public static final int tv_label_first_ongoing = 2131298659;
    public static final int tv_label_last_done = 2131298660;
    public static final int tv_label_last_ongoing = 2131298661;
    public static final int tv_label_name = 2131298662;
    public static final int tv_label_number = 2131298663;
    public static final int tv_label_price = 2131298664;
    /**
     * Read from R.id. tv_label_price is at 2131298664 and tv_label_text at 2131298666; p < r < t
     * places it on 2131298665.
     */
    public static final int tv_label_result = R.id.tv_label_result;
    public static final int tv_label_text = 2131298666;
    /**
     * Read from R.id. tv_label_text is at 2131298666 and tv_last_modified_label at 2131298668;
     * this name is that label's prefix.
     */
    public static final int tv_last_modified = R.id.tv_last_modified;
    public static final int tv_last_modified_label = 2131298668;
    public static final int tv_last_month = 2131298669;
    public static final int tv_last_month_coins = 2131298670;
    public static final int tv_last_msg = 2131298671;
    public static final int tv_lead = 2131298672;
    public static final int tv_lead_name = 2131298673;
    public static final int tv_learnhow = 2131298674;
    public static final int tv_left_arrow = 2131298675;
    public static final int tv_left_label = 2131298676;
    public static final int tv_left_label_text = 2131298677;
    public static final int tv_like = 2131298678;
    /**
     * Read from R.id. tv_like at 2131298678 is a prefix of it, and tv_link at 2131298680 follows
     * because k precedes n.
     */
    public static final int tv_likes_value = R.id.tv_likes_value;
    public static final int tv_link = 2131298680;
    public static final int tv_live_left = 2131298681;
    public static final int tv_live_text = 2131298682;
    public static final int tv_lm = 2131298683;
    public static final int tv_loading = 2131298684;
    public static final int tv_mark_review_attendance = 2131298685;
    public static final int tv_marked_for_review = 2131298686;
    public static final int tv_marks = 2131298687;
    public static final int tv_marks_obtained = 2131298688;
    /**
     * tv_max_left, tv_max_marks and tv_max_marks_latest read from R.id. They lie between
     * tv_marks_obtained at 2131298688 and tv_max_marks_ongoing at 2131298692, matching three
     * values.
     */
    public static final int tv_max_left = R.id.tv_max_left;
    public static final int tv_max_marks = R.id.tv_max_marks;
    public static final int tv_max_marks_latest = R.id.tv_max_marks_latest;
    public static final int tv_max_marks_ongoing = 2131298692;
    /**
     * Read from R.id. tv_max_marks_ongoing is at 2131298692 and tv_message at 2131298694; max-m
     * precedes max-v.
     */
    public static final int tv_max_views = R.id.tv_max_views;
    public static final int tv_message = 2131298694;
    public static final int tv_meta_description_left = 2131298695;
    public static final int tv_meta_description_right = 2131298696;
    public static final int tv_meta_title_left = 2131298697;
    public static final int tv_meta_title_right = 2131298698;
    public static final int tv_meta_url_left = 2131298699;
    public static final int tv_meta_url_right = 2131298700;
    /**
     * tv_min_course_value and tv_min_left read from R.id. They sit between tv_meta_url_right at
     * 2131298700 and tv_min_resale_price at 2131298703.
     */
    public static final int tv_min_course_value = R.id.tv_min_course_value;
    public static final int tv_min_left = R.id.tv_min_left;
    public static final int tv_min_resale_price = 2131298703;
    /**
     * tv_min_sms, tv_min_sms_2x and tv_min_sms_5x read from R.id. tv_min_resale_price is at
     * 2131298703 and tv_mins at 2131298707; tv_min_ precedes tv_mins because the underscore (95)
     * is less than s.
     */
    public static final int tv_min_sms = R.id.tv_min_sms;
    public static final int tv_min_sms_2x = R.id.tv_min_sms_2x;
    public static final int tv_min_sms_5x = R.id.tv_min_sms_5x;
    public static final int tv_mins = 2131298707;
    public static final int tv_mobile = 2131298708;
    public static final int tv_mobile_no = 2131298709;
    public static final int tv_month = 2131298710;
    public static final int tv_msg = 2131298711;
    public static final int tv_msg_timing = 2131298712;
    public static final int tv_multi_batch_announcement = 2131298713;
    /**
     * Read from R.id. tv_multi_batch_announcement is at 2131298713 and tv_new at 2131298715; na
     * precedes ne.
     */
    public static final int tv_name = R.id.tv_name;
    public static final int tv_new = 2131298715;
    public static final int tv_next = 2131298716;
    public static final int tv_no_attachments = 2131298717;
    public static final int tv_no_batch_text = 2131298718;
    public static final int tv_no_batch_text_subTitle = 2131298719;
    /**
     * tv_no_batches and tv_no_connection_msg read from R.id. tv_no_batch_text_subTitle at
     * 2131298719 precedes them because the underscore precedes e, and tv_no_contacts at 2131298722
     * follows.
     */
    public static final int tv_no_batches = R.id.tv_no_batches;
    public static final int tv_no_connection_msg = R.id.tv_no_connection_msg;
    public static final int tv_no_contacts = 2131298722;
    public static final int tv_no_enquiries = 2131298723;
    public static final int tv_no_items = 2131298724;
    public static final int tv_no_messages = 2131298725;
    public static final int tv_no_of_attempts_label = 2131298726;
    public static final int tv_no_of_days_months = 2131298727;
    public static final int tv_no_results = 2131298728;
    public static final int tv_no_sections = 2131298729;
    public static final int tv_no_sign_ups = 2131298730;
    public static final int tv_no_stats = 2131298731;
    public static final int tv_no_transactions = 2131298732;
    public static final int tv_no_users = 2131298733;
    /**
     * Read from R.id. tv_no_users is at 2131298733 and tv_notes at 2131298735. The underscore
     * precedes t, so tv_no_users sorts first, and tv_note is a prefix of tv_notes.
     */
    public static final int tv_note = R.id.tv_note;
    public static final int tv_notes = 2131298735;
    public static final int tv_notes_label = 2131298736;
    public static final int tv_num_absent = 2131298737;
    public static final int tv_num_attempts_rem = 2131298738;
    public static final int tv_num_batches = 2131298739;
    public static final int tv_num_classes_attended = 2131298740;
    public static final int tv_num_coins = 2131298741;
    public static final int tv_num_credits = 2131298742;
    public static final int tv_num_days_months = 2131298743;
    /**
     * Read from R.id. tv_num_days_months is at 2131298743 and tv_num_installments at 2131298745; f
     * falls between d and i.
     */
    public static final int tv_num_files = R.id.tv_num_files;
    public static final int tv_num_installments = 2131298745;
    public static final int tv_num_present = 2131298746;
    public static final int tv_num_ques = 2131298747;
    /**
     * Read from R.id. tv_num_ques is at 2131298747 and tv_num_total_classes at 2131298749, and
     * tests precedes total.
     */
    public static final int tv_num_tests = R.id.tv_num_tests;
    public static final int tv_num_total_classes = 2131298749;
    /**
     * tv_num_videos, tv_number, tv_obtained_grade and tv_obtained_grade_latest read from R.id.
     * tv_num_total_classes at 2131298749 and tv_obtained_grade_ongoing at 2131298754 surround four
     * skipped values. tv_num_ precedes tv_numb because the underscore precedes b.
     */
    public static final int tv_num_videos = R.id.tv_num_videos;
    public static final int tv_number = R.id.tv_number;
    public static final int tv_obtained_grade = R.id.tv_obtained_grade;
    public static final int tv_obtained_grade_latest = R.id.tv_obtained_grade_latest;
    public static final int tv_obtained_grade_ongoing = 2131298754;
    public static final int tv_obtained_marks = 2131298755;
    public static final int tv_obtained_marks_ongoing = 2131298756;
    /**
     * tv_obtained_rank, its _latest and _projected forms, and tv_oc_test_name read from R.id.
     * tv_obtained_marks_ongoing is at 2131298756 and tv_off_percent_text at 2131298761, and ob <
     * oc < of orders the four names.
     */
    public static final int tv_obtained_rank = R.id.tv_obtained_rank;
    public static final int tv_obtained_rank_latest = R.id.tv_obtained_rank_latest;
    public static final int tv_obtained_rank_projected = R.id.tv_obtained_rank_projected;
    public static final int tv_oc_test_name = R.id.tv_oc_test_name;
    public static final int tv_off_percent_text = 2131298761;
    /**
     * Read from R.id. tv_off_percent_text is at 2131298761 and tv_offlinetest at 2131298763; the
     * underscore after offline precedes t.
     */
    public static final int tv_offline_batches_label = R.id.tv_offline_batches_label;
    public static final int tv_offlinetest = 2131298763;
    public static final int tv_on_specific_date = 2131298764;
    /**
     * Read from R.id. tv_on_specific_date is at 2131298764 and tv_onlinetest at 2131298766, again
     * separated by the underscore preceding t.
     */
    public static final int tv_online_batches_label = R.id.tv_online_batches_label;
    public static final int tv_onlinetest = 2131298766;
    public static final int tv_option = 2131298767;
    public static final int tv_option_1 = 2131298768;
    public static final int tv_option_2 = 2131298769;
    public static final int tv_option_3 = 2131298770;
    public static final int tv_option_4 = 2131298771;
    public static final int tv_option_5 = 2131298772;
    public static final int tv_option_6 = 2131298773;
    public static final int tv_option_7 = 2131298774;
    /**
     * tv_option_header_below and tv_option_header_right read from R.id. They sit between
     * tv_option_7 at 2131298774, since the digit 7 (55) precedes h, and tv_option_select at
     * 2131298777.
     */
    public static final int tv_option_header_below = R.id.tv_option_header_below;
    public static final int tv_option_header_right = R.id.tv_option_header_right;
    public static final int tv_option_select = 2131298777;
    public static final int tv_org_name = 2131298778;
    public static final int tv_outstanding_amount = 2131298779;
    public static final int tv_overview_title = 2131298780;
    public static final int tv_owner_share = 2131298781;
    public static final int tv_page_info = 2131298782;
    public static final int tv_page_info_subheading = 2131298783;
    public static final int tv_paid_amount = 2131298784;
    public static final int tv_paragraph = 2131298785;
    public static final int tv_parent_name = 2131298786;
    public static final int tv_parent_phone = 2131298787;
    public static final int tv_parents = 2131298788;
    /**
     * tv_participants_batch and tv_participants_group read from R.id. tv_parents at 2131298788
     * precedes them because e precedes t, and tv_participants_name at 2131298791 follows.
     */
    public static final int tv_participants_batch = R.id.tv_participants_batch;
    public static final int tv_participants_group = R.id.tv_participants_group;
    public static final int tv_participants_name = 2131298791;
    public static final int tv_pay_fees = 2131298792;
    public static final int tv_payment_mode = 2131298793;
    public static final int tv_pdf_desc = 2131298794;
    public static final int tv_pdftitle = 2131298795;
    public static final int tv_percent = 2131298796;
    /**
     * Read from R.id. tv_percent at 2131298796 is its prefix, and tv_percentile at 2131298798
     * follows because the underscore precedes i.
     */
    public static final int tv_percent_resale_share = R.id.tv_percent_resale_share;
    public static final int tv_percentile = 2131298798;
    public static final int tv_permission_description = 2131298799;
    public static final int tv_permission_name = 2131298800;
    public static final int tv_permissions_desc = 2131298801;
    public static final int tv_permissions_title = 2131298802;
    public static final int tv_permmission_label = 2131298803;
    /**
     * Read from R.id. tv_permmission_label is at 2131298803 and tv_points at 2131298805; e < l < o
     * at the fifth character.
     */
    public static final int tv_play_buy = R.id.tv_play_buy;
    public static final int tv_points = 2131298805;
    public static final int tv_present = 2131298806;
    public static final int tv_prev = 2131298807;
    public static final int tv_preview = 2131298808;
    /**
     * Read from R.id. tv_preview is at 2131298808 and tv_price_from_web at 2131298810, and
     * tv_price is that name's prefix.
     */
    public static final int tv_price = R.id.tv_price;
    public static final int tv_price_from_web = 2131298810;
    /**
     * Read from R.id. tv_price_from_web is at 2131298810 and tv_price_text at 2131298812; r falls
     * between f and t.
     */
    public static final int tv_price_resale = R.id.tv_price_resale;
    public static final int tv_price_text = 2131298812;
    public static final int tv_pro = 2131298813;
    public static final int tv_prof1 = 2131298814;
    public static final int tv_prof2 = 2131298815;
    public static final int tv_profile = 2131298816;
    public static final int tv_projected = 2131298817;
    public static final int tv_projected_coins = 2131298818;
    public static final int tv_promo_code = 2131298819;
    public static final int tv_purchase_premium = 2131298820;
    public static final int tv_purchased = 2131298821;
    public static final int tv_ques_answered = 2131298822;
    public static final int tv_ques_text = 2131298823;
    public static final int tv_ra = 2131298824;
    public static final int tv_rank = 2131298825;
    public static final int tv_rank_label = 2131298826;
    public static final int tv_rating = 2131298827;
    public static final int tv_rating_label = 2131298828;
    public static final int tv_re_attempt = 2131298829;
    /**
     * Read from R.id. tv_re_attempt at 2131298829 precedes it because the underscore precedes a,
     * and tv_reason at 2131298831 follows because d precedes s.
     */
    public static final int tv_read_more = R.id.tv_read_more;
    public static final int tv_reason = 2131298831;
    public static final int tv_receipt_date = 2131298832;
    public static final int tv_receipt_name = 2131298833;
    public static final int tv_recent_announcements = 2131298834;
    public static final int tv_recipient_label = 2131298835;
    public static final int tv_recipient_name = 2131298836;
    /**
     * Read from R.id. It falls between tv_recipient_name at 2131298836 and tv_recipient_title at
     * 2131298838, with s between n and t.
     */
    public static final int tv_recipient_select_all = R.id.tv_recipient_select_all;
    public static final int tv_recipient_title = 2131298838;
    public static final int tv_record_payment = 2131298839;
    public static final int tv_remarks = 2131298840;
    /**
     * Read from R.id. tv_remarks is at 2131298840 and tv_renew_date at 2131298842; rema < remo <
     * ren.
     */
    public static final int tv_remove = R.id.tv_remove;
    public static final int tv_renew_date = 2131298842;
    public static final int tv_requestername = 2131298843;
    /**
     * Read from R.id. tv_requestername is at 2131298843 and tv_review at 2131298845; req < res <
     * rev.
     */
    public static final int tv_resale_pricing = R.id.tv_resale_pricing;
    public static final int tv_review = 2131298845;
    public static final int tv_right = 2131298846;
    public static final int tv_right_arrow = 2131298847;
    public static final int tv_sample_result = 2131298848;
    public static final int tv_score = 2131298849;
    public static final int tv_score_label = 2131298850;
    /**
     * tv_scored_marks, tv_scored_marks_latest and tv_search read from R.id. They sit between
     * tv_score_label at 2131298850 and tv_search_home at 2131298854, because the underscore
     * precedes d and c precedes e.
     */
    public static final int tv_scored_marks = R.id.tv_scored_marks;
    public static final int tv_scored_marks_latest = R.id.tv_scored_marks_latest;
    public static final int tv_search = R.id.tv_search;
    public static final int tv_search_home = 2131298854;
    public static final int tv_second = 2131298855;
    public static final int tv_section = 2131298856;
    public static final int tv_section_edit_permission = 2131298857;
    public static final int tv_section_name = 2131298858;
    public static final int tv_section_no = 2131298859;
    public static final int tv_sections_label = 2131298860;
    public static final int tv_select = 2131298861;
    /**
     * Read from R.id. tv_select is at 2131298861 and tv_select_all at 2131298863; uppercase A (65)
     * precedes the underscore (95). tv_selectAll_students and tv_select_all are different ids.
     */
    public static final int tv_selectAll_students = R.id.tv_selectAll_students;
    public static final int tv_select_all = 2131298863;
    public static final int tv_select_batch = 2131298864;
    public static final int tv_select_course = 2131298865;
    public static final int tv_select_date = 2131298866;
    /**
     * Read from R.id. tv_select_date is at 2131298866 and tv_select_end_time at 2131298868; the
     * longer date_type sorts before end.
     */
    public static final int tv_select_date_type = R.id.tv_select_date_type;
    public static final int tv_select_end_time = 2131298868;
    public static final int tv_select_enquiry = 2131298869;
    public static final int tv_select_enquiry_status = 2131298870;
    public static final int tv_select_follow_up = 2131298871;
    public static final int tv_select_followup_date = 2131298872;
    public static final int tv_select_followup_type = 2131298873;
    public static final int tv_select_payment_mode = 2131298874;
    public static final int tv_select_source = 2131298875;
    public static final int tv_select_start_time = 2131298876;
    public static final int tv_select_state = 2131298877;
    public static final int tv_select_subject = 2131298878;
    public static final int tv_select_time = 2131298879;
    public static final int tv_selectable_name = 2131298880;
    public static final int tv_selected_batch = 2131298881;
    public static final int tv_selling_price = 2131298882;
    public static final int tv_send_reminder = 2131298883;
    public static final int tv_send_sms = 2131298884;
    public static final int tv_seperator = 2131298885;
    public static final int tv_share_batch_url = 2131298886;
    public static final int tv_share_resale_price = 2131298887;
    /**
     * Read from R.id. tv_share_resale_price is at 2131298887 and tv_share_whatsapp at 2131298889;
     * s falls between r and w.
     */
    public static final int tv_share_status = R.id.tv_share_status;
    public static final int tv_share_whatsapp = 2131298889;
    public static final int tv_share_whatsapp_header = 2131298890;
    public static final int tv_sheet_done = 2131298891;
    public static final int tv_sheet_student_batch = 2131298892;
    public static final int tv_sheet_student_email = 2131298893;
    public static final int tv_sheet_student_mobile = 2131298894;
    public static final int tv_sheet_student_name = 2131298895;
    public static final int tv_sign_out = 2131298896;
    public static final int tv_signed_up_students = 2131298897;
    public static final int tv_signed_up_students_text = 2131298898;
    public static final int tv_sms_header = 2131298899;
    public static final int tv_sms_label = 2131298900;
    /**
     * tv_sms_left and tv_sms_left_text read from R.id. They sit between tv_sms_label at 2131298900
     * and tv_sms_sent at 2131298903, since la < le < s.
     */
    public static final int tv_sms_left = R.id.tv_sms_left;
    public static final int tv_sms_left_text = R.id.tv_sms_left_text;
    public static final int tv_sms_sent = 2131298903;
    /**
     * Read from R.id. It falls between tv_sms_sent at 2131298903 and tv_sol at 2131298905, with
     * sms sorting before sol.
     */
    public static final int tv_sms_units = R.id.tv_sms_units;
    public static final int tv_sol = 2131298905;
    /**
     * Read from R.id. tv_sol at 2131298905 is shorter, and tv_source at 2131298907 follows because
     * r precedes u.
     */
    public static final int tv_sort_type = R.id.tv_sort_type;
    public static final int tv_source = 2131298907;
    public static final int tv_sources = 2131298908;
    public static final int tv_specific_date = 2131298909;
    public static final int tv_start_time_label = 2131298910;
    /**
     * Read from R.id. tv_start_time_label is at 2131298910 and tv_stats at 2131298912; state
     * precedes stats.
     */
    public static final int tv_state_selected = R.id.tv_state_selected;
    public static final int tv_stats = 2131298912;
    public static final int tv_status_text = 2131298913;
    /**
     * Read from R.id. tv_status_text is at 2131298913 and tv_striked_price_text at 2131298915; sto
     * sits between sta and str.
     */
    public static final int tv_storage_usage = R.id.tv_storage_usage;
    public static final int tv_striked_price_text = 2131298915;
    public static final int tv_strip = 2131298916;
    public static final int tv_structure_name = 2131298917;
    public static final int tv_student_email = 2131298918;
    public static final int tv_student_list_mobile_no = 2131298919;
    public static final int tv_student_name = 2131298920;
    public static final int tv_student_phone_number = 2131298921;
    public static final int tv_student_test_1 = 2131298922;
    public static final int tv_student_test_count = 2131298923;
    public static final int tv_students = 2131298924;
    public static final int tv_students_count = 2131298925;
    public static final int tv_students_type = 2131298926;
    /**
     * tv_sub_courses_label and tv_sub_title read from R.id. tv_students_type at 2131298926
     * precedes them because t precedes u, and tv_subheading at 2131298929 follows because the
     * underscore precedes h.
     */
    public static final int tv_sub_courses_label = R.id.tv_sub_courses_label;
    public static final int tv_sub_title = R.id.tv_sub_title;
    public static final int tv_subheading = 2131298929;
    public static final int tv_subject = 2131298930;
    public static final int tv_subject_label = 2131298931;
    public static final int tv_subject_name = 2131298932;
    public static final int tv_submission_date_time = 2131298933;
    public static final int tv_submissions = 2131298934;
    public static final int tv_submit = 2131298935;
    public static final int tv_submit_feedback = 2131298936;
    public static final int tv_subtitle_label1 = 2131298937;
    public static final int tv_subtitle_label2 = 2131298938;
    /**
     * Read from R.id. tv_subtitle_label2 is at 2131298938 and tv_success_message at 2131298940;
     * subto follows subti and precedes succ.
     */
    public static final int tv_subtotal_sms = R.id.tv_subtotal_sms;
    public static final int tv_success_message = 2131298940;
    /**
     * Read from R.id. It falls between tv_success_message at 2131298940 and tv_tag at 2131298942,
     * since the underscore precedes a.
     */
    public static final int tv_t_c = R.id.tv_t_c;
    public static final int tv_tag = 2131298942;
    /**
     * tv_tag1 and tv_tag2 read from R.id. tv_tag at 2131298942 is their prefix, and tv_tags at
     * 2131298945 follows because the digits 1 and 2 precede s.
     */
    public static final int tv_tag1 = R.id.tv_tag1;
    public static final int tv_tag2 = R.id.tv_tag2;
    public static final int tv_tags = 2131298945;
    public static final int tv_tap_copy_batch_url = 2131298946;
    public static final int tv_tax_amount = 2131298947;
    public static final int tv_tax_amount_heading = 2131298948;
    public static final int tv_tax_amount_label = 2131298949;
    public static final int tv_tax_option = 2131298950;
    public static final int tv_template_name = 2131298951;
    public static final int tv_terms_conditions = 2131298952;
    public static final int tv_test_date = 2131298953;
    public static final int tv_test_duration = 2131298954;
    public static final int tv_test_name = 2131298955;
    public static final int tv_test_name_label = 2131298956;
    public static final int tv_test_ongoing_count = 2131298957;
    public static final int tv_test_past_count = 2131298958;
    public static final int tv_test_time = 2131298959;
    public static final int tv_test_type_description = 2131298960;
    public static final int tv_tests_conducted = 2131298961;
    public static final int tv_text_1 = 2131298962;
    public static final int tv_text_by_offline = 2131298963;
    public static final int tv_text_by_online = 2131298964;
    public static final int tv_text_done = 2131298965;
    public static final int tv_text_total_fee_payment = 2131298966;
    /**
     * Read from R.id. tv_text_total_fee_payment is at 2131298966 and tv_time at 2131298968; te <
     * th < ti.
     */
    public static final int tv_threshold = R.id.tv_threshold;
    public static final int tv_time = 2131298968;
    /**
     * Read from R.id. tv_time at 2131298968 is its prefix, and tv_time_label at 2131298970 follows
     * because a precedes l.
     */
    public static final int tv_time_ago = R.id.tv_time_ago;
    public static final int tv_time_label = 2131298970;
    public static final int tv_time_left_event = 2131298971;
    /**
     * tv_time_taken and tv_time_taken_latest read from R.id. They lie between tv_time_left_event
     * at 2131298971 and tv_time_taken_ongoing at 2131298974.
     */
    public static final int tv_time_taken = R.id.tv_time_taken;
    public static final int tv_time_taken_latest = R.id.tv_time_taken_latest;
    public static final int tv_time_taken_ongoing = 2131298974;
    public static final int tv_timer = 2131298975;
    /**
     * tv_timings, tv_timings_label, tv_title and tv_title_category read from R.id. tv_timer is at
     * 2131298975 and tv_title_course_duration at 2131298980, leaving four values for them in
     * order.
     */
    public static final int tv_timings = R.id.tv_timings;
    public static final int tv_timings_label = R.id.tv_timings_label;
    public static final int tv_title = R.id.tv_title;
    public static final int tv_title_category = R.id.tv_title_category;
    public static final int tv_title_course_duration = 2131298980;
    public static final int tv_title_description = 2131298981;
    /**
     * Read from R.id. tv_title_description is at 2131298981 and tv_title_mob_no at 2131298983; i
     * falls between d and m.
     */
    public static final int tv_title_internet_charges_info = R.id.tv_title_internet_charges_info;
    public static final int tv_title_mob_no = 2131298983;
    /**
     * Read from R.id. tv_title_mob_no is at 2131298983 and tv_title_photo at 2131298985; n falls
     * between m and p.
     */
    public static final int tv_title_name = R.id.tv_title_name;
    public static final int tv_title_photo = 2131298985;
    public static final int tv_title_price = 2131298986;
    public static final int tv_title_reselling_info = 2131298987;
    public static final int tv_title_selling_price = 2131298988;
    public static final int tv_title_sub_category = 2131298989;
    public static final int tv_title_tax_details_info = 2131298990;
    public static final int tv_to = 2131298991;
    public static final int tv_toolbar_batch_name = 2131298992;
    public static final int tv_toolbar_class = 2131298993;
    public static final int tv_toolbar_seprator = 2131298994;
    public static final int tv_toolbar_subject = 2131298995;
    public static final int tv_topic = 2131298996;
    public static final int tv_topic_label = 2131298997;
    public static final int tv_total_amount = 2131298998;
    public static final int tv_total_amount_label = 2131298999;
    public static final int tv_total_attempts = 2131299000;
    public static final int tv_total_classes = 2131299001;
    /**
     * Read from R.id. tv_total_classes is at 2131299001 and tv_total_fee at 2131299003; cl < co <
     * f.
     */
    public static final int tv_total_count = R.id.tv_total_count;
    public static final int tv_total_fee = 2131299003;
    public static final int tv_total_label = 2131299004;
    public static final int tv_total_marks = 2131299005;
    public static final int tv_total_ques = 2131299006;
    /**
     * Read from R.id. tv_total_ques is at 2131299006 and tv_total_students at 2131299008; sm
     * precedes st.
     */
    public static final int tv_total_sms = R.id.tv_total_sms;
    public static final int tv_total_students = 2131299008;
    public static final int tv_transactions = 2131299009;
    public static final int tv_trigger_date = 2131299010;
    public static final int tv_tutor_name = 2131299011;
    /**
     * Read from R.id. tv_tutor_name is at 2131299011 and tv_type_msg at 2131299013; tu < ty, then
     * l precedes m.
     */
    public static final int tv_type_label = R.id.tv_type_label;
    public static final int tv_type_msg = 2131299013;
    public static final int tv_unanswered_answers = 2131299014;
    public static final int tv_unread_count = 2131299015;
    /**
     * Read from R.id. tv_unread_count is at 2131299015 and tv_upcoming_amount at 2131299017; unr <
     * unu < up.
     */
    public static final int tv_unused_storage = R.id.tv_unused_storage;
    public static final int tv_upcoming_amount = 2131299017;
    public static final int tv_update_status = 2131299018;
    public static final int tv_user_name = 2131299019;
    public static final int tv_user_type = 2131299020;
    public static final int tv_video_by = 2131299021;
    public static final int tv_video_duration = 2131299022;
    public static final int tv_video_live = 2131299023;
    /**
     * tv_video_restriction_info and tv_video_storage read from R.id. They sit between
     * tv_video_live at 2131299023 and tv_video_title at 2131299026.
     */
    public static final int tv_video_restriction_info = R.id.tv_video_restriction_info;
    public static final int tv_video_storage = R.id.tv_video_storage;
    public static final int tv_video_title = 2131299026;
    /**
     * Read from R.id. tv_video_title is at 2131299026 and tv_view_all at 2131299027 in sort order,
     * followed by tv_view_announcements at 2131299028, since al precedes an.
     */
    public static final int tv_view_all = R.id.tv_view_all;
    public static final int tv_view_announcements = 2131299028;
    public static final int tv_view_attachment = 2131299029;
    public static final int tv_view_batches = 2131299030;
    public static final int tv_view_enquiry = 2131299031;
    public static final int tv_view_more = 2131299032;
    public static final int tv_view_more_assigned = 2131299033;
    public static final int tv_view_more_less = 2131299034;
    public static final int tv_view_on_web = 2131299035;
    public static final int tv_view_on_web_status = 2131299036;
    public static final int tv_view_on_web_title = 2131299037;
    /**
     * Read from R.id. tv_view_on_web_title is at 2131299037 and tv_view_record at 2131299039; p
     * falls between o and r.
     */
    public static final int tv_view_permissions = R.id.tv_view_permissions;
    public static final int tv_view_record = 2131299039;
    public static final int tv_view_restriction_status = 2131299040;
    public static final int tv_view_restriction_title = 2131299041;
    public static final int tv_view_study_material = 2131299042;
    /**
     * tv_views_remaining and tv_viewsremaining read from R.id and are two different ids that
     * differ by one underscore. Both sort between tv_view_study_material at 2131299042 and
     * tv_waiting_to_join at 2131299045, with the underscore version first.
     */
    public static final int tv_views_remaining = R.id.tv_views_remaining;
    public static final int tv_viewsremaining = R.id.tv_viewsremaining;
    public static final int tv_waiting_to_join = 2131299045;
    /**
     * Read from R.id. tv_waiting_to_join is at 2131299045 and twitter_button at 2131299047; tv_
     * precedes tw because v (118) precedes w (119).
     */
    public static final int tv_your_share = R.id.tv_your_share;
    public static final int twitter_button = 2131299047;
    public static final int txt_credits = 2131299048;
    public static final int txt_num_credits = 2131299049;
    public static final int txt_redeem = 2131299050;
    public static final int uniform = 2131299051;
    public static final int unlabeled = 2131299052;
    public static final int up = 2131299053;
    public static final int updated = 2131299054;
    public static final int useLogo = 2131299055;
    /**
     * userName and userStatus read from R.id. useLogo at 2131299055 precedes them because L (76)
     * is less than r, and user_icon at 2131299058 follows because uppercase letters precede the
     * underscore.
     */
    public static final int userName = R.id.userName;
    public static final int userStatus = R.id.userStatus;
    public static final int user_icon = 2131299058;
    public static final int v1 = 2131299059;
    public static final int v2 = 2131299060;
    public static final int v3 = 2131299061;
    public static final int v4 = 2131299062;
    public static final int v_batch_tabs_indicator = 2131299063;
    public static final int v_divider = 2131299064;
    public static final int v_enquiry_divider = 2131299065;
    /**
     * Read from R.id. v_enquiry_divider is at 2131299065 and v_sheet_divider at 2131299067; l
     * falls between e and s.
     */
    public static final int v_line = R.id.v_line;
    public static final int v_sheet_divider = 2131299067;
    public static final int value = 2131299068;
    public static final int vertical = 2131299069;
    public static final int videoIcon = 2131299070;
    public static final int video_content = 2131299071;
    public static final int video_decoder_gl_surface_view = 2131299072;
    public static final int video_frame = 2131299073;
    public static final int video_icon = 2131299074;
    /**
     * Read from R.id. video_icon is at 2131299074 and video_title at 2131299076; l falls between i
     * and t.
     */
    public static final int video_layout = R.id.video_layout;
    public static final int video_title = 2131299076;
    public static final int video_trashButton = 2131299077;
    public static final int video_view = 2131299078;
    public static final int view = 2131299079;
    public static final int view2 = 2131299080;
    public static final int viewAll = 2131299081;
    /**
     * viewPager, viewPagerPerformanceTabs and viewPagerProfileTabs read from R.id. viewAll at
     * 2131299081 and viewRestrictionsHint at 2131299085 surround three skipped values. viewPager
     * is a different id from view_pager further down.
     */
    public static final int viewPager = R.id.viewPager;
    public static final int viewPagerPerformanceTabs = R.id.viewPagerPerformanceTabs;
    public static final int viewPagerProfileTabs = R.id.viewPagerProfileTabs;
    public static final int viewRestrictionsHint = 2131299085;
    public static final int viewRestrictionsText = 2131299086;
    public static final int view_activity_color = 2131299087;
    public static final int view_all_batches = 2131299088;
    public static final int view_all_courses = 2131299089;
    public static final int view_center_line = 2131299090;
    public static final int view_circle = 2131299091;
    public static final int view_color = 2131299092;
    public static final int view_divider = 2131299093;
    public static final int view_divider_1 = 2131299094;
    public static final int view_divider_2 = 2131299095;
    public static final int view_offset_helper = 2131299096;
    /**
     * Read from R.id. view_offset_helper is at 2131299096 and view_pager_batch_details at
     * 2131299098, and view_pager is that name's prefix.
     */
    public static final int view_pager = R.id.view_pager;
    public static final int view_pager_batch_details = 2131299098;
    public static final int view_pager_home = 2131299099;
    public static final int view_pager_indicator = 2131299100;
    /**
     * view_pager_leaderboard and view_pager_notifications read from R.id. They sit between
     * view_pager_indicator at 2131299100 and view_pager_payments at 2131299103.
     */
    public static final int view_pager_leaderboard = R.id.view_pager_leaderboard;
    public static final int view_pager_notifications = R.id.view_pager_notifications;
    public static final int view_pager_payments = 2131299103;
    /**
     * Read from R.id. view_pager_payments is at 2131299103 and view_selection at 2131299105; _v
     * follows _p, and pager precedes sel.
     */
    public static final int view_pager_video_store = R.id.view_pager_video_store;
    public static final int view_selection = 2131299105;
    public static final int view_vertical_divider = 2131299106;
    public static final int visible = 2131299107;
    public static final int wallpaper = 2131299108;
    public static final int weak = 2131299109;
    public static final int webView = 2131299110;
    public static final int when_playing = 2131299111;
    public static final int wide = 2131299112;
    public static final int width = 2131299113;
    public static final int withText = 2131299114;
    public static final int worm = 2131299115;
    public static final int wrap = 2131299116;
    public static final int wrap_content = 2131299117;
    public static final int wv_cms = 2131299118;
    public static final int youTube = 2131299119;
    public static final int youtube_button = 2131299120;
    public static final int youtube_player_seekbar = 2131299121;
    public static final int youtube_player_view = 2131299122;
    /**
     * Last and highest literal, 2131299123. It lies 2867 above the first literal, 2131296256, and
     * 16184524 below Integer.MAX_VALUE, so it fits in an int.
     */
    public static final int zoom = 2131299123;
}

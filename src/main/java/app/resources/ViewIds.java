package app.resources;

/**
 * Resource identifiers for views.
 */
public final class ViewIds {
  /**
   * Initialized fields count up by one in declaration order, so every ID in this class is unique.
   * Two IDs must never share a value, or a lookup by ID could return the wrong view.
   */
  public static final int ALT = 2131296256;

  /**
   * 2131296257 is 0x7F090001, entry 1. The low 16 bits are the entry index, so it holds one
   * position per declared name and leaves the package and type bytes unchanged.
   */
  public static final int CTRL = 2131296257;

  /**
   * The ID names keep the exact spelling and case used in layouts, including mixed case such as
   * CropOverlayView. Renaming a field here would break every reference that uses the old name.
   */
  public static final int CropOverlayView = 2131296258;

  public static final int CropProgressBar = 2131296259;

  public static final int FUNCTION = 2131296260;

  public static final int ImageView_image = 2131296261;

  public static final int META = 2131296262;

  public static final int SHIFT = 2131296263;

  public static final int SYM = 2131296264;

  /**
   * The leading underscore lets the name sit next to a Java keyword such as byte, double or float,
   * which cannot be used as field names. Keep the underscore on _byte through _short, or the class
   * will not compile.
   */
  public static final int _byte = 2131296265;

  public static final int _double = 2131296266;

  public static final int _float = 2131296267;

  public static final int _integer = 2131296268;

  public static final int _long = 2131296269;

  public static final int _short = 2131296270;

  public static final int acc_type = 2131296271;

  public static final int accelerate = 2131296272;

  public static final int accelerate_decelerate = 2131296273;

  /**
   * The suffix digit is part of the name. Entries such as action0, dot1 and divider2 are separate
   * IDs, each with its own value.
   */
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

  /**
   * Ordinary words like add, all and always are separate constants, and their values still rise in
   * declaration order. Moving a field changes nothing at runtime, because each value is written
   * out explicitly.
   */
  public static final int add = 2131296300;

  public static final int adjust_height = 2131296301;

  public static final int adjust_width = 2131296302;

  public static final int alertTitle = 2131296303;

  public static final int align = 2131296304;

  public static final int all = 2131296305;

  public static final int always = 2131296306;

  public static final int anticipate = 2131296307;

  public static final int anticipate_overshoot = 2131296308;

  public static final int app_bar_layout;

  public static final int appbar_layout = 2131296310;

  public static final int apply_button = 2131296311;

  public static final int async = 2131296312;

  public static final int attachments_label = 2131296313;

  public static final int attribution = 2131296314;

  public static final int author = 2131296315;

  public static final int auto = 2131296316;

  public static final int avatar = 2131296317;

  /**
   * avatar, avatarView and avatar_view are three distinct IDs with consecutive values (2131296317,
   * 2131296318, 2131296319). Callers must use the exact field they mean, because these names do
   * not alias one another.
   */
  public static final int avatarView = 2131296318;

  public static final int avatar_view = 2131296319;

  public static final int bSearch = 2131296320;

  public static final int b_appointment = 2131296321;

  public static final int b_contact_sales = 2131296322;

  public static final int b_done;

  public static final int b_edit_marks = 2131296324;

  public static final int b_fb_login = 2131296325;

  public static final int b_next = 2131296326;

  public static final int b_offline;

  public static final int b_option_left = 2131296328;

  public static final int b_option_right = 2131296329;

  public static final int b_retry;

  public static final int b_show_leaderBoard = 2131296331;

  public static final int b_upload_marks = 2131296332;

  public static final int b_view_study_material = 2131296333;

  public static final int backgroundImage = 2131296334;

  public static final int badge = 2131296335;

  public static final int banner = 2131296336;

  public static final int barrier = 2131296337;

  /**
   * batchName and batchname differ only in case and are separate fields with separate values
   * (2131296338 and 2131296343). Java field names are case-sensitive, so both can exist side by
   * side.
   */
  public static final int batchName = 2131296338;

  public static final int batches_empty_view;

  public static final int batches_layout = 2131296340;

  public static final int batches_recyclerview = 2131296341;

  public static final int batches_selected = 2131296342;

  public static final int batchname = 2131296343;

  public static final int beginning = 2131296344;

  public static final int bevel = 2131296345;

  public static final int bgimage = 2131296346;

  public static final int blocking = 2131296347;

  public static final int body_linear_layout = 2131296348;

  public static final int bold = 2131296349;

  public static final int bottom = 2131296350;

  public static final int bottomOverlay = 2131296351;

  public static final int bottom_container;

  public static final int bottom_to_top = 2131296353;

  public static final int bottom_view = 2131296354;

  public static final int bounce = 2131296355;

  public static final int bt_oc_attempt;

  public static final int btnAddToBatch = 2131296357;

  public static final int btnAttemptTest = 2131296358;

  public static final int btnCancel;

  public static final int btnDone;

  public static final int btnReattemptTest = 2131296361;

  public static final int btnSave;

  public static final int btnStartStopRecording = 2131296363;

  public static final int btn_accept = 2131296364;

  public static final int btn_accept_updates;

  public static final int btn_add_categories;

  public static final int btn_add_folder = 2131296367;

  public static final int btn_add_structure = 2131296368;

  public static final int btn_add_study_material = 2131296369;

  public static final int btn_add_test = 2131296370;

  public static final int btn_add_to_batch = 2131296371;

  public static final int btn_apply_filter = 2131296372;

  public static final int btn_apply_payment_filter = 2131296373;

  public static final int btn_attempt_test = 2131296374;

  public static final int btn_bottom;

  public static final int btn_bottom_sheet_save = 2131296376;

  public static final int btn_check_solutions = 2131296377;

  public static final int btn_create_batch_announcement;

  public static final int btn_create_installments = 2131296379;

  public static final int btn_done;

  public static final int btn_edit_status = 2131296381;

  public static final int btn_empty_add_students = 2131296382;

  public static final int btn_go_back = 2131296383;

  public static final int btn_make_announcement = 2131296384;

  public static final int btn_make_homework = 2131296385;

  public static final int btn_make_resource = 2131296386;

  public static final int btn_pay;

  public static final int btn_pay_fee = 2131296388;

  public static final int btn_purchase;

  public static final int btn_reattempt_ongoing = 2131296390;

  public static final int btn_refer_earn = 2131296391;

  public static final int btn_sheet_course = 2131296392;

  public static final int btn_sheet_submit_test = 2131296393;

  public static final int btn_students_done = 2131296394;

  public static final int btn_view_content;

  public static final int btn_view_sol;

  public static final int btn_view_sol_latest;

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

  /**
   * This entry is an ID like the others, even though its name reads like a tag key. Its value
   * 2131296410 is 0x7F09009A, entry 154.
   */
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

  public static final int cbItem = 2131296421;

  public static final int cb_accept = 2131296422;

  public static final int cb_batch = 2131296423;

  public static final int cb_contact_select = 2131296424;

  public static final int cb_enable_sections = 2131296425;

  public static final int cb_filter = 2131296426;

  public static final int cb_global;

  public static final int cb_hw_status = 2131296428;

  public static final int cb_max_duration;

  public static final int cb_max_no_view;

  public static final int cb_noa = 2131296431;

  public static final int cb_option_select = 2131296432;

  public static final int cb_present = 2131296433;

  public static final int cb_recipient = 2131296434;

  public static final int cb_remind_sms_test = 2131296435;

  public static final int cb_resale_t_c;

  public static final int cb_select;

  public static final int cb_selectable = 2131296438;

  public static final int cb_send_invoice_receipt = 2131296439;

  public static final int cb_send_sms;

  public static final int cb_send_sms_deadline = 2131296441;

  public static final int cb_send_sms_event = 2131296442;

  public static final int cb_send_sms_homework = 2131296443;

  public static final int cb_send_sms_homework_old;

  public static final int cb_send_sms_payment_mode = 2131296445;

  public static final int cb_send_sms_test = 2131296446;

  public static final int cb_set_def = 2131296447;

  public static final int cb_update_existing;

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

  public static final int civUserImage;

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

  /**
   * 2131296501 is 0x7F0900F5, entry 245. The entry index stays below 0xFFFF here, so the type byte
   * in the middle does not change.
   */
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

  /**
   * From here the values pass 0x7F090100: 2131296512 is 0x7F090100, entry 256. The entry index
   * simply keeps rising across the byte boundary, and the package and type bytes stay the same.
   */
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

  public static final int courses__empty_subtitle_text = 2131296522;

  public static final int courses_empty_imageView = 2131296523;

  public static final int courses_empty_title_text = 2131296524;

  public static final int courses_empty_view;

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

  /**
   * Each field is a public static final int with a constant initializer, so the Java compiler
   * copies its value into any class that reads it. If a value here changes, every class that uses
   * it must be recompiled, or it will keep the old number.
   */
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

  public static final int cvTabContainer;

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

  public static final int cv_sections;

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

  /**
   * 2131296605 is 0x7F09015D, entry 349. The design_ prefix marks these as separate names, and
   * they get their values from the same sequence as every other entry.
   */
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

  /**
   * documentUploadButton and documentUploadLayout have consecutive values (2131296626 and
   * 2131296627). The gap between neighbouring values stays at one here as well.
   */
  public static final int documentUploadButton = 2131296626;

  public static final int documentUploadLayout = 2131296627;

  public static final int done_button;

  public static final int donut_progress;

  public static final int dot1 = 2131296630;

  public static final int dot2 = 2131296631;

  public static final int dot3 = 2131296632;

  public static final int dotView;

  public static final int dot_view;

  public static final int dotsLayout = 2131296635;

  public static final int drawer_layout = 2131296636;

  public static final int drop = 2131296637;

  public static final int drop_shadow_bottom = 2131296638;

  public static final int drop_shadow_top = 2131296639;

  public static final int dummy_view = 2131296640;

  public static final int ediProfilePicture;

  public static final int editLayout = 2131296642;

  public static final int editTextChatWindow;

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

  public static final int empty_view;

  public static final int empty_view_layout = 2131296665;

  public static final int empty_view_text;

  /**
   * end (2131296667) and enterAlways (2131296669) hold different values from the similar words
   * beginning and always above. Each name is a separate constant, even where the meanings overlap.
   */
  public static final int end = 2131296667;

  public static final int end_padder = 2131296668;

  public static final int enterAlways = 2131296669;

  public static final int enterAlwaysCollapsed = 2131296670;

  public static final int error_console = 2131296671;

  public static final int error_layout_article = 2131296672;

  public static final int error_layout_conversation = 2131296673;

  public static final int error_layout_inbox = 2131296674;

  public static final int etName;

  public static final int etNumber;

  /**
   * The et_ names follow one shared prefix, and their values still climb by one in declaration
   * order. For example, et_account_no is 2131296677 and et_address is 2131296678.
   */
  public static final int et_account_no = 2131296677;

  public static final int et_address = 2131296678;

  public static final int et_batch_code = 2131296679;

  public static final int et_batch_name = 2131296680;

  public static final int et_beneficiary_name = 2131296681;

  public static final int et_billing_details = 2131296682;

  public static final int et_bio = 2131296683;

  public static final int et_course_description;

  public static final int et_course_name;

  public static final int et_discount;

  public static final int et_email = 2131296687;

  public static final int et_enter_link = 2131296688;

  public static final int et_enter_title = 2131296689;

  public static final int et_event_name = 2131296690;

  public static final int et_fee_amount = 2131296691;

  public static final int et_feedback = 2131296692;

  public static final int et_folder_name = 2131296693;

  public static final int et_grp_name;

  public static final int et_gstin = 2131296695;

  public static final int et_ifsc_code = 2131296696;

  public static final int et_input = 2131296697;

  public static final int et_marks = 2131296698;

  public static final int et_max;

  public static final int et_message = 2131296700;

  public static final int et_min;

  public static final int et_min_course_price;

  public static final int et_mobile = 2131296703;

  public static final int et_mobile_no = 2131296704;

  public static final int et_name = 2131296705;

  public static final int et_no_of_attempts = 2131296706;

  public static final int et_no_of_views;

  public static final int et_notes = 2131296708;

  public static final int et_notification_text;

  public static final int et_notification_title;

  public static final int et_num_days_months = 2131296711;

  public static final int et_num_installments = 2131296712;

  public static final int et_otp = 2131296713;

  public static final int et_phone = 2131296714;

  public static final int et_price;

  public static final int et_recommend_text;

  public static final int et_recommend_title;

  public static final int et_req_text = 2131296718;

  public static final int et_search;

  public static final int et_section_marks = 2131296720;

  public static final int et_section_name = 2131296721;

  public static final int et_share_percent;

  public static final int et_student_marks = 2131296723;

  public static final int et_student_mobile = 2131296724;

  public static final int et_student_name = 2131296725;

  public static final int et_subject = 2131296726;

  public static final int et_tax = 2131296727;

  public static final int et_template_name = 2131296728;

  public static final int et_text = 2131296729;

  public static final int et_title;

  public static final int et_topic = 2131296731;

  public static final int et_total_marks = 2131296732;

  public static final int et_transaction_name = 2131296733;

  public static final int et_value;

  public static final int event_name = 2131296735;

  /**
   * 2131296736 is 0x7F0901E0, entry 480. The exo_ group that follows continues the same sequence
   * and does not start a new type.
   */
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

  public static final int exo_fulscreen;

  /**
   * 2131296747 is 0x7F0901EB, entry 491. The next line is exactly one higher, at 2131296748.
   */
  public static final int exo_next = 2131296747;

  /**
   * This is the highest value in the class, 2131296748 (0x7F0901EC, entry 492). Adding a name
   * after it would take the next entry index.
   */
  public static final int exo_overlay = 2131296748;
}

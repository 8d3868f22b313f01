package app.resources;

/**
 * Identifier constants for views.
 */
public final class ViewIds {
    /**
     * Every value here is one more than the value on the line before, so each id is unique within
     * this class. Names are sorted by character code, so a new name's position fixes its number
     * and shifts every id after it. These are compile-time constants, so Java copies them into
     * each class that reads them; change a value and every user must be recompiled.
     */
    public static final int survicate_item_view = 2131298174;
    public static final int survicate_main_container = 2131298175;
    public static final int survicate_nps_left_text = 2131298176;
    public static final int survicate_nps_right_text = 2131298177;
    public static final int survicate_option_button = 2131298178;
    public static final int survicate_option_text = 2131298179;
    public static final int survicate_pick_date = 2131298180;
    /**
     * The score ids do not follow numeric order because the names sort as text. To find the id for
     * a score, look it up by name; adding the score to survicate_score_0 gives the wrong view for
     * every score from 2 to 10.
     */
    public static final int survicate_score_0 = 2131298181;
    public static final int survicate_score_1 = 2131298182;
    /**
     * survicate_score_10 sorts between _1 and _2, so it is survicate_score_0 + 2. That is why
     * survicate_score_2 is survicate_score_0 + 3 and survicate_score_9 is survicate_score_0 + 10.
     */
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
    /**
     * The smile ids also follow name order, not mood order: extremely_happy,
     * extremely_unsatisfied, happy, neutral, then unsatisfied. Code that treats a smile id's
     * offset as a rating must map each id by name.
     */
    public static final int survicate_smile_extremely_happy = 2131298195;
    public static final int survicate_smile_extremely_unsatisfied = 2131298196;
    public static final int survicate_smile_happy = 2131298197;
    public static final int survicate_smile_neutral = 2131298198;
    /**
     * survicate_smile_options sits between the single smiles only because of its name. Its value
     * is not a bound on the range of smile ids.
     */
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
    /**
     * Upper-case letters sort before the underscore, so the camelCase swipeRefreshLayout names
     * come before swipe_refresh_layout. Two ids whose names differ only in style still get
     * separate values.
     */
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
    /**
     * t1 and t2 are consecutive, so t2 == t1 + 1. Nothing else links them.
     */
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
    /**
     * These tag_ ids sit in the same sequence as the view ids, so their values never clash with
     * any view id listed here.
     */
    public static final int tag_transition_group = 2131298252;
    public static final int tag_unhandled_key_event_manager = 2131298253;
    public static final int tag_unhandled_key_listeners = 2131298254;
    public static final int template_layout = 2131298255;
    public static final int testType = 2131298256;
    public static final int testTypeHolder = 2131298257;
    public static final int testTypeOffline = 2131298258;
    public static final int test_layout = 2131298259;
    public static final int testsCount = 2131298260;
    /**
     * text and text2 are separate ids that happen to be adjacent. Neither value is derived from
     * the other's name.
     */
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
    /**
     * The transition_ ids share this numbering, so their values are distinct from every view id in
     * this class.
     */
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
    /**
     * tv_Courses_count comes before tv_about_user because 'C' has a lower character code than 'a'.
     * A search that ignores case would expect it among the tv_c names.
     */
    public static final int tv_1 = 2131298385;
    public static final int tv_2 = 2131298386;
    /**
     * The capital letter in this name is part of the constant. Referring to tv_courses_count does
     * not compile; the lower-case names nearby are tv_course_count and tv_courses_label.
     */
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
    /**
     * tv_enqiury and tv_enquiry_* are distinct ids. The spelling is part of the constant name, and
     * code referring to it must use it exactly as written.
     */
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
    /**
     * This is the highest id in this class. Any name that sorts after tv_instalment_tax_amount
     * takes the next value, 2131298647, and nothing below it moves.
     */
    public static final int tv_instalment_tax_amount = 2131298646;
}

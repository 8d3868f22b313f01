package app.resources;

/**
 * Holds view IDs as int constants, one per view name, with values rising by one in the order the
 * fields are declared. For example, ll_test_rank is 2131297679 and the next field,
 * ll_test_result_settings, is 2131297680. Java copies a constant's value into every class that
 * reads it, so after a value changes, every class that uses it must be recompiled. Otherwise those
 * classes keep the old number. The class is final and only holds static fields, so it is never
 * extended or needed as an instance.
 */
public final class ViewIds {
          /**
           * Every assigned value is unique in this class, so code can match IDs with a switch or
           * an equality check. If two fields shared a number, a switch on them would not compile,
           * and an equality check would treat two different views as the same one.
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

          public static final int ll_top_video_view;

          public static final int ll_topic = 2131297694;

          public static final int ll_topic_covered = 2131297695;

          public static final int ll_topic_covered_main = 2131297696;

          public static final int ll_transaction_name = 2131297697;

          public static final int ll_trigger_date = 2131297698;

          public static final int ll_tutor_pro_info = 2131297699;

          public static final int ll_un_purchased;

          public static final int ll_update_status = 2131297701;

          public static final int ll_validity;

          public static final int ll_video_metadata = 2131297703;

          public static final int ll_video_options = 2131297704;

          public static final int ll_video_restriction;

          public static final int ll_video_tags = 2131297706;

          public static final int ll_view_on_web;

          public static final int ll_views_remaining;

          public static final int ll_whatsapp_btn;

          public static final int ll_whatsapp_btn_header;

          public static final int ll_your_rank_first;

          /**
           * Every number from ll_your_share onward keeps the one-per-field pattern. The value of
           * any field can therefore be checked against its neighbours when adding or moving
           * entries.
           */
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

          /**
           * message, messageText and messageTitle are separate constants with separate numbers. A
           * lookup by one of them never finds a view tagged with another.
           */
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

          public static final int nameHolder;

          public static final int navigation_header_container = 2131297753;

          public static final int nested_scroll_view;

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

          public static final int notification_swipe_refresh_layout;

          public static final int off = 2131297772;

          public static final int offline_download_cardview = 2131297773;

          public static final int offline_download_recyclerview;

          public static final int on = 2131297775;

          /**
           * These names match listener method names but are ordinary int IDs like the rest. Their
           * values continue the same sequence as the fields around them.
           */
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

          public static final int pb_downloading;

          public static final int pb_last_seek;

          public static final int pb_loading;

          public static final int pb_storage;

          public static final int pb_total_classes = 2131297806;

          public static final int pb_view_progress;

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

          public static final int player_view;

          public static final int post_container = 2131297822;

          public static final int post_touch_target = 2131297823;

          public static final int post_view = 2131297824;

          public static final int preview_avatar = 2131297825;

          public static final int preview_name = 2131297826;

          public static final int preview_summary = 2131297827;

          public static final int price_layout = 2131297828;

          public static final int profilePicture;

          public static final int profilePictureHolder;

          public static final int profileTabs;

          public static final int profile_toolbar = 2131297832;

          public static final int profile_toolbar_coordinator = 2131297833;

          public static final int progress = 2131297834;

          public static final int progressBar = 2131297835;

          public static final int progressBarChat = 2131297836;

          /**
           * progressBar, progress_bar and progress are three different IDs. Code that finds a view
           * by one of them gets nothing back if the layout uses another name, so the exact field
           * has to match the layout.
           */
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

          public static final int rb_expiry;

          public static final int rb_lifetime;

          public static final int rb_option_select = 2131297874;

          public static final int rb_recipient = 2131297875;

          public static final int rb_specific_date = 2131297876;

          public static final int rb_validity;

          public static final int reaction_input_view = 2131297878;

          public static final int reaction_text = 2131297879;

          public static final int read_circle = 2131297880;

          public static final int recipients_layout = 2131297881;

          public static final int recipients_recyclerview;

          public static final int rectangle = 2131297883;

          public static final int recyclerView;

          public static final int recyclerViewMessagesChat = 2131297885;

          public static final int recycler_credit_info = 2131297886;

          public static final int recycler_credits = 2131297887;

          public static final int recycler_recipients = 2131297888;

          /**
           * recycler_view, recyclerview and recyclerViewMessagesChat are distinct constants with
           * values 2131297889, 2131297890 and 2131297885. A view tagged with one is not found
           * under the others, even though the names look alike.
           */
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

          public static final int rlFilters;

          public static final int rlLoader = 2131297902;

          public static final int rlParamName = 2131297903;

          public static final int rlScreenName = 2131297904;

          public static final int rl_attendance_overview = 2131297905;

          public static final int rl_badge;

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

          /**
           * root, root_ll and root_view are separate IDs with consecutive values, 2131297943 to
           * 2131297945. Swapping one for another in a lookup targets a different view.
           */
          public static final int root = 2131297943;

          public static final int root_ll = 2131297944;

          public static final int root_view = 2131297945;

          public static final int round = 2131297946;

          public static final int rvAllFilters;

          public static final int rvCategories;

          public static final int rvCourses;

          public static final int rvFreeContent;

          public static final int rvGenericFilters = 2131297951;

          public static final int rvInstalments;

          public static final int rv_Batches = 2131297953;

          public static final int rv_Conversations = 2131297954;

          public static final int rv_activities = 2131297955;

          public static final int rv_activity_status = 2131297956;

          public static final int rv_all_recipients;

          public static final int rv_answers = 2131297958;

          public static final int rv_app_downloads;

          public static final int rv_assigned_to = 2131297960;

          public static final int rv_assignment;

          /**
           * rv_attachements and rv_attachments_audio are different fields. Their names must be
           * used exactly as spelled here, because a corrected spelling would point to a different
           * constant or to none at all.
           */
          public static final int rv_attachements = 2131297962;

          public static final int rv_attachments;

          public static final int rv_attachments_audio = 2131297964;

          public static final int rv_attachments_docs = 2131297965;

          public static final int rv_attachments_list = 2131297966;

          public static final int rv_attachments_photos = 2131297967;

          public static final int rv_attendance = 2131297968;

          public static final int rv_batch_permissions = 2131297969;

          public static final int rv_batch_progress;

          public static final int rv_batches;

          public static final int rv_caretakers = 2131297972;

          public static final int rv_cat_sub;

          public static final int rv_categories;

          public static final int rv_cbtn = 2131297975;

          public static final int rv_chat_contacts = 2131297976;

          public static final int rv_class_sub = 2131297977;

          public static final int rv_co_owners = 2131297978;

          public static final int rv_colors = 2131297979;

          public static final int rv_contacts = 2131297980;

          public static final int rv_content;

          public static final int rv_content_updates;

          public static final int rv_conversation = 2131297983;

          public static final int rv_country = 2131297984;

          public static final int rv_course;

          public static final int rv_course_permissions;

          public static final int rv_courses;

          public static final int rv_data;

          public static final int rv_date = 2131297989;

          public static final int rv_date_select = 2131297990;

          public static final int rv_days = 2131297991;

          public static final int rv_docs = 2131297992;

          public static final int rv_drawer_options = 2131297993;

          public static final int rv_enquiries = 2131297994;

          public static final int rv_enquiry_history = 2131297995;

          public static final int rv_fee_record_instalments = 2131297996;

          public static final int rv_filters;

          public static final int rv_folders_list = 2131297998;

          public static final int rv_followup = 2131297999;

          public static final int rv_footer;

          public static final int rv_homework = 2131298001;

          public static final int rv_hw_status = 2131298002;

          public static final int rv_leaderboard;

          public static final int rv_list;

          public static final int rv_main = 2131298005;

          public static final int rv_months = 2131298006;

          public static final int rv_notification;

          public static final int rv_offline_batches;

          public static final int rv_online_batches;

          public static final int rv_options = 2131298010;

          public static final int rv_paid = 2131298011;

          public static final int rv_parents_list = 2131298012;

          public static final int rv_participants;

          public static final int rv_payements;

          public static final int rv_permission = 2131298015;

          public static final int rv_photos = 2131298016;

          public static final int rv_questions = 2131298017;

          public static final int rv_recipients;

          public static final int rv_search_results = 2131298019;

          public static final int rv_section_marks = 2131298020;

          public static final int rv_sections;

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

          public static final int rv_sub_category;

          public static final int rv_tabs_order;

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

          /**
           * scrollView and scroll_view differ only in naming style, but they hold different
           * values, 2131298056 and 2131298057.
           */
          public static final int scroll_view = 2131298057;

          public static final int scroll_view_msg = 2131298058;

          public static final int scrollable = 2131298059;

          public static final int search = 2131298060;

          public static final int searchOverlayButton;

          public static final int searchView;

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

          public static final int search_view;

          public static final int search_view_home = 2131298074;

          public static final int search_voice_btn = 2131298075;

          public static final int sectionName = 2131298076;

          public static final int seekBar_text = 2131298077;

          public static final int seekbar = 2131298078;

          public static final int select_all_recipients = 2131298079;

          public static final int select_dialog_listview = 2131298080;

          public static final int select_tracks_button = 2131298081;

          public static final int selected = 2131298082;

          public static final int selected_text;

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

          /**
           * The spinner_ fields continue the same sequence, from spinner at 2131298120 up to
           * spinner_test_type at 2131298130.
           */
          public static final int spinner = 2131298120;

          public static final int spinnerLiveStreaming;

          public static final int spinner_categories = 2131298122;

          public static final int spinner_enquiry_status = 2131298123;

          public static final int spinner_followup_type = 2131298124;

          public static final int spinner_handling_charge = 2131298125;

          public static final int spinner_installment_number = 2131298126;

          public static final int spinner_payment_mode = 2131298127;

          public static final int spinner_source = 2131298128;

          public static final int spinner_status = 2131298129;

          public static final int spinner_test_type = 2131298130;

          public static final int spinner_type_date;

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

          /**
           * The survicate_ fields form one run of consecutive values from 2131298159 to
           * 2131298173. Adding one inside this run would shift every later number by one, and
           * classes compiled against the old values would then be out of step.
           */
          public static final int survicate_card = 2131298159;

          public static final int survicate_char_count = 2131298160;

          public static final int survicate_close_btn = 2131298161;

          public static final int survicate_comment_input = 2131298162;

          public static final int survicate_content_container = 2131298163;

          public static final int survicate_date = 2131298164;

          public static final int survicate_form_card = 2131298165;

          public static final int survicate_form_container = 2131298166;

          /**
           * survicate_guideline_score_0 and survicate_guideline_score_5 are two adjacent IDs,
           * 2131298167 and 2131298168. The digits in their names play no part in their values.
           */
          public static final int survicate_guideline_score_0 = 2131298167;

          public static final int survicate_guideline_score_5 = 2131298168;

          public static final int survicate_input = 2131298169;

          public static final int survicate_input_label = 2131298170;

          public static final int survicate_input_underline = 2131298171;

          public static final int survicate_introduction = 2131298172;

          public static final int survicate_item_input_container = 2131298173;
}

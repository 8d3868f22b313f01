package app.resources;

// Resource ids of layout views.
public final class ViewIds {

    /**
     * Each constant copies its value from R.id when the class loads. Code that looks views up
     * through this class and code that reads R.id directly get the same number. The two stay
     * interchangeable only while each field keeps pointing at the R.id entry of the same name.
     */
    public static final int app_bar_layout = R.id.app_bar_layout;
    /**
     * b_done, btnDone, btn_done and done_button are four separate ids. A view found by one is
     * never found by another, so keep each layout and its lookup on the same name.
     */
    public static final int b_done = R.id.b_done;
    public static final int b_offline = R.id.b_offline;
    public static final int b_retry = R.id.b_retry;

    /**
     * Empty-state ids appear under several names: batches_empty_view, courses_empty_view,
     * empty_view and ll_empty_state. Each names its own view id rather than a shared one.
     */
    public static final int batches_empty_view = R.id.batches_empty_view;
    public static final int bottom_container = R.id.bottom_container;
    /**
     * Identifiers are kept exactly as spelled in the layouts. Renaming a field here without
     * renaming the R.id entry breaks every lookup that uses it.
     */
    public static final int bt_oc_attempt = R.id.bt_oc_attempt;
    public static final int btnCancel = R.id.btnCancel;
    public static final int btnDone = R.id.btnDone;
    public static final int btnSave = R.id.btnSave;

    public static final int btn_accept_updates = R.id.btn_accept_updates;

    public static final int btn_add_categories = R.id.btn_add_categories;

    public static final int btn_bottom = R.id.btn_bottom;

    public static final int btn_create_batch_announcement = R.id.btn_create_batch_announcement;
    public static final int btn_done = R.id.btn_done;

    public static final int btn_pay = R.id.btn_pay;

    public static final int btn_purchase = R.id.btn_purchase;

    public static final int btn_view_content = R.id.btn_view_content;

    public static final int btn_view_sol = R.id.btn_view_sol;

    public static final int btn_view_sol_latest = R.id.btn_view_sol_latest;

    public static final int cb_global = R.id.cb_global;

    public static final int cb_max_duration = R.id.cb_max_duration;
    public static final int cb_max_no_view = R.id.cb_max_no_view;

    public static final int cb_resale_t_c = R.id.cb_resale_t_c;

    public static final int cb_select = R.id.cb_select;

    public static final int cb_send_sms = R.id.cb_send_sms;
    public static final int cb_send_sms_homework_old = R.id.cb_send_sms_homework_old;

    public static final int cb_update_existing = R.id.cb_update_existing;

    public static final int civUserImage = R.id.civUserImage;

    public static final int courses_empty_view = R.id.courses_empty_view;

    public static final int cvTabContainer = R.id.cvTabContainer;
    public static final int cv_sections = R.id.cv_sections;
    public static final int done_button = R.id.done_button;

    public static final int donut_progress = R.id.donut_progress;
    /**
     * dotView and dot_view differ only in case and underscore, but they refer to two distinct R.id
     * entries. They are not aliases for one view.
     */
    public static final int dotView = R.id.dotView;
    public static final int dot_view = R.id.dot_view;
    public static final int ediProfilePicture = R.id.ediProfilePicture;

    public static final int editTextChatWindow = R.id.editTextChatWindow;

    public static final int empty_view = R.id.empty_view;

    public static final int empty_view_text = R.id.empty_view_text;

    public static final int etName = R.id.etName;
    public static final int etNumber = R.id.etNumber;
    public static final int et_course_description = R.id.et_course_description;
    public static final int et_course_name = R.id.et_course_name;
    public static final int et_discount = R.id.et_discount;
    public static final int et_grp_name = R.id.et_grp_name;
    public static final int et_max = R.id.et_max;
    public static final int et_min = R.id.et_min;
    public static final int et_min_course_price = R.id.et_min_course_price;
    public static final int et_no_of_views = R.id.et_no_of_views;
    public static final int et_notification_text = R.id.et_notification_text;
    public static final int et_notification_title = R.id.et_notification_title;
    public static final int et_price = R.id.et_price;
    public static final int et_recommend_text = R.id.et_recommend_text;
    public static final int et_recommend_title = R.id.et_recommend_title;
    public static final int et_search = R.id.et_search;
    public static final int et_share_percent = R.id.et_share_percent;

    public static final int et_title = R.id.et_title;
    public static final int et_value = R.id.et_value;

    /**
     * The field keeps the same spelling as its R.id entry, so a search for either name finds both
     * places.
     */
    public static final int exo_fulscreen = R.id.exo_fulscreen;

    public static final int exo_setting = R.id.exo_setting;

    public static final int fabDynamicScreen = R.id.fabDynamicScreen;
    public static final int fabUserProfile = R.id.fabUserProfile;

    public static final int fab_live = R.id.fab_live;
    public static final int fab_notification = R.id.fab_notification;

    public static final int file_layout = R.id.file_layout;

    public static final int filters_layout = R.id.filters_layout;

    public static final int fixed_content = R.id.fixed_content;

    public static final int goLive = R.id.goLive;
    public static final int gstText = R.id.gstText;

    public static final int imageView = R.id.imageView;

    public static final int imageViewUser = R.id.imageViewUser;

    public static final int img_footer = R.id.img_footer;

    public static final int infoHolder = R.id.infoHolder;

    public static final int ivBack = R.id.ivBack;
    public static final int ivCameraFlip = R.id.ivCameraFlip;
    public static final int ivChat = R.id.ivChat;
    public static final int ivFilter = R.id.ivFilter;
    public static final int ivFreeContentDropDown = R.id.ivFreeContentDropDown;

    public static final int iv_add_attachment = R.id.iv_add_attachment;

    public static final int iv_add_recipient = R.id.iv_add_recipient;
    public static final int iv_add_sub_categories = R.id.iv_add_sub_categories;

    public static final int iv_attachment = R.id.iv_attachment;

    public static final int iv_attachment_type = R.id.iv_attachment_type;

    public static final int iv_close = R.id.iv_close;
    public static final int iv_course_cover = R.id.iv_course_cover;

    public static final int iv_delete = R.id.iv_delete;

    public static final int iv_details1 = R.id.iv_details1;
    public static final int iv_details2 = R.id.iv_details2;
    public static final int iv_dots = R.id.iv_dots;

    public static final int iv_download_attachment = R.id.iv_download_attachment;
    public static final int iv_edit_course_cover = R.id.iv_edit_course_cover;

    public static final int iv_empty = R.id.iv_empty;
    public static final int iv_featured_course = R.id.iv_featured_course;
    public static final int iv_filter = R.id.iv_filter;
    public static final int iv_fs_background = R.id.iv_fs_background;
    public static final int iv_info = R.id.iv_info;

    public static final int iv_likes_icon = R.id.iv_likes_icon;

    public static final int iv_notification = R.id.iv_notification;

    public static final int iv_notification_logo = R.id.iv_notification_logo;

    public static final int iv_play = R.id.iv_play;

    public static final int iv_remove = R.id.iv_remove;
    public static final int iv_remove_attachment = R.id.iv_remove_attachment;
    public static final int iv_share = R.id.iv_share;
    public static final int iv_sortType = R.id.iv_sortType;
    public static final int iv_thumbnail = R.id.iv_thumbnail;
    public static final int iv_time_ago = R.id.iv_time_ago;

    public static final int iv_trash = R.id.iv_trash;
    public static final int iv_user_image = R.id.iv_user_image;
    public static final int iv_video_restriction = R.id.iv_video_restriction;
    public static final int jwplayer = R.id.jwplayer;
    /**
     * This field and ll_last_attempt_tv_rank_label_latest share a suffix but are separate ids. The
     * second is assigned in the static block further down.
     */
    public static final int last_attempt_tv_rank_label_latest = R.id.last_attempt_tv_rank_label_latest;

    public static final int layoutAttachment = R.id.layoutAttachment;

    public static final int layoutSendChatMessage = R.id.layoutSendChatMessage;

    public static final int layoutSendVoiceNote = R.id.layoutSendVoiceNote;

    /**
     * The grade rows run from a to f, one id per row. Any code that walks them in order depends on
     * all six constants staying present.
     */
    public static final int layout_grade_a = R.id.layout_grade_a;

    public static final int layout_grade_b = R.id.layout_grade_b;

    public static final int layout_grade_c = R.id.layout_grade_c;

    public static final int layout_grade_d = R.id.layout_grade_d;
    public static final int layout_grade_e = R.id.layout_grade_e;
    public static final int layout_grade_f = R.id.layout_grade_f;

    public static final int layout_image_atttach = R.id.layout_image_atttach;
    public static final int layout_item_notification = R.id.layout_item_notification;
    public static final int layout_iv_cover = R.id.layout_iv_cover;

    public static final int layout_search = R.id.layout_search;
    public static final int layout_search_batches = R.id.layout_search_batches;
    public static final int leader_swipe_refresh_layout = R.id.leader_swipe_refresh_layout;

    public static final int liveProgress = R.id.liveProgress;
    public static final int live_btn_end_session = R.id.live_btn_end_session;
    public static final int live_btn_mute_audio = R.id.live_btn_mute_audio;
    public static final int live_btn_mute_video = R.id.live_btn_mute_video;

    public static final int live_video_grid_layout = R.id.live_video_grid_layout;
    public static final int llAddFromContacts = R.id.llAddFromContacts;

    public static final int llAttemptsLeft = R.id.llAttemptsLeft;

    public static final int llDescription = R.id.llDescription;
    public static final int llFooterActionContainer = R.id.llFooterActionContainer;
    public static final int llFreeContentContainer = R.id.llFreeContentContainer;

    public static final int llGst = R.id.llGst;

    public static final int llHeaderActionContainer = R.id.llHeaderActionContainer;
    public static final int llLabel = R.id.llLabel;
    public static final int llLandingContainer = R.id.llLandingContainer;
    public static final int llLandingScreenGroups = R.id.llLandingScreenGroups;
    public static final int llLikeCourse = R.id.llLikeCourse;

    public static final int llRecommendCourse = R.id.llRecommendCourse;

    public static final int llScheduleLater = R.id.llScheduleLater;

    public static final int llSubCategories = R.id.llSubCategories;

    public static final int llTimeSelector = R.id.llTimeSelector;

    public static final int llToolbar = R.id.llToolbar;
    public static final int ll_alert = R.id.ll_alert;

    /**
     * Every field up to here gets its value in its own declaration. The ids below get theirs in
     * the static block instead.
     */
    public static final int ll_data = R.id.ll_data;

    // Assigns the ids whose fields are declared elsewhere in this class.
    static {
        // This block assigns fields that have no initializer of their own. Until it runs, each of
        // them reads as 0, which is not a valid view id. Any static initializer that reads one of
        // them must come after this block in textual order. If these fields are blank finals, each
        // one must be assigned exactly once on every path through the block. A second assignment,
        // or a missing one, fails to compile.
        ll_batchs_header = R.id.ll_batchs_header;
        ll_bottom_btn = R.id.ll_bottom_btn;
        ll_btn_done = R.id.ll_btn_done;
        ll_btn_schedule_later = R.id.ll_btn_schedule_later;
        ll_categories = R.id.ll_categories;
        ll_chat = R.id.ll_chat;
        ll_course_discount = R.id.ll_course_discount;
        ll_course_global_value = R.id.ll_course_global_value;
        ll_course_header = R.id.ll_course_header;
        ll_course_sharing = R.id.ll_course_sharing;
        ll_data_present = R.id.ll_data_present;
        ll_delete = R.id.ll_delete;
        ll_details1 = R.id.ll_details1;
        ll_details2 = R.id.ll_details2;
        ll_discount_resale = R.id.ll_discount_resale;
        ll_download_receipt = R.id.ll_download_receipt;
        ll_duration_remaining = R.id.ll_duration_remaining;
        ll_empty_state = R.id.ll_empty_state;
        ll_expiry = R.id.ll_expiry;
        ll_faculty = R.id.ll_faculty;
        ll_faculty_label = R.id.ll_faculty_label;
        ll_filters = R.id.ll_filters;
        ll_footer = R.id.ll_footer;
        ll_go_live = R.id.ll_go_live;
        ll_go_live_student = R.id.ll_go_live_student;
        ll_go_live_tutor = R.id.ll_go_live_tutor;
        ll_header = R.id.ll_header;
        ll_header_course_details = R.id.ll_header_course_details;
        ll_header_course_restriction = R.id.ll_header_course_restriction;
        ll_header_course_sharing = R.id.ll_header_course_sharing;
        ll_help_videos = R.id.ll_help_videos;
        ll_help_videos_center = R.id.ll_help_videos_center;
        ll_import_info = R.id.ll_import_info;
        ll_internet_handling_charges = R.id.ll_internet_handling_charges;
        ll_last_attempt_tv_rank_label_latest = R.id.ll_last_attempt_tv_rank_label_latest;
        ll_main_content_updates = R.id.ll_main_content_updates;
        ll_mar = R.id.ll_mar;
        ll_name = R.id.ll_name;
        ll_no_chat = R.id.ll_no_chat;
        ll_no_connection = R.id.ll_no_connection;
        ll_no_content = R.id.ll_no_content;
        ll_no_data = R.id.ll_no_data;
        ll_no_students = R.id.ll_no_students;
        ll_oc_firstAttempt = R.id.ll_oc_firstAttempt;
        ll_oc_latestAttempt = R.id.ll_oc_latestAttempt;
        ll_participants_batch = R.id.ll_participants_batch;
        ll_participants_group = R.id.ll_participants_group;
        ll_payment_summary = R.id.ll_payment_summary;
        ll_play_buy = R.id.ll_play_buy;
        ll_price_details = R.id.ll_price_details;
        ll_price_preview = R.id.ll_price_preview;
        ll_pricing_breakup = R.id.ll_pricing_breakup;
        ll_promo_code = R.id.ll_promo_code;
        ll_purchase = R.id.ll_purchase;
        ll_reorder_tabs = R.id.ll_reorder_tabs;
        ll_resale_price = R.id.ll_resale_price;
        ll_resources = R.id.ll_resources;
        ll_retry_layout = R.id.ll_retry_layout;
        ll_schedule_later = R.id.ll_schedule_later;
        ll_search = R.id.ll_search;
        ll_select = R.id.ll_select;
        ll_select_recipients = R.id.ll_select_recipients;
        ll_share_course = R.id.ll_share_course;
        ll_state_selection = R.id.ll_state_selection;
        ll_tax_details = R.id.ll_tax_details;
        ll_top_video_view = R.id.ll_top_video_view;
        ll_un_purchased = R.id.ll_un_purchased;
        ll_validity = R.id.ll_validity;
        ll_video_restriction = R.id.ll_video_restriction;
        ll_view_on_web = R.id.ll_view_on_web;
        ll_views_remaining = R.id.ll_views_remaining;
        ll_whatsapp_btn = R.id.ll_whatsapp_btn;
        ll_whatsapp_btn_header = R.id.ll_whatsapp_btn_header;
        ll_your_rank_first = R.id.ll_your_rank_first;
        // Assignment order inside the block does not matter, because no line reads another field.
        // Each line reads only its own R.id entry.
        nameHolder = R.id.nameHolder;
        nested_scroll_view = R.id.nested_scroll_view;
        notification_swipe_refresh_layout = R.id.notification_swipe_refresh_layout;
        offline_download_recyclerview = R.id.offline_download_recyclerview;
        pb_downloading = R.id.pb_downloading;
        pb_last_seek = R.id.pb_last_seek;
        pb_loading = R.id.pb_loading;
        pb_storage = R.id.pb_storage;
        pb_view_progress = R.id.pb_view_progress;
        player_view = R.id.player_view;
        profilePicture = R.id.profilePicture;
        profilePictureHolder = R.id.profilePictureHolder;
        profileTabs = R.id.profileTabs;
        rb_expiry = R.id.rb_expiry;
        rb_lifetime = R.id.rb_lifetime;
        rb_validity = R.id.rb_validity;
        recipients_recyclerview = R.id.recipients_recyclerview;
        // recyclerView, rv_list and rv_data are distinct ids. Choose the one that matches the
        // layout being inflated.
        recyclerView = R.id.recyclerView;
        rlFilters = R.id.rlFilters;
        rl_badge = R.id.rl_badge;
        rvAllFilters = R.id.rvAllFilters;
        rvCategories = R.id.rvCategories;
        rvCourses = R.id.rvCourses;
        rvFreeContent = R.id.rvFreeContent;
        rvInstalments = R.id.rvInstalments;
        rv_all_recipients = R.id.rv_all_recipients;
        rv_app_downloads = R.id.rv_app_downloads;
        rv_assignment = R.id.rv_assignment;
        rv_attachments = R.id.rv_attachments;
        rv_batch_progress = R.id.rv_batch_progress;
        rv_batches = R.id.rv_batches;
        rv_cat_sub = R.id.rv_cat_sub;
        rv_categories = R.id.rv_categories;
        rv_content = R.id.rv_content;
        rv_content_updates = R.id.rv_content_updates;
        rv_course = R.id.rv_course;
        rv_course_permissions = R.id.rv_course_permissions;
        rv_courses = R.id.rv_courses;
        rv_data = R.id.rv_data;
        rv_filters = R.id.rv_filters;
        rv_footer = R.id.rv_footer;
        rv_leaderboard = R.id.rv_leaderboard;
        rv_list = R.id.rv_list;
        rv_notification = R.id.rv_notification;
        rv_offline_batches = R.id.rv_offline_batches;
        rv_online_batches = R.id.rv_online_batches;
        rv_participants = R.id.rv_participants;
        rv_payements = R.id.rv_payements;
        rv_recipients = R.id.rv_recipients;
        rv_sections = R.id.rv_sections;
        rv_sub_category = R.id.rv_sub_category;
        rv_tabs_order = R.id.rv_tabs_order;
        // searchView and search_view are two separate R.id entries, just like dotView and dot_view
        // above.
        searchOverlayButton = R.id.searchOverlayButton;
        searchView = R.id.searchView;
        search_view = R.id.search_view;
        selected_text = R.id.selected_text;
        spinnerLiveStreaming = R.id.spinnerLiveStreaming;
        spinner_type_date = R.id.spinner_type_date;
        sv_category_listing = R.id.sv_category_listing;
        sw_enable_web = R.id.sw_enable_web;
        sw_internet_charges = R.id.sw_internet_charges;
        sw_later_schedule = R.id.sw_later_schedule;
        sw_tax_details = R.id.sw_tax_details;
        sw_video_restriction = R.id.sw_video_restriction;
        swipeRefreshLayoutAllFilters = R.id.swipeRefreshLayoutAllFilters;
        swipeRefreshLayoutCourses = R.id.swipeRefreshLayoutCourses;
        // swipe_refresh_layout is distinct from the per-screen ids leader_swipe_refresh_layout,
        // notification_swipe_refresh_layout, swipeRefreshLayoutAllFilters and
        // swipeRefreshLayoutCourses.
        swipe_refresh_layout = R.id.swipe_refresh_layout;
        switchToggleSchedule = R.id.switchToggleSchedule;
        switchToggleView = R.id.switchToggleView;
        tab_layout = R.id.tab_layout;
        tab_layout_leaderboard = R.id.tab_layout_leaderboard;
        tab_layout_notification = R.id.tab_layout_notification;
        tab_layout_video_store = R.id.tab_layout_video_store;
        // tabs, tab_layout and the tab_layout_* ids each name a separate view. Every one of them
        // pairs with its own view pager id near the end of this block.
        tabs = R.id.tabs;
        test_layout = R.id.test_layout;
        text_info = R.id.text_info;
        text_mark_as_read = R.id.text_mark_as_read;
        text_notification_count = R.id.text_notification_count;
        timeLeft = R.id.timeLeft;
        toolbar = R.id.toolbar;
        toolbar_all_batches = R.id.toolbar_all_batches;
        toolbar_edit = R.id.toolbar_edit;
        toolbar_permission_resell = R.id.toolbar_permission_resell;
        toolbar_title = R.id.toolbar_title;
        totalCredits = R.id.totalCredits;
        totalStudents = R.id.totalStudents;
        totalText = R.id.totalText;
        tvBanner = R.id.tvBanner;
        tvChangeLanding = R.id.tvChangeLanding;
        tvFilter = R.id.tvFilter;
        tvLanding = R.id.tvLanding;
        tvLikeCourse = R.id.tvLikeCourse;
        tvReattemptsLeft = R.id.tvReattemptsLeft;
        tvResellerText = R.id.tvResellerText;
        tvTimeDisplay = R.id.tvTimeDisplay;
        tvViewAllFreeContent = R.id.tvViewAllFreeContent;
        tv_add_attachment = R.id.tv_add_attachment;
        tv_add_participants_group = R.id.tv_add_participants_group;
        tv_alert = R.id.tv_alert;
        tv_amount_paid = R.id.tv_amount_paid;
        tv_app_downloads_label = R.id.tv_app_downloads_label;
        tv_attachment = R.id.tv_attachment;
        tv_average_marks = R.id.tv_average_marks;
        tv_average_max_marks = R.id.tv_average_max_marks;
        tv_avg_time_taken = R.id.tv_avg_time_taken;
        tv_batch_name = R.id.tv_batch_name;
        tv_batch_recipient_count = R.id.tv_batch_recipient_count;
        tv_batch_view_all = R.id.tv_batch_view_all;
        tv_batches_label = R.id.tv_batches_label;
        tv_cat_sub = R.id.tv_cat_sub;
        tv_category = R.id.tv_category;
        tv_chat = R.id.tv_chat;
        tv_clear = R.id.tv_clear;
        tv_coaching_name = R.id.tv_coaching_name;
        tv_content = R.id.tv_content;
        tv_content_creator_share = R.id.tv_content_creator_share;
        tv_count = R.id.tv_count;
        tv_course_count = R.id.tv_course_count;
        tv_course_desc = R.id.tv_course_desc;
        tv_course_name = R.id.tv_course_name;
        tv_course_recipient_count = R.id.tv_course_recipient_count;
        tv_course_view_all = R.id.tv_course_view_all;
        tv_cover_course_name = R.id.tv_cover_course_name;
        tv_created_by = R.id.tv_created_by;
        tv_data_time_schedule = R.id.tv_data_time_schedule;
        tv_date = R.id.tv_date;
        tv_date_expiry = R.id.tv_date_expiry;
        tv_date_purchased = R.id.tv_date_purchased;
        tv_desc = R.id.tv_desc;
        tv_description = R.id.tv_description;
        tv_detail = R.id.tv_detail;
        tv_details1 = R.id.tv_details1;
        tv_details2 = R.id.tv_details2;
        tv_discount = R.id.tv_discount;
        tv_discount_resale = R.id.tv_discount_resale;
        tv_duration = R.id.tv_duration;
        tv_duration_remaining = R.id.tv_duration_remaining;
        tv_edit = R.id.tv_edit;
        tv_effective_selling_price = R.id.tv_effective_selling_price;
        tv_emblem = R.id.tv_emblem;
        tv_empty_categories = R.id.tv_empty_categories;
        tv_empty_description = R.id.tv_empty_description;
        tv_empty_subcategories = R.id.tv_empty_subcategories;
        tv_empty_title = R.id.tv_empty_title;
        tv_exhausted = R.id.tv_exhausted;
        tv_faculty_mobile = R.id.tv_faculty_mobile;
        tv_faculty_name = R.id.tv_faculty_name;
        tv_filters = R.id.tv_filters;
        tv_final_price = R.id.tv_final_price;
        tv_grade = R.id.tv_grade;
        tv_gst_sms = R.id.tv_gst_sms;
        tv_header = R.id.tv_header;
        tv_heading_text = R.id.tv_heading_text;
        tv_import_info = R.id.tv_import_info;
        tv_internet_handling_charges = R.id.tv_internet_handling_charges;
        tv_label = R.id.tv_label;
        tv_label_amount_payable = R.id.tv_label_amount_payable;
        tv_label_data = R.id.tv_label_data;
        tv_label_result = R.id.tv_label_result;
        tv_last_modified = R.id.tv_last_modified;
        tv_likes_value = R.id.tv_likes_value;
        tv_max_left = R.id.tv_max_left;
        tv_max_marks = R.id.tv_max_marks;
        tv_max_marks_latest = R.id.tv_max_marks_latest;
        tv_max_views = R.id.tv_max_views;
        tv_min_course_value = R.id.tv_min_course_value;
        tv_min_left = R.id.tv_min_left;
        tv_min_sms = R.id.tv_min_sms;
        // tv_min_sms, tv_min_sms_2x and tv_min_sms_5x are three separate text views. The suffix
        // belongs only to the id name, and no value is derived from it here.
        tv_min_sms_2x = R.id.tv_min_sms_2x;
        tv_min_sms_5x = R.id.tv_min_sms_5x;
        tv_name = R.id.tv_name;
        tv_no_batches = R.id.tv_no_batches;
        tv_no_connection_msg = R.id.tv_no_connection_msg;
        tv_note = R.id.tv_note;
        tv_num_files = R.id.tv_num_files;
        tv_num_tests = R.id.tv_num_tests;
        tv_num_videos = R.id.tv_num_videos;
        tv_number = R.id.tv_number;
        tv_obtained_grade = R.id.tv_obtained_grade;
        tv_obtained_grade_latest = R.id.tv_obtained_grade_latest;
        tv_obtained_rank = R.id.tv_obtained_rank;
        tv_obtained_rank_latest = R.id.tv_obtained_rank_latest;
        tv_obtained_rank_projected = R.id.tv_obtained_rank_projected;
        tv_oc_test_name = R.id.tv_oc_test_name;
        tv_offline_batches_label = R.id.tv_offline_batches_label;
        tv_online_batches_label = R.id.tv_online_batches_label;
        tv_option_header_below = R.id.tv_option_header_below;
        tv_option_header_right = R.id.tv_option_header_right;
        tv_participants_batch = R.id.tv_participants_batch;
        tv_participants_group = R.id.tv_participants_group;
        tv_percent_resale_share = R.id.tv_percent_resale_share;
        tv_play_buy = R.id.tv_play_buy;
        tv_price = R.id.tv_price;
        tv_price_resale = R.id.tv_price_resale;
        tv_read_more = R.id.tv_read_more;
        tv_recipient_select_all = R.id.tv_recipient_select_all;
        tv_remove = R.id.tv_remove;
        tv_resale_pricing = R.id.tv_resale_pricing;
        tv_scored_marks = R.id.tv_scored_marks;
        tv_scored_marks_latest = R.id.tv_scored_marks_latest;
        tv_search = R.id.tv_search;
        tv_selectAll_students = R.id.tv_selectAll_students;
        tv_select_date_type = R.id.tv_select_date_type;
        tv_share_status = R.id.tv_share_status;
        tv_sms_left = R.id.tv_sms_left;
        tv_sms_left_text = R.id.tv_sms_left_text;
        tv_sms_units = R.id.tv_sms_units;
        tv_sort_type = R.id.tv_sort_type;
        tv_state_selected = R.id.tv_state_selected;
        tv_storage_usage = R.id.tv_storage_usage;
        tv_sub_courses_label = R.id.tv_sub_courses_label;
        tv_sub_title = R.id.tv_sub_title;
        tv_subtotal_sms = R.id.tv_subtotal_sms;
        tv_t_c = R.id.tv_t_c;
        tv_tag1 = R.id.tv_tag1;
        tv_tag2 = R.id.tv_tag2;
        tv_threshold = R.id.tv_threshold;
        tv_time_ago = R.id.tv_time_ago;
        tv_time_taken = R.id.tv_time_taken;
        tv_time_taken_latest = R.id.tv_time_taken_latest;
        tv_timings = R.id.tv_timings;
        tv_timings_label = R.id.tv_timings_label;
        tv_title = R.id.tv_title;
        tv_title_category = R.id.tv_title_category;
        tv_title_internet_charges_info = R.id.tv_title_internet_charges_info;
        tv_title_name = R.id.tv_title_name;
        tv_total_count = R.id.tv_total_count;
        tv_total_sms = R.id.tv_total_sms;
        tv_type_label = R.id.tv_type_label;
        tv_unused_storage = R.id.tv_unused_storage;
        tv_video_restriction_info = R.id.tv_video_restriction_info;
        tv_video_storage = R.id.tv_video_storage;
        tv_view_all = R.id.tv_view_all;
        tv_view_permissions = R.id.tv_view_permissions;
        tv_views_remaining = R.id.tv_views_remaining;
        // tv_viewsremaining and tv_views_remaining are separate ids. Only the underscore sets them
        // apart.
        tv_viewsremaining = R.id.tv_viewsremaining;
        tv_your_share = R.id.tv_your_share;
        userName = R.id.userName;
        userStatus = R.id.userStatus;
        v_line = R.id.v_line;
        video_layout = R.id.video_layout;
        // viewPager and view_pager are distinct entries, and so are the tab-specific pagers that
        // follow.
        viewPager = R.id.viewPager;
        viewPagerPerformanceTabs = R.id.viewPagerPerformanceTabs;
        viewPagerProfileTabs = R.id.viewPagerProfileTabs;
        view_pager = R.id.view_pager;
        view_pager_leaderboard = R.id.view_pager_leaderboard;
        view_pager_notifications = R.id.view_pager_notifications;
        view_pager_video_store = R.id.view_pager_video_store;
    }
}

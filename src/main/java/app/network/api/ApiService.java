/*
 * Declares the Retrofit HTTP interface the app uses to talk to its backend. Each abstract method
 * maps one request, made of verb, path, path and query values, headers and an optional JSON body,
 * to a typed response that the registered converter parses. Most methods send the session token in
 * the x-access-token header. The test-taking calls use x-cms-access-token instead, and a few, such
 * as the OTP, registration, URL-passthrough and some graph-api calls, send no token. Methods
 * returning Observable need an RxJava 2 call adapter and run when subscribed; those returning Call
 * run only on execute or enqueue. Paths starting with a slash resolve from the host root, and the
 * others resolve relative to the base URL's path.
 */
package app.network.api;

import co.valmera.app.data.model.attendance.DateModel;
import co.valmera.app.data.model.attendance.GetAttendanceModel;
import co.valmera.app.data.model.attendance.StudentAttendanceModel;
import co.valmera.app.data.model.attendance.StudentAttendanceMonthsModel;
import co.valmera.app.data.model.attendance.tutor.TutorAttendanceForStudentMonthsModel;
import co.valmera.app.data.model.attendance.tutor.TutorAttendanceModel;
import co.valmera.app.data.model.base.AuthTokenModel;
import co.valmera.app.data.model.base.BaseResponseModel;
import co.valmera.app.data.model.base.ForceUpdateModel;
import co.valmera.app.data.model.base.NameIdModel;
import co.valmera.app.data.model.batch.list.BatchBaseListModel;
import co.valmera.app.data.model.batch.list.BatchDetailResponseModel;
import co.valmera.app.data.model.batch.list.BatchList;
import co.valmera.app.data.model.batch.list.BatchListModel;
import co.valmera.app.data.model.batch.list.GetBatchesModel;
import co.valmera.app.data.model.batch.list.TotalBatchesModel;
import co.valmera.app.data.model.batch.overview.BatchDetailsModel;
import co.valmera.app.data.model.batch.settings.DrasaVexModel;
import co.valmera.app.data.model.batch.settings.BatchTabsOrderSettings;
import co.valmera.app.data.model.batch.student.StudentBatchList;
import co.valmera.app.data.model.batch.student.StudentBatchListModel;
import co.valmera.app.data.model.caretaker.GetCaretakersModel;
import co.valmera.app.data.model.caretaker.GetTutorsModel;
import co.valmera.app.data.model.chat.ChatContactApiModel;
import co.valmera.app.data.model.chat.CreateConversationResponse;
import co.valmera.app.data.model.chat.SendMessageModel;
import co.valmera.app.data.model.chatV2.ChatUsersResponseModel;
import co.valmera.app.data.model.chatV2.ConversationMessagesResponse;
import co.valmera.app.data.model.chatV2.ConversationModelV2;
import co.valmera.app.data.model.chatV2.ParticipantsResponseModel;
import co.valmera.app.data.model.chatV2.filters.FiltersData;
import co.valmera.app.data.model.cms.solutions.TestSolutionResponse;
import co.valmera.app.data.model.cms.submit.SubmitTestResponse;
import co.valmera.app.data.model.cms.test.TestGetResponse;
import co.valmera.app.data.model.cms.test.TestInstructionsResponse;
import co.valmera.app.data.model.common.CalreLor.CalreLorHash;
import co.valmera.app.data.model.counselling.CounsellingModel;
import co.valmera.app.data.model.credit.CreditInfoModel;
import co.valmera.app.data.model.credit.CreditsModel;
import co.valmera.app.data.model.dynamicStore.FetchStoreTabsResponseModel;
import co.valmera.app.data.model.wellenia.ActionCarousel.ActionCarouselBaseResponseModel;
import co.valmera.app.data.model.wellenia.CarouselCardsWithText.CarouselCardsWithTextBaseResponseModel;
import co.valmera.app.data.model.wellenia.CarouselEvents.CarouselEventsBaseResponseModel;
import co.valmera.app.data.model.wellenia.CarouselFeaturedCard.CarouselFeaturedCardBaseResponseModel;
import co.valmera.app.data.model.wellenia.ContentCarousel.ContentCarouselBaseResponseModel;
import co.valmera.app.data.model.wellenia.Continue.ContinueBaseResponseModel;
import co.valmera.app.data.model.wellenia.CourseListingCard.CourseListingCardBaseResponseModel;
import co.valmera.app.data.model.wellenia.EmptyResource.EmptyResourceBaseResponseModel;
import co.valmera.app.data.model.wellenia.Feedback.FeedbackBaseResponseModel;
import co.valmera.app.data.model.wellenia.Fixed.FixedBaseResponseModel;
import co.valmera.app.data.model.wellenia.FocusContent.FocusContentBaseResponseModel;
import co.valmera.app.data.model.wellenia.Info.InfoBaseResponseModel;
import co.valmera.app.data.model.wellenia.ListingWithoutFilter.ListingWithoutFilterBaseResponseModel;
import co.valmera.app.data.model.wellenia.PaymentCarousel.PaymentCarouselBaseResponseModel;
import co.valmera.app.data.model.wellenia.ShareCard.ShareCardBaseResponseModel;
import co.valmera.app.data.model.wellenia.StaggeredText.StaggeredTextBaseResponseModel;
import co.valmera.app.data.model.wellenia.StatsCard.StatsCardBaseResponseModel;
import co.valmera.app.data.model.wellenia.TextList.TextListBaseResponseModel;
import co.valmera.app.data.model.wellenia.cards.FetchCardsResponseModel;
import co.valmera.app.data.model.wellenia.coursefeedback.CourseFeedbackBaseResponseModel;
import co.valmera.app.data.model.wellenia.liveClasses.LiveClassesMainResponseModel;
import co.valmera.app.data.model.wellenia.webview.WebViewBaseResponseModel;
import co.valmera.app.data.model.enquiry.EnquiryHistoryList;
import co.valmera.app.data.model.enquiry.EnquiryListActivityModel;
import co.valmera.app.data.model.enquiry.EnquiryListModel;
import co.valmera.app.data.model.enquiry.GetTutorResponse;
import co.valmera.app.data.model.freeresources.FolderDetailModel;
import co.valmera.app.data.model.freeresources.GetFoldersModel;
import co.valmera.app.data.model.freeresources.MultilevelFolderResponse;
import co.valmera.app.data.model.freeresources.NewAddedTagModel;
import co.valmera.app.data.model.freeresources.TagsListModel;
import co.valmera.app.data.model.gradingSetting.GradeResponse;
import co.valmera.app.data.model.homework.HomeworkDetailModel;
import co.valmera.app.data.model.homework.HomeworkModel;
import co.valmera.app.data.model.jwplayer.JWVideoData;
import co.valmera.app.data.model.jwplayer.SubscriberUpdateResponse;
import co.valmera.app.data.model.leaderboard.LeaderboardResponse;
import co.valmera.app.data.model.liveClasses.CreateLiveSessionResponseModel;
import co.valmera.app.data.model.liveClasses.LiveClassListingResponseModel;
import co.valmera.app.data.model.liveClasses.LiveDataResponseModel;
import co.valmera.app.data.model.liveClasses.LiveStreamResponseModel;
import co.valmera.app.data.model.login_signup_otp.GenerateOtp;
import co.valmera.app.data.model.login_signup_otp.OrgDetailsResponse;
import co.valmera.app.data.model.notices.history.GetAnnouncementResponseModel;
import co.valmera.app.data.model.notices.history.NoticeHistoryModel;
import co.valmera.app.data.model.notifications.NotificationRecipientsModel;
import co.valmera.app.data.model.notifications.NotificationResponseModel;
import co.valmera.app.data.model.notifications.landing.LandingScreenBaseResponseModel;
import co.valmera.app.data.model.offline.OfflineActivityResponse;
import co.valmera.app.data.model.parent.searchstudent.SearchStudentModel;
import co.valmera.app.data.model.payments.SendReminderModel;
import co.valmera.app.data.model.payments.TutorBankDetailsModel;
import co.valmera.app.data.model.payments.feerecord.FeeRecordModel;
import co.valmera.app.data.model.payments.settings.FeeSettingsModel;
import co.valmera.app.data.model.payments.structure.FeeStructureModel;
import co.valmera.app.data.model.payments.structure.FeeStructurePostModel;
import co.valmera.app.data.model.payments.studentpayments.StudentSummaryModel;
import co.valmera.app.data.model.payments.transactions.FeeTransactionModel;
import co.valmera.app.data.model.payments.transactions.PaidSummaryModel;
import co.valmera.app.data.model.payments.transactions.UnpaidSummaryModel;
import co.valmera.app.data.model.payments.transactions.UpcomingSummaryModel;
import co.valmera.app.data.model.resources.FreeResourceV2ApiModel;
import co.valmera.app.data.model.resources.ResourceItemModel;
import co.valmera.app.data.model.resources.YoutubeItemModel;
import co.valmera.app.data.model.signups.AllStudentsResponse;
import co.valmera.app.data.model.signups.SignUpsModel;
import co.valmera.app.data.model.sms.SmsDetailsModel;
import co.valmera.app.data.model.splash.OrgSettingsResponse;
import co.valmera.app.data.model.student.AddStudentErrorModel;
import co.valmera.app.data.model.student.TestLinkModel;
import co.valmera.app.data.model.student.dashboard.StudentBatchTestModel;
import co.valmera.app.data.model.student.dashboard.StudentDashboardModel;
import co.valmera.app.data.model.studentlist.StudentListModel;
import co.valmera.app.data.model.studentlist.StudentsArrayModel;
import co.valmera.app.data.model.studentprofile.Assignment.AssignmentModel;
import co.valmera.app.data.model.studentprofile.TabListResponseDataModel;
import co.valmera.app.data.model.studentprofile.TabsResponseModel;
import co.valmera.app.data.model.studentprofile.batch.BatchProgressModel;
import co.valmera.app.data.model.studentprofile.course.CoursesTabResponse;
import co.valmera.app.data.model.studentprofile.info.InfoResponseModel;
import co.valmera.app.data.model.studentprofile.payments.PaymentsResponseModel;
import co.valmera.app.data.model.studentprofile.performance.PerformanceResponseModel;
import co.valmera.app.data.model.tabs.BottomTabsResponse;
import co.valmera.app.data.model.tests.BatchTestModel;
import co.valmera.app.data.model.tests.CreateTestOkModel;
import co.valmera.app.data.model.tests.TopicsModel;
import co.valmera.app.data.model.tests.stats.BatchStatsModel;
import co.valmera.app.data.model.tests.student.StudentTestStatsModelv2;
import co.valmera.app.data.model.timetable.TimetableEventModel;
import co.valmera.app.data.model.tutorStudentdetails.StudentDetailsModel;
import co.valmera.app.data.model.tutordashboard.AddFacultyContactsModel;
import co.valmera.app.data.model.tutordashboard.TutorDashboardModel;
import co.valmera.app.data.model.user.DeleteUserApiModel;
import co.valmera.app.data.model.videostore.categories.GetCategoriesModel;
import co.valmera.app.data.model.videostore.categories.GetCategoryResponseModel;
import co.valmera.app.data.model.videostore.content.GetBatchContentModel;
import co.valmera.app.data.model.videostore.contentupdates.GetCourseUpdatesModel;
import co.valmera.app.data.model.videostore.course.CourseListModel;
import co.valmera.app.data.model.videostore.course.GetCourseDetailModel;
import co.valmera.app.data.model.videostore.overview.GetOverviewModel;
import co.valmera.app.data.model.videostore.overview.LikeResponseModel;
import co.valmera.app.data.model.videostore.recommendCourse.RecommendUserResponseModel;
import co.valmera.app.data.model.videostore.storetabs.TabsListModel;

import app.di.genericfilters.CourseFiltersModel;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

/**
 * Retrofit.create builds the implementation at runtime. The interface has no fields or default
 * methods, so every request's shape comes only from the annotations and parameter types below.
 */
public interface ApiService {

    /**
     * The Gson JsonObject body is written by the converter as the request entity. A null body is
     * not allowed, so it fails the request with IllegalArgumentException rather than sending an
     * empty post.
     */
    @POST("v2/org/smsRecharge")
    Observable<BaseResponseModel> rechargeSms(@Header("x-access-token") String header, @Body JsonObject body);

    /**
     * Returns a Call rather than an Observable, so nothing is sent until the caller runs execute,
     * which blocks, or enqueue, which uses a callback. A Call instance runs once, so a retry needs
     * clone.
     */
    @PATCH("v2/homeworks/edit")
    Call<BaseResponseModel> editHomework(@Header("x-access-token") String header, @Body JsonObject body);

    /**
     * Only the token is sent. If the token is null, Retrofit leaves the x-access-token header out
     * entirely rather than sending an empty value.
     */
    @GET("v2/course/coursesTabList")
    Observable<TabsListModel> getCoursesTabList(@Header("x-access-token") String accessToken);

    /**
     * The fixed Content-Type header is added as a static header, on top of the JSON the converter
     * produces for the body.
     */
    @Headers("Content-Type: application/json")
    @POST("parents/students/search")
    Observable<SearchStudentModel> searchParentStudents(@Header("x-access-token") String header, @Body JsonObject body);

    @HTTP(method = "DELETE", path = "users/devices", hasBody = true)
    @Headers("Content-Type: application/json")
    Observable<BaseResponseModel> removeDevice(@Header("x-access-token") String header, @Body JsonObject body);

    @POST
    Observable<BaseResponseModel> postUrl(@Url String url);

    /**
     * Shares the v2/attachments path with getAttachmentFolder, which reads by folder id, and
     * deleteAttachments, which removes through a DELETE body.
     */
    @POST("v2/attachments")
    Observable<BaseResponseModel> createAttachment(@Header("x-access-token") String header, @Body JsonObject body);

    /**
     * A plain GET with no body or queries, under v2/org/details. rechargeSms posts to the sibling
     * v2/org/smsRecharge path.
     */
    @GET("v2/org/details/smsRecharge")
    Observable<SmsDetailsModel> getSmsRechargeDetails(@Header("x-access-token") String header);

    /**
     * Creates a folder under v2/videos/folders. updateVideoFolder patches one folder by id, and
     * deleteVideoFolders removes several through a DELETE body.
     */
    @POST("v2/videos/folders")
    Observable<BaseResponseModel> createVideoFolder(@Header("x-access-token") String header, @Body JsonObject body);

    /**
     * Call-based, like editHomework, so the caller decides when and on which thread it runs. The
     * JSON body carries the homework fields.
     */
    @POST("v2/homeworks")
    Call<BaseResponseModel> createHomework(@Header("x-access-token") String header, @Body JsonObject body);

    /**
     * The live-streaming counterpart of getSmsRechargeDetails, on the same v2/org/details prefix.
     * Its reply is parsed into LiveStreamResponseModel.
     */
    @GET("v2/org/details/liveRecharge")
    Observable<LiveStreamResponseModel> getLiveRechargeDetails(@Header("x-access-token") String header);

    @HTTP(method = "DELETE", path = "v2/videos", hasBody = true)
    @Headers("Content-Type: application/json")
    Observable<BaseResponseModel> deleteVideos(@Header("x-access-token") String header, @Body JsonObject body);

    @GET("/v2/tutors/get")
    Observable<GetTutorResponse> getTutors(@Header("x-access-token") String header);

    /**
     * A Call, so it can be enqueued on its own without any Rx subscription. The tracking data is
     * the JSON body.
     */
    @POST("v2/users/userTrack")
    Call<BaseResponseModel> trackUser(@Header("x-access-token") String header, @Body JsonObject body);

    /**
     * Returns the raw Gson JsonObject instead of a model. Callers read fields by name and must
     * handle missing keys themselves.
     */
    @GET("users/details")
    @Headers("Content-Type: application/json")
    Observable<JsonObject> getUserDetails(@Header("x-access-token") String header);

    /**
     * Posts to the same v2/videos path that deleteVideos sends its DELETE to. The static
     * Content-Type header accompanies the JSON body.
     */
    @Headers("Content-Type: application/json")
    @POST("v2/videos")
    Observable<BaseResponseModel> createVideo(@Header("x-access-token") String header, @Body JsonObject body);

    /**
     * Parsed into GetTutorResponse, the same type used by getTutors, getEnquirySources and
     * getEnquiryStatuses, so all four answers share one shape.
     */
    @GET("/v2/enquiries/subjects")
    Observable<GetTutorResponse> getEnquirySubjects(@Header("x-access-token") String header);

    /**
     * Posts to /v2/fees/caretakers from the host root, while addFeeCaretaker posts to
     * v2/fees/caretakers relative to the base URL. The two URLs differ only when the base URL has
     * a path, and this one parses into AddFacultyContactsModel.
     */
    @POST("/v2/fees/caretakers")
    Observable<AddFacultyContactsModel> addFeeCaretakers(@Header("x-access-token") String header, @Body JsonObject body);

    /**
     * Fetches any caller-built URL and parses the reply as BaseResponseModel. No token header is
     * set, and any query string must already be part of the URL.
     */
    @GET
    Observable<BaseResponseModel> getUrl(@Url String url);

    /**
     * The reply parses into NameIdModel, the same type returned by createSubject,
     * createTutorCourse, getChapters, getSubjects and getTutorCourses.
     */
    @POST("/v2/course/subcategory")
    Observable<NameIdModel> createSubcategory(@Header("x-access-token") String s, @Body JsonObject object);

    /**
     * The fee-side tutor list, parsed into GetTutorsModel just like getEnquiryCaretakerTutors on
     * the enquiry side.
     */
    @GET("v2/fees/caretaker/tutors")
    Observable<GetTutorsModel> getFeeCaretakerTutors(@Header("x-access-token") String header);

    /**
     * Uses the same verb and root-relative path as addEnquiryCaretakerContacts. Only the parsed
     * type differs: BaseResponseModel here, AddFacultyContactsModel there.
     */
    @POST("/v2/enquiry/caretakers")
    Observable<BaseResponseModel> addEnquiryCaretakers(@Header("x-access-token") String header, @Body JsonObject body);

    /**
     * A GET on the path that the two enquiry caretaker POSTs write to. deleteEnquiryCaretaker
     * removes one caretaker by id under the same prefix.
     */
    @GET("/v2/enquiry/caretakers")
    Observable<GetCaretakersModel> getEnquiryCaretakers(@Header("x-access-token") String header);

    /**
     * Here the message's target travels inside the body. sendEnquiryMessageById instead puts the
     * enquiry id in the path and adds an optional tutorId.
     */
    @POST("v2/enquiries/message")
    Observable<BaseResponseModel> sendEnquiryMessage(@Header("x-access-token") String header, @Body JsonObject body);

    /**
     * Sends a DELETE to a caller-supplied URL with neither body nor token header, so the URL must
     * carry everything the server needs.
     */
    @DELETE
    Observable<BaseResponseModel> deleteUrl(@Url String url);

    /**
     * A relative path without the v2 prefix. updateBatchTestStats patches the v2/batches variant,
     * and createTestStats posts to tests/stats.
     */
    @PATCH("tests/stats/update")
    @Headers("Content-Type: application/json")
    Observable<BaseResponseModel> updateTestStats(@Header("x-access-token") String header, @Body JsonObject body);

    /**
     * Parsed into GetTutorsModel, the same type as the fee-side getFeeCaretakerTutors.
     */
    @GET("v2/enquiry/caretaker/tutors")
    Observable<GetTutorsModel> getEnquiryCaretakerTutors(@Header("x-access-token") String header);

    /**
     * The student, batch and status all go in the JSON body. The header parameter is named s but
     * carries the same access token as elsewhere.
     */
    @PATCH("v2/batches/student/changeStatus")
    Observable<BaseResponseModel> changeStudentBatchStatus(@Header("x-access-token") String s, @Body JsonObject jsonObject);

    /**
     * The Observable twin of enqueueSubscriberActivityUpdate, on the same endpoint and with the
     * same SubscriberUpdateResponse reply.
     */
    @POST("v2/course/content/updateSubscriberActivity")
    Observable<SubscriberUpdateResponse> updateSubscriberActivity(@Header("x-access-token") String s, @Body JsonObject jsonObject);

    /**
     * A root-relative path with no queries. The reply is parsed into BottomTabsResponse.
     */
    @GET("/v2/org/home/tabs")
    Observable<BottomTabsResponse> getBottomTabs(@Header("x-access-token") String s);

    /**
     * A bulk POST under the plural /v2/enquiries prefix, separate from the singular
     * /v2/enquiry/caretakers endpoints used by the single-caretaker calls.
     */
    @POST("/v2/enquiries/caretaker/multiple")
    Observable<BaseResponseModel> addEnquiryCaretakersMultiple(@Header("x-access-token") String header, @Body JsonObject body);

    /**
     * The second POST on /v2/enquiry/caretakers. This declaration parses the answer as
     * AddFacultyContactsModel.
     */
    @POST("/v2/enquiry/caretakers")
    Observable<AddFacultyContactsModel> addEnquiryCaretakerContacts(@Header("x-access-token") String header, @Body JsonObject body);

    /**
     * One of three root-relative enquiry lookups, with subjects and statuses, that all parse into
     * GetTutorResponse.
     */
    @GET("/v2/enquiries/sources")
    Observable<GetTutorResponse> getEnquirySources(@Header("x-access-token") String header);

    // People: the statuses an enquiry can have.
    @GET("/v2/enquiries/statuses")
    Observable<GetTutorResponse> getEnquiryStatuses(@Header("x-access-token") String header);

    /**
     * A relative v2 path, so it follows any path prefix in the base URL. The feedback content is
     * the JSON body.
     */
    @POST("v2/students/feedbacks")
    Observable<BaseResponseModel> createStudentFeedback(@Header("x-access-token") String header, @Body JsonObject body);

    /**
     * Patches an event whose id sits inside the body. deleteTutorEvent instead puts the id in the
     * path, and createTutorEvent posts to the same tutors/events path.
     */
    @PATCH("tutors/events")
    Observable<BaseResponseModel> updateTutorEvent(@Header("x-access-token") String header, @Body JsonObject body);

    /**
     * Parsed into CreateConversationResponse, the same type checkConversation returns when looking
     * up a one-to-one conversation.
     */
    @POST("/v2/chats/conversations/add")
    Observable<CreateConversationResponse> createConversation(@Header("x-access-token") String header, @Body JsonObject body);

    /**
     * The v2 batch counterpart of updateTestStats. createBatchTestStats posts new stats to
     * v2/batches/tests/stats.
     */
    @PATCH("v2/batches/tests/stats/update")
    Observable<BaseResponseModel> updateBatchTestStats(@Header("x-access-token") String header, @Body JsonObject body);

    /**
     * A POST on the tests/stats path that updateTestStats patches one level deeper. It carries the
     * static JSON Content-Type header.
     */
    @POST("tests/stats")
    @Headers("Content-Type: application/json")
    Observable<BaseResponseModel> createTestStats(@Header("x-access-token") String header, @Body JsonObject body);

    /**
     * Uses POST for an update, like the other /v2/chats/.../update calls for conversations,
     * messages and participants.
     */
    @POST("/v2/chats/permissions/update")
    Observable<BaseResponseModel> updateChatPermissions(@Header("x-access-token") String header, @Body JsonObject body);

    /**
     * A root-relative POST, with the course details carried in the JSON body.
     */
    @POST("/v2/course/shared/addCourseToLibrary")
    Observable<BaseResponseModel> addCourseToLibrary(@Header("x-access-token") String header, @Body JsonObject body);

    /**
     * Sends no token header. The reply has the same GenerateOtp shape as generateOtp, so one
     * handler can read both.
     */
    @Headers("Content-Type: application/json")
    @POST("v2/otp/retry")
    Observable<GenerateOtp> retryOtp(@Body JsonObject body);


    /**
     * Many methods post to the same /cams/graph-api endpoint. Only the declared return type
     * differs, so the body must ask for data that matches LiveClassesMainResponseModel. The
     * card fetches send the caller's access token in the x-access-token header.
     */
    @POST("/cams/graph-api")
    Observable<LiveClassesMainResponseModel> fetchLiveClassesGraph(@Body JsonObject body, @Header("x-access-token") String accessToken);

    /**
     * A relative path without a leading slash, unlike addFeeCaretakers. deleteFeeCaretaker removes
     * one caretaker by id under the same v2 prefix.
     */
    @GET("v2/fees/caretakers")
    Observable<GetCaretakersModel> getFeeCaretakers(@Header("x-access-token") String header);

    /**
     * A PUT with the id in the path and no body. The int is always sent, so an id of 0 yields
     * v2/notifications/0. markAllNotificationsRead is the id-less PUT on v2/notifications.
     */
    @PUT("v2/notifications/{notificationId}")
    Observable<BaseResponseModel> markNotificationRead(@Header("x-access-token") String header, @Path("notificationId") int notificationId);

    /**
     * One of several methods on /v2/profiles/users/data that differ only in queries and return
     * type. Retrofit keeps the generic TabListResponseDataModel<BatchProgressModel> signature, so
     * Gson builds the nested items as that type. The caller must pass a tabCategoryId whose
     * payload matches this model.
     */
    @GET("/v2/profiles/users/data")
    Observable<TabListResponseDataModel<BatchProgressModel>> getBatchProgressTab(@Header("x-access-token") String accessToken,
                                                                                 @Query("userId") int userId,
                                                                                 @Query("tabCategoryId") int tabCategoryId);

    /**
     * A paged list. limit and offset are primitives and always sent, while a null search is left
     * out. For example, limit 20 with offset 40 asks for rows 41 to 60.
     */
    @GET("v2/course/students/{courseId}")
    @Headers("Content-Type: application/json")
    Observable<StudentListModel> getCourseStudents(@Header("x-access-token") String header,
                                                   @Path("courseId") int courseId,
                                                   @Query("limit") int limit,
                                                   @Query("offset") int offset,
                                                   @Query("search") String search);

    /**
     * A root-relative path. batchTestId and batchIdArray are Strings the caller formats itself,
     * and a null for either leaves that query out.
     */
    @GET("/v2/leaderboard/batches/tests/stats/{testId}")
    Observable<LeaderboardResponse> getTestLeaderboard(@Header("x-access-token") String header,
                                                       @Path("testId") int testId,
                                                       @Query("limit") int limit,
                                                       @Query("offset") int offset,
                                                       @Query("batchTestId") String batchTestId,
                                                       @Query("batchIdArray") String batchIdArray);

    /**
     * The fully filtered form of getPerformanceSubTab on the same endpoint. The int ids are always
     * sent, while each String filter that is null, such as startDate or testType, is omitted.
     */
    @GET("/v2/profiles/users/data")
    Observable<PerformanceResponseModel> getPerformanceTab(@Header("x-access-token") String accessToken,
                                                           @Query("userId") int userId,
                                                           @Query("tabCategoryId") int tabCategoryId,
                                                           @Query("subTabId") int subTabId,
                                                           @Query("batchIdColl") String batchIdColl,
                                                           @Query("courses") String courses,
                                                           @Query("startDate") String startDate,
                                                           @Query("endDate") String endDate,
                                                           @Query("testType") String testType);


    /**
     * The fixed queries come first, then every entry of options is appended. A null key or value
     * in that map makes Retrofit fail the request with IllegalArgumentException. A key that
     * repeats a fixed one, such as search, is sent twice.
     */
    @GET("/v2/course/recommend/users")
    Observable<RecommendUserResponseModel> getRecommendedUsers(
            @Header("x-access-token") String accessToken,
            @Query("limit") int limit,
            @Query("offset") int offset,
            @Query("recommendCourseId") int recommendCourseId,
            @Query("search") String search,
            @QueryMap Map<String, String> options);

    /**
     * A PATCH with both ids in the path. addCourseAnnouncement and deleteCourseAnnouncement use
     * the sibling add and delete paths under v2/course/announcement.
     */
    @PATCH("v2/course/announcement/update/{courseId}/{announcementId}")
    Observable<BaseResponseModel> updateCourseAnnouncement(@Header("x-access-token") String accessToken,
                                                           @Path("courseId") int courseId,
                                                           @Path("announcementId") int announcementId,
                                                           @Body JsonObject body);

    /**
     * A root-relative /enquiries path outside v2. tutorId is a boxed Integer, so null omits it;
     * for example, tutorId 7 appends ?tutorId=7.
     */
    @PATCH("/enquiries/{enquiryId}/activities/{activityId}")
    Observable<BaseResponseModel> updateEnquiryActivity(@Header("x-access-token") String header,
                                                        @Path("enquiryId") int enquiryId,
                                                        @Path("activityId") int activityId,
                                                        @Body JsonObject body,
                                                        @Query("tutorId") Integer tutorId);

    /**
     * A GET that addresses one instalment of one fee record through two path ids. tutorId is
     * optional and is dropped when null.
     */
    @GET("/fees/record/{recordId}/instalment/{instalmentId}/reminder")
    Observable<SendReminderModel> getFeeReminder(@Header("x-access-token") String header,
                                                 @Path("recordId") int recordId,
                                                 @Path("instalmentId") int instalmentId,
                                                 @Query("tutorId") Integer tutorId);

    /**
     * Paged by limit and offset, which are always sent, with a type filter that is dropped when
     * null. markNotificationRead, deleteNotification and updateNotificationAsync then act on
     * single ids.
     */
    @GET("v2/notifications")
    Observable<NotificationResponseModel> getNotifications(@Header("x-access-token") String header,
                                                           @Query("limit") int limit,
                                                           @Query("offset") int offset,
                                                           @Query("type") String type);

    /**
     * The filtered version of getAssignmentTabSimple on the same endpoint. The generic
     * TabListResponseDataModel<AssignmentModel> type is kept for parsing, and null String filters
     * are not sent.
     */
    @GET("/v2/profiles/users/data")
    Observable<TabListResponseDataModel<AssignmentModel>> getAssignmentTab(@Header("x-access-token") String accessToken,
                                                                           @Query("userId") int userId,
                                                                           @Query("tabCategoryId") int tabCategoryId,
                                                                           @Query("batchIdColl") String batchIdColl,
                                                                           @Query("courses") String courses,
                                                                           @Query("startDate") String startDate,
                                                                           @Query("endDate") String endDate,
                                                                           @Query("testType") String testType);

    /**
     * After offset, limit and search, two QueryMaps are flattened into the query, filter first and
     * then sort. With filter {level=2} and sort {order=asc}, the query ends with
     * level=2&order=asc. A null key or value in either map fails the request.
     */
    @GET("v2/courses")
    Observable<CourseListModel> getCourses(@Header("x-access-token") String header,
                                           @Query("offset") int offset,
                                           @Query("limit") int limit,
                                           @Query("search") String search,
                                           @QueryMap HashMap<String, String> filter,
                                           @QueryMap HashMap<String, String> sort);


    /**
     * Builds exactly the same request as updateEnquiryTutor: the same verb, path, body and
     * optional tutorId. The body alone decides what changes.
     */
    @PATCH("/enquiries/{enquiryId}")
    Observable<BaseResponseModel> updateEnquiry(@Header("x-access-token") String header,
                                                @Path("enquiryId") int enquiryId,
                                                @Body JsonObject body,
                                                @Query("tutorId") Integer tutorId);

    /**
     * lastMessageId is boxed. null leaves it out of the query, while a value such as 512 is sent
     * as lastMessageId=512 next to the always-present conversationId.
     */
    @GET("/v2/chats/conversations/get")
    Observable<ConversationMessagesResponse> getConversationMessages(@Header("x-access-token") String header,
                                                                     @Query("conversationId") int conversationId,
                                                                     @Query("lastMessageId") Integer lastMessageId);

    /**
     * The enquiry id goes in the path, tutorId is optional, and the message content is the body.
     * Together these separate it from sendEnquiryMessage.
     */
    @POST("v2/enquiry/{enquiryId}/message")
    Observable<BaseResponseModel> sendEnquiryMessageById(@Header("x-access-token") String header,
                                                          @Path("enquiryId") int enquiryId,
                                                          @Query("tutorId") Integer tutorId,
                                                          @Body JsonObject body);

    /**
     * All three queries are boxed Integers, so limit, offset or tutorId can each be null and are
     * then omitted.
     */
    @GET("/enquiries/{enquiryId}/history")
    Observable<EnquiryHistoryList> getEnquiryHistory(@Header("x-access-token") String header,
                                                    @Path("enquiryId") int enquiryId,
                                                    @Query("limit") Integer limit,
                                                    @Query("offset") Integer offset,
                                                    @Query("tutorId") Integer tutorId);

    /**
     * The batch is named by its code string and the student by an int id. Retrofit URL-encodes
     * path values, so a code containing a space or slash stays inside its segment.
     */
    @GET("students/{studentId}/batches/{batchCode}/details")
    Observable<StudentDetailsModel> getStudentBatchDetails(@Header("x-access-token") String header, @Path("studentId") int studentId, @Path("batchCode") String batchCode);

    /**
     * A paged participant list for one conversation. limit and offset are always sent, and a null
     * search is dropped.
     */
    @GET("/v2/chats/participants/get")
    Observable<ParticipantsResponseModel> getConversationParticipants(@Header("x-access-token") String header,
                                                                      @Query("conversationId") int conversationId,
                                                                      @Query("search") String search,
                                                                      @Query("limit") int limit,
                                                                      @Query("offset") int offset);

    /**
     * testId is a String path value, while courseId and contentId are ints. Path values cannot be
     * null, so a null testId fails the request. studentId is optional and is dropped when null.
     */
    @GET("v2/course/content/testStats/{courseId}/{testId}/{contentId}")
    @Headers("Content-Type: application/json")
    Observable<StudentTestStatsModelv2> getStudentTestStats(@Header("x-access-token") String header,
                                                            @Path("courseId") int courseId,
                                                            @Path("testId") String testId,
                                                            @Path("contentId") int contentId,
                                                            @Query("studentId") Integer studentId);


    /**
     * The student id is fixed in a root-relative path. type and tutorId are optional filters that
     * are left out when null.
     */
    @GET("/fees/student/{studentId}/transactions")
    Observable<FeeTransactionModel> getStudentFeeTransactions(@Header("x-access-token") String header,
                                                              @Path("studentId") int studentId,
                                                              @Query("type") String type,
                                                              @Query("tutorId") Integer tutorId);

    @GET("batches/{batchCode}/attendance/students/{studentId}/months")
    Observable<TutorAttendanceModel> getTutorAttendanceMonths(@Header("x-access-token") String header,
                                                              @Path("studentId") int studentId,
                                                              @Path("batchCode") String batchCode,
                                                              @Query("month") String month);

    /**
     * idleConversationId, limit and offset are primitives and always sent. The String filters
     * search, batchId, courseId and userType are dropped when null.
     */
    @GET("/v2/chats/users/get")
    Observable<ChatUsersResponseModel> getChatUsers(@Header("x-access-token") String header,
                                                    @Query("idleConversationId") int idleConversationId,
                                                    @Query("search") String search,
                                                    @Query("batchId") String batchId,
                                                    @Query("courseId") String courseId,
                                                    @Query("userType") String userType,
                                                    @Query("limit") int limit,
                                                    @Query("offset") int offset);

    /**
     * The body type here is JsonElement, not JsonObject, as it is in createFeeStructure.
     */
    @PATCH("/fees/structure")
    Observable<BaseResponseModel> updateFeeStructure(@Header("x-access-token") String header,
                                                     @Body JsonElement body,
                                                     @Query("tutorId") Integer tutorId);

    /**
     * The live-video counterpart of rechargeSms, posting a JSON body under v2/org.
     */
    @POST("v2/org/liveVideoRecharge")
    Observable<BaseResponseModel> rechargeLiveVideo(@Header("x-access-token") String header, @Body JsonObject body);

    /**
     * The body comes before the path argument in the signature. Order does not matter, because
     * studentId binds to {studentId} by name.
     */
    @Headers("Content-Type: application/json")
    @POST("tutors/students/{studentId}/parents")
    Observable<BaseResponseModel> addStudentParent(@Header("x-access-token") String header, @Body JsonObject body, @Path("studentId") int studentId);

    /**
     * Builds the same request as patchFeeSettings: a PATCH to /fees/settings with a JSON body and
     * an optional tutorId.
     */
    @PATCH("/fees/settings")
    Observable<BaseResponseModel> updateFeeSettings(@Header("x-access-token") String header, @Body JsonObject body, @Query("tutorId") Integer tutorId);

    /**
     * Writes to the v2/batch/tabs/{batchCode} path that getBatchTabs reads. getBatchTabs parses
     * its reply into BatchTabsOrderSettings.
     */
    @PATCH("v2/batch/tabs/{batchCode}")
    Observable<BaseResponseModel> updateBatchTabs(@Header("x-access-token") String header,
                                                  @Body JsonObject body,
                                                  @Path("batchCode") String batchCode);

    /**
     * A null tutorId leaves out the filter. The v2 path is separate from the tutors/batches path
     * used by getTutorBatchesFiltered.
     */
    @GET("v2/tutors/batches")
    Observable<GetBatchesModel> getTutorBatches(@Header("x-access-token") String header,
                                                @Query("tutorId") Integer tutorId);

    /**
     * folderId, courseId and freeContent are boxed and dropped when null, while limit and offset
     * are always sent. For example, folderId null, limit 10, offset 0 and courseId 5 with a null
     * search gives ?limit=10&offset=0&courseId=5.
     */
    @GET("v2/course/content/get")
    Observable<GetBatchContentModel> getBatchContent(@Header("x-access-token") String header,
                                                     @Query("folderId") Integer folderId,
                                                     @Query("limit") int limit,
                                                     @Query("offset") int offset,
                                                     @Query("search") String search,
                                                     @Query("courseId") Integer courseId,
                                                     @Query("freeContent") Integer freeContent);

    /**
     * courseId is a boxed Integer but is used in the path, where null is rejected and the request
     * fails.
     */
    @POST("v2/event/{courseId}")
    Observable<BaseResponseModel> createCourseEvent(@Header("x-access-token") String header,
                                                    @Path("courseId") Integer courseId,
                                                    @Body JsonObject body);

    /**
     * Uses the same path as getCourseDetail but adds an optional storeEvent flag. The flag is sent
     * as true or false, or omitted when null, and the reply parses into GetOverviewModel.
     */
    @GET("v2/course/{courseId}")
    Observable<GetOverviewModel> getCourseOverview(@Header("x-access-token") String header,
                                                   @Path("courseId") Integer courseId,
                                                   @Query("storeEvent") Boolean storeEvent);

    /**
     * A root-relative path with two optional Integer queries, type and entityId.
     * getLiveClassListing uses the same pair.
     */
    @GET("/v2/live/classes/before")
    Observable<LiveDataResponseModel> getLiveClassesBefore(@Header("x-access-token") String header,
                                                           @Query("type") Integer type,
                                                           @Query("entityId") Integer entityId);

    /**
     * A root-relative fee path. limit, offset and tutorId are all boxed, so any of them can be
     * omitted by passing null.
     */
    @GET("/fees/structure")
    Observable<FeeStructureModel> getFeeStructures(@Header("x-access-token") String header,
                                                   @Query("limit") Integer limit,
                                                   @Query("offset") Integer offset,
                                                   @Query("tutorId") Integer tutorId);

    @GET("v2/users?type=1")
    Observable<SignUpsModel> getNewStudents(@Header("x-access-token") String header,
                                            @Query("newStudents") Integer newStudents,
                                            @Query("limit") Integer limit,
                                            @Query("offset") Integer offset,
                                            @Query("search") String search,
                                            @Query("signedUp") Integer signedUp);

    /**
     * Shares the type and entityId queries with getLiveClassesBefore and adds paging. limit and
     * offset are primitives and always present.
     */
    @GET("/v2/live/classes/list/videos")
    Observable<LiveClassListingResponseModel> getLiveClassListing(@Header("x-access-token") String header,
                                                                  @Query("type") Integer type,
                                                                  @Query("entityId") Integer entityId,
                                                                  @Query("search") String search,
                                                                  @Query("limit") int limit,
                                                                  @Query("offset") int offset);

    /**
     * Root-relative /tutors/students. Every parameter after the token is nullable and is omitted
     * when null.
     */
    @GET("/tutors/students")
    Observable<SearchStudentModel> searchTutorStudents(@Header("x-access-token") String header,
                                                       @Query("limit") Integer limit,
                                                       @Query("offset") Integer offset,
                                                       @Query("search") String search,
                                                       @Query("ownership") Integer ownership,
                                                       @Query("tutorId") Integer tutorId,
                                                       @Query("batchIdColl") String batchIdColl);


    /**
     * Uses the same path and fixed type=1 as getNewStudents, with a batchIdColl filter instead,
     * and parses into AllStudentsResponse.
     */
    @GET("v2/users?type=1")
    Observable<AllStudentsResponse> getAllStudents(@Header("x-access-token") String header,
                                                   @Query("limit") Integer limit,
                                                   @Query("offset") Integer offset,
                                                   @Query("search") String search,
                                                   @Query("batchIdColl") String batchIdColl);

    /**
     * Unlike getNewStudents, type is a caller-supplied String here and is left out when null. The
     * reply parses into DeleteUserApiModel.
     */
    @GET("v2/users")
    Observable<DeleteUserApiModel> getUsers(@Header("x-access-token") String header,
                                            @Query("limit") Integer limit,
                                            @Query("offset") Integer offset,
                                            @Query("type") String type,
                                            @Query("search") String search,
                                            @Query("signedUp") Integer signedUp);

    /**
     * Thirteen queries follow the token, and each is nullable. Callers pass null for every filter
     * they do not use, and those are simply not sent. The remaining queries keep the parameter
     * order.
     */
    @GET("v2/enquiries")
    Observable<EnquiryListModel> getEnquiries(@Header("x-access-token") String header,
                                              @Query("limit") Integer limit,
                                              @Query("offset") Integer offset,
                                              @Query("sort") String sort,
                                              @Query("search") String search,
                                              @Query("followUpType") String followUpType,
                                              @Query("status") String status,
                                              @Query("tutorId") Integer tutorId,
                                              @Query("startDate") String startDate,
                                              @Query("endDate") String endDate,
                                              @Query("source") String source,
                                              @Query("activitystatus") String activitystatus,
                                              @Query("assignedLead") String assignedLead,
                                              @Query("subject") String subject);

    /**
     * The Java parameter defaultTag maps to the query key default, which is a reserved word in
     * Java. createTag posts new tags to the same v2/tags path.
     */
    @GET("v2/tags")
    Observable<TagsListModel> getTags(@Header("x-access-token") String header,
                                      @Query("default") Integer defaultTag,
                                      @Query("batchCode") String batchCode);

    /**
     * The general filter lookup, with paging and search. getCourseFiltersByScreen calls the same
     * path with only screenName and tabCategoryId.
     */
    @GET("v2/course/filters")
    Observable<CourseFiltersModel> getCourseFilters(@Header("x-access-token") String header,
                                                    @Query("typeId") Integer typeId,
                                                    @Query("search") String search,
                                                    @Query("offset") Integer offset,
                                                    @Query("limit") Integer limit,
                                                    @Query("screenName") String screenName,
                                                    @Query("tabCategoryId") Integer tabCategoryId);

    /**
     * level=1 is fixed in the path, and categoryId is appended after it. getCategoryTree calls the
     * same path without the fixed level.
     */
    @GET("v2/course/categoryList/get?level=1")
    Observable<GetCategoriesModel> getCategoryList(@Header("x-access-token") String header,
                                                   @Query("categoryId") String categoryId);

    /**
     * The tutor-side announcement list for a batch. Paging is always sent, and search is dropped
     * when null.
     */
    @GET("batches/{batchCode}/announcements")
    Observable<NoticeHistoryModel> getBatchAnnouncements(@Header("x-access-token") String header,
                                                         @Path("batchCode") String batchCode,
                                                         @Query("limit") int limit,
                                                         @Query("offset") int offset,
                                                         @Query("search") String search);

    /**
     * The student-side form of getBatchAnnouncements under students/, with an optional studentId.
     */
    @GET("students/{batchCode}/announcements")
    Observable<NoticeHistoryModel> getStudentAnnouncements(@Header("x-access-token") String header,
                                                           @Path("batchCode") String batchCode,
                                                           @Query("limit") int limit,
                                                           @Query("offset") int offset,
                                                           @Query("search") String search,
                                                           @Query("studentId") Integer studentId);

    /**
     * Patches one resource by batch code and video id. deleteBatchResource removes the same path.
     */
    @PATCH("batches/{batchCode}/resources/{videoId}")
    Observable<BaseResponseModel> updateBatchResource(@Header("x-access-token") String header,
                                                      @Path("batchCode") String batchCode,
                                                      @Path("videoId") int videoId,
                                                      @Body JsonObject body);

    /**
     * The batch code and homework id go in the path, and studentId is optional. getHomeworks lists
     * the same batch's homework.
     */
    @GET("v2/homeworks/{batchCode}/{homeworkId}")
    Observable<HomeworkDetailModel> getHomeworkDetail(@Header("x-access-token") String header,
                                                      @Path("batchCode") String batchCode,
                                                      @Path("homeworkId") int homeworkId,
                                                      @Query("studentId") Integer studentId);

    /**
     * Sends no token header. orgId is a primitive and always sent, while the three Strings are
     * dropped when null.
     */
    @GET("v2/org/settings/login")
    @Headers("Content-Type: application/json")
    Observable<OrgSettingsResponse> getLoginSettings(@Query("appCountryCode") String appCountryCode,
                                                     @Query("appTimeZone") String appTimeZone,
                                                     @Query("orgId") int orgId,
                                                     @Query("orgCode") String orgCode);

    /**
     * A PATCH on batches/{batchCode}/attendance. createBatchAttendance posts to the same path, and
     * getBatchAttendance reads the v2 variant.
     */
    @PATCH("batches/{batchCode}/attendance")
    @Headers("Content-Type: application/json")
    Observable<BaseResponseModel> updateBatchAttendance(@Header("x-access-token") String header,
                                                        @Path("batchCode") String batchCode,
                                                        @Body JsonObject body);

    @POST("students/batches/{batchCode}/requests")
    @Headers("Content-Type: application/json")
    Observable<BaseResponseModel> requestBatchJoin(@Header("x-access-token") String header,
                                                   @Path("batchCode") String batchCode,
                                                   @Query("studentId") Integer studentId);

    /**
     * Every query is boxed and optional, including limit and offset. Note the v2 prefix, which
     * getBatchStudents shares with no other batches/{batchCode} call here.
     */
    @GET("v2/batches/{batchCode}/students")
    @Headers("Content-Type: application/json")
    Observable<StudentListModel> getBatchStudents(@Header("x-access-token") String header,
                                                  @Path("batchCode") String batchCode,
                                                  @Query("isActive") Integer isActive,
                                                  @Query("type") String type,
                                                  @Query("limit") Integer limit,
                                                  @Query("offset") Integer offset,
                                                  @Query("search") String search);

    /**
     * The app's version name goes in the query and the org code in the path. The reply parses into
     * ForceUpdateModel.
     */
    @GET("orgs/{orgCode}/forceUpdate")
    Observable<ForceUpdateModel> getForceUpdate(@Header("x-access-token") String header,
                                                @Path("orgCode") String orgCode,
                                                @Query("versionName") String versionName);

    /**
     * month, search and studentId are dropped when null, while limit and offset are always sent.
     */
    @GET("v2/homeworks/{batchCode}")
    Observable<HomeworkModel> getHomeworks(@Header("x-access-token") String header,
                                           @Path("batchCode") String batchCode,
                                           @Query("month") String month,
                                           @Query("limit") int limit,
                                           @Query("offset") int offset,
                                           @Query("search") String search,
                                           @Query("studentId") Integer studentId);

    /**
     * The tutor-side resource list. tags, sortBy and search are Strings that the caller formats,
     * and each is omitted when null.
     */
    @GET("v2/batches/{batchCode}/resources")
    Observable<ResourceItemModel> getBatchResources(@Header("x-access-token") String header,
                                                    @Path("batchCode") String batchCode,
                                                    @Query("tags") String tags,
                                                    @Query("limit") int limit,
                                                    @Query("offset") int offset,
                                                    @Query("sortBy") String sortBy,
                                                    @Query("search") String search);

    /**
     * The student-side twin of getBatchResources under v2/students, with an extra optional
     * studentId.
     */
    @GET("v2/students/{batchCode}/resources")
    Observable<ResourceItemModel> getStudentResources(@Header("x-access-token") String header,
                                                      @Path("batchCode") String batchCode,
                                                      @Query("tags") String tags,
                                                      @Query("limit") int limit,
                                                      @Query("offset") int offset,
                                                      @Query("sortBy") String sortBy,
                                                      @Query("search") String search,
                                                      @Query("studentId") Integer studentId);

    /**
     * A root-relative fee path. limit and offset are always sent, and the other filters are
     * dropped when null. getStudentTransactions is the student-side variant.
     */
    @GET("/fees/transactions")
    Observable<FeeTransactionModel> getFeeTransactions(@Header("x-access-token") String header,
                                                           @Query("type") String type,
                                                           @Query("search") String search,
                                                           @Query("limit") int limit,
                                                           @Query("offset") int offset,
                                                           @Query("startDate") String startDate,
                                                           @Query("endDate") String endDate,
                                                           @Query("tutorId") Integer tutorId,
                                                           @Query("batchIds") String batchIds);

    /**
     * A student's attendance in one batch. month and studentId are optional queries.
     * getStudentAttendanceMonths lists the months.
     */
    @GET("students/attendance/batches/{batchCode}")
    Observable<StudentAttendanceModel> getStudentAttendance(@Header("x-access-token") String header,
                                                            @Path("batchCode") String batchCode,
                                                            @Query("month") String month,
                                                            @Query("studentId") Integer studentId);

    /**
     * Every filter after the token is nullable and left out when null. The reply parses into
     * FiltersData.
     */
    @GET("/v2/chats/filter/get")
    Observable<FiltersData> getChatFilters(@Header("x-access-token") String header,
                                           @Query("type") String type,
                                           @Query("search") String search,
                                           @Query("limit") Integer limit,
                                           @Query("offset") Integer offset);

    /**
     * The same v2/courses path as getCourses, but with tab, sort, filter and category ids as plain
     * queries instead of query maps.
     */
    @GET("v2/courses")
    Observable<CourseListModel> getCoursesByTab(@Header("x-access-token") String header,
                                                @Query("tabCategoryId") String tabCategoryId,
                                                @Query("search") String search,
                                                @Query("sortId") Integer sortId,
                                                @Query("filterId") String filterId,
                                                @Query("categoryId") String categoryId,
                                                @Query("limit") int limit,
                                                @Query("offset") int offset);

    /**
     * Path v2/org/monkey, parsed into CalreLorHash. orgCode, screen and screenParam are optional
     * queries.
     */
    @GET("v2/org/monkey")
    Observable<CalreLorHash> getCalreLorHash(@Header("x-access-token") String header,
                                                     @Query("orgCode") String orgCode,
                                                     @Query("screen") String screen,
                                                     @Query("screenParam") String screenParam);

    /**
     * Folder list with tag, search and sort filters. limit and offset are always present.
     */
    @GET("v2/folders")
    Observable<GetFoldersModel> getFolders(@Header("x-access-token") String header,
                                           @Query("tags") String tags,
                                           @Query("search") String search,
                                           @Query("sortBy") String sortBy,
                                           @Query("limit") int limit,
                                           @Query("offset") int offset);

    /**
     * type=paid is fixed in the path, and the other queries follow it. getStudentUnpaidSummary and
     * getStudentUpcomingSummary share this shape.
     */
    @GET("students/fees/summary?type=paid")
    Observable<PaidSummaryModel> getPaidSummary(@Header("x-access-token") String header,
                                                @Query("search") String search,
                                                @Query("startDate") String startDate,
                                                @Query("endDate") String endDate,
                                                @Query("studentId") Integer studentId);


    /**
     * The root-relative tutor-side summary with a fixed type=unpaid. It adds tutorId and batchIds
     * filters that the student-side variants do not have.
     */
    @GET("/fees/summary?type=unpaid")
    Observable<UnpaidSummaryModel> getUnpaidSummary(@Header("x-access-token") String header,
                                                        @Query("search") String search,
                                                        @Query("startDate") String startDate,
                                                        @Query("endDate") String endDate,
                                                        @Query("tutorId") Integer tutorId,
                                                        @Query("batchIds") String batchIds);

    /**
     * A POST with no body, so Retrofit sends an empty entity. The accept flag is a primitive int
     * query and is always sent.
     */
    @POST("/v2/course/announcement/reseller/update/{courseId}/{announcementId}")
    Call<BaseResponseModel> updateResellerAnnouncement(@Header("x-access-token") String accessToken,
                                                       @Path("courseId") int courseId,
                                                       @Path("announcementId") int announcementId,
                                                       @Query("accept") int accept);

    /**
     * Call-based, with the announcement as the body. updateCourseAnnouncement and
     * deleteCourseAnnouncement use the sibling paths.
     */
    @POST("/v2/course/announcement/add/{courseId}")
    Call<BaseResponseModel> addCourseAnnouncement(@Header("x-access-token") String accessToken,
                                                  @Path("courseId") int courseId,
                                                  @Body JsonObject body);

    /**
     * The body is an org.json JSONObject, not the Gson JsonObject used elsewhere, so the
     * registered converter has to be able to serialize that type.
     */
    @POST("v2/users/youtube/subscriberActivity")
    Call<BaseResponseModel> postYoutubeSubscriberActivity(@Header("x-access-token") String accessToken,
                                                          @Body JSONObject body);

    /**
     * The registration data is the JSON body, and the token is sent in the header.
     */
    @POST("v2/tutors/register")
    Observable<BaseResponseModel> registerTutor(@Header("x-access-token") String accessToken, @Body JsonObject body);

    /**
     * Shares /cams/graph-api with the other fetch methods. Only the return type makes Gson parse
     * the answer as a content carousel, so the body must ask for that card.
     */
    @POST("/cams/graph-api")
    Observable<ContentCarouselBaseResponseModel> fetchContentCarousel(@Body JsonObject body, @Header("x-access-token") String accessToken);

    /**
     * A DELETE by path id with no body.
     */
    @DELETE("v2/notifications/{notificationId}")
    Observable<BaseResponseModel> deleteNotification(
            @Header("x-access-token") String accessToken,
            @Path("notificationId") int notificationId);

    /**
     * Paged by two always-sent ints. The reply parses into CounsellingModel.
     */
    @GET("v2/changemakers")
    Observable<CounsellingModel> getChangemakers(
            @Header("x-access-token") String accessToken,
            @Query("limit") int limit,
            @Query("offset") int offset);

    /**
     * The unfiltered form of getPerformanceTab. It sends just the userId, tabCategoryId and
     * subTabId ints.
     */
    @GET("/v2/profiles/users/data")
    Observable<PerformanceResponseModel> getPerformanceSubTab(@Header("x-access-token") String accessToken,
                                                              @Query("userId") int userId,
                                                              @Query("tabCategoryId") int tabCategoryId,
                                                              @Query("subTabId") int subTabId);

    /**
     * A paged announcement list for one course. The path is v2/course/announcement/get.
     */
    @GET("v2/course/announcement/get/{courseId}")
    Observable<GetAnnouncementResponseModel> getCourseAnnouncements(@Header("x-access-token") String accessToken,
                                                                    @Path("courseId") int courseId,
                                                                    @Query("limit") int limit,
                                                                    @Query("offset") int offset,
                                                                    @Query("search") String search);

    /**
     * Uses the same path as getConversation, but with paging and search instead of a
     * conversationId.
     */
    @GET("v2/chats/conversationList/get")
    Observable<ConversationModelV2> getConversationList(@Header("x-access-token") String accessToken,
                                                        @Query("limit") int limit,
                                                        @Query("offset") int offset,
                                                        @Query("search") String search);

    /** Batch resources: renames the folders of {"folderIdColl": [id]}. */
    @PATCH("v2/folders/rename")
    Observable<BaseResponseModel> renameFolder(@Header("x-access-token") String header,
                                               @Query("name") String name,
                                               @Body JsonObject folderIds);

    /**
     * Patches one video folder by id with the JSON body.
     */
    @PATCH("v2/videos/folders/{folderId}")
    Observable<BaseResponseModel> updateVideoFolder(@Header("x-access-token") String header,
                                                    @Path("folderId") int folderId,
                                                    @Body JsonObject body);

    /**
     * Identical in verb, path and parameters to updateEnquiry. The request differs only by what
     * the caller puts in the body.
     */
    @PATCH("/enquiries/{enquiryId}")
    Observable<BaseResponseModel> updateEnquiryTutor(@Header("x-access-token") String header,
                                                     @Path("enquiryId") int enquiryId,
                                                     @Body JsonObject body,
                                                     @Query("tutorId") Integer tutorId);

    /**
     * status=created is fixed in the path, so only activities with that status are asked for.
     * tutorId is appended when not null.
     */
    @GET("v2/enquiries/{enquiryId}/activities?status=created")
    Observable<EnquiryListActivityModel> getEnquiryActivities(@Header("x-access-token") String header,
                                                         @Path("enquiryId") int enquiryId,
                                                         @Query("tutorId") Integer tutorId);

    /**
     * studentId is declared before batchCode, but the path binds by name, giving
     * students/batches/{batchCode}/{studentId}.
     */
    @DELETE("students/batches/{batchCode}/{studentId}")
    Observable<BaseResponseModel> removeStudentFromBatch(@Header("x-access-token") String header,
                                                         @Path("studentId") int studentId,
                                                         @Path("batchCode") String batchCode);

    /**
     * The body type is JsonElement, matching updateFeeStructure.
     */
    @POST("/fees/structure")
    Observable<FeeStructurePostModel> createFeeStructure(@Header("x-access-token") String header, @Body JsonElement body, @Query("tutorId") Integer tutorId);

    /**
     * Posts a new event to tutors/events. The static JSON Content-Type header is added.
     */
    @Headers("Content-Type: application/json")
    @POST("tutors/events")
    Observable<BaseResponseModel> createTutorEvent(@Header("x-access-token") String header, @Body JsonObject body);

    /**
     * Same verb and path as updateProfileInfo, with an added userId query that is always sent.
     */
    @Headers("Content-Type: application/json")
    @PATCH("profiles")
    Observable<BaseResponseModel> updateProfile(@Header("x-access-token") String header, @Body JsonObject body, @Query("userId") int userId);

    /**
     * A root-relative POST. tutorId is optional and omitted when null.
     */
    @POST("/enquiries")
    Observable<BaseResponseModel> createEnquiry(@Header("x-access-token") String header, @Body JsonObject body, @Query("tutorId") Integer tutorId);

    /**
     * catFormat=deeplink is fixed in the path, and tabCategoryId is appended when not null.
     */
    @GET("v2/course/category/get?catFormat=deeplink")
    Observable<GetCategoryResponseModel> getCategory(@Header("x-access-token") String header,
                                                    @Query("tabCategoryId") Integer tabCategoryId);

    /**
     * type=1 is fixed in the path string, and studentId follows it when not null. The payment
     * details are the body.
     */
    @POST("students/fees/transactions/pay?type=1")
    Observable<BaseResponseModel> payStudentFee(@Header("x-access-token") String header,
                                                @Query("studentId") Integer studentId,
                                                @Body JsonObject body);

    /**
     * Uses the same v2/batches/details path as getTotalBatches and getTotalBatchesByType, parsed
     * here into StudentBatchListModel.
     */
    @GET("v2/batches/details")
    Observable<StudentBatchListModel> getStudentBatchesDetails(@Header("x-access-token") String header,
                                                               @Query("studentId") Integer studentId,
                                                               @Query("batchType") Integer batchType);

    /**
     * The tutor-side batch details. getStudentBatchInfo reads the students/ variant into the same
     * BatchDetailsModel.
     */
    @GET("batches/{batchCode}/details")
    Observable<BatchDetailsModel> getBatchDetails(@Header("x-access-token") String header,
                                                  @Path("batchCode") String batchCode);

    /**
     * Patches one resource folder, identified by the batch code and the folder id in the path.
     */
    @PATCH("v2/resources/{batchCode}/{folderId}")
    Observable<BaseResponseModel> updateResourceFolder(@Header("x-access-token") String header,
                                                       @Path("batchCode") String batchCode,
                                                       @Path("folderId") int folderId,
                                                       @Body JsonObject body);

    /**
     * The continuation lines are indented differently, but the request is the same: batchTestId
     * binds to the path, and studentId is optional.
     */
    @GET("v2/students/batches/{batchCode}/tests/{batchTestId}/stats")
    @Headers("Content-Type: application/json")
    Observable<StudentTestStatsModelv2> getStudentBatchTestStats(@Header("x-access-token") String header,
                                                                 @Path("batchCode") String batchCode,
                                                                   @Path("batchTestId") int batchTestId,
                                                                   @Query("studentId") Integer studentId);

    /**
     * Permission changes go in the JSON body, and the batch code goes in the path.
     */
    @Headers("Content-Type: application/json")
    @PATCH("batches/{batchCode}/permissions")
    Observable<BaseResponseModel> updateBatchPermissions(@Header("x-access-token") String header,
                                                        @Path("batchCode") String batchCode,
                                                        @Body JsonObject body);

    /**
     * Root-relative "events" with a date string. studentId is optional and dropped when null.
     */
    @GET("events")
    @Headers("Content-Type: application/json")
    Observable<TimetableEventModel> getTimetableEvents(@Header("x-access-token") String header,
                                                     @Query("date") String date,
                                                     @Query("studentId") Integer studentId);

    /**
     * parentFolderId is a String path value, so a null fails the request.
     * getResourceFolderContents is the tutor-side variant.
     */
    @GET("v2/students/resources/{batchCode}/{parentFolderId}")
    Observable<FreeResourceV2ApiModel> getStudentResourceFolder(@Header("x-access-token") String header,
                                                                @Path("batchCode") String batchCode,
                                                                @Path("parentFolderId") String parentFolderId);

    /**
     * The student-side counterpart of getFeeTransactions, on a relative path, with studentId
     * instead of tutorId and batchIds.
     */
    @GET("students/fees/transactions")
    Observable<FeeTransactionModel> getStudentTransactions(@Header("x-access-token") String header,
                                                          @Query("type") String type,
                                                          @Query("search") String search,
                                                          @Query("limit") int limit,
                                                          @Query("offset") int offset,
                                                          @Query("startDate") String startDate,
                                                          @Query("endDate") String endDate,
                                                          @Query("studentId") Integer studentId);

    /**
     * type=unpaid is fixed in the path. It has the same query set as getPaidSummary.
     */
    @GET("students/fees/summary?type=unpaid")
    Observable<UnpaidSummaryModel> getStudentUnpaidSummary(@Header("x-access-token") String header,
                                                              @Query("search") String search,
                                                              @Query("startDate") String startDate,
                                                              @Query("endDate") String endDate,
                                                              @Query("studentId") Integer studentId);

    /**
     * The tutor-side paid summary under root-relative /fees/summary. Its unpaid and upcoming
     * counterparts share the same queries.
     */
    @GET("/fees/summary?type=paid")
    Observable<PaidSummaryModel> getPaidSummaryTutor(@Header("x-access-token") String header,
                                                    @Query("search") String search,
                                                    @Query("startDate") String startDate,
                                                    @Query("endDate") String endDate,
                                                    @Query("tutorId") Integer tutorId,
                                                    @Query("batchIds") String batchIds);

    /**
     * Sends no x-access-token header. Being a Call, it can run synchronously with execute, unlike
     * its Observable twin refreshAccessTokenObservable.
     */
    @POST("users/refreshAccessToken")
    Call<AuthTokenModel> refreshAccessToken(@Body JsonObject body);

    /**
     * A root-relative POST, with the recommendation details carried in the JSON body.
     */
    @POST("/v2/course/recommend/notify")
    Observable<BaseResponseModel> notifyRecommendedCourse(@Header("x-access-token") String header, @Body JsonObject body);

    /**
     * Sends no token header and carries the static JSON Content-Type. retryOtp answers with the
     * same GenerateOtp type.
     */
    @Headers("Content-Type: application/json")
    @POST("v2/otp/generate")
    Observable<GenerateOtp> generateOtp(@Body JsonObject body);

    /**
     * This is a graph-api call whose response is parsed as a feedback card.
     */
    @POST("/cams/graph-api")
    Observable<FeedbackBaseResponseModel> fetchFeedbackCard(@Body JsonObject body, @Header("x-access-token") String accessToken);

    /**
     * Deletes by path id. The int is always present, so a zero id still forms v2/course/delete/0.
     */
    @DELETE("v2/course/delete/{courseId}")
    Observable<BaseResponseModel> deleteCourse(@Header("x-access-token") String header, @Path("courseId") int courseId);

    /**
     * Both ids are primitive path values and are always present.
     */
    @GET("tests/chapters/{chapterId}/batchId/{batchId}")
    @Headers("Content-Type: application/json")
    Observable<TopicsModel> getChapterTopics(@Header("x-access-token") String header,
                                             @Path("chapterId") int chapterId,
                                             @Path("batchId") int batchId);

    /**
     * Patches a folder through v2/folders/{folderId}. renameFolder patches the rename sub-path
     * with a name query.
     */
    @PATCH("v2/folders/{folderId}")
    Observable<BaseResponseModel> updateFolder(@Header("x-access-token") String header,
                                               @Path("folderId") int folderId,
                                               @Body JsonObject body);

    /**
     * A root-relative POST to an enquiry's activities. updateEnquiryActivity patches a single
     * activity under it.
     */
    @POST("/enquiries/{enquiryId}/activities")
    Observable<BaseResponseModel> createEnquiryActivity(@Header("x-access-token") String header,
                                                        @Path("enquiryId") int enquiryId,
                                                        @Body JsonObject body,
                                                        @Query("tutorId") Integer tutorId);

    /**
     * Reads one fee record by id. updateFeeRecord and deleteFeeRecord act on the same /fees/record
     * path.
     */
    @GET("/fees/record/{recordId}")
    Observable<FeeRecordModel> getFeeRecord(@Header("x-access-token") String header,
                                      @Path("recordId") int recordId,
                                      @Query("tutorId") Integer tutorId);

    /**
     * A POST on v2/batches/tests/stats. updateBatchTestStats patches the /update sub-path.
     */
    @POST("v2/batches/tests/stats")
    Observable<BaseResponseModel> createBatchTestStats(@Header("x-access-token") String header,
                                                       @Body JsonObject body);

    /**
     * A root-relative POST. tutorId is optional and omitted when null.
     */
    @POST("/fees/record")
    Observable<BaseResponseModel> createFeeRecord(@Header("x-access-token") String header,
                                                  @Body JsonObject body,
                                                  @Query("tutorId")Integer tutorId);

    /**
     * Parses into BatchTabsOrderSettings, the same type getBatchTabs returns. Here the key is a
     * course id rather than a batch code.
     */
    @GET("v2/course/courseTabList/{courseId}")
    Observable<BatchTabsOrderSettings> getCourseTabOrder(@Header("x-access-token") String header,
                                                         @Path("courseId") Integer courseId);

    /**
     * parentFolderId is a String path value. The reply parses into FreeResourceV2ApiModel, like
     * the resource folder calls.
     */
    @GET("v2/videos/folder/{parentFolderId}")
    Observable<FreeResourceV2ApiModel> getVideoFolder(@Header("x-access-token") String header,
                                                      @Path("parentFolderId") String parentFolderId);

    /**
     * Deletes one batch announcement. Both path values are required.
     */
    @DELETE("batches/{batchCode}/announcements/{announcementId}")
    Observable<BaseResponseModel> deleteBatchAnnouncement(@Header("x-access-token") String header,
                                                          @Path("batchCode") String batchCode,
                                                          @Path("announcementId")int announcementId);

    /**
     * Same path as deleteBatchAnnouncement, with a PATCH and a JSON body.
     */
    @PATCH("batches/{batchCode}/announcements/{announcementId}")
    Observable<BaseResponseModel> updateBatchAnnouncement(@Header("x-access-token") String accessToken,
                                                          @Path("batchCode") String batchCode,
                                                          @Path("announcementId") int announcementId,
                                                          @Body JsonObject body);

    /**
     * Unlike the v2/tutors/batches call, this sends a filter string and a batchType, each dropped
     * when null.
     */
    @GET("tutors/batches")
    Observable<BatchBaseListModel> getTutorBatchesFiltered(@Header("x-access-token") String header,
                                                    @Query("filter") String filter,
                                                    @Query("batchType") Integer batchType);

    /**
     * The v2 read of attendance for one date. The unversioned batches/{batchCode}/attendance path
     * takes POST and PATCH.
     */
    @GET("v2/batches/{batchCode}/attendance")
    @Headers("Content-Type: application/json")
    Observable<GetAttendanceModel> getBatchAttendance(@Header("x-access-token") String header,
                                                      @Path("batchCode") String batchCode,
                                                      @Query("date") String date);

    /**
     * type=upcoming is fixed in the path, for the student's upcoming fees. The other queries are
     * optional.
     */
    @GET("students/fees/summary?type=upcoming")
    Observable<UpcomingSummaryModel> getStudentUpcomingSummary(@Header("x-access-token") String header,
                                                               @Query("search") String search,
                                                               @Query("startDate") String startDate,
                                                               @Query("endDate") String endDate,
                                                               @Query("studentId") Integer studentId);


    /**
     * The tutor-side upcoming summary, with the same optional filters as getUnpaidSummary.
     */
    @GET("/fees/summary?type=upcoming")
    Observable<UpcomingSummaryModel> getUpcomingSummary(@Header("x-access-token") String header,
                                                  @Query("search") String search,
                                                  @Query("startDate") String startDate,
                                                  @Query("endDate") String endDate,
                                                  @Query("tutorId") Integer tutorId,
                                                  @Query("batchIds") String batchIds);

    /**
     * A Call whose reply parses into NoticeHistoryModel, the same type getBatchAnnouncements
     * returns.
     */
    @POST("batches/{batchCode}/announcements")
    Call<NoticeHistoryModel> createBatchAnnouncement(@Header("x-access-token") String accessToken,
                                                     @Path("batchCode") String batchCode,
                                                     @Body JsonObject body);

    /**
     * A PUT to /v2/course/edit, with the course id and changes inside the body.
     */
    @PUT("/v2/course/edit")
    Observable<BaseResponseModel> editCourse(@Header("x-access-token") String header, @Body JsonObject body);


    /**
     * This graph-api call has no access-token parameter, unlike the card fetches. Its body alone
     * decides what comes back.
     */
    @POST("/cams/graph-api")
    Observable<FetchCardsResponseModel> fetchCards(@Body JsonObject body);


    /**
     * A graph-api POST whose response Gson reads as a payment carousel. The body must request that
     * card.
     */
    @POST("/cams/graph-api")
    Observable<PaymentCarouselBaseResponseModel> fetchPaymentCarousel(@Body JsonObject body, @Header("x-access-token") String accessToken);

    /**
     * A PUT with neither body nor id. Retrofit sends an empty body, which OkHttp requires for PUT.
     */
    @PUT("v2/notifications")
    Observable<BaseResponseModel> markAllNotificationsRead(@Header("x-access-token") String header);

    /**
     * The same path as getConversationList, narrowed to one conversationId, which is always sent.
     */
    @GET("v2/chats/conversationList/get")
    Observable<ConversationModelV2> getConversation(@Header("x-access-token") String header,
                                              @Query("conversationId") int conversationId);

    /**
     * The unfiltered form of getAssignmentTab, with only the userId and tabCategoryId ints.
     */
    @GET("/v2/profiles/users/data")
    Observable<TabListResponseDataModel<AssignmentModel>> getAssignmentTabSimple(@Header("x-access-token") String accessToken,
                                                                           @Query("userId") int userId,
                                                                           @Query("tabCategoryId") int tabCategoryId);

    /**
     * A root-relative DELETE by structure id. tutorId is optional and omitted when null.
     */
    @DELETE("/fees/structure/{structureId}")
    Observable<BaseResponseModel> deleteFeeStructure(@Header("x-access-token") String header,
                                                   @Path("structureId") int structureId,
                                                     @Query("tutorId") Integer tutorId);

    /**
     * The settings changes are the JSON body. A static Content-Type header is added.
     */
    @Headers("Content-Type: application/json")
    @PATCH("users/settings")
    Observable<BaseResponseModel> updateUserSettings(@Header("x-access-token") String header, @Body JsonObject body);

    /**
     * A PATCH on /fees/record with the record id inside the body, unlike the by-path getFeeRecord
     * and deleteFeeRecord.
     */
    @PATCH("/fees/record")
    Observable<BaseResponseModel> updateFeeRecord(@Header("x-access-token") String header,
                                                         @Body JsonObject body,
                                                         @Query("tutorId") Integer tutorId);

    /**
     * Reads the settings that updateFeeSettings and patchFeeSettings write. tutorId is optional.
     */
    @GET("/fees/settings")
    Observable<FeeSettingsModel> getFeeSettings(@Header("x-access-token") String header, @Query("tutorId") Integer tutorId);

    /**
     * Uses the same path as getCategoryList but without the fixed level=1.
     */
    @GET("v2/course/categoryList/get")
    Observable<GetCategoriesModel> getCategoryTree(@Header("x-access-token") String header,
                                                   @Query("categoryId") String categoryId);

    /**
     * studentId is a primitive, so it is always sent, even as 0.
     */
    @GET("batches/{batchCode}/attendance/months")
    Observable<TutorAttendanceForStudentMonthsModel> getAttendanceMonths(@Header("x-access-token") String header,
                                                                         @Path("batchCode") String batchCode,
                                                                         @Query("studentId") int studentId);

    /**
     * Posts to v2/batches/coowners/{batchCode}. addBatchCoownerList posts to
     * batches/{batchCode}/coowners instead.
     */
    @Headers("Content-Type: application/json")
    @POST("v2/batches/coowners/{batchCode}")
    Observable<AddFacultyContactsModel> addBatchCoowner(@Header("x-access-token") String s, @Path("batchCode") String batchCode, @Body JsonObject body);

    /**
     * The student-side batch details, parsed into BatchDetailsModel like getBatchDetails.
     */
    @GET("students/batches/{batchCode}/details")
    Observable<BatchDetailsModel> getStudentBatchInfo(@Header("x-access-token") String header,
                                                  @Path("batchCode") String batchCode,
                                                  @Query("studentId") Integer studentId);

    /**
     * The path placeholder is named batchId and takes a String. Both path values must be non-null.
     */
    @GET("v2/resources/{batchId}/{parentFolderId}")
    Observable<FreeResourceV2ApiModel> getResourceFolderContents(@Header("x-access-token") String header,
                                                                  @Path("batchId") String batchId,
                                                                  @Path("parentFolderId") String parentFolderId);

    /**
     * A Call-based PATCH with a JSON body, next to the body-less PUT markNotificationRead on the
     * same v2/notifications/{id}.
     */
    @PATCH("v2/notifications/{notificationId}")
    Call<BaseResponseModel> updateNotificationAsync(@Header("x-access-token") String header,
                                               @Path("notificationId") int notificationId,
                                               @Body JsonObject body);

    /**
     * The root-relative POST that creates a live session. stopLiveSession and
     * getStudentLiveSession answer with the same CreateLiveSessionResponseModel.
     */
    @POST("/v2/live/classes/createSession")
    Observable<CreateLiveSessionResponseModel> createLiveSession(@Header("x-access-token") String header,
                                                   @Body JsonObject body);

    /**
     * Sends no token header and returns the raw JsonObject, so the caller reads the fields itself.
     */
    @Headers("Content-Type: application/json")
    @POST("/v2/users/register")
    Observable<JsonObject> registerUser(@Body JsonObject jsonObject);

    /**
     * A graph-api POST whose answer is parsed as an info card.
     */
    @POST("/cams/graph-api")
    Observable<InfoBaseResponseModel> fetchInfoCard(@Body JsonObject body, @Header("x-access-token") String accessToken);

    /**
     * Uses the same path as getCourseOverview, without storeEvent, and parses into
     * GetCourseDetailModel.
     */
    @GET("v2/course/{courseId}")
    Observable<GetCourseDetailModel> getCourseDetail(@Header("x-access-token") String header,
                                                     @Path("courseId") int courseId);

    /**
     * A profile-data request whose reply is parsed as CoursesTabResponse. It sends only userId and
     * tabCategoryId.
     */
    @GET("/v2/profiles/users/data")
    Observable<CoursesTabResponse> getCoursesTab(@Header("x-access-token") String header,
                                                 @Query("userId") int userId,
                                                 @Query("tabCategoryId") int tabCategoryId);

    /**
     * The batchTestId path int is always present. The changes are the JSON body.
     */
    @Headers("Content-Type: application/json")
    @PATCH("v2/batches/tests/{batchTestId}")
    Observable<BaseResponseModel> updateBatchTest(@Header("x-access-token") String header,
                                                  @Path("batchTestId") int batchTestId,
                                                  @Body JsonObject body);

    /**
     * The student id is in the path, and the tutorId query is dropped when null.
     */
    @GET("/fees/student/{studentId}/summary")
    Observable<StudentSummaryModel> getStudentFeeSummary(@Header("x-access-token") String header,
                                                      @Path("studentId") int studentId,
                                                         @Query("tutorId") Integer tuorId);

    /**
     * An update sent as POST, with all conversation details in the body.
     */
    @POST("/v2/chats/conversations/update")
    Observable<BaseResponseModel> updateConversation(@Header("x-access-token") String s, @Body JsonObject jsonObject);

    /**
     * A root-relative payment POST. tutorId is optional and omitted when null.
     */
    @POST("/fees/record/payment")
    Observable<BaseResponseModel> recordFeePayment(@Header("x-access-token") String header,
                                                   @Body JsonObject body,
                                                   @Query("tutorId") Integer tuorId);

    /**
     * studentId is optional. When it is null, only the token is sent.
     */
    @GET("students/dashboard")
    Observable<StudentDashboardModel> getStudentDashboard(@Header("x-access-token") String header,
                                                          @Query("studentId") Integer studentId);

    /**
     * The same path as updateBatchResource, without a body.
     */
    @DELETE("batches/{batchCode}/resources/{videoId}")
    Observable<BaseResponseModel> deleteBatchResource(@Header("x-access-token") String header,
                                                      @Path("batchCode") String batchCode,
                                                      @Path("videoId") int videoId);

    /**
     * A POST on the path that updateBatchAttendance patches.
     */
    @POST("batches/{batchCode}/attendance")
    @Headers("Content-Type: application/json")
    Observable<BaseResponseModel> createBatchAttendance(@Header("x-access-token") String header,
                                                        @Path("batchCode") String batchCode,
                                                        @Body JsonObject body);

    /**
     * tutorId is a String here, unlike the boxed Integer used by most tutorId queries.
     * getTotalBatchesByType drops it.
     */
    @GET("v2/batches/details")
    Observable<TotalBatchesModel> getTotalBatches(@Header("x-access-token") String header, @Query("tutorId") String tutorId,
                                                            @Query("batchType") Integer batchType);

    /**
     * An absolute URL, so Retrofit ignores the base URL for this call. No token header is sent;
     * id, key and part go only as queries, and each is dropped when null.
     */
    @GET("https://www.googleapis.com/youtube/v3/videos")
    Observable<YoutubeItemModel> fetchYoutubeVideo(@Query("id") String id, @Query("key") String key, @Query("part") String part);

    /**
     * An update sent as POST, with the message details in the body.
     */
    @POST("/v2/chats/message/update")
    Observable<BaseResponseModel> updateChatMessage(@Header("x-access-token") String s, @Body JsonObject jsonObject);

    /**
     * A graph-api POST with no token parameter. fetchStoreTabsList declares the identical request.
     */
    @POST("/cams/graph-api")
    Observable<FetchStoreTabsResponseModel> fetchStoreTabs(@Body JsonObject body);

    /**
     * A graph-api POST whose answer is read as a share card.
     */
    @POST("/cams/graph-api")
    Observable<ShareCardBaseResponseModel> fetchShareCard(@Body JsonObject body, @Header("x-access-token") String accessToken);

    /**
     * conversationType=1 is fixed in the path, and participantUserId is always appended.
     */
    @GET("/v2/chats/conversations/check?conversationType=1")
    Observable<CreateConversationResponse> checkConversation(@Header("x-access-token") String header,
                                                         @Query("participantUserId") int participantUserId);

    /**
     * A GET whose two ints are always sent. For example, studentId 42 with isActive 0 gives
     * ?studentId=42&isActive=0.
     */
    @GET("/v2/tutors/student/makeInactive")
    Observable<BaseResponseModel> makeStudentInactive(@Header("x-access-token") String header,
                                                      @Query("studentId") int studentId,
                                                      @Query("isActive") int isActive);

    @HTTP(method = "DELETE", path = "tests/{batchTestId}", hasBody = true)
    @Headers("Content-Type: application/json")
    Observable<BaseResponseModel> deleteBatchTest(@Header("x-access-token") String header,
                                                  @Path("batchTestId") int batchTestId,
                                                  @Body JsonObject body);

    /**
     * A root-relative DELETE. tutorId is optional and omitted when null.
     */
    @DELETE("/enquiries/{enquiryId}")
    Observable<BaseResponseModel> deleteEnquiry(@Header("x-access-token") String header,
                                                @Path("enquiryId") int enquiryId,
                                                @Query("tutorId") Integer tutorId);

    /**
     * Uses the x-cms-access-token header rather than x-access-token, like getTestInstructions,
     * getTestSolutions and evaluateTest.
     */
    @POST("test/start")
    Observable<TestGetResponse> startTest(@Header("x-cms-access-token") String header, @Body JsonObject body);

    /**
     * Identical in request to updateFeeSettings.
     */
    @PATCH("/fees/settings")
    Observable<BaseResponseModel> patchFeeSettings(@Header("x-access-token") String header,
                                                   @Body JsonObject body,
                                                   @Query("tutorId") Integer tutorId);

    /**
     * Uses the same path as getTotalBatches, without the tutorId query.
     */
    @GET("v2/batches/details")
    Observable<TotalBatchesModel> getTotalBatchesByType(@Header("x-access-token") String header,
                                                        @Query("batchType") Integer batchType);

    /**
     * Returns the raw JsonObject rather than a model.
     */
    @GET("batches/{batchCode}/check")
    @Headers("Content-Type: application/json")
    Observable<JsonObject> checkBatch(@Header("x-access-token") String header,
                                       @Path("batchCode") String batchCode);

    /**
     * A PATCH on the batch's timings sub-path, with the new values in the body.
     */
    @Headers("Content-Type: application/json")
    @PATCH("batches/{batchCode}/timings")
    Observable<BaseResponseModel> updateBatchTimings(@Header("x-access-token") String header,
                                                     @Path("batchCode") String batchCode,
                                                     @Body JsonObject body);

    /**
     * A narrower call on v2/course/filters than getCourseFilters. Both queries are dropped when
     * null.
     */
    @GET("v2/course/filters")
    Observable<CourseFiltersModel> getCourseFiltersByScreen(@Header("x-access-token") String header,
                                                      @Query("screenName") String screenName,
                                                      @Query("tabCategoryId") Integer tabCategoryId);

    /**
     * Sends the CMS token header. Both ids are String path values and cannot be null.
     */
    @GET("test/{testId}/student/{studentTestId}/solutions")
    Observable<TestSolutionResponse> getTestSolutions(@Header("x-cms-access-token") String header,
                                                      @Path("testId") String testId,
                                                      @Path("studentTestId") String studentTestId);

    /**
     * A tutor broadcast, with the content in the JSON body.
     */
    @Headers("Content-Type: application/json")
    @POST("tutor/broadcast")
    Observable<BaseResponseModel> broadcastToTutors(@Header("x-access-token") String header, @Body JsonObject body);

    /**
     * Verification sends no token, and the response is returned as JsonObject rather than a model.
     */
    @Headers("Content-Type: application/json")
    @POST("v2/users/verify")
    Observable<JsonObject> verifyUser(@Body JsonObject jsonObject);

    /**
     * A graph-api POST whose answer Gson reads as a text list.
     */
    @POST("/cams/graph-api")
    Observable<TextListBaseResponseModel> fetchTextList(@Body JsonObject body, @Header("x-access-token") String accessToken);

    /**
     * A POST with no body, so Retrofit sends an empty entity. Only the course id is sent.
     */
    @POST("/v2/course/content/updates/accept/{courseId}")
    Observable<BaseResponseModel> acceptCourseUpdates(@Header("x-access-token") String header,
                                                      @Path("courseId") int courseId);

    /**
     * Deletes one course announcement through both path ids.
     */
    @DELETE("v2/course/announcement/delete/{courseId}/{announcementId}")
    Observable<BaseResponseModel> deleteCourseAnnouncement(@Header("x-access-token") String header,
                                                           @Path("courseId") int courseId,
                                                           @Path("announcementId") int announcementId);

    /**
     * userId is a primitive query and is always sent. The JSON body carries the details.
     */
    @Headers("Content-Type: application/json")
    @POST("/v2/profiles/users/details/update")
    Observable<BaseResponseModel> updateProfileDetails(@Header("x-access-token") String accessToken,
                                                       @Query("userId") int userId,
                                                       @Body JsonObject body);

    /**
     * A root-relative DELETE of one record. tutorId is optional.
     */
    @DELETE("/fees/record/{recordId}")
    Observable<BaseResponseModel> deleteFeeRecord(@Header("x-access-token") String header,
                                                       @Path("recordId") int recordId,
                                                       @Query("tutorId") Integer tutorId);

    /**
     * A PATCH with no body. conversationId is a String path value, so null fails.
     */
    @PATCH("tutor/conversations/{conversationId}")
    Observable<BaseResponseModel> updateTutorConversation(@Header("x-access-token") String header,
                                                          @Path("conversationId") String conversationId);

    /**
     * The info changes are the JSON body.
     */
    @Headers("Content-Type: application/json")
    @PATCH("batches/{batchCode}/info")
    Observable<BaseResponseModel> updateBatchInfo(@Header("x-access-token") String header,
                                                  @Path("batchCode") String batchCode,
                                                  @Body JsonObject body);

    /**
     * batchTestId is boxed but used in the path, so null fails the request.
     */
    @GET("v2/batches/tests/students/{batchCode}/{batchTestId}")
    Observable<StudentsArrayModel> getBatchTestStudents(@Header("x-access-token") String header,
                                                        @Path("batchCode") String batchCode,
                                                        @Path("batchTestId") Integer batchTestId);

    /**
     * This uses the same endpoint as updateSubscriberActivity but returns a Call instead of Observable.
     */
    @POST("v2/course/content/updateSubscriberActivity")
    Call<SubscriberUpdateResponse> enqueueSubscriberActivityUpdate(@Header("x-access-token") String s,
                                                                   @Body JsonObject jsonObject);

    /**
     * Call-based. It posts several announcements in one JSON body.
     */
    @POST("v2/batches/announcements/multiple")
    Call<BaseResponseModel> createMultipleBatchAnnouncements(@Header("x-access-token") String accessToken,
                                                             @Body JsonObject body);

    /**
     * This hits the same endpoint as refreshAccessToken but is declared with the Observable return type
     * instead of Call.
     */
    @POST("users/refreshAccessToken")
    Observable<AuthTokenModel> refreshAccessTokenObservable(@Body JsonObject body);

    /**
     * A graph-api POST whose answer Gson reads as a web-view card.
     */
    @POST("/cams/graph-api")
    Observable<WebViewBaseResponseModel> fetchWebViewCard(@Body JsonObject body, @Header("x-access-token") String accessToken);

    // Live sessions: ending a session answers the session, as creating one does.
    @PATCH("v2/live/classes/session/end/{sessionId}")
    Observable<CreateLiveSessionResponseModel> stopLiveSession(@Header("x-access-token") String header,
                                                               @Path("sessionId") int sessionId);

    /**
     * The return type is written fully qualified instead of imported. The status query is dropped
     * when null.
     */
    @PATCH("v2/live/classes/session/status/{sessionId}")
    Observable<co.valmera.app.data.model.liveClasses.LiveSessionStatusModel> updateLiveSessionStatus(@Header("x-access-token") String header,
                                                                                                      @Path("sessionId") int sessionId,
                                                                                                      @Query("status") Integer status);

    /**
     * A PATCH with no body, so Retrofit sends an empty entity. stopLiveSession and endLiveSession
     * use the sibling end path.
     */
    @PATCH("v2/live/classes/session/start/{sessionId}")
    Observable<BaseResponseModel> startLiveSession(@Header("x-access-token") String header,
                                                         @Path("sessionId") int sessionId);

    /**
     * The relative "credits" path. getCreditInfo uses the root-relative /credits/info.
     */
    @GET("credits")
    Observable<CreditsModel> getCredits(@Header("x-access-token") String header,
                                        @Query("limit") int limit,
                                        @Query("offset") int offset);

    /**
     * The completion data is sent in the body, and the homework id in the path.
     */
    @PATCH("v2/homeworks/complete/{homeworkId}")
    Observable<BaseResponseModel> completeHomework(@Header("x-access-token") String header,
                                                     @Path("homeworkId") int homeworkId,
                                                     @Body JsonObject jsonObject);

    /**
     * Same path as stopLiveSession, plus an optional tutorOffline query, and it parses into
     * BaseResponseModel.
     */
    @PATCH("v2/live/classes/session/end/{sessionId}")
    Observable<BaseResponseModel> endLiveSession(@Header("x-access-token") String header,
                                                 @Path("sessionId") int sessionId,
                                                 @Query("tutorOffline") Integer tutorOffline);

    /**
     * Deletes the batch by code. The static Content-Type header is sent even though there is no
     * body.
     */
    @DELETE("batches/{batchCode}")
    @Headers("Content-Type: application/json")
    Observable<BaseResponseModel> deleteBatch(@Header("x-access-token") String header,
                                              @Path("batchCode") String batchCode);

    /**
     * The v2/resources/{batchCode} path. createBatchResource posts to
     * batches/{batchCode}/resources.
     */
    @POST("v2/resources/{batchCode}")
    Observable<BaseResponseModel> createResource(@Header("x-access-token") String header,
                                                 @Path("batchCode") String batchCode,
                                                 @Body JsonObject body);

    /**
     * The generic BatchDetailResponseModel<StudentBatchList> type is kept for Gson.
     * getBatchListDetails reads the same path with BatchList.
     */
    @GET("v2/batches/details/{batchCode}")
    Observable<BatchDetailResponseModel<StudentBatchList>> getBatchDetailsForStudent(@Header("x-access-token") String header,
                                                                  @Path("batchCode") String batchCode,
                                                                                     @Query("studentId") Integer studentId);

    /**
     * Call-based. It creates a folder on v2/folders from the body.
     */
    @POST("v2/folders")
    Call<BaseResponseModel> createFolder(@Header("x-access-token") String header, @Body JsonObject body);

    /**
     * Root-relative. The new status goes in the JSON body.
     */
    @POST("/v2/course/feature/status/update")
    Observable<BaseResponseModel> updateFeatureStatus(@Header("x-access-token") String header,
                                                      @Body JsonObject body);

    /**
     * Sends no token header, only the static Content-Type and the JSON body.
     */
    @Headers("Content-Type: application/json")
    @POST("users/leads")
    Observable<BaseResponseModel> createLead(@Body JsonObject body);

    /**
     * A graph-api POST whose answer Gson reads as an empty-resource card.
     */
    @POST("/cams/graph-api")
    Observable<EmptyResourceBaseResponseModel> fetchEmptyResourceCard(@Body JsonObject body, @Header("x-access-token") String accessToken);

    /**
     * Reads the account details into TutorBankDetailsModel, with only the token sent.
     */
    @GET("payments/accounts")
    Observable<TutorBankDetailsModel> getPaymentAccounts(@Header("x-access-token") String header);

    /**
     * Reads the stats for one batch test. The int id is always present.
     */
    @GET("v2/batches/tests/stats/{batchTestId}")
    @Headers("Content-Type: application/json")
    Observable<BatchStatsModel> getBatchTestStats(@Header("x-access-token") String header,
                                                   @Path("batchTestId") int batchTestId);

    /**
     * Both ids are path ints, so a DELETE needs no body here.
     */
    @DELETE("v2/tutors/remove/parent/{studentId}/{parentId}")
    Observable<BaseResponseModel> removeParent(@Header("x-access-token") String header,
                                               @Path("studentId") int studentId,
                                               @Path("parentId") int parentId);

    /**
     * A PUT with the course id in the path and the permissions in the body.
     */
    @PUT("v2/course/shared/permissions/{courseId}")
    Observable<BaseResponseModel> updateCoursePermissions(@Header("x-access-token") String header,
                                                          @Path("courseId") int courseId,
                                                          @Body JsonObject body);

    /**
     * Same verb and path as updateProfile, without the userId query.
     */
    @Headers("Content-Type: application/json")
    @PATCH("profiles")
    Observable<BaseResponseModel> updateProfileInfo(@Header("x-access-token") String accessToken, @Body JsonObject body);

    /**
     * Sends the CMS token header. testId is a String path value.
     */
    @GET("test/{testId}/instructions")
    Observable<TestInstructionsResponse> getTestInstructions(@Header("x-cms-access-token") String header,
                                                             @Path("testId") String testId);

    @HTTP(method = "DELETE", path = "v2/resources/{batchCode}", hasBody = true)
    @Headers("Content-Type: application/json")
    Observable<BaseResponseModel> deleteResources(@Header("x-access-token") String header,
                                                  @Path("batchCode") String batchCode,
                                                  @Body JsonObject body);

    /**
     * The student dashboard scoped to one batch. studentId is optional.
     */
    @GET("students/dashboard/batches/{batchCode}")
    Observable<StudentBatchTestModel> getStudentDashboardBatch(@Header("x-access-token") String header,
                                                           @Path("batchCode") String batchCode,
                                                           @Query("studentId") Integer studentId);

    /**
     * Root-relative. The batch data goes in the JSON body.
     */
    @POST("/v2/batches/multiple/appDownloads")
    Observable<BaseResponseModel> trackBatchAppDownloads(@Header("x-access-token") String accessToken,
                                                         @Body JsonObject body);

    /**
     * Same request as fetchStoreTabs: a graph-api POST without a token parameter.
     */
    @POST("/cams/graph-api")
    Observable<FetchStoreTabsResponseModel> fetchStoreTabsList(@Body JsonObject body);

    /**
     * A graph-api POST whose answer is read as a continue card.
     */
    @POST("/cams/graph-api")
    Observable<ContinueBaseResponseModel> fetchContinueCard(@Body JsonObject body, @Header("x-access-token") String accessToken);

    /**
     * manageAnnouncements is a primitive int, always sent. The reply parses into GetBatchesModel
     * like getTutorBatches.
     */
    @GET("v2/chats/batchList")
    Observable<GetBatchesModel> getChatBatchList(@Header("x-access-token") String header,
                                                 @Query("manageAnnouncements") int manageAnnouncements);

    /**
     * A profile-data request whose reply is parsed as InfoResponseModel.
     */
    @GET("/v2/profiles/users/data")
    Observable<InfoResponseModel> getProfileInfo(@Header("x-access-token") String accessToken,
                                                 @Query("userId") int userId,
                                                 @Query("tabCategoryId") int tabCategoryId);

    /**
     * The relative v2/fees/caretakers POST, parsed into BaseResponseModel. addFeeCaretakers uses
     * the root-relative form.
     */
    @POST("v2/fees/caretakers")
    Observable<BaseResponseModel> addFeeCaretaker(@Header("x-access-token") String header,
                                                  @Body JsonObject body);

    /**
     * Unlike getUrl, this sends the token header to the caller's URL and parses CourseListModel.
     */
    @GET
    Observable<CourseListModel> getByUrl(@Header("x-access-token") String accessToken, @Url String url);

    /**
     * The reply parses into AddStudentErrorModel rather than BaseResponseModel.
     */
    @POST("batches/{batchCode}/students")
    Observable<AddStudentErrorModel> addBatchStudents(@Header("x-access-token") String accessToken,
                                                      @Path("batchCode") String batchCode,
                                                      @Body JsonObject body);

    /**
     * Lists the attendance months for a student in a batch. studentId is optional.
     */
    @GET("students/attendance/batches/{batchCode}/months")
    Observable<StudentAttendanceMonthsModel> getStudentAttendanceMonths(@Header("x-access-token") String header,
                                                                        @Path("batchCode") String batchCode,
                                                                        @Query("studentId") Integer studentId);

    /**
     * The scheduling variant of createLiveSession. It returns the same model type.
     */
    @POST("/v2/live/classes/schedule/createSession")
    Observable<CreateLiveSessionResponseModel> createScheduledLiveSession(@Header("x-access-token") String header, @Body JsonObject body);

    /**
     * A graph-api POST whose answer is read as a staggered-text card.
     */
    @POST("/cams/graph-api")
    Observable<StaggeredTextBaseResponseModel> fetchStaggeredTextCard(@Body JsonObject body, @Header("x-access-token") String accessToken);

    /**
     * Root-relative /credits/info with only the token sent.
     */
    @GET("/credits/info")
    Observable<CreditInfoModel> getCreditInfo(@Header("x-access-token") String header);

    /**
     * Both ints are always sent as queries. The reply is a NameIdModel.
     */
    @GET("tutors/chapters")
    @Headers("Content-Type: application/json")
    Observable<NameIdModel> getChapters(@Header("x-access-token") String header,
                                        @Query("subjectId") int subjectId,
                                        @Query("batchId") int batchId);

    /**
     * Creates a subject from the JSON body, and the reply is a NameIdModel.
     */
    @Headers("Content-Type: application/json")
    @POST("tutors/subjects")
    Observable<NameIdModel> createSubject(@Header("x-access-token") String header, @Body JsonObject body);

    /**
     * Uses the singular v2/folder path with a String id, unlike v2/folders/{folderId} in
     * updateFolder.
     */
    @GET("v2/folder/{folderId}")
    Observable<MultilevelFolderResponse> getFolderDetails(@Header("x-access-token") String header,
                                                          @Path("folderId") String folderId);

    /**
     * The batches/{batchCode}/resources path, shared with updateBatchResource and
     * deleteBatchResource.
     */
    @Headers("Content-Type: application/json")
    @POST("batches/{batchCode}/resources")
    Observable<BaseResponseModel> createBatchResource(@Header("x-access-token") String header,
                                                      @Path("batchCode") String batchCode,
                                                      @Body JsonObject body);

    /**
     * The student-scoped tests details. It returns BatchTestModel like getBatchTests.
     */
    @GET("students/batches/{batchCode}/tests/details")
    @Headers("Content-Type: application/json")
    Observable<BatchTestModel> getBatchTestDetails(@Header("x-access-token") String header,
                                                   @Path("batchCode") String batchCode,
                                                   @Query("studentId") Integer studentId);

    /**
     * Sends the CMS token header. The answers go in the JSON body.
     */
    @POST("test/evaluate")
    Observable<SubmitTestResponse> evaluateTest(@Header("x-cms-access-token") String header, @Body JsonObject body);

    /**
     * A graph-api POST whose answer is read as a listing-without-filter card.
     */
    @POST("/cams/graph-api")
    Observable<ListingWithoutFilterBaseResponseModel> fetchListingWithoutFilterCard(@Body JsonObject body, @Header("x-access-token") String accessToken);

    /**
     * Root-relative, token only. updateGradeStats writes to a sibling path.
     */
    @GET("/v2/batches/tests/grades/stats")
    Observable<GradeResponse> getGradeStats(@Header("x-access-token") String header);

    /**
     * Reads one attachments folder by int id.
     */
    @GET("v2/attachments/{folderId}")
    Observable<FolderDetailModel> getAttachmentFolder(@Header("x-access-token") String header,
                                                      @Path("folderId") int folderId);

    /**
     * A profile-data request whose reply is parsed as PaymentsResponseModel.
     */
    @GET("/v2/profiles/users/data")
    Observable<PaymentsResponseModel> getPaymentsTab(@Header("x-access-token") String accessToken,
                                                     @Query("userId") int userId,
                                                     @Query("tabCategoryId") int tabCategoryId);

    /**
     * Root-relative PATCH, with the grade data in the body.
     */
    @PATCH("/v2/batches/tests/grades/update/stats")
    Observable<BaseResponseModel> updateGradeStats(@Header("x-access-token") String header,
                                                   @Body JsonObject body);

    @HTTP(method = "DELETE", path = "batches/{batchCode}/coowners", hasBody = true)
    @Headers("Content-Type: application/json")
    Observable<BaseResponseModel> removeBatchCoowner(@Header("x-access-token") String header,
                                                     @Path("batchCode") String batchCode,
                                                     @Body JsonObject body);

    /**
     * Creates a course from the JSON body, and the reply is a NameIdModel.
     */
    @Headers("Content-Type: application/json")
    @POST("tutors/courses")
    Observable<NameIdModel> createTutorCourse(@Header("x-access-token") String header, @Body JsonObject body);

    /**
     * A graph-api POST whose answer is read as a fixed card.
     */
    @POST("/cams/graph-api")
    Observable<FixedBaseResponseModel> fetchFixedCard(@Body JsonObject body, @Header("x-access-token") String accessToken);

    /**
     * Root-relative DELETE by caretaker tutor id.
     */
    @DELETE("/v2/enquiry/caretakers/{caretakerTutorId}")
    Observable<BaseResponseModel> deleteEnquiryCaretaker(@Header("x-access-token") String header,
                                                                  @Path("caretakerTutorId") int caretakerTutorId);

    /**
     * Reads the tests of one batch. The static JSON header is sent on this GET.
     */
    @GET("tests/batches/{batchCode}")
    @Headers("Content-Type: application/json")
    Observable<BatchTestModel> getBatchTests(@Header("x-access-token") String header,
                                             @Path("batchCode") String batchCode);

    /**
     * conversationId is a String path value. The reply parses into SendMessageModel.
     */
    @Headers("Content-Type: application/json")
    @POST("conversations/{conversationId}")
    Observable<SendMessageModel> sendConversationMessage(@Header("x-access-token") String accessToken,
                                                         @Path("conversationId") String conversationId,
                                                         @Body JsonObject body);

    /**
     * Call-based. It creates a notification from the body.
     */
    @POST("v2/notifications")
    Call<BaseResponseModel> createNotification(@Header("x-access-token") String header, @Body JsonObject body);

    /**
     * The reply parses into CreateTestOkModel.
     */
    @POST("v2/batches/tests")
    Observable<CreateTestOkModel> createBatchTest(@Header("x-access-token") String header, @Body JsonObject body);

    /**
     * A graph-api POST whose answer is read as a course-listing card.
     */
    @POST("/cams/graph-api")
    Observable<CourseListingCardBaseResponseModel> fetchCourseListingCard(@Body JsonObject body, @Header("x-access-token") String accessToken);

    /**
     * The student's view of one live session, parsed into CreateLiveSessionResponseModel.
     */
    @GET("v2/live/classes/student/{sessionId}")
    Observable<CreateLiveSessionResponseModel> getStudentLiveSession(@Header("x-access-token") String accessToken,
                                                                     @Path("sessionId") int sessionId);

    /**
     * The link details go in the JSON body.
     */
    @Headers("Content-Type: application/json")
    @POST("parents/students")
    Observable<BaseResponseModel> addParentStudent(@Header("x-access-token") String accessToken, @Body JsonObject body);


    /**
     * Reads batches/{batchCode}/settings into DrasaVexModel.
     */
    @GET("batches/{batchCode}/settings")
    @Headers("Content-Type: application/json")
    Observable<DrasaVexModel> getDrasaVex(@Header("x-access-token") String header,
                                                    @Path("batchCode") String batchCode);
    /**
     * Posts to the batches/{batchCode}/coowners path that removeBatchCoowner deletes from.
     */
    @Headers("Content-Type: application/json")
    @POST("batches/{batchCode}/coowners")
    Observable<BaseResponseModel> addBatchCoownerList(@Header("x-access-token") String header,
                                                      @Path("batchCode") String batchCode,
                                                      @Body JsonObject body);

    /**
     * The subscription details go in the JSON body.
     */
    @POST("v2/course/subscribe")
    Observable<BaseResponseModel> subscribeCourse(@Header("x-access-token") String header,
                                                  @Body JsonObject body);

    /**
     * A graph-api POST whose answer is read as a course-feedback card.
     */
    @POST("/cams/graph-api")
    Observable<CourseFeedbackBaseResponseModel> fetchCourseFeedbackCard(@Body JsonObject body, @Header("x-access-token") String accessToken);

    /**
     * Deletes by the int path id.
     */
    @DELETE("v2/live/classes/{id}")
    Observable<BaseResponseModel> deleteLiveClass(@Header("x-access-token") String accessToken, @Path("id") int id);

    /**
     * Root-relative. The reply parses into LikeResponseModel.
     */
    @POST("/v2/course/like/update")
    Observable<LikeResponseModel> updateCourseLike(@Header("x-access-token") String accessToken, @Body JsonObject jsonObject);


    /**
     * The Java name videoKey maps to the query key vidKey, which is dropped when null.
     */
    @GET("v2/course/content/getJWUrl")
    Observable<JWVideoData> getJWVideoUrl(@Header("x-access-token") String accessToken,
                                          @Query("vidKey") String videoKey);

    /**
     * A PATCH on the batch's requests path that requestBatchJoin posts to under students/.
     */
    @Headers("Content-Type: application/json")
    @PATCH("batches/{batchCode}/requests")
    Observable<BaseResponseModel> updateBatchRequests(@Header("x-access-token") String header,
                                                      @Path("batchCode") String batchCode,
                                                      @Body JsonObject body);

    /**
     * A graph-api POST whose answer is read as cards with text.
     */
    @POST("/cams/graph-api")
    Observable<CarouselCardsWithTextBaseResponseModel> fetchCarouselCardsWithText(@Body JsonObject body, @Header("x-access-token") String accessToken);

    /**
     * Token only. The reply parses into LandingScreenBaseResponseModel.
     */
    @GET("v2/notifications/landingPages")
    Observable<LandingScreenBaseResponseModel> getLandingPages(@Header("x-access-token") String accessToken);

    /**
     * Lists the profile tabs. userId is always sent.
     */
    @GET("/v2/profiles/users/tabs")
    Observable<TabsResponseModel> getProfileTabs(@Header("x-access-token") String accessToken,
                                                 @Query("userId") int userId);

    /**
     * Creates a batch from the JSON body.
     */
    @Headers("Content-Type: application/json")
    @POST("batches")
    Observable<BaseResponseModel> createBatch(@Header("x-access-token") String header, @Body JsonObject body);

    /**
     * Reads the path that updateBatchTabs writes to.
     */
    @GET("v2/batch/tabs/{batchCode}")
    Observable<BatchTabsOrderSettings> getBatchTabs(@Header("x-access-token") String header,
                                                    @Path("batchCode") String batchCode);

    /**
     * The batch code is in the path, and the material is the body.
     */
    @POST("v2/batches/{batchCode}/study-material")
    Observable<BaseResponseModel> createStudyMaterial(@Header("x-access-token") String header,
                                                      @Path("batchCode") String batchCode,
                                                      @Body JsonObject body);

    /**
     * A graph-api POST whose answer is read as a focus-content card.
     */
    @POST("/cams/graph-api")
    Observable<FocusContentBaseResponseModel> fetchFocusContentCard(@Body JsonObject body, @Header("x-access-token") String accessToken);

    /**
     * courseId is always sent. The reply is a NameIdModel.
     */
    @GET("tutors/subjects")
    @Headers("Content-Type: application/json")
    Observable<NameIdModel> getSubjects(@Header("x-access-token") String header, @Query("courseId") int courseId);

    /**
     * The profile data is sent as the JSON body.
     */
    @POST("tutors/update/profile")
    Observable<BaseResponseModel> updateTutorProfile(@Header("x-access-token") String s, @Body JsonObject jsonObject);


    @HTTP(method = "DELETE", path = "v2/users")
    Observable<BaseResponseModel> deleteUsers(
            @Header("x-access-token") String accessToken,
            @Query("userIds") String userIds
    );


    /**
     * A graph-api POST whose answer is read as an action carousel.
     */
    @POST("/cams/graph-api")
    Observable<ActionCarouselBaseResponseModel> fetchActionCarousel(@Body JsonObject body, @Header("x-access-token") String accessToken);

    /**
     * Deletes one fee caretaker by path id.
     */
    @DELETE("v2/fees/caretakers/{caretakerTutorId}")
    Observable<BaseResponseModel> deleteFeeCaretaker(@Header("x-access-token") String accessToken,
                                                     @Path("caretakerTutorId") int caretakerTutorId);

    @HTTP(method = "DELETE", path = "v2/attachments", hasBody = true)
    Observable<BaseResponseModel> deleteAttachments(@Header("x-access-token") String accessToken,
                                                    @Body JsonObject body);

    /**
     * Reads the dates on which attendance is available for the batch.
     */
    @GET("batches/{batchCode}/attendanceDates")
    @Headers("Content-Type: application/json")
    Observable<DateModel> getAttendanceDates(@Header("x-access-token") String header,
                                             @Path("batchCode") String batchCode);

    /**
     * A graph-api POST whose answer is read as a carousel of events.
     */
    @POST("/cams/graph-api")
    Observable<CarouselEventsBaseResponseModel> fetchCarouselEvents(@Body JsonObject body, @Header("x-access-token") String accessToken);

    /**
     * Token only. The reply parses into ChatContactApiModel.
     */
    @GET("conversationContacts")
    Observable<ChatContactApiModel> getConversationContacts(@Header("x-access-token") String header);

    /**
     * Deletes by the homework's int path id.
     */
    @DELETE("v2/homeworks/{homeworkId}")
    Observable<BaseResponseModel> deleteHomework(@Header("x-access-token") String header,
                                                 @Path("homeworkId") int homeworkId);

    // Homework: one homework's changes by its id
    @PATCH("v2/homeworks/{homeworkId}")
    Observable<BaseResponseModel> updateHomework(@Header("x-access-token") String header,
                                                 @Path("homeworkId") int homeworkId,
                                                 @Body JsonObject body);

    @HTTP(method = "DELETE", path = "v2/videos/folders", hasBody = true)
    @Headers("Content-Type: application/json")
    Observable<BaseResponseModel> deleteVideoFolders(@Header("x-access-token") String s,
                                                     @Body JsonObject body);

    /**
     * The same path as getBatchDetailsForStudent, read with the BatchList generic type.
     */
    @GET("v2/batches/details/{batchCode}")
    Observable<BatchDetailResponseModel<BatchList>> getBatchListDetails(@Header("x-access-token") String header,
                                                                        @Path("batchCode") String batchCode);

    /**
     * A graph-api POST whose answer is read as a featured carousel card.
     */
    @POST("/cams/graph-api")
    Observable<CarouselFeaturedCardBaseResponseModel> fetchCarouselFeaturedCard(@Body JsonObject body, @Header("x-access-token") String accessToken);

    /**
     * Token only. The reply parses into OrgDetailsResponse.
     */
    @GET("v2/org/details")
    Observable<OrgDetailsResponse> getOrgDetails(@Header("x-access-token") String header);

    @GET("students/tests/{batchTestId}/appear")
    Observable<TestLinkModel> getTestLink(@Header("x-access-token") String header,
                                          @Path("batchTestId") int testId);

    /**
     * An update sent as POST, with the participants in the body.
     */
    @POST("/v2/chats/participants/update")
    Observable<BaseResponseModel> updateChatParticipants(@Header("x-access-token") String s, @Body JsonObject jsonObject);

    /**
     * The type query is dropped when null.
     */
    @GET("v2/notifications/receivers/data")
    Observable<NotificationRecipientsModel> getNotificationReceivers(@Header("x-access-token") String header,
                                                                     @Query("type") String type);

    /**
     * A graph-api POST whose answer is read as a stats card.
     */
    @POST("/cams/graph-api")
    Observable<StatsCardBaseResponseModel> fetchStatsCard(@Body JsonObject body, @Header("x-access-token") String accessToken);

    /**
     * categoryId is always sent. The reply is a NameIdModel.
     */
    @GET("tutors/courses")
    @Headers("Content-Type: application/json")
    Observable<NameIdModel> getTutorCourses(@Header("x-access-token") String header, @Query("categoryId") int categoryId);

    /**
     * Call-based. The offline activity data is the JSON body.
     */
    @POST("/v2/course/content/activity/offline")
    Call<OfflineActivityResponse> postOfflineActivity(@Header("x-access-token") String header, @Body JsonObject body);

    /**
     * A PUT to a caller URL with no body or token. Retrofit sends an empty body.
     */
    @PUT
    Observable<BaseResponseModel> putUrl(@Url String url);

    /**
     * Deletes one event by id. updateTutorEvent patches via the body.
     */
    @DELETE("tutors/events/{id}")
    Observable<BaseResponseModel> deleteTutorEvent(@Header("x-access-token") String header,
                                                   @Path("id") int id);

    @HTTP(method = "DELETE", path = "v2/folders", hasBody = true)
    Observable<BaseResponseModel> deleteFolders(@Header("x-access-token") String s,
                                                @Body JsonObject body);

    /**
     * Token only. The reply parses into TutorDashboardModel.
     */
    @GET("tutors/dashboard")
    Observable<TutorDashboardModel> getTutorDashboard(@Header("x-access-token") String header);

    /**
     * Reads the pending updates of one course. acceptCourseUpdates accepts them.
     */
    @GET("v2/course/content/updates/get/{courseId}")
    Observable<GetCourseUpdatesModel> getCourseUpdates(@Header("x-access-token") String header,
                                                       @Path("courseId") int courseId);

    /**
     * Posts to the users/devices path that removeDevice sends its DELETE to.
     */
    @Headers("Content-Type: application/json")
    @POST("users/devices")
    Observable<BaseResponseModel> registerDevice(@Header("x-access-token") String header, @Body JsonObject body);

    /**
     * The reply parses into NewAddedTagModel.
     */
    @POST("v2/tags")
    Observable<NewAddedTagModel> createTag(@Header("x-access-token") String header, @Body JsonObject body);

    /**
     * Token only. The reply parses into BatchListModel.
     */
    @GET("tutors/batches/details")
    Observable<BatchListModel> getBatchesDetails(@Header("x-access-token") String header);

    /**
     * A PUT with the status in the JSON body.
     */
    @PUT("v2/course/status")
    Observable<BaseResponseModel> updateCourseStatus(@Header("x-access-token") String header,
                                                     @Body JsonObject body);

    /** People: a new student {name, mobile, batchCodeColl[, enquiryId]} put into the batches. */
    @POST("batches/students")
    Observable<BaseResponseModel> addStudentToBatches(@Header("x-access-token") String accessToken, @Body JsonObject body);

    /**
     * The bulk counterpart of addStudentToBatches.
     */
    @POST("batches/students/multiple")
    Observable<BaseResponseModel> addStudentsToBatchesMultiple(@Header("x-access-token") String accessToken, @Body JsonObject body);
}

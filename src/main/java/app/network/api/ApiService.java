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

import e.j.c.k_2;
import e.j.c.m_2;

import i.c.l_2;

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

public interface ApiService {

    @POST("v2/org/smsRecharge")
    l_2<BaseResponseModel> rechargeSms(@Header("x-access-token") String header, @Body m_2 body);

    /**
     * This returns a Call, like createHomework.
     */
    @PATCH("v2/homeworks/edit")
    Call<BaseResponseModel> editHomework(@Header("x-access-token") String header, @Body m_2 body);

    @GET("v2/course/coursesTabList")
    l_2<TabsListModel> getCoursesTabList(@Header("x-access-token") String accessToken);

    @Headers("Content-Type: application/json")
    @POST("parents/students/search")
    l_2<SearchStudentModel> searchParentStudents(@Header("x-access-token") String header, @Body m_2 body);

    @HTTP(method = "DELETE", path = "users/devices", hasBody = true)
    @Headers("Content-Type: application/json")
    l_2<BaseResponseModel> removeDevice(@Header("x-access-token") String header, @Body m_2 body);

    /**
     * The caller supplies the full URL. No access-token header is added, so any auth must already
     * be in the URL. A relative value is resolved against the base URL.
     */
    @POST
    l_2<BaseResponseModel> postUrl(@Url String url);

    @POST("v2/attachments")
    l_2<BaseResponseModel> createAttachment(@Header("x-access-token") String header, @Body m_2 body);

    @GET("v2/org/details/smsRecharge")
    l_2<SmsDetailsModel> getSmsRechargeDetails(@Header("x-access-token") String header);

    @POST("v2/videos/folders")
    l_2<BaseResponseModel> createVideoFolder(@Header("x-access-token") String header, @Body m_2 body);

    /**
     * This returns a Call, so the caller runs it directly with execute or enqueue.
     */
    @POST("v2/homeworks")
    Call<BaseResponseModel> createHomework(@Header("x-access-token") String header, @Body m_2 body);

    @GET("v2/org/details/liveRecharge")
    l_2<LiveStreamResponseModel> getLiveRechargeDetails(@Header("x-access-token") String header);

    @HTTP(method = "DELETE", path = "v2/videos", hasBody = true)
    @Headers("Content-Type: application/json")
    l_2<BaseResponseModel> deleteVideos(@Header("x-access-token") String header, @Body m_2 body);

    @GET("/v2/tutors/get")
    l_2<GetTutorResponse> getTutors(@Header("x-access-token") String header);

    /**
     * This returns a Call.
     */
    @POST("v2/users/userTrack")
    Call<BaseResponseModel> trackUser(@Header("x-access-token") String header, @Body m_2 body);

    @GET("users/details")
    @Headers("Content-Type: application/json")
    l_2<m_2> getUserDetails(@Header("x-access-token") String header);

    @Headers("Content-Type: application/json")
    @POST("v2/videos")
    l_2<BaseResponseModel> createVideo(@Header("x-access-token") String header, @Body m_2 body);

    @GET("/v2/enquiries/subjects")
    l_2<GetTutorResponse> getEnquirySubjects(@Header("x-access-token") String header);

    @POST("/v2/fees/caretakers")
    l_2<AddFacultyContactsModel> addFeeCaretakers(@Header("x-access-token") String header, @Body m_2 body);

    /**
     * This is a dynamic-URL GET with no token header; the response is parsed as BaseResponseModel
     * whatever the URL is.
     */
    @GET
    l_2<BaseResponseModel> getUrl(@Url String url);

    @POST("/v2/course/subcategory")
    l_2<NameIdModel> createSubcategory(@Header("x-access-token") String s, @Body m_2 object);

    @GET("v2/fees/caretaker/tutors")
    l_2<GetTutorsModel> getFeeCaretakerTutors(@Header("x-access-token") String header);

    @POST("/v2/enquiry/caretakers")
    l_2<BaseResponseModel> addEnquiryCaretakers(@Header("x-access-token") String header, @Body m_2 body);

    @GET("/v2/enquiry/caretakers")
    l_2<GetCaretakersModel> getEnquiryCaretakers(@Header("x-access-token") String header);

    @POST("v2/enquiries/message")
    l_2<BaseResponseModel> sendEnquiryMessage(@Header("x-access-token") String header, @Body m_2 body);

    /**
     * This is a dynamic-URL DELETE and sends no access token. Its behaviour depends entirely on
     * the URL the caller builds.
     */
    @DELETE
    l_2<BaseResponseModel> deleteUrl(@Url String url);

    @PATCH("tests/stats/update")
    @Headers("Content-Type: application/json")
    l_2<BaseResponseModel> updateTestStats(@Header("x-access-token") String header, @Body m_2 body);

    @GET("v2/enquiry/caretaker/tutors")
    l_2<GetTutorsModel> getEnquiryCaretakerTutors(@Header("x-access-token") String header);

    @PATCH("v2/batches/student/changeStatus")
    l_2<BaseResponseModel> changeStudentBatchStatus(@Header("x-access-token") String s, @Body m_2 jsonObject);

    @POST("v2/course/content/updateSubscriberActivity")
    l_2<SubscriberUpdateResponse> updateSubscriberActivity(@Header("x-access-token") String s, @Body m_2 jsonObject);

    @GET("/v2/org/home/tabs")
    l_2<BottomTabsResponse> getBottomTabs(@Header("x-access-token") String s);

    @POST("/v2/enquiries/caretaker/multiple")
    l_2<BaseResponseModel> addEnquiryCaretakersMultiple(@Header("x-access-token") String header, @Body m_2 body);

    @POST("/v2/enquiry/caretakers")
    l_2<AddFacultyContactsModel> addEnquiryCaretakerContacts(@Header("x-access-token") String header, @Body m_2 body);

    @GET("/v2/enquiries/sources")
    l_2<GetTutorResponse> getEnquirySources(@Header("x-access-token") String header);

    @POST("v2/students/feedbacks")
    l_2<BaseResponseModel> createStudentFeedback(@Header("x-access-token") String header, @Body m_2 body);

    @PATCH("tutors/events")
    l_2<BaseResponseModel> updateTutorEvent(@Header("x-access-token") String header, @Body m_2 body);

    @POST("/v2/chats/conversations/add")
    l_2<CreateConversationResponse> createConversation(@Header("x-access-token") String header, @Body m_2 body);

    @PATCH("v2/batches/tests/stats/update")
    l_2<BaseResponseModel> updateBatchTestStats(@Header("x-access-token") String header, @Body m_2 body);

    @POST("tests/stats")
    @Headers("Content-Type: application/json")
    l_2<BaseResponseModel> createTestStats(@Header("x-access-token") String header, @Body m_2 body);

    @POST("/v2/chats/permissions/update")
    l_2<BaseResponseModel> updateChatPermissions(@Header("x-access-token") String header, @Body m_2 body);

    @POST("/v2/course/shared/addCourseToLibrary")
    l_2<BaseResponseModel> addCourseToLibrary(@Header("x-access-token") String header, @Body m_2 body);

    /**
     * OTP retry carries no access token, so it works before login.
     */
    @Headers("Content-Type: application/json")
    @POST("v2/otp/retry")
    l_2<GenerateOtp> retryOtp(@Body m_2 body);


    /**
     * Many methods post to the same /cams/graph-api endpoint. Only the declared return type
     * differs, so the body must ask for data that matches LiveClassesMainResponseModel. The
     * cacheKey is sent as a query parameter and is dropped when null.
     */
    @POST("/cams/graph-api")
    l_2<LiveClassesMainResponseModel> fetchLiveClassesGraph(@Body m_2 body, @Query("cacheKey") String cacheKey);

    @GET("v2/fees/caretakers")
    l_2<GetCaretakersModel> getFeeCaretakers(@Header("x-access-token") String header);

    @PUT("v2/notifications/{notificationId}")
    l_2<BaseResponseModel> markNotificationRead(@Header("x-access-token") String header, @Path("notificationId") int notificationId);

    /**
     * Several methods share /v2/profiles/users/data and differ only in the response model.
     * tabCategoryId picks which tab the server returns, so the id passed must match the model
     * declared here.
     */
    @GET("/v2/profiles/users/data")
    l_2<TabListResponseDataModel<BatchProgressModel>> getBatchProgressTab(@Header("x-access-token") String accessToken,
                                                                                 @Query("userId") int userId,
                                                                                 @Query("tabCategoryId") int tabCategoryId);

    /**
     * limit and offset are ints and are always sent; search is left out when null.
     */
    @GET("v2/course/students/{courseId}")
    @Headers("Content-Type: application/json")
    l_2<StudentListModel> getCourseStudents(@Header("x-access-token") String header,
                                                   @Path("courseId") int courseId,
                                                   @Query("limit") int limit,
                                                   @Query("offset") int offset,
                                                   @Query("search") String search);

    /**
     * batchTestId and batchIdArray are Strings and are omitted when null.
     */
    @GET("/v2/leaderboard/batches/tests/stats/{testId}")
    l_2<LeaderboardResponse> getTestLeaderboard(@Header("x-access-token") String header,
                                                       @Path("testId") int testId,
                                                       @Query("limit") int limit,
                                                       @Query("offset") int offset,
                                                       @Query("batchTestId") String batchTestId,
                                                       @Query("batchIdArray") String batchIdArray);

    /**
     * This uses the shared profile-data endpoint. Its string filters (batchIdColl, courses, dates,
     * testType) are omitted when null, while subTabId, being an int, is always sent.
     */
    @GET("/v2/profiles/users/data")
    l_2<PerformanceResponseModel> getPerformanceTab(@Header("x-access-token") String accessToken,
                                                           @Query("userId") int userId,
                                                           @Query("tabCategoryId") int tabCategoryId,
                                                           @Query("subTabId") int subTabId,
                                                           @Query("batchIdColl") String batchIdColl,
                                                           @Query("courses") String courses,
                                                           @Query("startDate") String startDate,
                                                           @Query("endDate") String endDate,
                                                           @Query("testType") String testType);


    /**
     * Entries in options are appended after the named query parameters. A null value in the map is
     * rejected by Retrofit.
     */
    @GET("/v2/course/recommend/users")
    l_2<RecommendUserResponseModel> getRecommendedUsers(
            @Header("x-access-token") String accessToken,
            @Query("limit") int limit,
            @Query("offset") int offset,
            @Query("recommendCourseId") int recommendCourseId,
            @Query("search") String search,
            @QueryMap Map<String, String> options);

    @PATCH("v2/course/announcement/update/{courseId}/{announcementId}")
    l_2<BaseResponseModel> updateCourseAnnouncement(@Header("x-access-token") String accessToken,
                                                           @Path("courseId") int courseId,
                                                           @Path("announcementId") int announcementId,
                                                           @Body m_2 body);

    /**
     * The tutorId query is optional; passing null sends the update without it.
     */
    @PATCH("/enquiries/{enquiryId}/activities/{activityId}")
    l_2<BaseResponseModel> updateEnquiryActivity(@Header("x-access-token") String header,
                                                        @Path("enquiryId") int enquiryId,
                                                        @Path("activityId") int activityId,
                                                        @Body m_2 body,
                                                        @Query("tutorId") Integer tutorId);

    @GET("/fees/record/{recordId}/instalment/{instalmentId}/reminder")
    l_2<SendReminderModel> getFeeReminder(@Header("x-access-token") String header,
                                                 @Path("recordId") int recordId,
                                                 @Path("instalmentId") int instalmentId,
                                                 @Query("tutorId") Integer tutorId);

    @GET("v2/notifications")
    l_2<NotificationResponseModel> getNotifications(@Header("x-access-token") String header,
                                                           @Query("limit") int limit,
                                                           @Query("offset") int offset,
                                                           @Query("type") String type);

    /**
     * This uses the shared profile-data endpoint with assignment filters; null filters are left
     * off the query.
     */
    @GET("/v2/profiles/users/data")
    l_2<TabListResponseDataModel<AssignmentModel>> getAssignmentTab(@Header("x-access-token") String accessToken,
                                                                           @Query("userId") int userId,
                                                                           @Query("tabCategoryId") int tabCategoryId,
                                                                           @Query("batchIdColl") String batchIdColl,
                                                                           @Query("courses") String courses,
                                                                           @Query("startDate") String startDate,
                                                                           @Query("endDate") String endDate,
                                                                           @Query("testType") String testType);

    @GET("v2/courses")
    l_2<CourseListModel> getCourses(@Header("x-access-token") String header,
                                           @Query("offset") int offset,
                                           @Query("limit") int limit,
                                           @Query("search") String search,
                                           @QueryMap HashMap<String, String> filter,
                                           @QueryMap HashMap<String, String> sort);


    /**
     * updateEnquiry and updateEnquiryTutor send the same PATCH to the same path with the same
     * parameters.
     */
    @PATCH("/enquiries/{enquiryId}")
    l_2<BaseResponseModel> updateEnquiry(@Header("x-access-token") String header,
                                                @Path("enquiryId") int enquiryId,
                                                @Body m_2 body,
                                                @Query("tutorId") Integer tutorId);

    /**
     * lastMessageId is an Integer, so null leaves it out and requests from the start; an id pages
     * from that message.
     */
    @GET("/v2/chats/conversations/get")
    l_2<ConversationMessagesResponse> getConversationMessages(@Header("x-access-token") String header,
                                                                     @Query("conversationId") int conversationId,
                                                                     @Query("lastMessageId") Integer lastMessageId);

    @POST("v2/enquiry/{enquiryId}/message")
    l_2<BaseResponseModel> sendEnquiryMessageById(@Header("x-access-token") String header,
                                                          @Path("enquiryId") int enquiryId,
                                                          @Query("tutorId") Integer tutorId,
                                                          @Body m_2 body);

    /**
     * limit, offset and tutorId are all nullable and are omitted from the URL when null.
     */
    @GET("/enquiries/{enquiryId}/history")
    l_2<EnquiryHistoryList> getEnquiryHistory(@Header("x-access-token") String header,
                                                    @Path("enquiryId") int enquiryId,
                                                    @Query("limit") Integer limit,
                                                    @Query("offset") Integer offset,
                                                    @Query("tutorId") Integer tutorId);

    @GET("students/{studentId}/batches/{batchCode}/details")
    l_2<StudentDetailsModel> getStudentBatchDetails(@Header("x-access-token") String header, @Path("studentId") int studentId, @Path("batchCode") String batchCode);

    @GET("/v2/chats/participants/get")
    l_2<ParticipantsResponseModel> getConversationParticipants(@Header("x-access-token") String header,
                                                                      @Query("conversationId") int conversationId,
                                                                      @Query("search") String search,
                                                                      @Query("limit") int limit,
                                                                      @Query("offset") int offset);

    /**
     * testId is a String path value and is URL-encoded. studentId is optional.
     */
    @GET("v2/course/content/testStats/{courseId}/{testId}/{contentId}")
    @Headers("Content-Type: application/json")
    l_2<StudentTestStatsModelv2> getStudentTestStats(@Header("x-access-token") String header,
                                                            @Path("courseId") int courseId,
                                                            @Path("testId") String testId,
                                                            @Path("contentId") int contentId,
                                                            @Query("studentId") Integer studentId);


    @GET("/fees/student/{studentId}/transactions")
    l_2<FeeTransactionModel> getStudentFeeTransactions(@Header("x-access-token") String header,
                                                              @Path("studentId") int studentId,
                                                              @Query("type") String type,
                                                              @Query("tutorId") Integer tutorId);

    /**
     * The argument order (studentId, batchCode) differs from the path order; the binding is by
     * name.
     */
    @GET("batches/{batchCode}/attendance/students/{studentId}/months")
    l_2<TutorAttendanceModel> getTutorAttendanceMonths(@Header("x-access-token") String header,
                                                              @Path("studentId") int studentId,
                                                              @Path("batchCode") String batchCode,
                                                              @Query("month") String month);

    @GET("/v2/chats/users/get")
    l_2<ChatUsersResponseModel> getChatUsers(@Header("x-access-token") String header,
                                                    @Query("idleConversationId") int idleConversationId,
                                                    @Query("search") String search,
                                                    @Query("batchId") String batchId,
                                                    @Query("courseId") String courseId,
                                                    @Query("userType") String userType,
                                                    @Query("limit") int limit,
                                                    @Query("offset") int offset);

    /**
     * The body type here is k_2, not m_2, as it is in createFeeStructure.
     */
    @PATCH("/fees/structure")
    l_2<BaseResponseModel> updateFeeStructure(@Header("x-access-token") String header,
                                                     @Body k_2 body,
                                                     @Query("tutorId") Integer tutorId);

    @POST("v2/org/liveVideoRecharge")
    l_2<BaseResponseModel> rechargeLiveVideo(@Header("x-access-token") String header, @Body m_2 body);

    @Headers("Content-Type: application/json")
    @POST("tutors/students/{studentId}/parents")
    l_2<BaseResponseModel> addStudentParent(@Header("x-access-token") String header, @Body m_2 body, @Path("studentId") int studentId);

    @PATCH("/fees/settings")
    l_2<BaseResponseModel> updateFeeSettings(@Header("x-access-token") String header, @Body m_2 body, @Query("tutorId") Integer tutorId);

    @PATCH("v2/batch/tabs/{batchCode}")
    l_2<BaseResponseModel> updateBatchTabs(@Header("x-access-token") String header,
                                                  @Body m_2 body,
                                                  @Path("batchCode") String batchCode);

    @GET("v2/tutors/batches")
    l_2<GetBatchesModel> getTutorBatches(@Header("x-access-token") String header,
                                                @Query("tutorId") Integer tutorId);

    /**
     * folderId, courseId and freeContent are nullable filters, while limit and offset are always
     * present.
     */
    @GET("v2/course/content/get")
    l_2<GetBatchContentModel> getBatchContent(@Header("x-access-token") String header,
                                                     @Query("folderId") Integer folderId,
                                                     @Query("limit") int limit,
                                                     @Query("offset") int offset,
                                                     @Query("search") String search,
                                                     @Query("courseId") Integer courseId,
                                                     @Query("freeContent") Integer freeContent);

    @POST("v2/event/{courseId}")
    l_2<BaseResponseModel> createCourseEvent(@Header("x-access-token") String header,
                                                    @Path("courseId") Integer courseId,
                                                    @Body m_2 body);

    /**
     * getCourseOverview and getCourseDetail share v2/course/{courseId} but parse into different
     * models. Only this one adds storeEvent, which is omitted when null.
     */
    @GET("v2/course/{courseId}")
    l_2<GetOverviewModel> getCourseOverview(@Header("x-access-token") String header,
                                                   @Path("courseId") Integer courseId,
                                                   @Query("storeEvent") Boolean storeEvent);

    @GET("/v2/live/classes/before")
    l_2<LiveDataResponseModel> getLiveClassesBefore(@Header("x-access-token") String header,
                                                           @Query("type") Integer type,
                                                           @Query("entityId") Integer entityId);

    @GET("/fees/structure")
    l_2<FeeStructureModel> getFeeStructures(@Header("x-access-token") String header,
                                                   @Query("limit") Integer limit,
                                                   @Query("offset") Integer offset,
                                                   @Query("tutorId") Integer tutorId);

    @GET("v2/users?type=1")
    l_2<SignUpsModel> getNewStudents(@Header("x-access-token") String header,
                                            @Query("newStudents") Integer newStudents,
                                            @Query("limit") Integer limit,
                                            @Query("offset") Integer offset,
                                            @Query("search") String search,
                                            @Query("signedUp") Integer signedUp);

    @GET("/v2/live/classes/list/videos")
    l_2<LiveClassListingResponseModel> getLiveClassListing(@Header("x-access-token") String header,
                                                                  @Query("type") Integer type,
                                                                  @Query("entityId") Integer entityId,
                                                                  @Query("search") String search,
                                                                  @Query("limit") int limit,
                                                                  @Query("offset") int offset);

    @GET("/tutors/students")
    l_2<SearchStudentModel> searchTutorStudents(@Header("x-access-token") String header,
                                                       @Query("limit") Integer limit,
                                                       @Query("offset") Integer offset,
                                                       @Query("search") String search,
                                                       @Query("ownership") Integer ownership,
                                                       @Query("tutorId") Integer tutorId,
                                                       @Query("batchIdColl") String batchIdColl);


    /**
     * This has the same path and fixed type=1 as getNewStudents but is parsed as
     * AllStudentsResponse.
     */
    @GET("v2/users?type=1")
    l_2<AllStudentsResponse> getAllStudents(@Header("x-access-token") String header,
                                                   @Query("limit") Integer limit,
                                                   @Query("offset") Integer offset,
                                                   @Query("search") String search,
                                                   @Query("batchIdColl") String batchIdColl);

    /**
     * Unlike the two calls above, type is a caller-supplied query value here and is omitted when
     * null.
     */
    @GET("v2/users")
    l_2<DeleteUserApiModel> getUsers(@Header("x-access-token") String header,
                                            @Query("limit") Integer limit,
                                            @Query("offset") Integer offset,
                                            @Query("type") String type,
                                            @Query("search") String search,
                                            @Query("signedUp") Integer signedUp);

    @GET("v2/enquiries")
    l_2<EnquiryListModel> getEnquiries(@Header("x-access-token") String header,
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

    @GET("v2/tags")
    l_2<TagsListModel> getTags(@Header("x-access-token") String header,
                                      @Query("default") Integer defaultTag,
                                      @Query("batchCode") String batchCode);

    @GET("v2/course/filters")
    l_2<CourseFiltersModel> getCourseFilters(@Header("x-access-token") String header,
                                                    @Query("typeId") Integer typeId,
                                                    @Query("search") String search,
                                                    @Query("offset") Integer offset,
                                                    @Query("limit") Integer limit,
                                                    @Query("screenName") String screenName,
                                                    @Query("tabCategoryId") Integer tabCategoryId);

    /**
     * The fixed level=1 stays in the URL, and categoryId is appended after it.
     */
    @GET("v2/course/categoryList/get?level=1")
    l_2<GetCategoriesModel> getCategoryList(@Header("x-access-token") String header,
                                                   @Query("categoryId") String categoryId);

    @GET("batches/{batchCode}/announcements")
    l_2<NoticeHistoryModel> getBatchAnnouncements(@Header("x-access-token") String header,
                                                         @Path("batchCode") String batchCode,
                                                         @Query("limit") int limit,
                                                         @Query("offset") int offset,
                                                         @Query("search") String search);

    @GET("students/{batchCode}/announcements")
    l_2<NoticeHistoryModel> getStudentAnnouncements(@Header("x-access-token") String header,
                                                           @Path("batchCode") String batchCode,
                                                           @Query("limit") int limit,
                                                           @Query("offset") int offset,
                                                           @Query("search") String search,
                                                           @Query("studentId") Integer studentId);

    @PATCH("batches/{batchCode}/resources/{videoId}")
    l_2<BaseResponseModel> updateBatchResource(@Header("x-access-token") String header,
                                                      @Path("batchCode") String batchCode,
                                                      @Path("videoId") int videoId,
                                                      @Body m_2 body);

    @GET("v2/homeworks/{batchCode}/{homeworkId}")
    l_2<HomeworkDetailModel> getHomeworkDetail(@Header("x-access-token") String header,
                                                      @Path("batchCode") String batchCode,
                                                      @Path("homeworkId") int homeworkId,
                                                      @Query("studentId") Integer studentId);

    /**
     * Login settings are fetched without an access token. orgId is an int and is always sent,
     * while the String values are dropped when null.
     */
    @GET("v2/org/settings/login")
    @Headers("Content-Type: application/json")
    l_2<OrgSettingsResponse> getLoginSettings(@Query("appCountryCode") String appCountryCode,
                                                     @Query("appTimeZone") String appTimeZone,
                                                     @Query("orgId") int orgId,
                                                     @Query("orgCode") String orgCode);

    @PATCH("batches/{batchCode}/attendance")
    @Headers("Content-Type: application/json")
    l_2<BaseResponseModel> updateBatchAttendance(@Header("x-access-token") String header,
                                                        @Path("batchCode") String batchCode,
                                                        @Body m_2 body);

    @POST("students/batches/{batchCode}/requests")
    @Headers("Content-Type: application/json")
    l_2<BaseResponseModel> requestBatchJoin(@Header("x-access-token") String header,
                                                   @Path("batchCode") String batchCode,
                                                   @Query("studentId") Integer studentId);

    @GET("v2/batches/{batchCode}/students")
    @Headers("Content-Type: application/json")
    l_2<StudentListModel> getBatchStudents(@Header("x-access-token") String header,
                                                  @Path("batchCode") String batchCode,
                                                  @Query("isActive") Integer isActive,
                                                  @Query("type") String type,
                                                  @Query("limit") Integer limit,
                                                  @Query("offset") Integer offset,
                                                  @Query("search") String search);

    @GET("orgs/{orgCode}/forceUpdate")
    l_2<ForceUpdateModel> getForceUpdate(@Header("x-access-token") String header,
                                                @Path("orgCode") String orgCode,
                                                @Query("versionName") String versionName);

    @GET("v2/homeworks/{batchCode}")
    l_2<HomeworkModel> getHomeworks(@Header("x-access-token") String header,
                                           @Path("batchCode") String batchCode,
                                           @Query("month") String month,
                                           @Query("limit") int limit,
                                           @Query("offset") int offset,
                                           @Query("search") String search,
                                           @Query("studentId") Integer studentId);

    @GET("v2/batches/{batchCode}/resources")
    l_2<ResourceItemModel> getBatchResources(@Header("x-access-token") String header,
                                                    @Path("batchCode") String batchCode,
                                                    @Query("tags") String tags,
                                                    @Query("limit") int limit,
                                                    @Query("offset") int offset,
                                                    @Query("sortBy") String sortBy,
                                                    @Query("search") String search);

    @GET("v2/students/{batchCode}/resources")
    l_2<ResourceItemModel> getStudentResources(@Header("x-access-token") String header,
                                                      @Path("batchCode") String batchCode,
                                                      @Query("tags") String tags,
                                                      @Query("limit") int limit,
                                                      @Query("offset") int offset,
                                                      @Query("sortBy") String sortBy,
                                                      @Query("search") String search,
                                                      @Query("studentId") Integer studentId);

    @GET("/fees/transactions")
    l_2<FeeTransactionModel> getFeeTransactions(@Header("x-access-token") String header,
                                                           @Query("type") String type,
                                                           @Query("search") String search,
                                                           @Query("limit") int limit,
                                                           @Query("offset") int offset,
                                                           @Query("startDate") String startDate,
                                                           @Query("endDate") String endDate,
                                                           @Query("tutorId") Integer tutorId,
                                                           @Query("batchIds") String batchIds);

    @GET("students/attendance/batches/{batchCode}")
    l_2<StudentAttendanceModel> getStudentAttendance(@Header("x-access-token") String header,
                                                            @Path("batchCode") String batchCode,
                                                            @Query("month") String month,
                                                            @Query("studentId") Integer studentId);

    @GET("/v2/chats/filter/get")
    l_2<FiltersData> getChatFilters(@Header("x-access-token") String header,
                                           @Query("type") String type,
                                           @Query("search") String search,
                                           @Query("limit") Integer limit,
                                           @Query("offset") Integer offset);

    @GET("v2/courses")
    l_2<CourseListModel> getCoursesByTab(@Header("x-access-token") String header,
                                                @Query("tabCategoryId") String tabCategoryId,
                                                @Query("search") String search,
                                                @Query("sortId") Integer sortId,
                                                @Query("filterId") String filterId,
                                                @Query("categoryId") String categoryId,
                                                @Query("limit") int limit,
                                                @Query("offset") int offset);

    @GET("v2/org/monkey")
    l_2<CalreLorHash> getCalreLorHash(@Header("x-access-token") String header,
                                                     @Query("orgCode") String orgCode,
                                                     @Query("screen") String screen,
                                                     @Query("screenParam") String screenParam);

    @GET("v2/folders")
    l_2<GetFoldersModel> getFolders(@Header("x-access-token") String header,
                                           @Query("tags") String tags,
                                           @Query("search") String search,
                                           @Query("sortBy") String sortBy,
                                           @Query("limit") int limit,
                                           @Query("offset") int offset);

    /**
     * The fixed type=paid selects the summary kind; the other filters are appended and dropped
     * when null.
     */
    @GET("students/fees/summary?type=paid")
    l_2<PaidSummaryModel> getPaidSummary(@Header("x-access-token") String header,
                                                @Query("search") String search,
                                                @Query("startDate") String startDate,
                                                @Query("endDate") String endDate,
                                                @Query("studentId") Integer studentId);


    /**
     * This is the tutor-side unpaid summary at the root /fees path. The fixed type=unpaid comes
     * first in the query.
     */
    @GET("/fees/summary?type=unpaid")
    l_2<UnpaidSummaryModel> getUnpaidSummary(@Header("x-access-token") String header,
                                                        @Query("search") String search,
                                                        @Query("startDate") String startDate,
                                                        @Query("endDate") String endDate,
                                                        @Query("tutorId") Integer tutorId,
                                                        @Query("batchIds") String batchIds);

    /**
     * This returns a Call. accept is an int and is always sent.
     */
    @POST("/v2/course/announcement/reseller/update/{courseId}/{announcementId}")
    Call<BaseResponseModel> updateResellerAnnouncement(@Header("x-access-token") String accessToken,
                                                       @Path("courseId") int courseId,
                                                       @Path("announcementId") int announcementId,
                                                       @Query("accept") int accept);

    @POST("/v2/course/announcement/add/{courseId}")
    Call<BaseResponseModel> addCourseAnnouncement(@Header("x-access-token") String accessToken,
                                                  @Path("courseId") int courseId,
                                                  @Body m_2 body);

    /**
     * The body is an org.json.JSONObject. How it is written depends on the converter registered
     * with Retrofit, not on this interface.
     */
    @POST("v2/users/youtube/subscriberActivity")
    Call<BaseResponseModel> postYoutubeSubscriberActivity(@Header("x-access-token") String accessToken,
                                                          @Body JSONObject body);

    @POST("v2/tutors/register")
    l_2<BaseResponseModel> registerTutor(@Header("x-access-token") String accessToken, @Body m_2 body);

    /**
     * This uses the shared graph-api endpoint. The response is parsed as a content carousel, so
     * the query in the body must match that model.
     */
    @POST("/cams/graph-api")
    l_2<ContentCarouselBaseResponseModel> fetchContentCarousel(@Body m_2 body, @Query("cacheKey") String cacheKey);

    @DELETE("v2/notifications/{notificationId}")
    l_2<BaseResponseModel> deleteNotification(
            @Header("x-access-token") String accessToken,
            @Path("notificationId") int notificationId);

    @GET("v2/changemakers")
    l_2<CounsellingModel> getChangemakers(
            @Header("x-access-token") String accessToken,
            @Query("limit") int limit,
            @Query("offset") int offset);

    /**
     * This is the shared profile-data endpoint with a sub-tab and no filters. It is parsed the
     * same as getPerformanceTab.
     */
    @GET("/v2/profiles/users/data")
    l_2<PerformanceResponseModel> getPerformanceSubTab(@Header("x-access-token") String accessToken,
                                                              @Query("userId") int userId,
                                                              @Query("tabCategoryId") int tabCategoryId,
                                                              @Query("subTabId") int subTabId);

    @GET("v2/course/announcement/get/{courseId}")
    l_2<GetAnnouncementResponseModel> getCourseAnnouncements(@Header("x-access-token") String accessToken,
                                                                    @Path("courseId") int courseId,
                                                                    @Query("limit") int limit,
                                                                    @Query("offset") int offset,
                                                                    @Query("search") String search);

    @GET("v2/chats/conversationList/get")
    l_2<ConversationModelV2> getConversationList(@Header("x-access-token") String accessToken,
                                                        @Query("limit") int limit,
                                                        @Query("offset") int offset,
                                                        @Query("search") String search);

    @PATCH("v2/videos/folders/{folderId}")
    l_2<BaseResponseModel> updateVideoFolder(@Header("x-access-token") String header,
                                                    @Path("folderId") int folderId,
                                                    @Body m_2 body);

    /**
     * This is the same request as updateEnquiry, kept under a separate name.
     */
    @PATCH("/enquiries/{enquiryId}")
    l_2<BaseResponseModel> updateEnquiryTutor(@Header("x-access-token") String header,
                                                     @Path("enquiryId") int enquiryId,
                                                     @Body m_2 body,
                                                     @Query("tutorId") Integer tutorId);

    /**
     * Only activities with status=created are requested; tutorId is appended when non-null.
     */
    @GET("v2/enquiries/{enquiryId}/activities?status=created")
    l_2<EnquiryListActivityModel> getEnquiryActivities(@Header("x-access-token") String header,
                                                         @Path("enquiryId") int enquiryId,
                                                         @Query("tutorId") Integer tutorId);

    /**
     * Path parameters bind by name, not by argument order. studentId is declared first but fills
     * the second placeholder, for example students/batches/ABC/42.
     */
    @DELETE("students/batches/{batchCode}/{studentId}")
    l_2<BaseResponseModel> removeStudentFromBatch(@Header("x-access-token") String header,
                                                         @Path("studentId") int studentId,
                                                         @Path("batchCode") String batchCode);

    /**
     * The body type is k_2, matching updateFeeStructure.
     */
    @POST("/fees/structure")
    l_2<FeeStructurePostModel> createFeeStructure(@Header("x-access-token") String header, @Body k_2 body, @Query("tutorId") Integer tutorId);

    @Headers("Content-Type: application/json")
    @POST("tutors/events")
    l_2<BaseResponseModel> createTutorEvent(@Header("x-access-token") String header, @Body m_2 body);

    @Headers("Content-Type: application/json")
    @PATCH("profiles")
    l_2<BaseResponseModel> updateProfile(@Header("x-access-token") String header, @Body m_2 body, @Query("userId") int userId);

    @POST("/enquiries")
    l_2<BaseResponseModel> createEnquiry(@Header("x-access-token") String header, @Body m_2 body, @Query("tutorId") Integer tutorId);

    /**
     * The fixed catFormat=deeplink is part of the path string; tabCategoryId is added when
     * non-null.
     */
    @GET("v2/course/category/get?catFormat=deeplink")
    l_2<GetCategoryResponseModel> getCategory(@Header("x-access-token") String header,
                                                    @Query("tabCategoryId") Integer tabCategoryId);

    /**
     * The fixed type=1 is part of the path; studentId is appended as a query value, and the
     * payment data goes in the body.
     */
    @POST("students/fees/transactions/pay?type=1")
    l_2<BaseResponseModel> payStudentFee(@Header("x-access-token") String header,
                                                @Query("studentId") Integer studentId,
                                                @Body m_2 body);

    /**
     * This is the same path as getTotalBatches but parsed as StudentBatchListModel.
     */
    @GET("v2/batches/details")
    l_2<StudentBatchListModel> getStudentBatchesDetails(@Header("x-access-token") String header,
                                                               @Query("studentId") Integer studentId,
                                                               @Query("batchType") Integer batchType);

    @GET("batches/{batchCode}/details")
    l_2<BatchDetailsModel> getBatchDetails(@Header("x-access-token") String header,
                                                  @Path("batchCode") String batchCode);

    @PATCH("v2/resources/{batchCode}/{folderId}")
    l_2<BaseResponseModel> updateResourceFolder(@Header("x-access-token") String header,
                                                       @Path("batchCode") String batchCode,
                                                       @Path("folderId") int folderId,
                                                       @Body m_2 body);

    @GET("v2/students/batches/{batchCode}/tests/{batchTestId}/stats")
    @Headers("Content-Type: application/json")
    l_2<StudentTestStatsModelv2> getStudentBatchTestStats(@Header("x-access-token") String header,
                                                                 @Path("batchCode") String batchCode,
                                                                   @Path("batchTestId") int batchTestId,
                                                                   @Query("studentId") Integer studentId);

    @Headers("Content-Type: application/json")
    @PATCH("batches/{batchCode}/permissions")
    l_2<BaseResponseModel> updateBatchPermissions(@Header("x-access-token") String header,
                                                        @Path("batchCode") String batchCode,
                                                        @Body m_2 body);

    @GET("events")
    @Headers("Content-Type: application/json")
    l_2<TimetableEventModel> getTimetableEvents(@Header("x-access-token") String header,
                                                     @Query("date") String date,
                                                     @Query("studentId") Integer studentId);

    @GET("v2/students/resources/{batchCode}/{parentFolderId}")
    l_2<FreeResourceV2ApiModel> getStudentResourceFolder(@Header("x-access-token") String header,
                                                                @Path("batchCode") String batchCode,
                                                                @Path("parentFolderId") String parentFolderId);

    @GET("students/fees/transactions")
    l_2<FeeTransactionModel> getStudentTransactions(@Header("x-access-token") String header,
                                                          @Query("type") String type,
                                                          @Query("search") String search,
                                                          @Query("limit") int limit,
                                                          @Query("offset") int offset,
                                                          @Query("startDate") String startDate,
                                                          @Query("endDate") String endDate,
                                                          @Query("studentId") Integer studentId);

    /**
     * This is the student-side unpaid summary; the fixed type=unpaid is in the path string.
     */
    @GET("students/fees/summary?type=unpaid")
    l_2<UnpaidSummaryModel> getStudentUnpaidSummary(@Header("x-access-token") String header,
                                                              @Query("search") String search,
                                                              @Query("startDate") String startDate,
                                                              @Query("endDate") String endDate,
                                                              @Query("studentId") Integer studentId);

    /**
     * This is the tutor-side paid summary at the root /fees path.
     */
    @GET("/fees/summary?type=paid")
    l_2<PaidSummaryModel> getPaidSummaryTutor(@Header("x-access-token") String header,
                                                    @Query("search") String search,
                                                    @Query("startDate") String startDate,
                                                    @Query("endDate") String endDate,
                                                    @Query("tutorId") Integer tutorId,
                                                    @Query("batchIds") String batchIds);

    /**
     * The refresh call sends no x-access-token header, so it can be used once the current token is
     * no longer accepted; the body carries what the server needs. It returns a Call, so it can be
     * executed synchronously.
     */
    @POST("users/refreshAccessToken")
    Call<AuthTokenModel> refreshAccessToken(@Body m_2 body);

    @POST("/v2/course/recommend/notify")
    l_2<BaseResponseModel> notifyRecommendedCourse(@Header("x-access-token") String header, @Body m_2 body);

    /**
     * OTP generation carries no access token.
     */
    @Headers("Content-Type: application/json")
    @POST("v2/otp/generate")
    l_2<GenerateOtp> generateOtp(@Body m_2 body);

    /**
     * This is a graph-api call whose response is parsed as a feedback card; it is keyed by
     * cacheKey.
     */
    @POST("/cams/graph-api")
    l_2<FeedbackBaseResponseModel> fetchFeedbackCard(@Body m_2 body, @Query("cacheKey") String cacheKey);

    @DELETE("v2/course/delete/{courseId}")
    l_2<BaseResponseModel> deleteCourse(@Header("x-access-token") String header, @Path("courseId") int courseId);

    @GET("tests/chapters/{chapterId}/batchId/{batchId}")
    @Headers("Content-Type: application/json")
    l_2<TopicsModel> getChapterTopics(@Header("x-access-token") String header,
                                             @Path("chapterId") int chapterId,
                                             @Path("batchId") int batchId);

    @PATCH("v2/folders/{folderId}")
    l_2<BaseResponseModel> updateFolder(@Header("x-access-token") String header,
                                               @Path("folderId") int folderId,
                                               @Body m_2 body);

    @POST("/enquiries/{enquiryId}/activities")
    l_2<BaseResponseModel> createEnquiryActivity(@Header("x-access-token") String header,
                                                        @Path("enquiryId") int enquiryId,
                                                        @Body m_2 body,
                                                        @Query("tutorId") Integer tutorId);

    @GET("/fees/record/{recordId}")
    l_2<FeeRecordModel> getFeeRecord(@Header("x-access-token") String header,
                                      @Path("recordId") int recordId,
                                      @Query("tutorId") Integer tutorId);

    @POST("v2/batches/tests/stats")
    l_2<BaseResponseModel> createBatchTestStats(@Header("x-access-token") String header,
                                                       @Body m_2 body);

    @POST("/fees/record")
    l_2<BaseResponseModel> createFeeRecord(@Header("x-access-token") String header,
                                                  @Body m_2 body,
                                                  @Query("tutorId")Integer tutorId);

    @GET("v2/course/courseTabList/{courseId}")
    l_2<BatchTabsOrderSettings> getCourseTabOrder(@Header("x-access-token") String header,
                                                         @Path("courseId") Integer courseId);

    @GET("v2/videos/folder/{parentFolderId}")
    l_2<FreeResourceV2ApiModel> getVideoFolder(@Header("x-access-token") String header,
                                                      @Path("parentFolderId") String parentFolderId);

    @DELETE("batches/{batchCode}/announcements/{announcementId}")
    l_2<BaseResponseModel> deleteBatchAnnouncement(@Header("x-access-token") String header,
                                                          @Path("batchCode") String batchCode,
                                                          @Path("announcementId")int announcementId);

    @PATCH("batches/{batchCode}/announcements/{announcementId}")
    l_2<BaseResponseModel> updateBatchAnnouncement(@Header("x-access-token") String accessToken,
                                                          @Path("batchCode") String batchCode,
                                                          @Path("announcementId") int announcementId,
                                                          @Body m_2 body);

    @GET("tutors/batches")
    l_2<BatchBaseListModel> getTutorBatchesFiltered(@Header("x-access-token") String header,
                                                    @Query("filter") String filter,
                                                    @Query("batchType") Integer batchType);

    @GET("v2/batches/{batchCode}/attendance")
    @Headers("Content-Type: application/json")
    l_2<GetAttendanceModel> getBatchAttendance(@Header("x-access-token") String header,
                                                      @Path("batchCode") String batchCode,
                                                      @Query("date") String date);

    /**
     * This is the student-side upcoming summary; the fixed type=upcoming is in the path string.
     */
    @GET("students/fees/summary?type=upcoming")
    l_2<UpcomingSummaryModel> getStudentUpcomingSummary(@Header("x-access-token") String header,
                                                               @Query("search") String search,
                                                               @Query("startDate") String startDate,
                                                               @Query("endDate") String endDate,
                                                               @Query("studentId") Integer studentId);


    /**
     * This is the tutor-side upcoming summary at the root /fees path.
     */
    @GET("/fees/summary?type=upcoming")
    l_2<UpcomingSummaryModel> getUpcomingSummary(@Header("x-access-token") String header,
                                                  @Query("search") String search,
                                                  @Query("startDate") String startDate,
                                                  @Query("endDate") String endDate,
                                                  @Query("tutorId") Integer tutorId,
                                                  @Query("batchIds") String batchIds);

    @POST("batches/{batchCode}/announcements")
    Call<NoticeHistoryModel> createBatchAnnouncement(@Header("x-access-token") String accessToken,
                                                     @Path("batchCode") String batchCode,
                                                     @Body m_2 body);

    @PUT("/v2/course/edit")
    l_2<BaseResponseModel> editCourse(@Header("x-access-token") String header, @Body m_2 body);


    /**
     * This graph-api call has no cacheKey parameter, unlike the card fetches. Its body alone
     * decides what comes back.
     */
    @POST("/cams/graph-api")
    l_2<FetchCardsResponseModel> fetchCards(@Body m_2 body);


    /**
     * This is a graph-api call parsed as a payment carousel.
     */
    @POST("/cams/graph-api")
    l_2<PaymentCarouselBaseResponseModel> fetchPaymentCarousel(@Body m_2 body, @Query("cacheKey") String cacheKey);

    @PUT("v2/notifications")
    l_2<BaseResponseModel> markAllNotificationsRead(@Header("x-access-token") String header);

    /**
     * This reuses the conversation list endpoint, narrowed by conversationId instead of paging.
     */
    @GET("v2/chats/conversationList/get")
    l_2<ConversationModelV2> getConversation(@Header("x-access-token") String header,
                                              @Query("conversationId") int conversationId);

    /**
     * This is the shared profile-data endpoint without filters; it is parsed as an assignment tab
     * list.
     */
    @GET("/v2/profiles/users/data")
    l_2<TabListResponseDataModel<AssignmentModel>> getAssignmentTabSimple(@Header("x-access-token") String accessToken,
                                                                           @Query("userId") int userId,
                                                                           @Query("tabCategoryId") int tabCategoryId);

    @DELETE("/fees/structure/{structureId}")
    l_2<BaseResponseModel> deleteFeeStructure(@Header("x-access-token") String header,
                                                   @Path("structureId") int structureId,
                                                     @Query("tutorId") Integer tutorId);

    @Headers("Content-Type: application/json")
    @PATCH("users/settings")
    l_2<BaseResponseModel> updateUserSettings(@Header("x-access-token") String header, @Body m_2 body);

    @PATCH("/fees/record")
    l_2<BaseResponseModel> updateFeeRecord(@Header("x-access-token") String header,
                                                         @Body m_2 body,
                                                         @Query("tutorId") Integer tutorId);

    @GET("/fees/settings")
    l_2<FeeSettingsModel> getFeeSettings(@Header("x-access-token") String header, @Query("tutorId") Integer tutorId);

    /**
     * This has the same path as getCategoryList but without the fixed level parameter.
     */
    @GET("v2/course/categoryList/get")
    l_2<GetCategoriesModel> getCategoryTree(@Header("x-access-token") String header,
                                                   @Query("categoryId") String categoryId);

    @GET("batches/{batchCode}/attendance/months")
    l_2<TutorAttendanceForStudentMonthsModel> getAttendanceMonths(@Header("x-access-token") String header,
                                                                         @Path("batchCode") String batchCode,
                                                                         @Query("studentId") int studentId);

    @Headers("Content-Type: application/json")
    @POST("v2/batches/coowners/{batchCode}")
    l_2<AddFacultyContactsModel> addBatchCoowner(@Header("x-access-token") String s, @Path("batchCode") String batchCode, @Body m_2 body);

    @GET("students/batches/{batchCode}/details")
    l_2<BatchDetailsModel> getStudentBatchInfo(@Header("x-access-token") String header,
                                                  @Path("batchCode") String batchCode,
                                                  @Query("studentId") Integer studentId);

    @GET("v2/resources/{batchId}/{parentFolderId}")
    l_2<FreeResourceV2ApiModel> getResourceFolderContents(@Header("x-access-token") String header,
                                                                  @Path("batchId") String batchId,
                                                                  @Path("parentFolderId") String parentFolderId);

    @PATCH("v2/notifications/{notificationId}")
    Call<BaseResponseModel> updateNotificationAsync(@Header("x-access-token") String header,
                                               @Path("notificationId") int notificationId,
                                               @Body m_2 body);

    @POST("/v2/live/classes/createSession")
    l_2<CreateLiveSessionResponseModel> createLiveSession(@Header("x-access-token") String header,
                                                   @Body m_2 body);

    /**
     * Registration sends no token, and the response is not bound to a model type.
     */
    @Headers("Content-Type: application/json")
    @POST("/v2/users/register")
    l_2<m_2> registerUser(@Body m_2 jsonObject);

    /**
     * This is a graph-api call parsed as an info card.
     */
    @POST("/cams/graph-api")
    l_2<InfoBaseResponseModel> fetchInfoCard(@Body m_2 body, @Query("cacheKey") String cacheKey);

    /**
     * This is the same path as getCourseOverview, without storeEvent and parsed as
     * GetCourseDetailModel.
     */
    @GET("v2/course/{courseId}")
    l_2<GetCourseDetailModel> getCourseDetail(@Header("x-access-token") String header,
                                                     @Path("courseId") int courseId);

    /**
     * This is the shared profile-data endpoint; tabCategoryId must select the courses tab.
     */
    @GET("/v2/profiles/users/data")
    l_2<CoursesTabResponse> getCoursesTab(@Header("x-access-token") String header,
                                                 @Query("userId") int userId,
                                                 @Query("tabCategoryId") int tabCategoryId);

    @Headers("Content-Type: application/json")
    @PATCH("v2/batches/tests/{batchTestId}")
    l_2<BaseResponseModel> updateBatchTest(@Header("x-access-token") String header,
                                                  @Path("batchTestId") int batchTestId,
                                                  @Body m_2 body);

    @GET("/fees/student/{studentId}/summary")
    l_2<StudentSummaryModel> getStudentFeeSummary(@Header("x-access-token") String header,
                                                      @Path("studentId") int studentId,
                                                         @Query("tutorId") Integer tuorId);

    @POST("/v2/chats/conversations/update")
    l_2<BaseResponseModel> updateConversation(@Header("x-access-token") String s, @Body m_2 jsonObject);

    @POST("/fees/record/payment")
    l_2<BaseResponseModel> recordFeePayment(@Header("x-access-token") String header,
                                                   @Body m_2 body,
                                                   @Query("tutorId") Integer tuorId);

    @GET("students/dashboard")
    l_2<StudentDashboardModel> getStudentDashboard(@Header("x-access-token") String header,
                                                          @Query("studentId") Integer studentId);

    @DELETE("batches/{batchCode}/resources/{videoId}")
    l_2<BaseResponseModel> deleteBatchResource(@Header("x-access-token") String header,
                                                      @Path("batchCode") String batchCode,
                                                      @Path("videoId") int videoId);

    @POST("batches/{batchCode}/attendance")
    @Headers("Content-Type: application/json")
    l_2<BaseResponseModel> createBatchAttendance(@Header("x-access-token") String header,
                                                        @Path("batchCode") String batchCode,
                                                        @Body m_2 body);

    /**
     * tutorId is a String here, whereas other tutor filters use Integer. Either way, null drops
     * the parameter.
     */
    @GET("v2/batches/details")
    l_2<TotalBatchesModel> getTotalBatches(@Header("x-access-token") String header, @Query("tutorId") String tutorId,
                                                            @Query("batchType") Integer batchType);

    /**
     * An absolute URL overrides the Retrofit base URL, so this request goes straight to the
     * YouTube Data API. The API key is sent as a plain query parameter, and no x-access-token
     * header is attached.
     */
    @GET("https://www.googleapis.com/youtube/v3/videos")
    l_2<YoutubeItemModel> fetchYoutubeVideo(@Query("id") String id, @Query("key") String key, @Query("part") String part);

    @POST("/v2/chats/message/update")
    l_2<BaseResponseModel> updateChatMessage(@Header("x-access-token") String s, @Body m_2 jsonObject);

    /**
     * fetchStoreTabs and fetchStoreTabsList declare the same path, body and response type, and
     * differ only in name.
     */
    @POST("/cams/graph-api")
    l_2<FetchStoreTabsResponseModel> fetchStoreTabs(@Body m_2 body);

    /**
     * This is a graph-api call parsed as a share card.
     */
    @POST("/cams/graph-api")
    l_2<ShareCardBaseResponseModel> fetchShareCard(@Body m_2 body, @Query("cacheKey") String cacheKey);

    /**
     * The fixed conversationType=1 comes before participantUserId in the query.
     */
    @GET("/v2/chats/conversations/check?conversationType=1")
    l_2<CreateConversationResponse> checkConversation(@Header("x-access-token") String header,
                                                         @Query("participantUserId") int participantUserId);

    /**
     * This status change is sent as a GET with query values, not as a body.
     */
    @GET("/v2/tutors/student/makeInactive")
    l_2<BaseResponseModel> makeStudentInactive(@Header("x-access-token") String header,
                                                      @Query("studentId") int studentId,
                                                      @Query("isActive") int isActive);

    @HTTP(method = "DELETE", path = "tests/{batchTestId}", hasBody = true)
    @Headers("Content-Type: application/json")
    l_2<BaseResponseModel> deleteBatchTest(@Header("x-access-token") String header,
                                                  @Path("batchTestId") int batchTestId,
                                                  @Body m_2 body);

    @DELETE("/enquiries/{enquiryId}")
    l_2<BaseResponseModel> deleteEnquiry(@Header("x-access-token") String header,
                                                @Path("enquiryId") int enquiryId,
                                                @Query("tutorId") Integer tutorId);

    /**
     * The test-taking endpoints authenticate with the x-cms-access-token header, not
     * x-access-token. Passing the app token here sends it under the wrong header name.
     */
    @POST("test/start")
    l_2<TestGetResponse> startTest(@Header("x-cms-access-token") String header, @Body m_2 body);

    @PATCH("/fees/settings")
    l_2<BaseResponseModel> patchFeeSettings(@Header("x-access-token") String header,
                                                   @Body m_2 body,
                                                   @Query("tutorId") Integer tutorId);

    /**
     * This is the same path as getTotalBatches and getStudentBatchesDetails; which fields come
     * back depends on the query values sent.
     */
    @GET("v2/batches/details")
    l_2<TotalBatchesModel> getTotalBatchesByType(@Header("x-access-token") String header,
                                                        @Query("batchType") Integer batchType);

    @GET("batches/{batchCode}/check")
    @Headers("Content-Type: application/json")
    l_2<m_2> checkBatch(@Header("x-access-token") String header,
                                       @Path("batchCode") String batchCode);

    @Headers("Content-Type: application/json")
    @PATCH("batches/{batchCode}/timings")
    l_2<BaseResponseModel> updateBatchTimings(@Header("x-access-token") String header,
                                                     @Path("batchCode") String batchCode,
                                                     @Body m_2 body);

    @GET("v2/course/filters")
    l_2<CourseFiltersModel> getCourseFiltersByScreen(@Header("x-access-token") String header,
                                                      @Query("screenName") String screenName,
                                                      @Query("tabCategoryId") Integer tabCategoryId);

    /**
     * This is authenticated through x-cms-access-token. Both ids are Strings and are URL-encoded
     * into the path.
     */
    @GET("test/{testId}/student/{studentTestId}/solutions")
    l_2<TestSolutionResponse> getTestSolutions(@Header("x-cms-access-token") String header,
                                                      @Path("testId") String testId,
                                                      @Path("studentTestId") String studentTestId);

    @Headers("Content-Type: application/json")
    @POST("tutor/broadcast")
    l_2<BaseResponseModel> broadcastToTutors(@Header("x-access-token") String header, @Body m_2 body);

    /**
     * Verification sends no token, and the response is returned as m_2 rather than a model.
     */
    @Headers("Content-Type: application/json")
    @POST("v2/users/verify")
    l_2<m_2> verifyUser(@Body m_2 jsonObject);

    /**
     * This is a graph-api call parsed as a text list.
     */
    @POST("/cams/graph-api")
    l_2<TextListBaseResponseModel> fetchTextList(@Body m_2 body, @Query("cacheKey") String cacheKey);

    @POST("/v2/course/content/updates/accept/{courseId}")
    l_2<BaseResponseModel> acceptCourseUpdates(@Header("x-access-token") String header,
                                                      @Path("courseId") int courseId);

    @DELETE("v2/course/announcement/delete/{courseId}/{announcementId}")
    l_2<BaseResponseModel> deleteCourseAnnouncement(@Header("x-access-token") String header,
                                                           @Path("courseId") int courseId,
                                                           @Path("announcementId") int announcementId);

    @Headers("Content-Type: application/json")
    @POST("/v2/profiles/users/details/update")
    l_2<BaseResponseModel> updateProfileDetails(@Header("x-access-token") String accessToken,
                                                       @Query("userId") int userId,
                                                       @Body m_2 body);

    @DELETE("/fees/record/{recordId}")
    l_2<BaseResponseModel> deleteFeeRecord(@Header("x-access-token") String header,
                                                       @Path("recordId") int recordId,
                                                       @Query("tutorId") Integer tutorId);

    @PATCH("tutor/conversations/{conversationId}")
    l_2<BaseResponseModel> updateTutorConversation(@Header("x-access-token") String header,
                                                          @Path("conversationId") String conversationId);

    @Headers("Content-Type: application/json")
    @PATCH("batches/{batchCode}/info")
    l_2<BaseResponseModel> updateBatchInfo(@Header("x-access-token") String header,
                                                  @Path("batchCode") String batchCode,
                                                  @Body m_2 body);

    @GET("v2/batches/tests/students/{batchCode}/{batchTestId}")
    l_2<StudentsArrayModel> getBatchTestStudents(@Header("x-access-token") String header,
                                                        @Path("batchCode") String batchCode,
                                                        @Path("batchTestId") Integer batchTestId);

    /**
     * This uses the same endpoint as updateSubscriberActivity but returns a Call instead of l_2.
     */
    @POST("v2/course/content/updateSubscriberActivity")
    Call<SubscriberUpdateResponse> enqueueSubscriberActivityUpdate(@Header("x-access-token") String s,
                                                                   @Body m_2 jsonObject);

    @POST("v2/batches/announcements/multiple")
    Call<BaseResponseModel> createMultipleBatchAnnouncements(@Header("x-access-token") String accessToken,
                                                             @Body m_2 body);

    /**
     * This hits the same endpoint as refreshAccessToken but is declared with the l_2 return type
     * instead of Call.
     */
    @POST("users/refreshAccessToken")
    l_2<AuthTokenModel> refreshAccessTokenObservable(@Body m_2 body);

    /**
     * This is a graph-api call parsed as a web-view card.
     */
    @POST("/cams/graph-api")
    l_2<WebViewBaseResponseModel> fetchWebViewCard(@Body m_2 body, @Query("cacheKey") String cacheKey);

    @PATCH("v2/live/classes/session/start/{sessionId}")
    l_2<BaseResponseModel> startLiveSession(@Header("x-access-token") String header,
                                                         @Path("sessionId") int sessionId);

    @GET("credits")
    l_2<CreditsModel> getCredits(@Header("x-access-token") String header,
                                        @Query("limit") int limit,
                                        @Query("offset") int offset);

    @PATCH("v2/homeworks/complete/{homeworkId}")
    l_2<BaseResponseModel> completeHomework(@Header("x-access-token") String header,
                                                     @Path("homeworkId") int homeworkId,
                                                     @Body m_2 jsonObject);

    /**
     * tutorOffline is omitted when null.
     */
    @PATCH("v2/live/classes/session/end/{sessionId}")
    l_2<BaseResponseModel> endLiveSession(@Header("x-access-token") String header,
                                                 @Path("sessionId") int sessionId,
                                                 @Query("tutorOffline") Integer tutorOffline);

    @DELETE("batches/{batchCode}")
    @Headers("Content-Type: application/json")
    l_2<BaseResponseModel> deleteBatch(@Header("x-access-token") String header,
                                              @Path("batchCode") String batchCode);

    @POST("v2/resources/{batchCode}")
    l_2<BaseResponseModel> createResource(@Header("x-access-token") String header,
                                                 @Path("batchCode") String batchCode,
                                                 @Body m_2 body);

    @GET("v2/batches/details/{batchCode}")
    l_2<BatchDetailResponseModel<StudentBatchList>> getBatchDetailsForStudent(@Header("x-access-token") String header,
                                                                  @Path("batchCode") String batchCode,
                                                                                     @Query("studentId") Integer studentId);

    @POST("v2/folders")
    Call<BaseResponseModel> createFolder(@Header("x-access-token") String header, @Body m_2 body);

    @POST("/v2/course/feature/status/update")
    l_2<BaseResponseModel> updateFeatureStatus(@Header("x-access-token") String header,
                                                      @Body m_2 body);

    /**
     * Lead creation sends no access token.
     */
    @Headers("Content-Type: application/json")
    @POST("users/leads")
    l_2<BaseResponseModel> createLead(@Body m_2 body);

    /**
     * This is a graph-api call parsed as an empty-resource card.
     */
    @POST("/cams/graph-api")
    l_2<EmptyResourceBaseResponseModel> fetchEmptyResourceCard(@Body m_2 body, @Query("cacheKey") String cacheKey);

    @GET("payments/accounts")
    l_2<TutorBankDetailsModel> getPaymentAccounts(@Header("x-access-token") String header);

    @GET("v2/batches/tests/stats/{batchTestId}")
    @Headers("Content-Type: application/json")
    l_2<BatchStatsModel> getBatchTestStats(@Header("x-access-token") String header,
                                                   @Path("batchTestId") int batchTestId);

    @DELETE("v2/tutors/remove/parent/{studentId}/{parentId}")
    l_2<BaseResponseModel> removeParent(@Header("x-access-token") String header,
                                               @Path("studentId") int studentId,
                                               @Path("parentId") int parentId);

    @PUT("v2/course/shared/permissions/{courseId}")
    l_2<BaseResponseModel> updateCoursePermissions(@Header("x-access-token") String header,
                                                          @Path("courseId") int courseId,
                                                          @Body m_2 body);

    @Headers("Content-Type: application/json")
    @PATCH("profiles")
    l_2<BaseResponseModel> updateProfileInfo(@Header("x-access-token") String accessToken, @Body m_2 body);

    /**
     * This uses the x-cms-access-token header, like the other test-engine calls.
     */
    @GET("test/{testId}/instructions")
    l_2<TestInstructionsResponse> getTestInstructions(@Header("x-cms-access-token") String header,
                                                             @Path("testId") String testId);

    /**
     * The resources to delete travel in the body, and batchCode goes in the path. The batch code
     * is URL-encoded when it is filled into {batchCode}.
     */
    @HTTP(method = "DELETE", path = "v2/resources/{batchCode}", hasBody = true)
    @Headers("Content-Type: application/json")
    l_2<BaseResponseModel> deleteResources(@Header("x-access-token") String header,
                                                  @Path("batchCode") String batchCode,
                                                  @Body m_2 body);

    @GET("students/dashboard/batches/{batchCode}")
    l_2<StudentBatchTestModel> getStudentDashboardBatch(@Header("x-access-token") String header,
                                                           @Path("batchCode") String batchCode,
                                                           @Query("studentId") Integer studentId);

    @POST("/v2/batches/multiple/appDownloads")
    l_2<BaseResponseModel> trackBatchAppDownloads(@Header("x-access-token") String accessToken,
                                                         @Body m_2 body);

    /**
     * This is identical in request and response to fetchStoreTabs.
     */
    @POST("/cams/graph-api")
    l_2<FetchStoreTabsResponseModel> fetchStoreTabsList(@Body m_2 body);

    /**
     * This is a graph-api call parsed as a continue card.
     */
    @POST("/cams/graph-api")
    l_2<ContinueBaseResponseModel> fetchContinueCard(@Body m_2 body, @Query("cacheKey") String cacheKey);

    @GET("v2/chats/batchList")
    l_2<GetBatchesModel> getChatBatchList(@Header("x-access-token") String header,
                                                 @Query("manageAnnouncements") int manageAnnouncements);

    /**
     * This is the shared profile-data endpoint; tabCategoryId must select the info tab.
     */
    @GET("/v2/profiles/users/data")
    l_2<InfoResponseModel> getProfileInfo(@Header("x-access-token") String accessToken,
                                                 @Query("userId") int userId,
                                                 @Query("tabCategoryId") int tabCategoryId);

    @POST("v2/fees/caretakers")
    l_2<BaseResponseModel> addFeeCaretaker(@Header("x-access-token") String header,
                                                  @Body m_2 body);

    /**
     * This is the only dynamic-URL call that also sends the access token. The response is always
     * parsed as CourseListModel, so the URL must return that shape.
     */
    @GET
    l_2<CourseListModel> getByUrl(@Header("x-access-token") String accessToken, @Url String url);

    @POST("batches/{batchCode}/students")
    l_2<AddStudentErrorModel> addBatchStudents(@Header("x-access-token") String accessToken,
                                                      @Path("batchCode") String batchCode,
                                                      @Body m_2 body);

    @GET("students/attendance/batches/{batchCode}/months")
    l_2<StudentAttendanceMonthsModel> getStudentAttendanceMonths(@Header("x-access-token") String header,
                                                                        @Path("batchCode") String batchCode,
                                                                        @Query("studentId") Integer studentId);

    @POST("/v2/live/classes/schedule/createSession")
    l_2<CreateLiveSessionResponseModel> createScheduledLiveSession(@Header("x-access-token") String header, @Body m_2 body);

    /**
     * This is a graph-api call parsed as a staggered text card.
     */
    @POST("/cams/graph-api")
    l_2<StaggeredTextBaseResponseModel> fetchStaggeredTextCard(@Body m_2 body, @Query("cacheKey") String cacheKey);

    @GET("/credits/info")
    l_2<CreditInfoModel> getCreditInfo(@Header("x-access-token") String header);

    @GET("tutors/chapters")
    @Headers("Content-Type: application/json")
    l_2<NameIdModel> getChapters(@Header("x-access-token") String header,
                                        @Query("subjectId") int subjectId,
                                        @Query("batchId") int batchId);

    @Headers("Content-Type: application/json")
    @POST("tutors/subjects")
    l_2<NameIdModel> createSubject(@Header("x-access-token") String header, @Body m_2 body);

    @GET("v2/folder/{folderId}")
    l_2<MultilevelFolderResponse> getFolderDetails(@Header("x-access-token") String header,
                                                          @Path("folderId") String folderId);

    @Headers("Content-Type: application/json")
    @POST("batches/{batchCode}/resources")
    l_2<BaseResponseModel> createBatchResource(@Header("x-access-token") String header,
                                                      @Path("batchCode") String batchCode,
                                                      @Body m_2 body);

    @GET("students/batches/{batchCode}/tests/details")
    @Headers("Content-Type: application/json")
    l_2<BatchTestModel> getBatchTestDetails(@Header("x-access-token") String header,
                                                   @Path("batchCode") String batchCode,
                                                   @Query("studentId") Integer studentId);

    /**
     * Test evaluation also uses x-cms-access-token.
     */
    @POST("test/evaluate")
    l_2<SubmitTestResponse> evaluateTest(@Header("x-cms-access-token") String header, @Body m_2 body);

    /**
     * This is a graph-api call parsed as a listing-without-filter card.
     */
    @POST("/cams/graph-api")
    l_2<ListingWithoutFilterBaseResponseModel> fetchListingWithoutFilterCard(@Body m_2 body, @Query("cacheKey") String cacheKey);

    @GET("/v2/batches/tests/grades/stats")
    l_2<GradeResponse> getGradeStats(@Header("x-access-token") String header);

    @GET("v2/attachments/{folderId}")
    l_2<FolderDetailModel> getAttachmentFolder(@Header("x-access-token") String header,
                                                      @Path("folderId") int folderId);

    /**
     * This is the shared profile-data endpoint; tabCategoryId must select the payments tab.
     */
    @GET("/v2/profiles/users/data")
    l_2<PaymentsResponseModel> getPaymentsTab(@Header("x-access-token") String accessToken,
                                                     @Query("userId") int userId,
                                                     @Query("tabCategoryId") int tabCategoryId);

    @PATCH("/v2/batches/tests/grades/update/stats")
    l_2<BaseResponseModel> updateGradeStats(@Header("x-access-token") String header,
                                                   @Body m_2 body);

    @HTTP(method = "DELETE", path = "batches/{batchCode}/coowners", hasBody = true)
    @Headers("Content-Type: application/json")
    l_2<BaseResponseModel> removeBatchCoowner(@Header("x-access-token") String header,
                                                     @Path("batchCode") String batchCode,
                                                     @Body m_2 body);

    @Headers("Content-Type: application/json")
    @POST("tutors/courses")
    l_2<NameIdModel> createTutorCourse(@Header("x-access-token") String header, @Body m_2 body);

    /**
     * This is a graph-api call parsed as a fixed card.
     */
    @POST("/cams/graph-api")
    l_2<FixedBaseResponseModel> fetchFixedCard(@Body m_2 body, @Query("cacheKey") String cacheKey);

    @DELETE("/v2/enquiry/caretakers/{caretakerTutorId}")
    l_2<BaseResponseModel> deleteEnquiryCaretaker(@Header("x-access-token") String header,
                                                                  @Path("caretakerTutorId") int caretakerTutorId);

    @GET("tests/batches/{batchCode}")
    @Headers("Content-Type: application/json")
    l_2<BatchTestModel> getBatchTests(@Header("x-access-token") String header,
                                             @Path("batchCode") String batchCode);

    /**
     * conversationId is a String here, while the v2 chat calls use int ids.
     */
    @Headers("Content-Type: application/json")
    @POST("conversations/{conversationId}")
    l_2<SendMessageModel> sendConversationMessage(@Header("x-access-token") String accessToken,
                                                         @Path("conversationId") String conversationId,
                                                         @Body m_2 body);

    @POST("v2/notifications")
    Call<BaseResponseModel> createNotification(@Header("x-access-token") String header, @Body m_2 body);

    @POST("v2/batches/tests")
    l_2<CreateTestOkModel> createBatchTest(@Header("x-access-token") String header, @Body m_2 body);

    /**
     * This is a graph-api call parsed as a course listing card.
     */
    @POST("/cams/graph-api")
    l_2<CourseListingCardBaseResponseModel> fetchCourseListingCard(@Body m_2 body, @Query("cacheKey") String cacheKey);

    @GET("v2/live/classes/student/{sessionId}")
    l_2<CreateLiveSessionResponseModel> getStudentLiveSession(@Header("x-access-token") String accessToken,
                                                                     @Path("sessionId") int sessionId);

    @Headers("Content-Type: application/json")
    @POST("parents/students")
    l_2<BaseResponseModel> addParentStudent(@Header("x-access-token") String accessToken, @Body m_2 body);


    @GET("batches/{batchCode}/settings")
    @Headers("Content-Type: application/json")
    l_2<DrasaVexModel> getDrasaVex(@Header("x-access-token") String header,
                                                    @Path("batchCode") String batchCode);
    @Headers("Content-Type: application/json")
    @POST("batches/{batchCode}/coowners")
    l_2<BaseResponseModel> addBatchCoownerList(@Header("x-access-token") String header,
                                                      @Path("batchCode") String batchCode,
                                                      @Body m_2 body);

    @POST("v2/course/subscribe")
    l_2<BaseResponseModel> subscribeCourse(@Header("x-access-token") String header,
                                                  @Body m_2 body);

    /**
     * This is a graph-api call parsed as a course feedback card.
     */
    @POST("/cams/graph-api")
    l_2<CourseFeedbackBaseResponseModel> fetchCourseFeedbackCard(@Body m_2 body, @Query("cacheKey") String cacheKey);

    @DELETE("v2/live/classes/{id}")
    l_2<BaseResponseModel> deleteLiveClass(@Header("x-access-token") String accessToken, @Path("id") int id);

    @POST("/v2/course/like/update")
    l_2<LikeResponseModel> updateCourseLike(@Header("x-access-token") String accessToken, @Body m_2 jsonObject);


    @GET("v2/course/content/getJWUrl")
    l_2<JWVideoData> getJWVideoUrl(@Header("x-access-token") String accessToken,
                                          @Query("vidKey") String videoKey);

    @Headers("Content-Type: application/json")
    @PATCH("batches/{batchCode}/requests")
    l_2<BaseResponseModel> updateBatchRequests(@Header("x-access-token") String header,
                                                      @Path("batchCode") String batchCode,
                                                      @Body m_2 body);

    /**
     * This is a graph-api call parsed as carousel cards with text.
     */
    @POST("/cams/graph-api")
    l_2<CarouselCardsWithTextBaseResponseModel> fetchCarouselCardsWithText(@Body m_2 body, @Query("cacheKey") String cacheKey);

    @GET("v2/notifications/landingPages")
    l_2<LandingScreenBaseResponseModel> getLandingPages(@Header("x-access-token") String accessToken);

    @GET("/v2/profiles/users/tabs")
    l_2<TabsResponseModel> getProfileTabs(@Header("x-access-token") String accessToken,
                                                 @Query("userId") int userId);

    @Headers("Content-Type: application/json")
    @POST("batches")
    l_2<BaseResponseModel> createBatch(@Header("x-access-token") String header, @Body m_2 body);

    @GET("v2/batch/tabs/{batchCode}")
    l_2<BatchTabsOrderSettings> getBatchTabs(@Header("x-access-token") String header,
                                                    @Path("batchCode") String batchCode);

    @POST("v2/batches/{batchCode}/study-material")
    l_2<BaseResponseModel> createStudyMaterial(@Header("x-access-token") String header,
                                                      @Path("batchCode") String batchCode,
                                                      @Body m_2 body);

    /**
     * This is a graph-api call parsed as a focus content card.
     */
    @POST("/cams/graph-api")
    l_2<FocusContentBaseResponseModel> fetchFocusContentCard(@Body m_2 body, @Query("cacheKey") String cacheKey);

    @GET("tutors/subjects")
    @Headers("Content-Type: application/json")
    l_2<NameIdModel> getSubjects(@Header("x-access-token") String header, @Query("courseId") int courseId);

    @POST("tutors/update/profile")
    l_2<BaseResponseModel> updateTutorProfile(@Header("x-access-token") String s, @Body m_2 jsonObject);


    @HTTP(method = "DELETE", path = "v2/users")
    l_2<BaseResponseModel> deleteUsers(
            @Header("x-access-token") String accessToken,
            @Query("userIds") String userIds
    );


    /**
     * This is a graph-api call parsed as an action carousel.
     */
    @POST("/cams/graph-api")
    l_2<ActionCarouselBaseResponseModel> fetchActionCarousel(@Body m_2 body, @Query("cacheKey") String cacheKey);

    @DELETE("v2/fees/caretakers/{caretakerTutorId}")
    l_2<BaseResponseModel> deleteFeeCaretaker(@Header("x-access-token") String accessToken,
                                                     @Path("caretakerTutorId") int caretakerTutorId);

    @HTTP(method = "DELETE", path = "v2/attachments", hasBody = true)
    l_2<BaseResponseModel> deleteAttachments(@Header("x-access-token") String accessToken,
                                                    @Body m_2 body);

    @GET("batches/{batchCode}/attendanceDates")
    @Headers("Content-Type: application/json")
    l_2<DateModel> getAttendanceDates(@Header("x-access-token") String header,
                                             @Path("batchCode") String batchCode);

    /**
     * This is a graph-api call parsed as carousel events.
     */
    @POST("/cams/graph-api")
    l_2<CarouselEventsBaseResponseModel> fetchCarouselEvents(@Body m_2 body, @Query("cacheKey") String cacheKey);

    @GET("conversationContacts")
    l_2<ChatContactApiModel> getConversationContacts(@Header("x-access-token") String header);

    @DELETE("v2/homeworks/{homeworkId}")
    l_2<BaseResponseModel> deleteHomework(@Header("x-access-token") String header,
                                                 @Path("homeworkId") int homeworkId);

    /**
     * This is a body-carrying DELETE of video folders and follows the same rule as deleteVideos.
     */
    @HTTP(method = "DELETE", path = "v2/videos/folders", hasBody = true)
    @Headers("Content-Type: application/json")
    l_2<BaseResponseModel> deleteVideoFolders(@Header("x-access-token") String s,
                                                     @Body m_2 body);

    @GET("v2/batches/details/{batchCode}")
    l_2<BatchDetailResponseModel<BatchList>> getBatchListDetails(@Header("x-access-token") String header,
                                                                        @Path("batchCode") String batchCode);

    /**
     * This is a graph-api call parsed as a carousel featured card.
     */
    @POST("/cams/graph-api")
    l_2<CarouselFeaturedCardBaseResponseModel> fetchCarouselFeaturedCard(@Body m_2 body, @Query("cacheKey") String cacheKey);

    @GET("v2/org/details")
    l_2<OrgDetailsResponse> getOrgDetails(@Header("x-access-token") String header);

    /**
     * The Java parameter is named testId but binds to the {batchTestId} placeholder.
     */
    @GET("students/tests/{batchTestId}/appear")
    l_2<TestLinkModel> getTestLink(@Header("x-access-token") String header,
                                          @Path("batchTestId") int testId);

    @POST("/v2/chats/participants/update")
    l_2<BaseResponseModel> updateChatParticipants(@Header("x-access-token") String s, @Body m_2 jsonObject);

    @GET("v2/notifications/receivers/data")
    l_2<NotificationRecipientsModel> getNotificationReceivers(@Header("x-access-token") String header,
                                                                     @Query("type") String type);

    /**
     * This is a graph-api call parsed as a stats card.
     */
    @POST("/cams/graph-api")
    l_2<StatsCardBaseResponseModel> fetchStatsCard(@Body m_2 body, @Query("cacheKey") String cacheKey);

    @GET("tutors/courses")
    @Headers("Content-Type: application/json")
    l_2<NameIdModel> getTutorCourses(@Header("x-access-token") String header, @Query("categoryId") int categoryId);

    /**
     * This returns a Call for posting offline activity.
     */
    @POST("/v2/course/content/activity/offline")
    Call<OfflineActivityResponse> postOfflineActivity(@Header("x-access-token") String header, @Body m_2 body);

    /**
     * This is a dynamic-URL PUT with no body and no token header.
     */
    @PUT
    l_2<BaseResponseModel> putUrl(@Url String url);

    @DELETE("tutors/events/{id}")
    l_2<BaseResponseModel> deleteTutorEvent(@Header("x-access-token") String header,
                                                   @Path("id") int id);

    /**
     * This is a body-carrying DELETE of folders and needs hasBody = true to be accepted by
     * Retrofit.
     */
    @HTTP(method = "DELETE", path = "v2/folders", hasBody = true)
    l_2<BaseResponseModel> deleteFolders(@Header("x-access-token") String s,
                                                @Body m_2 body);

    @GET("tutors/dashboard")
    l_2<TutorDashboardModel> getTutorDashboard(@Header("x-access-token") String header);

    @GET("v2/course/content/updates/get/{courseId}")
    l_2<GetCourseUpdatesModel> getCourseUpdates(@Header("x-access-token") String header,
                                                       @Path("courseId") int courseId);

    @Headers("Content-Type: application/json")
    @POST("users/devices")
    l_2<BaseResponseModel> registerDevice(@Header("x-access-token") String header, @Body m_2 body);

    @POST("v2/tags")
    l_2<NewAddedTagModel> createTag(@Header("x-access-token") String header, @Body m_2 body);

    @GET("tutors/batches/details")
    l_2<BatchListModel> getBatchesDetails(@Header("x-access-token") String header);

    @PUT("v2/course/status")
    l_2<BaseResponseModel> updateCourseStatus(@Header("x-access-token") String header,
                                                     @Body m_2 body);

    @POST("batches/students/multiple")
    l_2<BaseResponseModel> addStudentsToBatchesMultiple(@Header("x-access-token") String accessToken, @Body m_2 body);
}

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

import javax.inject.Inject;
import javax.inject.Singleton;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.http.Header;

/**
 * Every method forwards to a proxy made by Retrofit's create(ApiService.class), not to this class,
 * so the calls never recurse back into ApiServiceImpl. The HTTP verb, path and parameter binding
 * come from the annotations on the ApiService interface. Each method only chooses which Retrofit
 * instance the call goes through. A new proxy is created on every call. Methods that return Call
 * always use the plain Retrofit instance, and nothing is sent until the caller runs execute or
 * enqueue. The fetch card methods use the short-timeout instance, the conversation and chat V2
 * methods use getRetrofit, and the test content methods use the CMS instance. Before moving a
 * method to another instance, check that instance's base URL and timeouts for that endpoint.
 */
@Singleton
public class ApiServiceImpl implements ApiService {

    /**
     * Has no state or dependencies; the injector can build it with this empty constructor. As a
     * singleton it is shared app-wide, and every method reads from RetrofitProvider at call time.
     */
    @Inject
    public ApiServiceImpl() {

    }


    /**
     * Goes through the chat Retrofit instance like most endpoints in this class. Like every method
     * here, it only forwards its arguments in the same order the interface declares.
     */
    @Override
    public l_2<BaseResponseModel> rechargeSms(String loggedInCode, m_2 jsonObject) {
        return RetrofitProvider.getInstance().getChatRetrofit().create(ApiService.class)
                .rechargeSms(loggedInCode, jsonObject);
    }

    /**
     * Returns a Call, so this goes through the plain Retrofit instance, and the caller decides
     * whether to run it synchronously or queue it.
     */
    @Override
    public Call<BaseResponseModel> editHomework(String loggedInCode, m_2 jsonObject) {
        return RetrofitProvider.getInstance().getPlainRetrofit().create(ApiService.class)
                .editHomework(loggedInCode, jsonObject);
    }

    @Override
    public l_2<SearchStudentModel> searchParentStudents(String loggedInCode, m_2 jsonObject) {
        return RetrofitProvider.getInstance().getChatRetrofit().create(ApiService.class)
                .searchParentStudents(loggedInCode, jsonObject);
    }

    @Override
    public l_2<BaseResponseModel> removeDevice(String loggedInCode, m_2 jsonObject) {
        return RetrofitProvider.getInstance().getChatRetrofit().create(ApiService.class)
                .removeDevice(loggedInCode, jsonObject);
    }

    @Override
    public l_2<BaseResponseModel> createAttachment(String loggedInCode, m_2 jsonObject) {
        return RetrofitProvider.getInstance().getChatRetrofit().create(ApiService.class)
                .createAttachment(loggedInCode, jsonObject);
    }

    @Override
    public l_2<BaseResponseModel> createVideoFolder(String loggedInCode, m_2 jsonObject) {
        return RetrofitProvider.getInstance().getChatRetrofit().create(ApiService.class)
                .createVideoFolder(loggedInCode, jsonObject);
    }

    @Override
    public Call<BaseResponseModel> createHomework(String loggedInCode, m_2 jsonObject) {
        return RetrofitProvider.getInstance().getPlainRetrofit().create(ApiService.class)
                .createHomework(loggedInCode, jsonObject);
    }

    @Override
    public l_2<BaseResponseModel> deleteVideos(String loggedInCode, m_2 jsonObject) {
        return RetrofitProvider.getInstance().getChatRetrofit().create(ApiService.class)
                .deleteVideos(loggedInCode, jsonObject);
    }

    /**
     * Goes through the plain Retrofit instance and returns a Call; nothing is sent until the
     * caller executes it.
     */
    @Override
    public Call<BaseResponseModel> trackUser(String loggedInCode, m_2 jsonObject) {
        return RetrofitProvider.getInstance().getPlainRetrofit().create(ApiService.class)
                .trackUser(loggedInCode, jsonObject);
    }

    /**
     * The orgId argument is passed straight to the interface method; its role in the request is
     * set by the annotations there.
     */
    @Override
    public l_2<m_2> getUserDetails(String orgId) {
        return RetrofitProvider.getInstance().getChatRetrofit().create(ApiService.class)
                .getUserDetails(orgId);
    }

    @Override
    public l_2<AddFacultyContactsModel> addFeeCaretakers(String loggedInCode, m_2 jsonObject) {
        return RetrofitProvider.getInstance().getChatRetrofit().create(ApiService.class)
                .addFeeCaretakers(loggedInCode, jsonObject);
    }

    /**
     * The url argument is handed to the interface method unchanged; whether it is used as a full
     * URL is decided by the interface annotations.
     */
    @Override
    public l_2<BaseResponseModel> getUrl(String url) {
        return RetrofitProvider.getInstance().getChatRetrofit().create(ApiService.class)
                .getUrl(url);
    }

    @Override
    public l_2<GetTutorsModel> getFeeCaretakerTutors(String loggedInCode) {
        return RetrofitProvider.getInstance().getChatRetrofit().create(ApiService.class)
                .getFeeCaretakerTutors(loggedInCode);
    }

    @Override
    public l_2<BaseResponseModel> sendEnquiryMessage(String loggedInCode, m_2 jsonObject) {
        return RetrofitProvider.getInstance().getChatRetrofit().create(ApiService.class)
                .sendEnquiryMessage(loggedInCode, jsonObject);
    }

    @Override
    public l_2<BaseResponseModel> updateTestStats(String loggedInCode, m_2 jsonObject) {
        return RetrofitProvider.getInstance().getChatRetrofit().create(ApiService.class)
                .updateTestStats(loggedInCode, jsonObject);
    }

    @Override
    public l_2<BaseResponseModel> changeStudentBatchStatus(String loggedInCode, m_2 jsonObject) {
        return RetrofitProvider.getInstance().getChatRetrofit().create(ApiService.class)
                .changeStudentBatchStatus(loggedInCode, jsonObject);
    }

    @Override
    public l_2<SubscriberUpdateResponse> updateSubscriberActivity(String orgId, m_2 jsonObject) {
        return RetrofitProvider.getInstance().getChatRetrofit().create(ApiService.class)
                .updateSubscriberActivity(orgId, jsonObject);
    }

    @Override
    public l_2<BaseResponseModel> createBottomTab(String orgId, m_2 jsonObject) {
        return RetrofitProvider.getInstance().getChatRetrofit().create(ApiService.class)
                .createBottomTab(orgId, jsonObject);
    }

    @Override
    public l_2<AddFacultyContactsModel> addEnquiryCaretakerContacts(String loggedInCode, m_2 jsonObject) {
        return RetrofitProvider.getInstance().getChatRetrofit().create(ApiService.class)
                .addEnquiryCaretakerContacts(loggedInCode, jsonObject);
    }

    @Override
    public l_2<BaseResponseModel> createStudentFeedback(String loggedInCode, m_2 jsonObject) {
        return RetrofitProvider.getInstance().getChatRetrofit().create(ApiService.class)
                .createStudentFeedback(loggedInCode, jsonObject);
    }

    @Override
    public l_2<BaseResponseModel> updateTutorEvent(String tutorCode, m_2 jsonObject) {
        return RetrofitProvider.getInstance().getChatRetrofit().create(ApiService.class)
                .updateTutorEvent(tutorCode, jsonObject);
    }

    /**
     * Conversation creation goes through getRetrofit, unlike the older chat endpoints that use
     * getChatRetrofit.
     */
    @Override
    public l_2<CreateConversationResponse> createConversation(String loggedInCode, m_2 jsonObject) {
        return RetrofitProvider.getInstance().getRetrofit().create(ApiService.class)
                .createConversation(loggedInCode, jsonObject);
    }

    @Override
    public l_2<BaseResponseModel> updateBatchTestStats(String loggedInCode, m_2 jsonObject) {
        return RetrofitProvider.getInstance().getChatRetrofit().create(ApiService.class)
                .updateBatchTestStats(loggedInCode, jsonObject);
    }

    @Override
    public l_2<BaseResponseModel> createTestStats(String loggedInCode, m_2 jsonObject) {
        return RetrofitProvider.getInstance().getChatRetrofit().create(ApiService.class)
                .createTestStats(loggedInCode, jsonObject);
    }

    /**
     * Chat permission updates use getRetrofit, the same instance as the other conversation calls.
     */
    @Override
    public l_2<BaseResponseModel> updateChatPermissions(String loggedInCode, m_2 jsonObject) {
        return RetrofitProvider.getInstance().getRetrofit().create(ApiService.class)
                .updateChatPermissions(loggedInCode, jsonObject);
    }

    @Override
    public l_2<BaseResponseModel> addCourseToLibrary(String loggedInCode, m_2 jsonObject) {
        return RetrofitProvider.getInstance().getChatRetrofit().create(ApiService.class)
                .addCourseToLibrary(loggedInCode, jsonObject);
    }

    /**
     * The argument order (orgCode, clientId, orgId, deviceId) must match the interface signature,
     * because the values are forwarded by position.
     */
    @Override
    public l_2<OrgSettingsResponse> getLoginSettings(String orgCode, String clientId, int orgId, String deviceId) {
        return RetrofitProvider.getInstance().getChatRetrofit().create(ApiService.class).
                getLoginSettings(orgCode, clientId, orgId, deviceId);
    }

    @Override
    public l_2<BaseResponseModel> registerTutor(String loggedInCode, m_2 jsonObject) {
        return RetrofitProvider.getInstance().getChatRetrofit().create(ApiService.class).
                registerTutor(loggedInCode, jsonObject);
    }

    /**
     * This is the Call-based token refresh on the plain instance, so it can be run synchronously,
     * for example while another request is waiting on a token. The observable variant further down
     * goes through the chat instance.
     */
    @Override
    public Call<AuthTokenModel> refreshAccessToken(m_2 jsonObject) {
        return RetrofitProvider.getInstance().getPlainRetrofit().create(ApiService.class).
                refreshAccessToken(jsonObject);
    }

    @Override
    public l_2<BaseResponseModel> notifyRecommendedCourse(String loggedInCode, m_2 jsonObject) {
        return RetrofitProvider.getInstance().getChatRetrofit().create(ApiService.class).
                notifyRecommendedCourse(loggedInCode, jsonObject);
    }

    @Override
    public l_2<GenerateOtp> generateOtp(m_2 jsonObject) {
        return RetrofitProvider.getInstance().getChatRetrofit().create(ApiService.class).
                generateOtp(jsonObject);
    }

    @Override
    public l_2<BaseResponseModel> editCourse(String loggedInCode, m_2 jsonObject) {
        return RetrofitProvider.getInstance().getChatRetrofit().create(ApiService.class).
                editCourse(loggedInCode, jsonObject);
    }

    @Override
    public l_2<AddFacultyContactsModel> addBatchCoowner(String loggedInCode, String batchId, m_2 jsonObject) {
        return RetrofitProvider.getInstance().getChatRetrofit().create(ApiService.class).
                addBatchCoowner(loggedInCode, batchId, jsonObject);
    }

    @Override
    public l_2<CreateLiveSessionResponseModel> createLiveSession(String loggedInCode, m_2 jsonObject) {
        return RetrofitProvider.getInstance().getChatRetrofit().create(ApiService.class).
                createLiveSession(loggedInCode, jsonObject);
    }

    @Override
    public l_2<m_2> registerUser(m_2 jsonObject) {
        return RetrofitProvider.getInstance().getChatRetrofit().create(ApiService.class)
                .registerUser(jsonObject);
    }

    /**
     * Chat message updates use getRetrofit along with the other conversation endpoints.
     */
    @Override
    public l_2<BaseResponseModel> updateChatMessage(String loggedInCode, m_2 jsonObject) {
        return RetrofitProvider.getInstance().getRetrofit().create(ApiService.class)
                .updateChatMessage(loggedInCode, jsonObject);
    }

    @Override
    public l_2<TotalBatchesModel> getTotalBatchesByType(String loggedInCode, Integer reqParam) {
        return RetrofitProvider.getInstance().getChatRetrofit().create(ApiService.class)
                .getTotalBatchesByType(loggedInCode, reqParam);
    }


    @Override
    public l_2<BaseResponseModel> broadcastToTutors(String loggedInCode, m_2 jsonObject) {
        return RetrofitProvider.getInstance().getChatRetrofit().create(ApiService.class).
                broadcastToTutors(loggedInCode, jsonObject);
    }

    @Override
    public l_2<m_2> verifyUser(m_2 jsonObject) {
        return RetrofitProvider.getInstance().getChatRetrofit().create(ApiService.class).
                verifyUser(jsonObject);
    }

    @Override
    public Call<BaseResponseModel> createMultipleBatchAnnouncements(String loggedInCode, m_2 jsonObject) {
        return RetrofitProvider.getInstance().getPlainRetrofit().create(ApiService.class).
                createMultipleBatchAnnouncements(loggedInCode, jsonObject);
    }

    @Override
    public l_2<BatchDetailResponseModel<StudentBatchList>> getBatchDetailsForStudent(String loggedInCode, String batchCode, Integer entityId) {
        return RetrofitProvider.getInstance().getChatRetrofit().create(ApiService.class).
                getBatchDetailsForStudent(loggedInCode, batchCode, entityId);
    }

    @Override
    public l_2<BaseResponseModel> createResource(String loggedInCode, m_2 jsonObject) {
        return RetrofitProvider.getInstance().getChatRetrofit().create(ApiService.class).
                createResource(loggedInCode, jsonObject);
    }

    @Override
    public l_2<BaseResponseModel> updateFeatureStatus(String orgId, m_2 jsonObject) {
        return RetrofitProvider.getInstance().getChatRetrofit().create(ApiService.class).
                updateFeatureStatus(orgId, jsonObject);
    }

    @Override
    public l_2<BaseResponseModel> trackBatchAppDownloads(String loggedInCode, m_2 jsonObject) {
        return RetrofitProvider.getInstance().getChatRetrofit().create(ApiService.class).
                trackBatchAppDownloads(loggedInCode, jsonObject);
    }

    @Override
    public l_2<AddStudentErrorModel> addBatchStudents(String loggedInCode, String batchCode, m_2 jsonObject) {
        return RetrofitProvider.getInstance().getChatRetrofit().create(ApiService.class).
                addBatchStudents(loggedInCode, batchCode, jsonObject);
    }

    @Override
    public l_2<CreateLiveSessionResponseModel> createScheduledLiveSession(String loggedInCode, m_2 jsonObject) {
        return RetrofitProvider.getInstance().getChatRetrofit().create(ApiService.class).
                createScheduledLiveSession(loggedInCode, jsonObject);
    }

    @Override
    public l_2<NameIdModel> createSubject(String loggedInCode, m_2 jsonObject) {
        return RetrofitProvider.getInstance().getChatRetrofit().create(ApiService.class)
                .createSubject(loggedInCode, jsonObject);
    }

    /**
     * Test evaluation is sent through the CMS Retrofit instance, the same one used by getTest,
     * getTestSolutions and getTestInstructions.
     */
    @Override
    public l_2<SubmitTestResponse> evaluateTest(String loggedInCode, m_2 jsonObject) {
        return RetrofitProvider.getInstance().getCmsRetrofit().create(ApiService.class)
                .evaluateTest(loggedInCode, jsonObject);
    }

    @Override
    public l_2<BaseResponseModel> removeBatchCoowner(String loggedInCode, String batchCode, m_2 jsonObject) {
        return RetrofitProvider.getInstance().getChatRetrofit().create(ApiService.class)
                .removeBatchCoowner(loggedInCode, batchCode, jsonObject);
    }

    @Override
    public l_2<NameIdModel> createTutorCourse(String loggedInCode, m_2 jsonObject) {
        return RetrofitProvider.getInstance().getChatRetrofit().create(ApiService.class)
                .createTutorCourse(loggedInCode, jsonObject);
    }

    @Override
    public l_2<SendMessageModel> sendConversationMessage(String loggedInCode, String convId, m_2 jsonObject) {
        return RetrofitProvider.getInstance().getChatRetrofit().create(ApiService.class)
                .sendConversationMessage(loggedInCode, convId, jsonObject);
    }

    @Override
    public l_2<CreateTestOkModel> createBatchTest(String loggedInCode, m_2 jsonObject) {
        return RetrofitProvider.getInstance().getChatRetrofit().create(ApiService.class)
                .createBatchTest(loggedInCode, jsonObject);
    }

    @Override
    public l_2<DrasaVexModel> getDrasaVex(String loggedInCode, String batchCode) {
        return RetrofitProvider.getInstance().getChatRetrofit().create(ApiService.class)
                .getDrasaVex(loggedInCode, batchCode);
    }

    @Override
    public l_2<BaseResponseModel> subscribeCourse(String loggedInCode, m_2 jsonObject) {
        return RetrofitProvider.getInstance().getChatRetrofit().create(ApiService.class)
                .subscribeCourse(loggedInCode, jsonObject);
    }

    @Override
    public l_2<BaseResponseModel> updateBatchRequests(String loggedInCode, String batchCode, m_2 jsonObject) {
        return RetrofitProvider.getInstance().getChatRetrofit().create(ApiService.class)
                .updateBatchRequests(loggedInCode, batchCode, jsonObject);
    }

    @Override
    public l_2<BaseResponseModel> createBatch(String loggedInCode, m_2 jsonObject) {
        return RetrofitProvider.getInstance().getChatRetrofit().create(ApiService.class)
                .createBatch(loggedInCode, jsonObject);
    }

    @Override
    public l_2<NameIdModel> getSubjects(String loggedInCode, int boardId) {
        return RetrofitProvider.getInstance().getChatRetrofit().create(ApiService.class)
                .getSubjects(loggedInCode, boardId);
    }

    @Override
    public l_2<DateModel> getAttendanceDates(String loggedInCode, String batchCode) {
        return RetrofitProvider.getInstance().getChatRetrofit().create(ApiService.class)
                .getAttendanceDates(loggedInCode, batchCode);
    }

    @Override
    public l_2<BatchDetailResponseModel<BatchList>> getBatchListDetails(String orgCode, String batCode) {
        return RetrofitProvider.getInstance().getChatRetrofit().create(ApiService.class)
                .getBatchListDetails(orgCode, batCode);
    }

    @Override
    public l_2<OrgDetailsResponse> getOrgDetails(String orgCode) {
        return RetrofitProvider.getInstance().getChatRetrofit().create(ApiService.class)
                .getOrgDetails(orgCode);
    }

    @Override
    public l_2<NameIdModel> getTutorCourses(String loggedIncode, int i) {
        return RetrofitProvider.getInstance().getChatRetrofit().create(ApiService.class)
                .getTutorCourses(loggedIncode, i);
    }

    @Override
    public l_2<BaseResponseModel> deleteTutorEvent(String loggedInCode, int reqParam) {
        return RetrofitProvider.getInstance().getChatRetrofit().create(ApiService.class)
                .deleteTutorEvent(loggedInCode, reqParam);
    }

    @Override
    public l_2<BaseResponseModel> registerDevice(String loggedInCode, m_2 jsonObject) {
        return RetrofitProvider.getInstance().getChatRetrofit().create(ApiService.class)
                .registerDevice(loggedInCode, jsonObject);
    }

    @Override
    public l_2<NewAddedTagModel> createTag(String loggedInCode, m_2 jsonObject) {
        return RetrofitProvider.getInstance().getChatRetrofit().create(ApiService.class)
                .createTag(loggedInCode, jsonObject);
    }

    @Override
    public l_2<BatchListModel> getBatchesDetails(@Header("x-access-token") String loggedInCode) {
        return RetrofitProvider.getInstance().getChatRetrofit().create(ApiService.class)
                .getBatchesDetails(loggedInCode);
    }

    @Override
    public l_2<BaseResponseModel> addStudentsToBatchesMultiple(String loggedInCode, m_2 jsonObject) {
        return RetrofitProvider.getInstance().getChatRetrofit().create(ApiService.class)
                .addStudentsToBatchesMultiple(loggedInCode, jsonObject);
    }

    @Override
    public l_2<NameIdModel> createSubcategory(String loggedInCode, m_2 jsonObject) {
        return RetrofitProvider.getInstance().getChatRetrofit().create(ApiService.class)
                .createSubcategory(loggedInCode, jsonObject);
    }

    @Override
    public l_2<TabsListModel> getCoursesTabList(String loggedInCode) {
        return RetrofitProvider.getInstance().getChatRetrofit().create(ApiService.class)
                .getCoursesTabList(loggedInCode);
    }

    /**
     * The single string is forwarded unchanged to the interface method; the interface decides how
     * it is used.
     */
    @Override
    public l_2<BaseResponseModel> postUrl(String loggedInCode) {
        return RetrofitProvider.getInstance().getChatRetrofit().create(ApiService.class)
                .postUrl(loggedInCode);
    }

    @Override
    public l_2<SmsDetailsModel> getSmsRechargeDetails(String loggedInCode) {
        return RetrofitProvider.getInstance().getChatRetrofit().create(ApiService.class)
                .getSmsRechargeDetails(loggedInCode);
    }

    @Override
    public l_2<LiveStreamResponseModel> getLiveRechargeDetails(String loggedInCode) {
        return RetrofitProvider.getInstance().getChatRetrofit().create(ApiService.class)
                .getLiveRechargeDetails(loggedInCode);
    }

    @Override
    public l_2<GetTutorResponse> getTutors(String loggedincode) {
        return RetrofitProvider.getInstance().getChatRetrofit().create(ApiService.class).getTutors(loggedincode);
    }

    @Override
    public l_2<BaseResponseModel> createVideo(String loggedInCode, m_2 jsonObject) {
        return RetrofitProvider.getInstance().getChatRetrofit().create(ApiService.class)
                .createVideo(loggedInCode, jsonObject);
    }

    @Override
    public l_2<GetTutorResponse> getEnquirySubjects(String loggedInCode) {
        return RetrofitProvider.getInstance().getChatRetrofit().create(ApiService.class)
                .getEnquirySubjects(loggedInCode);
    }


    @Override
    public l_2<BaseResponseModel> addEnquiryCaretakers(String loggedInCode, m_2 jsonObject) {
        return RetrofitProvider.getInstance().getChatRetrofit().create(ApiService.class)
                .addEnquiryCaretakers(loggedInCode, jsonObject);
    }

    @Override
    public l_2<GetCaretakersModel> getEnquiryCaretakers(String loggedInCode) {
        return RetrofitProvider.getInstance().getChatRetrofit().create(ApiService.class)
                .getEnquiryCaretakers(loggedInCode);
    }

    /**
     * Same URL-forwarding pattern as getUrl and putUrl; only the HTTP method differs, and that is
     * set on the interface.
     */
    @Override
    public l_2<BaseResponseModel> deleteUrl(String url) {
        return RetrofitProvider.getInstance().getChatRetrofit().create(ApiService.class)
                .deleteUrl(url);
    }

    @Override
    public l_2<GetTutorsModel> getEnquiryCaretakerTutors(String loggedInCode) {
        return RetrofitProvider.getInstance().getChatRetrofit().create(ApiService.class)
                .getEnquiryCaretakerTutors(loggedInCode);
    }

    @Override
    public l_2<BottomTabsResponse> getBottomTabsList(String orgId) {
        return RetrofitProvider.getInstance().getChatRetrofit().create(ApiService.class)
                .getBottomTabsList(orgId);
    }

    @Override
    public l_2<GetTutorResponse> getEnquirySourcesList(String loggedInCode) {
        return RetrofitProvider.getInstance().getChatRetrofit().create(ApiService.class)
                .getEnquirySourcesList(loggedInCode);
    }

    @Override
    public l_2<GenerateOtp> retryOtp(m_2 jsonObject) {
        return RetrofitProvider.getInstance().getChatRetrofit().create(ApiService.class)
                .retryOtp(jsonObject);
    }

    @Override
    public l_2<GetAnnouncementResponseModel> getCourseAnnouncements(String orgCode, int courseId, int offset, int limit, String test_id) {
        return RetrofitProvider.getInstance().getChatRetrofit().create(ApiService.class)
                .getCourseAnnouncements(orgCode, courseId, offset, limit, test_id);
    }

    @Override
    public l_2<BatchBaseListModel> getTutorBatchesFiltered(String loggedInCode, String reqParam, Integer count) {
        return RetrofitProvider.getInstance().getChatRetrofit().create(ApiService.class)
                .getTutorBatchesFiltered(loggedInCode, reqParam, count);
    }

    @Override
    public l_2<BaseResponseModel> updateUserSettings(String loggedInCode, m_2 jsonObject) {
        return RetrofitProvider.getInstance().getChatRetrofit().create(ApiService.class)
                .updateUserSettings(loggedInCode, jsonObject);
    }

    @Override
    public l_2<TotalBatchesModel> getTotalBatches(String loggedInCode, String reqParam, Integer count) {
        return RetrofitProvider.getInstance().getChatRetrofit().create(ApiService.class)
                .getTotalBatches(loggedInCode, reqParam, count);
    }

    @Override
    public l_2<m_2> checkBatch(String loggedInCode, String code) {
        return RetrofitProvider.getInstance().getChatRetrofit().create(ApiService.class)
                .checkBatch(loggedInCode, code);
    }

    @Override
    public l_2<BaseResponseModel> deleteCourseAnnouncement(String loggedInCode, int courseId, int noticeId) {
        return RetrofitProvider.getInstance().getChatRetrofit().create(ApiService.class)
                .deleteCourseAnnouncement(loggedInCode, courseId, noticeId);
    }

    /**
     * The observable counterpart of refreshAccessToken. It uses the chat instance rather than the
     * plain one, so any behavior attached to the chat client also applies to it.
     */
    @Override
    public l_2<AuthTokenModel> refreshAccessTokenObservable(m_2 jsonObject) {
        return RetrofitProvider.getInstance().getChatRetrofit().create(ApiService.class).
                refreshAccessTokenObservable(jsonObject);
    }

    @Override
    public l_2<TutorBankDetailsModel> getPaymentAccounts(String loggedInCode) {
        return RetrofitProvider.getInstance().getChatRetrofit().create(ApiService.class).getPaymentAccounts(loggedInCode);
    }

    /**
     * The chat batch list goes through getRetrofit, unlike getBatches, which uses the chat
     * instance.
     */
    @Override
    public l_2<GetBatchesModel> getChatBatchList(String loggedInCode, int i) {
        return RetrofitProvider.getInstance().getRetrofit().create(ApiService.class)
                .getChatBatchList(loggedInCode, i);
    }

    @Override
    public l_2<NameIdModel> getChapters(String loggedInCode, int subjectId, int standard) {
        return RetrofitProvider.getInstance().getChatRetrofit().create(ApiService.class)
                .getChapters(loggedInCode, subjectId, standard);
    }

    @Override
    public l_2<FolderDetailModel> getAttachmentFolder(String loggedInCode, int folderId) {
        return RetrofitProvider.getInstance().getChatRetrofit().create(ApiService.class)
                .getAttachmentFolder(loggedInCode, folderId);
    }

    @Override
    public l_2<BatchTestModel> getBatchTests(String loggedInCode, String batchCode) {
        return RetrofitProvider.getInstance().getChatRetrofit().create(ApiService.class)
                .getBatchTests(loggedInCode, batchCode);
    }

    @Override
    public l_2<BaseResponseModel> addBatchCoownerList(String loggedInCode, String batchCode, m_2 jsonObject) {
        return RetrofitProvider.getInstance().getChatRetrofit().create(ApiService.class)
                .addBatchCoownerList(loggedInCode, batchCode, jsonObject);
    }

    @Override
    public l_2<JWVideoData> getJWVideoUrl(String loggedInCode, String mediaId) {
        return RetrofitProvider.getInstance().getChatRetrofit().create(ApiService.class)
                .getJWVideoUrl(loggedInCode, mediaId);
    }

    @Override
    public l_2<BaseResponseModel> createStudyMaterial(String loggedInCode, String batchCode, m_2 jsonObject) {
        return RetrofitProvider.getInstance().getChatRetrofit().create(ApiService.class)
                .createStudyMaterial(loggedInCode, batchCode, jsonObject);
    }

    @Override
    public l_2<BaseResponseModel> updateTutorProfile(String loggedInCode, m_2 jsonObject) {
        return RetrofitProvider.getInstance().getChatRetrofit().create(ApiService.class)
                .updateTutorProfile(loggedInCode, jsonObject);
    }

    @Override
    public l_2<BaseResponseModel> deleteAttachments(String loggedInCode, m_2 jsonObject) {
        return RetrofitProvider.getInstance().getChatRetrofit().create(ApiService.class)
                .deleteAttachments(loggedInCode, jsonObject);
    }

    @Override
    public l_2<ChatContactApiModel> getConversationContacts(String loggedInCode) {
        return RetrofitProvider.getInstance().getChatRetrofit().create(ApiService.class)
                .getConversationContacts(loggedInCode);
    }

    @Override
    public l_2<TestLinkModel> getTestLink(String loggedInCode, int batchTestId) {
        return RetrofitProvider.getInstance().getChatRetrofit().create(ApiService.class)
                .getTestLink(loggedInCode, batchTestId);
    }

    /**
     * The dynamic card fetchers use the short-timeout instance. Note that this one takes the body
     * first and the code second, which is the reverse of most methods in this class.
     */
    @Override
    public l_2<StatsCardBaseResponseModel> fetchStatsCard(m_2 jsonObject, String loggedInCode) {
        return RetrofitProvider.getInstance().getShortTimeoutRetrofit().create(ApiService.class)
                .fetchStatsCard(jsonObject, loggedInCode);
    }

    @Override
    public l_2<BaseResponseModel> deleteFolders(String loggedInCode, m_2 jsonObject) {
        return RetrofitProvider.getInstance().getChatRetrofit().create(ApiService.class)
                .deleteFolders(loggedInCode, jsonObject);
    }

    @Override
    public l_2<TutorDashboardModel> getTutorDashboard(String loggedInCode) {
        return RetrofitProvider.getInstance().getChatRetrofit().create(ApiService.class)
                .getTutorDashboard(loggedInCode);
    }

    @Override
    public l_2<BaseResponseModel> updateCourseStatus(String loggedInCode, m_2 jsonObject) {
        return RetrofitProvider.getInstance().getChatRetrofit().create(ApiService.class)
                .updateCourseStatus(loggedInCode, jsonObject);
    }

    @Override
    public l_2<BaseResponseModel> updateBatchAttendance(String loggedInCode, String batchCode,
                                                        m_2 jsonObject) {
        return RetrofitProvider.getInstance().getChatRetrofit().create(ApiService.class)
                .updateBatchAttendance(loggedInCode, batchCode, jsonObject);
    }

    @Override
    public l_2<BatchDetailsModel> getBatchDetails(String loggedInCode, String batchCode) {
        return RetrofitProvider.getInstance().getChatRetrofit().create(ApiService.class)
                .getBatchDetails(loggedInCode, batchCode);
    }

    @Override
    public l_2<GetAttendanceModel> getBatchAttendance(String loggedInCode, String batchCode,
                                                      String attDate) {
        return RetrofitProvider.getInstance().getChatRetrofit().create(ApiService.class)
                .getBatchAttendance(loggedInCode, batchCode, attDate);
    }

    @Override
    public l_2<TutorAttendanceForStudentMonthsModel> getAttendanceMonths(String loggedInCode, String batchCode,
                                                                         int id) {
        return RetrofitProvider.getInstance().getChatRetrofit().create(ApiService.class)
                .getAttendanceMonths(loggedInCode, batchCode, id);
    }

    @Override
    public l_2<BaseResponseModel> createBatchAttendance(String loggedInCode, String attDate,
                                                        m_2 jsonObject) {
        return RetrofitProvider.getInstance().getChatRetrofit().create(ApiService.class)
                .createBatchAttendance(loggedInCode, attDate, jsonObject);
    }

    /**
     * batchId comes before loggedInCode here, unlike most methods. Keep this order, because
     * arguments are forwarded by position.
     */
    @Override
    public l_2<BaseResponseModel> updateBatchTimings(String batchId, String loggedInCode, m_2 jsonObject) {
        return RetrofitProvider.getInstance().getChatRetrofit().create(ApiService.class)
                .updateBatchTimings(batchId, loggedInCode, jsonObject);
    }

    @Override
    public l_2<BaseResponseModel> updateTutorConversation(String loggedInCode, String gId) {
        return RetrofitProvider.getInstance().getChatRetrofit().create(ApiService.class)
                .updateTutorConversation(loggedInCode, gId);
    }

    @Override
    public l_2<BaseResponseModel> deleteBatch(String loggedInCode, String batchId) {
        return RetrofitProvider.getInstance().getChatRetrofit().create(ApiService.class)
                .deleteBatch(loggedInCode, batchId);
    }

    @Override
    public l_2<BaseResponseModel> createLead(m_2 jsonObject) {
        return RetrofitProvider.getInstance().getChatRetrofit().create(ApiService.class)
                .createLead(jsonObject);
    }

    @Override
    public l_2<BaseResponseModel> addFeeCaretaker(String loggedInCode, m_2 jsonObject) {
        return RetrofitProvider.getInstance().getChatRetrofit().create(ApiService.class)
                .addFeeCaretaker(loggedInCode, jsonObject);
    }

    @Override
    public l_2<BaseResponseModel> createBatchResource(String loggedInCode, String batchCode, m_2 jsonObject) {
        return RetrofitProvider.getInstance().getChatRetrofit().create(ApiService.class)
                .createBatchResource(loggedInCode, batchCode, jsonObject);
    }

    @Override
    public l_2<GradeResponse> getGradeStats(String loggedInCode) {
        return RetrofitProvider.getInstance().getChatRetrofit().create(ApiService.class)
                .getGradeStats(loggedInCode);
    }

    @Override
    public l_2<BaseResponseModel> deleteEnquiryCaretaker(String loggedInCode, int tutorId) {
        return RetrofitProvider.getInstance().getChatRetrofit().create(ApiService.class)
                .deleteEnquiryCaretaker(loggedInCode, tutorId);
    }

    @Override
    public l_2<BaseResponseModel> addParentStudent(String orgId, m_2 jsonObject) {
        return RetrofitProvider.getInstance().getChatRetrofit().create(ApiService.class)
                .addParentStudent(orgId, jsonObject);
    }

    @Override
    public l_2<CourseFeedbackBaseResponseModel> fetchCourseFeedbackCard(m_2 jsonObject, String loggedInCode) {
        return RetrofitProvider.getInstance().getShortTimeoutRetrofit().create(ApiService.class)
                .fetchCourseFeedbackCard(jsonObject, loggedInCode);
    }

    @Override
    public l_2<BatchTabsOrderSettings> getBatchTabs(String orgId, String batchId) {
        return RetrofitProvider.getInstance().getChatRetrofit().create(ApiService.class)
                .getBatchTabs(orgId, batchId);
    }

    @Override
    public l_2<BaseResponseModel> deleteUsers(String loggedInCode, String tagId) {
        return RetrofitProvider.getInstance().getChatRetrofit().create(ApiService.class)
                .deleteUsers(loggedInCode, tagId);
    }

    @Override
    public l_2<BaseResponseModel> deleteFeeCaretaker(String orgId, int id) {
        return RetrofitProvider.getInstance().getChatRetrofit().create(ApiService.class)
                .deleteFeeCaretaker(orgId, id);
    }

    @Override
    public l_2<BaseResponseModel> deleteHomework(String loggedInCode, int id) {
        return RetrofitProvider.getInstance().getChatRetrofit().create(ApiService.class)
                .deleteHomework(loggedInCode, id);
    }

    @Override
    public l_2<NotificationRecipientsModel> getNotificationReceivers(String loggedInCode, String orgId) {
        return RetrofitProvider.getInstance().getChatRetrofit().create(ApiService.class)
                .getNotificationReceivers(loggedInCode, orgId);
    }

    /**
     * Offline activity posting returns a Call on the plain instance, so the caller can send it
     * outside a reactive chain.
     */
    @Override
    public Call<OfflineActivityResponse> postOfflineActivity(String orgId, m_2 jsonObject) {
        return RetrofitProvider.getInstance().getPlainRetrofit().create(ApiService.class)
                .postOfflineActivity(orgId, jsonObject);
    }

    /**
     * Forwards the URL unchanged, as getUrl and deleteUrl do.
     */
    @Override
    public l_2<BaseResponseModel> putUrl(String url) {
        return RetrofitProvider.getInstance().getChatRetrofit().create(ApiService.class)
                .putUrl(url);
    }

    @Override
    public l_2<GetCourseUpdatesModel> getCourseUpdates(String loggedInCode, int id) {
        return RetrofitProvider.getInstance().getChatRetrofit().create(ApiService.class)
                .getCourseUpdates(loggedInCode, id);
    }

    @Override
    public l_2<NoticeHistoryModel> getBatchAnnouncements(String orgCode, String batchCode, int offset,
                                                         int limit, String test_id) {
        return RetrofitProvider.getInstance().getChatRetrofit().create(ApiService.class)
                .getBatchAnnouncements(orgCode, batchCode, offset, limit, test_id);
    }

    @Override
    public l_2<BaseResponseModel> updateBatchPermissions(String orgId, String batchId, m_2 jsonObject) {
        return RetrofitProvider.getInstance().getChatRetrofit().create(ApiService.class)
                .updateBatchPermissions(orgId, batchId, jsonObject);
    }

    /**
     * Returns a Call on the plain instance, whereas fetching announcements uses the chat instance
     * and a reactive type.
     */
    @Override
    public Call<NoticeHistoryModel> createBatchAnnouncement(String orgCode, String batchCode, m_2 jsonObject) {
        return RetrofitProvider.getInstance().getPlainRetrofit().create(ApiService.class)
                .createBatchAnnouncement(orgCode, batchCode, jsonObject);
    }

    @Override
    public l_2<FeeSettingsModel> getFeeSettings(String loggedInCode, Integer reqParam) {
        return RetrofitProvider.getInstance().getChatRetrofit().create(ApiService.class)
                .getFeeSettings(loggedInCode, reqParam);
    }

    @Override
    public l_2<BaseResponseModel> deleteBatchResource(String loggedInCode, String batchCode, int resourceId) {
        return RetrofitProvider.getInstance().getChatRetrofit().create(ApiService.class)
                .deleteBatchResource(loggedInCode, batchCode, resourceId);
    }

    @Override
    public l_2<BaseResponseModel> deleteBatchTest(String loggedInCode, int reqParam, m_2 jsonObject) {
        return RetrofitProvider.getInstance().getChatRetrofit().create(ApiService.class)
                .deleteBatchTest(loggedInCode, reqParam, jsonObject);
    }

    @Override
    public l_2<BaseResponseModel> updateBatchInfo(String loggedInCode, String reqParam, m_2 jsonObject) {
        return RetrofitProvider.getInstance().getChatRetrofit().create(ApiService.class)
                .updateBatchInfo(loggedInCode, reqParam, jsonObject);
    }

    @Override
    public l_2<CreditsModel> getCredits(String loggedInCode, int id, int limit) {
        return RetrofitProvider.getInstance().getChatRetrofit().create(ApiService.class)
                .getCredits(loggedInCode, id, limit);
    }

    @Override
    public l_2<BatchStatsModel> getBatchTestStats(String loggedInCode, int batchId) {
        return RetrofitProvider.getInstance().getChatRetrofit().create(ApiService.class)
                .getBatchTestStats(loggedInCode, batchId);
    }

    @Override
    public l_2<StudentAttendanceMonthsModel> getStudentAttendanceMonths(String loggedInCode, String courseId, Integer tutorId) {
        return RetrofitProvider.getInstance().getChatRetrofit().create(ApiService.class)
                .getStudentAttendanceMonths(loggedInCode, courseId, tutorId);
    }

    @Override
    public l_2<CreditInfoModel> getCreditInfo(String loggedInCode) {
        return RetrofitProvider.getInstance().getChatRetrofit().create(ApiService.class)
                .getCreditInfo(loggedInCode);
    }

    @Override
    public l_2<BaseResponseModel> updateGradeStats(String loggedInCode, m_2 jsonObject) {
        return RetrofitProvider.getInstance().getChatRetrofit().create(ApiService.class)
                .updateGradeStats(loggedInCode, jsonObject);
    }

    /**
     * Another Call-based request on the plain instance; it is only sent once the caller executes
     * it.
     */
    @Override
    public Call<BaseResponseModel> createNotificationCall(String orgId, m_2 jsonObject) {
        return RetrofitProvider.getInstance().getPlainRetrofit().create(ApiService.class)
                .createNotificationCall(orgId, jsonObject);
    }

    @Override
    public l_2<CourseListingCardBaseResponseModel> fetchCourseListingCard(m_2 jsonObject, String orgCode) {

        return RetrofitProvider.getInstance().getShortTimeoutRetrofit().create(ApiService.class)
                .fetchCourseListingCard(jsonObject, orgCode);
    }

    @Override
    public l_2<LikeResponseModel> updateCourseLike(String loggedInCode, m_2 jsonObject) {
        return RetrofitProvider.getInstance().getChatRetrofit().create(ApiService.class)
                .updateCourseLike(loggedInCode, jsonObject);
    }

    @Override
    public l_2<LandingScreenBaseResponseModel> getLandingPages(String orgCode) {

        return RetrofitProvider.getInstance().getChatRetrofit().create(ApiService.class)
                .getLandingPages(orgCode);
    }

    @Override
    public l_2<FocusContentBaseResponseModel> fetchFocusContentCard(m_2 jsonObject, String orgCode) {
        return RetrofitProvider.getInstance().getShortTimeoutRetrofit().create(ApiService.class)
                .fetchFocusContentCard(jsonObject, orgCode);
    }

    @Override
    public l_2<ActionCarouselBaseResponseModel> fetchActionCarousel(m_2 jsonObject, String orgCode) {
        return RetrofitProvider.getInstance().getShortTimeoutRetrofit().create(ApiService.class)
                .fetchActionCarousel(jsonObject, orgCode);
    }

    @Override
    public l_2<BaseResponseModel> deleteVideoFolders(String orgCode, m_2 jsonObject) {
        return RetrofitProvider.getInstance().getChatRetrofit().create(ApiService.class)
                .deleteVideoFolders(orgCode, jsonObject);
    }

    @Override
    public l_2<BaseResponseModel> updateChatParticipants(String orgCode, m_2 jsonObject) {
        return RetrofitProvider.getInstance().getRetrofit().create(ApiService.class)
                .updateChatParticipants(orgCode, jsonObject);
    }

    /**
     * Call-based, on the plain instance; offset, limit and noticeId are forwarded by position.
     */
    @Override
    public Call<BaseResponseModel> updateResellerAnnouncement(String orgCode, int offset,
                                                              int limit, int noticeId) {
        return RetrofitProvider.getInstance().getPlainRetrofit().create(ApiService.class)
                .updateResellerAnnouncement(orgCode, offset, limit, noticeId);
    }

    @Override
    public l_2<TimetableEventModel> getTimetableEvents(String loggedInCode, String reqParam, Integer entityId) {
        return RetrofitProvider.getInstance().getChatRetrofit().create(ApiService.class)
                .getTimetableEvents(loggedInCode, reqParam, entityId);
    }

    @Override
    public l_2<BaseResponseModel> updateResourceFolder(String loggedInCode, String batchCode, int folderId,
                                                       m_2 jsonObject) {
        return RetrofitProvider.getInstance().getChatRetrofit().create(ApiService.class)
                .updateResourceFolder(loggedInCode, batchCode, folderId, jsonObject);
    }

    /**
     * Takes the body before the id, unlike updateUserProfile's counterpart ordering. Keep the
     * positions aligned with the interface.
     */
    @Override
    public l_2<BaseResponseModel> updateProfile(String loggedInCode, m_2 jsonObject,
                                                Integer id) {
        return RetrofitProvider.getInstance().getChatRetrofit().create(ApiService.class)
                .updateProfile(loggedInCode, jsonObject, id);
    }

    @Override
    public l_2<StudentSummaryModel> getStudentFeeSummary(String loggedInCode, int reqParam, Integer entityId) {
        return RetrofitProvider.getInstance().getChatRetrofit().create(ApiService.class)
                .getStudentFeeSummary(loggedInCode, reqParam, entityId);
    }

    @Override
    public l_2<BaseResponseModel> getFeeRecord(String loggedInCode, int reqParam, Integer entityId) {
        return RetrofitProvider.getInstance().getChatRetrofit().create(ApiService.class)
                .getFeeRecord(loggedInCode, reqParam, entityId);
    }

    @Override
    public l_2<BaseResponseModel> updateRecordStatus(String loggedInCode, int reqParam, Integer entityId) {
        return RetrofitProvider.getInstance().getChatRetrofit().create(ApiService.class)
                .updateRecordStatus(loggedInCode, reqParam, entityId);
    }

    @Override
    public l_2<BaseResponseModel> updateFolder(String loggedIncode, int reqParam, m_2 jsonObject) {
        return RetrofitProvider.getInstance().getChatRetrofit().create(ApiService.class)
                .updateFolder(loggedIncode, reqParam, jsonObject);
    }

    @Override
    public l_2<BaseResponseModel> makeStudentInactive(String loggedInCode, int courseId, int studentId) {
        return RetrofitProvider.getInstance().getChatRetrofit().create(ApiService.class)
                .makeStudentInactive(loggedInCode, courseId, studentId);
    }

    @Override
    public l_2<ContinueBaseResponseModel> fetchContinueCard(m_2 jsonObject, String orgCode) {
        return RetrofitProvider.getInstance().getShortTimeoutRetrofit().create(ApiService.class)
                .fetchContinueCard(jsonObject, orgCode);
    }

    @Override
    public l_2<MultilevelFolderResponse> getFolderDetails(String loggedInCode, String folderNo) {
        return RetrofitProvider.getInstance().getChatRetrofit().create(ApiService.class)
                .getFolderDetails(loggedInCode, folderNo);
    }

    @Override
    public l_2<ListingWithoutFilterBaseResponseModel> fetchListingWithoutFilterCard(m_2 jsonObject, String orgCode) {
        return RetrofitProvider.getInstance().getShortTimeoutRetrofit().create(ApiService.class)
                .fetchListingWithoutFilterCard(jsonObject, orgCode);
    }

    @Override
    public l_2<FixedBaseResponseModel> fetchFixedCard(m_2 jsonObject, String orgCode) {
        return RetrofitProvider.getInstance().getShortTimeoutRetrofit().create(ApiService.class)
                .fetchFixedCard(jsonObject, orgCode);
    }

    @Override
    public l_2<CreateLiveSessionResponseModel> startLiveSession(String loggedInCode, int sessionId) {
        return RetrofitProvider.getInstance().getChatRetrofit().create(ApiService.class)
                .startLiveSession(loggedInCode, sessionId);
    }

    @Override
    public l_2<BaseResponseModel> deleteLiveClass(String loggedInCode, int sessionId) {
        return RetrofitProvider.getInstance().getChatRetrofit().create(ApiService.class)
                .deleteLiveClass(loggedInCode, sessionId);
    }

    @Override
    public l_2<CarouselCardsWithTextBaseResponseModel> fetchCarouselCardsWithText(m_2 jsonObject, String orgCode) {
        return RetrofitProvider.getInstance().getShortTimeoutRetrofit().create(ApiService.class)
                .fetchCarouselCardsWithText(jsonObject, orgCode);
    }

    @Override
    public l_2<CarouselEventsBaseResponseModel> fetchCarouselEvents(m_2 jsonObject, String orgCode) {
        return RetrofitProvider.getInstance().getShortTimeoutRetrofit().create(ApiService.class)
                .fetchCarouselEvents(jsonObject, orgCode);
    }

    @Override
    public l_2<CarouselFeaturedCardBaseResponseModel> fetchCarouselFeaturedCard(m_2 jsonObject, String orgCode) {
        return RetrofitProvider.getInstance().getShortTimeoutRetrofit().create(ApiService.class)
                .fetchCarouselFeaturedCard(jsonObject, orgCode);
    }

    /**
     * Call-based homework update on the plain instance; the matching create and edit calls also
     * return Call.
     */
    @Override
    public Call<BaseResponseModel> updateHomeworkCall(String loggedInCode, int id, m_2 jsonObject) {
        return RetrofitProvider.getInstance().getPlainRetrofit().create(ApiService.class)
                .updateHomeworkCall(loggedInCode, id, jsonObject);
    }

    @Override
    public l_2<BaseResponseModel> startTest(String loggedInCode, m_2 jsonObject) {
        return RetrofitProvider.getInstance().getChatRetrofit().create(ApiService.class)
                .startTest(loggedInCode, jsonObject);
    }

    @Override
    public l_2<BaseResponseModel> updateBatchResource(String loggedInCode, String batchCode, int resourceId,
                                                      m_2 jsonObject) {
        return RetrofitProvider.getInstance().getChatRetrofit().create(ApiService.class)
                .updateBatchResource(loggedInCode, batchCode, resourceId, jsonObject);
    }

    @Override
    public l_2<BaseResponseModel> endLiveSession(String loggedInCode, int sessionId, Integer reqField) {
        return RetrofitProvider.getInstance().getChatRetrofit().create(ApiService.class)
                .endLiveSession(loggedInCode, sessionId, reqField);
    }

    @Override
    public l_2<BaseResponseModel> recordFeePayment(String loggedInCode, m_2 jsonObject,
                                                   Integer entityId) {
        return RetrofitProvider.getInstance().getChatRetrofit().create(ApiService.class)
                .recordFeePayment(loggedInCode, jsonObject, entityId);
    }

    @Override
    public l_2<BaseResponseModel> updateFeePayment(String loggedInCode, m_2 jsonObject, Integer entityId) {
        return RetrofitProvider.getInstance().getChatRetrofit().create(ApiService.class)
                .updateFeePayment(loggedInCode, jsonObject, entityId);
    }

    @Override
    public l_2<StudentsArrayModel> getBatchStudents(String loggedInCode, String batchCode, Integer entityId) {
        return RetrofitProvider.getInstance().getChatRetrofit().create(ApiService.class)
                .getBatchStudents(loggedInCode, batchCode, entityId);
    }

    @Override
    public Call<BaseResponseModel> sendFeedbackCall(String loggedInCode, m_2 jsonObject) {
        return RetrofitProvider.getInstance().getPlainRetrofit().create(ApiService.class)
                .sendFeedbackCall(loggedInCode, jsonObject);
    }

    @Override
    public l_2<BaseResponseModel> deleteResources(String loggedInCode, String batchCode, m_2 jsonObject) {
        return RetrofitProvider.getInstance().getChatRetrofit().create(ApiService.class)
                .deleteResources(loggedInCode, batchCode, jsonObject);
    }

    @Override
    public l_2<FetchStoreTabsResponseModel> fetchStoreTabs(m_2 jsonObject) {
        return RetrofitProvider.getInstance().getShortTimeoutRetrofit().create(ApiService.class)
                .fetchStoreTabs(jsonObject);
    }

    @Override
    public l_2<BatchTestModel> getBatchTestDetails(String loggedInCode, String batchCode, Integer entityId) {
        return RetrofitProvider.getInstance().getChatRetrofit().create(ApiService.class)
                .getBatchTestDetails(loggedInCode, batchCode, entityId);
    }

    @Override
    public l_2<PaymentsResponseModel> getPaymentsTab(String loggedInCode, int studentId, int entityTabId) {
        return RetrofitProvider.getInstance().getChatRetrofit().create(ApiService.class)
                .getPaymentsTab(loggedInCode, studentId, entityTabId);
    }

    @Override
    public l_2<TabsResponseModel> getProfileTabs(String loggedInCode, int studentId) {
        return RetrofitProvider.getInstance().getChatRetrofit().create(ApiService.class)
                .getProfileTabs(loggedInCode, studentId);
    }

    @Override
    public l_2<BaseResponseModel> updateTestScores(String loggedInCode, int testId, int studentId, m_2 jsonObject) {
        return RetrofitProvider.getInstance().getChatRetrofit().create(ApiService.class)
                .updateTestScores(loggedInCode, testId, studentId, jsonObject);
    }

    @Override
    public l_2<BaseResponseModel> updateStatusById(String loggedInCode, int id, String status) {
        return RetrofitProvider.getInstance().getChatRetrofit().create(ApiService.class)
                .updateStatusById(loggedInCode, id, status);
    }

    @Override
    public l_2<TopicsModel> getTopics(String loggedInCode, int subjectId, int chapterId) {
        return RetrofitProvider.getInstance().getChatRetrofit().create(ApiService.class)
                .getTopics(loggedInCode, subjectId, chapterId);
    }

    @Override
    public l_2<FreeResourceV2ApiModel> getFreeResources(String loggedInCode, String folderId, String type) {
        return RetrofitProvider.getInstance().getChatRetrofit().create(ApiService.class)
                .getFreeResources(loggedInCode, folderId, type);
    }

    @Override
    public l_2<StudentDashboardModel> getStudentDashboardBatch(String loggedInCode, Integer boardId) {
        return RetrofitProvider.getInstance().getChatRetrofit().create(ApiService.class)
                .getStudentDashboardBatch(loggedInCode, boardId);
    }

    /**
     * Fetching a test goes through the CMS instance, like evaluateTest.
     */
    @Override
    public l_2<TestGetResponse> getTest(String loggedInCode, m_2 jsonObject) {
        return RetrofitProvider.getInstance().getCmsRetrofit().create(ApiService.class)
                .getTest(loggedInCode, jsonObject);
    }

    @Override
    public l_2<BaseResponseModel> acceptCourseUpdates(String loggedInCode, int reqParam) {
        return RetrofitProvider.getInstance().getChatRetrofit().create(ApiService.class)
                .acceptCourseUpdates(loggedInCode, reqParam);
    }

    @Override
    public l_2<BaseResponseModel> updateDrasaVex(String loggedInCode, String batchCode, m_2 jsonObject) {
        return RetrofitProvider.getInstance().getChatRetrofit().create(ApiService.class)
                .updateDrasaVex(loggedInCode, batchCode, jsonObject);
    }

    @Override
    public l_2<StudentBatchTestModel> getStudentBatchTests(String loggedInCode, String batchCode, Integer entityId) {
        return RetrofitProvider.getInstance().getChatRetrofit().create(ApiService.class)
                .getStudentBatchTests(loggedInCode, batchCode, entityId);
    }

    @Override
    public l_2<CourseListModel> getCourses(String loggedInCode, String reqParam) {
        return RetrofitProvider.getInstance().getChatRetrofit().create(ApiService.class)
                .getCourses(loggedInCode, reqParam);
    }

    @Override
    public l_2<StaggeredTextBaseResponseModel> fetchStaggeredTextCard(m_2 jsonObject, String orgCode) {
        return RetrofitProvider.getInstance().getShortTimeoutRetrofit().create(ApiService.class)
                .fetchStaggeredTextCard(jsonObject, orgCode);
    }

    @Override
    public l_2<StudentListModel> getStudents(String loggedInCode, String batchCode, Integer limit, String search,
                                             Integer offset, Integer entityId, String sortBy) {
        return RetrofitProvider.getInstance().getChatRetrofit().create(ApiService.class)
                .getStudents(loggedInCode, batchCode, limit, search, offset, entityId, sortBy);
    }

    @Override
    public l_2<BaseResponseModel> createFeeRecord(String loggedInCode, m_2 jsonObject, Integer entityId) {
        return RetrofitProvider.getInstance().getChatRetrofit().create(ApiService.class)
                .createFeeRecord(loggedInCode, jsonObject, entityId);
    }

    @Override
    public l_2<BaseResponseModel> createFolder(String loggedInCode, m_2 jsonObject) {
        return RetrofitProvider.getInstance().getChatRetrofit().create(ApiService.class)
                .createFolder(loggedInCode, jsonObject);
    }

    @Override
    public l_2<BatchDetailsModel> getBatchDetailsForEntity(String loggedInCode, String batchCode, Integer entityId) {
        return RetrofitProvider.getInstance().getChatRetrofit().create(ApiService.class)
                .getBatchDetailsForEntity(loggedInCode, batchCode, entityId);
    }

    @Override
    public l_2<YoutubeItemModel> getYoutubeItems(String loggedInCode, String folderId, String type) {
        return RetrofitProvider.getInstance().getChatRetrofit().create(ApiService.class)
                .getYoutubeItems(loggedInCode, folderId, type);
    }

    /**
     * Test solutions come from the CMS instance; testId and studentTestId are passed as strings.
     */
    @Override
    public l_2<TestSolutionResponse> getTestSolutions(String loggedInCode, String testId, String studentTestId) {
        return RetrofitProvider.getInstance().getCmsRetrofit().create(ApiService.class)
                .getTestSolutions(loggedInCode, testId, studentTestId);
    }

    /**
     * The Call variant of updateSubscriberActivity. It uses the plain instance, while the reactive
     * variant uses the chat instance.
     */
    @Override
    public Call<SubscriberUpdateResponse> updateSubscriberActivityCall(String orgId, m_2 jsonObject) {
        return RetrofitProvider.getInstance().getPlainRetrofit().create(ApiService.class)
                .updateSubscriberActivityCall(orgId, jsonObject);
    }

    @Override
    public l_2<WebViewBaseResponseModel> fetchWebViewCard(m_2 jsonObject, String orgCode) {
        return RetrofitProvider.getInstance().getShortTimeoutRetrofit()
                .create(ApiService.class)
                .fetchWebViewCard(jsonObject, orgCode);
    }

    /**
     * The url parameter is forwarded to a CMS-instance request; how it is bound is set on the
     * interface.
     */
    @Override
    public l_2<TestInstructionsResponse> getTestInstructions(String loggedInCode, String url) {
        return RetrofitProvider.getInstance().getCmsRetrofit().create(ApiService.class)
                .getTestInstructions(loggedInCode, url);
    }

    @Override
    public l_2<InfoResponseModel> getProfileInfo(String loggedInCode, int id, int entity_tab_id) {
        return RetrofitProvider.getInstance().getChatRetrofit().create(ApiService.class)
                .getProfileInfo(loggedInCode, id, entity_tab_id);
    }

    @Override
    public l_2<StudentListModel> getLiveSessionStudents(String loggedInCode, int sessionId, int offset, int limit,
                                                        String search) {
        return RetrofitProvider.getInstance().getChatRetrofit().create(ApiService.class)
                .getLiveSessionStudents(loggedInCode, sessionId, offset, limit, search);
    }

    @Override
    public l_2<BaseResponseModel> updateFeeRecord(String loggedInCode, int id, m_2 jsonObject, Integer entityId) {
        return RetrofitProvider.getInstance().getChatRetrofit().create(ApiService.class)
                .updateFeeRecord(loggedInCode, id, jsonObject, entityId);
    }

    @Override
    public l_2<BaseResponseModel> updateFeeStructure(String loggedInCode, int id, m_2 jsonObject, Integer entityId) {
        return RetrofitProvider.getInstance().getChatRetrofit().create(ApiService.class)
                .updateFeeStructure(loggedInCode, id, jsonObject, entityId);
    }

    @Override
    public l_2<BaseResponseModel> postAction(String loggedInCode) {
        return RetrofitProvider.getInstance().getChatRetrofit().create(ApiService.class)
                .postAction(loggedInCode);
    }

    @Override
    public l_2<BaseResponseModel> completeHomework(String loggedInCode, int reqParam, m_2 jsonObject) {
        return RetrofitProvider.getInstance().getChatRetrofit().create(ApiService.class)
                .completeHomework(loggedInCode, reqParam, jsonObject);
    }

    /**
     * Starting a conversation with a user uses getRetrofit, like createConversation.
     */
    @Override
    public l_2<CreateConversationResponse> createConversationWithUser(String loggedInCode, int userId) {
        return RetrofitProvider.getInstance().getRetrofit().create(ApiService.class)
                .createConversationWithUser(loggedInCode, userId);
    }

    @Override
    public l_2<TextListBaseResponseModel> fetchTextList(m_2 jsonObject, String orgCode) {
        return RetrofitProvider.getInstance().getShortTimeoutRetrofit().create(ApiService.class)
                .fetchTextList(jsonObject, orgCode);
    }

    @Override
    public l_2<BaseResponseModel> deleteStudent(String loggedInCode, int studentId) {
        return RetrofitProvider.getInstance().getChatRetrofit().create(ApiService.class)
                .deleteStudent(loggedInCode, studentId);
    }

    @Override
    public l_2<EmptyResourceBaseResponseModel> fetchEmptyResourceCard(m_2 jsonObject, String orgCode) {
        return RetrofitProvider.getInstance().getShortTimeoutRetrofit().create(ApiService.class)
                .fetchEmptyResourceCard(jsonObject, orgCode);
    }

    @Override
    public l_2<GetCourseDetailModel> getCourseDetail(String loggedInCode, int courseId) {
        return RetrofitProvider.getInstance().getChatRetrofit().create(ApiService.class)
                .getCourseDetail(loggedInCode, courseId);
    }

    @Override
    public l_2<StudentDetailsModel> getStudentDetails(String loggedInCode, int studentId, String batchCode) {
        return RetrofitProvider.getInstance().getChatRetrofit().create(ApiService.class)
                .getStudentDetails(loggedInCode, studentId, batchCode);
    }

    @Override
    public l_2<EnquiryListActivityModel> getEnquiryActivities(String loggedInCode, int enquiryId, Integer entityId) {
        return RetrofitProvider.getInstance().getChatRetrofit().create(ApiService.class)
                .getEnquiryActivities(loggedInCode, enquiryId, entityId);
    }

    @Override
    public l_2<UpcomingSummaryModel> getUpcomingSummaryForStudent(String loggedInCode, String startDate, String endDate,
                                                                 String search, Integer entityId, String studentId) {
        return RetrofitProvider.getInstance().getChatRetrofit().create(ApiService.class)
                .getUpcomingSummaryForStudent(loggedInCode, startDate, endDate, search, entityId, studentId);
    }

    @Override
    public Call<BaseResponseModel> updateNoticeCall(String loggedInCode, int noticeId, m_2 jsonObject) {
        return RetrofitProvider.getInstance().getPlainRetrofit().create(ApiService.class)
                .updateNoticeCall(loggedInCode, noticeId, jsonObject);
    }

    @Override
    public l_2<ShareCardBaseResponseModel> fetchShareCard(m_2 jsonObject, String orgCode) {
        return RetrofitProvider.getInstance().getShortTimeoutRetrofit().create(ApiService.class)
                .fetchShareCard(jsonObject, orgCode);
    }

    @Override
    public l_2<BaseResponseModel> updateCoursePermissions(String loggedInCode, int courseId, m_2 jsonObject) {
        return RetrofitProvider.getInstance().getChatRetrofit().create(ApiService.class)
                .updateCoursePermissions(loggedInCode, courseId, jsonObject);
    }

    @Override
    public l_2<BaseResponseModel> deleteFeeRecord(String loggedInCode, int reqParam, Integer entityId) {
        return RetrofitProvider.getInstance().getChatRetrofit().create(ApiService.class)
                .deleteFeeRecord(loggedInCode, reqParam, entityId);
    }

    @Override
    public l_2<BaseResponseModel> updateBatchTest(String loggedInCode, int batchTestId, m_2 data) {
        return RetrofitProvider.getInstance().getChatRetrofit().create(ApiService.class)
                .updateBatchTest(loggedInCode, batchTestId, data);
    }

    /**
     * Conversation updates use getRetrofit, like the other chat V2 methods.
     */
    @Override
    public l_2<BaseResponseModel> updateConversation(String loggedInCode, m_2 jsonObject) {
        return RetrofitProvider.getInstance().getRetrofit().create(ApiService.class)
                .updateConversation(loggedInCode, jsonObject);
    }

    @Override
    public l_2<TutorAttendanceModel> getTutorAttendance(String loggedInCode, int studentId, String batchCode,
                                                        String month) {
        return RetrofitProvider.getInstance().getChatRetrofit().create(ApiService.class)
                .getTutorAttendance(loggedInCode, studentId, batchCode, month);
    }

    /**
     * Takes a k_2 body rather than m_2; the type must match the interface's parameter.
     */
    @Override
    public l_2<FeeStructurePostModel> createFeeStructure(String loggedInCode, k_2 body, Integer entityId) {
        return RetrofitProvider.getInstance().getChatRetrofit().create(ApiService.class)
                .createFeeStructure(loggedInCode, body, entityId);
    }

    @Override
    public l_2<BaseResponseModel> updateFeeSettings(String loggedInCode, m_2 jsonObject, Integer entityId) {
        return RetrofitProvider.getInstance().getChatRetrofit().create(ApiService.class)
                .updateFeeSettings(loggedInCode, jsonObject, entityId);
    }

    /**
     * Single-conversation lookup through getRetrofit.
     */
    @Override
    public l_2<ConversationModelV2> getConversation(String loggedInCode, int conversationId) {
        return RetrofitProvider.getInstance().getRetrofit().create(ApiService.class)
                .getConversation(loggedInCode, conversationId);
    }

    @Override
    public l_2<FetchStoreTabsResponseModel> fetchStoreTabsList(m_2 jsonObject) {
        return RetrofitProvider.getInstance().getShortTimeoutRetrofit().create(ApiService.class)
                .fetchStoreTabsList(jsonObject);
    }

    @Override
    public l_2<InfoBaseResponseModel> fetchInfoCard(m_2 jsonObject, String orgCode) {
        return RetrofitProvider.getInstance().getShortTimeoutRetrofit().create(ApiService.class)
                .fetchInfoCard(jsonObject, orgCode);
    }

    @Override
    public l_2<BaseResponseModel> updateUserProfile(String loggedInCode, m_2 jsonObject, int id) {
        return RetrofitProvider.getInstance().getChatRetrofit().create(ApiService.class)
                .updateUserProfile(loggedInCode, jsonObject, id);
    }

    @Override
    public l_2<PaidSummaryModel> getPaidSummaryForStudent(String loggedInCode, String startDate, String endDate,
                                                         String search, Integer entityId, String studentId) {
        return RetrofitProvider.getInstance().getChatRetrofit().create(ApiService.class)
                .getPaidSummaryForStudent(loggedInCode, startDate, endDate, search, entityId, studentId);
    }

    @Override
    public l_2<FeeRecordModel> getFeeRecordDetails(String loggedInCode, int recordId, Integer entityId) {
        return RetrofitProvider.getInstance().getChatRetrofit().create(ApiService.class)
                .getFeeRecordDetails(loggedInCode, recordId, entityId);
    }

    /**
     * The generic card fetch uses the short-timeout instance, like the individual card fetchers.
     */
    @Override
    public l_2<FetchCardsResponseModel> fetchCards(m_2 jsonObject) {
        return RetrofitProvider.getInstance().getShortTimeoutRetrofit().create(ApiService.class)
                .fetchCards(jsonObject);
    }

    @Override
    public l_2<CourseFiltersModel> getCourseFilters(String loggedInCode, String type, Integer entityId) {
        return RetrofitProvider.getInstance().getChatRetrofit().create(ApiService.class)
                .getCourseFilters(loggedInCode, type, entityId);
    }

    @Override
    public l_2<CoursesTabResponse> getCoursesTab(String loggedInCode, int studentId, int entityTabId) {
        return RetrofitProvider.getInstance().getChatRetrofit().create(ApiService.class)
                .getCoursesTab(loggedInCode, studentId, entityTabId);
    }

    @Override
    public l_2<ResourceItemModel> getResources(String loggedInCode, String batchCode, String type, int offset,
                                               int limit, String search, String folderId) {
        return RetrofitProvider.getInstance().getChatRetrofit().create(ApiService.class)
                .getResources(loggedInCode, batchCode, type, offset, limit, search, folderId);
    }

    @Override
    public l_2<BaseResponseModel> updateProfileDetails(String loggedInCode, int reqParam, m_2 jsonObject) {
        return RetrofitProvider.getInstance().getChatRetrofit().create(ApiService.class)
                .updateProfileDetails(loggedInCode, reqParam, jsonObject);
    }

    @Override
    public l_2<BaseResponseModel> updateStudentDetails(String loggedInCode, int studentId, m_2 jsonObject) {
        return RetrofitProvider.getInstance().getChatRetrofit().create(ApiService.class)
                .updateStudentDetails(loggedInCode, studentId, jsonObject);
    }

    @Override
    public l_2<PaymentCarouselBaseResponseModel> fetchPaymentCarousel(m_2 jsonObject, String orgCode) {
        return RetrofitProvider.getInstance().getShortTimeoutRetrofit().create(ApiService.class)
                .fetchPaymentCarousel(jsonObject, orgCode);
    }

    @Override
    public l_2<BaseResponseModel> removeParent(String loggedInCode, int studentId, int parentId) {
        return RetrofitProvider.getInstance().getChatRetrofit().create(ApiService.class)
                .removeParent(loggedInCode, studentId, parentId);
    }

    @Override
    public l_2<BaseResponseModel> updateBatchFolder(String loggedInCode, String batchCode, int folderId,
                                                    m_2 jsonObject) {
        return RetrofitProvider.getInstance().getChatRetrofit().create(ApiService.class)
                .updateBatchFolder(loggedInCode, batchCode, folderId, jsonObject);
    }

    @Override
    public l_2<BaseResponseModel> updateBatchTestScores(String loggedInCode, String batchCode, int testId,
                                                        m_2 jsonObject) {
        return RetrofitProvider.getInstance().getChatRetrofit().create(ApiService.class)
                .updateBatchTestScores(loggedInCode, batchCode, testId, jsonObject);
    }

    @Override
    public l_2<FreeResourceV2ApiModel> getFreeResourcesByFolder(String loggedInCode, String folderId) {
        return RetrofitProvider.getInstance().getChatRetrofit().create(ApiService.class)
                .getFreeResourcesByFolder(loggedInCode, folderId);
    }

    @Override
    public l_2<GetCategoriesModel> getCategoriesForOrg(String loggedInCode, String orgId) {
        return RetrofitProvider.getInstance().getChatRetrofit().create(ApiService.class)
                .getCategoriesForOrg(loggedInCode, orgId);
    }

    /**
     * Fourteen parameters are forwarded by position. Adding or reordering any of them on the
     * interface needs the same change here, or values would reach the wrong query fields of the
     * same type.
     */
    @Override
    public l_2<EnquiryListModel> getEnquiries(String loggedInCode, Integer limit, Integer offset, String search,
                                              String status, String startDate, String endDate, Integer assignedTo,
                                              String subject, String source, String grade, String sortBy,
                                              String followUpStart, String followUpEnd) {
        return RetrofitProvider.getInstance().getChatRetrofit().create(ApiService.class)
                .getEnquiries(loggedInCode, limit, offset, search, status, startDate, endDate, assignedTo, subject,
                        source, grade, sortBy, followUpStart, followUpEnd);
    }

    @Override
    public l_2<FreeResourceV2ApiModel> searchFreeResources(String loggedInCode, String folderId, String search) {
        return RetrofitProvider.getInstance().getChatRetrofit().create(ApiService.class)
                .searchFreeResources(loggedInCode, folderId, search);
    }

    @Override
    public l_2<UpcomingSummaryModel> getUpcomingSummary(String loggedInCode, String startDate, String endDate,
                                                       String search, Integer entityId) {
        return RetrofitProvider.getInstance().getChatRetrofit().create(ApiService.class)
                .getUpcomingSummary(loggedInCode, startDate, endDate, search, entityId);
    }

    @Override
    public l_2<TabListResponseDataModel<AssignmentModel>> getAssignmentsTab(String loggedInCode, int studentId,
                                                                          int entityTabId) {
        return RetrofitProvider.getInstance().getChatRetrofit().create(ApiService.class)
                .getAssignmentsTab(loggedInCode, studentId, entityTabId);
    }

    @Override
    public l_2<EnquiryHistoryList> getEnquiryHistory(String loggedInCode, int enquiryId, Integer limit,
                                                     Integer offset, Integer entityId) {
        return RetrofitProvider.getInstance().getChatRetrofit().create(ApiService.class)
                .getEnquiryHistory(loggedInCode, enquiryId, limit, offset, entityId);
    }

    @Override
    public l_2<StudentBatchListModel> getStudentBatches(String loggedInCode, Integer studentId, Integer entityId) {
        return RetrofitProvider.getInstance().getChatRetrofit().create(ApiService.class)
                .getStudentBatches(loggedInCode, studentId, entityId);
    }

    @Override
    public l_2<BatchTabsOrderSettings> getDefaultBatchTabs(String loggedInCode, Integer entityId) {
        return RetrofitProvider.getInstance().getChatRetrofit().create(ApiService.class)
                .getDefaultBatchTabs(loggedInCode, entityId);
    }

    @Override
    public l_2<BaseResponseModel> updateInstallment(String loggedInCode, int id, m_2 jsonObject, Integer entityId) {
        return RetrofitProvider.getInstance().getChatRetrofit().create(ApiService.class)
                .updateInstallment(loggedInCode, id, jsonObject, entityId);
    }

    @Override
    public l_2<StudentTestStatsModelv2> getStudentTestStats(String loggedInCode, String batchCode, int studentId,
                                                            Integer entityId) {
        return RetrofitProvider.getInstance().getChatRetrofit().create(ApiService.class)
                .getStudentTestStats(loggedInCode, batchCode, studentId, entityId);
    }

    @Override
    public l_2<FeedbackBaseResponseModel> fetchFeedbackCard(m_2 jsonObject, String orgCode) {
        return RetrofitProvider.getInstance().getShortTimeoutRetrofit().create(ApiService.class)
                .fetchFeedbackCard(jsonObject, orgCode);
    }

    @Override
    public l_2<BaseResponseModel> updateInstallmentPayment(String loggedInCode, int recordId, int installmentId,
                                                           m_2 jsonObject, Integer entityId) {
        return RetrofitProvider.getInstance().getChatRetrofit().create(ApiService.class)
                .updateInstallmentPayment(loggedInCode, recordId, installmentId, jsonObject, entityId);
    }

    @Override
    public l_2<UnpaidSummaryModel> getUnpaidSummary(String loggedInCode, String startDate, String endDate,
                                                   String search, Integer entityId) {
        return RetrofitProvider.getInstance().getChatRetrofit().create(ApiService.class)
                .getUnpaidSummary(loggedInCode, startDate, endDate, search, entityId);
    }

    @Override
    public l_2<BaseResponseModel> deleteCourse(String loggedInCode, int courseId) {
        return RetrofitProvider.getInstance().getChatRetrofit().create(ApiService.class)
                .deleteCourse(loggedInCode, courseId);
    }

    @Override
    public l_2<SignUpsModel> getSignUps(String loggedInCode, Integer limit, Integer offset, Integer status,
                                        String search, Integer entityId) {
        return RetrofitProvider.getInstance().getChatRetrofit().create(ApiService.class)
                .getSignUps(loggedInCode, limit, offset, status, search, entityId);
    }

    @Override
    public l_2<FeeTransactionModel> getFeeTransactions(String loggedInCode, String startDate, String endDate,
                                                       int offset, int limit, String search, String sortBy,
                                                       Integer entityId) {
        return RetrofitProvider.getInstance().getChatRetrofit().create(ApiService.class)
                .getFeeTransactions(loggedInCode, startDate, endDate, offset, limit, search, sortBy, entityId);
    }

    @Override
    public l_2<AllStudentsResponse> getAllStudents(String loggedInCode, Integer limit, Integer offset,
                                                   String search, String sortBy) {
        return RetrofitProvider.getInstance().getChatRetrofit().create(ApiService.class)
                .getAllStudents(loggedInCode, limit, offset, search, sortBy);
    }

    @Override
    public l_2<BaseResponseModel> updateSignUpStatus(String loggedInCode, Integer entityId, m_2 jsonObject) {
        return RetrofitProvider.getInstance().getChatRetrofit().create(ApiService.class)
                .updateSignUpStatus(loggedInCode, entityId, jsonObject);
    }

    @Override
    public l_2<SearchStudentModel> searchStudents(String loggedInCode, Integer limit, Integer offset, String search,
                                                  Integer batchId, Integer entityId, String sortBy) {
        return RetrofitProvider.getInstance().getChatRetrofit().create(ApiService.class)
                .searchStudents(loggedInCode, limit, offset, search, batchId, entityId, sortBy);
    }

    @Override
    public l_2<CounsellingModel> getCounsellingSessions(String loggedInCode, int offset, int limit) {
        return RetrofitProvider.getInstance().getChatRetrofit().create(ApiService.class)
                .getCounsellingSessions(loggedInCode, offset, limit);
    }

    @Override
    public l_2<FeeStructureModel> getFeeStructures(String loggedInCode, Integer limit, Integer offset,
                                                   Integer entityId) {
        return RetrofitProvider.getInstance().getChatRetrofit().create(ApiService.class)
                .getFeeStructures(loggedInCode, limit, offset, entityId);
    }

    @Override
    public l_2<BaseResponseModel> deleteFeeStructure(String loggedInCode, int structureId) {
        return RetrofitProvider.getInstance().getChatRetrofit().create(ApiService.class)
                .deleteFeeStructure(loggedInCode, structureId);
    }

    @Override
    public l_2<UnpaidSummaryModel> getUnpaidSummaryForStudent(String loggedInCode, String startDate, String endDate,
                                                             String search, Integer entityId, String studentId) {
        return RetrofitProvider.getInstance().getChatRetrofit().create(ApiService.class)
                .getUnpaidSummaryForStudent(loggedInCode, startDate, endDate, search, entityId, studentId);
    }

    /**
     * The conversation listing uses getRetrofit; offset and limit page the results.
     */
    @Override
    public l_2<ConversationModelV2> getConversations(String loggedInCode, int offset, int limit, String search) {
        return RetrofitProvider.getInstance().getRetrofit().create(ApiService.class)
                .getConversations(loggedInCode, offset, limit, search);
    }

    @Override
    public l_2<ContentCarouselBaseResponseModel> fetchContentCarousel(m_2 jsonObject, String orgCode) {
        return RetrofitProvider.getInstance().getShortTimeoutRetrofit().create(ApiService.class)
                .fetchContentCarousel(jsonObject, orgCode);
    }

    /**
     * Same as getFeeTransactions with an extra trailing type argument.
     */
    @Override
    public l_2<FeeTransactionModel> getFeeTransactionsByType(String loggedInCode, String startDate, String endDate,
                                                             int offset, int limit, String search, String sortBy,
                                                             Integer entityId, String type) {
        return RetrofitProvider.getInstance().getChatRetrofit().create(ApiService.class)
                .getFeeTransactionsByType(loggedInCode, startDate, endDate, offset, limit, search, sortBy, entityId,
                        type);
    }

    @Override
    public l_2<GetCategoryResponseModel> getCategory(String loggedInCode, Integer categoryId) {
        return RetrofitProvider.getInstance().getChatRetrofit().create(ApiService.class)
                .getCategory(loggedInCode, categoryId);
    }

    @Override
    public l_2<FeeTransactionModel> getStudentFeeTransactions(String loggedInCode, int studentId, String type,
                                                              Integer entityId) {
        return RetrofitProvider.getInstance().getChatRetrofit().create(ApiService.class)
                .getStudentFeeTransactions(loggedInCode, studentId, type, entityId);
    }

    @Override
    public l_2<PerformanceResponseModel> getPerformanceTab(String loggedInCode, int studentId, int entityTabId,
                                                           int offset) {
        return RetrofitProvider.getInstance().getChatRetrofit().create(ApiService.class)
                .getPerformanceTab(loggedInCode, studentId, entityTabId, offset);
    }

    @Override
    public l_2<SendReminderModel> sendFeeReminder(String loggedInCode, int studentId, int recordId,
                                                  Integer entityId) {
        return RetrofitProvider.getInstance().getChatRetrofit().create(ApiService.class)
                .sendFeeReminder(loggedInCode, studentId, recordId, entityId);
    }

    @Override
    public l_2<BaseResponseModel> updateTimetableEvent(String loggedInCode, m_2 jsonObject, int eventId) {
        return RetrofitProvider.getInstance().getChatRetrofit().create(ApiService.class)
                .updateTimetableEvent(loggedInCode, jsonObject, eventId);
    }

    @Override
    public l_2<BaseResponseModel> addInstallments(String loggedInCode, m_2 jsonObject, Integer entityId) {
        return RetrofitProvider.getInstance().getChatRetrofit().create(ApiService.class)
                .addInstallments(loggedInCode, jsonObject, entityId);
    }

    /**
     * Uses a k_2 body, like createFeeStructure.
     */
    @Override
    public l_2<BaseResponseModel> updateFeeStructures(String loggedInCode, k_2 body, Integer entityId) {
        return RetrofitProvider.getInstance().getChatRetrofit().create(ApiService.class)
                .updateFeeStructures(loggedInCode, body, entityId);
    }

    @Override
    public l_2<GetBatchesModel> getBatches(String loggedInCode, Integer entityId) {
        return RetrofitProvider.getInstance().getChatRetrofit().create(ApiService.class)
                .getBatches(loggedInCode, entityId);
    }

    @Override
    public l_2<HomeworkModel> getHomework(String loggedInCode, String batchCode, String type, int offset, int limit,
                                          String search, Integer entityId) {
        return RetrofitProvider.getInstance().getChatRetrofit().create(ApiService.class)
                .getHomework(loggedInCode, batchCode, type, offset, limit, search, entityId);
    }

    @Override
    public l_2<HomeworkDetailModel> getHomeworkDetail(String loggedInCode, String batchCode, int homeworkId,
                                                      Integer entityId) {
        return RetrofitProvider.getInstance().getChatRetrofit().create(ApiService.class)
                .getHomeworkDetail(loggedInCode, batchCode, homeworkId, entityId);
    }

    @Override
    public l_2<GetFoldersModel> getFolders(String loggedInCode, String folderId, String type, String search,
                                           int offset, int limit) {
        return RetrofitProvider.getInstance().getChatRetrofit().create(ApiService.class)
                .getFolders(loggedInCode, folderId, type, search, offset, limit);
    }

    @Override
    public l_2<TagsListModel> getTags(String loggedInCode, Integer entityId, String search) {
        return RetrofitProvider.getInstance().getChatRetrofit().create(ApiService.class)
                .getTags(loggedInCode, entityId, search);
    }

    @Override
    public l_2<GetCaretakersModel> getFeeCaretakers(String loggedInCode) {
        return RetrofitProvider.getInstance().getChatRetrofit().create(ApiService.class)
                .getFeeCaretakers(loggedInCode);
    }

    @Override
    public l_2<DeleteUserApiModel> getDeletableUsers(String loggedInCode, Integer limit, Integer offset,
                                                     String search, String type, Integer entityId) {
        return RetrofitProvider.getInstance().getChatRetrofit().create(ApiService.class)
                .getDeletableUsers(loggedInCode, limit, offset, search, type, entityId);
    }

    @Override
    public l_2<BaseResponseModel> updateFeeRecordStatus(String loggedInCode, int recordId, Integer entityId,
                                                        m_2 jsonObject) {
        return RetrofitProvider.getInstance().getChatRetrofit().create(ApiService.class)
                .updateFeeRecordStatus(loggedInCode, recordId, entityId, jsonObject);
    }

    @Override
    public l_2<BaseResponseModel> submitForm(String loggedInCode, m_2 jsonObject, String type) {
        return RetrofitProvider.getInstance().getChatRetrofit().create(ApiService.class)
                .submitForm(loggedInCode, jsonObject, type);
    }

    @Override
    public l_2<BaseResponseModel> updateOrgSettings(String loggedInCode, m_2 jsonObject) {
        return RetrofitProvider.getInstance().getChatRetrofit().create(ApiService.class)
                .updateOrgSettings(loggedInCode, jsonObject);
    }

    @Override
    public l_2<StudentAttendanceModel> getStudentAttendance(String loggedInCode, String batchCode, String month,
                                                            Integer entityId) {
        return RetrofitProvider.getInstance().getChatRetrofit().create(ApiService.class)
                .getStudentAttendance(loggedInCode, batchCode, month, entityId);
    }

    @Override
    public l_2<BaseResponseModel> getBatchTestStudents(String loggedInCode, String batchCode,
                                                       Integer id) {
        return RetrofitProvider.getInstance().getChatRetrofit().create(ApiService.class)
                .getBatchTestStudents(loggedInCode, batchCode, id);
    }

    @Override
    public l_2<StudentTestStatsModelv2> getStudentTestStatsById(String loggedInCode, int studentId, String batchCode,
                                                                int offset, Integer entityId) {
        return RetrofitProvider.getInstance().getChatRetrofit().create(ApiService.class)
                .getStudentTestStatsById(loggedInCode, studentId, batchCode, offset, entityId);
    }

    @Override
    public l_2<NoticeHistoryModel> getBatchAnnouncementsForEntity(String orgCode, String batchCode, int offset,
                                                                  int limit, String test_id, Integer entityId) {
        return RetrofitProvider.getInstance().getChatRetrofit().create(ApiService.class)
                .getBatchAnnouncementsForEntity(orgCode, batchCode, offset, limit, test_id, entityId);
    }

    @Override
    public l_2<ResourceItemModel> getResourcesForEntity(String loggedInCode, String batchCode, String type,
                                                        int offset, int limit, String search, String folderId,
                                                        Integer entityId) {
        return RetrofitProvider.getInstance().getChatRetrofit().create(ApiService.class)
                .getResourcesForEntity(loggedInCode, batchCode, type, offset, limit, search, folderId, entityId);
    }

    @Override
    public l_2<PaidSummaryModel> getPaidSummary(String loggedInCode, String startDate, String endDate,
                                               String search, Integer entityId) {
        return RetrofitProvider.getInstance().getChatRetrofit().create(ApiService.class)
                .getPaidSummary(loggedInCode, startDate, endDate, search, entityId);
    }

    @Override
    public l_2<ForceUpdateModel> checkForceUpdate(String loggedInCode, String appVersion, String platform) {
        return RetrofitProvider.getInstance().getChatRetrofit().create(ApiService.class)
                .checkForceUpdate(loggedInCode, appVersion, platform);
    }

    @Override
    public l_2<CalreLorHash> getSurveyHash(String loggedInCode, String surveyId, String userId, String type) {
        return RetrofitProvider.getInstance().getChatRetrofit().create(ApiService.class)
                .getSurveyHash(loggedInCode, surveyId, userId, type);
    }

    @Override
    public l_2<CourseListModel> searchCourses(String loggedInCode, String type, String search, Integer categoryId,
                                              String sortBy, String filter, int offset, int limit) {
        return RetrofitProvider.getInstance().getChatRetrofit().create(ApiService.class)
                .searchCourses(loggedInCode, type, search, categoryId, sortBy, filter, offset, limit);
    }

    @Override
    public l_2<GetBatchContentModel> getBatchContent(String loggedInCode, Integer courseId, int offset, int limit,
                                                     String search, Integer folderId, Integer entityId) {
        return RetrofitProvider.getInstance().getChatRetrofit().create(ApiService.class)
                .getBatchContent(loggedInCode, courseId, offset, limit, search, folderId, entityId);
    }

    @Override
    public l_2<GetOverviewModel> getCourseOverview(String loggedInCode, Integer courseId, Boolean isPreview) {
        return RetrofitProvider.getInstance().getChatRetrofit().create(ApiService.class)
                .getCourseOverview(loggedInCode, courseId, isPreview);
    }

    @Override
    public l_2<BaseResponseModel> updateCourse(String loggedInCode, Integer courseId, m_2 jsonObject) {
        return RetrofitProvider.getInstance().getChatRetrofit().create(ApiService.class)
                .updateCourse(loggedInCode, courseId, jsonObject);
    }

    /**
     * Sends an org.json JSONObject instead of m_2, through the plain instance, and returns a Call.
     * How it is serialized depends on the converters set on that instance.
     */
    @Override
    public Call<BaseResponseModel> postRawJson(String loggedInCode, JSONObject object) {
        return RetrofitProvider.getInstance().getPlainRetrofit().create(ApiService.class)
                .postRawJson(loggedInCode, object);
    }

    @Override
    public l_2<NotificationResponseModel> getNotifications(String loggedInCode, int offset, int limit, String type) {
        return RetrofitProvider.getInstance().getChatRetrofit().create(ApiService.class)
                .getNotifications(loggedInCode, offset, limit, type);
    }

    @Override
    public l_2<BaseResponseModel> deleteEntry(String loggedInCode, int id) {
        return RetrofitProvider.getInstance().getChatRetrofit().create(ApiService.class)
                .deleteEntry(loggedInCode, id);
    }

    @Override
    public l_2<LeaderboardResponse> getLeaderboard(String loggedInCode, int testId, int offset, int limit,
                                                   String batchCode, String type) {
        return RetrofitProvider.getInstance().getChatRetrofit().create(ApiService.class)
                .getLeaderboard(loggedInCode, testId, offset, limit, batchCode, type);
    }

    /**
     * The chat V2 user search uses getRetrofit. batchIds and courseIds are single strings,
     * forwarded as given.
     */
    @Override
    public l_2<ChatUsersResponseModel> getChatUsers(String loggedInCode, int userType, String search, String batchIds,
                                                    String courseIds, String filter, int offset, int limit) {
        return RetrofitProvider.getInstance().getRetrofit().create(ApiService.class)
                .getChatUsers(loggedInCode, userType, search, batchIds, courseIds, filter, offset, limit);
    }

    /**
     * Participant paging for a conversation, through getRetrofit.
     */
    @Override
    public l_2<ParticipantsResponseModel> getParticipants(String loggedInCode, int conversationId, String search,
                                                          int offset, int limit) {
        return RetrofitProvider.getInstance().getRetrofit().create(ApiService.class)
                .getParticipants(loggedInCode, conversationId, search, offset, limit);
    }

    /**
     * lastMessageId is an Integer, so null is forwarded as is; the interface binding decides what
     * a null means.
     */
    @Override
    public l_2<ConversationMessagesResponse> getConversationMessages(String loggedInCode, int conversationId,
                                                                     Integer lastMessageId) {
        return RetrofitProvider.getInstance().getRetrofit().create(ApiService.class)
                .getConversationMessages(loggedInCode, conversationId, lastMessageId);
    }

    /**
     * Chat filters go through getRetrofit, like the other chat V2 calls.
     */
    @Override
    public l_2<FiltersData> getChatFilters(String loggedInCode, String type, String search, Integer offset,
                                           Integer limit) {
        return RetrofitProvider.getInstance().getRetrofit().create(ApiService.class)
                .getChatFilters(loggedInCode, type, search, offset, limit);
    }

    @Override
    public l_2<LiveClassesMainResponseModel> fetchLiveClassesCard(m_2 jsonObject, String orgCode) {
        return RetrofitProvider.getInstance().getShortTimeoutRetrofit().create(ApiService.class)
                .fetchLiveClassesCard(jsonObject, orgCode);
    }

    /**
     * The map is passed to the interface unchanged, and the interface annotations decide how its
     * entries become request parameters.
     */
    @Override
    public l_2<RecommendUserResponseModel> getRecommendUsers(String loggedInCode, int courseId, int offset, int limit,
                                                             String search, Map<String, String> map) {
        return RetrofitProvider.getInstance().getChatRetrofit().create(ApiService.class)
                .getRecommendUsers(loggedInCode, courseId, offset, limit, search, map);
    }

    @Override
    public l_2<TabListResponseDataModel<AssignmentModel>> getAssignmentsTabFiltered(String loggedInCode,
                                                                                  int studentId, int entityTabId,
                                                                                  String batchIds, String status,
                                                                                  String startDate, String endDate,
                                                                                  String sortBy) {
        return RetrofitProvider.getInstance().getChatRetrofit().create(ApiService.class)
                .getAssignmentsTabFiltered(loggedInCode, studentId, entityTabId, batchIds, status, startDate, endDate,
                        sortBy);
    }

    @Override
    public l_2<PerformanceResponseModel> getPerformanceTabFiltered(String loggedInCode, int studentId,
                                                                   int entityTabId, int offset, String batchIds,
                                                                   String status, String startDate, String endDate,
                                                                   String sortBy) {
        return RetrofitProvider.getInstance().getChatRetrofit().create(ApiService.class)
                .getPerformanceTabFiltered(loggedInCode, studentId, entityTabId, offset, batchIds, status, startDate,
                        endDate, sortBy);
    }

    @Override
    public l_2<CourseFiltersModel> getCourseFiltersForEntity(String loggedInCode, Integer courseId, String type,
                                                             Integer offset, Integer limit, String search,
                                                             Integer entityId) {
        return RetrofitProvider.getInstance().getChatRetrofit().create(ApiService.class)
                .getCourseFiltersForEntity(loggedInCode, courseId, type, offset, limit, search, entityId);
    }

    @Override
    public l_2<LiveDataResponseModel> getLiveData(String loggedInCode, Integer sessionId, Integer entityId) {
        return RetrofitProvider.getInstance().getChatRetrofit().create(ApiService.class)
                .getLiveData(loggedInCode, sessionId, entityId);
    }

    @Override
    public l_2<LiveClassListingResponseModel> getLiveClasses(String loggedInCode, Integer courseId, Integer entityId,
                                                             String type, int offset, int limit) {
        return RetrofitProvider.getInstance().getChatRetrofit().create(ApiService.class)
                .getLiveClasses(loggedInCode, courseId, entityId, type, offset, limit);
    }

    @Override
    public l_2<TabListResponseDataModel<BatchProgressModel>> getBatchProgressTab(String loggedInCode, int studentId,
                                                                               int entityTabId) {
        return RetrofitProvider.getInstance().getChatRetrofit().create(ApiService.class)
                .getBatchProgressTab(loggedInCode, studentId, entityTabId);
    }

    /**
     * Two separate maps are forwarded in order. Swapping them would send each set of entries under
     * the other's binding.
     */
    @Override
    public l_2<CourseListModel> getFilteredCourses(String loggedInCode, int offset, int limit, String search,
                                                   HashMap<String, String> map, HashMap<String, String> map1) {
        return RetrofitProvider.getInstance().getChatRetrofit().create(ApiService.class)
                .getFilteredCourses(loggedInCode, offset, limit, search, map, map1);
    }

    @Override
    public l_2<GetCategoriesModel> getCategories(String loggedInCode, String type) {
        return RetrofitProvider.getInstance().getChatRetrofit().create(ApiService.class)
                .getCategories(loggedInCode, type);
    }
}

/*
 * Gives one concrete implementation of the ApiService interface by forwarding every call to a
 * Retrofit-generated proxy of that same interface, so callers can inject ApiService and never
 * touch Retrofit directly. Each method asks RetrofitProvider.getInstance() for one of five
 * Retrofit instances (the chat, plain, default, CMS and short-timeout getters), calls
 * create(ApiService.class) on it, and invokes the method of the same name with the arguments in
 * the same order. The class holds no fields and no state; the only choice each method makes is
 * which instance to use, and that choice is looked up fresh on every call rather than cached.
 * Methods that return Observable send their request when subscribed; methods that return Call send
 * nothing until execute() or enqueue() is called on the result.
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

import javax.inject.Inject;
import javax.inject.Singleton;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.http.Header;

/**
 * One shared instance per injection scope; since the class has no fields, sharing it across
 * threads shares no mutable state of its own.
 */
@Singleton
public class ApiServiceImpl implements ApiService {

    /**
     * The empty injectable constructor lets the dependency graph build this class with no
     * arguments; Retrofit instances are fetched from RetrofitProvider at call time instead of
     * being injected.
     */
    @Inject
    public ApiServiceImpl() {

    }


    /**
     * Forwards rechargeSms on the chat instance; the JsonObject is passed through unchanged, so
     * any field checks happen in the caller or on the server, not here.
     */
    @Override
    public Observable<BaseResponseModel> rechargeSms(String loggedInCode, JsonObject jsonObject) {
        // create(ApiService.class) returns a proxy whose methods are built from the interface
        // annotations; the call goes to that proxy, not back into this class, so it cannot
        // recurse.
        return RetrofitProvider.getInstance().getChatRetrofit().create(ApiService.class)
                .rechargeSms(loggedInCode, jsonObject);
    }

    /**
     * Returns a Call on the plain instance, so nothing is sent until the caller runs execute() or
     * enqueue(); a Call can be run only once, and clone() gives a fresh one.
     */
    @Override
    public Call<BaseResponseModel> editHomework(String loggedInCode, JsonObject jsonObject) {
        // The plain instance is the one used by every method here that returns Call; only
        // updateHomework also uses it with an Observable.
        return RetrofitProvider.getInstance().getPlainRetrofit().create(ApiService.class)
                .editHomework(loggedInCode, jsonObject);
    }

    /**
     * Parent-side student search forwarded on the chat instance; the search criteria travel inside
     * the JsonObject body rather than as separate arguments.
     */
    @Override
    public Observable<SearchStudentModel> searchParentStudents(String loggedInCode, JsonObject jsonObject) {
        return RetrofitProvider.getInstance().getChatRetrofit().create(ApiService.class)
                .searchParentStudents(loggedInCode, jsonObject);
    }

    /**
     * Forwards removeDevice with the caller's code and body on the chat instance; pairs with
     * registerDevice further down, which takes the same argument shape.
     */
    @Override
    public Observable<BaseResponseModel> removeDevice(String loggedInCode, JsonObject jsonObject) {
        return RetrofitProvider.getInstance().getChatRetrofit().create(ApiService.class)
                .removeDevice(loggedInCode, jsonObject);
    }

    /**
     * Creates an attachment record on the chat instance; the response is the generic
     * BaseResponseModel, so no created id is returned through a typed field here.
     */
    @Override
    public Observable<BaseResponseModel> createAttachment(String loggedInCode, JsonObject jsonObject) {
        return RetrofitProvider.getInstance().getChatRetrofit().create(ApiService.class)
                .createAttachment(loggedInCode, jsonObject);
    }

    /**
     * Forwards createVideoFolder on the chat instance; updateVideoFolder and deleteVideoFolders
     * act on the same folders with an id or a body of ids.
     */
    @Override
    public Observable<BaseResponseModel> createVideoFolder(String loggedInCode, JsonObject jsonObject) {
        return RetrofitProvider.getInstance().getChatRetrofit().create(ApiService.class)
                .createVideoFolder(loggedInCode, jsonObject);
    }

    /**
     * Homework creation returns a Call on the plain instance, like editHomework, while
     * updateHomework returns an Observable; callers must handle both styles.
     */
    @Override
    public Call<BaseResponseModel> createHomework(String loggedInCode, JsonObject jsonObject) {
        return RetrofitProvider.getInstance().getPlainRetrofit().create(ApiService.class)
                .createHomework(loggedInCode, jsonObject);
    }

    /**
     * Bulk video deletion: the ids travel in the JsonObject body, and the response is only the
     * generic BaseResponseModel.
     */
    @Override
    public Observable<BaseResponseModel> deleteVideos(String loggedInCode, JsonObject jsonObject) {
        return RetrofitProvider.getInstance().getChatRetrofit().create(ApiService.class)
                .deleteVideos(loggedInCode, jsonObject);
    }

    /**
     * Tracking is a Call on the plain instance, so the caller decides whether to run it
     * synchronously with execute() or in the background with enqueue().
     */
    @Override
    public Call<BaseResponseModel> trackUser(String loggedInCode, JsonObject jsonObject) {
        return RetrofitProvider.getInstance().getPlainRetrofit().create(ApiService.class)
                .trackUser(loggedInCode, jsonObject);
    }

    /**
     * Takes only an org id and returns the raw Gson JsonObject, so fields are read by name by the
     * caller rather than mapped to a model class.
     */
    @Override
    public Observable<JsonObject> getUserDetails(String orgId) {
        return RetrofitProvider.getInstance().getChatRetrofit().create(ApiService.class)
                .getUserDetails(orgId);
    }

    /**
     * Adds fee caretakers in one request; the typed AddFacultyContactsModel result is shared with
     * addEnquiryCaretakerContacts and addBatchCoowner.
     */
    @Override
    public Observable<AddFacultyContactsModel> addFeeCaretakers(String loggedInCode, JsonObject jsonObject) {
        return RetrofitProvider.getInstance().getChatRetrofit().create(ApiService.class)
                .addFeeCaretakers(loggedInCode, jsonObject);
    }

    /**
     * Only a URL string is passed and no access code, so any header the server needs must come
     * from how the chat instance itself is configured.
     */
    @Override
    public Observable<BaseResponseModel> getUrl(String url) {
        return RetrofitProvider.getInstance().getChatRetrofit().create(ApiService.class)
                .getUrl(url);
    }

    /**
     * Lists the tutors that can be chosen as fee caretakers; getEnquiryCaretakerTutors is the
     * matching call for enquiry caretakers.
     */
    @Override
    public Observable<GetTutorsModel> getFeeCaretakerTutors(String loggedInCode) {
        return RetrofitProvider.getInstance().getChatRetrofit().create(ApiService.class)
                .getFeeCaretakerTutors(loggedInCode);
    }

    /**
     * Forwards an enquiry message whose target is inside the body; sendEnquiryMessageById takes
     * the enquiry id and tutor id as separate arguments instead.
     */
    @Override
    public Observable<BaseResponseModel> sendEnquiryMessage(String loggedInCode, JsonObject jsonObject) {
        return RetrofitProvider.getInstance().getChatRetrofit().create(ApiService.class)
                .sendEnquiryMessage(loggedInCode, jsonObject);
    }

    /**
     * Updates test stats on the chat instance; createTestStats, updateBatchTestStats and
     * createBatchTestStats follow the same code-plus-body shape.
     */
    @Override
    public Observable<BaseResponseModel> updateTestStats(String loggedInCode, JsonObject jsonObject) {
        return RetrofitProvider.getInstance().getChatRetrofit().create(ApiService.class)
                .updateTestStats(loggedInCode, jsonObject);
    }

    /**
     * Changes a student's status within a batch; which student and batch are affected is carried
     * entirely in the JsonObject body.
     */
    @Override
    public Observable<BaseResponseModel> changeStudentBatchStatus(String loggedInCode, JsonObject jsonObject) {
        return RetrofitProvider.getInstance().getChatRetrofit().create(ApiService.class)
                .changeStudentBatchStatus(loggedInCode, jsonObject);
    }

    /**
     * The Observable form of the subscriber activity update; enqueueSubscriberActivityUpdate sends
     * the same kind of request as a Call on the plain instance.
     */
    @Override
    public Observable<SubscriberUpdateResponse> updateSubscriberActivity(String orgId, JsonObject jsonObject) {
        return RetrofitProvider.getInstance().getChatRetrofit().create(ApiService.class)
                .updateSubscriberActivity(orgId, jsonObject);
    }

    /**
     * Adds several enquiry caretakers at once, keyed by org id rather than by the logged-in code
     * used by addEnquiryCaretakers.
     */
    @Override
    public Observable<BaseResponseModel> addEnquiryCaretakersMultiple(String orgId, JsonObject body) {
        return RetrofitProvider.getInstance().getChatRetrofit().create(ApiService.class)
                .addEnquiryCaretakersMultiple(orgId, body);
    }

    /**
     * Adds enquiry caretakers from contacts and, unlike addEnquiryCaretakers, returns the typed
     * AddFacultyContactsModel instead of the generic response.
     */
    @Override
    public Observable<AddFacultyContactsModel> addEnquiryCaretakerContacts(String loggedInCode, JsonObject jsonObject) {
        return RetrofitProvider.getInstance().getChatRetrofit().create(ApiService.class)
                .addEnquiryCaretakerContacts(loggedInCode, jsonObject);
    }

    /**
     * Forwards createStudentFeedback on the chat instance with the body unchanged; the result
     * carries only the generic response fields.
     */
    @Override
    public Observable<BaseResponseModel> createStudentFeedback(String loggedInCode, JsonObject jsonObject) {
        return RetrofitProvider.getInstance().getChatRetrofit().create(ApiService.class)
                .createStudentFeedback(loggedInCode, jsonObject);
    }

    /**
     * The first argument is named tutorCode here but is passed in the same first position that
     * other methods use for the logged-in code.
     */
    @Override
    public Observable<BaseResponseModel> updateTutorEvent(String tutorCode, JsonObject jsonObject) {
        return RetrofitProvider.getInstance().getChatRetrofit().create(ApiService.class)
                .updateTutorEvent(tutorCode, jsonObject);
    }

    /**
     * Conversation creation uses the default instance from getRetrofit, as do the other chat-v2
     * style calls such as getConversation and getChatUsers.
     */
    @Override
    public Observable<CreateConversationResponse> createConversation(String loggedInCode, JsonObject jsonObject) {
        // Unlike sendConversationMessage, which uses the chat instance, this request goes through
        // getRetrofit, so the two may differ in base URL or interceptors.
        return RetrofitProvider.getInstance().getRetrofit().create(ApiService.class)
                .createConversation(loggedInCode, jsonObject);
    }

    /**
     * Batch-level counterpart of updateTestStats; both send their data only in the JsonObject
     * body.
     */
    @Override
    public Observable<BaseResponseModel> updateBatchTestStats(String loggedInCode, JsonObject jsonObject) {
        return RetrofitProvider.getInstance().getChatRetrofit().create(ApiService.class)
                .updateBatchTestStats(loggedInCode, jsonObject);
    }

    /**
     * Creates test stats through the chat instance; createBatchTestStats is the batch-level call
     * with the same shape.
     */
    @Override
    public Observable<BaseResponseModel> createTestStats(String loggedInCode, JsonObject jsonObject) {
        return RetrofitProvider.getInstance().getChatRetrofit().create(ApiService.class)
                .createTestStats(loggedInCode, jsonObject);
    }

    /**
     * Chat permission changes go through getRetrofit, matching the other conversation calls rather
     * than the chat instance.
     */
    @Override
    public Observable<BaseResponseModel> updateChatPermissions(String loggedInCode, JsonObject jsonObject) {
        return RetrofitProvider.getInstance().getRetrofit().create(ApiService.class)
                .updateChatPermissions(loggedInCode, jsonObject);
    }

    /**
     * Adds a course to a library; the course and library ids travel in the body.
     */
    @Override
    public Observable<BaseResponseModel> addCourseToLibrary(String loggedInCode, JsonObject jsonObject) {
        return RetrofitProvider.getInstance().getChatRetrofit().create(ApiService.class)
                .addCourseToLibrary(loggedInCode, jsonObject);
    }

    /**
     * Takes an int org id alongside a String org code and a device id; all four are passed
     * positionally, so their order must match the interface declaration.
     */
    @Override
    public Observable<OrgSettingsResponse> getLoginSettings(String orgCode, String clientId, int orgId, String deviceId) {
        // The chained call is split after the dot, but behaves the same as the other methods:
        // build the proxy, then call the method.
        return RetrofitProvider.getInstance().getChatRetrofit().create(ApiService.class).
                getLoginSettings(orgCode, clientId, orgId, deviceId);
    }

    /**
     * Registers a tutor on the chat instance; the result is the generic response, so the caller
     * reads status fields rather than a typed profile.
     */
    @Override
    public Observable<BaseResponseModel> registerTutor(String loggedInCode, JsonObject jsonObject) {
        return RetrofitProvider.getInstance().getChatRetrofit().create(ApiService.class).
                registerTutor(loggedInCode, jsonObject);
    }

    /**
     * Synchronous-capable token refresh: a Call on the plain instance with no logged-in code
     * argument, only the JsonObject body.
     */
    @Override
    public Call<AuthTokenModel> refreshAccessToken(JsonObject jsonObject) {
        // refreshAccessTokenObservable sends the same kind of body on the chat instance as an
        // Observable; pick this form where a blocking execute() is needed.
        return RetrofitProvider.getInstance().getPlainRetrofit().create(ApiService.class).
                refreshAccessToken(jsonObject);
    }

    /**
     * Sends a course recommendation notice; recipients and course are inside the body.
     */
    @Override
    public Observable<BaseResponseModel> notifyRecommendedCourse(String loggedInCode, JsonObject jsonObject) {
        return RetrofitProvider.getInstance().getChatRetrofit().create(ApiService.class).
                notifyRecommendedCourse(loggedInCode, jsonObject);
    }

    /**
     * OTP generation takes no logged-in code, only the body; retryOtp has the same shape and
     * result type.
     */
    @Override
    public Observable<GenerateOtp> generateOtp(JsonObject jsonObject) {
        return RetrofitProvider.getInstance().getChatRetrofit().create(ApiService.class).
                generateOtp(jsonObject);
    }

    /**
     * Forwards editCourse with the course fields in the body; updateCourseStatus is a separate
     * call for status changes.
     */
    @Override
    public Observable<BaseResponseModel> editCourse(String loggedInCode, JsonObject jsonObject) {
        return RetrofitProvider.getInstance().getChatRetrofit().create(ApiService.class).
                editCourse(loggedInCode, jsonObject);
    }

    /**
     * Adds a batch co-owner with the batch id as a separate argument, between the code and the
     * body.
     */
    @Override
    public Observable<AddFacultyContactsModel> addBatchCoowner(String loggedInCode, String batchId, JsonObject jsonObject) {
        return RetrofitProvider.getInstance().getChatRetrofit().create(ApiService.class).
                addBatchCoowner(loggedInCode, batchId, jsonObject);
    }

    /**
     * Creates a live session and returns the typed CreateLiveSessionResponseModel, the same type
     * returned by createScheduledLiveSession and stopLiveSession.
     */
    @Override
    public Observable<CreateLiveSessionResponseModel> createLiveSession(String loggedInCode, JsonObject jsonObject) {
        return RetrofitProvider.getInstance().getChatRetrofit().create(ApiService.class).
                createLiveSession(loggedInCode, jsonObject);
    }

    /**
     * Registration returns the raw Gson JsonObject and takes no logged-in code; verifyUser has the
     * same shape.
     */
    @Override
    public Observable<JsonObject> registerUser(JsonObject jsonObject) {
        return RetrofitProvider.getInstance().getChatRetrofit().create(ApiService.class)
                .registerUser(jsonObject);
    }

    /**
     * Message updates go through getRetrofit, like the other conversation calls that edit chat
     * state.
     */
    @Override
    public Observable<BaseResponseModel> updateChatMessage(String loggedInCode, JsonObject jsonObject) {
        return RetrofitProvider.getInstance().getRetrofit().create(ApiService.class)
                .updateChatMessage(loggedInCode, jsonObject);
    }

    /**
     * Integer rather than int, so a null reqParam can be passed through unchanged to the proxy.
     */
    @Override
    public Observable<TotalBatchesModel> getTotalBatchesByType(String loggedInCode, Integer reqParam) {
        return RetrofitProvider.getInstance().getChatRetrofit().create(ApiService.class)
                .getTotalBatchesByType(loggedInCode, reqParam);
    }


    /**
     * Broadcasts to tutors through the chat instance; recipients and message content are in the
     * body.
     */
    @Override
    public Observable<BaseResponseModel> broadcastToTutors(String loggedInCode, JsonObject jsonObject) {
        return RetrofitProvider.getInstance().getChatRetrofit().create(ApiService.class).
                broadcastToTutors(loggedInCode, jsonObject);
    }

    /**
     * Verification takes only the body and returns raw JSON, pairing with registerUser.
     */
    @Override
    public Observable<JsonObject> verifyUser(JsonObject jsonObject) {
        return RetrofitProvider.getInstance().getChatRetrofit().create(ApiService.class).
                verifyUser(jsonObject);
    }

    /**
     * Announces to several batches in one Call on the plain instance; createBatchAnnouncement is
     * the single-batch Call.
     */
    @Override
    public Call<BaseResponseModel> createMultipleBatchAnnouncements(String loggedInCode, JsonObject jsonObject) {
        return RetrofitProvider.getInstance().getPlainRetrofit().create(ApiService.class).
                createMultipleBatchAnnouncements(loggedInCode, jsonObject);
    }

    /**
     * The generic type StudentBatchList distinguishes this from getBatchListDetails, which returns
     * the same wrapper with BatchList.
     */
    @Override
    public Observable<BatchDetailResponseModel<StudentBatchList>> getBatchDetailsForStudent(String loggedInCode, String batchCode, Integer entityId) {
        // entityId is a boxed Integer and may be null when passed through.
        return RetrofitProvider.getInstance().getChatRetrofit().create(ApiService.class).
                getBatchDetailsForStudent(loggedInCode, batchCode, entityId);
    }

    /**
     * Profile info update with the changes in the body; updateProfile and updateProfileDetails
     * take an extra id argument instead.
     */
    @Override
    public Observable<BaseResponseModel> updateProfileInfo(String loggedInCode, JsonObject body) {
        return RetrofitProvider.getInstance().getChatRetrofit().create(ApiService.class).
                updateProfileInfo(loggedInCode, body);
    }

    /**
     * Keyed by org id rather than logged-in code; the feature and its new status are in the body.
     */
    @Override
    public Observable<BaseResponseModel> updateFeatureStatus(String orgId, JsonObject jsonObject) {
        return RetrofitProvider.getInstance().getChatRetrofit().create(ApiService.class).
                updateFeatureStatus(orgId, jsonObject);
    }

    /**
     * Records batch app downloads through the chat instance with the details in the body.
     */
    @Override
    public Observable<BaseResponseModel> trackBatchAppDownloads(String loggedInCode, JsonObject jsonObject) {
        return RetrofitProvider.getInstance().getChatRetrofit().create(ApiService.class).
                trackBatchAppDownloads(loggedInCode, jsonObject);
    }

    /**
     * Adding students returns AddStudentErrorModel, so per-student failures come back in a typed
     * result rather than only a status.
     */
    @Override
    public Observable<AddStudentErrorModel> addBatchStudents(String loggedInCode, String batchCode, JsonObject jsonObject) {
        return RetrofitProvider.getInstance().getChatRetrofit().create(ApiService.class).
                addBatchStudents(loggedInCode, batchCode, jsonObject);
    }

    /**
     * Scheduled variant of createLiveSession; both return the same response type.
     */
    @Override
    public Observable<CreateLiveSessionResponseModel> createScheduledLiveSession(String loggedInCode, JsonObject jsonObject) {
        return RetrofitProvider.getInstance().getChatRetrofit().create(ApiService.class).
                createScheduledLiveSession(loggedInCode, jsonObject);
    }

    /**
     * Returns NameIdModel, so the caller gets the created subject's name and id in the standard
     * pair type.
     */
    @Override
    public Observable<NameIdModel> createSubject(String loggedInCode, JsonObject jsonObject) {
        return RetrofitProvider.getInstance().getChatRetrofit().create(ApiService.class)
                .createSubject(loggedInCode, jsonObject);
    }

    /**
     * Test evaluation is sent through the CMS Retrofit instance, the same one used by startTest,
     * getTestSolutions and getTestInstructions.
     */
    @Override
    public Observable<SubmitTestResponse> evaluateTest(String loggedInCode, JsonObject jsonObject) {
        // The CMS instance is used for this group of four test calls, and by nothing else in this
        // class.
        return RetrofitProvider.getInstance().getCmsRetrofit().create(ApiService.class)
                .evaluateTest(loggedInCode, jsonObject);
    }

    /**
     * Removes a co-owner; the batch code is a separate argument and the removed user is identified
     * in the body.
     */
    @Override
    public Observable<BaseResponseModel> removeBatchCoowner(String loggedInCode, String batchCode, JsonObject jsonObject) {
        return RetrofitProvider.getInstance().getChatRetrofit().create(ApiService.class)
                .removeBatchCoowner(loggedInCode, batchCode, jsonObject);
    }

    /**
     * Like createSubject, the new course comes back as a NameIdModel.
     */
    @Override
    public Observable<NameIdModel> createTutorCourse(String loggedInCode, JsonObject jsonObject) {
        return RetrofitProvider.getInstance().getChatRetrofit().create(ApiService.class)
                .createTutorCourse(loggedInCode, jsonObject);
    }

    /**
     * Sends a message to a conversation by id through the chat instance, although most
     * conversation calls here use getRetrofit.
     */
    @Override
    public Observable<SendMessageModel> sendConversationMessage(String loggedInCode, String convId, JsonObject jsonObject) {
        return RetrofitProvider.getInstance().getChatRetrofit().create(ApiService.class)
                .sendConversationMessage(loggedInCode, convId, jsonObject);
    }

    /**
     * Returns CreateTestOkModel, a typed acknowledgement, instead of the generic response used by
     * most create calls.
     */
    @Override
    public Observable<CreateTestOkModel> createBatchTest(String loggedInCode, JsonObject jsonObject) {
        return RetrofitProvider.getInstance().getChatRetrofit().create(ApiService.class)
                .createBatchTest(loggedInCode, jsonObject);
    }

    /**
     * Forwards getDrasaVex for one batch code on the chat instance.
     */
    @Override
    public Observable<DrasaVexModel> getDrasaVex(String loggedInCode, String batchCode) {
        return RetrofitProvider.getInstance().getChatRetrofit().create(ApiService.class)
                .getDrasaVex(loggedInCode, batchCode);
    }

    /**
     * Subscribes to a course; the course id is inside the body.
     */
    @Override
    public Observable<BaseResponseModel> subscribeCourse(String loggedInCode, JsonObject jsonObject) {
        return RetrofitProvider.getInstance().getChatRetrofit().create(ApiService.class)
                .subscribeCourse(loggedInCode, jsonObject);
    }

    /**
     * Accepts or rejects batch requests; the batch code is separate and the decision is in the
     * body.
     */
    @Override
    public Observable<BaseResponseModel> updateBatchRequests(String loggedInCode, String batchCode, JsonObject jsonObject) {
        return RetrofitProvider.getInstance().getChatRetrofit().create(ApiService.class)
                .updateBatchRequests(loggedInCode, batchCode, jsonObject);
    }

    /**
     * Batch creation returns the generic response, so no new batch code is exposed through a typed
     * field here.
     */
    @Override
    public Observable<BaseResponseModel> createBatch(String loggedInCode, JsonObject jsonObject) {
        return RetrofitProvider.getInstance().getChatRetrofit().create(ApiService.class)
                .createBatch(loggedInCode, jsonObject);
    }

    /**
     * boardId is a primitive int, so callers must always supply a value; there is no null case.
     */
    @Override
    public Observable<NameIdModel> getSubjects(String loggedInCode, int boardId) {
        return RetrofitProvider.getInstance().getChatRetrofit().create(ApiService.class)
                .getSubjects(loggedInCode, boardId);
    }

    /**
     * Returns the dates that have attendance for one batch; getBatchAttendance then fetches one of
     * those dates.
     */
    @Override
    public Observable<DateModel> getAttendanceDates(String loggedInCode, String batchCode) {
        return RetrofitProvider.getInstance().getChatRetrofit().create(ApiService.class)
                .getAttendanceDates(loggedInCode, batchCode);
    }

    /**
     * Parameter names use orgCode and batCode but are passed in the same positions as other
     * code-and-batch calls.
     */
    @Override
    public Observable<BatchDetailResponseModel<BatchList>> getBatchListDetails(String orgCode, String batCode) {
        return RetrofitProvider.getInstance().getChatRetrofit().create(ApiService.class)
                .getBatchListDetails(orgCode, batCode);
    }

    /**
     * Looks up an org by code with no logged-in code, so it can run before login.
     */
    @Override
    public Observable<OrgDetailsResponse> getOrgDetails(String orgCode) {
        return RetrofitProvider.getInstance().getChatRetrofit().create(ApiService.class)
                .getOrgDetails(orgCode);
    }

    /**
     * The second argument is an int named i, passed through unchanged.
     */
    @Override
    public Observable<NameIdModel> getTutorCourses(String loggedIncode, int i) {
        return RetrofitProvider.getInstance().getChatRetrofit().create(ApiService.class)
                .getTutorCourses(loggedIncode, i);
    }

    /**
     * Deletes a tutor event by int id; updateTutorEvent and createTutorEvent take bodies instead.
     */
    @Override
    public Observable<BaseResponseModel> deleteTutorEvent(String loggedInCode, int reqParam) {
        return RetrofitProvider.getInstance().getChatRetrofit().create(ApiService.class)
                .deleteTutorEvent(loggedInCode, reqParam);
    }

    /**
     * Device registration, paired with removeDevice; both use the chat instance and body.
     */
    @Override
    public Observable<BaseResponseModel> registerDevice(String loggedInCode, JsonObject jsonObject) {
        return RetrofitProvider.getInstance().getChatRetrofit().create(ApiService.class)
                .registerDevice(loggedInCode, jsonObject);
    }

    /**
     * Returns NewAddedTagModel so the caller receives the created tag's data.
     */
    @Override
    public Observable<NewAddedTagModel> createTag(String loggedInCode, JsonObject jsonObject) {
        return RetrofitProvider.getInstance().getChatRetrofit().create(ApiService.class)
                .createTag(loggedInCode, jsonObject);
    }

    @Override
    public Observable<BatchListModel> getBatchesDetails(@Header("x-access-token") String loggedInCode) {
        return RetrofitProvider.getInstance().getChatRetrofit().create(ApiService.class)
                .getBatchesDetails(loggedInCode);
    }

    /**
     * Adds one student to batches; addStudentsToBatchesMultiple is the bulk form with the same
     * shape.
     */
    @Override
    public Observable<BaseResponseModel> addStudentToBatches(String loggedInCode, JsonObject jsonObject) {
        return RetrofitProvider.getInstance().getChatRetrofit().create(ApiService.class)
                .addStudentToBatches(loggedInCode, jsonObject);
    }

    /**
     * Bulk form of addStudentToBatches; the list of students and batches is in the body.
     */
    @Override
    public Observable<BaseResponseModel> addStudentsToBatchesMultiple(String loggedInCode, JsonObject jsonObject) {
        return RetrofitProvider.getInstance().getChatRetrofit().create(ApiService.class)
                .addStudentsToBatchesMultiple(loggedInCode, jsonObject);
    }

    /**
     * Returns a NameIdModel for the new subcategory, like createSubject and createTutorCourse.
     */
    @Override
    public Observable<NameIdModel> createSubcategory(String loggedInCode, JsonObject jsonObject) {
        return RetrofitProvider.getInstance().getChatRetrofit().create(ApiService.class)
                .createSubcategory(loggedInCode, jsonObject);
    }

    /**
     * Fetches the course tab list through the chat instance; fetchStoreTabs and fetchStoreTabsList
     * use the short-timeout instance instead.
     */
    @Override
    public Observable<TabsListModel> getCoursesTabList(String loggedInCode) {
        return RetrofitProvider.getInstance().getChatRetrofit().create(ApiService.class)
                .getCoursesTabList(loggedInCode);
    }

    /**
     * The single argument is named loggedInCode and is passed unchanged; no body accompanies it.
     */
    @Override
    public Observable<BaseResponseModel> postUrl(String loggedInCode) {
        return RetrofitProvider.getInstance().getChatRetrofit().create(ApiService.class)
                .postUrl(loggedInCode);
    }

    /**
     * Returns SMS recharge details; rechargeSms performs the recharge itself.
     */
    @Override
    public Observable<SmsDetailsModel> getSmsRechargeDetails(String loggedInCode) {
        return RetrofitProvider.getInstance().getChatRetrofit().create(ApiService.class)
                .getSmsRechargeDetails(loggedInCode);
    }

    /**
     * Live recharge details, paired with rechargeLiveVideo further down.
     */
    @Override
    public Observable<LiveStreamResponseModel> getLiveRechargeDetails(String loggedInCode) {
        return RetrofitProvider.getInstance().getChatRetrofit().create(ApiService.class)
                .getLiveRechargeDetails(loggedInCode);
    }

    /**
     * Written on one line but identical in flow: proxy on the chat instance, then the call.
     */
    @Override
    public Observable<GetTutorResponse> getTutors(String loggedincode) {
        return RetrofitProvider.getInstance().getChatRetrofit().create(ApiService.class).getTutors(loggedincode);
    }

    /**
     * Creates a video record; the folder and video data are inside the body.
     */
    @Override
    public Observable<BaseResponseModel> createVideo(String loggedInCode, JsonObject jsonObject) {
        return RetrofitProvider.getInstance().getChatRetrofit().create(ApiService.class)
                .createVideo(loggedInCode, jsonObject);
    }

    /**
     * Returns GetTutorResponse, the same type used for enquiry sources, statuses and the tutor
     * list.
     */
    @Override
    public Observable<GetTutorResponse> getEnquirySubjects(String loggedInCode) {
        return RetrofitProvider.getInstance().getChatRetrofit().create(ApiService.class)
                .getEnquirySubjects(loggedInCode);
    }


    /**
     * Adds enquiry caretakers by the logged-in code; addEnquiryCaretakersMultiple keys by org id.
     */
    @Override
    public Observable<BaseResponseModel> addEnquiryCaretakers(String loggedInCode, JsonObject jsonObject) {
        return RetrofitProvider.getInstance().getChatRetrofit().create(ApiService.class)
                .addEnquiryCaretakers(loggedInCode, jsonObject);
    }

    /**
     * Fee and enquiry caretakers share the GetCaretakersModel result type.
     */
    @Override
    public Observable<GetCaretakersModel> getEnquiryCaretakers(String loggedInCode) {
        return RetrofitProvider.getInstance().getChatRetrofit().create(ApiService.class)
                .getEnquiryCaretakers(loggedInCode);
    }

    /**
     * Like getUrl and putUrl, only a URL string is passed, with no logged-in code.
     */
    @Override
    public Observable<BaseResponseModel> deleteUrl(String url) {
        return RetrofitProvider.getInstance().getChatRetrofit().create(ApiService.class)
                .deleteUrl(url);
    }

    /**
     * Enquiry counterpart of getFeeCaretakerTutors, returning the same GetTutorsModel.
     */
    @Override
    public Observable<GetTutorsModel> getEnquiryCaretakerTutors(String loggedInCode) {
        return RetrofitProvider.getInstance().getChatRetrofit().create(ApiService.class)
                .getEnquiryCaretakerTutors(loggedInCode);
    }

    /**
     * Keyed by org id, returning the bottom tabs model.
     */
    @Override
    public Observable<BottomTabsResponse> getBottomTabs(String orgId) {
        return RetrofitProvider.getInstance().getChatRetrofit().create(ApiService.class)
                .getBottomTabs(orgId);
    }

    /**
     * Enquiry sources share GetTutorResponse with subjects and statuses.
     */
    @Override
    public Observable<GetTutorResponse> getEnquirySources(String loggedInCode) {
        return RetrofitProvider.getInstance().getChatRetrofit().create(ApiService.class)
                .getEnquirySources(loggedInCode);
    }

    // People: enquiry statuses.
    @Override
    public Observable<GetTutorResponse> getEnquiryStatuses(String loggedInCode) {
        // Same result type as getEnquirySources and getEnquirySubjects, so one parser serves all
        // three lists.
        return RetrofitProvider.getInstance().getChatRetrofit().create(ApiService.class)
                .getEnquiryStatuses(loggedInCode);
    }

    /**
     * Retry form of generateOtp with the same body-only shape and result.
     */
    @Override
    public Observable<GenerateOtp> retryOtp(JsonObject jsonObject) {
        return RetrofitProvider.getInstance().getChatRetrofit().create(ApiService.class)
                .retryOtp(jsonObject);
    }

    /**
     * offset and limit are ints and must always be supplied; test_id is a String and may be null.
     */
    @Override
    public Observable<GetAnnouncementResponseModel> getCourseAnnouncements(String orgCode, int courseId, int offset, int limit, String test_id) {
        return RetrofitProvider.getInstance().getChatRetrofit().create(ApiService.class)
                .getCourseAnnouncements(orgCode, courseId, offset, limit, test_id);
    }

    /**
     * Filtered batch list with a String filter and a boxed count, both passed through unchanged.
     */
    @Override
    public Observable<BatchBaseListModel> getTutorBatchesFiltered(String loggedInCode, String reqParam, Integer count) {
        return RetrofitProvider.getInstance().getChatRetrofit().create(ApiService.class)
                .getTutorBatchesFiltered(loggedInCode, reqParam, count);
    }

    /**
     * User settings changes with the settings in the body.
     */
    @Override
    public Observable<BaseResponseModel> updateUserSettings(String loggedInCode, JsonObject jsonObject) {
        return RetrofitProvider.getInstance().getChatRetrofit().create(ApiService.class)
                .updateUserSettings(loggedInCode, jsonObject);
    }

    /**
     * Overload-style sibling of getTotalBatchesByType: this one takes a String parameter and a
     * count.
     */
    @Override
    public Observable<TotalBatchesModel> getTotalBatches(String loggedInCode, String reqParam, Integer count) {
        return RetrofitProvider.getInstance().getChatRetrofit().create(ApiService.class)
                .getTotalBatches(loggedInCode, reqParam, count);
    }

    /**
     * Returns raw JSON for a batch check by code, so the caller reads fields by name.
     */
    @Override
    public Observable<JsonObject> checkBatch(String loggedInCode, String code) {
        return RetrofitProvider.getInstance().getChatRetrofit().create(ApiService.class)
                .checkBatch(loggedInCode, code);
    }

    /**
     * Deletes an announcement by course and notice ids, both primitive ints.
     */
    @Override
    public Observable<BaseResponseModel> deleteCourseAnnouncement(String loggedInCode, int courseId, int noticeId) {
        return RetrofitProvider.getInstance().getChatRetrofit().create(ApiService.class)
                .deleteCourseAnnouncement(loggedInCode, courseId, noticeId);
    }

    @Override
    public Observable<AuthTokenModel> refreshAccessTokenObservable(JsonObject jsonObject) {
        // Observable token refresh on the chat instance, the counterpart of the Call form on the
        // plain instance.
        return RetrofitProvider.getInstance().getChatRetrofit().create(ApiService.class).
                refreshAccessTokenObservable(jsonObject);
    }

    @Override
    public Observable<TutorBankDetailsModel> getPaymentAccounts(String loggedInCode) {
        // Single-line form; returns the tutor's payment accounts model.
        return RetrofitProvider.getInstance().getChatRetrofit().create(ApiService.class).getPaymentAccounts(loggedInCode);
    }

    /**
     * The chat batch list goes through getRetrofit, unlike getTutorBatches, which uses the chat
     * instance.
     */
    @Override
    public Observable<GetBatchesModel> getChatBatchList(String loggedInCode, int i) {
        // The int argument is passed unchanged after the logged-in code.
        return RetrofitProvider.getInstance().getRetrofit().create(ApiService.class)
                .getChatBatchList(loggedInCode, i);
    }

    /**
     * Chapters for a subject and standard; both are primitive ints.
     */
    @Override
    public Observable<NameIdModel> getChapters(String loggedInCode, int subjectId, int standard) {
        return RetrofitProvider.getInstance().getChatRetrofit().create(ApiService.class)
                .getChapters(loggedInCode, subjectId, standard);
    }

    /**
     * Fetches one attachment folder by int id.
     */
    @Override
    public Observable<FolderDetailModel> getAttachmentFolder(String loggedInCode, int folderId) {
        return RetrofitProvider.getInstance().getChatRetrofit().create(ApiService.class)
                .getAttachmentFolder(loggedInCode, folderId);
    }

    /**
     * Lists tests of one batch; getBatchTestDetails fetches one with an entity id.
     */
    @Override
    public Observable<BatchTestModel> getBatchTests(String loggedInCode, String batchCode) {
        return RetrofitProvider.getInstance().getChatRetrofit().create(ApiService.class)
                .getBatchTests(loggedInCode, batchCode);
    }

    /**
     * List form of addBatchCoowner, returning the generic response rather than
     * AddFacultyContactsModel.
     */
    @Override
    public Observable<BaseResponseModel> addBatchCoownerList(String loggedInCode, String batchCode, JsonObject jsonObject) {
        return RetrofitProvider.getInstance().getChatRetrofit().create(ApiService.class)
                .addBatchCoownerList(loggedInCode, batchCode, jsonObject);
    }

    /**
     * Resolves a media id to video data through the chat instance.
     */
    @Override
    public Observable<JWVideoData> getJWVideoUrl(String loggedInCode, String mediaId) {
        return RetrofitProvider.getInstance().getChatRetrofit().create(ApiService.class)
                .getJWVideoUrl(loggedInCode, mediaId);
    }

    /**
     * Creates study material under a batch code with the material in the body.
     */
    @Override
    public Observable<BaseResponseModel> createStudyMaterial(String loggedInCode, String batchCode, JsonObject jsonObject) {
        return RetrofitProvider.getInstance().getChatRetrofit().create(ApiService.class)
                .createStudyMaterial(loggedInCode, batchCode, jsonObject);
    }

    /**
     * Tutor profile update with the changes in the body.
     */
    @Override
    public Observable<BaseResponseModel> updateTutorProfile(String loggedInCode, JsonObject jsonObject) {
        return RetrofitProvider.getInstance().getChatRetrofit().create(ApiService.class)
                .updateTutorProfile(loggedInCode, jsonObject);
    }

    /**
     * Bulk attachment deletion, the ids inside the body.
     */
    @Override
    public Observable<BaseResponseModel> deleteAttachments(String loggedInCode, JsonObject jsonObject) {
        return RetrofitProvider.getInstance().getChatRetrofit().create(ApiService.class)
                .deleteAttachments(loggedInCode, jsonObject);
    }

    /**
     * Contact list for conversations on the chat instance, not getRetrofit.
     */
    @Override
    public Observable<ChatContactApiModel> getConversationContacts(String loggedInCode) {
        return RetrofitProvider.getInstance().getChatRetrofit().create(ApiService.class)
                .getConversationContacts(loggedInCode);
    }

    /**
     * Resolves a batch test id to a test link model.
     */
    @Override
    public Observable<TestLinkModel> getTestLink(String loggedInCode, int batchTestId) {
        return RetrofitProvider.getInstance().getChatRetrofit().create(ApiService.class)
                .getTestLink(loggedInCode, batchTestId);
    }

    /**
     * The short-timeout instance serves this group of card fetches; note the body comes first and
     * the code second, the reverse of most methods here.
     */
    @Override
    public Observable<StatsCardBaseResponseModel> fetchStatsCard(JsonObject jsonObject, String loggedInCode) {
        // Since all the card fetches share this one instance, any change to its settings affects
        // every one of them at once.
        return RetrofitProvider.getInstance().getShortTimeoutRetrofit().create(ApiService.class)
                .fetchStatsCard(jsonObject, loggedInCode);
    }

    /**
     * Bulk folder deletion through the chat instance; deleteVideoFolders is the video counterpart.
     */
    @Override
    public Observable<BaseResponseModel> deleteFolders(String loggedInCode, JsonObject jsonObject) {
        return RetrofitProvider.getInstance().getChatRetrofit().create(ApiService.class)
                .deleteFolders(loggedInCode, jsonObject);
    }

    /**
     * Fetches the tutor dashboard model for the logged-in code.
     */
    @Override
    public Observable<TutorDashboardModel> getTutorDashboard(String loggedInCode) {
        return RetrofitProvider.getInstance().getChatRetrofit().create(ApiService.class)
                .getTutorDashboard(loggedInCode);
    }

    /**
     * Status change for a course, separate from editCourse.
     */
    @Override
    public Observable<BaseResponseModel> updateCourseStatus(String loggedInCode, JsonObject jsonObject) {
        return RetrofitProvider.getInstance().getChatRetrofit().create(ApiService.class)
                .updateCourseStatus(loggedInCode, jsonObject);
    }

    /**
     * Updates attendance for a batch; createBatchAnnouncement-style, the batch code sits between
     * code and body.
     */
    @Override
    public Observable<BaseResponseModel> updateBatchAttendance(String loggedInCode, String batchCode,
                                                        JsonObject jsonObject) {
        return RetrofitProvider.getInstance().getChatRetrofit().create(ApiService.class)
                .updateBatchAttendance(loggedInCode, batchCode, jsonObject);
    }

    /**
     * Batch details; getStudentBatchInfo returns the same model for a student view.
     */
    @Override
    public Observable<BatchDetailsModel> getBatchDetails(String loggedInCode, String batchCode) {
        return RetrofitProvider.getInstance().getChatRetrofit().create(ApiService.class)
                .getBatchDetails(loggedInCode, batchCode);
    }

    /**
     * attDate is a String passed unchanged, so its format is whatever the caller builds.
     */
    @Override
    public Observable<GetAttendanceModel> getBatchAttendance(String loggedInCode, String batchCode,
                                                      String attDate) {
        return RetrofitProvider.getInstance().getChatRetrofit().create(ApiService.class)
                .getBatchAttendance(loggedInCode, batchCode, attDate);
    }

    /**
     * Attendance months for a student in a batch, returning the tutor-side months model.
     */
    @Override
    public Observable<TutorAttendanceForStudentMonthsModel> getAttendanceMonths(String loggedInCode, String batchCode,
                                                                         int id) {
        return RetrofitProvider.getInstance().getChatRetrofit().create(ApiService.class)
                .getAttendanceMonths(loggedInCode, batchCode, id);
    }

    /**
     * The date comes before the body; unlike updateBatchAttendance, no batch code argument is
     * passed.
     */
    @Override
    public Observable<BaseResponseModel> createBatchAttendance(String loggedInCode, String attDate,
                                                        JsonObject jsonObject) {
        return RetrofitProvider.getInstance().getChatRetrofit().create(ApiService.class)
                .createBatchAttendance(loggedInCode, attDate, jsonObject);
    }

    /**
     * The batch id comes first and the logged-in code second, the reverse of most methods here.
     */
    @Override
    public Observable<BaseResponseModel> updateBatchTimings(String batchId, String loggedInCode, JsonObject jsonObject) {
        return RetrofitProvider.getInstance().getChatRetrofit().create(ApiService.class)
                .updateBatchTimings(batchId, loggedInCode, jsonObject);
    }

    /**
     * Updates a tutor conversation by gId with no body.
     */
    @Override
    public Observable<BaseResponseModel> updateTutorConversation(String loggedInCode, String gId) {
        return RetrofitProvider.getInstance().getChatRetrofit().create(ApiService.class)
                .updateTutorConversation(loggedInCode, gId);
    }

    /**
     * Deletes a batch by String id.
     */
    @Override
    public Observable<BaseResponseModel> deleteBatch(String loggedInCode, String batchId) {
        return RetrofitProvider.getInstance().getChatRetrofit().create(ApiService.class)
                .deleteBatch(loggedInCode, batchId);
    }

    /**
     * Lead creation with no logged-in code, only the body.
     */
    @Override
    public Observable<BaseResponseModel> createLead(JsonObject jsonObject) {
        return RetrofitProvider.getInstance().getChatRetrofit().create(ApiService.class)
                .createLead(jsonObject);
    }

    /**
     * Adds a single fee caretaker; addFeeCaretakers returns a typed model instead.
     */
    @Override
    public Observable<BaseResponseModel> addFeeCaretaker(String loggedInCode, JsonObject jsonObject) {
        return RetrofitProvider.getInstance().getChatRetrofit().create(ApiService.class)
                .addFeeCaretaker(loggedInCode, jsonObject);
    }

    /**
     * Creates a batch resource; createResource has the same shape and instance.
     */
    @Override
    public Observable<BaseResponseModel> createBatchResource(String loggedInCode, String batchCode, JsonObject jsonObject) {
        return RetrofitProvider.getInstance().getChatRetrofit().create(ApiService.class)
                .createBatchResource(loggedInCode, batchCode, jsonObject);
    }

    /**
     * Fetches grade stats; updateGradeStats writes them.
     */
    @Override
    public Observable<GradeResponse> getGradeStats(String loggedInCode) {
        return RetrofitProvider.getInstance().getChatRetrofit().create(ApiService.class)
                .getGradeStats(loggedInCode);
    }

    /**
     * Deletes an enquiry caretaker by int tutor id.
     */
    @Override
    public Observable<BaseResponseModel> deleteEnquiryCaretaker(String loggedInCode, int tutorId) {
        return RetrofitProvider.getInstance().getChatRetrofit().create(ApiService.class)
                .deleteEnquiryCaretaker(loggedInCode, tutorId);
    }

    /**
     * Keyed by org id with the parent and student data in the body.
     */
    @Override
    public Observable<BaseResponseModel> addParentStudent(String orgId, JsonObject jsonObject) {
        return RetrofitProvider.getInstance().getChatRetrofit().create(ApiService.class)
                .addParentStudent(orgId, jsonObject);
    }

    @Override
    public Observable<CourseFeedbackBaseResponseModel> fetchCourseFeedbackCard(JsonObject jsonObject, String loggedInCode) {
        // Card fetch on the short-timeout instance, with the body first.
        return RetrofitProvider.getInstance().getShortTimeoutRetrofit().create(ApiService.class)
                .fetchCourseFeedbackCard(jsonObject, loggedInCode);
    }

    /**
     * Batch tab order keyed by org id and batch id; getCourseTabOrder returns the same model for a
     * course.
     */
    @Override
    public Observable<BatchTabsOrderSettings> getBatchTabs(String orgId, String batchId) {
        return RetrofitProvider.getInstance().getChatRetrofit().create(ApiService.class)
                .getBatchTabs(orgId, batchId);
    }

    /**
     * Deletes users by the tagId argument passed as a String.
     */
    @Override
    public Observable<BaseResponseModel> deleteUsers(String loggedInCode, String tagId) {
        return RetrofitProvider.getInstance().getChatRetrofit().create(ApiService.class)
                .deleteUsers(loggedInCode, tagId);
    }

    /**
     * Keyed by org id with an int caretaker id.
     */
    @Override
    public Observable<BaseResponseModel> deleteFeeCaretaker(String orgId, int id) {
        return RetrofitProvider.getInstance().getChatRetrofit().create(ApiService.class)
                .deleteFeeCaretaker(orgId, id);
    }

    /**
     * Deletes homework by int id through the chat instance.
     */
    @Override
    public Observable<BaseResponseModel> deleteHomework(String loggedInCode, int id) {
        return RetrofitProvider.getInstance().getChatRetrofit().create(ApiService.class)
                .deleteHomework(loggedInCode, id);
    }

    @Override
    public Observable<BaseResponseModel> updateHomework(String loggedInCode, int homeworkId, JsonObject body) {
        // The only Observable in this class that goes through the plain instance; every other
        // plain-instance method returns a Call.
        return RetrofitProvider.getInstance().getPlainRetrofit().create(ApiService.class)
                .updateHomework(loggedInCode, homeworkId, body);
    }

    /**
     * Notification recipients for a code and org id.
     */
    @Override
    public Observable<NotificationRecipientsModel> getNotificationReceivers(String loggedInCode, String orgId) {
        return RetrofitProvider.getInstance().getChatRetrofit().create(ApiService.class)
                .getNotificationReceivers(loggedInCode, orgId);
    }

    @Override
    public Call<OfflineActivityResponse> postOfflineActivity(String orgId, JsonObject jsonObject) {
        // Offline activity is posted as a Call on the plain instance, keyed by org id.
        return RetrofitProvider.getInstance().getPlainRetrofit().create(ApiService.class)
                .postOfflineActivity(orgId, jsonObject);
    }

    @Override
    public Observable<BaseResponseModel> putUrl(String url) {
        // PUT-style sibling of getUrl and deleteUrl, with only a URL string.
        return RetrofitProvider.getInstance().getChatRetrofit().create(ApiService.class)
                .putUrl(url);
    }

    @Override
    public Observable<GetCourseUpdatesModel> getCourseUpdates(String loggedInCode, int id) {
        // Course updates by int id; acceptCourseUpdates acknowledges them.
        return RetrofitProvider.getInstance().getChatRetrofit().create(ApiService.class)
                .getCourseUpdates(loggedInCode, id);
    }

    /**
     * Batch announcements paged by offset and limit, both ints; test_id may be null.
     */
    @Override
    public Observable<NoticeHistoryModel> getBatchAnnouncements(String orgCode, String batchCode, int offset,
                                                         int limit, String test_id) {
        return RetrofitProvider.getInstance().getChatRetrofit().create(ApiService.class)
                .getBatchAnnouncements(orgCode, batchCode, offset, limit, test_id);
    }

    /**
     * Batch permission update keyed by org id and batch id.
     */
    @Override
    public Observable<BaseResponseModel> updateBatchPermissions(String orgId, String batchId, JsonObject jsonObject) {
        return RetrofitProvider.getInstance().getChatRetrofit().create(ApiService.class)
                .updateBatchPermissions(orgId, batchId, jsonObject);
    }

    @Override
    public Call<NoticeHistoryModel> createBatchAnnouncement(String orgCode, String batchCode, JsonObject jsonObject) {
        // Returns the typed NoticeHistoryModel from a Call, unlike the multi-batch Call which
        // returns the generic response.
        return RetrofitProvider.getInstance().getPlainRetrofit().create(ApiService.class)
                .createBatchAnnouncement(orgCode, batchCode, jsonObject);
    }

    @Override
    public Observable<FeeSettingsModel> getFeeSettings(String loggedInCode, Integer reqParam) {
        // Fee settings with a boxed parameter that may be null.
        return RetrofitProvider.getInstance().getChatRetrofit().create(ApiService.class)
                .getFeeSettings(loggedInCode, reqParam);
    }

    @Override
    public Observable<BaseResponseModel> deleteBatchResource(String loggedInCode, String batchCode, int resourceId) {
        // Deletes one batch resource by int id under a batch code.
        return RetrofitProvider.getInstance().getChatRetrofit().create(ApiService.class)
                .deleteBatchResource(loggedInCode, batchCode, resourceId);
    }

    @Override
    public Observable<BaseResponseModel> deleteBatchTest(String loggedInCode, int reqParam, JsonObject jsonObject) {
        // Deletes a batch test with both an int id and a body.
        return RetrofitProvider.getInstance().getChatRetrofit().create(ApiService.class)
                .deleteBatchTest(loggedInCode, reqParam, jsonObject);
    }

    @Override
    public Observable<BaseResponseModel> updateBatchInfo(String loggedInCode, String reqParam, JsonObject jsonObject) {
        // Batch info update: the batch reference is the String second argument.
        return RetrofitProvider.getInstance().getChatRetrofit().create(ApiService.class)
                .updateBatchInfo(loggedInCode, reqParam, jsonObject);
    }

    @Override
    public Observable<CreditsModel> getCredits(String loggedInCode, int id, int limit) {
        // Credits list with an id and limit, both ints.
        return RetrofitProvider.getInstance().getChatRetrofit().create(ApiService.class)
                .getCredits(loggedInCode, id, limit);
    }

    @Override
    public Observable<BatchStatsModel> getBatchTestStats(String loggedInCode, int batchId) {
        // Stats for a batch's tests by int batch id.
        return RetrofitProvider.getInstance().getChatRetrofit().create(ApiService.class)
                .getBatchTestStats(loggedInCode, batchId);
    }

    @Override
    public Observable<StudentAttendanceMonthsModel> getStudentAttendanceMonths(String loggedInCode, String courseId, Integer tutorId) {
        // courseId is a String here while tutorId is a boxed Integer.
        return RetrofitProvider.getInstance().getChatRetrofit().create(ApiService.class)
                .getStudentAttendanceMonths(loggedInCode, courseId, tutorId);
    }

    @Override
    public Observable<CreditInfoModel> getCreditInfo(String loggedInCode) {
        // Credit info summary for the logged-in code.
        return RetrofitProvider.getInstance().getChatRetrofit().create(ApiService.class)
                .getCreditInfo(loggedInCode);
    }

    @Override
    public Observable<BaseResponseModel> updateGradeStats(String loggedInCode, JsonObject jsonObject) {
        // Writes grade stats; getGradeStats reads them.
        return RetrofitProvider.getInstance().getChatRetrofit().create(ApiService.class)
                .updateGradeStats(loggedInCode, jsonObject);
    }

    @Override
    public Call<BaseResponseModel> createNotification(String orgId, JsonObject body) {
        // Notification creation as a Call on the plain instance, keyed by org id.
        return RetrofitProvider.getInstance().getPlainRetrofit().create(ApiService.class)
                .createNotification(orgId, body);
    }

    @Override
    public Observable<CourseListingCardBaseResponseModel> fetchCourseListingCard(JsonObject jsonObject, String orgCode) {

        // The blank line after the signature does not change behaviour; this is a short-timeout
        // card fetch like the others.
        return RetrofitProvider.getInstance().getShortTimeoutRetrofit().create(ApiService.class)
                .fetchCourseListingCard(jsonObject, orgCode);
    }

    @Override
    public Observable<LikeResponseModel> updateCourseLike(String loggedInCode, JsonObject jsonObject) {
        // Returns LikeResponseModel so the caller gets the like state back.
        return RetrofitProvider.getInstance().getChatRetrofit().create(ApiService.class)
                .updateCourseLike(loggedInCode, jsonObject);
    }

    @Override
    public Observable<LandingScreenBaseResponseModel> getLandingPages(String orgCode) {

        // Landing pages by org code through the chat instance rather than the short-timeout one.
        return RetrofitProvider.getInstance().getChatRetrofit().create(ApiService.class)
                .getLandingPages(orgCode);
    }

    @Override
    public Observable<FocusContentBaseResponseModel> fetchFocusContentCard(JsonObject jsonObject, String orgCode) {
        // Focus content card on the short-timeout instance, body first.
        return RetrofitProvider.getInstance().getShortTimeoutRetrofit().create(ApiService.class)
                .fetchFocusContentCard(jsonObject, orgCode);
    }

    @Override
    public Observable<ActionCarouselBaseResponseModel> fetchActionCarousel(JsonObject jsonObject, String orgCode) {
        // Action carousel on the short-timeout instance, body first.
        return RetrofitProvider.getInstance().getShortTimeoutRetrofit().create(ApiService.class)
                .fetchActionCarousel(jsonObject, orgCode);
    }

    @Override
    public Observable<BaseResponseModel> deleteVideoFolders(String orgCode, JsonObject jsonObject) {
        // Video folder deletion; the first argument is named orgCode.
        return RetrofitProvider.getInstance().getChatRetrofit().create(ApiService.class)
                .deleteVideoFolders(orgCode, jsonObject);
    }

    @Override
    public Observable<BaseResponseModel> updateChatParticipants(String orgCode, JsonObject jsonObject) {
        // Participant changes go through getRetrofit with the other conversation calls.
        return RetrofitProvider.getInstance().getRetrofit().create(ApiService.class)
                .updateChatParticipants(orgCode, jsonObject);
    }

    @Override
    public Call<BaseResponseModel> updateResellerAnnouncement(String orgCode, int offset,
                                                              int limit, int noticeId) {
        // Call on the plain instance with offset, limit and notice id as ints.
        return RetrofitProvider.getInstance().getPlainRetrofit().create(ApiService.class)
                .updateResellerAnnouncement(orgCode, offset, limit, noticeId);
    }

    @Override
    public Observable<TimetableEventModel> getTimetableEvents(String loggedInCode, String reqParam, Integer entityId) {
        // Timetable events with a String parameter and a nullable entity id.
        return RetrofitProvider.getInstance().getChatRetrofit().create(ApiService.class)
                .getTimetableEvents(loggedInCode, reqParam, entityId);
    }

    @Override
    public Observable<BaseResponseModel> updateResourceFolder(String loggedInCode, String batchCode, int folderId,
                                                       JsonObject jsonObject) {
        // Updates a resource folder with batch code, int folder id and body.
        return RetrofitProvider.getInstance().getChatRetrofit().create(ApiService.class)
                .updateResourceFolder(loggedInCode, batchCode, folderId, jsonObject);
    }

    /**
     * Takes the body before the tutor id, like updateProfile takes it before the user id. Keep the
     * positions aligned with the interface.
     */
    @Override
    public Observable<BaseResponseModel> updateFeeRecord(String loggedInCode, JsonObject body,
                                                Integer tutorId) {
        // Arguments are forwarded in the exact order received, so any change to the interface
        // order must be mirrored here.
        return RetrofitProvider.getInstance().getChatRetrofit().create(ApiService.class)
                .updateFeeRecord(loggedInCode, body, tutorId);
    }

    @Override
    public Observable<StudentSummaryModel> getStudentFeeSummary(String loggedInCode, int reqParam, Integer entityId) {
        // Student fee summary; reqParam is int while entityId may be null.
        return RetrofitProvider.getInstance().getChatRetrofit().create(ApiService.class)
                .getStudentFeeSummary(loggedInCode, reqParam, entityId);
    }

    @Override
    public Observable<BaseResponseModel> deleteFeeStructure(String loggedInCode, int structureId, Integer tutorId) {
        // Deletes a fee structure by int id with a nullable tutor id.
        return RetrofitProvider.getInstance().getChatRetrofit().create(ApiService.class)
                .deleteFeeStructure(loggedInCode, structureId, tutorId);
    }

    @Override
    public Observable<BaseResponseModel> deleteEnquiry(String loggedInCode, int enquiryId, Integer tutorId) {
        // Deletes an enquiry by int id with a nullable tutor id.
        return RetrofitProvider.getInstance().getChatRetrofit().create(ApiService.class)
                .deleteEnquiry(loggedInCode, enquiryId, tutorId);
    }

    @Override
    public Observable<BaseResponseModel> updateFolder(String loggedIncode, int reqParam, JsonObject jsonObject) {
        // Updates a folder by int id with the changes in the body.
        return RetrofitProvider.getInstance().getChatRetrofit().create(ApiService.class)
                .updateFolder(loggedIncode, reqParam, jsonObject);
    }

    @Override
    public Observable<BaseResponseModel> makeStudentInactive(String loggedInCode, int courseId, int studentId) {
        // Marks a student inactive in a course; both ids are ints.
        return RetrofitProvider.getInstance().getChatRetrofit().create(ApiService.class)
                .makeStudentInactive(loggedInCode, courseId, studentId);
    }

    @Override
    public Observable<ContinueBaseResponseModel> fetchContinueCard(JsonObject jsonObject, String orgCode) {
        // Continue card on the short-timeout instance.
        return RetrofitProvider.getInstance().getShortTimeoutRetrofit().create(ApiService.class)
                .fetchContinueCard(jsonObject, orgCode);
    }

    @Override
    public Observable<MultilevelFolderResponse> getFolderDetails(String loggedInCode, String folderNo) {
        // Folder details by a String folder number.
        return RetrofitProvider.getInstance().getChatRetrofit().create(ApiService.class)
                .getFolderDetails(loggedInCode, folderNo);
    }

    @Override
    public Observable<ListingWithoutFilterBaseResponseModel> fetchListingWithoutFilterCard(JsonObject jsonObject, String orgCode) {
        // Listing-without-filter card on the short-timeout instance.
        return RetrofitProvider.getInstance().getShortTimeoutRetrofit().create(ApiService.class)
                .fetchListingWithoutFilterCard(jsonObject, orgCode);
    }

    @Override
    public Observable<FixedBaseResponseModel> fetchFixedCard(JsonObject jsonObject, String orgCode) {
        // Fixed card on the short-timeout instance.
        return RetrofitProvider.getInstance().getShortTimeoutRetrofit().create(ApiService.class)
                .fetchFixedCard(jsonObject, orgCode);
    }

    @Override
    public Observable<CreateLiveSessionResponseModel> getStudentLiveSession(String loggedInCode, int sessionId) {
        // Student live session by int id; returns the same model as createLiveSession.
        return RetrofitProvider.getInstance().getChatRetrofit().create(ApiService.class)
                .getStudentLiveSession(loggedInCode, sessionId);
    }

    @Override
    public Observable<BaseResponseModel> deleteLiveClass(String loggedInCode, int sessionId) {
        // Deletes a live class by int session id.
        return RetrofitProvider.getInstance().getChatRetrofit().create(ApiService.class)
                .deleteLiveClass(loggedInCode, sessionId);
    }

    @Override
    public Observable<CarouselCardsWithTextBaseResponseModel> fetchCarouselCardsWithText(JsonObject jsonObject, String orgCode) {
        // Carousel with text on the short-timeout instance.
        return RetrofitProvider.getInstance().getShortTimeoutRetrofit().create(ApiService.class)
                .fetchCarouselCardsWithText(jsonObject, orgCode);
    }

    @Override
    public Observable<CarouselEventsBaseResponseModel> fetchCarouselEvents(JsonObject jsonObject, String orgCode) {
        // Events carousel on the short-timeout instance.
        return RetrofitProvider.getInstance().getShortTimeoutRetrofit().create(ApiService.class)
                .fetchCarouselEvents(jsonObject, orgCode);
    }

    @Override
    public Observable<CarouselFeaturedCardBaseResponseModel> fetchCarouselFeaturedCard(JsonObject jsonObject, String orgCode) {
        // Featured-card carousel on the short-timeout instance.
        return RetrofitProvider.getInstance().getShortTimeoutRetrofit().create(ApiService.class)
                .fetchCarouselFeaturedCard(jsonObject, orgCode);
    }

    /**
     * Call-based course announcement on the plain instance, like the other methods that return
     * Call.
     */
    @Override
    public Call<BaseResponseModel> addCourseAnnouncement(String loggedInCode, int courseId, JsonObject body) {
        // The course id sits between the code and the body.
        return RetrofitProvider.getInstance().getPlainRetrofit().create(ApiService.class)
                .addCourseAnnouncement(loggedInCode, courseId, body);
    }

    @Override
    public Observable<BaseResponseModel> createBatchTestStats(String loggedInCode, JsonObject body) {
        // Batch-level stats creation with the body.
        return RetrofitProvider.getInstance().getChatRetrofit().create(ApiService.class)
                .createBatchTestStats(loggedInCode, body);
    }

    @Override
    public Observable<BaseResponseModel> updateBatchResource(String loggedInCode, String batchCode, int resourceId,
                                                      JsonObject jsonObject) {
        // Updates one batch resource by int id with the body.
        return RetrofitProvider.getInstance().getChatRetrofit().create(ApiService.class)
                .updateBatchResource(loggedInCode, batchCode, resourceId, jsonObject);
    }

    @Override
    public Observable<CreateLiveSessionResponseModel> stopLiveSession(String header, int sessionId) {
        // Stopping a session returns the CreateLiveSessionResponseModel, not the generic response
        // used by endLiveSession.
        return RetrofitProvider.getInstance().getChatRetrofit().create(ApiService.class).stopLiveSession(header, sessionId);
    }

    @Override
    public Observable<co.valmera.app.data.model.liveClasses.LiveSessionStatusModel> updateLiveSessionStatus(String header, int sessionId, Integer status) {
        // The fully qualified return type is used because the model is not imported; status is a
        // boxed Integer that may be null.
        return RetrofitProvider.getInstance().getChatRetrofit().create(ApiService.class).updateLiveSessionStatus(header, sessionId, status);
    }

    @Override
    public Observable<BaseResponseModel> endLiveSession(String loggedInCode, int sessionId, Integer reqField) {
        // Ends a session with a nullable reqField and returns the generic response.
        return RetrofitProvider.getInstance().getChatRetrofit().create(ApiService.class)
                .endLiveSession(loggedInCode, sessionId, reqField);
    }

    @Override
    public Observable<BaseResponseModel> recordFeePayment(String loggedInCode, JsonObject jsonObject,
                                                   Integer entityId) {
        // Records a fee payment with the body before the nullable entity id.
        return RetrofitProvider.getInstance().getChatRetrofit().create(ApiService.class)
                .recordFeePayment(loggedInCode, jsonObject, entityId);
    }

    @Override
    public Observable<BaseResponseModel> patchFeeSettings(String loggedInCode, JsonObject body, Integer tutorId) {
        // PATCH-style fee settings update, body before tutor id; updateFeeSettings has the same
        // shape.
        return RetrofitProvider.getInstance().getChatRetrofit().create(ApiService.class)
                .patchFeeSettings(loggedInCode, body, tutorId);
    }

    @Override
    public Observable<StudentsArrayModel> getBatchTestStudents(String loggedInCode, String batchCode, Integer batchTestId) {
        // Students of a batch test; batchTestId is nullable here.
        return RetrofitProvider.getInstance().getChatRetrofit().create(ApiService.class)
                .getBatchTestStudents(loggedInCode, batchCode, batchTestId);
    }

    @Override
    public Call<BaseResponseModel> createFolder(String loggedInCode, JsonObject body) {
        // Folder creation as a Call on the plain instance.
        return RetrofitProvider.getInstance().getPlainRetrofit().create(ApiService.class)
                .createFolder(loggedInCode, body);
    }

    @Override
    public Observable<BaseResponseModel> deleteResources(String loggedInCode, String batchCode, JsonObject jsonObject) {
        // Bulk resource deletion under one batch code.
        return RetrofitProvider.getInstance().getChatRetrofit().create(ApiService.class)
                .deleteResources(loggedInCode, batchCode, jsonObject);
    }

    @Override
    public Observable<FetchStoreTabsResponseModel> fetchStoreTabs(JsonObject jsonObject) {
        // Takes only the body; this store tab fetch uses the short-timeout instance, unlike
        // getCoursesTabList.
        return RetrofitProvider.getInstance().getShortTimeoutRetrofit().create(ApiService.class)
                .fetchStoreTabs(jsonObject);
    }

    @Override
    public Observable<BatchTestModel> getBatchTestDetails(String loggedInCode, String batchCode, Integer entityId) {
        // Details of one batch test, sharing BatchTestModel with getBatchTests.
        return RetrofitProvider.getInstance().getChatRetrofit().create(ApiService.class)
                .getBatchTestDetails(loggedInCode, batchCode, entityId);
    }

    @Override
    public Observable<PaymentsResponseModel> getPaymentsTab(String loggedInCode, int studentId, int entityTabId) {
        // Payments tab for a student and tab id.
        return RetrofitProvider.getInstance().getChatRetrofit().create(ApiService.class)
                .getPaymentsTab(loggedInCode, studentId, entityTabId);
    }

    @Override
    public Observable<TabsResponseModel> getProfileTabs(String loggedInCode, int studentId) {
        // Profile tabs for a student; the tab ids it returns feed calls such as getPaymentsTab and
        // getCoursesTab.
        return RetrofitProvider.getInstance().getChatRetrofit().create(ApiService.class)
                .getProfileTabs(loggedInCode, studentId);
    }

    @Override
    public Observable<BaseResponseModel> updateCourseAnnouncement(String loggedInCode, int courseId, int announcementId, JsonObject body) {
        // Updates one course announcement with the body last.
        return RetrofitProvider.getInstance().getChatRetrofit().create(ApiService.class)
                .updateCourseAnnouncement(loggedInCode, courseId, announcementId, body);
    }

    @Override
    public Observable<BaseResponseModel> removeStudentFromBatch(String loggedInCode, int studentId, String batchCode) {
        // The student id comes before the batch code here.
        return RetrofitProvider.getInstance().getChatRetrofit().create(ApiService.class)
                .removeStudentFromBatch(loggedInCode, studentId, batchCode);
    }

    @Override
    public Observable<TopicsModel> getChapterTopics(String loggedInCode, int chapterId, int batchId) {
        // Topics for a chapter within a batch, both int ids.
        return RetrofitProvider.getInstance().getChatRetrofit().create(ApiService.class)
                .getChapterTopics(loggedInCode, chapterId, batchId);
    }

    @Override
    public Observable<FreeResourceV2ApiModel> getResourceFolderContents(String loggedInCode, String batchId, String parentFolderId) {
        // Resource folder contents by String batch id and parent folder id.
        return RetrofitProvider.getInstance().getChatRetrofit().create(ApiService.class)
                .getResourceFolderContents(loggedInCode, batchId, parentFolderId);
    }

    @Override
    public Observable<StudentDashboardModel> getStudentDashboard(String loggedInCode, Integer studentId) {
        // Student dashboard with a nullable student id.
        return RetrofitProvider.getInstance().getChatRetrofit().create(ApiService.class)
                .getStudentDashboard(loggedInCode, studentId);
    }

    /**
     * Starting a test goes through the CMS instance, like evaluateTest.
     */
    @Override
    public Observable<TestGetResponse> startTest(String loggedInCode, JsonObject body) {
        // Starting and evaluating a test use the same CMS instance, so they share its base URL and
        // interceptors.
        return RetrofitProvider.getInstance().getCmsRetrofit().create(ApiService.class)
                .startTest(loggedInCode, body);
    }

    @Override
    public Observable<BaseResponseModel> acceptCourseUpdates(String loggedInCode, int reqParam) {
        // Accepts course updates by int id.
        return RetrofitProvider.getInstance().getChatRetrofit().create(ApiService.class)
                .acceptCourseUpdates(loggedInCode, reqParam);
    }

    @Override
    public Observable<BaseResponseModel> createResource(String loggedInCode, String batchCode, JsonObject body) {
        // Same shape and instance as createBatchResource.
        return RetrofitProvider.getInstance().getChatRetrofit().create(ApiService.class)
                .createResource(loggedInCode, batchCode, body);
    }

    @Override
    public Observable<StudentBatchTestModel> getStudentDashboardBatch(String loggedInCode, String batchCode, Integer studentId) {
        // Student dashboard for one batch, with a nullable student id.
        return RetrofitProvider.getInstance().getChatRetrofit().create(ApiService.class)
                .getStudentDashboardBatch(loggedInCode, batchCode, studentId);
    }

    @Override
    public Observable<CourseListModel> getByUrl(String loggedInCode, String url) {
        // Takes both a code and a URL string, and parses the reply as CourseListModel.
        return RetrofitProvider.getInstance().getChatRetrofit().create(ApiService.class)
                .getByUrl(loggedInCode, url);
    }

    @Override
    public Observable<StaggeredTextBaseResponseModel> fetchStaggeredTextCard(JsonObject jsonObject, String orgCode) {
        // Staggered text card on the short-timeout instance.
        return RetrofitProvider.getInstance().getShortTimeoutRetrofit().create(ApiService.class)
                .fetchStaggeredTextCard(jsonObject, orgCode);
    }

    @Override
    public Observable<StudentListModel> getBatchStudents(String loggedInCode, String batchCode, Integer isActive, String type,
                                             Integer limit, Integer offset, String search) {
        // Seven arguments are forwarded in order; isActive, limit and offset are boxed and may be
        // null, as may type and search.
        return RetrofitProvider.getInstance().getChatRetrofit().create(ApiService.class)
                .getBatchStudents(loggedInCode, batchCode, isActive, type, limit, offset, search);
    }

    @Override
    public Observable<BaseResponseModel> createFeeRecord(String loggedInCode, JsonObject jsonObject, Integer entityId) {
        // Creates a fee record with the body before the nullable entity id.
        return RetrofitProvider.getInstance().getChatRetrofit().create(ApiService.class)
                .createFeeRecord(loggedInCode, jsonObject, entityId);
    }

    @Override
    public Observable<BaseResponseModel> createTutorEvent(String loggedInCode, JsonObject body) {
        // Creates a tutor event from the body.
        return RetrofitProvider.getInstance().getChatRetrofit().create(ApiService.class)
                .createTutorEvent(loggedInCode, body);
    }

    @Override
    public Observable<BatchDetailsModel> getStudentBatchInfo(String loggedInCode, String batchCode, Integer studentId) {
        // Student-side batch info using the same BatchDetailsModel as getBatchDetails.
        return RetrofitProvider.getInstance().getChatRetrofit().create(ApiService.class)
                .getStudentBatchInfo(loggedInCode, batchCode, studentId);
    }

    @Override
    public Observable<YoutubeItemModel> fetchYoutubeVideo(String id, String key, String part) {
        // Unlike the other fetch methods, this one uses the chat instance, and it takes id, key
        // and part strings with no logged-in code.
        return RetrofitProvider.getInstance().getChatRetrofit().create(ApiService.class)
                .fetchYoutubeVideo(id, key, part);
    }

    @Override
    public Observable<TestSolutionResponse> getTestSolutions(String loggedInCode, String testId, String studentTestId) {
        // Test solutions on the CMS instance with String test and student-test ids.
        return RetrofitProvider.getInstance().getCmsRetrofit().create(ApiService.class)
                .getTestSolutions(loggedInCode, testId, studentTestId);
    }

    @Override
    public Call<SubscriberUpdateResponse> enqueueSubscriberActivityUpdate(String orgId, JsonObject jsonObject) {
        // Call form of updateSubscriberActivity on the plain instance, with the same argument
        // shape.
        return RetrofitProvider.getInstance().getPlainRetrofit().create(ApiService.class)
                .enqueueSubscriberActivityUpdate(orgId, jsonObject);
    }

    @Override
    public Observable<WebViewBaseResponseModel> fetchWebViewCard(JsonObject jsonObject, String orgCode) {
        // The chain is split over three lines but follows the same create-then-call flow on the
        // short-timeout instance.
        return RetrofitProvider.getInstance().getShortTimeoutRetrofit()
                .create(ApiService.class)
                .fetchWebViewCard(jsonObject, orgCode);
    }

    @Override
    public Observable<TestInstructionsResponse> getTestInstructions(String loggedInCode, String url) {
        // Instructions on the CMS instance, taking a code and a URL string.
        return RetrofitProvider.getInstance().getCmsRetrofit().create(ApiService.class)
                .getTestInstructions(loggedInCode, url);
    }

    @Override
    public Observable<InfoResponseModel> getProfileInfo(String loggedInCode, int id, int entity_tab_id) {
        // Profile info for a user and tab id; the parameter keeps its underscore name.
        return RetrofitProvider.getInstance().getChatRetrofit().create(ApiService.class)
                .getProfileInfo(loggedInCode, id, entity_tab_id);
    }

    @Override
    public Observable<StudentListModel> getCourseStudents(String loggedInCode, int courseId, int limit, int offset,
                                                        String search) {
        // Course students paged by int limit and offset, with an optional search string.
        return RetrofitProvider.getInstance().getChatRetrofit().create(ApiService.class)
                .getCourseStudents(loggedInCode, courseId, limit, offset, search);
    }

    @Override
    public Observable<BaseResponseModel> updateEnquiry(String loggedInCode, int enquiryId, JsonObject body, Integer tutorId) {
        // Updates an enquiry: int id, body, then nullable tutor id.
        return RetrofitProvider.getInstance().getChatRetrofit().create(ApiService.class)
                .updateEnquiry(loggedInCode, enquiryId, body, tutorId);
    }

    @Override
    public Observable<BaseResponseModel> updateEnquiryTutor(String loggedInCode, int enquiryId, JsonObject body, Integer tutorId) {
        // Tutor-assignment variant of updateEnquiry with the same argument shape.
        return RetrofitProvider.getInstance().getChatRetrofit().create(ApiService.class)
                .updateEnquiryTutor(loggedInCode, enquiryId, body, tutorId);
    }

    @Override
    public Observable<BaseResponseModel> markAllNotificationsRead(String loggedInCode) {
        // Marks every notification read with only the logged-in code.
        return RetrofitProvider.getInstance().getChatRetrofit().create(ApiService.class)
                .markAllNotificationsRead(loggedInCode);
    }

    @Override
    public Observable<BaseResponseModel> completeHomework(String loggedInCode, int reqParam, JsonObject jsonObject) {
        // Completes homework by int id with the body.
        return RetrofitProvider.getInstance().getChatRetrofit().create(ApiService.class)
                .completeHomework(loggedInCode, reqParam, jsonObject);
    }

    /**
     * Checking for a conversation with a user uses getRetrofit, like createConversation.
     */
    @Override
    public Observable<CreateConversationResponse> checkConversation(String loggedInCode, int participantUserId) {
        // Looks up a conversation with a participant by int user id.
        return RetrofitProvider.getInstance().getRetrofit().create(ApiService.class)
                .checkConversation(loggedInCode, participantUserId);
    }

    @Override
    public Observable<TextListBaseResponseModel> fetchTextList(JsonObject jsonObject, String orgCode) {
        // Text list card on the short-timeout instance.
        return RetrofitProvider.getInstance().getShortTimeoutRetrofit().create(ApiService.class)
                .fetchTextList(jsonObject, orgCode);
    }

    @Override
    public Observable<BaseResponseModel> markNotificationRead(String loggedInCode, int notificationId) {
        // Marks one notification read by int id; markAllNotificationsRead covers all.
        return RetrofitProvider.getInstance().getChatRetrofit().create(ApiService.class)
                .markNotificationRead(loggedInCode, notificationId);
    }

    @Override
    public Observable<EmptyResourceBaseResponseModel> fetchEmptyResourceCard(JsonObject jsonObject, String orgCode) {
        // Empty resource card on the short-timeout instance.
        return RetrofitProvider.getInstance().getShortTimeoutRetrofit().create(ApiService.class)
                .fetchEmptyResourceCard(jsonObject, orgCode);
    }

    @Override
    public Observable<GetCourseDetailModel> getCourseDetail(String loggedInCode, int courseId) {
        // Course detail by int course id.
        return RetrofitProvider.getInstance().getChatRetrofit().create(ApiService.class)
                .getCourseDetail(loggedInCode, courseId);
    }

    @Override
    public Observable<StudentDetailsModel> getStudentBatchDetails(String loggedInCode, int studentId, String batchCode) {
        // Student details in one batch; the int student id precedes the batch code.
        return RetrofitProvider.getInstance().getChatRetrofit().create(ApiService.class)
                .getStudentBatchDetails(loggedInCode, studentId, batchCode);
    }

    @Override
    public Observable<EnquiryListActivityModel> getEnquiryActivities(String loggedInCode, int enquiryId, Integer entityId) {
        // Activities for one enquiry with a nullable entity id.
        return RetrofitProvider.getInstance().getChatRetrofit().create(ApiService.class)
                .getEnquiryActivities(loggedInCode, enquiryId, entityId);
    }

    @Override
    public Observable<UpcomingSummaryModel> getUpcomingSummary(String loggedInCode, String search, String startDate,
                                                                 String endDate, Integer tutorId, String batchIds) {
        // Upcoming fee summary for a tutor, with batch ids as a single String.
        return RetrofitProvider.getInstance().getChatRetrofit().create(ApiService.class)
                .getUpcomingSummary(loggedInCode, search, startDate, endDate, tutorId, batchIds);
    }

    @Override
    public Call<BaseResponseModel> updateNotificationAsync(String loggedInCode, int notificationId, JsonObject body) {
        // Notification update as a Call on the plain instance, keyed by notification id.
        return RetrofitProvider.getInstance().getPlainRetrofit().create(ApiService.class)
                .updateNotificationAsync(loggedInCode, notificationId, body);
    }

    @Override
    public Observable<ShareCardBaseResponseModel> fetchShareCard(JsonObject jsonObject, String orgCode) {
        // Share card on the short-timeout instance.
        return RetrofitProvider.getInstance().getShortTimeoutRetrofit().create(ApiService.class)
                .fetchShareCard(jsonObject, orgCode);
    }

    @Override
    public Observable<BaseResponseModel> updateCoursePermissions(String loggedInCode, int courseId, JsonObject jsonObject) {
        // Course permission update by int course id.
        return RetrofitProvider.getInstance().getChatRetrofit().create(ApiService.class)
                .updateCoursePermissions(loggedInCode, courseId, jsonObject);
    }

    @Override
    public Observable<BaseResponseModel> deleteFeeRecord(String loggedInCode, int reqParam, Integer entityId) {
        // Deletes a fee record by int id with a nullable entity id.
        return RetrofitProvider.getInstance().getChatRetrofit().create(ApiService.class)
                .deleteFeeRecord(loggedInCode, reqParam, entityId);
    }

    @Override
    public Observable<BaseResponseModel> updateBatchTest(String loggedInCode, int batchTestId, JsonObject data) {
        // Updates a batch test by int id; the body parameter is named data.
        return RetrofitProvider.getInstance().getChatRetrofit().create(ApiService.class)
                .updateBatchTest(loggedInCode, batchTestId, data);
    }

    @Override
    public Observable<BaseResponseModel> updateConversation(String loggedInCode, JsonObject jsonObject) {
        // Conversation update through getRetrofit with the body.
        return RetrofitProvider.getInstance().getRetrofit().create(ApiService.class)
                .updateConversation(loggedInCode, jsonObject);
    }

    @Override
    public Observable<TutorAttendanceModel> getTutorAttendanceMonths(String loggedInCode, int studentId, String batchCode,
                                                        String month) {
        // Attendance for a student in a batch and month; month is passed as given.
        return RetrofitProvider.getInstance().getChatRetrofit().create(ApiService.class)
                .getTutorAttendanceMonths(loggedInCode, studentId, batchCode, month);
    }

    /**
     * Takes a JsonElement body rather than JsonObject; the type must match the interface's parameter.
     */
    @Override
    public Observable<FeeStructurePostModel> createFeeStructure(String loggedInCode, JsonElement body, Integer entityId) {
        // A JsonElement allows a JSON array or primitive as the body as well as an object.
        return RetrofitProvider.getInstance().getChatRetrofit().create(ApiService.class)
                .createFeeStructure(loggedInCode, body, entityId);
    }

    @Override
    public Observable<BaseResponseModel> updateFeeSettings(String loggedInCode, JsonObject jsonObject, Integer entityId) {
        // Fee settings update with body then nullable entity id.
        return RetrofitProvider.getInstance().getChatRetrofit().create(ApiService.class)
                .updateFeeSettings(loggedInCode, jsonObject, entityId);
    }

    @Override
    public Observable<ConversationModelV2> getConversation(String loggedInCode, int conversationId) {
        // One conversation by int id through getRetrofit; the list call returns the same
        // ConversationModelV2 type.
        return RetrofitProvider.getInstance().getRetrofit().create(ApiService.class)
                .getConversation(loggedInCode, conversationId);
    }

    @Override
    public Observable<FetchStoreTabsResponseModel> fetchStoreTabsList(JsonObject jsonObject) {
        // List form of fetchStoreTabs, also body-only on the short-timeout instance.
        return RetrofitProvider.getInstance().getShortTimeoutRetrofit().create(ApiService.class)
                .fetchStoreTabsList(jsonObject);
    }

    @Override
    public Observable<InfoBaseResponseModel> fetchInfoCard(JsonObject jsonObject, String orgCode) {
        // Info card on the short-timeout instance.
        return RetrofitProvider.getInstance().getShortTimeoutRetrofit().create(ApiService.class)
                .fetchInfoCard(jsonObject, orgCode);
    }

    @Override
    public Observable<BaseResponseModel> updateProfile(String loggedInCode, JsonObject body, int userId) {
        // The body comes before the int user id.
        return RetrofitProvider.getInstance().getChatRetrofit().create(ApiService.class)
                .updateProfile(loggedInCode, body, userId);
    }

    @Override
    public Observable<PaidSummaryModel> getPaidSummaryTutor(String loggedInCode, String search, String startDate,
                                                         String endDate, Integer tutorId, String batchIds) {
        // Paid summary for a tutor; getPaidSummary is the entity-level call with a different
        // argument order.
        return RetrofitProvider.getInstance().getChatRetrofit().create(ApiService.class)
                .getPaidSummaryTutor(loggedInCode, search, startDate, endDate, tutorId, batchIds);
    }

    @Override
    public Observable<FeeRecordModel> getFeeRecord(String loggedInCode, int recordId, Integer tutorId) {
        // One fee record by int id with a nullable tutor id.
        return RetrofitProvider.getInstance().getChatRetrofit().create(ApiService.class)
                .getFeeRecord(loggedInCode, recordId, tutorId);
    }

    @Override
    public Observable<FetchCardsResponseModel> fetchCards(JsonObject jsonObject) {
        // Generic card fetch taking only the body, on the short-timeout instance.
        return RetrofitProvider.getInstance().getShortTimeoutRetrofit().create(ApiService.class)
                .fetchCards(jsonObject);
    }

    @Override
    public Observable<CourseFiltersModel> getCourseFiltersByScreen(String loggedInCode, String screenName, Integer tabCategoryId) {
        // Course filters for a screen name and nullable tab category.
        return RetrofitProvider.getInstance().getChatRetrofit().create(ApiService.class)
                .getCourseFiltersByScreen(loggedInCode, screenName, tabCategoryId);
    }

    @Override
    public Observable<CoursesTabResponse> getCoursesTab(String loggedInCode, int studentId, int entityTabId) {
        // Courses tab for a student, by student and tab id.
        return RetrofitProvider.getInstance().getChatRetrofit().create(ApiService.class)
                .getCoursesTab(loggedInCode, studentId, entityTabId);
    }

    @Override
    public Observable<ResourceItemModel> getBatchResources(String loggedInCode, String batchCode, String tags, int limit,
                                               int offset, String sortBy, String search) {
        // Batch resources paged by int limit and offset, with tags, sort and search as strings.
        return RetrofitProvider.getInstance().getChatRetrofit().create(ApiService.class)
                .getBatchResources(loggedInCode, batchCode, tags, limit, offset, sortBy, search);
    }

    @Override
    public Observable<BaseResponseModel> updateProfileDetails(String loggedInCode, int reqParam, JsonObject jsonObject) {
        // Updates profile details by int id with the body.
        return RetrofitProvider.getInstance().getChatRetrofit().create(ApiService.class)
                .updateProfileDetails(loggedInCode, reqParam, jsonObject);
    }

    @Override
    public Observable<BaseResponseModel> renameFolder(String loggedInCode, String name, JsonObject folderIds) {
        // Renames folders: the new name is a String argument and the folder ids are in the body.
        return RetrofitProvider.getInstance().getChatRetrofit().create(ApiService.class)
                .renameFolder(loggedInCode, name, folderIds);
    }

    @Override
    public Observable<BaseResponseModel> updateVideoFolder(String loggedInCode, int folderId, JsonObject body) {
        // Updates a video folder by int id with the body.
        return RetrofitProvider.getInstance().getChatRetrofit().create(ApiService.class)
                .updateVideoFolder(loggedInCode, folderId, body);
    }

    @Override
    public Observable<PaymentCarouselBaseResponseModel> fetchPaymentCarousel(JsonObject jsonObject, String orgCode) {
        // Payment carousel on the short-timeout instance.
        return RetrofitProvider.getInstance().getShortTimeoutRetrofit().create(ApiService.class)
                .fetchPaymentCarousel(jsonObject, orgCode);
    }

    @Override
    public Observable<BaseResponseModel> removeParent(String loggedInCode, int studentId, int parentId) {
        // Removes a parent from a student; both ids are ints.
        return RetrofitProvider.getInstance().getChatRetrofit().create(ApiService.class)
                .removeParent(loggedInCode, studentId, parentId);
    }

    @Override
    public Observable<BaseResponseModel> updateBatchAnnouncement(String loggedInCode, String batchCode, int announcementId,
                                                    JsonObject body) {
        // Updates one batch announcement with the body last.
        return RetrofitProvider.getInstance().getChatRetrofit().create(ApiService.class)
                .updateBatchAnnouncement(loggedInCode, batchCode, announcementId, body);
    }

    @Override
    public Observable<BaseResponseModel> deleteBatchAnnouncement(String loggedInCode, String batchCode, int announcementId) {
        // Deletes one batch announcement by int id.
        return RetrofitProvider.getInstance().getChatRetrofit().create(ApiService.class)
                .deleteBatchAnnouncement(loggedInCode, batchCode, announcementId);
    }

    @Override
    public Observable<FreeResourceV2ApiModel> getVideoFolder(String loggedInCode, String parentFolderId) {
        // Video folder contents by parent folder id.
        return RetrofitProvider.getInstance().getChatRetrofit().create(ApiService.class)
                .getVideoFolder(loggedInCode, parentFolderId);
    }

    @Override
    public Observable<GetCategoriesModel> getCategoryList(String loggedInCode, String categoryId) {
        // Category list for a String category id; getCategoryTree takes the same arguments.
        return RetrofitProvider.getInstance().getChatRetrofit().create(ApiService.class)
                .getCategoryList(loggedInCode, categoryId);
    }

    @Override
    public Observable<EnquiryListModel> getEnquiries(String loggedInCode, Integer limit, Integer offset, String search,
                                              String status, String startDate, String endDate, Integer assignedTo,
                                              String subject, String source, String grade, String sortBy,
                                              String followUpStart, String followUpEnd) {
        // Fourteen arguments are forwarded strictly by position, so swapping two Strings such as
        // startDate and followUpStart would compile and send the wrong filter.
        return RetrofitProvider.getInstance().getChatRetrofit().create(ApiService.class)
                .getEnquiries(loggedInCode, limit, offset, search, status, startDate, endDate, assignedTo, subject,
                        source, grade, sortBy, followUpStart, followUpEnd);
    }

    @Override
    public Observable<FreeResourceV2ApiModel> getStudentResourceFolder(String loggedInCode, String batchCode, String parentFolderId) {
        // Student-side resource folder contents under a batch code.
        return RetrofitProvider.getInstance().getChatRetrofit().create(ApiService.class)
                .getStudentResourceFolder(loggedInCode, batchCode, parentFolderId);
    }

    @Override
    public Observable<UpcomingSummaryModel> getStudentUpcomingSummary(String loggedInCode, String search, String startDate,
                                                       String endDate, Integer studentId) {
        // Upcoming summary for a student, with a nullable student id.
        return RetrofitProvider.getInstance().getChatRetrofit().create(ApiService.class)
                .getStudentUpcomingSummary(loggedInCode, search, startDate, endDate, studentId);
    }

    @Override
    public Observable<TabListResponseDataModel<AssignmentModel>> getAssignmentTabSimple(String loggedInCode, int userId,
                                                                          int tabCategoryId) {
        // Simple assignment tab; getAssignmentTab adds batch, course, date and type filters.
        return RetrofitProvider.getInstance().getChatRetrofit().create(ApiService.class)
                .getAssignmentTabSimple(loggedInCode, userId, tabCategoryId);
    }

    @Override
    public Observable<EnquiryHistoryList> getEnquiryHistory(String loggedInCode, int enquiryId, Integer limit,
                                                     Integer offset, Integer entityId) {
        // Enquiry history paged by nullable limit and offset.
        return RetrofitProvider.getInstance().getChatRetrofit().create(ApiService.class)
                .getEnquiryHistory(loggedInCode, enquiryId, limit, offset, entityId);
    }

    @Override
    public Observable<StudentBatchListModel> getStudentBatchesDetails(String loggedInCode, Integer studentId, Integer batchType) {
        // A student's batches with nullable student id and batch type.
        return RetrofitProvider.getInstance().getChatRetrofit().create(ApiService.class)
                .getStudentBatchesDetails(loggedInCode, studentId, batchType);
    }

    @Override
    public Observable<BatchTabsOrderSettings> getCourseTabOrder(String loggedInCode, Integer courseId) {
        // Course tab order, sharing BatchTabsOrderSettings with getBatchTabs.
        return RetrofitProvider.getInstance().getChatRetrofit().create(ApiService.class)
                .getCourseTabOrder(loggedInCode, courseId);
    }

    @Override
    public Observable<BaseResponseModel> createEnquiryActivity(String loggedInCode, int enquiryId, JsonObject body, Integer tutorId) {
        // Adds an activity to an enquiry with the body and a nullable tutor id.
        return RetrofitProvider.getInstance().getChatRetrofit().create(ApiService.class)
                .createEnquiryActivity(loggedInCode, enquiryId, body, tutorId);
    }

    @Override
    public Observable<StudentTestStatsModelv2> getStudentBatchTestStats(String loggedInCode, String batchCode, int batchTestId,
                                                            Integer studentId) {
        // Student stats for one batch test; studentId may be null.
        return RetrofitProvider.getInstance().getChatRetrofit().create(ApiService.class)
                .getStudentBatchTestStats(loggedInCode, batchCode, batchTestId, studentId);
    }

    @Override
    public Observable<FeedbackBaseResponseModel> fetchFeedbackCard(JsonObject jsonObject, String orgCode) {
        // Feedback card on the short-timeout instance.
        return RetrofitProvider.getInstance().getShortTimeoutRetrofit().create(ApiService.class)
                .fetchFeedbackCard(jsonObject, orgCode);
    }

    @Override
    public Observable<BaseResponseModel> updateEnquiryActivity(String loggedInCode, int enquiryId, int activityId,
                                                           JsonObject body, Integer tutorId) {
        // Updates one enquiry activity by enquiry and activity ids.
        return RetrofitProvider.getInstance().getChatRetrofit().create(ApiService.class)
                .updateEnquiryActivity(loggedInCode, enquiryId, activityId, body, tutorId);
    }

    @Override
    public Observable<UnpaidSummaryModel> getStudentUnpaidSummary(String loggedInCode, String search, String startDate,
                                                   String endDate, Integer studentId) {
        // Unpaid summary for a student; the tutor form is getUnpaidSummary.
        return RetrofitProvider.getInstance().getChatRetrofit().create(ApiService.class)
                .getStudentUnpaidSummary(loggedInCode, search, startDate, endDate, studentId);
    }

    @Override
    public Observable<BaseResponseModel> deleteCourse(String loggedInCode, int courseId) {
        // Deletes a course by int id.
        return RetrofitProvider.getInstance().getChatRetrofit().create(ApiService.class)
                .deleteCourse(loggedInCode, courseId);
    }

    @Override
    public Observable<SignUpsModel> getNewStudents(String loggedInCode, Integer newStudents, Integer limit, Integer offset,
                                        String search, Integer signedUp) {
        // Sign-up listing with nullable flags, paging and search.
        return RetrofitProvider.getInstance().getChatRetrofit().create(ApiService.class)
                .getNewStudents(loggedInCode, newStudents, limit, offset, search, signedUp);
    }

    @Override
    public Observable<FeeTransactionModel> getStudentTransactions(String loggedInCode, String type, String search,
                                                       int limit, int offset, String startDate, String endDate,
                                                       Integer studentId) {
        // Student transactions paged by int limit and offset, with optional date range strings.
        return RetrofitProvider.getInstance().getChatRetrofit().create(ApiService.class)
                .getStudentTransactions(loggedInCode, type, search, limit, offset, startDate, endDate, studentId);
    }

    @Override
    public Observable<AllStudentsResponse> getAllStudents(String loggedInCode, Integer limit, Integer offset,
                                                   String search, String sortBy) {
        // All students with nullable paging, search and sort.
        return RetrofitProvider.getInstance().getChatRetrofit().create(ApiService.class)
                .getAllStudents(loggedInCode, limit, offset, search, sortBy);
    }

    @Override
    public Observable<BaseResponseModel> payStudentFee(String loggedInCode, Integer studentId, JsonObject body) {
        // Fee payment for a student; the student id precedes the body.
        return RetrofitProvider.getInstance().getChatRetrofit().create(ApiService.class)
                .payStudentFee(loggedInCode, studentId, body);
    }

    @Override
    public Observable<SearchStudentModel> searchTutorStudents(String loggedInCode, Integer limit, Integer offset, String search,
                                                  Integer ownership, Integer tutorId, String batchIdColl) {
        // Seven arguments forwarded in order; batch ids travel as one String.
        return RetrofitProvider.getInstance().getChatRetrofit().create(ApiService.class)
                .searchTutorStudents(loggedInCode, limit, offset, search, ownership, tutorId, batchIdColl);
    }

    @Override
    public Observable<CounsellingModel> getChangemakers(String loggedInCode, int limit, int offset) {
        // Paged list with int limit and offset, parsed as CounsellingModel.
        return RetrofitProvider.getInstance().getChatRetrofit().create(ApiService.class)
                .getChangemakers(loggedInCode, limit, offset);
    }

    @Override
    public Observable<FeeStructureModel> getFeeStructures(String loggedInCode, Integer limit, Integer offset,
                                                   Integer entityId) {
        // Fee structures paged by nullable limit and offset.
        return RetrofitProvider.getInstance().getChatRetrofit().create(ApiService.class)
                .getFeeStructures(loggedInCode, limit, offset, entityId);
    }

    @Override
    public Observable<BaseResponseModel> startLiveSession(String loggedInCode, int sessionId) {
        // Starts a live session by int id, returning the generic response.
        return RetrofitProvider.getInstance().getChatRetrofit().create(ApiService.class)
                .startLiveSession(loggedInCode, sessionId);
    }

    @Override
    public Observable<UnpaidSummaryModel> getUnpaidSummary(String loggedInCode, String search, String startDate,
                                                             String endDate, Integer tutorId, String batchIds) {
        // Unpaid summary for a tutor with the same argument order as getUpcomingSummary.
        return RetrofitProvider.getInstance().getChatRetrofit().create(ApiService.class)
                .getUnpaidSummary(loggedInCode, search, startDate, endDate, tutorId, batchIds);
    }

    @Override
    public Observable<ConversationModelV2> getConversationList(String loggedInCode, int limit, int offset, String search) {
        // Paged conversation list through getRetrofit with an optional search.
        return RetrofitProvider.getInstance().getRetrofit().create(ApiService.class)
                .getConversationList(loggedInCode, limit, offset, search);
    }

    @Override
    public Observable<ContentCarouselBaseResponseModel> fetchContentCarousel(JsonObject jsonObject, String orgCode) {
        // Content carousel on the short-timeout instance.
        return RetrofitProvider.getInstance().getShortTimeoutRetrofit().create(ApiService.class)
                .fetchContentCarousel(jsonObject, orgCode);
    }

    /**
     * Same as getStudentTransactions for a tutor, with an extra trailing batchIds argument.
     */
    @Override
    public Observable<FeeTransactionModel> getFeeTransactions(String loggedInCode, String type, String search,
                                                             int limit, int offset, String startDate, String endDate,
                                                             Integer tutorId, String batchIds) {
        // Nine arguments forwarded strictly by position; the two date strings are adjacent and
        // must not be swapped.
        return RetrofitProvider.getInstance().getChatRetrofit().create(ApiService.class)
                .getFeeTransactions(loggedInCode, type, search, limit, offset, startDate, endDate, tutorId,
                        batchIds);
    }

    @Override
    public Observable<GetCategoryResponseModel> getCategory(String loggedInCode, Integer categoryId) {
        // Category by nullable Integer id, unlike getCategoryList which takes a String.
        return RetrofitProvider.getInstance().getChatRetrofit().create(ApiService.class)
                .getCategory(loggedInCode, categoryId);
    }

    @Override
    public Observable<FeeTransactionModel> getStudentFeeTransactions(String loggedInCode, int studentId, String type,
                                                              Integer entityId) {
        // Transactions for one student filtered by type.
        return RetrofitProvider.getInstance().getChatRetrofit().create(ApiService.class)
                .getStudentFeeTransactions(loggedInCode, studentId, type, entityId);
    }

    @Override
    public Observable<PerformanceResponseModel> getPerformanceSubTab(String loggedInCode, int userId, int tabCategoryId,
                                                           int subTabId) {
        // One performance sub-tab by user, tab category and sub-tab id.
        return RetrofitProvider.getInstance().getChatRetrofit().create(ApiService.class)
                .getPerformanceSubTab(loggedInCode, userId, tabCategoryId, subTabId);
    }

    @Override
    public Observable<SendReminderModel> getFeeReminder(String loggedInCode, int recordId, int instalmentId,
                                                  Integer tutorId) {
        // Fee reminder for a record and instalment, with a nullable tutor id.
        return RetrofitProvider.getInstance().getChatRetrofit().create(ApiService.class)
                .getFeeReminder(loggedInCode, recordId, instalmentId, tutorId);
    }

    @Override
    public Observable<BaseResponseModel> addStudentParent(String loggedInCode, JsonObject body, int studentId) {
        // Adds a parent to a student; the body precedes the int student id.
        return RetrofitProvider.getInstance().getChatRetrofit().create(ApiService.class)
                .addStudentParent(loggedInCode, body, studentId);
    }

    @Override
    public Observable<BaseResponseModel> createEnquiry(String loggedInCode, JsonObject body, Integer tutorId) {
        // Creates an enquiry with the body before the nullable tutor id.
        return RetrofitProvider.getInstance().getChatRetrofit().create(ApiService.class)
                .createEnquiry(loggedInCode, body, tutorId);
    }

    /**
     * Uses a JsonElement body, like createFeeStructure.
     */
    @Override
    public Observable<BaseResponseModel> updateFeeStructure(String loggedInCode, JsonElement body, Integer tutorId) {
        // JsonElement body, forwarded unchanged with the nullable tutor id.
        return RetrofitProvider.getInstance().getChatRetrofit().create(ApiService.class)
                .updateFeeStructure(loggedInCode, body, tutorId);
    }

    @Override
    public Observable<GetBatchesModel> getTutorBatches(String loggedInCode, Integer tutorId) {
        // Tutor batches through the chat instance with a nullable tutor id.
        return RetrofitProvider.getInstance().getChatRetrofit().create(ApiService.class)
                .getTutorBatches(loggedInCode, tutorId);
    }

    @Override
    public Observable<HomeworkModel> getHomeworks(String loggedInCode, String batchCode, String month, int limit, int offset,
                                          String search, Integer studentId) {
        // Homework list with a month string, int paging and nullable student id.
        return RetrofitProvider.getInstance().getChatRetrofit().create(ApiService.class)
                .getHomeworks(loggedInCode, batchCode, month, limit, offset, search, studentId);
    }

    @Override
    public Observable<HomeworkDetailModel> getHomeworkDetail(String loggedInCode, String batchCode, int homeworkId,
                                                      Integer entityId) {
        // One homework by int id under a batch code.
        return RetrofitProvider.getInstance().getChatRetrofit().create(ApiService.class)
                .getHomeworkDetail(loggedInCode, batchCode, homeworkId, entityId);
    }

    @Override
    public Observable<GetFoldersModel> getFolders(String loggedInCode, String folderId, String type, String search,
                                           int offset, int limit) {
        // Note that offset precedes limit here, the reverse of several other paged calls.
        return RetrofitProvider.getInstance().getChatRetrofit().create(ApiService.class)
                .getFolders(loggedInCode, folderId, type, search, offset, limit);
    }

    @Override
    public Observable<TagsListModel> getTags(String loggedInCode, Integer entityId, String search) {
        // Tags with a nullable entity id and optional search.
        return RetrofitProvider.getInstance().getChatRetrofit().create(ApiService.class)
                .getTags(loggedInCode, entityId, search);
    }

    @Override
    public Observable<GetCaretakersModel> getFeeCaretakers(String loggedInCode) {
        // Fee caretakers, sharing GetCaretakersModel with getEnquiryCaretakers.
        return RetrofitProvider.getInstance().getChatRetrofit().create(ApiService.class)
                .getFeeCaretakers(loggedInCode);
    }

    @Override
    public Observable<DeleteUserApiModel> getUsers(String loggedInCode, Integer limit, Integer offset,
                                                     String type, String search, Integer signedUp) {
        // Users list parsed as DeleteUserApiModel, with nullable paging and sign-up flag.
        return RetrofitProvider.getInstance().getChatRetrofit().create(ApiService.class)
                .getUsers(loggedInCode, limit, offset, type, search, signedUp);
    }

    @Override
    public Observable<BaseResponseModel> sendEnquiryMessageById(String loggedInCode, int enquiryId, Integer tutorId,
                                                        JsonObject body) {
        // Here the nullable tutor id precedes the body, unlike most enquiry calls.
        return RetrofitProvider.getInstance().getChatRetrofit().create(ApiService.class)
                .sendEnquiryMessageById(loggedInCode, enquiryId, tutorId, body);
    }

    @Override
    public Observable<BaseResponseModel> updateBatchTabs(String loggedInCode, JsonObject body, String batchCode) {
        // The body comes before the batch code in this call.
        return RetrofitProvider.getInstance().getChatRetrofit().create(ApiService.class)
                .updateBatchTabs(loggedInCode, body, batchCode);
    }

    @Override
    public Observable<BaseResponseModel> rechargeLiveVideo(String loggedInCode, JsonObject body) {
        // Performs the live recharge whose details getLiveRechargeDetails returns.
        return RetrofitProvider.getInstance().getChatRetrofit().create(ApiService.class)
                .rechargeLiveVideo(loggedInCode, body);
    }

    @Override
    public Observable<StudentAttendanceModel> getStudentAttendance(String loggedInCode, String batchCode, String month,
                                                            Integer entityId) {
        // Student attendance for one batch and month with a nullable entity id.
        return RetrofitProvider.getInstance().getChatRetrofit().create(ApiService.class)
                .getStudentAttendance(loggedInCode, batchCode, month, entityId);
    }

    @Override
    public Observable<BaseResponseModel> requestBatchJoin(String loggedInCode, String batchCode,
                                                       Integer studentId) {
        // Join request for a batch code with a nullable student id.
        return RetrofitProvider.getInstance().getChatRetrofit().create(ApiService.class)
                .requestBatchJoin(loggedInCode, batchCode, studentId);
    }

    @Override
    public Observable<StudentTestStatsModelv2> getStudentTestStats(String loggedInCode, int courseId, String testId,
                                                                int contentId, Integer studentId) {
        // Test stats for a student within a course and content id.
        return RetrofitProvider.getInstance().getChatRetrofit().create(ApiService.class)
                .getStudentTestStats(loggedInCode, courseId, testId, contentId, studentId);
    }

    @Override
    public Observable<NoticeHistoryModel> getStudentAnnouncements(String orgCode, String batchCode, int limit,
                                                                  int offset, String search, Integer studentId) {
        // Student announcements take limit before offset, while getBatchAnnouncements takes offset
        // first.
        return RetrofitProvider.getInstance().getChatRetrofit().create(ApiService.class)
                .getStudentAnnouncements(orgCode, batchCode, limit, offset, search, studentId);
    }

    @Override
    public Observable<ResourceItemModel> getStudentResources(String loggedInCode, String batchCode, String tags,
                                                        int limit, int offset, String sortBy, String search,
                                                        Integer studentId) {
        // Student resources with the same filters as getBatchResources plus a nullable student id.
        return RetrofitProvider.getInstance().getChatRetrofit().create(ApiService.class)
                .getStudentResources(loggedInCode, batchCode, tags, limit, offset, sortBy, search, studentId);
    }

    @Override
    public Observable<PaidSummaryModel> getPaidSummary(String loggedInCode, String startDate, String endDate,
                                               String search, Integer entityId) {
        // Entity-level paid summary; dates come before search, unlike getPaidSummaryTutor.
        return RetrofitProvider.getInstance().getChatRetrofit().create(ApiService.class)
                .getPaidSummary(loggedInCode, startDate, endDate, search, entityId);
    }

    @Override
    public Observable<ForceUpdateModel> getForceUpdate(String loggedInCode, String orgCode, String versionName) {
        // Forwards a version name string as given.
        return RetrofitProvider.getInstance().getChatRetrofit().create(ApiService.class)
                .getForceUpdate(loggedInCode, orgCode, versionName);
    }

    @Override
    public Observable<CalreLorHash> getCalreLorHash(String loggedInCode, String orgCode, String screen, String screenParam) {
        // Forwards getCalreLorHash with org code, screen and screen parameter strings.
        return RetrofitProvider.getInstance().getChatRetrofit().create(ApiService.class)
                .getCalreLorHash(loggedInCode, orgCode, screen, screenParam);
    }

    @Override
    public Observable<CourseListModel> getCoursesByTab(String loggedInCode, String tabCategoryId, String search, Integer sortId,
                                              String filterId, String categoryId, int limit, int offset) {
        // Courses for a tab with int limit and offset placed last.
        return RetrofitProvider.getInstance().getChatRetrofit().create(ApiService.class)
                .getCoursesByTab(loggedInCode, tabCategoryId, search, sortId, filterId, categoryId, limit, offset);
    }

    @Override
    public Observable<GetBatchContentModel> getBatchContent(String loggedInCode, Integer courseId, int offset, int limit,
                                                     String search, Integer folderId, Integer entityId) {
        // Batch content with offset before limit and nullable folder and entity ids.
        return RetrofitProvider.getInstance().getChatRetrofit().create(ApiService.class)
                .getBatchContent(loggedInCode, courseId, offset, limit, search, folderId, entityId);
    }

    @Override
    public Observable<GetOverviewModel> getCourseOverview(String loggedInCode, Integer courseId, Boolean isPreview) {
        // isPreview is a boxed Boolean, so null is passed through as null.
        return RetrofitProvider.getInstance().getChatRetrofit().create(ApiService.class)
                .getCourseOverview(loggedInCode, courseId, isPreview);
    }

    @Override
    public Observable<BaseResponseModel> createCourseEvent(String loggedInCode, Integer courseId, JsonObject body) {
        // Creates a course event by nullable course id with the body.
        return RetrofitProvider.getInstance().getChatRetrofit().create(ApiService.class)
                .createCourseEvent(loggedInCode, courseId, body);
    }

    /**
     * Sends an org.json JSONObject instead of JsonObject, through the plain instance, and returns a Call.
     * How it is serialized depends on the converters set on that instance.
     */
    @Override
    public Call<BaseResponseModel> postYoutubeSubscriberActivity(String loggedInCode, JSONObject body) {
        // The plain instance's converters turn this JSONObject into the request body.
        return RetrofitProvider.getInstance().getPlainRetrofit().create(ApiService.class)
                .postYoutubeSubscriberActivity(loggedInCode, body);
    }

    @Override
    public Observable<NotificationResponseModel> getNotifications(String loggedInCode, int offset, int limit, String type) {
        // Notifications paged by offset then limit, with a type filter.
        return RetrofitProvider.getInstance().getChatRetrofit().create(ApiService.class)
                .getNotifications(loggedInCode, offset, limit, type);
    }

    /**
     * Deletes one notification by int id.
     */
    @Override
    public Observable<BaseResponseModel> deleteNotification(String loggedInCode, int notificationId) {
        return RetrofitProvider.getInstance().getChatRetrofit().create(ApiService.class)
                .deleteNotification(loggedInCode, notificationId);
    }

    @Override
    public Observable<LeaderboardResponse> getTestLeaderboard(String loggedInCode, int testId, int limit, int offset,
                                                   String batchTestId, String batchIdArray) {
        // Leaderboard with batch test id and batch id array as strings.
        return RetrofitProvider.getInstance().getChatRetrofit().create(ApiService.class)
                .getTestLeaderboard(loggedInCode, testId, limit, offset, batchTestId, batchIdArray);
    }

    @Override
    public Observable<ChatUsersResponseModel> getChatUsers(String loggedInCode, int userType, String search, String batchIds,
                                                    String courseIds, String filter, int offset, int limit) {
        // Chat user search through getRetrofit with int offset and limit last.
        return RetrofitProvider.getInstance().getRetrofit().create(ApiService.class)
                .getChatUsers(loggedInCode, userType, search, batchIds, courseIds, filter, offset, limit);
    }

    @Override
    public Observable<ParticipantsResponseModel> getConversationParticipants(String loggedInCode, int conversationId, String search,
                                                          int limit, int offset) {
        // Participants of one conversation, paged by limit then offset.
        return RetrofitProvider.getInstance().getRetrofit().create(ApiService.class)
                .getConversationParticipants(loggedInCode, conversationId, search, limit, offset);
    }

    @Override
    public Observable<ConversationMessagesResponse> getConversationMessages(String loggedInCode, int conversationId,
                                                                     Integer lastMessageId) {
        // lastMessageId is nullable, so callers can pass null as a starting point.
        return RetrofitProvider.getInstance().getRetrofit().create(ApiService.class)
                .getConversationMessages(loggedInCode, conversationId, lastMessageId);
    }

    @Override
    public Observable<FiltersData> getChatFilters(String loggedInCode, String type, String search, Integer offset,
                                           Integer limit) {
        // Chat filters through getRetrofit with nullable paging.
        return RetrofitProvider.getInstance().getRetrofit().create(ApiService.class)
                .getChatFilters(loggedInCode, type, search, offset, limit);
    }

    @Override
    public Observable<LiveClassesMainResponseModel> fetchLiveClassesGraph(JsonObject body, String cacheKey) {
        // The second String is named cacheKey here, in the slot other card fetches use for the org
        // code.
        return RetrofitProvider.getInstance().getShortTimeoutRetrofit().create(ApiService.class)
                .fetchLiveClassesGraph(body, cacheKey);
    }

    @Override
    public Observable<RecommendUserResponseModel> getRecommendedUsers(String loggedInCode, int limit, int offset, int recommendCourseId,
                                                             String search, Map<String, String> options) {
        // Extra query options are passed as a Map; this layer does not read or copy it.
        return RetrofitProvider.getInstance().getChatRetrofit().create(ApiService.class)
                .getRecommendedUsers(loggedInCode, limit, offset, recommendCourseId, search, options);
    }

    @Override
    public Observable<TabListResponseDataModel<AssignmentModel>> getAssignmentTab(String loggedInCode,
                                                                                  int userId, int tabCategoryId,
                                                                                  String batchIdColl, String courses,
                                                                                  String startDate, String endDate,
                                                                                  String testType) {
        // Eight arguments forwarded in order; the filter strings may be null.
        return RetrofitProvider.getInstance().getChatRetrofit().create(ApiService.class)
                .getAssignmentTab(loggedInCode, userId, tabCategoryId, batchIdColl, courses, startDate, endDate,
                        testType);
    }

    @Override
    public Observable<PerformanceResponseModel> getPerformanceTab(String loggedInCode, int userId,
                                                                   int tabCategoryId, int subTabId, String batchIdColl,
                                                                   String courses, String startDate, String endDate,
                                                                   String testType) {
        // Filtered performance tab; getPerformanceSubTab is the unfiltered form.
        return RetrofitProvider.getInstance().getChatRetrofit().create(ApiService.class)
                .getPerformanceTab(loggedInCode, userId, tabCategoryId, subTabId, batchIdColl, courses, startDate,
                        endDate, testType);
    }

    @Override
    public Observable<CourseFiltersModel> getCourseFilters(String loggedInCode, Integer typeId, String search,
                                                             Integer offset, Integer limit, String screenName,
                                                             Integer tabCategoryId) {
        // Course filters with paging, screen name and nullable tab category.
        return RetrofitProvider.getInstance().getChatRetrofit().create(ApiService.class)
                .getCourseFilters(loggedInCode, typeId, search, offset, limit, screenName, tabCategoryId);
    }

    @Override
    public Observable<LiveDataResponseModel> getLiveClassesBefore(String loggedInCode, Integer type, Integer entityId) {
        // Live classes with nullable type and entity id.
        return RetrofitProvider.getInstance().getChatRetrofit().create(ApiService.class)
                .getLiveClassesBefore(loggedInCode, type, entityId);
    }

    @Override
    public Observable<LiveClassListingResponseModel> getLiveClassListing(String loggedInCode, Integer type, Integer entityId,
                                                             String search, int limit, int offset) {
        // Live class listing with int limit and offset last.
        return RetrofitProvider.getInstance().getChatRetrofit().create(ApiService.class)
                .getLiveClassListing(loggedInCode, type, entityId, search, limit, offset);
    }

    @Override
    public Observable<TabListResponseDataModel<BatchProgressModel>> getBatchProgressTab(String loggedInCode, int studentId,
                                                                               int entityTabId) {
        // Batch progress tab parsed into the generic tab list wrapper.
        return RetrofitProvider.getInstance().getChatRetrofit().create(ApiService.class)
                .getBatchProgressTab(loggedInCode, studentId, entityTabId);
    }

    @Override
    public Observable<CourseListModel> getCourses(String loggedInCode, int offset, int limit, String search,
                                                   HashMap<String, String> filter, HashMap<String, String> sort) {
        // filter and sort are HashMaps passed through as given.
        return RetrofitProvider.getInstance().getChatRetrofit().create(ApiService.class)
                .getCourses(loggedInCode, offset, limit, search, filter, sort);
    }

    @Override
    public Observable<GetCategoriesModel> getCategoryTree(String loggedInCode, String categoryId) {
        // Same arguments as getCategoryList, returning the same GetCategoriesModel.
        return RetrofitProvider.getInstance().getChatRetrofit().create(ApiService.class)
                .getCategoryTree(loggedInCode, categoryId);
    }
}

/*
 * Gives the rest of the app one DataManager entry point over five injected stores: prefs for
 * session and user settings, apiHelper for server calls, dbHelper for the auth cache, chat message
 * rows and boolean flags, localStorage for string blobs keyed by an int type, and localDataSource
 * for offline course content. Almost every method passes its arguments to one call on one of these
 * stores and returns that call's result unchanged. Request shape, headers, threading and error
 * handling are therefore decided by the stores, not here. Network methods hand back an RxJava
 * Observable or a Retrofit Call and never subscribe to it or execute it themselves. A handful of
 * methods add a step of their own, such as mapping a missing offline row to -1, turning a boolean
 * into 1 or 0, building a flag key, or parsing an id from a String or a JSON body.
 */
package app.data;

import android.content.Context;

import app.data.repo.AuthApi;
import app.data.dao.CourseCacheDao;
import app.data.dao.OfflineContent;
import app.data.prefs.KeyValueStore;
import app.data.prefs2.SessionStore;
import app.network.api.ApiService;
import app.di.genericfilters.CourseFiltersModel;
import app.util.AppConstants;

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
import co.valmera.app.data.model.chat.DbMessage;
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
import co.valmera.app.data.model.jwplayer.HelpVideoData;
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
import co.valmera.app.data.model.utm.UtmModel;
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

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import io.reactivex.Observable;
import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.json.JSONObject;

import retrofit2.Call;

/**
 * With javax.inject scoping the injector hands out one instance per scope, so every caller shares
 * the same five stores; the class itself keeps no mutable state beyond those final references and
 * does no locking.
 */
@Singleton
public class AppDataManager implements DataManager {

    /**
     * The five stores are public and final: each is assigned once in the constructor and never
     * replaced, and any code holding this manager can also call them directly without going
     * through the methods below.
     */
    public final SessionStore prefs;
    public final ApiService apiHelper;
    /**
     * Used below for the auth cache, chat message rows, attachment paths, message identifier keys
     * and per-key boolean flags.
     */
    public final AuthApi dbHelper;
    /**
     * Keyed by an int type: save and load pass the type and string straight through, and clear()
     * empties this whole store rather than one type.
     */
    public final KeyValueStore localStorage;
    /**
     * The offline course-content store; it is the only store here read through a Flowable
     * (getOfflineContents), and its write methods hand back an int result from the DAO.
     */
    public final CourseCacheDao localDataSource;

    /**
     * Every store arrives through injection and none is null-checked, so a null binding surfaces
     * as a NullPointerException only when a method that uses that store runs.
     */
    @Inject
    public AppDataManager(Context mContext,
                          SessionStore prefs,
                          ApiService apiHelper,
                          AuthApi dbHelper,
                          KeyValueStore localStorage,
                          CourseCacheDao localDataSource) {
        this.prefs = prefs;
        this.apiHelper = apiHelper;
        this.dbHelper = dbHelper;
        this.localStorage = localStorage;
        this.localDataSource = localDataSource;
    }

    @Override
    public void setAccessToken(String value) {
        // Stored through prefs.setAuthToken, the same entry getAccessToken reads back; the value
        // is not trimmed or validated here.
        prefs.setAuthToken(value);
    }

    @Override
    public void setRefreshToken(String value) {
        // refreshAuthToken and refreshAccessTokenObservable take their request body from the
        // caller and do not read this stored value themselves.
        prefs.setRefreshToken(value);
    }

    @Override
    public int getCourseId() {
        return prefs.getCourseId();
    }

    @Override
    public Observable<BaseResponseModel> removeDevice(String orgCode, JsonObject jsonObject) {
        // Device removal and registration take the caller's JsonObject as is; getFcmToken() and
        // getDeviceId() are not added to the body here, so any such fields come from the caller.
        return apiHelper.removeDevice(orgCode, jsonObject);
    }

    @Override
    public Observable<BaseResponseModel> registerDevice(String orgCode, JsonObject jsonObject) {
        return apiHelper.registerDevice(orgCode, jsonObject);
    }

    @Override
    public String getCurrentUserName() {
        // Reads through prefs.getUserName, while both name setters in this class (setUserNameValue
        // and setCurrentUserName) write through prefs.setUserNameValue; a round trip relies on
        // those two prefs methods sharing one entry.
        return prefs.getUserName();
    }

    @Override
    public Observable<BaseResponseModel> addFreeVideosFolderApi(String orgCode, JsonObject jsonObject) {
        // Free-resource folders are created from orgCode and body alone; addBatchVideosFolderApi
        // below adds a batchCode and reaches apiHelper.createResource instead.
        return apiHelper.createVideoFolder(orgCode, jsonObject);
    }

    // Free resources and batch resources
    @Override
    public Observable<BaseResponseModel> addBatchVideosFolderApi(String orgCode, String batchCode, JsonObject jsonObject) {
        // updateBatchResource further down forwards to the same apiHelper.createResource, passing
        // its url argument in the second position.
        return apiHelper.createResource(orgCode, batchCode, jsonObject);
    }

    @Override
    public Observable<BaseResponseModel> updateFreeVideosFolderApi(String orgCode, int folderId, JsonObject jsonObject) {
        // The folder id travels as its own int argument alongside the body; it is not copied into
        // the JSON here.
        return apiHelper.updateVideoFolder(orgCode, folderId, jsonObject);
    }

    @Override
    public Observable<BaseResponseModel> updateBatchVideosFolderApi(String orgCode, String batchCode, int folderId, JsonObject jsonObject) {
        // Batch counterpart of updateFreeVideosFolderApi: the same int folder id plus the batch
        // code, forwarded to updateResourceFolder.
        return apiHelper.updateResourceFolder(orgCode, batchCode, folderId, jsonObject);
    }

    /** PATCH batches/{batchCode}/resources/{videoId} {isHidden}: hides or shows a batch's video. */
    @Override
    public Observable<BaseResponseModel> updateBatchVideoStatus(String orgCode, String batchCode, int videoId, JsonObject jsonObject) {
        // updateBatchTestStatus further down forwards to the same apiHelper.updateBatchResource
        // with the arguments in the same order.
        return apiHelper.updateBatchResource(orgCode, batchCode, videoId, jsonObject);
    }

    /** The folders the body names ({folderIdColl}) go with their parent's tree: DELETE v2/videos/folders. */
    @Override
    public Observable<BaseResponseModel> deleteFoldersFromParent(String orgCode, String parentFolderId, JsonObject jsonObject) {
        // deleteFolderApi further down reaches the same apiHelper.deleteVideoFolders with the same
        // orgCode and body.
        return apiHelper.deleteVideoFolders(orgCode, jsonObject);
    }

    @Override
    public void setUserNameValue(String value) {
        // Same prefs setter as setCurrentUserName below, so the two are interchangeable.
        prefs.setUserNameValue(value);
    }

    @Override
    public boolean isNotificationEnabled() {
        // Paired with setNotificationEnabled; both touch prefs only, so changing the flag does not
        // by itself call registerDevice or removeDevice on the server.
        return prefs.isNotificationEnabled();
    }

    @Override
    public float getPlaybackSpeed() {
        // Returns the float written by setPlaybackSpeed; no range clamping happens here, so a zero
        // or negative speed that was stored comes back unchanged.
        return prefs.getPlaybackSpeed();
    }

    @Override
    public Observable<JsonObject> getUserDetails(String orgCode) {
        // Yields an untyped Gson JsonObject rather than a model class, so callers pick fields out
        // by name and must handle absent members themselves.
        return apiHelper.getUserDetails(orgCode);
    }

    @Override
    public int getStudyHours() {
        // Written by setStudyHours; no bounds are checked on either side, so negative or very
        // large values pass through.
        return prefs.getStudyHours();
    }

    @Override
    public int getLastSyncVersion() {
        // Written by setLastSyncVersion; getVersion and getVersionCode read different prefs
        // entries and are not related to this one.
        return prefs.getLastSyncVersion();
    }

    @Override
    public String getLanguage() {
        // setLanguage only stores the code in prefs; nothing here applies it to the app's locale.
        return prefs.getLanguage();
    }

    @Override
    public String getCountryCode() {
        // Written by setCountryCode; stored and returned as a plain String with no format check.
        return prefs.getCountryCode();
    }

    @Override
    public String getCity() {
        return prefs.getCity();
    }

    @Override
    public UtmModel getUtmModel() {
        // Returns the UtmModel as prefs rebuilds it; updateUtm writes it through prefs.saveUtm,
        // and updateUtmCall is the separate path that sends tracking data to the server.
        return prefs.getUtmParams();
    }

    @Override
    public int getBannerCount() {
        // Written by setBannerCount; nothing here increments it, so any counting is done by the
        // caller before it writes.
        return prefs.getBannerCount();
    }

    @Override
    public boolean isDarkMode() {
        return prefs.isDarkMode();
    }

    @Override
    public String getImageUrl() {
        // Reads the avatar entry that both setImageUrl and setAvatarUrl write; getProfileImage and
        // setProfileImage use a different prefs entry.
        return prefs.getAvatarUrl();
    }

    @Override
    public String getEmail() {
        return prefs.getEmail();
    }

    @Override
    public String getMobile() {
        return prefs.getMobile();
    }

    @Override
    public String getSessionId() {
        // getUtmReferrer further down makes the same prefs.getSessionId call, so the two return
        // the same stored string, and setSessionId changes both.
        return prefs.getSessionId();
    }

    @Override
    public ArrayList<HelpVideoData> getHelpVideos() {
        return prefs.getHelpVideos();
    }

    @Override
    public boolean isHelpSeen() {
        return prefs.isHelpSeen();
    }

    @Override
    public int getVersionCode() {
        // Three version reads exist here, getVersionCode, getVersion and getAppVersion, each
        // backed by its own prefs method; getSubscriberData also returns prefs.getAppVersion.
        return prefs.getVersionCode();
    }

    @Override
    public int getOrgId() {
        // Stored as an int, while most API methods below take a String orgId or orgCode; no
        // conversion between them happens in this class.
        return prefs.getOrgId();
    }

    @Override
    public void save(int type, String data) {
        // load(type) reads the same localStorage by the same int key; clear() wipes every type at
        // once.
        localStorage.save(type, data);
    }

    @Override
    public int getBatchId() {
        // The current batch is kept as an int id and a String code in separate prefs entries, and
        // setBatchId and setBatchCode write them independently, so switching batch needs both
        // writes to keep them in step.
        return prefs.getBatchId();
    }

    @Override
    public Call<AuthTokenModel> refreshAuthToken(JsonObject jsonObject) {
        // Neither this Call nor refreshAccessTokenObservable stores the new tokens; the caller
        // saves them through setAccessToken and setRefreshToken. A Retrofit Call can be executed
        // or enqueued only once, and a retry needs clone().
        return apiHelper.refreshAccessToken(jsonObject);
    }

    @Override
    public void clearSession() {
        // Prefs are cleared before the auth cache, so if prefs.clearSession throws, dbHelper's
        // cache is left as it was. localStorage, offline content and stored chat messages are not
        // touched here; clear(), clearAll() and deleteAllMessages cover those.
        prefs.clearSession();
        dbHelper.clearAuthCache();
    }

    @Override
    public Observable<GenerateOtp> generateOtp(JsonObject jsonObject) {
        // The OTP calls (generateOtp, retryOtp, verifyOtp) take only the caller's JsonObject, with
        // no org code, and none of them writes its result to prefs.
        return apiHelper.generateOtp(jsonObject);
    }

    @Override
    public String getAppVersion() {
        return prefs.getAppVersion();
    }

    @Override
    public String getDeviceId() {
        return prefs.getDeviceId();
    }

    @Override
    public String getFcmToken() {
        return prefs.getFcmToken();
    }

    @Override
    public Observable<JsonObject> registerUser(JsonObject signUpRequest) {
        // Returns the raw JsonObject reply; no tokens or user fields from it are saved here, so
        // storing them is left to the caller through the setters.
        return apiHelper.registerUser(signUpRequest);
    }

    @Override
    public int getBatchSize() {
        // Written by setBatchSize; no validation, so zero or negative sizes are stored and
        // returned as given.
        return prefs.getBatchSize();
    }

    @Override
    public Observable<TotalBatchesModel> getTotalBatchesByType(String orgId, Integer courseType) {
        // courseType is a boxed Integer, so callers may pass null; it is forwarded unchanged.
        return apiHelper.getTotalBatchesByType(orgId, courseType);
    }

    @Override
    public String getReferralCode() {
        return prefs.getReferralCode();
    }

    @Override
    public void clear() {
        // Empties only localStorage; prefs, the auth cache and offline content stay as they are
        // (see clearSession and clearAll).
        localStorage.clear();
    }

    @Override
    public int getUserType() {
        // isTutor compares this stored number with AppConstants.UserType2.TUTOR.getValue().
        return prefs.getUserType();
    }

    @Override
    public Observable<BatchDetailResponseModel<StudentBatchList>> getBatchDetail(String orgCode, String pageNumber, Integer batchId) {
        // This overload takes a page number as a String plus a boxed batchId and yields
        // StudentBatchList items; the two-String overload further down calls getBatchListDetails
        // and yields BatchList items.
        return apiHelper.getBatchDetailsForStudent(orgCode, pageNumber, batchId);
    }

    @Override
    public String getProfileImage() {
        return prefs.getProfileImage();
    }

    @Override
    public void setSubscriptionId(int value) {
        // Paired with getSubscriptionId further down; both go straight to prefs with no check on
        // the id.
        prefs.setSubscriptionId(value);
    }

    @Override
    public boolean isTutorialDone() {
        return prefs.isTutorialDone();
    }

    @Override
    public void setBatchId(int value) {
        prefs.setBatchId(value);
    }

    @Override
    public String getBatchCode() {
        // Paired with setBatchCode; kept apart from getBatchId, so the two can disagree if only
        // one was updated.
        return prefs.getBatchCode();
    }

    @Override
    public void setBatchCode(String batchCode) {
        prefs.setBatchCode(batchCode);
    }

    @Override
    public String getLastLoginDate() {
        // Kept as a String; setLastLoginDate does no date parsing or formatting, so the format is
        // whatever the caller wrote.
        return prefs.getLastLoginDate();
    }

    @Override
    public String load(int type) {
        return localStorage.load(type);
    }

    @Override
    public int getRetryCount() {
        // Read and written only through prefs; nothing in this class increments the count or caps
        // retries.
        return prefs.getRetryCount();
    }

    @Override
    public void setBatchSize(int value) {
        prefs.setBatchSize(value);
    }

    @Override
    public String getTimezone() {
        // Stored by setTimezone as a plain String with no validation.
        return prefs.getTimezone();
    }

    @Override
    public void setEmail(String value) {
        prefs.setEmail(value);
    }

    @Override
    public int getVideoQuality() {
        // Written by setVideoQuality as a raw int; no range check happens here.
        return prefs.getVideoQuality();
    }

    @Override
    public void setMobile(String mobile) {
        prefs.setMobile(mobile);
    }

    @Override
    public int getLoginCount() {
        // Not incremented here; setLoginCount stores whatever count the caller has worked out.
        return prefs.getLoginCount();
    }

    @Override
    public void setReferralCode(String value) {
        prefs.setReferralCode(value);
    }

    @Override
    public int getCacheSize() {
        // Written by setCacheSize; the int is not checked for range here.
        return prefs.getCacheSize();
    }

    @Override
    public void setCacheSize(int value) {
        prefs.setCacheSize(value);
    }

    @Override
    public GetOverviewModel.States getDefaultState() {
        // Returns the overview state enum as prefs reconstructs it through getOverviewState.
        return prefs.getOverviewState();
    }

    @Override
    public void setUserStatus(int userType) {
        // Writes the user status entry read by getUserStatus; setUserType further down is the
        // separate setter behind getUserType and isTutor.
        prefs.setUserStatus(userType);
    }

    @Override
    public int getUserStatus() {
        return prefs.getUserStatus();
    }

    @Override
    public Observable<DateModel> getAttendanceDates(String orgId, String params) {
        // params is a single String passed through unchanged, so any encoding of several filters
        // into it is up to the caller.
        return apiHelper.getAttendanceDates(orgId, params);
    }

    @Override
    public Observable<BatchDetailResponseModel<BatchList>> getBatchDetail(String orgId, String courseId) {
        // Overload of getBatchDetail with a String courseId, answered by getBatchListDetails
        // rather than getBatchDetailsForStudent.
        return apiHelper.getBatchListDetails(orgId,courseId);
    }

    @Override
    public Observable<OrgDetailsResponse> getOrgDetails(String orgId) {
        // Takes only the org id; the reply is not cached here, so each subscription path is up to
        // apiHelper.
        return apiHelper.getOrgDetails(orgId);
    }

    @Override
    public void setProfileImage(String path) {
        prefs.setProfileImage(path);
    }

    @Override
    public Observable<BaseResponseModel> deleteEvent(String orgCode, int id) {
        // Tutor events: createEvent and updateEvent send the whole event in the body, while this
        // delete identifies it by the int id alone.
        return apiHelper.deleteTutorEvent(orgCode,id);
    }

    @Override
    public Observable<BaseResponseModel> deleteFolders(String orgCode, JsonObject jsonObject) {
        // removeFolders further down makes the same apiHelper.deleteFolders call with the same two
        // arguments.
        return apiHelper.deleteFolders(orgCode,jsonObject);
    }

    @Override
    public void setLanguage(String lang) {
        prefs.setLanguage(lang);
    }

    @Override
    public Observable<BatchListModel> fetchBatchList(String orgCode) {
        // Reaches apiHelper.getBatchesDetails with the org code only.
        return apiHelper.getBatchesDetails(orgCode);
    }

    @Override
    public boolean isSyncEnabled() {
        return prefs.isSyncEnabled();
    }

    @Override
    public int getCurrentUserId() {
        // Reads prefs.getUserId, the entry setCurrentUserId writes.
        return prefs.getUserId();
    }

    /** Nothing on this device picks a co-owner, so none is chosen. */
    @Override
    public int getCoownerId() {
        return -1;
    }

    @Override
    public Observable<BaseResponseModel> renameFolder(String orgCode, String name, JsonObject folderIds) {
        // The new name travels as its own String argument and the folders to rename in the
        // JsonObject.
        return apiHelper.renameFolder(orgCode, name, folderIds);
    }

    @Override
    public boolean isLoggedIn() {
        // Written by setLoggedIn; logout does not call setLoggedIn(false) itself, so whether the
        // flag resets on logout depends on prefs.clearSession.
        return prefs.isLoggedIn();
    }

    @Override
    public String getSavedStudentsJson() {
        // A JSON string kept as is; no parsing or validation happens on read or write, so
        // malformed text comes back unchanged.
        return prefs.getSavedStudentsJson();
    }

    @Override
    public void setSavedStudentsJson(String json) {
        prefs.setSavedStudentsJson(json);
    }

    @Override
    public Observable<SearchStudentModel> searchStudent(String orgCode, JsonObject searchQuery) {
        // Parent-side search takes the query as a JsonObject body, whereas searchStudents further
        // down sends paged parameters to searchTutorStudents.
        return apiHelper.searchParentStudents(orgCode,searchQuery);
    }

    @Override
    public void setFcmToken(String value) {
        // Only stores the token locally; registerDevice must be called separately for the server
        // to learn it.
        prefs.setFcmToken(value);
    }

    @Override
    public Observable<BaseResponseModel> addAttachmentApi(String orgCode, JsonObject jsonObject) {
        // The attachment description is the caller's JsonObject, forwarded to createAttachment
        // unchanged.
        return apiHelper.createAttachment(orgCode,jsonObject);
    }

    @Override
    public Observable<SmsDetailsModel> getSmsRechargeDetails(String orgCode) {
        // Read side of the SMS balance; rechargeSms further down is the write side.
        return apiHelper.getSmsRechargeDetails(orgCode);
    }

    /**
     * Create and edit homework, announcements, notifications and offline activity return a
     * retrofit Call rather than Observable. The caller must execute or enqueue the Call, or no request is
     * sent.
     */
    @Override
    public Call<BaseResponseModel> createTutorHomework(String orgId, JsonObject data) {
        // updateHomework(String, JsonObject) also returns a Call, while the three-argument
        // updateHomework overload returns an Observable from a different apiHelper method.
        return apiHelper.createHomework(orgId,data);
    }

    @Override
    public Observable<BaseResponseModel> deleteVideos(String orgCode, JsonObject jsonObject) {
        // Which videos to delete is carried in the JsonObject body, not in separate id arguments.
        return apiHelper.deleteVideos(orgCode,jsonObject);
    }

    @Override
    public Call<BaseResponseModel> updateUtmCall(String orgCode, JsonObject jsonObject) {
        // Sends tracking data as a Call; updateUtm, by contrast, only writes a UtmModel into prefs
        // and sends nothing.
        return apiHelper.trackUser(orgCode,jsonObject);
    }

    @Override
    public int getVideoPosition() {
        // Read straight from prefs with no default applied in this class.
        return prefs.getVideoPosition();
    }

    @Override
    public Observable<AddFacultyContactsModel> addCaretakers(String orgCode, JsonObject jsonObject) {
        // The plural form yields AddFacultyContactsModel from addFeeCaretakers; addCaretaker
        // (singular) returns only a BaseResponseModel from addFeeCaretaker.
        return apiHelper.addFeeCaretakers(orgCode,jsonObject);
    }

    @Override
    public Observable<BaseResponseModel> getRequest(String url) {
        // getRequest, postRequest, putRequest and deleteRequest each take a full URL and no body,
        // and each parses the reply as BaseResponseModel.
        return apiHelper.getUrl(url);
    }

    @Override
    public Observable<GetTutorsModel> getMyTutors(String orgCode) {
        // Fee-caretaker tutors; getTutorsAPICall returns the same model type from the
        // enquiry-caretaker method getEnquiryCaretakerTutors.
        return apiHelper.getFeeCaretakerTutors(orgCode);
    }

    @Override
    public Observable<BaseResponseModel> sendEnquiry(String orgCode, JsonObject jsonObject) {
        // The message body comes entirely from the caller; sendEnquirySms below addresses one
        // enquiry by id instead.
        return apiHelper.sendEnquiryMessage(orgCode,jsonObject);
    }

    @Override
    public Observable<BaseResponseModel> sendEnquirySms(String orgCode, int enquiryId, Integer tutorId, JsonObject jsonObject) {
        // tutorId is a boxed Integer and may be null; it is forwarded as is, between the enquiry
        // id and the body.
        return apiHelper.sendEnquiryMessageById(orgCode, enquiryId, tutorId, jsonObject);
    }

    @Override
    public Observable<BaseResponseModel> editStudentMarks(String orgCode, JsonObject jsonObject) {
        // The three marks calls reach three different apiHelper methods: this one updateTestStats,
        // updateStudentMarks updateBatchTestStats, and uploadStudentMarks createTestStats.
        return apiHelper.updateTestStats(orgCode,jsonObject);
    }

    @Override
    public Observable<BaseResponseModel> toggleActiveInactive(String orgCode, JsonObject jsonObject) {
        // Which students and which state are chosen is carried in the body; nothing is toggled
        // locally.
        return apiHelper.changeStudentBatchStatus(orgCode,jsonObject);
    }

    @Override
    public Observable<SubscriberUpdateResponse> updateSubscriberActivity(String url, JsonObject jsonObject) {
        // Takes a full URL rather than an org code and returns an Observable;
        // syncSubscriberActivity further down is the Call form.
        return apiHelper.updateSubscriberActivity(url,jsonObject);
    }

    @Override
    public Observable<BaseResponseModel> assignMultiEnquiry(String orgCode, JsonObject data) {
        // Assigns several enquiries in one request through addEnquiryCaretakersMultiple; the body
        // decides which ones.
        return apiHelper.addEnquiryCaretakersMultiple(orgCode,data);
    }

    @Override
    public void setAvatarUrl(String value) {
        prefs.setAvatarUrl(value);
    }

    @Override
    public Observable<BaseResponseModel> submitStudentFeedback(String orgCode, JsonObject jsonObject) {
        return apiHelper.createStudentFeedback(orgCode,jsonObject);
    }

    @Override
    public Boolean isSynced(String eventId) {
        // Boxed Boolean from dbHelper; unboxing it into a boolean throws NullPointerException if
        // dbHelper returns null.
        return dbHelper.isSynced(eventId);
    }

    @Override
    public Observable<CreateConversationResponse> createConversation(String orgCode, JsonObject data) {
        // This overload posts a body to apiHelper.createConversation; the int overload further
        // down looks a conversation up through checkConversation.
        return apiHelper.createConversation(orgCode,data);
    }

    @Override
    public Observable<BaseResponseModel> updateStudentMarks(String orgCode, JsonObject jsonObject) {
        return apiHelper.updateBatchTestStats(orgCode,jsonObject);
    }

    // Tests: PATCH v2/batches/tests/{batchTestId} with the body's batchTestId
    @Override
    public Observable<BaseResponseModel> updateSections(String orgCode, JsonObject jsonObject) {
        // The body must carry a numeric batchTestId: with Gson, get returns null when the member
        // is absent and getAsInt then throws NullPointerException, while a non-numeric string
        // throws NumberFormatException. Example: a body with batchTestId 17 calls
        // updateBatchTest(orgCode, 17, body), and the id also stays inside the body sent.
        return apiHelper.updateBatchTest(orgCode, jsonObject.get("batchTestId").getAsInt(), jsonObject);
    }

    @Override
    public Observable<BaseResponseModel> uploadStudentMarks(String orgCode, JsonObject jsonObject) {
        // Creates marks through createTestStats; see editStudentMarks above for the update paths.
        return apiHelper.createTestStats(orgCode,jsonObject);
    }

    @Override
    public Observable<BaseResponseModel> updateConversationPermission(String orgCode, JsonObject jsonObject) {
        // Forwards to apiHelper.updateChatPermissions with the body unchanged.
        return apiHelper.updateChatPermissions(orgCode,jsonObject);
    }

    @Override
    public Observable<BaseResponseModel> addCourseToLibrary(String orgCode, JsonObject jsonObject) {
        return apiHelper.addCourseToLibrary(orgCode,jsonObject);
    }

    @Override
    public Observable<OrgSettingsResponse> getOrgData(String orgCode, String field, int page, String query) {
        // Reaches apiHelper.getLoginSettings with field, page and query passed in the same order
        // they arrive.
        return apiHelper.getLoginSettings(orgCode,field,page,query);
    }

    @Override
    public Observable<BaseResponseModel> registerTutor(String orgCode, JsonObject jsonObject) {
        return apiHelper.registerTutor(orgCode,jsonObject);
    }

    @Override
    public Observable<GetAnnouncementResponseModel> getCourseAnnouncements(String url, int actorId, int batchId, int page, String appApiKey) {
        // Takes a full URL plus the appApiKey the caller supplies; no stored token is read here.
        return apiHelper.getCourseAnnouncements(url,actorId,batchId,page,appApiKey);
    }

    @Override
    public Observable<BatchBaseListModel> getBatches(String orgCode, String status, Integer courseId) {
        // Overload taking a status String and boxed courseId; getBatches(String, Integer) further
        // down calls getTutorBatches and yields GetBatchesModel instead.
        return apiHelper.getTutorBatchesFiltered(orgCode,status,courseId);
    }

    @Override
    public Observable<BaseResponseModel> editCourse(String orgCode, JsonObject jsonObject) {
        return apiHelper.editCourse(orgCode,jsonObject);
    }

    @Override
    public void setNotificationEnabled(boolean value) {
        prefs.setNotificationEnabled(value);
    }

    @Override
    public Observable<CreateLiveSessionResponseModel> createLiveSession(String url, JsonObject data) {
        // createLiveSession and createScheduledLiveSession both take a full URL and body and yield
        // CreateLiveSessionResponseModel, each through its own apiHelper method.
        return apiHelper.createLiveSession(url,data);
    }

    @Override
    public Observable<CreateLiveSessionResponseModel> stopLiveSession(String token, int liveSessionId) {
        // Addresses the session by its int id with the caller's token; nothing about the session
        // is kept locally.
        return apiHelper.stopLiveSession(token, liveSessionId);
    }

    @Override
    public Observable<BaseResponseModel> resetLiveSession(String token, int liveSessionId) {
        return apiHelper.startLiveSession(token, liveSessionId);
    }

    @Override
    public Observable<co.valmera.app.data.model.liveClasses.LiveSessionStatusModel> updateLiveSessionStatus(String token, int liveSessionId, Integer status) {
        // status is a boxed Integer and may be null; the reply type is named in full because it is
        // not imported above.
        return apiHelper.updateLiveSessionStatus(token, liveSessionId, status);
    }

    @Override
    public Observable<TotalBatchesModel> getTutorBatches(String orgId, String status, Integer courseId) {
        // Yields TotalBatchesModel, the same model as getTotalBatchesByType, through
        // apiHelper.getTotalBatches.
        return apiHelper.getTotalBatches(orgId,status,courseId);
    }

    @Override
    public Observable<BaseResponseModel> deleteConversationMessages(String orgCode, JsonObject data) {
        return apiHelper.updateChatMessage(orgCode,data);
    }

    @Override
    public void setOrgId(int orgId) {
        // Stores the int org id only; API methods here still take their org identifier as an
        // argument.
        prefs.setOrgId(orgId);
    }

    @Override
    public Observable<BaseResponseModel> sendBroadcastMessage(String orgCode, JsonObject jsonObject) {
        // The broadcast content and recipients come from the body; nothing is added here.
        return apiHelper.broadcastToTutors(orgCode,jsonObject);
    }

    @Override
    public Observable<JsonObject> verifyOtp(JsonObject jsonObject) {
        return apiHelper.verifyUser(jsonObject);
    }

    @Override
    public Call<BaseResponseModel> createMultipleBatchAnnouncements(String orgCode, JsonObject data) {
        // Call form: the request is sent only when the caller executes or enqueues it.
        return apiHelper.createMultipleBatchAnnouncements(orgCode,data);
    }

    @Override
    public Observable<AuthTokenModel> refreshAccessTokenObservable(JsonObject request) {
        // Observable twin of refreshAuthToken, reaching a separate apiHelper method with the same
        // kind of body.
        return apiHelper.refreshAccessTokenObservable(request);
    }

    @Override
    public Observable<BaseResponseModel> updateFeatureStatus(String orgCode, JsonObject jsonObject) {
        return apiHelper.updateFeatureStatus(orgCode,jsonObject);
    }

    @Override
    public void setAutoPlay(boolean value) {
        // Writes only to prefs; no playback state is changed here.
        prefs.setAutoPlay(value);
    }

    @Override
    public Observable<BaseResponseModel> trackBatchAppDownloads(String orgCode, JsonObject data) {
        return apiHelper.trackBatchAppDownloads(orgCode,data);
    }

    @Override
    public void setSessionId(String sessionId) {
        // Also changes what getUtmReferrer returns, since that getter reads the same
        // prefs.getSessionId.
        prefs.setSessionId(sessionId);
    }

    @Override
    public Observable<CreateLiveSessionResponseModel> createScheduledLiveSession(String url, JsonObject data) {
        return apiHelper.createScheduledLiveSession(url,data);
    }

    /**
     * Passes the hash (key) and its slot (value: 1 home, 2 batch, 3 store) straight to
     * prefs.setLocalizedLabel.
     */
    @Override
    public void setDeeplinkHash(String key, int value) {
        // getDeeplinkHash further down reads through prefs.getLocalizedLabel with an int argument
        // rather than this String key.
        prefs.setLocalizedLabel(key,value);
    }

    @Override
    public Observable<SubmitTestResponse> evaluateTest(String orgCode, JsonObject data) {
        // Submits answers for evaluation and yields SubmitTestResponse; getTestSolutions reads the
        // solutions afterwards.
        return apiHelper.evaluateTest(orgCode, data);
    }

    @Override
    public void setPair(String key, String value) {
        // putPair further down reaches a separate prefs method, prefs.putPair.
        prefs.setPair(key,value);
    }

    @Override
    public Observable<NameIdModel> addCourse(String orgCode, JsonObject data) {
        // Yields NameIdModel from createTutorCourse, the same model type fetchCourses returns.
        return apiHelper.createTutorCourse(orgCode,data);
    }

    @Override
    public void setRetryCount(int value) {
        prefs.setRetryCount(value);
    }

    @Override
    public Observable<CreateTestOkModel> createTest(String orgCode, JsonObject jsonObject) {
        // Yields CreateTestOkModel from createBatchTest; updateTest and updateSections edit tests
        // through updateBatchTest.
        return apiHelper.createBatchTest(orgCode,jsonObject);
    }

    @Override
    public void setVideoQuality(int value) {
        prefs.setVideoQuality(value);
    }

    @Override
    public Observable<BaseResponseModel> subscribeCourse(String orgCode, JsonObject data) {
        // Forwards to apiHelper.subscribeCourse; no subscription id is stored here (see
        // setSubscriptionId).
        return apiHelper.subscribeCourse(orgCode, data);
    }

    @Override
    public void setLoginCount(int value) {
        prefs.setLoginCount(value);
    }

    @Override
    public Observable<BaseResponseModel> addBatch(String orgCode, JsonObject data) {
        // The whole batch definition is the body; checkBatchCodeAvailability can be used first to
        // test whether the code is taken.
        return apiHelper.createBatch(orgCode,data);
    }

    @Override
    public boolean hasPermission(String permission) {
        // Answered from prefs alone with no network call, so it reflects whatever permission data
        // was last stored.
        return prefs.hasPermission(permission);
    }

    @Override
    public void setTimezone(String data) {
        prefs.setTimezone(data);
    }

    @Override
    public void setPageIndex(int value) {
        // Writes the page index to prefs with no bounds check.
        prefs.setPageIndex(value);
    }

    @Override
    public Observable<TestLinkModel> getTestLink(String orgCode, int testId) {
        return apiHelper.getTestLink(orgCode,testId);
    }

    @Override
    public Observable<NameIdModel> fetchCourses(String orgCode, int tutorId) {
        // tutorId is a plain int, so null cannot be passed; fetchSubjects below uses the same
        // shape.
        return apiHelper.getTutorCourses(orgCode,tutorId);
    }

    // Batches: whether a new batch's code is free
    @Override
    public Observable<JsonObject> checkBatchCodeAvailability(String orgCode, String batchCode) {
        return apiHelper.checkBatch(orgCode, batchCode);
    }

    @Override
    public Observable<BaseResponseModel> removeFolders(String orgId, JsonObject data) {
        // Same apiHelper.deleteFolders call as deleteFolders above; only the first parameter's
        // name differs.
        return apiHelper.deleteFolders(orgId, data);
    }

    @Override
    public int getVersion() {
        return prefs.getVersion();
    }

    @Override
    public Observable<NewAddedTagModel> addNewTag(String orgCode, JsonObject data) {
        // Yields NewAddedTagModel from createTag; getTags further down lists existing tags.
        return apiHelper.createTag(orgCode,data);
    }

    @Override
    public Observable<BaseResponseModel> updateCourseStatus(String orgCode, JsonObject jsonObject) {
        // The new status is carried in the body, not as a separate argument.
        return apiHelper.updateCourseStatus(orgCode,jsonObject);
    }

    @Override
    public void setLastLoginDate(String value) {
        prefs.setLastLoginDate(value);
    }

    @Override
    public Observable<BaseResponseModel> rechargeSms(String orgCode, JsonObject jsonObject) {
        // Write side of the SMS balance; getSmsRechargeDetails above reads it.
        return apiHelper.rechargeSms(orgCode,jsonObject);
    }

    @Override
    public Call<BaseResponseModel> updateHomework(String orgCode, JsonObject jsonObject) {
        // Call form of a homework edit; the three-argument updateHomework overload is the
        // Observable form.
        return apiHelper.editHomework(orgCode, jsonObject);
    }

    @Override
    public Observable<TabsListModel> getCoursesTabList(String orgId) {
        // Takes only the org id and yields TabsListModel.
        return apiHelper.getCoursesTabList(orgId);
    }

    @Override
    public boolean isFirstLaunch() {
        return prefs.isFirstLaunch();
    }

    @Override
    public Observable<BaseResponseModel> postRequest(String url) {
        // Full-URL POST with no body; see getRequest for the sibling helpers.
        return apiHelper.postUrl(url);
    }

    @Override
    public Observable<LiveStreamResponseModel> getLiveRechargeDetails(String orgCode) {
        // Read side of live-video recharge; rechargeLiveVideo below is the write side.
        return apiHelper.getLiveRechargeDetails(orgCode);
    }

    @Override
    public Observable<GetTutorResponse> getAllTutor(String orgCode) {
        // getAllTutor, getEnquirySubjects, getSources and getStatuses all parse into
        // GetTutorResponse, each through its own apiHelper method.
        return apiHelper.getTutors(orgCode);
    }

    @Override
    public Observable<BaseResponseModel> addFreeResource(String orgCode, JsonObject jsonObject) {
        // Adds a free resource through apiHelper.createVideo, separate from the folder calls
        // above.
        return apiHelper.createVideo(orgCode,jsonObject);
    }

    @Override
    public Observable<GetTutorResponse> getEnquirySubjects(String orgCode) {
        return apiHelper.getEnquirySubjects(orgCode);
    }

    @Override
    public Observable<NameIdModel> createSubcategory(String orgCode, JsonObject data) {
        // Yields NameIdModel, so the new subcategory's name and id come back together.
        return apiHelper.createSubcategory(orgCode,data);
    }

    @Override
    public Observable<BaseResponseModel> addEnquiryCaretakers(String orgCode, JsonObject jsonObject) {
        // addAssignment further down makes the same apiHelper.addEnquiryCaretakers call.
        return apiHelper.addEnquiryCaretakers(orgCode,jsonObject);
    }

    @Override
    public Observable<GetCaretakersModel> getEnquiryCaretakers(String orgCode) {
        // Enquiry caretakers; getCaretakers further down reads fee caretakers into the same model
        // type.
        return apiHelper.getEnquiryCaretakers(orgCode);
    }

    @Override
    public Observable<BaseResponseModel> deleteRequest(String url) {
        // Full-URL DELETE with no body.
        return apiHelper.deleteUrl(url);
    }

    @Override
    public Observable<GetTutorsModel> getTutorsAPICall(String orgCode) {
        return apiHelper.getEnquiryCaretakerTutors(orgCode);
    }

    @Override
    public boolean hasCompletedStep(String step) {
        // Answered from prefs for the given step key.
        return prefs.hasCompletedStep(step);
    }

    @Override
    public Observable<BottomTabsResponse> getBottomTabs(String orgId) {
        // Takes only the org id; the tab list is not cached here.
        return apiHelper.getBottomTabs(orgId);
    }

    @Override
    public Observable<AddFacultyContactsModel> addEnquiryCaretakerContacts(String orgCode, JsonObject jsonObject) {
        // Yields AddFacultyContactsModel, like addCaretakers and addBatchCoowner.
        return apiHelper.addEnquiryCaretakerContacts(orgCode,jsonObject);
    }

    @Override
    public Observable<GetTutorResponse> getSources(String orgCode) {
        return apiHelper.getEnquirySources(orgCode);
    }

    // People: enquiry statuses.
    @Override
    public Observable<GetTutorResponse> getStatuses(String orgCode) {
        return apiHelper.getEnquiryStatuses(orgCode);
    }

    @Override
    public Observable<BaseResponseModel> addEnquiry(String orgCode, JsonObject data, Integer tutorId) {
        // submitEnquiry further down reaches the same createEnquiry with tutorId set to null.
        return apiHelper.createEnquiry(orgCode, data, tutorId);
    }

    @Override
    public Observable<BaseResponseModel> updateEvent(String orgCode, JsonObject jsonObject) {
        // The event to update is identified inside the body, since no id argument is passed.
        return apiHelper.updateTutorEvent(orgCode,jsonObject);
    }

    @Override
    public Observable<BaseResponseModel> createEvent(String orgCode, JsonObject jsonObject) {
        return apiHelper.createTutorEvent(orgCode, jsonObject);
    }

    @Override
    public Observable<GenerateOtp> retryOtp(JsonObject request) {
        // Resend path for the OTP; takes only the caller's request body.
        return apiHelper.retryOtp(request);
    }

    @Override
    public void setCity(String value) {
        prefs.setCity(value);
    }

    @Override
    public Observable<BaseResponseModel> notifyRecommendedCourse(String orgCode, JsonObject data) {
        // Forwards to apiHelper.notifyRecommendedCourse with orgCode and body unchanged.
        return apiHelper.notifyRecommendedCourse(orgCode,data);
    }

    @Override
    public Observable<GetAttendanceModel> getAttendanceHistory(String orgId, String type, String date) {
        // type and date are both Strings passed straight to getBatchAttendance; their format is
        // the caller's concern.
        return apiHelper.getBatchAttendance(orgId, type, date);
    }

    @Override
    public void setStudyHours(int value) {
        prefs.setStudyHours(value);
    }

    @Override
    public Observable<BaseResponseModel> markAttendance(String orgId, String type, JsonObject data) {
        // Creates attendance with a type String through createBatchAttendance; updateAttendance
        // below edits it by batch code.
        return apiHelper.createBatchAttendance(orgId,type,data);
    }

    // Attendance, homework and announcements
    @Override
    public Observable<BaseResponseModel> updateAttendance(String token, String batchCode, JsonObject data) {
        // Edits existing records through updateBatchAttendance with the batch code as the second
        // argument.
        return apiHelper.updateBatchAttendance(token, batchCode, data);
    }

    @Override
    public int getAttendanceType() {
        // Read straight from prefs as an int.
        return prefs.getAttendanceType();
    }

    @Override
    public Observable<BaseResponseModel> deleteHomework(String token, int homeworkId) {
        // Removes a homework by its int id with the caller's token.
        return apiHelper.deleteHomework(token, homeworkId);
    }

    @Override
    public Observable<StudentListModel> getBatchStudents(String token, String batchCode, Integer isActive, String type, Integer limit, Integer offset, String search) {
        // isActive, limit and offset are boxed Integers and may be null; every argument is
        // forwarded in the order given.
        return apiHelper.getBatchStudents(token, batchCode, isActive, type, limit, offset, search);
    }

    @Override
    public Call<BaseResponseModel> addHomework(String token, JsonObject body) {
        return apiHelper.createFolder(token, body);
    }

    @Override
    public int getSelectedStudentId() {
        // Reads the viewing-student entry, which is separate from the one behind getStudentId and
        // setStudentId.
        return prefs.getViewingStudentId();
    }

    @Override
    public Observable<BaseResponseModel> deleteBatchAnnouncement(String token, String batchCode, int announcementId) {
        // Identifies the announcement by batch code plus int id.
        return apiHelper.deleteBatchAnnouncement(token, batchCode, announcementId);
    }

    @Override
    public Observable<BaseResponseModel> editCourseAnnouncement(String token, int courseId, int announcementId, JsonObject body) {
        // Targets a course announcement by course id and announcement id, with the new content in
        // the body.
        return apiHelper.updateCourseAnnouncement(token, courseId, announcementId, body);
    }

    @Override
    public void setHelpSeen(boolean value) {
        // Writes the help-seen flag that isHelpSeen reads.
        prefs.setHelpSeen(value);
    }

    @Override
    public Observable<BaseResponseModel> deleteCourseAnnouncement(String url, int announcementId, int batchId) {
        // Takes a full URL plus the announcement and batch ids as ints.
        return apiHelper.deleteCourseAnnouncement(url,announcementId,batchId);
    }

    @Override
    public void setSyncEnabled(boolean value) {
        // Writes the flag isSyncEnabled reads; no sync starts or stops here.
        prefs.setSyncEnabled(value);
    }

    @Override
    public void clearAuthCache() {
        // Clears only dbHelper's auth cache; clearSession runs this same call after clearing
        // prefs.
        dbHelper.clearAuthCache();
    }

    @Override
    public void setPipEnabled(boolean value) {
        // Writes the picture-in-picture preference to prefs only.
        prefs.setPipEnabled(value);
    }

    @Override
    public Observable<NameIdModel> addSubject(String orgCode, JsonObject jsonObject) {
        // Yields NameIdModel from createSubject; fetchSubjects lists subjects for a tutor.
        return apiHelper.createSubject(orgCode,jsonObject);
    }

    @Override
    public Observable<BaseResponseModel> deleteCoowner(String orgId, String type, JsonObject data) {
        // The type String and body are forwarded unchanged to removeBatchCoowner.
        return apiHelper.removeBatchCoowner(orgId,type,data);
    }

    @Override
    public Observable<SendMessageModel> postChatMessage(String orgCode, String conversationId, JsonObject jsonObject) {
        // Posts to the server only; saving the message locally is a separate call,
        // insertDbMessage.
        return apiHelper.sendConversationMessage(orgCode,conversationId,jsonObject);
    }

    @Override
    public Observable<DrasaVexModel> getDrasaVex(String id, String orgId) {
        return apiHelper.getDrasaVex(id, orgId);
    }

    @Override
    public Observable<BaseResponseModel> updateBatchRequests(String orgId, String type, JsonObject data) {
        // updateStudentStatus further down makes the same apiHelper.updateBatchRequests call.
        return apiHelper.updateBatchRequests(orgId,type,data);
    }

    @Override
    public Observable<BaseResponseModel> updateBatchStudyMaterial(String orgCode, String url, JsonObject jsonObject) {
        // The url String sits between orgCode and body and is forwarded to createStudyMaterial as
        // given.
        return apiHelper.createStudyMaterial(orgCode,url,jsonObject);
    }

    @Override
    public Observable<NameIdModel> fetchSubjects(String orgCode, int tutorId) {
        return apiHelper.getSubjects(orgCode,tutorId);
    }

    @Override
    public void setRegionId(int regionId) {
        // Writes the region id to prefs.
        prefs.setRegionId(regionId);
    }

    @Override
    public Observable<ChatContactApiModel> getChatContacts(String orgCode) {
        // Takes only the org code and yields ChatContactApiModel.
        return apiHelper.getConversationContacts(orgCode);
    }

    @Override
    public Observable<NotificationRecipientsModel> getNotificationReceivers(String orgCode, String type) {
        // type is a String forwarded unchanged to getNotificationReceivers.
        return apiHelper.getNotificationReceivers(orgCode,type);
    }

    @Override
    public Observable<StatsCardBaseResponseModel> fetchStatsCard(JsonObject jsonObject, String accessToken) {
        // Card fetches take the request JsonObject plus an explicit accessToken instead of reading
        // getAccessToken() here, so the caller chooses which token is sent.
        return apiHelper.fetchStatsCard(jsonObject,accessToken);
    }

    @Override
    public Observable<BaseResponseModel> putRequest(String url) {
        // Full-URL PUT with no body.
        return apiHelper.putUrl(url);
    }

    @Override
    public Observable<TutorDashboardModel> getTutorDashboard(String orgId) {
        // Takes the org id only and yields TutorDashboardModel.
        return apiHelper.getTutorDashboard(orgId);
    }

    @Override
    public Observable<BaseResponseModel> addStudentsToBatches(String orgCode, JsonObject jsonObject) {
        // The plural form goes to addStudentsToBatchesMultiple; addStudentToBatch further down
        // goes to addStudentToBatches.
        return apiHelper.addStudentsToBatchesMultiple(orgCode, jsonObject);
    }

    @Override
    public Observable<AddFacultyContactsModel> addBatchCoowner(String orgCode, String url, JsonObject data) {
        // addFacultyToBatch further down makes the same apiHelper.addBatchCoowner call with the
        // same arguments.
        return apiHelper.addBatchCoowner(orgCode,url,data);
    }

    @Override
    public void setLastSyncVersion(int value) {
        // Writes the value getLastSyncVersion reads.
        prefs.setLastSyncVersion(value);
    }

    @Override
    public Call<NoticeHistoryModel> createBatchAnnouncement(String orgId, String url, JsonObject data) {
        // Unlike the other Call-returning writes, this one parses its reply as NoticeHistoryModel
        // rather than BaseResponseModel.
        return apiHelper.createBatchAnnouncement(orgId,url,data);
    }

    @Override
    public Observable<AddFacultyContactsModel> addFacultyToBatch(String orgCode, String url, JsonObject data) {
        // Same call as addBatchCoowner above.
        return apiHelper.addBatchCoowner(orgCode, url, data);
    }

    @Override
    public void setBannerCount(int value) {
        // Writes the value getBannerCount reads.
        prefs.setBannerCount(value);
    }

    /**
     * Like getUrl, this takes a full URL. It also sends the caller's appApiKey as the
     * x-access-token header and returns the body as a CourseListModel.
     */
    @Override
    public Observable<CourseListModel> getByUrl(String appApiKey, String url) {
        return apiHelper.getByUrl(appApiKey,url);
    }

    @Override
    public void setNotificationCount(int value) {
        // Stores the notification count given by the caller; nothing here counts notifications.
        prefs.setNotificationCount(value);
    }

    @Override
    public void setUnreadCount(int value) {
        // Stores the unread count given by the caller; nothing here counts messages.
        prefs.setUnreadCount(value);
    }

    @Override
    public Observable<BaseResponseModel> updateUserProfile(String orgCode, JsonObject jsonObject) {
        // updateProfile further down makes the same apiHelper.updateProfileInfo call, so the two
        // are interchangeable.
        return apiHelper.updateProfileInfo(orgCode,jsonObject);
    }

    @Override
    public Boolean deleteAllMessages() {
        // Wipes every stored chat message through dbHelper; clearSession does not call this, so
        // messages stay after logout unless this runs too.
        return dbHelper.deleteAllMessages();
    }

    @Override
    public Observable<NameIdModel> getChapters(String orgCode, int id, int type) {
        // The int id and int type go to getChapters in the order received.
        return apiHelper.getChapters(orgCode, id, type);
    }

    @Override
    public Observable<FolderDetailModel> getFolderDetails(String orgCode, int folderId) {
        // This method calls apiHelper.getAttachmentFolder, while getFolderStructure further down
        // calls apiHelper.getFolderDetails.
        return apiHelper.getAttachmentFolder(orgCode, folderId);
    }

    @Override
    public Observable<BatchTestModel> getBatchTests(String orgId, String id) {
        // Two-String overload; the three-argument getBatchTests further down calls
        // getBatchTestDetails instead.
        return apiHelper.getBatchTests(orgId, id);
    }

    @Override
    public Observable<BaseResponseModel> updateStudentStatus(String orgId, String type, JsonObject data) {
        // Same apiHelper.updateBatchRequests call as updateBatchRequests above.
        return apiHelper.updateBatchRequests(orgId, type, data);
    }

    @Override
    public Observable<JWVideoData> getJWVideoUrl(String url, String cmsKey) {
        // Takes a full URL and cmsKey and yields JWVideoData.
        return apiHelper.getJWVideoUrl(url, cmsKey);
    }

    @Override
    public Observable<BatchTabsOrderSettings> getBatchTabs(String orgId, String type) {
        // Yields BatchTabsOrderSettings, the same model getCourseTabOrder returns.
        return apiHelper.getBatchTabs(orgId, type);
    }

    @Override
    public Observable<BaseResponseModel> rechargeLiveVideo(String orgCode, JsonObject data) {
        // Write side of live-video recharge; getLiveRechargeDetails reads it.
        return apiHelper.rechargeLiveVideo(orgCode, data);
    }

    @Override
    public Observable<BaseResponseModel> updateChatParticipants(String orgCode, JsonObject data) {
        // Participants to add or remove are carried in the body.
        return apiHelper.updateChatParticipants(orgCode, data);
    }

    @Override
    public Observable<BaseResponseModel> deleteLiveClass(String orgCode, int id) {
        // Removes a live class by int id.
        return apiHelper.deleteLiveClass(orgCode, id);
    }

    @Override
    public Observable<BaseResponseModel> deleteFolderAttachments(String orgId, JsonObject data) {
        // Which attachments to remove is carried in the body.
        return apiHelper.deleteAttachments(orgId, data);
    }

    @Override
    public Call<OfflineActivityResponse> syncOfflineActivities(String orgCode, JsonObject data) {
        // Call form whose reply parses as OfflineActivityResponse; it runs only when executed or
        // enqueued.
        return apiHelper.postOfflineActivity(orgCode, data);
    }

    @Override
    public Observable<GetCourseUpdatesModel> getCourseUpdates(String orgId, int length) {
        // length is a plain int forwarded unchanged to getCourseUpdates.
        return apiHelper.getCourseUpdates(orgId, length);
    }

    @Override
    public Observable<NoticeHistoryModel> getAnnouncements(String url, String batchCode, int page, int limit, String appApiKey) {
        // Five-argument overload reaching getBatchAnnouncements; the six-argument overload further
        // down adds a batchId and reaches getStudentAnnouncements.
        return apiHelper.getBatchAnnouncements(url, batchCode, page, limit, appApiKey);
    }

    @Override
    public boolean isMobileVerified() {
        // Written by setMobileVerified; no server check happens here.
        return prefs.isMobileVerified();
    }

    @Override
    public Observable<BaseResponseModel> updateBatchStatus(String orgId, String batchCode, int status) {
        return apiHelper.deleteBatchAnnouncement(orgId, batchCode, status);
    }

    @Override
    public Observable<BaseResponseModel> submitEnquiry(String orgCode, JsonObject data) {
        // tutorId is passed as null, unlike addEnquiry which forwards the caller's value.
        return apiHelper.createEnquiry(orgCode, data, null);
    }

    @Override
    public void setSyncDone(boolean value) {
        // Writes the sync-done flag to prefs only.
        prefs.setSyncDone(value);
    }

    @Override
    public Observable<BaseResponseModel> updatePermission(String orgId, String batchCode, JsonObject data) {
        // Forwards to updateBatchPermissions with the batch code between orgId and body.
        return apiHelper.updateBatchPermissions(orgId, batchCode, data);
    }

    @Override
    public void setMobileVerified(boolean value) {
        prefs.setMobileVerified(value);
    }

    @Override
    public Observable<BaseResponseModel> deleteBatch(String orgId, String type) {
        // Both arguments are Strings forwarded unchanged to deleteBatch.
        return apiHelper.deleteBatch(orgId,type);
    }

    @Override
    public Observable<TutorBankDetailsModel> getTutorBankDetails(String orgCode) {
        // Reads payment accounts through apiHelper.getPaymentAccounts.
        return apiHelper.getPaymentAccounts(orgCode);
    }

    @Override
    public Observable<AddStudentErrorModel> addStudentsToBatch(String orgCode, String type, JsonObject jsonObject) {
        // Unlike most writes it parses the reply as AddStudentErrorModel.
        return apiHelper.addBatchStudents(orgCode, type, jsonObject);
    }

    @Override
    public Observable<BaseResponseModel> addBatchResource(String orgCode, String url, JsonObject data) {
        // The url String is forwarded between orgCode and body to createBatchResource.
        return apiHelper.createBatchResource(orgCode,url,data);
    }

    @Override
    public Observable<GradeResponse> getGradeStats(String orgId) {
        // Read side of grading; updateGradeStats writes it.
        return apiHelper.getGradeStats(orgId);
    }

    @Override
    public Observable<BaseResponseModel> deleteEnquiryCaretaker(String orgCode, int id) {
        // Enquiry caretaker removal; deleteCaretaker below removes a fee caretaker by id.
        return apiHelper.deleteEnquiryCaretaker(orgCode,id);
    }

    @Override
    public Observable<BaseResponseModel> addStudent(String url, JsonObject jsonObject) {
        // Takes a full URL rather than an org code.
        return apiHelper.addParentStudent(url,jsonObject);
    }

    @Override
    public Observable<CourseFeedbackBaseResponseModel> fetchCourseFeedbackCard(JsonObject jsonObject, String accessToken) {
        // Same card pattern: request body plus explicit accessToken.
        return apiHelper.fetchCourseFeedbackCard(jsonObject,accessToken);
    }

    @Override
    public Observable<LandingScreenBaseResponseModel> getLandingPages(String data) {
        // data is a single String forwarded as is to getLandingPages.
        return apiHelper.getLandingPages(data);
    }

    @Override
    public Observable<BaseResponseModel> deleteUsers(String orgId, String type) {
        // The type String selects which users; getDeleteUsers lists them first.
        return apiHelper.deleteUsers(orgId, type);
    }

    @Override
    public Observable<BaseResponseModel> deleteCaretaker(String orgCode, int id) {
        // Fee caretaker removal through deleteFeeCaretaker.
        return apiHelper.deleteFeeCaretaker(orgCode,id);
    }

    @Override
    public Observable<BaseResponseModel> deleteFolderApi(String orgCode, JsonObject jsonObject) {
        // Same apiHelper.deleteVideoFolders call as deleteFoldersFromParent above.
        return apiHelper.deleteVideoFolders(orgCode,jsonObject);
    }

    @Override
    public Observable<CarouselFeaturedCardBaseResponseModel> fetchCarouselFeaturedCard(JsonObject jsonObject, String accessToken) {
        // Card fetch with explicit accessToken.
        return apiHelper.fetchCarouselFeaturedCard(jsonObject,accessToken);
    }

    @Override
    public Call<BaseResponseModel> updateNoticeStatus(String url, int id, int courseId, int batchId) {
        // Call form; the announcement, course and batch ids travel as ints with the full URL.
        return apiHelper.updateResellerAnnouncement(url,id,courseId,batchId);
    }

    @Override
    public void setFlag(String key, boolean value) {
        // Writes a flag to prefs; saveFlag further down writes a flag to dbHelper instead, so the
        // two keep separate values.
        prefs.setFlag(key, value);
    }

    @Override
    public Observable<BaseResponseModel> editBatchAnnouncement(String url, String batchCode, int batchId, JsonObject jsonObject) {
        // batchCode and the int batchId are both forwarded along with the body.
        return apiHelper.updateBatchAnnouncement(url,batchCode,batchId,jsonObject);
    }

    @Override
    public Observable<TutorAttendanceForStudentMonthsModel> getAttendanceMonths(String orgCode, String batchId, int status) {
        // Tutor view of attendance months; getStudentAttendanceMonths below takes a boxed status
        // and reaches a separate method.
        return apiHelper.getAttendanceMonths(orgCode, batchId, status);
    }

    @Override
    public void logout() {
        // Runs clearSession only: no removeDevice call is made, and localStorage, offline content
        // and stored chat messages remain.
        clearSession();
    }

    @Override
    public Observable<BaseResponseModel> deleteTest(String orgCode, int id, JsonObject jsonObject) {
        // Three-argument form sends a body with the delete to deleteBatchTest.
        return apiHelper.deleteBatchTest(orgCode,id,jsonObject);
    }

    @Override
    public Observable<BaseResponseModel> toggleConversationReply(String orgCode, String conversationId) {
        // Changes reply permission on the server; setConversationReplyEnabled further down only
        // records a local flag.
        return apiHelper.updateTutorConversation(orgCode,conversationId);
    }

    @Override
    public Observable<CreditsModel> getCreditHistory(String orgId, int start, int limit) {
        // start and limit page through the credit history.
        return apiHelper.getCredits(orgId, start, limit);
    }

    @Override
    public Observable<BaseResponseModel> createAppointment(JsonObject jsonObject) {
        // Takes only the body, with no org code, and reaches apiHelper.createLead.
        return apiHelper.createLead(jsonObject);
    }

    @Override
    public Observable<GetBatchesModel> fetchBatches(String orgCode, int conversationType) {
        // conversationType is an int forwarded to getChatBatchList.
        return apiHelper.getChatBatchList(orgCode,conversationType);
    }

    @Override
    public Observable<CreditInfoModel> getCreditInfo(String orgId) {
        // Takes only the org id; getCreditHistory lists individual entries.
        return apiHelper.getCreditInfo(orgId);
    }

    @Override
    public Observable<BaseResponseModel> updateGradeStats(String orgCode, JsonObject jsonObject) {
        // Write side of grading settings; getGradeStats reads them.
        return apiHelper.updateGradeStats(orgCode, jsonObject);
    }

    @Override
    public Call<BaseResponseModel> createNotification(String orgCode, JsonObject data) {
        // Call form; sendAnnouncement further down makes the same apiHelper.createNotification
        // call.
        return apiHelper.createNotification(orgCode, data);
    }

    @Override
    public Observable<CourseListingCardBaseResponseModel> fetchCourseListingCard(JsonObject jsonObject, String accessToken) {
        // Card fetch with explicit accessToken.
        return apiHelper.fetchCourseListingCard(jsonObject,accessToken);
    }

    @Override
    public Observable<LikeResponseModel> updateCourseLike(String orgCode, JsonObject jsonObject) {
        // Yields LikeResponseModel so the caller sees the like state the server returns.
        return apiHelper.updateCourseLike(orgCode,jsonObject);
    }

    @Override
    public Observable<CarouselCardsWithTextBaseResponseModel> fetchCarouselCardsWithText(JsonObject jsonObject, String accessToken) {
        // Card fetch with explicit accessToken.
        return apiHelper.fetchCarouselCardsWithText(jsonObject,accessToken);
    }

    @Override
    public Observable<FocusContentBaseResponseModel> fetchFocusContentCard(JsonObject jsonObject, String accessToken) {
        // Card fetch with explicit accessToken.
        return apiHelper.fetchFocusContentCard(jsonObject,accessToken);
    }

    @Override
    public Observable<ActionCarouselBaseResponseModel> fetchActionCarousel(JsonObject jsonObject, String accessToken) {
        // Card fetch with explicit accessToken.
        return apiHelper.fetchActionCarousel(jsonObject,accessToken);
    }

    @Override
    public Observable<CarouselEventsBaseResponseModel> fetchCarouselEvents(JsonObject jsonObject, String accessToken) {
        // Card fetch with explicit accessToken.
        return apiHelper.fetchCarouselEvents(jsonObject,accessToken);
    }

    @Override
    public Call<BaseResponseModel> addCourseAnnouncement(String orgCode, int batchId, JsonObject data) {
        // Call form; batchId is an int placed between orgCode and body.
        return apiHelper.addCourseAnnouncement(orgCode,batchId,data);
    }

    @Override
    public Observable<BatchDetailsModel> getBatchDetails(String orgId, String batchId) {
        // Two-String form through getBatchDetails; getStudentBatchDetails further down adds a
        // batch code and boxed batchId.
        return apiHelper.getBatchDetails(orgId, batchId);
    }

    @Override
    public int getSubscriptionId() {
        // Reads the value setSubscriptionId stored.
        return prefs.getSubscriptionId();
    }

    @Override
    public Observable<FeeSettingsModel> getFeeSettings(String orgId, Integer batchId) {
        // batchId is a boxed Integer and may be null; it is forwarded as is.
        return apiHelper.getFeeSettings(orgId, batchId);
    }

    @Override
    public void putPair(String key, String value) {
        // Reaches prefs.putPair, separate from the prefs.setPair used by setPair.
        prefs.putPair(key,value);
    }

    @Override
    public Observable<BaseResponseModel> deleteEnquiry(String orgId, int enquiryId, Integer enquiryType) {
        // enquiryType is a boxed Integer and may be null.
        return apiHelper.deleteEnquiry(orgId, enquiryId, enquiryType);
    }

    @Override
    public Observable<BaseResponseModel> getRefactoredUserV2(String orgId, String type, JsonObject data) {
        return apiHelper.updateBatchInfo(orgId, type, data);
    }

    @Override
    public Observable<BaseResponseModel> changeHomeworkStatus(String orgId, int type, JsonObject data) {
        // The int type and body are forwarded to completeHomework.
        return apiHelper.completeHomework(orgId,type,data);
    }

    @Override
    public Observable<BatchStatsModel> getTestStats(String orgCode, int id) {
        // Reads a test's stats by int id through getBatchTestStats.
        return apiHelper.getBatchTestStats(orgCode,id);
    }

    @Override
    public Observable<BaseResponseModel> addCaretaker(String orgCode, JsonObject jsonObject) {
        // Singular form returning only BaseResponseModel; see addCaretakers.
        return apiHelper.addFeeCaretaker(orgCode,jsonObject);
    }

    @Override
    public Observable<MultilevelFolderResponse> getFolderStructure(String orgId, String url) {
        // Calls apiHelper.getFolderDetails with the url as the second argument.
        return apiHelper.getFolderDetails(orgId, url);
    }

    @Override
    public Observable<ListingWithoutFilterBaseResponseModel> fetchListingWithoutFilterCard(JsonObject jsonObject, String accessToken) {
        // Card fetch with explicit accessToken.
        return apiHelper.fetchListingWithoutFilterCard(jsonObject, accessToken);
    }

    @Override
    public Observable<FixedBaseResponseModel> fetchFixedCard(JsonObject jsonObject, String accessToken) {
        // Card fetch with explicit accessToken.
        return apiHelper.fetchFixedCard(jsonObject, accessToken);
    }

    @Override
    public Observable<CreateLiveSessionResponseModel> getLiveSession(String orgCode, int id) {
        // Reads a live session by int id through getStudentLiveSession.
        return apiHelper.getStudentLiveSession(orgCode, id);
    }

    @Override
    public Observable<BaseResponseModel> deleteParent(String orgCode, int studentId, int parentId) {
        // Student and parent are both identified by int ids.
        return apiHelper.removeParent(orgCode, studentId, parentId);
    }

    @Override
    public Observable<TabsResponseModel> getStudentProfileTabs(String orgCode, int studentId) {
        // Takes the student id as an int and yields TabsResponseModel.
        return apiHelper.getProfileTabs(orgCode, studentId);
    }

    @Override
    public Observable<BaseResponseModel> updateCoursePermissions(String orgCode, int courseId, JsonObject jsonObject) {
        // courseId is an int placed between orgCode and body.
        return apiHelper.updateCoursePermissions(orgCode,courseId,jsonObject);
    }

    @Override
    public Observable<BaseResponseModel> updateBatchResource(String orgCode, String url, JsonObject data) {
        return apiHelper.createResource(orgCode, url, data);
    }

    @Override
    public void setCountryCode(String value) {
        // Writes the value getCountryCode reads.
        prefs.setCountryCode(value);
    }

    @Override
    public Observable<BaseResponseModel> updateTaxDetails(String orgId, JsonObject data, Integer batchId) {
        // Goes to updateFeeSettings; createFeeSettings further down uses patchFeeSettings, and
        // setTax only stores a local float.
        return apiHelper.updateFeeSettings(orgId, data, batchId);
    }

    @Override
    public Observable<BaseResponseModel> deleteBatchResource(String orgId, String batchCode, int id) {
        // Removes a batch resource by batch code and int id.
        return apiHelper.deleteBatchResource(orgId, batchCode, id);
    }

    @Override
    public Observable<BaseResponseModel> updateFeeRecord(String orgId, JsonObject data, Integer batchId) {
        // Fee record edit with a boxed batchId that may be null.
        return apiHelper.updateFeeRecord(orgId, data, batchId);
    }

    @Override
    public Observable<BaseResponseModel> deleteFeeRecord(String orgId, int id, Integer batchId) {
        // Removes a fee record by int id with a boxed batchId.
        return apiHelper.deleteFeeRecord(orgId, id, batchId);
    }

    @Override
    public Call<BaseResponseModel> sendAnnouncement(String orgCode, JsonObject data) {
        // Same apiHelper.createNotification call as createNotification above.
        return apiHelper.createNotification(orgCode, data);
    }

    @Override
    public Observable<BaseResponseModel> removeBatchStudent(String orgCode, int batchId, int studentId) {
        // Forwards to makeStudentInactive with batch and student ids as ints.
        return apiHelper.makeStudentInactive(orgCode, batchId, studentId);
    }

    @Override
    public Observable<StudentAttendanceMonthsModel> getStudentAttendanceMonths(String orgCode, String batchId, Integer status) {
        // status is a boxed Integer and may be null.
        return apiHelper.getStudentAttendanceMonths(orgCode, batchId, status);
    }

    @Override
    public Observable<BatchTestModel> getBatchTests(String orgId, String type, Integer courseId) {
        // Three-argument form reaching getBatchTestDetails; courseId may be null.
        return apiHelper.getBatchTestDetails(orgId,type,courseId);
    }

    @Override
    public Observable<PaymentsResponseModel> getPaymentsTab(String orgId, int courseId, int studentId) {
        // Course and student are given as ints and the reply parses as PaymentsResponseModel.
        return apiHelper.getPaymentsTab(orgId, courseId, studentId);
    }

    @Override
    public void setUserProfile(AppConstants.LoginMode loginMode) {
        // Stores the login mode enum through prefs.setUserProfile.
        prefs.setUserProfile(loginMode);
    }

    @Override
    public Observable<BaseResponseModel> updateStatusById(String orgCode, int id, String status) {
        return apiHelper.removeStudentFromBatch(orgCode, id, status);
    }

    @Override
    public String getDeeplinkHash(int resId) {
        // int lookup through prefs.getLocalizedLabel; setDeeplinkHash writes through the same
        // prefs label methods.
        return prefs.getLocalizedLabel(resId);
    }

    @Override
    public Observable<BaseResponseModel> deleteFeeStructure(String orgId, int id, Integer batchId) {
        // Removes a fee structure by int id with a boxed batchId.
        return apiHelper.deleteFeeStructure(orgId, id, batchId);
    }

    @Override
    public Observable<StudentSummaryModel> getStudentPaymentSummary(String orgId, int studentId, Integer batchId) {
        // Student id is an int and batchId may be null.
        return apiHelper.getStudentFeeSummary(orgId, studentId, batchId);
    }

    @Override
    public Observable<TestGetResponse> getTest(String url, JsonObject jsonObject) {
        // Reaches apiHelper.startTest with the full URL and body.
        return apiHelper.startTest(url, jsonObject);
    }

    @Override
    public Observable<StudentsArrayModel> getStudentList(String orgCode, String batchCode, Integer batchId) {
        // Reaches getBatchTestStudents with both batch code and boxed batchId.
        return apiHelper.getBatchTestStudents(orgCode, batchCode, batchId);
    }

    @Override
    public Observable<BaseResponseModel> getUserRefactored(String orgCode, String batchCode, JsonObject data) {
        return apiHelper.updateBatchTimings(orgCode, batchCode, data);
    }

    @Override
    public Observable<BaseResponseModel> addCoowner(String orgId, String courseId, JsonObject data) {
        // Adds several co-owners at once through addBatchCoownerList.
        return apiHelper.addBatchCoownerList(orgId, courseId, data);
    }

    @Override
    public Observable<ContinueBaseResponseModel> fetchContinueCard(JsonObject jsonObject, String accessToken) {
        // Card fetch with explicit accessToken.
        return apiHelper.fetchContinueCard(jsonObject,accessToken);
    }

    @Override
    public Observable<StaggeredTextBaseResponseModel> fetchStaggeredTextCard(JsonObject jsonObject, String accessToken) {
        // Card fetch with explicit accessToken.
        return apiHelper.fetchStaggeredTextCard(jsonObject, accessToken);
    }

    @Override
    public String getAccessToken() {
        // Reads what setAccessToken stored; no method in this class attaches it to requests, and
        // card fetches take the token as a parameter.
        return prefs.getAuthToken();
    }

    @Override
    public Observable<TimetableEventModel> getTimetable(String orgCode, String date, Integer batchId) {
        // date is a String and batchId may be null; both go to getTimetableEvents.
        return apiHelper.getTimetableEvents(orgCode, date, batchId);
    }

    @Override
    public Observable<TopicsModel> getTopics(String url, int customOrgId, int start) {
        // Takes a full URL, a custom org id and a start offset.
        return apiHelper.getChapterTopics(url, customOrgId, start);
    }

    @Override
    public Observable<FreeResourceV2ApiModel> getFreeResources(String orgCode, String type, String query) {
        // getFreeResources, searchFreeResources and getFolderResources all yield
        // FreeResourceV2ApiModel, each through a different apiHelper method.
        return apiHelper.getResourceFolderContents(orgCode, type, query);
    }

    @Override
    public Observable<FeeStructurePostModel> createFeeStructure(String orgId, JsonElement data, Integer batchId) {
        // Same apiHelper.createFeeStructure call as postFeeStructure further down.
        return apiHelper.createFeeStructure(orgId, data, batchId);
    }

    @Override
    public Observable<TestSolutionResponse> getTestSolutions(String url, String testId, String studentTestId) {
        // testId and studentTestId are Strings forwarded with the full URL.
        return apiHelper.getTestSolutions(url, testId, studentTestId);
    }

    @Override
    public Observable<BaseResponseModel> deleteTest(String orgCode, int id) {
        return apiHelper.deleteHomework(orgCode, id);
    }

    @Override
    public boolean isTooltipShown(String key) {
        // Answered from prefs per key.
        return prefs.isTooltipShown(key);
    }

    @Override
    public Observable<StudentBatchTestModel> getStudentBatchTests(String orgCode, String batchCode, Integer batchId) {
        // Reaches getStudentDashboardBatch with the batch code and boxed batchId.
        return apiHelper.getStudentDashboardBatch(orgCode, batchCode, batchId);
    }

    @Override
    public Observable<FetchStoreTabsResponseModel> fetchStoreTabsList(JsonObject jsonObject) {
        // fetchStoreTabs further down takes the same JsonObject and yields the same model through
        // a separate apiHelper method.
        return apiHelper.fetchStoreTabsList(jsonObject);
    }

    @Override
    public void setSelectedTab(int value) {
        // Writes prefs.setCurrentTab, the entry getSelectedTab reads back.
        prefs.setCurrentTab(value);
    }

    @Override
    public Observable<BaseResponseModel> updateTutorProfile(String orgId, JsonObject jsonObject) {
        // Tutor profile edit through updateTutorProfile, separate from updateProfile.
        return apiHelper.updateTutorProfile(orgId, jsonObject);
    }

    @Override
    public Observable<BaseResponseModel> updateProfile(String orgCode, JsonObject jsonObject) {
        // Same apiHelper.updateProfileInfo call as updateUserProfile.
        return apiHelper.updateProfileInfo(orgCode,jsonObject);
    }

    @Override
    public Observable<BatchDetailsModel> getStudentBatchDetails(String orgCode, String batchCode, Integer batchId) {
        // Adds a batch code and boxed batchId to the lookup; getBatchDetails takes two Strings.
        return apiHelper.getStudentBatchInfo(orgCode, batchCode, batchId);
    }

    @Override
    public Observable<StudentDashboardModel> getStudentDashboard(String orgCode, Integer batchId) {
        // batchId may be null and is forwarded unchanged.
        return apiHelper.getStudentDashboard(orgCode, batchId);
    }

    @Override
    public Observable<ConversationModelV2> getParticipantConversation(String orgCode, int userId) {
        return apiHelper.getConversation(orgCode, userId);
    }

    // Chat: the one-to-one conversation with a user, if there is one; conversation
    // updates; the local paths of downloaded attachments and the identifier keys of sent messages.
    @Override
    public Observable<CreateConversationResponse> createConversation(String orgCode, int participantUserId) {
        // Looks the conversation up by participant id; createConversation(String, JsonObject)
        // posts a body instead, and both yield CreateConversationResponse.
        return apiHelper.checkConversation(orgCode, participantUserId);
    }

    @Override
    public Observable<BaseResponseModel> updateConversation(String orgCode, JsonObject jsonObject) {
        // The conversation and its changes are carried in the body.
        return apiHelper.updateConversation(orgCode, jsonObject);
    }

    @Override
    public String getMessageAttachmentPath(int messageId) {
        // Reads a locally stored attachment path for an int message id from dbHelper.
        return dbHelper.getMessageAttachmentPath(messageId);
    }

    @Override
    public void saveMessageIdentifier(int messageId, String identifierKey) {
        // Stores the identifier key against the int message id in dbHelper.
        dbHelper.saveMessageIdentifier(messageId, identifierKey);
    }

    /** The user has taken part in the conversation from this device: messages of it are kept here. */
    @Override
    public boolean isConversationParticipant(String conversationId) {
        return dbHelper.hasMessages(conversationId);
    }

    @Override
    public void setConversationReplyEnabled(String conversationId, boolean replyEnabled) {
        // Builds the flag key by prefixing the id, so conversationId "42" is stored under
        // "conversation_reply_42"; the Boolean that saveFlag returns is dropped here.
        dbHelper.saveFlag("conversation_reply_" + conversationId, replyEnabled);
    }

    /**
     * syncSubscriberActivity returns a Call, while updateSubscriberActivity returns Observable. Both pass
     * the full URL and the body through unchanged.
     */
    @Override
    public Call<SubscriberUpdateResponse> syncSubscriberActivity(String url, JsonObject jsonObject) {
        return apiHelper.enqueueSubscriberActivityUpdate(url, jsonObject);
    }

    @Override
    public Observable<WebViewBaseResponseModel> fetchWebViewCard(JsonObject jsonObject, String accessToken) {
        // Card fetch with explicit accessToken.
        return apiHelper.fetchWebViewCard(jsonObject, accessToken);
    }

    @Override
    public Observable<TestInstructionsResponse> getTestInstructions(String url, String testId) {
        // Reads instructions by testId with a full URL.
        return apiHelper.getTestInstructions(url, testId);
    }

    @Override
    public Observable<CourseListModel> getCourses(String orgCode, String query) {
        return apiHelper.getByUrl(orgCode, query);
    }

    @Override
    public void setPlaybackSpeed(float speed) {
        // Stores the float as given; getPlaybackSpeed reads it back.
        prefs.setPlaybackSpeed(speed);
    }

    @Override
    public Observable<BaseResponseModel> createFeeRecord(String orgId, JsonObject data, Integer batchId) {
        // Creates a fee record with a boxed batchId that may be null.
        return apiHelper.createFeeRecord(orgId, data, batchId);
    }

    @Override
    public Observable<BaseResponseModel> updateFeeInstalment(String orgId, int id, JsonObject data, Integer batchId) {
        return apiHelper.updateEnquiryTutor(orgId, id, data, batchId);
    }

    @Override
    public Observable<BaseResponseModel> patchUrl(String url) {
        return apiHelper.markAllNotificationsRead(url);
    }

    @Override
    public Observable<YoutubeItemModel> fetchYoutubeVideo(String orgCode, String type, String query) {
        // type and query are Strings forwarded to fetchYoutubeVideo.
        return apiHelper.fetchYoutubeVideo(orgCode, type, query);
    }

    @Override
    public Observable<ShareCardBaseResponseModel> fetchShareCard(JsonObject jsonObject, String accessToken) {
        // Card fetch with explicit accessToken.
        return apiHelper.fetchShareCard(jsonObject, accessToken);
    }

    @Override
    public Observable<TextListBaseResponseModel> fetchTextListCard(JsonObject jsonObject, String accessToken) {
        // Card fetch reaching apiHelper.fetchTextList.
        return apiHelper.fetchTextList(jsonObject, accessToken);
    }

    @Override
    public Observable<BaseResponseModel> deleteAnnouncement(String orgCode, int id) {
        // deleteNotification further down makes the same apiHelper.deleteNotification call.
        return apiHelper.deleteNotification(orgCode, id);
    }

    @Override
    public Observable<EmptyResourceBaseResponseModel> fetchEmptyResourceCard(JsonObject jsonObject, String accessToken) {
        // Card fetch with explicit accessToken.
        return apiHelper.fetchEmptyResourceCard(jsonObject, accessToken);
    }

    @Override
    public Observable<InfoResponseModel> getInfoTab(String orgId, int courseId, int studentId) {
        // Reaches apiHelper.getProfileInfo with course and student ids as ints.
        return apiHelper.getProfileInfo(orgId, courseId, studentId);
    }

    @Override
    public void setLoggedIn(boolean value) {
        // Writes the flag isLoggedIn reads.
        prefs.setLoggedIn(value);
    }

    @Override
    public Observable<BaseResponseModel> updateFeeTransaction(String orgId, int id, JsonObject data, Integer batchId) {
        return apiHelper.createEnquiryActivity(orgId, id, data, batchId);
    }

    @Override
    public Observable<UpcomingSummaryModel> getUpcomingSummary(String orgId, String startDate, String endDate, String query, Integer batchId, String sortBy) {
        // Six-argument form with sortBy; getUpcomingSummaryV1 drops sortBy and reaches
        // getStudentUpcomingSummary.
        return apiHelper.getUpcomingSummary(orgId, startDate, endDate, query, batchId, sortBy);
    }

    @Override
    public Call<BaseResponseModel> editNotification(String orgCode, int id, JsonObject data) {
        // Call form reaching updateNotificationAsync with the int id.
        return apiHelper.updateNotificationAsync(orgCode, id, data);
    }

    @Override
    public Observable<BaseResponseModel> updateEnquiryStatus(String orgCode, int id, JsonObject data, Integer tutorId) {
        // tutorId is boxed and may be null; it is forwarded after the body.
        return apiHelper.updateEnquiry(orgCode, id, data, tutorId);
    }

    @Override
    public Observable<FetchStoreTabsResponseModel> fetchStoreTabs(JsonObject jsonObject) {
        // Same input and reply type as fetchStoreTabsList, through a separate apiHelper method.
        return apiHelper.fetchStoreTabs(jsonObject);
    }

    @Override
    public Observable<BaseResponseModel> updateFolderApi(String orgCode, int id, JsonObject data) {
        // Edits a folder by int id through updateFolder.
        return apiHelper.updateFolder(orgCode, id, data);
    }

    @Override
    public Observable<BaseResponseModel> deleteFeeTransaction(String orgId, int id, Integer batchId) {
        return apiHelper.endLiveSession(orgId, id, batchId);
    }

    @Override
    public Observable<BaseResponseModel> updateHomework(String orgCode, int id, JsonObject data) {
        // Observable form of a homework edit with the id as its own int argument.
        return apiHelper.updateHomework(orgCode, id, data);
    }

    @Override
    public void updateUtm(UtmModel utmModel, String value) {
        // Stores the model and value through prefs.saveUtm only; nothing is sent to the server.
        prefs.saveUtm(utmModel, value);
    }

    @Override
    public Observable<BaseResponseModel> addActivity(String orgCode, int enquiryId, JsonObject data, Integer tutorId) {
        // tutorId is boxed and may be null; enquiryId is a plain int.
        return apiHelper.createEnquiryActivity(orgCode, enquiryId, data, tutorId);
    }

    @Override
    public Observable<BaseResponseModel> updateActivityStatus(String orgCode, int enquiryId, int activityId, JsonObject data,
                                                              Integer tutorId) {
        // Enquiry and activity ids are ints and tutorId is boxed, all forwarded in order.
        return apiHelper.updateEnquiryActivity(orgCode, enquiryId, activityId, data, tutorId);
    }

    @Override
    public Observable<BaseResponseModel> addStudentToBatch(String orgCode, JsonObject data) {
        // Singular form reaching addStudentToBatches.
        return apiHelper.addStudentToBatches(orgCode, data);
    }

    @Override
    public Observable<EnquiryListActivityModel> getActivities(String orgCode, int enquiryId, Integer enquiryType) {
        // enquiryType is boxed and may be null.
        return apiHelper.getEnquiryActivities(orgCode, enquiryId, enquiryType);
    }

    @Override
    public Observable<BaseResponseModel> recordFeePayment(String orgId, JsonObject data, Integer batchId) {
        // Records a payment with a boxed batchId that may be null.
        return apiHelper.recordFeePayment(orgId, data, batchId);
    }

    @Override
    public Observable<ConversationModelV2> getConversationDetails(String orgCode, int conversationId) {
        return apiHelper.getConversation(orgCode, conversationId);
    }

    @Override
    public Observable<GetCourseDetailModel> getCourseDetail(String orgCode, int courseId) {
        // Reads a course by int id and yields GetCourseDetailModel.
        return apiHelper.getCourseDetail(orgCode, courseId);
    }

    @Override
    public Observable<CourseFiltersModel> getCourseFilters(String orgCode, String screen, Integer courseId) {
        // Reaches getCourseFiltersByScreen; getCourseFiltersPaged further down reaches a different
        // getCourseFilters method with paging.
        return apiHelper.getCourseFiltersByScreen(orgCode, screen, courseId);
    }

    @Override
    public OfflineContent getOfflineContent(String courseItemId) {
        // getDownloadStatus uses the same lookup and maps a null result to -1; callers of this
        // method must handle null themselves.
        return localDataSource.findById(courseItemId);
    }

    @Override
    public void clearAll() {
        // Empties offline content through localDataSource only; clear() is the localStorage
        // counterpart and clearSession the prefs one.
        localDataSource.clearAll();
    }

    @Override
    public void setHelpVideos(ArrayList<HelpVideoData> helpVideos) {
        // Writes the list getHelpVideos reads.
        prefs.setHelpVideos(helpVideos);
    }

    /**
     * Unlike most writes here, the fee-structure body is typed JsonElement, not JsonObject. postFeeStructure and
     * updateFeeStructure must be given the JsonElement form.
     */
    @Override
    public Observable<FeeStructurePostModel> postFeeStructure(String orgId, JsonElement data, Integer batchId) {
        return apiHelper.createFeeStructure(orgId, data, batchId);
    }

    @Override
    public Observable<FeeRecordModel> getFeeRecord(String orgId, int id, Integer batchId) {
        // Reads one fee record by int id with a boxed batchId.
        return apiHelper.getFeeRecord(orgId, id, batchId);
    }

    @Override
    public Observable<FetchCardsResponseModel> fetchCards(JsonObject jsonObject) {
        // graphQlRequest at the end of the class makes the same apiHelper.fetchCards call.
        return apiHelper.fetchCards(jsonObject);
    }

    @Override
    public Observable<BaseResponseModel> markAttendance(String orgCode, JsonObject data) {
        return apiHelper.createBatchTestStats(orgCode, data);
    }

    @Override
    public Observable<BaseResponseModel> deleteChapter(String orgCode, int id, int courseId) {
        return apiHelper.removeParent(orgCode, id, courseId);
    }

    @Override
    public Boolean saveFlag(String key, boolean value) {
        // Returns dbHelper's Boolean; setConversationReplyEnabled calls the same dbHelper.saveFlag
        // but drops the result.
        return dbHelper.saveFlag(key,value);
    }

    @Override
    public Observable<PaidSummaryModel> getPaidSummary(String orgId, String startDate, String endDate, String query, Integer batchId, String sortBy) {
        // Six-argument form with sortBy reaches getPaidSummaryTutor; the five-argument overload
        // reaches getPaidSummary.
        return apiHelper.getPaidSummaryTutor(orgId, startDate, endDate, query, batchId, sortBy);
    }

    @Override
    public Observable<BaseResponseModel> updateTest(String orgCode, int id, JsonObject data) {
        // Takes the test id as an argument; updateSections above reads it from the body's
        // batchTestId instead.
        return apiHelper.updateBatchTest(orgCode, id, data);
    }

    @Override
    public Observable<PaymentCarouselBaseResponseModel> fetchPaymentCarousel(JsonObject jsonObject, String accessToken) {
        // Card fetch with explicit accessToken.
        return apiHelper.fetchPaymentCarousel(jsonObject, accessToken);
    }

    @Override
    public Observable<InfoBaseResponseModel> fetchInfoCard(JsonObject jsonObject, String accessToken) {
        // Card fetch with explicit accessToken.
        return apiHelper.fetchInfoCard(jsonObject, accessToken);
    }

    @Override
    public int countByCourse(String key) {
        // Passes the key to localDataSource.countRecords and returns its int.
        return localDataSource.countRecords(key);
    }

    @Override
    public Boolean insertDbMessage(DbMessage message, String batchId) {
        // Stores the message together with the String batchId through dbHelper.saveMessage.
        return dbHelper.saveMessage(message,batchId);
    }

    @Override
    public Observable<BaseResponseModel> updateStudent(String orgCode, int id, JsonObject data) {
        // Edits a student by int id through updateProfileDetails.
        return apiHelper.updateProfileDetails(orgCode, id, data);
    }

    @Override
    public Observable<FreeResourceV2ApiModel> getFolderResources(String orgCode, String type) {
        // Reaches getVideoFolder with the type String.
        return apiHelper.getVideoFolder(orgCode, type);
    }

    @Override
    public Observable<GetCategoriesModel> getCategoryTree(String orgCode, String type) {
        // This method calls apiHelper.getCategoryList, while getStoreCategories further down calls
        // apiHelper.getCategoryTree.
        return apiHelper.getCategoryList(orgCode, type);
    }

    @Override
    public Observable<CoursesTabResponse> getCoursesTab(String orgId, int courseId, int studentId) {
        // Course and student are given as ints and the reply parses as CoursesTabResponse.
        return apiHelper.getCoursesTab(orgId, courseId, studentId);
    }

    /**
     * Returns the Flowable from localDataSource as is. Whether it emits again after inserts,
     * updates or deletes depends on that source.
     */
    @Override
    public Flowable<List<OfflineContent>> getOfflineContents() {
        return localDataSource.observeAll();
    }

    @Override
    public Boolean deleteDbMessage(Long message) {
        // The key is a boxed Long passed to dbHelper.deleteMessage as is.
        return dbHelper.deleteMessage(message);
    }

    @Override
    public Observable<BaseResponseModel> updateBatchTestStatus(String orgCode, String batchCode, int id, JsonObject data) {
        // Same apiHelper.updateBatchResource call as updateBatchVideoStatus above.
        return apiHelper.updateBatchResource(orgCode, batchCode, id, data);
    }

    @Override
    public Observable<UpcomingSummaryModel> getUpcomingSummaryV1(String orgId, String startDate, String endDate, String query, Integer batchId) {
        // Five-argument form without sortBy, reaching getStudentUpcomingSummary.
        return apiHelper.getStudentUpcomingSummary(orgId, startDate, endDate, query, batchId);
    }

    @Override
    public Observable<TabListResponseDataModel<AssignmentModel>> getAssignmentTabSimple(String orgId, int courseId, int studentId) {
        // Unfiltered form; getAssignmentTab further down adds status, batch code, dates and sort.
        return apiHelper.getAssignmentTabSimple(orgId, courseId, studentId);
    }

    @Override
    public void deleteOfflineContent(String id) {
        // Deletes one offline row by its String id.
        localDataSource.delete(id);
    }

    @Override
    public int getDownloadStatus(String id) {
        // Looks the row up by id.
        OfflineContent content = localDataSource.findById(id);
        // Example: no row for the id gives -1; a row whose getStatus() is 2 gives 2.
        return content == null ? -1 : content.getStatus();
    }

    @Override
    public Boolean updateDbMessageStatus(Long message, String batchId) {
        // The boxed Long key and String batchId go to dbHelper.updateMessage.
        return dbHelper.updateMessage(message,batchId);
    }

    @Override
    public Observable<FreeResourceV2ApiModel> searchFreeResources(String orgCode, String type, String query) {
        // Reaches getStudentResourceFolder with type and query Strings.
        return apiHelper.getStudentResourceFolder(orgCode, type, query);
    }

    @Override
    public Observable<BatchTabsOrderSettings> getCourseTabOrder(String orgCode, Integer batchId) {
        // Yields the same BatchTabsOrderSettings model as getBatchTabs.
        return apiHelper.getCourseTabOrder(orgCode, batchId);
    }

    @Override
    public Observable<StudentListModel> getStudents(String orgCode, String batchCode, Integer limit, String query, Integer offset, Integer batchId, String sortBy) {
        return apiHelper.getBatchStudents(orgCode, batchCode, limit, query, offset, batchId, sortBy);
    }

    @Override
    public Observable<StudentBatchListModel> getStudentBatches(String orgCode, Integer studentId, Integer batchId) {
        // studentId and batchId are boxed and may be null.
        return apiHelper.getStudentBatchesDetails(orgCode, studentId, batchId);
    }

    // Batches
    @Override
    public Observable<BaseResponseModel> sendBatchRequest(String token, String batchCode, Integer studentId) {
        // studentId is boxed and may be null; it goes to requestBatchJoin.
        return apiHelper.requestBatchJoin(token, batchCode, studentId);
    }

    @Override
    public Observable<FeedbackBaseResponseModel> fetchFeedbackCard(JsonObject jsonObject, String accessToken) {
        // Card fetch with explicit accessToken.
        return apiHelper.fetchFeedbackCard(jsonObject, accessToken);
    }

    @Override
    public Observable<StudentListModel> getCourseStudents(String orgCode, int courseId, int limit, int offset, String query) {
        // limit and offset are plain ints here, so they cannot be null, unlike most paged calls in
        // this class.
        return apiHelper.getCourseStudents(orgCode, courseId, limit, offset, query);
    }

    @Override
    public Observable<StudentTestStatsModelv2> getStudentTestStats(String orgCode, String batchCode, int studentId, Integer batchId) {
        // Batch-wide stats for one student; getStudentTestStatsByTest narrows them to one test id.
        return apiHelper.getStudentBatchTestStats(orgCode, batchCode, studentId, batchId);
    }

    @Override
    public Observable<BaseResponseModel> deleteStudent(String orgCode, int id, String batchCode) {
        return apiHelper.removeStudentFromBatch(orgCode, id, batchCode);
    }

    @Override
    public Observable<StudentDetailsModel> getStudentDetails(String orgCode, int studentId, String batchCode) {
        // The student id is an int and the batch code a String.
        return apiHelper.getStudentBatchDetails(orgCode, studentId, batchCode);
    }

    @Override
    public Observable<UnpaidSummaryModel> getUnpaidSummaryByTutor(String orgId, String startDate, String endDate, String query, Integer batchId) {
        return apiHelper.getStudentUnpaidSummary(orgId, startDate, endDate, query, batchId);
    }

    @Override
    public Observable<TutorAttendanceModel> getAttendanceForMonthForTutor(String orgCode, int tutorId, String startDate, String endDate) {
        // Dates are Strings and the tutor id an int, forwarded to getTutorAttendanceMonths.
        return apiHelper.getTutorAttendanceMonths(orgCode, tutorId, startDate, endDate);
    }

    @Override
    public Observable<FeeTransactionModel> getFeeTransactions(String orgId, String startDate, String endDate, int limit, int offset, String query, String sortBy, Integer batchId) {
        // Passes null as the last argument; the nine-argument overload further down forwards the
        // caller's status there instead.
        return apiHelper.getFeeTransactions(orgId, startDate, endDate, limit, offset, query, sortBy, batchId, null);
    }

    @Override
    public Observable<BaseResponseModel> addParentToStudent(String orgId, JsonObject data, int batchCode) {
        return apiHelper.addStudentParent(orgId, data, batchCode);
    }

    @Override
    public Observable<BaseResponseModel> updateBatchFee(String orgId, Integer batchId, JsonObject data) {
        return apiHelper.payStudentFee(orgId, batchId, data);
    }

    @Override
    public Observable<ResourceItemModel> getResources(String orgCode, String batchCode, String type, int limit, int offset, String query, String sortBy) {
        // Seven-argument form reaching getBatchResources; the eight-argument overload adds a
        // batchId and reaches getStudentResources.
        return apiHelper.getBatchResources(orgCode, batchCode, type, limit, offset, query, sortBy);
    }

    @Override
    public Observable<CounsellingModel> fetchCounsellingVideos(String orgCode, int limit, int offset) {
        // limit and offset page through the results of getChangemakers.
        return apiHelper.getChangemakers(orgCode, limit, offset);
    }

    @Override
    public Observable<BaseResponseModel> updateBatchStudent(String orgCode, String batchCode, int studentId, JsonObject data) {
        return apiHelper.updateResourceFolder(orgCode, batchCode, studentId, data);
    }

    @Override
    public Observable<BaseResponseModel> deleteCourse(String orgCode, int id) {
        // Deletes a course by int id.
        return apiHelper.deleteCourse(orgCode, id);
    }

    @Override
    public Observable<EnquiryListModel> getStudentEnquiries(String orgCode, Integer limit, Integer offset, String query, String status, String source, String subject,
            Integer assignedTo, String startDate, String endDate, String followUpStartDate, String followUpEndDate, String sortBy, String grade) {
        // All fourteen arguments pass in the same order to apiHelper.getEnquiries; boxed Integers
        // and Strings may be null and get no defaults here.
        return apiHelper.getEnquiries(orgCode, limit, offset, query, status, source, subject, assignedTo, startDate, endDate, followUpStartDate, followUpEndDate, sortBy, grade);
    }

    @Override
    public Observable<ConversationModelV2> getConversations(String orgCode, int limit, int offset, String query) {
        // limit and offset are plain ints; query is forwarded as given.
        return apiHelper.getConversationList(orgCode, limit, offset, query);
    }

    @Override
    public Observable<EnquiryHistoryList> getEnquiryHistory(String orgCode, int enquiryId, Integer limit, Integer offset, Integer enquiryType) {
        // limit, offset and enquiryType are boxed and may be null.
        return apiHelper.getEnquiryHistory(orgCode, enquiryId, limit, offset, enquiryType);
    }

    @Override
    public Observable<ContentCarouselBaseResponseModel> fetchContentCarousel(JsonObject jsonObject, String accessToken) {
        // Card fetch with explicit accessToken.
        return apiHelper.fetchContentCarousel(jsonObject, accessToken);
    }

    @Override
    public Observable<BaseResponseModel> updateFeeInstalmentStatus(String orgId, int id, JsonObject data, Integer batchId) {
        return apiHelper.sendEnquiryMessageById(orgId, id, batchId, data);
    }

    @Override
    public Observable<GetCategoryResponseModel> getCategory(String orgCode, Integer categoryId) {
        // categoryId is boxed and may be null.
        return apiHelper.getCategory(orgCode, categoryId);
    }

    @Override
    public Observable<BaseResponseModel> updateFeeTransactionStatus(String orgId, int id, int status, JsonObject data, Integer batchId) {
        return apiHelper.updateEnquiryActivity(orgId, id, status, data, batchId);
    }

    @Override
    public Observable<BaseResponseModel> updateCourseContent(String orgCode, JsonObject data, int courseId) {
        return apiHelper.updateProfile(orgCode, data, courseId);
    }

    @Override
    public Observable<SignUpsModel> getSignUps(String orgCode, Integer limit, Integer offset, Integer type, String query, Integer batchId) {
        // Reaches apiHelper.getNewStudents with every argument in the order received.
        return apiHelper.getNewStudents(orgCode, limit, offset, type, query, batchId);
    }

    @Override
    public Observable<PerformanceResponseModel> getPerformance(String orgId, int courseId, int studentId, int type) {
        // Unfiltered form reaching getPerformanceSubTab; getPerformanceFiltered reaches
        // getPerformanceTab.
        return apiHelper.getPerformanceSubTab(orgId, courseId, studentId, type);
    }

    @Override
    public Observable<AllStudentsResponse> getAllStudents(String orgCode, Integer limit, Integer offset, String query, String sortBy) {
        // Every paging and sort argument is forwarded unchanged to getAllStudents.
        return apiHelper.getAllStudents(orgCode, limit, offset, query, sortBy);
    }

    @Override
    public int countRecords(String courseItemId, String cmsKey, int status) {
        return localDataSource.updateProgress(courseItemId,cmsKey,status);
    }

    @Override
    public Observable<SearchStudentModel> searchStudents(String orgCode, Integer limit, Integer offset, String query, Integer batchId, Integer courseId, String sortBy) {
        // Tutor-side search reaching searchTutorStudents, unlike the body-based searchStudent
        // above.
        return apiHelper.searchTutorStudents(orgCode, limit, offset, query, batchId, courseId, sortBy);
    }

    @Override
    public Observable<FeeStructureModel> getFeeStructures(String orgId, Integer limit, Integer offset, Integer batchId) {
        // limit, offset and batchId are boxed and may be null.
        return apiHelper.getFeeStructures(orgId, limit, offset, batchId);
    }

    @Override
    public Observable<UnpaidSummaryModel> getUnpaidSummary(String orgId, String startDate, String endDate, String query, Integer batchId, String sortBy) {
        // Six-argument form with sortBy, reaching getUnpaidSummary.
        return apiHelper.getUnpaidSummary(orgId, startDate, endDate, query, batchId, sortBy);
    }

    @Override
    public Observable<FeeTransactionModel> getFeeTransactions(String orgId, String startDate, String endDate, int limit, int offset, String query, String sortBy,
            Integer batchId, String status) {
        // status is forwarded as given, so passing null here matches the eight-argument overload
        // above.
        return apiHelper.getFeeTransactions(orgId, startDate, endDate, limit, offset, query, sortBy, batchId, status);
    }

    @Override
    public Observable<FeeTransactionModel> getStudentTransactions(String orgId, int studentId, String status, Integer batchId) {
        // status is a String and batchId may be null.
        return apiHelper.getStudentFeeTransactions(orgId, studentId, status, batchId);
    }

    @Override
    public Observable<SendReminderModel> sendFeeReminder(String orgId, int studentId, int transactionId, Integer batchId) {
        return apiHelper.getFeeReminder(orgId, studentId, transactionId, batchId);
    }

    @Override
    public Observable<BaseResponseModel> createFeeSettings(String orgId, JsonObject data, Integer batchId) {
        // Goes to apiHelper.patchFeeSettings with the boxed batchId.
        return apiHelper.patchFeeSettings(orgId, data, batchId);
    }

    @Override
    public Observable<BaseResponseModel> updateFeeStructure(String orgId, JsonElement data, Integer batchId) {
        return apiHelper.updateFeeStructure(orgId, data, batchId);
    }

    @Override
    public Observable<GetBatchesModel> getBatches(String orgCode, Integer batchId) {
        // Yields GetBatchesModel, the same model fetchBatches returns.
        return apiHelper.getTutorBatches(orgCode, batchId);
    }

    @Override
    public Observable<HomeworkModel> getHomeworks(String orgCode, String batchCode, String query, int limit, int offset, String sortBy, Integer batchId) {
        // limit and offset are plain ints; batchId may be null.
        return apiHelper.getHomeworks(orgCode, batchCode, query, limit, offset, sortBy, batchId);
    }

    @Override
    public Observable<HomeworkDetailModel> getHomeworkDetail(String orgCode, String batchCode, int homeworkId, Integer batchId) {
        // Reads one homework by int id with the batch code and boxed batchId.
        return apiHelper.getHomeworkDetail(orgCode, batchCode, homeworkId, batchId);
    }

    @Override
    public Observable<GetFoldersModel> getFolders(String orgCode, String type, String query, String tags, int limit, int offset) {
        // tags is a single String, so several tags must already be joined by the caller.
        return apiHelper.getFolders(orgCode, type, query, tags, limit, offset);
    }

    @Override
    public Observable<TagsListModel> getTags(String orgCode, Integer type, String query) {
        // type is boxed and may be null.
        return apiHelper.getTags(orgCode, type, query);
    }

    @Override
    public Observable<GetCaretakersModel> getCaretakers(String orgCode) {
        // Fee caretakers; getEnquiryCaretakers reads enquiry caretakers into the same model type.
        return apiHelper.getFeeCaretakers(orgCode);
    }

    @Override
    public Observable<DeleteUserApiModel> getDeleteUsers(String orgCode, Integer limit, Integer offset, String query, String sortBy, Integer type) {
        // Lists users through apiHelper.getUsers; deleteUsers removes them.
        return apiHelper.getUsers(orgCode, limit, offset, query, sortBy, type);
    }

    @Override
    public Observable<BaseResponseModel> updateFee(String orgId, int id, Integer batchId, JsonObject data) {
        return apiHelper.updateEnquiry(orgId, id, data, batchId);
    }

    @Override
    public Observable<BaseResponseModel> updateBatchTabs(String orgCode, JsonObject data, String id) {
        // The id argument comes after the body, both here and in the call to updateBatchTabs.
        return apiHelper.updateBatchTabs(orgCode, data, id);
    }

    @Override
    public Observable<BaseResponseModel> updateSettings(String orgCode, JsonObject data) {
        // Forwards to apiHelper.updateUserSettings unchanged.
        return apiHelper.updateUserSettings(orgCode, data);
    }

    @Override
    public Observable<StudentAttendanceModel> getAttendanceForMonth(String orgCode, String batchCode, String date, Integer batchId) {
        // date is a String and batchId may be null.
        return apiHelper.getStudentAttendance(orgCode, batchCode, date, batchId);
    }

    @Override
    public Observable<BaseResponseModel> deleteStudent(String orgCode, String batchCode, Integer batchId) {
        return apiHelper.requestBatchJoin(orgCode, batchCode, batchId);
    }

    @Override
    public Observable<StudentTestStatsModelv2> getStudentTestStatsByTest(String orgCode, int testId, String batchCode, int studentId, Integer batchId) {
        // Adds a test id to getStudentTestStats; both ids travel as ints.
        return apiHelper.getStudentTestStats(orgCode, testId, batchCode, studentId, batchId);
    }

    @Override
    public Observable<NoticeHistoryModel> getAnnouncements(String url, String batchCode, int page, int limit, String appApiKey, Integer batchId) {
        // Six-argument form reaching getStudentAnnouncements; batchId may be null.
        return apiHelper.getStudentAnnouncements(url, batchCode, page, limit, appApiKey, batchId);
    }

    @Override
    public Observable<ResourceItemModel> getResources(String orgCode, String batchCode, String type, int limit, int offset, String query, String sortBy,
            Integer batchId) {
        // Eight-argument form reaching getStudentResources; batchId may be null.
        return apiHelper.getStudentResources(orgCode, batchCode, type, limit, offset, query, sortBy, batchId);
    }

    @Override
    public Observable<PaidSummaryModel> getPaidSummary(String orgId, String startDate, String endDate, String query, Integer batchId) {
        // Five-argument form without sortBy, reaching apiHelper.getPaidSummary.
        return apiHelper.getPaidSummary(orgId, startDate, endDate, query, batchId);
    }

    @Override
    public Observable<ForceUpdateModel> checkForceUpdate(String orgCode, String version, String platform) {
        // version and platform are Strings forwarded unchanged; no version is read from prefs
        // here.
        return apiHelper.getForceUpdate(orgCode, version, platform);
    }

    @Override
    public Observable<CalreLorHash> getCalreLorHash(String orgCode, String surveyId, String userId, String type) {
        return apiHelper.getCalreLorHash(orgCode, surveyId, userId, type);
    }

    @Override
    public Observable<CourseListModel> getCoursesByTab(String orgCode, String query, String type, Integer categoryId, String sortBy, String filter, int limit, int offset) {
        // The arguments reach apiHelper in the order type, query, whereas this method lists query
        // before type.
        return apiHelper.getCoursesByTab(orgCode, type, query, categoryId, sortBy, filter, limit, offset);
    }

    @Override
    public Observable<GetBatchContentModel> getBatchContent(String orgCode, Integer courseId, int limit, int offset, String query, Integer folderId,
            Integer batchId) {
        // courseId, folderId and batchId are boxed and may be null.
        return apiHelper.getBatchContent(orgCode, courseId, limit, offset, query, folderId, batchId);
    }

    @Override
    public Observable<GetOverviewModel> getCourseOverview(String orgCode, Integer courseId, Boolean isPreview) {
        // isPreview is a boxed Boolean, so null is a third possible value and is forwarded as is.
        return apiHelper.getCourseOverview(orgCode, courseId, isPreview);
    }

    @Override
    public Observable<BaseResponseModel> createCourseEvent(String orgCode, Integer courseId, JsonObject data) {
        // courseId is boxed and placed between orgCode and body.
        return apiHelper.createCourseEvent(orgCode, courseId, data);
    }

    /**
     * This is the only method that takes an org.json JSONObject instead of JsonObject. It returns a Call,
     * so the request runs only when executed or enqueued.
     */
    @Override
    public Call<BaseResponseModel> updateYoutubeSubscriber(String url, JSONObject jsonObject) {
        return apiHelper.postYoutubeSubscriberActivity(url, jsonObject);
    }

    @Override
    public Observable<NotificationResponseModel> getNotifications(String orgCode, int limit, int offset, String type) {
        // limit and offset are plain ints; type is a String filter.
        return apiHelper.getNotifications(orgCode, limit, offset, type);
    }

    @Override
    public Observable<BaseResponseModel> deleteNotification(String orgCode, int id) {
        // Same apiHelper.deleteNotification call as deleteAnnouncement above.
        return apiHelper.deleteNotification(orgCode, id);
    }

    @Override
    public Observable<LeaderboardResponse> getLeaderboard(String orgCode, int courseId, int limit, int offset, String type, String query) {
        // Reaches getTestLeaderboard with every argument in the order received.
        return apiHelper.getTestLeaderboard(orgCode, courseId, limit, offset, type, query);
    }

    @Override
    public Observable<ChatUsersResponseModel> getChatUsers(String orgCode, int type, String query, String batchCode, String courseIds, String userType, int limit, int offset) {
        // courseIds is one String, so several ids must already be joined by the caller.
        return apiHelper.getChatUsers(orgCode, type, query, batchCode, courseIds, userType, limit, offset);
    }

    @Override
    public Observable<ParticipantsResponseModel> getConversationParticipants(String orgCode, int conversationId, String query, int limit, int offset) {
        // Pages through participants with plain int limit and offset.
        return apiHelper.getConversationParticipants(orgCode, conversationId, query, limit, offset);
    }

    @Override
    public Observable<ConversationMessagesResponse> getConversationMessages(String orgCode, int conversationId, Integer lastMessageId) {
        // lastMessageId is boxed, so null can be passed and is forwarded unchanged.
        return apiHelper.getConversationMessages(orgCode, conversationId, lastMessageId);
    }

    @Override
    public Observable<FiltersData> getChatFilters(String orgCode, String type, String query, Integer limit, Integer offset) {
        // limit and offset are boxed here and may be null.
        return apiHelper.getChatFilters(orgCode, type, query, limit, offset);
    }

    @Override
    public Observable<LiveClassesMainResponseModel> fetchLiveClassesCard(JsonObject jsonObject, String accessToken) {
        // Card fetch reaching apiHelper.fetchLiveClassesGraph.
        return apiHelper.fetchLiveClassesGraph(jsonObject, accessToken);
    }

    @Override
    public Observable<RecommendUserResponseModel> getRecommendUsers(String orgCode, int courseId, int limit, int offset, String query, Map<String, String> filters) {
        // The filters Map is handed to getRecommendedUsers as the same reference; it is not copied
        // here.
        return apiHelper.getRecommendedUsers(orgCode, courseId, limit, offset, query, filters);
    }

    @Override
    public Observable<CourseFiltersModel> getCourseFiltersPaged(String orgCode, Integer courseId, String screen, Integer limit, Integer offset, String query,
            Integer type) {
        // Arguments reach apiHelper in the order type, query, offset, limit, screen, courseId, the
        // reverse of how this method lists them after orgCode.
        return apiHelper.getCourseFilters(orgCode, type, query, offset, limit, screen, courseId);
    }

    @Override
    public Observable<LiveDataResponseModel> getLiveClassesBefore(String orgCode, Integer limit, Integer offset) {
        // limit and offset are boxed and may be null.
        return apiHelper.getLiveClassesBefore(orgCode, limit, offset);
    }

    @Override
    public Observable<LiveClassListingResponseModel> getLiveClasses(String orgCode, Integer courseId, Integer batchId, String type, int limit, int offset) {
        // courseId and batchId are boxed; limit and offset are plain ints.
        return apiHelper.getLiveClassListing(orgCode, courseId, batchId, type, limit, offset);
    }

    @Override
    public Observable<TabListResponseDataModel<BatchProgressModel>> getBatchProgressTab(String orgId, int courseId, int studentId) {
        // Course and student are given as ints.
        return apiHelper.getBatchProgressTab(orgId, courseId, studentId);
    }

    @Override
    public Observable<TabListResponseDataModel<AssignmentModel>> getAssignmentTab(String orgId, int courseId, int studentId, String status, String batchCode,
            String startDate, String endDate, String sortBy) {
        // All filters are forwarded in the same order to getAssignmentTab.
        return apiHelper.getAssignmentTab(orgId, courseId, studentId, status, batchCode, startDate, endDate, sortBy);
    }

    @Override
    public Observable<PerformanceResponseModel> getPerformanceFiltered(String orgId, int courseId, int studentId, int type, String status, String batchCode,
            String startDate, String endDate, String sortBy) {
        // Filtered form reaching getPerformanceTab; every filter passes through in order.
        return apiHelper.getPerformanceTab(orgId, courseId, studentId, type, status, batchCode, startDate, endDate, sortBy);
    }

    @Override
    public Observable<CourseListModel> getStoreCourses(String orgCode, int limit, int offset, String query, HashMap<String, String> filters,
            HashMap<String, String> sort) {
        // filters and sort are HashMaps handed over as the same references.
        return apiHelper.getCourses(orgCode, limit, offset, query, filters, sort);
    }

    @Override
    public Observable<GetCategoriesModel> getStoreCategories(String orgCode, String type) {
        // Calls apiHelper.getCategoryTree, which getCategoryTree above does not use.
        return apiHelper.getCategoryTree(orgCode, type);
    }

    @Override
    public void saveOfflineContent(OfflineContent content) {
        // Inserts a whole entity; the nine-argument saveOfflineContent overload below builds the
        // row from fields and returns an int.
        localDataSource.insertEntity(content);
    }

    @Override
    public int updateDownloadProgress(String courseItemId, int progress, String timeStamp, long downloadId) {
        // Reaches localDataSource.updateStatus, while updateStatus below reaches updateItemStatus.
        return localDataSource.updateStatus(courseItemId,progress,timeStamp,downloadId);
    }

    @Override
    public int updateStatus(String primaryKey, String status, int value) {
        // Forwards the key, status String and int value to updateItemStatus and returns its int.
        return localDataSource.updateItemStatus(primaryKey,status,value);
    }

    @Override
    public int saveContentActivity(String types, String testType, long size, long downloadedSize) {
        // Four-argument form reaching updateSizes; the three-argument overload below reaches
        // updateTimestamp.
        return localDataSource.updateSizes(types,testType,size,downloadedSize);
    }

    @Override
    public int saveContentActivity(String value, String status, long endTime) {
        // Three-argument form reaching updateTimestamp and returning its int.
        return localDataSource.updateTimestamp(value,status,endTime);
    }

    @Override
    public int saveOfflineContent(String courseItemId, int courseId, int isDownloaded, long downloadedSize, long size, long download, int progress, int value, String type) {
        // The nine values are forwarded in exactly the order received to insertDownload.
        return localDataSource.insertDownload(courseItemId,courseId, isDownloaded, downloadedSize,size,download,progress,value,type);
    }

    @Override
    public int getLoggedInMode() {
        // Read straight from prefs as an int.
        return prefs.getLoggedInMode();
    }

    @Override
    public String getRefreshToken() {
        // Reads the value setRefreshToken stored.
        return prefs.getRefreshToken();
    }

    @Override
    public void setTokenExpiryTime(long tokenExpiryTime) {
        // Stored as a long in prefs.
        prefs.setTokenExpiryTime(tokenExpiryTime);
    }

    @Override
    public int getSelectedTab() {
        // Reads prefs.getCurrentTab, the entry setSelectedTab writes.
        return prefs.getCurrentTab();
    }

    @Override
    public void setCurrentUserId(int userId) {
        // Writes prefs.setUserId, the entry getCurrentUserId reads.
        prefs.setUserId(userId);
    }

    @Override
    public void setCurrentUserName(String name) {
        // Same prefs.setUserNameValue call as setUserNameValue.
        prefs.setUserNameValue(name);
    }

    @Override
    public void setUserType(int userType) {
        // Changes what isTutor returns, since isTutor reads this value through getUserType.
        prefs.setUserType(userType);
    }

    @Override
    public void setImageUrl(String imageUrl) {
        // Same prefs.setAvatarUrl call as setAvatarUrl; getImageUrl reads it back.
        prefs.setAvatarUrl(imageUrl);
    }

    @Override
    public String getBio() {
        // Paired with setBio; stored as plain text.
        return prefs.getBio();
    }

    @Override
    public void setBio(String bio) {
        prefs.setBio(bio);
    }

    @Override
    public String getDob() {
        // Kept as a String; setDob does no date parsing.
        return prefs.getDob();
    }

    @Override
    public void setDob(String dob) {
        prefs.setDob(dob);
    }

    @Override
    public boolean isTutor() {
        // Example: when the stored type equals TUTOR.getValue() this returns true; any other
        // stored number returns false.
        return getUserType() == AppConstants.UserType2.TUTOR.getValue();
    }

    @Override
    public int getTutorId() {
        // Paired with setTutorId; separate from getCaretakerTutorId.
        return prefs.getTutorId();
    }

    @Override
    public void setTutorId(int tutorId) {
        prefs.setTutorId(tutorId);
    }

    @Override
    public String getPremiumExpiry() {
        // Kept as a String; no date parsing happens on read or write.
        return prefs.getPremiumExpiry();
    }

    @Override
    public void setPremiumExpiry(String premiumExpiry) {
        prefs.setPremiumExpiry(premiumExpiry);
    }

    @Override
    public int getPremiumStatus() {
        // Paired with setPremiumStatus, stored as an int.
        return prefs.getPremiumStatus();
    }

    // Batch settings
    @Override
    public int getBatchType() {
        // Read straight from prefs as an int.
        return prefs.getBatchType();
    }

    /** An enquiry assignee {name, contact}: added as the tutor's enquiry caretaker (POST v2/enquiry/caretakers). */
    @Override
    public Observable<BaseResponseModel> addAssignment(String orgCode, JsonObject jsonObject) {
        // Same call as addEnquiryCaretakers above.
        return apiHelper.addEnquiryCaretakers(orgCode, jsonObject);
    }

    @Override
    public void setPremiumStatus(int premiumStatus) {
        prefs.setPremiumStatus(premiumStatus);
    }

    @Override
    public int getStudentId() {
        // Paired with setStudentId; getSelectedStudentId reads a different entry.
        return prefs.getStudentId();
    }

    @Override
    public void setStudentId(int studentId) {
        prefs.setStudentId(studentId);
    }

    @Override
    public String getParentsJson() {
        // JSON text stored verbatim, like getChildrenJson and getSavedStudentsJson.
        return prefs.getParentsJson();
    }

    @Override
    public void setParentsJson(String parentsJson) {
        prefs.setParentsJson(parentsJson);
    }

    @Override
    public int getParentId() {
        // Paired with setParentId, stored as an int.
        return prefs.getParentId();
    }

    @Override
    public void setParentId(int parentId) {
        prefs.setParentId(parentId);
    }

    @Override
    public String getChildrenJson() {
        // JSON text stored verbatim with no parsing.
        return prefs.getChildrenJson();
    }

    @Override
    public void setChildrenJson(String childrenJson) {
        prefs.setChildrenJson(childrenJson);
    }

    @Override
    public int getCaretakerTutorId() {
        // setMyTutorType below is the setter that writes this value.
        return prefs.getCaretakerTutorId();
    }

    // Fees: a fee caretaker's chosen tutor is the caretaker tutor id the fee screens send
    @Override
    public void setMyTutorType(int tutorId) {
        prefs.setCaretakerTutorId(tutorId);
    }

    @Override
    public int getStudentCount() {
        // Read straight from prefs as an int.
        return prefs.getStudentCount();
    }

    @Override
    public float getTax() {
        // Paired with setTax; the float is stored without rounding.
        return prefs.getTax();
    }

    @Override
    public void setTax(float tax) {
        prefs.setTax(tax);
    }

    @Override
    public int getNumTutors() {
        // Read straight from prefs as an int.
        return prefs.getNumTutors();
    }

    @Override
    public Observable<BaseResponseModel> registerPayment(String token, Integer studentId, JsonObject body) {
        return apiHelper.payStudentFee(token, studentId, body);
    }

    @Override
    public String getPaymentTitle() {
        // Read straight from prefs as a String.
        return prefs.getPaymentTitle();
    }

    @Override
    public String getPaymentMode() {
        // Read straight from prefs as a String.
        return prefs.getPaymentMode();
    }

    @Override
    public void setVoiceNotesEnabled(boolean enabled) {
        // prefs keeps an int flag here: true is written as 1 and false as 0.
        prefs.setVoiceNoteFlag(enabled ? 1 : 0);
    }

    @Override
    public void setBottomBarVisible(boolean visible) {
        // Writes the visibility flag to prefs only; no view is changed here.
        prefs.setBottomBarVisible(visible);
    }

    @Override
    public boolean isSubscriberDataSynced() {
        // Reads prefs.isSubscriber, the flag setSubscriberSynced writes.
        return prefs.isSubscriber();
    }

    @Override
    public void setSubscriberSynced(boolean isSynced) {
        // Writes the flag isSubscriberDataSynced reads.
        prefs.setSubscriber(isSynced);
    }

    @Override
    public String getSubscriberData() {
        return prefs.getAppVersion();
    }

    @Override
    public void setSubscriberData(String data, boolean isSynced) {
        prefs.setFlag(data, isSynced);
    }

    @Override
    public String getUtmReferrer() {
        return prefs.getSessionId();
    }

    @Override
    public Observable<BaseResponseModel> markNotificationRead(String token, String notificationId, Integer caretakerTutorId) {
        // Integer.parseInt runs before any request is built, so "25" becomes 25, while null, an
        // empty string or "25a" throws NumberFormatException at the call itself rather than
        // through the Observable.
        return apiHelper.markNotificationRead(token, Integer.parseInt(notificationId));
    }

    @Override
    public Observable<FetchCardsResponseModel> graphQlRequest(JsonObject payload) {
        // Same apiHelper.fetchCards call as fetchCards above.
        return apiHelper.fetchCards(payload);
    }
}

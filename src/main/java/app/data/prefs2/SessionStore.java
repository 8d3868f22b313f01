/*
 * Declares every read and write for per-user session state and app settings: identity and role
 * ids, login tokens, batch and course selection, playback preferences, notification toggles, fee
 * settings and several JSON texts for linked people. Most values come as a setter and a getter of
 * the same type, so a value written through one is read back through the other by whatever
 * implementation backs the store. A few calls take a free string key instead of a fixed name
 * (hasCompletedStep, isTooltipShown, hasPermission, hasKey, putPair, setPair), so callers can
 * track sets of flags that are not fixed in advance.
 */
package app.data.prefs2;

import co.valmera.app.data.model.jwplayer.HelpVideoData;
import co.valmera.app.data.model.utm.UtmModel;
import co.valmera.app.data.model.videostore.overview.GetOverviewModel;

import app.util.AppConstants.LoginMode;

import java.util.ArrayList;

/**
 * The session and settings store that AppDataManager reads and writes; SharedPreferenceHelper
 * implements it.
 */
public interface SessionStore {
    void setCountryCode(String countryCode);
    void setUserType(int userType);
    int getUserType();
    void setRegionId(int regionId);
    /**
     * getVersion and setVersion carry an int, while getVersionCode and getAppVersion are separate
     * reads, the second one returned as a string.
     */
    int getVersion();
    String getLanguage();
    String getInstituteName();
    void setVersion(int version);
    int getVersionCode();
    boolean hasCompletedStep(String key);
    void setPair(String key, String type);
    int getCacheSize();
    void setCacheSize(int cacheSize);
    void setIsStoreEnabled(int flag);
    void setDeviceStatus(int deviceStatus);
    void setVoiceNoteFlag(int flag);
    void setNotificationFlag(int flag);
    void setAvatarUrl(String url);
    float getPlaybackSpeed();
    void setProfileImage(String imageUrl);
    void setStudentId(int studentId);
    /**
     * Labels are keyed by the int cp, so getLocalizedLabel must be called with the cp that was
     * used when the label was stored.
     */
    void setLocalizedLabel(String value, int cp);
    void setBatchSize(int batchSize);
    void setReferralCode(String referralCode);
    void setSubscriptionId(int subscriptionId);
    void setTimezone(String timezone);
    void setLanguage(String lang);
    int getUserId();
    void setViewingStudentId(int viewingStudentId);
    /**
     * Playback speed is a float in both directions, matching getPlaybackSpeed.
     */
    void setPlaybackSpeed(float playbackSpeed);
    void setFirstLaunch(boolean isFirst);
    void setBatchId(int batchId);

    /** The code of the batch the tutor works in (tests and assessments). */
    void setBatchCode(String batchCode);

    String getBatchCode();
    int getRetryCount();
    void setUserStatus(int userStatus);
    int getUserStatus();
    void setFlag(String data, boolean isSubcriber);
    void setHelpSeen(boolean setSeen);
    void setNotificationsVibrate(boolean vibrate);
    void putPair(String key, String value);
    void setSyncEnabled(boolean isEnabled);
    void setNotificationEnabled(boolean isEnabled);
    void setMobileVerified(boolean isVerified);
    void setMobile(String mobile);
    /**
     * Takes the parsed model together with its raw string; the only read declared is getUtmParams,
     * which returns the model type.
     */
    void saveUtm(UtmModel utm, String utm_str);
    void setLastSyncVersion(int appVersion);
    void setLastLoginDate(String date);
    void setEmail(String email);
    void setPairParent(String pairParent);
    /**
     * Takes and returns the whole list of HelpVideoData; no per-item add or remove is declared.
     */
    void setHelpVideos(ArrayList<HelpVideoData> helpVideos);
    void setPipEnabled(boolean pipEnabled);
    void setAuthToken(String token);
    void setCourseId(int courseId);
    void setFcmToken(String token);
    void setSubscriber(boolean subscriber);
    void setOrgId(int userId);
    void setUserNameValue(String userName);
    void setCity(String city);
    void setRefreshToken(String refreshToken);
    void setUserProfile(LoginMode type);
    boolean isTutorialDone();
    boolean isFirstLaunch();
    boolean isCourseActive();
    boolean isLoggedIn();
    boolean isNotificationEnabled();
    boolean isSyncEnabled();
    int getStudyHours();
    int getLastSyncVersion();
    int getBannerCount();
    int getSubscriptionId();
    String getFcmToken();
    String getLastLoginDate();
    String getAvatarUrl();
    String getSessionId();
    String getTimezone();
    String getMobile();
    String getEmail();
    String getProfileImage();
    String getCity();
    String getUserName();
    String getDeviceId();
    String getReferralCode();
    String getAppVersion();
    String getCountryCode();

    /** People: the students a parent linked, as JSON (SearchStudentPresenter). */
    String getSavedStudentsJson();

    /**
     * Pairs with getSavedStudentsJson. The value is raw JSON text, so the caller parses it and
     * handles parse failures.
     */
    void setSavedStudentsJson(String json);
    String getLocalizedLabel(int cp);
    int getBatchId();
    int getAttendanceType();
    int getViewingStudentId();
    int getVideoQuality();
    int getVideoPosition();
    int getCourseId();
    int getBatchSize();
    int getLoginCount();
    int getOrgId();
    ArrayList<HelpVideoData> getHelpVideos();
    /**
     * hasPermission, hasKey and isTooltipShown each answer for any string key rather than for one
     * fixed setting.
     */
    boolean hasPermission(String key);
    boolean hasKey(String key);
    GetOverviewModel.States getOverviewState();
    boolean isSubscriber();
    boolean isHelpSeen();
    void clearSession();
    UtmModel getUtmParams();
    boolean isDarkMode();
    void setAutoPlay(boolean value);
    void setSessionId(String value);
    void setRetryCount(int value);
    void setVideoQuality(int value);
    void setLoginCount(int value);
    void setPageIndex(int value);
    void setStudyHours(int value);
    void setBannerCount(int value);
    void setNotificationCount(int value);
    void setUnreadCount(int value);
    boolean isMobileVerified();
    void setSyncDone(boolean value);
    String getAuthToken();
    boolean isTooltipShown(String key);
    void setCurrentTab(int value);
    void setLoggedIn(boolean value);
    int getLoggedInMode();
    String getRefreshToken();
    void setTokenExpiryTime(long tokenExpiryTime);
    int getCurrentTab();
    void setUserId(int userId);
    int getStudentId();
    String getParentsJson();
    /**
     * Parents and children are also kept as JSON strings with a setter and a getter, like the
     * saved-students list.
     */
    void setParentsJson(String parentsJson);
    int getParentId();
    void setParentId(int parentId);
    String getChildrenJson();
    void setChildrenJson(String childrenJson);
    int getCaretakerTutorId();

    // Fees
    void setCaretakerTutorId(int tutorId);

    // Fees: the tutor's student count
    int getStudentCount();

    // Fees: the tutor's tax %, which fees excluding tax add
    float getTax();

    /**
     * Takes the same float type that getTax returns, so a fractional rate such as 18.5 can be
     * stored.
     */
    void setTax(float tax);

    /**
     * Read-only here, like getStudentCount, getPaymentTitle and getPaymentMode: the interface
     * declares no setter for them.
     */
    int getNumTutors();

    String getPaymentTitle();

    String getPaymentMode();
    int getTutorId();
    void setTutorId(int tutorId);
    String getPremiumExpiry();
    /**
     * Premium expiry is a plain string, not a date type, so its format is whatever the caller
     * writes.
     */
    void setPremiumExpiry(String premiumExpiry);
    int getPremiumStatus();
    int getBatchType();
    void setPremiumStatus(int premiumStatus);
    String getBio();
    void setBio(String bio);
    String getDob();
    /**
     * Date of birth is likewise a plain string with no parsing at this level.
     */
    void setDob(String dob);
    void setBottomBarVisible(boolean visible);
}

/*
 * Keeps the app's session, profile and settings values in one SharedPreferences file opened in
 * private mode, one key per value. Ints, booleans, floats and longs are stored natively, while the
 * help-video list and UTM data are stored as Gson JSON strings. Every write goes through a fresh
 * editor and apply(), which updates the in-memory values at once, so a getter called right after a
 * setter already sees the new value. Several method pairs with unlike names read and write one
 * shared key, so a write through either is seen by both. Three survey checks keep per-screen hash,
 * time and count state that setPair can close for a given hash, and clearSession wipes every key
 * together.
 */
package app.data.prefs2;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import co.valmera.app.data.model.jwplayer.HelpVideoData;
import co.valmera.app.data.model.utm.UtmModel;
import co.valmera.app.data.model.videostore.overview.GetOverviewModel;

import app.util.AppConstants.LoginMode;
import app.util.AppConstants.YesNoFlag;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Singleton store for session and settings values, all kept in one private SharedPreferences file.
 * Each getter reads the key its same-named setter writes.
 */
@Singleton
public class SharedPreferenceHelper implements SessionStore {
    /**
     * Each constant is the name a value is saved under in the file; changing one of these strings
     * leaves values already saved under the old name unreachable on devices that stored them.
     */
    private static final String PREF_KEY_CURRENT_USER_TYPE = "PREF_KEY_CURRENT_USER_TYPE";
    private static final String PREF_KEY_CURRENT_USER_EMAIL = "PREF_KEY_CURRENT_USER_EMAIL";
    private static final String PREF_KEY_CURRENT_USER_ID = "PREF_KEY_CURRENT_USER_ID";
    private static final String PREF_KEY_CURRENT_USER_NAME = "PREF_KEY_CURRENT_USER_NAME";
    private static final String PREF_KEY_CURRENT_USER_MOBILE = "PREF_KEY_CURRENT_USER_MOBILE";
    private static final String PREF_KEY_CURRENT_USER_IMG_URL = "PREF_KEY_CURRENT_USER_IMG_URL";
    private static final String PREF_KEY_TUTOR_TAX_AMOUNT = "PREF_KEY_TUTOR_TAX_AMOUNT";
    private static final String PREF_KEY_CURRENT_TUTOR_ID = "PREF_KEY_CURRENT_TUTOR_ID";
    /**
     * Backs setLoginCount and getLoginCount.
     */
    private static final String ENQUIRY_CARETAKER_TUTOR_ID = "ENQUIRY_CARETAKER_TUTOR_ID";
    private static final String CARETAKER_TUTOR_ID = "CARETAKER_TUTOR_ID";
    private static final String STUDENT_COUNT = "STUDENT_COUNT";
    private static final String NUM_TUTORS = "NUM_TUTORS";
    private static final String PAYMENT_TITLE = "PAYMENT_TITLE";
    private static final String PAYMENT_MODE = "PAYMENT_MODE";
    /**
     * Public; holds the Gson JSON of a UtmModel written by saveUtm and parsed by getUtmParams,
     * while UTM_STR holds the raw string that saveUtm and setSessionId both write and getSessionId
     * reads.
     */
    public static final String UTM_DATA = "PREF_KEY_UTM_DATA";
    public static final String UTM_STR = "PREF_KEY_UTM_STR";
    /**
     * Written only by setFlag and read back by getAppVersion, which returns "" once setFlag has
     * removed it.
     */
    private static final String SUBSCRIBER_DATA = "PREF_KEY_SUBSCRIBER_DATA";
    /**
     * Written by both setFlag and setSubscriber; isSubscriber reads it with a default of true, so
     * a removal by setFlag reads back as true.
     */
    private static final String IS_NEW_SUBSCRIBER_DATA = "PREF_KEY_IS_SUBSCRIBER_DATA";
    private static final String PREF_KEY_REFRESH_TOKEN = "PREF_KEY_REFRESH_TOKEN";
    /**
     * Backs setLastLoginDate and getLastLoginDate.
     */
    private static final String PREF_KEY_ORG_DRAWER_DATA = "PREF_KEY_ORG_DRAWER_DATA";
    private static final String PREF_KEY_TOKEN_EXPIRY_TIME = "PREF_KEY_TOKEN_EXPIRY_TIME";
    /**
     * Shared by setTimezone, getTimezone, setPremiumExpiry and getPremiumExpiry, so either getter
     * returns whichever string either setter wrote last.
     */
    private static final String PREF_KEY_CURRENT_TUTOR_PREMIUM_EXPIRY = "PREF_KEY_CURRENT_TUTOR_PREMIUM_EXPIRY";
    /**
     * Shared by getVideoPosition, which defaults to -1, and getPremiumStatus, which defaults to 0;
     * setPremiumStatus is the only writer, so it changes both results.
     */
    private static final String PREF_KEY_CURRENT_TUTOR_PREMIUM_STATUS = "PREF_KEY_CURRENT_TUTOR_PREMIUM_STATUS";
    private static final String PREF_KEY_CURRENT_USER_BIO = "PREF_KEY_CURRENT_USER_BIO";
    /**
     * Backs setHelpSeen and isHelpSeen.
     */
    private static final String PREF_KEY_FCM_DEVICE_ID_SENT = "PREF_KEY_FCM_DEVICE_ID_SENT";
    private static final String PREF_KEY_ACCESS_TOKEN = "PREF_KEY_ACCESS_TOKEN";
    public static final String PREF_KEY_FCM_DEVICE_ID = "PREF_KEY_FCM_DEVICE_ID";
    public static final String PREF_KEY_PIP = "PREF_KEY_PIP";
    /**
     * Backs setLoggedIn and isLoggedIn; an unset key reads as true.
     */
    public static final String PREF_KEY_TO_SHOW_INFO_HINT = "PREF_KEY_TO_SHOW_INFO_HINT";
    /**
     * Holds the int of a LoginMode written by setUserProfile and read by getLoggedInMode.
     */
    public static final String PREF_KEY_USER_LOGGED_IN_MODE = "PREF_KEY_USER_LOGGED_IN_MODE";
    public static final String PREF_KEY_USER_SETTINGS_NOTIFICATIONS = "PREF_KEY_USER_SETTINGS_NOTIFICATIONS";
    /**
     * Backs setFirstLaunch and isFirstLaunch, which treats an unset key as true.
     */
    public static final String PREF_KEY_USER_SETTINGS_NOTIFICATIONS_SOUND = "PREF_KEY_USER_SETTINGS_NOTIFICATIONS_SOUND";
    public static final String PREF_KEY_USER_SETTINGS_NOTIFICATIONS_VIBRATE = "PREF_KEY_USER_SETTINGS_NOTIFICATIONS_VIBRATE";
    public static final String PREF_KEY_USER_SETTINGS_EMAIL = "PREF_KEY_USER_SETTINGS_EMAIL";
    /**
     * Backs setLastSyncVersion and getLastSyncVersion.
     */
    public static final String PREF_KEY_USER_SETTINGS_SMS = "PREF_KEY_USER_SETTINGS_SMS";
    /**
     * Backs setVideoQuality and getVideoQuality.
     */
    public static final String PREF_KEY_USER_SETTINGS_CONTENT_STORE = "PREF_KEY_USER_SETTINGS_CONTENT_STORE";
    /**
     * Backs setSyncEnabled and isSyncEnabled.
     */
    public static final String PREF_KEY_USER_PERMISSION_ACCEPTED = "PREF_KEY_USER_PERMISSION_ACCEPTED";
    public static final String PREF_KEY_HELP_VIDEOS = "PREF_KEY_HELP_VIDEOS";
    private static final String PREF_KEY_CURRENT_PARENT_ID = "PREF_KEY_CURRENT_PARENT_ID";
    private static final String PREF_KEY_BATCH_SIZE = "PREF_KEY_BATCH_SIZE";
    private static final String PREF_KEY_GOOGLE_API = "PREF_KEY_GOOGLE_API";
    private static final String PREF_KEY_NOTIFICATION_FLAG = "PREF_KEY_NOTIFICATION_FLAG";
    private static final String PREF_KEY_IS_STORE_ENABLED = "PREF_KEY_IS_STORE_ENABLED";
    private static final String PREF_KEY_VOICE_NOTE_FLAG = "PREF_KEY_VOICE_NOTE_FLAG";
    private static final String PREF_FCM_SUBSCRIBE_TOPICS_CHECK_V35 = "PREF_FCM_SUBSCRIBE_TOPICS_CHECK_V35";
    private static final String PREF_KEY_CURRENT_PARENT_CHILDREN = "PREF_KEY_CURRENT_PARENT_CHILDREN";
    private static final String PREF_KEY_CURRENT_PARENT_VIEWING_STUDENT_ID = "PREF_KEY_CURRENT_PARENT_VIEWING_STUDENT_ID";
    private static final String PREF_KEY_CURRENT_STUDENT_ID = "PREF_KEY_CURRENT_STUDENT_ID";
    private static final String PREF_KEY_NEW_NOTI_COUNT = "PREF_KEY_NEW_NOTI_COUNT";
    private static final String PREF_KEY_CURRENT_USER_DOB = "PREF_KEY_CURRENT_USER_DOB";
    private static final String PREF_KEY_CURRENT_STUDENT_PARENTS = "PREF_KEY_CURRENT_STUDENT_PARENTS";

    /**
     * Home survey state: the hash last shown, the hash marked complete by setPair, the time in ms
     * of the last showing, and how many times the current hash has been shown; the batch and
     * course groups below use the same four-key layout.
     */
    private static final String PREF_KEY_SM_SURVEY_HASH_HOME = "PREF_KEY_SM_SURVEY_HASH";
    private static final String PREF_KEY_SM_COMPLETED_SURVEY_HASH_HOME = "PREF_KEY_SM_COMPLETED_SURVEY_HASH";
    private static final String PREF_KEY_SM_SURVEY_HASH_TIMESTAMP_HOME = "PREF_KEY_SM_SURVEY_HASH_TIMESTAMP";
    private static final String PREF_KEY_SM_COMPLETED_SURVEY_HASH_COUNT_HOME = "PREF_KEY_SM_COMPLETED_SURVEY_HASH_COUNT";

    private static final String PREF_KEY_SM_SURVEY_HASH_BATCH = "PREF_KEY_SM_SURVEY_HASH_BATCH";
    private static final String PREF_KEY_SM_COMPLETED_SURVEY_HASH_BATCH = "PREF_KEY_SM_COMPLETED_SURVEY_HASH_BATCH";
    private static final String PREF_KEY_SM_SURVEY_HASH_TIMESTAMP_BATCH = "PREF_KEY_SM_SURVEY_HASH_TIMESTAMP_BATCH";
    private static final String PREF_KEY_SM_COMPLETED_SURVEY_HASH_COUNT_BATCH = "PREF_KEY_SM_COMPLETED_SURVEY_HASH_COUNT_BATCH";

    private static final String PREF_KEY_SM_SURVEY_HASH_COURSE = "PREF_KEY_SM_SURVEY_HASH_COURSE";
    private static final String PREF_KEY_SM_COMPLETED_SURVEY_HASH_COURSE = "PREF_KEY_SM_COMPLETED_SURVEY_HASH_COURSE";
    private static final String PREF_KEY_SM_SURVEY_HASH_TIMESTAMP_COURSE = "PREF_KEY_SM_SURVEY_HASH_TIMESTAMP_COURSE";
    private static final String PREF_KEY_SM_COMPLETED_SURVEY_HASH_COUNT_COURSE = "PREF_KEY_SM_COMPLETED_SURVEY_HASH_COUNT_COURSE";

    /**
     * Three string slots picked by the cp argument 1, 2 or 3 of setLocalizedLabel and
     * getLocalizedLabel.
     */
    private static final String PREF_KEY_SM_SURVEY_HASH_HOME_CP = "PREF_KEY_SM_SURVEY_HASH_HOME_CP";
    private static final String PREF_KEY_SM_SURVEY_HASH_BATCH_CP = "PREF_KEY_SM_SURVEY_HASH_BATCH_CP";
    private static final String PREF_KEY_SM_SURVEY_HASH_STORE_CP = "PREF_KEY_SM_SURVEY_HASH_STORE_CP";
    /**
     * Written together by putPair and read back into a States object by getOverviewState.
     */
    private static final String PREF_KEY_STATE_KEY = "PREF_KEY_STATE_KEY";
    private static final String PREF_KEY_STATE_NAME = "PREF_KEY_STATE_NAME";
    private static final String PREF_KEY_VERSION = "PREF_KEY_VERSION";
    private static final String PREF_KEY_CITY = "PREF_KEY_CITY";
    private static final String PREF_KEY_INSTITUTE_NAME = "PREF_KEY_INSTITUTE_NAME";
    private static final String PREF_KEY_VERSION_CODE = "PREF_KEY_VERSION_CODE";
    private static final String PREF_KEY_CACHE_SIZE = "PREF_KEY_CACHE_SIZE";
    private static final String PREF_KEY_DEVICE_STATUS = "PREF_KEY_DEVICE_STATUS";
    private static final String PREF_KEY_RETRY_COUNT = "PREF_KEY_RETRY_COUNT";
    private static final String PREF_KEY_BATCH_ID = "PREF_KEY_BATCH_ID";
    private static final String PREF_KEY_BATCH_CODE = "PREF_KEY_BATCH_CODE";
    // Batch settings
    private static final String PREF_KEY_BATCH_TYPE = "PREF_KEY_BATCH_TYPE";
    private static final String PREF_KEY_ATTENDANCE_TYPE = "PREF_KEY_ATTENDANCE_TYPE";
    private static final String PREF_KEY_SUBSCRIPTION_ID = "PREF_KEY_SUBSCRIPTION_ID";
    private static final String PREF_KEY_PAIR_PARENT = "PREF_KEY_PAIR_PARENT";
    private static final String PREF_KEY_REFERRAL_CODE = "PREF_KEY_REFERRAL_CODE";
    private static final String PREF_KEY_COURSE_ACTIVE = "PREF_KEY_COURSE_ACTIVE";
    private static final String PREF_KEY_USER_STATUS = "PREF_KEY_USER_STATUS";
    private static final String PREF_KEY_MOBILE_VERIFIED = "PREF_KEY_MOBILE_VERIFIED";
    private static final String PREF_KEY_COURSE_ID = "PREF_KEY_COURSE_ID";
    private static final String PREF_KEY_DEVICE_ID = "PREF_KEY_DEVICE_ID";
    private static final String PREF_KEY_ORG_ID = "PREF_KEY_ORG_ID";
    private static final String PREF_KEY_DARK_MODE = "PREF_KEY_DARK_MODE";
    private static final String PREF_KEY_AUTO_PLAY = "PREF_KEY_AUTO_PLAY";
    private static final String PREF_KEY_PAGE_INDEX = "PREF_KEY_PAGE_INDEX";
    private static final String PREF_KEY_UNREAD_COUNT = "PREF_KEY_UNREAD_COUNT";
    private static final String PREF_KEY_SYNC_DONE = "PREF_KEY_SYNC_DONE";
    /**
     * Prefix only: isTooltipShown appends the caller's key, so each key gets its own boolean
     * entry.
     */
    private static final String PREF_KEY_TOOLTIP_SHOWN = "PREF_KEY_TOOLTIP_SHOWN";
    private static final String PREF_KEY_CURRENT_TAB = "PREF_KEY_CURRENT_TAB";
    private static final String PREF_KEY_COUNTRY_CODE = "PREF_KEY_COUNTRY_CODE";
    private static final String PREF_KEY_PROFILE_IMAGE = "PREF_KEY_PROFILE_IMAGE";
    private static final String PREF_KEY_LANGUAGE = "PREF_KEY_LANGUAGE";
    private static final String PREF_KEY_PLAYBACK_SPEED = "PREF_KEY_PLAYBACK_SPEED";
    private static final String PREF_KEY_STUDY_HOURS = "PREF_KEY_STUDY_HOURS";
    private static final String PREF_KEY_BANNER_COUNT = "PREF_KEY_BANNER_COUNT";

    /**
     * Public, so other code can read or edit the same file directly without going through these
     * methods.
     */
    public final SharedPreferences mPrefs;

    /**
     * Instances built with the same file name read and write the same stored values, and
     * MODE_PRIVATE limits the file to this app.
     */
    @Inject
    public SharedPreferenceHelper(Context context, String prefFileName) {
        mPrefs = context.getSharedPreferences(prefFileName, Context.MODE_PRIVATE);
    }

    @Override
    public void setCountryCode(String countryCode) {
        mPrefs.edit().putString(PREF_KEY_COUNTRY_CODE, countryCode).apply();
    }

    @Override
    public void setUserType(int userType) {
        mPrefs.edit().putInt(PREF_KEY_CURRENT_USER_TYPE, userType).apply();
    }

    @Override
    public int getUserType() {
        // -1 is returned when nothing has been stored.
        return mPrefs.getInt(PREF_KEY_CURRENT_USER_TYPE, -1);
    }

    @Override
    public void setRegionId(int regionId) {
        // Stored under the key named for the email setting, not a region key.
        mPrefs.edit().putInt(PREF_KEY_USER_SETTINGS_EMAIL, regionId).apply();
    }

    @Override
    public int getVersion() {
        return mPrefs.getInt(PREF_KEY_VERSION, -1);
    }

    @Override
    public String getLanguage() {
        // Null until setLanguage has stored a value.
        return mPrefs.getString(PREF_KEY_LANGUAGE, null);
    }

    @Override
    public String getInstituteName() {
        return mPrefs.getString(PREF_KEY_INSTITUTE_NAME, null);
    }

    @Override
    public void setVersion(int version) {
        mPrefs.edit().putInt(PREF_KEY_VERSION, version).apply();
    }

    @Override
    public int getVersionCode() {
        // Returns -1 until a value is stored.
        return mPrefs.getInt(PREF_KEY_VERSION_CODE, -1);
    }

    // True when the batch survey with this hash may be shown (at most once a day, a limited number of times); records the showing
    @Override
    public boolean hasCompletedStep(String key) {
        // Stays false when key equals the hash setPair marked complete for BATCH, and in that case
        // nothing is written.
        boolean showPopup = false;
        if (!mPrefs.getString(PREF_KEY_SM_COMPLETED_SURVEY_HASH_BATCH, "").equals(key)) {
            if (mPrefs.getString(PREF_KEY_SM_SURVEY_HASH_BATCH, "").equals(key)) {
                // Same hash as last time: it shows again only once 86,400,000 ms (24 hours) have
                // passed since the stored time and the count is 3 or less. The first showing
                // stores count 1, and later showings store 2, 3 and 4, so at count 4 the check
                // fails and a hash is shown at most four times.
                showPopup = (System.currentTimeMillis() - mPrefs.getLong(PREF_KEY_SM_SURVEY_HASH_TIMESTAMP_BATCH, 0)) >= 24 * 60 * 60 * 1000 && mPrefs.getInt(PREF_KEY_SM_COMPLETED_SURVEY_HASH_COUNT_BATCH, 0) <= 3;
            } else {
                // A different hash starts over; the count is reset to 0 so that the increment
                // below makes it 1.
                mPrefs.edit().putInt(PREF_KEY_SM_COMPLETED_SURVEY_HASH_COUNT_BATCH, 0).apply();
                showPopup = true;
            }
        }
        if (showPopup) {
            // Time, hash and count are recorded only when the popup shows, so a refused call
            // leaves the one-day window and the count as they were.
            mPrefs.edit().putLong(PREF_KEY_SM_SURVEY_HASH_TIMESTAMP_BATCH, System.currentTimeMillis()).apply();
            mPrefs.edit().putString(PREF_KEY_SM_SURVEY_HASH_BATCH, key).apply();
            // Reads the count back after any reset above; because apply() updates the in-memory
            // value at once, a new hash reads 0 here and stores 1.
            mPrefs.edit().putInt(PREF_KEY_SM_COMPLETED_SURVEY_HASH_COUNT_BATCH, mPrefs.getInt(PREF_KEY_SM_COMPLETED_SURVEY_HASH_COUNT_BATCH, 0) + 1).apply();
        }
        return showPopup;
    }

    @Override
    public void setPair(String key, String type) {
        // Only the exact strings HOME, BATCH and COURSE are stored, and any other type is ignored.
        // A null type throws NullPointerException from the string switch. Once a hash is stored,
        // the matching survey check returns false for that hash from then on.
        switch (type) {
            case "HOME":
                mPrefs.edit().putString(PREF_KEY_SM_COMPLETED_SURVEY_HASH_HOME, key).apply();
                break;
            case "BATCH":
                mPrefs.edit().putString(PREF_KEY_SM_COMPLETED_SURVEY_HASH_BATCH, key).apply();
                break;
            case "COURSE":
                mPrefs.edit().putString(PREF_KEY_SM_COMPLETED_SURVEY_HASH_COURSE, key).apply();
                break;
        }
    }

    @Override
    public int getCacheSize() {
        // -1 means no size has been stored yet.
        return mPrefs.getInt(PREF_KEY_CACHE_SIZE, -1);
    }

    @Override
    public void setCacheSize(int cacheSize) {
        mPrefs.edit().putInt(PREF_KEY_CACHE_SIZE, cacheSize).apply();
    }

    @Override
    public void setIsStoreEnabled(int flag) {
        mPrefs.edit().putInt(PREF_KEY_IS_STORE_ENABLED, flag).apply();
    }

    @Override
    public void setDeviceStatus(int deviceStatus) {
        mPrefs.edit().putInt(PREF_KEY_DEVICE_STATUS, deviceStatus).apply();
    }

    @Override
    public void setVoiceNoteFlag(int flag) {
        mPrefs.edit().putInt(PREF_KEY_VOICE_NOTE_FLAG, flag).apply();
    }

    @Override
    public void setNotificationFlag(int flag) {
        mPrefs.edit().putInt(PREF_KEY_NOTIFICATION_FLAG, flag).apply();
    }

    @Override
    public void setAvatarUrl(String url) {
        // Read back by getAvatarUrl; kept apart from the key that setProfileImage writes.
        mPrefs.edit().putString(PREF_KEY_CURRENT_USER_IMG_URL, url).apply();
    }

    @Override
    public float getPlaybackSpeed() {
        // A result of -1 means no speed has been stored.
        return mPrefs.getFloat(PREF_KEY_PLAYBACK_SPEED, -1);
    }

    @Override
    public void setProfileImage(String imageUrl) {
        // Read back by getProfileImage; kept apart from the avatar URL key.
        mPrefs.edit().putString(PREF_KEY_PROFILE_IMAGE, imageUrl).apply();
    }

    @Override
    public void setStudentId(int studentId) {
        mPrefs.edit().putInt(PREF_KEY_CURRENT_STUDENT_ID, studentId).apply();
    }

    @Override
    public void setLocalizedLabel(String value, int cp) {
        // cp 1, 2 and 3 pick the keys ending HOME_CP, BATCH_CP and STORE_CP; any other value
        // writes nothing.
        switch (cp) {
            case 1:
                mPrefs.edit().putString(PREF_KEY_SM_SURVEY_HASH_HOME_CP, value).apply();
                break;
            case 2:
                mPrefs.edit().putString(PREF_KEY_SM_SURVEY_HASH_BATCH_CP, value).apply();
                break;
            case 3:
                mPrefs.edit().putString(PREF_KEY_SM_SURVEY_HASH_STORE_CP, value).apply();
                break;
        }
    }

    @Override
    public void setBatchSize(int batchSize) {
        mPrefs.edit().putInt(PREF_KEY_BATCH_SIZE, batchSize).apply();
    }

    @Override
    public void setReferralCode(String referralCode) {
        mPrefs.edit().putString(PREF_KEY_REFERRAL_CODE, referralCode).apply();
    }

    @Override
    public void setSubscriptionId(int subscriptionId) {
        mPrefs.edit().putInt(PREF_KEY_SUBSCRIPTION_ID, subscriptionId).apply();
    }

    @Override
    public void setTimezone(String timezone) {
        // Writes the same key as setPremiumExpiry, so the two overwrite each other.
        mPrefs.edit().putString(PREF_KEY_CURRENT_TUTOR_PREMIUM_EXPIRY, timezone).apply();
    }

    @Override
    public void setLanguage(String lang) {
        mPrefs.edit().putString(PREF_KEY_LANGUAGE, lang).apply();
    }

    @Override
    public int getUserId() {
        // 0 is the default rather than -1.
        return mPrefs.getInt(PREF_KEY_CURRENT_USER_ID, 0);
    }

    @Override
    public void setViewingStudentId(int viewingStudentId) {
        // getViewingStudentId returns -1 until this has been called.
        mPrefs.edit().putInt(PREF_KEY_CURRENT_PARENT_VIEWING_STUDENT_ID, viewingStudentId).apply();
    }

    @Override
    public void setPlaybackSpeed(float playbackSpeed) {
        mPrefs.edit().putFloat(PREF_KEY_PLAYBACK_SPEED, playbackSpeed).apply();
    }

    @Override
    public void setFirstLaunch(boolean isFirst) {
        mPrefs.edit().putBoolean(PREF_KEY_USER_SETTINGS_NOTIFICATIONS_SOUND, isFirst).apply();
    }

    @Override
    public void setBatchId(int batchId) {
        // getBatchId returns YesNoFlag.NO's value until this has been called.
        mPrefs.edit().putInt(PREF_KEY_BATCH_ID, batchId).apply();
    }

    @Override
    public void setBatchCode(String batchCode) {
        mPrefs.edit().putString(PREF_KEY_BATCH_CODE, batchCode).apply();
    }

    @Override
    public String getBatchCode() {
        return mPrefs.getString(PREF_KEY_BATCH_CODE, null);
    }

    @Override
    public int getRetryCount() {
        // Defaults to YesNoFlag.NO when unset.
        return mPrefs.getInt(PREF_KEY_RETRY_COUNT, YesNoFlag.NO.getValue());
    }

    @Override
    public void setUserStatus(int userStatus) {
        mPrefs.edit().putInt(PREF_KEY_USER_STATUS, userStatus).apply();
    }

    @Override
    public int getUserStatus() {
        return mPrefs.getInt(PREF_KEY_USER_STATUS, 0);
    }

    @Override
    public void setFlag(String data, boolean isSubcriber) {
        // A null data throws NullPointerException here. Empty data removes both the string and the
        // flag, after which getAppVersion returns "" and isSubscriber returns true.
        if (data.isEmpty()) {
            mPrefs.edit().remove(SUBSCRIBER_DATA).apply();
            mPrefs.edit().remove(IS_NEW_SUBSCRIBER_DATA).apply();
        } else {
            // The string and the flag go through two separate edits, each applied on its own.
            mPrefs.edit().putString(SUBSCRIBER_DATA, data).apply();
            mPrefs.edit().putBoolean(IS_NEW_SUBSCRIBER_DATA, isSubcriber).apply();
        }
    }

    @Override
    public void setHelpSeen(boolean setSeen) {
        mPrefs.edit().putBoolean(PREF_KEY_FCM_DEVICE_ID_SENT, setSeen).apply();
    }

    @Override
    public void setNotificationsVibrate(boolean vibrate) {
        mPrefs.edit().putBoolean(PREF_KEY_USER_SETTINGS_NOTIFICATIONS_VIBRATE, vibrate).apply();
    }

    @Override
    public void putPair(String key, String value) {
        // Key and name go in two edits; getOverviewState reads both and uses "" for any that has
        // not been written.
        mPrefs.edit().putString(PREF_KEY_STATE_KEY, key).apply();
        mPrefs.edit().putString(PREF_KEY_STATE_NAME, value).apply();
    }

    @Override
    public void setSyncEnabled(boolean isEnabled) {
        mPrefs.edit().putBoolean(PREF_KEY_USER_PERMISSION_ACCEPTED, isEnabled).apply();
    }

    @Override
    public void setNotificationEnabled(boolean isEnabled) {
        mPrefs.edit().putBoolean(PREF_KEY_USER_SETTINGS_NOTIFICATIONS, isEnabled).apply();
    }

    @Override
    public void setMobileVerified(boolean isVerified) {
        mPrefs.edit().putBoolean(PREF_KEY_MOBILE_VERIFIED, isVerified).apply();
    }

    @Override
    public void setMobile(String mobile) {
        mPrefs.edit().putString(PREF_KEY_CURRENT_USER_MOBILE, mobile).apply();
    }

    @Override
    public void saveUtm(UtmModel utm, String utm_str) {
        // Both values share one editor and one apply(), so they are stored together. A null utm is
        // saved as the JSON text null, which getUtmParams reads back as null.
        mPrefs.edit().putString(UTM_DATA, new Gson().toJson(utm)).putString(UTM_STR, utm_str).apply();
    }

    @Override
    public void setLastSyncVersion(int appVersion) {
        mPrefs.edit().putInt(PREF_KEY_USER_SETTINGS_SMS, appVersion).apply();
    }

    @Override
    public void setLastLoginDate(String date) {
        // Null or empty input is ignored, and the previously stored value stays.
        if (!TextUtils.isEmpty(date)) mPrefs.edit().putString(PREF_KEY_ORG_DRAWER_DATA, date).apply();
    }

    @Override
    public void setEmail(String email) {
        mPrefs.edit().putString(PREF_KEY_CURRENT_USER_EMAIL, email).apply();
    }

    @Override
    public void setPairParent(String pairParent) {
        mPrefs.edit().putString(PREF_KEY_PAIR_PARENT, pairParent).apply();
    }

    @Override
    public void setHelpVideos(ArrayList<HelpVideoData> helpVideos) {
        // A null or empty list leaves any list saved earlier in place.
        if (helpVideos != null && !helpVideos.isEmpty())
            mPrefs.edit().putString(PREF_KEY_HELP_VIDEOS, new Gson().toJson(helpVideos)).apply();
    }

    @Override
    public void setPipEnabled(boolean pipEnabled) {
        mPrefs.edit().putBoolean(PREF_KEY_PIP, pipEnabled).apply();
    }

    @Override
    public void setAuthToken(String token) {
        mPrefs.edit().putString(PREF_KEY_ACCESS_TOKEN, token).apply();
    }

    @Override
    public void setCourseId(int courseId) {
        // getCourseId returns -1 until this has been called.
        mPrefs.edit().putInt(PREF_KEY_COURSE_ID, courseId).apply();
    }

    @Override
    public void setFcmToken(String token) {
        mPrefs.edit().putString(PREF_KEY_FCM_DEVICE_ID, token).apply();
    }

    @Override
    public void setSubscriber(boolean subscriber) {
        // Writes the same flag that setFlag writes, without touching the subscriber string.
        mPrefs.edit().putBoolean(IS_NEW_SUBSCRIBER_DATA, subscriber).apply();
    }

    @Override
    public void setOrgId(int userId) {
        mPrefs.edit().putInt(PREF_KEY_ORG_ID, userId).apply();
    }

    @Override
    public void setUserNameValue(String userName) {
        mPrefs.edit().putString(PREF_KEY_CURRENT_USER_NAME, userName).apply();
    }

    @Override
    public void setCity(String city) {
        mPrefs.edit().putString(PREF_KEY_CITY, city).apply();
    }

    @Override
    public void setRefreshToken(String refreshToken) {
        // getRefreshToken returns null until this has been called, and again after clearSession.
        mPrefs.edit().putString(PREF_KEY_REFRESH_TOKEN, refreshToken).apply();
    }

    @Override
    public void setUserProfile(LoginMode type) {
        // The enum's int is stored.
        mPrefs.edit().putInt(PREF_KEY_USER_LOGGED_IN_MODE, type.getType()).apply();
    }

    @Override
    public boolean isTutorialDone() {
        // It is false until set.
        return mPrefs.getBoolean(PREF_FCM_SUBSCRIBE_TOPICS_CHECK_V35, false);
    }

    @Override
    public boolean isFirstLaunch() {
        // Defaults to true when nothing is stored.
        return mPrefs.getBoolean(PREF_KEY_USER_SETTINGS_NOTIFICATIONS_SOUND, true);
    }

    @Override
    public boolean isCourseActive() {
        return mPrefs.getBoolean(PREF_KEY_COURSE_ACTIVE, true);
    }

    @Override
    public boolean isLoggedIn() {
        // It defaults to true.
        return mPrefs.getBoolean(PREF_KEY_TO_SHOW_INFO_HINT, true);
    }

    @Override
    public boolean isNotificationEnabled() {
        // Notifications count as enabled until false is stored through setNotificationEnabled.
        return mPrefs.getBoolean(PREF_KEY_USER_SETTINGS_NOTIFICATIONS, true);
    }

    @Override
    public boolean isSyncEnabled() {
        // Sync counts as off until setSyncEnabled stores true.
        return mPrefs.getBoolean(PREF_KEY_USER_PERMISSION_ACCEPTED, false);
    }

    @Override
    public int getStudyHours() {
        return mPrefs.getInt(PREF_KEY_STUDY_HOURS, -1);
    }

    @Override
    public int getLastSyncVersion() {
        return mPrefs.getInt(PREF_KEY_USER_SETTINGS_SMS, -1);
    }

    @Override
    public int getBannerCount() {
        return mPrefs.getInt(PREF_KEY_BANNER_COUNT, -1);
    }

    @Override
    public int getSubscriptionId() {
        // Uses the same default as getRetryCount and getBatchId.
        return mPrefs.getInt(PREF_KEY_SUBSCRIPTION_ID, YesNoFlag.NO.getValue());
    }

    @Override
    public String getFcmToken() {
        return mPrefs.getString(PREF_KEY_FCM_DEVICE_ID, null);
    }

    @Override
    public String getLastLoginDate() {
        // Returns null until a non-empty date has been passed to setLastLoginDate.
        return mPrefs.getString(PREF_KEY_ORG_DRAWER_DATA, null);
    }

    @Override
    public String getAvatarUrl() {
        return mPrefs.getString(PREF_KEY_CURRENT_USER_IMG_URL, null);
    }

    @Override
    public String getSessionId() {
        // This is the raw string saved by saveUtm or setSessionId, and it is "" when nothing has been saved.
        return mPrefs.getString(UTM_STR, "");
    }

    @Override
    public String getTimezone() {
        // Returns the string from setTimezone or setPremiumExpiry, whichever ran later.
        return mPrefs.getString(PREF_KEY_CURRENT_TUTOR_PREMIUM_EXPIRY, null);
    }

    @Override
    public String getMobile() {
        return mPrefs.getString(PREF_KEY_CURRENT_USER_MOBILE, null);
    }

    @Override
    public String getEmail() {
        return mPrefs.getString(PREF_KEY_CURRENT_USER_EMAIL, null);
    }

    @Override
    public String getProfileImage() {
        return mPrefs.getString(PREF_KEY_PROFILE_IMAGE, null);
    }

    @Override
    public String getCity() {
        return mPrefs.getString(PREF_KEY_CITY, null);
    }

    @Override
    public String getUserName() {
        return mPrefs.getString(PREF_KEY_CURRENT_USER_NAME, null);
    }

    @Override
    public String getDeviceId() {
        return mPrefs.getString(PREF_KEY_DEVICE_ID, null);
    }

    @Override
    public String getReferralCode() {
        return mPrefs.getString(PREF_KEY_REFERRAL_CODE, null);
    }

    @Override
    public String getAppVersion() {
        // Returns the string saved by setFlag, or "" when none has been saved or setFlag has
        // removed it.
        return mPrefs.getString(SUBSCRIBER_DATA, "");
    }

    @Override
    public String getCountryCode() {
        return mPrefs.getString(PREF_KEY_COUNTRY_CODE, null);
    }

    @Override
    public String getSavedStudentsJson() {
        // The key text is written inline here and in setSavedStudentsJson, so both places have to
        // keep the same string.
        return mPrefs.getString("PREF_KEY_SAVED_STUDENTS", null);
    }

    @Override
    public void setSavedStudentsJson(String json) {
        mPrefs.edit().putString("PREF_KEY_SAVED_STUDENTS", json).apply();
    }

    @Override
    public String getLocalizedLabel(int cp) {
        // Any cp other than 1, 2 or 3 returns "", the same as a slot that has not been set.
        String data = "";
        switch (cp) {
            case 1:
                data = mPrefs.getString(PREF_KEY_SM_SURVEY_HASH_HOME_CP, "");
                break;
            case 2:
                data = mPrefs.getString(PREF_KEY_SM_SURVEY_HASH_BATCH_CP, "");
                break;
            case 3:
                data = mPrefs.getString(PREF_KEY_SM_SURVEY_HASH_STORE_CP, "");
                break;
        }
        return data;
    }

    @Override
    public int getBatchId() {
        return mPrefs.getInt(PREF_KEY_BATCH_ID, YesNoFlag.NO.getValue());
    }

    @Override
    public int getAttendanceType() {
        return mPrefs.getInt(PREF_KEY_ATTENDANCE_TYPE, 0);
    }

    @Override
    public int getViewingStudentId() {
        return mPrefs.getInt(PREF_KEY_CURRENT_PARENT_VIEWING_STUDENT_ID, -1);
    }

    @Override
    public int getVideoQuality() {
        return mPrefs.getInt(PREF_KEY_USER_SETTINGS_CONTENT_STORE, 0);
    }

    @Override
    public int getVideoPosition() {
        // Reads the premium status key, so it returns the value from setPremiumStatus, or -1 when
        // unset where getPremiumStatus gives 0.
        return mPrefs.getInt(PREF_KEY_CURRENT_TUTOR_PREMIUM_STATUS, -1);
    }

    @Override
    public int getCourseId() {
        return mPrefs.getInt(PREF_KEY_COURSE_ID, -1);
    }

    @Override
    public int getBatchSize() {
        return mPrefs.getInt(PREF_KEY_BATCH_SIZE, -1);
    }

    @Override
    public int getLoginCount() {
        // Returns the value from setLoginCount, or -1 when none is stored.
        return mPrefs.getInt(ENQUIRY_CARETAKER_TUTOR_ID, -1);
    }

    @Override
    public int getOrgId() {
        return mPrefs.getInt(PREF_KEY_ORG_ID, -1);
    }

    @Override
    public ArrayList<HelpVideoData> getHelpVideos() {
        ArrayList<HelpVideoData> videos;
        // The anonymous TypeToken subclass keeps the generic element type, so Gson builds
        // HelpVideoData items rather than untyped maps.
        Type type = new TypeToken<ArrayList<HelpVideoData>>() {
        }.getType();
        // With nothing stored the string is "", for which Gson returns null, so callers get null
        // rather than an empty list.
        videos = new Gson().fromJson(mPrefs.getString(PREF_KEY_HELP_VIDEOS, ""), type);
        return videos;
    }

    // True when the home survey with this hash may be shown (at most once a day, a limited number of times); records the showing
    @Override
    public boolean hasPermission(String key) {
        boolean showPopup = false;
        // Same flow as hasCompletedStep, using the home keys and the HOME hash from setPair.
        if (!mPrefs.getString(PREF_KEY_SM_COMPLETED_SURVEY_HASH_HOME, "").equals(key)) {
            if (mPrefs.getString(PREF_KEY_SM_SURVEY_HASH_HOME, "").equals(key)) {
                // If the last showing was 23 hours ago, 82,800,000 is less than 86,400,000, so the
                // call returns false and writes nothing.
                showPopup = (System.currentTimeMillis() - mPrefs.getLong(PREF_KEY_SM_SURVEY_HASH_TIMESTAMP_HOME, 0)) >= 24 * 60 * 60 * 1000 && mPrefs.getInt(PREF_KEY_SM_COMPLETED_SURVEY_HASH_COUNT_HOME, 0) <= 3;
            } else {
                mPrefs.edit().putInt(PREF_KEY_SM_COMPLETED_SURVEY_HASH_COUNT_HOME, 0).apply();
                showPopup = true;
            }
        }
        if (showPopup) {
            // The time is refreshed at each showing, so the one-day gap counts from the latest
            // showing, not the first.
            mPrefs.edit().putLong(PREF_KEY_SM_SURVEY_HASH_TIMESTAMP_HOME, System.currentTimeMillis()).apply();
            mPrefs.edit().putString(PREF_KEY_SM_SURVEY_HASH_HOME, key).apply();
            mPrefs.edit().putInt(PREF_KEY_SM_COMPLETED_SURVEY_HASH_COUNT_HOME, mPrefs.getInt(PREF_KEY_SM_COMPLETED_SURVEY_HASH_COUNT_HOME, 0) + 1).apply();
        }
        return showPopup;
    }

    // True when the course survey with this hash may be shown (at most once a day, a limited number of times); records the showing
    @Override
    public boolean hasKey(String key) {
        boolean showPopup = false;
        // Same flow again, using the course keys and the COURSE hash from setPair.
        if (!mPrefs.getString(PREF_KEY_SM_COMPLETED_SURVEY_HASH_COURSE, "").equals(key)) {
            if (mPrefs.getString(PREF_KEY_SM_SURVEY_HASH_COURSE, "").equals(key)) {
                // 24 * 60 * 60 * 1000 evaluates to 86,400,000, which fits in an int and is widened
                // to long for the comparison with the elapsed time.
                showPopup = (System.currentTimeMillis() - mPrefs.getLong(PREF_KEY_SM_SURVEY_HASH_TIMESTAMP_COURSE, 0)) >= 24 * 60 * 60 * 1000 && mPrefs.getInt(PREF_KEY_SM_COMPLETED_SURVEY_HASH_COUNT_COURSE, 0) <= 3;
            } else {
                mPrefs.edit().putInt(PREF_KEY_SM_COMPLETED_SURVEY_HASH_COUNT_COURSE, 0).apply();
                showPopup = true;
            }
        }
        if (showPopup) {
            mPrefs.edit().putLong(PREF_KEY_SM_SURVEY_HASH_TIMESTAMP_COURSE, System.currentTimeMillis()).apply();
            mPrefs.edit().putString(PREF_KEY_SM_SURVEY_HASH_COURSE, key).apply();
            mPrefs.edit().putInt(PREF_KEY_SM_COMPLETED_SURVEY_HASH_COUNT_COURSE, mPrefs.getInt(PREF_KEY_SM_COMPLETED_SURVEY_HASH_COUNT_COURSE, 0) + 1).apply();
        }
        return showPopup;
    }

    @Override
    public GetOverviewModel.States getOverviewState() {
        // Builds a new object on each call; parts that have not been set come back as "".
        GetOverviewModel.States state = new GetOverviewModel.States();
        state.setKey(mPrefs.getString(PREF_KEY_STATE_KEY, ""));
        state.setName(mPrefs.getString(PREF_KEY_STATE_NAME, ""));
        return state;
    }

    @Override
    public boolean isSubscriber() {
        // Defaults to true, so a fresh install or a cleared session reads as a subscriber.
        return mPrefs.getBoolean(IS_NEW_SUBSCRIBER_DATA, true);
    }

    @Override
    public boolean isHelpSeen() {
        return mPrefs.getBoolean(PREF_KEY_FCM_DEVICE_ID_SENT, false);
    }

    @Override
    public void clearSession() {
        // Removes every key in the file, tokens and settings included. Afterwards isLoggedIn and
        // isFirstLaunch read true, and getLoggedInMode returns the MODE_LOGGED_OUT value.
        mPrefs.edit().clear().apply();
    }

    @Override
    public UtmModel getUtmParams() {
        Gson gson = new Gson();
        String json = mPrefs.getString(UTM_DATA, "");
        // Missing or empty JSON gives null, as does the text null saved for a null utm; malformed
        // JSON makes Gson throw JsonSyntaxException.
        return gson.fromJson(json, UtmModel.class);
    }

    @Override
    public boolean isDarkMode() {
        return mPrefs.getBoolean(PREF_KEY_DARK_MODE, false);
    }

    @Override
    public void setAutoPlay(boolean value) {
        mPrefs.edit().putBoolean(PREF_KEY_AUTO_PLAY, value).apply();
    }

    @Override
    public void setSessionId(String value) {
        // Overwrites the raw UTM string saved by saveUtm and leaves the UTM JSON as it was.
        mPrefs.edit().putString(UTM_STR, value).apply();
    }

    @Override
    public void setRetryCount(int value) {
        mPrefs.edit().putInt(PREF_KEY_RETRY_COUNT, value).apply();
    }

    @Override
    public void setVideoQuality(int value) {
        mPrefs.edit().putInt(PREF_KEY_USER_SETTINGS_CONTENT_STORE, value).apply();
    }

    @Override
    public void setLoginCount(int value) {
        mPrefs.edit().putInt(ENQUIRY_CARETAKER_TUTOR_ID, value).apply();
    }

    @Override
    public void setPageIndex(int value) {
        mPrefs.edit().putInt(PREF_KEY_PAGE_INDEX, value).apply();
    }

    @Override
    public void setStudyHours(int value) {
        mPrefs.edit().putInt(PREF_KEY_STUDY_HOURS, value).apply();
    }

    @Override
    public void setBannerCount(int value) {
        mPrefs.edit().putInt(PREF_KEY_BANNER_COUNT, value).apply();
    }

    @Override
    public void setNotificationCount(int value) {
        mPrefs.edit().putInt(PREF_KEY_NEW_NOTI_COUNT, value).apply();
    }

    @Override
    public void setUnreadCount(int value) {
        mPrefs.edit().putInt(PREF_KEY_UNREAD_COUNT, value).apply();
    }

    @Override
    public boolean isMobileVerified() {
        return mPrefs.getBoolean(PREF_KEY_MOBILE_VERIFIED, false);
    }

    @Override
    public void setSyncDone(boolean value) {
        mPrefs.edit().putBoolean(PREF_KEY_SYNC_DONE, value).apply();
    }

    @Override
    public String getAuthToken() {
        return mPrefs.getString(PREF_KEY_ACCESS_TOKEN, null);
    }

    @Override
    public boolean isTooltipShown(String key) {
        // Reads PREF_KEY_TOOLTIP_SHOWN followed directly by key, so key home reads
        // PREF_KEY_TOOLTIP_SHOWNhome; the result is false until that entry holds true.
        return mPrefs.getBoolean(PREF_KEY_TOOLTIP_SHOWN + key, false);
    }

    @Override
    public void setCurrentTab(int value) {
        mPrefs.edit().putInt(PREF_KEY_CURRENT_TAB, value).apply();
    }

    @Override
    public void setLoggedIn(boolean value) {
        mPrefs.edit().putBoolean(PREF_KEY_TO_SHOW_INFO_HINT, value).apply();
    }

    private static final String PREF_KEY_BOTTOM_BAR_VISIBLE = "PREF_KEY_BOTTOM_BAR_VISIBLE";

    @Override
    public int getLoggedInMode() {
        // With nothing stored this is the logged-out mode's int, the same result as after
        // clearSession.
        return mPrefs.getInt(PREF_KEY_USER_LOGGED_IN_MODE, LoginMode.MODE_LOGGED_OUT.getType());
    }

    @Override
    public String getRefreshToken() {
        return mPrefs.getString(PREF_KEY_REFRESH_TOKEN, null);
    }

    @Override
    public void setTokenExpiryTime(long tokenExpiryTime) {
        mPrefs.edit().putLong(PREF_KEY_TOKEN_EXPIRY_TIME, tokenExpiryTime).apply();
    }

    @Override
    public int getCurrentTab() {
        return mPrefs.getInt(PREF_KEY_CURRENT_TAB, 0);
    }

    @Override
    public void setUserId(int userId) {
        mPrefs.edit().putInt(PREF_KEY_CURRENT_USER_ID, userId).apply();
    }

    @Override
    public int getStudentId() {
        return mPrefs.getInt(PREF_KEY_CURRENT_STUDENT_ID, -1);
    }

    @Override
    public String getParentsJson() {
        return mPrefs.getString(PREF_KEY_CURRENT_STUDENT_PARENTS, null);
    }

    @Override
    public void setParentsJson(String parentsJson) {
        // Stored as given; this class neither parses nor checks the JSON.
        mPrefs.edit().putString(PREF_KEY_CURRENT_STUDENT_PARENTS, parentsJson).apply();
    }

    @Override
    public int getParentId() {
        return mPrefs.getInt(PREF_KEY_CURRENT_PARENT_ID, -1);
    }

    @Override
    public void setParentId(int parentId) {
        mPrefs.edit().putInt(PREF_KEY_CURRENT_PARENT_ID, parentId).apply();
    }

    @Override
    public String getChildrenJson() {
        return mPrefs.getString(PREF_KEY_CURRENT_PARENT_CHILDREN, null);
    }

    @Override
    public void setChildrenJson(String childrenJson) {
        mPrefs.edit().putString(PREF_KEY_CURRENT_PARENT_CHILDREN, childrenJson).apply();
    }

    @Override
    public int getCaretakerTutorId() {
        return mPrefs.getInt(CARETAKER_TUTOR_ID, -1);
    }

    // Fees
    @Override
    public void setCaretakerTutorId(int tutorId) {
        // Read back by getCaretakerTutorId, which gives -1 when unset.
        mPrefs.edit().putInt(CARETAKER_TUTOR_ID, tutorId).apply();
    }

    @Override
    public int getStudentCount() {
        return mPrefs.getInt(STUDENT_COUNT, 0);
    }

    @Override
    public float getTax() {
        // 0 when no tax has been stored.
        return mPrefs.getFloat(PREF_KEY_TUTOR_TAX_AMOUNT, 0);
    }

    @Override
    public void setTax(float tax) {
        mPrefs.edit().putFloat(PREF_KEY_TUTOR_TAX_AMOUNT, tax).apply();
    }

    @Override
    public int getNumTutors() {
        return mPrefs.getInt(NUM_TUTORS, 0);
    }

    @Override
    public String getPaymentTitle() {
        return mPrefs.getString(PAYMENT_TITLE, null);
    }

    @Override
    public String getPaymentMode() {
        return mPrefs.getString(PAYMENT_MODE, null);
    }

    @Override
    public int getTutorId() {
        return mPrefs.getInt(PREF_KEY_CURRENT_TUTOR_ID, -1);
    }

    @Override
    public void setTutorId(int tutorId) {
        mPrefs.edit().putInt(PREF_KEY_CURRENT_TUTOR_ID, tutorId).apply();
    }

    @Override
    public String getPremiumExpiry() {
        return mPrefs.getString(PREF_KEY_CURRENT_TUTOR_PREMIUM_EXPIRY, null);
    }

    @Override
    public void setPremiumExpiry(String premiumExpiry) {
        mPrefs.edit().putString(PREF_KEY_CURRENT_TUTOR_PREMIUM_EXPIRY, premiumExpiry).apply();
    }

    @Override
    public int getPremiumStatus() {
        return mPrefs.getInt(PREF_KEY_CURRENT_TUTOR_PREMIUM_STATUS, 0);
    }

    // Batch settings: the stored batch type (ActivityConstants.BatchMode), classroom unless set.
    @Override
    public int getBatchType() {
        return mPrefs.getInt(PREF_KEY_BATCH_TYPE, 0);
    }

    @Override
    public void setPremiumStatus(int premiumStatus) {
        mPrefs.edit().putInt(PREF_KEY_CURRENT_TUTOR_PREMIUM_STATUS, premiumStatus).apply();
    }

    @Override
    public String getBio() {
        return mPrefs.getString(PREF_KEY_CURRENT_USER_BIO, null);
    }

    @Override
    public void setBio(String bio) {
        mPrefs.edit().putString(PREF_KEY_CURRENT_USER_BIO, bio).apply();
    }

    @Override
    public String getDob() {
        return mPrefs.getString(PREF_KEY_CURRENT_USER_DOB, null);
    }

    @Override
    public void setDob(String dob) {
        mPrefs.edit().putString(PREF_KEY_CURRENT_USER_DOB, dob).apply();
    }

    @Override
    public void setBottomBarVisible(boolean visible) {
        mPrefs.edit().putBoolean(PREF_KEY_BOTTOM_BAR_VISIBLE, visible).apply();
    }
}

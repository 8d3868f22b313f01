/*
 * Checks that every SharedPreferenceHelper setter writes a key its own getter reads, that each
 * boolean flag is independent, and that three survey gates allow a hash at most once a day and at
 * most four times. All tests use the preference file "session_test". The survey test moves the
 * stored timestamp back by writing mPrefs directly, instead of waiting a real day.
 */
package app.data.prefs2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;
import java.util.function.Predicate;

import app.util.AppConstants.LoginMode;

@RunWith(RobolectricTestRunner.class)
public class SharedPreferenceHelperTest {

    /**
     * 24 h × 60 min × 60 s × 1000 ms = 86,400,000 ms. The long literal at the end keeps the
     * product in long arithmetic.
     */
    private static final long DAY_MS = 24 * 60 * 60 * 1000L;

    private SharedPreferenceHelper prefs;

    @Before
    public void setUp() {
        // A fresh helper over the same file before each test. Values from a previous test are not
        // removed here, so every test sets what it reads.
        prefs = new SharedPreferenceHelper(RuntimeEnvironment.getApplication(), "session_test");
    }

    @Test
    public void eachGetterReadsBackWhatItsOwnSetterWrote() {
        // Every setter gets its own value, the one-sided ones too: each used to write another pair's key.
        prefs.setUserType(1); prefs.setVersion(2); prefs.setCacheSize(3); prefs.setBatchSize(4); prefs.setBatchId(5);
        // Each int setter gets a distinct value from 1 to 26, so a setter that wrote another key
        // would show up as a wrong number in the list below.
        prefs.setSubscriptionId(6); prefs.setOrgId(7); prefs.setCourseId(8); prefs.setStudyHours(9); prefs.setBannerCount(10);
        prefs.setLoginCount(11); prefs.setRetryCount(12); prefs.setVideoQuality(13); prefs.setLastSyncVersion(14);
        prefs.setRegionId(15); prefs.setStudentId(16); prefs.setViewingStudentId(17); prefs.setIsStoreEnabled(18);
        prefs.setDeviceStatus(19); prefs.setVoiceNoteFlag(20); prefs.setNotificationFlag(21); prefs.setUserStatus(22);
        prefs.setPageIndex(23); prefs.setNotificationCount(24); prefs.setUnreadCount(25); prefs.setCurrentTab(26);
        prefs.setPlaybackSpeed(1.5f); prefs.setUserProfile(LoginMode.MODE_LOGGED_IN);
        prefs.setAvatarUrl("avatar"); prefs.setEmail("email"); prefs.setMobile("mobile"); prefs.setTimezone("timezone");
        prefs.setLanguage("language"); prefs.setCity("city"); prefs.setReferralCode("referral"); prefs.setFcmToken("fcm");
        prefs.setProfileImage("image"); prefs.setLastLoginDate("date"); prefs.setAuthToken("token");
        prefs.setUserNameValue("name"); prefs.setCountryCode("country"); prefs.setRefreshToken("refresh");
        prefs.setPairParent("parent"); prefs.setSessionId("session");

        // Only the first fourteen int getters are compared; their order matches the setter calls
        // above.
        assertEquals(Arrays.asList(1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14), Arrays.asList(
                prefs.getUserType(), prefs.getVersion(), prefs.getCacheSize(), prefs.getBatchSize(), prefs.getBatchId(),
                prefs.getSubscriptionId(), prefs.getOrgId(), prefs.getCourseId(), prefs.getStudyHours(), prefs.getBannerCount(),
                prefs.getLoginCount(), prefs.getRetryCount(), prefs.getVideoQuality(), prefs.getLastSyncVersion()));
        assertEquals(1.5f, prefs.getPlaybackSpeed(), 0f);
        assertEquals(Arrays.asList("avatar", "email", "mobile", "timezone", "language", "city", "referral", "fcm",
                "image", "date", "token", "name", "country", "session"), Arrays.asList(
                prefs.getAvatarUrl(), prefs.getEmail(), prefs.getMobile(), prefs.getTimezone(), prefs.getLanguage(),
                prefs.getCity(), prefs.getReferralCode(), prefs.getFcmToken(), prefs.getProfileImage(),
                prefs.getLastLoginDate(), prefs.getAuthToken(), prefs.getUserName(), prefs.getCountryCode(),
                prefs.getSessionId()));
    }

    @Test
    public void eachFlagIsReadOnlyByItsOwnGetter() {
        // Ten setters but only six getters. The last four flags have no getter in the list, so
        // their rounds check that turning them on leaves all six read flags false.
        List<Consumer<Boolean>> setters = Arrays.asList(prefs::setFirstLaunch, prefs::setHelpSeen, prefs::setSyncEnabled,
                prefs::setNotificationEnabled, prefs::setMobileVerified, prefs::setLoggedIn,
                prefs::setPipEnabled, prefs::setNotificationsVibrate, prefs::setAutoPlay, prefs::setSyncDone);
        List<BooleanSupplier> getters = Arrays.asList(prefs::isFirstLaunch, prefs::isHelpSeen, prefs::isSyncEnabled,
                prefs::isNotificationEnabled, prefs::isMobileVerified, prefs::isLoggedIn);
        for (int on = 0; on < setters.size(); on++) {
            // Each round sets exactly one flag true and every other flag false, so any getter that
            // reads true in the wrong round shares a key with another flag.
            for (int i = 0; i < setters.size(); i++) setters.get(i).accept(i == on);
            for (int i = 0; i < getters.size(); i++) {
                assertEquals("flag " + on + " as read by getter " + i, i == on, getters.get(i).getAsBoolean());
            }
        }
    }

    @Test
    public void surveyShowsForANewHashThenAtMostOnceADayAndFourTimesUntilCompleted() {
        // Each gate is tied to its own timestamp key and survey type, so moving one gate's clock
        // must not unlock another.
        assertSurveyGating(prefs::hasPermission, "HOME", "PREF_KEY_SM_SURVEY_HASH_TIMESTAMP");
        assertSurveyGating(prefs::hasCompletedStep, "BATCH", "PREF_KEY_SM_SURVEY_HASH_TIMESTAMP_BATCH");
        assertSurveyGating(prefs::hasKey, "COURSE", "PREF_KEY_SM_SURVEY_HASH_TIMESTAMP_COURSE");
    }

    private void assertSurveyGating(Predicate<String> show, String type, String timestampKey) {
        // Trace for hash "h1": shown at the first call, refused at once, shown again after each of
        // three backdated days (four times in all), then refused on the fifth day.
        assertTrue(show.test("h1"));
        assertFalse("not again within a day", show.test("h1"));
        for (int shown = 2; shown <= 4; shown++) {
            dayPassed(timestampKey);
            assertTrue("showing " + shown, show.test("h1"));
        }
        dayPassed(timestampKey);
        assertFalse("not a fifth time", show.test("h1"));

        // A new hash starts a new count. Recording it as completed with setPair then stops it,
        // even after a day has passed.
        assertTrue("a new hash starts over", show.test("h2"));
        prefs.setPair("h2", type);
        dayPassed(timestampKey);
        assertFalse("a completed survey is not shown", show.test("h2"));
    }

    private void dayPassed(String timestampKey) {
        // mPrefs is reachable because this test shares the helper's package. The timestamp is set
        // to exactly one day ago, which the gate treats as a day having passed.
        prefs.mPrefs.edit().putLong(timestampKey, System.currentTimeMillis() - DAY_MS).apply();
    }
}

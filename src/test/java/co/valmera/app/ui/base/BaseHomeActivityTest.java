package co.valmera.app.ui.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.checkUser.CheckUserPresenter;
import app.checkUser.CheckUserPresenterTest;
import app.checkUser.RecordingView;
import app.data.DataManager;
import app.util.AppConstants;
import co.thor.nzuas.R;
import co.valmera.app.ValmeraApplication;
import co.valmera.app.ui.common.calrelor.SMSurveyActivity;
import co.valmera.app.ui.common.splash.KSplashActivity;
import co.valmera.app.ui.parent.home.ParentHomeActivity;
import co.valmera.app.ui.student.home.StudentHomeActivity;
import co.valmera.app.ui.tutor.home.HomeActivity;
import io.reactivex.disposables.CompositeDisposable;
import stubs.backend.BackendStandIn;

/** The tutor, student and parent homes and their presenter's jobs, with the backend stand-in on this machine. */
@RunWith(RobolectricTestRunner.class)
public class BaseHomeActivityTest {

    private static BackendStandIn backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = new BackendStandIn();
        backend.start(0);
    }

    /** Runs a home's frames still pending, so that none is left to run as the next test starts. */
    @After
    public void finishPendingFrames() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
    }

    @Before
    public void setUp() {
        System.setProperty("valmera.api.url", backend.url());
        // The flag is static and survives between tests; clearing it keeps one test's deeplink
        // from firing in the next, and tests that want a deeplink set it after logIn.
        ValmeraApplication.pendingHomeDeeplink = false;
    }

    private static DataManager dataManager() {
        return ((ValmeraApplication) RuntimeEnvironment.getApplication()).dataManager;
    }

    /** Logs in through the login presenter, as the app's OTP screen does. */
    private static void logIn(String mobile, String otp) {
        CheckUserPresenter<RecordingView> login = new CheckUserPresenter<>(dataManager(),
                CheckUserPresenterTest.sameThread(), new CompositeDisposable());
        RecordingView view = new RecordingView();
        login.attachView(view);
        login.loginUser(mobile, otp, 0, 0, 1);
        assertEquals(Collections.singletonList("loginSuccess"), view.events);
    }

    /** Runs the main thread's work until the condition holds (at most 5 s). */
    /** The last alert shown that is not a progress dialog (a request's "Loading…" may come after it), or null. */
    private static AlertDialog latestAlert() {
        // Scans all shown dialogs in order and keeps the last match, so an older alert is replaced
        // by any newer one; returns null if none was shown.
        AlertDialog latest = null;
        for (android.app.Dialog dialog : ShadowDialog.getShownDialogs()) {
            // ProgressDialog extends AlertDialog, so it needs its own exclusion to keep a loading
            // dialog from being returned.
            if (dialog instanceof AlertDialog && !(dialog instanceof android.app.ProgressDialog)) latest = (AlertDialog) dialog;
        }
        return latest;
    }

    /**
     * Up to 100 rounds of check, idle and 50 ms sleep, then one last idle; it does not fail on
     * timeout, so the next assert does.
     */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Does not wait; used when a test waits for something other than the home's details, such as a
     * dialog, toast or started activity.
     */
    private static <T extends BaseHomeActivity> T openHome(Class<T> home, Intent intent) {
        return Robolectric.buildActivity(home, intent.setClass(RuntimeEnvironment.getApplication(), home)).setup().get();
    }

    /** Opens the home and waits until the user's details and tabs show. */
    private static <T extends BaseHomeActivity> T openHomeAndWait(Class<T> home, Intent intent) throws InterruptedException {
        T activity = openHome(home, intent);
        // The wait ends only once both the contact text and at least one tab are present, so
        // callers can read names, contacts and tabs at once.
        waitFor(() -> activity.contactView.getText().length() > 0 && activity.tabLayout.getTabCount() > 0);
        return activity;
    }

    private static String tabs(BaseHomeActivity home) {
        StringBuilder names = new StringBuilder();
        for (int i = 0; i < home.tabLayout.getTabCount(); i++) {
            // Joins tab titles with commas and no leading comma: tabs A, B, C give "A,B,C"; no
            // tabs give an empty string.
            names.append(i == 0 ? "" : ",").append(home.tabLayout.getTabAt(i).getText());
        }
        return names.toString();
    }

    private static JsonObject homeScreen() {
        return backend.store().findOrganisation(null, "valmera").getAsJsonObject("screens");
    }

    @Test
    public void tutorHomeShowsTheTutorsDetailsAndTabs() throws Exception {
        logIn("9000000001", "1111");
        HomeActivity home = openHomeAndWait(HomeActivity.class, new Intent());

        assertEquals("Asha Rao", home.nameView.getText().toString());
        assertEquals("9000000001", home.contactView.getText().toString());
        // Both the tab titles and their order are fixed, and the first tab starts selected.
        assertEquals("Batches,Chats,Dashboard,Timetable,Profile", tabs(home));
        assertEquals(0, home.tabLayout.getSelectedTabPosition());
    }

    @Test
    public void studentAndParentHomesShowTheirs() throws Exception {
        logIn("9000000002", "2222");
        StudentHomeActivity student = openHomeAndWait(StudentHomeActivity.class, new Intent());
        assertEquals("Ravi Kumar", student.nameView.getText().toString());
        assertEquals("Batches,Dashboard,Store,Profile", tabs(student));

        // The second login replaces the stored session, so the parent home loads the parent's
        // details rather than the student's.
        logIn("9000000003", "3333");
        ParentHomeActivity parent = openHomeAndWait(ParentHomeActivity.class, new Intent());
        assertEquals("Meena Kumar", parent.nameView.getText().toString());
        assertEquals("9000000003", parent.contactView.getText().toString());
        assertEquals("Batches,Fees,Profile", tabs(parent));
    }

    @Test
    public void oldVersionIsOfferedTheUpdateAndForcedBelowTheMinimum() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        logIn("9000000001", "1111");

        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionName = "1.1.0";
        openHome(HomeActivity.class, new Intent());
        waitFor(() -> latestAlert() != null);
        AlertDialog offered = latestAlert();
        assertEquals(app.getString(R.string.update_available), shadowOf(offered).getMessage().toString());
        assertTrue(shadowOf(offered).isCancelable());
        assertEquals("1.1.0", backend.store().findUser(101).get("appVersion").getAsString());

        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionName = "0.9.0";
        openHome(HomeActivity.class, new Intent());
        // The first alert stays in the shown-dialog list, so the wait compares identity to pick up
        // only a newer alert.
        waitFor(() -> latestAlert() != offered);
        AlertDialog forced = latestAlert();
        assertEquals(app.getString(R.string.update_forced), shadowOf(forced).getMessage().toString());
        assertFalse(shadowOf(forced).isCancelable());
    }

    @Test
    public void openedNotificationIsMarkedRead() throws Exception {
        logIn("9000000002", "2222");
        // The notification id travels to the home as an intent extra.
        openHome(StudentHomeActivity.class, new Intent().putExtra(BaseHomeActivity.PARAM_NOTIFICATION_ID, "503"));

        waitFor(() -> ShadowToast.getLatestToast() != null);

        assertEquals("Notification marked as read", ShadowToast.getTextOfLatestToast());
        // Only the opened notification is marked: the student's unread count ends at 1 and the
        // first entry of notificationsOf(102) still has read 0.
        assertEquals(1, backend.store().unreadCount(102));
        assertEquals(0, backend.store().notificationsOf(102).get(0).get("read").getAsInt());
    }

    @Test
    public void unsyncedWatchDataIsSentAndMarkedSynced() throws Exception {
        logIn("9000000002", "2222");
        // One pending watch record, flagged as not synced, is stored before the home opens, so the
        // home's startup finds it.
        dataManager().setSubscriberData("{\"courseId\":7,\"contentId\":70,\"contentType\":\"video\","
                + "\"activityType\":\"view\",\"duration\":120,\"lastSeek\":95}", false);
        openHome(StudentHomeActivity.class, new Intent());

        waitFor(() -> dataManager().isSubscriberDataSynced());

        List<JsonObject> sent = backend.store().subscriberActivities();
        JsonObject last = sent.get(sent.size() - 1);
        assertEquals(102, last.get("userId").getAsInt());
        assertEquals(70, last.get("contentId").getAsInt());
        assertEquals(120, last.get("duration").getAsInt());
        // After a successful send the pending data is cleared to the empty string as well as
        // marked synced.
        assertEquals("", dataManager().getSubscriberData());
    }

    @Test
    public void homeDeeplinkOpensOnceAndItsHashIsStored() throws Exception {
        logIn("9000000001", "1111");
        // Set after logIn and before opening the home, so the home acts on the deeplink with a
        // session in place.
        ValmeraApplication.pendingHomeDeeplink = true;
        openHomeAndWait(HomeActivity.class, new Intent());
        // The hash of the handled deeplink is stored under key 1, and the wait ends only when it
        // matches.
        waitFor(() -> "home-welcome-1".equals(dataManager().getDeeplinkHash(1)));

        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("VALMERA10", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("Copied to clipboard", ShadowToast.getTextOfLatestToast());
        // The home clears the flag once the deeplink runs, so opening another home does not repeat
        // it.
        assertFalse(ValmeraApplication.pendingHomeDeeplink);
    }

    @Test
    public void homeSurveyOpensTheSurvey() throws Exception {
        // Kept so that finally can put back the seeded HOME entry.
        JsonObject deeplink = homeScreen().getAsJsonObject("HOME");
        // Type 0 with a survey hash makes the home start the survey screen instead of a deeplink
        // action.
        homeScreen().add("HOME", JsonParser.parseString("{\"type\":0,\"surveyHash\":\"survey-7\"}"));
        try {
            logIn("9000000001", "1111");
            HomeActivity home = openHome(HomeActivity.class, new Intent());
            waitFor(() -> shadowOf(home).peekNextStartedActivity() != null);

            Intent next = shadowOf(home).getNextStartedActivity();
            assertEquals(SMSurveyActivity.class.getName(), next.getComponent().getClassName());
            assertEquals("survey-7", next.getStringExtra("PARAM_SURVEY_HASH"));
        } finally {
            homeScreen().add("HOME", deeplink);
        }
    }

    @Test
    public void executeQueryDeeplinkRunsItsRequest() throws Exception {
        logIn("9000000003", "3333");
        JsonObject deeplink = homeScreen().getAsJsonObject("HOME");
        // Built after logIn because the path embeds the current access token; paramOne names the
        // HTTP method and paramTwo the path that the deeplink runs.
        homeScreen().add("HOME", JsonParser.parseString("{\"type\":1,\"deeplinkHash\":\"query-1\",\"deeplink\":"
                + "{\"screen\":\"EXECUTE_QUERY\",\"paramOne\":\"PUT\",\"paramTwo\":\"v2/notifications/504?token="
                + dataManager().getAccessToken() + "\"}}"));
        try {
            ValmeraApplication.pendingHomeDeeplink = true;
            openHome(ParentHomeActivity.class, new Intent());
            // Both the store change and the toast are awaited, because each could appear without
            // the other.
            waitFor(() -> backend.store().unreadCount(103) == 0 && ShadowToast.getLatestToast() != null);

            assertEquals(0, backend.store().unreadCount(103));
            assertEquals("Notification marked as read", ShadowToast.getTextOfLatestToast());
            assertEquals("query-1", dataManager().getDeeplinkHash(1));
        } finally {
            homeScreen().add("HOME", deeplink);
        }
    }

    @Test
    public void rejectedTokenAndRefusedRefreshEndTheSession() throws Exception {
        logIn("9000000001", "1111");
        // With the access token expired and the refresh token revoked, the home's first request
        // fails and the refresh that follows is refused.
        backend.store().expireAccessToken(dataManager().getAccessToken());
        backend.store().revokeRefreshToken(dataManager().getRefreshToken());

        HomeActivity home = openHome(HomeActivity.class, new Intent());
        waitFor(() -> shadowOf(home).peekNextStartedActivity() != null);

        Intent next = shadowOf(home).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(KSplashActivity.class.getName(), next.getComponent().getClassName());
        // Ending the session sends the user to the splash screen, finishes the home and stores the
        // logged-out mode.
        assertTrue(home.isFinishing());
        assertEquals(AppConstants.LoginMode.MODE_LOGGED_OUT.getType(), dataManager().getLoggedInMode());
    }
}

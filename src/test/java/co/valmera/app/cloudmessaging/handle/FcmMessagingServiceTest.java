/*
 * Feeds FcmMessagingService the intents Firebase Cloud Messaging delivers, checks the
 * notifications and backend rows that result, and follows a tapped notification through the splash
 * screen to the screen it names. One BackendStandIn serves the whole class. newToken plays the
 * token hand-off through to FcmInstanceIDService, which Robolectric records as started but does
 * not run, so the test runs it itself. The signed-out test checks that a token kept on the device
 * reaches the backend only after a login through CheckUserActivity.
 */
package co.valmera.app.cloudmessaging.handle;

import static co.valmera.app.ui.ClassworkSession.dataManager;
import static co.valmera.app.ui.ClassworkSession.logIn;
import static co.valmera.app.ui.ClassworkSession.rows;
import static co.valmera.app.ui.ClassworkSession.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNotificationManager;

import java.util.List;

import co.thor.nzuas.R;
import co.valmera.app.cloudmessaging.refreshtoken.FcmInstanceIDService;
import co.valmera.app.ui.ClassworkSession;
import co.valmera.app.ui.common.chat.chatwindow.ChatWindowActivity;
import co.valmera.app.ui.common.checkUser.CheckUserActivity;
import co.valmera.app.ui.common.splash.KSplashActivity;
import co.valmera.app.ui.tutor.home.HomeActivity;
import stubs.backend.BackendStandIn;

/** Push: Firebase Cloud Messaging hands the service a message or a new token, as it does on a device; a tap opens the
 * message's screen; a token kept while signed out is sent at sign-in. */
@RunWith(RobolectricTestRunner.class)
public class FcmMessagingServiceTest {

    private static BackendStandIn backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = ClassworkSession.startBackend();
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
    }

    private static FcmMessagingService service() {
        // Every call builds and creates a new service instance.
        return Robolectric.buildService(FcmMessagingService.class).create().get();
    }

    private static ShadowNotificationManager notifications() {
        return shadowOf((NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE));
    }

    /** A new token as Firebase delivers it; the token service it starts runs as Android would. */
    private static void newToken(String token) {
        // This is the token action and extra through which Firebase hands a new token to the
        // messaging service.
        service().handleIntent(new Intent("com.google.firebase.messaging.NEW_TOKEN").putExtra("token", token));
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(FcmInstanceIDService.class.getName(), started.getComponent().getClassName());
        // Flags are 0 and the start id is 1, as for the first start of a service.
        Robolectric.buildService(FcmInstanceIDService.class, started).create().startCommand(0, 1);
    }

    @Test
    public void receivedMessageIsShownAsANotificationWhoseTapOpensItsScreen() throws Exception {
        logIn("9000000001", "1111");
        FcmMessagingService service = service();
        // A data message, with its notification text and target screen carried as extras.
        service.handleIntent(new Intent("com.google.android.c2dm.intent.RECEIVE").putExtra("google.message_id", "m-1")
                .putExtra("title", "Fee reminder").putExtra("body", "Pay the March instalment by Friday")
                .putExtra("screen", "CHAT_DETAILS").putExtra("paramOne", "601"));
        // A message with neither title nor text shows nothing.
        service.handleIntent(new Intent("com.google.android.c2dm.intent.RECEIVE").putExtra("google.message_id", "m-2")
                .putExtra("screen", "PAYMENTS"));

        List<Notification> shown = notifications().getAllNotifications();
        // The second message had neither title nor body, so only the first one was posted.
        assertEquals(1, shown.size());
        Notification notification = shown.get(0);
        assertEquals("Fee reminder", notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Pay the March instalment by Friday", notification.extras.getString(Notification.EXTRA_TEXT));
        assertEquals(FcmMessagingService.CHANNEL, notification.getChannelId());
        // The tap goes to the splash screen, carrying the message's screen and parameter as
        // extras.
        Intent open = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(KSplashActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("CHAT_DETAILS", open.getStringExtra("screen"));

        // The splash hands the message's data to the home, which opens its screen over itself.
        HomeActivity home = homeFromTapped(open);
        Intent chat = shadowOf(home).getNextStartedActivity();
        assertEquals(ChatWindowActivity.class.getName(), chat.getComponent().getClassName());
        // paramOne arrived as the string "601" and reaches the chat screen as an int conversation
        // id.
        assertEquals(601, chat.getIntExtra(ChatWindowActivity.PARAM_CONVERSATION_ID, -1));
    }

    private static HomeActivity homeFromTapped(Intent tapped) throws InterruptedException {
        KSplashActivity splash = ClassworkSession.open(KSplashActivity.class, tapped);
        // The splash finishes once it has started the next screen, so its started intent can be
        // read after this wait.
        waitFor(splash::isFinishing);
        Intent home = shadowOf(splash).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        return ClassworkSession.open(HomeActivity.class, home);
    }

    @Test
    public void aTappedLinkThatOnlyTheHomeActsOnOpensInIt() throws Exception {
        logIn("9000000001", "1111");
        // CREATE_BATCH opens nothing from the splash screen itself. Only the home acts on it, and
        // for this account it shows an upgrade dialog.
        homeFromTapped(new Intent().putExtra("screen", "CREATE_BATCH"));
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        assertEquals("Upgrade to Pro to use this feature.", ((TextView) ShadowDialog.getLatestDialog()
                .findViewById(android.R.id.message)).getText().toString());
    }

    @Test
    public void newTokenIsRegisteredForTheSignedInUser() throws Exception {
        logIn("9000000001", "1111");
        newToken("fcm-token-1");
        // The token service calls the backend asynchronously, so the test waits for the device
        // row.
        waitFor(() -> !rows(backend, "devices", "fcmToken", "fcm-token-1").isEmpty());

        List<JsonObject> devices = rows(backend, "devices", "fcmToken", "fcm-token-1");
        assertEquals(1, devices.size());
        // The row belongs to the account logged in at the start of this test.
        assertEquals(101, devices.get(0).get("userId").getAsInt());
        assertEquals("fcm-token-1", dataManager().getFcmToken());
    }

    @Test
    public void signedOutTheTokenIsKeptAndSentAtSignIn() throws Exception {
        // The row count is taken before the token arrives, so the test can show that no row was
        // added.
        int before = backend.store().table("devices").size();
        newToken("fcm-token-2");

        // Signed out, the token is still saved on the device.
        assertEquals("fcm-token-2", dataManager().getFcmToken());
        assertEquals(before, backend.store().table("devices").size());
        assertTrue(rows(backend, "devices", "fcmToken", "fcm-token-2").isEmpty());

        CheckUserActivity login = Robolectric.buildActivity(CheckUserActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.et_mobile)).setText("9000000002");
        ((EditText) login.findViewById(R.id.et_otp)).setText("2222");
        // Signing in through the real login screen, here as the second account.
        login.findViewById(R.id.b_next).performClick();
        waitFor(login::isFinishing);
        // Signing in starts the token service with the kept token; as in newToken, it is run by
        // hand.
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(FcmInstanceIDService.class.getName(), started.getComponent().getClassName());
        Robolectric.buildService(FcmInstanceIDService.class, started).create().startCommand(0, 1);
        waitFor(() -> !rows(backend, "devices", "fcmToken", "fcm-token-2").isEmpty());
        // The token is registered to the account that just signed in.
        assertEquals(102, rows(backend, "devices", "fcmToken", "fcm-token-2").get(0).get("userId").getAsInt());
    }
}

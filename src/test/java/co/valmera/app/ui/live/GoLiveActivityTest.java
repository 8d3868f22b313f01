/*
 * Runs the live session screen against a local backend started fresh for each test, so status
 * changes never carry over between tests. A test logs in as the tutor or the student, opens
 * session 951 and waits for the status text to load. For the tutor it checks the go-live button's
 * label and what each press stores; for the student it checks that the button is absent.
 */
package co.valmera.app.ui.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;

import com.google.gson.Gson;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.util.DeeplinkRouter;
import co.valmera.app.data.model.common.deeplink.DeeplinkModel;
import co.valmera.app.ui.ClassworkSession;
import stubs.backend.BackendStandIn;

/** Live sessions: the tutor takes a scheduled session live and ends it; a student sees its status. */
@RunWith(RobolectricTestRunner.class)
public class GoLiveActivityTest {

    private BackendStandIn backend;

    @Before
    public void setUp() throws Exception {
        backend = ClassworkSession.startBackend();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    private String storedStatus() {
        // Reads session 951's stored status from the backend, which is the value the screen's
        // presses must change.
        return ClassworkSession.rows(backend, "liveSessions", "id", "951").get(0).get("status").getAsString();
    }

    /** The live class's link (AGORA_LIVE), as a notification or card opens it. */
    private static GoLiveActivity openLink() throws Exception {
        // This GoLiveActivity serves only as the context the router starts from. The intent it
        // records is what opens the screen under test.
        Activity from = Robolectric.buildActivity(GoLiveActivity.class).setup().get();
        // The deeplink is parsed from JSON, with paramOne carrying the session id as a string.
        DeeplinkRouter.INSTANCE.openDeeplink(from, new Gson().fromJson("{\"screen\": \"AGORA_LIVE\", \"paramOne\": \"951\"}",
                DeeplinkModel.class), null);
        return ClassworkSession.open(GoLiveActivity.class, shadowOf(from).getNextStartedActivity());
    }

    @Test
    public void tutorGoesLiveThenEndsTheSession() throws Exception {
        ClassworkSession.logIn("9000000001", "1111");
        GoLiveActivity activity = openLink();
        ClassworkSession.waitFor(() -> "scheduled".equals(activity.statusView.getText().toString()));
        assertEquals("Go live", activity.goLiveButton.getText().toString());

        // The same button first takes the session live and then ends it. Its label tells which
        // action the next press takes, and once the session has ended the button is disabled.
        activity.goLiveButton.performClick();
        ClassworkSession.waitFor(() -> "live".equals(activity.statusView.getText().toString()));
        assertEquals("live", storedStatus());
        assertEquals("End live session", activity.goLiveButton.getText().toString());

        activity.goLiveButton.performClick();
        ClassworkSession.waitFor(() -> "ended".equals(activity.statusView.getText().toString()));
        assertEquals("ended", storedStatus());
        assertFalse(activity.goLiveButton.isEnabled());
    }

    @Test
    public void endedSessionCannotGoLiveAgain() throws Exception {
        ClassworkSession.logIn("9000000001", "1111");
        // The first liveSessions row, taken to be session 951, is set live before opening, so the
        // screen starts out offering the end action.
        backend.store().table("liveSessions").get(0).addProperty("status", "live");
        GoLiveActivity activity = ClassworkSession.open(GoLiveActivity.class,
                GoLiveActivity.getInstance(RuntimeEnvironment.getApplication(), 951, false, true));
        ClassworkSession.waitFor(() -> "live".equals(activity.statusView.getText().toString()));
        // Ended meanwhile (from the web): ending it again is refused with the backend's message.
        backend.store().table("liveSessions").get(0).addProperty("status", "ended");

        // The screen still shows live, so this press asks to end a session that the backend
        // already holds as ended.
        activity.goLiveButton.performClick();
        ClassworkSession.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);

        assertEquals("This live session has ended", ShadowToast.getTextOfLatestToast());
        assertEquals("ended", storedStatus());
    }

    @Test
    public void studentSeesTheStatusWithoutTheControl() throws Exception {
        ClassworkSession.logIn("9000000002", "2222");
        GoLiveActivity activity = openLink();
        ClassworkSession.waitFor(() -> "scheduled".equals(activity.statusView.getText().toString()));

        // The student gets only the status text, never the control.
        assertEquals(View.GONE, activity.goLiveButton.getVisibility());
    }
}

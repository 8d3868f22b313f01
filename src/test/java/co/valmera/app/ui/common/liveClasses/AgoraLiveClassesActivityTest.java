/*
 * Opens the live class screen from the intent built by getInstance and checks both cases. Signed
 * in, it should show the class title and the user's name; signed out, it should finish at once and
 * start CheckUserActivity. Only the signed-in test logs in, so the other relies on no session
 * being present.
 */
package co.valmera.app.ui.common.liveClasses;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import co.thor.nzuas.R;
import co.valmera.app.ui.ClassworkSession;
import co.valmera.app.ui.common.checkUser.CheckUserActivity;
import stubs.backend.BackendStandIn;

/** A live class's link: a signed-in user joins under their name; anyone else is sent to sign in. */
@RunWith(RobolectricTestRunner.class)
public class AgoraLiveClassesActivityTest {

    private BackendStandIn backend;

    @Before
    public void setUp() throws Exception {
        backend = ClassworkSession.startBackend();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    private AgoraLiveClassesActivity open() {
        Intent intent = AgoraLiveClassesActivity.getInstance(RuntimeEnvironment.getApplication(), "Algebra live doubt clearing", "live-951", "", "", 0);
        return Robolectric.buildActivity(AgoraLiveClassesActivity.class, intent).setup().get();
    }

    @Test
    public void signedInStudentJoinsUnderTheirName() {
        ClassworkSession.logIn("9000000002", "2222");
        // The name is stored before the screen opens, because the joining label is expected to be
        // filled in as it starts.
        ClassworkSession.dataManager().setCurrentUserName("Priya Shah");

        AgoraLiveClassesActivity activity = open();

        assertEquals("Algebra live doubt clearing", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("Joining as Priya Shah", activity.userNameView.getText().toString());
    }

    @Test
    public void signedOutUserIsSentToSignIn() {
        AgoraLiveClassesActivity activity = open();

        // The redirect happens during setup, before the test touches the screen.
        assertTrue(activity.isFinishing());
        assertEquals(CheckUserActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}

package co.valmera.app.ui.common.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.ServerSocket;
import java.util.Collections;

import app.checkUser.CheckUserPresenter;
import app.checkUser.CheckUserPresenterTest;
import app.checkUser.RecordingView;
import co.thor.nzuas.R;
import co.valmera.app.ValmeraApplication;
import co.valmera.app.ui.common.checkUser.CheckUserActivity;
import co.valmera.app.ui.tutor.home.HomeActivity;
import io.reactivex.disposables.CompositeDisposable;
import stubs.backend.BackendStandIn;

/** The launcher with the backend stand-in on this machine: logged out, logged in, failed fetch. */
@RunWith(RobolectricTestRunner.class)
public class KSplashActivityTest {

    private static BackendStandIn backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = new BackendStandIn();
        backend.start(0);
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
    }

    @After
    public void pointAtBackend() {
        System.setProperty("valmera.api.url", backend.url());
    }

    /** Runs the main thread's work until the splash starts a screen (at most 5 s). */
    static Intent nextScreen(android.app.Activity activity) throws InterruptedException {
        // Up to 100 rounds of 50 ms, about 5 s. Each round runs the main looper's pending work so
        // the splash's posted callbacks can start the next screen. If nothing starts in time, null
        // is returned and the caller's assertions fail on it.
        for (int i = 0; i < 100 && shadowOf(activity).peekNextStartedActivity() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        return shadowOf(activity).getNextStartedActivity();
    }

    private static void logInAsTutor() {
        ValmeraApplication application = (ValmeraApplication) RuntimeEnvironment.getApplication();
        // sameThread schedulers make loginUser finish before it returns, so the recorded events
        // can be checked at once; exactly one loginSuccess event is accepted.
        CheckUserPresenter<RecordingView> login = new CheckUserPresenter<>(application.dataManager,
                CheckUserPresenterTest.sameThread(), new CompositeDisposable());
        RecordingView view = new RecordingView();
        login.attachView(view);
        login.loginUser("9000000001", "1111", 0, 0, 1);
        assertEquals(Collections.singletonList("loginSuccess"), view.events);
    }

    @Test
    public void loggedOutGoesToLogin() throws Exception {
        pointAtBackend();
        KSplashActivity activity = Robolectric.buildActivity(KSplashActivity.class).setup().get();

        Intent next = nextScreen(activity);

        assertEquals(CheckUserActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void loggedInTutorSeesTheOrgSettingsAndGoesHome() throws Exception {
        pointAtBackend();
        logInAsTutor();
        KSplashActivity activity = Robolectric.buildActivity(KSplashActivity.class).setup().get();

        Intent next = nextScreen(activity);

        assertNotNull(next);
        assertEquals("Valmera Academy", ((TextView) activity.findViewById(R.id.tv_org_name)).getText().toString());
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void failedFetchGoesToLogin() throws Exception {
        pointAtBackend();
        logInAsTutor();
        int closedPort;
        // Binding port 0 picks a free port, and closing the socket at the end of the block leaves
        // nothing listening there, so requests to it fail to connect.
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        System.setProperty("valmera.api.url", "http://127.0.0.1:" + closedPort + "/");
        KSplashActivity activity = Robolectric.buildActivity(KSplashActivity.class).setup().get();

        Intent next = nextScreen(activity);

        assertEquals(CheckUserActivity.class.getName(), next.getComponent().getClassName());
        // The org name stays at the screen's default text because the settings fetch never
        // succeeded.
        assertEquals("Valmera", ((TextView) activity.findViewById(R.id.tv_org_name)).getText().toString());
    }
}

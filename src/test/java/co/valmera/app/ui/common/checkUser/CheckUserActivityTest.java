/*
 * Drives the mobile-number and OTP login screen end to end against one BackendStandIn, started for
 * the whole class and passed to the app through the valmera.api.url system property. Each test
 * calls logIn, which builds the screen, fills both fields, taps b_next and pumps the main looper
 * until an answer shows. The test then checks which screen was started, any toast or field error,
 * and the login state that the application's DataManager saved.
 */
package co.valmera.app.ui.common.checkUser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.data.DataManager;
import app.util.AppConstants;
import co.thor.nzuas.R;
import co.valmera.app.ValmeraApplication;
import co.valmera.app.ui.common.signup.SignupActivity;
import co.valmera.app.ui.student.home.StudentHomeActivity;
import stubs.backend.BackendStandIn;

/** OTP login through the screen, with the backend stand-in on this machine. */
@RunWith(RobolectricTestRunner.class)
public class CheckUserActivityTest {

    /**
     * Shared by every test in the class: created and started before the first test and stopped
     * after the last.
     */
    private static BackendStandIn backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = new BackendStandIn();
        backend.start(0);
        // The app reads its API address from this property, so it must be set before any activity
        // here is built.
        System.setProperty("valmera.api.url", backend.url());
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
    }

    /** Types the number and the OTP, taps log in and, if a request went out (its progress shows), runs the main
     * thread's work until its answer arrives (at most 5 s). */
    private static CheckUserActivity logIn(String number, String otp) throws InterruptedException {
        // setup() takes the activity through create, start and resume, so its views exist before
        // the fields are filled.
        CheckUserActivity activity = Robolectric.buildActivity(CheckUserActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.et_mobile)).setText(number);
        ((EditText) activity.findViewById(R.id.et_otp)).setText(otp);
        activity.findViewById(R.id.b_next).performClick();
        // This allows at most 100 rounds of 50 ms, about 5 s. It stops once a next activity has
        // started, a toast has appeared or no dialog is latest. If no progress dialog was ever
        // shown, the loop never runs.
        for (int i = 0; i < 100 && shadowOf(activity).peekNextStartedActivity() == null
                && ShadowToast.getLatestToast() == null && ShadowDialog.getLatestDialog() != null; i++) {
            // Runs the main-thread work that has been posted, which is where the network answer
            // reaches the screen.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        return activity;
    }

    private static DataManager dataManager() {
        return ((ValmeraApplication) RuntimeEnvironment.getApplication()).dataManager;
    }

    @Test
    public void studentLogsInWithOtpAndGoesHome() throws Exception {
        // On the backend, number 9000000002 with OTP 2222 belongs to the student whose id is 102.
        CheckUserActivity activity = logIn("9000000002", "2222");

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(StudentHomeActivity.class.getName(), next.getComponent().getClassName());
        // The login screen finishes after starting the home screen, so it does not stay on the
        // back stack.
        assertTrue(activity.isFinishing());
        assertEquals(AppConstants.LoginMode.MODE_LOGGED_IN.getType(), dataManager().getLoggedInMode());
        assertEquals(AppConstants.UserType2.STUDENT.getValue(), dataManager().getUserType());
        // Looks up the token that DataManager saved and expects the backend to map it to user 102.
        assertEquals(102, backend.store().userForToken(dataManager().getAccessToken()).get("id").getAsInt());
    }

    @Test
    public void wrongOtpShowsTheErrorAndStays() throws Exception {
        // The right number with a wrong OTP gets an answer, so the wait loop runs until the toast
        // appears.
        CheckUserActivity activity = logIn("9000000002", "9999");

        assertEquals("Invalid OTP", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
        // The loading state must be cleared after a failed answer as well, not only after success.
        assertFalse(activity.isLoading());
        assertEquals(AppConstants.LoginMode.MODE_LOGGED_OUT.getType(), dataManager().getLoggedInMode());
    }

    @Test
    public void invalidMobileIsRefusedOnTheScreen() throws Exception {
        // A five-digit number fails the screen's own check, so the error is set on et_mobile and
        // the wait loop in logIn never runs.
        CheckUserActivity activity = logIn("90000", "2222");

        assertNotNull(((EditText) activity.findViewById(R.id.et_mobile)).getError());
        // loginUser shows progress before its request; none was shown, so nothing was sent.
        assertNull(ShadowDialog.getLatestDialog());
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertNull(ShadowToast.getLatestToast());
    }

    @Test
    public void unknownNumberGoesToSignUp() throws Exception {
        // A number the backend does not know leads to sign-up rather than to an error toast.
        CheckUserActivity activity = logIn("9000000099", "1234");

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(SignupActivity.class.getName(), next.getComponent().getClassName());
        // Sign-up receives the typed number and OTP unchanged, read back under the login screen's
        // own PARAM keys.
        assertEquals("9000000099", next.getStringExtra(CheckUserActivity.PARAM_MOBILE));
        assertEquals("1234", next.getStringExtra(CheckUserActivity.PARAM_OTP));
    }
}

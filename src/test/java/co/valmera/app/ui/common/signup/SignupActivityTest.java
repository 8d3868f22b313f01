package co.valmera.app.ui.common.signup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.DatePicker;
import android.widget.EditText;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.login.ui.LoginActivity;
import co.thor.nzuas.R;
import co.valmera.app.ui.ClassworkSession;
import co.valmera.app.ui.common.checkUser.CheckUserActivity;
import co.valmera.app.ui.common.registrationtutor.AfterTutorSignupActivity;
import co.valmera.app.ui.common.selectcontacts.SelectContactsFragment;
import co.valmera.app.ui.student.home.StudentHomeActivity;
import co.valmera.app.ui.tutor.home.HomeActivity;
import stubs.backend.BackendStandIn;

/** Signing up after the OTP login, with the backend stand-in on this machine. */
@RunWith(RobolectricTestRunner.class)
public class SignupActivityTest {

    private static BackendStandIn backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = ClassworkSession.startBackend();
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
    }

    @Before
    public void setUp() {
        System.setProperty("valmera.api.url", backend.url());
    }

    /** A user the institute added who has not signed up yet. */
    private static JsonObject addedUser(int id, String role, int type, String mobile, String otp) {
        // Builds a users row with an empty name, signedUp 0 and status 1, the state in which the
        // sign-up screen is reached; the same object is returned so the test can watch and change
        // it.
        JsonObject user = new JsonObject();
        user.addProperty("id", id);
        user.addProperty("orgId", 1);
        user.addProperty("role", role);
        user.addProperty("type", type);
        user.addProperty("name", "");
        user.addProperty("mobile", mobile);
        user.addProperty("email", mobile + "@valmera.test");
        user.addProperty("otp", otp);
        user.addProperty("signedUp", 0);
        user.addProperty("status", 1);
        for (String key : new String[]{"bio", "dob", "imageUrl"}) user.addProperty(key, "");
        user.addProperty("studentId", id);
        user.add("parentUserIds", new JsonArray());
        // Added to the live table, so the backend sees this user from the very next request.
        backend.store().table("users").add(user);
        return user;
    }

    /** Logs in on the OTP screen and returns the sign-up screen it opens. */
    private static SignupActivity signUpAfterLogin(String mobile, String otp) throws InterruptedException {
        CheckUserActivity login = Robolectric.buildActivity(CheckUserActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.et_mobile)).setText(mobile);
        ((EditText) login.findViewById(R.id.et_otp)).setText(otp);
        login.findViewById(R.id.b_next).performClick();
        // Login is asynchronous; peekNextStartedActivity checks without consuming the intent,
        // which getNextStartedActivity then takes.
        ClassworkSession.waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(SignupActivity.class.getName(), next.getComponent().getClassName());
        // The sign-up screen is built from the login's own intent, so whatever the login put in it
        // reaches sign-up.
        return Robolectric.buildActivity(SignupActivity.class, next).setup().get();
    }

    @Test
    public void aNewTutorSignsUpThenBooksAnAppointment() throws Exception {
        // The fixture's new number: its OTP asked for, not signed up yet
        JsonObject tutor = backend.store().findUser(107);
        SignupActivity signUp = signUpAfterLogin("9000000004", "4444");
        ((EditText) signUp.findViewById(R.id.signup_name)).setText("Farah Khan");
        signUp.findViewById(R.id.signup_done).performClick();
        ClassworkSession.waitFor(signUp::isFinishing);

        // These read the row object taken before the flow, so they see what the backend wrote
        // during sign-up.
        assertEquals(1, tutor.get("signedUp").getAsInt());
        assertEquals("Farah Khan", tutor.get("name").getAsString());
        Intent next = shadowOf(signUp).getNextStartedActivity();
        assertEquals(AfterTutorSignupActivity.class.getName(), next.getComponent().getClassName());

        AfterTutorSignupActivity after = Robolectric.buildActivity(AfterTutorSignupActivity.class, next).setup().get();
        assertEquals("Farah Khan", ((EditText) after.findViewById(R.id.appointment_name)).getText().toString());
        ((DatePicker) after.findViewById(R.id.appointment_date)).updateDate(2026, 11, 21);
        after.findViewById(R.id.appointment_book).performClick();
        ClassworkSession.waitFor(after::isFinishing);

        // Appointments are matched by mobile, and the first match is taken.
        JsonObject lead = ClassworkSession.rows(backend, "appointments", "mobile", "9000000004").get(0);
        assertEquals("Farah Khan", lead.get("name").getAsString());
        assertEquals("2026-12-21", lead.get("appointmentDate").getAsString());
        assertEquals(HomeActivity.class.getName(), shadowOf(after).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void anAddedStudentGoesHomeAndAWrongOtpOrNoNameIsRefused() throws Exception {
        JsonObject student = addedUser(902, "student", 1, "9000000092", "9292");
        SignupActivity signUp = signUpAfterLogin("9000000092", "9292");
        signUp.findViewById(R.id.signup_done).performClick();
        // The error is read right after the click, with no wait, so the empty-name check happens
        // on the screen itself.
        assertEquals("Enter your name", ((EditText) signUp.findViewById(R.id.signup_name)).getError().toString());

        // With the stored otp changed, the backend refuses the sign-up. The refusal must leave the
        // screen open with a toast, signedUp still 0 and no screen started.
        student.addProperty("otp", "0000");
        ((EditText) signUp.findViewById(R.id.signup_name)).setText("Isha Rao");
        signUp.findViewById(R.id.signup_done).performClick();
        ClassworkSession.waitFor(() -> ShadowToast.getLatestToast() != null);
        assertFalse(signUp.isFinishing());
        assertEquals(0, student.get("signedUp").getAsInt());
        assertNull(shadowOf(signUp).getNextStartedActivity());

        // Restoring the otp lets the same screen retry; a student row then leads to the student
        // home rather than the tutor flow.
        student.addProperty("otp", "9292");
        signUp.findViewById(R.id.signup_done).performClick();
        ClassworkSession.waitFor(signUp::isFinishing);
        assertEquals(1, student.get("signedUp").getAsInt());
        assertEquals(StudentHomeActivity.class.getName(), shadowOf(signUp).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theScreensWithOnlyAnInjectorOpenWithTheirPresenter() {
        assertNotNull(Robolectric.buildActivity(LoginActivity.class).setup().get().presenter);
        // host returns the fragment once it is attached, and its presenter must be set by then.
        assertNotNull(ClassworkSession.host(new SelectContactsFragment()).presenter);
    }
}

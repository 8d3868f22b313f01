package co.valmera.app.ui.common.signupType;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.DatePicker;
import android.widget.EditText;

import com.google.gson.JsonObject;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import co.valmera.app.ui.ClassworkSession;
import co.thor.nzuas.R;
import stubs.backend.BackendStandIn;

/** Booking an appointment before signing up, with the backend stand-in on this machine. */
@RunWith(RobolectricTestRunner.class)
public class SignUpTypeActivityTest {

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

    @Test
    public void bookedAppointmentReachesTheInstitute() throws Exception {
        System.setProperty("valmera.api.url", backend.url());
        SignUpTypeActivity signUp = Robolectric.buildActivity(SignUpTypeActivity.class).setup().get();
        ((EditText) signUp.findViewById(R.id.appointment_name)).setText("Rohan Gupta");
        ((EditText) signUp.findViewById(R.id.appointment_mobile)).setText("9200000001");
        ((DatePicker) signUp.findViewById(R.id.appointment_date)).updateDate(2026, 11, 20);
        signUp.findViewById(R.id.appointment_book).performClick();
        ClassworkSession.waitFor(signUp::isFinishing);

        assertTrue(signUp.isFinishing());
        assertEquals("Your appointment is booked.", ShadowToast.getTextOfLatestToast());
        JsonObject lead = backend.store().table("appointments").get(0);
        assertEquals("Rohan Gupta", lead.get("name").getAsString());
        assertEquals("9200000001", lead.get("mobile").getAsString());
        assertEquals("2026-12-20", lead.get("appointmentDate").getAsString());
        assertEquals(91, lead.get("countryCode").getAsInt());
        assertEquals(1, lead.get("orgId").getAsInt());
    }
}

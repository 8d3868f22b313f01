/*
 * Checks the screen where a tutor marks one instalment as paid offline, against a single backend
 * shared by the whole class. The backend starts before the first test and stops after the last.
 * Its url is put in the valmera.api.url system property before each login. Each test reads an
 * instalment row straight from the feeInstalments table, turns it into the FeeTransaction extra
 * with Gson, and checks the same row after the screen acts. The two tests touch different rows,
 * 802 and 801, so one test's write never meets the other.
 */
package co.valmera.app.ui.tutor.feemanagement.recordpayment;

import static app.di.payments.PaymentsFragmentTest.logIn;
import static app.di.payments.PaymentsFragmentTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import co.thor.nzuas.R;
import co.valmera.app.ValmeraApplication;
import co.valmera.app.data.model.payments.transactions.FeeTransaction;
import stubs.backend.BackendStandIn;

/** A tutor records an instalment's offline payment, with the backend stand-in on this machine. */
@RunWith(RobolectricTestRunner.class)
public class RecordPaymentActivityTest {

    /**
     * Static and shared by both tests, so rows written by one test remain visible to the other.
     */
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

    @Before
    public void setUp() {
        // Set before logIn so the app's requests go to this backend's url.
        System.setProperty("valmera.api.url", backend.url());
        ValmeraApplication.pendingHomeDeeplink = false;
        logIn("9000000001", "1111");
    }

    /**
     * Searches the table by id on every call, so the row returned includes any writes made since.
     * An unknown id fails the test with an AssertionError.
     */
    private static JsonObject instalment(int id) {
        for (JsonObject row : backend.store().table("feeInstalments")) {
            if (row.get("id").getAsInt() == id) return row;
        }
        throw new AssertionError("no instalment " + id);
    }

    /**
     * Passes the stored row as the app's FeeTransaction extra and runs the activity through
     * creation, start and resume with setup().
     */
    private static RecordPaymentActivity open(int instalmentId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RecordPaymentActivity.class)
                .putExtra(RecordPaymentActivity.PARAM_FEE_TRANSACTION, new Gson().fromJson(instalment(instalmentId), FeeTransaction.class));
        return Robolectric.buildActivity(RecordPaymentActivity.class, intent).setup().get();
    }

    @Test
    public void aChequePaymentIsRecordedForToday() throws Exception {
        RecordPaymentActivity activity = open(802);
        // Position 1 of the mode spinner is the Cheque mode, as the saved paymentMode confirms.
        activity.modeSpinner.setSelection(1);
        activity.remarksText.setText("Cheque 4411");
        activity.findViewById(R.id.b_record).performClick();
        waitFor(activity::isFinishing);
        assertTrue(activity.isFinishing());
        JsonObject paid = instalment(802);
        assertEquals(1, paid.get("isPaid").getAsInt());
        assertEquals("Cheque", paid.get("paymentMode").getAsString());
        assertEquals("Cheque 4411", paid.get("remarks").getAsString());
        // The receipt date is today's date at midnight with a UTC suffix, so the expected string
        // is built from new Date() in the same form.
        assertEquals(new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(new Date()) + "T00:00:00.000Z",
                paid.get("receiptDate").getAsString());
        assertEquals("Payment recorded (SMS: yes, invoice: yes)", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aPaidInstalmentIsRefused() throws Exception {
        // Instalment 801 is already paid in the backend's data, so recording it is refused.
        RecordPaymentActivity activity = open(801);
        activity.findViewById(R.id.b_record).performClick();
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("The instalment is paid already", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        // Its mode is still Cash, so the refused attempt wrote nothing.
        assertEquals("Cash", instalment(801).get("paymentMode").getAsString());
    }
}

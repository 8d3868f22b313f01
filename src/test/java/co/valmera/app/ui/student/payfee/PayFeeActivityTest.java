package co.valmera.app.ui.student.payfee;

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

import java.util.ArrayList;
import java.util.List;

import co.thor.nzuas.R;
import co.valmera.app.ValmeraApplication;
import co.valmera.app.data.model.payments.transactions.FeeTransaction;
import stubs.backend.BackendStandIn;
import stubs.payment.PaymentGateway;

/** A parent pays a due instalment online, with the backend and payment gateway stand-ins. */
@RunWith(RobolectricTestRunner.class)
public class PayFeeActivityTest {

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
        System.setProperty("valmera.api.url", backend.url());
        // This static flag outlives a single test in the same JVM, so it is reset before each one.
        ValmeraApplication.pendingHomeDeeplink = false;
        logIn("9000000003", "3333");
    }

    /**
     * Scans the feeInstalments table in a loop and fails the test at once when the id is missing.
     * The paid test's clean-up edits the returned row in place.
     */
    private static JsonObject instalment(int id) {
        for (JsonObject row : backend.store().table("feeInstalments")) {
            if (row.get("id").getAsInt() == id) return row;
        }
        throw new AssertionError("no instalment " + id);
    }

    private static PayFeeActivity open(int instalmentId) {
        // The activity reads a list of transactions from PARAM_TRANSACTIONS. Here the list holds a
        // single instalment, so the amount shown and paid is that instalment's alone.
        ArrayList<FeeTransaction> transactions = new ArrayList<>();
        transactions.add(new Gson().fromJson(instalment(instalmentId), FeeTransaction.class));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PayFeeActivity.class)
                .putParcelableArrayListExtra(PayFeeActivity.PARAM_TRANSACTIONS, transactions);
        // setup() takes the activity through create, start and resume, so its views are bound
        // before the test reads them.
        return Robolectric.buildActivity(PayFeeActivity.class, intent).setup().get();
    }

    @Test
    public void aPaidCheckoutRegistersThePaymentAndCloses() throws Exception {
        PayFeeActivity activity = open(802);
        // 4720 with a zero handling fee is the same 4720 that the registered payment must carry
        // later on.
        assertEquals("Amount: ₹4720, handling fee: ₹0", activity.amountText.getText().toString());
        // Arms the gateway so the next checkout succeeds with this id. The id must then show up as
        // the payment's paymentTransactionId.
        PaymentGateway.setNextCheckoutPaid("pay_test_802");
        try {
            activity.findViewById(R.id.b_pay).performClick();
            // Finishing the activity happens asynchronously after the payment is registered, so
            // the test polls for it instead of asserting right after the click.
            waitFor(activity::isFinishing);
            assertTrue(activity.isFinishing());
            assertEquals(1, instalment(802).get("isPaid").getAsInt());
            assertEquals("Online", instalment(802).get("paymentMode").getAsString());
            List<JsonObject> payments = backend.store().table("feePayments");
            assertEquals("pay_test_802", payments.get(0).get("paymentTransactionId").getAsString());
            assertEquals(4720, payments.get(0).get("amount").getAsLong());
            assertEquals(802, payments.get(0).getAsJsonArray("instalments").get(0).getAsInt());
        } finally {
            // Runs even when an assertion fails, so instalment 802 and an empty feePayments table
            // are back in place for the other test on the shared backend.
            instalment(802).addProperty("isPaid", 0);
            backend.store().table("feePayments").clear();
        }
    }

    @Test
    public void anUnpaidCheckoutRegistersNothing() throws Exception {
        // No checkout result is armed here, so the checkout ends unpaid. The activity must stay
        // open, show a toast and leave the store untouched.
        PayFeeActivity activity = open(803);
        activity.findViewById(R.id.b_pay).performClick();
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("The payment was not completed", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        assertEquals(0, instalment(803).get("isPaid").getAsInt());
        assertTrue(backend.store().table("feePayments").isEmpty());
    }
}

package co.valmera.app.ui.tutor.smsrecharge;

import static co.valmera.app.ui.ClassworkSession.logIn;
import static co.valmera.app.ui.ClassworkSession.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import co.thor.nzuas.R;
import stubs.backend.BackendStandIn;
import stubs.payment.PaymentGateway;

@RunWith(RobolectricTestRunner.class)
public class SmsRechargeActivityTest {

    private BackendStandIn backend;
    private SmsRechargeActivity activity;

    @Before
    public void setUp() throws Exception {
        backend = new BackendStandIn();
        backend.start(0);
        System.setProperty("valmera.api.url", backend.url());
        logIn("9000000001", "1111");
        activity = Robolectric.buildActivity(SmsRechargeActivity.class).setup().get();
        waitFor(() -> activity.smsView.getText().length() > 0 && activity.liveView.getText().length() > 0);
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void aPaidSmsRechargeAddsToTheBalance() throws Exception {
        assertEquals("120 SMS left, at ₹1 an SMS", activity.smsView.getText().toString());
        ((EditText) activity.findViewById(R.id.et_sms_units)).setText("500");
        // Without this call the checkout is treated as unpaid, which the last test relies on.
        PaymentGateway.setNextCheckoutPaid("pay_sms_1");
        activity.findViewById(R.id.b_recharge_sms).performClick();
        waitFor(() -> activity.smsView.getText().toString().startsWith("620"));

        // 120 held plus 500 bought gives 620; at ₹1 an SMS the stored total is 500.
        assertEquals("620 SMS left, at ₹1 an SMS", activity.smsView.getText().toString());
        assertEquals("{\"paymentId\":\"pay_sms_1\",\"totalAmount\":500,\"rechargedSMS\":500,\"orgId\":1,\"description\":\"SMS recharge\"}",
                backend.store().table("rechargePayments").get(0).toString());
    }

    @Test
    public void aPaidLiveRechargeBuysMinutesAtTheirPrice() throws Exception {
        ((EditText) activity.findViewById(R.id.et_live_minutes)).setText("60");
        PaymentGateway.setNextCheckoutPaid("pay_live_1");
        activity.findViewById(R.id.b_recharge_live).performClick();
        waitFor(() -> activity.liveView.getText().toString().startsWith("90"));

        // 60 minutes at ₹2 cost 120, and the balance rises by 60 to 90.
        assertEquals("90 live-class minutes left, at ₹2 a minute", activity.liveView.getText().toString());
        assertEquals(120, backend.store().table("rechargePayments").get(0).get("totalAmount").getAsLong());
        assertEquals(60, backend.store().table("rechargePayments").get(0).get("credits").getAsLong());
    }

    @Test
    public void anUnpaidCheckoutOrNoUnitsRechargeNothing() throws Exception {
        ((EditText) activity.findViewById(R.id.et_sms_units)).setText("100");
        activity.findViewById(R.id.b_recharge_sms).performClick();
        // No checkout was marked paid here, so the recharge stops before anything is recorded.
        assertEquals("The payment was not completed; nothing was recharged", ShadowToast.getTextOfLatestToast());

        ((EditText) activity.findViewById(R.id.et_sms_units)).setText("0");
        activity.findViewById(R.id.b_recharge_sms).performClick();
        // Zero units are refused on the field itself.
        assertEquals("Enter how many to buy", ((EditText) activity.findViewById(R.id.et_sms_units)).getError().toString());

        // This condition never holds, so the test waits the full span and any late request would
        // reach the store before the checks below.
        waitFor(() -> false);
        assertTrue(backend.store().table("rechargePayments").isEmpty());
        assertEquals("120 SMS left, at ₹1 an SMS", activity.smsView.getText().toString());
    }
}

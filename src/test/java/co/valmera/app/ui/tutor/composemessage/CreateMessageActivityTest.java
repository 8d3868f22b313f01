package co.valmera.app.ui.tutor.composemessage;

import static co.valmera.app.ui.ClassworkSession.logIn;
import static co.valmera.app.ui.ClassworkSession.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.google.gson.JsonObject;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import app.util.DeeplinkRouter;
import co.thor.nzuas.R;
import co.valmera.app.data.model.common.deeplink.DeeplinkModel;
import co.valmera.app.ui.ClassworkSession;
import stubs.backend.BackendStandIn;

/** A tutor's messages, to batches and to enquiries, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class CreateMessageActivityTest {

    private static BackendStandIn backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = ClassworkSession.startBackend();
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
    }

    private static JsonObject last(String table) {
        List<JsonObject> rows = backend.store().table(table);
        return rows.isEmpty() ? null : rows.get(rows.size() - 1);
    }

    @Test
    public void tutorBroadcastsToTheTickedBatch() throws Exception {
        logIn("9000000001", "1111");
        CreateMessageActivity activity = ClassworkSession.open(CreateMessageActivity.class, new Intent());
        // Three batches are expected in the picker, the first being the tutor's maths batch.
        waitFor(() -> activity.adapter.getCount() == 3);
        assertEquals("Maths Class 10", activity.adapter.getItem(0));

        activity.messageView.setText("Revision test on Monday");
        activity.findViewById(R.id.message_send).performClick();
        // Asserted with no wait, so the missing-batch check runs on the click before anything is
        // sent.
        assertEquals("Tick at least one batch", ShadowToast.getTextOfLatestToast());

        activity.batchesView.setItemChecked(0, true);
        activity.findViewById(R.id.message_send).performClick();
        // The screen finishes after a successful send, so waiting for that means the broadcast row
        // is stored.
        waitFor(activity::isFinishing);

        assertEquals("Message sent", ShadowToast.getTextOfLatestToast());
        JsonObject broadcast = last("tutorBroadcasts");
        // Ticking only the first batch sends just its id, while the student ids cover every
        // student of that batch.
        assertEquals("[201]", broadcast.get("recipients").toString());
        assertEquals("[21,22,23]", broadcast.get("studentIds").toString());
        assertEquals("Revision test on Monday", broadcast.get("messageText").getAsString());
    }

    @Test
    public void enquiryGetsAnSmsOrAMessageAndAMissingEnquiryIsRefused() throws Exception {
        logIn("9000000001", "1111");
        CreateMessageActivity sms = ClassworkSession.open(CreateMessageActivity.class, new Intent()
                .putExtra(CreateMessageActivity.PARAM_ENQUIRY_ID, 601).putExtra(CreateMessageActivity.PARAM_ENQUIRY_MOBILE, "9100000001"));
        // The enquiry's mobile from the extra fills the recipient view.
        assertEquals("9100000001", sms.toView.getText().toString());
        sms.messageView.setText("Demo class at 5 pm");
        sms.findViewById(R.id.message_send).performClick();
        waitFor(sms::isFinishing);
        JsonObject sent = last("enquiryMessages");
        assertEquals(601, sent.get("enquiryId").getAsInt());
        assertTrue(sent.get("sms").getAsBoolean());
        assertEquals("9100000001", sent.get("mobile").getAsString());
        // Enquiry messages are stored without a tutorId field.
        assertFalse(sent.has("tutorId"));

        // The MAKE_ANNOUNCEMENT deeplink with the enquiry's mobile as its second parameter.
        DeeplinkModel link = new DeeplinkModel();
        link.setScreen("MAKE_ANNOUNCEMENT");
        link.setParamOne("1");
        link.setParamTwo("9100000009");
        CreateMessageActivity plain = ClassworkSession.open(CreateMessageActivity.class,
                DeeplinkRouter.INSTANCE.buildIntent(RuntimeEnvironment.getApplication(), link, null));
        assertEquals("9100000009", plain.toView.getText().toString());
        // Sent with an expired session: the refreshed retry sends it.
        backend.store().expireAccessToken(ClassworkSession.dataManager().getAccessToken());
        plain.messageView.setText("Thanks for asking");
        plain.findViewById(R.id.message_send).performClick();
        waitFor(plain::isFinishing);
        // Unlike the extras path, the deeplink path stores the message with sms false.
        assertFalse(last("enquiryMessages").get("sms").getAsBoolean());
        assertEquals("Thanks for asking", last("enquiryMessages").get("messageText").getAsString());
        assertEquals("9100000009", last("enquiryMessages").get("mobile").getAsString());

        // Counted so that the refused send can be shown to add no row.
        int stored = backend.store().table("enquiryMessages").size();
        CreateMessageActivity missing = ClassworkSession.open(CreateMessageActivity.class, new Intent()
                .putExtra(CreateMessageActivity.PARAM_ENQUIRY_ID, 999).putExtra(CreateMessageActivity.PARAM_ENQUIRY_MOBILE, "9100000001"));
        missing.messageView.setText("Hello");
        missing.findViewById(R.id.message_send).performClick();
        waitFor(() -> "Enquiry not found".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("Enquiry not found", ShadowToast.getTextOfLatestToast());
        // A refused send keeps the screen open.
        assertFalse(missing.isFinishing());
        assertEquals(stored, backend.store().table("enquiryMessages").size());
    }
}

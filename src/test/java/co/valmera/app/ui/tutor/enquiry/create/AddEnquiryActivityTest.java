/*
 * Tests the tutor's enquiry screens against one backend that is shared by the whole class, so rows
 * written by one test stay in place for the tests that follow. The first test follows the real
 * flow. It clicks add on EnquiriesActivity, opens AddEnquiryActivity from the Intent the list
 * fired, saves the form and checks the stored row. It then returns the result to the list and
 * opens the details of the new row. The second test assigns two enquiries to a lead through
 * AssignLeadActivity, and the third only checks that ReferEarnActivity's presenter is attached to
 * it.
 */
package co.valmera.app.ui.tutor.enquiry.create;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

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
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import co.valmera.app.ui.ClassworkSession;
import app.ui.base.BaseView;
import co.thor.nzuas.R;
import co.valmera.app.ui.base.BasePresenter;
import co.valmera.app.ui.tutor.enquiry.details.EnquiryDetailsActivity;
import co.valmera.app.ui.tutor.enquiry.list.EnquiriesActivity;
import co.valmera.app.ui.tutor.referearn.ReferEarnActivity;
import stubs.backend.BackendStandIn;

/** Adding an enquiry and assigning enquiries to a lead, with the backend stand-in on this machine. */
@RunWith(RobolectricTestRunner.class)
public class AddEnquiryActivityTest {

    private static BackendStandIn backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = new BackendStandIn();
        // The address is not fixed here; setUp reads it back through url() after the start.
        backend.start(0);
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
    }

    @Before
    public void setUp() {
        // Set before logIn in every test, so the login and the screens the test opens use this
        // backend's address.
        System.setProperty("valmera.api.url", backend.url());
        ClassworkSession.logIn("9000000001", "1111");
    }

    private static JsonObject enquiryNamed(String name) {
        // Linear scan that returns the first row with this name, or null; a missing row then shows
        // up as a NullPointerException in the caller.
        for (JsonObject e : backend.store().table("enquiries")) if (name.equals(e.get("name").getAsString())) return e;
        return null;
    }

    @Test
    public void savedEnquiryReachesTheTutorsEnquiries() throws Exception {
        EnquiriesActivity list = Robolectric.buildActivity(EnquiriesActivity.class).setup().get();
        // Waits for the first load so the add click happens on a fully set up list.
        ClassworkSession.waitFor(() -> !list.enquiries.isEmpty());
        list.findViewById(R.id.enquiry_add).performClick();
        // The list starts the add screen for a result; this Intent is kept so the same request can
        // be answered when the result is handed back below.
        Intent adding = shadowOf(list).getNextStartedActivityForResult().intent;
        AddEnquiryActivity add = Robolectric.buildActivity(AddEnquiryActivity.class, adding).setup().get();
        // More than one entry is needed because the test selects position 1, which the stored row
        // later shows to be "Asha Rao".
        ClassworkSession.waitFor(() -> add.leadView.getCount() > 1);
        ((EditText) add.findViewById(R.id.add_name)).setText("Kavya Iyer");
        ((EditText) add.findViewById(R.id.add_mobile)).setText("9100000009");
        ((EditText) add.findViewById(R.id.add_subject)).setText("Chemistry");
        ((EditText) add.findViewById(R.id.add_source)).setText("Website");
        ((CheckBox) add.findViewById(R.id.add_send_sms)).setChecked(true);
        add.leadView.setSelection(1);
        add.findViewById(R.id.add_save).performClick();
        // The add screen finishes itself only after the save succeeds, so finishing is the signal
        // that the request is done.
        ClassworkSession.waitFor(add::isFinishing);

        assertTrue(add.isFinishing());
        assertEquals("Enquiry Added successfully !!", ShadowToast.getTextOfLatestToast());
        JsonObject stored = enquiryNamed("Kavya Iyer");
        assertEquals("9100000009", stored.get("mobile").getAsString());
        assertEquals("Chemistry", stored.get("subject").getAsString());
        // 11 is also the assignedLeadId stored for "Asha Rao" in the next test.
        assertEquals(11, stored.get("tutorId").getAsInt());
        assertEquals("Asha Rao", stored.get("assignedLead").getAsString());
        // No status is entered in the form, so "New" is the value stored for a fresh enquiry.
        assertEquals("New", stored.get("status").getAsString());
        // The checked SMS box is stored as the integer 1, not a boolean.
        assertEquals(1, stored.get("sendSms").getAsInt());

        // Back on the list, it shows the new enquiry
        shadowOf(list).receiveResult(adding, shadowOf(add).getResultCode(), null);
        // The list reloads after it receives the result, so the test polls until the new name
        // appears.
        ClassworkSession.waitFor(() -> list.enquiries.stream().anyMatch(e -> "Kavya Iyer".equals(e.getName())));
        assertTrue(list.enquiries.stream().anyMatch(e -> "Kavya Iyer".equals(e.getName())));
        // and its details are dated today
        list.listView.measure(0, 0);
        // Measure and layout give the RecyclerView real row views; without them findViewByPosition
        // returns null.
        list.listView.layout(0, 0, 480, 800);
        // Position 0 is clicked as the new enquiry, which the dated details assertion below
        // depends on.
        list.listView.getLayoutManager().findViewByPosition(0).performClick();
        EnquiryDetailsActivity details = ClassworkSession.open(EnquiryDetailsActivity.class,
                shadowOf(list).getNextStartedActivityForResult().intent);
        SimpleDateFormat today = new SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH);
        // The details date is expected in UTC in English "dd MMM yyyy" form, for example "01 Dec
        // 2026", so today's date is formatted the same way.
        today.setTimeZone(TimeZone.getTimeZone("UTC"));
        assertEquals("9100000009 · Chemistry · Website · " + today.format(new Date()),
                ((TextView) details.findViewById(R.id.details_info)).getText().toString());
    }

    @Test
    public void pickedLeadIsAssignedTheGivenEnquiries() throws Exception {
        List<JsonObject> rows = backend.store().table("enquiries");
        // Blanks the lead on the first two rows so the assignment below visibly changes them;
        // these edits stay in the shared table after the test.
        rows.get(0).addProperty("assignedLead", "");
        rows.get(1).addProperty("assignedLead", "");
        // The enquiry ids 601 and 602 are passed as an int array extra; the assertions below find
        // them as "Neha Sharma" and "Arjun Mehta".
        AssignLeadActivity assign = Robolectric.buildActivity(AssignLeadActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AssignLeadActivity.class)
                        .putExtra(AssignLeadActivity.PARAM_ENQUIRY_IDS, new int[]{601, 602})).setup().get();
        LinearLayout tutors = assign.findViewById(R.id.assign_tutors);
        // Tutor buttons are added only after their list loads, so the test waits for the first
        // one.
        ClassworkSession.waitFor(() -> tutors.getChildCount() > 0);
        assertEquals("Asha Rao", ((Button) tutors.getChildAt(0)).getText().toString());
        // One click on a tutor's button both assigns the enquiries and finishes the screen.
        tutors.getChildAt(0).performClick();
        ClassworkSession.waitFor(assign::isFinishing);

        assertEquals("Enquiries Assigned Successfully !!", ShadowToast.getTextOfLatestToast());
        assertEquals("Asha Rao", enquiryNamed("Neha Sharma").get("assignedLead").getAsString());
        // The assignment stores both the lead's name and the id 11.
        assertEquals(11, enquiryNamed("Arjun Mehta").get("assignedLeadId").getAsInt());
    }

    @Test
    public void referAndEarnOpensWithItsPresenter() {
        ReferEarnActivity refer = Robolectric.buildActivity(ReferEarnActivity.class).setup().get();
        // Unchecked cast to reach getMvpView; the presenter returning this very activity shows it
        // was attached during setup.
        assertEquals(refer, ((BasePresenter<BaseView>) refer.presenter).getMvpView());
    }
}

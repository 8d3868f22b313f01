/*
 * Exercises EnquiryDetailsActivity for enquiries built in the test, against a backend that is
 * shared by the class. The backend supplies the activities, batches and stored rows that the
 * screen loads by enquiry id. Tests type into the form, click, wait for the view counts to change,
 * and then compare the screen text and the backend tables. Two tests check that bad input gets a
 * toast. They do this by confirming that the table size stays the same and no row is added. The
 * enquiry ids must match rows the backend already holds, because every request is keyed by them.
 */
package co.valmera.app.ui.tutor.enquiry.details;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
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
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import co.thor.nzuas.R;
import co.valmera.app.data.model.enquiry.Enquiry;
import co.valmera.app.ui.ClassworkSession;
import co.valmera.app.ui.common.otp.OtpActivity;
import co.valmera.app.ui.tutor.enquiry.edit.EditEnquiryActivity;
import co.valmera.app.ui.tutor.enquiry.details.history.EnquiryHistoryActivity;
import stubs.backend.BackendStandIn;

/** One enquiry's screen as the tutor opens it from the list, with the backend stand-in on this machine. */
@RunWith(RobolectricTestRunner.class)
public class EnquiryDetailsActivityTest {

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
        // Pointed at the shared backend before each test's login so the opened screens reach it.
        System.setProperty("valmera.api.url", backend.url());
        ClassworkSession.logIn("9000000001", "1111");
    }

    /**
     * Builds the enquiry that the screen receives in its Intent; subject and source are fixed, and
     * the UTC creation time "2026-12-01T09:30:00.000Z" is expected to show as "01 Dec 2026".
     */
    private static Enquiry enquiry(int id, String name, String mobile, String status) {
        Enquiry enquiry = new Enquiry();
        enquiry.setId(id);
        enquiry.setName(name);
        enquiry.setMobile(mobile);
        enquiry.setSubject("Maths");
        enquiry.setSource("Walk-in");
        enquiry.setStatus(status);
        enquiry.setCreatedAt("2026-12-01T09:30:00.000Z");
        return enquiry;
    }

    private static EnquiryDetailsActivity open(Enquiry enquiry) throws InterruptedException {
        EnquiryDetailsActivity details = ClassworkSession.open(EnquiryDetailsActivity.class,
                new Intent().putExtra(EnquiryDetailsActivity.PARAM_ENQUIRY, enquiry));
        // Waits until loading ends so the open activities are on screen before any count is
        // asserted.
        ClassworkSession.waitFor(() -> !details.isLoading());
        return details;
    }

    private static String activityRow(EnquiryDetailsActivity details, int index) {
        // Each activity row is a LinearLayout whose child 0 is the label TextView; child 1 is the
        // control that marks it done.
        return ((TextView) ((LinearLayout) details.activitiesView.getChildAt(index)).getChildAt(0)).getText().toString();
    }

    private static void type(EnquiryDetailsActivity details, int id, String text) {
        ((EditText) details.findViewById(id)).setText(text);
    }

    @Test
    public void openActivitiesAreListedAddedDoneAndTheStatusChanged() throws Exception {
        EnquiryDetailsActivity details = open(enquiry(601, "Neha Sharma", "9100000001", "New"));
        assertEquals("Neha Sharma", ((TextView) details.findViewById(R.id.details_name)).getText().toString());
        assertEquals("9100000001 · Maths · Walk-in · 01 Dec 2026",
                ((TextView) details.findViewById(R.id.details_info)).getText().toString());
        // Enquiry 601 starts with exactly one open activity, the 10:00 AM call.
        assertEquals(1, details.activitiesView.getChildCount());
        assertEquals("CALL · 15 Dec 2026 10:00 AM", activityRow(details, 0));

        type(details, R.id.details_activity_type, "VISIT");
        // The date is typed as yyyy-MM-dd and the time as 24-hour HH:mm: "16:30" is shown as
        // "04:30 PM" and stored as "2030-01-05 16:30".
        type(details, R.id.details_activity_date, "2030-01-05");
        type(details, R.id.details_activity_time, "16:30");
        details.findViewById(R.id.details_add_activity).performClick();
        // The new activity is appended, so it is expected at index 1 once the count reaches 2.
        ClassworkSession.waitFor(() -> details.activitiesView.getChildCount() == 2);
        assertEquals("VISIT · 05 Jan 2030 04:30 PM", activityRow(details, 1));
        // A successful add empties the type field.
        assertEquals("", ((EditText) details.findViewById(R.id.details_activity_type)).getText().toString());
        List<JsonObject> visits = ClassworkSession.rows(backend, "enquiryActivities", "type", "VISIT");
        // The last VISIT row is read because the shared table may already hold VISIT rows from
        // other tests.
        assertEquals("2030-01-05 16:30", visits.get(visits.size() - 1).get("time").getAsString());

        ((LinearLayout) details.activitiesView.getChildAt(0)).getChildAt(1).performClick();
        // Clicking done on the first row removes it from the screen, leaving the new VISIT as the
        // only row.
        ClassworkSession.waitFor(() -> details.activitiesView.getChildCount() == 1);
        assertEquals("VISIT · 05 Jan 2030 04:30 PM", activityRow(details, 0));
        // 651 is the id of the original call row, which stays in the table marked "completed"
        // rather than being deleted.
        assertEquals("completed", ClassworkSession.rows(backend, "enquiryActivities", "id", "651").get(0).get("status").getAsString());

        // Picking position 1 sends the status change without a save button; the backend row for
        // 601 is expected to read "Interested".
        details.statusView.setSelection(1);
        ClassworkSession.waitFor(() -> "Interested".equals(details.enquiry.getStatus()));
        assertEquals("Interested", ClassworkSession.rows(backend, "enquiries", "id", "601").get(0).get("status").getAsString());
    }

    @Test
    public void aTimeBeforeNowIsRefusedWithoutARequest() throws Exception {
        EnquiryDetailsActivity details = open(enquiry(601, "Neha Sharma", "9100000001", "New"));
        // The row count is taken first so the test can prove that the refused add sent no request.
        int stored = backend.store().table("enquiryActivities").size();
        type(details, R.id.details_activity_type, "CALL");
        type(details, R.id.details_activity_date, "2020-01-05");
        type(details, R.id.details_activity_time, "10:00");
        details.findViewById(R.id.details_add_activity).performClick();
        // No wait is needed: the refusal toast appears during the click itself, before any network
        // call.
        assertEquals("Pick a date and time after now", ShadowToast.getTextOfLatestToast());
        assertEquals(stored, backend.store().table("enquiryActivities").size());

        // A time without its hour is refused the same way.
        ShadowToast.reset();
        type(details, R.id.details_activity_date, "2030-01-05");
        // ":30" has no hour, so it cannot form a time and gets the same refusal as a past time.
        type(details, R.id.details_activity_time, ":30");
        details.findViewById(R.id.details_add_activity).performClick();
        assertEquals("Pick a date and time after now", ShadowToast.getTextOfLatestToast());
        assertEquals(stored, backend.store().table("enquiryActivities").size());
    }

    @Test
    public void theEnquirerJoinsThePickedBatchesAsAStudent() throws Exception {
        // typed with spaces: the ten digits get the dialling code in front
        EnquiryDetailsActivity details = open(enquiry(602, "Arjun Mehta", "91000 00002", "Interested"));
        // This click loads the tutor's batches as checkboxes.
        details.findViewById(R.id.details_add_student).performClick();
        ClassworkSession.waitFor(() -> details.batchesView.getChildCount() > 0);
        // Batches are expected in this order, so index 1 below is "Physics Class 11".
        assertEquals(List.of("Maths Class 10", "Physics Class 11"), ClassworkSession.texts(details.batchesView));
        ((CheckBox) details.batchesView.getChildAt(1)).setChecked(true);
        // Only the second box is checked; it joins batch 202 alone, which is why exactly one row
        // is expected.
        details.findViewById(R.id.details_add_to_batches).performClick();
        // The batch list is emptied once the student has been added.
        ClassworkSession.waitFor(() -> details.batchesView.getChildCount() == 0);

        assertEquals("Student added to the batches", ShadowToast.getTextOfLatestToast());
        // "91000 00002" loses its space to give the ten digits 9100000002, then gains "91" in
        // front, so it is stored as "919100000002".
        List<JsonObject> rows = ClassworkSession.rows(backend, "batchStudents", "mobile", "919100000002");
        assertEquals(1, rows.size());
        assertEquals(202, rows.get(0).get("batchId").getAsInt());
        assertEquals("Arjun Mehta", rows.get(0).get("name").getAsString());
    }

    @Test
    public void aMobileOfTooFewDigitsIsRefusedWithoutARequest() throws Exception {
        // "91000" has only five digits, so the add is refused before any request.
        EnquiryDetailsActivity details = open(enquiry(601, "Neha Sharma", "91000", "New"));
        int stored = backend.store().table("batchStudents").size();
        details.findViewById(R.id.details_add_student).performClick();
        ClassworkSession.waitFor(() -> details.batchesView.getChildCount() > 0);
        ((CheckBox) details.batchesView.getChildAt(0)).setChecked(true);
        details.findViewById(R.id.details_add_to_batches).performClick();
        // The toast is read at once, because the mobile check runs during the click.
        assertEquals("The mobile number is not valid", ShadowToast.getTextOfLatestToast());
        assertEquals(stored, backend.store().table("batchStudents").size());
    }

    @Test
    public void theScreensWithOnlyAnInjectLineOpen() {
        // Only checks that these screens get through create, start and resume without throwing.
        assertNotNull(Robolectric.buildActivity(EditEnquiryActivity.class).setup().get());
        assertNotNull(Robolectric.buildActivity(EnquiryHistoryActivity.class).setup().get());
        assertNotNull(Robolectric.buildActivity(OtpActivity.class).setup().get());
    }
}

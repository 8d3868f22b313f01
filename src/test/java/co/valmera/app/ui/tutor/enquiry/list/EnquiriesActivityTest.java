/*
 * Tests EnquiriesActivity and EnquiryFilterActivity against one backend shared by the class. Some
 * tests add rows to the enquiries table or remove rows from it, and each restores the table in a
 * finally block. The other tests rely on the three original rows, Priya Nair, Arjun Mehta and Neha
 * Sharma. The list shows rows with higher ids first. The count, search, filter results, caretaker
 * tutor picks and page loads are all compared as a comma-joined string of names.
 */
package co.valmera.app.ui.tutor.enquiry.list;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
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
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import co.valmera.app.ui.ClassworkSession;
import co.thor.nzuas.R;
import co.valmera.app.data.model.enquiry.Enquiry;
import co.valmera.app.ui.tutor.enquiry.details.EnquiryDetailsActivity;
import co.valmera.app.ui.tutor.enquiry.list.filter.EnquiryFilterActivity;
import stubs.backend.BackendStandIn;

/** The enquiries list and its filters, with the backend stand-in on this machine. */
@RunWith(RobolectricTestRunner.class)
public class EnquiriesActivityTest {

    /**
     * Static: started once and shared, which is why the mutating tests undo their changes.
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
        System.setProperty("valmera.api.url", backend.url());
        ClassworkSession.logIn("9000000001", "1111");
    }

    private static String names(EnquiriesActivity list) {
        StringBuilder names = new StringBuilder();
        // Joins names with commas in list order, with no leading comma; an empty list gives "".
        for (Enquiry e : list.enquiries) names.append(names.length() == 0 ? "" : ",").append(e.getName());
        return names.toString();
    }

    private static EnquiriesActivity open() throws InterruptedException {
        EnquiriesActivity list = Robolectric.buildActivity(EnquiriesActivity.class).setup().get();
        // The enquiries and the tutor spinner load separately, and tests read both, so it waits
        // for both to arrive.
        ClassworkSession.waitFor(() -> !list.enquiries.isEmpty() && list.tutorsView.getCount() > 0);
        return list;
    }

    @Test
    public void listShowsTheEnquiriesAndSearchNarrowsThem() throws Exception {
        EnquiriesActivity list = open();
        // Higher ids come first: Arjun (602) is listed before Neha (601).
        assertEquals("Priya Nair,Arjun Mehta,Neha Sharma", names(list));
        assertEquals("3 enquiries", list.countView.getText().toString());
        // Position 0 of the tutor spinner is the "All tutors" entry, so real tutors start at 1.
        assertEquals("All tutors", list.tutorsView.getItemAtPosition(0));
        assertEquals("Asha Rao", list.tutorsView.getItemAtPosition(1));

        EditText search = list.findViewById(R.id.enquiry_search);
        search.setText("arj");
        // Search runs on the IME search action, not as the text changes; "arj" matches "Arjun
        // Mehta" regardless of case.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        ClassworkSession.waitFor(() -> list.enquiries.size() == 1);
        assertEquals("Arjun Mehta", names(list));

        list.listView.measure(0, 0);
        // Lays out the RecyclerView so findViewByPosition can return a real row.
        list.listView.layout(0, 0, 480, 800);
        View row = list.listView.getLayoutManager().findViewByPosition(0);
        // Only the start is compared, because the details line continues past the status.
        assertTrue(((TextView) row.findViewById(R.id.enquiry_details)).getText().toString().startsWith("Physics · Website · Interested"));
        row.performClick();
        Intent opened = shadowOf(list).getNextStartedActivity();
        assertEquals(EnquiryDetailsActivity.class.getName(), opened.getComponent().getClassName());
        // The row click passes the whole Enquiry as a parcelable, and its id identifies Arjun's
        // row.
        assertEquals(602, ((Enquiry) opened.getParcelableExtra(EnquiryDetailsActivity.PARAM_ENQUIRY)).getId());
    }

    @Test
    public void anEnquiryDeletedInItsDetailsLeavesTheList() throws Exception {
        List<JsonObject> rows = backend.store().table("enquiries");
        // Keeps a reference to Neha's row so it can be put back after the deletion below.
        JsonObject neha = rows.get(0);
        try {
            EnquiriesActivity list = open();
            list.listView.measure(0, 0);
            list.listView.layout(0, 0, 480, 800);
            // Position 2 is the last of the three rows, Neha Sharma (601).
            list.listView.getLayoutManager().findViewByPosition(2).performClick();
            Intent opened = shadowOf(list).getNextStartedActivityForResult().intent;
            EnquiryDetailsActivity details = ClassworkSession.open(EnquiryDetailsActivity.class, opened);
            ClassworkSession.waitFor(() -> !details.isLoading());
            details.findViewById(R.id.details_delete).performClick();
            // The details screen finishes after a successful delete; the list learns of it only
            // through the result handed back below.
            ClassworkSession.waitFor(details::isFinishing);
            assertEquals("Enquiry Deleted successfully !!", ShadowToast.getTextOfLatestToast());
            assertTrue(ClassworkSession.rows(backend, "enquiries", "id", "601").isEmpty());

            shadowOf(list).receiveResult(opened, shadowOf(details).getResultCode(), null);
            ClassworkSession.waitFor(() -> list.enquiries.size() == 2);
            assertEquals("Priya Nair,Arjun Mehta", names(list));
            assertEquals("2 enquiries", list.countView.getText().toString());
        } finally {
            // Restored at its old index only if it is actually gone, so a failure before the
            // delete does not add a duplicate.
            if (!rows.contains(neha)) rows.add(0, neha);
        }
    }

    @Test
    public void filterScreenChoicesNarrowTheList() throws Exception {
        // The filter screen is run on its own, and its result Intent is later delivered to the
        // list as if the list had launched it.
        EnquiryFilterActivity filter = Robolectric.buildActivity(EnquiryFilterActivity.class).setup().get();
        LinearLayout sources = filter.findViewById(R.id.filter_sources);
        LinearLayout statuses = filter.findViewById(R.id.filter_statuses);
        // Options are read only after the tutors load, since the source and status counts are
        // checked right after.
        ClassworkSession.waitFor(() -> filter.tutors.size() > 0);
        assertEquals(3, sources.getChildCount());
        assertEquals(4, statuses.getChildCount());
        ((CheckBox) sources.getChildAt(0)).setChecked(true);
        ((CheckBox) sources.getChildAt(2)).setChecked(true);
        filter.findViewById(R.id.filter_apply).performClick();
        ShadowActivity shadowFilter = shadowOf(filter);
        // Apply sets RESULT_OK together with an Intent that carries the checked options.
        assertEquals(Activity.RESULT_OK, shadowFilter.getResultCode());

        EnquiriesActivity list = open();
        list.findViewById(R.id.enquiry_filter).performClick();
        Intent toFilter = shadowOf(list).getNextStartedActivity();
        assertEquals(EnquiryFilterActivity.class.getName(), toFilter.getComponent().getClassName());
        shadowOf(list).receiveResult(toFilter, Activity.RESULT_OK, shadowFilter.getResultIntent());
        ClassworkSession.waitFor(() -> list.enquiries.size() == 2);
        // Checking sources 0 and 2 keeps Priya and Neha and drops Arjun, whose row shows the
        // source "Website".
        assertEquals("Priya Nair,Neha Sharma", names(list));

        ArrayList<co.valmera.app.data.model.base.NameId> none = new ArrayList<>();
        // Empty sources and tutors, with only the "Interested" status, replace the earlier source
        // choice.
        Intent statusOnly = new Intent().putParcelableArrayListExtra(EnquiryFilterActivity.PARAM_SOURCES, none)
                .putParcelableArrayListExtra(EnquiryFilterActivity.PARAM_TUTORS, none)
                .putParcelableArrayListExtra(EnquiryFilterActivity.PARAM_STATUSES, filterOption("Interested"));
        list.findViewById(R.id.enquiry_filter).performClick();
        shadowOf(list).receiveResult(shadowOf(list).getNextStartedActivity(), Activity.RESULT_OK, statusOnly);
        ClassworkSession.waitFor(() -> list.enquiries.size() == 1);
        assertEquals("Arjun Mehta", names(list));
    }

    private static ArrayList<co.valmera.app.data.model.base.NameId> filterOption(String name) {
        // Wraps one NameId marked selected in a list, the form the filter result takes.
        co.valmera.app.data.model.base.NameId option = new co.valmera.app.data.model.base.NameId(2, name);
        option.setSelected(true);
        ArrayList<co.valmera.app.data.model.base.NameId> options = new ArrayList<>();
        options.add(option);
        return options;
    }

    @Test
    public void endOfTheListLoadsTheNextPage() throws Exception {
        List<JsonObject> rows = backend.store().table("enquiries");
        // Adds 32 copies of row 0 with ids 700 to 731, named "Walk-in 0" to "Walk-in 31", for 35
        // rows in all.
        for (int i = 0; i < 32; i++) {
            JsonObject e = rows.get(0).deepCopy();
            e.addProperty("id", 700 + i);
            e.addProperty("name", "Walk-in " + i);
            rows.add(e);
        }
        try {
            EnquiriesActivity list = open();
            // The first page holds 30 rows, and "Walk-in 31" (id 731) leads because the highest id
            // comes first.
            assertEquals(30, list.enquiries.size());
            assertEquals("Walk-in 31", list.enquiries.get(0).getName());
            list.listView.measure(0, 0);
            list.listView.layout(0, 0, 480, 800);
            // Scrolling to the last loaded row, index 29, triggers the next page.
            list.listView.scrollToPosition(29);
            // 35 = 30 + the remaining 5 (Walk-in 1, Walk-in 0 and the three originals).
            ClassworkSession.waitFor(() -> list.enquiries.size() == 35);
            // Index 34 is the lowest id, 601.
            assertEquals("Neha Sharma", list.enquiries.get(34).getName());
        } finally {
            // Removes every copy by id, so the table is back to its originals even if an assertion
            // failed.
            rows.removeIf(e -> e.get("id").getAsInt() >= 700);
        }
    }

    @Test
    public void caretakerTutorPickedNarrowsToTheirEnquiries() throws Exception {
        JsonObject other = backend.store().table("enquiries").get(0).deepCopy();
        other.addProperty("id", 690);
        // A row for tutor 12 is added so that choosing a tutor has something to filter out.
        other.addProperty("tutorId", 12);
        other.addProperty("name", "Other tutor's enquiry");
        backend.store().table("enquiries").add(other);
        try {
            EnquiriesActivity list = open();
            assertEquals(4, list.enquiries.size());
            // Position 1 is "Asha Rao"; choosing her sets caretakerTutorId to 11 and leaves only
            // tutor 11's three rows.
            list.tutorsView.setSelection(1);
            ClassworkSession.waitFor(() -> list.enquiries.size() == 3);
            assertEquals(11, list.caretakerTutorId);
            assertEquals("Priya Nair,Arjun Mehta,Neha Sharma", names(list));
        } finally {
            // Removed by the same object reference that was added.
            backend.store().table("enquiries").remove(other);
        }
    }
}

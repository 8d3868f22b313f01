package co.valmera.app.ui.tutor.signups;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import co.thor.nzuas.R;
import co.valmera.app.ui.ClassworkSession;
import stubs.backend.BackendStandIn;

/** The tutor's new sign-ups, with the backend stand-in on this machine. */
@RunWith(RobolectricTestRunner.class)
public class SignUpsActivityTest {

    private BackendStandIn backend;

    @Before
    public void setUp() throws Exception {
        backend = ClassworkSession.startBackend();
        ClassworkSession.logIn("9000000001", "1111");
        addPeople(backend);
    }

    /** Two students in no batch yet and a parent, beside the fixture's student and parent. */
    public static void addPeople(BackendStandIn backend) {
        // Each row is id, type, name, mobile and studentId. The third row is type 2 with no
        // studentId, and the listed count of three shows such a row is not offered as a sign-up.
        String[][] people = {{"104", "1", "Sana Iqbal", "9000000024", "24"}, {"105", "1", "Dev Patel", "9000000025", "25"},
                {"106", "2", "Kiran Patel", "9000000026", null}};
        for (String[] person : people) {
            JsonObject user = new JsonObject();
            user.addProperty("id", Integer.parseInt(person[0]));
            user.addProperty("orgId", 1);
            user.addProperty("type", Integer.parseInt(person[1]));
            user.addProperty("name", person[2]);
            user.addProperty("mobile", person[3]);
            user.addProperty("signedUp", 1);
            // Only rows with a studentId get the property, so for the type-2 row it is absent
            // rather than null.
            if (person[4] != null) user.addProperty("studentId", Integer.parseInt(person[4]));
            backend.store().table("users").add(user);
        }
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /**
     * The list fills asynchronously, so the screen is returned only once it has at least one row;
     * tests that need a later state wait again.
     */
    private static SignUpsActivity open() throws InterruptedException {
        SignUpsActivity signUps = ClassworkSession.open(SignUpsActivity.class, new Intent());
        ClassworkSession.waitFor(() -> signUps.listView.getChildCount() > 0);
        return signUps;
    }

    /**
     * The batch list is loaded after the click, hence the wait. Rows are ticked by position, and
     * rows 0 and 1 show up as batches 201 and 202 in the checks below.
     */
    private static void pickBatches(SignUpsActivity signUps, int... rows) throws InterruptedException {
        signUps.findViewById(R.id.signups_pick_batches).performClick();
        ClassworkSession.waitFor(() -> signUps.batchesView.getChildCount() > 0);
        for (int row : rows) ((CheckBox) signUps.batchesView.getChildAt(row)).setChecked(true);
    }

    /**
     * Batch ids come in the order the store returns the rows, so assertions on two-element lists
     * also compare that order.
     */
    private List<Integer> batchesOf(String mobile) {
        List<Integer> batchIds = new ArrayList<>();
        for (JsonObject row : ClassworkSession.rows(backend, "batchStudents", "mobile", mobile)) batchIds.add(row.get("batchId").getAsInt());
        return batchIds;
    }

    @Test
    public void aPickedNewStudentJoinsThePickedBatch() throws Exception {
        SignUpsActivity signUps = open();
        assertEquals(List.of("Dev Patel · 9000000025", "Sana Iqbal · 9000000024", "Ravi Kumar · 9000000002"),
                ClassworkSession.texts(signUps.listView));
        assertEquals("3 sign-ups", ((TextView) signUps.findViewById(R.id.signups_count)).getText().toString());

        // New-only drops the fixture's already-enrolled student, leaving two rows.
        signUps.newOnlyView.setChecked(true);
        ClassworkSession.waitFor(() -> signUps.listView.getChildCount() == 2);
        assertEquals(List.of("Dev Patel · 9000000025", "Sana Iqbal · 9000000024"), ClassworkSession.texts(signUps.listView));
        // Rows start ticked.
        assertTrue(((CheckBox) signUps.listView.getChildAt(0)).isChecked());

        // Select-all flips every row. After this click and the tick on row 1, only the second new
        // student is sent, which the empty batch list of the other one confirms.
        signUps.selectAllView.performClick();
        ((CheckBox) signUps.listView.getChildAt(1)).setChecked(true);
        pickBatches(signUps, 1);
        signUps.findViewById(R.id.signups_add_selected).performClick();
        // The added student leaves the new-only list, so one remaining row marks that the save
        // finished.
        ClassworkSession.waitFor(() -> signUps.listView.getChildCount() == 1);

        assertEquals(List.of(202), batchesOf("9000000024"));
        assertTrue(batchesOf("9000000025").isEmpty());
        assertEquals(List.of("Dev Patel · 9000000025"), ClassworkSession.texts(signUps.listView));
    }

    @Test
    public void allButTheUntickedJoinEveryPickedBatch() throws Exception {
        SignUpsActivity signUps = open();
        ((CheckBox) signUps.listView.getChildAt(0)).setChecked(false);
        // With row 0 unticked above, both the other new student and the fixture's student are sent
        // to batches 201 and 202.
        pickBatches(signUps, 0, 1);
        signUps.findViewById(R.id.signups_add_selected).performClick();
        ClassworkSession.waitFor(() -> batchesOf("9000000024").size() == 2);

        assertEquals(List.of(201, 202), batchesOf("9000000024"));
        assertTrue(batchesOf("9000000025").isEmpty());
        // Ravi Kumar was in MATH10 already: only PHY11 is added
        assertEquals(List.of(201, 202), batchesOf("9000000002"));
    }

    @Test
    public void aTypedStudentJoinsThePickedBatchesAndAMissingMobileIsRefused() throws Exception {
        SignUpsActivity signUps = open();
        pickBatches(signUps, 0);
        ((EditText) signUps.findViewById(R.id.signups_name)).setText("Isha Rao");
        // With no mobile typed, the add is refused with a toast before anything is sent.
        signUps.findViewById(R.id.signups_add_student).performClick();
        assertEquals("Enter the student's mobile number", ShadowToast.getTextOfLatestToast());

        ((EditText) signUps.findViewById(R.id.signups_mobile)).setText("91000-00077");
        signUps.findViewById(R.id.signups_add_student).performClick();
        // The typed 91000-00077 is stored as 919100000077: the dash is dropped and 91 is put in
        // front.
        ClassworkSession.waitFor(() -> !batchesOf("919100000077").isEmpty());
        assertEquals(List.of(201), batchesOf("919100000077"));
        // The toast can arrive after the store row, so it is waited for separately.
        ClassworkSession.waitFor(() -> "Student added".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("Student added", ShadowToast.getTextOfLatestToast());
        assertEquals("", ((EditText) signUps.findViewById(R.id.signups_name)).getText().toString());
    }

    @Test
    public void moreLoadsTheNextPageOfTwenty() throws Exception {
        // Adds twenty more students, ids 500 to 519. Together with the three listed sign-ups that
        // makes 23, and the first page of 20 is full.
        for (int i = 0; i < 20; i++) {
            JsonObject user = new JsonObject();
            user.addProperty("id", 500 + i);
            user.addProperty("orgId", 1);
            user.addProperty("type", 1);
            user.addProperty("name", "Student " + i);
            user.addProperty("mobile", "90000005" + (10 + i));
            user.addProperty("signedUp", 1);
            user.addProperty("studentId", 600 + i);
            backend.store().table("users").add(user);
        }
        SignUpsActivity signUps = open();
        assertEquals(20, signUps.listView.getChildCount());
        assertEquals(View.VISIBLE, signUps.findViewById(R.id.signups_more).getVisibility());

        signUps.findViewById(R.id.signups_more).performClick();
        ClassworkSession.waitFor(() -> signUps.listView.getChildCount() > 20);
        // The second page adds the remaining three, with the fixture's student last at index 22;
        // with nothing left to load, More is hidden.
        assertEquals(23, signUps.listView.getChildCount());
        assertEquals("Ravi Kumar · 9000000002", ((CheckBox) signUps.listView.getChildAt(22)).getText().toString());
        assertEquals(View.GONE, signUps.findViewById(R.id.signups_more).getVisibility());
    }
}

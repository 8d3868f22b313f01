/*
 * Drives the tutor's fee screens in Robolectric against a BackendStandIn server that is started
 * once and shared by every test in the class. Each test logs in fresh, opens a screen, waits for
 * its asynchronous loads, and then checks the rows and the data handed to the next screen. The fee
 * management's Students tab is checked for batch filter, search, empty state and opening a
 * student's fees. One student's fee details are checked across three tabs, including sending a
 * reminder that lands in the backend's feeReminders table. The student picker is checked for
 * returning only the ticked students as its result.
 */
package co.valmera.app.ui.tutor.feemanagement.students;

import static co.valmera.app.ui.ClassworkSession.logIn;
import static co.valmera.app.ui.ClassworkSession.open;
import static co.valmera.app.ui.ClassworkSession.texts;
import static co.valmera.app.ui.ClassworkSession.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.JsonObject;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import co.thor.nzuas.R;
import co.valmera.app.ValmeraApplication;
import co.valmera.app.data.model.base.StudentBaseModel;
import co.valmera.app.ui.ClassworkSession;
import co.valmera.app.ui.tutor.feemanagement.PaymentsActivity;
import co.valmera.app.ui.tutor.feemanagement.feerecord.studentlist.StudentListActivity;
import co.valmera.app.ui.tutor.feemanagement.students.list.PaymentStudentsFragment;
import co.valmera.app.ui.tutor.feemanagement.students.paymentdetails.StudentPaymentDetailsActivity;
import stubs.backend.BackendStandIn;

/** The students with fees: the fee management's Students tab, one student's fees, picking students for a record. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class StudentFeesTest {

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
        // The API URL must be set before logIn, so the login request and every later screen call
        // reach this server.
        System.setProperty("valmera.api.url", backend.url());
        // Cleared before each login so a pending home deep link from an earlier test cannot
        // redirect the screens opened here.
        ValmeraApplication.pendingHomeDeeplink = false;
        logIn("9000000001", "1111");
    }

    /**
     * Reads the tv_name text of each attached child, in order. Rows that are not laid out are not
     * children, so the height qualifier on the class keeps all three rows attached.
     */
    private static List<String> names(ViewGroup list) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            // The cast assumes every row layout has a TextView with id tv_name; any other row
            // would throw ClassCastException or NullPointerException.
            names.add(((android.widget.TextView) list.getChildAt(i).findViewById(R.id.tv_name)).getText().toString());
        }
        return names;
    }

    /**
     * Builds the student model by parsing JSON with Gson, so the fields are filled just as the
     * app's own parsing fills them. The loop runs once for the single array element. The model
     * carries both id 102 and studentId 21; the fee screen is expected to use the studentId.
     */
    private static StudentPaymentDetailsActivity openRavi() {
        Intent intent = new Intent();
        for (StudentBaseModel student : new com.google.gson.Gson().fromJson("[{\"id\":102,\"studentId\":21,\"name\":\"Ravi Kumar\"}]",
                StudentBaseModel[].class)) {
            intent.putExtra(StudentPaymentDetailsActivity.PARAM_STUDENT, student);
        }
        return open(StudentPaymentDetailsActivity.class, intent);
    }

    @Test
    public void studentsTabListsTheTutorsStudentsSearchesFiltersAndOpensOnesFees() throws Exception {
        PaymentsActivity activity = open(PaymentsActivity.class, new Intent());
        // Tab index 3 is the Students tab; selecting it puts PaymentStudentsFragment into
        // fee_tab_content.
        activity.tabLayout.getTabAt(3).select();
        PaymentStudentsFragment students = (PaymentStudentsFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.fee_tab_content);
        // Both the student list and the batch spinner load asynchronously, so selectBatch is only
        // called once the spinner has an adapter.
        waitFor(() -> students.adapter.getItemCount() == 3 && students.batchesSpinner.getAdapter() != null);
        assertEquals(Arrays.asList("Arjun Nair", "Priya Shah", "Ravi Kumar"), names(students.studentsList));

        // Spinner position 2 narrows the list to one student. Position 0 below restores all three
        // and must finish loading before the search starts.
        students.selectBatch(2);
        waitFor(() -> students.adapter.getItemCount() == 1);
        assertEquals(Arrays.asList("Arjun Nair"), names(students.studentsList));
        students.selectBatch(0);
        waitFor(() -> students.adapter.getItemCount() == 3);
        // The lowercase query matches a capitalised name, so the search ignores case.
        students.search("ravi");
        waitFor(() -> students.adapter.getItemCount() == 1);
        assertEquals(Arrays.asList("Ravi Kumar"), names(students.studentsList));
        students.search("nobody");
        // A query with no match leaves the adapter empty and shows emptyText instead of rows.
        waitFor(() -> students.emptyText.getVisibility() == View.VISIBLE);

        students.search("");
        waitFor(() -> students.adapter.getItemCount() == 3);
        // Child 2 is the third student in alphabetical order. Clicking it should start
        // StudentPaymentDetailsActivity carrying that row's model.
        students.studentsList.getChildAt(2).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(StudentPaymentDetailsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(21, ((StudentBaseModel) next.getSerializableExtra(StudentPaymentDetailsActivity.PARAM_STUDENT)).getStudentId());
    }

    @Test
    public void aStudentsFeesShowTheSummaryAndEachReportWithRemindersForTheUnpaid() throws Exception {
        StudentPaymentDetailsActivity activity = openRavi();
        // Waits for both the instalment rows and the summary's first text, because the two come
        // from separate loads.
        waitFor(() -> activity.transactionsList.getChildCount() > 0
                && !texts(activity.findViewById(R.id.layout_summary)).get(0).isEmpty());
        // The summary splits the total as 4000 paid + 4000 due + 4000 upcoming = 12000.
        assertEquals(Arrays.asList("Total fee: ₹12000.00", "Paid: ₹4000.00", "Due: ₹4000.00", "Upcoming: ₹4000.00"),
                texts(activity.findViewById(R.id.layout_summary)));
        // Joins every text in the first row with "|" and adds a final "|", so one string checks
        // the name, the detail, the amount and the action label together.
        assertEquals("Ravi Kumar|Maths 2026 · instalment 3 · 10 Jun 2030|₹4720.00|Send reminder|",
                String.join("|", texts((ViewGroup) activity.transactionsList.getChildAt(0))) + "|");

        // Waits for "instalment 2" in the first row so the rows left from tab 0 are not read by
        // mistake.
        activity.tabLayout.getTabAt(1).select();
        waitFor(() -> activity.transactionsList.getChildCount() > 0
                && ((android.widget.TextView) activity.transactionsList.getChildAt(0).findViewById(R.id.tv_detail)).getText().toString().contains("instalment 2"));
        // The action on this row sends a reminder, which the backend stores in feeReminders.
        activity.transactionsList.getChildAt(0).findViewById(R.id.tv_action).performClick();
        List<JsonObject> reminders = backend.store().table("feeReminders");
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        // The newest reminder must be for instalment 802, the one whose row was tapped.
        assertEquals(802, reminders.get(reminders.size() - 1).get("instalmentId").getAsInt());
        assertEquals("Reminder sent successfully !!", ShadowToast.getTextOfLatestToast());

        activity.tabLayout.getTabAt(2).select();
        waitFor(() -> activity.transactionsList.getChildCount() > 0
                && ((android.widget.TextView) activity.transactionsList.getChildAt(0).findViewById(R.id.tv_detail)).getText().toString().contains("instalment 1"));
        // On tab 2 the instalment has no reminder action, so tv_action is GONE rather than only
        // hidden.
        assertEquals(View.GONE, activity.transactionsList.getChildAt(0).findViewById(R.id.tv_action).getVisibility());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void pickingStudentsForARecordHandsBackTheTickedOnes() throws Exception {
        StudentListActivity activity = open(StudentListActivity.class, new Intent());
        ViewGroup list = activity.findViewById(R.id.rv_students);
        // The batch filter's first selection reloads the list: wait for it and for the rows.
        waitFor(() -> activity.batchesSpinner.getAdapter() != null && activity.adapter.getItemCount() == 3 && list.getChildCount() == 3);
        // Row 1 is clicked once, which ticks it. Row 2 is clicked twice, which ticks and then
        // unticks it, so only row 1 should come back.
        list.getChildAt(1).performClick();
        list.getChildAt(2).performClick();
        list.getChildAt(2).performClick();
        waitFor(() -> true);
        assertTrue(((android.widget.CheckBox) list.getChildAt(1).findViewById(R.id.cb_select)).isChecked());
        // Done finishes with RESULT_OK and puts the ticked students into the result intent as an
        // ArrayList under PARAM_SELECTED_STUDENTS.
        activity.findViewById(R.id.b_done).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        ArrayList<StudentBaseModel> picked = (ArrayList<StudentBaseModel>) shadowOf(activity).getResultIntent()
                .getSerializableExtra(StudentListActivity.PARAM_SELECTED_STUDENTS);
        // One student, not two, shows that the second click on row 2 cleared its tick.
        assertEquals(1, picked.size());
        assertEquals("Priya Shah", picked.get(0).getName());
    }
}

/*
 * Drives the fee record screens under Robolectric and then checks the rows that the backend holds.
 * Each test gets a new backend from ClassworkSession, logs in, and opens FeeRecordActivity or
 * PaymentsInstallmentsActivity. It acts on their views, uses waitFor to wait out asynchronous
 * loads and saves, and then asserts on screen text, toasts and the feeRecords and feeInstalments
 * tables read back with rows. Creating a record chains the screens by hand. The picked students
 * come back as a StudentListActivity result, and the record screen's next intent opens the
 * instalments screen. The record screen finishes only when that screen's result is passed back to
 * it. The tall h2000dp screen leaves room for the lists to lay out every row that the tests count
 * as a child view.
 */
package co.valmera.app.ui.tutor.feemanagement.feerecord;

import static co.valmera.app.ui.ClassworkSession.logIn;
import static co.valmera.app.ui.ClassworkSession.open;
import static co.valmera.app.ui.ClassworkSession.rows;
import static co.valmera.app.ui.ClassworkSession.texts;
import static co.valmera.app.ui.ClassworkSession.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import co.thor.nzuas.R;
import co.valmera.app.ValmeraApplication;
import co.valmera.app.data.model.base.StudentBaseModel;
import co.valmera.app.data.model.payments.feerecord.FeeRecord;
import co.valmera.app.ui.ClassworkSession;
import co.valmera.app.ui.tutor.feemanagement.feerecord.installments.PaymentsInstallmentsActivity;
import co.valmera.app.ui.tutor.feemanagement.feerecord.studentlist.StudentListActivity;
import stubs.backend.BackendStandIn;

/** Fee records: starting one from a structure for picked students, changing and deleting one. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class FeeRecordTest {

    /**
     * A new backend is taken from ClassworkSession.startBackend before each test and stopped after
     * it, so no backend outlives a test.
     */
    private BackendStandIn backend;

    @Before
    public void setUp() throws Exception {
        backend = ClassworkSession.startBackend();
        // A static flag on the application outlives a single test, so it is reset here before
        // every login rather than left as an earlier test set it.
        ValmeraApplication.pendingHomeDeeplink = false;
        logIn("9000000001", "1111");
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /**
     * Builds a FeeRecord with only its id set, so the screen must load everything else itself, and
     * callers wait for rows to appear. An id the backend lacks, such as 9999, leads to the error
     * view instead.
     */
    private static PaymentsInstallmentsActivity openRecord(int id) {
        FeeRecord record = new FeeRecord();
        record.setId(id);
        return open(PaymentsInstallmentsActivity.class, new Intent().putExtra(PaymentsInstallmentsActivity.PARAM_FEE_RECORD, record));
    }

    /**
     * Joins the texts of one row with "|", for example "Instalment 4|15 Aug 2027 ·
     * Books|₹1500.00|Remove". The position indexes laid-out child views, so it must point at a row
     * that is already shown.
     */
    private static String row(PaymentsInstallmentsActivity activity, int position) {
        return String.join("|", texts((ViewGroup) activity.instalmentsList.getChildAt(position)));
    }

    @Test
    public void aRecordIsCreatedFromAStructureForThePickedStudents() throws Exception {
        FeeRecordActivity activity = open(FeeRecordActivity.class, new Intent());
        // The wait ends once the spinner has an adapter, and the backend's data then gives two
        // structures to choose from.
        waitFor(() -> activity.structuresSpinner.getAdapter() != null);
        assertEquals(2, activity.structuresSpinner.getAdapter().getCount());
        // Next with no students picked is refused with a toast, and nothing is started.
        activity.findViewById(R.id.b_next).performClick();
        assertEquals("Pick a fee structure and students", ShadowToast.getTextOfLatestToast());

        // Picking students starts StudentListActivity for a result. The test never runs that
        // screen: it reads the started intent and answers it with receiveResult.
        activity.findViewById(R.id.b_pick_students).performClick();
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(StudentListActivity.class.getName(), pick.getComponent().getClassName());
        // The result carries one student, id 22, under PARAM_SELECTED_STUDENTS, in the form the
        // record screen reads.
        ArrayList<StudentBaseModel> picked = new ArrayList<>(Arrays.asList(new Gson().fromJson(
                "[{\"studentId\":22,\"name\":\"Priya Shah\"}]", StudentBaseModel[].class)));
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK,
                new Intent().putExtra(StudentListActivity.PARAM_SELECTED_STUDENTS, picked));
        assertEquals("1 students picked", activity.studentsText.getText().toString());

        // With a structure selected in the spinner and a student picked, Next now starts the
        // instalments screen for a result, and that intent is opened as its own activity.
        activity.findViewById(R.id.b_next).performClick();
        Intent next = shadowOf(activity).getNextStartedActivityForResult().intent;
        PaymentsInstallmentsActivity instalments = open(PaymentsInstallmentsActivity.class, next);
        // The three starting instalments come from the chosen structure.
        assertEquals(3, instalments.instalmentsList.getChildCount());
        assertTrue(row(instalments, 0).startsWith("Instalment 1|"));
        instalments.amountText.setText("1500");
        instalments.dueDateText.setText("15/08/2027");
        instalments.remarksText.setText("Books");
        // Adds a fourth instalment from the amount, the dd/MM/yyyy date and the remarks. The row
        // shows the date as "15 Aug 2027" and the amount with two decimals.
        instalments.findViewById(R.id.b_add_instalment).performClick();
        waitFor(() -> instalments.instalmentsList.getChildCount() == 4);
        assertEquals("Instalment 4|15 Aug 2027 · Books|₹1500.00|Remove", row(instalments, 3));
        // Saving creates the record and its instalments on the backend and then finishes the
        // screen. The wait covers that round trip.
        instalments.findViewById(R.id.b_save).performClick();
        waitFor(instalments::isFinishing);
        assertEquals("Record created successfully !!", ShadowToast.getTextOfLatestToast());

        List<JsonObject> records = rows(backend, "feeRecords", "studentId", "22");
        // Exactly one feeRecords row is found for student 22.
        assertEquals(1, records.size());
        assertEquals("Maths 2026", records.get(0).get("name").getAsString());
        // 13500 is the structure's 12000 fee plus the 1500 instalment added by hand.
        assertEquals(13500, records.get(0).get("discountedAmount").getAsInt());
        List<JsonObject> created = rows(backend, "feeInstalments", "userFeeId", records.get(0).get("id").getAsString());
        assertEquals(4, created.size());
        // Due the structure's days (10, 70, 130) after the date of joining
        LocalDate joined = LocalDate.parse(records.get(0).get("dateOfJoining").getAsString().substring(0, 10));
        // The date of joining is cut to its first ten characters (yyyy-MM-dd), and the second
        // instalment must fall 70 days later at midnight UTC.
        assertEquals(joined.plusDays(70) + "T00:00:00.000Z", created.get(1).get("dueDate").getAsString());
        // The hand-added instalment keeps the date that was typed, not one worked out from
        // joining.
        assertEquals("2027-08-15T00:00:00.000Z", created.get(3).get("dueDate").getAsString());
        // taxValue carries the tutor's tax percentage.
        assertEquals(18, created.get(3).get("taxValue").getAsInt());

        // Passing RESULT_OK from the instalments screen back to the record screen is what makes
        // the record screen finish.
        shadowOf(activity).receiveResult(next, Activity.RESULT_OK, new Intent());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aRecordsInstalmentsAreChangedWithThePaidAmountTaxed() throws Exception {
        // The tutor's tax % (18) comes with the fee settings the record screen loads
        PaymentsInstallmentsActivity activity = openRecord(701);
        TextView amounts = activity.findViewById(R.id.tv_amounts);
        // The wait needs both the three rows and the tax-added paid figure, because the amounts
        // line depends on the record and on the settings loading.
        waitFor(() -> activity.instalmentsList.getChildCount() == 3 && amounts.getText().toString().endsWith("₹4720.00"));
        // Instalment 1 is paid: 4000 at 18% gives 4000 × 1.18 = 4720. The remaining 8000 of the
        // 12000 fee is both due and unpaid.
        assertEquals("Fee: ₹12000.00 · due: ₹8000.00 · unpaid: ₹8000.00 · paid (with tax): ₹4720.00",
                amounts.getText().toString());
        assertEquals("Instalment 1|10 Jan 2026 · First term|₹4000.00|Paid", row(activity, 0));

        // Row 2 is removed before row 0 is touched, so row 0's index stays valid. Row 0 is paid,
        // and the saved rows show that its action leaves it in place.
        activity.instalmentsList.getChildAt(2).findViewById(R.id.tv_action).performClick();
        activity.instalmentsList.getChildAt(0).findViewById(R.id.tv_action).performClick();
        activity.amountText.setText("5000");
        activity.dueDateText.setText("01/02/2031");
        // The added instalment is numbered 4 even though instalment 3 was removed, so numbers are
        // not reused.
        activity.findViewById(R.id.b_add_instalment).performClick();
        activity.findViewById(R.id.b_save).performClick();
        waitFor(activity::isFinishing);

        List<JsonObject> instalments = rows(backend, "feeInstalments", "userFeeId", "701");
        List<String> left = new ArrayList<>();
        for (JsonObject instalment : instalments) left.add(instalment.get("instalmentNumber") + ":" + instalment.get("discountedAmount").getAsInt());
        // Instalment 3 is gone, instalment 1 survives its click, and the new one is 4 with an
        // amount of 5000.
        assertEquals(Arrays.asList("1:4000", "2:4000", "4:5000"), left);
        // The record's total becomes the sum of what is left: 4000 + 4000 + 5000 = 13000.
        assertEquals(13000, rows(backend, "feeRecords", "id", "701").get(0).get("discountedAmount").getAsInt());
    }

    @Test
    public void aRecordIsDeletedWithItsInstalments() throws Exception {
        PaymentsInstallmentsActivity activity = openRecord(701);
        waitFor(() -> activity.instalmentsList.getChildCount() == 3);
        // Deleting finishes the screen with RESULT_OK and removes the record together with every
        // instalment under it.
        activity.findViewById(R.id.b_delete).performClick();
        waitFor(activity::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertTrue(rows(backend, "feeRecords", "id", "701").isEmpty());
        assertTrue(rows(backend, "feeInstalments", "userFeeId", "701").isEmpty());
    }

    @Test
    public void aRecordThatCantBeLoadedSaysSo() throws Exception {
        // The backend has no record 9999, so the load fails: the error view shows and the list
        // stays empty.
        PaymentsInstallmentsActivity activity = openRecord(9999);
        waitFor(() -> activity.findViewById(R.id.tv_error).getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tv_error).getVisibility());
        assertEquals(0, activity.instalmentsList.getChildCount());
    }
}

package co.valmera.app.ui.tutor.batchdetails.students;

import static app.batch.BatchesSession.logIn;
import static app.batch.BatchesSession.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.google.gson.JsonObject;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import app.batch.BatchesSession;
import co.thor.nzuas.R;
import co.valmera.app.ui.ClassworkSession;
import co.valmera.app.ui.tutor.batchdetails.BatchDetailsActivity;
import co.valmera.app.ui.tutor.batchdetails.students.addstudent.AddStudentsActivity;
import co.valmera.app.ui.tutor.batchdetails.students.addstudent.ContactsScreen;
import co.valmera.app.ui.tutor.batchdetails.students.addstudent.addmanually.AddContactManuallyActivity;
import co.valmera.app.ui.tutor.studentDetails.StudentDetailsActivity;
import stubs.backend.BackendStandIn;

/** A batch's Students tab, its join requests (accept, reject) and adding a student by hand. */
@RunWith(RobolectricTestRunner.class)
public class StudentsFragmentTest {

    /**
     * Shared by every test in the class; set once before the first test and stopped after the
     * last.
     */
    private static BackendStandIn backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = BatchesSession.startBackend();
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
    }

    /**
     * Reads the shown text of every row in order. With textId 0 the row itself must be the
     * TextView; otherwise the text comes from the row's child with that id.
     */
    static List<String> names(android.widget.LinearLayout list, int textId) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            names.add(((TextView) (textId == 0 ? row : row.findViewById(textId))).getText().toString());
        }
        return names;
    }

    /**
     * The tab sits in the activity's batch_tab_content container, so it is found by container id,
     * not by tag; it is null until the activity has attached it.
     */
    private static StudentsFragment studentsTab(BatchDetailsActivity activity) {
        return (StudentsFragment) activity.getSupportFragmentManager().findFragmentById(R.id.batch_tab_content);
    }

    @Test
    public void studentsTabListsSearchesAndOpensAStudent() throws Exception {
        logIn(backend, "9000000001", "1111");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BatchDetailsActivity.class)
                .putExtra("PARAM_BATCH_CODE", "MATH10").putExtra("param_open_tab", StudentsFragment.TAG);
        BatchDetailsActivity activity = Robolectric.buildActivity(BatchDetailsActivity.class, intent).setup().get();
        // The null checks come first so the condition can be polled before the fragment and its
        // list exist; three rows is what the seeded batch is expected to list.
        waitFor(() -> studentsTab(activity) != null && studentsTab(activity).studentsList != null
                && studentsTab(activity).studentsList.getChildCount() == 3);
        StudentsFragment tab = studentsTab(activity);
        assertEquals(List.of("Ravi Kumar", "Priya Shah", "Arjun Nair"), names(tab.studentsList, 0));
        // With all students on one page the load-more view stays hidden.
        assertEquals(View.GONE, tab.tvMore.getVisibility());

        tab.etSearch.setText("pri");
        // Setting the text alone does not search: the search runs on the IME search action, and
        // the list then narrows to the one matching student.
        tab.etSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor(() -> tab.studentsList.getChildCount() == 1);
        assertEquals(List.of("Priya Shah"), names(tab.studentsList, 0));

        tab.studentsList.getChildAt(0).performClick();
        // The row opens the details screen for a result, so it is read from the started-for-result
        // queue; it carries the student's id and the batch code.
        Intent details = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(StudentDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals(22, details.getIntExtra(StudentDetailsActivity.PARAM_STUDENT_ID, 0));
        assertEquals("MATH10", details.getStringExtra("PARAM_BATCH_CODE"));

        // The add button is looked up through the activity, not through the fragment's view.
        activity.findViewById(R.id.students_add).performClick();
        Intent add = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(AddStudentsActivity.class.getName(), add.getComponent().getClassName());
        assertEquals("MATH10", add.getStringExtra("PARAM_BATCH_CODE"));
    }

    @Test
    public void tutorAcceptsOneRequestAndRejectsAnother() throws Exception {
        logIn(backend, "9000000001", "1111");
        // A second pending request for the PHY11 batch, added to the shared store before the
        // screen opens so that it loads along with the seeded one.
        JsonObject second = new JsonObject();
        second.addProperty("batchId", 202);
        second.addProperty("studentId", 24);
        second.addProperty("name", "Dev Joshi");
        second.addProperty("mobile", "9000000014");
        second.addProperty("status", "REQUESTED");
        second.addProperty("isActive", 1);
        backend.store().table("batchStudents").add(second);
        AddStudentsActivity activity = ClassworkSession.open(AddStudentsActivity.class,
                new Intent().putExtra("PARAM_BATCH_CODE", "PHY11"));
        // Two rows: the seeded request and then the one just added.
        waitFor(() -> activity.requestsList.getChildCount() == 2);
        assertEquals(List.of("Arjun Nair", "Dev Joshi"), names(activity.requestsList, R.id.request_name));

        // Accepting the first row removes it from the list, marks its batchStudents row ACCEPTED
        // and adds one row to the batch's roster.
        activity.requestsList.getChildAt(0).findViewById(R.id.request_accept).performClick();
        waitFor(() -> activity.requestsList.getChildCount() == 1);
        assertEquals(activity.getString(R.string.student_request_accepted), ShadowToast.getTextOfLatestToast());
        // The student may have rows in other batches, so the row is also picked by batchId.
        assertEquals("ACCEPTED", ClassworkSession.rows(backend, "batchStudents", "studentId", "23").stream()
                .filter(r -> r.get("batchId").getAsInt() == 202).findFirst().get().get("status").getAsString());
        assertEquals(1, ClassworkSession.rows(backend, "batchRoster", "batchCode", "PHY11").size());

        // After the accept, the added request has moved to position 0; rejecting it deletes its
        // batchStudents row rather than changing its status.
        activity.requestsList.getChildAt(0).findViewById(R.id.request_reject).performClick();
        waitFor(() -> activity.requestsList.getChildCount() == 0);
        assertEquals(activity.getString(R.string.student_request_rejected), ShadowToast.getTextOfLatestToast());
        assertTrue(ClassworkSession.rows(backend, "batchStudents", "studentId", "24").isEmpty());
        // With no requests left the empty view shows, and after the answers the screen's result is
        // RESULT_OK.
        assertEquals(View.VISIBLE, activity.tvEmpty.getVisibility());
        assertEquals(android.app.Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }

    @Test
    public void requestsComeTwentyAtATimeAndAVanishedRequestIsNotAnswered() throws Exception {
        logIn(backend, "9000000001", "1111");
        // Twenty-one requests, one more than a page. As i runs from 0 to 20, the id runs from 800
        // to 820 and the appended suffix from 10 to 30, so every mobile is distinct and of the
        // same length.
        for (int i = 0; i < 21; i++) {
            JsonObject row = new JsonObject();
            row.addProperty("batchId", 201);
            row.addProperty("studentId", 800 + i);
            row.addProperty("name", "Student " + i);
            row.addProperty("mobile", "90000008" + (10 + i));
            row.addProperty("status", "REQUESTED");
            row.addProperty("isActive", 1);
            backend.store().table("batchStudents").add(row);
        }
        AddStudentsActivity activity = ClassworkSession.open(AddStudentsActivity.class,
                new Intent().putExtra("PARAM_BATCH_CODE", "MATH10"));
        // The first page stops at twenty rows and shows the load-more view; clicking it adds the
        // twenty-first row and hides the view, since no more remain.
        waitFor(() -> activity.requestsList.getChildCount() == 20);
        assertEquals(View.VISIBLE, activity.tvMore.getVisibility());
        activity.tvMore.performClick();
        waitFor(() -> activity.requestsList.getChildCount() == 21);
        assertEquals("Student 20", names(activity.requestsList, R.id.request_name).get(20));
        assertEquals(View.GONE, activity.tvMore.getVisibility());

        // The request is removed from the store after it is shown, so accepting its row finds
        // nothing on the server.
        backend.store().table("batchStudents").removeIf(r -> r.get("studentId").getAsInt() == 800);
        activity.requestsList.getChildAt(0).findViewById(R.id.request_accept).performClick();
        // The toast is the only sign the answer came back. The row stays, no roster row is made,
        // and the result stays RESULT_CANCELED.
        waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals(21, activity.requestsList.getChildCount());
        assertTrue(ClassworkSession.rows(backend, "batchRoster", "studentId", "800").isEmpty());
        assertEquals(android.app.Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
    }

    @Test
    public void anAnswerSentWithAnExpiredTokenIsSentAgainAfterTheRefresh() throws Exception {
        logIn(backend, "9000000001", "1111");
        JsonObject request = new JsonObject();
        request.addProperty("batchId", 202);
        request.addProperty("studentId", 31);
        request.addProperty("name", "Retry Student");
        request.addProperty("mobile", "9000000931");
        request.addProperty("status", "REQUESTED");
        request.addProperty("isActive", 1);
        backend.store().table("batchStudents").add(request);
        AddStudentsActivity activity = ClassworkSession.open(AddStudentsActivity.class,
                new Intent().putExtra("PARAM_BATCH_CODE", "PHY11"));
        // The new row's position among the seeded requests is not fixed, so the test waits for its
        // name and then looks up its index.
        waitFor(() -> names(activity.requestsList, R.id.request_name).contains("Retry Student"));
        int row = names(activity.requestsList, R.id.request_name).indexOf("Retry Student");

        // Expiring the token the app holds makes the first accept call fail, so the status can
        // only become ACCEPTED through a retry after the refresh.
        backend.store().expireAccessToken(BatchesSession.dataManager().getAccessToken());
        activity.requestsList.getChildAt(row).findViewById(R.id.request_accept).performClick();
        waitFor(() -> "ACCEPTED".equals(request.get("status").getAsString()));
        assertEquals("ACCEPTED", request.get("status").getAsString());
        assertEquals(1, ClassworkSession.rows(backend, "batchRoster", "studentId", "31").size());
    }

    @Test
    public void facultySentWithAnExpiredTokenIsAddedAsFacultyAfterTheRefresh() throws Exception {
        logIn(backend, "9000000001", "1111");
        // The add-type extra switches the manual-add screen from students to faculty.
        AddContactManuallyActivity activity = ClassworkSession.open(AddContactManuallyActivity.class, new Intent()
                .putExtra("PARAM_BATCH_CODE", "MATH10").putExtra(ContactsScreen.PARAM_ADD_TYPE, ContactsScreen.TYPE_FACULTY));
        // Counted before the add so the test can show that no student row is made for a faculty
        // member.
        int students = backend.store().table("batchStudents").size();
        backend.store().expireAccessToken(BatchesSession.dataManager().getAccessToken());
        activity.etName.setText("Farah Ali");
        activity.etMobile.setText("9000000061");
        activity.findViewById(R.id.contacts_add).performClick();
        // The coowner row appears only if the send was retried after the token refresh.
        waitFor(() -> !ClassworkSession.rows(backend, "batchCoowners", "mobile", "9000000061").isEmpty());
        assertEquals("Farah Ali", ClassworkSession.rows(backend, "batchCoowners", "mobile", "9000000061").get(0).get("name").getAsString());
        assertEquals(students, backend.store().table("batchStudents").size());
        assertEquals("Faculty added successfully !!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void tutorAddsAStudentByHandAndADuplicateIsListed() throws Exception {
        logIn(backend, "9000000001", "1111");
        AddContactManuallyActivity activity = ClassworkSession.open(AddContactManuallyActivity.class,
                new Intent().putExtra("PARAM_BATCH_CODE", "MATH10"));
        activity.etName.setText("Sara Khan");
        // The mobile is typed with a space, but the stored row is looked up by the digits alone,
        // so the screen is expected to strip the space.
        activity.etMobile.setText("98765 43210");
        activity.findViewById(R.id.contacts_add).performClick();
        // The cleared name field shows the form was reset after success, and the stored row must
        // already be there.
        waitFor(() -> !ClassworkSession.rows(backend, "batchStudents", "mobile", "9876543210").isEmpty()
                && activity.etName.length() == 0);
        JsonObject row = ClassworkSession.rows(backend, "batchStudents", "mobile", "9876543210").get(0);
        assertEquals("Sara Khan", row.get("name").getAsString());
        // The batchId stored for MATH10 is expected to be 201, and the new student also gets
        // exactly one roster row.
        assertEquals(201, row.get("batchId").getAsInt());
        assertEquals(1, ClassworkSession.rows(backend, "batchRoster", "studentName", "Sara Khan").size());
        assertEquals("Student(s) added successfully !!", ShadowToast.getTextOfLatestToast());
        assertEquals(android.app.Activity.RESULT_OK, shadowOf(activity).getResultCode());

        activity.etName.setText("Ravi again");
        // A mobile already in the batch is not added. The not-added line lists it with a prefix in
        // front of the typed digits, and the toast counts one contact.
        activity.etMobile.setText("9000000002");
        activity.findViewById(R.id.contacts_add).performClick();
        waitFor(() -> activity.tvNotAdded.getVisibility() == View.VISIBLE);
        assertEquals(activity.getString(R.string.contacts_not_added, "919000000002"), activity.tvNotAdded.getText().toString());
        assertEquals("1 contacts could not be added !!", ShadowToast.getTextOfLatestToast());
    }
}

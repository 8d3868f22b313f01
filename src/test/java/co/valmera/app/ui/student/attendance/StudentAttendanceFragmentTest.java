package co.valmera.app.ui.student.attendance;

import static co.valmera.app.ui.ClassworkSession.logIn;
import static co.valmera.app.ui.ClassworkSession.open;
import static co.valmera.app.ui.ClassworkSession.rows;
import static co.valmera.app.ui.ClassworkSession.texts;
import static co.valmera.app.ui.ClassworkSession.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.google.gson.JsonObject;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import co.thor.nzuas.R;
import co.valmera.app.data.model.base.StudentBaseModel;
import co.valmera.app.ui.ClassworkSession;
import co.valmera.app.ui.student.batchdetails.StudentBatchDetailsActivity;
import co.valmera.app.ui.tutor.studentDetails.StudentDetailsActivity;
import co.valmera.app.ui.tutor.studentDetails.studentattendance.StudentAttendanceActivity;
import stubs.backend.BackendStandIn;

/** A student's attendance in their batch's tab, with feedback on a class; a tutor's view of one student's. */
@RunWith(RobolectricTestRunner.class)
public class StudentAttendanceFragmentTest {

    /**
     * Started fresh for each test, so feedback rows from one test are not seen by another.
     */
    private BackendStandIn backend;

    @Before
    public void setUp() throws Exception {
        backend = ClassworkSession.startBackend();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /**
     * Opens the batch straight on its Attendance tab through the batch-code and open-tab extras.
     */
    private static StudentAttendanceFragment openStudentTab() throws InterruptedException {
        logIn("9000000002", "2222");
        StudentBatchDetailsActivity batch = open(StudentBatchDetailsActivity.class,
                new Intent().putExtra("PARAM_BATCH_CODE", "MATH10").putExtra("param_open_tab", "ATTENDANCE"));
        // The instanceof test comes first, so the cast runs only once this fragment is in the
        // container; the wait also needs class rows, meaning the data has loaded.
        waitFor(() -> batch.getSupportFragmentManager().findFragmentById(R.id.batch_tab_content) instanceof StudentAttendanceFragment
                && ((StudentAttendanceFragment) batch.getSupportFragmentManager().findFragmentById(R.id.batch_tab_content))
                .classesView.getChildCount() > 0);
        return (StudentAttendanceFragment) batch.getSupportFragmentManager().findFragmentById(R.id.batch_tab_content);
    }

    @Test
    public void studentSeesMonthsWithAttendedOfTotalAMonthsClassesAndSendsFeedback() throws Exception {
        StudentAttendanceFragment fragment = openStudentTab();
        // Counts both classes seen across the two months: 10 Dec Present and 26 Nov Absent give "1
        // of 2".
        assertEquals("1 of 2 classes attended", fragment.summaryView.getText().toString());
        // The newest month is listed first and is the one shown when the tab opens.
        assertEquals(Arrays.asList("2026-12", "2026-11"), texts(fragment.monthsView));
        assertEquals(Collections.singletonList("10 Dec 2026 · Fractions · Present"), texts(fragment.classesView));

        // Child 1 is November; the wait ends once its class replaces December's.
        fragment.monthsView.getChildAt(1).performClick();
        waitFor(() -> texts(fragment.classesView).get(0).startsWith("26 Nov"));
        assertEquals(Collections.singletonList("26 Nov 2026 · Decimals · Absent"), texts(fragment.classesView));

        fragment.classesView.getChildAt(0).performClick();
        assertEquals(View.VISIBLE, fragment.feedbackView.getVisibility());
        fragment.feedbackInput.setText("Missed it, notes helped");
        fragment.ratingBar.setRating(4);
        fragment.getView().findViewById(R.id.b_send_feedback).performClick();
        waitFor(() -> texts(fragment.classesView).get(0).contains("Feedback"));

        assertEquals("Feedback sent", ShadowToast.getTextOfLatestToast());
        // Looked up by the date of the tapped class. Student id 21 is the logged-in student, not
        // the 22 used in the tutor test.
        List<JsonObject> sent = rows(backend, "studentFeedbacks", "attendanceDate", "2026-11-26");
        assertEquals(1, sent.size());
        assertEquals(21, sent.get(0).get("studentId").getAsInt());
        assertEquals("Missed it, notes helped", sent.get(0).get("feedback").getAsString());
        assertEquals(4, sent.get(0).get("rating").getAsInt());
        // The feedback line shows the text and the rating out of 5, so rating 4 gives "(4/5)".
        assertEquals(Collections.singletonList("26 Nov 2026 · Decimals · Absent\nFeedback: Missed it, notes helped (4/5)"),
                texts(fragment.classesView));
    }

    @Test
    public void feedbackRefusedForAnExpiredTokenIsSentAgainAfterTheRefresh() throws Exception {
        StudentAttendanceFragment fragment = openStudentTab();
        // The default month is December, so child 0 is the 10 Dec class, whose date the stored row
        // is looked up by below.
        fragment.classesView.getChildAt(0).performClick();
        fragment.feedbackInput.setText("Clear examples");
        fragment.ratingBar.setRating(5);
        // The token is expired only after the form is filled, so the send is the request refused;
        // the wait passes only if the app refreshes the token and sends the feedback again.
        backend.store().expireAccessToken(ClassworkSession.dataManager().getAccessToken());
        fragment.getView().findViewById(R.id.b_send_feedback).performClick();
        waitFor(() -> !rows(backend, "studentFeedbacks", "attendanceDate", "2026-12-10").isEmpty());

        JsonObject sent = rows(backend, "studentFeedbacks", "attendanceDate", "2026-12-10").get(0);
        assertEquals("Clear examples", sent.get("feedback").getAsString());
        assertEquals(5, sent.get("rating").getAsInt());
    }

    @Test
    public void tutorOpensOneStudentsAttendanceFromTheirDetailsWithoutCountsOrFeedbackControls() throws Exception {
        logIn("9000000001", "1111");
        StudentBaseModel student = new StudentBaseModel();
        student.setStudentId(22);
        // The student id is passed both as its own extra and inside a StudentBaseModel.
        StudentDetailsActivity details = open(StudentDetailsActivity.class, new Intent()
                .putExtra(StudentDetailsActivity.PARAM_STUDENT_ID, 22).putExtra(StudentDetailsActivity.PARAM_BATCH_CODE, "MATH10")
                .putExtra(StudentDetailsActivity.PARAM_STUDENT, student));
        details.findViewById(R.id.student_attendance).performClick();
        // Robolectric records the started intent instead of launching it, so the test builds
        // StudentAttendanceActivity from that intent itself.
        StudentAttendanceActivity activity = Robolectric.buildActivity(StudentAttendanceActivity.class,
                shadowOf(details).getNextStartedActivity()).setup().get();
        StudentAttendanceFragment fragment = activity.attendanceFragment;
        waitFor(() -> fragment.classesView.getChildCount() > 0);

        // Student 22's marks are the reverse of student 21's: 10 Dec Absent and 26 Nov Present.
        assertEquals(View.GONE, fragment.summaryView.getVisibility());
        assertEquals(Arrays.asList("2026-12", "2026-11"), texts(fragment.monthsView));
        assertEquals(Collections.singletonList("10 Dec 2026 · Fractions · Absent"), texts(fragment.classesView));

        fragment.monthsView.getChildAt(1).performClick();
        waitFor(() -> texts(fragment.classesView).get(0).startsWith("26 Nov"));
        assertEquals(Collections.singletonList("26 Nov 2026 · Decimals · Present"), texts(fragment.classesView));
        fragment.classesView.getChildAt(0).performClick();
        // The feedback form stays hidden even after a class is tapped.
        assertEquals(View.GONE, fragment.feedbackView.getVisibility());
    }
}

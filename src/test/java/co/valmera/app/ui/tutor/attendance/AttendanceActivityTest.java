package co.valmera.app.ui.tutor.attendance;

import static co.valmera.app.ui.ClassworkSession.logIn;
import static co.valmera.app.ui.ClassworkSession.open;
import static co.valmera.app.ui.ClassworkSession.rows;
import static co.valmera.app.ui.ClassworkSession.texts;
import static co.valmera.app.ui.ClassworkSession.waitFor;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;

import com.google.gson.JsonObject;

import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import co.valmera.app.ui.ClassworkSession;
import stubs.backend.BackendStandIn;

/** A tutor marks and updates a batch's attendance and the class topic, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AttendanceActivityTest {

    private static BackendStandIn backend;

    @Before
    public void setUp() throws Exception {
        backend = ClassworkSession.startBackend();
        logIn("9000000001", "1111");
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /**
     * Dates load after the activity opens, so it is returned only once at least one date row is
     * shown.
     */
    private static AttendanceActivity openAttendance() throws InterruptedException {
        AttendanceActivity activity = open(AttendanceActivity.class,
                new Intent().putExtra(AttendanceActivity.PARAM_BATCH_CODE, "MATH10"));
        waitFor(() -> activity.datesView.getChildCount() > 0);
        return activity;
    }

    private static void openDate(AttendanceActivity activity, String date) throws InterruptedException {
        activity.dateInput.setText(date);
        activity.findViewById(co.thor.nzuas.R.id.b_open_date).performClick();
        // Both conditions are needed, because student rows can appear while the screen is still
        // loading the topic and rating for that date.
        waitFor(() -> activity.attendanceFragment.studentsView.getChildCount() > 0 && !activity.isLoading());
    }

    /**
     * Returns the first stored attendance record for the date, or null when that date has never
     * been saved.
     */
    private static JsonObject day(String date) {
        List<JsonObject> days = rows(backend, "attendance", "attendanceDate", date);
        return days.isEmpty() ? null : days.get(0);
    }

    /**
     * Returns 1 or 0 for a student's isPresent in that day's marks, or -1 when the student has no
     * mark. The day must already exist.
     */
    private static int mark(String date, int studentId) {
        for (com.google.gson.JsonElement e : day(date).getAsJsonArray("marks")) {
            if (e.getAsJsonObject().get("studentId").getAsInt() == studentId) return e.getAsJsonObject().get("isPresent").getAsInt();
        }
        return -1;
    }

    @Test
    public void markedDateShowsItsStudentsTopicAndRatingAndAChangeIsSaved() throws Exception {
        AttendanceActivity activity = openAttendance();
        // The marked dates are listed newest first.
        assertEquals(Arrays.asList("2026-12-10", "2026-11-26"), texts(activity.datesView));

        activity.datesView.getChildAt(0).performClick();
        waitFor(() -> activity.attendanceFragment.studentsView.getChildCount() == 3);
        assertEquals(Arrays.asList("Ravi Kumar", "Priya Shah", "Arjun Nair"), texts(activity.attendanceFragment.studentsView));
        // The second student, id 22, starts out absent on 2026-12-10.
        assertEquals(false, ((CheckBox) activity.attendanceFragment.studentsView.getChildAt(1)).isChecked());
        assertEquals("Fractions", activity.topicInput.getText().toString());
        assertEquals("Average rating: 4.5", activity.ratingView.getText().toString());

        ((CheckBox) activity.attendanceFragment.studentsView.getChildAt(1)).setChecked(true);
        // Saving an already marked date updates it, as the toast text confirms.
        activity.findViewById(co.thor.nzuas.R.id.b_save_attendance).performClick();
        waitFor(() -> "Attendance updated successfully !!".equals(ShadowToast.getTextOfLatestToast()));

        // Student 22 is the one just checked. Student 21 was already present and keeps its mark.
        assertEquals(1, mark("2026-12-10", 22));
        assertEquals(1, mark("2026-12-10", 21));
        // The send-SMS box was left unchecked, so the update queues no SMS rows for the date.
        assertEquals(0, rows(backend, "attendanceSms", "attendanceDate", "2026-12-10").size());
    }

    @Test
    public void newDateIsMarkedForEveryStudentWithSmsAndGetsATopic() throws Exception {
        AttendanceActivity activity = openAttendance();
        openDate(activity, "2026-12-14");
        // A date with no record yet starts with an empty topic.
        assertEquals("", activity.topicInput.getText().toString());

        ((CheckBox) activity.attendanceFragment.studentsView.getChildAt(0)).setChecked(false);
        // The first checkbox (student 21) was just cleared; every other student stays checked by
        // default on a new date.
        activity.sendSmsView.setChecked(true);
        activity.findViewById(co.thor.nzuas.R.id.b_save_attendance).performClick();
        // The new date joins markedDates only after the save completes, so that is the signal to
        // wait for.
        waitFor(() -> activity.markedDates.contains("2026-12-14"));

        // Student 21 was unchecked and is saved absent; student 23 was left at the default and is
        // saved present.
        assertEquals(0, mark("2026-12-14", 21));
        assertEquals(1, mark("2026-12-14", 23));
        // One SMS row per student in the batch, three here, for both present and absent students.
        assertEquals(3, rows(backend, "attendanceSms", "attendanceDate", "2026-12-14").size());
        // The SMS box is cleared after a save, so a later save does not send again unless it is
        // rechecked.
        assertEquals(false, activity.sendSmsView.isChecked());
        // The newly saved date goes to the top of the newest-first list.
        assertEquals("2026-12-14", texts(activity.datesView).get(0));

        // The first topic save on a date adds it and a second one updates it, which the two
        // different toast texts tell apart.
        activity.topicInput.setText("Ratios");
        activity.findViewById(co.thor.nzuas.R.id.b_save_topic).performClick();
        waitFor(() -> "Topic added successfully !!".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("Ratios", day("2026-12-14").get("topicName").getAsString());

        activity.topicInput.setText("Ratios and rates");
        activity.findViewById(co.thor.nzuas.R.id.b_save_topic).performClick();
        waitFor(() -> "Topic updated successfully !!".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("Ratios and rates", day("2026-12-14").get("topicName").getAsString());
    }

    @Test
    public void batchWithoutAttendanceShowsEmptyStates() throws Exception {
        // EMPTY1 is a batch with no attendance at all, so the dates list stays empty and its empty
        // view shows instead.
        AttendanceActivity activity = open(AttendanceActivity.class,
                new Intent().putExtra(AttendanceActivity.PARAM_BATCH_CODE, "EMPTY1"));
        waitFor(() -> activity.datesEmptyView.getVisibility() == View.VISIBLE);
        assertEquals(0, activity.datesView.getChildCount());

        // Opening a date in a batch without students shows the history empty view rather than any
        // checkboxes.
        activity.dateInput.setText("2026-12-14");
        activity.findViewById(co.thor.nzuas.R.id.b_open_date).performClick();
        waitFor(() -> activity.historyEmptyView.getVisibility() == View.VISIBLE);
    }
}

/*
 * Exercises the create-test flow under Robolectric: it opens a batch's Tests tab, follows its
 * Create test button into CreateTestActivity, steps through the chapter, topic, student and timing
 * choices, and checks the row the backend stores. The backend runs once for the whole class, so
 * its tables build up from one test to the next. setUp fixes the default time zone and points the
 * app at the backend before logging in, and restoreZone puts the zone back afterwards. The timing
 * checks compare local labels with UTC labels and stored values, so they depend on that fixed
 * zone. Every step that waits on a network reply polls with waitFor.
 */
package co.valmera.app.ui.tutor.createtest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import static co.valmera.app.ui.ClassworkSession.host;
import static co.valmera.app.ui.ClassworkSession.logIn;
import static co.valmera.app.ui.ClassworkSession.waitFor;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;

import co.thor.nzuas.R;
import co.valmera.app.data.model.base.TestBaseModel;
import co.valmera.app.ui.ClassworkSession;
import co.valmera.app.ui.tutor.batchdetails.BatchDetailsActivity;
import co.valmera.app.ui.tutor.batchdetails.tests.BatchDetailsTestsFragment;
import co.valmera.app.ui.tutor.createtest.selectchapter.SelectChapterFragment;
import co.valmera.app.ui.tutor.createtest.selecttopic.SelectTopicFragment;
import co.valmera.app.ui.tutor.createtest.testtimings.TestTimingsFragment;
import stubs.backend.BackendStandIn;

/** Creating a test and its steps with the backend stand-in on this machine. */
@RunWith(RobolectricTestRunner.class)
public class CreateTestActivityTest {

    private static BackendStandIn backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = new BackendStandIn();
        // Port 0 asks the system for any free port; url() then gives the address that setUp hands
        // to the app.
        backend.start(0);
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
    }

    private TimeZone zone;

    @Before
    public void setUp() {
        zone = TimeZone.getDefault();
        // Asia/Kolkata is UTC+5:30, which every local-to-UTC conversion asserted below depends on;
        // the old zone is saved first so restoreZone can put it back for later classes.
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Kolkata"));
        // The property must be set before logIn, so the login request already goes to this
        // backend.
        System.setProperty("valmera.api.url", backend.url());
        logIn("9000000001", "1111");
    }

    @After
    public void restoreZone() {
        TimeZone.setDefault(zone);
    }

    private static String rows(LinearLayout list) {
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < list.getChildCount(); i++) {
            // Joins the children's texts with "|", so three rows a, b and c give "a|b|c"; every
            // child must be a TextView, which CheckBox rows are.
            text.append(i == 0 ? "" : "|").append(((TextView) list.getChildAt(i)).getText());
        }
        return text.toString();
    }

    /** Batch MATH10's Tests tab, as the tutor opens it from the batch's screen, which stores the batch. */
    private static BatchDetailsTestsFragment openTestsTab() throws InterruptedException {
        BatchDetailsActivity batch = Robolectric.buildActivity(BatchDetailsActivity.class, new Intent()
                .putExtra("PARAM_BATCH_CODE", "MATH10").putExtra("param_open_tab", "TESTS")).setup().get();
        // The batch loads asynchronously; waiting for both a nonzero subjectId and the attached
        // tab keeps callers from using a fragment whose batch is still unknown.
        waitFor(() -> batch.subjectId != 0
                && batch.getSupportFragmentManager().findFragmentById(R.id.batch_tab_content) instanceof BatchDetailsTestsFragment);
        return (BatchDetailsTestsFragment) batch.getSupportFragmentManager().findFragmentById(R.id.batch_tab_content);
    }

    /** The create-test form that the Tests tab's Create test opens. */
    private static CreateTestActivity openForm(BatchDetailsTestsFragment tab) throws InterruptedException {
        tab.getView().findViewById(R.id.b_open_create_test).performClick();
        // Robolectric records the launch instead of starting the activity, so the form is built
        // from the intent the tab actually sent, with the extras the tab supplies.
        Intent intent = shadowOf(tab.requireActivity()).peekNextStartedActivityForResult().intent;
        CreateTestActivity screen = Robolectric.buildActivity(CreateTestActivity.class, intent).setup().get();
        // Students arrive in a later reply, so the form is returned only once its list has rows.
        waitFor(() -> screen.students.studentList.getChildCount() > 0);
        return screen;
    }

    private static CreateTestActivity openForm() throws InterruptedException {
        return openForm(openTestsTab());
    }

    /** Picks the day and the time in the timings step's dialogs, as the tutor does. */
    private static void pickStart(TestTimingsFragment timings, int year, int month, int day, int hour, int minute) {
        timings.tvDate.performClick();
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        date.updateDate(year, month, day);
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling the main looper after each positive click runs the work the dialog listener
        // posts, so the date is applied before the time dialog opens and the time is applied
        // before returning.
        shadowOf(Looper.getMainLooper()).idle();
        timings.tvTime.performClick();
        TimePickerDialog time = (TimePickerDialog) ShadowDialog.getLatestDialog();
        time.updateTime(hour, minute);
        time.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void tutorCreatesAnOfflineTestFromTheTestsTabForTheTickedStudentsAndTopic() throws Exception {
        BatchDetailsTestsFragment tab = openTestsTab();
        // The form opens with an expired session: the refreshed retry loads the batch's students.
        backend.store().expireAccessToken(ClassworkSession.dataManager().getAccessToken());
        CreateTestActivity screen = openForm(tab);
        assertEquals("Ravi Kumar|Priya Shah|Arjun Nair", rows(screen.students.studentList));

        // The chapter step, then the chapter's topics in its place, the tutor's own first.
        SelectChapterFragment chapters = (SelectChapterFragment) screen.getSupportFragmentManager().findFragmentById(R.id.test_chapter_container);
        waitFor(() -> chapters.chapterList.getChildCount() > 0);
        assertEquals("Quadratic equations|Triangles", rows(chapters.chapterList));
        // Choosing a chapter replaces the chapter step with the topic step in the same container,
        // hence the waits below on the container's class and then on its rows.
        chapters.chapterList.getChildAt(0).performClick();
        waitFor(() -> screen.getSupportFragmentManager().findFragmentById(R.id.test_chapter_container) instanceof SelectTopicFragment);
        SelectTopicFragment topics = (SelectTopicFragment) screen.getSupportFragmentManager().findFragmentById(R.id.test_chapter_container);
        waitFor(() -> topics.topicList != null && topics.topicList.getChildCount() > 0);
        assertEquals("Factorisation|Completing the square", rows(topics.topicList));
        ((CheckBox) topics.topicList.getChildAt(0)).setChecked(true);

        ((CheckBox) screen.students.studentList.getChildAt(1)).setChecked(false);
        screen.etName.setText("Trigonometry quiz");
        pickStart(screen.timings, 2099, Calendar.MARCH, 1, 10, 0);
        assertEquals("01 March 2099", screen.timings.tvDate.getText().toString());
        assertEquals("10:00 AM", screen.timings.tvTime.getText().toString());
        // 10:00 local at UTC+5:30 is 04:30 UTC, which the UTC label shows and which is stored as
        // the ISO startTime below.
        assertEquals("01 Mar 2099, 04:30 AM UTC", screen.timings.tvStartUtc.getText().toString());
        screen.cbSms.setChecked(true);
        screen.findViewById(co.thor.nzuas.R.id.b_create_test).performClick();
        waitFor(screen::isFinishing);

        assertTrue(screen.isFinishing());
        TestBaseModel created = shadowOf(screen).getResultIntent().getParcelableExtra(CreateTestActivity.PARAM_TEST);
        List<JsonObject> tests = backend.store().table("batchTests");
        // Rows are appended and the table is shared across the class, so the newest row is the one
        // this test created.
        JsonObject row = tests.get(tests.size() - 1);
        assertEquals(row.get("batchTestId").getAsInt(), created.getBatchTestId());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertEquals("Trigonometry quiz", row.get("testName").getAsString());
        assertEquals("MATH10", row.get("batchCode").getAsString());
        assertEquals("2099-03-01T04:30:00.000Z", row.get("startTime").getAsString());
        assertEquals(0, row.get("testType").getAsInt());
        assertEquals(0, row.get("isAllSelected").getAsInt());
        assertEquals("[21,23]", row.get("studentIds").toString());
        assertEquals(1, row.get("sendSMS").getAsInt());
        assertEquals(801, row.get("chapterId").getAsInt());
        assertEquals("[851]", row.get("topicIds").toString());
        assertEquals("Test Trigonometry quiz created", ShadowToast.getTextOfLatestToast());

        // Back on the Tests tab, the list has the new test.
        ShadowActivity batch = shadowOf(tab.requireActivity());
        // Hands the form's result back to the batch screen as if the form had returned, which
        // makes the tab reload its list.
        batch.receiveResult(batch.getNextStartedActivityForResult().intent, Activity.RESULT_OK, shadowOf(screen).getResultIntent());
        waitFor(() -> rows(tab.ongoingList).contains("Trigonometry quiz"));
        assertTrue(rows(tab.ongoingList), rows(tab.ongoingList).contains("Trigonometry quiz · Mar 01, 2099"));
    }

    @Test
    public void aTestWithoutANameOrWithAStartAlreadyPastIsNotSent() throws Exception {
        CreateTestActivity screen = openForm();
        // The size is taken first so the test can prove at the end that neither refused click
        // reached the backend.
        int before = backend.store().table("batchTests").size();

        screen.findViewById(co.thor.nzuas.R.id.b_create_test).performClick();
        // With an empty name, the name is reported before the start time is checked.
        assertEquals("Enter the test's name", ShadowToast.getTextOfLatestToast());

        // The start stays at the moment the form opened, which has passed by now.
        screen.etName.setText("Weekly test");
        // The start defaults to the moment the form opened; sleeping a few milliseconds guarantees
        // that moment has already passed when the click validates it.
        Thread.sleep(5);
        screen.findViewById(co.thor.nzuas.R.id.b_create_test).performClick();
        assertEquals("Choose a time that is still to come", ShadowToast.getTextOfLatestToast());

        assertFalse(screen.isFinishing());
        assertEquals(before, backend.store().table("batchTests").size());
    }

    @Test
    public void theTimingsStepRefusesADayOrATimeAlreadyPast() throws Exception {
        TestTimingsFragment timings = openForm().timings;
        String today = timings.tvDate.getText().toString();
        String now = timings.tvTime.getText().toString();

        timings.tvDate.performClick();
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        date.updateDate(2020, Calendar.JANUARY, 1);
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Choose a time that is still to come", ShadowToast.getTextOfLatestToast());
        // The refused date leaves the label at the day the form opened with.
        assertEquals(today, timings.tvDate.getText().toString());

        ShadowToast.reset();
        // Calls the time listener directly with 00:00 on the still-selected current day, a time
        // that has already passed.
        timings.onTimeSet(null, 0, 0);
        assertEquals("Choose a time that is still to come", ShadowToast.getTextOfLatestToast());
        assertEquals(now, timings.tvTime.getText().toString());

        // A later day takes any time of that day.
        pickStart(timings, 2099, Calendar.MARCH, 1, 0, 0);
        assertEquals("12:00 AM", timings.tvTime.getText().toString());
    }

    @Test
    public void theTimingsStepStartsFromAStoredUtcTimeInTheDevicesZone() {
        // host attaches the fragment given a stored UTC start; 20:00 UTC plus 5:30 is 01:30 on the
        // next local day, so the date label moves a day forward while the UTC label keeps the
        // stored day.
        TestTimingsFragment timings = host(TestTimingsFragment.newInstance("2099-03-01T20:00:00.000Z"));

        assertEquals("02 March 2099", timings.tvDate.getText().toString());
        assertEquals("01:30 AM", timings.tvTime.getText().toString());
        assertEquals("01 Mar 2099, 08:00 PM UTC", timings.tvStartUtc.getText().toString());
    }

    @Test
    public void theAssignTestScreenOpensWithItsPresenter() {
        co.valmera.app.ui.tutor.createtest.assignTest.AssignTestToStudentsActivity screen =
                Robolectric.buildActivity(co.valmera.app.ui.tutor.createtest.assignTest.AssignTestToStudentsActivity.class)
                        .setup().get();

        assertTrue(screen.presenter instanceof app.ui.test.assign.AssignTestPresenter);
        // Checks that the presenter has this very screen attached as its view, not just any view.
        assertTrue(((app.ui.test.assign.AssignTestPresenter<?>) screen.presenter).getMvpView() == screen);
    }
}

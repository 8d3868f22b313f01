package co.valmera.app.ui.tutor.testdetails;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import static co.valmera.app.ui.ClassworkSession.logIn;
import static co.valmera.app.ui.ClassworkSession.open;
import static co.valmera.app.ui.ClassworkSession.rows;
import static co.valmera.app.ui.ClassworkSession.startBackend;
import static co.valmera.app.ui.ClassworkSession.waitFor;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import co.thor.nzuas.R;
import co.valmera.app.ui.tutor.batchdetails.BatchDetailsActivity;
import co.valmera.app.ui.tutor.batchdetails.tests.BatchDetailsTestsFragment;
import co.valmera.app.ui.tutor.testdetails.stats.TestStatsFragment;
import stubs.backend.BackendStandIn;

/** A test's statistics and marks for the tutor, with the backend stand-in on this machine. */
@RunWith(RobolectricTestRunner.class)
public class TestPerformanceActivityTest {

    private BackendStandIn backend;

    // A stand-in of its own for each test, as they change and delete the fixture's tests.
    @Before
    public void setUp() throws Exception {
        backend = startBackend();
        logIn("9000000001", "1111");
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    /**
     * The batch test id goes in as a string. The returned fragment already has at least one
     * student row drawn.
     */
    private static TestStatsFragment openTest(int batchTestId) throws InterruptedException {
        TestPerformanceActivity screen = open(TestPerformanceActivity.class, new Intent()
                .putExtra(TestPerformanceActivity.PARAM_BATCH_TEST_ID, String.valueOf(batchTestId))
                .putExtra(TestPerformanceActivity.PARAM_BATCH_CODE, "MATH10"));
        waitFor(() -> screen.stats.studentList.getChildCount() > 0);
        return screen.stats;
    }

    /**
     * In the fixture, row 0 is student 21 and row 1 is student 22, as the saved rows below show.
     */
    private static EditText marksOf(TestStatsFragment stats, int row) {
        return stats.studentList.getChildAt(row).findViewById(R.id.et_student_marks);
    }

    /** A student's marks in a section of the test, the fields after their marks. */
    private static EditText sectionOf(TestStatsFragment stats, int row, int section) {
        // Each row's first two children come before the section fields, so section s of a row is
        // child 2 + s; section 1, for example, is child 3.
        return (EditText) ((android.view.ViewGroup) stats.studentList.getChildAt(row)).getChildAt(2 + section);
    }

    private static String student(TestStatsFragment stats, int row) {
        View view = stats.studentList.getChildAt(row);
        // Name and marks are joined by a space, so a student without marks reads as the name
        // followed by a trailing space.
        return ((TextView) view.findViewById(R.id.tv_student_name)).getText() + " " + marksOf(stats, row).getText();
    }

    private static void saveMarks(TestStatsFragment stats) throws InterruptedException {
        // Reset first, so that the wait below can't be met by a toast left over from an earlier
        // step.
        ShadowToast.reset();
        stats.getView().findViewById(R.id.b_save_marks).performClick();
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
    }

    @Test
    public void tutorOpensAPastTestFromTheBatchsTestsTabAndEntersMarks() throws Exception {
        BatchDetailsActivity batch = open(BatchDetailsActivity.class, new Intent()
                .putExtra("PARAM_BATCH_CODE", "MATH10").putExtra("param_open_tab", "TESTS"));
        // The TESTS tab is chosen by an extra, and its past list loads later, hence the two waits.
        waitFor(() -> batch.getSupportFragmentManager().findFragmentById(R.id.batch_tab_content) instanceof BatchDetailsTestsFragment);
        BatchDetailsTestsFragment tab = (BatchDetailsTestsFragment) batch.getSupportFragmentManager().findFragmentById(R.id.batch_tab_content);
        waitFor(() -> tab.pastList != null && tab.pastList.getChildCount() > 0);
        tab.pastList.getChildAt(0).performClick();
        // The click only records the intent on the shadow application; the screen is then built
        // from that same intent.
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(TestPerformanceActivity.class.getName(), opened.getComponent().getClassName());
        TestPerformanceActivity screen = open(TestPerformanceActivity.class, opened);
        TestStatsFragment stats = screen.stats;
        waitFor(() -> stats.studentList.getChildCount() > 0);

        // Before saving, only row 0 has marks (42), so the average is 42.0.
        assertEquals("Geometry unit test · out of 50 · average 42.0", stats.tvStats.getText().toString());
        assertEquals("Ravi Kumar 42", student(stats, 0));
        assertEquals("Priya Shah ", student(stats, 1));

        marksOf(stats, 1).setText("38");
        // Ravi's marks and his marks in each section (Theory, Problems), changed.
        marksOf(stats, 0).setText("47");
        assertEquals("25", sectionOf(stats, 0, 0).getText().toString());
        sectionOf(stats, 0, 0).setText("27");
        sectionOf(stats, 0, 1).setText("20");
        stats.cbSms.setChecked(true);
        saveMarks(stats);
        assertEquals("Marks saved", ShadowToast.getTextOfLatestToast());
        // After the save, 47 and 38 average to 42.5; the summary changes only once the reload
        // finishes.
        waitFor(() -> stats.tvStats.getText().toString().endsWith("42.5"));

        assertEquals("Geometry unit test · out of 50 · average 42.5", stats.tvStats.getText().toString());
        List<JsonObject> priya = rows(backend, "testMarks", "studentId", "22");
        assertEquals(1, priya.size());
        assertEquals(38, priya.get(0).get("marks").getAsInt());
        // Section marks 27 and 20 are stored against section ids 751 and 752, and they add up to
        // the total of 47.
        assertEquals("[{\"sectionId\":751,\"scoredMarks\":27},{\"sectionId\":752,\"scoredMarks\":20}]",
                rows(backend, "testMarks", "studentId", "21").get(0).get("sections").toString());
        // One SMS row per student with marks, since the SMS box was ticked.
        assertEquals(2, backend.store().table("testMarksSms").size());
    }

    @Test
    public void marksAboveTheMaximumAreRefusedAndTheMaximumCanBeRaised() throws Exception {
        TestStatsFragment stats = openTest(702);

        // 55 exceeds the maximum of 50, so the save is refused before any row is written.
        marksOf(stats, 1).setText("55");
        saveMarks(stats);
        assertEquals("Marks must be between 0 and 50", ShadowToast.getTextOfLatestToast());
        assertTrue(rows(backend, "testMarks", "studentId", "22").isEmpty());

        stats.etMaxMarks.setText("60");
        ShadowToast.reset();
        // The maximum is raised through the sections button, which saves the field set above.
        stats.getView().findViewById(R.id.b_update_sections).performClick();
        waitFor(() -> stats.tvStats.getText().toString().contains("out of 60"));
        assertEquals("Maximum marks saved", ShadowToast.getTextOfLatestToast());
        // The sections keep their ids, so the students' section marks stay with them.
        assertEquals("[{\"maxMarks\":30,\"sectionName\":\"Theory\",\"id\":751},{\"maxMarks\":20,\"sectionName\":\"Problems\",\"id\":752}]",
                rows(backend, "batchTests", "batchTestId", "702").get(0).get("sections").toString());

        // With the maximum now 60, the same 55 is accepted.
        marksOf(stats, 1).setText("55");
        saveMarks(stats);
        assertEquals("Marks saved", ShadowToast.getTextOfLatestToast());
        assertEquals(55, rows(backend, "testMarks", "studentId", "22").get(0).get("marks").getAsInt());
    }

    @Test
    public void marksSentWithAnExpiredTokenAreSentAgainAfterTheRefresh() throws Exception {
        TestStatsFragment stats = openTest(702);
        // The token the app holds is expired in the store, so the first save request is rejected
        // and can succeed only after a refresh and a resend.
        backend.store().expireAccessToken(co.valmera.app.ui.ClassworkSession.dataManager().getAccessToken());

        marksOf(stats, 1).setText("31");
        stats.cbSms.setChecked(true);
        saveMarks(stats);

        assertEquals("Marks saved", ShadowToast.getTextOfLatestToast());
        assertEquals(31, rows(backend, "testMarks", "studentId", "22").get(0).get("marks").getAsInt());
        // There are still exactly two SMS rows, one per marked student, so the messages were
        // stored once despite the resend.
        assertEquals(2, backend.store().table("testMarksSms").size());
    }

    @Test
    public void aTestNobodyHasMarksInShowsNoAverageAndOnlyItsCreatorMayDeleteIt() throws Exception {
        // Test 701 has no marks and a maximum of 0 in the fixture.
        TestStatsFragment stats = openTest(701);

        assertEquals("Algebra online quiz · out of 0 · average not marked yet", stats.tvStats.getText().toString());
        // The delete button is hidden for this test, while test 702 shows it in the next test.
        assertEquals(View.GONE, stats.bDelete.getVisibility());
    }

    @Test
    public void theTutorWhoCreatedATestDeletesItWithItsMarks() throws Exception {
        TestStatsFragment stats = openTest(702);
        assertEquals(View.VISIBLE, stats.bDelete.getVisibility());

        stats.bDelete.performClick();
        // Confirming the dialog deletes the test and its marks, then closes the dialog and
        // finishes the screen.
        stats.deleteDialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> stats.requireActivity().isFinishing());

        assertTrue(stats.requireActivity().isFinishing());
        assertFalse(stats.deleteDialog.isShowing());
        assertEquals("Test deleted", ShadowToast.getTextOfLatestToast());
        assertTrue(rows(backend, "batchTests", "batchTestId", "702").isEmpty());
        assertTrue(rows(backend, "testMarks", "batchTestId", "702").isEmpty());
    }

    @Test
    public void aTestThatIsNotThereShowsThatItsStatisticsFailed() throws Exception {
        // A batch test id that has no row in the store.
        TestPerformanceActivity screen = open(TestPerformanceActivity.class, new Intent()
                .putExtra(TestPerformanceActivity.PARAM_BATCH_TEST_ID, 99999).putExtra(TestPerformanceActivity.PARAM_BATCH_CODE, "MATH10"));
        waitFor(() -> screen.stats.tvStats.getText().length() > 0);

        assertEquals("Couldn't load the test's statistics", screen.stats.tvStats.getText().toString());
        // The fragment's stats stay null after the failed load.
        assertNull(screen.stats.stats);
    }
}

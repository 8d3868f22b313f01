package co.valmera.app.ui.student.dashboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import static co.valmera.app.ui.ClassworkSession.dataManager;
import static co.valmera.app.ui.ClassworkSession.logIn;
import static co.valmera.app.ui.ClassworkSession.waitFor;

import android.content.Intent;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import co.thor.nzuas.R;
import co.valmera.app.ui.student.testdetails.StudentTestPerformanceActivity;
import co.valmera.app.ui.student.home.StudentHomeActivity;
import stubs.backend.BackendStandIn;

/** The student home's dashboard tab with the backend stand-in on this machine. */
@RunWith(RobolectricTestRunner.class)
public class StudentDashboardFragmentTest {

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
    }

    /**
     * Joins the children's texts with "|" and no leading separator, so "A" and "B" give "A|B";
     * every child must be a TextView or the cast throws.
     */
    private static String rows(LinearLayout list) {
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < list.getChildCount(); i++) {
            text.append(i == 0 ? "" : "|").append(((TextView) list.getChildAt(i)).getText());
        }
        return text.toString();
    }

    /** Opens the student's home and its Dashboard tab, as the student does. */
    private static StudentDashboardFragment openDashboard() throws InterruptedException {
        // selectTab returns whether a tab with that key was found. Each wait covers a step that
        // completes after the previous one: tabs, then the fragment in the container, then its
        // test list existing and having rows.
        StudentHomeActivity home = Robolectric.buildActivity(StudentHomeActivity.class).setup().get();
        waitFor(() -> home.tabLayout.getTabCount() > 0);
        assertTrue(home.selectTab("DASHBOARD"));
        waitFor(() -> home.getSupportFragmentManager().findFragmentById(R.id.home_tab_content) instanceof StudentDashboardFragment);
        StudentDashboardFragment dashboard =
                (StudentDashboardFragment) home.getSupportFragmentManager().findFragmentById(R.id.home_tab_content);
        waitFor(() -> dashboard.testList != null && dashboard.testList.getChildCount() > 0);
        return dashboard;
    }

    @Test
    public void studentSeesTheirBatchesAndTheFirstBatchsTestsWithMarks() throws Exception {
        logIn("9000000002", "2222");
        StudentDashboardFragment dashboard = openDashboard();

        // One batch line, with its counts of upcoming and taken tests.
        assertEquals("Maths Class 10 · 1 upcoming, 1 taken", rows(dashboard.batchList));
        String tests = rows(dashboard.testList);
        // Only the date is fixed; the clock time is matched by pattern in the next check.
        assertTrue(tests, tests.startsWith("Algebra online quiz · Jan 05, "));
        // The second row is the taken test, ending with the student's marks 42/50.
        assertTrue(tests, tests.matches(".*\\|Geometry unit test · Mar 10, \\d\\d:\\d\\d [AP]M · 42/50"));
    }

    @Test
    public void aTakenTestOpensTheStudentsPerformanceInIt() throws Exception {
        logIn("9000000002", "2222");
        StudentDashboardFragment dashboard = openDashboard();
        // Child 1 is the taken test; the click records an intent that the test then builds the
        // activity from.
        dashboard.testList.getChildAt(1).performClick();
        Intent opened = shadowOf(dashboard.requireActivity()).getNextStartedActivity();
        assertEquals(StudentTestPerformanceActivity.class.getName(), opened.getComponent().getClassName());

        StudentTestPerformanceActivity screen = Robolectric.buildActivity(StudentTestPerformanceActivity.class, opened).setup().get();
        waitFor(() -> screen.performanceView.getText().length() > 0);
        // The section marks add up to the total: 25 + 17 = 42 of 30 + 20 = 50.
        assertEquals("Geometry unit test · your marks 42/50 · batch average 42.0\nTheory: 25/30\nProblems: 17/20",
                screen.performanceView.getText().toString());
    }

    @Test
    public void anExpiredTokenIsRefreshedAndTheDashboardLoadsOnRetry() throws Exception {
        logIn("9000000002", "2222");
        String oldToken = dataManager().getAccessToken();
        // Expired before the dashboard opens, so its first requests are refused and the data must
        // arrive through the refresh and retry.
        backend.store().expireAccessToken(oldToken);

        StudentDashboardFragment dashboard = openDashboard();

        assertEquals("Maths Class 10 · 1 upcoming, 1 taken", rows(dashboard.batchList));
        // A new stored token shows that the refresh result was saved.
        assertTrue(!oldToken.equals(dataManager().getAccessToken()));
    }
}

package co.valmera.app.ui.tutor.batchdetails.tests;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.JsonObject;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import co.valmera.app.ui.student.cms.web.CMSWebviewActivity;
import stubs.backend.BackendStandIn;

import static co.valmera.app.ui.ClassworkSession.host;
import static co.valmera.app.ui.ClassworkSession.logIn;
import static co.valmera.app.ui.ClassworkSession.waitFor;

/** A batch's tests tab with the backend stand-in on this machine. */
@RunWith(RobolectricTestRunner.class)
public class BatchDetailsTestsFragmentTest {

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
     * Joins the rows' text with "|" and leaves no trailing separator, so rows "A" and "B" give
     * "A|B". Every child must be a TextView.
     */
    private static String rows(LinearLayout list) {
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < list.getChildCount(); i++) {
            text.append(i == 0 ? "" : "|").append(((TextView) list.getChildAt(i)).getText());
        }
        return text.toString();
    }

    private static BatchDetailsTestsFragment openTab() throws InterruptedException {
        BatchDetailsTestsFragment tab = host(BatchDetailsTestsFragment.newInstance("MATH10"));
        // Waits only until either list has a row, so loading counts as done once any test appears.
        waitFor(() -> tab.ongoingList.getChildCount() + tab.pastList.getChildCount() > 0);
        return tab;
    }

    @Test
    public void tutorSeesTheBatchsOngoingAndPastTestsAndOpensAnOnlineTest() throws Exception {
        logIn("9000000001", "1111");
        BatchDetailsTestsFragment tab = openTab();

        // The message argument prints the whole joined text when the prefix does not match; the
        // part after the comma is not checked.
        assertTrue(rows(tab.ongoingList), rows(tab.ongoingList).startsWith("Algebra online quiz · Jan 05 2026, "));
        assertTrue(rows(tab.ongoingList).endsWith("|Fractions revision test · Feb 01, 2099"));
        assertEquals("Geometry unit test · Mar 10, 2026", rows(tab.pastList));

        tab.ongoingList.getChildAt(0).performClick();
        // peek leaves the intent queued so that the next line can take it.
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);

        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(CMSWebviewActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("http://127.0.0.1/cms/tests/701?attempt=1&user=101",
                opened.getStringExtra(CMSWebviewActivity.PARAM_CMS_URL));
        List<JsonObject> attempts = backend.store().table("testAttempts");
        // The newest attempt row belongs to the same user the url names.
        assertEquals(101, attempts.get(attempts.size() - 1).get("userId").getAsInt());
    }

    @Test
    public void studentSeesOnlyTheTestsAssignedToThemAndNoAttemptBeyondTheLimit() throws Exception {
        logIn("9000000002", "2222");
        BatchDetailsTestsFragment tab = openTab();

        assertTrue(rows(tab.ongoingList).startsWith("Algebra online quiz · "));
        // A single ongoing row shows the student does not see the tutor's other ongoing test.
        assertEquals(1, tab.ongoingList.getChildCount());
        assertEquals("Geometry unit test · Mar 10, 2026", rows(tab.pastList));

        tab.ongoingList.getChildAt(0).performClick();
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()
                .getStringExtra(CMSWebviewActivity.PARAM_CMS_URL).endsWith("?attempt=1&user=102"));

        // The second open of the same test is refused with a toast and starts nothing. peek
        // returns null because the first intent was already taken off the queue.
        tab.ongoingList.getChildAt(0).performClick();
        waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals("No attempts left for this test", ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());
    }
}

/*
 * Tests the credits screen and the credit info screen. Each test starts its own backend and logs
 * in as 9000000001 before a screen is built. ClassworkSession.waitFor then polls until the views
 * are filled from the backend's credit tables. Some tests add rows to those tables or clear them
 * first, to reach paging or the load error.
 */
package co.valmera.app.ui.common.creditmanagement;

import static co.valmera.app.ui.ClassworkSession.logIn;
import static co.valmera.app.ui.ClassworkSession.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import co.valmera.app.ui.common.creditmanagement.info.CreditInfoActivity;
import stubs.backend.BackendStandIn;

@RunWith(RobolectricTestRunner.class)
public class CreditManagementActivityTest {

    /**
     * Recreated for every test, so rows one test adds or clears never reach another test.
     */
    private BackendStandIn backend;

    @Before
    public void setUp() throws Exception {
        backend = new BackendStandIn();
        backend.start(0);
        System.setProperty("valmera.api.url", backend.url());
        // Logging in after the property is set sends the login to this test's backend.
        logIn("9000000001", "1111");
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void showsTheTotalAndTheHistoryNewestFirst() throws Exception {
        CreditManagementActivity activity = Robolectric.buildActivity(CreditManagementActivity.class).setup().get();
        // The total text stays empty until the answer arrives, so any text means the load has
        // finished.
        waitFor(() -> activity.totalView.getText().length() > 0);

        assertEquals("Total credits: 480", activity.totalView.getText().toString());
        assertEquals(2, activity.history.size());
        assertEquals("SMS sent to Maths Class 10", activity.history.get(0).getDescription());
        // formatDate turns the entry's createdAt into day, full month name and year.
        assertEquals("05 November 2026", activity.presenter.formatDate(activity.history.get(0).getCreatedAt()));
        // Two entries are fewer than a full page, so no further page is expected.
        assertFalse(activity.presenter.hasMore());
    }

    @Test
    public void aFullPageAsksForTheNextUntilAShortPage() throws Exception {
        // The 23 new entries plus the 2 already stored make 25, more than one page of 20.
        for (int i = 0; i < 23; i++) {
            JsonObject entry = new JsonObject();
            entry.addProperty("orgId", 1);
            entry.addProperty("credits", -1);
            entry.addProperty("description", "SMS " + i);
            // The seconds run from 10 to 32, so every entry has a distinct time.
            entry.addProperty("createdAt", "2026-10-01T10:00:" + (10 + i) + ".000Z");
            backend.store().table("creditHistory").add(entry);
        }
        CreditManagementActivity activity = Robolectric.buildActivity(CreditManagementActivity.class).setup().get();
        waitFor(() -> activity.history.size() == 20);
        // A full page of 20 leaves hasMore true, because another page may follow.
        assertTrue(activity.presenter.hasMore());

        // Nothing scrolls in this test, so the next page is requested directly through the
        // presenter.
        activity.presenter.loadCreditHistory();
        // 25 is a page of 20 plus a short page of 5.
        waitFor(() -> activity.history.size() == 25);

        assertEquals(25, activity.history.size());
        assertFalse(activity.presenter.hasMore());
        // SMS 0 carries the earliest time of all, so newest-first order puts it last.
        assertEquals("SMS 0", activity.history.get(24).getDescription());
    }

    @Test
    public void creditInfoShowsWhatCreditsAreWorthOrTheLoadError() throws Exception {
        CreditInfoActivity info = Robolectric.buildActivity(CreditInfoActivity.class).setup().get();
        waitFor(() -> info.smsView.getText().length() > 0);
        assertEquals("An SMS costs 1 credits", info.smsView.getText().toString());
        assertEquals("A minute of a live class costs 2 credits", info.liveView.getText().toString());

        // With the creditInfo table empty the load fails, and the same smsView shows the error
        // text instead.
        backend.store().table("creditInfo").clear();
        CreditInfoActivity failed = Robolectric.buildActivity(CreditInfoActivity.class).setup().get();
        waitFor(() -> failed.smsView.getText().length() > 0);
        assertEquals("Could not load what credits are worth", failed.smsView.getText().toString());
    }
}

/*
 * Tests PaymentsActivity's three fee tabs and its tutor picker against one backend shared by the
 * class. It uses the logIn, texts and waitFor helpers from PaymentsFragmentTest. open builds the
 * activity from an Intent that may name a starting tab, and tab fetches whichever fragment fills
 * the tab container. The tests wait for each fragment's adapter and summary to load, then compare
 * row text, reminders written to the backend, and the caretaker tutor id held by the application's
 * dataManager. The h2000dp qualifier gives a tall screen for the list rows that the tests read as
 * child views.
 */
package co.valmera.app.ui.tutor.feemanagement;

import static app.di.payments.PaymentsFragmentTest.logIn;
import static app.di.payments.PaymentsFragmentTest.texts;
import static app.di.payments.PaymentsFragmentTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.google.gson.JsonObject;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;

import co.valmera.app.ValmeraApplication;
import co.valmera.app.ui.tutor.feemanagement.paid.PaidFragment;
import co.valmera.app.ui.tutor.feemanagement.unpaid.UnpaidFragment;
import co.valmera.app.ui.tutor.feemanagement.upcoming.UpcomingFragment;
import stubs.backend.BackendStandIn;

/** Fee management (the tutor's fee tabs) with the backend stand-in on this machine. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class PaymentsActivityTest {

    /**
     * Static, started once; the caretaker test clears its added table in a finally block so later
     * tests do not see it.
     */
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
        // A static flag on the application that persists between tests, so it is reset before each
        // one.
        ValmeraApplication.pendingHomeDeeplink = false;
        logIn("9000000001", "1111");
    }

    static PaymentsActivity open(Intent intent) {
        // Sets the component on the caller's Intent, so callers only add extras such as the tab
        // name.
        return Robolectric.buildActivity(PaymentsActivity.class,
                intent.setClass(RuntimeEnvironment.getApplication(), PaymentsActivity.class)).setup().get();
    }

    static <T> T tab(PaymentsActivity activity, Class<T> type) {
        // Casts whatever fragment fills the tab container; asking for the wrong tab's class throws
        // a ClassCastException.
        return type.cast(activity.getSupportFragmentManager().findFragmentById(co.thor.nzuas.R.id.fee_tab_content));
    }

    @Test
    public void upcomingTabShowsTheTutorsUpcomingInstalmentsAndSendsAReminder() throws Exception {
        PaymentsActivity activity = open(new Intent());
        UpcomingFragment upcoming = tab(activity, UpcomingFragment.class);
        // The rows and the summary fill in separately, so the test waits for both.
        waitFor(() -> upcoming.adapter.getItemCount() > 0 && upcoming.summaryText.length() > 0);
        assertEquals("₹4000.00 from 1 instalments", upcoming.summaryText.getText().toString());
        // No trial: the report is all of the tutor's batches, with no batch filter
        assertEquals(View.GONE, upcoming.batchesSpinner.getVisibility());
        assertEquals(1, upcoming.transactionsList.getChildCount());
        View row = upcoming.transactionsList.getChildAt(0);
        // Upcoming and unpaid rows end with the "Send reminder" action, while the paid row has
        // none.
        assertEquals("Ravi Kumar|Maths 2026 · instalment 3 · 10 Jun 2030|₹4720.00|Send reminder|", texts(row));

        // The action on the row for instalment 803 sends a reminder, which the backend stores in
        // feeReminders.
        row.findViewById(co.thor.nzuas.R.id.tv_action).performClick();
        List<JsonObject> reminders = backend.store().table("feeReminders");
        waitFor(() -> !reminders.isEmpty());
        // The last row is read because the shared table may hold reminders written earlier.
        assertEquals(803, reminders.get(reminders.size() - 1).get("instalmentId").getAsInt());
    }

    @Test
    public void unpaidTabShowsPastDueInstalmentsAndSearchesByStudent() throws Exception {
        PaymentsActivity activity = open(new Intent());
        // Tab index 1 is the unpaid tab.
        activity.tabLayout.getTabAt(1).select();
        UnpaidFragment unpaid = tab(activity, UnpaidFragment.class);
        waitFor(() -> unpaid.adapter.getItemCount() > 0 && unpaid.summaryText.length() > 0);
        assertEquals("₹4000.00 from 1 instalments", unpaid.summaryText.getText().toString());
        assertEquals("Ravi Kumar|Maths 2026 · instalment 2 · 10 Mar 2026|₹4720.00|Send reminder|",
                texts(unpaid.transactionsList.getChildAt(0)));

        unpaid.search("meena");
        // A name with no instalments shows the empty view and leaves the adapter with 0 items.
        waitFor(() -> unpaid.emptyText.getVisibility() == View.VISIBLE);
        assertEquals(0, unpaid.adapter.getItemCount());
        unpaid.search("ravi");
        waitFor(() -> unpaid.adapter.getItemCount() > 0);
        assertEquals(1, unpaid.adapter.getItemCount());
    }

    @Test
    public void paidTabShowsPaidInstalmentsWithoutActions() throws Exception {
        PaymentsActivity activity = open(new Intent().putExtra(PaymentsActivity.EXTRA_TAB_NAME, "PAID"));
        PaidFragment paid = tab(activity, PaidFragment.class);
        waitFor(() -> paid.adapter.getItemCount() > 0 && paid.summaryText.length() > 0);
        assertEquals("₹4000.00 from 1 instalments", paid.summaryText.getText().toString());
        // Paid rows end right after the amount, with no action text.
        assertEquals("Ravi Kumar|Maths 2026 · instalment 1 · 09 Jan 2026|₹4720.00|", texts(paid.transactionsList.getChildAt(0)));
    }

    @Test
    public void aDeeplinkOpensTheNamedTab() {
        // The tab name "UNPAID" selects position 1.
        PaymentsActivity activity = open(new Intent().putExtra(PaymentsActivity.EXTRA_TAB_NAME, "UNPAID"));
        assertEquals(1, activity.tabLayout.getSelectedTabPosition());
        // Object.class makes the cast always succeed, so the check is made with instanceof
        // instead.
        assertTrue(tab(activity, Object.class) instanceof UnpaidFragment);
    }

    @Test
    public void aFeeCaretakerPicksTheTutorWhoseFeesToManage() throws Exception {
        JsonObject caretaker = new JsonObject();
        caretaker.addProperty("caretakerUserId", 101);
        caretaker.addProperty("tutorId", 12);
        caretaker.addProperty("name", "Vikram Iyer");
        // Links caretaker user 101 to tutor 12, named "Vikram Iyer"; the test then expects the
        // tutor spinner to show with this name at position 1.
        backend.store().table("feeCaretakerTutors").add(caretaker);
        try {
            PaymentsActivity activity = open(new Intent());
            waitFor(() -> activity.tutorsSpinner.getVisibility() == View.VISIBLE);
            assertEquals("Vikram Iyer", activity.tutorsSpinner.getAdapter().getItem(1));
            // Position 1 stores tutor 12 as the caretaker tutor id in dataManager.
            activity.selectTutor(1);
            assertEquals(12, ((ValmeraApplication) RuntimeEnvironment.getApplication()).dataManager.getCaretakerTutorId());
            // Position 0 sets the id back to -1.
            activity.selectTutor(0);
            assertEquals(-1, ((ValmeraApplication) RuntimeEnvironment.getApplication()).dataManager.getCaretakerTutorId());
        } finally {
            // Clears the whole table rather than just the added row; it was expected to hold only
            // this row for the test.
            backend.store().table("feeCaretakerTutors").clear();
        }
    }
}

/*
 * Checks the tutor dashboard tab's name, status and counts. It starts its own BackendStandIn, adds
 * a batch owned by a different tutor, logs in, and selects DASHBOARD on a fresh HomeActivity. The
 * counts must ignore the extra batch.
 */
package co.valmera.app.ui.tutor.home.dashboard;

import static co.valmera.app.ui.ClassworkSession.logIn;
import static co.valmera.app.ui.ClassworkSession.waitFor;
import static org.junit.Assert.assertEquals;

import com.google.gson.JsonParser;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import co.valmera.app.ui.tutor.home.HomeActivity;
import stubs.backend.BackendStandIn;

@RunWith(RobolectricTestRunner.class)
public class DashboardFragmentTest {

    private static BackendStandIn backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        // start(0) is called before url(), because the address used by the app comes from the
        // started server.
        backend = new BackendStandIn();
        backend.start(0);
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
    }

    @Test
    public void dashboardTabShowsTheTutorsCounts() throws Exception {
        // The URL property is read by the app, so it is set before logIn.
        System.setProperty("valmera.api.url", backend.url());
        // The fixture's tutor has batches 201, 202 and 203, with students 21 and 22 accepted (23 only requested).
        backend.store().table("batches").add(JsonParser.parseString(
                "{\"batchId\": 901, \"tutorUserId\": 999}").getAsJsonObject());
        // Logging in after the extra batch is stored means the dashboard's first load already sees
        // it.
        logIn("9000000001", "1111");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        waitFor(() -> home.tabLayout.getTabCount() > 0);

        home.selectTab("DASHBOARD");
        // Waits both for the fragment type and for a non-empty students text, because the counts
        // arrive after the fragment is shown.
        waitFor(() -> home.getSupportFragmentManager().findFragmentById(co.thor.nzuas.R.id.home_tab_content) instanceof DashboardFragment
                && ((DashboardFragment) home.getSupportFragmentManager().findFragmentById(co.thor.nzuas.R.id.home_tab_content))
                .studentsView.getText().length() > 0);

        DashboardFragment dashboard = (DashboardFragment) home.getSupportFragmentManager().findFragmentById(co.thor.nzuas.R.id.home_tab_content);
        assertEquals("Asha Rao", dashboard.nameView.getText().toString());
        assertEquals("Active", dashboard.statusView.getText().toString());
        // Batch 901 belongs to tutorUserId 999, so it is left out and the count stays at 3.
        assertEquals("Batches: 3", dashboard.batchesView.getText().toString());
        assertEquals("Students: 3", dashboard.studentsView.getText().toString());
    }
}

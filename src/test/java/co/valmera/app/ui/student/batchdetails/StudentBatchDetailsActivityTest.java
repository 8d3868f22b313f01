package co.valmera.app.ui.student.batchdetails;

import static app.batch.BatchesSession.logIn;
import static app.batch.BatchesSession.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.batch.BatchesSession;
import co.thor.nzuas.R;
import co.valmera.app.ui.tutor.batchdetails.overview.OverviewFragment;
import stubs.backend.BackendStandIn;

/** A student's batch: header and tabs from the stand-in, the Overview tab; a batch not theirs shows nothing. */
@RunWith(RobolectricTestRunner.class)
public class StudentBatchDetailsActivityTest {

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
     * An explicit intent carrying only the batch code; setup runs the activity through to resumed
     * before the load completes.
     */
    private static StudentBatchDetailsActivity open(String batchCode) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StudentBatchDetailsActivity.class)
                .putExtra("PARAM_BATCH_CODE", batchCode);
        return Robolectric.buildActivity(StudentBatchDetailsActivity.class, intent).setup().get();
    }

    @Test
    public void studentSeesTheirBatchWithItsTabsAndOverview() throws Exception {
        logIn(backend, "9000000002", "2222");
        StudentBatchDetailsActivity activity = open("MATH10");
        // Header text, tabs and tab content arrive only after the load, so all three are awaited
        // together.
        waitFor(() -> activity.tabLayout.getTabCount() > 0 && activity.tvBatchName.length() > 0
                && activity.getSupportFragmentManager().findFragmentById(R.id.batch_tab_content) != null);

        assertEquals("Maths Class 10", activity.tvBatchName.getText().toString());
        assertEquals("CBSE Class 10 · Mathematics", activity.tvBatchInfo.getText().toString());
        // The selected tab is Overview, and its content is the OverviewFragment from the tutor's
        // package.
        assertEquals("Overview", activity.tabLayout.getTabAt(activity.tabLayout.getSelectedTabPosition()).getText());
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.batch_tab_content) instanceof OverviewFragment);
        // The settings control is hidden on the student's screen.
        assertEquals(View.GONE, activity.findViewById(R.id.batch_settings).getVisibility());
    }

    @Test
    public void aBatchTheStudentIsNotInShowsNothing() throws Exception {
        logIn(backend, "9000000002", "2222");
        StudentBatchDetailsActivity activity = open("PHY11");
        // A failed load shows only a toast, so the wait is on the toast; the header stays empty
        // and no tabs are added.
        waitFor(() -> ShadowToast.getLatestToast() != null);

        assertEquals("", activity.tvBatchName.getText().toString());
        assertEquals(0, activity.tabLayout.getTabCount());
        assertEquals("Batch not found", ShadowToast.getTextOfLatestToast());
    }
}

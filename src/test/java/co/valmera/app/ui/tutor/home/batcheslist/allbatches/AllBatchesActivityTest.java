/*
 * Checks AllBatchesActivity for a tutor and for a student against a shared BatchesSession backend.
 * The open helper builds the activity with an optional PARAM_BATCH_TYPE extra and waits for the
 * list adapter before the rows are read.
 */
package co.valmera.app.ui.tutor.home.batcheslist.allbatches;

import static app.batch.BatchesSession.listTexts;
import static app.batch.BatchesSession.logIn;
import static app.batch.BatchesSession.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.batch.BatchesSession;
import co.thor.nzuas.R;
import co.valmera.app.ui.tutor.batchdetails.BatchDetailsActivity;
import stubs.backend.BackendStandIn;

/** All of a user's batches: the tutor's (opening one) and a student's, from the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AllBatchesActivityTest {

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
     * A null batchType leaves the extra out entirely, so the activity uses its own default.
     */
    private static AllBatchesActivity open(Integer batchType) throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AllBatchesActivity.class);
        if (batchType != null) intent.putExtra("PARAM_BATCH_TYPE", batchType);
        AllBatchesActivity activity = Robolectric.buildActivity(AllBatchesActivity.class, intent).setup().get();
        // The adapter is set only once the asynchronous load returns, so rows are read only after
        // that.
        waitFor(() -> activity.rvBatches.getAdapter() != null);
        return activity;
    }

    @Test
    public void tutorSeesAllTheirBatchesAndOpensOne() throws Exception {
        logIn(backend, "9000000001", "1111");
        AllBatchesActivity activity = open(null);

        // The tutor's list holds three batches, including one that the classroom-only Batches tab
        // does not show. tvEmpty stays GONE.
        assertEquals("Maths Class 10,Physics Class 11,Algebra Online", listTexts(activity.rvBatches, R.id.tv_batch_name));
        assertEquals(View.GONE, activity.tvEmpty.getVisibility());
        // Tapping the second card opens that batch's details with its code.
        activity.rvBatches.getChildAt(1).findViewById(R.id.card_view).performClick();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(BatchDetailsActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("PHY11", opened.getStringExtra("PARAM_BATCH_CODE"));

        // With PARAM_BATCH_TYPE 1 the list narrows to a single batch out of the tutor's three.
        assertEquals("Algebra Online", listTexts(open(1).rvBatches, R.id.tv_batch_name));
    }

    @Test
    public void studentSeesOnlyTheBatchesTheyAreIn() throws Exception {
        // The second account is a student, and their rows use tv_title rather than tv_batch_name.
        logIn(backend, "9000000002", "2222");
        AllBatchesActivity activity = open(null);

        assertEquals("Maths Class 10", listTexts(activity.rvBatches, R.id.tv_title));
    }
}

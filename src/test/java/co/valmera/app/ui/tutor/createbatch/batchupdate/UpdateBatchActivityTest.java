/*
 * Drives UpdateBatchActivity under Robolectric against a backend started fresh for each test,
 * always logging in first so that requests carry an access token. Each test passes a row of the
 * backend's batches table, parsed into the BatchList model, as the screen's extra. It then acts on
 * whichever fragment sits in create_batch_container: the info form by default, or the timings step
 * when param_edit_timings is true. Replies arrive asynchronously, so every step waits on presenter
 * or activity state before asserting. The save is then checked twice, in the activity's result
 * code and in the row the backend stored.
 */
package co.valmera.app.ui.tutor.createbatch.batchupdate;

import static app.batch.BatchesSession.logIn;
import static app.batch.BatchesSession.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.RadioButton;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.batch.BatchesSession;
import co.thor.nzuas.R;
import co.valmera.app.data.model.batch.list.BatchList;
import co.valmera.app.ui.tutor.createbatch.batchinfo.BatchInfoFragment;
import co.valmera.app.ui.tutor.createbatch.welmevan.WelmeVanFragment;
import stubs.backend.BackendStandIn;

/** Updating a batch: its info in the filled form, or its timings (a request on an expired token is retried). */
@RunWith(RobolectricTestRunner.class)
public class UpdateBatchActivityTest {

    /**
     * Created in startBackend and stopped in stopBackend, so each test starts from unmodified
     * tables.
     */
    private BackendStandIn backend;

    @Before
    public void startBackend() throws Exception {
        backend = BatchesSession.startBackend();
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    /** The batch as the tutor's batch list parses it. */
    private BatchList batch(int index) {
        // Gson turns the stored row into a BatchList, so the extra carries exactly the fields held
        // in the table; this must run after logIn and before open.
        return new Gson().fromJson(backend.store().table("batches").get(index), BatchList.class);
    }

    private UpdateBatchActivity open(Intent intent) {
        // setClass points the intent at the screen, so callers can build extras on a bare Intent;
        // setup() runs create, start and resume, so the fragment is attached on return.
        return Robolectric.buildActivity(UpdateBatchActivity.class,
                intent.setClass(RuntimeEnvironment.getApplication(), UpdateBatchActivity.class)).setup().get();
    }

    @Test
    public void theFormShowsTheBatchAndSavesItsNewInfo() throws Exception {
        logIn(backend, "9000000001", "1111");
        UpdateBatchActivity screen = open(new Intent().putExtra("PARAM_BATCH", batch(0)));
        BatchInfoFragment info = (BatchInfoFragment) screen.getSupportFragmentManager().findFragmentById(R.id.create_batch_container);
        // The selected subject is set only after the subjects reply arrives, so reading the form
        // any earlier would see it half-filled.
        waitFor(() -> info.presenter.getSelectedSubject() != null);

        assertEquals("Maths Class 10", info.etBatchName.getText().toString());
        assertEquals("MATH10", info.etBatchCode.getText().toString());
        assertTrue(((RadioButton) info.rgCourses.getChildAt(0)).isChecked());
        assertEquals("Mathematics", info.presenter.getSelectedSubject().getName());
        // The form shows the start date in day-month-name form, while the saved row keeps it in
        // the ISO year-month-day form checked at the end.
        assertEquals("20 May 2026", info.tvStartDate.getText().toString());

        info.etBatchName.setText("Maths Class 10 B");
        info.etBatchCode.setText("MATH10B");
        info.getView().findViewById(R.id.b_check_code).performClick();
        // Next is accepted only once the code check has passed; without this wait the click would
        // be refused, as anotherBatchsCodeIsRefused shows.
        waitFor(() -> info.presenter.isBatchCodeAvailable());
        info.rgSubjects.getChildAt(1).performClick();
        info.getView().findViewById(R.id.b_next).performClick();
        // The activity finishes only after the update reply, so the table is read only once it has
        // been saved.
        waitFor(screen::isFinishing);

        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        JsonObject saved = backend.store().table("batches").get(0);
        assertEquals("Maths Class 10 B", saved.get("name").getAsString());
        assertEquals("MATH10B", saved.get("batchCode").getAsString());
        assertEquals("Science", saved.get("subjectName").getAsString());
        // The start date was not touched, so it is saved unchanged.
        assertEquals("2026-05-20", saved.get("batchStartTS").getAsString());
    }

    @Test
    public void anotherBatchsCodeIsRefused() throws Exception {
        logIn(backend, "9000000001", "1111");
        UpdateBatchActivity screen = open(new Intent().putExtra("PARAM_BATCH", batch(1)));
        BatchInfoFragment info = (BatchInfoFragment) screen.getSupportFragmentManager().findFragmentById(R.id.create_batch_container);
        waitFor(() -> info.presenter.getSelectedSubject() != null);

        // Uses the code that batch 0 already holds, so the availability check must report it as
        // taken.
        info.etBatchCode.setText("MATH10");
        info.getView().findViewById(R.id.b_check_code).performClick();
        waitFor(() -> info.tvBatchCodeState.getText().length() > 0);
        assertEquals("This batch code is taken", info.tvBatchCodeState.getText().toString());
        info.getView().findViewById(R.id.b_next).performClick();
        assertEquals("Check that the batch code is free", ShadowToast.getTextOfLatestToast());
        assertFalse(screen.isFinishing());
        // The refused Next sends no request, so row 1 keeps its original code.
        assertEquals("PHY11", backend.store().table("batches").get(1).get("batchCode").getAsString());
    }

    @Test
    public void newTimingsAreSavedAfterAnExpiredTokenIsRefreshed() throws Exception {
        logIn(backend, "9000000001", "1111");
        // Expiring the token before the screen opens makes the first timings request fail, so the
        // test passes only if the token is refreshed and the request retried.
        backend.store().expireAccessToken(BatchesSession.dataManager().getAccessToken());
        UpdateBatchActivity screen = open(new Intent().putExtra("PARAM_BATCH", batch(1)).putExtra("param_edit_timings", true));
        WelmeVanFragment timings = (WelmeVanFragment) screen.getSupportFragmentManager().findFragmentById(R.id.create_batch_container);
        timings.rv_days.measure(0, 0);
        // Robolectric does not lay out the RecyclerView by itself; measuring it and laying it out
        // in a tall box creates the day rows, so children 4 and 5 exist.
        timings.rv_days.layout(0, 0, 1000, 8000);
        timings.rv_days.getChildAt(4).findViewById(R.id.switch_day).performClick();
        timings.rv_days.getChildAt(5).findViewById(R.id.switch_day).performClick();
        timings.getView().findViewById(R.id.b_done).performClick();
        waitFor(screen::isFinishing);

        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        // The two switched rows are saved as day 4 and day 5, in that order, each with the default
        // hours.
        assertEquals("[{\"day\":4,\"start\":\"09:00:00\",\"end\":\"10:00:00\"},{\"day\":5,\"start\":\"09:00:00\",\"end\":\"10:00:00\"}]",
                backend.store().table("batches").get(1).get("timings").toString());
    }
}

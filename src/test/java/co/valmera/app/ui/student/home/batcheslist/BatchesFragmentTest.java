package co.valmera.app.ui.student.home.batcheslist;

import static app.batch.BatchesSession.logIn;
import static app.batch.BatchesSession.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import app.batch.BatchesSession;
import co.thor.nzuas.R;
import co.valmera.app.ui.ClassworkSession;
import co.valmera.app.ui.student.home.StudentHomeActivity;
import com.google.gson.JsonObject;
import stubs.backend.BackendStandIn;

/** The student home's Batches tab: the student's batches, and asking to join one by its code. */
@RunWith(RobolectricTestRunner.class)
public class BatchesFragmentTest {

    private static BackendStandIn backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = BatchesSession.startBackend();
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
    }

    private static BatchesFragment batchesTab() throws InterruptedException {
        // The wait checks the fragment's type before the cast and needs adapter items, meaning the
        // student's batches have loaded.
        StudentHomeActivity home = Robolectric.buildActivity(StudentHomeActivity.class, new Intent()).setup().get();
        waitFor(() -> home.getSupportFragmentManager().findFragmentById(R.id.home_tab_content) instanceof BatchesFragment
                && ((BatchesFragment) home.getSupportFragmentManager().findFragmentById(R.id.home_tab_content)).adapter.getItemCount() > 0);
        return (BatchesFragment) home.getSupportFragmentManager().findFragmentById(R.id.home_tab_content);
    }

    @Test
    public void studentSeesTheirBatchesAndAsksToJoinAnother() throws Exception {
        logIn(backend, "9000000002", "2222");
        BatchesFragment fragment = batchesTab();
        // Reads tv_title from each row; the student is in one batch only.
        assertEquals("Maths Class 10", BatchesSession.listTexts(fragment.rvBatches, R.id.tv_title));

        fragment.etBatchCode.setText("PHY11");
        fragment.bRequest.performClick();
        waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals("Request sent to the tutor", ShadowToast.getTextOfLatestToast());
        List<JsonObject> rows = ClassworkSession.rows(backend, "batchStudents", "studentId", "21");
        // The newest row for student 21 is the request just sent: batch 202, status REQUESTED.
        JsonObject request = rows.get(rows.size() - 1);
        assertEquals(202, request.get("batchId").getAsInt());
        assertEquals("REQUESTED", request.get("status").getAsString());

        // Asking again, or for a code no batch has, is refused with the server's message.
        ShadowToast.reset();
        // The field still holds PHY11, so the same request goes out again; the toast was reset
        // just above, so the wait needs a new one.
        fragment.bRequest.performClick();
        waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals("Already requested or in this batch", ShadowToast.getTextOfLatestToast());
        // A refused request adds no row.
        assertEquals(rows.size(), ClassworkSession.rows(backend, "batchStudents", "studentId", "21").size());
    }

    @Test
    public void anEmptyCodeIsNotSent() throws Exception {
        logIn(backend, "9000000002", "2222");
        BatchesFragment fragment = batchesTab();
        int rows = backend.store().table("batchStudents").size();

        fragment.bRequest.performClick();
        // An empty code is rejected on the field itself, with the required-code error.
        assertEquals(fragment.getString(R.string.batch_code_required), fragment.etBatchCode.getError().toString());
        // The condition never holds, so this only lets the wait's timeout pass, giving any request
        // sent by mistake time to show in the checks below.
        waitFor(() -> false);
        assertNull(ShadowToast.getLatestToast());
        assertEquals(rows, backend.store().table("batchStudents").size());
    }
}

/*
 * Checks that the counselling screen pages in its videos from a backend that StoreSession starts,
 * after StoreSession logs a student in. The test sets the API address, builds the screen from an
 * explicit intent and waits until paging ends. It then compares the activity's list, the adapter's
 * count and the presenter's paging flag.
 */
package co.valmera.app.ui.common.counselling;

import static app.di.coursedetail.StoreSession.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.di.coursedetail.StoreSession;
import co.thor.nzuas.R;
import stubs.backend.BackendStandIn;


/** The counselling videos, ten a page, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class CounsellingActivityTest {

    private static BackendStandIn backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        // StoreSession both creates and starts the backend; the class keeps it only so it can be
        // stopped afterwards.
        backend = StoreSession.startBackend();
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
    }

    @Test
    public void showsTheVideosTenAPageUntilAShortPage() throws Exception {
        // Set before logInStudent, because the login and the screen both use the backend at this
        // address.
        System.setProperty("valmera.api.url", backend.url());
        StoreSession.logInStudent();
        CounsellingActivity activity = Robolectric.buildActivity(CounsellingActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CounsellingActivity.class)).setup().get();
        // The first page fills the screen, so the next one follows as the list lays out.
        waitFor(() -> activity.videos.size() == 12);

        assertEquals("Choosing a stream after class 10", activity.videos.get(0).getTitle());
        RecyclerView list = activity.findViewById(R.id.rv_videos);
        // 12 is one full page of ten plus a short page of two, and the adapter must show the same
        // count as the activity's list.
        assertEquals(12, list.getAdapter().getItemCount());
        assertEquals(12, activity.videos.size());
        assertEquals("Counselling session 12", activity.videos.get(11).getTitle());
        // The short second page ends paging, so the presenter reports no more videos.
        assertFalse(activity.presenter.hasMoreVideos());
    }
}

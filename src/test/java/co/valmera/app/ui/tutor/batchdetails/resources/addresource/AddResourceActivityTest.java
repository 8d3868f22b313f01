/*
 * Tests AddResourceActivity. It pastes a YouTube url, looks the video up, picks a tag and saves
 * the video to the batch through the backend. It also checks that saving is refused before a
 * lookup or after a failed lookup, and how the presenter turns YouTube durations into hours,
 * minutes and seconds.
 */
package co.valmera.app.ui.tutor.batchdetails.resources.addresource;

import static co.valmera.app.ui.ClassworkSession.logIn;
import static co.valmera.app.ui.common.freeresources.ResourcesTestSupport.row;
import static co.valmera.app.ui.ClassworkSession.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.stream.Collectors;

import co.thor.nzuas.R;
import co.valmera.app.data.model.base.BatchBaseModel;
import stubs.backend.BackendStandIn;
import youtube.addresource.AddResourcePresenterImpl;

/** Adding a YouTube video as a resource, with the stand-ins for the backend and YouTube's videos API. */
@RunWith(RobolectricTestRunner.class)
public class AddResourceActivityTest {

    private BackendStandIn backend;

    @Before
    public void setUp() throws Exception {
        // Starts the backend on a free port and points the app at it through the system property,
        // before the login that uses it.
        backend = new BackendStandIn();
        backend.start(0);
        System.setProperty("valmera.api.url", backend.url());
        logIn("9000000001", "1111");
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /**
     * The batch travels as an intent extra and may be null, as in the refusal test. The screen is
     * returned only after its tags have loaded, because tag rows are clicked later.
     */
    private AddResourceActivity open(BatchBaseModel batch) throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AddResourceActivity.class)
                .putExtra(AddResourceActivity.PARAM_BATCH, batch);
        AddResourceActivity activity = Robolectric.buildActivity(AddResourceActivity.class, intent).setup().get();
        waitFor(() -> !activity.tags.isEmpty());
        return activity;
    }

    private List<JsonObject> videosTitled(String title) {
        // Matches titles exactly, so the title saved from the lookup must equal the one asserted.
        return backend.store().table("videos").stream().filter(v -> title.equals(v.get("title").getAsString()))
                .collect(Collectors.toList());
    }

    @Test
    public void findsAVideoAndAddsItToTheBatchWithItsTags() throws Exception {
        BatchBaseModel batch = new BatchBaseModel();
        batch.setBatchCode("MATH10");
        AddResourceActivity activity = open(batch);

        // Uses the short youtu.be url form; the refusal test uses the watch?v= form.
        activity.urlView.setText("https://youtu.be/tR5m0Xn3K8w");
        activity.findViewById(R.id.b_find_video).performClick();
        waitFor(() -> activity.videoView.length() > 0);
        // The lookup result is shown as the title followed by the formatted duration in
        // parentheses.
        assertEquals("Trigonometry basics (00:09:05)", activity.videoView.getText().toString());

        // Picking a tag row shows its name in selectedTagsView.
        row(activity.tagsView, "Algebra").performClick();
        assertEquals("Algebra", activity.selectedTagsView.getText().toString());
        activity.findViewById(R.id.b_add_resource).performClick();
        // A successful save finishes the screen, which the test waits for before reading the
        // table.
        waitFor(activity::isFinishing);

        assertTrue(activity.isFinishing());
        JsonObject video = videosTitled("Trigonometry basics").get(0);
        assertEquals("MATH10", video.get("batchCode").getAsString());
        assertEquals("tR5m0Xn3K8w", video.get("videoId").getAsString());
        assertEquals("00:09:05", video.get("duration").getAsString());
        // The video goes to the batch's top level with parentFolderId 0, carries the picked tag's
        // id 702, and has the type youtube-hosted.
        assertEquals(0, video.get("parentFolderId").getAsInt());
        assertEquals("[702]", video.get("tagIds").toString());
        assertEquals("youtube-hosted", video.get("type").getAsString());
    }

    @Test
    public void anUnknownVideoIsNotAdded() throws Exception {
        // A null batch is enough here, because nothing is ever saved.
        AddResourceActivity activity = open(null);

        // Before any lookup, clicking add only sets an error on the url field.
        activity.findViewById(R.id.b_add_resource).performClick();
        assertEquals("Find the video first", activity.urlView.getError().toString());

        activity.urlView.setText("https://www.youtube.com/watch?v=missing0001");
        activity.findViewById(R.id.b_find_video).performClick();
        // The lookup answers asynchronously, so the test polls until the url field shows the
        // no-such-video error.
        waitFor(() -> activity.urlView.getError() != null && activity.urlView.getError().toString().equals("No such video"));
        assertEquals("No such video", activity.urlView.getError().toString());
        activity.findViewById(R.id.b_add_resource).performClick();
        assertFalse(activity.isFinishing());
        // The videos table still has the same number of rows it started with, so the failed lookup
        // added nothing.
        assertEquals(4, backend.store().table("videos").size());
    }

    @Test
    public void youtubeDurationsBecomeHoursMinutesAndSeconds() {
        // Built with null arguments because only the duration parsing is used.
        AddResourcePresenterImpl<?> presenter = new AddResourcePresenterImpl<>(null, null, null);
        assertEquals("00:04:13", presenter.formatDuration("PT4M13S"));
        // In PT1H5S the minutes are absent: hours 1, minutes 0 and seconds 5 become 01:00:05. Each
        // part is padded to two digits.
        assertEquals("01:00:05", presenter.formatDuration("PT1H5S"));
        assertEquals("02:30:00", presenter.formatDuration("PT2H30M"));
        assertEquals("00:00:45", presenter.formatDuration("PT45S"));
    }
}

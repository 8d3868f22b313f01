/*
 * Calls the service's onHandleIntent directly and then reads both what the backend recorded as
 * subscriber activities and what DataManager stored. Given a SubscriberData, the service sends
 * that single activity when there is something to record. Given none, it syncs the downloaded
 * videos, sending the views and watched time recorded since the last sync and updating the local
 * record. The login in setUp provides the access token that one test expires on the server to
 * force a refresh.
 */
package co.valmera.app.ui.common.jwplayer.updatesubscriberservice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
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

import app.data.DataManager;
import app.data.dao.OfflineContent;
import co.valmera.app.data.model.jwplayer.SubscriberData;
import co.valmera.app.ui.ClassworkSession;
import stubs.backend.BackendStandIn;

/** Watch tracking: the service sends a video's watch activity, and syncs that of the downloaded videos. */
@RunWith(RobolectricTestRunner.class)
public class SubscriberUpdateServiceTest {

    private BackendStandIn backend;
    private DataManager dataManager;

    @Before
    public void setUp() throws Exception {
        backend = ClassworkSession.startBackend();
        dataManager = ClassworkSession.dataManager();
        ClassworkSession.logIn("9000000002", "2222");
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /**
     * Runs onHandleIntent on the test thread, so a single activity has reached the backend by the
     * time this returns. Passing null leaves the extra out, which selects the download sync path.
     */
    private void send(SubscriberData data) {
        SubscriberUpdateService service = Robolectric.buildService(SubscriberUpdateService.class).create().get();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SubscriberUpdateService.class);
        if (data != null) intent.putExtra(SubscriberUpdateService.PARAM_SUBSCRIBER_DATA, data);
        service.onHandleIntent(intent);
    }

    /**
     * Content ids are compared as strings, because that is how they are recorded.
     */
    private List<JsonObject> activities(String contentId) {
        return backend.store().subscriberActivities().stream()
                .filter(a -> contentId.equals(a.get("contentId").getAsString())).collect(Collectors.toList());
    }

    /**
     * Saves a downloaded video with course "7", its recorded totals (duration, viewCount) and the
     * parts already synced (syncedDuration, syncedViewCount).
     */
    private OfflineContent download(String contentId, long duration, long syncedDuration, int viewCount, int syncedViewCount) {
        OfflineContent content = new OfflineContent(contentId, "Linear equations", null, 3, "video",
                "http://127.0.0.1/videos/" + contentId + ".m3u8", 0, null, 900_000);
        content.setCourseId("7");
        content.setDuration(duration);
        content.setSyncedDuration(syncedDuration);
        content.setViewCount(viewCount);
        content.setSyncedViewCount(syncedViewCount);
        content.setLastSeek(45_000);
        dataManager.saveOfflineContent(content);
        return content;
    }

    @Test
    public void watchedDurationIsSentAndMarkedSynced() {
        // The arguments are course 7, content 31, type "video", activity "view", duration 20,000
        // and lastSeek 30,000, matching the fields checked below.
        send(new SubscriberData(7, 31, "video", "view", 20_000, 30_000));

        List<JsonObject> sent = activities("31");
        assertEquals(1, sent.size());
        assertEquals(20_000, sent.get(0).get("duration").getAsLong());
        assertEquals(30_000, sent.get(0).get("lastSeek").getAsLong());
        assertEquals(7, sent.get(0).get("courseId").getAsInt());
        assertTrue(dataManager.isSubscriberDataSynced());
    }

    @Test
    public void activityWithNothingToRecordIsNotSent() {
        // Course -1 is expected to send nothing, and so is a view with zero duration.
        send(new SubscriberData(-1, 31, "video", "count", 0, 0));
        send(new SubscriberData(7, 31, "video", "view", 0, 5_000));
        assertEquals(0, activities("31").size());

        // A view count carries no duration.
        send(new SubscriberData(7, 31, "video", "count", 0, 0));
        List<JsonObject> sent = activities("31");
        assertEquals(1, sent.size());
        assertTrue(!sent.get(0).has("duration"));
    }

    @Test
    public void expiredTokenIsRefreshedAndTheActivitySentAgain() {
        String oldToken = dataManager.getAccessToken();
        backend.store().expireAccessToken(oldToken);

        // One activity must reach the server: after the token is refreshed the call is retried
        // once, not dropped and not repeated.
        send(new SubscriberData(7, 31, "video", "view", 12_000, 12_000));

        assertNotEquals(oldToken, dataManager.getAccessToken());
        assertEquals(1, activities("31").size());
    }

    @Test
    public void downloadsSendWhatWasWatchedSinceTheLastSync() throws Exception {
        // Recorded 300,000 ms against 120,000 synced leaves 180,000 to send, and 2 views against 1
        // synced leaves one count.
        download("31", 300_000, 120_000, 2, 1);

        send(null);
        // The sync finishes asynchronously, so the wait ends when the synced duration reaches the
        // 180,000 sent.
        ClassworkSession.waitFor(() -> dataManager.getOfflineContent("31").getSyncedDuration() == 180_000);

        List<JsonObject> sent = activities("31");
        assertEquals(2, sent.size());
        // The count is sent before the duration.
        assertEquals("count", sent.get(0).get("activityType").getAsString());
        assertEquals(180_000, sent.get(1).get("duration").getAsLong());
        OfflineContent stored = dataManager.getOfflineContent("31");
        // The backend's totals are now both the recorded and the synced values, with its limits.
        assertEquals(180_000, stored.getDuration());
        assertEquals(1, stored.getSyncedViewCount());
        assertEquals(3, stored.getVideoMaxCount());
        assertEquals(600_000, stored.getVideoMaxDuration());
    }

    @Test
    public void downloadWhoseViewsAreUsedUpIsRemoved() throws Exception {
        // Three views recorded and none synced.
        download("31", 0, 0, 3, 0);

        send(null);
        ClassworkSession.waitFor(() -> dataManager.getOfflineContent("31") == null);

        assertNull(dataManager.getOfflineContent("31"));
        // Each unsynced view becomes its own activity before the download's record is deleted.
        assertEquals(3, activities("31").size());
    }
}

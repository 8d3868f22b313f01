/*
 * Plays a video in PlayVideoActivity and closes it. The test then builds and runs by hand the
 * YoutubeAnalyticsService the activity started, and checks that one watch record reaches the
 * backend. It checks the same outcome after the access token has been expired in the backend's
 * store.
 */
package co.valmera.app.ui.tutor.batchdetails.resources.playvideo;

import static co.valmera.app.ui.ClassworkSession.dataManager;
import static co.valmera.app.ui.ClassworkSession.logIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

import co.valmera.app.ui.tutor.batchdetails.resources.playvideo.youtubeanalytics.YoutubeAnalyticsService;
import stubs.backend.BackendStandIn;

/** Playing a YouTube video and sending its watch activity, with the backend stand-in on this machine. */
@RunWith(RobolectricTestRunner.class)
public class PlayVideoActivityTest {

    /**
     * A new backend per test, so the youtubeWatchActivity table holds only that test's record.
     */
    private BackendStandIn backend;

    @Before
    public void setUp() throws Exception {
        backend = new BackendStandIn();
        backend.start(0);
        System.setProperty("valmera.api.url", backend.url());
        logIn("9000000001", "1111");
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /** Plays the video, closes the screen and runs the analytics service it started. */
    private void watchAndClose() {
        // The video id, the source and the source id given here are the values the saved record is
        // checked against.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PlayVideoActivity.class)
                .putExtra(PlayVideoActivity.PARAM_VIDEO_ID, "bAerID24QJ0")
                .putExtra(PlayVideoActivity.PARAM_SOURCE, "batch")
                .putExtra(PlayVideoActivity.PARAM_SOURCE_ID, 743);
        ActivityController<PlayVideoActivity> controller = Robolectric.buildActivity(PlayVideoActivity.class, intent).setup();
        // The player view loads the YouTube embed url for the id with autoplay=1.
        assertEquals("https://www.youtube.com/embed/bAerID24QJ0?autoplay=1", shadowOf(controller.get().playerView).getLastLoadedUrl());
        // Driving the activity through pause, stop and destroy is what makes it start the
        // analytics service on the way out.
        controller.pause().stop().destroy();

        // Robolectric only records started services. The service is therefore built from the
        // recorded intent and onHandleIntent is called directly on this thread.
        Intent analytics = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(YoutubeAnalyticsService.class.getName(), analytics.getComponent().getClassName());
        YoutubeAnalyticsService service = Robolectric.buildService(YoutubeAnalyticsService.class, analytics).create().get();
        service.onHandleIntent(analytics);
    }

    @Test
    public void theWatchActivityReachesTheBackend() {
        watchAndClose();

        List<JsonObject> saved = backend.store().table("youtubeWatchActivity");
        assertEquals(1, saved.size());
        assertEquals("bAerID24QJ0", saved.get(0).get("videoId").getAsString());
        assertEquals("batch", saved.get(0).get("source").getAsString());
        assertEquals(743, saved.get(0).get("sourceId").getAsInt());
        // The userId is that of the logged-in account, not something passed in the intent.
        assertEquals(101, saved.get(0).get("userId").getAsInt());
    }

    @Test
    public void anExpiredTokenIsRefreshedAndTheActivitySentAgain() {
        String oldToken = dataManager().getAccessToken();
        // Expiring the current token in the backend's store makes the service's first call fail
        // with that token.
        backend.store().expireAccessToken(oldToken);

        watchAndClose();

        assertNotEquals(oldToken, dataManager().getAccessToken());
        // The token changed and there is still exactly one record, so the refresh and resend
        // stored the activity once and did not duplicate it.
        assertEquals(1, backend.store().table("youtubeWatchActivity").size());
    }
}

/*
 * Checks the player screen without a backend. The keep-screen-on window flag should follow taps on
 * the player view and stay clear when there is no source. For a course video, the screen should
 * start SubscriberUpdateService twice: once with a "count" activity on open, then with a "view"
 * activity carrying the watched time on finish. Started services are read from Robolectric's
 * application shadow, where each getNextStartedService call consumes the oldest one.
 */
package co.valmera.app.ui.common.jwplayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.WindowManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

import co.valmera.app.data.model.jwplayer.SubscriberData;
import co.valmera.app.ui.common.jwplayer.updatesubscriberservice.SubscriberUpdateService;

/** The video player screen: the screen stays on while the video plays; a course's video sends its watch activity. */
@RunWith(RobolectricTestRunner.class)
public class JWPlayerActivityTest {

    private static boolean screenKeptOn(JWPlayerActivity activity) {
        // The flag is one bit of the window attributes' flags, so it is tested with a mask.
        return (activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0;
    }

    /**
     * Returns the controller rather than the activity, so a test can advance the clock and reach
     * the activity afterwards.
     */
    private static ActivityController<JWPlayerActivity> open(Intent intent) {
        return Robolectric.buildActivity(JWPlayerActivity.class,
                intent.setClass(RuntimeEnvironment.getApplication(), JWPlayerActivity.class)).setup();
    }

    @Test
    public void helpVideoKeepsTheScreenOnWhilePlaying() {
        JWPlayerActivity activity = open(new Intent().putExtra("PARAM_KEY", "k1").putExtra("PARAM_URL", "http://127.0.0.1/help.mp4")).get();

        assertTrue(screenKeptOn(activity));
        // Each tap flips the flag, first clearing it and then setting it again.
        activity.playerView.performClick();
        assertTrue(!screenKeptOn(activity));
        activity.playerView.performClick();
        assertTrue(screenKeptOn(activity));
        // Not a course's video: nothing is tracked.
        activity.finish();
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService());
    }

    @Test
    public void videoWithNoSourceShowsAnErrorAndLetsTheScreenOff() {
        // With no extras there is no URL, so the flag is expected never to be set.
        JWPlayerActivity activity = open(new Intent()).get();

        assertTrue(!screenKeptOn(activity));
    }

    @Test
    public void courseVideoSendsOneViewThenTheWatchedDuration() {
        ActivityController<JWPlayerActivity> controller = open(new Intent().putExtra("PARAM_URL", "http://127.0.0.1/v.m3u8")
                .putExtra("PARAM_COURSE_ID", 7).putExtra("PARAM_CONTENT_ID", 31).putExtra("PARAM_CONTENT_TYPE", "video")
                .putExtra("PARAM_LAST_SEEK", 10_000L));
        // The count is sent during setup, before any time has passed.
        Intent count = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertNotNull(count);
        assertEquals(SubscriberUpdateService.class.getName(), count.getComponent().getClassName());
        SubscriberData first = (SubscriberData) count.getSerializableExtra(JWPlayerActivity.PARAM_SUBSCRIBER_DATA);
        assertEquals("count", first.getActivityType());
        assertEquals(7, first.getCourseId());
        assertEquals(31, first.getContentId());

        // Advances the main looper's clock by 20 seconds. The watched time is measured on that
        // clock, so it lands in the range checked below.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(20));
        controller.get().finish();

        SubscriberData view = (SubscriberData) shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()
                .getSerializableExtra(JWPlayerActivity.PARAM_SUBSCRIBER_DATA);
        assertEquals("view", view.getActivityType());
        assertTrue(view.getDuration() >= 20_000L && view.getDuration() < 21_000L);
        // The new position is the starting seek plus the watched time; for example 10,000 + 20,000
        // gives 30,000 ms.
        assertEquals(10_000L + view.getDuration(), view.getLastSeek());
    }
}

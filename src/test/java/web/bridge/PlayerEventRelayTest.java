/*
 * Robolectric tests that launch JWPlayerActivity and act as its page, calling the objects the
 * shadow WebView recorded under JavaScript interface names, or its WebViewClient. The
 * keep-screen-on window flag stands for the playback state; the last evaluated script and the next
 * started activity show what reached the page and what was opened.
 */
package web.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.WindowManager;
import android.webkit.WebView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import co.valmera.app.ui.common.jwplayer.JWPlayerActivity;
import media.player.internal.web.PlayerEventHandler;

/**
 * The player page's bridge on the video player screen: events the page posts through its JavaScript
 * interfaces reach the screen's listeners on the UI thread, commands go to the page, intent: links open.
 */
@RunWith(RobolectricTestRunner.class)
public class PlayerEventRelayTest {

    private static JWPlayerActivity openPlayer() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), JWPlayerActivity.class)
                .putExtra("PARAM_KEY", "k1").putExtra("PARAM_URL", "http://127.0.0.1/help.mp4");
        // setup() takes the activity through create, start and resume, so the player view and
        // window flags exist before a test reads them.
        return Robolectric.buildActivity(JWPlayerActivity.class, intent).setup().get();
    }

    private static boolean screenKeptOn(JWPlayerActivity activity) {
        // FLAG_KEEP_SCREEN_ON is one bit of the window's flags, so the mask is non-zero exactly
        // while the activity has it set.
        return (activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0;
    }

    /** Calls the page's JavaScript interface from another thread, as the WebView's bridge does. */
    private static void fromPage(Runnable call) throws InterruptedException {
        Thread bridge = new Thread(call);
        bridge.start();
        // Joining means the call has returned before the test goes on, so a change seen afterwards
        // comes from work the call queued.
        bridge.join();
    }

    @Test
    public void pageEventsReachTheScreensListenersOnTheUiThreadAndCommandsReachThePage() throws Exception {
        JWPlayerActivity activity = openPlayer();
        WebView webView = activity.playerView.webView;
        PlayerEventHandler page = (PlayerEventHandler) shadowOf(webView).getJavascriptInterface("WebPlayerEventHandler");
        assertTrue(screenKeptOn(activity));

        fromPage(() -> page.onPause("{\"reason\":\"interaction\"}"));
        // Still set, because the pause was only queued on the main looper and has not yet reached
        // the screen's listeners.
        assertTrue(screenKeptOn(activity));
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(screenKeptOn(activity));

        fromPage(() -> page.onPlay("{}"));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(screenKeptOn(activity));

        // onPlay left the view PLAYING, so the click takes the pause branch: the pause listeners
        // clear the flag and the controller sends the page its pause command.
        activity.playerView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("playerInstance.pause(true);", shadowOf(webView).getLastEvaluatedJavascript());
        assertFalse(screenKeptOn(activity));
    }

    @Test
    public void aCustomButtonClickReachesItsListenerAndAnUnknownOneIsIgnored() {
        JWPlayerActivity activity = openPlayer();
        List<String> clicked = new ArrayList<>();
        // Put straight into the bridge's handler map under the button id; "other" gets no entry,
        // so its click adds nothing.
        activity.playerView.customButtonBridge.handlers.put("notes", event -> clicked.add(event.getButtonId()));
        CustomButtonBridge page = (CustomButtonBridge) shadowOf(activity.playerView.webView).getJavascriptInterface("CustomButtonHandler");

        page.onButtonClick("notes");
        page.onButtonClick("other");

        assertEquals(List.of("notes"), clicked);
    }

    @Test
    public void anIntentLinkOfThePageOpensOnlyAsABrowsableLink() {
        JWPlayerActivity activity = openPlayer();
        WebView webView = activity.playerView.webView;

        assertTrue(webView.getWebViewClient().shouldOverrideUrlLoading(webView,
                "intent://valmera.test/notes#Intent;scheme=https;component=com.other/.Hidden;end"));
        // The scheme=https part turns the intent's data into an https link; the component is
        // dropped and BROWSABLE added, so only activities that accept browsable links can match
        // it.
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(Uri.parse("https://valmera.test/notes"), opened.getData());
        assertTrue(opened.hasCategory(Intent.CATEGORY_BROWSABLE));
        assertNull(opened.getComponent());

        webView.getWebViewClient().shouldOverrideUrlLoading(webView, "intent:#Intent;q.x=1;end");
        assertNull(shadowOf(activity).getNextStartedActivity());

        // A link that no app here opens leaves the player running.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        assertTrue(webView.getWebViewClient().shouldOverrideUrlLoading(webView, "intent://x#Intent;scheme=nosuchscheme;end"));
        assertFalse(activity.isFinishing());
    }
}

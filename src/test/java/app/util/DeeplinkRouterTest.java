/*
 * Builds intents from deeplink JSON with DeeplinkRouter and starts the activities they name, to
 * see where each link lands. A tab link first passes through CheckUserActivity, which forwards the
 * logged-in tutor to HomeActivity, where the named tab ends up selected. Web links open directly
 * in an in-app web view. Each test gets its own backend and tutor login.
 */
package app.util;

import static co.valmera.app.ui.ClassworkSession.logIn;
import static co.valmera.app.ui.ClassworkSession.startBackend;
import static co.valmera.app.ui.ClassworkSession.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.google.gson.Gson;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import co.valmera.app.data.model.common.deeplink.DeeplinkModel;
import co.valmera.app.ui.common.aboutus.CommonWebViewActivity;
import co.valmera.app.ui.common.checkUser.CheckUserActivity;
import co.valmera.app.ui.common.fullscreen.FullScreenActivity;
import co.valmera.app.ui.tutor.home.HomeActivity;
import stubs.backend.BackendStandIn;

/** A deeplink to a home tab, through the login check, for a logged-in tutor. */
@RunWith(RobolectricTestRunner.class)
public class DeeplinkRouterTest {

    /**
     * Started and stopped around every test, so no store changes carry from one test to the next.
     */
    private BackendStandIn backend;

    @Before
    public void setUp() throws Exception {
        backend = startBackend();
        logIn("9000000001", "1111");
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void aTabDeeplinkOpensThatTabOfTheHome() throws Exception {
        DeeplinkModel model = new Gson().fromJson("{\"screen\": \"SCREEN_CHATS\"}", DeeplinkModel.class);
        Intent intent = DeeplinkRouter.INSTANCE.buildIntent(RuntimeEnvironment.getApplication(), model, null);

        CheckUserActivity check = Robolectric.buildActivity(CheckUserActivity.class, intent).setup().get();
        // Because the tutor is logged in, the check screen moves on to the home instead of staying
        // on login.
        Intent home = shadowOf(check).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());

        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class, home).setup().get();
        // The tabs are added after the activity is set up, so the test waits for them before
        // reading the selection.
        waitFor(() -> activity.tabLayout.getTabCount() > 0);
        // The selected tab, not just any tab, must be the one SCREEN_CHATS names.
        assertEquals("Chats", activity.tabLayout.getTabAt(activity.tabLayout.getSelectedTabPosition()).getText());
    }

    private static Intent deeplinkIntent(String json) {
        return DeeplinkRouter.INSTANCE.buildIntent(RuntimeEnvironment.getApplication(),
                new Gson().fromJson(json, DeeplinkModel.class), null);
    }

    @Test
    public void webDeeplinksShowTheirPageInTheApp() {
        CommonWebViewActivity page = Robolectric.buildActivity(CommonWebViewActivity.class,
                deeplinkIntent("{\"screen\": \"UTIL_WEBVIEW\", \"paramOne\": \"https://example.org/fees\"}")).setup().get();
        // For web links paramOne is the page address; the shadow reports the last URL the web view
        // was told to load.
        assertEquals("https://example.org/fees", shadowOf(page.webView).getLastLoadedUrl());

        FullScreenActivity full = Robolectric.buildActivity(FullScreenActivity.class,
                deeplinkIntent("{\"screen\": \"UTIL_FULL_SCREEN\", \"paramOne\": \"https://example.org/fees\"}")).setup().get();
        assertEquals("https://example.org/fees", shadowOf(full.webView).getLastLoadedUrl());
    }
}

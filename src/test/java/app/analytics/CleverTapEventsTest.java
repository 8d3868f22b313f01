/*
 * Checks which properties CleverTapEvents puts on the events it records, read back from the
 * default CleverTapAPI instance's events() list. Before each test a BackendStandIn server is
 * started, valmera.api.url is pointed at it and a user is logged in, so events carry that
 * session's ids. The server stops after each test. Each test notes the list's size before acting
 * and reads its events from that index, so events left by setup or by other tests do not shift
 * them.
 */
package app.analytics;

import static co.valmera.app.ui.ClassworkSession.logIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Context;

import com.clevertap.android.sdk.CleverTapAPI;
import com.google.gson.Gson;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import co.valmera.app.data.model.common.deeplink.DeeplinkModel;
import co.valmera.app.data.model.wellenia.CTAModel;
import stubs.backend.BackendStandIn;

@RunWith(RobolectricTestRunner.class)
public class CleverTapEventsTest {

    private BackendStandIn backend;

    @Before
    public void setUp() throws Exception {
        backend = new BackendStandIn();
        backend.start(0);
        System.setProperty("valmera.api.url", backend.url());
        // Uses ClassworkSession.logIn, the same call AppStart makes for -Dstart.login.
        logIn("9000000001", "1111");
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void eventsCarryTheUserAndThePreviousActionAndTheDeeplinkWinsOverTheCta() {
        Context context = RuntimeEnvironment.getApplication();
        // The CTA carries its own deeplink, to COURSE with paramOne 7. The asserts below show that
        // the card's deeplink, STORE with 3, is the one recorded instead.
        CTAModel cta = new Gson().fromJson(
                "{\"text\":\"Buy\",\"type\":\"BUTTON\",\"deeplink\":{\"screen\":\"COURSE\",\"paramOne\":\"7\"}}", CTAModel.class);
        DeeplinkModel card = new Gson().fromJson("{\"screen\":\"STORE\",\"paramOne\":\"3\"}", DeeplinkModel.class);
        int before = CleverTapAPI.getDefaultInstance(context).events().size();

        // Two calls in a row, so the second event can be checked for the first one's action as
        // LAST_ACTION.
        CleverTapEvents.INSTANCE.trackDynamicCard(context, 2, "CARD CLICK", cta, card);
        CleverTapEvents.INSTANCE.trackStoreTabClick(context, new HashMap<>());

        List<Map<String, Object>> events = CleverTapAPI.getDefaultInstance(context).events();
        Map<String, Object> dynamicCard = events.get(before);
        assertEquals("DYNAMIC_CARDS", dynamicCard.get("evtName"));
        // assertEquals on Object compares with equals, so position must be stored as Integer 2,
        // not as a Long or String. The same holds for USER_ID and ORG_ID below.
        assertEquals(2, dynamicCard.get("position"));
        assertEquals("Buy", dynamicCard.get("ctaText"));
        assertEquals("STORE", dynamicCard.get("screenName"));
        assertEquals("3", dynamicCard.get("paramOne"));
        assertEquals(101, dynamicCard.get("USER_ID"));
        assertEquals(1, dynamicCard.get("ORG_ID"));
        Map<String, Object> tab = events.get(before + 1);
        assertEquals("CARD CLICK", tab.get("LAST_ACTION"));
        // The store tab event's ACTION must also be what ValmeraApplication.lastAnalyticsAction
        // holds after the call.
        assertEquals(tab.get("ACTION"), co.valmera.app.ValmeraApplication.lastAnalyticsAction);
    }

    @Test
    public void noPositionIsLeftOut() {
        Context context = RuntimeEnvironment.getApplication();
        int before = CleverTapAPI.getDefaultInstance(context).events().size();

        // Position -1 with a null CTA and card: the event must be recorded without a position key,
        // rather than carrying -1.
        CleverTapEvents.INSTANCE.trackDynamicCard(context, -1, "CARD VIEW", null, null);
        // A plain screen's deeplink has no paramOne: the tap is tracked without it.
        DeeplinkModel screenOnly = new Gson().fromJson("{\"screen\":\"STORE\"}", DeeplinkModel.class);
        CleverTapEvents.INSTANCE.trackDynamicCard(context, 1, "CARD CLICK", null, screenOnly);

        List<Map<String, Object>> events = CleverTapAPI.getDefaultInstance(context).events();
        // Keys are left out rather than set to null, so containsKey is what the asserts check.
        assertFalse(events.get(before).containsKey("position"));
        assertEquals("STORE", events.get(before + 1).get("screenName"));
        assertFalse(events.get(before + 1).containsKey("paramOne"));
    }
}

/*
 * Robolectric tests of the dynamic card screen and its adapters. One backend is started before all
 * tests and stopped after them. The end-to-end test points the app at it through a system
 * property, logs in, opens the screen for one screen key and polls the view tree until card texts
 * appear. The other two tests drive the adapters directly with hand-built models: one checks which
 * view holder each card type gets, the other checks what a recycled course row keeps.
 */
package app.wellenia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.clevertap.android.sdk.CleverTapAPI;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.util.AppConstants.DynamicCardType;
import app.wellenia.adapter.CourseListingAdapter;
import co.valmera.app.data.model.common.deeplink.DeeplinkModel;
import co.valmera.app.data.model.wellenia.CourseListingItemModel;
import co.valmera.app.data.model.wellenia.cards.DynamicCardData;
import co.valmera.app.data.model.wellenia.cards.WelleNiaModel;
import co.valmera.app.ui.ClassworkSession;
import co.valmera.app.ui.common.counselling.CounsellingActivity;
import stubs.backend.BackendStandIn;

/** The dynamic card screen against the backend stand-in, and the card holder each card type gets. */
@RunWith(RobolectricTestRunner.class)
public class ContentActivity2Test {

    private static BackendStandIn backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = ClassworkSession.startBackend();
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
    }

    @Test
    public void showsTheScreensCardsAndATapOpensItsDeeplink() throws Exception {
        // This is set before the login and screen launch below, so the address is in place when
        // they run.
        System.setProperty("valmera.api.url", backend.url());
        ClassworkSession.logIn("9000000002", "2222");
        ContentActivity2 activity = ClassworkSession.open(ContentActivity2.class,
                new Intent().putExtra(ContentActivity2.EXTRA_PARAM_ONE, "SCREEN_STORE_HOME"));
        View root = activity.findViewById(android.R.id.content);
        // The test polls until two of the expected texts are rendered before it inspects the
        // cards.
        ClassworkSession.waitFor(() -> find(root, "Counselling") != null && find(root, "Recorded") != null);

        List<String> types = new ArrayList<>();
        for (WelleNiaModel card : activity.cards) types.add(card.getType().getName());
        // The lists compare element by element, so the cards must come back in exactly this order.
        assertEquals(List.of("ACTION_CAROUSEL", "STAGGERED_TEXT", "CAROUSEL_EVENTS", "SPOTLIGHT_QUIZ"), types);
        assertNotNull(find(root, "Free material"));
        assertNotNull(find(root, "Chemistry"));
        assertNotNull(find(root, "Doubt session"));
        // The timed event has only a start, in 2030: it shows the day it is on.
        assertNotNull(find(root, "On 05-01-2030"));

        ((View) find(root, "Counselling").getParent()).performClick();
        // The tap is expected to have started the counselling screen, read from the activity's
        // shadow.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(CounsellingActivity.class.getName(), next.getComponent().getClassName());
        List<Map<String, Object>> events = CleverTapAPI.getDefaultInstance(activity).events();
        // The tap's analytics event is the most recent one, so it is taken from the end of the
        // list.
        Map<String, Object> tap = events.get(events.size() - 1);
        assertEquals("DYNAMIC_CARDS", tap.get("evtName"));
        assertEquals("Quick actions", tap.get("ACTION"));
        assertEquals("SCREEN_CHAMPIONS", tap.get("screenName"));
    }

    @Test
    public void eachCardTypeHasItsOwnHolderAndOthersTheEmptyOne() {
        ArrayList<WelleNiaModel> cards = new ArrayList<>();
        // Adding one card per enum constant in declaration order makes position i hold the
        // constant with ordinal i, which the ordinal lookups below rely on. The extra
        // SPOTLIGHT_QUIZ name and the null type land at the last two positions.
        for (DynamicCardType type : DynamicCardType.values()) cards.add(card(type.name()));
        cards.add(card("SPOTLIGHT_QUIZ"));
        cards.add(card(null));
        WelleNiaAdapter adapter = new WelleNiaAdapter(RuntimeEnvironment.getApplication(), cards);
        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());

        Set<Class<?>> holders = new HashSet<>();
        for (int i = 0; i < DynamicCardType.values().length; i++) {
            holders.add(adapter.onCreateViewHolder(parent, adapter.getItemViewType(i)).getClass());
        }
        // This equality holds only if no two card types share a holder class.
        assertEquals(DynamicCardType.values().length, holders.size());
        assertEquals("ActionCarouselViewHolder", holder(adapter, parent, 0));
        assertEquals("UpcomingEventsViewHolder", holder(adapter, parent, DynamicCardType.CAROUSEL_EVENTS.ordinal()));
        assertEquals("FeaturedCarouselViewHolder", holder(adapter, parent, DynamicCardType.COURSE_LISTING_FILTER_SORT_1.ordinal()));
        assertEquals("CardWebViewHolder", holder(adapter, parent, DynamicCardType.WEB_VIEW.ordinal()));
        // None of the enum types falls back to the empty holder; only the two extra cards at the
        // end get it.
        assertTrue(!holders.contains(app.wellenia.viewholder.NoneCardViewHolder.class));
        assertEquals("NoneCardViewHolder", holder(adapter, parent, cards.size() - 2));
        assertEquals("NoneCardViewHolder", holder(adapter, parent, cards.size() - 1));

        // A card that failed to load is hidden.
        cards.get(0).setHasError(true);
        CardViewHolder failed = adapter.onCreateViewHolder(parent, adapter.getItemViewType(0));
        adapter.onBindViewHolder(failed, 0);
        assertEquals(View.GONE, failed.itemView.getVisibility());
    }

    @Test
    public void aCourseRowRecycledForAnotherCourseKeepsNoneOfItsFadeOrStatusLinkAndABadEmblemColourDoesNotCrash() {
        DeeplinkModel link = new DeeplinkModel();
        link.setScreen("SCREEN_COUNSELLING");
        CourseListingItemModel enrolled = new CourseListingItemModel();
        enrolled.setFaded("1");
        enrolled.setStatus(new CourseListingItemModel.Status("Enrolled", link));
        CourseListingItemModel next = new CourseListingItemModel();
        next.setEmblem(new CourseListingItemModel.Emblem("New", null, "not a colour", null));
        next.setStatus(new CourseListingItemModel.Status("Starts soon", null));
        CourseListingAdapter adapter = new CourseListingAdapter(RuntimeEnvironment.getApplication(),
                new ArrayList<>(List.of(enrolled, next)));
        CourseListingAdapter.CourseViewHolder holder = (CourseListingAdapter.CourseViewHolder)
                adapter.onCreateViewHolder(new FrameLayout(RuntimeEnvironment.getApplication()), 0);

        // The same holder is bound to the faded, linked row and then to the plain one, so each
        // assertion checks for state left over from the first bind.
        adapter.onBindViewHolder(holder, 0);
        adapter.onBindViewHolder(holder, 1);
        // A zero delta demands exactly full opacity after the first row's fade.
        assertEquals(1.0f, holder.itemView.getAlpha(), 0f);
        assertEquals("New", holder.getEmblemText().getText().toString());
        // The second status has a null deeplink, so no click listener from the first row's linked
        // status may remain.
        assertFalse(holder.getStatusLayout().hasOnClickListeners());
    }

    private static WelleNiaModel card(String type) {
        // Only the type name varies; the data payload is empty and both boolean arguments are
        // false.
        return new WelleNiaModel(new WelleNiaModel.CardTypeModel(type), new DynamicCardData(null), false, false);
    }

    private static String holder(WelleNiaAdapter adapter, ViewGroup parent, int position) {
        return adapter.onCreateViewHolder(parent, adapter.getItemViewType(position)).getClass().getSimpleName();
    }

    /**
     * This is a depth-first search that returns the first TextView whose text equals the string,
     * or null when none matches. contentEquals compares any CharSequence, styled text included.
     */
    private static TextView find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return (TextView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}

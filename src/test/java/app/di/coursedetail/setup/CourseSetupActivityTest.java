package app.di.coursedetail.setup;

import static app.di.coursedetail.StoreSession.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.stream.Collectors;
import java.util.List;

import app.di.coursedetail.StoreSession;
import app.di.genericfilters.FilterModel;
import app.di.genericfilters.FiltersBottomSheet;
import co.valmera.app.ui.common.videostore.genericfilters.allfilters.AllFiltersActivity;
import co.thor.nzuas.R;
import co.valmera.app.data.model.base.NameId;
import co.valmera.app.ui.common.videostore.coursedetail.CourseDetailActivity;
import co.valmera.app.ui.student.home.StudentHomeActivity;
import stubs.backend.BackendStandIn;

/** The online course catalogue, from the student home's Store tab, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class CourseSetupActivityTest {

    private static BackendStandIn backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = StoreSession.startBackend();
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
    }

    @Before
    public void setUp() {
        System.setProperty("valmera.api.url", backend.url());
        StoreSession.logInStudent();
    }

    /**
     * A RecyclerView creates no child rows until it is measured and laid out, so the list gets an
     * exact 1000 × 5000 box first; only rows that fit in it are read, in adapter order.
     */
    private static List<String> shownTitles(CourseSetupActivity activity) {
        RecyclerView list = activity.findViewById(R.id.rv_courses);
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 5000);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            titles.add(((TextView) list.getChildAt(i).findViewById(R.id.tv_title)).getText().toString());
        }
        return titles;
    }

    /**
     * setClass points any intent at this activity, whether it came from getNextStartedActivity or
     * is a bare new Intent; the wait covers the first page load. If the load stays empty, it
     * simply gives up after about 5 s.
     */
    private static CourseSetupActivity open(Intent intent) throws InterruptedException {
        CourseSetupActivity activity = Robolectric.buildActivity(CourseSetupActivity.class,
                intent.setClass(RuntimeEnvironment.getApplication(), CourseSetupActivity.class)).setup().get();
        waitFor(() -> activity.adapter.getItemCount() > 0);
        return activity;
    }

    @Test
    public void storeTabShowsTheCataloguesCourses() throws Exception {
        StudentHomeActivity home = Robolectric.buildActivity(StudentHomeActivity.class).setup().get();
        waitFor(() -> home.tabLayout.getTabCount() > 0);
        // Selecting the Store tab starts a separate activity, which is read back from the shadow
        // instead of being looked up in the home's fragments.
        home.selectTab("STORE");
        Intent next = shadowOf(home).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(CourseSetupActivity.class.getName(), next.getComponent().getClassName());

        // A course's label may come without a colour.
        JsonObject label = new JsonObject();
        label.addProperty("text", "Bestseller");
        // Adds a label with text but no colour to course 7 in the shared table; the edit stays in
        // place for the rest of the class.
        backend.store().table("courses").stream().filter(c -> c.get("id").getAsInt() == 7).findFirst().get().add("label", label);
        CourseSetupActivity store = open(next);
        assertEquals(List.of("Algebra Foundations", "Physics Crash Course", "Geometry Basics"), shownTitles(store));
        View card = ((RecyclerView) store.findViewById(R.id.rv_courses)).getChildAt(0);
        assertEquals("Bestseller", ((TextView) card.findViewById(R.id.tvLabel)).getText().toString());
        assertEquals("₹ 750/-", ((TextView) card.findViewById(R.id.tv_disc_price)).getText().toString());
        assertEquals("25.0% OFF", ((TextView) card.findViewById(R.id.tv_discount)).getText().toString());
        assertEquals("1", ((TextView) card.findViewById(R.id.tv_likes_value)).getText().toString()); // its stored likes

        // The tap target is the card's rv_main view; the started intent carries the course id
        // under PARAM_COURSE_ID, where 0 would mean the extra is missing.
        card.findViewById(R.id.rv_main).performClick();
        Intent detail = shadowOf(store).getNextStartedActivity();
        assertEquals(CourseDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(7, detail.getIntExtra(CourseDetailActivity.PARAM_COURSE_ID, 0));
    }

    @Test
    public void searchAndFiltersNarrowTheCatalogue() throws Exception {
        CourseSetupActivity store = open(new Intent());

        EditText search = store.findViewById(R.id.et_search);
        search.setText("geo");
        // The search runs on the keyboard's search action, not on text changes, so setText alone
        // would leave the list as it was.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // open already waited for a non-empty list, so this waits for the reload that has exactly
        // one match.
        waitFor(() -> store.adapter.getItemCount() == 1);
        assertEquals(List.of("Geometry Basics"), shownTitles(store));

        // Clearing the text fires no search by itself; the next load, started by onFiltersApplied,
        // reads the empty query and so searches the whole catalogue.
        search.setText("");
        FilterModel level = new FilterModel();
        level.setName("Level");
        level.getSelectedItems().put(4, new NameId(4, "Beginner"));
        FilterModel category = new FilterModel();
        // This filter is matched by its return key, whereas the level filter above carries only a
        // name; it is applied only in the second call.
        category.setReturnKey(CourseSetupActivity.KEY_CATEGORIES);
        category.getSelectedItems().put(43, new NameId(43, "Geometry"));
        // With Level set to Beginner, 2 of the 3 courses match. Adding the Geometry category below
        // leaves 1, so selections in different filters narrow the result together.
        store.onFiltersApplied(new ArrayList<>(List.of(level)));
        waitFor(() -> store.adapter.getItemCount() == 2);
        assertEquals(List.of("Physics Crash Course", "Geometry Basics"), shownTitles(store));

        store.onFiltersApplied(new ArrayList<>(List.of(level, category)));
        waitFor(() -> store.adapter.getItemCount() == 1);
        assertEquals(List.of("Geometry Basics"), shownTitles(store));
    }

    @Test
    public void aTabShowsOnlyItsCoursesAndAnEmptyResultSaysSo() throws Exception {
        // The tab extra limits the catalogue to two courses, so a later search for the third
        // course, which lies outside the tab, matches nothing.
        CourseSetupActivity store = open(new Intent().putExtra(CourseSetupActivity.PARAM_TAB, "1"));
        assertEquals(List.of("Algebra Foundations", "Geometry Basics"), shownTitles(store));

        EditText search = store.findViewById(R.id.et_search);
        search.setText("physics");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor(() -> store.adapter.getItemCount() == 0);
        // An empty result shows tv_empty instead of leaving a blank list.
        assertEquals(View.VISIBLE, store.findViewById(R.id.tv_empty).getVisibility());
    }

    @Test
    public void pagesLoadTwentyAtATimeUntilAShortPage() throws Exception {
        // The 20 copies of the course at index 1, with ids 1000–1019, bring the table to 23 rows.
        // The first page holds 20 and reports more; the next page holds the remaining 3, and that
        // short page ends paging.
        List<JsonObject> courses = backend.store().table("courses");
        JsonObject template = courses.get(1);
        for (int i = 0; i < 20; i++) {
            JsonObject extra = template.deepCopy();
            extra.addProperty("id", 1000 + i);
            extra.addProperty("name", "Extra course " + i);
            courses.add(extra);
        }
        try {
            CourseSetupActivity store = open(new Intent());
            assertEquals(20, store.adapter.getItemCount());
            assertEquals(true, store.presenter.hasMore());

            RecyclerView list = store.findViewById(R.id.rv_courses);
            list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(100000, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1000, 100000);
            list.scrollBy(0, 10);
            waitFor(() -> store.adapter.getItemCount() == 23);
            assertEquals(23, store.adapter.getItemCount());
            assertEquals(false, store.presenter.hasMore());
        } finally {
            // Cuts the table back to its first three rows even if an assertion failed, so later
            // tests see the three-course catalogue again.
            courses.subList(3, courses.size()).clear();
        }
    }

    @Test
    public void theFilterSheetShowsTheStoresFiltersPicksOptionsInTheAllFiltersPickerAndAppliesThem() throws Exception {
        CourseSetupActivity store = open(new Intent());
        // The store's filter models arrive in a separate load, so the test waits until both exist
        // before taking the first one as the level filter.
        waitFor(() -> store.filters.size() == 2);
        FilterModel level = store.filters.get(0);

        store.findViewById(R.id.iv_filter).performClick();
        // The filter sheet is added under the tag "filters" once the filter icon is tapped.
        waitFor(() -> store.getSupportFragmentManager().findFragmentByTag("filters") != null);
        FiltersBottomSheet sheet = (FiltersBottomSheet) store.getSupportFragmentManager().findFragmentByTag("filters");
        RecyclerView rows = sheet.requireView().findViewById(R.id.rvGenericFilters);
        // The sheet's rows need the same measure and layout before they exist as children. Row 1
        // is Category, so row 0 is the level filter, whose tap opens the options picker.
        rows.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1000, 1000);
        assertEquals("Category", ((TextView) rows.getChildAt(1).findViewById(R.id.tv_filter_name)).getText().toString());
        rows.getChildAt(0).performClick();

        Intent picker = shadowOf(store).getNextStartedActivity();
        assertEquals(AllFiltersActivity.class.getName(), picker.getComponent().getClassName());
        // The picker is built from the intent the store started, so it receives the same extras
        // the real flow would pass to it.
        AllFiltersActivity options = Robolectric.buildActivity(AllFiltersActivity.class, picker).setup().get();
        waitFor(() -> options.optionsView.getChildCount() > 0);
        // The picker lists only the options of the tapped filter; child 1 is the Beginner
        // checkbox.
        assertEquals(2, options.optionsView.getChildCount()); // the level filter's options alone
        assertEquals("Level", ((TextView) options.findViewById(R.id.tv_filter_title)).getText().toString());
        assertEquals("Beginner", ((CheckBox) options.optionsView.getChildAt(1)).getText().toString());
        options.optionsView.getChildAt(1).performClick();
        options.findViewById(R.id.b_filters_done).performClick();
        assertTrue(options.isFinishing());

        // Robolectric does not pass a finished activity's result back by itself, so the picker's
        // result code and intent are handed to the store by hand.
        shadowOf(store).receiveResult(picker, shadowOf(options).getResultCode(), shadowOf(options).getResultIntent());
        assertEquals(List.of(4, 3), sheet.getFilters().get(0).getList().stream().map(NameId::getId).collect(Collectors.toList()));
        // After the pick, the sheet's first filter lists ids 4 then 3, while the store's own level
        // model still has no selection. Nothing reaches the store until Apply is tapped.
        assertTrue(level.getSelectedItems().isEmpty());

        sheet.requireView().findViewById(R.id.btn_apply_filter).performClick();
        // Applying the sheet gives the same two courses as applying Level Beginner directly in the
        // test above.
        waitFor(() -> store.adapter.getItemCount() == 2);
        assertEquals(List.of("Physics Crash Course", "Geometry Basics"), shownTitles(store));
    }
}

/*
 * Drives a course's Content tab against one BackendStandIn for the whole class, logged in as the
 * student before each test. openContentTab opens the course screen, waits for its tabs, drops the
 * survey activity the screen starts and waits for the list's first page. The row helpers lay the
 * RecyclerView out by hand so that view holders exist and can be read or clicked. The tests cover
 * listing, search, playing a video and its logged event, paging on scroll, a locked row, the file
 * viewer and offline download.
 */
package app.ui.videostore.contentlist;

import static co.valmera.app.ui.ClassworkSession.rows;
import static co.valmera.app.ui.ClassworkSession.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import co.thor.nzuas.R;
import co.valmera.app.ui.ClassworkSession;
import co.valmera.app.ui.common.jwplayer.JWPlayerActivity;
import co.valmera.app.ui.common.pdfview.PdfViewerActivity;
import co.valmera.app.ui.common.videostore.batchdetail.OnlineBatchDetailActivity;
import stubs.backend.BackendStandIn;

/** A course's content tab on the online course's screen, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class CourseContentFragmentTest {

    /**
     * Static, so one backend and one store serve every test in the class. Rows one test adds, such
     * as course 9's contents, stay there for the tests after it.
     */
    private static BackendStandIn backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = ClassworkSession.startBackend();
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
    }

    @Before
    public void setUp() {
        // Set before logIn on every test so that each session is made against this class's
        // backend.
        System.setProperty("valmera.api.url", backend.url());
        ClassworkSession.logIn("9000000002", "2222");
    }

    /** Opens course 7 (750 to pay) on its Content tab, as a student does, and waits for its list. */
    private static CourseContentFragment openContentTab() throws InterruptedException {
        // Course 7 is the course whose four items, prices and extras the tests assert.
        return openContentTab(7);
    }

    private static CourseContentFragment openContentTab(int courseId) throws InterruptedException {
        // The amount extra is the price the buy button and the purchase sheet show.
        OnlineBatchDetailActivity activity = ClassworkSession.open(OnlineBatchDetailActivity.class, new Intent()
                .putExtra(OnlineBatchDetailActivity.PARAM_COURSE_ID, courseId)
                .putExtra(OnlineBatchDetailActivity.PARAM_COURSE_NAME, "Algebra Foundations")
                .putExtra(OnlineBatchDetailActivity.PARAM_AMOUNT, 750)
                .putExtra(OnlineBatchDetailActivity.PARAM_TAB, "Content"));
        waitFor(() -> ((TabLayout) activity.findViewById(R.id.tab_layout)).getTabCount() > 0);
        // The survey starts asynchronously, so it is awaited before clearing. Otherwise it could
        // arrive later and be taken by a test's getNextStartedActivity call.
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        shadowOf(activity).clearNextStartedActivities(); // the course's survey, which the screen opens
        CourseContentFragment fragment = (CourseContentFragment)
                activity.getSupportFragmentManager().findFragmentById(R.id.fl_tab_container);
        // The list fills from a backend reply, so a nonzero count means the first page has
        // arrived.
        waitFor(() -> list(fragment).getAdapter().getItemCount() > 0);
        return fragment;
    }

    private static RecyclerView list(CourseContentFragment fragment) {
        return fragment.getView().findViewById(R.id.rv_content);
    }

    private static View row(CourseContentFragment fragment, int position) {
        RecyclerView view = list(fragment);
        // A RecyclerView creates view holders only when it is laid out. An exact 1000 width and a
        // height of up to 10000 let every row of a page fit on screen. If a row fell outside,
        // findViewHolderForAdapterPosition would not find it.
        view.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(10000, View.MeasureSpec.AT_MOST));
        view.layout(0, 0, 1000, view.getMeasuredHeight());
        return view.findViewHolderForAdapterPosition(position).itemView;
    }

    private static List<String> names(CourseContentFragment fragment) {
        List<String> names = new ArrayList<>();
        // Lays the list out again for each position, so the names always follow the adapter's
        // current, possibly filtered, contents.
        for (int i = 0; i < list(fragment).getAdapter().getItemCount(); i++) {
            names.add(((TextView) row(fragment, i).findViewById(R.id.tv_content_name)).getText().toString());
        }
        return names;
    }

    private static String text(CourseContentFragment fragment, int id) {
        return ((TextView) fragment.getView().findViewById(id)).getText().toString();
    }

    @Test
    public void listsTheCoursesContentSearchesItAndPlaysAVideo() throws Exception {
        CourseContentFragment fragment = openContentTab();
        assertEquals(List.of("Linear equations", "Graphs of lines", "Practice sheet: equations", "Algebra quiz 1"), names(fragment));
        // The first video on top, free to play; the course's price on the buy button.
        assertEquals("Linear equations", text(fragment, R.id.tv_title));
        // The first item is free, so the top card offers to play it rather than to buy.
        assertEquals("Play Video", text(fragment, R.id.tv_play_buy));
        // This button shows the price with two decimals, while the locked row's sheet below shows
        // it without them.
        assertEquals("Buy now for ₹750.00/-", text(fragment, R.id.btn_purchase));

        SearchView search = fragment.getView().findViewById(R.id.search_view);
        // The view must be expanded for the query to take effect. Filtering happens after the call
        // returns, so the test waits for the count to change.
        search.setIconified(false);
        search.setQuery("graph", false);
        waitFor(() -> list(fragment).getAdapter().getItemCount() == 1);
        assertEquals(List.of("Graphs of lines"), names(fragment));
        // An empty query brings back all four items.
        search.setQuery("", false);
        waitFor(() -> list(fragment).getAdapter().getItemCount() == 4);
        assertEquals(4, list(fragment).getAdapter().getItemCount());

        // Row 0 is the free video, so a click starts the player with its key, stream URL and
        // course id.
        row(fragment, 0).performClick();
        Intent player = shadowOf(fragment.getActivity()).getNextStartedActivity();
        assertEquals(JWPlayerActivity.class.getName(), player.getComponent().getClassName());
        assertEquals("k7101", player.getStringExtra("PARAM_KEY"));
        assertEquals("https://video.valmera.test/7101.m3u8", player.getStringExtra("PARAM_URL"));
        assertEquals(7, player.getIntExtra("PARAM_COURSE_ID", 0));
        // The play is also reported to the backend as a course event. Its contentType of 1 is the
        // same type value the paging test gives its videos.
        waitFor(() -> !rows(backend, "courseEvents", "contentId", "7101").isEmpty());
        assertEquals(1, rows(backend, "courseEvents", "contentId", "7101").get(0).get("contentType").getAsInt());
    }

    /** The scroll change a drawn frame reports to the view tree's listeners. */
    private static void frameScrolled(View view) throws Exception {
        Method dispatch = ViewTreeObserver.class.getDeclaredMethod("dispatchOnScrollChanged");
        dispatch.setAccessible(true);
        dispatch.invoke(view.getViewTreeObserver());
    }

    @Test
    public void theNextPageLoadsAtTheEndOfTheListUntilAShortPage() throws Exception {
        // The tabs object only carries course 7's tabs out of the first loop. The second loop
        // gives them to course 9 so that its screen also has a Content tab.
        JsonObject tabs = new JsonObject();
        for (JsonObject course : backend.store().table("courses")) if (course.get("id").getAsInt() == 7) tabs.add("tabs", course.get("tabs"));
        for (JsonObject course : backend.store().table("courses")) if (course.get("id").getAsInt() == 9) course.add("tabs", tabs.get("tabs"));
        // Twenty-one items make a full first page of 20 and a short second page of 1.
        for (int i = 1; i <= 21; i++) {
            JsonObject content = new JsonObject();
            content.addProperty("id", 9100 + i);
            content.addProperty("courseId", 9);
            content.addProperty("name", "Geometry video " + i);
            content.addProperty("type", 1);
            content.addProperty("duration", "00:05:00");
            content.addProperty("url", "https://video.valmera.test/" + (9100 + i) + ".m3u8");
            content.addProperty("free", 1);
            backend.store().table("courseContents").add(content);
        }
        CourseContentFragment fragment = openContentTab(9);
        assertEquals(20, list(fragment).getAdapter().getItemCount());

        NestedScrollView scroll = fragment.getView().findViewById(R.id.nested_scroll_view);
        // Child height minus viewport height is the largest scroll offset, so this lands exactly
        // at the end. For example, 5000 minus 1000 gives an offset of 4000.
        scroll.scrollTo(0, scroll.getChildAt(0).getHeight() - scroll.getHeight());
        frameScrolled(scroll);
        // The second page appends the last item, making 21.
        waitFor(() -> list(fragment).getAdapter().getItemCount() > 20);
        assertEquals(21, list(fragment).getAdapter().getItemCount());
        // A short page was the last: the end of the list asks for no more.
        scroll.scrollTo(0, 0);
        // Scrolling to the top first makes this a real change, so reaching the end is reported
        // again.
        scroll.scrollTo(0, scroll.getChildAt(0).getHeight() - scroll.getHeight());
        frameScrolled(scroll);
        waitFor(() -> false);
        assertEquals(21, list(fragment).getAdapter().getItemCount());
    }

    @Test
    public void aLockedVideoOffersTheCourseAFileOpensInTheViewerAndAFreeVideoIsKeptOffline() throws Exception {
        CourseContentFragment fragment = openContentTab();
        // Not bought: the second video is locked, so its row offers the course instead of playing.
        row(fragment, 1).performClick();
        // The locked row starts no activity; a purchase sheet opens instead.
        assertNull(shadowOf(fragment.getActivity()).getNextStartedActivity());
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        assertEquals("Buy now for ₹750/-", ((Button) sheet.findViewById(R.id.btn_purchase)).getText().toString());
        sheet.dismiss();

        // Row 2 is a file, so it opens in the PDF viewer with its document URL.
        row(fragment, 2).performClick();
        Intent file = shadowOf(fragment.getActivity()).getNextStartedActivity();
        assertEquals(PdfViewerActivity.class.getName(), file.getComponent().getClassName());
        assertEquals("https://files.valmera.test/7103.pdf", file.getStringExtra("PARAM_DOC_URL"));

        // A free video is kept for offline viewing from its row's button.
        Button download = row(fragment, 0).findViewById(R.id.btn_content_action);
        assertEquals("Download", download.getText().toString());
        download.performClick();
        // Offline content is looked up by the item's content id as a string.
        assertEquals("Linear equations", ClassworkSession.dataManager().getOfflineContent("7101").getName());
    }
}

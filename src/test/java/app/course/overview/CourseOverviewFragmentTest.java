/*
 * Hosts CourseOverviewFragment against a BackendStandIn shared by the class and checks its effects
 * on screen, in the backend's stored rows and in the DataManager. Loading is asynchronous, so each
 * step acts on the views and then polls with ClassworkSession.waitFor until the screen or the
 * backend shows the result. row() lays out a RecyclerView by hand because a hosted fragment under
 * Robolectric has no view holders until it is laid out. Purchases go through PaymentGateway: a
 * checkout succeeds only if a paid result was queued with setNextCheckoutPaid before the buy
 * click.
 */
package app.course.overview;

import static co.valmera.app.ui.ClassworkSession.rows;
import static co.valmera.app.ui.ClassworkSession.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import co.thor.nzuas.R;
import co.valmera.app.ui.ClassworkSession;
import co.valmera.app.ui.common.liveClasses.AgoraLiveClassesActivity;
import stubs.backend.BackendStandIn;
import stubs.payment.PaymentGateway;

/** A course's overview tab against the backend stand-in: likes, library, more courses, states and purchase. */
@RunWith(RobolectricTestRunner.class)
public class CourseOverviewFragmentTest {

    /**
     * Shared across the class; started through ClassworkSession and stopped after the last test.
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
        // The property is set again before every test so the API layer addresses this class's
        // backend, even if another test class pointed it somewhere else.
        System.setProperty("valmera.api.url", backend.url());
        // Logs in as the student account, whose user id the backend stores as "102" in the like,
        // library and purchase rows checked below.
        ClassworkSession.logIn("9000000002", "2222");
    }

    private static CourseOverviewFragment open(int courseId) throws InterruptedException {
        CourseOverviewFragment fragment = ClassworkSession.host(CourseOverviewFragment.newInstance(courseId));
        // An empty course name means the course has not loaded yet. open returns only after it has
        // loaded, so callers can read every field at once.
        waitFor(() -> text(fragment, R.id.tv_course_name).length() > 0);
        return fragment;
    }

    private static String text(CourseOverviewFragment fragment, int id) {
        return ((TextView) fragment.getView().findViewById(id)).getText().toString();
    }

    /**
     * Measures the list at 1000 px wide and up to 10000 px tall, then lays it out, so the adapter
     * binds view holders for the visible rows. Without layout, findViewHolderForAdapterPosition
     * returns null and the click or lookup fails with a NullPointerException.
     */
    private static View row(CourseOverviewFragment fragment, int list, int position) {
        RecyclerView view = fragment.getView().findViewById(list);
        view.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(10000, View.MeasureSpec.AT_MOST));
        view.layout(0, 0, 1000, view.getMeasuredHeight());
        return view.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void showsTheCourseLikesItAndBuysItInAState() throws Exception {
        CourseOverviewFragment fragment = open(7);
        assertEquals("Algebra Foundations", text(fragment, R.id.tv_course_name));
        assertEquals("1", text(fragment, R.id.tv_like_count));
        assertEquals("₹ 750", text(fragment, R.id.tv_price));

        // The row of more courses loads its courses from its url; a card opens that course.
        waitFor(() -> {
            // The footer row holds a nested list whose adapter is set only after its own request
            // completes, so the poll waits for both the adapter and its two courses.
            View footer = row(fragment, R.id.rv_more_courses, 0);
            RecyclerView cards = footer.findViewById(R.id.rv_course);
            return cards.getAdapter() != null && cards.getAdapter().getItemCount() == 2;
        });
        View footer = row(fragment, R.id.rv_more_courses, 0);
        assertEquals("More maths courses", ((TextView) footer.findViewById(R.id.tv_header)).getText().toString());
        RecyclerView cards = footer.findViewById(R.id.rv_course);
        assertEquals(2, cards.getAdapter().getItemCount());

        fragment.getView().findViewById(R.id.btn_like).performClick();
        // The like count starts at 1 and must reach 2 once the backend accepts the like, which
        // also stores exactly one like row for user 102.
        waitFor(() -> text(fragment, R.id.tv_like_count).equals("2"));
        assertEquals("2", text(fragment, R.id.tv_like_count));
        assertEquals(1, rows(backend, "courseLikes", "userId", "102").size());

        fragment.getView().findViewById(R.id.btn_add_to_library).performClick();
        // The library button is hidden only after the backend has stored the entry, so its
        // visibility marks the end of the request.
        waitFor(() -> fragment.getView().findViewById(R.id.btn_add_to_library).getVisibility() == View.GONE);
        assertEquals(1, rows(backend, "courseLibrary", "userId", "102").size());

        // Row 1 of the state list is selected, and ticking cb_default_state also saves that state
        // as the default, which the last assertion reads back as key "MH".
        row(fragment, R.id.rv_states, 1).performClick();
        ((CheckBox) fragment.getView().findViewById(R.id.cb_default_state)).setChecked(true);
        // Queues a paid checkout with this transaction id, which lets the purchase row be found by
        // paymentTransactionId afterwards.
        PaymentGateway.setNextCheckoutPaid("pay_overview_1");
        fragment.getView().findViewById(R.id.btn_buy).performClick();
        waitFor(() -> fragment.getView().findViewById(R.id.tv_purchased).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, fragment.getView().findViewById(R.id.ll_buy).getVisibility());
        assertEquals("Maharashtra", rows(backend, "coursePurchases", "paymentTransactionId", "pay_overview_1")
                .get(0).get("state").getAsString());
        assertEquals("MH", ClassworkSession.dataManager().getDefaultState().getKey());
    }

    @Test
    public void noPurchaseWithoutAStateOrAPayment() throws Exception {
        CourseOverviewFragment fragment = open(9);
        fragment.getView().findViewById(R.id.btn_buy).performClick();
        // With no state chosen, buying stops at a toast before any payment is attempted.
        assertEquals("Choose your state", ShadowToast.getTextOfLatestToast());

        ((EditText) fragment.getView().findViewById(R.id.et_search_state)).setText("tamil");
        // Searching "tamil" filters the state list down to a single row, which is then chosen.
        waitFor(() -> ((RecyclerView) fragment.getView().findViewById(R.id.rv_states)).getAdapter().getItemCount() == 1);
        row(fragment, R.id.rv_states, 0).performClick();
        fragment.getView().findViewById(R.id.btn_buy).performClick();
        // No paid checkout was queued this time, so the payment fails and the toast reports it.
        assertEquals("Payment not completed", ShadowToast.getTextOfLatestToast());
        // The condition never holds, so waitFor runs until it gives up, which leaves time for any
        // purchase request still in flight to reach the backend before the check below.
        waitFor(() -> false);
        assertTrue(rows(backend, "coursePurchases", "courseId", "9").isEmpty());
    }

    @Test
    public void savesThePreviewOfflineAndJoinsTheLiveSession() throws Exception {
        CourseOverviewFragment fragment = open(7);
        Button offline = fragment.getView().findViewById(R.id.btn_save_offline);
        assertEquals("Save preview offline", offline.getText().toString());
        offline.performClick();
        assertEquals("Remove offline preview", offline.getText().toString());
        // Saving the preview records download status 0 for its content id "7001"; removing it
        // returns the status to -1.
        assertEquals(0, ClassworkSession.dataManager().getDownloadStatus("7001"));
        offline.performClick();
        assertEquals(-1, ClassworkSession.dataManager().getDownloadStatus("7001"));

        fragment.getView().findViewById(R.id.btn_live_session).performClick();
        // Starting the live session is asynchronous, so the test waits until an activity has been
        // queued before taking it.
        waitFor(() -> shadowOf(fragment.getActivity()).peekNextStartedActivity() != null);
        Intent live = shadowOf(fragment.getActivity()).getNextStartedActivity();
        assertEquals(AgoraLiveClassesActivity.class.getName(), live.getComponent().getClassName());
        // The live activity receives the session title in its "PARAM_ONE" extra.
        assertEquals("Algebra live doubt clearing", live.getStringExtra("PARAM_ONE"));
    }
}

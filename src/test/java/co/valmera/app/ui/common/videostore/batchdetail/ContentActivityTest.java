/*
 * Runs the course overview and purchase screen against a local backend and a payment gateway whose
 * next checkout outcome the test sets. One backend serves the whole class, and the API URL and a
 * login are set before each test. Each test reads the backend's coursePurchases rows to see what a
 * purchase stored.
 */
package co.valmera.app.ui.common.videostore.batchdetail;

import static co.valmera.app.ui.ClassworkSession.rows;
import static co.valmera.app.ui.ClassworkSession.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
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
import stubs.backend.BackendStandIn;
import stubs.payment.PaymentGateway;

/** An online course's overview and purchase (the CONTENT_DETAILS deeplink's screen) against the stand-ins. */
@RunWith(RobolectricTestRunner.class)
public class ContentActivityTest {

    /**
     * Shared by every test in the class, so rows one test adds are still there for the tests after
     * it.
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
        // Set before the activity is opened so that its API calls reach this backend.
        System.setProperty("valmera.api.url", backend.url());
        ClassworkSession.logIn("9000000002", "2222");
    }

    private static ContentActivity open(int courseId) throws InterruptedException {
        ContentActivity activity = ClassworkSession.open(ContentActivity.class, new Intent()
                .putExtra(ContentActivity.PARAM_FOLDER_ID, -1)
                .putExtra(ContentActivity.PARAM_COURSE_ID, courseId)
                .putExtra(ContentActivity.PARAM_AMOUNT, -1));
        // A course name that is not empty is the sign that the course has loaded, so the helper
        // waits for it before returning.
        waitFor(() -> ((TextView) activity.findViewById(R.id.tv_course_name)).length() > 0);
        return activity;
    }

    private static void clickState(ContentActivity activity, int position) {
        RecyclerView states = activity.findViewById(R.id.rv_states);
        // The states list is laid out at a fixed width and up to 10000 high so its rows exist.
        // findViewHolderForAdapterPosition returns null for a row that was never laid out.
        states.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(10000, View.MeasureSpec.AT_MOST));
        states.layout(0, 0, 1000, states.getMeasuredHeight());
        states.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    @Test
    public void showsTheCourseAndBuysItInTheChosenState() throws Exception {
        ContentActivity activity = open(9);
        assertEquals("Geometry Basics", ((TextView) activity.findViewById(R.id.tv_course_name)).getText().toString());
        assertEquals("₹ 500", ((TextView) activity.findViewById(R.id.tv_price)).getText().toString());

        // Position 2 is the state stored as Tamil Nadu in the purchase row checked below.
        clickState(activity, 2);
        // Marking the next checkout as paid with this id is what lets the purchase row be found by
        // paymentTransactionId.
        PaymentGateway.setNextCheckoutPaid("pay_content_1");
        activity.findViewById(R.id.btn_buy).performClick();
        waitFor(() -> activity.findViewById(R.id.tv_purchased).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, activity.findViewById(R.id.ll_buy).getVisibility());
        assertEquals("Tamil Nadu", rows(backend, "coursePurchases", "paymentTransactionId", "pay_content_1")
                .get(0).get("state").getAsString());
    }

    @Test
    public void anUnpaidCheckoutBuysNothing() throws Exception {
        ContentActivity activity = open(8);
        // Buying before a state is picked stops at a prompt. The second click has a state but no
        // paid checkout set, so it fails at payment and stores no row for course 8.
        activity.findViewById(R.id.btn_buy).performClick();
        assertEquals("Choose your state", ShadowToast.getTextOfLatestToast());
        clickState(activity, 0);
        activity.findViewById(R.id.btn_buy).performClick();
        assertEquals("Payment not completed", ShadowToast.getTextOfLatestToast());
        assertTrue(rows(backend, "coursePurchases", "courseId", "8").isEmpty());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_buy).getVisibility());
    }
}

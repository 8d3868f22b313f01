/*
 * Runs the store course detail screen against a local backend and a payment gateway whose next
 * checkout the test can mark paid, logging in as a student before each test. Each test opens a
 * course by id, waits for its title, presses buy, and checks both the screen and the backend's
 * coursePurchases table. The backend lives for the whole class, so a row that a test changes is
 * set back before the test ends.
 */
package co.valmera.app.ui.common.videostore.coursedetail;

import static app.di.coursedetail.StoreSession.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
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
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import app.di.coursedetail.StoreSession;
import co.thor.nzuas.R;
import stubs.backend.BackendStandIn;
import stubs.payment.PaymentGateway;

/** A store course's details and its purchase, against the backend stand-in and the payment stand-in. */
@RunWith(RobolectricTestRunner.class)
public class CourseDetailActivityTest {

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
     * The intent names the activity class explicitly. The helper waits until the title is not
     * empty, which signals that the course has loaded.
     */
    private static CourseDetailActivity open(int courseId) throws InterruptedException {
        CourseDetailActivity activity = Robolectric.buildActivity(CourseDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CourseDetailActivity.class)
                        .putExtra(CourseDetailActivity.PARAM_COURSE_ID, courseId)).setup().get();
        waitFor(() -> text(activity, R.id.tv_title).length() > 0);
        return activity;
    }

    private static String text(CourseDetailActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Returns the backend's table list itself, so its size read before and after a click shows
     * whether a row was added.
     */
    private static List<JsonObject> purchases() {
        return backend.store().table("coursePurchases");
    }

    @Test
    public void showsTheCourseAndBuysItOncePaid() throws Exception {
        CourseDetailActivity activity = open(7);
        assertEquals("Algebra Foundations", text(activity, R.id.tv_title));
        assertEquals("₹ 750", text(activity, R.id.tv_price));
        RecyclerView batches = activity.findViewById(R.id.rv_batches);
        assertEquals(1, batches.getAdapter().getItemCount());
        View buy = activity.findViewById(R.id.btn_buy);
        assertEquals(View.VISIBLE, buy.getVisibility());

        // The paid checkout must be set before the click, and its payment id then shows up in the
        // stored purchase.
        PaymentGateway.setNextCheckoutPaid("pay_test_1");
        buy.performClick();
        waitFor(() -> buy.getVisibility() == View.GONE);

        assertEquals(View.GONE, buy.getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tv_purchased).getVisibility());
        // A purchase is appended, so the last row belongs to this test. Its userId must be 102,
        // the id the backend gives the account that logInStudent uses.
        JsonObject purchase = purchases().get(purchases().size() - 1);
        assertEquals(102, purchase.get("userId").getAsInt());
        assertEquals(7, purchase.get("courseId").getAsInt());
        assertEquals("pay_test_1", purchase.get("paymentTransactionId").getAsString());
        // The stored total must match the ₹ 750 price shown on the screen.
        assertEquals(750, purchase.get("totalAmount").getAsLong());
    }

    @Test
    public void anUnpaidCheckoutBuysNothing() throws Exception {
        CourseDetailActivity activity = open(8);
        int before = purchases().size();

        // No paid checkout is set here, so the payment fails and the screen keeps offering buy.
        activity.findViewById(R.id.btn_buy).performClick();
        waitFor(() -> ShadowToast.getLatestToast() != null);

        assertEquals("Payment not completed", ShadowToast.getTextOfLatestToast());
        assertEquals(before, purchases().size());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.btn_buy).getVisibility());
    }

    @Test
    public void aRefusedPurchaseShowsTheServersMessage() throws Exception {
        CourseDetailActivity activity = open(9);
        // The discount of the row at index 2 is changed after course 9 has loaded. The backend's
        // price then differs from what the screen charges, so the server refuses the purchase with
        // its own message.
        JsonObject course = backend.store().table("courses").get(2);
        course.addProperty("discount", 50);
        try {
            PaymentGateway.setNextCheckoutPaid("pay_test_2");
            activity.findViewById(R.id.btn_buy).performClick();
            waitFor(() -> ShadowToast.getLatestToast() != null);

            assertEquals("The amount paid is not the course's price", ShadowToast.getTextOfLatestToast());
            assertTrue(purchases().stream().noneMatch(p -> p.get("courseId").getAsInt() == 9));
        } finally {
            // Runs even when an assertion fails, because otherwise the changed row would stay
            // changed for the rest of the class.
            course.addProperty("discount", 100);
        }
    }
}

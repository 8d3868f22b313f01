package co.valmera.app.ui.parent.linkstudent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import co.thor.nzuas.R;
import co.valmera.app.ui.ClassworkSession;
import stubs.backend.BackendStandIn;

/** A parent links a child, with the backend stand-in on this machine. */
@RunWith(RobolectricTestRunner.class)
public class SearchStudentActivityTest {

    private BackendStandIn backend;

    @Before
    public void setUp() throws Exception {
        backend = ClassworkSession.startBackend();
        ClassworkSession.logIn("9000000003", "3333");
        // Child user 104 with studentId 24; its otp "2424" is what a link request must match.
        JsonObject child = new JsonObject();
        child.addProperty("id", 104);
        child.addProperty("orgId", 1);
        child.addProperty("type", 1);
        child.addProperty("name", "Sana Kumar");
        child.addProperty("mobile", "9000000024");
        child.addProperty("studentId", 24);
        child.addProperty("otp", "2424");
        backend.store().table("users").add(child);
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /**
     * The wait only ends once a result row exists, so a keyword that matches no one never meets
     * the condition.
     */
    private static void search(SearchStudentActivity screen, String keyword, String otp) throws InterruptedException {
        screen.keywordView.setText(keyword);
        screen.otpView.setText(otp);
        screen.findViewById(R.id.search_go).performClick();
        ClassworkSession.waitFor(() -> screen.resultsView.getChildCount() > 0);
    }

    @Test
    public void theChildFoundByMobileIsLinkedWithItsOtpAndListed() throws Exception {
        SearchStudentActivity screen = ClassworkSession.open(SearchStudentActivity.class, new Intent());
        // typed with the country code: the last ten digits are searched
        search(screen, "+91 9000000024".replace(" ", ""), "2424");
        assertEquals(List.of("Link Sana Kumar"), ClassworkSession.texts(screen.resultsView));
        screen.resultsView.getChildAt(0).performClick();
        ClassworkSession.waitFor(() -> screen.savedView.getChildCount() > 0);

        assertEquals("Student linked", ShadowToast.getTextOfLatestToast());
        assertEquals(List.of("Sana Kumar"), ClassworkSession.texts(screen.savedView));
        // Parent 103 already links child 102; the new link is appended after it, giving [102, 104]
        // in that order.
        JsonObject parent = ClassworkSession.rows(backend, "users", "id", "103").get(0);
        assertEquals(List.of(102, 104), List.of(parent.getAsJsonArray("childUserIds").get(0).getAsInt(),
                parent.getAsJsonArray("childUserIds").get(1).getAsInt()));

        // A second screen shows the linked child too, so the saved list is loaded again rather
        // than kept only in the first screen's views.
        SearchStudentActivity reopened = ClassworkSession.open(SearchStudentActivity.class, new Intent());
        assertEquals(List.of("Sana Kumar"), ClassworkSession.texts(reopened.savedView));
    }

    @Test
    public void aWrongOtpLinksNothing() throws Exception {
        SearchStudentActivity screen = ClassworkSession.open(SearchStudentActivity.class, new Intent());
        // The child is found by part of the name, in lower case; "1111" is not the child's otp.
        search(screen, "sana", "1111");
        screen.resultsView.getChildAt(0).performClick();
        ClassworkSession.waitFor(() -> "Wrong OTP".equals(ShadowToast.getTextOfLatestToast()));

        assertEquals("Wrong OTP", ShadowToast.getTextOfLatestToast());
        assertTrue(ClassworkSession.texts(screen.savedView).isEmpty());
        // childUserIds still holds only the earlier child, 102.
        assertEquals(1, ClassworkSession.rows(backend, "users", "id", "103").get(0).getAsJsonArray("childUserIds").size());
    }
}

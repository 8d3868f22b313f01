package co.valmera.app.ui.tutor.batchdetails.announcements.history;

import static co.valmera.app.ui.ClassworkSession.host;
import static co.valmera.app.ui.ClassworkSession.logIn;
import static co.valmera.app.ui.ClassworkSession.texts;
import static co.valmera.app.ui.ClassworkSession.waitFor;
import static org.junit.Assert.assertEquals;

import android.view.View;

import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import co.valmera.app.ui.ClassworkSession;
import stubs.backend.BackendStandIn;

/** The notices of a batch and of a course, under date headers, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AnnouncementHistoryFragmentTest {

    private BackendStandIn backend;

    @Before
    public void setUp() throws Exception {
        backend = ClassworkSession.startBackend();
        logIn("9000000001", "1111");
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void batchNoticesShowUnderTheirDaysAndCanBeSearched() throws Exception {
        AnnouncementHistoryFragment fragment = host(AnnouncementHistoryFragment.newInstance("MATH10", 0));
        waitFor(() -> fragment.listView.getChildCount() > 0);

        assertEquals(Arrays.asList("12  Dec  2026",
                "Bring your geometry box tomorrow\nby Asha Rao at 11:15 AM",
                "Class on Saturday moves to 10 am\nby Asha Rao at 04:30 AM",
                "05  Dec  2026",
                "Fee receipts are ready at the desk\nby Asha Rao at 06:00 AM"), texts(fragment.listView));
        assertEquals(View.GONE, fragment.moreView.getVisibility());

        fragment.search("fee");
        waitFor(() -> fragment.listView.getChildCount() == 2);
        assertEquals("05  Dec  2026", texts(fragment.listView).get(0));

        fragment.search("nothing like this");
        waitFor(() -> fragment.emptyView.getVisibility() == View.VISIBLE);
        assertEquals(0, fragment.listView.getChildCount());
    }

    @Test
    public void courseAnnouncementsShowForACourse() throws Exception {
        AnnouncementHistoryFragment fragment = host(AnnouncementHistoryFragment.newInstance(null, 7));
        waitFor(() -> fragment.listView.getChildCount() > 0);

        assertEquals(Arrays.asList("01  Dec  2026", "New chapter on probability is live\nby Asha Rao at 09:00 AM"),
                texts(fragment.listView));
    }
}

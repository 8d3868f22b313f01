/*
 * Checks the tutor home's timetable tab and the presenter's date and time rules. Each test gets a
 * new BackendStandIn because deleting an event empties the events table. openTab selects TIMETABLE
 * and waits for TimeTableFragment. Tests then set the fragment's date field and call showDay, or
 * call the presenter's checks directly.
 */
package co.valmera.app.ui.tutor.home.timetable.list;

import static co.valmera.app.ui.ClassworkSession.logIn;
import static co.valmera.app.ui.ClassworkSession.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.timetable.presenter.TimetablePresenter;
import co.thor.nzuas.R;
import co.valmera.app.ui.tutor.home.HomeActivity;
import stubs.backend.BackendStandIn;

@RunWith(RobolectricTestRunner.class)
public class TimeTableFragmentTest {

    /**
     * Per test because the delete test leaves the events table empty.
     */
    private BackendStandIn backend;

    @Before
    public void setUp() throws Exception {
        backend = new BackendStandIn();
        backend.start(0);
        System.setProperty("valmera.api.url", backend.url());
        logIn("9000000001", "1111");
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    private TimeTableFragment openTab() throws InterruptedException {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        waitFor(() -> home.tabLayout.getTabCount() > 0);
        home.selectTab("TIMETABLE");
        waitFor(() -> home.getSupportFragmentManager().findFragmentById(R.id.home_tab_content) instanceof TimeTableFragment);
        return (TimeTableFragment) home.getSupportFragmentManager().findFragmentById(R.id.home_tab_content);
    }

    @Test
    public void aDaysEventsShowAndOneIsDeleted() throws Exception {
        TimeTableFragment timetable = openTab();
        // showDay(1) steps one day forward from the date set here, so the header shows the
        // following day and that day's events.
        timetable.date = "2026-12-14";
        timetable.showDay(1);
        waitFor(() -> !timetable.events.isEmpty());

        assertEquals("Tuesday, 15 December 2026", timetable.dateView.getText().toString());
        assertEquals("Maths revision", timetable.events.get(0).getName());
        RecyclerView list = timetable.getView().findViewById(R.id.timetable_events);
        // The list is measured and laid out by hand so that row 0 exists to be read and clicked.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 1000);
        View row = list.getChildAt(0);
        // The row shows both stored times with their seconds, joined by "to".
        assertEquals("17:00:00 to 18:00:00", ((TextView) row.findViewById(R.id.event_time)).getText().toString());

        row.findViewById(R.id.event_delete).performClick();
        waitFor(() -> timetable.events.isEmpty() && timetable.emptyView.getVisibility() == View.VISIBLE);
        // The table had only this one event, so after the delete it is empty and emptyView shows.
        assertTrue(backend.store().table("events").isEmpty());
        assertEquals(View.VISIBLE, timetable.emptyView.getVisibility());
    }

    @Test
    public void anEventIsActiveOnlyBetweenItsTimesAndInsideItsDates() throws Exception {
        // presenter is cast to TimetablePresenter to reach isEventActive and isDateBefore.
        TimetablePresenter<?> presenter = (TimetablePresenter<?>) openTab().presenter;

        // With no dates, a whole-day time range is active, while a missing end time makes the
        // check false.
        assertTrue(presenter.isEventActive(null, "00:00:00", "23:59:59", null, null, "yyyy-MM-dd", true));
        assertFalse(presenter.isEventActive(null, "00:00:00", null, null, null, "yyyy-MM-dd", true));
        // A date before the range's start date is not active; a date inside the range is.
        assertFalse(presenter.isEventActive("2026-12-10", "00:00:00", "23:59:59", "2026-12-11", "2026-12-20", "yyyy-MM-dd", false));
        assertTrue(presenter.isEventActive("2026-12-12", "00:00:00", "23:59:59", "2026-12-11", "2026-12-20", "yyyy-MM-dd", false));
        // A date far in the past counts as before the current date.
        assertTrue(presenter.isDateBefore("2000-01-01", "yyyy-MM-dd"));
    }
}

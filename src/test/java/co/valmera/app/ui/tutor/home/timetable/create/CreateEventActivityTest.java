/*
 * Checks CreateEventActivity creating an event, refusing bad input, and editing an existing event.
 * Each test gets a new BackendStandIn, so the events table starts from the same seeded rows.
 * Fields are filled by setting text directly, and the tests read either the stored event rows or
 * the toast and field errors.
 */
package co.valmera.app.ui.tutor.home.timetable.create;

import static co.valmera.app.ui.ClassworkSession.logIn;
import static co.valmera.app.ui.ClassworkSession.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import co.thor.nzuas.R;
import stubs.backend.BackendStandIn;

@RunWith(RobolectricTestRunner.class)
public class CreateEventActivityTest {

    /**
     * Per test, not static, because these tests add or change events and must not see each other's
     * rows.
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

    /**
     * Sets the three text fields directly, skipping any date or time picker, in yyyy-MM-dd and
     * HH:mm form.
     */
    private static void fill(CreateEventActivity activity, String name, String date, String time) {
        ((EditText) activity.findViewById(R.id.et_event_name)).setText(name);
        ((EditText) activity.findViewById(R.id.et_event_date)).setText(date);
        ((EditText) activity.findViewById(R.id.et_event_time)).setText(time);
    }

    @Test
    public void anEventIsCreatedForThePickedBatches() throws Exception {
        CreateEventActivity activity = Robolectric.buildActivity(CreateEventActivity.class).setup().get();
        LinearLayout batches = activity.findViewById(R.id.event_batches);
        // The batch checkboxes are added after the tutor's batches load, so the wait comes before
        // any count or tick.
        waitFor(() -> batches.getChildCount() > 0);
        assertEquals(2, batches.getChildCount()); // the tutor's offline batches: MATH10 and PHY11

        fill(activity, "Parents' meeting", "2030-01-15", "10:30");
        ((CheckBox) batches.getChildAt(1)).setChecked(true);
        // A successful save finishes the activity, so isFinishing is the signal that the request
        // completed.
        activity.findViewById(R.id.b_save_event).performClick();
        waitFor(activity::isFinishing);

        List<JsonObject> events = backend.store().table("events");
        JsonObject created = events.get(events.size() - 1);
        assertEquals("Parents' meeting", created.get("name").getAsString());
        assertEquals("2030-01-15", created.get("startDate").getAsString());
        // The entered time gains seconds when stored, so "10:30" becomes "10:30:00".
        assertEquals("10:30:00", created.get("startTime").getAsString());
        // batchCode is stored as a JSON array holding only the ticked batch's code.
        assertEquals("[\"PHY11\"]", created.get("batchCode").toString());
        assertEquals("Event created", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void noBatchOrAPastTimeIsRefusedWithoutARequest() throws Exception {
        CreateEventActivity activity = Robolectric.buildActivity(CreateEventActivity.class).setup().get();
        LinearLayout batches = activity.findViewById(R.id.event_batches);
        waitFor(() -> batches.getChildCount() > 0);
        // The count taken before the attempts lets the end of the test show that neither refused
        // save stored an event.
        int before = backend.store().table("events").size();

        fill(activity, "Revision", "2030-01-15", "10:30");
        activity.findViewById(R.id.b_save_event).performClick();
        waitFor(() -> false);
        // With no batch ticked, the save stops with a toast.
        assertEquals("Select at least one batch", ShadowToast.getTextOfLatestToast());

        ((CheckBox) batches.getChildAt(0)).setChecked(true);
        // With a batch ticked but a date in the past, the save stops with an error on the time
        // field.
        fill(activity, "Revision", "2001-01-15", "10:30");
        activity.findViewById(R.id.b_save_event).performClick();
        assertEquals("This time has passed", ((EditText) activity.findViewById(R.id.et_event_time)).getError().toString());

        assertEquals(before, backend.store().table("events").size());
        // The screen stays open after a refused save.
        assertFalse(activity.isFinishing());
    }

    @Test
    public void anOpenedEventIsRenamedAndMoved() throws Exception {
        // Passing PARAM_EVENT_ID with the current values opens the screen in edit mode, with the
        // fields prefilled.
        Intent edit = new Intent(RuntimeEnvironment.getApplication(), CreateEventActivity.class)
                .putExtra(CreateEventActivity.PARAM_EVENT_ID, 501)
                .putExtra(CreateEventActivity.PARAM_EVENT_NAME, "Maths revision")
                .putExtra(CreateEventActivity.PARAM_EVENT_DATE, "2026-12-15")
                .putExtra(CreateEventActivity.PARAM_EVENT_TIME, "17:00");
        CreateEventActivity activity = Robolectric.buildActivity(CreateEventActivity.class, edit).setup().get();
        assertEquals("Maths revision", ((EditText) activity.findViewById(R.id.et_event_name)).getText().toString());

        fill(activity, "Maths test prep", "2030-02-01", "18:15");
        activity.findViewById(R.id.b_save_event).performClick();
        waitFor(activity::isFinishing);

        // Index 0 is the seeded event 501, which was updated in place rather than added as a new
        // row.
        JsonObject event = backend.store().table("events").get(0);
        assertEquals("Maths test prep", event.get("name").getAsString());
        assertEquals("2030-02-01", event.get("startDate").getAsString());
        assertEquals("18:15:00", event.get("startTime").getAsString());
        // The event ran from 17:00 to 18:00, so moving its start to 18:15 gives 18:15 + 1h =
        // 19:15.
        assertEquals("19:15:00", event.get("endTime").getAsString()); // the hour-long event keeps its length
        assertTrue(activity.isFinishing());
    }
}

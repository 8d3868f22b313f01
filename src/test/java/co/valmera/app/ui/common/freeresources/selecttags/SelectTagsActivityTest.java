/*
 * Checks the tag picker against a BackendStandIn started fresh for each test. Each test logs in,
 * opens the activity with two tags where only the first is selected, and taps rows or adds a tag.
 * It then checks three things: the check boxes on screen, the backend's "tags" table, and the
 * result intent returned when the picker closes. The API URL property and the login are set in
 * setUp before any activity opens, so every request the screen makes reaches this test's backend.
 */
package co.valmera.app.ui.common.freeresources.selecttags;

import static co.valmera.app.ui.ClassworkSession.logIn;
import static co.valmera.app.ui.ClassworkSession.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;

import co.thor.nzuas.R;
import co.valmera.app.data.model.base.NameId;
import stubs.backend.BackendStandIn;

/** Picking and creating tags, with the backend stand-in on this machine. */
@RunWith(RobolectricTestRunner.class)
public class SelectTagsActivityTest {

    /**
     * Recreated in every setUp, so no test sees tags created by another.
     */
    private BackendStandIn backend;

    @Before
    public void setUp() throws Exception {
        backend = new BackendStandIn();
        backend.start(0);
        // The property holds the address from url(), which is read only after start(0) has run.
        System.setProperty("valmera.api.url", backend.url());
        logIn("9000000001", "1111");
    }

    @After
    public void tearDown() {
        // JUnit runs this even when a test fails, so the server never outlives its test.
        backend.stop();
    }

    /**
     * Builds the input list in order: Algebra (702, selected) and then Physics (703, unselected).
     * setup() takes the activity through create, start and resume, so its views exist when it is
     * returned.
     */
    private static SelectTagsActivity open() {
        NameId algebra = new NameId(702, "Algebra");
        algebra.setSelected(true);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SelectTagsActivity.class)
                .putParcelableArrayListExtra(SelectTagsActivity.PARAM_TAGS, new ArrayList<>(Arrays.asList(algebra, new NameId(703, "Physics"))));
        return Robolectric.buildActivity(SelectTagsActivity.class, intent).setup().get();
    }

    /**
     * The rows are children of tagsView only after a measure and layout pass. Re-measuring on
     * every call picks up rows added since the last call, such as the third row after a tag is
     * created. Row indexes map to child indexes only while every row fits in the 5000-pixel
     * height.
     */
    private static CheckBox box(SelectTagsActivity activity, int row) {
        activity.tagsView.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        activity.tagsView.layout(0, 0, 1080, 5000);
        return (CheckBox) activity.tagsView.getChildAt(row);
    }

    @Test
    public void picksTagsAndCreatesANewOneChecked() throws Exception {
        SelectTagsActivity activity = open();
        assertTrue(box(activity, 0).isChecked());
        // Each click toggles a box: row 0 goes from checked to unchecked and row 1 becomes
        // checked. Together with the new tag, this gives the [false, true, true] expected in the
        // result.
        box(activity, 0).performClick();
        box(activity, 1).performClick();

        activity.tagNameView.setText("Chemistry");
        activity.findViewById(R.id.b_add_tag).performClick();
        // Creating a tag is a network round trip, so the test polls until a third tag is in the
        // list before checking the UI.
        waitFor(() -> activity.tags.size() == 3);
        assertEquals("", activity.tagNameView.getText().toString());
        assertEquals("Chemistry", box(activity, 2).getText().toString());
        assertTrue(box(activity, 2).isChecked());
        assertTrue(backend.store().table("tags").stream().anyMatch(t -> "Chemistry".equals(t.get("name").getAsString())));

        activity.findViewById(R.id.b_done).performClick();

        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        ArrayList<NameId> result = shadowOf(activity).getResultIntent().getParcelableArrayListExtra(SelectTagsActivity.PARAM_TAGS);
        assertEquals(3, result.size());
        // The result keeps the input order and puts the created tag last; each tag's selected flag
        // mirrors its box.
        assertEquals(Arrays.asList(false, true, true), Arrays.asList(result.get(0).isSelected(), result.get(1).isSelected(), result.get(2).isSelected()));
    }

    @Test
    public void aTagThatExistsIsRefusedWithTheServersMessage() throws Exception {
        SelectTagsActivity activity = open();
        // Lower-case "physics" differs from the existing "Physics" only in case, yet the test
        // expects the add to be refused.
        activity.tagNameView.setText("physics");
        activity.findViewById(R.id.b_add_tag).performClick();
        // A refused add leaves the list unchanged, so the wait is on a toast rather than on the
        // list size.
        waitFor(() -> ShadowToast.getLatestToast() != null);

        assertEquals("The tag physics already exists", ShadowToast.getTextOfLatestToast());
        assertEquals(2, activity.tags.size());
        // The typed name is kept after a refusal, unlike the cleared field after a successful add.
        assertEquals("physics", activity.tagNameView.getText().toString());
    }
}

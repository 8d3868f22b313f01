/*
 * Runs the category tree screen against a local backend shared by the class and checks adding a
 * subcategory under the category that is opened. The activity's rows list mirrors what the list
 * shows, with children indented by two spaces. Clicking a category replaces the rows with its
 * children, and the add button sends the typed name to the backend under that category.
 */
package co.valmera.app.ui.common.videostore.editCourse.subcategorySelection;

import static app.di.coursedetail.StoreSession.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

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

/** The store's category tree and adding a subcategory, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class MultiItemSelectActivityTest {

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
        StoreSession.logIn("9000000001", "1111");
    }

    private static MultiItemSelectActivity open() throws InterruptedException {
        MultiItemSelectActivity activity = Robolectric.buildActivity(MultiItemSelectActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MultiItemSelectActivity.class)).setup().get();
        // Waiting for the first rows means each test starts from the full tree.
        waitFor(() -> !activity.rows.isEmpty());
        return activity;
    }

    private static void add(MultiItemSelectActivity activity, String name) {
        ((EditText) activity.findViewById(R.id.et_name)).setText(name);
        activity.findViewById(R.id.btn_add).performClick();
    }

    @Test
    public void showsTheTreeAndAddsASubcategoryUnderTheCategoryOpened() throws Exception {
        MultiItemSelectActivity activity = open();
        assertEquals(List.of("Maths", "  Algebra", "  Geometry", "Science", "  Physics"), activity.rows);

        // Position 3 is Science in the tree above, and the id passed equals the position.
        activity.<android.widget.ListView>findViewById(R.id.lv_categories).performItemClick(null, 3, 3);
        waitFor(() -> activity.rows.get(0).equals("Physics"));
        assertEquals(List.of("Physics"), activity.rows);

        add(activity, "Chemistry");
        waitFor(() -> activity.rows.size() == 2);
        assertEquals(List.of("Physics", "Chemistry"), activity.rows);
        // The new row's parentId must be 44, the id the backend gives Science.
        assertTrue(backend.store().table("categories").stream().anyMatch(c ->
                c.get("name").getAsString().equals("Chemistry") && c.get("parentId").getAsInt() == 44));
    }

    @Test
    public void aNameTakenUnderTheCategoryShowsTheServersMessage() throws Exception {
        MultiItemSelectActivity activity = open();
        // Position 0 opens Maths, whose children are Algebra and Geometry. Chemistry, added by the
        // other test to the shared backend, sits under Science and does not affect this list.
        activity.<android.widget.ListView>findViewById(R.id.lv_categories).performItemClick(null, 0, 0);
        waitFor(() -> activity.rows.get(0).equals("Algebra"));

        // The lower-case name still clashes with Geometry. The server's message is shown, and the
        // rows stay as they were.
        add(activity, "geometry");
        waitFor(() -> ShadowToast.getLatestToast() != null);

        assertEquals("geometry already exists", ShadowToast.getTextOfLatestToast());
        assertEquals(List.of("Algebra", "Geometry"), activity.rows);
    }
}

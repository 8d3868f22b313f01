/*
 * Drives EditStudentParentActivity under Robolectric and checks both the screen and the users rows
 * the backend holds. Before each test a backend is started and the tutor is logged in, and after
 * each test that backend is stopped. open builds the activity's Intent with one fixed student, and
 * user reads that student's row back by id. Saving and removing finish asynchronously, so each
 * test clicks a button and then polls with waitFor before it asserts.
 */
package co.valmera.app.ui.tutor.editstudentparent;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import co.thor.nzuas.R;
import co.valmera.app.ui.ClassworkSession;
import stubs.backend.BackendStandIn;

/** The tutor edits a student and removes the student's parent, with the backend stand-in on this machine. */
@RunWith(RobolectricTestRunner.class)
public class EditStudentParentActivityTest {

    /**
     * Held per instance because JUnit builds a new test object for every test method and setUp
     * assigns this field each time.
     */
    private BackendStandIn backend;

    @Before
    public void setUp() throws Exception {
        backend = ClassworkSession.startBackend();
        // Logs in as the tutor only after startBackend has returned, so the session exists before
        // any screen is opened.
        ClassworkSession.logIn("9000000001", "1111");
    }

    @After
    public void tearDown() {
        // Stops the backend after every test, so the next setUp can start its own.
        backend.stop();
    }

    /**
     * Adds the fixed student extras (user 102, type 1, name and mobile) to whatever Intent the
     * caller passes, so a test only adds what differs, such as the parent id; without a parent id
     * the remove button is expected to be hidden.
     */
    private static EditStudentParentActivity open(Intent extras) {
        return ClassworkSession.open(EditStudentParentActivity.class, extras
                .putExtra(EditStudentParentActivity.PARAM_USER_ID, 102)
                .putExtra(EditStudentParentActivity.PARAM_USER_TYPE, 1)
                .putExtra(EditStudentParentActivity.PARAM_NAME, "Ravi Kumar")
                .putExtra(EditStudentParentActivity.PARAM_MOBILE, "9000000002"));
    }

    private JsonObject user(int id) {
        // Takes the first matching row, so an id with no row fails here with an
        // IndexOutOfBoundsException rather than a null.
        return ClassworkSession.rows(backend, "users", "id", String.valueOf(id)).get(0);
    }

    @Test
    public void theStudentsNewNameAndMobileAreSaved() throws Exception {
        EditStudentParentActivity edit = open(new Intent());
        assertEquals(View.GONE, edit.findViewById(R.id.edit_remove_parent).getVisibility());
        // The trailing space is typed on purpose: the wait below passes only once the saved name
        // is trimmed to "Ravi K. Kumar".
        edit.nameView.setText("Ravi K. Kumar ");
        edit.mobileView.setText("9000000042");
        edit.findViewById(R.id.edit_save).performClick();
        // Polls the backend row instead of the screen because the save request completes after
        // performClick returns.
        ClassworkSession.waitFor(() -> "Ravi K. Kumar".equals(user(102).get("name").getAsString()));

        assertEquals("9000000042", user(102).get("mobile").getAsString());
        assertEquals("Profile Updated Successfully", ShadowToast.getTextOfLatestToast());
        // The header joins the trimmed name and the new mobile with " · ", which shows the screen
        // refreshed from what was saved.
        assertEquals("Ravi K. Kumar · 9000000042", ((TextView) edit.findViewById(R.id.edit_current)).getText().toString());
    }

    @Test
    public void theLinkedParentIsRemovedAndARemovedOneIsRefused() throws Exception {
        // Passing parent 103 is what makes the remove button visible, so it can be clicked.
        EditStudentParentActivity edit = open(new Intent().putExtra(EditStudentParentActivity.PARAM_PARENT_USER_ID, 103));
        edit.findViewById(R.id.edit_remove_parent).performClick();
        // The button being hidden is taken as the sign that the removal finished.
        ClassworkSession.waitFor(() -> edit.findViewById(R.id.edit_remove_parent).getVisibility() == View.GONE);

        assertEquals("Parent Deleted Successfully", ShadowToast.getTextOfLatestToast());
        // Both sides of the link are cleared: the student's parentUserIds and, below, the parent's
        // childUserIds.
        assertEquals(0, user(102).getAsJsonArray("parentUserIds").size());
        assertEquals(0, user(103).getAsJsonArray("childUserIds").size());

        // A second screen with the same parent id, after the link is already gone: the backend
        // refuses it, and the button stays visible because nothing was removed.
        EditStudentParentActivity again = open(new Intent().putExtra(EditStudentParentActivity.PARAM_PARENT_USER_ID, 103));
        again.findViewById(R.id.edit_remove_parent).performClick();
        ClassworkSession.waitFor(() -> "Parent not linked".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("Parent not linked", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, again.findViewById(R.id.edit_remove_parent).getVisibility());
    }
}

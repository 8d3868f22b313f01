/*
 * Exercises DeleteUserActivity against a backend started fresh for every test, with a tutor logged
 * in and extra people added through SignUpsActivityTest.addPeople. Each test opens the screen and
 * waits for the first list reply. It then drives the role filter dialog, the search box, the row
 * checkboxes and the delete button. Every one of these reloads the list from the backend, so each
 * step waits on the list's row count. Deletions are confirmed in the backend's users table through
 * userStands, and list texts are compared in the order the backend returns them.
 */
package co.valmera.app.ui.tutor.deleteuser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;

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
import co.valmera.app.ui.tutor.signups.SignUpsActivityTest;
import stubs.backend.BackendStandIn;

/** Deleting students and parents as the tutor, with the backend stand-in on this machine. */
@RunWith(RobolectricTestRunner.class)
public class DeleteUserActivityTest {

    private BackendStandIn backend;

    @Before
    public void setUp() throws Exception {
        // The order matters: logging in needs the running backend, and the added people must exist
        // before the first list request.
        backend = ClassworkSession.startBackend();
        ClassworkSession.logIn("9000000001", "1111");
        SignUpsActivityTest.addPeople(backend);
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    private static DeleteUserActivity open() throws InterruptedException {
        DeleteUserActivity screen = ClassworkSession.open(DeleteUserActivity.class, new Intent());
        ClassworkSession.waitFor(() -> screen.listView.getChildCount() > 0);
        return screen;
    }

    /**
     * Ticking a radio button in the opened dialog applies that role: position 0 lists everyone, 1
     * students and 2 parents, as the assertions show; the list is fetched again, so this waits for
     * the row count the caller expects.
     */
    private static void pickRole(DeleteUserActivity screen, int position, int expectedRows) throws InterruptedException {
        screen.filterView.performClick();
        ((RadioButton) screen.filterOptions.getChildAt(position)).setChecked(true);
        ClassworkSession.waitFor(() -> screen.listView.getChildCount() == expectedRows);
    }

    private boolean userStands(String mobile) {
        // A user still exists while any users row holds that mobile.
        return !ClassworkSession.rows(backend, "users", "mobile", mobile).isEmpty();
    }

    @Test
    public void theTickedUsersAreDeleted() throws Exception {
        DeleteUserActivity screen = open();
        assertEquals(List.of("Kiran Patel · 9000000026", "Dev Patel · 9000000025", "Sana Iqbal · 9000000024",
                "Meena Kumar · 9000000003", "Ravi Kumar · 9000000002"), ClassworkSession.texts(screen.listView));
        ((CheckBox) screen.listView.getChildAt(0)).setChecked(true);
        ((CheckBox) screen.listView.getChildAt(2)).setChecked(true);
        screen.findViewById(R.id.delete_selected).performClick();
        // Two of five rows were ticked, so the list settles at 5 − 2 = 3 rows.
        ClassworkSession.waitFor(() -> screen.listView.getChildCount() == 3);

        // Two deletions give the plural toast, while a single one gives "User deleted", as the
        // filter test shows.
        assertEquals("Users deleted", ShadowToast.getTextOfLatestToast());
        assertFalse(userStands("9000000026"));
        assertFalse(userStands("9000000024"));
        assertTrue(userStands("9000000025"));
        assertEquals(List.of("Dev Patel · 9000000025", "Meena Kumar · 9000000003", "Ravi Kumar · 9000000002"),
                ClassworkSession.texts(screen.listView));
    }

    @Test
    public void theRoleFilterAndTheSearchNarrowTheList() throws Exception {
        DeleteUserActivity screen = open();
        pickRole(screen, 2, 2);
        assertEquals("PARENTS", screen.filterView.getText().toString());
        assertFalse(screen.filterDialog.isShowing());
        assertEquals(List.of("Kiran Patel · 9000000026", "Meena Kumar · 9000000003"), ClassworkSession.texts(screen.listView));

        // the students alone: the organisation's students of its batches
        pickRole(screen, 1, 3);
        // Student rows show names only, with no mobile.
        assertEquals(List.of("Arjun Nair", "Priya Shah", "Ravi Kumar"), ClassworkSession.texts(screen.listView));

        pickRole(screen, 0, 5);
        EditText search = screen.findViewById(R.id.delete_search);
        search.setText("patel");
        // The search runs on the keyboard's search action, not on each keystroke.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        ClassworkSession.waitFor(() -> screen.listView.getChildCount() == 2);
        assertEquals(List.of("Kiran Patel · 9000000026", "Dev Patel · 9000000025"), ClassworkSession.texts(screen.listView));

        ((CheckBox) screen.listView.getChildAt(1)).setChecked(true);
        screen.findViewById(R.id.delete_selected).performClick();
        ClassworkSession.waitFor(() -> screen.listView.getChildCount() == 1);
        assertEquals("User deleted", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aSearchRetriedAfterTheSessionExpiredKeepsThePickedRole() throws Exception {
        DeleteUserActivity screen = open();
        pickRole(screen, 2, 2);
        // Expiring the token after parents are picked makes the search's first request fail; the
        // single row left after the retry proves the retry still filters by the parent role.
        backend.store().expireAccessToken(ClassworkSession.dataManager().getAccessToken());
        EditText search = screen.findViewById(R.id.delete_search);
        search.setText("patel");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        ClassworkSession.waitFor(() -> screen.listView.getChildCount() == 1);
        assertEquals(List.of("Kiran Patel · 9000000026"), ClassworkSession.texts(screen.listView));
        assertEquals("PARENTS", screen.filterView.getText().toString());
    }

    @Test
    public void reopeningTheFilterDoesNotReloadAndTwentyMakeAPage() throws Exception {
        // Twenty more parents bring the list to 25 users, more than the first page of 20 holds.
        for (int i = 0; i < 20; i++) {
            JsonObject user = new JsonObject();
            user.addProperty("id", 500 + i);
            user.addProperty("orgId", 1);
            user.addProperty("type", 2);
            user.addProperty("name", "Parent " + i);
            user.addProperty("mobile", "90000005" + (10 + i));
            backend.store().table("users").add(user);
        }
        DeleteUserActivity screen = open();
        assertEquals(20, screen.listView.getChildCount());
        // the dialog checks the current role itself: that is no pick, so the list stays as it is
        screen.filterView.performClick();
        assertTrue(screen.filterDialog.isShowing());
        // The dialog checks the current role while checkListenerActive is set, which is not
        // treated as a pick, so the row count stays at 20.
        assertTrue(screen.checkListenerActive);
        assertEquals(20, screen.listView.getChildCount());
        screen.filterDialog.dismiss();

        assertEquals(View.VISIBLE, screen.findViewById(R.id.delete_more).getVisibility());
        screen.findViewById(R.id.delete_more).performClick();
        ClassworkSession.waitFor(() -> screen.listView.getChildCount() > 20);
        assertEquals(25, screen.listView.getChildCount());
        // More loads the 5 remaining rows to reach 25, and the button hides because nothing is
        // left to load.
        assertEquals(View.GONE, screen.findViewById(R.id.delete_more).getVisibility());
    }
}

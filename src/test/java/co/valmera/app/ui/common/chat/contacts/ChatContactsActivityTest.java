/*
 * Logs in, opens the contacts screen, and checks that its adapter lists other users as "name ·
 * role" strings. It then checks that clicking a row starts the chat window for that user. The
 * click is checked only through the intent Robolectric recorded, which carries the user's id and
 * name under the window's public PARAM constants; the window itself is never opened.
 */
package co.valmera.app.ui.common.chat.contacts;

import static co.valmera.app.ui.ClassworkSession.logIn;
import static co.valmera.app.ui.ClassworkSession.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import co.valmera.app.ui.ClassworkSession;
import co.valmera.app.ui.common.chat.chatwindow.ChatWindowActivity;
import stubs.backend.BackendStandIn;

/** The chat contacts screen against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ChatContactsActivityTest {

    private static BackendStandIn backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = ClassworkSession.startBackend();
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
    }

    @Test
    public void contactsListTheOtherUsersAndOneOpensTheirChat() throws Exception {
        logIn("9000000001", "1111");
        ChatContactsActivity activity = Robolectric.buildActivity(ChatContactsActivity.class, new Intent()).setup().get();
        // Waits for the first non-empty load, then requires at least two rows, since positions 0
        // and 1 are read.
        waitFor(() -> activity.adapter.getCount() > 0);

        assertTrue(activity.adapter.getCount() >= 2);
        assertEquals("Ravi Kumar · student", activity.adapter.getItem(0));
        assertEquals("Meena Kumar · parent", activity.adapter.getItem(1));

        // Position 1 is user 103's row, so the recorded intent must carry id 103 and that user's
        // name.
        shadowOf(activity.listView).performItemClick(1);
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(ChatWindowActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(103, opened.getIntExtra(ChatWindowActivity.PARAM_USER_ID, -1));
        assertEquals("Meena Kumar", opened.getStringExtra(ChatWindowActivity.PARAM_USER_NAME));
    }
}

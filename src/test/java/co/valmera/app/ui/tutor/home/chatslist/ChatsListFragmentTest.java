/*
 * Checks the Chats tab of the tutor home against a ClassworkSession backend that all tests share.
 * openChatsTab builds a home activity, selects the CHATS tab by label, and waits until the
 * conversation adapter has items. Rows are then read by adapter position through the layout
 * manager. The tests cover ordering and opening a chat, reloading on resume after a new message,
 * search, and the mute and unread markers.
 */
package co.valmera.app.ui.tutor.home.chatslist;

import static co.valmera.app.ui.ClassworkSession.logIn;
import static co.valmera.app.ui.ClassworkSession.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import co.thor.nzuas.R;
import co.valmera.app.ui.ClassworkSession;
import co.valmera.app.ui.common.chat.chatwindow.ChatWindowActivity;
import co.valmera.app.ui.tutor.home.HomeActivity;
import stubs.backend.BackendStandIn;

/** The homes' Chats tab: the conversations list against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ChatsListFragmentTest {

    private static BackendStandIn backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = ClassworkSession.startBackend();
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
    }

    /**
     * Takes any BaseHomeActivity subclass so the same steps could open the tab from another home.
     * selectTab returns false when no tab has that label, and the assertion fails the test in that
     * case.
     */
    private static ChatsListFragment openChatsTab(Class<? extends co.valmera.app.ui.base.BaseHomeActivity> home) throws Exception {
        co.valmera.app.ui.base.BaseHomeActivity activity = Robolectric.buildActivity(home, new Intent()).setup().get();
        waitFor(() -> activity.tabLayout.getTabCount() > 0);
        assertTrue(activity.selectTab("CHATS"));
        // The fragment is committed after the tab selection, so the content container is polled
        // until it holds it.
        waitFor(() -> activity.getSupportFragmentManager().findFragmentById(R.id.home_tab_content) != null);
        ChatsListFragment fragment = (ChatsListFragment) activity.getSupportFragmentManager().findFragmentById(R.id.home_tab_content);
        waitFor(() -> fragment.adapter != null && fragment.adapter.getItemCount() > 0);
        return fragment;
    }

    /**
     * findViewByPosition returns null for a position with no laid-out view, which would throw
     * here. It is used only for the first two rows.
     */
    private static String row(ChatsListFragment fragment, int position, int viewId) {
        View row = fragment.listView.getLayoutManager().findViewByPosition(position);
        return ((TextView) row.findViewById(viewId)).getText().toString();
    }

    @Test
    public void tutorsChatsTabListsConversationsLatestFirstAndOpensOne() throws Exception {
        logIn("9000000001", "1111");
        ChatsListFragment fragment = openChatsTab(HomeActivity.class);

        // The group conversation comes first because its last message is newer. The tutor's own
        // message is shown with the "You: " prefix.
        assertEquals(2, fragment.adapter.getItemCount());
        assertEquals("Maths batch parents", row(fragment, 0, R.id.tv_user_name));
        assertEquals("You: The test is on Friday.", row(fragment, 0, R.id.tv_last_msg));
        assertEquals("Ravi Kumar", row(fragment, 1, R.id.tv_user_name));

        // Opening the second conversation passes its id, 601, as PARAM_CONVERSATION_ID; -1 is only
        // the default when the extra is missing.
        fragment.listView.getLayoutManager().findViewByPosition(1).performClick();
        Intent opened = shadowOf(fragment.requireActivity()).getNextStartedActivity();
        assertEquals(ChatWindowActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(601, opened.getIntExtra("PARAM_CONVERSATION_ID", -1));
    }

    @Test
    public void theListReloadsWhenTheHomeShowsAgain() throws Exception {
        logIn("9000000001", "1111");
        ChatsListFragment fragment = openChatsTab(HomeActivity.class);
        // A new message in conversation 601 with a later messageTime should move that conversation
        // above the group one.
        com.google.gson.JsonObject reply = new com.google.gson.JsonObject();
        reply.addProperty("messageId", 799);
        reply.addProperty("conversationId", 601);
        reply.addProperty("userId", 102);
        reply.addProperty("messageType", 1);
        reply.addProperty("messageText", "See you at five");
        reply.addProperty("messageTime", "2026-12-03T09:00:00.000Z");
        backend.store().table("chatMessages").add(reply);
        try {
            // Pausing and resuming the fragment stands in for the home showing again; onResume is
            // expected to fetch the list again.
            fragment.onPause();
            fragment.onResume();
            waitFor(() -> "Ravi Kumar".equals(fragment.adapter.getConversationList().get(0).getConversationName()));
            assertEquals("See you at five", row(fragment, 0, R.id.tv_last_msg));
        } finally {
            // Removed in finally because the chatMessages table is shared with the other tests.
            backend.store().table("chatMessages").remove(reply);
        }
    }

    @Test
    public void searchNarrowsTheListAndUnreadAndMuteShow() throws Exception {
        logIn("9000000001", "1111");
        ChatsListFragment fragment = openChatsTab(HomeActivity.class);

        View groupRow = fragment.listView.getLayoutManager().findViewByPosition(0);
        // The group conversation is muted, so its row shows iv_mute. The second conversation has
        // one unread message.
        assertEquals(View.VISIBLE, groupRow.findViewById(R.id.iv_mute).getVisibility());
        assertEquals(1, fragment.adapter.getConversationList().get(1).getUnreadMessageCount());

        fragment.searchView.setText("nobody");
        // The search runs on the keyboard's search action, not as the text changes, so setText
        // alone would not filter.
        fragment.searchView.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor(() -> fragment.adapter.getItemCount() == 0);
        // No matching conversation leaves the adapter empty and shows emptyView. A match hides it
        // again.
        assertEquals(View.VISIBLE, fragment.emptyView.getVisibility());

        fragment.searchView.setText("ravi");
        fragment.searchView.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor(() -> fragment.adapter.getItemCount() == 1);
        assertEquals("Ravi Kumar", fragment.adapter.getConversationList().get(0).getConversationName());
        assertEquals(View.GONE, fragment.emptyView.getVisibility());
    }
}

package co.valmera.app.ui.common.chat.chatwindow;

import static co.valmera.app.ui.ClassworkSession.logIn;
import static co.valmera.app.ui.ClassworkSession.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import co.thor.nzuas.R;
import co.valmera.app.ui.ClassworkSession;
import co.valmera.app.ui.common.chat.SendChatMessageService;
import co.valmera.app.ui.common.chat.conversationinfo.ConversationInfoActivity;
import stubs.backend.BackendStandIn;

/** The chat window against the backend stand-in: messages, sending (in the background service), a first message, the menu. */
@RunWith(RobolectricTestRunner.class)
public class ChatWindowActivityTest {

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
     * setClass is needed because the tests pass bare intents carrying only extras. setup() takes
     * the activity through create, start and resume.
     */
    private static ChatWindowActivity open(Intent intent) throws Exception {
        ChatWindowActivity activity = Robolectric.buildActivity(ChatWindowActivity.class,
                intent.setClass(RuntimeEnvironment.getApplication(), ChatWindowActivity.class)).setup().get();
        // The wait ends on either outcome, so a window for a user with no conversation yet does
        // not hang here.
        waitFor(() -> activity.presenter.getConversation() != null || activity.emptyView.getVisibility() == View.VISIBLE);
        return activity;
    }

    private static String text(ChatWindowActivity activity, int position) {
        return activity.adapter.messages.get(position).getMessageText();
    }

    private static JsonObject conversation(int id) {
        for (JsonObject c : backend.store().table("conversations")) {
            if (c.get("id").getAsInt() == id) return c;
        }
        return null;
    }

    /**
     * Returns null when the user is not among the participants; the delete-chat test asserts
     * exactly that.
     */
    private static JsonObject participant(JsonObject conversation, int userId) {
        for (JsonElement p : conversation.getAsJsonArray("participants")) {
            if (p.getAsJsonObject().get("userId").getAsInt() == userId) return p.getAsJsonObject();
        }
        return null;
    }

    /** Runs the background send that the window started, as Android would. */
    private static void runStartedSend(ChatWindowActivity activity) {
        Intent send = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        // Checks that the recorded intent targets the send service before running it, so a
        // different started service fails here rather than later.
        assertEquals(SendChatMessageService.class.getName(), send.getComponent().getClassName());
        Robolectric.buildService(SendChatMessageService.class, send).create().startCommand(0, 1);
    }

    @Test
    public void conversationShowsItsMessagesAndASentMessageIsDelivered() throws Exception {
        logIn("9000000001", "1111");
        ChatWindowActivity activity = open(new Intent().putExtra("PARAM_CONVERSATION_ID", 601));
        // Waiting for the participants text as well as the two messages ensures both loads have
        // finished before the views are read.
        waitFor(() -> activity.adapter.getItemCount() == 2 && activity.participantsView.length() > 0);

        assertEquals("Ravi Kumar", activity.titleView.getText().toString());
        assertEquals("Asha Rao, Ravi Kumar", activity.participantsView.getText().toString());
        assertEquals("Hello Ravi, how is the algebra going?", text(activity, 0));
        assertEquals("Fine, ma'am. I finished the worksheet.", text(activity, 1));

        // The input has leading, trailing and doubled outer spaces; the stored and shown text
        // checked below is the trimmed form.
        activity.inputView.setText("  Well done, see you on Friday ");
        activity.findViewById(R.id.chat_send).performClick();
        // The new row is added synchronously on click, before any send runs: the count goes from 2
        // to 3.
        assertEquals(3, activity.adapter.getItemCount());
        // The row's view exists only after layout, so the wait precedes the lookup.
        waitFor(() -> activity.layoutManager.findViewByPosition(2) != null);
        View row = activity.layoutManager.findViewByPosition(2);
        // Until the service runs, the new row's time field shows the chat_sending string in place
        // of a time.
        assertEquals(activity.getString(R.string.chat_sending), ((TextView) row.findViewById(R.id.tv_message_time)).getText().toString());

        runStartedSend(activity);
        // A non-zero id means the server's reply has replaced the local row's id of 0.
        waitFor(() -> activity.adapter.getItemCount() == 3 && activity.adapter.messages.get(2).getMessageId() != 0);

        assertEquals("Well done, see you on Friday", text(activity, 2));
        assertEquals("SENT", activity.adapter.messages.get(2).getMessageStatus());
        List<JsonObject> stored = backend.store().table("chatMessages");
        JsonObject last = stored.get(stored.size() - 1);
        assertEquals(601, last.get("conversationId").getAsInt());
        // The stored row carries user id 101, the account logged in above.
        assertEquals(101, last.get("userId").getAsInt());
        assertEquals("Well done, see you on Friday", last.get("messageText").getAsString());
    }

    @Test
    public void firstMessageToAUserStartsAOneToOneChat() throws Exception {
        logIn("9000000001", "1111");
        ChatWindowActivity activity = open(new Intent().putExtra("PARAM_USER_ID", 103).putExtra("PARAM_USER_NAME", "Meena Kumar"));
        // Once loading ends, no conversation exists yet with user 103, yet the title already uses
        // the name extra.
        waitFor(() -> !activity.presenter.isLoading());
        assertNull(activity.presenter.getConversation());
        assertEquals("Meena Kumar", activity.titleView.getText().toString());

        // Offline, the first message starts nothing and leaves the screen usable.
        ConnectivityManager connectivity = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // The current network info is saved so it can be restored after the offline attempt.
        NetworkInfo online = connectivity.getActiveNetworkInfo();
        // A null active network makes the device look offline.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        activity.inputView.setText("Hello Meena, Ravi did well this week.");
        activity.findViewById(R.id.chat_send).performClick();
        // The offline send must leave the window neither loading nor holding a conversation.
        assertFalse(activity.isLoading());
        assertNull(activity.presenter.getConversation());
        shadowOf(connectivity).setActiveNetworkInfo(online);

        activity.inputView.setText("Hello Meena, Ravi did well this week.");
        activity.findViewById(R.id.chat_send).performClick();
        // Online, one click must both create the conversation and show the message, so the wait
        // covers both.
        waitFor(() -> activity.presenter.getConversation() != null && activity.adapter.getItemCount() == 1);

        int id = activity.presenter.getConversation().getConversationId();
        JsonObject created = conversation(id);
        // The created row has type 1 and lists both the sender 101 and the recipient 103.
        assertEquals(1, created.get("type").getAsInt());
        assertNotNull(participant(created, 101));
        assertNotNull(participant(created, 103));
        assertEquals("Hello Meena, Ravi did well this week.", text(activity, 0));
        assertEquals("Meena Kumar", activity.titleView.getText().toString());

        // Opening the chat with the same user again finds that conversation.
        ChatWindowActivity again = open(new Intent().putExtra("PARAM_USER_ID", 103));
        // This time only the user id is passed, with no name extra, and the wait is for the single
        // message sent above.
        waitFor(() -> again.adapter.getItemCount() == 1);
        assertEquals(id, again.presenter.getConversation().getConversationId());
    }

    @Test
    public void menuMutesDeletesSelectedMessagesClearsAndDeletesTheChat() throws Exception {
        logIn("9000000001", "1111");
        ChatWindowActivity activity = open(new Intent().putExtra("PARAM_CONVERSATION_ID", 602));
        waitFor(() -> activity.adapter.getItemCount() > 0);
        JsonObject group = conversation(602);

        // clickMenuItem reports whether the item was handled, so asserting it also checks the item
        // is in the menu.
        assertTrue(shadowOf(activity).clickMenuItem(R.id.chat_menu_mute));
        // The mute item toggles. Here user 101's row in 602 ends with isMute 0, and the toast says
        // unmuted.
        waitFor(() -> participant(group, 101).get("isMute").getAsInt() == 0);
        assertEquals(activity.getString(R.string.chat_unmuted), ShadowToast.getTextOfLatestToast());

        // Long-pressing position 0 selects the first message for the delete-messages item.
        activity.onItemLongClick(null, 0);
        assertTrue(shadowOf(activity).clickMenuItem(R.id.chat_menu_delete_messages));
        // The adapter empties, so that single selected message was the only one shown; its id,
        // 703, must also be gone from the store.
        waitFor(() -> activity.adapter.getItemCount() == 0);
        for (JsonObject message : backend.store().table("chatMessages")) {
            assertFalse(message.get("messageId").getAsInt() == 703);
        }

        assertTrue(shadowOf(activity).clickMenuItem(R.id.chat_menu_delete));
        // Deleting the chat closes the window and removes user 101 from the group's participants.
        waitFor(activity::isFinishing);
        assertNull(participant(group, 101));
    }

    @Test
    public void repliesTurnedOffShowOffInTheInfoAndTurnOnAgain() throws Exception {
        logIn("9000000001", "1111");
        ChatWindowActivity activity = open(new Intent().putExtra("PARAM_CONVERSATION_ID", 601));
        // Waits for both participants of 601, so the reply toggle has a user list to act on.
        waitFor(() -> activity.users.size() == 2);
        JsonObject ravi = participant(conversation(601), 102);

        assertTrue(shadowOf(activity).clickMenuItem(R.id.chat_menu_reply));
        // The toggle writes canReply 0 for user 102, and the window's own repliesOn flag must
        // agree.
        waitFor(() -> ravi.get("canReply").getAsInt() == 0 && !activity.repliesOn());
        assertTrue(shadowOf(activity).clickMenuItem(R.id.chat_menu_info));
        Intent info = shadowOf(activity).getNextStartedActivity();
        // The info screen built from the intent the menu started must show the switch unchecked,
        // matching the change just made.
        assertFalse(ClassworkSession.open(ConversationInfoActivity.class, info).replySwitch.isChecked());

        assertTrue(shadowOf(activity).clickMenuItem(R.id.chat_menu_reply));
        // A second toggle restores canReply 1 and the window's flag.
        waitFor(() -> ravi.get("canReply").getAsInt() == 1 && activity.repliesOn());
        assertEquals(1, ravi.get("canReply").getAsInt());
    }

    @Test
    public void clearedChatShowsNoOldMessagesAndRepliesOffHideTheBox() throws Exception {
        // This account is user 102, a participant of 601.
        logIn("9000000002", "2222");
        ChatWindowActivity student = open(new Intent().putExtra("PARAM_CONVERSATION_ID", 601));
        waitFor(() -> student.adapter.getItemCount() >= 2);
        // Clearing the chat empties the adapter and shows the empty view.
        assertTrue(shadowOf(student).clickMenuItem(R.id.chat_menu_clear));
        waitFor(() -> student.adapter.getItemCount() == 0);
        assertEquals(View.VISIBLE, student.emptyView.getVisibility());
        // Reopening checks that the clearing is kept for this user, not just dropped from one
        // adapter; the helper's wait is enough because zero rows are expected.
        ChatWindowActivity reopened = open(new Intent().putExtra("PARAM_CONVERSATION_ID", 601));
        assertEquals(0, reopened.adapter.getItemCount());

        // For this third account in group 602, the window hides the compose box and shows the
        // reply-off view in its place.
        logIn("9000000003", "3333");
        ChatWindowActivity parent = open(new Intent().putExtra("PARAM_CONVERSATION_ID", 602));
        assertEquals(View.GONE, parent.composeView.getVisibility());
        assertEquals(View.VISIBLE, parent.replyOffView.getVisibility());
    }
}

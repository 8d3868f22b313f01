package co.valmera.app.ui.common.chat.conversationinfo;

import static co.valmera.app.ui.ClassworkSession.logIn;
import static co.valmera.app.ui.ClassworkSession.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowToast;

import co.thor.nzuas.R;
import co.valmera.app.ui.ClassworkSession;
import co.valmera.app.ui.common.chat.chatwindow.ChatWindowActivity;
import stubs.backend.BackendStandIn;

/** The conversation info screen, opened from the chat window's menu, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ConversationInfoActivityTest {

    private static BackendStandIn backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = ClassworkSession.startBackend();
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
    }

    private static int canReply(int conversationId, int userId) {
        for (JsonObject c : backend.store().table("conversations")) {
            if (c.get("id").getAsInt() != conversationId) continue;
            for (JsonElement p : c.getAsJsonArray("participants")) {
                if (p.getAsJsonObject().get("userId").getAsInt() == userId) return p.getAsJsonObject().get("canReply").getAsInt();
            }
        }
        return -1;
    }

    /** The group chat's info, as its window's menu opens it. */
    private static ConversationInfoActivity openFromChat() throws Exception {
        // Waits for all three participants, so the info screen receives a full group.
        ChatWindowActivity chat = ClassworkSession.open(ChatWindowActivity.class, new Intent().putExtra("PARAM_CONVERSATION_ID", 602));
        waitFor(() -> chat.presenter.getConversation() != null && chat.users.size() == 3);
        // The options handler is called directly with a fake item that carries only the info id.
        chat.onOptionsItemSelected(new RoboMenuItem(R.id.chat_menu_info));
        Intent info = shadowOf(chat).getNextStartedActivity();
        // setClass binds the recorded intent to the info activity before setup() runs its
        // lifecycle.
        return Robolectric.buildActivity(ConversationInfoActivity.class,
                info.setClass(RuntimeEnvironment.getApplication(), ConversationInfoActivity.class)).setup().get();
    }

    @Test
    public void infoListsTheParticipantsAndTheAdminTurnsRepliesOff() throws Exception {
        logIn("9000000001", "1111");
        ConversationInfoActivity activity = openFromChat();

        assertEquals(3, activity.adapter.getCount());
        // The logged-in user's row gets the "(YOU)" suffix; for this account it is row 0.
        assertEquals("Asha Rao (YOU)", activity.adapter.getItem(0));
        assertEquals("Ravi Kumar", activity.adapter.getItem(1));
        assertTrue(activity.replySwitch.isChecked());

        activity.replySwitch.performClick();
        // The wait needs both the stored change and a toast, because the toast follows the
        // server's answer.
        waitFor(() -> canReply(602, 102) == 0 && ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Replies are turned OFF", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.replySwitch.isChecked());
        // The admin's own canReply stays 1, while both other participants go to 0.
        assertEquals(0, canReply(602, 103));
        assertEquals(1, canReply(602, 101));

        // Turned on again with an expired session: the refreshed retry turns them on.
        backend.store().expireAccessToken(ClassworkSession.dataManager().getAccessToken());
        // The OFF toast is still held, so the reset lets the next wait see only the new one.
        ShadowToast.reset();
        // The first request fails on the expired token; the switch still ends ON only if the retry
        // after refreshing succeeds.
        activity.replySwitch.performClick();
        waitFor(() -> canReply(602, 102) == 1 && ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Replies are turned ON", ShadowToast.getTextOfLatestToast());
        assertEquals(1, canReply(602, 103));
        assertTrue(activity.replySwitch.isChecked());
    }

    @Test
    public void aRefusedToggleTurnsTheSwitchBack() throws Exception {
        // This account is not the group's admin and appears as row 1 with the suffix.
        logIn("9000000002", "2222");
        ConversationInfoActivity activity = openFromChat();
        assertEquals("Ravi Kumar (YOU)", activity.adapter.getItem(1));
        int before = canReply(602, 103);
        assertTrue(activity.replySwitch.isChecked());

        activity.replySwitch.performClick();
        // The switch flips at once on click, before any answer arrives, so unchecked is asserted
        // with no wait.
        assertFalse(activity.replySwitch.isChecked());
        waitFor(() -> activity.replySwitch.isChecked());
        assertTrue(activity.replySwitch.isChecked());
        // The refusal leaves user 103's stored canReply as it was before the click.
        assertEquals(before, canReply(602, 103));
    }
}

package co.valmera.app.ui.common.chatV2.createBroadcast;

import static co.valmera.app.ui.ClassworkSession.logIn;
import static co.valmera.app.ui.ClassworkSession.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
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
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import co.thor.nzuas.R;
import co.valmera.app.ui.ClassworkSession;
import co.valmera.app.ui.base.BaseHomeActivity;
import co.valmera.app.ui.common.chatV2.selectrecipient.SelectRecipientActivity;
import co.valmera.app.ui.tutor.home.HomeActivity;
import co.valmera.app.ui.tutor.home.chatslist.ChatsListFragment;
import stubs.backend.BackendStandIn;

/** A broadcast from the tutor's Chats tab, its recipients picked on the recipients screen, against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class CreateBroadcastActivityTest {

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
     * Builds the home activity, waits for its tabs, selects CHATS, and waits until a fragment
     * occupies home_tab_content.
     */
    private static ChatsListFragment chatsTab() throws Exception {
        BaseHomeActivity home = Robolectric.buildActivity(HomeActivity.class, new Intent()).setup().get();
        waitFor(() -> home.tabLayout.getTabCount() > 0);
        assertTrue(home.selectTab("CHATS"));
        waitFor(() -> home.getSupportFragmentManager().findFragmentById(R.id.home_tab_content) != null);
        // The cast assumes that, after CHATS is selected, the content container holds a
        // ChatsListFragment.
        return (ChatsListFragment) home.getSupportFragmentManager().findFragmentById(R.id.home_tab_content);
    }

    /**
     * Reads tv_name from each laid-out child in order, so the list reflects what is on screen.
     */
    private static List<String> capsules(CreateBroadcastActivity activity) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < activity.recipientsList.getChildCount(); i++) {
            names.add(((TextView) activity.recipientsList.getChildAt(i).findViewById(R.id.tv_name)).getText().toString());
        }
        return names;
    }

    @Test
    public void tutorBroadcastsAMessageToThePickedPeople() throws Exception {
        logIn("9000000001", "1111");
        ChatsListFragment chats = chatsTab();
        View button = chats.requireView().findViewById(R.id.chats_broadcast);
        assertEquals(View.VISIBLE, button.getVisibility());
        button.performClick();
        Intent opened = shadowOf(chats.requireActivity()).getNextStartedActivity();
        CreateBroadcastActivity activity = ClassworkSession.open(CreateBroadcastActivity.class, opened);

        activity.messageView.setText("No class tomorrow");
        activity.findViewById(R.id.broadcast_send).performClick();
        // With text but no recipients the send is refused with a toast, and the screen stays open
        // for the rest of the test.
        assertEquals("No recipients picked", ShadowToast.getTextOfLatestToast());

        activity.findViewById(R.id.broadcast_pick).performClick();
        Intent pick = shadowOf(activity).getNextStartedActivity();
        SelectRecipientActivity picker = ClassworkSession.open(SelectRecipientActivity.class, pick);
        // The picker lists two people; both are clicked before done.
        waitFor(() -> picker.listView.getChildCount() == 2);
        picker.listView.getChildAt(0).performClick();
        picker.listView.getChildAt(1).performClick();
        picker.findViewById(R.id.recipient_done).performClick();
        // The picker's result is delivered by hand under REQUEST_RECIPIENTS; without this call the
        // broadcast screen never sees the picks.
        activity.onActivityResult(CreateBroadcastActivity.REQUEST_RECIPIENTS, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
        waitFor(() -> activity.recipientsList.getChildCount() == 2);
        // Once capsules are shown, recipientsView is hidden.
        assertEquals(View.GONE, activity.recipientsView.getVisibility());
        assertEquals(List.of("Ravi Kumar", "Meena Kumar"), capsules(activity));

        // A capsule's remove button drops that recipient; picking again brings both back.
        activity.recipientsList.getChildAt(1).findViewById(R.id.iv_remove).performClick();
        // Removing the second capsule leaves only the first recipient.
        waitFor(() -> activity.recipientsList.getChildCount() == 1);
        assertEquals(List.of("Ravi Kumar"), capsules(activity));
        // The same two-person result is delivered again and the count returns to 2, not 3, so the
        // recipient still present is not listed twice.
        activity.onActivityResult(CreateBroadcastActivity.REQUEST_RECIPIENTS, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
        waitFor(() -> activity.recipientsList.getChildCount() == 2);

        // The conversation count is taken now, so exactly one new row is expected after sending.
        int before = backend.store().table("conversations").size();
        activity.findViewById(R.id.broadcast_send).performClick();
        // The screen finishes itself after a successful send.
        waitFor(activity::isFinishing);

        assertEquals("Broadcast sent", ShadowToast.getTextOfLatestToast());
        List<JsonObject> conversations = backend.store().table("conversations");
        assertEquals(before + 1, conversations.size());
        JsonObject broadcast = conversations.get(conversations.size() - 1);
        // The broadcast conversation is the newest row, with type 3.
        assertEquals(3, broadcast.get("type").getAsInt());
        List<Integer> ids = new ArrayList<>();
        for (JsonElement p : broadcast.getAsJsonArray("participants")) ids.add(p.getAsJsonObject().get("userId").getAsInt());
        // Participants are stored in this order: the sender 101 first, then 102 and 103 as picked.
        assertEquals(List.of(101, 102, 103), ids);
        List<JsonObject> messages = backend.store().table("chatMessages");
        JsonObject last = messages.get(messages.size() - 1);
        // The newest message belongs to the new broadcast conversation and carries the typed text.
        assertEquals(broadcast.get("id").getAsInt(), last.get("conversationId").getAsInt());
        assertEquals("No class tomorrow", last.get("messageText").getAsString());
    }

    @Test
    public void onlyTutorsSeeTheBroadcastButton() throws Exception {
        logIn("9000000002", "2222");
        // The fragment is hosted directly through newInstance(-1) rather than inside the home
        // activity; -1 is passed as it stands.
        ChatsListFragment chats = ClassworkSession.host(ChatsListFragment.newInstance(-1));
        // For this account the broadcast button is hidden, while the new-chat button still shows.
        assertEquals(View.GONE, chats.requireView().findViewById(R.id.chats_broadcast).getVisibility());
        assertEquals(View.VISIBLE, chats.requireView().findViewById(R.id.chats_new).getVisibility());
    }
}

package co.valmera.app.ui.common.chat;

import static co.valmera.app.ui.ClassworkSession.logIn;
import static co.valmera.app.ui.ClassworkSession.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.google.gson.JsonObject;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.util.List;

import co.thor.nzuas.R;
import co.valmera.app.ui.ClassworkSession;
import co.valmera.app.ui.common.chat.chatwindow.ChatWindowActivity;
import stubs.backend.BackendStandIn;

/** Sending a file from the chat window: the background send uploads it (AttachmentUploadTask), then posts the message with its URL. */
@RunWith(RobolectricTestRunner.class)
public class SendChatMessageServiceTest {

    /**
     * Shared by both tests and never reset between them, so rows one test writes are still there
     * for the next; this is why each test counts before acting.
     */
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
     * Logs in, opens conversation 601, and waits until at least its two stored messages are in the
     * adapter, so callers start counting from a loaded list.
     */
    private static ChatWindowActivity openChat() throws Exception {
        logIn("9000000001", "1111");
        ChatWindowActivity activity = ClassworkSession.open(ChatWindowActivity.class, new Intent().putExtra("PARAM_CONVERSATION_ID", 601));
        waitFor(() -> activity.adapter.getItemCount() >= 2);
        return activity;
    }

    /** Runs the background send that the window started, as Android would. */
    private static void runStartedSend() {
        // Robolectric records started services instead of running them, so this pops the most
        // recent recorded intent; it must be called after the action that started the send.
        Intent send = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        // create() followed by startCommand(0, 1) is the lifecycle Android would run, with flags 0
        // and start id 1.
        Robolectric.buildService(SendChatMessageService.class, send).create().startCommand(0, 1);
    }

    @Test
    public void pickedFileIsUploadedThenPostedWithItsUrl() throws Exception {
        Uri picked = Uri.parse("content://downloads/document/worksheet.pdf");
        // Registering a stream for the URI lets the content resolver open the "picked" file, whose
        // bytes become the upload body.
        shadowOf(RuntimeEnvironment.getApplication().getContentResolver())
                .registerInputStream(picked, new ByteArrayInputStream("algebra worksheet".getBytes()));
        int before = backend.store().table("chatMessages").size();
        ChatWindowActivity activity = openChat();
        int shown = activity.adapter.getItemCount();

        activity.findViewById(R.id.chat_attach).performClick();
        // The attach button must start an activity for result; its action is checked, and then the
        // same intent is answered with the picked URI as its data.
        ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(picked));
        runStartedSend();
        // All three conditions must hold: the store gained a row, the adapter gained exactly one
        // row at index shown, and that row carries a non-zero id, which the window assigns only
        // after a successful send.
        waitFor(() -> backend.store().table("chatMessages").size() > before && activity.adapter.getItemCount() == shown + 1
                && activity.adapter.messages.get(shown).getMessageId() != 0);

        List<JsonObject> uploads = backend.store().table("uploads");
        // The newest upload row is the one this test made, since uploads are appended.
        JsonObject upload = uploads.get(uploads.size() - 1);
        assertEquals("worksheet", upload.get("original_filename").getAsString());
        assertEquals("pdf", upload.get("format").getAsString());
        List<JsonObject> messages = backend.store().table("chatMessages");
        JsonObject posted = messages.get(messages.size() - 1);
        assertEquals(601, posted.get("conversationId").getAsInt());
        // The posted text is the full file name. The attachment URL must equal the upload's
        // secure_url, both on the stored row and in the adapter.
        assertEquals("worksheet.pdf", posted.get("messageText").getAsString());
        assertEquals(2, posted.get("messageType").getAsInt());
        assertEquals(upload.get("secure_url").getAsString(), posted.get("messageAttachmentUrl").getAsString());
        assertEquals(upload.get("secure_url").getAsString(), activity.adapter.messages.get(shown).getMessageAttachmentUrl());
    }

    @Test
    public void failedUploadPostsNothingAndTheWindowSaysSo() throws Exception {
        int before = backend.store().table("chatMessages").size();
        ChatWindowActivity activity = openChat();
        // A file gone before its upload.
        activity.presenter.addLocalMessage(new File(RuntimeEnvironment.getApplication().getCacheDir(), "missing.pdf"), 4321, null);
        runStartedSend();
        // The toast is the only signal of failure the window gives, so the wait keys on its text.
        waitFor(() -> activity.getString(R.string.some_error).equals(ShadowToast.getTextOfLatestToast()));

        assertEquals(activity.getString(R.string.some_error), ShadowToast.getTextOfLatestToast());
        // Nothing was posted: the table size is unchanged, and the local row keeps message id 0,
        // the unsent state.
        assertEquals(before, backend.store().table("chatMessages").size());
        assertEquals(0, activity.adapter.messages.get(activity.adapter.getItemCount() - 1).getMessageId());
    }
}

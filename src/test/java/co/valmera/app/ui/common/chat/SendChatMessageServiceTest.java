package co.valmera.app.ui.common.chat;

import static co.valmera.app.ui.ClassworkSession.logIn;
import static co.valmera.app.ui.ClassworkSession.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.google.gson.JsonObject;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import co.thor.nzuas.R;
import co.valmera.app.ui.ClassworkSession;
import co.valmera.app.ui.common.chat.chatwindow.ChatWindowActivity;
import stubs.backend.BackendStandIn;

/** Background sending of a message with a file: the file is uploaded (AttachmentUploadTask), then the message posted with its URL. */
@RunWith(RobolectricTestRunner.class)
public class SendChatMessageServiceTest {

    private static BackendStandIn backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = ClassworkSession.startBackend();
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
    }

    /** The chat window adds the file as a local message; the send it starts runs as Android would. */
    private static ChatWindowActivity sendFile(File file) throws Exception {
        logIn("9000000001", "1111");
        ChatWindowActivity activity = ClassworkSession.open(ChatWindowActivity.class, new Intent().putExtra("PARAM_CONVERSATION_ID", 601));
        waitFor(() -> activity.adapter.getItemCount() == 2);
        activity.presenter.addLocalMessage(file, 4321, null);
        Intent send = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        Robolectric.buildService(SendChatMessageService.class, send).create().startCommand(0, 1);
        return activity;
    }

    @Test
    public void messageWithAFileIsUploadedThenPostedWithItsUrl() throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "worksheet.pdf");
        Files.write(file.toPath(), "algebra worksheet".getBytes());
        int before = backend.store().table("chatMessages").size();

        ChatWindowActivity activity = sendFile(file);
        waitFor(() -> backend.store().table("chatMessages").size() > before && activity.adapter.getItemCount() == 3
                && activity.adapter.messages.get(2).getMessageId() != 0);

        List<JsonObject> uploads = backend.store().table("uploads");
        JsonObject upload = uploads.get(uploads.size() - 1);
        assertEquals("worksheet", upload.get("original_filename").getAsString());
        assertEquals("pdf", upload.get("format").getAsString());
        List<JsonObject> messages = backend.store().table("chatMessages");
        JsonObject posted = messages.get(messages.size() - 1);
        assertEquals(601, posted.get("conversationId").getAsInt());
        assertEquals("worksheet.pdf", posted.get("messageText").getAsString());
        assertEquals(2, posted.get("messageType").getAsInt());
        assertEquals(upload.get("secure_url").getAsString(), posted.get("messageAttachmentUrl").getAsString());
        assertEquals(upload.get("secure_url").getAsString(), activity.adapter.messages.get(2).getMessageAttachmentUrl());
    }

    @Test
    public void failedUploadPostsNothingAndTheWindowSaysSo() throws Exception {
        int before = backend.store().table("chatMessages").size();
        ChatWindowActivity activity = sendFile(new File(RuntimeEnvironment.getApplication().getCacheDir(), "missing.pdf"));
        waitFor(() -> activity.getString(R.string.some_error).equals(ShadowToast.getTextOfLatestToast()));

        assertEquals(activity.getString(R.string.some_error), ShadowToast.getTextOfLatestToast());
        assertEquals(before, backend.store().table("chatMessages").size());
        assertFalse(activity.adapter.messages.get(2).getMessageId() != 0);
    }
}

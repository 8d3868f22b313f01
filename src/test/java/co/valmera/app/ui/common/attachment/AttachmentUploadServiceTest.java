package co.valmera.app.ui.common.attachment;

import static co.valmera.app.ui.ClassworkSession.logIn;
import static co.valmera.app.ui.ClassworkSession.rows;
import static co.valmera.app.ui.ClassworkSession.waitFor;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import co.valmera.app.ui.ClassworkSession;
import stubs.backend.BackendStandIn;

/** The background upload: files go up to the Cloudinary stand-in, then the body is posted by its tag. */
@RunWith(RobolectricTestRunner.class)
public class AttachmentUploadServiceTest {

    private BackendStandIn backend;

    @Before
    public void setUp() throws Exception {
        backend = ClassworkSession.startBackend();
        logIn("9000000001", "1111");
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    private static File file(String name, String content) throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        // The content is written as UTF-8, and fetch later compares the uploaded copy byte for
        // byte.
        Files.write(file.toPath(), content.getBytes("UTF-8"));
        return file;
    }

    private static void start(Intent intent) {
        // The service is created and given one start command, with flags 0 and start id 1.
        Robolectric.buildService(AttachmentUploadService.class, intent).create().startCommand(0, 1);
    }

    private static Intent upload(String tag, JsonObject body) {
        // The body goes in as a JSON string, so changes made to the object after this call are not
        // sent.
        return new Intent().putExtra("PARAM_API_TAG", tag).putExtra("PARAM_NOTIF_TITLE", "Upload")
                .putExtra("PARAM_JSON_OBJECT", body.toString());
    }

    /** The texts of the app's notifications, newest last. */
    private static List<String> notices() {
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        List<String> texts = new ArrayList<>();
        for (Notification n : shadowOf(manager).getAllNotifications()) {
            // String.valueOf turns a notification with no text into "null" instead of failing.
            texts.add(String.valueOf(n.extras.getCharSequence(Notification.EXTRA_TEXT)));
        }
        return texts;
    }

    private static byte[] fetch(String url) throws Exception {
        try (InputStream in = new URL(url).openStream()) {
            // Reads the whole response from the url, so the test can compare the served bytes with
            // the local file.
            return in.readAllBytes();
        }
    }

    @Test
    public void tutorHomeworkGoesUpWithItsFilesAndSmsToTheChosenStudents() throws Exception {
        JsonObject body = new JsonObject();
        body.addProperty("batchCode", "MATH10");
        body.addProperty("title", "Circles worksheet");
        body.addProperty("description", "Areas and perimeters");
        body.addProperty("submissionDate", 1797940800000L);
        JsonArray students = new JsonArray();
        students.add(23);
        body.add("students", students);
        body.addProperty("sendSMS", true);
        // Starts empty; the stored homework ends with two entries, one per file sent, photo first
        // and document second.
        body.add("attachments", new JsonArray());
        File photo = file("board.png", "a photo of the board");
        File doc = file("circles.pdf", "%PDF-1.4 circles");

        start(upload("API_CREATE_TUTOR_HW", body)
                .putStringArrayListExtra("PARAM_PHOTOS", new ArrayList<>(Arrays.asList(photo.getPath())))
                .putStringArrayListExtra("PARAM_DOCS", new ArrayList<>(Arrays.asList(doc.getPath()))));
        waitFor(() -> !rows(backend, "homeworks", "title", "Circles worksheet").isEmpty());

        JsonObject homework = rows(backend, "homeworks", "title", "Circles worksheet").get(0);
        assertEquals("MATH10", homework.get("batchCode").getAsString());
        JsonArray attachments = homework.getAsJsonArray("attachments");
        assertEquals(2, attachments.size());
        JsonObject first = attachments.get(0).getAsJsonObject();
        assertEquals("board.png", first.get("fileName").getAsString());
        // The format recorded is the file name's extension: "board.png" gives "png".
        assertEquals("png", first.get("format").getAsString());
        assertArrayEquals(Files.readAllBytes(photo.toPath()), fetch(first.get("url").getAsString()));
        assertEquals("pdf", attachments.get(1).getAsJsonObject().get("format").getAsString());
        // The student id is matched as the string "23" against the stored number 23, and exactly
        // one SMS row must exist.
        assertEquals(1, rows(backend, "homeworkSms", "studentId", "23").size());
        // The success notice is awaited on its own, since it can be posted after the row is
        // stored.
        waitFor(() -> notices().contains("Added Successfully !!"));
        assertTrue(notices().contains("Added Successfully !!"));
    }

    @Test
    public void anExpiredTokenIsRefreshedAndTheHomeworkUpdateRetried() throws Exception {
        String oldToken = ClassworkSession.dataManager().getAccessToken();
        // Expired before the service starts, so its first post fails and must refresh and retry to
        // succeed.
        backend.store().expireAccessToken(oldToken);
        JsonObject body = new JsonObject();
        body.addProperty("homeworkId", 802);
        body.addProperty("title", "Fractions practice, part 2");
        body.add("attachments", new JsonArray());

        start(upload("API_UPDATE_HW", body));
        waitFor(() -> !rows(backend, "homeworks", "title", "Fractions practice, part 2").isEmpty());

        assertNotEquals(oldToken, ClassworkSession.dataManager().getAccessToken());
        assertEquals(802, rows(backend, "homeworks", "title", "Fractions practice, part 2").get(0).get("homeworkId").getAsInt());
    }

    @Test
    public void anEditedNoticeIsRetriedUnderItsOwnIdAfterARefresh() throws Exception {
        JsonObject sent = rows(backend, "announcements", "id", "902").get(0);
        backend.store().expireAccessToken(ClassworkSession.dataManager().getAccessToken());
        JsonObject body = new JsonObject();
        body.addProperty("description", "New text");

        // The id goes as its own extra rather than in the body, so a retry after the refresh must
        // still address announcement 902.
        start(upload("API_CREATE_EDIT_NEW_NOTIFICATION", body).putExtra("PARAM_ID", 902));
        waitFor(() -> "New text".equals(sent.get("description").getAsString()));

        assertEquals("New text", sent.get("description").getAsString());
    }

    @Test
    public void aRefusedPostShowsTheServersMessage() throws Exception {
        JsonObject body = new JsonObject();
        body.addProperty("homeworkId", 999);
        body.addProperty("title", "Nothing");

        start(upload("API_UPDATE_HW", body));
        waitFor(() -> notices().contains("No such homework"));

        assertTrue(notices().contains("No such homework"));
        assertFalse(notices().contains("Updated Successfully !!"));
    }
}

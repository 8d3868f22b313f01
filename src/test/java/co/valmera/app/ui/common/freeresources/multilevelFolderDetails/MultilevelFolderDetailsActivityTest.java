/*
 * Tests the video folder tree screen, both for a free folder and for a batch's folder. Each test
 * starts a new backend and logs in as 9000000001. openAndWait builds the screen from a folder id
 * and an optional batch, then polls until the expected number of rows and the folder name are
 * shown. Taps, long presses and deletes are then checked on the rows, and in the backend's tables
 * through stored.
 */
package co.valmera.app.ui.common.freeresources.multilevelFolderDetails;

import static co.valmera.app.ui.ClassworkSession.logIn;
import static co.valmera.app.ui.common.freeresources.ResourcesTestSupport.attachFile;
import static co.valmera.app.ui.common.freeresources.ResourcesTestSupport.row;
import static co.valmera.app.ui.common.freeresources.ResourcesTestSupport.rowNames;
import static co.valmera.app.ui.common.freeresources.ResourcesTestSupport.saveNewFolder;
import static co.valmera.app.ui.ClassworkSession.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;

import co.thor.nzuas.R;
import co.valmera.app.data.model.base.BatchBaseModel;
import co.valmera.app.ui.common.freeresources.studymaterial.newfolder.NewFolderActivity;
import co.valmera.app.ui.tutor.batchdetails.resources.playvideo.PlayVideoActivity;
import stubs.backend.BackendStandIn;

/** The videos folder tree (free and a batch's), with the backend stand-in on this machine. */
@RunWith(RobolectricTestRunner.class)
public class MultilevelFolderDetailsActivityTest {

    private BackendStandIn backend;

    @Before
    public void setUp() throws Exception {
        backend = new BackendStandIn();
        backend.start(0);
        System.setProperty("valmera.api.url", backend.url());
        logIn("9000000001", "1111");
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /**
     * rows must equal what the folder really holds, because the wait ends only at that exact
     * count.
     */
    private MultilevelFolderDetailsActivity openAndWait(int folderId, BatchBaseModel batch, int rows) throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MultilevelFolderDetailsActivity.class)
                .putExtra(MultilevelFolderDetailsActivity.PARAM_FOLDER_ID, folderId)
                .putExtra(MultilevelFolderDetailsActivity.PARAM_BATCH, batch);
        MultilevelFolderDetailsActivity activity = Robolectric.buildActivity(MultilevelFolderDetailsActivity.class, intent).setup().get();
        // Also waiting for the name makes sure the folder's header has loaded, not only its
        // contents.
        waitFor(() -> activity.items.size() == rows && activity.nameView.length() > 0);
        return activity;
    }

    private boolean stored(String table, int id) {
        List<JsonObject> rows = backend.store().table(table);
        // True when any row of the table has this id.
        return rows.stream().anyMatch(r -> r.get("id").getAsInt() == id);
    }

    private static String detail(MultilevelFolderDetailsActivity activity, String name) {
        // tv_row_detail is the row's second text, such as a video's length.
        return ((TextView) row(activity.itemsView, name).findViewById(R.id.tv_row_detail)).getText().toString();
    }

    @Test
    public void showsAFreeFoldersAttachmentsFoldersAndVideosAndOpensThem() throws Exception {
        // Free folder 732, opened with no batch, holds one attachment, one subfolder and one
        // video.
        MultilevelFolderDetailsActivity activity = openAndWait(732, null, 3);

        assertEquals("Free physics videos", activity.nameView.getText().toString());
        assertEquals("Physics", activity.tagsView.getText().toString());
        // Attachments come first, then subfolders, then videos.
        assertEquals(Arrays.asList("physics-formulae.pdf", "Kinematics", "Newton's first law"), rowNames(activity.itemsView));
        // A length under an hour is shown as minutes and seconds.
        assertEquals("12:35", detail(activity, "Newton's first law"));

        row(activity.itemsView, "Kinematics").performClick();
        Intent folder = shadowOf(activity).getNextStartedActivity();
        assertEquals(MultilevelFolderDetailsActivity.class.getName(), folder.getComponent().getClassName());
        // A subfolder opens this same screen one level down, with its own id, 733.
        assertEquals(733, folder.getIntExtra(MultilevelFolderDetailsActivity.PARAM_FOLDER_ID, 0));

        row(activity.itemsView, "Newton's first law").performClick();
        Intent video = shadowOf(activity).getNextStartedActivity();
        assertEquals(PlayVideoActivity.class.getName(), video.getComponent().getClassName());
        // The video screen reads the id under the literal key PARAM_VIDEO_ID.
        assertEquals("kKKM8Y-u7ds", video.getStringExtra("PARAM_VIDEO_ID"));
    }

    @Test
    public void deletesAVideoASubfolderWithItsContentsAndAnAttachment() throws Exception {
        MultilevelFolderDetailsActivity activity = openAndWait(732, null, 3);

        row(activity.itemsView, "Newton's first law").findViewById(R.id.iv_row_delete).performClick();
        waitFor(() -> activity.items.size() == 2);
        assertTrue(!stored("videos", 741));

        // Deleting subfolder 733 also deletes video 742, which it contains.
        row(activity.itemsView, "Kinematics").findViewById(R.id.iv_row_delete).performClick();
        waitFor(() -> activity.items.size() == 1);
        assertTrue(!stored("videoFolders", 733) && !stored("videos", 742));

        row(activity.itemsView, "physics-formulae.pdf").findViewById(R.id.iv_row_delete).performClick();
        waitFor(() -> activity.items.isEmpty());
        assertTrue(!stored("attachments", 724));
        // After the deletions, the screen's result is RESULT_OK.
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }

    @Test
    public void aBatchsVideoIsHiddenByALongPressAndTheFolderDeleted() throws Exception {
        // Only batchCode and name are set on the batch passed to the screen.
        BatchBaseModel batch = new Gson().fromJson("{\"batchCode\":\"MATH10\",\"name\":\"Maths 10\"}", BatchBaseModel.class);
        MultilevelFolderDetailsActivity activity = openAndWait(731, batch, 1);
        // A length of an hour or more shows hours, minutes and seconds.
        assertEquals("01:02:09", detail(activity, "Solving linear equations"));

        // A long press on a batch's video hides it.
        row(activity.itemsView, "Solving linear equations").performLongClick();
        // Once the backend has answered, the row's detail ends with the res_hidden text.
        waitFor(() -> detail(activity, "Solving linear equations").endsWith(activity.getString(R.string.res_hidden)));
        assertEquals(1, backend.store().table("videos").stream().filter(v -> v.get("id").getAsInt() == 743)
                .findFirst().get().get("isHidden").getAsInt());

        // Deleting the whole folder closes the screen and removes the folder's videos from the
        // backend.
        activity.findViewById(R.id.b_delete_folder).performClick();
        waitFor(activity::isFinishing);
        assertTrue(activity.isFinishing());
        assertTrue(!stored("videoFolders", 731) && !stored("videos", 743));
    }

    @Test
    public void aNewFolderGoesInsideAndAPickedFileIsUploadedAndAdded() throws Exception {
        MultilevelFolderDetailsActivity activity = openAndWait(732, null, 3);

        activity.findViewById(R.id.b_new_folder).performClick();
        Intent create = shadowOf(activity).getNextStartedActivity();
        // A folder made inside the free tree is still created as TYPE_FREE_VIDEOS.
        assertEquals(NewFolderActivity.TYPE_FREE_VIDEOS, create.getIntExtra(NewFolderActivity.PARAM_TYPE, 0));
        saveNewFolder(create, "Dynamics");
        shadowOf(activity).receiveResult(create, Activity.RESULT_OK, null);
        waitFor(() -> activity.items.size() == 4);
        // Dynamics lands after the existing subfolder and before the video, so folders stay ahead
        // of videos.
        assertEquals(Arrays.asList("physics-formulae.pdf", "Kinematics", "Dynamics", "Newton's first law"), rowNames(activity.itemsView));

        // The picked file is uploaded and then added to this folder as an attachment.
        attachFile(activity, "friction.pdf");
        waitFor(() -> activity.items.size() == 5);

        // The new attachment sits after the one already there, at index 1, ahead of all folders.
        assertEquals("friction.pdf", rowNames(activity.itemsView).get(1));
        List<JsonObject> uploads = backend.store().table("uploads");
        JsonObject added = backend.store().table("attachments").stream()
                .filter(a -> "friction.pdf".equals(a.get("fileName").getAsString())).findFirst().get();
        assertEquals(732, added.get("folderId").getAsInt());
        // The attachment's url is the secure_url of the latest upload, so the stored attachment
        // points at the uploaded file.
        assertEquals(uploads.get(uploads.size() - 1).get("secure_url").getAsString(), added.get("url").getAsString());
    }
}

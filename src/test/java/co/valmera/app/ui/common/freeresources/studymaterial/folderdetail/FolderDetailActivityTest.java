/*
 * Drives the folder detail screen against a per-test BackendStandIn. Every test opens a folder by
 * id and waits until its attachments or an error toast arrive. It then exercises one feature:
 * listing and deleting attachments, handing off to NewFolderActivity for editing, uploading a
 * file, deleting the folder, falling back to PdfViewerActivity when a download fails, or showing
 * an unknown folder's error. The expected names and ids (711 with two PDFs, 712 with one, tag ids
 * 701 and 703) come from the data the backend's store starts with. After each UI action the store
 * is read back to confirm the request reached the server.
 */
package co.valmera.app.ui.common.freeresources.studymaterial.folderdetail;

import static co.valmera.app.ui.ClassworkSession.logIn;
import static co.valmera.app.ui.common.freeresources.ResourcesTestSupport.attachFile;
import static co.valmera.app.ui.common.freeresources.ResourcesTestSupport.row;
import static co.valmera.app.ui.common.freeresources.ResourcesTestSupport.rowNames;
import static co.valmera.app.ui.ClassworkSession.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

import co.thor.nzuas.R;
import co.valmera.app.ui.ClassworkSession;
import co.valmera.app.ui.common.freeresources.studymaterial.newfolder.NewFolderActivity;
import co.valmera.app.ui.common.pdfview.PdfViewerActivity;
import stubs.backend.BackendStandIn;

/** A study-material folder's attachments, with the backend stand-in on this machine. */
@RunWith(RobolectricTestRunner.class)
public class FolderDetailActivityTest {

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
     * Returns once attachments are non-empty or any toast has appeared. It therefore works both
     * for folders that load and for a failed lookup such as 999, but it relies on every folder
     * opened here having at least one attachment.
     */
    private FolderDetailActivity openAndWait(int folderId) throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FolderDetailActivity.class)
                .putExtra(FolderDetailActivity.PARAM_FOLDER_ID, folderId);
        FolderDetailActivity activity = Robolectric.buildActivity(FolderDetailActivity.class, intent).setup().get();
        waitFor(() -> !activity.attachments.isEmpty() || ShadowToast.getLatestToast() != null);
        return activity;
    }

    @Test
    public void showsTheFolderAndDeletesAnAttachment() throws Exception {
        FolderDetailActivity activity = openAndWait(712);
        assertEquals("Motion and forces", activity.nameView.getText().toString());
        // The folder's tag names are shown joined by ", ".
        assertEquals("Notes, Physics", activity.tagsView.getText().toString());
        assertEquals(Arrays.asList("newton-laws.pdf"), rowNames(activity.attachmentsView));

        // Opens a second screen in the same test; the first one is never finished.
        activity = openAndWait(711);
        assertEquals(Arrays.asList("linear-equations.pdf", "quadratics.pdf"), rowNames(activity.attachmentsView));
        // Finds the row by file name and taps its own delete icon, not the row itself.
        row(activity.attachmentsView, "linear-equations.pdf").findViewById(R.id.iv_row_delete).performClick();
        // The lambda can only capture an effectively final local, and `activity` was reassigned
        // above, so this copy is what the wait reads.
        FolderDetailActivity shown = activity;
        waitFor(() -> shown.attachments.size() == 1);

        assertEquals(Arrays.asList("quadratics.pdf"), rowNames(activity.attachmentsView));
        // Id 721 is expected to be gone from the store, so the deletion reached the server and not
        // only the list.
        assertTrue(backend.store().table("attachments").stream().noneMatch(a -> a.get("id").getAsInt() == 721));
    }

    @Test
    public void editingTheFolderKeepsItsBuiltInTag() throws Exception {
        FolderDetailActivity activity = openAndWait(712);

        activity.findViewById(R.id.b_edit_folder).performClick();

        // Robolectric records the intent instead of starting the screen. getNextStartedActivity
        // also consumes it, so the intent is kept in `next` for the result delivered later.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(NewFolderActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(NewFolderActivity.TYPE_FOLDER, next.getIntExtra(NewFolderActivity.PARAM_TYPE, 0));
        assertEquals(712, next.getIntExtra(NewFolderActivity.PARAM_FOLDER_ID, 0));
        assertEquals("Motion and forces", next.getStringExtra(NewFolderActivity.PARAM_FOLDER_NAME));
        NewFolderActivity edit = ClassworkSession.open(NewFolderActivity.class, next);
        // The editor loads its tags asynchronously; a non-empty list means loading has finished.
        waitFor(() -> !edit.presenter.getSelectedTags().isEmpty());
        // The editor shows only "Physics", while the detail screen shows "Notes, Physics". The
        // stored ids [701,703] checked below show that the tag the editor hides still survives the
        // save.
        assertEquals("Physics", edit.tagsView.getText().toString());
        edit.nameView.setText("Motion, forces and energy");
        edit.findViewById(R.id.b_save_folder).performClick();
        waitFor(edit::isFinishing);
        // Robolectric does not return results on its own. This hands RESULT_OK to the detail
        // screen, which is expected to reload the folder, and the wait ends when the new name
        // appears.
        shadowOf(activity).receiveResult(next, Activity.RESULT_OK, null);
        waitFor(() -> activity.nameView.getText().toString().endsWith("energy"));

        assertEquals("Notes, Physics", activity.tagsView.getText().toString());
        // The ids are compared as the JSON array text, so both order and formatting matter.
        assertEquals("[701,703]", backend.store().table("folders").stream().filter(f -> f.get("id").getAsInt() == 712)
                .findFirst().get().get("tagIds").toString());
    }

    @Test
    public void attachUploadsThePickedFileAndAddsItToTheFolder() throws Exception {
        FolderDetailActivity activity = openAndWait(712);

        attachFile(activity, "momentum.pdf");
        waitFor(() -> activity.attachments.size() == 2);

        assertEquals(Arrays.asList("newton-laws.pdf", "momentum.pdf"), rowNames(activity.attachmentsView));
        assertEquals(activity.getString(R.string.res_attachment_added), ShadowToast.getTextOfLatestToast());
        List<JsonObject> uploads = backend.store().table("uploads");
        // The last row of the "attachments" table is taken as the one this upload created.
        JsonObject added = backend.store().table("attachments").get(backend.store().table("attachments").size() - 1);
        assertEquals(712, added.get("folderId").getAsInt());
        assertEquals("momentum.pdf", added.get("fileName").getAsString());
        // The attachment's url must equal the secure_url of the latest upload. This shows the file
        // is uploaded first and the folder then stores the URL the upload returned.
        assertEquals(uploads.get(uploads.size() - 1).get("secure_url").getAsString(), added.get("url").getAsString());
    }

    @Test
    public void deletingTheFolderClosesTheScreen() throws Exception {
        FolderDetailActivity activity = openAndWait(711);

        activity.findViewById(R.id.b_delete_folder).performClick();
        // Deleting is asynchronous; the screen finishes only after the server has answered.
        waitFor(activity::isFinishing);

        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertTrue(backend.store().table("folders").stream().noneMatch(f -> f.get("id").getAsInt() == 711));
    }

    @Test
    public void anAttachmentThatFailsToDownloadOpensInThePdfViewer() throws Exception {
        FolderDetailActivity activity = openAndWait(712);

        row(activity.attachmentsView, "newton-laws.pdf").performClick();
        // The viewer is started only after the download attempt fails, so the test waits for a
        // started activity without consuming it.
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(PdfViewerActivity.class.getName(), next.getComponent().getClassName());
        // The viewer receives the attachment's remote URL, since no local copy exists.
        assertEquals("http://127.0.0.1/static/newton-laws.pdf", next.getStringExtra("PARAM_DOC_URL"));
        assertEquals("Download failed, try again", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anUnknownFolderShowsTheServersMessage() throws Exception {
        // No folder 999 exists in the store, so openAndWait returns on the error toast.
        openAndWait(999);

        assertEquals("No such folder: 999", ShadowToast.getTextOfLatestToast());
    }
}

/*
 * Tests the free resources home screen: its tag list, its study-material folders fragment and its
 * free-videos fragment. Each test starts a new backend and logs in as 9000000001. openAndWait
 * builds the screen and polls until both tags and folders have arrived, and ResourcesTestSupport
 * reads the lists' rows. Taps on tags, rows and delete icons then drive the presenters, and the
 * results are checked on screen and in the backend's tables.
 */
package co.valmera.app.ui.common.freeresources;

import static co.valmera.app.ui.ClassworkSession.logIn;
import static co.valmera.app.ui.common.freeresources.ResourcesTestSupport.row;
import static co.valmera.app.ui.common.freeresources.ResourcesTestSupport.rowNames;
import static co.valmera.app.ui.common.freeresources.ResourcesTestSupport.saveNewFolder;
import static co.valmera.app.ui.ClassworkSession.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import co.thor.nzuas.R;
import co.valmera.app.ui.ClassworkSession;
import co.valmera.app.ui.common.freeresources.multilevelFolderDetails.MultilevelFolderDetailsActivity;
import co.valmera.app.ui.common.freeresources.studymaterial.StudyMaterialFragment;
import co.valmera.app.ui.common.freeresources.studymaterial.folderdetail.FolderDetailActivity;
import co.valmera.app.ui.common.freeresources.studymaterial.newfolder.NewFolderActivity;
import co.valmera.app.ui.tutor.batchdetails.resources.ResourcesFragment;
import stubs.backend.BackendStandIn;

/** The free resources home and its study-material folders, with the backend stand-in on this machine. */
@RunWith(RobolectricTestRunner.class)
public class FreeResourcesActivityTest {

    /**
     * Recreated for every test, so folders that one test adds or deletes are never seen by
     * another.
     */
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

    private FreeResourcesActivity openAndWait() throws InterruptedException {
        FreeResourcesActivity activity = Robolectric.buildActivity(FreeResourcesActivity.class).setup().get();
        // Tags and folders arrive as separate lists, so both must be non-empty before any row is
        // read.
        waitFor(() -> !activity.tags.isEmpty() && !activity.studyMaterialFragment.folders.isEmpty());
        return activity;
    }

    @Test
    public void showsTheTagsAndFoldersAndFiltersByATag() throws Exception {
        FreeResourcesActivity activity = openAndWait();
        StudyMaterialFragment folders = activity.studyMaterialFragment;

        assertEquals(Arrays.asList("Notes", "Algebra", "Physics"), rowNames(activity.tagsView));
        assertEquals(Arrays.asList("Motion and forces", "Algebra basics"), rowNames(folders.foldersView));

        // Tapping a tag narrows the folders to those that carry it, here one of the two.
        row(activity.tagsView, "Algebra").performClick();
        waitFor(() -> folders.folders.size() == 1);
        assertEquals(Arrays.asList("Algebra basics"), rowNames(folders.foldersView));

        // A second tap on the same tag removes the filter, and both folders come back.
        row(activity.tagsView, "Algebra").performClick();
        waitFor(() -> folders.folders.size() == 2);
        assertEquals(2, rowNames(folders.foldersView).size());
    }

    @Test
    public void theFreeVideosFoldersOpenWithoutABatchAndANewOneShows() throws Exception {
        FreeResourcesActivity activity = openAndWait();
        ResourcesFragment videos = activity.freeVideosFragment;
        // The videos fragment fills its own list, so it needs its own wait beyond openAndWait.
        waitFor(() -> !videos.items.isEmpty());
        assertEquals(Arrays.asList("Free physics videos"), rowNames(videos.itemsView));

        row(videos.itemsView, "Free physics videos").performClick();
        Intent folder = shadowOf(activity).getNextStartedActivity();
        assertEquals(MultilevelFolderDetailsActivity.class.getName(), folder.getComponent().getClassName());
        // 732 is the free videos folder's id on the backend, passed under PARAM_FOLDER_ID.
        assertEquals(732, folder.getIntExtra(MultilevelFolderDetailsActivity.PARAM_FOLDER_ID, 0));
        // A free folder is opened with no batch extra at all.
        assertNull(folder.getParcelableExtra(MultilevelFolderDetailsActivity.PARAM_BATCH));

        videos.requireView().findViewById(R.id.b_new_folder).performClick();
        Intent create = shadowOf(activity).getNextStartedActivity();
        // The create screen is told, through PARAM_TYPE, that it makes a free videos folder.
        assertEquals(NewFolderActivity.TYPE_FREE_VIDEOS, create.getIntExtra(NewFolderActivity.PARAM_TYPE, 0));
        saveNewFolder(create, "Chemistry videos");
        // Delivering RESULT_OK back to the home screen is what makes the videos list load again.
        shadowOf(activity).receiveResult(create, Activity.RESULT_OK, null);
        waitFor(() -> videos.items.size() == 2);
        // The new folder is listed after the existing one.
        assertEquals(Arrays.asList("Free physics videos", "Chemistry videos"), rowNames(videos.itemsView));
    }

    @Test
    public void deletingAFolderRemovesItAndItsAttachments() throws Exception {
        StudyMaterialFragment folders = openAndWait().studyMaterialFragment;

        // The tap goes to the delete icon inside the row, not to the row itself, so the row's open
        // action does not run.
        row(folders.foldersView, "Algebra basics").findViewById(R.id.iv_row_delete).performClick();
        waitFor(() -> folders.folders.size() == 1);

        assertEquals(Arrays.asList("Motion and forces"), rowNames(folders.foldersView));
        assertTrue(backend.store().table("folders").stream().noneMatch(f -> f.get("id").getAsInt() == 711));
        // Deleting folder 711 must also remove every attachment whose folderId was 711.
        assertTrue(backend.store().table("attachments").stream().noneMatch(a -> a.get("folderId").getAsInt() == 711));
    }

    @Test
    public void aFolderRowOpensItsDetail() throws Exception {
        FreeResourcesActivity activity = openAndWait();

        row(activity.studyMaterialFragment.foldersView, "Algebra basics").performClick();

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(FolderDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(711, next.getIntExtra(FolderDetailActivity.PARAM_FOLDER_ID, 0));
    }

    @Test
    public void foldersComeInPagesOfTwentyUntilAShortPage() throws Exception {
        for (int i = 0; i < 23; i++) {
            JsonObject folder = new JsonObject();
            folder.addProperty("id", 900 + i);
            folder.addProperty("orgId", 1);
            // %02d pads the number to two digits, so the names run from Chapter 00 to Chapter 22.
            folder.addProperty("name", String.format("Chapter %02d", i));
            folder.add("tagIds", new JsonArray());
            folder.addProperty("createdAt", "2026-10-01T09:00:00Z");
            backend.store().table("folders").add(folder);
        }
        StudyMaterialFragment folders = openAndWait().studyMaterialFragment;
        // The first answer holds one page of 20, and a full page leaves hasMorePages true.
        assertEquals(20, folders.folders.size());
        assertTrue(folders.presenter.hasMorePages());

        // Scrolling to row 19, the last of the first page, is what requests the next page once the
        // list is laid out.
        folders.foldersView.scrollToPosition(19);
        // The returned names are ignored: the call only lays out the list so that the scroll takes
        // effect.
        rowNames(folders.foldersView);
        // 25 is the 2 folders already stored plus the 23 added, that is a page of 20 and a short
        // page of 5.
        waitFor(() -> folders.folders.size() == 25);

        assertEquals(25, folders.folders.size());
        assertFalse(folders.presenter.hasMorePages());
        // The last row is the last chapter added.
        assertEquals("Chapter 22", folders.folders.get(24).getName());
    }

    @Test
    public void anExpiredTokenIsRefreshedAndTheTagsLoadAgain() throws Exception {
        // The backend marks the saved token as expired before the screen opens, so the first tags
        // request is refused and has to be retried with a refreshed token.
        backend.store().expireAccessToken(ClassworkSession.dataManager().getAccessToken());

        FreeResourcesActivity activity = openAndWait();

        // All three tags still arrive, even though the screen started with an expired token.
        assertEquals(3, activity.tags.size());
    }
}

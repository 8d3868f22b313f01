/*
 * Tests the resources tab of BatchDetailsActivity for batch MATH10: listing folders and videos,
 * filtering by tag, and starting playback. It also covers hiding, renaming and deleting items, and
 * making a new folder. Each test starts a backend on a free port and points the app at it through
 * the valmera.api.url system property before logging in. Every change is checked both in the tab's
 * items and views and in the backend's tables, which stored reads by id.
 */
package co.valmera.app.ui.tutor.batchdetails.resources;

import static co.valmera.app.ui.ClassworkSession.logIn;
import static co.valmera.app.ui.common.freeresources.ResourcesTestSupport.row;
import static co.valmera.app.ui.common.freeresources.ResourcesTestSupport.rowNames;
import static co.valmera.app.ui.common.freeresources.ResourcesTestSupport.saveNewFolder;
import static co.valmera.app.ui.ClassworkSession.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

import co.thor.nzuas.R;
import co.valmera.app.data.model.resources.ResourceItem;
import co.valmera.app.ui.common.freeresources.studymaterial.newfolder.NewFolderActivity;
import co.valmera.app.ui.tutor.batchdetails.BatchDetailsActivity;
import co.valmera.app.ui.tutor.batchdetails.resources.playvideo.PlayVideoActivity;
import stubs.backend.BackendStandIn;

/** A batch's resources tab in the batch's screen, with the backend stand-in on this machine. */
@RunWith(RobolectricTestRunner.class)
public class ResourcesFragmentTest {

    private BackendStandIn backend;

    @Before
    public void setUp() throws Exception {
        // start(0) lets the backend pick a free port, and url() then reports the address it is
        // listening on.
        backend = new BackendStandIn();
        backend.start(0);
        // The property must be set before logIn so that the login and later calls go to this
        // backend.
        System.setProperty("valmera.api.url", backend.url());
        logIn("9000000001", "1111");
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    private ResourcesFragment openTab() throws InterruptedException {
        // The param_open_tab extra with RESOURCES makes the activity show the resources tab first.
        // Both extra keys are plain string literals here.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BatchDetailsActivity.class)
                .putExtra("PARAM_BATCH_CODE", "MATH10").putExtra("param_open_tab", "RESOURCES");
        BatchDetailsActivity activity = Robolectric.buildActivity(BatchDetailsActivity.class, intent).setup().get();
        // The tab fragment is placed in batch_tab_content after setup, so the test polls until it
        // is a ResourcesFragment.
        waitFor(() -> activity.getSupportFragmentManager().findFragmentById(R.id.batch_tab_content) instanceof ResourcesFragment);
        ResourcesFragment tab = (ResourcesFragment) activity.getSupportFragmentManager().findFragmentById(R.id.batch_tab_content);
        // Waits for exactly two top-level items, one folder and one video, and for the tag list.
        // The tests below rely on this starting state.
        waitFor(() -> tab.items.size() == 2 && !tab.tags.isEmpty());
        return tab;
    }

    private JsonObject stored(String table, int id) {
        // Scans the whole table for the row whose numeric id matches and returns null when there
        // is none. The delete checks rely on that null.
        return backend.store().table(table).stream().filter(r -> r.get("id").getAsInt() == id).findFirst().orElse(null);
    }

    @Test
    public void showsTheBatchsFoldersAndVideosAndATagsVideos() throws Exception {
        ResourcesFragment tab = openTab();

        // Folders are listed before videos. The new-folder test confirms this when the new folder
        // lands between the existing folder and the video.
        assertEquals(Arrays.asList("Algebra lessons", "Quadratic equations"), rowNames(tab.itemsView));
        // A video row's detail line shows its duration.
        assertEquals("15:20", ((TextView) row(tab.itemsView, "Quadratic equations").findViewById(R.id.tv_row_detail)).getText().toString());
        assertTrue(rowNames(tab.tagsView).contains("Algebra"));

        // Tapping a tag replaces the items with that tag's videos and sets totalCount to their
        // number.
        row(tab.tagsView, "Algebra").performClick();
        waitFor(() -> tab.items.size() == 1);
        assertEquals(Arrays.asList("Solving linear equations"), rowNames(tab.itemsView));
        assertEquals(1, tab.totalCount);

        row(tab.itemsView, "Solving linear equations").performClick();
        // Tapping a video starts PlayVideoActivity with that video's id as an extra.
        Intent play = shadowOf(tab.requireActivity()).getNextStartedActivity();
        assertEquals(PlayVideoActivity.class.getName(), play.getComponent().getClassName());
        assertEquals("bAerID24QJ0", play.getStringExtra(PlayVideoActivity.PARAM_VIDEO_ID));
    }

    @Test
    public void hidesDeletesAndRenamesThroughTheStandIn() throws Exception {
        ResourcesFragment tab = openTab();

        // A long press on a video hides it, which the backend stores as isHidden 1.
        row(tab.itemsView, "Quadratic equations").performLongClick();
        waitFor(() -> stored("videos", 744).get("isHidden").getAsInt() == 1);
        assertEquals(1, stored("videos", 744).get("isHidden").getAsInt());
        waitFor(() -> tab.items.stream().anyMatch(item -> item instanceof ResourceItem && ((ResourceItem) item).isHidden()));
        // The hidden state is appended to the duration in the row's detail line.
        assertEquals("15:20 · Hidden from students",
                ((TextView) row(tab.itemsView, "Quadratic equations").findViewById(R.id.tv_row_detail)).getText().toString());

        // A long press on a folder opens a rename dialog whose content view is the EditText.
        row(tab.itemsView, "Algebra lessons").performLongClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        EditText name = (EditText) shadowOf(dialog).getView();
        name.setText("Algebra videos");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Waits for both the stored name and the list. The renamed folder keeps its place before
        // the video.
        waitFor(() -> "Algebra videos".equals(stored("videoFolders", 731).get("name").getAsString())
                && rowNames(tab.itemsView).equals(Arrays.asList("Algebra videos", "Quadratic equations")));
        assertEquals("Algebra videos", stored("videoFolders", 731).get("name").getAsString());

        // The row's delete icon removes video 744, both from the backend and from the tab's items.
        row(tab.itemsView, "Quadratic equations").findViewById(R.id.iv_row_delete).performClick();
        waitFor(() -> stored("videos", 744) == null && tab.items.size() == 1);
        assertEquals(Arrays.asList("Algebra videos"), rowNames(tab.itemsView));

        // Deleting the last item, the folder, empties the list.
        row(tab.itemsView, "Algebra videos").findViewById(R.id.iv_row_delete).performClick();
        waitFor(() -> tab.items.isEmpty());
        assertEquals(null, stored("videoFolders", 731));
        // After the folder delete, the videos table no longer has any row for video 743.
        assertFalse(backend.store().table("videos").stream().anyMatch(v -> v.get("id").getAsInt() == 743));
    }

    @Test
    public void newFolderIsMadeInTheBatchAndShownOnReturn() throws Exception {
        ResourcesFragment tab = openTab();

        // The new-folder button starts NewFolderActivity with TYPE_BATCH as its type extra.
        tab.requireView().findViewById(R.id.b_new_folder).performClick();
        Intent create = shadowOf(tab.requireActivity()).getNextStartedActivity();
        assertEquals(NewFolderActivity.TYPE_BATCH, create.getIntExtra(NewFolderActivity.PARAM_TYPE, 0));
        // saveNewFolder runs the recorded folder screen. The tab learns of the new folder only
        // once receiveResult hands it RESULT_OK, which triggers the reload that brings the item
        // count to three.
        saveNewFolder(create, "Week 1");
        shadowOf(tab.requireActivity()).receiveResult(create, Activity.RESULT_OK, null);
        waitFor(() -> tab.items.size() == 3);

        assertEquals(Arrays.asList("Algebra lessons", "Week 1", "Quadratic equations"), rowNames(tab.itemsView));
        JsonObject folder = backend.store().table("videoFolders").stream()
                .filter(f -> "Week 1".equals(f.get("name").getAsString())).findFirst().get();
        assertEquals("MATH10", folder.get("batchCode").getAsString());
        // A parentFolderId of 0 marks a top-level folder of the batch.
        assertEquals(0, folder.get("parentFolderId").getAsInt());
    }
}

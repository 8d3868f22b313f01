/*
 * Covers the folder editor in the three modes chosen by intent extras. TYPE_FOLDER with an id,
 * name and tags edits a study-material folder. No extras at all creates a video folder. TYPE_BATCH
 * with a batch code and a parent id creates a batch folder. Each test waits for the presenter's
 * tag list, sets a name, saves, waits for the screen to finish, and looks the saved row up by name
 * in the backend's "folders" or "videoFolders" table. Picking tags goes through a
 * SelectTagsActivity round trip whose result the test supplies itself.
 */
package co.valmera.app.ui.common.freeresources.studymaterial.newfolder;

import static co.valmera.app.ui.ClassworkSession.logIn;
import static co.valmera.app.ui.ClassworkSession.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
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

import java.util.ArrayList;
import java.util.Arrays;

import co.thor.nzuas.R;
import co.valmera.app.data.model.base.NameId;
import co.valmera.app.ui.common.freeresources.selecttags.SelectTagsActivity;
import stubs.backend.BackendStandIn;

/** Creating and editing folders with their tags, with the backend stand-in on this machine. */
@RunWith(RobolectricTestRunner.class)
public class NewFolderActivityTest {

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
     * setClass changes the given intent and returns it, so callers pass a bare Intent that carries
     * only extras. getSelectedTags holds every offered tag with its selected flag, as the last
     * test shows, so a non-empty list means loading has finished even when nothing is picked.
     */
    private NewFolderActivity openAndWait(Intent extras) throws InterruptedException {
        NewFolderActivity activity = Robolectric.buildActivity(NewFolderActivity.class,
                extras.setClass(RuntimeEnvironment.getApplication(), NewFolderActivity.class)).setup().get();
        waitFor(() -> !activity.presenter.getSelectedTags().isEmpty());
        return activity;
    }

    /**
     * Returns the first row with that name, or null when the save never created one.
     */
    private JsonObject folderNamed(String table, String name) {
        return backend.store().table(table).stream().filter(f -> name.equals(f.get("name").getAsString()))
                .findFirst().orElse(null);
    }

    @Test
    public void editsAStudyMaterialFoldersNameAndKeepsItsTags() throws Exception {
        // Edit mode: the folder 711 already exists in the store, with tag 702 as its only tag.
        NewFolderActivity activity = openAndWait(new Intent()
                .putExtra(NewFolderActivity.PARAM_TYPE, NewFolderActivity.TYPE_FOLDER)
                .putExtra(NewFolderActivity.PARAM_FOLDER_ID, 711)
                .putExtra(NewFolderActivity.PARAM_FOLDER_NAME, "Algebra basics")
                .putParcelableArrayListExtra(NewFolderActivity.PARAM_FOLDER_TAGS, new ArrayList<>(Arrays.asList(new NameId(702, "Algebra")))));
        assertEquals("Algebra basics", activity.nameView.getText().toString());
        assertEquals("Algebra", activity.tagsView.getText().toString());

        activity.nameView.setText("Algebra, part 1");
        activity.findViewById(R.id.b_save_folder).performClick();
        waitFor(activity::isFinishing);

        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        JsonObject folder = folderNamed("folders", "Algebra, part 1");
        // The same id 711 shows that the existing row was updated and no new folder was added.
        assertEquals(711, folder.get("id").getAsInt());
        // Changing only the name leaves the tag ids untouched at [702].
        assertEquals("[702]", folder.get("tagIds").toString());
    }

    @Test
    public void createsAFreeVideosFolderWithTheTagsPicked() throws Exception {
        // With no extras the editor is expected to save into "videoFolders", as checked below.
        NewFolderActivity activity = openAndWait(new Intent());
        // Nothing is selected at first, so the tag line is empty.
        assertEquals("", activity.tagsView.getText().toString());

        activity.findViewById(R.id.b_select_tags).performClick();
        Intent picker = shadowOf(activity).getNextStartedActivity();
        assertEquals(SelectTagsActivity.class.getName(), picker.getComponent().getClassName());
        // The picker is offered every tag, two in the starting store, with none selected.
        ArrayList<NameId> offered = picker.getParcelableArrayListExtra(SelectTagsActivity.PARAM_TAGS);
        assertEquals(2, offered.size());
        // Selecting the second offered tag, Physics (703), in the same list and sending it back is
        // how the picker's choice is simulated.
        offered.get(1).setSelected(true);
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK,
                new Intent().putParcelableArrayListExtra(SelectTagsActivity.PARAM_TAGS, offered));
        assertEquals("Physics", activity.tagsView.getText().toString());

        activity.nameView.setText("Mechanics videos");
        activity.findViewById(R.id.b_save_folder).performClick();
        waitFor(activity::isFinishing);

        JsonObject folder = folderNamed("videoFolders", "Mechanics videos");
        assertNotNull(folder);
        assertEquals("[703]", folder.get("tagIds").toString());
        // A folder created without a parent id is stored with parentFolderId 0.
        assertEquals(0, folder.get("parentFolderId").getAsInt());
        // Only batch mode sends a batch code; here the key must be absent altogether.
        assertFalse(folder.has("batchCode"));
    }

    @Test
    public void createsABatchFolderInsideAnother() throws Exception {
        NewFolderActivity activity = openAndWait(new Intent()
                .putExtra(NewFolderActivity.PARAM_TYPE, NewFolderActivity.TYPE_BATCH)
                .putExtra(NewFolderActivity.PARAM_BATCH_CODE, "MATH10")
                .putExtra(NewFolderActivity.PARAM_PARENT_FOLDER_ID, 731));
        activity.nameView.setText("Week 1");
        activity.findViewById(R.id.b_save_folder).performClick();
        waitFor(activity::isFinishing);

        JsonObject folder = folderNamed("videoFolders", "Week 1");
        assertEquals("MATH10", folder.get("batchCode").getAsString());
        assertEquals(731, folder.get("parentFolderId").getAsInt());
    }

    @Test
    public void aFolderNeedsAName() throws Exception {
        NewFolderActivity activity = openAndWait(new Intent());
        // Counted before saving so the test can prove that nothing was added.
        int folders = backend.store().table("videoFolders").size();

        // Validation runs before any request, so the assertions follow the click without a wait.
        activity.findViewById(R.id.b_save_folder).performClick();

        assertEquals(activity.getString(R.string.res_enter_folder_name), activity.nameView.getError().toString());
        assertFalse(activity.isFinishing());
        assertEquals(folders, backend.store().table("videoFolders").size());
        // A failed save must not change any selection.
        assertTrue(activity.presenter.getSelectedTags().stream().noneMatch(NameId::isSelected));
    }
}

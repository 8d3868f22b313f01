/*
 * Builds one folder form that serves three folder kinds, both for new folders and for edits.
 * onCreate reads the type and id, fills the name and gives the presenter an empty selection.
 * fetchTags then replaces that selection with all tags, flagged from PARAM_FOLDER_TAGS.
 * SelectTagsActivity round-trips the presenter's list, and save() picks one presenter call from
 * type and id. Each success callback ends in saved().
 */
package co.valmera.app.ui.common.freeresources.studymaterial.newfolder;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import java.util.ArrayList;

import app.freeresources.newfolder.NewFolderMvpPresenter;
import app.freeresources.newfolder.NewFolderMvpView;
import co.thor.nzuas.R;
import co.valmera.app.data.model.base.NameId;
import co.valmera.app.ui.base.BaseActivity;
import co.valmera.app.ui.common.freeresources.selecttags.SelectTagsActivity;

/**
 * Creates or renames a folder and sets its tags. PARAM_TYPE says which: TYPE_FREE_VIDEOS (a free
 * videos folder, under PARAM_PARENT_FOLDER_ID or at the top for -1), TYPE_BATCH (a folder of
 * PARAM_BATCH_CODE's resources) or TYPE_FOLDER (a study-material folder, edited only). With
 * PARAM_FOLDER_ID the folder is edited (name PARAM_FOLDER_NAME, tags PARAM_FOLDER_TAGS). Saving
 * closes the screen with RESULT_OK.
 */
public class NewFolderActivity extends BaseActivity implements NewFolderMvpView {

    public static final String PARAM_TYPE = "PARAM_TYPE";
    public static final String PARAM_FOLDER_ID = "PARAM_FOLDER_ID";
    public static final String PARAM_FOLDER_NAME = "PARAM_FOLDER_NAME";
    public static final String PARAM_FOLDER_TAGS = "PARAM_FOLDER_TAGS";
    public static final String PARAM_PARENT_FOLDER_ID = "PARAM_PARENT_FOLDER_ID";
    public static final String PARAM_BATCH_CODE = "PARAM_BATCH_CODE";
    /**
     * Values of PARAM_TYPE; any other value falls through in save() to the free-videos branch.
     */
    public static final int TYPE_FREE_VIDEOS = 1;
    public static final int TYPE_BATCH = 2;
    public static final int TYPE_FOLDER = 3;
    /**
     * Request code for SelectTagsActivity.
     */
    public static final int REQUEST_TAGS = 401;

    public NewFolderMvpPresenter<NewFolderMvpView> presenter;

    public int type;
    public int folderId;
    public EditText nameView;
    public TextView tagsView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_folder);
        getActivityComponent().inject(this);
        presenter.attachView(this);
        type = getIntent().getIntExtra(PARAM_TYPE, TYPE_FREE_VIDEOS);
        // -1 marks a new folder; it also sets the title.
        folderId = getIntent().getIntExtra(PARAM_FOLDER_ID, -1);
        setTitle(folderId == -1 ? R.string.res_new_folder : R.string.res_edit_folder);
        nameView = findViewById(R.id.et_folder_name);
        tagsView = findViewById(R.id.tv_selected_tags);
        nameView.setText(getIntent().getStringExtra(PARAM_FOLDER_NAME));
        // Until fetchTags answers, the selection is empty, so opening the tag picker early shows
        // no tags.
        presenter.setSelectedTags(new ArrayList<>());
        // Sends whatever list the presenter holds, flags included; the picker sends back the same
        // tags with updated flags.
        findViewById(R.id.b_select_tags).setOnClickListener(v -> startActivityForResult(
                new Intent(this, SelectTagsActivity.class)
                        .putParcelableArrayListExtra(SelectTagsActivity.PARAM_TAGS, presenter.getSelectedTags()), REQUEST_TAGS));
        findViewById(R.id.b_save_folder).setOnClickListener(v -> save());
        presenter.fetchTags();
    }

    /** The organisation's tags, those of the folder being edited checked. */
    @Override
    public void showTags(ArrayList<NameId> tagIds) {
        // Flags come from equality with the passed folder tags. For example, if the org has tags
        // A, B and C and the folder has B, only B is flagged; without the extra, none are.
        ArrayList<NameId> folderTags = getIntent().getParcelableArrayListExtra(PARAM_FOLDER_TAGS);
        for (NameId tag : tagIds) tag.setSelected(folderTags != null && folderTags.contains(tag));
        presenter.setSelectedTags(tagIds);
        tagsView.setText(presenter.getSelectedTagNames());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The returned list replaces the presenter's selection whole.
        if (requestCode == REQUEST_TAGS && resultCode == RESULT_OK && data != null) {
            ArrayList<NameId> tags = data.getParcelableArrayListExtra(SelectTagsActivity.PARAM_TAGS);
            presenter.setSelectedTags(tags);
            tagsView.setText(presenter.getSelectedTagNames());
        }
    }

    public void save() {
        String name = nameView.getText().toString().trim();
        // A blank name only shows a field error; no request is sent.
        if (TextUtils.isEmpty(name)) {
            nameView.setError(getString(R.string.res_enter_folder_name));
            return;
        }
        ArrayList<NameId> tags = presenter.getSelectedTags();
        String batchCode = getIntent().getStringExtra(PARAM_BATCH_CODE);
        // Study-material folders are always updated, even when the id is -1.
        if (type == TYPE_FOLDER) {
            presenter.updateFolder(folderId, name, tags);
        } else if (type == TYPE_BATCH) {
            // For example, TYPE_BATCH with no PARAM_FOLDER_ID adds a folder under
            // PARAM_PARENT_FOLDER_ID, with -1 when absent, for the batch code.
            if (folderId == -1) {
                presenter.addBatchVideosFolder(name, tags, getIntent().getIntExtra(PARAM_PARENT_FOLDER_ID, -1), batchCode);
            } else {
                presenter.updateBatchVideosFolder(folderId, name, tags, batchCode);
            }
        } else if (folderId == -1) {
            presenter.addFreeVideosFolder(name, tags, getIntent().getIntExtra(PARAM_PARENT_FOLDER_ID, -1));
        } else {
            presenter.updateFreeVideosFolder(folderId, name, tags);
        }
    }

    /**
     * Shared ending of every success: toast, RESULT_OK so the caller reloads, close.
     */
    private void saved() {
        showToastId(R.string.res_folder_saved);
        setResult(RESULT_OK);
        finish();
    }

    /**
     * The returned name and tags are ignored; the caller reloads on RESULT_OK instead.
     */
    @Override
    public void onFolderUpdated(String name, ArrayList<NameId> tagIds) {
        saved();
    }

    @Override
    public void onFreeFolderUpdated(String name, ArrayList<NameId> tagIds) {
        saved();
    }

    @Override
    public void onBatchFolderUpdated(String name, ArrayList<NameId> tagIds) {
        saved();
    }

    @Override
    public void onFreeFolderAdded(String name, ArrayList<NameId> tagIds, int selectedFolderId) {
        saved();
    }

    @Override
    public void onBatchFolderAdded(String name, ArrayList<NameId> tags) {
        saved();
    }
}

/*
 * Shows one study-material folder and keeps its tags and attachments in fields that are replaced
 * on every load. onCreate shows the name from the extra, sets the presenter's folder id and starts
 * the first load. Each load ends in showFolderDetail, which refills the fields and the list. Every
 * change (edit, attachment added or deleted, folder deleted) sets RESULT_OK so the caller
 * refreshes, and all but the delete are followed by a fresh load.
 */
package co.valmera.app.ui.common.freeresources.studymaterial.folderdetail;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.freeresources.folderdetail.FolderDetailMvpPresenter;
import app.freeresources.folderdetail.FolderDetailMvpView;
import co.thor.nzuas.R;
import co.valmera.app.data.model.base.NameId;
import co.valmera.app.data.model.freeresources.FolderDetailModel;
import co.valmera.app.data.model.notices.history.Attachment;
import co.valmera.app.ui.base.BaseActivity;
import co.valmera.app.ui.common.freeresources.FolderAttachments;
import co.valmera.app.ui.common.freeresources.studymaterial.AttachmentDetailsAdapter;
import co.valmera.app.ui.common.freeresources.studymaterial.newfolder.NewFolderActivity;

/**
 * One study-material folder: its name, tags and attachments (extras PARAM_FOLDER_ID,
 * PARAM_FOLDER_NAME). An attachment's delete control deletes it; Attach adds a picked file; edit opens
 * the folder's name and tags; the delete-folder button deletes the folder and closes the screen with RESULT_OK.
 */
public class FolderDetailActivity extends BaseActivity implements FolderDetailMvpView {

    public static final String PARAM_FOLDER_ID = "PARAM_FOLDER_ID";
    public static final String PARAM_FOLDER_NAME = "PARAM_FOLDER_NAME";

    public FolderDetailMvpPresenter<FolderDetailMvpView> presenter;

    /**
     * Request code for the edit screen.
     */
    public static final int REQUEST_EDIT = 311;

    /**
     * Shared with the adapter, which draws from this same list.
     */
    public final ArrayList<Attachment> attachments = new ArrayList<>();
    /**
     * The last loaded tags, passed on to the edit screen.
     */
    public final ArrayList<NameId> tags = new ArrayList<>();
    public int folderId;
    public TextView nameView;
    public TextView tagsView;
    public RecyclerView attachmentsView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_folder_detail);
        getActivityComponent().inject(this);
        presenter.attachView(this);
        // 0 when the extra is absent.
        folderId = getIntent().getIntExtra(PARAM_FOLDER_ID, 0);
        nameView = findViewById(R.id.tv_folder_name);
        tagsView = findViewById(R.id.tv_folder_tags);
        // Shows the passed name at once; showFolderDetail replaces it when the detail arrives.
        nameView.setText(getIntent().getStringExtra(PARAM_FOLDER_NAME));
        attachmentsView = findViewById(R.id.rv_attachments);
        attachmentsView.setLayoutManager(new LinearLayoutManager(this));
        attachmentsView.setAdapter(new AttachmentDetailsAdapter(this, attachments,
                attachment -> presenter.deleteAttachment(folderId, attachment)));
        findViewById(R.id.b_delete_folder).setOnClickListener(v -> presenter.deleteFolder(folderId));
        findViewById(R.id.b_edit_folder).setOnClickListener(v -> editFolder());
        findViewById(R.id.b_add_attachment).setOnClickListener(v -> FolderAttachments.pick(this));
        presenter.setFolderId(folderId);
        presenter.fetchFolderDetail(folderId);
    }

    /** Opens the folder's name and tags for editing; the detail loads again once they are saved. */
    public void editFolder() {
        // Passes the name as currently shown and the tags of the last load. Before any load
        // completes, the tag list is empty.
        startActivityForResult(new Intent(this, NewFolderActivity.class)
                .putExtra(NewFolderActivity.PARAM_TYPE, NewFolderActivity.TYPE_FOLDER)
                .putExtra(NewFolderActivity.PARAM_FOLDER_ID, folderId)
                .putExtra(NewFolderActivity.PARAM_FOLDER_NAME, nameView.getText().toString())
                .putParcelableArrayListExtra(NewFolderActivity.PARAM_FOLDER_TAGS, tags), REQUEST_EDIT);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_EDIT && resultCode == RESULT_OK) {
            // Set before the reload so the caller refreshes even if this screen is closed at once.
            setResult(RESULT_OK);
            presenter.fetchFolderDetail(folderId);
        }
        // The picked file's URI is uploaded first; only the resulting attachment is added to the
        // folder through the presenter.
        if (requestCode == FolderAttachments.REQUEST_ATTACH && resultCode == RESULT_OK && data != null && data.getData() != null) {
            FolderAttachments.upload(this, data.getData(), attachment -> presenter.addAttachment(folderId, attachment));
        }
    }

    @Override
    public void showFolderDetail(FolderDetailModel.FolderDetail folderDetail) {
        nameView.setText(folderDetail.getName());
        ArrayList<String> tagNames = new ArrayList<>();
        // Tags and attachments are cleared before refilling, so a null list from the server
        // empties the view instead of leaving stale items.
        tags.clear();
        if (folderDetail.getTags() != null) {
            tags.addAll(folderDetail.getTags());
            for (NameId tag : folderDetail.getTags()) tagNames.add(tag.getName());
        }
        // Tag names joined with comma and space, for example Maths, Physics; no tags gives an
        // empty text.
        tagsView.setText(TextUtils.join(", ", tagNames));
        attachments.clear();
        if (folderDetail.getAttachments() != null) attachments.addAll(folderDetail.getAttachments());
        attachmentsView.getAdapter().notifyDataSetChanged();
    }

    @Override
    public void onDeleteFolderSuccess() {
        showToastId(R.string.res_folder_deleted);
        // RESULT_OK lets the folder list drop the deleted folder.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void hideAttachmentProgress() {
        // The attachment progress uses the screen's general progress indicator.
        hideProgress();
    }

    @Override
    public void onAddAttachmentSuccess() {
        showToastId(R.string.res_attachment_added);
        setResult(RESULT_OK);
        presenter.fetchFolderDetail(folderId);
    }

    @Override
    public void onDeleteAttachmentSuccess() {
        showToastId(R.string.res_attachment_deleted);
        setResult(RESULT_OK);
        presenter.fetchFolderDetail(folderId);
    }
}

/*
 * Keeps one mixed list, items, drawn by RowAdapter through bindRow. Taps and deletes are routed by
 * runtime type: Attachment, Folder, or anything else treated as a ResourceItem. load() sends two
 * independent requests, folder details and folder contents (free or for the batch), whose replies
 * may arrive in either order, and each reply rebuilds its own part so attachments always stay at
 * the front. Most action callbacks simply call load() again, and changes set RESULT_OK so that a
 * screen that opened this one for a result can refresh.
 */
package co.valmera.app.ui.common.freeresources.multilevelFolderDetails;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.ui.multilevelfolder.details.MultilevelFolderDetailsMvpPresenter;
import app.ui.multilevelfolder.details.MultilevelFolderDetailsMvpView;
import co.thor.nzuas.R;
import co.valmera.app.data.model.base.BatchBaseModel;
import co.valmera.app.data.model.freeresources.MultilevelFolderResponse;
import co.valmera.app.data.model.notices.history.Attachment;
import co.valmera.app.data.model.resources.FreeResourceV2ApiModel;
import co.valmera.app.data.model.resources.ResourceItem;
import co.valmera.app.ui.base.BaseActivity;
import co.valmera.app.ui.common.freeresources.FolderAttachments;
import co.valmera.app.ui.common.freeresources.RowAdapter;
import co.valmera.app.ui.common.freeresources.studymaterial.newfolder.NewFolderActivity;
import co.valmera.app.ui.common.pdfview.PdfViewerActivity;
import co.valmera.app.ui.tutor.batchdetails.resources.playvideo.PlayVideoActivity;

/**
 * One videos folder of the free resources (or of the batch given in PARAM_BATCH): its name, tags
 * and attachments, then its folders and videos. A folder opens the same screen one level down; a
 * video plays; an attachment opens in the PDF viewer. Each row's delete control deletes it; a long
 * press on a batch's video hides it from students or shows it again. Delete folder deletes this
 * folder and closes the screen with RESULT_OK; New folder adds one inside it; Attach adds a picked file.
 */
public class MultilevelFolderDetailsActivity extends BaseActivity implements MultilevelFolderDetailsMvpView {

    public static final String PARAM_FOLDER_ID = "PARAM_FOLDER_ID";
    public static final String PARAM_BATCH = "PARAM_BATCH";
    /**
     * This request code is used for both subfolder screens and NewFolderActivity, and a RESULT_OK
     * from either triggers load().
     */
    public static final int REQUEST_FOLDER = 321;

    public MultilevelFolderDetailsMvpPresenter<MultilevelFolderDetailsMvpView> presenter;

    /** Attachments, folders and videos, in that order. */
    public final ArrayList<Object> items = new ArrayList<>();
    /**
     * Holds a separate copy of the current attachments. showFolderDetails uses it to remove
     * exactly the ones it added before, and showFolderResources uses it to put them back at the
     * front after clearing items.
     */
    private final ArrayList<Attachment> attachments = new ArrayList<>();
    /**
     * The folder id comes from PARAM_FOLDER_ID and is 0 when the extra is missing. It is passed to
     * the presenter as an int or as a string, depending on the call.
     */
    public int folderId;
    /**
     * Set when the Delete folder button is pressed. onFolderDeleted uses it to choose between
     * closing the screen and reloading it.
     */
    public boolean deletingFolder;
    public TextView nameView;
    public TextView tagsView;
    public RecyclerView itemsView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_multilevel_folder_details);
        getActivityComponent().inject(this);
        presenter.attachView(this);
        folderId = getIntent().getIntExtra(PARAM_FOLDER_ID, 0);
        // A null batch means free resources. It must be set before load(), which picks the
        // contents request by it and is also used by bindRow, open and delete.
        presenter.setBatch(getIntent().getParcelableExtra(PARAM_BATCH));
        nameView = findViewById(R.id.tv_folder_name);
        tagsView = findViewById(R.id.tv_folder_tags);
        itemsView = findViewById(R.id.rv_folder_items);
        itemsView.setLayoutManager(new LinearLayoutManager(this));
        itemsView.setAdapter(new RowAdapter<>(items, this::bindRow, (item, holder) -> open(item), (item, holder) -> delete(item)));
        // The flag is set before the request so it is already true when onFolderDeleted arrives.
        findViewById(R.id.b_delete_folder).setOnClickListener(v -> {
            deletingFolder = true;
            presenter.deleteFolders(folderId, true);
        });
        // The type and batch code follow whether a batch is set, and the batch code is null for
        // free videos. This folder becomes the new folder's parent.
        findViewById(R.id.b_new_folder).setOnClickListener(v -> startActivityForResult(new Intent(this, NewFolderActivity.class)
                .putExtra(NewFolderActivity.PARAM_TYPE, presenter.getBatch() == null ? NewFolderActivity.TYPE_FREE_VIDEOS : NewFolderActivity.TYPE_BATCH)
                .putExtra(NewFolderActivity.PARAM_PARENT_FOLDER_ID, folderId)
                .putExtra(NewFolderActivity.PARAM_BATCH_CODE, presenter.getBatch() == null ? null : presenter.getBatch().getBatchCode()), REQUEST_FOLDER));
        findViewById(R.id.b_add_attachment).setOnClickListener(v -> FolderAttachments.pick(this));
        load();
    }

    public void load() {
        // Both requests go out independently, and showFolderDetails and showFolderResources merge
        // their results in whichever order they arrive.
        presenter.fetchFolderDetails(String.valueOf(folderId));
        BatchBaseModel batch = presenter.getBatch();
        if (batch == null) {
            presenter.fetchFolderResources(String.valueOf(folderId));
        } else {
            presenter.fetchFolderResourcesForBatch(String.valueOf(folderId), batch);
        }
    }

    private void bindRow(RowAdapter.RowHolder holder, Object item) {
        // Holders are recycled, so the long press is cleared first. Otherwise a row that once
        // showed a batch video would keep its long press when it later shows a folder or an
        // attachment.
        holder.itemView.setOnLongClickListener(null);
        if (item instanceof Attachment) {
            holder.name.setText(((Attachment) item).getFileName());
            holder.setDetail(null);
        } else if (item instanceof FreeResourceV2ApiModel.Folder) {
            FreeResourceV2ApiModel.Folder folder = (FreeResourceV2ApiModel.Folder) item;
            holder.name.setText(folder.getName());
            String tags = presenter.joinNames(folder.getTags());
            // Shows the folder label alone when there are no tags, otherwise the label, a middle
            // dot and the joined tag names.
            holder.setDetail(tags.isEmpty() ? getString(R.string.res_folder) : getString(R.string.res_folder) + " · " + tags);
        } else {
            ResourceItem video = (ResourceItem) item;
            holder.name.setText(video.getTitle());
            String detail = presenter.formatDuration(video.getDuration());
            // A hidden video gets " · " plus the hidden label after its formatted duration.
            holder.setDetail(video.isHidden() ? detail + " · " + getString(R.string.res_hidden) : detail);
            if (presenter.getBatch() != null) {
                holder.itemView.setOnLongClickListener(v -> {
                    // The long press exists only for batch videos. It passes the current hidden
                    // flag and the holder's position at the time of the press, not at bind time,
                    // since rows may have moved.
                    presenter.updateVideoStatus(video.getId(), video.isHidden(), presenter.getBatch(), holder.getAdapterPosition());
                    return true;
                });
            }
        }
    }

    public void open(Object item) {
        if (item instanceof Attachment) {
            startActivity(new Intent(this, PdfViewerActivity.class)
                    .putExtra(PdfViewerActivity.PARAM_DOC_URL, ((Attachment) item).getUrl())
                    .putExtra(PdfViewerActivity.PARAM_DOC_NAME, ((Attachment) item).getFileName()));
        } else if (item instanceof FreeResourceV2ApiModel.Folder) {
            // A subfolder opens in this same activity with the same batch. It is opened for a
            // result so that this level reloads when the child returns RESULT_OK.
            startActivityForResult(new Intent(this, MultilevelFolderDetailsActivity.class)
                    .putExtra(PARAM_FOLDER_ID, ((FreeResourceV2ApiModel.Folder) item).getId())
                    .putExtra(PARAM_BATCH, presenter.getBatch()), REQUEST_FOLDER);
        } else {
            ResourceItem video = (ResourceItem) item;
            // The video extras are keyed by literal strings. The source is "free" or "batch",
            // depending on whether a batch is set.
            startActivity(new Intent(this, PlayVideoActivity.class)
                    .putExtra("PARAM_VIDEO_ID", video.getVideoId())
                    .putExtra("PARAM_SOURCE", presenter.getBatch() == null ? "free" : "batch")
                    .putExtra("PARAM_SOURCE_ID", video.getId()));
        }
    }

    /**
     * Routes by type exactly as open does. The presenter calls that follow each delete end in
     * load() through the callbacks below.
     */
    public void delete(Object item) {
        if (item instanceof Attachment) {
            presenter.deleteAttachment(folderId, (Attachment) item);
        } else if (item instanceof FreeResourceV2ApiModel.Folder) {
            presenter.deleteFolderFromParent(((FreeResourceV2ApiModel.Folder) item).getId(), String.valueOf(folderId));
        } else {
            presenter.deleteResource(((ResourceItem) item).getId(), presenter.getBatch(), folderId);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_FOLDER && resultCode == RESULT_OK) load();
        // If the picker returns no intent or no Uri, the result is ignored. Otherwise the uploaded
        // attachment reaches presenter.addAttachment on the UI thread.
        if (requestCode == FolderAttachments.REQUEST_ATTACH && resultCode == RESULT_OK && data != null && data.getData() != null) {
            FolderAttachments.upload(this, data.getData(), attachment -> presenter.addAttachment(folderId, attachment));
        }
    }

    @Override
    public void showFolderDetails(MultilevelFolderResponse response) {
        MultilevelFolderResponse.FolderDetails details = response.getFolderDetails();
        nameView.setText(details.getName());
        tagsView.setText(presenter.joinNames(details.getTags()));
        // Takes out the previous attachments by equality and puts the new ones back at index 0,
        // leaving folders and videos in place. For example, [a1, f1, v1] with new [a2] becomes
        // [f1, v1] and then [a2, f1, v1]. If details arrive first into an empty list, the result
        // is just [a2].
        items.removeAll(attachments);
        attachments.clear();
        if (details.getAttachments() != null) attachments.addAll(details.getAttachments());
        items.addAll(0, attachments);
        itemsView.getAdapter().notifyDataSetChanged();
    }

    @Override
    public void showFolderResources(FreeResourceV2ApiModel baseResponseModel) {
        // Rebuilds the whole list: cached attachments first, then folders, then videos, skipping
        // any null section.
        items.clear();
        items.addAll(attachments);
        FreeResourceV2ApiModel.Contents contents = baseResponseModel.getData();
        if (contents.getFolders() != null) items.addAll(contents.getFolders());
        if (contents.getResources() != null) items.addAll(contents.getResources());
        itemsView.getAdapter().notifyDataSetChanged();
    }

    @Override
    public void onStatusChanged(boolean active) {
        // The active flag is not read here. Any status change marks the result and reloads.
        setResult(RESULT_OK);
        load();
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void dismissAttachmentDialog() {
        // Hides the progress that FolderAttachments.upload left showing.
        hideProgress();
    }

    @Override
    public void onAttachmentAdded() {
        load();
    }

    @Override
    public void onVideoDeleted() {
        // Only marks the result, so that a screen that opened this one for a result can refresh.
        setResult(RESULT_OK);
    }

    @Override
    public void onFolderDeleted() {
        // Progress is hidden and the result marked either way. If this folder was deleted the
        // screen closes, and if a child folder was deleted the list reloads.
        hideProgress();
        setResult(RESULT_OK);
        if (deletingFolder) {
            finish();
        } else {
            load();
        }
    }

    @Override
    public void onAttachmentDeleted() {
        // The list is reloaded so the removed attachment drops out of it.
        load();
    }

    @Override
    public void showToast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onActionSuccess() {
        // Any other completed action reloads both parts of the list.
        load();
    }
}

/*
 * Defines what the folder details screen asks of its presenter, for any view type V that is a
 * BaseView. It covers loading a folder's details and its resources with or without a batch, adding
 * and deleting attachments, deleting resources and folders, and switching a video's visibility. It
 * also keeps the current batch and co-owner settings, checks the current user, and formats names
 * and durations.
 */
package app.ui.multilevelfolder.details;

import co.valmera.app.data.model.base.BatchBaseModel;
import co.valmera.app.data.model.base.NameId;
import co.valmera.app.data.model.batch.list.BatchCoownerSettings;
import co.valmera.app.data.model.notices.history.Attachment;

import app.ui.base.BaseView;
import app.ui.base.PresenterContract;

import java.util.ArrayList;

public interface MultilevelFolderDetailsMvpPresenter<V extends BaseView> extends PresenterContract<V> {
    void fetchFolderDetails(String folderId);

    BatchBaseModel getBatch();

    BatchCoownerSettings getBatchCoownerSettings();

    void fetchFolderResources(String folderId);

    /**
     * MultilevelFolderDetailsPresenter reads the batch code from selectedBatch right away, so it
     * must not be null.
     */
    void fetchFolderResourcesForBatch(String folderId, BatchBaseModel selectedBatch);

    void deleteResource(int id, BatchBaseModel batch, int folderId);

    void deleteAttachment(int folderId, Attachment attachment);

    void deleteFolderFromParent(int folderId, String parentFolderId);

    void deleteFolders(int folderId, boolean isHidden);

    void updateVideoStatus(int id, boolean isActive, BatchBaseModel batch, int position);

    void setBatch(BatchBaseModel batch);

    void setBatchCoownerSettings(BatchCoownerSettings batchCoownerSettings);

    String joinNames(ArrayList<NameId> sharedId);

    void addAttachment(int folderId, Attachment attachment);

    boolean isCurrentUser(int id);

    void fetchFolderResourcesInBatch(String batchId, String folderId);

    String formatDuration(String videoDuration);
}

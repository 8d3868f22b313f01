/*
 * Contract that the resources screen uses to drive its presenter: loading tags, batch videos and
 * free-resource folders, and deleting, hiding or renaming items. The batch and the co-owner
 * settings are stored through it before the calls that read them.
 */
package app.tutor.batchdetails.resources;

import co.valmera.app.data.model.base.BatchBaseModel;
import co.valmera.app.data.model.base.NameId;
import co.valmera.app.data.model.batch.list.BatchCoownerSettings;

import app.ui.base.PresenterContract;
import co.valmera.app.ui.tutor.batchdetails.resources.ResourcesAdapter;

import java.util.ArrayList;

public interface ResourcesPresenter<V extends ResourcesView> extends PresenterContract<V> {

    void fetchTags();

    /** A page of the batch's videos with these tag ids (comma-separated), from the paging offset. */
    void fetchResources(String tags, ResourcesAdapter.ResourceSortType sortType);

    BatchBaseModel getBatch();

    void setBatch(BatchBaseModel batch);

    /**
     * The implementation sends active as the isHidden flag body and reports the requested state
     * back through onActiveChanged.
     */
    void updateActive(int id, boolean active);

    boolean isOwnerId(int ownerId);

    String joinNames(ArrayList<NameId> tagsList);

    void deleteResource(int videoId);

    String formatTime(String startTime);

    void refreshResources();

    void setCoownerSettings(BatchCoownerSettings coownerSettings);

    BatchCoownerSettings getCoownerSettings();

    /**
     * Sets offset back to 0 and pageSize back to 20, so the next fetchResources requests the first
     * page.
     */
    void resetPaging();

    void setRootFolder(boolean rootFolder);

    boolean isRootFolder();

    void fetchFreeResources(String batchCode, String parentFolderId);

    void fetchResourcesInFolder(String batchCode, String parentFolderID);

    void deleteFolder(int parentFolderId,boolean isPermanentDelete);

    void renameFolder(int parentFolderID, String newName);
}

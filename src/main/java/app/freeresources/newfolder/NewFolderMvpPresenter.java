/*
 * Declares what the folder-editing screen can ask of its presenter. It loads tags, keeps the
 * selected tag list and renders the selected names as text, and creates or updates general,
 * free-video and batch-video folders. The batch variants also take a batch code.
 */
package app.freeresources.newfolder;

import co.valmera.app.data.model.base.NameId;

import app.ui.base.UrlResolver;

import java.util.ArrayList;

public interface NewFolderMvpPresenter<V extends NewFolderMvpView> extends UrlResolver<V> {

    void addFreeVideosFolder(String name, ArrayList<NameId> tags, int selectedFolderId);

    void fetchTags();

    void setSelectedTags(ArrayList<NameId> tags);

    String getSelectedTagNames();

    ArrayList<NameId> getSelectedTags();

    void addBatchVideosFolder(String name, ArrayList<NameId> tags, int selectedFolderId,
        String batchCode);

    void updateFolder(int folderId, String name, ArrayList<NameId> tags);

    void updateFreeVideosFolder(int id, String name, ArrayList<NameId> tags);

    void updateBatchVideosFolder(int id, String name, ArrayList<NameId> tags, String newBatchCode);

}

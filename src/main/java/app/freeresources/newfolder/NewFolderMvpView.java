/*
 * Callbacks the folder-editing presenter invokes: show the loaded tags, and one callback per add
 * or update outcome. Each echoes the name and tags that were sent, and the free-folder add also
 * echoes the parent id.
 */
package app.freeresources.newfolder;

import co.valmera.app.data.model.base.NameId;

import app.ui.base.BaseView;

import java.util.ArrayList;

public interface NewFolderMvpView extends BaseView {

    void showTags(ArrayList<NameId> tagIds);

    void onFolderUpdated(String name, ArrayList<NameId> tagIds);

    void onFreeFolderUpdated(String name, ArrayList<NameId> tagIds);

    void onBatchFolderUpdated(String name, ArrayList<NameId> tagIds);

    void onFreeFolderAdded(String name, ArrayList<NameId> tagIds, int selectedFolderId);

    void onBatchFolderAdded(String name, ArrayList<NameId> tags);


}

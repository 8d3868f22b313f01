/*
 * Callbacks for delivering one loaded page of folders and confirming a folder deletion.
 */
package app.ui.folders;

import co.valmera.app.data.model.freeresources.GetFoldersModel;

import app.ui.base.BaseView;

public interface FoldersMvpView extends BaseView {
    void showFolders(GetFoldersModel.FoldersData foldersData);
    void onFolderDeleted();
}

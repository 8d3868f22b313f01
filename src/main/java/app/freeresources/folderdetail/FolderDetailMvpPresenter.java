/*
 * Declares what the folder-detail screen can ask of its presenter: load a folder, add or delete
 * one attachment, delete the folder, and store the folder id, all keyed by an int id.
 */
package app.freeresources.folderdetail;

import co.valmera.app.data.model.notices.history.Attachment;

import app.ui.base.UrlResolver;

public interface FolderDetailMvpPresenter<V extends FolderDetailMvpView> extends UrlResolver<V> {

    void fetchFolderDetail(int folderId);

    void addAttachment(int folderId, Attachment attachment);

    void deleteFolder(int folderId);

    void setFolderId(int folderId);

    void deleteAttachment(int folderId, Attachment attachment);
}

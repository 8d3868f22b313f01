/*
 * Contract for the folder screen's presenter: filtered, paged folder loading, folder deletion, and
 * pagination state queries.
 */
package app.ui.folders;

import app.ui.base.PresenterContract;

public interface FoldersMvpPresenter<V extends FoldersMvpView> extends PresenterContract<V> {
    void loadFolders(String knownTag, String search, String sortBy);
    void deleteFolder(int folderId);
    boolean isLoading();
    boolean hasMorePages();
    void resetPagination();
}

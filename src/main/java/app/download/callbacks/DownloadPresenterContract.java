/*
 * Calls the offline downloads view makes on its presenter, typed to views that implement
 * DownloadCallback.
 */
package app.download.callbacks;

import app.data.dao.OfflineContent;
import app.ui.base.PresenterContract;

/** The offline downloads screen's presenter (OfflineDownloadActivity): the downloaded videos, and removing one. */
public interface DownloadPresenterContract<V extends DownloadCallback> extends PresenterContract<V> {

    /**
     * Results come back through the view's onItemsLoaded.
     */
    void loadDownloads();

    void removeDownload(OfflineContent item);
}

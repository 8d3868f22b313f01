/*
 * Loads the offline content records on an io thread and hands them to the view on the ui thread.
 * Removing an item drops its download if it has a URL, deletes its record by content id, and then
 * loads the list again.
 */
package app.download.callbacks;

import android.net.Uri;

import java.util.ArrayList;

import javax.inject.Inject;

import app.data.DataManager;
import app.data.dao.OfflineContent;
import app.util.rx.SchedulerProvider;
import co.valmera.app.ValmeraApplication;
import co.valmera.app.ui.base.BasePresenter;
import io.reactivex.disposables.CompositeDisposable;

/**
 * The videos kept on the device (the offline content store) for OfflineDownloadActivity; removing
 * one removes its download (app.download.events.DownloadManager) and its record, then lists again.
 */
public class OfflineDownloadPresenter<V extends DownloadCallback> extends BasePresenter<V> implements DownloadPresenterContract<V> {

    @Inject
    public OfflineDownloadPresenter(DataManager dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void loadDownloads() {
        getCompositeDisposable().add(getDataManager().getOfflineContents()
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(items -> {
                    // Results that arrive after the view has detached are dropped, and the view
                    // gets its own ArrayList copy.
                    if (isViewAttached()) getMvpView().onItemsLoaded(new ArrayList<>(items));
                }, error -> {
                    // A failed load reaches the view as an empty list, not as an error.
                    if (isViewAttached()) getMvpView().onItemsLoaded(new ArrayList<>());
                }));
    }

    @Override
    public void removeDownload(OfflineContent item) {
        // A record without a URL has no download to remove, so only its record is deleted.
        if (item.getUrl() != null) {
            ((ValmeraApplication) ValmeraApplication.context).getDownloadManager().removeDownload(Uri.parse(item.getUrl()));
        }
        getDataManager().deleteOfflineContent(item.getContentId());
        loadDownloads();
    }
}

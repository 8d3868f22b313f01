/*
 * Lists offline downloads as inflated rows and keeps their progress text current. onCreate finds
 * the container views, attaches the presenter, subscribes to the application's socket event bus on
 * the main thread, then asks the presenter to load. The presenter answers through onItemsLoaded,
 * which rebuilds every row and refills progressViews. Progress events update a single row's text
 * by content id through that map, while update events trigger a full reload.
 */
package co.valmera.app.ui.common.offline.download;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import app.data.dao.OfflineContent;
import app.download.callbacks.DownloadCallback;
import app.download.callbacks.DownloadPresenterContract;
import co.thor.nzuas.R;
import co.valmera.app.ValmeraApplication;
import co.valmera.app.data.model.chatV2.events.DownloadSocketEvent;
import co.valmera.app.data.model.chatV2.events.DownloadUpdateSocketEvent;
import co.valmera.app.ui.base.BaseActivity;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

/**
 * The videos downloaded for offline viewing (deeplink SCREEN_OFFLINE_DOWNLOAD): each with its download's progress,
 * which the download service's progress events (app.download.events.PlayerRepository) keep current, and a control
 * that removes it; a download removed or changed elsewhere lists them again.
 */
public class OfflineDownloadActivity extends BaseActivity implements DownloadCallback {
    public DownloadPresenterContract<DownloadCallback> presenter;

    public ViewGroup downloadsView;
    public TextView emptyView;
    /** Each listed video's progress view, by its content id. */
    public final Map<String, TextView> progressViews = new HashMap<>();
    /**
     * Held only so onDestroy can dispose it and stop bus events reaching this activity after it is
     * gone.
     */
    private Disposable downloadEvents;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_offline_download);
        setTitle(R.string.offline_downloads_title);
        downloadsView = findViewById(R.id.ll_downloads);
        emptyView = findViewById(R.id.tv_empty);
        getActivityComponent().inject(this);
        presenter.attachView(this);
        // Subscribing before the first load means an update event arriving during that load still
        // triggers a reload; observeOn keeps every view change on the main thread.
        downloadEvents = ((ValmeraApplication) getApplication()).getSocketEventRxBus().toObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(event -> {
                    if (event instanceof DownloadSocketEvent) {
                        DownloadSocketEvent progress = (DownloadSocketEvent) event;
                        // Events for content that is not in the current list find no view and are
                        // dropped.
                        TextView view = progressViews.get(progress.getId());
                        if (view != null) showProgress(view, progress.getProgress());
                    } else if (event instanceof DownloadUpdateSocketEvent) {
                        presenter.loadDownloads();
                    }
                });
        presenter.loadDownloads();
    }

    @Override
    public void onItemsLoaded(ArrayList<OfflineContent> items) {
        // Clearing both the container and the map first stops a later progress event from updating
        // a row of the previous list.
        downloadsView.removeAllViews();
        progressViews.clear();
        for (OfflineContent item : items) {
            View row = getLayoutInflater().inflate(R.layout.item_offline_download, downloadsView, false);
            ((TextView) row.findViewById(R.id.tv_name)).setText(item.getName());
            TextView progressView = row.findViewById(R.id.tv_progress);
            showProgress(progressView, item.getDownloadProgress());
            progressViews.put(item.getContentId(), progressView);
            // The listener captures this row's item, so the presenter receives exactly the content
            // shown on the tapped row.
            row.findViewById(R.id.b_remove).setOnClickListener(v -> presenter.removeDownload(item));
            downloadsView.addView(row);
        }
        // The empty message shows only when the list has no items; a single row is enough to hide
        // it.
        emptyView.setVisibility(items.isEmpty() ? View.VISIBLE : View.GONE);
    }

    /**
     * A value of 100 or more shows the finished text; anything lower is formatted into the
     * progress string, e.g. 57 gives the progress text carrying 57.
     */
    private void showProgress(TextView view, int progress) {
        view.setText(progress >= 100 ? getString(R.string.offline_download_done)
                : getString(R.string.offline_download_progress, progress));
    }

    @Override
    protected void onDestroy() {
        // Disposed before detaching, so no event still waiting on the main thread calls
        // loadDownloads on a detached presenter.
        downloadEvents.dispose();
        presenter.onDetach();
        super.onDestroy();
    }
}

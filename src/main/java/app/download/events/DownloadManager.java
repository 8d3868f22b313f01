package app.download.events;

import android.content.Context;
import android.content.DialogInterface;
import android.net.Uri;
import android.widget.Toast;

import co.valmera.app.ValmeraApplication;
import co.valmera.app.ui.common.offline.manager.OfflineVideoDownloadService;
import co.thor.nzuas.R;

import com.google.android.exoplayer2.offline.DownloadHelper;
import com.google.android.exoplayer2.offline.DownloadRequest;
import com.google.android.exoplayer2.offline.DownloadService;
import com.google.android.exoplayer2.scheduler.Requirements;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;

import app.util.CommonUtils;

import androidx.fragment.app.FragmentManager;

import e.j.a.a.j1.o_2;
import e.j.a.a.j1.q_2;
import e.j.a.a.j1.r;
import e.j.a.a.j1.s;
import e.j.a.a.j1.t;
import e.j.a.a.p1.l_2;
import e.j.a.a.q1.l0;
import e.j.a.a.w0;

import java.io.IOException;
import java.util.HashMap;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Tracks media that has been downloaded.
 */
public class DownloadManager  {

    /**
     * Listens for changes in the tracked downloads.
     */
    public interface DownloadsChangedListener {
        void onDownloadsChanged();
    }

    public final Context context;
    public final l_2.a_2 dataSourceFactory;
    /**
     * The copy-on-write set lets lines 679 and 694 iterate while listeners are added or removed
     * without ConcurrentModificationException. Adding the same listener twice keeps one entry.
     */
    public final CopyOnWriteArraySet<DownloadsChangedListener> listeners;
    /**
     * Keyed by download.a.g, so each Uri has one entry and later puts replace earlier ones.
     * getDownloads returns this same map.
     */
    public final HashMap<Uri, o_2> downloads;
    public final r downloadIndex;
    public final DefaultTrackSelector.Parameters trackSelectorParameters;
    public StartDownloadDialogHelper startDownloadDialogHelper;

    public PlayerRepository downloadManagerHelper;

    public DownloadManager(Context context,
                           l_2.a_2 dataSourceFactory,
                           s exoDownloadManager) {
        // Holds the application context so the manager does not keep an activity alive. Line 456
        // casts it to ValmeraApplication.
        this.context = context.getApplicationContext();
        this.dataSourceFactory = dataSourceFactory;
        listeners = new CopyOnWriteArraySet<>();
        downloads = new HashMap<>();
        downloadIndex = exoDownloadManager.b();
        trackSelectorParameters = DownloadHelper.a(context);
        // The listener is attached before the index is read. Both paths write download.a.g keys,
        // so the load overwrites any callback entry for the same Uri.
        exoDownloadManager.a(new DownloadManagerListener());
        loadDownloads();
    }

    public HashMap<Uri, o_2> getDownloads() {
        return downloads;
    }

    public DownloadRequest getDownloadRequest(Uri uri) {
        o_2 download = downloads.get(uri);
        // Entries whose b equals 4 count as absent here and in isDownloaded, yet getDownload still
        // returns them.
        return download != null && download.b != 4 ? download.a : null;
    }

    public boolean isDownloaded(Uri uri) {
        o_2 download = downloads.get(uri);
        return download != null && download.b != 4;
    }

    /**
     * Does nothing for an unknown Uri. The map entry is dropped only when the listener callback at
     * line 693 fires, not here.
     */
    public void removeDownload(Uri uri) {
        o_2 download = downloads.get(uri);
        if (download != null) {
            DownloadService.c(context, OfflineVideoDownloadService.class,download.a.e_4, false);
        }
    }

    public o_2 getDownload(Uri uri) {
        return downloads.get(uri);
    }

    /**
     * For a tracked Uri, remove takes priority. Otherwise b equal to 3 leads to the pause branch
     * and any other value to the resume branch; neither of those calls passes a download id. An
     * untracked Uri opens the start-download flow instead.
     */
    public void toggleDownload(
            FragmentManager fragmentManager,
            String name,
            Uri uri,
            String extension,
            w0 renderersFactory,
            Boolean remove) {
        o_2 download = downloads.get(uri);

        // Fetched again on every toggle. A null repository is tolerated, and it is then not
        // notified.
        downloadManagerHelper = ((ValmeraApplication) context.getApplicationContext()).getPlayerRepository();

        if (download != null) {
            // remove is a Boolean and is unboxed here, so null throws NullPointerException
            // whenever a download exists.
            if(remove){
                Toast.makeText(context,"Removing Download " ,Toast.LENGTH_SHORT).show();
                DownloadService.c(context, OfflineVideoDownloadService.class, download.a.e_4, false);
            }else if (download.b != 3) {

                Toast.makeText(context,"Resuming Download ",Toast.LENGTH_SHORT).show();
                DownloadService.f(context,OfflineVideoDownloadService.class,false);

            } else {
                Toast.makeText(context,"Pausing Download " ,Toast.LENGTH_SHORT).show();

                DownloadService.d(context,OfflineVideoDownloadService.class,false);

            }

            if(downloadManagerHelper != null){
                downloadManagerHelper.notifyDownloadUpdate(remove);
            }

        } else {
            // The previous helper is released before it is replaced, so at most one start flow is
            // pending.
            if (startDownloadDialogHelper != null) {
                startDownloadDialogHelper.release();
            }
            startDownloadDialogHelper =
                    new StartDownloadDialogHelper(
                             fragmentManager, createDownloadHelper(uri, extension, renderersFactory), name);
        }
    }

    public final void loadDownloads() {
        // try-with-resources closes the cursor on every path. On IOException, entries read before
        // the failure stay in the map and the error is only logged.
        try (q_2 loadedDownloads = downloadIndex.a()) {
            while (loadedDownloads.moveToNext()) {
                o_2 download = loadedDownloads.x();
                downloads.put(download.a.g, download);
            }
        } catch (IOException exception) {

            e.j.a.a.q1.r.b("DownloadTracker", "Failed to query downloads", exception);
        }
    }

    public void stopDownloads() {
        DownloadService.e(context,OfflineVideoDownloadService.class,false);
    }

    public final DownloadHelper createDownloadHelper(
            Uri uri, String extension,  w0 renderersFactory) {
        // Only types 0 to 3 are handled; any other value throws IllegalStateException. Type 3 is
        // built without the data source or renderers factory.
        int type = l0.a(uri, extension);
        switch (type) {
            case 0:
                return DownloadHelper.a(context, uri, dataSourceFactory, renderersFactory);

            case 1:
                return DownloadHelper.c(context, uri, dataSourceFactory, renderersFactory);


            case 2:
                return DownloadHelper.b(context, uri, dataSourceFactory, renderersFactory);

            case 3:
                return DownloadHelper.a(context, uri);

            default:
                throw new IllegalStateException("Unsupported type: " + type);
        }
    }

    /**
     * Registers itself with the helper on construction (line 541), so the callbacks below fire
     * later. Its work ends through release(), onDismiss or the early returns.
     */
    public final class StartDownloadDialogHelper
            implements DownloadHelper.b_2, DialogInterface.OnClickListener, DialogInterface.OnDismissListener {

        public final FragmentManager fragmentManager;
        public final DownloadHelper downloadHelper;
        public final String name;

        public TrackSelectionDialog dialog;
        public e.j.a.a.n1.e_2.a_2 mappedTrackInfo;

        public StartDownloadDialogHelper(
                FragmentManager fragmentManager, DownloadHelper downloadHelper, String name) {
            this.fragmentManager = fragmentManager;
            this.downloadHelper = downloadHelper;
            this.name = name;
            downloadHelper.b(this);
        }

        public void release() {
            downloadHelper.e();
            if (dialog != null) {
                dialog.e();
            }
        }

        // DownloadHelper.b_2 implementation.

        @Override
        public void a(DownloadHelper helper) {
            int periodCount = helper.b();
            // With no periods, or no dialog content, the whole stream is requested without asking
            // the user. The request is built before downloadHelper.e(), the same call release()
            // makes.
            if (periodCount == 0) {
                e.j.a.a.q1.r.a("DownloadTracker", "No periods found. Downloading entire stream.");
                startDownload();
                downloadHelper.e();
                return;
            }
            mappedTrackInfo = downloadHelper.b(/* periodIndex= */ 0);
            if (!TrackSelectionDialog.hasContent(mappedTrackInfo)) {
                e.j.a.a.q1.r.a("DownloadTracker", "No dialog content. Downloading entire stream.");
                startDownload();
                downloadHelper.e();
                return;
            }
            dialog =
                    TrackSelectionDialog.create(
                            R.string.exo_download_description,
                            mappedTrackInfo,
                            trackSelectorParameters,
                            false,
                            true,
                            /* onClickListener= */ this,
                            /* onDismissListener= */ this);
            try {
                // If there is no fragment manager, or its e() check is true, the dialog is created
                // but never shown and no download starts. Exceptions while showing are handled
                // here rather than thrown.
                if(fragmentManager != null && !fragmentManager.e()) {
                    dialog.a(fragmentManager, /* tag= */ null);
                }
            } catch (Exception e) {
                CommonUtils.handleException(e);
            }

        }

        @Override
        public void a(DownloadHelper helper,IOException exception) {

            // On failure the repository is told false, the user sees a toast, and the exception is
            // logged with a message that depends on whether the content is live.
            if(downloadManagerHelper != null){
                downloadManagerHelper.notifyDownloadUpdate(false);
            }
            Toast.makeText(context, R.string.download_start_error, Toast.LENGTH_LONG).show();
            e.j.a.a.q1.r.a(
                    "DownloadTracker",
                    exception instanceof DownloadHelper.LiveContentUnsupportedException
                            ? "Downloading live content not supported"
                            : "Failed to start download due to unsupported file type",
                    exception);

        }

        // DialogInterface.OnClickListener implementation.

        @Override
        public void onClick(DialogInterface dialog, int which) {
            if (downloadManagerHelper != null) {
                downloadManagerHelper.notifyDownloadUpdate(false);
            }
            // Each period gets downloadHelper.a(periodIndex) before its track loop. The track
            // count and the dialog choices come from period 0's mappedTrackInfo and are applied to
            // every period.
            for (int periodIndex = 0; periodIndex < downloadHelper.b(); periodIndex++) {
                downloadHelper.a(periodIndex);
                for (int i = 0; i < mappedTrackInfo.a(); i++) {
                    if (!this.dialog.isDisabled(i)) {
                        downloadHelper.a(
                                periodIndex,
                                i,
                                trackSelectorParameters, this.dialog.getOverrides(i));
                    }
                }
            }
            DownloadRequest downloadRequest = buildDownloadRequest();
            if (downloadRequest.h.isEmpty()) {
                // Nothing to download.
                return;
            }
            startDownload(downloadRequest);
        }

        // DialogInterface.OnDismissListener implementation.

        @Override
        public void onDismiss(DialogInterface dialogInterface) {
            // Clearing the dialog makes a later release() skip dialog.e().
            dialog = null;
            if (downloadManagerHelper != null) {
                downloadManagerHelper.notifyDownloadUpdate(false);
            }
            downloadHelper.e();
        }

        public final void startDownload() {
            startDownload(buildDownloadRequest());
        }

        public final void startDownload(DownloadRequest downloadRequest) {
            DownloadService.b(context, OfflineVideoDownloadService.class, downloadRequest,false);
        }

        public final DownloadRequest buildDownloadRequest() {
            // The request data is l0.c applied to the display name.
            return downloadHelper.a(l0.c(name));
        }
    }

    /**
     * Only the two callbacks that take a download change the map and notify listeners. The others
     * are passed to t unchanged.
     */
    public class DownloadManagerListener implements s.d_2 {

        @Override
        public void a(s exoDownloadManager) {
            t.a(this, exoDownloadManager);
        }

        @Override
        public void a(s exoDownloadManager, boolean waitingForRequirements) {
            t.a(this, exoDownloadManager, waitingForRequirements);
        }

        @Override
        public void b(s exoDownloadManager) {
            t.b(this, exoDownloadManager);
        }

        @Override
        public void b(s exoDownloadManager,boolean isPaused) {
            t.b(this, exoDownloadManager, isPaused);
        }

        @Override
        public void a(s exoDownloadManager, o_2 download) {
            // The map is updated before listeners run, so onDownloadsChanged sees the new entry.
            downloads.put(download.a.g, download);
            for (DownloadsChangedListener listener : listeners) {
                listener.onDownloadsChanged();
            }

        }

        @Override
        public void a(
                s exoDownloadManager, Requirements requirements, int notMetRequirements) {
            t.a(this, exoDownloadManager, requirements, notMetRequirements);
        }

        @Override
        public void b(s exoDownloadManager, o_2 download) {
            // The entry is removed before listeners run.
            downloads.remove(download.a.g);
            for (DownloadsChangedListener listener : listeners) {
                listener.onDownloadsChanged();
            }

        }
    }
}

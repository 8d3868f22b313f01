/*
 * Keeps an in-memory map from media Uri to ExoPlayer Download. The constructor fills it once from
 * the download index, and afterwards a listener on the ExoPlayer download manager keeps it
 * current: changed downloads are put, removed ones dropped, and every registered
 * DownloadsChangedListener is told. Add, pause, resume and remove commands are sent as intents to
 * OfflineVideoDownloadService rather than applied to the map, which changes only through
 * loadDownloads or those listener callbacks. A new download goes through
 * StartDownloadDialogHelper, which prepares a DownloadHelper, may show a track selection dialog,
 * and then sends the finished request.
 */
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

import com.google.android.exoplayer2.offline.Download;
import com.google.android.exoplayer2.offline.DownloadCursor;
import com.google.android.exoplayer2.offline.DownloadIndex;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.util.Log;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.util.Util;
import com.google.android.exoplayer2.RenderersFactory;
import com.google.android.exoplayer2.DefaultRenderersFactory;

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
    /**
     * createDownloadHelper passes this to the DASH, SmoothStreaming and HLS branches; the type 4
     * branch builds its helper without it.
     */
    public final DataSource.Factory dataSourceFactory;
    /**
     * Listeners here are called after each map update made by DownloadManagerListener; because the
     * set is copy-on-write, a listener can unregister itself during onDownloadsChanged without
     * disturbing the loop.
     */
    public final CopyOnWriteArraySet<DownloadsChangedListener> listeners;
    /**
     * Keyed by download.request.uri, so each Uri has one entry and later puts replace earlier ones.
     * getDownloads returns this same map.
     */
    public final HashMap<Uri, Download> downloads;
    /**
     * Read only by loadDownloads; it comes from the ExoPlayer manager passed to the constructor.
     */
    public final DownloadIndex downloadIndex;
    /**
     * The same parameters are used both to build the track dialog and to apply its choices in
     * onClick.
     */
    public final DefaultTrackSelector.Parameters trackSelectorParameters;
    /**
     * Holds at most one start flow; toggleDownload releases the previous helper before replacing
     * it, which also dismisses any dialog it had open.
     */
    public StartDownloadDialogHelper startDownloadDialogHelper;

    /**
     * Reassigned from the application on every toggleDownload call and read by the dialog helper
     * callbacks, which skip notifyDownloadUpdate while it is null.
     */
    public PlayerRepository downloadManagerHelper;

    public DownloadManager(Context context,
                           DataSource.Factory dataSourceFactory,
                           com.google.android.exoplayer2.offline.DownloadManager exoDownloadManager) {
        // Holds the application context so the manager does not keep an activity alive. Line 456
        // casts it to ValmeraApplication.
        this.context = context.getApplicationContext();
        this.dataSourceFactory = dataSourceFactory;
        listeners = new CopyOnWriteArraySet<>();
        downloads = new HashMap<>();
        downloadIndex = exoDownloadManager.getDownloadIndex();
        trackSelectorParameters = DownloadHelper.getDefaultTrackSelectorParameters(context);
        // The listener is attached before the index is read. Both paths write download.request.uri keys,
        // so the load overwrites any callback entry for the same Uri.
        exoDownloadManager.addListener(new DownloadManagerListener());
        // loadDownloads catches IOException itself, so the constructor still completes when the
        // index cannot be read, leaving the map partly filled or empty.
        loadDownloads();
    }

    /**
     * Callers get the live map, so entries they add or remove change what isDownloaded,
     * getDownload and toggleDownload see.
     */
    public HashMap<Uri, Download> getDownloads() {
        return downloads;
    }

    public DownloadRequest getDownloadRequest(Uri uri) {
        Download download = downloads.get(uri);
        // A download in state 4 counts as absent here and gives null; every other state, including
        // downloads still in progress, returns its request.
        return download != null && download.state != 4 ? download.request : null;
    }

    public boolean isDownloaded(Uri uri) {
        Download download = downloads.get(uri);
        // Same test as getDownloadRequest, so a download that is still in progress also reports
        // true.
        return download != null && download.state != 4;
    }

    public void removeDownload(Uri uri) {
        Download download = downloads.get(uri);
        // An untracked Uri sends nothing; for a tracked one the map entry stays until the
        // service's removal reaches onDownloadRemoved.
        if (download != null) {
            // The final false sends the intent without starting the service in the foreground.
            DownloadService.sendRemoveDownload(context, OfflineVideoDownloadService.class,download.request.id, false);
        }
    }

    /**
     * Unlike getDownloadRequest, this returns the entry whatever its state, or null when the Uri
     * is untracked.
     */
    public Download getDownload(Uri uri) {
        return downloads.get(uri);
    }

    /**
     * For a tracked Uri, remove takes priority. Otherwise a download in progress leads to the pause branch
     * and any other value to the resume branch; neither of those calls passes a download id. An
     * untracked Uri opens the start-download flow instead.
     */
    public void toggleDownload(
            FragmentManager fragmentManager,
            String name,
            Uri uri,
            String extension,
            RenderersFactory renderersFactory,
            Boolean remove) {
        // The lookup alone picks the branch: a tracked Uri in any state, state 4 included, is
        // removed, paused or resumed rather than prepared again.
        Download download = downloads.get(uri);

        // Throws ClassCastException if the application is not a ValmeraApplication.
        downloadManagerHelper = ((ValmeraApplication) context.getApplicationContext()).getPlayerRepository();

        if (download != null) {
            // remove is a Boolean unboxed here, so a null value throws NullPointerException for a
            // tracked Uri; the untracked branch never reads it.
            if(remove){
                Toast.makeText(context,"Removing Download " ,Toast.LENGTH_SHORT).show();
                DownloadService.sendRemoveDownload(context, OfflineVideoDownloadService.class, download.request.id, false);
            }else if (download.state != Download.STATE_DOWNLOADING) {

                Toast.makeText(context,"Resuming Download ",Toast.LENGTH_SHORT).show();
                // sendResumeDownloads carries no id, so every download the service holds is
                // resumed, not only this Uri's.
                DownloadService.sendResumeDownloads(context,OfflineVideoDownloadService.class,false);

            } else {
                Toast.makeText(context,"Pausing Download " ,Toast.LENGTH_SHORT).show();

                // Likewise this pauses every download in the service.
                DownloadService.sendPauseDownloads(context,OfflineVideoDownloadService.class,false);

            }

            if(downloadManagerHelper != null){
                // The repository receives remove as passed, so it gets true only after the removal
                // branch; pause and resume both report false.
                downloadManagerHelper.notifyDownloadUpdate(remove);
            }

        } else {
            if (startDownloadDialogHelper != null) {
                // Releasing the old helper also dismisses its open dialog, so an earlier flow's
                // dialog does not stay on screen beside the new one.
                startDownloadDialogHelper.release();
            }
            // createDownloadHelper runs first and throws IllegalStateException for an unsupported
            // content type, in which case no new helper is built; otherwise preparation starts at
            // once and the dialog or download follows later from onPrepared.
            startDownloadDialogHelper =
                    new StartDownloadDialogHelper(
                             fragmentManager, createDownloadHelper(uri, extension, renderersFactory), name);
        }
    }

    /**
     * The content list's download control: the same toggle, with the app's renderers;
     * the data source factory the list passes is the app's, which this manager already holds. The
     * list names the extension with its dot (".m3u8"), which ExoPlayer 2.19 wants without it.
     */
    public void startDownload(FragmentManager fragmentManager, String name, Uri uri, String extension,
                              DataSource.Factory dataSourceFactory, Boolean remove) {
        // Only one leading dot is stripped: ".m3u8" becomes "m3u8" and "mp4" is passed as is,
        // while a null extension throws at startsWith. Each call creates a new
        // DefaultRenderersFactory.
        toggleDownload(fragmentManager, name, uri, extension.startsWith(".") ? extension.substring(1) : extension,
                new DefaultRenderersFactory(context), remove);
    }

    public final void loadDownloads() {
        // Try-with-resources closes the cursor even when reading fails.
        try (DownloadCursor loadedDownloads = downloadIndex.getDownloads()) {
            while (loadedDownloads.moveToNext()) {
                Download download = loadedDownloads.getDownload();
                // Entries are only added or replaced here, never removed, so a repeated call keeps
                // Uris that have since left the index.
                downloads.put(download.request.uri, download);
            }
        } catch (IOException exception) {

            // A failed query is only logged; entries read before the failure stay in the map.
            Log.e("DownloadTracker", "Failed to query downloads", exception);
        }
    }

    public void stopDownloads() {
        // The map is not cleared here; entries leave it only through onDownloadRemoved callbacks.
        DownloadService.sendRemoveAllDownloads(context,OfflineVideoDownloadService.class,false);
    }

    public final DownloadHelper createDownloadHelper(
            Uri uri, String extension,  RenderersFactory renderersFactory) {
        // The extension decides the type when one is given, otherwise the Uri does; an HLS
        // extension such as m3u8 takes the x-mpegURL branch.
        int type = Util.inferContentType(uri, extension);
        switch (type) {
            case 0:
                // The three adaptive branches set an explicit MIME type and pass both the
                // renderers factory and this manager's data source factory to the helper.
                return DownloadHelper.forMediaItem(context, new MediaItem.Builder().setUri(uri).setMimeType("application/dash+xml").build(), renderersFactory, dataSourceFactory);

            case 1:
                return DownloadHelper.forMediaItem(context, new MediaItem.Builder().setUri(uri).setMimeType("application/vnd.ms-sstr+xml").build(), renderersFactory, dataSourceFactory);


            case 2:
                return DownloadHelper.forMediaItem(context, new MediaItem.Builder().setUri(uri).setMimeType("application/x-mpegURL").build(), renderersFactory, dataSourceFactory);

            case 4:
                // Type 4 uses the two-argument forMediaItem, with neither renderersFactory nor
                // dataSourceFactory.
                return DownloadHelper.forMediaItem(context, MediaItem.fromUri(uri));

            default:
                // Any other inferred type, type 3 included, ends here; toggleDownload does not
                // catch this exception.
                throw new IllegalStateException("Unsupported type: " + type);
        }
    }

    /**
     * Runs one start-download flow for one Uri. After preparing, it either sends the request
     * straight away, shows the track dialog, or reports a prepare error, and it also acts as that
     * dialog's click and dismiss listener.
     */
    public final class StartDownloadDialogHelper
            implements DownloadHelper.Callback, DialogInterface.OnClickListener, DialogInterface.OnDismissListener {

        public final FragmentManager fragmentManager;
        public final DownloadHelper downloadHelper;
        public final String name;

        /**
         * Set when onPrepared creates a dialog and cleared by onDismiss; release dismisses it only
         * while it is non-null.
         */
        public TrackSelectionDialog dialog;
        /**
         * Period 0's track mapping; onClick reads its renderer count for every period.
         */
        public com.google.android.exoplayer2.trackselection.MappingTrackSelector.MappedTrackInfo mappedTrackInfo;

        public StartDownloadDialogHelper(
                FragmentManager fragmentManager, DownloadHelper downloadHelper, String name) {
            this.fragmentManager = fragmentManager;
            this.downloadHelper = downloadHelper;
            this.name = name;
            // Called last, so every field above is set before a callback can use it.
            downloadHelper.prepare(this);
        }

        /**
         * Called by toggleDownload when a newer flow replaces this one, at whatever stage this
         * flow has reached.
         */
        public void release() {
            downloadHelper.release();
            if (dialog != null) {
                dialog.dismiss();
            }
        }

        // DownloadHelper.Callback implementation.

        @Override
        public void onPrepared(DownloadHelper helper) {
            int periodCount = helper.getPeriodCount();
            // With no periods, or no dialog content, the whole stream is requested without asking
            // the user. The request is built before downloadHelper.release().
            if (periodCount == 0) {
                Log.d("DownloadTracker", "No periods found. Downloading entire stream.");
                startDownload();
                downloadHelper.release();
                return;
            }
            // Only period 0 decides whether a dialog is shown and which renderers it lists.
            mappedTrackInfo = downloadHelper.getMappedTrackInfo(/* periodIndex= */ 0);
            if (!TrackSelectionDialog.hasContent(mappedTrackInfo)) {
                Log.d("DownloadTracker", "No dialog content. Downloading entire stream.");
                startDownload();
                downloadHelper.release();
                return;
            }
            // This helper is passed as both click and dismiss listener, so the dialog's outcomes
            // arrive in onClick and onDismiss below.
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
                // If there is no fragment manager, or its isStateSaved() check is true, the dialog is created
                // but never shown and no download starts. Exceptions while showing are handled
                // here rather than thrown.
                if(fragmentManager != null && !fragmentManager.isStateSaved()) {
                    dialog.show(fragmentManager, /* tag= */ null);
                }
            } catch (Exception e) {
                // The exception goes to CommonUtils.handleException and no download is sent.
                CommonUtils.handleException(e);
            }

        }

        @Override
        public void onPrepareError(DownloadHelper helper,IOException exception) {

            if(downloadManagerHelper != null){
                // Reports false to the repository, as the click and dismiss paths do.
                downloadManagerHelper.notifyDownloadUpdate(false);
            }
            // The user sees the same message whatever the cause; the cause is only told apart in
            // the log.
            Toast.makeText(context, R.string.download_start_error, Toast.LENGTH_LONG).show();
            // Only LiveContentUnsupportedException gets its own message; any other IOException is
            // logged as an unsupported file type.
            Log.e(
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
                // The repository hears false before tracks are applied, whether or not a request
                // is finally sent.
                downloadManagerHelper.notifyDownloadUpdate(false);
            }
            // Each period gets downloadHelper.clearTrackSelections(periodIndex) before its track loop. The track
            // count and the dialog choices come from period 0's mappedTrackInfo and are applied to
            // every period.
            for (int periodIndex = 0; periodIndex < downloadHelper.getPeriodCount(); periodIndex++) {
                downloadHelper.clearTrackSelections(periodIndex);
                for (int i = 0; i < mappedTrackInfo.getRendererCount(); i++) {
                    // The parameter named dialog shadows the field, so this.dialog is needed to
                    // reach the TrackSelectionDialog's disabled flags and overrides.
                    if (!this.dialog.isDisabled(i)) {
                        downloadHelper.addTrackSelectionForSingleRenderer(
                                periodIndex,
                                i,
                                trackSelectorParameters, this.dialog.getOverrides(i));
                    }
                }
            }
            DownloadRequest downloadRequest = buildDownloadRequest();
            // Empty stream keys mean no track ended up selected, for example when every renderer
            // was disabled in the dialog.
            if (downloadRequest.streamKeys.isEmpty()) {
                // Nothing to download.
                return;
            }
            startDownload(downloadRequest);
        }

        // DialogInterface.OnDismissListener implementation.

        @Override
        public void onDismiss(DialogInterface dialogInterface) {
            // Clearing the dialog makes a later release() skip dialog.dismiss().
            dialog = null;
            if (downloadManagerHelper != null) {
                downloadManagerHelper.notifyDownloadUpdate(false);
            }
            // The helper is released on dismissal, not in onClick.
            downloadHelper.release();
        }

        public final void startDownload() {
            // Used by onPrepared's two no-dialog paths, before they release the helper.
            startDownload(buildDownloadRequest());
        }

        public final void startDownload(DownloadRequest downloadRequest) {
            // The map gains this download only when the service's change reaches
            // onDownloadChanged.
            DownloadService.sendAddDownload(context, OfflineVideoDownloadService.class, downloadRequest,false);
        }

        public final DownloadRequest buildDownloadRequest() {
            // The request data is Util.getUtf8Bytes applied to the display name.
            return downloadHelper.getDownloadRequest(Util.getUtf8Bytes(name));
        }
    }

    /**
     * Only the two callbacks that take a download change the map and notify listeners. The others
     * are passed to the Listener's defaults unchanged.
     */
    public class DownloadManagerListener implements com.google.android.exoplayer2.offline.DownloadManager.Listener {

        @Override
        public void onInitialized(com.google.android.exoplayer2.offline.DownloadManager exoDownloadManager) {
            com.google.android.exoplayer2.offline.DownloadManager.Listener.super.onInitialized(exoDownloadManager);
        }

        @Override
        public void onWaitingForRequirementsChanged(com.google.android.exoplayer2.offline.DownloadManager exoDownloadManager, boolean waitingForRequirements) {
            com.google.android.exoplayer2.offline.DownloadManager.Listener.super.onWaitingForRequirementsChanged(exoDownloadManager, waitingForRequirements);
        }

        @Override
        public void onIdle(com.google.android.exoplayer2.offline.DownloadManager exoDownloadManager) {
            com.google.android.exoplayer2.offline.DownloadManager.Listener.super.onIdle(exoDownloadManager);
        }

        @Override
        public void onDownloadsPausedChanged(com.google.android.exoplayer2.offline.DownloadManager exoDownloadManager,boolean isPaused) {
            com.google.android.exoplayer2.offline.DownloadManager.Listener.super.onDownloadsPausedChanged(exoDownloadManager, isPaused);
        }

        @Override
        public void onDownloadChanged(com.google.android.exoplayer2.offline.DownloadManager exoDownloadManager, Download download, Exception finalException) {
            // Listeners run after the map update, so a listener that reads getDownloads already
            // sees this change.
            downloads.put(download.request.uri, download);
            for (DownloadsChangedListener listener : listeners) {
                listener.onDownloadsChanged();
            }

        }

        @Override
        public void onRequirementsStateChanged(
                com.google.android.exoplayer2.offline.DownloadManager exoDownloadManager, Requirements requirements, int notMetRequirements) {
            com.google.android.exoplayer2.offline.DownloadManager.Listener.super.onRequirementsStateChanged(exoDownloadManager, requirements, notMetRequirements);
        }

        @Override
        public void onDownloadRemoved(com.google.android.exoplayer2.offline.DownloadManager exoDownloadManager, Download download) {
            // Listeners are told after the entry is gone, so isDownloaded already reports false
            // for this Uri.
            downloads.remove(download.request.uri);
            for (DownloadsChangedListener listener : listeners) {
                listener.onDownloadsChanged();
            }

        }
    }
}

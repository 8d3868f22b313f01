/*
 * Runs ExoPlayer's DownloadService with the application's DownloadManager and builds its
 * foreground notification. Each time the service asks for the notification, it counts downloads in
 * the downloading state. It matches each one to stored offline content by comparing the request
 * URI with the content's url, then reports the whole-number percentage, a formatted timestamp and
 * the content length to the player repository. The count then sets the notification text and
 * whether it is ongoing.
 */
package co.valmera.app.ui.common.offline.manager;

import android.app.Notification;

import androidx.core.app.NotificationCompat;

import com.google.android.exoplayer2.offline.Download;
import com.google.android.exoplayer2.offline.DownloadManager;
import com.google.android.exoplayer2.offline.DownloadService;
import com.google.android.exoplayer2.scheduler.Scheduler;

import java.util.List;

import app.data.dao.OfflineContent;
import app.util.DateUtils2;
import co.thor.nzuas.R;
import co.valmera.app.ValmeraApplication;

/**
 * ExoPlayer's download service for the course videos kept offline: it runs the app's ExoPlayer
 * download manager in the foreground and, at each update of its notification, reports each running
 * download's progress for its offline content (app.download.events.PlayerRepository).
 */
public class OfflineVideoDownloadService extends DownloadService {

    private static final int NOTIFICATION_ID = 0x0a15;
    private static final String CHANNEL_ID = "offline_video_downloads";

    public OfflineVideoDownloadService() {
        // The same string resource serves as both the channel's name and its description; the
        // default interval sets how often getForegroundNotification is called while downloads run.
        super(NOTIFICATION_ID, DEFAULT_FOREGROUND_NOTIFICATION_UPDATE_INTERVAL, CHANNEL_ID,
                R.string.offline_download_channel, R.string.offline_download_channel);
    }

    @Override
    protected DownloadManager getDownloadManager() {
        return ((ValmeraApplication) getApplication()).getExoDownloadManager();
    }

    @Override
    protected Scheduler getScheduler() {
        // No scheduler is supplied, so ExoPlayer has none with which to restart the service when
        // download requirements become met.
        return null;
    }

    @Override
    protected Notification getForegroundNotification(List<Download> downloads, int notMetRequirements) {
        ValmeraApplication application = (ValmeraApplication) getApplication();
        // blockingFirst waits on the calling thread for the first emission of the stored contents
        // before any matching starts.
        List<OfflineContent> contents = application.dataManager.getOfflineContents().blockingFirst();
        int running = 0;
        for (Download download : downloads) {
            if (download.state != Download.STATE_DOWNLOADING) continue;
            running++;
            for (OfflineContent content : contents) {
                if (download.request.uri.toString().equals(content.getUrl())) {
                    // The int cast truncates the percentage, e.g. 42.9 becomes 42; a download
                    // whose URI matches several stored contents is reported once for each of them.
                    application.getPlayerRepository().reportDownloadProgress(content.getContentId(),
                            (int) download.getPercentDownloaded(), DateUtils2.getCurrentTime("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"),
                            download.contentLength);
                }
            }
        }
        return new NotificationCompat.Builder(this, CHANNEL_ID)
                .setSmallIcon(android.R.drawable.stat_sys_download)
                .setContentTitle(getString(R.string.offline_download_channel))
                .setContentText(getResources().getQuantityString(R.plurals.offline_downloads_running, running, running))
                .setOngoing(running > 0)
                .build();
    }
}

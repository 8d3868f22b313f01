/*
 * Runs one file download off the main thread for the id and URL carried by the first Message,
 * reporting progress through a DownloadCallback. downloadFile asks the callback for the target
 * file, reports status 1, and queues a request on the download manager held by StorageManager. The
 * request's listener later reports status 2 or 3 for the same id. The callback must be set through
 * setCallback before the task runs, because the download path and the missing-URL branch call it
 * directly.
 */
package app.download.task;

import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Message;

import app.util.StorageManager;

import com.thin.downloadmanager.DefaultRetryPolicy;
import com.thin.downloadmanager.DownloadRequest;
import com.thin.downloadmanager.DownloadStatusListener;

import java.io.File;

public class FileDownloadTask extends AsyncTask<Message, Void, Void> {

    public interface DownloadCallback {

        // status: 1 = started, 2 = finished, 3 = failed
        void onStatusChanged(int status, int id, File file, long downloadedBytes, long totalBytes);

        void onComplete(int id);

        File createFile(String url);
    }

    public DownloadCallback callback;

    @Override
    public Void doInBackground(Message... params) {
        // Only the first Message is read; any further arguments passed to execute are ignored.
        Message message = params[0];
        int id = message.arg1;
        Bundle dataBundle = message.getData();

        if (dataBundle != null) {
            if (dataBundle.getString("param_download_url") != null) {
                downloadFile(id, dataBundle.getString("param_download_url"));
            } else {
                // A bundle without a URL is reported as failed at once, with no file and -1 for
                // both byte counts.
                callback.onStatusChanged(3, id, null, -1, -1);
            }
        }

        // onComplete runs as soon as downloadFile returns, which is after the request is queued,
        // so it can come before the listener's status 2 or 3.
        if (callback != null) {
            callback.onComplete(message.arg1);
        }

        return null;
    }

    public final void downloadFile(final int id, String url) {
        // The file is chosen before the request is built so that status 1 can already carry it.
        final File file = callback.createFile(url);
        callback.onStatusChanged(1, id, file, -1, -1);

        DownloadRequest request = new DownloadRequest(Uri.parse(url));
        request.setRetryPolicy(new DefaultRetryPolicy());
        request.setDestinationURI(Uri.parse(file.getAbsolutePath()));
        // The listener reports the caller's id and file captured here, not the manager's
        // downloadId, so callers match statuses to the id they sent in arg1.
        request.setStatusListener(new DownloadStatusListener() {
            @Override
            public void onDownloadComplete(int downloadId) {
                callback.onStatusChanged(2, id, file, -1, -1);
            }

            @Override
            public void onDownloadFailed(int downloadId, int errorCode, String errorMessage) {
                callback.onStatusChanged(3, id, file, -1, -1);
            }

            @Override
            public void onProgress(int downloadId, long totalBytes, long downloadedBytes, int progress) {

            }
        });

        StorageManager.getInstance().getDownloadManager().add(request);
    }

    public void setCallback(DownloadCallback callback) {
        this.callback = callback;
    }
}
